/*
 * Shows one merchant's store page. On creation it posts the saved token and store id to fetch the
 * store info, fills the header texts and logo, and turns the slide picture URLs into an
 * auto-rotating ViewPager with one dot per slide. Only after that response succeeds does it
 * request the first page of the store's goods for the grid. The carousel is driven by a Handler
 * that re-posts message 1001 every 2000 ms, advancing currentPosition and wrapping it to 0.
 * Touching the pager cancels the pending message and releasing re-arms it, while the page-change
 * listener keeps currentPosition and the dots in step with the shown page.
 */
package com.solrario.encounter.activity.find_fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.adapter.pageradapter.ViewPagerAdapter;
import com.solrario.encounter.bean.gson.merchants.StoreGoodsListBean;
import com.solrario.encounter.bean.gson.merchants.StoreInformationBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.utility.util.NoScrollGridView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @功能描述：商家商城
 */

public class MerchantsStoreActivity extends BaseActivity {

    @BindView(R.id.tv_merchants_store_name)
    TextView tvMerchantsStoreName;
    @BindView(R.id.nosv_merchants_all_goods)
    NoScrollGridView nosvMerchantsAllGoods; // 商铺商品展示
    @BindView(R.id.sdv_logo)
    SimpleDraweeView sdvLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_open_time)
    TextView tvStoreOpenTime;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;

    // 定义商家联系方式
    private String mStorePhone = "";
    // 定义轮播视图集合
    private List<SimpleDraweeView> mShufflingList;
    // 定义轮播图数据源
    private List<StoreInformationBean.InfoBean.StoreSlidesBean> storSlides;
    // 定义商品列表容器
    private List<StoreGoodsListBean.InfoBean> mList;

    // 定义商品展示区适配器
    private CommonAdapter<StoreGoodsListBean.InfoBean> mAdapter;

    /**
     * 定义轮播图视图数据
     */
    @BindView(R.id.vp_store)
    ViewPager vpStore;
    @BindView(R.id.ll_vp_point)
    LinearLayout llVpPoint;
    /**
     * Index of the page the next 1001 tick will show; both the handler (advance and wrap) and
     * onPageSelected write it, so auto-rotation carries on from a page the user swiped to.
     */
    private int currentPosition;
    /**
     * One dot per slide in slide order; setIndicator indexes it by page position, so initIndicator
     * must fill it first.
     */
    private List<ImageView> indicatorList = new ArrayList<>();
    /**
     * Slide image URLs from the store-info response; its size sets the page count, the dot count
     * and the wrap point of the rotation.
     */
    private List<String> slidePictureList = new ArrayList<>();

    /**
     * 轮播图
     */
    private Handler handler = new Handler() {
        // One pending 1001 message keeps the loop alive: each tick shows a page without animation
        // and schedules the next tick itself.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what value are ignored and do not reschedule.
            if (msg.what == 1001) {
                vpStore.setCurrentItem(currentPosition, false); //无过渡动画
                currentPosition++;
                // With 3 slides the first tick, 1500 ms after setup, shows page 0 again and sets
                // currentPosition to 1; later ticks show 1 and 2, then 3 is reset to 0, so pages
                // cycle 0, 1, 2, 0 every 2 s.
                if (currentPosition == slidePictureList.size()) {
                    currentPosition = 0;
                }
                handler.sendEmptyMessageDelayed(1001, 2000);
            }
        }
    };
    /**
     * Pauses rotation while a finger is down and restarts it 2000 ms after release or cancel.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //按下-移除自动轮播
                    handler.removeMessages(1001);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    //松开-开始轮播
                    handler.sendEmptyMessageDelayed(1001, 2000);
                    break;
            }
            // Returning false leaves the event unconsumed, so the ViewPager still performs the
            // swipe itself.
            return false;
        }
    };
    /**
     * Fired for pages chosen by the handler and by swipes alike; only selection matters here, the
     * scroll callbacks stay empty.
     */
    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            setIndicator(position);
            // After a swipe to page p the next tick calls setCurrentItem(p), which does not move,
            // and only then steps on to p + 1.
            currentPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected int getResLayout() {
        return R.layout.activity_merchants_store;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initNetData();
    }

    @Override
    protected void onDestroy() {
        // Drops every pending 1001 tick; without it the handler would keep re-posting itself and
        // driving vpStore after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 点击事件处理
     */
    @OnClick({R.id.rl_return_back, R.id.ll_contact_merchants, R.id.tv_store_address})
    public void onClick(View view) {
        // Each bound view reaches this one method; the cases below pick the action by view id.
        switch (view.getId()) {
            // 退出当前页面
            case R.id.rl_return_back:
                finish();
                break;
            // 通话联系商家
            case R.id.ll_contact_merchants:
                // 判断此商家是否有联系方式
                if (!TextUtils.isEmpty(mStorePhone)) {
                    // ACTION_CALL places the call directly instead of opening the dialer, which
                    // Android allows only with the CALL_PHONE permission.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mStorePhone));
                    startActivity(intent);
                } else {
                    Toast.makeText(MerchantsStoreActivity.this, "此商家还未添加联系方式", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * 商家广告轮播
     */
    private void rotationAdvertising() {
        // Builds one page per slide URL, schedules the first tick after 1500 ms, registers the
        // swipe and touch listeners, then creates the dots.
        vpStore.setAdapter(new ViewPagerAdapter(getViewPagerDataRes()));
        //自动轮播
        handler.sendEmptyMessageDelayed(1001, 1500);
        //注册滑动监听
        vpStore.addOnPageChangeListener(listener);
        //注册触摸
        vpStore.setOnTouchListener(touchListener);

        // Dots must exist before setIndicator(0) indexes them; marking page 0 here covers the page
        // shown at setup, which needs no swipe to appear.
        initIndicator();
        setIndicator(0);
    }

    /**
     * viewpager
     * 图片数据
     */
    private List<SimpleDraweeView> getViewPagerDataRes() {
        // Creates a new list of new views on each call, one per URL, in the same order as the
        // dots.
        mShufflingList = new ArrayList<>();
        for (int i = 0; i < slidePictureList.size(); i++) {
            SimpleDraweeView simpleDraweeView = proImageView();
            simpleDraweeView.setImageURI(Uri.parse(slidePictureList.get(i)));
            mShufflingList.add(simpleDraweeView);
        }
        return mShufflingList;
    }

    /**
     * The -1, -1 params are MATCH_PARENT in both directions, and FIT_XY stretches the picture to
     * fill the page whatever its aspect ratio.
     */
    private SimpleDraweeView proImageView() {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(this);
        simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);
        simpleDraweeView.setLayoutParams(lp);
        return simpleDraweeView;
    }

    /**
     * 初始化小圆点
     */
    private void initIndicator() {
        // Clears any dots already in the layout before adding one per slide; with no slides the
        // row stays empty.
        llVpPoint.removeAllViews();
        for (int i = 0; i < slidePictureList.size(); i++) {
            ImageView imageView = getIndicatorImageView();
            indicatorList.add(imageView);
            llVpPoint.addView(imageView);
        }
    }

    /**
     * 设置小圆点
     * 默认为未选中状态 设置当前位置为选中状态
     */
    private void setIndicator(int currentPosition) {
        // The parameter hides the currentPosition field, so this method only repaints the dots;
        // every dot is reset to normal before the selected one is marked.
        for (int i = 0; i < slidePictureList.size(); i++) {
            indicatorList.get(i).setImageResource(R.drawable.if_expression_pager_dot_normal);
        }
        // 没有轮播图时不设置选中状态
        if (currentPosition < indicatorList.size()) {
            indicatorList.get(currentPosition).setImageResource(R.drawable.if_expression_pager_dot_select);
        }
    }

    /**
     * 代码new出小圆点
     */
    private ImageView getIndicatorImageView() {
        // A square of dot_size pixels with no image yet; setIndicator supplies the normal or
        // selected drawable.
        ImageView imageView = new ImageView(this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dot_size),
                getResources().getDimensionPixelSize(R.dimen.dot_size));
        imageView.setLayoutParams(lp);
        return imageView;
    }

    /**
     * 商铺信息初始化，网络请求
     */
    private void initNetData() {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        // Token and store id are read through SPUtility under the names shown; the goods request
        // reads the same two values.
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        String storeId = SPUtility.getString(this, "name_merchants", "key_merchants_store_id");
        // POSTs token and store_id as form parameters, and the callback receives the body as a
        // string for Gson to parse.
        LecoOkHttpUtil
                .post()
                .url(UrlConst.DOMAIN + "api100/mallStore/get_store_info")
                .addParams("token", token)
                .addParams("store_id", storeId)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    // Failures are not reported, so the views keep their layout contents and the
                    // goods request is never started.
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        StoreInformationBean bean = gson.fromJson(response, StoreInformationBean.class);
                        // Status 1 fills the page, status 0 shows the server's message, and any
                        // other status changes nothing.
                        if (bean.getStatus() == 1) {
                            // 商家标题
                            tvMerchantsStoreName.setText(bean.getInfo().getStore_info().getStore_name());
                            // 商家logo及信息
                            sdvLogo.setImageURI(Uri.parse(bean.getInfo().getStore_info().getStore_logo()));
                            tvStoreName.setText(bean.getInfo().getStore_info().getStore_name());
                            tvStoreOpenTime.setText(bean.getInfo().getStore_info().getStore_createtime());
                            tvStoreAddress.setText(bean.getInfo().getStore_info().getStore_address());
                            mStorePhone = bean.getInfo().getStore_info().getStore_telephone();
                            // 轮播图
                            storSlides = bean.getInfo().getStore_slides();
                            // URLs are appended in server order; the page and dot counts are taken
                            // from this list.
                            for (int i = 0; i < storSlides.size(); i++) {
                                String adsUrl = storSlides.get(i).getAds_pic();
                                slidePictureList.add(adsUrl);
                            }
                            // Called only after the slide URLs are collected, because the pages,
                            // dots and wrap point all depend on the size of slidePictureList.
                            rotationAdvertising();
                            // 商品列表数据
                            initGoodsData();
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 初始化商品数据
     */
    private void initGoodsData() {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        String storeId = SPUtility.getString(this, "name_merchants", "key_merchants_store_id");
        // Asks only for the first page of goods ("p" = "1"), with the same token and store id as
        // the store-info request.
        LecoOkHttpUtil
                .post()
                .url(UrlConst.DOMAIN + "api100/mallStore/get_store_product_list")
                .addParams("token", token)
                .addParams("store_id", storeId)
                .addParams("p", "1")
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        StoreGoodsListBean bean = gson.fromJson(response, StoreGoodsListBean.class);
                        // Same status rule as the store-info response: 1 shows the goods, 0 toasts
                        // the message, anything else is ignored.
                        if (bean.getStatus() == 1) {
                            mList = bean.getInfo();
                            // 商品列表展示
                            mAdapter = new CommonAdapter<StoreGoodsListBean.InfoBean>(MerchantsStoreActivity.this,
                                    mList, R.layout.item_grid_view_store_gods_list) {
                                @Override
                                public void convert(ViewHolder helper, StoreGoodsListBean.InfoBean item) {
                                    // Each cell shows the first entry of good_imgs together with
                                    // the name, current price and stock.
                                    helper.setImgUrl(R.id.sdv_gods_pic, Uri.parse(item.getGood_imgs().get(0)))
                                            .setText(R.id.tv_gods_title, item.getGood_name())
                                            .setText(R.id.tv_gods_price, item.getGood_now_price())
                                            .setText(R.id.tv_gods_num, item.getGood_stock());
                                }
                            };
                            nosvMerchantsAllGoods.setAdapter(mAdapter);
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

}
