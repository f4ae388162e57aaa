/*
 * Runs the first step of sign-up, in which the user enters a phone number, requests an SMS code,
 * accepts the terms and enters the code. The next-step button then starts SetPassword with the
 * phone number and code as extras. As the user types, the phone field is reformatted into groups
 * of three, four and four digits, and the spaces are stripped wherever the number is read.
 * Requesting a code posts the number to the server and starts a sixty-second TimeCount that swaps
 * the request link for a countdown; onDestroy cancels that timer.
 */
package com.solrario.encounter.activity.login_register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.StringUtils;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.rl_register_back)
    RelativeLayout rlRegisterBack;
    @BindView(R.id.et_tel_number)
    EditText etTelNumber;
    @BindView(R.id.iv_key_for_cancel)
    ImageView ivKeyForCancel;
    @BindView(R.id.rl_key_for_cancel)
    RelativeLayout rlKeyForCancel;
    @BindView(R.id.et_message_authentication_code)
    EditText etMessageAuthenticationCode;
    @BindView(R.id.tv_send_again_num)
    TextView tvSendAgainNum;
    @BindView(R.id.iv_check_box)
    ImageView ivCheckBox;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.rl_key_to_log_in)
    RelativeLayout rlKeyToLogIn;
    @BindView(R.id.rl_retrieve_password)
    RelativeLayout rlRetrievePassword;
    @BindView(R.id.iv_login_wei_xin)
    ImageView ivLoginWeiXin;
    @BindView(R.id.iv_login_qq)
    ImageView ivLoginQq;
    @BindView(R.id.iv_login_wei_bo)
    ImageView ivLoginWeiBo;
    /**
     * This is true while the terms box shows the unchecked image, as the layout shows it at first.
     * Each instance of this activity keeps its own value.
     */
    private boolean isShow = true;
    private Intent mIntent;  //intent
    private String mAuthenticationCode=null;//验证码
    private String mTelNum=null;//电话号码
    private LecoOkHttpUtil lecoOkHttpUtil;   //网络请求
    @BindView(R.id.rl_send_again)
    RelativeLayout rlSendAgain;
    @BindView(R.id.tv_obtain_code)
    TextView tvObtainCode;
    private TimeCount mTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching this activity's views after it is
        // destroyed.
        if (mTime != null) {
            mTime.cancel();
        }
        super.onDestroy();
    }
    @Override
    protected int getResLayout() {
        return R.layout.activity_registered;
    }
    @OnClick(R.id.rl_register_back)
    void onClick_rl_register_back() {
        finish();
    }
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED,value = R.id.et_tel_number)
    void afterTextChanged_et_tel_number(Editable s) {
        // Shows the clear icon only while the field has text; setText(null) from the clear button
        // comes back here with empty text and hides it.
        if (s.length()>0){
            ivKeyForCancel.setVisibility(View.VISIBLE);
        }else {
            ivKeyForCancel.setVisibility(View.INVISIBLE);
        }
    }
    @OnClick(R.id.tv_obtain_code)
    void onClick_tv_obtain_code() {
        // The request is sent first. The link is then swapped for the countdown row and made
        // unclickable, so it cannot be tapped again until TimeCount.onFinish restores it sixty
        // seconds later.
        httpUrlConnectionLogin();
        tvObtainCode.setVisibility(View.GONE);
        rlSendAgain.setVisibility(View.VISIBLE);
        mTime = new TimeCount(60000, 1000);
        mTime.start();
        showToast("发送中…");
        tvObtainCode.setClickable(false);
        tvObtainCode.setTextColor(getResources().getColor(R.color.color_for_text));

    }
    @OnClick(R.id.rl_key_for_cancel)
    void onClick_rl_key_for_cancel() {
        etTelNumber.setText(null);
    }
    @OnClick(R.id.btn_next_step)
    void onClick_btn_next_step() {
        // Spaces added by the formatter are removed, so "123 4567 8901" is passed on as
        // "12345678901".
        mTelNum=etTelNumber.getText().toString().replace(" ", "");
        mAuthenticationCode =etMessageAuthenticationCode.getText().toString().trim();
        // Checks run in a fixed order and only the first failure is shown: empty phone, then terms
        // not accepted (isShow still true), then empty code.
        if (StringUtils.isEmpty(mTelNum)) {
            showToast("手机号不能为空");
        } else if (isShow) {
            showToast("请先同意注册条款");
        } else if (StringUtils.isEmpty(mAuthenticationCode)) {
            showToast("验证码不能为空");
        } else {
            mIntent=new Intent(RegisterActivity.this,SetPassword.class);//进入设置密码界面
            mIntent.putExtra("mTelNum",mTelNum);
            mIntent.putExtra("mAuthenticationCode",mAuthenticationCode);
            startActivity(mIntent);
        }
    }
    @OnClick(R.id.rl_key_to_log_in)
    void onClick_rl_key_to_log_in() {
        mIntent=new Intent(this,LogInActivity.class);
        startActivity(mIntent);
    }
    @OnClick(R.id.rl_retrieve_password)
    void onClick_rl_retrieve_password() {
        mIntent=new Intent(this,RetrievePasswordActivity.class);
        startActivity(mIntent);
    }
    @OnClick(R.id.iv_login_qq)
    void onClick_iv_login_qq() {
    }
    @OnClick(R.id.iv_login_wei_xin)
    void onClick_iv_login_wei_xin() {
    }
    @OnClick(R.id.iv_login_wei_bo)
    void onClick_iv_login_wei_bo() {
    }
    @OnClick(R.id.iv_check_box)
    void onClick_iv_check_box() {
        // isShow false means the accepted image is shown, which is what onClick_btn_next_step
        // requires.
        if (isShow) {
            ivCheckBox.setImageResource(R.drawable.login_right);
            isShow=false;
        } else {
            ivCheckBox.setImageResource(R.drawable.login_no);
            isShow=true;
        }
    }
    @OnClick(R.id.tv_register_terms)
    void onClick_tv_register_terms() {
        mIntent=new Intent(RegisterActivity.this,RegisterTermsActivity.class);
        startActivity(mIntent);
    }
    //利用onTextCanged控制文本显示格式123 1234 5678
    @OnTextChanged(R.id.et_tel_number)
    void onTextChanged_et_tel_number(CharSequence s, int start, int before, int count) {
        // Rebuilds the text with a space after the third and seventh digits: typing 1234 yields
        // "123 4", and 12345678 yields "123 4567 8". A space found at index 3 or 8 is kept as is;
        // any other space is dropped.
        if (s == null || s.length() == 0) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                continue;
            } else {
                sb.append(s.charAt(i));
                // When sb reaches length 4 or 9 and its last character is not a space, a space is
                // inserted before the character just appended, which puts spaces at indexes 3 and
                // 8.
                if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }
        // This comparison ends the recursion. setText below fires this method again, but by then
        // the rebuilt text equals the input and nothing changes.
        if (!sb.toString().equals(s.toString())) {
            // Places the cursor after the edit. Typing the fourth digit gives start 3 and before
            // 0, and sb "123 4" has a space at index 3, so index goes from 4 to 5, after the 4. A
            // one-character delete at a non-space position leaves the cursor at start.
            int index = start + 1;
            if (start < sb.length() && sb.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (before == 1) {
                    index--;
                }
            }
            etTelNumber.setText(sb.toString());
            etTelNumber.setSelection(Math.min(index, sb.length()));
        }
    }
    //验证码
    public void httpUrlConnectionLogin() {
        lecoOkHttpUtil = new LecoOkHttpUtil(this);
        // Reads the number again with spaces removed, since this runs before onClick_btn_next_step
        // has set mTelNum.
        mTelNum =etTelNumber.getText().toString().replace(" ", "");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/utils/sendsms")
                .addParams("phone",mTelNum)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("验证码发送失败，请重试");
                    }
                    @Override
                    public void onResponse(String s) {
                        try {
                            Gson gson = new Gson();
                            JsonResult jsonResult = gson.fromJson(s, JsonResult.class);
                            // Status 1 reports success and status 0 shows the server's message;
                            // any other status, and any body that fails to parse, shows nothing.
                            if (jsonResult.getStatus() == 1) {
                                showToast("验证码已发送，请注意查收");
                            } else if (jsonResult.getStatus() == 0) {
                                showToast(jsonResult.getMessage());
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
    }
    //判断验证码发送时间计数器
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Restores the request link in the accent colour and hides the countdown row, undoing
            // what onClick_tv_obtain_code did.
            tvObtainCode.setVisibility(View.VISIBLE);
            tvObtainCode.setTextColor(getResources().getColor(R.color.colorAccent));
            rlSendAgain.setVisibility(View.GONE);
            tvObtainCode.setClickable(true);
        }
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            tvSendAgainNum.setClickable(false);
            // Shows whole seconds left by integer division, so 59500 ms displays as 59.
            tvSendAgainNum.setText(millisUntilFinished / 1000 + "");
        }
    }
}
