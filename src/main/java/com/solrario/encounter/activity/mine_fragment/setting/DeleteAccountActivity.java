/*
 * Account-deletion screen where the user picks one of four reasons and then posts it with the
 * stored login token. Tapping a reason row sets mType and shows only that row's tick. The finish
 * row calls deleteAccount, which refuses to send anything until a reason has been chosen. The
 * server reply is parsed to show a message or to start a new login.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
 * 注销账号界面
 */
public class DeleteAccountActivity extends BaseActivity {

    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.iv_finded)
    ImageView ivFinded;
    @BindView(R.id.rl_finded)
    RelativeLayout rlFinded;
    @BindView(R.id.iv_unfit)
    ImageView ivUnfit;
    @BindView(R.id.rl_unfit)
    RelativeLayout rlUnfit;
    @BindView(R.id.iv_losted)
    ImageView ivLosted;
    @BindView(R.id.rl_losted)
    RelativeLayout rlLosted;
    @BindView(R.id.iv_other)
    ImageView ivOther;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;

    /**
     * This stays null until a reason row is tapped, and then holds the reason text that is sent as
     * del_type.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_delete_account;
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.rl_finish)
    void onClick_rl_finish() {
        deleteAccount();
    }

    @OnClick({R.id.rl_finded, R.id.rl_unfit, R.id.rl_losted, R.id.rl_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finded:
                ivFinded.setVisibility(View.VISIBLE);
                ivUnfit.setVisibility(View.GONE);
                ivLosted.setVisibility(View.GONE);
                ivOther.setVisibility(View.GONE);
                mType = "已经找到了心仪的对象";
                break;
            case R.id.rl_unfit:
                ivFinded.setVisibility(View.GONE);
                ivUnfit.setVisibility(View.VISIBLE);
                ivLosted.setVisibility(View.GONE);
                ivOther.setVisibility(View.GONE);
                mType = "这里不适合我，不想玩了";
                break;
            case R.id.rl_losted:
                ivFinded.setVisibility(View.GONE);
                ivUnfit.setVisibility(View.GONE);
                ivLosted.setVisibility(View.VISIBLE);
                ivOther.setVisibility(View.GONE);
                mType = "在这个网站没有找到合适的对象，失去了信心";
                break;
            case R.id.rl_other:
                ivFinded.setVisibility(View.GONE);
                ivUnfit.setVisibility(View.GONE);
                ivLosted.setVisibility(View.GONE);
                ivOther.setVisibility(View.VISIBLE);
                mType = "其它原因";
                break;
        }
    }

    /**
     * Sends the deletion request, which needs a chosen reason and the saved token.
     */
    private void deleteAccount(){

        // If no row has been tapped, the method shows a prompt and returns without making any
        // network call.
        if (mType == null) {
            showToast("请选择注销原因");
            return;
        }
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        // The token is read from the stored login data under this store name and key.
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        // Posts the token and the chosen reason to the user_away endpoint and handles the reply in
        // the callback below.
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/user/user_away")
                .addParams("token", token)
                .addParams("del_type", mType)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Any transport failure only shows a generic network-error toast.
                        showToast("网络错误，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            Gson gson = new Gson();
                            JsonResult bean = gson.fromJson(response, JsonResult.class);
                            // Status 1 shows the server message and leaves the screen open. Status
                            // 0 whose message begins with the expired-token prefix starts a new
                            // login, and any other status-0 message is shown as a toast. Any other
                            // status shows nothing.
                            if (bean.getStatus() == 1) {
                                showToast(bean.getMessage());
                            } else if (bean.getStatus() == 0) {
                                if(bean.getMessage().trim().startsWith("你的token已过期")){
                                    LoginHelper helper = new LoginHelper();
                                    helper.reLogin(DeleteAccountActivity.this);
                                }else {
                                    showToast(bean.getMessage());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

}
