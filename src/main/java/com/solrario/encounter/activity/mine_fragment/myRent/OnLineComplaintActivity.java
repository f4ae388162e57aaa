/*
 * Lets the user write a complaint and post it to the server. onCreate reads the target id and the
 * optional type from the intent. The right-hand control calls sendReason, which posts the trimmed
 * text with the stored login token. The reply then closes the screen, shows the server message, or
 * starts a re-login when the message says the token has expired.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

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
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 在线申诉：约会列表传 extra "id" 和 "type"（1 发布者，2 申请者），出租列表只传 "id"
 */
public class OnLineComplaintActivity extends BaseActivity {
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_right_controls)
    RelativeLayout rlRightControls;
    @BindView(R.id.et_text)
    EditText etText;
    private String id;
    private String type;

    @Override
    protected int getResLayout() {
        return R.layout.activity_online_complaint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        // 出租列表不传 type
        type = getIntent().getStringExtra("type");
        // An empty string stands in for a missing type, so addParams never gets null and rent-list
        // callers send type as an empty value.
        if (type == null) {
            type = "";
        }
    }

    @OnClick({R.id.rl_return_back, R.id.rl_right_controls})
    public void onClick(View view) {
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
        LecoOkHttpUtil okHttpUtil = new LecoOkHttpUtil(this);
        // Login token stored under these two keys; it goes out as the token parameter.
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        // The id goes out as did, images is always sent empty, and the description is trimmed of
        // surrounding spaces.
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + UrlConst.API + UrlConst.MEMBER_DATEING_TO_COMPLAIN)
                .addParams("token", token)
                .addParams("did", id)
                .addParams("type", type)
                .addParams("description", etText.getText().toString().trim())
                .addParams("images", "")
                .build()
                .execute(okHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络错误，申诉提交失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        // If Gson yields null or the message is null, the exception lands in the
                        // empty catch and nothing is shown.
                        try {
                            JsonResult bean = new Gson().fromJson(response, JsonResult.class);
                            // Status 1 means accepted: show the message and close. Status 0 shows
                            // the message and re-logs in when it begins with the expired-token
                            // text. Any other status does nothing.
                            if (bean.getStatus() == 1) {
                                showToast(bean.getMessage());
                                finish();
                            } else if (bean.getStatus() == 0) {
                                showToast(bean.getMessage());
                                if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                    new LoginHelper().reLogin(OnLineComplaintActivity.this);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
