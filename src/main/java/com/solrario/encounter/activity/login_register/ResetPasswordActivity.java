/*
 * Lets the user set a new password once a phone number and verification code are known. onCreate
 * reads both from the intent. Each password field shows its eye icon while it has text and can be
 * toggled between masked and plain display. The finish button posts both passwords together with
 * the phone number and code to the forgot_passwd endpoint: a JSON status of 1 opens LogInActivity,
 * 0 shows the server's message, and network or parse errors show a generic toast.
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

public class ResetPasswordActivity extends BaseActivity {

  private Intent mIntent;

  @BindView(R.id.rl_reset_back)
  RelativeLayout rlResetBack;

  @BindView(R.id.et_new_password)
  EditText etNewPassword;
  @BindView(R.id.iv_close_eyes)
  ImageView ivCloseEyes;
  @BindView(R.id.rl_close_eyes)
  RelativeLayout rlCloseEyes;

  @BindView(R.id.et_confirm_new_password)
  EditText etConfirmNewPassword;
  @BindView(R.id.iv_close_eyes_determine)
  ImageView ivCloseEyesDetermine;
  @BindView(R.id.rl_close_eyes_determine)
  RelativeLayout rlCloseEyesDetermine;

  @BindView(R.id.btn_finish)
  Button btnFinish;

  /**
   * Each flag is true while its field is masked; the next tap on that field's eye area reveals the
   * text and sets the flag to false.
   */
  private boolean isShow = true;
  private boolean isShowDetermine = true;
  /**  验证码  */
  private String mAuthenticationCode = null;
  /**  手机号码 */
  private String mTelNum = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    // These key names must match the ones the starting activity used; a missing extra leaves the
    // field null, and that null is what the request later sends.
    mTelNum = intent.getStringExtra("mTelNum");
    mAuthenticationCode = intent.getStringExtra("mAuthenticationCode");
    onceLoad();
  }

  @Override
  protected int getResLayout() {
    return R.layout.activity_password_reset;
  }

  @OnClick(R.id.rl_reset_back)
  void onClick_rl_reset_back(){
    finish();
  }

  @OnTextChanged(value = R.id.et_new_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void afterTextChanged_et_tel_number(Editable s){
    // The eye icon shows only while the field has text; both branches move the cursor to the end
    // of the text, which is position 0 when the field is empty.
    if (s.length() > 0) {
      ivCloseEyes.setVisibility(View.VISIBLE);
      Editable ea = etNewPassword.getText();
      etNewPassword.setSelection(ea.length());
    } else {
      ivCloseEyes.setVisibility(View.INVISIBLE);
      Editable ea = etNewPassword.getText();
      etNewPassword.setSelection(ea.length());
    }
  }

  @OnTextChanged(value = R.id.et_confirm_new_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void afterTextChanged_et_confirm_new_password(Editable s){
    // Applies the same rule to the confirmation field and its own icon.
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

  @OnClick(R.id.rl_close_eyes)
  void onClick_rl_close_eyes(){
    // HideReturnsTransformationMethod displays the characters as typed and
    // PasswordTransformationMethod masks them; the icon, the flag and the masking stay consistent
    // only if all three change together.
    if (isShow) {
      ivCloseEyes.setImageResource(R.drawable.login_show);
      etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      isShow = false;
    } else {
      ivCloseEyes.setImageResource(R.drawable.login_hidden);
      etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
      isShow = true;
    }
  }

  @OnClick(R.id.rl_close_eyes_determine)
  void onClick_rl_close_eyes_determine(){
    if (isShowDetermine) {
      ivCloseEyesDetermine.setImageResource(R.drawable.login_show);
      etConfirmNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      isShowDetermine = false;
    } else {
      ivCloseEyesDetermine.setImageResource(R.drawable.login_hidden);
      etConfirmNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
      isShowDetermine = true;
    }
  }

  @OnClick(R.id.btn_finish)
  void onClick_btn_finish(){
    httpUrlConnectionLogin();
  }

  private void onceLoad() {
    // Both icons start on the hidden image, matching the initial true value of isShow and
    // isShowDetermine.
    ivCloseEyes.setImageResource(R.drawable.login_hidden);
    ivCloseEyesDetermine.setImageResource(R.drawable.login_hidden);
  }

  private LecoOkHttpUtil myOkHttpUtil;
  public void httpUrlConnectionLogin() {
    // A new LecoOkHttpUtil is created on every tap and passed to execute together with the
    // callback.
    myOkHttpUtil=new LecoOkHttpUtil(this);

    // Both password fields are sent as typed; they are not compared here, so any mismatch is
    // reported only through the server's reply.
    LecoOkHttpUtil.post()
            .url(UrlConst.DOMAIN+"api100/user/forgot_passwd")
            .addParams("phone",mTelNum)
            .addParams("verify_code",mAuthenticationCode)
            .addParams("password", etNewPassword.getText().toString())
            .addParams("repassword", etConfirmNewPassword.getText().toString())
            .build()
            .execute(myOkHttpUtil, new StringCallback() {
              @Override
              public void onError(Call call, Exception e) {
                showToast("网络错误，请稍后重试");
              }
              @Override
              public void onResponse(String response) {
                try {
                  Gson gson=new Gson();
                  JsonResult jsonResult=gson.fromJson(response,JsonResult.class);
                  // Only statuses 1 and 0 are handled, and any other status shows nothing; the
                  // success path starts LogInActivity without finishing this activity.
                  if (jsonResult.getStatus()==1){
                    showToast("设置成功");
                    mIntent = new Intent(ResetPasswordActivity.this,LogInActivity.class);
                    startActivity(mIntent);
                  }else if (jsonResult.getStatus()==0){
                    showToast("设置失败："+jsonResult.getMessage());
                  }
                }catch (Exception e){
                  // Gson throws on malformed JSON, and an empty body yields null so that getStatus
                  // throws; both cases end here with the generic failure toast.
                  showToast("设置失败");
                }
              }
            });
  }
}
