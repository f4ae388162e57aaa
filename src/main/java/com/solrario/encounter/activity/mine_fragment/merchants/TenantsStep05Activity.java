/*
 * Shows the amount to pay, passed in as the money extra, and submits step five of the store
 * sign-up with a payment type and an agreement flag. onClick keeps the state: the two payment rows
 * set mPayType to "1" or "2", and the agreement checkbox toggles mStatus and mAgree together. The
 * next-step button calls storeInFiveTypeOne for type "1" or storeInFiveTypeTwo for type "2", and
 * does nothing until a payment row has been chosen. Type one opens TenantsStep06Activity on
 * success. Type two saves the order subject and id from the reply and opens PayStoreInActivity.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.activity.mine_fragment.myAccount.PayStoreInActivity;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.bean.gson.StoreInTypeTwoBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class TenantsStep05Activity extends BaseActivity {
    @BindView(R.id.tv_pay_much)
    TextView tvPayMuch;
    @BindView(R.id.iv_off_line_pay)
    ImageView ivOffLinePay;
    @BindView(R.id.iv_on_line_pay)
    ImageView ivOnLinePay;
    @BindView(R.id.iv_region_terms)//同意入驻协议
            ImageView ivRegionTerms;
    @BindView(R.id.tv_terms_content)//查看 入驻协议
            TextView tvTermsContent;

    /**
     * mStatus and mAgree change together: true goes with "1" and false with "0".
     */
    private boolean mStatus;// true 表示 '打勾' 状态
    /**
     * Sent as the agree parameter; it starts as "0", so submitting without tapping the checkbox
     * sends not agreed.
     */
    private String mAgree = "0";
    /**
     * Empty until a payment row is tapped, and while it is empty rl_next_step does nothing.
     */
    private String mPayType = "";


    @Override
    protected int getResLayout() {
        return R.layout.activity_tenants_step05;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TenantsStep04Activity sends "1000" or "3000" here, and the text is shown exactly as
        // received.
        String money = getIntent().getStringExtra("money");
        tvPayMuch.setText(money);
    }

    @OnClick({R.id.rl_back, R.id.rl_next_step, R.id.ll_off_line_pay, R.id.ll_on_line_pay, R.id.iv_region_terms, R.id.tv_terms_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_next_step:
                // Only "1" or "2" submits; an empty type leaves the user on this screen with no
                // message.
                if (mPayType == "1" && mPayType != "") {
                    storeInFiveTypeOne();
                } else if (mPayType == "2" && mPayType != "") {
                    storeInFiveTypeTwo();
                }
                break;
            case R.id.ll_off_line_pay:
                ivOffLinePay.setBackgroundResource(R.drawable.all_choson);
                ivOnLinePay.setBackgroundResource(R.drawable.all_chosoff);
                mPayType = "1";
                break;
            case R.id.ll_on_line_pay:
                ivOffLinePay.setBackgroundResource(R.drawable.all_chosoff);
                ivOnLinePay.setBackgroundResource(R.drawable.all_choson);
                mPayType = "2";
                break;
            case R.id.iv_region_terms:
                // Each tap flips the checkbox: from the initial unchecked state one tap gives
                // mStatus true and mAgree "1", and a second tap returns both to their start
                // values.
                if (mStatus) {
                    ivRegionTerms.setBackgroundResource(R.drawable.all_chosoff);
                    mStatus = false; //调整状态为 未勾选
                    mAgree = "0";
                } else {
                    ivRegionTerms.setBackgroundResource(R.drawable.all_choson);
                    mStatus = true; //调整状态为 已勾选
                    mAgree = "1";
                }
                break;
            case R.id.tv_terms_content:
                // Opens the terms screen without changing the checkbox state.
                Intent intent = new Intent(this, RegistrationTermsActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 提交店铺信息 第五步
     */
    private void storeInFiveTypeOne() {
        // Offline payment submit. A failed request or an unreadable reply shows a message.
        try {
            LecoOkHttpUtil okHttpUtil = new LecoOkHttpUtil(this);
            // The token is read from the name_loginbean preference file for this request.
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post().
                    url(UrlConst.DOMAIN + "api100/istore/step5").
                    addParams("token", token).
                    addParams("agree", mAgree).
                    addParams("paytype", "1").
                    build().execute(okHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    showToast("网络请求失败，请稍后重试");
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        JsonResult bean = gson.fromJson(response, JsonResult.class);
                        // On status 1 the next screen opens; status 0 shows the message and
                        // re-logs in when the message starts with the fixed prefix.
                        if (bean.getStatus() == 1) {
                            Intent intent = new Intent(TenantsStep05Activity.this, TenantsStep06Activity.class);
                            startActivity(intent);
                            showToast(bean.getMessage());
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                            if (bean.getMessage().trim().startsWith("\u4f60\u7684token\u5df2\u8fc7\u671f")) {
                                new LoginHelper().reLogin(TenantsStep05Activity.this);
                            }
                        }
                    } catch (Exception e) {
                        showToast("数据解析失败，请稍后重试");
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Online payment submit: posts the same parameters with paytype "2" and, on success, passes
     * the order on to the payment screen.
     */
    private void storeInFiveTypeTwo() {
        try {
            LecoOkHttpUtil okHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post().
                    url(UrlConst.DOMAIN + "api100/istore/step5").
                    addParams("token", token).
                    addParams("agree", mAgree).
                    addParams("paytype", "2").
                    build().execute(okHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    showToast("网络请求失败，请稍后重试");
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        // Rewriting "info":[] as "info":{} lets Gson read info into its object
                        // type when the server sends an empty array instead of an object.
                        StoreInTypeTwoBean bean = gson.fromJson(response.replace("\"info\":[]", "\"info\":{}"), StoreInTypeTwoBean.class);
                        if (bean.getStatus() == 1) {
                            // The order subject and id are stored under name_loginbean before the
                            // payment screen is started.
                            SPUtility.setString(TenantsStep05Activity.this, "name_loginbean", "key_loginbean_order_name", bean.getInfo().getSubject());
                            SPUtility.setString(TenantsStep05Activity.this, "name_loginbean", "key_loginbean_order_05_num", bean.getInfo().getId());
                            Intent intent = new Intent(TenantsStep05Activity.this, PayStoreInActivity.class);
                            intent.putExtra("storeIn", "10010");
                            startActivity(intent);
                            showToast(bean.getMessage());
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                            if (bean.getMessage().trim().startsWith("\u4f60\u7684token\u5df2\u8fc7\u671f")) {
                                new LoginHelper().reLogin(TenantsStep05Activity.this);
                            }
                        }
                    } catch (Exception e) {
                        // A parse error, or a missing info or message, ends up here and shows the
                        // parse-failure text.
                        showToast("数据解析失败，请稍后重试");
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
