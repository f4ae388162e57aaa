/*
 * Lets the user pick one of two cooperation options and submits that choice as step four of the
 * store sign-up. onClick swaps the two indicator images and records the choice in chooseWay as "1"
 * or "2". The next-step button calls storeInFour, which posts the login token and that choice to
 * the step4 endpoint. On status 1 the callback saves an amount of 1000 or 3000 under
 * key_loginbean_amount_pay and starts TenantsStep05Activity with the same value as the money
 * extra. On status 0 it shows the server message and re-logs in when that message starts with a
 * fixed prefix.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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

public class TenantsStep04Activity extends BaseActivity {
    @BindView(R.id.iv_base_cooperation)
    ImageView ivBaseCooperation;
    @BindView(R.id.iv_deep_cooperation)
    ImageView ivDeepCooperation;

    /**
     * Stays null until a row is tapped; storeInFour passes it to addParams as store_coop_type
     * without checking it.
     */
    private String chooseWay;

    @Override
    protected int getResLayout() {
        return R.layout.activity_tenants_step04;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.ll_base_cooperation, R.id.ll_deep_cooperation})
    public void onClick(View view) {
        // Selecting one row also marks the other as off, so after the first tap exactly one
        // indicator shows as chosen.
        switch (view.getId()) {
            case R.id.ll_base_cooperation:
                ivBaseCooperation.setBackgroundResource(R.drawable.all_choson);
                ivDeepCooperation.setBackgroundResource(R.drawable.all_chosoff);
                chooseWay = "1";
                break;
            case R.id.ll_deep_cooperation:
                ivBaseCooperation.setBackgroundResource(R.drawable.all_chosoff);
                ivDeepCooperation.setBackgroundResource(R.drawable.all_choson);
                chooseWay = "2";
                break;
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_next_step})
    public void onClick_title(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_next_step:
                storeInFour();
                break;
        }
    }

    /**
     * 提交店铺信息 第四步
     */
    private void storeInFour() {
        // Any exception while building or sending the request, or a failed request, shows a
        // failure message.
        try {
            // okHttpUtil is passed to execute together with the callback, while the request itself
            // is built through the static post() builder.
            LecoOkHttpUtil okHttpUtil = new LecoOkHttpUtil(this);
            // The token is read from the name_loginbean preference file and sent as the token
            // parameter.
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post().
                    url(UrlConst.DOMAIN + "api100/istore/step4").
                    addParams("token", token).
                    addParams("store_coop_type", chooseWay).
                    build().execute(okHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    showToast("提交失败，请重试");
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        JsonResult bean = gson.fromJson(response, JsonResult.class);
                        // Status 1 moves on, status 0 reports the problem, and any other status
                        // shows nothing.
                        if (bean.getStatus() == 1) {
                            Intent intent = new Intent(TenantsStep04Activity.this, TenantsStep05Activity.class);
                            // Example: after tapping ll_deep_cooperation chooseWay is "2", so
                            // money is "3000" and the same value is saved under
                            // key_loginbean_amount_pay.
                            if (chooseWay == "1") {
                                intent.putExtra("money", "1000");
                                SPUtility.setString(TenantsStep04Activity.this, "name_loginbean", "key_loginbean_amount_pay", "1000");
                                startActivity(intent);
                            } else if (chooseWay == "2") {
                                intent.putExtra("money", "3000");
                                SPUtility.setString(TenantsStep04Activity.this, "name_loginbean", "key_loginbean_amount_pay", "3000");
                                startActivity(intent);
                            }
                            // The server message is shown after the next screen has been started.
                            showToast(bean.getMessage());
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                            // Only a status-0 message that starts with this fixed prefix triggers
                            // reLogin; other failures just show the message.
                            if (bean.getMessage().trim().startsWith("\u4f60\u7684token\u5df2\u8fc7\u671f")) {
                                new LoginHelper().reLogin(TenantsStep04Activity.this);
                            }
                        }
                    } catch (Exception e) {
                        // A parse error or a null message ends up here and shows the same text as
                        // a network failure.
                        showToast("提交失败，请重试");
                    }
                }
            });
        } catch (Exception e) {
            showToast("提交失败，请重试");
        }
    }
}
