/*
 * Shows a rental offer read from stored preferences instead of Intent extras, and posts the same
 * rental request as RentTaActivity. During onCreate, takeOutData reads the uid and start time into
 * fields and fills the views from the other-information and login-bean namespaces. rentTa sends
 * those values with the stored token and the typed phone. A status-1 reply only shows a success
 * toast and finishes, with no payment step. A status-0 reply either starts a re-login or shows the
 * server message.
 */
package com.solrario.encounter.activity.rent_fragment;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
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
 * 租用 TA（资料取自本地缓存）
 */
public class RentTaFromOtherActivity extends BaseActivity {
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_right_controls)
    RelativeLayout rlRightControls;
    @BindView(R.id.civ_user_head)
    SimpleDraweeView civUserHead;
    @BindView(R.id.tv_rent_context)
    TextView tvRentContext;
    @BindView(R.id.tv_rent_describe)
    TextView tvRentDescribe;
    @BindView(R.id.et_contact_way)
    EditText etContactWay;
    @BindView(R.id.et_rent_requirements)
    EditText etRentRequirements;
    @BindView(R.id.tv_user_rent_start_time)
    TextView tvUserRentStartTime;
    @BindView(R.id.tv_user_rent_end_time)
    TextView tvUserRentEndTime;

    /**
     * Both are read from preferences in takeOutData and used only as request parameters.
     */
    private String mUid;
    private String  mStartTime;

    /**
     * Recreated on each submit and passed to execute with the callback.
     */
    private LecoOkHttpUtil mLecoOkHttpUtil;
    @Override
    protected int getResLayout() {
        return R.layout.activity_rent_ta;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any submit, because rentTa sends the mUid and mStartTime set there.
        takeOutData();
    }

    @OnClick(R.id.rl_return_back)
    void onClidk_rl_return_back(){
        finish();
    }
    @OnClick(R.id.rl_right_controls)
    void onClidk_rl_right_controls(){
        rentTa();

    }

    //从本地缓存取数据
    private void takeOutData() {

         // The uid comes from the other-information namespace, while the avatar below is read from
         // the login-bean namespace.
         mUid = SPUtility.getString(this, "name_other_infomation", "key_other_infomation_uid");
         civUserHead.setImageURI(SPUtility.getString(this,"name_loginbean","key_loginbean_ta_avatar"));
         tvRentContext.setText(SPUtility.getString(this, "name_other_infomation", "kry_other_infomation_skill"));
         tvRentDescribe.setText(SPUtility.getString(this,"name_other_infomation","kry_other_infomation_description"));
         tvUserRentStartTime.setText(SPUtility.getString(this,"name_other_infomation","kry_other_infomation_starttime"));
         // The start time is read a second time so it can be kept for the request's apply_time.
         mStartTime=SPUtility.getString(this,"name_other_infomation","kry_other_infomation_starttime");
         tvUserRentEndTime.setText(SPUtility.getString(this,"name_other_infomation","KRY_OTHER_INFOMATION_DESCRIPTION"));
    }
    /**
     * Sends token, rental_uid, phone and apply_time to the same endpoint as RentTaActivity, but a
     * success closes this screen rather than opening payment.
     */
    public void rentTa(){
        // Exceptions thrown while building or sending the request are reported with a toast.
        try{
            mLecoOkHttpUtil=new LecoOkHttpUtil(this);
            String mToken= SPUtility.getString(this, "name_loginbean","key_loginbean_token");
            LecoOkHttpUtil.post().url(UrlConst.DOMAIN+"api100/rental/to_rental").
                    addParams("token",mToken).
                    addParams("rental_uid",mUid).
                    addParams("phone",etContactWay.getText().toString()).
                    addParams("apply_time",mStartTime).
                    build().execute(mLecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // A failed request keeps the screen open and uses different text from the
                    // parse-failure toasts.
                    showToast("租用失败，请检查网络！");
                }

                @Override
                public void onResponse(String response) {

                    try{
                        Gson gson=new Gson();
                        // Parsed as a generic JsonResult with no rewrite of "info", since only
                        // status and message are read.
                        JsonResult jsonResult=gson.fromJson(response,JsonResult.class);
                        // Only statuses 1 and 0 are handled; any other status leaves the screen
                        // open with no message.
                        if(jsonResult.getStatus()==1){//成功
                            showToast("租用成功！");
                            // Finishing returns the user to the previous screen once the rental is
                            // accepted.
                            finish();


                        }else if(jsonResult.getStatus()==0){
                            // The expired-token case is recognised by the trimmed message's
                            // prefix; a null message throws and lands in the catch below.
                            if(jsonResult.getMessage().trim().startsWith("你的token已过期")){//此情况特殊处理（当token过期）

                                LoginHelper loginHelper=new LoginHelper();
                                loginHelper.reLogin(RentTaFromOtherActivity.this);
                            }else{
                                showToast(jsonResult.getMessage());
                            }

                        }

                    }catch (Exception e){
                        // Covers an empty or malformed reply and a missing message, all reported
                        // with one generic text.
                        showToast("租用失败！");
                    }


                }
            });
        }catch (Exception e){
            showToast("租用失败！");
        }


    }
}
