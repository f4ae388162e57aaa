/*
 * Runs the first step of password recovery: the user types a phone number, requests an SMS code,
 * enters that code, and moves on to ResetPasswordActivity with both values. View fields and the
 * annotated handlers are filled and wired by RetrievePasswordActivity_ViewBinding. As the phone
 * number is typed, the field is reformatted into 3-4-4 digit groups, and the spaces are stripped
 * again before the number is sent or passed on. Requesting a code posts the number to the sendsms
 * endpoint and starts a 60-second TimeCount, which keeps the request button hidden until it
 * finishes.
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

public class RetrievePasswordActivity extends BaseActivity {
  @BindView(R.id.tv_country_serial_number)
  TextView tvCountrySerialNumber;
  @BindView(R.id.et_tel_number)
  EditText etTelNumber;
  /**
   * Despite its name, this field holds the SMS code the user types; onClick_btn_next_step reads
   * it.
   */
  @BindView(R.id.et_message_authentication_code)
  EditText etConfirmNewPassword;
  @BindView(R.id.tv_for_authentication_code)
  TextView tvForAuthenticationCode;
  @BindView(R.id.btn_next_step)
  Button btnNextStep;
  @BindView(R.id.rl_key_for_cancel)
  RelativeLayout rlKeyForCancel;
  @BindView(R.id.iv_key_for_cancel)
  ImageView ivKeyForCancel;
  @BindView(R.id.tv_send_again_num)
  TextView tvSendAgainNum;
  @BindView(R.id.rl_send_again)
  RelativeLayout rlSendAgain;

  /**
   * Replaced on every code request; the request button stays hidden and unclickable until this
   * timer's onFinish restores it.
   */
  private TimeCount mTime;
  private String mAuthenticationCode = null;

  private String mTelNum = null;
  private LecoOkHttpUtil mLecoOkHttpUtil;
  private Intent mIntent;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int getResLayout() {
    return R.layout.activity_retrieve_password;
  }

  @OnClick(R.id.rl_register_back)
  void onClick_rl_register_back() {
    finish();
  }

  @OnTextChanged(value = R.id.et_tel_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void afterTextChanged_et_tel_number(Editable s) {
    // Shows the clear icon only while the field has text; INVISIBLE keeps the icon's layout space
    // so nothing shifts.
    if (s.length() > 0) {
      ivKeyForCancel.setVisibility(View.VISIBLE);
    } else {
      ivKeyForCancel.setVisibility(View.INVISIBLE);
    }
  }

  @OnClick(R.id.rl_key_for_cancel)
  void onClick_rl_key_for_cancel() {
    // Null text empties the field, which fires the watchers and so hides the clear icon again.
    etTelNumber.setText(null);
  }

  @OnClick(R.id.tv_for_authentication_code)
  void onClick_tv_for_authentication_code() {
    // The request is only started here and its result arrives later through the StringCallback, so
    // the countdown starts whether or not sending succeeds.
    httpUrlConnectionLogin();
    tvForAuthenticationCode.setVisibility(View.GONE);
    rlSendAgain.setVisibility(View.VISIBLE);
    // A 60000 ms total with 1000 ms ticks gives about sixty one-second updates of tvSendAgainNum.
    mTime = new TimeCount(60000, 1000);
    mTime.start();
    showToast("发送中…");
    tvForAuthenticationCode.setClickable(false);
    tvForAuthenticationCode.setTextColor(getResources().getColor(R.color.color_for_text));
  }

  @OnClick(R.id.btn_next_step)
  void onClick_btn_next_step() {
    // Removes the formatter's spaces, so "138 1234 5678" becomes "13812345678"; only the code is
    // checked for emptiness before moving on.
    mTelNum = etTelNumber.getText().toString().replace(" ", "");
    mAuthenticationCode = etConfirmNewPassword.getText().toString().trim();
    if (!StringUtils.isEmpty(mAuthenticationCode)) {
      mIntent = new Intent(this, ResetPasswordActivity.class);
      mIntent.putExtra("mTelNum", mTelNum);
      mIntent.putExtra("mAuthenticationCode", mAuthenticationCode);
      startActivity(mIntent);
    } else {
      showToast("验证码不能为空");
    }
  }

  @OnTextChanged(value = R.id.et_tel_number, callback = OnTextChanged.Callback.TEXT_CHANGED)
  void onTextChanged_et_tel_number(CharSequence s, int start, int before, int count) {
    // Rebuilds the text so spaces sit only at indexes 3 and 8. Spaces anywhere else are skipped,
    // and when the builder reaches length 4 or 9 without a trailing space, one is inserted before
    // its last char. Typing "13812345678" therefore yields "138 1234 5678".
    if (s != null && s.length() != 0) {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < s.length(); i++) {
        if (i != 3 && i != 8 && s.charAt(i) == ' ') {
          continue;
        } else {
          sb.append(s.charAt(i));
          if (sb.length() == 4 || sb.length() == 9) {
            if (sb.charAt(sb.length() - 1) != ' ') {
              sb.insert(sb.length() - 1, ' ');
            }
          }
        }
      }
      // Rewrites only when the formatted text differs. setText re-enters this method, and on that
      // pass the text already matches, which ends the recursion.
      if (!sb.toString().equals(s.toString())) {
        // Places the cursor after the changed char, one step further past an inserted space on
        // insertion, or one step back on deletion. For example, typing the fourth digit of "1381"
        // gives start 3 and before 0; sb is "138 1" with a space at 3, so index becomes 5, just
        // after the "1".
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
        // Clamped because index can exceed the new length when characters were removed.
        etTelNumber.setSelection(Math.min(index, sb.length()));
      }
    }
  }

  public void httpUrlConnectionLogin() {
    mLecoOkHttpUtil = new LecoOkHttpUtil(this);
    mTelNum = etTelNumber.getText().toString().replace(" ", "");
    // Sends the space-free number as form parameter phone; mLecoOkHttpUtil is created with this
    // activity and passed to execute.
    LecoOkHttpUtil.post()
      .url(UrlConst.DOMAIN + "api100/utils/sendsms")
      .addParams("phone", mTelNum)
      .build()
      .execute(mLecoOkHttpUtil, new StringCallback() {
        @Override
        public void onError(Call call, Exception e) {
          showToast("验证码发送失败，请重试");

        }

        @Override
        public void onResponse(String response) {
          try {
            Gson gson = new Gson();
            JsonResult result = gson.fromJson(response, JsonResult.class);
            // Statuses 1 and 0 each show a toast; any other status, or a response Gson cannot
            // parse, shows nothing.
            if (result.getStatus() == 1) {
              showToast("验证码已发送，请注意查收");
            } else if (result.getStatus() == 0) {
              showToast("发送失败:" + result.getMessage());
            }
          } catch (Exception e) {

          }
        }
      });
  }

  /**
   * An inner class so it can reach the activity's views: ticks show the remaining whole seconds,
   * and finishing restores the request button.
   */
  class TimeCount extends CountDownTimer {
    public TimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
    }

    @Override
    public void onFinish() {// 计时完毕时触发
      // Reverses onClick_tv_for_authentication_code: shows the request button in the accent color,
      // makes it clickable again, and hides the countdown row.
      tvForAuthenticationCode.setVisibility(View.VISIBLE);
      tvForAuthenticationCode.setTextColor(getResources().getColor(R.color.colorAccent));
      rlSendAgain.setVisibility(View.GONE);
      tvForAuthenticationCode.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程显示
      tvSendAgainNum.setClickable(false);
      // Integer division truncates, so 42700 ms remaining shows "42".
      tvSendAgainNum.setText(millisUntilFinished / 1000 + "");
    }
  }
}
