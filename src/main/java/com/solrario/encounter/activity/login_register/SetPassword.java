/*
 * Screen where the user types a new password twice and submits it with a phone number and a
 * verification code taken from the launching Intent. onCreate reads those two extras, then
 * onceLoad gives both eye icons the hidden picture. The text-change handlers show each eye icon
 * only while its field holds text. The eye handlers switch their own field between masked and
 * plain display, each with its own flag. The finish button posts both entries and the two extras
 * to the server: a reply status of 1 opens LogInActivity, and a status of 0 shows the server's
 * message.
 */
package com.solrario.encounter.activity.login_register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 为用户设定新的密码
 */
public class SetPassword extends BaseActivity {
    @BindView(R.id.rl_reset_back)
    RelativeLayout rlResetBack;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_new_password)
    EditText etConfirmNewPassword;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.rl_close_eyes)
    RelativeLayout rlCloseEyes;
    @BindView(R.id.iv_close_eyes)
    ImageView ivCloseEyes;
    @BindView(R.id.rl_close_eyes_determine)
    RelativeLayout rlCloseEyesDetermine;
    @BindView(R.id.iv_close_eyes_determine)
    ImageView ivCloseEyesDetermine;

    /**
     * Per-instance state of each eye toggle, so every new screen starts masked and each toggle
     * only tracks its own field.
     */
    private boolean isShow = true;
    private boolean isShowDetermine = true;
    private String mAuthenticationCode = null;
    private String mTelNum = null;
    private Intent mIntent;
    private LecoOkHttpUtil lecoOkHttpUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        // Both extras are null when the launching Intent lacks them; they are stored as they are
        // and read only by httpUrlConnectionLogin.
        mTelNum = i.getStringExtra("mTelNum");
        mAuthenticationCode = i.getStringExtra("mAuthenticationCode");
        onceLoad();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_password_set;
    }

    @OnClick(R.id.rl_reset_back)
    void onClick_rl_reset_back() {
        finish();
    }

    @OnClick(R.id.et_new_password)
    void onClick_et_new_password() {

    }

    @OnTextChanged(value = R.id.et_new_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged_et_new_password(Editable s) {
        // The eye icon is visible only while the field has text; INVISIBLE rather than GONE keeps
        // its space in the layout, so the field does not shift when it disappears.
        if (s.length() > 0) {
            ivCloseEyes.setVisibility(View.VISIBLE);
            Editable ea = etNewPassword.getText();
            // Both branches move the caret to the end of the current text: after a character is
            // inserted in the middle of "abcd", the cursor still ends up after position 5.
            etNewPassword.setSelection(ea.length());
        } else {
            ivCloseEyes.setVisibility(View.INVISIBLE);
            Editable ea = etNewPassword.getText();
            etNewPassword.setSelection(ea.length());
        }
    }
    
    @OnClick(R.id.et_confirm_new_password)
    void onClick_et_confirm_new_password() {

    }

    @OnTextChanged(value = R.id.et_confirm_new_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged_et_confirm_new_password(Editable s) {
        // Same rule as the first field, applied to the confirmation field and its own eye icon.
        if (s.length() > 0) {
            ivCloseEyesDetermine.setVisibility(View.VISIBLE);
            Editable ea = etConfirmNewPassword.getText();
            etConfirmNewPassword.setSelection(ea.length());
        } else {
            ivCloseEyesDetermine.setVisibility(View.INVISIBLE);
            Editable ea = etConfirmNewPassword.getText();
            etConfirmNewPassword.setSelection(ea.length());
        }
    }
    
    @OnClick(R.id.btn_finish)
    void onClick_btn_finish() {
        // No local check is made before sending, so each tap that reaches this handler starts a
        // new request.
        httpUrlConnectionLogin();
    }

    @OnClick(R.id.rl_close_eyes)
    void onClick_rl_close_eyes() {
        // isShow true means the field is masked now: a tap switches to
        // HideReturnsTransformationMethod, which displays the characters, sets the show icon and
        // clears the flag, and the next tap restores PasswordTransformationMethod and the hidden
        // icon.
        if (isShow) {
            ivCloseEyes.setImageResource(com.solrario.encounter.R.drawable.login_show);
            etNewPassword.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            isShow = false;
        } else {
            ivCloseEyes.setImageResource(com.solrario.encounter.R.drawable.login_hidden);
            etNewPassword.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            isShow = true;

        }
    }

    @OnClick(R.id.rl_close_eyes_determine)
    void onClick_rl_close_eyes_determine() {
        // Mirror of the first toggle, driven by isShowDetermine, so the two fields are revealed
        // independently.
        if (isShowDetermine) {
            ivCloseEyesDetermine.setImageResource(R.drawable.login_show);
            etConfirmNewPassword.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            isShowDetermine = false;
        } else {
            ivCloseEyesDetermine.setImageResource(R.drawable.login_hidden);
            etConfirmNewPassword.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            isShowDetermine = true;
        }
    }
    /**
     * Sets the hidden picture on both eye icons, matching the initial true value of isShow and
     * isShowDetermine, so the first tap on either icon reveals its field.
     */
    private void onceLoad() {
        ivCloseEyes.setImageResource(R.drawable.login_hidden);
        ivCloseEyesDetermine.setImageResource(R.drawable.login_hidden);
    }

    /**
     * 提交手机号、验证码和新密码
     */
    public void httpUrlConnectionLogin() {
        // A new LecoOkHttpUtil is built for every submission and passed to execute along with the
        // callback.
        lecoOkHttpUtil = new LecoOkHttpUtil(this);
        // The form carries the fixed domain value, the phone number and code from the Intent, and
        // both field contents as read at the moment of the tap.
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/user/regPhone")
                .addParams("domain","chongqing")
                .addParams("phone", mTelNum)
                .addParams("verify_code", mAuthenticationCode)
                .addParams("password", etNewPassword.getText().toString())
                .addParams("repassword",etConfirmNewPassword.getText().toString() )
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {

                    // A network failure ends here with a message to the user.
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("设置失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        // An empty body makes Gson return null, and the resulting exception is
                        // reported to the user by the catch below, as is any parse error.
                        try {
                            Gson gson = new Gson();
                            JsonResult jsonResult = gson.fromJson(
                                    response, JsonResult.class);
                            // Only statuses 1 and 0 produce feedback; any other status shows no
                            // toast and leaves the screen unchanged.
                            if (jsonResult.getStatus() == 1) {
                                showToast("设置成功");
                                //设置成功跳转到登录页面
                                mIntent = new Intent(SetPassword.this,LogInActivity.class);
                                startActivity(mIntent);
                            } else if(jsonResult.getStatus() == 0){
                                // A status of 0 adds the server's message after the failure text.
                                showToast("设置失败："+jsonResult.getMessage());
                            }
                        } catch (Exception e) {
                            showToast("设置失败");
                        }


                    }
                });
    }
}
