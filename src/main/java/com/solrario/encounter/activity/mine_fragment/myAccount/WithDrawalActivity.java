/*
 * Shows the cached coin and stamp balances and submits a withdrawal request. onCreate fills the
 * balances from preferences once super.onCreate has run. The button posts the entered amount,
 * account and pay password together with the session token. It then shows the server's reply, or
 * asks the user to log in again when the token has expired.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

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
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WithDrawalActivity extends BaseActivity {

    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;// 返回键
    @BindView(R.id.tv_coins_num)
    TextView tvCoinsNum;
    @BindView(R.id.tv_stamps_num)
    TextView tvStampsNum;
    @BindView(R.id.et_withdrawal_num)
    EditText etWithdrawalNum;
    @BindView(R.id.tv_most_convertible)
    TextView tvMostConvertible;
    @BindView(R.id.et_pay_account)
    EditText etPayAccount;
    @BindView(R.id.et_pay_password)
    EditText etPayPassword;
    @BindView(R.id.btn_withdrawal)
    Button btnWithdrawal;

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_withdrawal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readData runs after super.onCreate and writes into the bound TextViews.
        readData();
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    // 确认提现
    @OnClick(R.id.btn_withdrawal)
    void onClick_btn_withdrawal() {
        httpUrlConnectionWithdraw();
    }

    //加载数据
    public void httpUrlConnectionWithdraw() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");

            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/account/withdraw")
                    .addParams("token", token)
                    .addParams("price", etWithdrawalNum.getText().toString())
                    .addParams("aliaccount", etPayAccount.getText().toString())
                    .addParams("pay_pass", etPayPassword.getText().toString())
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("提现失败，请检查网络后重试");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                final Gson gson = new Gson();
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                // Success and a non-token failure both end with the server's
                                // message as a toast; statuses other than 0 and 1 show nothing.
                                if (bean.getStatus() == 1) {
                                    showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    String message = bean.getMessage();
                                    if (message.trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(WithDrawalActivity.this);
                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                // Reached when the reply cannot be parsed or a field is null; the
                                // server did answer, so the toast points the user to the account
                                // rather than to a retry.
                                showToast("提现结果获取失败，请稍后查看账户");
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }

    private void readData() {
        // Strips ".00" from the cached coin total, so "120.00" becomes "120", while "120.50" stays
        // unchanged.
        tvCoinsNum.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_coinsnum").replace(".00", ""));
        tvStampsNum.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_stampsnum"));
        // The most convertible amount shown equals the full coin balance, with the same ".00"
        // stripping.
        tvMostConvertible.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_coinsnum").replace(".00", ""));
    }
}
