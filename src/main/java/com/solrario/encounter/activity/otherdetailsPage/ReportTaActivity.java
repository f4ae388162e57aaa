/*
 * Shows a form for reporting another user. The user types a reason and may toggle a notify option,
 * and the top-right control then sends both to the report endpoint. A single onClick handler
 * covers the back, submit and toggle controls by switching on the view ID. The toggle keeps state
 * and statues in step, and reportSomeOne sends statues together with the login token and the other
 * user's uid read from SPUtility.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/*
* 查看他人个人资料-》 更多-》举报Ta
* */
public class ReportTaActivity extends BaseActivity {

    @BindView(R.id.et_report_context)
    EditText etReportContext;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;

    /**
     * true means the notify option is off, so the first tap on rl_choose turns it on.
     */
    private boolean state = true;
    /**
     * Sent as is_notify: "on" when the option is chosen, an empty string otherwise.
     */
    private String statues = "";


    @Override
    protected int getResLayout() {
        return R.layout.activity_report_ta;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Bound to three IDs, and the switch on getId picks the action. An ID outside these three
     * falls through and does nothing.
     */
    @OnClick({R.id.rl_return_back,R.id.rl_right_controls, R.id.rl_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return_back:
                this.finish();
                break;
            case R.id.rl_right_controls:
                reportSomeOne();

                break;
            case R.id.rl_choose:
                // Example: starting from true, a tap shows win_gift_choson, sets statues to "on"
                // and state to false. A second tap shows win_gift_chosoff, clears statues and sets
                // state back to true.
                if (state) {
                    ivChoose.setBackgroundResource(R.drawable.win_gift_choson);
                    statues = "on";
                    state = false;
                } else {
                    ivChoose.setBackgroundResource(R.drawable.win_gift_chosoff);
                    statues = "";
                    state = true;
                }
                break;
        }

    }

    private void reportSomeOne() {
        try {
            final LecoOkHttpUtil httpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            String uid = SPUtility.getString(this, "name_other_infomation", "key_other_infomation_uid");
            String url = UrlConst.DOMAIN + "api100/space/report";
            // The reason is read from etReportContext when the request is built and is sent
            // exactly as typed, including when it is empty.
            LecoOkHttpUtil.post()
                    .url(url)
                    .addParams("token",token)
                    .addParams("pid",uid)
                    .addParams("reason", etReportContext.getText().toString())
                    .addParams("is_notify",statues)
                    .build()
                    .execute(httpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                // Status 1 and status 0 both only toast the server message, and
                                // the screen stays open either way.
                                if (bean.getStatus() == 1) {
                                    showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    showToast(bean.getMessage());
                                }
                            } catch (Exception ex) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }
}
