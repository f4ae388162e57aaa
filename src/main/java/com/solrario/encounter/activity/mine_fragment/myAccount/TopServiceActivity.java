/*
 * Lets the user buy a top-placement service in three steps. A type radio button sets the monthly
 * price and type code. A picker sets the duration. For the cross-site type, a second picker
 * chooses a substation from a list fetched from the server. Both pickers share one PickerUI view,
 * so whichever ran last owns mPickupOptions, mPickupCurrentPosition and the item listener. The buy
 * button turns the duration label into a month count and total price, posts an order, saves the
 * order's price, id and subject to preferences, and opens PayActivity.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.FenZhanListBean;
import com.solrario.encounter.bean.gson.OrderDetailsBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class TopServiceActivity extends BaseActivity {

    /**
     * Bound through ButterKnife by TopServiceActivity_ViewBinder.
     */
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.ll_choose_length)
    LinearLayout llChooseLength;
    @BindView(R.id.picker_ui_view)
    PickerUI pickerUiView;

    @BindView(R.id.tv_choose_length)
    TextView tvChooseLength;
    @BindView(R.id.rb_city_top)
    RadioButton rbCityTop;
    @BindView(R.id.rb_rent_top)
    RadioButton rbRentTop;
    @BindView(R.id.rb_cross_site_top)
    RadioButton rbCrossSiteTop;

    @BindView(R.id.tv_apply_substation)
    TextView tvApplySubstation;
    @BindView(R.id.ll_apply_substation)
    LinearLayout llApplySubstation;

    /**
     * Rows of whichever picker was opened last: either duration labels from R.array.top_service or
     * substation names from the server.
     */
    private List<String> mPickupOptions;
    /**
     * -1 means no row is known yet, so performPickup opens the picker without preselecting one.
     * getPositionByValue never returns -1, so once either picker has been prepared this stays at 0
     * or above.
     */
    private int mPickupCurrentPosition = -1;

    /**
     * Stays 0 until a type radio button is clicked, because onClick is the only place that sets
     * it.
     */
    private int mPrice;//每月金额
    private String mTopType;//置顶的类型
    /**
     * Sent as multisite_view with every order. It stays empty unless a row was picked in the
     * substation list.
     */
    private String mSelectedDomain = ""; //分站域名
    private int mTotalPrice;//总金额
    private int mMonth;//时长

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_top_server;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    //置顶时长
    @OnClick(R.id.ll_choose_length)
    void onClick_ll_choose_length() {
        onTimePicker();
        performPickup();
    }

    //置顶类型
    @OnClick({R.id.rb_city_top, R.id.rb_rent_top, R.id.rb_cross_site_top})
    public void onClick(View view) {
        // Each type sets its monthly price and its top_type code. Only the cross-site type shows
        // the substation row.
        switch (view.getId()) {
            case R.id.rb_city_top:
                llApplySubstation.setVisibility(View.GONE);
                mPrice = 30;//同城置顶的每月金额
                mTopType = "user_top";
                break;
            case R.id.rb_rent_top:
                llApplySubstation.setVisibility(View.GONE);
                mPrice = 50;//租房置顶的每月金额
                mTopType = "rent_top";
                break;
            case R.id.rb_cross_site_top:
                llApplySubstation.setVisibility(View.VISIBLE);
                mPrice = 10;//跨站查看置顶的每月金额
                mTopType = "multisite_view";
                break;
        }
    }

    // 申请分站
    @OnClick(R.id.ll_apply_substation)
    void onClick_ll_apply_substation() {
        // Every tap fetches the substation list again. The picker opens only after the response
        // arrives.
        httpUrlConnectionFenZhanList();
    }

    //立即购买
    @OnClick(R.id.btn_but_top_service)
    void onClick_btn_but_top_service() {

        // The duration is matched by its exact label. For example, the rent type (50 per month)
        // with "6个月" sends price 300 and period 6. A label matching none of the three sends no
        // order.
        if (tvChooseLength.getText().equals("3个月")) {
            mTotalPrice = mPrice * 3;
            mMonth = 3;
            buyTopService();
        }

        if (tvChooseLength.getText().equals("6个月")) {
            mTotalPrice = mPrice * 6;
            mMonth = 6;
            buyTopService();
        }

        if (tvChooseLength.getText().equals("12个月")) {
            mTotalPrice = mPrice * 12;
            mMonth = 12;
            buyTopService();
        }
    }

    private void performPickup() {
        int randomColor = Color.WHITE;

        // Settings are rebuilt from mPickupOptions on every call, so the picker shows whichever
        // list was loaded last.
        PickerUISettings pickerUISettings = new PickerUISettings.Builder()
                .withItems(mPickupOptions)
                .withBackgroundColor(randomColor)
                .build();
        pickerUiView.setSettings(pickerUISettings);
        // With no remembered row the picker opens at its default. Otherwise it opens on the
        // remembered row.
        if (mPickupCurrentPosition == -1) {
            pickerUiView.slide();
        } else {
            pickerUiView.slide(mPickupCurrentPosition);
        }
    }

    /**
     * 根据名称匹配list的下标
     */
    private int getPositionByValue(String value) {
        // An empty list, a missing list, or a value not in the list all give 0, so the first row
        // is preselected. With rows ["3个月", "6个月", "12个月"], the value "6个月" gives 1.
        if (mPickupOptions == null || mPickupOptions.size() == 0) {
            return 0;
        }

        // If labels repeat, the first match wins.
        for (int i = 0; i < mPickupOptions.size(); i++) {
            if (mPickupOptions.get(i).equals(value)) {
                return i;
            }
        }
        return 0;
    }

    //置顶时长-数据源
    public void onTimePicker() {
        // Loads the duration list and replaces the shared picker listener. The click handler calls
        // this before performPickup so the picker is built from these rows.
        mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.top_service));//置顶时长数据源
        mPickupCurrentPosition = getPositionByValue(tvChooseLength.getText().toString());
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                // Remembers the row so the picker reopens on it next time.
                mPickupCurrentPosition = position;
                tvChooseLength.setText(valueResult);
            }
        });
    }

    // 我的账户-购买置顶
    private void buyTopService() {
        try {
            // This instance is only handed to execute. The request is built by the static post()
            // builder.
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(TopServiceActivity.this, "name_loginbean", "key_loginbean_token");
            // price is the total for the whole period, not the monthly price. period is the month
            // count. multisite_view carries the chosen substation domain, or the empty string when
            // none was chosen.
            LecoOkHttpUtil.post()//
                    .url(UrlConst.DOMAIN + "api100/order/createorder")//
                    .addParams("token", token)//
                    .addParams("price", mTotalPrice + "")//
                    .addParams("ordertype", "top")//
                    .addParams("period", mMonth + "")//
                    .addParams("top_type", mTopType)//
                    .addParams("multisite_view", mSelectedDomain)//
                    .build()//
                    .execute(lecoOkHttpUtil, new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            TopServiceActivity.this.showToast("网络请求失败，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                OrderDetailsBean bean = gson.fromJson(response,
                                        OrderDetailsBean.class);
                                if (bean.getStatus() == 1) {

                                    // PayActivity reads the order from these preferences, so the
                                    // writes come before startActivity. The order id is stored
                                    // under two keys.
                                    SPUtility.setString(TopServiceActivity.this,
                                            "name_loginbean",
                                            "key_loginbean_amount_pay",
                                            bean.getInfo().getPrice());

                                    SPUtility.setString(TopServiceActivity.this,
                                            "name_loginbean",
                                            "key_loginbean_order_num",
                                            bean.getInfo().getId());

                                    SPUtility.setString(TopServiceActivity.this,
                                            "name_loginbean",
                                            "key_loginbean_order_num_other",
                                            bean.getInfo().getId());

                                    SPUtility.setString(TopServiceActivity.this,
                                            "name_loginbean",
                                            "key_loginbean_order_name",
                                            bean.getInfo().getSubject());
                                    Intent intent = new Intent(TopServiceActivity.this, PayActivity.class);
                                    startActivity(intent);
                                    // The server's message is shown as a toast after PayActivity
                                    // has been started.
                                    TopServiceActivity.this.showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    // Unlike the other requests, this shows the message even when
                                    // it is the expired-token one, and then starts the re-login.
                                    TopServiceActivity.this.showToast(bean.getMessage());
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(TopServiceActivity.this);
                                    }
                                }
                            } catch (Exception e) {
                                TopServiceActivity.this.showToast("订单数据解析失败，请稍后重试");
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    //  申请分站 -> 分站列表
    public void httpUrlConnectionFenZhanList() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(TopServiceActivity.this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()//
                    .url(UrlConst.DOMAIN + "api100/utils/openSiteList")//
                    .addParams("token", token)//
                    .build()//
                    .execute(lecoOkHttpUtil, new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            TopServiceActivity.this.showToast("获取分站列表失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {

                                Gson gson = new Gson();
                                FenZhanListBean bean = gson.fromJson(response, FenZhanListBean.class);

                                if (bean.getStatus() == 1) {
                                    final List<FenZhanListBean.InfoBean> beans = bean.getInfo();
                                    // Names are copied in server order, so picker position i
                                    // matches beans.get(i) in the listener below.
                                    String[] fanZhanItem = new String[beans.size()];
                                    for (int i = 0; i < beans.size(); i++) {
                                        fanZhanItem[i] = beans.get(i).getSite_cname();
                                    }
                                    // Replaces the duration rows in the shared picker with
                                    // substation names.
                                    mPickupOptions = Arrays.asList(fanZhanItem);
                                    // Preselects the substation already shown, or row 0 if it is
                                    // not in the list.
                                    mPickupCurrentPosition = getPositionByValue(tvApplySubstation.getText().toString());
                                    pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                                        @Override
                                        public void onItemClickPickerUI(int which, int position, String valueResult) {
                                            // The domain of the chosen entry, not its displayed
                                            // name, is what buyTopService sends.
                                            mSelectedDomain = beans.get(position).getSite_domain();
                                            mPickupCurrentPosition = position;
                                            tvApplySubstation.setText(valueResult);
                                        }
                                    });
                                    // The picker opens only on status 1. A failed request or a
                                    // status-0 reply leaves it closed.
                                    performPickup();

                                } else if (bean.getStatus() == 0) {

                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(TopServiceActivity.this);
                                    } else {
                                        TopServiceActivity.this.showToast(bean.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                TopServiceActivity.this.showToast("获取分站列表失败");
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }
}
