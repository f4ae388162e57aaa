/*
 * Shows the dispute thread for one rental. On create it fills two party headers from values stored
 * by SPUtility under "name_rent": avatar and name on each side, plus a phone number and a
 * description taken from the "r" keys. It then posts the stored rental id and the login token to
 * the disputelist endpoint and parses the JSON reply with Gson. The returned entries go into a
 * list whose rows show the entry in either the "other" block or the "user" block, chosen by type.
 * A status-0 token-expiry reply starts re-login, and a network or parse failure shows a toast.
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

public class RentDetailsActivity extends BaseActivity {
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
    /**
     * The list handed to the adapter; it is assigned only on the first successful response.
     */
    public List<DetailsDisputesBean.InfoBean> mList;
    /**
     * Null until the first successful response; the null check below means later successful
     * responses do not rebuild or refresh the list.
     */
    public CommonAdapter<DetailsDisputesBean.InfoBean> mAdapter;

    /**
     * The layout resource this activity reports to BaseActivity.
     */
    @Override
    protected int getResLayout() {
        return R.layout.activity_rent_details;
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
        // The left header reads the "m" keys and the right header the "r" keys; the phone and
        // description fields show only the "r" side's values.
        sdvHeadLeft.setImageURI(SPUtility.getString(this, "name_rent", "key_rent_m_avatar"));
        tvNameLeft.setText(SPUtility.getString(this, "name_rent", "key_rent_m_name"));
        tvNameRight.setText(SPUtility.getString(this, "name_rent", "key_rent_r_name"));
        sdvHeadRight.setImageURI(SPUtility.getString(this, "name_rent", "key_rent_r_avatar"));
        tvTelPhone.setText(SPUtility.getString(this, "name_rent", "key_rent_r_phone"));
        tvDescribe.setText(SPUtility.getString(this, "name_rent", "key_rent_r_description"));

        // Sent as the "rid" parameter, so the list shown is for whichever rental id was last
        // stored under this key.
        String mId = SPUtility.getString(this, "name_rent", "key_rent_id");

        try {
            // This instance is passed as the first argument to execute below.
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            // Posts the token and rental id; the reply arrives in the callback, so initDisputes
            // returns before any list exists.
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/rental/disputelist")
                    .addParams("token",token)
                    .addParams("rid",mId)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        // On a network failure the list stays empty and a short message is shown.
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("加载失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                // A malformed reply makes fromJson throw, and the catch below
                                // turns that into the same failure toast as a network error.
                                DetailsDisputesBean bean = gson.fromJson(response, DetailsDisputesBean.class);
                                // Status 1 means success and carries the dispute entries in info.
                                if (bean.getStatus() == 1) {

                                    // The adapter is built only once, on the first success; a
                                    // second success with new data leaves the original list in
                                    // place.
                                    if (mAdapter == null) {
                                        mList = bean.getInfo();
                                        mAdapter = new CommonAdapter<DetailsDisputesBean.InfoBean>(RentDetailsActivity.this, mList, R.layout.item_rent_details_disputes) {
                                            @Override
                                            public void convert(ViewHolder helper, DetailsDisputesBean.InfoBean item) {
                                                // Each row first fills the user block and hides both
                                                // blocks, so a type other than "1" or "2" leaves the
                                                // row showing neither block.
                                                helper.setText(R.id.tv_user_disputes_date, item.getCreatetime())
                                                        .setText(R.id.tv_user_disputes_name, item.getUsername())
                                                        .setText(R.id.tv_user_disputes_info, item.getDescription())
                                                        .setVisibility(R.id.ll_other_disputes, false)
                                                        .setVisibility(R.id.ll_user_disputes, false);

                                                // Type "2" puts the entry in the other-party block
                                                // and shows only that block.
                                                if (item.getType().equals("2")) {
                                                    helper.setText(R.id.tv_other_disputes_date, item.getCreatetime())
                                                            .setText(R.id.tv_other_disputes_name, item.getUsername())
                                                            .setText(R.id.tv_other_disputes_info, item.getDescription())
                                                            .setVisibility(R.id.ll_other_disputes, true)
                                                            .setVisibility(R.id.ll_user_disputes, false);
                                                }
                                                // Type "1" refills the user block and shows only it,
                                                // so each row ends with at most one block visible.
                                                if (item.getType().equals("1")) {
                                                    helper.setText(R.id.tv_user_disputes_date, item.getCreatetime())
                                                            .setText(R.id.tv_user_disputes_name, item.getUsername())
                                                            .setText(R.id.tv_user_disputes_info, item.getDescription())
                                                            .setVisibility(R.id.ll_other_disputes, false)
                                                            .setVisibility(R.id.ll_user_disputes, true);
                                                }
                                            }
                                        };
                                        lvDetailsInfo.setAdapter(mAdapter);
                                    }
                                } else if (bean.getStatus() == 0 && bean.getMessage().trim().startsWith("你的token已过期")) {
                                    LoginHelper loginHelper = new LoginHelper();
                                    loginHelper.reLogin(RentDetailsActivity.this);
                                }
                            }catch (Exception e){
                                showToast("加载失败");
                            }
                        }
                    });
        }catch (Exception e){
        }
    }
}
