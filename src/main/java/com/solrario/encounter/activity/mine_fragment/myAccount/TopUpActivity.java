/*
 * Shows the user's saved coin and stamp balances and lets them create a recharge order for an
 * amount they type. On the confirm click, the amount and the saved token are posted to the
 * order-creation endpoint. A successful reply's order price, id and subject are written to the
 * same preference file, and then the payment screen opens. An expired-token message starts a
 * re-login, and other failure messages are shown as toasts. Three labels open screens that explain
 * coins, stamps and member types.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.OrderDetailsBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class TopUpActivity extends BaseActivity {
    private String mCoins = "";
    private String mStamps = "";
    //返回键
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    //币的数额
    @BindView(R.id.tv_coins_num)
    TextView tvCoinsNum;
    //邮票数量
    @BindView(R.id.tv_stamps_num)
    TextView tvStampsNum;
    //确定充值
    @BindView(R.id.btn_top_up)
    Button btnTopUp;
    //金额数量
    @BindView(R.id.et_amount_num)
    EditText etAmountNum;

    /**
     * Returns the layout resource that BaseActivity uses for this screen.
     */
    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_top_up;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, since readData writes into the bound text views.
        readData();
    }

    //返回键
    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    //确定购买
    @OnClick(R.id.btn_top_up)
    void onClick_btn_top_up() {
        initTopCoins();
    }

    //币
    @OnClick(R.id.tv_coins)
    void onClick_tv_coins() {
        Intent intent = new Intent(this, WhatIsCoinsActivity.class);
        startActivity(intent);
    }

    //邮票
    @OnClick(R.id.tv_stamps)
    void onClick_tv_stamps() {
        Intent intent = new Intent(this, WhatIsStampsActivity.class);
        startActivity(intent);
    }

    //会员费
    @OnClick(R.id.tv_member_type)
    void onClick_tv_member_type() {
        Intent intent = new Intent(this, MemberTypeActivity.class);
        startActivity(intent);
    }

    //读取保存的数据
    private void readData() {

        // Balances come from the "name_loginbean" preference file. Every ".00" is stripped from
        // the coin text, so "120.00" shows as "120", while "12.50" is left as it is.
        tvCoinsNum.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_coinsnum").replace(".00",""));
        tvStampsNum.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_stampsnum"));
    }

    //充值币
    private void initTopCoins() {
        try {
            // A new helper is made for each request, and the same instance is also passed to
            // execute.
            LecoOkHttpUtil mHttpUtils = new LecoOkHttpUtil(this);
            String amount = etAmountNum.getText().toString();
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            mHttpUtils.post()
                    .url(UrlConst.DOMAIN + "api100/order/createorder")
                    .addParams("token", token)
                    .addParams("price", amount)
                    .addParams("ordertype", "recharge")
                    .build()
                    .execute(mHttpUtils, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // Any transport failure only produces a network-failure toast. No
                            // order data is written in that case.
                            showToast("网络请求失败，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response) {

                            try {
                                Gson gson = new Gson();
                                // An empty "info" array in the reply is rewritten to an empty
                                // object before parsing, so Gson can map info to an object in
                                // either case. For example, {"status":0,"info":[]} parses with an
                                // empty info.
                                OrderDetailsBean bean = gson.fromJson(response.replace("\"info\":[]", "\"info\":{}"), OrderDetailsBean.class);
                                // Status 1 means the order was created. Its id is saved under two
                                // keys, and all values are saved before PayActivity starts, with
                                // no extras in the Intent.
                                if (bean.getStatus() == 1) {
                                    SPUtility.setString(TopUpActivity.this, "name_loginbean", "key_loginbean_amount_pay", bean.getInfo().getPrice());
                                    SPUtility.setString(TopUpActivity.this, "name_loginbean", "key_loginbean_order_num", bean.getInfo().getId());
                                    SPUtility.setString(TopUpActivity.this, "name_loginbean", "key_loginbean_order_num_other", bean.getInfo().getId());
                                    SPUtility.setString(TopUpActivity.this, "name_loginbean", "key_loginbean_order_name", bean.getInfo().getSubject());
                                    //跳出支付界面
                                    Intent intent = new Intent(TopUpActivity.this, PayActivity.class);
                                    startActivity(intent);
                                } else if (bean.getStatus() == 0) {
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        LoginHelper loginHelper = new LoginHelper();
                                        loginHelper.reLogin(TopUpActivity.this);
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
