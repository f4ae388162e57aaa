/*
 * Screen that shows values stored under the name_loginbean group and sends an exchange request for
 * the amount the user types. onCreate fills the text views once through readData, and tapping
 * btn_change_now calls stampsChange, which posts the saved token and the typed amount to the
 * jinbi_exchange endpoint. The reply is parsed as a JsonResult: status 1 shows its message, and
 * status 0 either starts a re-login when the message reports an expired token or shows the
 * message.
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

public class StampsBuyActivity extends BaseActivity {


    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.tv_coins_num)
    TextView tvCoinsNum;
    @BindView(R.id.tv_stamps_num)
    TextView tvStampsNum;
    @BindView(R.id.tv_most_change)
    TextView tvMostChange;
    @BindView(R.id.et_change_num)
    EditText etChangeNum;
    @BindView(R.id.btn_change_now)
    Button btnChangeNow;

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_stamps_buy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readData();

    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.btn_change_now)
    void onClick_btn_change_now() {
        stampsChange();
    }


    private void readData() {
        // replace removes every ".00" in the stored string, so "120.00" becomes "120" while
        // "12.50" is left as it is.
        tvCoinsNum.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_coinsnum").replace(".00", ""));
        tvStampsNum.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_stampsnum"));
        // The same coin value, trimmed the same way, is shown again in tvMostChange.
        tvMostChange.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_coinsnum").replace(".00", ""));
    }

    /**
     * 邮票兑换
     */
    private void stampsChange() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/account/jinbi_exchange")
                    .addParams("token", token)
                    .addParams("price", etChangeNum.getText().toString())
                    .build().execute(lecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    showToast("网络请求失败，请检查网络后重试");
                }

                @Override
                public void onResponse(String response) {
                    // Any parse failure, such as a reply that is not JSON, is caught here and
                    // nothing is shown to the user.
                    try {
                        Gson gson = new Gson();
                        JsonResult bean = gson.fromJson(response, JsonResult.class);
                        // Status values other than 1 and 0 produce no feedback.
                        if (bean.getStatus() == 1) {
                            showToast(bean.getMessage());
                        } else if (bean.getStatus() == 0) {
                            // Token expiry is recognised only by this message prefix, after
                            // trimming surrounding whitespace; other status 0 messages are shown
                            // as a toast.
                            if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                LoginHelper loginHelper = new LoginHelper();
                                loginHelper.reLogin(StampsBuyActivity.this);
                            } else {
                                showToast(bean.getMessage());
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });

        } catch (Exception e) {
        }
    }
}
