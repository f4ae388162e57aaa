/*
 * Runs the sign-in screen: a phone field and a password field whose edits toggle a clear icon, an
 * eye icon and the login button background, plus clicks that open the register or
 * password-recovery screens. When the view is built, it sends a user with a stored uid on to
 * HomePageActivity, resets the eye state, and fetches the province, city and district lists into
 * ACache if 'PROVINCE' is not cached yet. A login tap posts both fields. A status-1 reply writes
 * the user record into the 'name_loginbean' preferences, including the uid the startup check
 * reads, then switches the host activity's fragment.
 */
package com.solrario.encounter.fargment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.solrario.encounter.activity.login_register.RegisterActivity;
import com.solrario.encounter.activity.login_register.RetrievePasswordActivity;
import com.solrario.encounter.bean.gson.AreasBean;
import com.solrario.encounter.bean.gson.LoginBean;
import com.solrario.encounter.bean.gson.ProvinceListBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.ACache;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.utils.DateHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MineUnLoginFragment extends BaseFragment {

    /**
     * These fields are set by MineUnLoginFragment_ViewBinding before any handler below can fire,
     * and its unbind sets them back to null, so they may only be used between those two points.
     */
    @BindView(R.id.et_tel_number)                   EditText etTelNumber;                       //手机号
    @BindView(R.id.iv_key_for_cancel)               ImageView ivKeyForCancel;                   //叉号
    @BindView(R.id.rl_key_for_cancel)               RelativeLayout rlKeyForCancel;
    @BindView(R.id.et_message_authentication_code)  EditText etMessageAuthenticationCode;       //验证码密码
    @BindView(R.id.iv_close_eyes)                   ImageView ivCloseEyes;                      //眼睛
    @BindView(R.id.rl_close_eyes)                   RelativeLayout rlCloseEyes;                 //眼睛
    @BindView(R.id.btn_login)                       Button btnLogin;                            //登录
    @BindView(R.id.rl_login)                        RelativeLayout rlLogin;                     //登录
    @BindView(R.id.rl_key_to_log_in)                RelativeLayout rlKeyToLogIn;                //立即注册
    @BindView(R.id.rl_retrieve_password)            RelativeLayout rlRetrievePassword;          //找回密码
    @BindView(R.id.iv_login_wei_xin)                ImageView ivLoginWeiXin;                    //微信登录
    @BindView(R.id.iv_login_qq)                     ImageView ivLoginQq;                        //QQ登录
    @BindView(R.id.iv_login_wei_bo)                 ImageView ivLoginWeiBo;                     //微博登录
    //===============================================================================
    private static boolean isShow = true;                                                       //密码显示或者不显示标记
    private Intent mIntent;                                                                     //意图

    @Override
    protected int getResLayout() {
        return R.layout.mine_fragment_unlogin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onceLoad dereferences ivCloseEyes, so the views must already be bound when
        // super.onCreateView returns. checkLoginStatus does not return early or finish anything,
        // so all three steps run even when it has just started HomePageActivity.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //检查登录状态,已经登录成功的
        checkLoginStatus();
        //style
        onceLoad();
        //是否需要加载城市列表
        loadCityList();
        return view;
    }

    //清空输入框
    @OnClick(R.id.rl_key_for_cancel)
    void onClick_rl_key_for_cancel() {
        // Emptying the field fires afterTextChanged_et_tel_number, which hides the cross and
        // re-runs checkInput.
        etTelNumber.setText(null);
    }

    //眼睛
    @OnClick(R.id.rl_close_eyes)
    void onClick_rl_close_eyes() {
        // isShow true means the text is currently masked. The first tap shows login_show and plain
        // text and sets the flag false; the next tap reverses both. The flag is static, so it is
        // shared by every instance of this fragment and outlives recreation, which is why onceLoad
        // resets it.
        if (isShow) {
            //显示
            ivCloseEyes.setImageResource(R.drawable.login_show);
            etMessageAuthenticationCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            //切换标记
            isShow = false;
        } else {
            //不显示
            ivCloseEyes.setImageResource(R.drawable.login_hidden);
            etMessageAuthenticationCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
            //切换标记
            isShow = true;
        }
    }

    //手机号输入框
    @OnTextChanged(value = R.id.et_tel_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged_et_tel_number(Editable s) {
        // The cross is visible only while the phone field holds at least one character; INVISIBLE
        // keeps its space in the layout.
        if (s.length() > 0) {
            ivKeyForCancel.setVisibility(View.VISIBLE);
        } else {
            ivKeyForCancel.setVisibility(View.INVISIBLE);
        }
        //检查输入框
        checkInput();
    }

    //验证码输入框
    @OnTextChanged(value = R.id.et_message_authentication_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged_et_message_authentication_code(Editable s) {
        // Both branches move the cursor to the end of the text, so the only difference is the eye
        // icon's visibility; with empty text the selection is 0.
        if (s.length() > 0) {
            ivCloseEyes.setVisibility(View.VISIBLE);
            Editable ea = etMessageAuthenticationCode.getText();
            etMessageAuthenticationCode.setSelection(ea.length());                 //将光标移至文字末尾
        } else {
            ivCloseEyes.setVisibility(View.INVISIBLE);
            Editable ea = etMessageAuthenticationCode.getText();
            etMessageAuthenticationCode.setSelection(ea.length());                 //将光标移至文字末尾
        }
        //检查输入框
        checkInput();
    }

    //返回
    @OnClick(R.id.rl_login_back)
    void onClick_rl_login_back() {
        // ACTION_MAIN with CATEGORY_HOME starts the device launcher, so this back button moves the
        // whole app to the background instead of closing only this screen.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    //登录按钮
    @OnClick(R.id.btn_login)
    void onClick_btn_login() {
        //登录
        httpUrlConnectionLogin();
    }

    //立即注册
    @OnClick(R.id.rl_key_to_log_in)
    void onClick_rl_key_to_log_in() {
        mIntent=new Intent(getActivity(), RegisterActivity.class);
        startActivity(mIntent);
    }

    //找回密码
    @OnClick(R.id.rl_retrieve_password)
    void onClick_rl_retrieve_password() {
        mIntent=new Intent(getActivity(), RetrievePasswordActivity.class);
        startActivity(mIntent);
    }

    //微信登录,暂不实现
    @OnClick(R.id.iv_login_wei_xin)
    void onClick_iv_login_wei_xin() {
        // All three social buttons only show this toast; no request is sent.
        showToast("暂不支持该功能！");
    }

    //QQ登录,暂不实现
    @OnClick(R.id.iv_login_qq)
    void onClick_iv_login_qq() {
        showToast("暂不支持该功能！");
    }

    //微博登录,暂不实现
    @OnClick(R.id.iv_login_wei_bo)
    void onClick_iv_login_wei_bo() {
        showToast("暂不支持该功能！");
    }

    /*加载省市区列表*/
    private void loadCityList() {
        // Only the 'PROVINCE' entry decides whether to fetch. getAreaList writes all three entries
        // together, so none is fetched again until getAsObject returns null for 'PROVINCE'.
        ProvinceListBean bean = (ProvinceListBean) ACache.get(getActivity()).getAsObject("PROVINCE");
        if (bean == null) {
            //加载城市列表
            getAreaList();
        }
    }

    /*加载省市区列表*/
    private void getAreaList() {
        LecoOkHttpUtil lecoOkHttpUtil=new LecoOkHttpUtil(getActivity());
        // Posts with a single 't' parameter built from DateHelper.getCurrentTimeStamp(false).
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/utils/arealist")
                .addParams("t", "" + DateHelper.getCurrentTimeStamp(false))
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    // Failure is ignored here, so the cache stays unfilled and the next
                    // onCreateView tries again through loadCityList.
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        // Every '[]' in the raw text, even one inside a string value, becomes '{}'
                        // before Gson parses it, so empty arrays arrive as empty objects.
                        AreasBean bean = gson.fromJson(response.replace("[]", "{}"), AreasBean.class);
                        if (bean.getStatus() == 1) {
                            // The loops copy each element into new ArrayLists, so the cached beans
                            // hold lists separate from the parsed AreasBean.
                            List<AreasBean.InfoBean.AreaBean> province = new ArrayList<>();
                            List<AreasBean.InfoBean.AreaBean> city = new ArrayList<>();
                            List<AreasBean.InfoBean.AreaBean> distirct = new ArrayList<>();
                            for (AreasBean.InfoBean.AreaBean b : bean.getInfo().getProvince()) {
                                province.add(b);
                            }
                            for (AreasBean.InfoBean.AreaBean b : bean.getInfo().getCity()) {
                                city.add(b);
                            }
                            for (AreasBean.InfoBean.AreaBean b : bean.getInfo().getDistirct()) {
                                distirct.add(b);
                            }
                            // Each level is wrapped in its own ProvinceListBean through its beans
                            // field and cached under 'PROVINCE', 'CITY' and 'DISTIRCT'; readers
                            // must use these exact keys.
                            ProvinceListBean provinceListBean = new ProvinceListBean();
                            ProvinceListBean cityListBean = new ProvinceListBean();
                            ProvinceListBean distirctListBean = new ProvinceListBean();

                            provinceListBean.beans = province;
                            cityListBean.beans = city;
                            distirctListBean.beans = distirct;

                            ACache aCache = ACache.get(getActivity());

                            aCache.put("PROVINCE", provinceListBean);
                            aCache.put("CITY", cityListBean);
                            aCache.put("DISTIRCT", distirctListBean);
                        } else {
                            // Any status other than 1 shows the server's message and caches
                            // nothing.
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    /*--------------------------检查登录状态----------------------------*/
    private void checkLoginStatus() {
        // A non-empty value under 'key_loginbean_uid', written by a successful login in
        // httpUrlConnectionLogin, counts as signed in. A null or empty value starts nothing.
        String uid = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_uid");
        if (!TextUtils.isEmpty(uid)) {
            Intent intent = new Intent(getActivity(), HomePageActivity.class);
            startActivity(intent);
        }
    }

    /*style*/
    private void onceLoad() {
        // Puts each new view in the masked state, with the flag true and the closed-eye image, to
        // match the first tap in onClick_rl_close_eyes.
        isShow = true;
        //图片转换
        ivCloseEyes.setImageResource(R.drawable.login_hidden);
    }

    //检查输入框
    private void checkInput() {
        // The button gets shape_btn_style only when both fields hold at least one character; for
        // example, '138' with an empty password keeps shape_login. Only the background changes,
        // and taps still reach onClick_btn_login either way.
        int uerName = etTelNumber.length();
        int userPassword = etMessageAuthenticationCode.length();
        if (uerName > 0 && userPassword > 0) {
            btnLogin.setBackgroundResource(R.drawable.shape_btn_style);
        } else {
            btnLogin.setBackgroundResource(R.drawable.shape_login);
        }
    }

    /*登录*/
    public void httpUrlConnectionLogin() {
        LecoOkHttpUtil lecoOkHttpUtil=new LecoOkHttpUtil(getActivity());
        // Sends the two fields' current text as it is, so an empty field is posted as an empty
        // value.
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/user/login")
                .addParams("username", etTelNumber.getText().toString())
                .addParams("password", etMessageAuthenticationCode.getText().toString())
                .build()
                .execute(lecoOkHttpUtil,new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            Gson gson = new Gson();
                            LoginBean bean = gson.fromJson(response.replace("[]", "{}"), LoginBean.class);
                            // Status 1 stores the reply, and status 0 either shows a toast or
                            // re-logs in. Any other status falls through with no toast and no
                            // change.
                            if (bean.getStatus() == 1) {
                                showToast("登录成功");
                                //保存属性
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_uid", bean.getInfo().getUid());
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_nicename", bean.getInfo().getUser_nicename());
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_token", bean.getInfo().getToken());
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_sex", bean.getInfo().getSex());
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_avatar", bean.getInfo().getAvatar());
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_email", bean.getInfo().getUser_email());
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_phone", bean.getInfo().getPhone());
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_birthday", bean.getInfo().getBirthday());
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_user_status", bean.getInfo().getUser_status());
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_video_status", bean.getInfo().getVideo_status());
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_qq_status", bean.getInfo().getQq_status());
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_email_status", bean.getInfo().getEmail_status());
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_phone_status", bean.getInfo().getPhone_status());
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_real_status", bean.getInfo().getReal_status());
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_real_ulevel", bean.getInfo().getUlevel());
                                // These writes finish before the host cast below. If the host is
                                // not a HomePageActivity, the cast throws and the catch shows the
                                // failure toast, but the stored values remain.
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_qiniu", bean.getInfo().getUptoken());
                                //保存密码
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_password", etMessageAuthenticationCode.getText().toString());
                                //是否设置交易密码
                                SPUtility.setBoolean(getActivity(), "name_loginbean", "kry_loginbean_pay_password_statue", bean.getInfo().isPay_pass());
                                //保存融云token
                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_rongcloud", bean.getInfo().getRy_token());
                                //切换Fragment
                                ((HomePageActivity) getActivity()).changeFragment(4);
                                //关闭软键盘
                                ((HomePageActivity) getActivity()).hideSoftInput();
                            } else if (bean.getStatus() == 0) {
                                // The message is trimmed before the prefix test, so leading spaces
                                // still match; a token-expiry message goes to LoginHelper.reLogin
                                // instead of a toast.
                                if (!bean.getMessage().trim().startsWith("你的token已过期")) {
                                    showToast(bean.getMessage());
                                } else {
                                    new LoginHelper().reLogin(getActivity());
                                }
                            }
                        } catch (Exception e) {
                            // Any exception ends here with one generic toast: unparseable text, a
                            // null info or message, or a failed host cast.
                            showToast("登录失败，请稍后重试");
                        }
                    }
                });
    }
}
