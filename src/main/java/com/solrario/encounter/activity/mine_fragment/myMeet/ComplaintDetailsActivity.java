/*
 * Shows the details of a dispute. A header holds two parties' avatars and names plus the second
 * party's phone and description, and below it is a list of dispute messages from the server. Every
 * header value, and the id used for the request, is read from the "name_rent" shared preferences,
 * so those keys must be written before this activity starts. onCreate calls initDisputes, which
 * fills the header at once and then posts the token and id to datedisputelist. The callback builds
 * a CommonAdapter whose convert places each entry in one of two row sections according to its
 * type.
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

public class ComplaintDetailsActivity extends BaseActivity {

    /**
     * Created only once, on the first successful reply; later replies replace neither it nor
     * mList.
     */
    public CommonAdapter<DetailsDisputesMeetBean.InfoBean> mAdapter;
    public List<DetailsDisputesMeetBean.InfoBean> mList;
    @BindView(R.id.lv_details_info)
    ListView lvDetailsInfo;
    @BindView(R.id.sdv_head_left)
    SimpleDraweeView sdvHeadLeft;
    @BindView(R.id.tv_name_left)
    TextView tvNameLeft;
    @BindView(R.id.sdv_head_right)
    SimpleDraweeView sdvHeadRight;
    @BindView(R.id.tv_name_right)
    TextView tvNameRight;
    @BindView(R.id.tv_tel_phone)
    TextView tvTelPhone;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;

    @Override
    protected int getResLayout() {
        return R.layout.activity_release_details;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDisputes();
    }

    @OnClick(R.id.rl_back)
    void onClick_rl_back() {
        finish();
    }
    private void initDisputes() {
        // Left-hand views take the m-prefixed keys and right-hand views the r-prefixed keys. Phone
        // and description both come from the r keys.
        sdvHeadLeft.setImageURI(SPUtility.getString(ComplaintDetailsActivity.this, "name_rent", "key_rent_m_avatar"));
        tvNameLeft.setText(SPUtility.getString(ComplaintDetailsActivity.this, "name_rent", "key_rent_m_name"));
        tvNameRight.setText(SPUtility.getString(ComplaintDetailsActivity.this, "name_rent", "key_rent_r_name"));
        sdvHeadRight.setImageURI(SPUtility.getString(ComplaintDetailsActivity.this, "name_rent", "key_rent_r_avatar"));
        tvTelPhone.setText(SPUtility.getString(ComplaintDetailsActivity.this, "name_rent", "key_rent_r_phone"));
        tvDescribe.setText(SPUtility.getString(ComplaintDetailsActivity.this, "name_rent", "key_rent_r_description"));

        // The dispute id sent as "did". Like the header values, it is read from preferences rather
        // than from the intent.
        String mId = SPUtility.getString(this, "name_rent", "key_rent_id");

        try {
            LecoOkHttpUtil mOkHttpUtils = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/member/datedisputelist")
                    .addParams("token", token)
                    .addParams("did", mId)
                    .build()
                    .execute(mOkHttpUtils, new StringCallback() {
                        // Only transport failures reach here; a reply that arrives but cannot be
                        // parsed is handled by the catch in onResponse.
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("网络连接失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                DetailsDisputesMeetBean bean = gson.fromJson(response, DetailsDisputesMeetBean.class);
                                // Status 1 fills the list and status 0 only reacts to an expired
                                // token. Other statuses are ignored, so a status-0 reply with any
                                // other message shows nothing.
                                if (bean.getStatus() == 1) {
                                    // The null check means the adapter is built at most once per
                                    // activity instance, so a second successful reply would not
                                    // refresh the list.
                                    if (mAdapter == null) {
                                        mList = bean.getInfo();
                                        mAdapter = new CommonAdapter<DetailsDisputesMeetBean.InfoBean>
                                                (ComplaintDetailsActivity.this, mList, R.layout.item_rent_details_disputes) {
                                            @Override
                                            public void convert(ViewHolder helper, DetailsDisputesMeetBean.InfoBean item) {
                                                // Every row first writes the user-side fields and
                                                // hides both sections, resetting a recycled row
                                                // before the type decides which section to show. An
                                                // entry whose type is neither "1" nor "2" ends with
                                                // both sections hidden.
                                                helper.setText(R.id.tv_user_disputes_date, item.getCreatetime())
                                                        .setText(R.id.tv_user_disputes_name, item.getUsername())
                                                        .setText(R.id.tv_user_disputes_info, item.getDescription())
                                                        .setVisibility(R.id.ll_other_disputes, false)
                                                        .setVisibility(R.id.ll_user_disputes, false);
                                                // Type "2" shows the user-side section with the
                                                // values already written above. For example, a "2"
                                                // entry appears in ll_user_disputes while
                                                // ll_other_disputes stays hidden.
                                                if (item.getType().equals("2")) {
                                                    helper.setText(R.id.tv_user_disputes_date, item.getCreatetime())
                                                            .setText(R.id.tv_user_disputes_name, item.getUsername())
                                                            .setText(R.id.tv_user_disputes_info, item.getDescription())
                                                            .setVisibility(R.id.ll_other_disputes, false)
                                                            .setVisibility(R.id.ll_user_disputes, true);
                                                }
                                                // Type "1" writes into the other-side text views and
                                                // swaps the visibility, so the entry appears in
                                                // ll_other_disputes.
                                                if (item.getType().equals("1")) {
                                                    helper.setText(R.id.tv_other_disputes_date, item.getCreatetime())
                                                            .setText(R.id.tv_other_disputes_name, item.getUsername())
                                                            .setText(R.id.tv_other_disputes_info, item.getDescription())
                                                            .setVisibility(R.id.ll_other_disputes, true)
                                                            .setVisibility(R.id.ll_user_disputes, false);
                                                }
                                            }
                                        };
                                        lvDetailsInfo.setAdapter(mAdapter);
                                    }
                                } else if (bean.getStatus() == 0) {
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        LoginHelper mLoginHelper = new LoginHelper();
                                        mLoginHelper.reLogin(ComplaintDetailsActivity.this);
                                    }
                                }
                            } catch (Exception e) {
                                //解析出错
                                showToast("数据解析出错");
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }
}
