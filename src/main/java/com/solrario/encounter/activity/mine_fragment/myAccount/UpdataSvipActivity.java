/*
 * Lets the user upgrade to SVIP: pick a site from a list fetched from the server, pick a duration
 * from a resource array, see a price derived from both, and submit an order. On success the order
 * is cached in preferences and the payment screen opens. A single PickerUI serves both choices;
 * each handler swaps in its own option list and item listener, so mPickupOptions and
 * mPickupCurrentPosition describe whichever picker was opened last. The chosen site's domain and
 * monthly price live in fields, while the duration and total are read back from the TextViews when
 * the order is sent.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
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

public class UpdataSvipActivity extends BaseActivity {
    private static final String TAG = "UpdataSvipActivity";

    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;// 返回键
    @BindView(R.id.picker_ui_view)
    PickerUI pickerUiView;
    @BindView(R.id.tv_fen_zhan)
    TextView tvFenZhan;
    @BindView(R.id.ll_fen_zhan)
    LinearLayout llFenZhan;
    @BindView(R.id.tv_fen_zhan_place)
    TextView tvFenZhanPlace;
    @BindView(R.id.tv_time_choose)
    TextView tvTimeChoose;
    @BindView(R.id.rl_time_choose)
    LinearLayout rlTimeChoose;
    @BindView(R.id.tv_svip_price)
    TextView tvSvipPrice;
    @BindView(R.id.btn_upgrade)
    Button btnUpgrade;
    @BindView(R.id.tv_choose_month)
    TextView tvChooseMonth;

    /**
     * Items of whichever picker was opened last, either duration labels or site names;
     * performPickup builds its settings from this list, so it must be set first.
     */
    private List<String> mPickupOptions;// 选择器
    /**
     * Index to reopen the picker at; -1 means no index is known, and the picker then slides open
     * at its default.
     */
    private int mPickupCurrentPosition = -1;
    /**
     * Domain of the chosen site; it starts empty, and initTopSvip refuses to create an order while
     * it is empty.
     */
    private String mSelectedDomain = "";
    /**
     * Monthly price of the chosen site; it stays 0 until a site is picked, so a duration chosen
     * before any site shows a total of 0.
     */
    private int mSelectedPrice;
    private int mTotalPrice;

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_updata_svip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    // 分站
    @OnClick(R.id.ll_fen_zhan)
    void onClick_ll_fen_zhan() {
        httpUrlConnectionFenZhanList();
    }

    // 时长选择的点击
    @OnClick(R.id.rl_time_choose)
    void onClick_rl_time_choose() {
        // onTimePicker must run before performPickup, because it swaps in the duration options and
        // listener that the picker settings are built from.
        onTimePicker();
        performPickup();
    }

    // SVIP账号升级
    @OnClick(R.id.btn_upgrade)
    void onClick_btn_upgrade() {
        initTopSvip();
    }

    /**
     * Rebuilds the picker settings from the current mPickupOptions on every call, so the same view
     * can show either list.
     */
    private void performPickup() {
        int backgroundColor = Color.WHITE;
        PickerUISettings pickerUISettings = new PickerUISettings.Builder()
                .withItems(mPickupOptions)
                .withBackgroundColor(backgroundColor)
                .build();

        pickerUiView.setSettings(pickerUISettings);

        if (mPickupCurrentPosition == -1) {
            pickerUiView.slide();

        } else {
            pickerUiView.slide(mPickupCurrentPosition);
        }
    }

    /**
     * Finds the index of a label in the current options. An empty or null list, or no match such
     * as an unset label, yields 0, so the picker opens at its first item.
     */
    private int getPositionByValue(String value) {
        if (mPickupOptions == null || mPickupOptions.size() == 0) return 0;

        for (int i = 0; i < mPickupOptions.size(); i++) {
            if (mPickupOptions.get(i).equals(value)) return i;
        }

        return 0;
    }

    public void onTimePicker() {

        String[] timeItemArray = getResources().getStringArray(R.array.svip_time);
        mPickupOptions = Arrays.asList(timeItemArray);
        // Reopens the picker at the duration already shown; for example "12个月" maps to its index
        // in the resource array.
        mPickupCurrentPosition = getPositionByValue(tvTimeChoose.getText().toString());
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                tvTimeChoose.setText(valueResult);
                //SVIP价格动态设置
                if (valueResult.equals("6个月")) {
                    tvChooseMonth.setText("6个月");
                    // For example, a monthly price of 30 gives 30 × 6 = 180.
                    mTotalPrice = mSelectedPrice * 6;
                    tvSvipPrice.setText("" + mTotalPrice);
                } else if (valueResult.equals("12个月")) {
                    tvChooseMonth.setText("12个月");
                    // Twelve months are charged at ten times the monthly price, so a monthly price
                    // of 30 gives 300.
                    mTotalPrice = mSelectedPrice * 10;
                    tvSvipPrice.setText("" + mTotalPrice);
                } else if (valueResult.equals("终身SVIP")) {
                    tvChooseMonth.setText("终身SVIP");
                    // Lifetime shows a fixed text price and leaves mTotalPrice unchanged.
                    tvSvipPrice.setText("1200");
                }
            }
        });
    }

    //加载数据
    public void httpUrlConnectionFenZhanList() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            // Session token cached under the login preference group; both requests on this screen
            // send it.
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");

            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/utils/openSiteList")
                    .addParams("token", token)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("获取分站列表失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                final Gson gson = new Gson();
                                final FenZhanListBean bean = gson.fromJson(response, FenZhanListBean.class);
                                // Status 1 carries the site list and status 0 carries a message;
                                // any other status is ignored.
                                if (bean.getStatus() == 1) {
                                    final List<FenZhanListBean.InfoBean> beans = bean.getInfo();
                                    // Site display names in server order, so a picker position
                                    // indexes straight back into beans.
                                    String[] fanZhanItem = new String[beans.size()];
                                    for (int i = 0; i < beans.size(); i++) {
                                        fanZhanItem[i] = beans.get(i).getSite_cname();
                                    }
                                    mPickupOptions = Arrays.asList(fanZhanItem);
                                    mPickupCurrentPosition = getPositionByValue(tvFenZhan.getText().toString());
                                    // The listener captures beans so that a picked position maps
                                    // to that site's domain and monthly price.
                                    pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                                        @Override
                                        public void onItemClickPickerUI(int which, int position, String valueResult) {
                                            FenZhanListBean.InfoBean infoBean = beans.get(position);
                                            mSelectedDomain = infoBean.getSite_domain();
                                            // Only the monthly price changes here; the displayed
                                            // total is recomputed the next time a duration is
                                            // picked.
                                            mSelectedPrice = infoBean.getSite_vip_price();
                                            mPickupCurrentPosition = position;
                                            // Writing the name back lets getPositionByValue reopen
                                            // the picker at this site next time.
                                            tvFenZhan.setText(valueResult);
                                            tvFenZhanPlace.setText(valueResult);
                                        }
                                    });
                                    performPickup();

                                } else if (bean.getStatus() == 0) {
                                    String message = bean.getMessage();
                                    // An expired token sends the user to log in again instead of
                                    // showing the message.
                                    if (message.trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(UpdataSvipActivity.this);
                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                // A parse error or a null field ends in the same toast as a
                                // network error.
                                showToast("获取分站列表失败");
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }

    private void initTopSvip() {
        // The site is the only required choice; the duration and price go out as whatever text is
        // currently shown.
        if (mSelectedDomain.isEmpty()) {
            showToast("请选择SVIP地址！");
        } else {
            try {
                LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
                String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");

                LecoOkHttpUtil.post()
                        .url(UrlConst.DOMAIN + "api100/order/createorder")
                        .addParams("token", token)
                        .addParams("ordertype", "upvip")
                        .addParams("period", tvTimeChoose.getText().toString().replace("个月", "").replace("终身SVIP", "all"))
                        .addParams("sites_vip", mSelectedDomain)
                        .addParams("price", tvSvipPrice.getText().toString())
                        .build()
                        .execute(lecoOkHttpUtil, new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                showToast("网络请求失败，请稍后重试");
                            }

                            @Override
                            public void onResponse(String response) {
                                try {
                                    final Gson gson = new Gson();
                                    // An empty info array is rewritten as an empty object, so Gson
                                    // can map it onto the object-typed info field instead of
                                    // failing.
                                    response = response.replace("\"info\":[]", "\"info\":{}");
                                    OrderDetailsBean bean = gson.fromJson(response, OrderDetailsBean.class);
                                    if (bean.getStatus() == 1) {
                                        // The payment amount, the order id (under two keys) and
                                        // the subject are cached under the login group before
                                        // PayActivity starts.
                                        SPUtility.setString(UpdataSvipActivity.this, "name_loginbean", "key_loginbean_amount_pay", bean.getInfo().getPrice());//付款金额
                                        SPUtility.setString(UpdataSvipActivity.this, "name_loginbean", "key_loginbean_order_num", bean.getInfo().getId());//订单号
                                        SPUtility.setString(UpdataSvipActivity.this, "name_loginbean", "key_loginbean_order_num_other", bean.getInfo().getId());//订单号
                                        SPUtility.setString(UpdataSvipActivity.this, "name_loginbean", "key_loginbean_order_name", bean.getInfo().getSubject());//订单名称
                                        Intent intent = new Intent(UpdataSvipActivity.this, PayActivity.class);
                                        startActivity(intent);
                                    } else if (bean.getStatus() == 0) {
                                        String message = bean.getMessage();
                                        if (message.trim().startsWith("你的token已过期")) {
                                            new LoginHelper().reLogin(UpdataSvipActivity.this);
                                        } else {
                                            showToast(bean.getMessage());
                                        }
                                    }

                                } catch (Exception e) {
                                    showToast("订单数据解析失败，请稍后重试");
                                }
                            }
                        });
            } catch (Exception e) {

            }
        }
    }
}
