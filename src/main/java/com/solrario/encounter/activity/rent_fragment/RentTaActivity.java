/*
 * Shows a rental offer passed in through Intent extras and, when the submit control is tapped,
 * posts a rental request and prepares payment. During onCreate, takeOutData copies the extras into
 * fields and views. rentTa later sends mUid, mStartTime and the typed contact phone together with
 * the stored login token. A status-1 reply saves the returned order subject, ids, price and
 * balance under the login-bean preference namespace, then opens PayHasCoinsActivity with a bare
 * Intent. A status-0 reply either starts a re-login or shows the server message.
 */
package com.solrario.encounter.activity.rent_fragment;

import android.content.Intent;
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
import com.solrario.encounter.activity.mine_fragment.myAccount.PayHasCoinsActivity;
import com.solrario.encounter.bean.gson.RentTaActivityBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 提交租用
 */
public class RentTaActivity extends BaseActivity{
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
     * Filled once from the Intent in takeOutData; of these, only mUid and mStartTime are sent in
     * the request, and the rest are only displayed.
     */
    private String mDescription;
    private String mStartTime;
    private String mEndTime;
    private String mUid;
    private String mAvatar;
    private String mSkill;

    /**
     * Replaced with a new instance on every submit and passed to execute alongside the callback.
     */
    private LecoOkHttpUtil mLecoOkHttpUtil;
    @Override
    protected int getResLayout() {
        return R.layout.activity_rent_ta;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // takeOutData both fills the views and sets mUid and mStartTime, so a submit click relies
        // on it having run here first.
        takeOutData();
    }

    @OnClick(R.id.rl_return_back)
    void onClidk_rl_return_back(){
        finish();
    }
    @OnClick(R.id.rl_right_controls)
    void onClidk_rl_right_controls(){
           // Each click builds and sends a fresh request.
           rentTa();

    }

    //从上一个页面取数据
    private void takeOutData() {

        // getStringExtra returns null for any key the caller did not put, so a missing extra
        // leaves the matching field null.
        Intent intent=getIntent();
        mUid = intent.getStringExtra("uid");
        mAvatar=intent.getStringExtra("avatar");
        mSkill = intent.getStringExtra("skill");
        mDescription=intent.getStringExtra("description");
        mStartTime = intent.getStringExtra("starttime");
        mEndTime = intent.getStringExtra("endtime");


        //avatar,skill,description,starttime, endtime
        civUserHead.setImageURI(mAvatar);
        tvRentContext.setText(mSkill);
        tvRentDescribe.setText(mDescription);
        tvUserRentStartTime.setText(mStartTime);
        tvUserRentEndTime.setText(mEndTime);




    }
    public void rentTa(){
        mLecoOkHttpUtil=new LecoOkHttpUtil(this);
        // The token saved at login authenticates the request; an expired token is only detected
        // later, from the server's reply.
        String mToken= SPUtility.getString(this,"name_loginbean","key_loginbean_token");
        // Posts token, rental_uid (the passed uid), phone (the contact field exactly as typed,
        // possibly empty) and apply_time (the start time).
        LecoOkHttpUtil.post().url(UrlConst.DOMAIN+"api100/rental/to_rental").
                addParams("token",mToken).
                addParams("rental_uid",mUid).
                addParams("phone",etContactWay.getText().toString()).
                addParams("apply_time",mStartTime).
                build().execute(mLecoOkHttpUtil, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Reached when the request itself fails; the activity stays open so the user can
                // submit again.
                showToast("提交租用失败，请稍后重试");
            }

            @Override
            public void onResponse(String response) {//请您去付款 所有的数据要取出来

                try{
                    Gson gson=new Gson();
                    // The server can send "info" as an empty JSON array, which Gson cannot map
                    // onto the bean's info object. Rewriting it as an empty object avoids that
                    // exception, so {"status":0,"info":[]} parses as status 0 with an empty info.
                    RentTaActivityBean rentta=gson.fromJson(response.replace("\"info\":[]","\"info\":{}"), RentTaActivityBean.class);
                        // Only statuses 1 and 0 are handled; any other status leaves the screen
                        // unchanged and shows no message.
                        if(rentta.getStatus()==1){//成功
                            showToast(rentta.getMessage());
                            //请您去付款  状态码是1 也存入数据  存入到付款的界面所有他需要的数据


                            SPUtility.setString(RentTaActivity.this,"name_loginbean","key_loginbean_order_name",rentta.getInfo().getSubject());//订单名称

                            // The concatenation turns the order id into a String for storage.
                            SPUtility.setString(RentTaActivity.this,"name_loginbean","key_loginbean_order_num",""+rentta.getInfo().getOid());//交易订单号
                            // A second order identifier, stored alongside the order number under
                            // its own key.
                            SPUtility.setString(RentTaActivity.this,"name_loginbean","key_loginbean_order_num_other",rentta.getInfo().getId());

                            SPUtility.setString(RentTaActivity.this,"name_loginbean","key_loginbean_amount_pay",rentta.getInfo().getPrice());//支付价格
                            SPUtility.setString(RentTaActivity.this,"name_loginbean","key_loginbean_coinsnum",rentta.getInfo().getUserbalance());//余额

                            // This activity is not finished here, so pressing back on the payment
                            // screen returns to this rental form.
                            Intent intent=new Intent(RentTaActivity.this,PayHasCoinsActivity.class);
                            startActivity(intent);




                    }else if(rentta.getStatus()==0){
                        // The expired-token case is recognised by the trimmed message's prefix; a
                        // null message throws here and falls into the catch below.
                        if(rentta.getMessage().trim().startsWith("你的token已过期")){//此情况特殊处理（当token过期）

                            LoginHelper loginHelper=new LoginHelper();
                            loginHelper.reLogin(RentTaActivity.this);
                        }else{
                            showToast(rentta.getMessage());
                        }

                    }

                }catch (Exception e){
                    // Catches parse failures and missing fields in the reply, such as a status-1
                    // reply without info, and shows the same text as onError.
                    showToast("提交租用失败，请稍后重试");
                }


            }
        });

    }

}
