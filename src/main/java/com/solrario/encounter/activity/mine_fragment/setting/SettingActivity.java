/*
 * Settings screen whose rows open the password, delete-account, about and invitation screens
 * through a shared Intent field. The score and cache rows have empty handlers. The exit row sends
 * a logout request with the stored token and then, without waiting for the reply, clears all
 * stored preferences, disconnects from RongIM and opens HomePageActivity. If the logout reply
 * later reports success, this activity finishes; an expired-token reply goes to
 * LoginHelper.reLogin.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;

import okhttp3.Call;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_change_the_password)
    RelativeLayout rlChangeThePassword;
    @BindView(R.id.rl_delete_the_account)
    RelativeLayout rlDeleteTheAccount;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_score)
    RelativeLayout rlScore;
    @BindView(R.id.rl_clear_the_cache)
    RelativeLayout rlClearTheCache;
    @BindView(R.id.rl_exit)
    RelativeLayout rlExit;
    // 用于页面跳转的Intent
    private Intent mIntent;

    /**
     * Only delegates to BaseActivity; layout setup comes from getResLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_setting;
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.rl_change_the_password)
    void onClick_rl_change_the_password() {
        mIntent = new Intent(this, ModifyActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_delete_the_account)
    void onClick_rl_delete_the_account() {
        mIntent = new Intent(this, DeleteAccountActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_about)
    void onClick_rl_about() {
        mIntent = new Intent(this, AboutToMeetActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_invitation_friend)
    void onClick_rl_invitation_friend() {
        mIntent = new Intent(this, InvitationFriendActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_score)
    void onClick_rl_score() {
    }

    @OnClick(R.id.rl_clear_the_cache)
    void onClick_rl_clear_the_cache() {
    }

    /**
     * Posts the logout request with the stored token, then clears stored login data, disconnects
     * from RongIM, and opens HomePageActivity with extra "index" set to 5.
     */
    @OnClick(R.id.rl_exit)
    void onClick_rl_exit() {
        // 退出系统
        exitApp();
        // 需要将SharedPreferences里的信息清空
        SPUtility.clear(this);
        // 退出融云服务器
        RongIM.getInstance().disconnect();
        // The "index" extra of 5 is passed through unchanged for HomePageActivity to read; its
        // meaning is not defined in this class.
        mIntent = new Intent(this, HomePageActivity.class);
        mIntent.putExtra("index", 5);
        startActivity(mIntent);
    }

    /**
     * The token is read from preferences before the request is built, which is why onClick_rl_exit
     * calls this method before SPUtility.clear. The reply arrives later, after the local logout
     * has already happened.
     */
    private void exitApp() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/user/logout")
                    .addParams("token", token)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        // A network failure is ignored, and the local logout in onClick_rl_exit
                        // still takes effect.
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                // On status 1 this activity finishes first, and the server's
                                // message is then shown as a toast.
                                if (bean.getStatus() == 1) {
                                    // 需要先finish当前的activity
                                    finish();
                                    showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    // Same expired-token prefix check as in ModifyActivity. A
                                    // parse failure or a null message is swallowed by the empty
                                    // catch, with no toast.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(SettingActivity.this);
                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
        } catch (Exception ignored) {
        }
    }
}
