/*
 * Shows one disputed meeting: header avatars, names, phone and description are read from the
 * "name_rent" preferences group, then a POST to the datedisputelist endpoint with the saved login
 * token and the saved meeting id returns the dispute entries for the list. initDisputes reads the
 * bound view fields, so it is called only after super.onCreate has returned. A success status
 * builds the list adapter once. A status of zero whose message starts with the token-expired text
 * sends the user through a new login.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.DetailsDisputesMeetBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ComplaintMeetDetailsActivity extends BaseActivity {
    @BindView(R.id.lv_details_info)
    ListView                                                 lvDetailsInfo;
    @BindView(R.id.sdv_head_left)
    SimpleDraweeView                                         sdvHeadLeft;
    @BindView(R.id.tv_name_left)
    TextView                                                 tvNameLeft;
    @BindView(R.id.sdv_head_right)
    SimpleDraweeView                                         sdvHeadRight;
    @BindView(R.id.tv_name_right)
    TextView                                                 tvNameRight;
    @BindView(R.id.tv_tel_phone)
    TextView                                                 tvTelPhone;
    @BindView(R.id.tv_describe)
    TextView                                                 tvDescribe;
    /**
     * Both are set together on the first successful response; mList is the list object the adapter
     * renders, and a non-null mAdapter marks that the list has already been filled.
     */
    public List<DetailsDisputesMeetBean.InfoBean> mList;
    public CommonAdapter<DetailsDisputesMeetBean.InfoBean>  mAdapter;

    @Override
    protected int getResLayout() {
        // This layout must contain every view id bound in this class, since a required view that
        // cannot be found makes binding fail.
        return R.layout.activity_rent_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on each creation, so a recreated activity sends the request again.
        initDisputes();
    }

    @OnClick(R.id.rl_back)
    void onClick_rl_back() {
        finish();
    }

    private void initDisputes() {
        // The header depends on an earlier screen having saved these entries; the left side uses
        // the key_rent_m_* keys and the right side uses the key_rent_r_* keys, including phone and
        // description.
        sdvHeadLeft.setImageURI(SPUtility.getString(this, "name_rent", "key_rent_m_avatar"));
        tvNameLeft.setText(SPUtility.getString(this, "name_rent", "key_rent_m_name"));
        tvNameRight.setText(SPUtility.getString(this, "name_rent", "key_rent_r_name"));
        sdvHeadRight.setImageURI(SPUtility.getString(this, "name_rent", "key_rent_r_avatar"));
        tvTelPhone.setText(SPUtility.getString(this,"name_rent","key_rent_r_phone"));
        tvDescribe.setText(SPUtility.getString(this,"name_rent","key_rent_r_description"));
        // The dispute id sent as "did" comes from the same preferences group as the header values.
        String mId = SPUtility.getString(this, "name_rent", "key_rent_id");
        try {
            LecoOkHttpUtil okHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/member/datedisputelist")
                    .addParams("token", token)
                    .addParams("did", mId)
                    .build()
                    .execute(okHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // Only a failed request reaches this toast; replies the server rejects
                            // are handled by status in onResponse.
                            showToast("网络连接失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                DetailsDisputesMeetBean bean = gson.fromJson(response, DetailsDisputesMeetBean.class);
                                // Status 1 means success. Status 0 is acted on only when the
                                // message is the token-expired text. Any other status or message
                                // leaves the screen unchanged.
                                if (bean.getStatus() == 1) {
                                    // Once mAdapter exists, a later successful response does not
                                    // replace the list.
                                    if (mAdapter == null) {
                                        mList = bean.getInfo();
                                        mAdapter = new CommonAdapter<DetailsDisputesMeetBean.InfoBean>(ComplaintMeetDetailsActivity.this, mList, R.layout.item_rent_details_disputes) {
                                            @Override
                                            public void convert(ViewHolder helper, DetailsDisputesMeetBean.InfoBean item) {
                                                // Each row first fills the user fields and hides
                                                // both layouts. Type "2" then fills the other-party
                                                // fields and shows ll_other_disputes, while type "1"
                                                // shows ll_user_disputes. A row of any other type
                                                // ends with both layouts hidden. For example, an
                                                // item with type "2" ends with ll_other_disputes
                                                // shown and ll_user_disputes hidden.
                                                helper.setText(R.id.tv_user_disputes_date, item.getCreatetime())
                                                        .setText(R.id.tv_user_disputes_name, item.getUsername())
                                                        .setText(R.id.tv_user_disputes_info, item.getDescription()).setVisibility(R.id.ll_other_disputes,false).setVisibility(R.id.ll_user_disputes,false);
                                                if (item.getType().equals("2")){
                                                    helper.setText(R.id.tv_other_disputes_date, item.getCreatetime())
                                                            .setText(R.id.tv_other_disputes_name, item.getUsername())
                                                            .setText(R.id.tv_other_disputes_info, item.getDescription()).setVisibility(R.id.ll_other_disputes,true).setVisibility(R.id.ll_user_disputes,false);
                                                }
                                                if (item.getType().equals("1")){
                                                    helper.setText(R.id.tv_user_disputes_date, item.getCreatetime())
                                                            .setText(R.id.tv_user_disputes_name, item.getUsername())
                                                            .setText(R.id.tv_user_disputes_info, item.getDescription()).setVisibility(R.id.ll_other_disputes,false).setVisibility(R.id.ll_user_disputes,true);
                                                }

                                            }
                                        };
                                        lvDetailsInfo.setAdapter(mAdapter);
                                    }
                                } else if (bean.getStatus() == 0) {
                                    // Trimming first lets a message with leading whitespace still
                                    // match the token-expired prefix.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(ComplaintMeetDetailsActivity.this);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }
}
