/*
 * Lets the user send an apply request for one dating entry. onCreate reads the entry id from the
 * launching intent, the user fills in a phone number and a text, and the right-hand control posts
 * these with the saved login token to apply_post. On success the server's message is shown and the
 * screen closes. On a status 0 reply the message is shown, and an expired token sends the user to
 * log in again.
 */
package com.solrario.encounter.activity.meet_fragment;

import android.content.Intent;
import android.os.Bundle;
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

public class ApplyForDataActivity extends BaseActivity {
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_right_controls)
    RelativeLayout rRightControls;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_text)
    EditText etText;
    /**
     * Id of the entry being applied for, taken from the "did" extra; null if the extra is missing.
     */
    private String mDid;
    private LecoOkHttpUtil mLecoOkHttpUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mDid = intent.getStringExtra("did");
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_meet_apply_for_data;
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back(){
        finish();
    }
    @OnClick(R.id.rl_right_controls)
    void onClick_rl_right_controls(){
        applyMeet();
    }
    /**
     * Sends the request without checking the inputs, so empty fields go to the server as empty
     * strings and any validation is left to its reply.
     */
    private void applyMeet() {
        try {
            mLecoOkHttpUtil = new LecoOkHttpUtil(this);
            // Token read from the login preferences and sent along with every field.
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post().url(UrlConst.DOMAIN+"api100/dateing/apply_post").addParams("token", token).addParams("did", mDid).addParams("phone", etPhoneNum.getText().toString()).addParams("desc", etText.getText().toString()).build().execute(mLecoOkHttpUtil, new StringCallback() {
                // A network failure keeps the screen open and tells the user the apply was not sent.
                @Override
                public void onError(Call call, Exception e) {
                    showToast("网络错误，申请未发送，请重试");
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        JsonResult bean = gson.fromJson(response, JsonResult.class);
                        // Status 1 closes the screen after the toast; statuses other than 0 and 1
                        // leave the screen open with no message.
                        if (bean.getStatus() == 1) {
                            showToast(bean.getMessage());
                            finish();
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                            // Only a message starting with the token-expired text starts a new
                            // login; other status 0 messages just stay on screen as a toast.
                            if (bean.getMessage().trim().startsWith("你的token已过期")){
                                new LoginHelper().reLogin(ApplyForDataActivity.this);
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
