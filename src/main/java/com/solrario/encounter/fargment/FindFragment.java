/*
 * Builds a shopping home screen with a paged, auto-advancing slide banner and dot indicators, a
 * search box, shortcut buttons and four product grids. Creating the view posts a slide request. A
 * status-1 reply fills slidePictureList and calls rotationAdvertising, which sets up the pager,
 * dots and timer and then posts the floor-products request that fills the four grids. The Handler,
 * the touch listener and the page-change listener share currentPosition: the handler shows it and
 * moves it on each tick, touches pause and resume the ticks, and a selected page overwrites it.
 * Every button and grid tap opens another activity, passing a category code, a search keyword or a
 * product id as extras.
 */
package com.solrario.encounter.fargment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.find_fragment.GoodsSecondaryActivity;
import com.solrario.encounter.activity.find_fragment.SeeMovieActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.adapter.pageradapter.ViewPagerAdapter;
import com.solrario.encounter.bean.gson.merchants.FloorDataBean;
import com.solrario.encounter.bean.gson.merchants.SlideTopBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.base.reslovecash.CstGridView;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FindFragment extends BaseFragment {

    /**
     * Banner pager whose pages come from slidePictureList and whose selected page drives the dots
     * and the timer index.
     */
    @BindView(R.id.vp_find_fragment)
    ViewPager vpFindFragment;
    // 轮播图后面的指示点
    @BindView(R.id.ll_linear_Layout_dots)
    LinearLayout linearLayoutDots;
    // 指示点集合
    private List<ImageView> indicatorList = new ArrayList<>();
    // 抢购
    @BindView(R.id.gv_snap_up)
    CstGridView gvSnapUp;
    // 特色
    @BindView(R.id.gv_features)
    CstGridView gvFeatures;
    // 全民看
    @BindView(R.id.gv_all_people_see)
    CstGridView gvAllPeopleSee;
    // 飙升
    @BindView(R.id.gv_popular_goods)
    CstGridView gvPopularGoods;
    // 搜索
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Shared by every onClick branch; each branch replaces it with a fresh Intent before adding
     * extras, so no extra carries over from one click to the next.
     */
    private Intent mIntent;
    /**
     * Main-thread timer for the banner. Message 1001 is the only code it handles, and each handled
     * 1001 posts the next one, so the chain keeps repeating until pending 1001 messages are
     * removed.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                // Jumps without animation to the index queued by the previous tick, then moves the
                // index on; with 3 slides the ticks show pages 0, 1, 2, 0 and so on.
                vpFindFragment.setCurrentItem(currentPosition, false);
                currentPosition++;
                // The wrap point is the slide count, so the automatic cycle visits every page,
                // e.g. the last one then 0.
                if (currentPosition >= slidePictureList.size()) {
                    currentPosition = 0;
                }
                // Re-posting here keeps the cycle alive; without it the banner would advance only
                // once per start.
                handler.sendEmptyMessageDelayed(1001, 1500);
            }
        }
    };

    /**
     * Pauses the auto-advance while a finger is on the pager and resumes it 1500 ms after release
     * or cancel.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        // 按下时暂停轮播，抬起后继续轮播
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Removing every pending tick stops the timer from changing the page under the
                    // user's finger.
                    handler.removeMessages(1001);
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The restarted cycle continues from currentPosition, which the page listener
                    // has already set to the page the user swiped to.
                    handler.sendEmptyMessageDelayed(1001, 1500);
                    break;
            }
            // Returning false leaves the event unconsumed, so the ViewPager still receives it and
            // manual swiping keeps working.
            return false;
        }
    };
    /**
     * The page the handler will show next. The handler wraps it to 0 after the last slide, and onPageSelected
     * resyncs it after a manual swipe.
     */
    private int currentPosition;
    /**
     * Keeps the dots and the timer index in step with whichever page becomes selected, whether by
     * the timer or by a swipe.
     */
    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            setIndicator(position);
            // After a swipe to page 1, the next tick re-shows page 1 and then advances to 2,
            // instead of continuing from the timer's old index.
            currentPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    /**
     * Image URLs of the banner slides in reply order; its size sets the page count, the dot count
     * and the timer's wrap point.
     */
    private List<String> slidePictureList = new ArrayList<>();
    /**
     * Item lists of the second to fourth floors, kept as the data the matching adapters are built
     * on.
     */
    private List<FloorDataBean.InfoBean.TwosBean> twoFloor;
    private List<FloorDataBean.InfoBean.ThirdsBean> threeFloor;
    private List<FloorDataBean.InfoBean.FoursBean> fourFloor;
    /**
     * One grid adapter per floor. Null means the floor has not been built for the current view,
     * which floorData checks before creating it.
     */
    private CommonAdapter<FloorDataBean.InfoBean.OnesBean> mOneAdapter;
    private CommonAdapter<FloorDataBean.InfoBean.TwosBean> mTwoAdapter;
    private CommonAdapter<FloorDataBean.InfoBean.ThirdsBean> mThreeAdapter;
    private CommonAdapter<FloorDataBean.InfoBean.FoursBean> mFourAdapter;
    /**
     * Holds the last product id written by a convert or item-click callback; each click handler
     * overwrites it from the tapped cell's tag before sending it.
     */
    private String mGoodsId = "";
    private List<FloorDataBean.InfoBean.OnesBean> oneFloor;
    /**
     * Full slide entries from the last status-1 slide reply; only their slide_pic values are used
     * here.
     */
    private List<SlideTopBean.InfoBean> mList;

    /**
     * Layout resource supplied to BaseFragment through this override.
     */
    @Override
    protected int getResLayout() {
        return R.layout.find_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The slide request is posted only after the view has been produced, so the callbacks that
        // later fill the pager and grids run against an existing view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 获取轮播图图片的接口访问
        getSlideTop();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the banner chain so that no tick reaches the pager after its view is gone.
        handler.removeMessages(1001);
        // Clearing the adapters lets floorData build fresh ones for the grids of a recreated view;
        // while they stay non-null, floorData skips those floors.
        mOneAdapter = null;
        mTwoAdapter = null;
        mThreeAdapter = null;
        mFourAdapter = null;
        super.onDestroyView();
    }

    /**
     * One handler serves the search row, four shortcut entries and eight category icons; every
     * branch opens SeeMovieActivity and differs only in its extras.
     */
    @OnClick({R.id.rl_search,
            R.id.ll_see_movies,
            R.id.ll_buy_goods,
            R.id.ll_western_food,
            R.id.ll_hotel,
            R.id.iv_classification_1,
            R.id.iv_classification_2,
            R.id.iv_classification_3,
            R.id.iv_classification_4,
            R.id.iv_classification_5,
            R.id.iv_classification_6,
            R.id.iv_classification_7,
            R.id.iv_classification_8})
    public void onClick(View view) {
        switch (view.getId()) {
            // 搜索框
            case R.id.rl_search:
                mIntent = new Intent(getActivity(), SeeMovieActivity.class);
                // Search sends an empty see code together with whatever text is in the box, which
                // may be empty.
                mIntent.putExtra("see", "");
                mIntent.putExtra("keyWord", etSearch.getText().toString());
                startActivity(mIntent);
                break;
            // 看电影
            case R.id.ll_see_movies:
                mIntent = new Intent(getActivity(), SeeMovieActivity.class);
                mIntent.putExtra("see", "");
                // Movies send the same empty see code as search, but with a fixed keyword instead
                // of typed text.
                mIntent.putExtra("keyWord", "看电影");
                startActivity(mIntent);
                break;
            // 买商品
            case R.id.ll_buy_goods:
                mIntent = new Intent(getActivity(), SeeMovieActivity.class);
                // The shortcuts and icons pass only a see code, and several share one: the
                // buy-goods entry and the fourth icon both send 1, and western food and the first
                // icon both send 7.
                mIntent.putExtra("see", "1");
                startActivity(mIntent);
                break;
            // 西餐
            case R.id.ll_western_food:
                mIntent = new Intent(getActivity(), SeeMovieActivity.class);
                mIntent.putExtra("see", "7");
                startActivity(mIntent);
                break;
            // 酒店
            case R.id.ll_hotel:
                mIntent = new Intent(getActivity(), SeeMovieActivity.class);
                mIntent.putExtra("see", "15");
                startActivity(mIntent);
                break;
            // 下面8个按钮
            case R.id.iv_classification_1:
                mIntent = new Intent(getActivity(), SeeMovieActivity.class);
                mIntent.putExtra("see", "7");
                startActivity(mIntent);
                break;
            case R.id.iv_classification_2:
                mIntent = new Intent(getActivity(), SeeMovieActivity.class);
                mIntent.putExtra("see", "10");
                startActivity(mIntent);
                break;
            case R.id.iv_classification_3:
                mIntent = new Intent(getActivity(), SeeMovieActivity.class);
                mIntent.putExtra("see", "13");
                startActivity(mIntent);
                break;
            case R.id.iv_classification_4:
                mIntent = new Intent(getActivity(), SeeMovieActivity.class);
                mIntent.putExtra("see", "1");
                startActivity(mIntent);
                break;
            case R.id.iv_classification_5:
                mIntent = new Intent(getActivity(), SeeMovieActivity.class);
                mIntent.putExtra("see", "15");
                startActivity(mIntent);
                break;
            case R.id.iv_classification_6:
                mIntent = new Intent(getActivity(), SeeMovieActivity.class);
                mIntent.putExtra("see", "110");
                startActivity(mIntent);
                break;
            case R.id.iv_classification_7:
                mIntent = new Intent(getActivity(), SeeMovieActivity.class);
                mIntent.putExtra("see", "17");
                startActivity(mIntent);
                break;
            case R.id.iv_classification_8:
                mIntent = new Intent(getActivity(), SeeMovieActivity.class);
                mIntent.putExtra("see", "14");
                startActivity(mIntent);
                break;
        }
    }

    // 初始化轮播图的部分参数
    private void rotationAdvertising() {
        // 设置图片资源
        vpFindFragment.setAdapter(new ViewPagerAdapter(getViewPagerDataRes()));
        // 轮播
        handler.sendEmptyMessageDelayed(1001, 1500);
        // 注册一个监听
        vpFindFragment.addOnPageChangeListener(listener);
        // viewpager触摸移动事件
        vpFindFragment.setOnTouchListener(touchListener);

        // 初始化指示点
        initIndicator();

        // initIndicator has just created one dot per slide, which setIndicator needs before it can
        // index them; with no slides there is no dot 0, so this call is skipped.
        if (!slidePictureList.isEmpty()) {
            setIndicator(0);
        }

        // 楼层数据获取
        floorData();
    }

    /**
     * Builds one full-size image view per slide URL in list order, so page i, dot i and entry i of
     * slidePictureList always refer to the same slide; an empty list yields no pages.
     */
    private List<SimpleDraweeView> getViewPagerDataRes() {
        List<SimpleDraweeView> mList = new ArrayList<>();
        for (int i = 0; i < slidePictureList.size(); i++) {
            SimpleDraweeView simpleDraweeView = proImageView();
            simpleDraweeView.setImageURI(Uri.parse(slidePictureList.get(i)));
            mList.add(simpleDraweeView);
        }
        return mList;
    }

    private SimpleDraweeView proImageView() {
        // Each page view fills the pager, and FIT_XY stretches the picture to the page size
        // without keeping its aspect ratio.
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(getActivity());
        // 设置拉伸显示
        simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        simpleDraweeView.setLayoutParams(lp);
        return simpleDraweeView;

    }

    // 初始化指示点
    private void initIndicator() {
        // Clearing first keeps one dot per slide when a later slide reply rebuilds the banner,
        // instead of adding a second set.
        linearLayoutDots.removeAllViews();
        indicatorList.clear();
        for (int i = 0; i < slidePictureList.size(); i++) {
            ImageView imageView = getIndicatorImageView();
            indicatorList.add(imageView);
            linearLayoutDots.addView(imageView);
        }
    }

    // 设置当前的指示点
    private void setIndicator(int currentPosition) {
        // Resets every dot to the normal image and then marks the given one. The index must lie
        // within the dots that initIndicator created.
        for (int i = 0; i < slidePictureList.size(); i++) {
            indicatorList.get(i).setImageResource(R.drawable.if_expression_pager_dot_normal);
        }
        indicatorList.get(currentPosition).setImageResource(R.drawable.if_expression_pager_dot_select);
    }

    private ImageView getIndicatorImageView() {
        ImageView imageView = new ImageView(getActivity());
        ViewGroup.LayoutParams lp;
        // Each dot is a square whose side is the dot_size dimension in pixels; it shows no image
        // until setIndicator assigns one.
        lp = new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dot_size),
                getResources().getDimensionPixelSize(R.dimen.dot_size));
        imageView.setLayoutParams(lp);
        return imageView;
    }

    /**
     * Posts the stored token to the slide endpoint. On status 1 it replaces slidePictureList and
     * starts the banner; on status 0 it shows the server's message. Any other status, a request
     * error, or an exception while setting up the request is ignored.
     */
    private void getSlideTop() {
        try {
            final LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());

            // The token is read from the login preferences and sent as read.
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");

            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/mallIndex/get_slide_top")
                    .addParams("token", token)
                    .build().execute(lecoOkHttpUtil, new StringCallback() {

                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onResponse(String response) {
                    Gson gson = new Gson();
                    SlideTopBean bean = gson.fromJson(response, SlideTopBean.class);
                    if (bean.getStatus() == 1) {
                        mList = bean.getInfo();
                        // Old URLs are cleared before the new ones are added in reply order, so a
                        // repeated reply replaces the slides rather than adding to them.
                        slidePictureList.clear();
                        // 轮播图
                        for (int i = 0; i < mList.size(); i++) {
                            String slide_pic = bean.getInfo().get(i).getSlide_pic();
                            slidePictureList.add(slide_pic);
                        }
                        // Only a status-1 slide reply starts the banner, and through it the floor
                        // request.
                        rotationAdvertising();
                    } else if (bean.getStatus() == 0) {
                        showToast(bean.getMessage());
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    // 楼层数据获取
    private void floorData() {
        // Posts the token to the floor-products endpoint. Only a status-1 reply is acted on;
        // status 0, other statuses and request errors leave the grids as they are.
        final LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());

        String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");

        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallIndex/get_floor_products")
                .addParams("token", token)
                .build().execute(lecoOkHttpUtil, new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                FloorDataBean bean = gson.fromJson(response, FloorDataBean.class);
                if (bean.getStatus() == 1) {

                    // Each floor is built only while its adapter is null, so a second reply during
                    // the same view's life leaves the existing grid and its data untouched.
                    if (mOneAdapter == null) {
                        oneFloor = bean.getInfo().getOnes();
                        // Binds each product's logo, name, current price and stock into one cell
                        // of item_find_floor_one.
                        mOneAdapter = new CommonAdapter<FloorDataBean.InfoBean.OnesBean>(getActivity(), oneFloor, R.layout.item_find_floor_one) {
                            @Override
                            public void convert(ViewHolder helper, FloorDataBean.InfoBean.OnesBean item) {
                                mGoodsId = item.getGood_id();
                                // The product id is stored as the picture view's tag, so the click
                                // listener can read it back from the tapped cell without
                                // consulting the list.
                                helper.setImgUrl(R.id.tv_goods_pic, Uri.parse(item.getGood_logo()))
                                        .setText(R.id.tv_introduce, item.getGood_name())
                                        .setText(R.id.tv_price, item.getGood_now_price())
                                        .setText(R.id.tv_number, item.getGood_stock())
                                        // 商品id
                                        .setTag(R.id.tv_goods_pic, item.getGood_id());
                            }
                        };
                        // 抢购
                        gvSnapUp.setAdapter(mOneAdapter);
                        // 抢购的点击事件
                        gvSnapUp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(getActivity(), GoodsSecondaryActivity.class);
                                View viewById = view.findViewById(R.id.tv_goods_pic);
                                // The id comes from the tag that convert set on this cell; a cell
                                // bound to product id 42 sends goodsId "42".
                                mGoodsId = viewById.getTag().toString();
                                intent.putExtra("goodsId", mGoodsId);
                                startActivity(intent);
                            }
                        });
                    }

                    // 第二个楼层
                    if (mTwoAdapter == null) {
                        // The second floor reuses the first floor's cell layout and tagging, with
                        // its own list and grid.
                        twoFloor = bean.getInfo().getTwos();
                        mTwoAdapter = new CommonAdapter<FloorDataBean.InfoBean.TwosBean>(getActivity(), twoFloor, R.layout.item_find_floor_one) {
                            @Override
                            public void convert(ViewHolder helper, FloorDataBean.InfoBean.TwosBean item) {
                                helper.setImgUrl(R.id.tv_goods_pic, Uri.parse(item.getGood_logo()))
                                        .setText(R.id.tv_introduce, item.getGood_name())
                                        .setText(R.id.tv_price, item.getGood_now_price())
                                        .setText(R.id.tv_number, item.getGood_stock())
                                        // 商品id
                                        .setTag(R.id.tv_goods_pic, item.getGood_id());
                            }
                        };
                        // 特色
                        gvFeatures.setAdapter(mTwoAdapter);
                        // 特色的点击事件
                        gvFeatures.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(getActivity(), GoodsSecondaryActivity.class);
                                View viewById = view.findViewById(R.id.tv_goods_pic);
                                mGoodsId = viewById.getTag().toString();
                                intent.putExtra("goodsId", mGoodsId);
                                startActivity(intent);
                            }
                        });
                    }

                    // 第三个楼层
                    if (mThreeAdapter == null) {
                        // The third floor follows the same pattern on the gvAllPeopleSee grid.
                        threeFloor = bean.getInfo().getThirds();
                        mThreeAdapter = new CommonAdapter<FloorDataBean.InfoBean.ThirdsBean>(getActivity(), threeFloor, R.layout.item_find_floor_one) {
                            @Override
                            public void convert(ViewHolder helper, FloorDataBean.InfoBean.ThirdsBean item) {
                                mGoodsId = item.getGood_id();
                                helper.setImgUrl(R.id.tv_goods_pic, Uri.parse(item.getGood_logo()))
                                        .setText(R.id.tv_introduce, item.getGood_name())
                                        .setText(R.id.tv_price, item.getGood_now_price())
                                        .setText(R.id.tv_number, item.getGood_stock())
                                        // 商品id
                                        .setTag(R.id.tv_goods_pic, item.getGood_id());
                            }
                        };
                        // 全民看
                        gvAllPeopleSee.setAdapter(mThreeAdapter);
                        // 全民看的点击事件
                        gvAllPeopleSee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(getActivity(), GoodsSecondaryActivity.class);
                                View viewById = view.findViewById(R.id.tv_goods_pic);
                                mGoodsId = viewById.getTag().toString();
                                intent.putExtra("goodsId", mGoodsId);
                                startActivity(intent);
                            }
                        });
                    }

                    // 第四个楼层
                    if (mFourAdapter == null) {
                        fourFloor = bean.getInfo().getFours();
                        // The fourth floor uses item_find_floor_four with different view ids. Its
                        // body text is always empty, and the id is tagged on ll_merchants_product
                        // rather than on the picture.
                        mFourAdapter = new CommonAdapter<FloorDataBean.InfoBean.FoursBean>(getActivity(), fourFloor, R.layout.item_find_floor_four) {
                            @Override
                            public void convert(ViewHolder helper, FloorDataBean.InfoBean.FoursBean item) {
                                mGoodsId = item.getGood_id();
                                helper.setImgUrl(R.id.sdv_goods_pic, Uri.parse(item.getGood_logo()))
                                        .setText(R.id.tv_title, item.getGood_name())
                                        .setText(R.id.tv_body, "")
                                        .setText(R.id.tv_price, item.getGood_now_price())
                                        .setText(R.id.tv_num, item.getGood_stock())
                                        // 商品id
                                        .setTag(R.id.ll_merchants_product, item.getGood_id());
                            }
                        };
                        // 飙升
                        gvPopularGoods.setAdapter(mFourAdapter);
                        // 飙升的点击事件
                        gvPopularGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(getActivity(), GoodsSecondaryActivity.class);
                                // The lookup must use the same view id that convert tagged,
                                // ll_merchants_product here, or the tag would not be found.
                                View viewById = view.findViewById(R.id.ll_merchants_product);
                                mGoodsId = viewById.getTag().toString();
                                intent.putExtra("goodsId", mGoodsId);
                                startActivity(intent);
                            }
                        });
                    }

                    // 所有的楼层数据获取完毕

                } else if (bean.getStatus() == 0) {
                }
            }
        });
    }

}
