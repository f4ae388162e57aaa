/*
 * Runs the "more" screen for another user's profile, with handlers for going back, opening the
 * RongIM conversation list, opening ReportTaActivity, and toggling a block on that user. The block
 * toggle flips whetherOrNot and the button text first. goBlack then posts the chosen type, the
 * stored login token and the other user's uid to blackDeal. On a network error the callback puts
 * the flag and label back. The @BindView and @OnClick members are wired by
 * OtherMoreActivity_ViewBinding.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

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

import io.rong.imkit.RongIM;

import okhttp3.Call;

/*
* 查看他人个人资料-》 更多
* */
public class OtherMoreActivity extends BaseActivity {


    @BindView(R.id.tv_more_shielding)
    TextView tvMoreShielding;

    /**
     * Starts true, so the first tap always sends "black". Each tap flips it before the request
     * returns.
     */
    private boolean whetherOrNot = true ;                //判断当前是黑名单 还是取消黑名单

    /**
     * Type sent to blackDeal. onClick_rl_more_shielding sets it just before each goBlack call.
     */
    private String whetherBlack;

    @Override
    protected int getResLayout() {
        return R.layout.activity_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /*点击返回*/
    @OnClick(R.id.rl_reset_back)
    void onClick_rl_reset_back(){
        this.finish();
    }

    //    点击打开会话列表
    @OnClick(R.id.rl_right_controls)
    void onClick_rl_right_controls(){
        // getInstance is checked before use, so the tap does nothing when it returns null.
        if (RongIM.getInstance()!=null){
            RongIM.getInstance().startConversationList(this);
        }
    }
//    点击举报ta
    @OnClick(R.id.rl_more_report)
    void onClick_rl_more_report(){
        Intent intent = new Intent(this,ReportTaActivity.class);
        startActivity(intent);
    }
//点击拉黑ta
    @OnClick(R.id.rl_more_shielding)
    void onClick_rl_more_shielding(){
        // Example: the first tap sees true, sends "black", sets the flag to false and shows
        // "取消拉黑". The next tap sends "quiteBlack", sets it back to true and shows "拉黑Ta". The
        // label changes before the server answers.
        if (whetherOrNot){
            whetherBlack= "black";
            whetherOrNot = false;
            goBlack();
            tvMoreShielding.setText("取消拉黑");

        }else{
            whetherBlack ="quiteBlack";
            whetherOrNot = true;
            goBlack();
            tvMoreShielding.setText("拉黑Ta");
        }
    }

    /*拉黑ta*/
    private void goBlack() {
        try {
            final LecoOkHttpUtil httpUtil = new LecoOkHttpUtil(this);
            // sentType keeps the type this request sent, so onError works from that value rather
            // than from whetherBlack, which a later tap may change.
            final String sentType = whetherBlack;
            // The token and the target user's uid are read from SPUtility under the login and
            // other-user keys when the request is built.
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            String uid = SPUtility.getString(this, "name_other_infomation", "key_other_infomation_uid");
            String url = UrlConst.DOMAIN + "api100/space/blackDeal";
            LecoOkHttpUtil.post()
                    .url(url)
                    .addParams("token",token)
                    .addParams("type", whetherBlack)
                    .addParams("pid",uid)
                    .build()
                    .execute(httpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // Reverts the toggle. If "black" failed, whetherOrNot returns to true
                            // and the label to "拉黑Ta". If "quiteBlack" failed, whetherOrNot
                            // returns to false and the label to "取消拉黑".
                            whetherOrNot = "black".equals(sentType);
                            tvMoreShielding.setText(whetherOrNot ? "拉黑Ta" : "取消拉黑");
                            showToast("操作失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                // Status 1 and status 0 both only toast the server message and
                                // leave the toggled state as it is. Any other status, or a
                                // response that fails to parse, shows nothing.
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
