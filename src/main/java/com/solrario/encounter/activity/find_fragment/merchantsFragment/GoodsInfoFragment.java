/*
 * Shows one merchant product. It reads a goods id from the fragment arguments and posts it with
 * the stored login token. On success it fills the title, prices and description, saves values to
 * preferences and passes the good and store info to the host GoodsSecondaryActivity. It then asks
 * for related products in the same second-level category, renders the HTML detail in a WebView and
 * starts an image carousel. The carousel's handler, page-change listener and touch listener all
 * share currentPosition, and slidePictureList sizes both pages and dots. The gift count is kept
 * here and copied into the host activity on each change.
 */
package com.solrario.encounter.activity.find_fragment.merchantsFragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.find_fragment.GoodsSecondaryActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.adapter.pageradapter.ViewPagerAdapter;
import com.solrario.encounter.bean.gson.merchants.GoodsMerchantsBean;
import com.solrario.encounter.bean.gson.merchants.GuessYouLikeBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.view.HorizontalListView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodsInfoFragment extends BaseFragment {
    @BindView(R.id.vp_goods_info_pic)
    ViewPager vpGoodsInfoPic;
    @BindView(R.id.ll_linear_Layout_dots)
    LinearLayout llLinearLayoutDots;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_new_price)
    TextView tvGoodsNewPrice;
    @BindView(R.id.tv_goods_old_price)
    TextView tvGoodsOldPrice;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.iv_icon_minus)
    ImageView ivIconMinus;
    @BindView(R.id.tv_num_gifts)
    TextView tvNumGifts;
    @BindView(R.id.iv_icon_plus)
    ImageView ivIconPlus;
    @BindView(R.id.lv_horizontal)
    HorizontalListView lvHorizontal;
    @BindView(R.id.wb_merchants_info)
    WebView wbMerchantsInfo;
    // 当前最新一页在ViewPager中所处的位置索引
    private int currentPosition; // 表示ViewPager滑动到的页码
    private List<SimpleDraweeView> mShufflingList; // ViewPager所需要的广告条
    private List<ImageView> indicatorList = new ArrayList<ImageView>();// 当前ViewPager广告条的图标
    /**
     * Items of the related-products list, taken from the first successful related-products
     * response only.
     */
    public List<GuessYouLikeBean.InfoBean> mListLike;
    /**
     * Image URLs of the current product as returned by the server.
     */
    private List<String> mList;
    /**
     * Stays empty when the fragment has no arguments, in which case no request is sent.
     */
    private String mGoodsId = "";
    /**
     * Gift count shown between the minus and plus icons, kept between 1 and 999 by onClick.
     */
    private int mSelectedGiftCount = 1;
    /**
     * HTML body of the product detail, reused by both responses to load the WebView.
     */
    private String mGoodsDetails;
    private int giftsCount;
    public CommonAdapter<GuessYouLikeBean.InfoBean> mLikeAdapter;
    private String catId;
    /**
     * Carousel ticker on the main thread: message 1001 shows the page at currentPosition, advances
     * the index and schedules the next tick 2 seconds later.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                vpGoodsInfoPic.setCurrentItem(currentPosition, false);
                currentPosition++;
                // Wraps at the end, e.g. with 3 images the ticks show pages 0, 1, 2, then
                // currentPosition reaches 3 and resets to 0.
                if (currentPosition == slidePictureList.size()) {
                    currentPosition = 0;
                }
                handler.sendEmptyMessageDelayed(1001, 2000);
            }
        }
    };
    /**
     * Pauses the carousel while a finger is down and resumes it 2 seconds after release or cancel;
     * returning false leaves the touch to the ViewPager so swiping still works.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    handler.removeMessages(1001);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    handler.sendEmptyMessageDelayed(1001, 2000);
                    break;
            }
            return false;
        }
    };
    /**
     * Only page selection matters: it moves the highlighted dot and syncs currentPosition so the
     * next tick continues from the page the user picked.
     */
    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        // 滑动过程中的回调
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        // 当前最新一页是哪一页触发回调(0-n)
        @Override
        public void onPageSelected(int position) {
            setIndicator(position);
            currentPosition = position;
        }

        // 滑动状态发生改变
        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Image URLs for the carousel; the response handler appends to it, so it must be cleared
     * before loading another product.
     */
    private List<String> slidePictureList = new ArrayList<>();

    @Override
    protected int getResLayout() {
        return R.layout.fragment_merchants_goods_info;
    }

    /**
     * The gift count text is set right after super returns, so the bound views must already exist
     * by then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mGoodsId = bundle.getString("goodsId");
            initGoodsInfo(mGoodsId);
        }
        tvNumGifts.setText("" + mSelectedGiftCount);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the pending tick so the handler does not call setCurrentItem on a ViewPager whose
        // view has been destroyed.
        handler.removeMessages(1001);
        super.onDestroyView();
    }

    /**
     * Minus stops at 1 and plus stops at 999, e.g. at 1 a minus tap does nothing, at 5 a plus tap
     * shows 6 and sends 6 to the host activity, which must be a GoodsSecondaryActivity for the
     * cast to hold.
     */
    @OnClick({R.id.iv_icon_minus, R.id.iv_icon_plus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_icon_minus:
                if (mSelectedGiftCount <= 1) {

                } else {
                    --mSelectedGiftCount;
                    tvNumGifts.setText("" + mSelectedGiftCount);
                    ((GoodsSecondaryActivity) getActivity()).setmGiftCount(mSelectedGiftCount);
                }
                break;
            case R.id.iv_icon_plus:
                if (mSelectedGiftCount == 999) {

                } else {
                    ++mSelectedGiftCount;
                    tvNumGifts.setText("" + mSelectedGiftCount);
                    ((GoodsSecondaryActivity) getActivity()).setmGiftCount(mSelectedGiftCount);
                }
                break;
        }
    }

    /**
     * 图片轮播条
     */
    private void rotationAdvertising() {
        // Page views are built from slidePictureList first, then ticking starts after 1.5 seconds;
        // dots are created before setIndicator(0) indexes into them.
        vpGoodsInfoPic.setAdapter(new ViewPagerAdapter(getViewPagerDataRes()));
        // 发送消息
        handler.sendEmptyMessageDelayed(1001, 1500);
        // 设置ViewPager页面滑动监听
        vpGoodsInfoPic.addOnPageChangeListener(listener);
        // 设置ViewPager触摸监听
        vpGoodsInfoPic.setOnTouchListener(touchListener);
        // 初始化指示器
        initIndicator();
        // 设置指示器
        setIndicator(0);
    }

    /**
     * 广告条数据源
     *
     * @return
     */
    private List<SimpleDraweeView> getViewPagerDataRes() {
        // One view per URL in list order, so page i shows image i and lines up with dot i.
        mShufflingList = new ArrayList<>();
        for (int i = 0; i < slidePictureList.size(); i++) {
            SimpleDraweeView simpleDraweeView = proImageView();
            simpleDraweeView.setImageURI(Uri.parse(slidePictureList.get(i)));
            mShufflingList.add(simpleDraweeView);
        }
        return mShufflingList;
    }

    /**
     * 创建ImageView
     *
     * @return
     */
    private SimpleDraweeView proImageView() {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(getActivity());
        // FIT_XY stretches each image to fill the page exactly, ignoring its aspect ratio.
        simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        simpleDraweeView.setLayoutParams(lp);
        return simpleDraweeView;
    }

    /**
     * 初始化指示器
     */
    private void initIndicator() {
        // 移除所有视图(布局容器)
        llLinearLayoutDots.removeAllViews();
        // Cleared with the container so a reload for another product does not keep the old
        // product's dots.
        indicatorList.clear();
        for (int i = 0; i < slidePictureList.size(); i++) {
            ImageView imageView = getIndicatorImageView();
            indicatorList.add(imageView);
            llLinearLayoutDots.addView(imageView);
        }
    }

    /**
     * 设置指示器
     *
     * @param currentPosition 索引"哪一页"的点
     */
    private void setIndicator(int currentPosition) {
        // 现将所有指示器图标设置为默认
        for (int i = 0; i < slidePictureList.size(); i++) {
            // Resets every dot before highlighting one, so only the current page's dot is
            // selected.
            indicatorList.get(i).setImageResource(R.drawable.if_expression_pager_dot_normal);
        }
        // 选中当前页的点
        if (currentPosition < indicatorList.size()) {
            indicatorList.get(currentPosition).setImageResource(R.drawable.if_expression_pager_dot_select);
        }
    }

    /**
     * 获取ImageView
     *
     * @return
     */
    private ImageView getIndicatorImageView() {
        // A square of dot_size on each side; its drawable is set later by setIndicator.
        ImageView imageView = new ImageView(getActivity());
        // 获取尺寸
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(getResources()
                .getDimensionPixelSize(R.dimen.dot_size), getResources()
                .getDimensionPixelSize(R.dimen.dot_size));
        imageView.setLayoutParams(lp);
        return imageView;
    }

    /**
     * 初始化WebView
     *
     * @param webAddress 页面正文HTML内容
     */
    private void initWeb(String webAddress) {
        WebSettings setting = wbMerchantsInfo.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setUseWideViewPort(true);
        setting.setDisplayZoomControls(false);

        wbMerchantsInfo.getSettings().setJavaScriptEnabled(true);
        setting.setAllowFileAccess(true);
        // Single-column layout together with the wide viewport and overview mode fits the server
        // HTML to the screen width.
        wbMerchantsInfo.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wbMerchantsInfo.getSettings().setLoadWithOverviewMode(true);
        // The fragment is wrapped in a full page whose CSS forces images and paragraphs to full
        // width and removes body margins, so detail images fit the WebView.
        wbMerchantsInfo.loadDataWithBaseURL("about:blank", "<!doctype html>" +
                "<html>" +
                "<head>" +
                "<meta charset=\"utf-8\">" +
                "<style type=\"text/css\">img{width: 100%;}body{margin:0;padding:0;}p{width:100%!important;}</style>" +
                "<title>无标题文档</title>" +
                "</head>" +
                "<body>" +
                webAddress +
                "</body>" +
                "</html>", "text/html", "utf-8", null);
    }


    /**
     * 获取商户商品
     *
     * @param id 商品Id
     */
    private void initGoodsInfo(String id) {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
        String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
        // Sends the stored token and the goods id; a failed request leaves the screen unchanged.
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallProduct/get_good_info")
                .addParams("token", token)
                .addParams("good_id", id)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        // The fragment may be detached by the time the response arrives; returning
                        // here avoids touching views and a null activity.
                        if (getActivity() == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        // 空数组形式的info替换为空对象, 以便解析
                        String replace = response.replace("\"info\":[]", "\"info\":{}");
                        GoodsMerchantsBean bean = gson.fromJson(replace, GoodsMerchantsBean.class);
                        // Status 1 fills the screen, status 0 shows the server message, and any
                        // other status is ignored.
                        if (bean.getStatus() == 1) {

                            mList = bean.getInfo().getGood_info().getGood_imgs();
                            // Appends each image URL in order; a reload relies on the list having
                            // been cleared first.
                            for (int i = 0; i < mList.size(); i++) {
                                String slide_pic = bean.getInfo().getGood_info().getGood_imgs().get(i);
                                slidePictureList.add(slide_pic);
                            }
                            // 商品名称
                            tvGoodsTitle.setText(bean.getInfo().getGood_info().getGood_name());
                            // 商品折扣价
                            tvGoodsNewPrice.setText(bean.getInfo().getGood_info().getGood_now_price());
                            // 商品原价
                            tvGoodsOldPrice.setText(bean.getInfo().getGood_info().getGood_ori_price());
                            // 商品描述
                            tvDescribe.setText(bean.getInfo().getGood_info().getGood_desc());

                            // 图文详情
                            mGoodsDetails = bean.getInfo().getGood_detail().getGood_detail();

                            // GoodsId
                            SPUtility.setString(getActivity(), "name_merchants", "key_merchants_goods_id", mGoodsDetails);
                            // StoreId
                            SPUtility.setString(getActivity(), "name_merchants", "key_merchants_store_id", bean.getInfo().getGood_info().getStore_id());

                            ((GoodsSecondaryActivity) getActivity()).setmGoodInfoBean(bean.getInfo().getGood_info());
                            ((GoodsSecondaryActivity) getActivity()).setmStoreInfoBean(bean.getInfo().getStore_info());

                            // The second-level category of this product selects the related
                            // products.
                            catId = bean.getInfo().getGood_info().getGood_category_2();
                            // The related-products request is started before the WebView and
                            // carousel are set up here, and its own response loads the WebView
                            // again.
                            guessYouLike(catId);
                            initWeb(mGoodsDetails);
                            // 调用ViewPager轮播图
                            rotationAdvertising();
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 猜你喜欢接口
     *
     * @param cid 类别Id
     */
    private void guessYouLike(String cid) {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
        String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallSearch/guess_product")
                .addParams("token", token)
                .addParams("cat_id", cid)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        if (getActivity() == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        GuessYouLikeBean bean = gson.fromJson(response, GuessYouLikeBean.class);
                        if (bean.getStatus() == 1) {
                            // Reloads the detail HTML kept in mGoodsDetails by the product
                            // response.
                            initWeb(mGoodsDetails);
                            // 礼物数量
                            if (TextUtils.isEmpty("" + giftsCount)) {
                            } else {
                                // Takes the gift count kept by the host activity, then mirrors it
                                // into the text and into mSelectedGiftCount so later taps start
                                // from it.
                                giftsCount = ((GoodsSecondaryActivity) getActivity()).getmGiftCount();
                            }
                            tvNumGifts.setText(giftsCount + "");
                            mSelectedGiftCount = giftsCount;
                            // The adapter and click listener are built on the first successful
                            // response only; later responses leave the list as it was.
                            if (mLikeAdapter == null) {
                                mListLike = bean.getInfo();
                                mLikeAdapter = new CommonAdapter<GuessYouLikeBean.InfoBean>(getActivity(), mListLike, R.layout.item_guess_you_like) {
                                    @Override
                                    public void convert(ViewHolder helper, GuessYouLikeBean.InfoBean item) {
                                        // The product id is stored as the picture's tag so the
                                        // click listener can read it back.
                                        helper.setImgUrl(R.id.sdv_like_pic, Uri.parse(item.getGood_logo()))
                                                .setTag(R.id.sdv_like_pic, item.getGood_id())
                                                .setText(R.id.tv_like_dec, item.getGood_name());
                                    }
                                };
                                lvHorizontal.setAdapter(mLikeAdapter);
                                lvHorizontal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Reads the tag set in convert to get the tapped product's
                                        // id.
                                        View pic = view.findViewById(R.id.sdv_like_pic);
                                        mGoodsId = pic.getTag().toString();
                                        // Clearing the images and stopping the ticks first means
                                        // the reload's response rebuilds the carousel for the new
                                        // product instead of adding to the old one.
                                        slidePictureList.clear();
                                        handler.removeMessages(1001);
                                        initGoodsInfo(mGoodsId);
                                    }
                                });
                            }
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }
}
