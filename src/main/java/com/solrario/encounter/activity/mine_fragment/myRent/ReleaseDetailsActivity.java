/*
 * Shows a rental's dispute history. The header views are filled straight from values saved in the
 * "name_rent" preference group. The rental id from that group and the login token are then posted
 * to the dispute-list endpoint. On status 1, the callback parses the JSON reply with Gson and
 * builds the adapter that renders each dispute in one of two row layouts chosen by the item's
 * type. A status-0 reply whose message reports an expired token sends the user through LoginHelper
 * to log in again.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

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
import com.solrario.encounter.bean.gson.DetailsDisputesBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ReleaseDetailsActivity extends BaseActivity {


    @BindView(R.id.lv_details_info)
    ListView lvDetailsInfo;
    @BindView(R.id.sdv_head_left)
    SimpleDraweeView sdvHeadLeft;
    @BindView(R.id.tv_name_left)
    TextView tvNameLeft;                    //左边点击的用户信息
    @BindView(R.id.sdv_head_right)
    SimpleDraweeView sdvHeadRight;
    @BindView(R.id.tv_name_right)
    TextView tvNameRight;
    @BindView(R.id.tv_tel_phone)
    TextView tvTelPhone;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;                    //右边点击的用户信息
    /**
     * Holds the info list from the first status-1 reply; the adapter renders this same list
     * object.
     */
    public List<DetailsDisputesBean.InfoBean> mList;
    /**
     * Stays null until the first status-1 reply; once set, its non-null value stops any later
     * reply from rebuilding the list.
     */
    public CommonAdapter<DetailsDisputesBean.InfoBean> mAdapter;

    @Override
    protected int getResLayout() {
        return R.layout.activity_release_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because it writes to the bound view fields straight away, so
        // they must already be set by then.
        initDisputes();


    }

    //返回
    @OnClick(R.id.rl_back)
    void onClick_rl_back() {
        // Reached through the listener the binding class attaches to rl_back, which wraps this
        // call in a debouncing click listener.
        finish();
    }

    //出租详情里面的纠纷
    private void initDisputes() {
        // Header values come only from stored preferences, not from the network reply, so they
        // show whatever was last saved under these keys.
        sdvHeadLeft.setImageURI
                (SPUtility.getString(this, "name_rent",
                        "key_rent_m_avatar"));
        tvNameLeft.setText(SPUtility.getString
                (this, "name_rent", "key_rent_m_name"));
        tvNameRight.setText(SPUtility.getString
                (this, "name_rent", "key_rent_r_name"));
        sdvHeadRight.setImageURI
                (SPUtility.getString(this, "name_rent",
                        "key_rent_r_avatar"));
        tvTelPhone.setText(SPUtility.getString(this, "name_rent",
                "key_rent_r_phone"));
        tvDescribe.setText(SPUtility.getString(this,
                "name_rent", "key_rent_r_description"));
        // Read once here and sent as the rid parameter; together with the token it is all the
        // request carries.
        final String mId = SPUtility.getString(this,
                "name_rent", "key_rent_id");
        try {
            LecoOkHttpUtil mLecoOkHttpUtil = new LecoOkHttpUtil(this);
            // The token lives in a separate preference group from the rental values read above.
            final String token = SPUtility.getString(this,
                    "name_loginbean", "key_loginbean_token");
            // The request runs asynchronously, so initDisputes returns before either callback
            // runs, and the callbacks then touch the activity's fields and views.
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/rental/disputelist")
                    .addParams("token", token)
                    .addParams("rid", mId)
                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        // A failed request leaves the list empty and shows a short message.
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("加载失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            // Any parse or lookup exception here leaves the list empty and shows
                            // a short message.
                            try {
                                Gson gson = new Gson();
                                DetailsDisputesBean mDetailsDisputesBean = gson.fromJson
                                        (response, DetailsDisputesBean.class);
                                // Only status 1 fills the list; a status other than 1 or 0 is
                                // dropped with no message.
                                if (mDetailsDisputesBean.getStatus() == 1) {
                                    // Example: if a second status-1 reply arrived, it would be
                                    // parsed but its info ignored, because the adapter already
                                    // exists.
                                    if (mAdapter == null) {
                                        mList = mDetailsDisputesBean.getInfo();
                                        mAdapter =
                                                new CommonAdapter<DetailsDisputesBean.InfoBean>(ReleaseDetailsActivity.this, mList, R.layout.item_rent_details_disputes) {
                                                    @Override
                                                    public void convert(ViewHolder helper, DetailsDisputesBean.InfoBean item) {
                                                        // Resets the row first by hiding both layouts and
                                                        // filling the user-side fields, so a row whose type
                                                        // matches neither check shows neither layout.
                                                        helper.setText(R.id.tv_user_disputes_date, item.getCreatetime())
                                                                .setText(R.id.tv_user_disputes_name, item.getUsername())
                                                                .setText(R.id.tv_user_disputes_info, item.getDescription())
                                                                .setVisibility(R.id.ll_other_disputes, false)
                                                                .setVisibility(R.id.ll_user_disputes, false);
                                                        // Worked cases: type "1" ends with ll_user_disputes
                                                        // shown and ll_other_disputes hidden; type "2" fills
                                                        // the other-side fields and shows ll_other_disputes
                                                        // instead; type "3" keeps the reset state with both
                                                        // hidden. The checks are exact string equality, so
                                                        // "01" or " 1" also falls through.
                                                        String s = "1";
                                                        if (item.getType().equals(s))
                                                            helper.setText(R.id.tv_user_disputes_date,
                                                                    item.getCreatetime())
                                                                    .setText(R.id.tv_user_disputes_name,
                                                                            item.getUsername())
                                                                    .setText(R.id.tv_user_disputes_info,
                                                                            item.getDescription())
                                                                    .setVisibility(R.id.ll_other_disputes,
                                                                            false)
                                                                    .setVisibility(R.id.ll_user_disputes,
                                                                            true);
                                                        String s1 = "2";
                                                        if (item.getType().equals(s1))
                                                            helper.setText(R.id.tv_other_disputes_date,
                                                                    item.getCreatetime())
                                                                    .setText(R.id.tv_other_disputes_name,
                                                                            item.getUsername())
                                                                    .setText(R.id.tv_other_disputes_info,
                                                                            item.getDescription())
                                                                    .setVisibility(R.id.ll_other_disputes,
                                                                            true)
                                                                    .setVisibility(R.id.ll_user_disputes,
                                                                            false);
                                                    }
                                                };
                                        // Because this sits inside the null check, the ListView is
                                        // given an adapter once and never swapped.
                                        lvDetailsInfo.setAdapter(mAdapter);
                                    }
                                } else if (mDetailsDisputesBean.getStatus() == 0) {
                                    // Only a status-0 message starting with the expired-token text
                                    // triggers re-login; other status-0 replies are ignored. A
                                    // null message throws and is reported below.
                                    if (mDetailsDisputesBean.getMessage().trim().startsWith
                                            ("你的token已过期")) {
                                        LoginHelper mLoginHelper = new LoginHelper();
                                        mLoginHelper.reLogin(ReleaseDetailsActivity.this);
                                    }
                                }
                            } catch (Exception e) {
                                showToast("加载失败");
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }

}
