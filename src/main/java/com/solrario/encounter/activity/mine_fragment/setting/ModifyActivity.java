/*
 * Lets the user change their password from three masked fields, each with an eye icon that appears
 * only while its field has text and switches that field between masked and plain display. Each
 * field has its own flag that keeps its icon and its display mode in step. The finish button posts
 * the old, new and confirm values with the stored token to the resetPwd endpoint. If the server
 * accepts, all stored preferences are cleared and LogInActivity is opened. An expired-token reply
 * goes to LoginHelper.reLogin, and any other refusal shows the server's message.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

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
import com.solrario.encounter.activity.login_register.LogInActivity;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 根据三个EditText的text长度进行判断，文本为空时隐藏对应的眼睛图标
 */

public class ModifyActivity extends BaseActivity {
    /**
     * ModifyActivity_ViewBinding assigns these fields with Butter Knife's required lookups, so
     * every id below must exist in the layout returned by getResLayout.
     */
    @BindView(R.id.rl_reset_back)
    RelativeLayout rlResetBack;
    @BindView(R.id.rl_close_eyes_old)
    RelativeLayout rlCloseEyesOld;
    @BindView(R.id.iv_close_eyes_old)
    ImageView ivCloseEyesOld;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.rl_close_eyes)
    RelativeLayout rlCloseEyes;
    @BindView(R.id.iv_close_eyes)
    ImageView ivCloseEyes;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.rl_close_eyes_determine)
    RelativeLayout rlCloseEyesDetermine;
    @BindView(R.id.iv_close_eyes_determine)
    ImageView ivCloseEyesDetermine;
    @BindView(R.id.et_confirm_new_password)
    EditText etConfirmNewPassword;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    /**
     * Starts false to match the hidden icons set in onceLoad; the old-password toggle below reads
     * and flips it, and the other two toggles have flags of their own.
     */
    private boolean isShow = false;      // 显示密码的状态
    /**
     * Read and flipped only by onClick_rl_close_eyes, and isShowConfirm only by
     * onClick_rl_close_eyes_determine; both start false to match the login_hidden icons that
     * onceLoad sets.
     */
    private boolean isShowNew = false;   // 新密码的显示状态
    private boolean isShowConfirm = false;   // 确认密码的显示状态

    @Override
    protected int getResLayout() {
        return R.layout.activity_password_modify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onceLoad dereferences the three icon fields, so it must run after super.onCreate and not
        // before it.
        onceLoad();
    }

    @OnClick(R.id.rl_reset_back)
    void onClick_rl_reset_back() {
        finish();
    }

    @OnClick(R.id.btn_finish)
    void onClick_btn_finish() {
        // 调用接口，实现修改密码功能
        callInterface();
    }

    /**
     * Runs after every edit: a length of 1 or more shows the eye icon, and 0 makes it INVISIBLE,
     * which keeps its space in the layout. Typing "a" shows it, and deleting that character hides
     * it again. Both branches move the caret to the end of the text; setSelection does not change
     * the text, so this does not trigger the watcher again.
     */
    @OnTextChanged(value = R.id.et_old_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged_et_old_password(Editable s) {
        if (s.length() > 0) {
            ivCloseEyesOld.setVisibility(View.VISIBLE);
            Editable ea = etOldPassword.getText();
            etOldPassword.setSelection(ea.length());
        } else {
            ivCloseEyesOld.setVisibility(View.INVISIBLE);
            Editable ea = etOldPassword.getText();
            etOldPassword.setSelection(ea.length());
        }
    }

    @OnClick(R.id.rl_close_eyes_old)
    void onClick_rl_close_eyes_old() {
        // HideReturnsTransformationMethod shows the characters and PasswordTransformationMethod
        // masks them; the flag, the icon and the display mode change together, so one click
        // reverses the previous one.
        if (!isShow) {
            ivCloseEyesOld.setImageResource(R.drawable.login_show);
            etOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isShow = true;
        } else {
            ivCloseEyesOld.setImageResource(R.drawable.login_hidden);
            etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isShow = false;
        }
    }

    /**
     * Same rule as the old-password watcher, applied to the new-password field and its icon
     * ivCloseEyes.
     */
    @OnTextChanged(value = R.id.et_new_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged_et_new_password(Editable s) {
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

    /**
     * Same toggle as the old-password row, driven by isShowNew.
     */
    @OnClick(R.id.rl_close_eyes)
    void onClick_rl_close_eyes() {
        if (!isShowNew) {
            ivCloseEyes.setImageResource(R.drawable.login_show);
            etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isShowNew = true;
        } else {
            ivCloseEyes.setImageResource(R.drawable.login_hidden);
            etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isShowNew = false;
        }
    }

    /**
     * Same rule for the confirm field and ivCloseEyesDetermine.
     */
    @OnTextChanged(value = R.id.et_confirm_new_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged_et_confirm_new_password(Editable s) {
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

    /**
     * Same toggle for the confirm field, driven by isShowConfirm.
     */
    @OnClick(R.id.rl_close_eyes_determine)
    void onClick_rl_close_eyes_determine() {
        if (!isShowConfirm) {
            ivCloseEyesDetermine.setImageResource(R.drawable.login_show);
            etConfirmNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isShowConfirm = true;
        } else {
            ivCloseEyesDetermine.setImageResource(R.drawable.login_hidden);
            etConfirmNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isShowConfirm = false;
        }
    }

    /**
     * Sets only the hidden image; icon visibility is left as the layout defines it until the first
     * text change in each field.
     */
    private void onceLoad() {
        ivCloseEyesOld.setImageResource(R.drawable.login_hidden);
        ivCloseEyes.setImageResource(R.drawable.login_hidden);
        ivCloseEyesDetermine.setImageResource(R.drawable.login_hidden);
    }

    /**
     * All three values are sent exactly as typed; this method does not compare the new value with
     * the confirm value or check for empty fields, so the server's status decides the outcome.
     */
    private void callInterface() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            // The token comes from the "name_loginbean" preferences under "key_loginbean_token";
            // this is the same entry that SPUtility.clear removes after a successful change.
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/user/resetPwd")
                    .addParams("newPsw", etNewPassword.getText().toString())
                    .addParams("oldPsw", etOldPassword.getText().toString())
                    .addParams("token", token)
                    .addParams("verPsw", etConfirmNewPassword.getText().toString())
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // On a transport failure only a toast is shown, and the fields keep
                            // their contents so the user can retry.
                            showToast("网络异常，修改失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                // Status 1 is success. Clearing all preferences also removes the
                                // token, which is why the next step opens the login screen.
                                // Statuses other than 1 and 0 give no feedback.
                                if (bean.getStatus() == 1) {
                                    showToast("修改成功！");
                                    // 先清除本地登陆的用户信息
                                    SPUtility.clear(ModifyActivity.this);
                                    // 修改成功后跳转到登陆页面
                                    Intent intent = new Intent(ModifyActivity.this, LogInActivity.class);
                                    startActivity(intent);
                                } else if (bean.getStatus() == 0) {
                                    // An expired token is recognised only by this message prefix,
                                    // after leading whitespace is trimmed. A null message throws
                                    // here and ends in the catch below.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(ModifyActivity.this);
                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }
                            } catch (Exception ignored) {
                                // Reached when parsing fails, for example on a non-JSON body, or
                                // on an empty body, for which Gson returns null so getStatus
                                // throws.
                                showToast("修改失败");
                            }
                        }
                    });
        } catch (Exception ignored) {
        }
    }
}
