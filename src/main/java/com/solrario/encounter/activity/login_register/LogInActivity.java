/*
 * Login screen that signs a user in by phone number and password. On creation it opens
 * HomePageActivity right away if a uid is already stored, resets the password visibility toggle,
 * and fetches the area lists when they are not cached yet. Text watchers on both fields keep the
 * clear icon, the eye icon and the login button background in step with the input. A login reply
 * with status 1 writes the user's profile fields into the "name_loginbean" preferences; other
 * screens read these values, such as the token sent by GoodsMerchantsFragment. The register and
 * retrieve-password rows open their activities, and the three social icons only show a toast.
 */
package com.solrario.encounter.activity.login_register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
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
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.AreasBean;
import com.solrario.encounter.bean.gson.LoginBean;
import com.solrario.encounter.bean.gson.ProvinceListBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.ACache;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.utils.DateHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LogInActivity extends BaseActivity {
    /**
     * Reused for each navigation Intent this activity starts.
     */
    private Intent mIntent;
    @BindView(R.id.et_tel_number)
    EditText etTelNumber;
    @BindView(R.id.iv_key_for_cancel)
    ImageView ivKeyForCancel;
    @BindView(R.id.rl_key_for_cancel)
    RelativeLayout rlKeyForCancel;
    /**
     * Static, so one value is shared by every instance and survives recreation; true means the
     * password is currently masked. onceLoad sets it back to true on each create.
     */
    private static boolean isShow = true;
    @BindView(R.id.et_message_authentication_code)
    EditText etMessageAuthenticationCode;
    @BindView(R.id.iv_close_eyes)
    ImageView ivCloseEyes;
    @BindView(R.id.rl_close_eyes)
    RelativeLayout rlCloseEyes;
    @BindView(R.id.rl_key_to_log_in)
    RelativeLayout rlKeyToLogIn;
    @BindView(R.id.rl_retrieve_password)
    RelativeLayout rlRetrievePassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.iv_login_wei_xin)
    ImageView ivLoginWeiXin;
    @BindView(R.id.iv_login_qq)
    ImageView ivLoginQq;
    @BindView(R.id.iv_login_wei_bo)
    ImageView ivLoginWeiBo;
    @BindView(R.id.rl_login_back)
    RelativeLayout rlLoginBack;
    private LecoOkHttpUtil lecoOkHttpUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() does not end onCreate, so onceLoad and loadCityList still run when the user is
        // sent on to the home page.
        checkLoginStatus();
        onceLoad();
        loadCityList();
    }

    // 返回键不退出程序，未登录时回到系统桌面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses never reach super.onKeyDown. With a stored uid the press does nothing more;
        // without one, the launcher home screen is opened.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String uid = SPUtility.getString(this,"name_loginbean","key_loginbean_uid");
            if(TextUtils.isEmpty(uid)){
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_login;
    }

    @OnClick(R.id.rl_key_for_cancel)
    void onClick_rl_key_for_cancel() {
        // Clearing the text fires afterTextChanged, which hides the clear icon and rechecks the
        // login button.
        etTelNumber.setText(null);
    }

    @OnClick(R.id.rl_close_eyes)
    void onClick_rl_close_eyes() {
        // Each click flips between plain and masked text and swaps the eye icon to match the new
        // state.
        if (isShow) {
            ivCloseEyes.setImageResource(R.drawable.login_show);
            etMessageAuthenticationCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isShow = false;
        } else {
            ivCloseEyes.setImageResource(R.drawable.login_hidden);
            etMessageAuthenticationCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isShow = true;
        }
    }

    @OnTextChanged(value = R.id.et_tel_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged_et_tel_number(Editable s) {
        if (s.length() > 0) {
            ivKeyForCancel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift.
            ivKeyForCancel.setVisibility(View.INVISIBLE);
        }
        checkInput();
    }

    @OnTextChanged(value = R.id.et_message_authentication_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged_et_message_authentication_code(Editable s) {
        if (s.length() > 0) {
            ivCloseEyes.setVisibility(View.VISIBLE);
            Editable ea = etMessageAuthenticationCode.getText();
            // The cursor is moved to the end of the text after every change, in both branches.
            etMessageAuthenticationCode.setSelection(ea.length());
        } else {
            ivCloseEyes.setVisibility(View.INVISIBLE);
            Editable ea = etMessageAuthenticationCode.getText();
            etMessageAuthenticationCode.setSelection(ea.length());
        }
        checkInput();
    }

    @OnClick(R.id.rl_login_back)
    void onClick_rl_login_back() {
        // Opens the launcher home screen and leaves this activity running behind it.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @OnClick(R.id.btn_login)
    void onClick_btn_login() {
        // Runs whatever the fields hold; checkInput only changes the button's background and never
        // disables it.
        httpUrlConnectionLogin();
    }

    @OnClick(R.id.rl_key_to_log_in)
    void onClick_rl_key_to_log_in() {
        mIntent = new Intent(this, RegisterActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_retrieve_password)
    void onClick_rl_retrieve_password() {
        mIntent = new Intent(this, RetrievePasswordActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.iv_login_wei_xin)
    void onClick_iv_login_wei_xin() {
        showToast("暂不支持该功能！");
    }

    @OnClick(R.id.iv_login_qq)
    void onClick_iv_login_qq() {
        showToast("暂不支持该功能！");
    }

    @OnClick(R.id.iv_login_wei_bo)
    void onClick_iv_login_wei_bo() {
        showToast("暂不支持该功能！");
    }

    private void loadCityList() {
        // Only the "PROVINCE" entry is checked, so the city and district lists are fetched only
        // when the province list is missing.
        ProvinceListBean bean = (ProvinceListBean) ACache.get(this).getAsObject("PROVINCE");
        if (bean == null)
            getAreaList();
    }

    private void getAreaList() {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/utils/arealist")
                .addParams("t", "" + DateHelper.getCurrentTimeStamp(false))
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        // Every "[]" in the body, at any depth, is turned into "{}" before
                        // parsing.
                        AreasBean bean = gson.fromJson(response.replace("[]","{}"), AreasBean.class);
                        if (bean.getStatus() == 1) {
                            List<AreasBean.InfoBean.AreaBean> province = new ArrayList<>();
                            List<AreasBean.InfoBean.AreaBean> city = new ArrayList<>();
                            List<AreasBean.InfoBean.AreaBean> distirct = new ArrayList<>();
                            // The three lists are copied into separate ProvinceListBean wrappers
                            // and cached under "PROVINCE", "CITY" and "DISTIRCT"; readers must use
                            // these exact keys.
                            for (AreasBean.InfoBean.AreaBean b : bean.getInfo().getProvince())
                                province.add(b);
                            for (AreasBean.InfoBean.AreaBean b : bean.getInfo().getCity())
                                city.add(b);
                            for (AreasBean.InfoBean.AreaBean b : bean.getInfo().getDistirct())
                                distirct.add(b);
                            ProvinceListBean provinceListBean = new ProvinceListBean();
                            ProvinceListBean cityListBean = new ProvinceListBean();
                            ProvinceListBean distirctListBean = new ProvinceListBean();
                            provinceListBean.beans = province;
                            cityListBean.beans = city;
                            distirctListBean.beans = distirct;
                            ACache aCache = ACache.get(LogInActivity.this);
                            aCache.put("PROVINCE", provinceListBean);
                            aCache.put("CITY", cityListBean);
                            aCache.put("DISTIRCT", distirctListBean);
                        }
                        else
                            showToast(bean.getMessage());
                    }
                });
    }

    private void checkLoginStatus() {
        String uid = SPUtility.getString(this,"name_loginbean","key_loginbean_uid");
        // A non-empty uid counts as logged in. The same key is checked by onKeyDown and written by
        // a successful login.
        if(!TextUtils.isEmpty(uid)){
            Intent intent = new Intent(this, HomePageActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void onceLoad() {
        // Resets the shared static flag so a new screen starts masked, matching the hidden-eye
        // icon set next.
        isShow = true;
        ivCloseEyes.setImageResource(R.drawable.login_hidden);
    }

    private void checkInput() {
        // Both fields need at least one character for the active shape_btn_style background;
        // otherwise shape_login is used.
        int uerName = etTelNumber.length();
        int userPassword = etMessageAuthenticationCode.length();
        if (uerName > 0 && userPassword > 0) {
            btnLogin.setBackgroundResource(R.drawable.shape_btn_style);
        } else {
            btnLogin.setBackgroundResource(R.drawable.shape_login);
        }
    }

    public void httpUrlConnectionLogin() {
        // A fresh helper is made for each login attempt and kept in the field.
        lecoOkHttpUtil = new LecoOkHttpUtil(this);
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/user/login")
                .addParams("username", etTelNumber.getText().toString())
                .addParams("password", etMessageAuthenticationCode.getText().toString())
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Shown for transport failures, before any response body arrives.
                        showToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        // Any exception while parsing or storing, such as a malformed body or a
                        // missing info object, ends in the generic failure toast.
                        try {
                            Gson gson = new Gson();
                            final LoginBean loginBean = gson.fromJson(response.replace("[]","{}"), LoginBean.class);
                            if (loginBean.getStatus() == 1) {
                                showToast("登录成功");
                                // The uid stored here is the value checkLoginStatus and onKeyDown
                                // test for a logged-in user.
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_uid",loginBean.getInfo().getUid());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_nicename",loginBean.getInfo().getUser_nicename());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_token",loginBean.getInfo().getToken());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_sex",loginBean.getInfo().getSex());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_avatar",loginBean.getInfo().getAvatar());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_email",loginBean.getInfo().getUser_email());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_phone",loginBean.getInfo().getPhone());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_birthday",loginBean.getInfo().getBirthday());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_user_status",loginBean.getInfo().getUser_status());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_video_status",loginBean.getInfo().getVideo_status());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_qq_status",loginBean.getInfo().getQq_status());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_email_status",loginBean.getInfo().getEmail_status());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_phone_status",loginBean.getInfo().getPhone_status());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_real_status",loginBean.getInfo().getReal_status());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_real_ulevel",loginBean.getInfo().getUlevel());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_qiniu",loginBean.getInfo().getUptoken());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_password",etMessageAuthenticationCode.getText().toString());
                                // Stored as a boolean, under a key spelled differently from the
                                // other keys; readers must use it exactly as written.
                                SPUtility.setBoolean(LogInActivity.this,"name_loginbean","kry_loginbean_pay_password_statue",loginBean.getInfo().isPay_pass());
                                SPUtility.setString(LogInActivity.this,"name_loginbean","key_loginbean_rongcloud",loginBean.getInfo().getRy_token());
                                // No finish() follows, so this activity stays under
                                // HomePageActivity in the back stack.
                                mIntent = new Intent(LogInActivity.this, HomePageActivity.class);
                                startActivity(mIntent);
                            } else if (loginBean.getStatus() == 0) {
                                showToast(loginBean.getMessage());
                            }
                        }catch(Exception e){
                            showToast("登录失败，请稍后重试");
                        }
                    }
                });
    }
}
