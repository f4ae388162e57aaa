/*
 * Sends the user's refusal of a refund. The meeting id arrives as the "id" intent extra. Tapping
 * the right-hand control posts that id and the typed reason to the dateing_selector_operate
 * endpoint with oper "disagree" and type "2". On status 1 the server message is shown and the
 * screen closes. On status 0 a token-expired message leads to a new login, and any other message
 * is shown as a toast.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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

public class DisagreeRefundActivity extends BaseActivity {
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_right_controls)
    RelativeLayout rlRightControls;
    @BindView(R.id.et_text)
    EditText       etText;
    /**
     * This is null when the launching intent carries no "id" extra.
     */
    private String id;

    @Override
    protected int getResLayout() {
        return R.layout.activity_disagree_refund;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
    }

    @OnClick({R.id.rl_return_back, R.id.rl_right_controls})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return_back:
                finish();
                break;
            case R.id.rl_right_controls:
                // Each tap sends its own request with the text typed at that moment.
                disagreeRefund(id);
                break;
        }
    }

    private void disagreeRefund(String id) {
        LecoOkHttpUtil okHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/member/dateing_selector_operate")
                .addParams("token", token)
                .addParams("did", id)
                .addParams("type", "2")
                .addParams("description", etText.getText().toString().trim())
                .addParams("images", "")
                .addParams("oper", "disagree")
                .build()
                .execute(okHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            Gson gson = new Gson();
                            JsonResult bean = gson.fromJson(response, JsonResult.class);
                            if (bean.getStatus() == 1) {
                                showToast(bean.getMessage());
                                // The screen closes only on success, so a refused reason stays on
                                // screen for editing.
                                finish();
                            } else if (bean.getStatus() == 0) {
                                if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                    new LoginHelper().reLogin(DisagreeRefundActivity.this);
                                } else {
                                    showToast(bean.getMessage());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
