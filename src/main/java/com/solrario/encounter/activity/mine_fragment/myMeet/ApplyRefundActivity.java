/*
 * Asks the server to cancel an order whose id arrives in the launching intent. onCreate stores the
 * id, the back control just finishes, and the right-hand control calls sendReason(). sendReason
 * posts the login token, the id as "orderid" and oper "cancel" to dateing_poster_operate. A
 * status-1 reply stores the "isPaySuccess" flag in ACache and closes the screen. Status 0 shows
 * the server message and re-logs in on an expired token, and an unparseable reply shows a failure
 * toast.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.ACache;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ApplyRefundActivity extends BaseActivity {

    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_right_controls)
    RelativeLayout rlRightControls;

    @BindView(R.id.et_text)
    EditText etText;
    /**
     * Read from the "id" intent extra in onCreate and sent as "orderid". It is null if that extra
     * is absent.
     */
    private String id;

    @Override
    protected int getResLayout() {
        return R.layout.activity_apply_refund;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
    }


    @OnClick({R.id.rl_return_back, 2131558606, R.id.rl_right_controls})
    public void onClick(View view) {
        // Any view id other than the two handled cases is ignored.
        switch (view.getId()) {
            case R.id.rl_return_back:
                finish();
                break;
            case R.id.rl_right_controls:
                sendReason();
                break;
        }

    }

    private void sendReason() {
        try {
            LecoOkHttpUtil mOkHttpUtil = new LecoOkHttpUtil(this);
            // The token is read on every click, so a fresh login is picked up without reopening
            // the screen.
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/member/dateing_poster_operate")
                    .addParams("token", token)
                    .addParams("orderid", id)
                    .addParams("oper", "cancel")
                    .build()
                    .execute(mOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("网络错误，请重试");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                if (bean.getStatus() == 1) {
                                    showToast(bean.getMessage());
                                    // Stored before finish() so the flag is already written when
                                    // this activity closes.
                                    ACache.get(ApplyRefundActivity.this).put("isPaySuccess", "true");
                                    finish();
                                } else if (bean.getStatus() == 0) {
                                    showToast(bean.getMessage());
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        LoginHelper mLoginHelper = new LoginHelper();
                                        mLoginHelper.reLogin(ApplyRefundActivity.this);
                                    }
                                }
                            } catch (Exception e) {
                                // Reached when the reply cannot be parsed into JsonResult or a
                                // field used above is missing. For example, a status-0 reply whose
                                // message is null makes trim() throw and lands here.
                                showToast("取消失败，请重试");
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }

}
