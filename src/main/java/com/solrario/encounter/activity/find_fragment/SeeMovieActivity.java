/*
 * Shows a searchable product grid for one category and lets the user narrow it through three
 * popups: a category drop-down, a sort menu and a right-side filter panel. Every search goes
 * through initNetData. It posts the keyword from the search box together with the shared fields
 * mKinds, mPrice, mArea and mSelected, then rebuilds the grid from the reply. placeClassification
 * and obtainScreeningData fill the popups' lists from the server. Most of their click handlers
 * only write those shared fields, so a pick takes effect on the next request. onCreate builds the
 * category and filter popups before the first search, while the sort popup is rebuilt each time it
 * is shown.
 */
package com.solrario.encounter.activity.find_fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.adapter.merchants.adapter.PriceGridAdapter;
import com.solrario.encounter.adapter.merchants.bean.PriceGridItem;
import com.solrario.encounter.bean.gson.merchants.GodsListBean;
import com.solrario.encounter.bean.gson.merchants.ObtainScreeningDataBean;
import com.solrario.encounter.bean.gson.merchants.PopMeetSiteBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.utility.util.NoScrollGridView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SeeMovieActivity extends BaseActivity {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_screening)
    TextView tvScreening;
    @BindView(R.id.gv_goods_view)
    GridView gvGoodsView;
    /**
     * The three popups: the category drop-down, the sort menu (recreated on every show) and the
     * filter panel.
     */
    private PopupWindow mMeetPlace;
    private PopupWindow mDefault;
    private PopupWindow mScreening;
    private NoScrollGridView mSecondaryClassification;
    private NoScrollGridView mPriceScreening;
    private NoScrollGridView mAreaScreening;
    /**
     * Last tapped label in each list or grid; only its tag is read, right after it is assigned.
     */
    private TextView meetPlaceOne;
    private TextView privceOne;
    /**
     * Sort key sent as "order". It is empty until a sort is chosen, then "sell", "price", "new" or
     * "comments" from the tabs and the sort menu. It is never cleared, so a later filter confirm
     * keeps the last sort.
     */
    private String mSelected = "";
    private TextView secondClassificationOne;
    /**
     * Category id sent as "cat_id". The "7" default is overwritten in onCreate by the "see" extra;
     * later the category list and the secondary grid overwrite it again.
     */
    private String mKinds = "7";
    /**
     * Area and price filters sent as "areano" and "price". Both stay empty strings until a filter
     * grid item is tapped, and nothing resets them afterwards.
     */
    private String mArea = "";
    private String mPrice = "";
    private TextView areaOne;
    /**
     * Latest product list from the search reply; replaced wholesale, together with mAdapter, on
     * every successful search.
     */
    private List<GodsListBean.InfoBean> mList;
    private CommonAdapter<GodsListBean.InfoBean> mAdapter;
    private ListView lvMeetPlace;


    @Override
    protected int getResLayout() {
        return R.layout.activity_merchants_see_buy_eat_find;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The launching screen chooses the category through the "see" extra, so the field's
        // initial "7" is no longer in effect after this line.
        mKinds = intent.getStringExtra("see");
        // Prefills the search box, so the first request searches for the passed keyword.
        String keyWord = intent.getStringExtra("keyWord");
        etSearch.setText(keyWord);
        etSearch.setSelection(etSearch.length());//将光标移至文字末尾
        // initPopupWindow starts the category request whose reply also fills
        // mSecondaryClassification. popScreening assigns that grid, so it has to run before the
        // reply is handled.
        initPopupWindow();
        popScreening();
        // The first search uses the intent's category and keyword with empty price, area and sort.
        initNetData();
    }


    /**
     * One handler for the header. Cancel closes the screen, and the filter and category entries
     * open popups. Each of the three sort tabs colours itself with colorAccent and greys the
     * others.
     */
    @OnClick({R.id.rl_cancel, R.id.rl_screening, R.id.ll_meet_place, R.id.rl_default, R.id.tv_sales, R.id.tv_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cancel:
                finish();
                break;
            case R.id.rl_screening:
                // Highlights only the filter tab; no request is sent until the panel's confirm
                // button.
                tvDefault.setTextColor(getResources().getColor(R.color.color_for_tt));
                tvSales.setTextColor(getResources().getColor
                        (R.color.color_for_tt));
                tvPrice.setTextColor(getResources().getColor
                        (R.color.color_for_tt));
                tvScreening.setTextColor(getResources().getColor
                        (R.color.colorAccent));
                showPopupWindowScreening(view);
                break;
            case R.id.ll_meet_place:
                // The category drop-down leaves the tab colours as they are.
                showPopupWindow(view);
                break;
            case R.id.rl_default:
                tvDefault.setTextColor(getResources().getColor
                        (R.color.colorAccent));
                tvSales.setTextColor(getResources().getColor
                        (R.color.color_for_tt));
                tvPrice.setTextColor(getResources().getColor
                        (R.color.color_for_tt));
                tvScreening.setTextColor(getResources().getColor
                        (R.color.color_for_tt));
                // Refetches with the current mSelected before the menu opens, so tapping the tab
                // alone repeats the previous sort. Choosing an entry in the menu then sends a
                // second request.
                initNetData();
                showPopupWindowDefault(view);

                break;
            case R.id.tv_sales:
                // Each sort tab sets the order key and searches at once; mKinds, mPrice and mArea
                // from earlier picks are kept.
                mSelected = "sell";
                tvDefault.setTextColor(getResources().getColor
                        (R.color.color_for_tt));
                tvSales.setTextColor(getResources().getColor
                        (R.color.colorAccent));
                tvPrice.setTextColor(getResources().getColor
                        (R.color.color_for_tt));
                tvScreening.setTextColor(getResources().getColor
                        (R.color.color_for_tt));
                initNetData();
                break;
            case R.id.tv_price:
                mSelected = "price";
                tvDefault.setTextColor(getResources().getColor
                        (R.color.color_for_tt));
                tvSales.setTextColor(getResources().getColor
                        (R.color.color_for_tt));
                tvPrice.setTextColor(getResources().getColor
                        (R.color.colorAccent));
                tvScreening.setTextColor(getResources().getColor
                        (R.color.color_for_tt));
                initNetData();
                break;
        }
    }

    @OnClick(R.id.iv_clear)
    void onClick_iv_clear() {
        // Only empties the box. The grid keeps its results until the next search reads the empty
        // keyword.
        etSearch.setText(null);
    }


    /**
     * 初始化弹窗ListView
     */
    private void initPopupWindow() {

        View view = LayoutInflater.from(this).inflate(
                R.layout.pop_merchants_meet_list_view, null, false);

        // Width 200 is a pixel value, as PopupWindow sizes are. The last argument makes the window
        // focusable.
        mMeetPlace = new PopupWindow(view, 200, LinearLayout.LayoutParams.WRAP_CONTENT,
                true);

        mMeetPlace.setTouchable(true);
        mMeetPlace.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        ListView lv = (ListView) view.findViewById(R.id.lv_merchants_meet_place);
        // Kept as a field so placeClassification's reply can attach its adapter after this method
        // has returned.
        lvMeetPlace = lv;
        //网络请求数据绑定到布局上
        placeClassification();
        mMeetPlace.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow()
                        .getAttributes();
                // 弹窗消失时恢复背景透明度
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 初始化默认的弹窗
     */
    private void popDefault() {
        View view = LayoutInflater.from(this).inflate(
                R.layout.pop_merchants_default, null, false);

        // Full-width menu. It is rebuilt on every showPopupWindowDefault, so both check marks
        // start as the layout declares them each time it opens.
        mDefault = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                true);

        mDefault.setTouchable(true);
        mDefault.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        RelativeLayout rlNewRelease = (RelativeLayout) view
                .findViewById(R.id.rl_new_release);

        RelativeLayout rlDiscussNum = (RelativeLayout) view
                .findViewById(R.id.rl_discuss_num);
        final ImageView ivNewRelease = (ImageView) view
                .findViewById(R.id.iv_new_release);

        final ImageView ivDiscussNum = (ImageView) view
                .findViewById(R.id.iv_discuss_num);

        // Newest-first entry: shows its own check mark, hides the other, searches with order "new"
        // and closes the menu.
        rlNewRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivNewRelease.setVisibility(View.VISIBLE);
                ivDiscussNum.setVisibility(View.GONE);
                mSelected = "new";
                initNetData();
                mDefault.dismiss();
            }
        });
        // Same flow for the comment-count sort, with order "comments".
        rlDiscussNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivNewRelease.setVisibility(View.GONE);
                ivDiscussNum.setVisibility(View.VISIBLE);
                mSelected = "comments";
                initNetData();
                mDefault.dismiss();
            }
        });

        mDefault.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow()
                        .getAttributes();
                // 弹窗消失时恢复背景透明度
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 初始化筛选的弹窗
     */
    private void popScreening() {
        View view = LayoutInflater.from(this).inflate(
                R.layout.pop_merchants_screening, null, false);

        // Wrap-content panel that showPopupWindowScreening places against the right edge. The
        // three grids are kept in fields because the replies of placeClassification and
        // obtainScreeningData fill them later.
        mScreening = new PopupWindow(view,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                true);

        mScreening.setTouchable(true);
        mScreening.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });


        mSecondaryClassification = (NoScrollGridView) view.findViewById(R.id.nsgv_secondary_classification);
        mPriceScreening = (NoScrollGridView) view.findViewById(R.id.nsgv_price_screening);
        mAreaScreening = (NoScrollGridView) view.findViewById(R.id.nsgv_area_screening);
        Button btnReElection = (Button) view.findViewById(R.id.btn_re_election);
        Button btnMakeSure = (Button) view.findViewById(R.id.btn_make_sure);
        ImageView ivBackground = (ImageView) view.findViewById(R.id.iv_background);

        // The background image acts as a close area; dismissing runs the alpha reset registered
        // below.
        ivBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScreening.dismiss();
            }
        });
        // Closes without sending a request. Picked values stay in the fields, and confirm keeps
        // them for the later sorts.
        btnReElection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScreening.dismiss();
            }
        });
        // Confirm is the only place that sends the picked secondary category, price and area. It
        // searches with them and then closes the panel.
        btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNetData();
                mScreening.dismiss();
            }
        });

        // Undoes the 0.7 alpha set in showPopupWindowScreening, whichever way the panel is closed.
        mScreening.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow()
                        .getAttributes();
                // 弹窗消失时恢复背景透明度
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Drops the category list below the tapped view. The window attributes are written back
     * unchanged, so unlike the filter panel the screen is not dimmed.
     */
    private void showPopupWindow(View view) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        getWindow().setAttributes(lp);
        // Transparent background; PopupWindow relies on a background drawable to dismiss on
        // outside touches on older platform versions.
        mMeetPlace.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mMeetPlace.showAsDropDown(view);
    }

    private void showPopupWindowDefault(View view) {
        // Builds a fresh mDefault each time, dropping the previous window and its check-mark
        // state.
        popDefault();
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        getWindow().setAttributes(lp);
        mDefault.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mDefault.showAsDropDown(view);
    }

    /**
     * Refetches the price and area options each time the filter opens, so those grids are rebuilt
     * from new data. The picked values in mPrice and mArea remain.
     */
    private void showPopupWindowScreening(View view) {
        // The request is asynchronous, so the panel opens first with the previous grids, and they
        // are replaced when the reply arrives.
        obtainScreeningData();

        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        // 当弹出Popupwindow时，背景变半透明
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mScreening.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Anchored to the right edge of the window that holds the view, with no offset.
        mScreening.showAtLocation(view, Gravity.RIGHT, 0, 0);
    }

    /**
     * 请求见面场地的分类和二级分类数据显示
     */
    private void placeClassification() {
        // The token comes from stored login preferences. The reply carries first-level categories,
        // each with its child_nav list.
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallIndex/get_categorys")
                .addParams("token", token)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        PopMeetSiteBean bean = gson.fromJson(response, PopMeetSiteBean.class);
                        // Status 1 fills both lists and status 0 shows the server message. Any
                        // other status, and onError, change nothing.
                        if (bean.getStatus() == 1) {
                            //一级分类的数据绑定
                            List<PriceGridItem> chooseItem = new ArrayList<>();
                            // One row per first-level category, with the text from cat_name and
                            // the key from cat_id.
                            for (int i = 0; i < bean.getInfo().size(); i++) {

                                PriceGridItem item = new PriceGridItem();
                                item.setText(bean.getInfo().get(i).getCat_name());
                                item.setKey(bean.getInfo().get(i).getCat_id());
                                chooseItem.add(item);
                            }
                            lvMeetPlace.setAdapter(new PriceGridAdapter(SeeMovieActivity.this, chooseItem, R.layout.item_merchants_label_grid2));
                            //点击事件
                            lvMeetPlace.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The tapped row's label tag becomes mKinds. The list closes
                                    // and a search runs at once, unlike the secondary grid, which
                                    // waits for confirm.
                                    meetPlaceOne = (TextView) view.findViewById(R.id.tv_user_label);
                                    mKinds = meetPlaceOne.getTag().toString();
                                    mMeetPlace.dismiss();
                                    initNetData();
                                }
                            });

                            //二级分类数据绑定
                            List<PriceGridItem> spaceItem = new ArrayList<>();
                            // Children of all first-level categories go into one flat grid in
                            // category order. For example, two categories with 3 and 2 children
                            // give a 5-item grid with no grouping.
                            List<PopMeetSiteBean.InfoBean.ChildNavBean> childNavBeen = new ArrayList<>();
                            for (int i = 0; i < chooseItem.size(); i++) {
                                childNavBeen.addAll(bean.getInfo().get(i).getChild_nav());
                            }
                            for (PopMeetSiteBean.InfoBean.ChildNavBean space : childNavBeen) {
                                PriceGridItem item = new PriceGridItem();
                                item.setText(space.getCat_name());
                                item.setKey(space.getCat_id());
                                spaceItem.add(item);
                            }
                            mSecondaryClassification.setAdapter(new PriceGridAdapter(SeeMovieActivity.this,
                                    spaceItem, R.layout.item_merchants_label_grid));
                            //点击事件
                            mSecondaryClassification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Resets every child the grid holds to the plain label style,
                                    // then marks the tapped one. This expects each cell to be a
                                    // LinearLayout whose first child is the label TextView.
                                    NoScrollGridView n = (NoScrollGridView) view.getParent();
                                    for (int i = 0; i < n.getChildCount(); i++) {
                                        LinearLayout childView = (LinearLayout) n.getChildAt(i);
                                        childView.getChildAt(0).setBackgroundResource(R.drawable.shape_item_user_label);
                                        ((TextView) childView.getChildAt(0)).setTextColor(SeeMovieActivity.this.getResources()
                                                .getColor(R.color.color_for_t));
                                    }
                                    secondClassificationOne = (TextView) view.findViewById(R.id.tv_user_label);
                                    secondClassificationOne.setBackgroundResource(R.drawable.shape_item_user_label2);
                                    secondClassificationOne.setTextColor
                                            (getResources().getColor(R.color.colorAccent));
                                    // Only records the id, and the search waits for the confirm
                                    // button. It replaces any first-level pick made in the
                                    // drop-down.
                                    mKinds = secondClassificationOne.getTag().toString();
                                }
                            });
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());//显示错误信息
                        }
                    }
                });
    }

    /**
     * 请求筛选的数据显示
     */
    private void obtainScreeningData() {
        // Fetches the price and area options. All reply handling sits in a try block, so a parse
        // or binding failure leaves both grids as they were and shows no message.
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallSearch/get_search_condition")
                .addParams("token", token)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            Gson gson = new Gson();
                            ObtainScreeningDataBean bean = gson.fromJson(response, ObtainScreeningDataBean
                                    .class);
                            if (bean.getStatus() == 1) {
                                //绑定价格筛选数据
                                List<PriceGridItem> priceItem = new ArrayList<>();
                                // Price options take their label from name and their key from val.
                                for (ObtainScreeningDataBean.InfoBean.PriceBean price : bean.getInfo().getPrice()) {

                                    PriceGridItem item = new PriceGridItem();
                                    item.setText(price.getName());
                                    item.setKey(price.getVal());
                                    priceItem.add(item);
                                }
                                mPriceScreening.setAdapter(new PriceGridAdapter(SeeMovieActivity.this,
                                        priceItem, R.layout.item_merchants_label_grid));
                                //价格筛选点击事件
                                mPriceScreening.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // The same single-selection highlight as the secondary
                                        // grid, applied to the price grid.
                                        NoScrollGridView n = (NoScrollGridView) view.getParent();
                                        for (int i = 0; i < n.getChildCount(); i++) {
                                            LinearLayout childView = (LinearLayout) n.getChildAt(i);
                                            childView.getChildAt(0).setBackgroundResource(R.drawable.shape_item_user_label);
                                            ((TextView) childView.getChildAt(0)).setTextColor(SeeMovieActivity.this.getResources()
                                                    .getColor(R.color.color_for_t));
                                        }
                                        privceOne = (TextView) view.findViewById(R.id.tv_user_label);
                                        privceOne.setBackgroundResource(R.drawable.shape_item_user_label2);
                                        privceOne.setTextColor(getResources().getColor
                                                (R.color.colorAccent));
                                        // Stored until the next price pick replaces it.
                                        mPrice = privceOne.getTag().toString();
                                    }
                                });
                                //绑定区域筛选数据
                                List<PriceGridItem> areaItem = new ArrayList<>();
                                // Area options take their label from name and their key from id.
                                for (ObtainScreeningDataBean.InfoBean.AreaBean area : bean.getInfo().getArea()) {

                                    PriceGridItem item = new PriceGridItem();
                                    item.setText(area.getName());
                                    item.setKey(area.getId());
                                    areaItem.add(item);
                                }
                                mAreaScreening.setAdapter(new PriceGridAdapter(SeeMovieActivity.this,
                                        areaItem, R.layout.item_merchants_label_grid));
                                //区域筛选点击事件
                                mAreaScreening.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        NoScrollGridView n = (NoScrollGridView) view.getParent();
                                        for (int i = 0; i < n.getChildCount(); i++) {
                                            LinearLayout childView = (LinearLayout) n.getChildAt(i);
                                            childView.getChildAt(0).setBackgroundResource(R.drawable.shape_item_user_label);
                                            ((TextView) childView.getChildAt(0)).setTextColor(SeeMovieActivity.this.getResources()
                                                    .getColor(R.color.color_for_t));
                                        }
                                        areaOne = (TextView) view.findViewById(R.id.tv_user_label);
                                        areaOne.setBackgroundResource(R.drawable.shape_item_user_label2);
                                        areaOne.setTextColor(SeeMovieActivity.this.getResources().getColor(R.color.colorAccent));
                                        // Recorded for the next search; no request is sent from
                                        // here.
                                        mArea = areaOne.getTag().toString();
                                    }
                                });
                            } else if (bean.getStatus() == 0) {
                                showToast(bean.getMessage());//显示错误信息
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * 搜索数据返回后进行数据绑定
     */
    private void initNetData() {
        // Sends every current filter field plus the keyword read from the box at call time. The
        // page is always "1", so only the first page of results is requested.
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallSearch/get_products")
                .addParams("token", token)
                .addParams("price", mPrice)
                .addParams("cat_id", mKinds)
                .addParams("areano", mArea)
                .addParams("keyword", etSearch.getText().toString())
                .addParams("order", mSelected)
                .addParams("p", "1")
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Network failures show the exception message, and the grid keeps its
                        // previous content.
                        showToast(e.getMessage());//显示错误信息
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        GodsListBean bean = gson.fromJson(response, GodsListBean.class);
                        if (bean.getStatus() == 1) {
                            /**
                             * 商品列表数据绑定
                             * 并且商品详情点击事件
                             */
                            mList = bean.getInfo();
                            mAdapter = new CommonAdapter<GodsListBean.InfoBean>(SeeMovieActivity.this,
                                    mList, R.layout.item_grid_view_gods_list) {
                                @Override
                                public void convert(ViewHolder helper, final GodsListBean.InfoBean item) {

                                    // Only the first image of each product is shown. Tapping it
                                    // opens GoodsSecondaryActivity with the product's good_id
                                    // passed as "goodsId".
                                    helper.setImgUrl(R.id.sdv_gods_pic, Uri.parse(item.getGood_imgs().get(0)))
                                            .setText(R.id.tv_gods_old_price, item.getGood_ori_price())
                                            .setText(R.id.tv_gods_title, item.getGood_name())
                                            .setText(R.id.tv_gods_price, item.getGood_now_price())
                                            .setText(R.id.tv_gods_num, item.getGood_stock())
                                            .setOnClickListener(R.id.sdv_gods_pic, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(SeeMovieActivity.this, GoodsSecondaryActivity.class);
                                                    intent.putExtra("goodsId", item.getGood_id());
                                                    startActivity(intent);
                                                }
                                            });
                                }
                            };
                            gvGoodsView.setAdapter(mAdapter);
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());//显示错误信息
                        }
                    }
                });
    }
}
