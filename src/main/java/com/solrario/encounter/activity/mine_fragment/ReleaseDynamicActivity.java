/*
 * Posts the typed text as a new dynamic of the signed-in user. The finish button sends the trimmed
 * text and the stored login token to the dynamic_issue endpoint. The JSON reply then closes the
 * screen, shows the server's message, or starts a re-login when the token has expired. The back
 * button only closes the screen.
 */
package com.solrario.encounter.activity.mine_fragment;

import android.widget.EditText;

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

/**
 * 发布动态：把输入的文字发给服务端，成为自己的一条动态
 */
public class ReleaseDynamicActivity extends BaseActivity {

    /**
     * Filled in by ReleaseDynamicActivity_ViewBinding and set to null by its unbind.
     */
    @BindView(R.id.et_dynamic_text)
    EditText etDynamicText;

    @Override
    protected int getResLayout() {
        return R.layout.activity_release_dynamic;
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.rl_finish)
    void onClick_rl_finish() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(ReleaseDynamicActivity.this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            // Only surrounding whitespace is trimmed, so a blank box still posts an empty content
            // string, and the server's reply decides what follows.
            LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/member/dynamic_issue")
                    .addParams("token", token)
                    .addParams("content", etDynamicText.getText().toString().trim())
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A network failure leaves the screen and its text in place, so the
                            // user can tap finish again.
                            showToast("发布失败，请检查网络后重试");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                JsonResult jr = new Gson().fromJson(response, JsonResult.class);
                                // Status 1 is success: show the server's message and close. Status
                                // 0 also shows the message, and a message starting with the
                                // expired-token phrase ("your token has expired") sends the user
                                // to log in again. Any other status changes nothing.
                                if (jr.getStatus() == 1) {
                                    showToast(jr.getMessage());
                                    finish();
                                } else if (jr.getStatus() == 0) {
                                    showToast(jr.getMessage());
                                    if (jr.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(ReleaseDynamicActivity.this);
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
