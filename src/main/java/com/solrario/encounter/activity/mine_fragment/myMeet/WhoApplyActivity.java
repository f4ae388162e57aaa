/*
 * Lists the people who applied to one meet and lets the user pick applicants, sending each pick to
 * the server. onCreate reads the meet id from the Intent and calls choosePerson. choosePerson
 * posts the id and the stored token to dateapplist and, on status 1, builds the list adapter once
 * from the returned entries. Tapping a row's choose button adds its id to mChosenIds, swaps the
 * button for the chosen label and calls choosedPerson; if that request errors or returns status 0,
 * unmarkChosen removes the id and redraws the list. A status 0 message that starts with the
 * token-expired text triggers a re-login, and any other message is shown as a toast.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.ChoosePersonBean;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class WhoApplyActivity extends BaseActivity {
    @BindView(R.id.lv_my_friend_list)
    ListView lvMyFriendList;
    /**
     * Meet id from the launching Intent, sent as did. It is null when the Intent has no "id"
     * extra.
     */
    public String id;
    /**
     * The same list object is handed to the adapter. It is filled only from the first successful
     * response.
     */
    public List<ChoosePersonBean.InfoBean> mList;
    public CommonAdapter<ChoosePersonBean.InfoBean> mAdapter;
    /**
     * Ids picked on this screen, including picks whose request has not yet answered. convert reads
     * this set for every row, and unmarkChosen removes an id when its request fails.
     */
    private final Set<String> mChosenIds = new HashSet<String>();

    @Override
    protected int getResLayout() {
        return R.layout.activity_who_apply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取报名该见面的人员列表
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("id");
        choosePerson();
    }

    @OnClick(R.id.rl_return_back)
    public void onClick() {
        finish();
    }

    private void choosePerson() {
        try {
            final LecoOkHttpUtil mOkHttpUtil = new LecoOkHttpUtil(this);
            // Token read from the key_loginbean_token entry of the name_loginbean preferences.
            // Both requests in this class send it.
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/member/dateapplist")
                    .addParams("token", token)
                    .addParams("did",id)
                    .build()
                    .execute(mOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(final String response) {
                            try {
                                Gson gson = new Gson();
                                // If Gson cannot parse the response, or a needed field is null,
                                // the exception is caught below and nothing is shown.
                                final ChoosePersonBean bean = gson.fromJson(response, ChoosePersonBean.class);
                                //如果获取状态为1 则将申请人的信息放到列表中
                                if (bean.getStatus() == 1) {
                                    // The adapter is built only on the first success. A later
                                    // status-1 response while mAdapter is set changes nothing.
                                    if (mAdapter==null){
                                        mList = bean.getInfo();
                                        mAdapter = new CommonAdapter<ChoosePersonBean.InfoBean>(WhoApplyActivity.this, mList, R.layout.item_list_view_choose_person) {
                                            @Override   //设置item条目显示
                                            public void convert(final ViewHolder helper ,final ChoosePersonBean.InfoBean item) {
                                                final ViewHolder viewHolder = helper.setImgUrl(R.id.civ_user_head, Uri.parse(item.getAvatar()))
                                                        .setText(R.id.tv_user_name, item.getUser_nicename())
                                                        .setText(R.id.tv_user_phone, item.getPhone())
                                                        .setText(R.id.tv_choose_people_info, item.getDesc())
                                                        .setText(R.id.tv_time, item.getSelecttime())
                                                        .setText(R.id.tv_choose_ta, item.getIs_selected())
                                                        .setTag(R.id.tv_choose_ta, item.getId())
                                                        .setOnClickListener(R.id.tv_choose_ta, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        // This local id hides the meet id field. It is the
                                                        // applicant id, sent as aid.
                                                        String id = item.getId();
                                                        // The id is added before the request goes out, so
                                                        // the row looks chosen at once. choosedPerson takes
                                                        // it back out on failure.
                                                        mChosenIds.add(id);
                                                        // Only this row's views change here. Other rows get
                                                        // their state from mChosenIds when convert runs
                                                        // again.
                                                        helper.setVisibility(R.id.tv_choose_ta, false)
                                                                .setVisibility(R.id.tv_choosed_ta, true);
                                                        choosedPerson(id);
                                                    }
                                                });
                                                // Recycled row views are reset from mChosenIds on
                                                // every convert. So a chosen row stays chosen after
                                                // scrolling, and a rolled-back pick shows the choose
                                                // button again after unmarkChosen.
                                                boolean chosen = mChosenIds.contains(item.getId());
                                                viewHolder.setVisibility(R.id.tv_choose_ta, !chosen)
                                                        .setVisibility(R.id.tv_choosed_ta, chosen);
                                                // The label comes from is_selected: "0" gives 选择Ta
                                                // and "1" gives 已选中Ta. Any other value keeps the raw
                                                // is_selected text set above, while visibility still
                                                // follows mChosenIds.
                                                if (item.getIs_selected().equals("0")){
                                                    viewHolder.setText(R.id.tv_choose_ta,"选择Ta");
                                                }
                                                if (item.getIs_selected().equals("1")){
                                                    viewHolder.setText(R.id.tv_choose_ta,"已选中Ta");
                                                }
                                            }
                                        };
                                        lvMyFriendList.setAdapter(mAdapter);
                                    }

                                } else if (bean.getStatus() == 0) {   //如果获取状态为0 弹出返回信息
                                    // A status 0 message that starts with the token-expired text
                                    // sends the user to log in again instead of showing a toast.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(WhoApplyActivity.this);
                                    } else {
                                        showToast(bean.getMessage());
                                    }

                                }
                            } catch (Exception e) {
                            }

                        }
                    });

        } catch (Exception e) {
        }
    }
        /**
         * Sends one applicant pick (aid) to date_app_sel. On status 1 it shows the server message
         * and the id stays in mChosenIds; a request error or status 0 rolls the pick back through
         * unmarkChosen.
         */
        private void choosedPerson(final String id){
            try {
                final LecoOkHttpUtil mOkHttpUtil = new LecoOkHttpUtil(this);
                String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
                LecoOkHttpUtil.post()
                        .url(UrlConst.DOMAIN + "api100/member/date_app_sel")
                        .addParams("token", token)
                        .addParams("aid",id)
                        .build()
                        .execute(mOkHttpUtil, new StringCallback() { //okhttp通用方法，获取返回的字符串
                            @Override
                            public void onError(Call call, Exception e) {
                                // Undoes the early mark, so the row offers the choose button
                                // again.
                                unmarkChosen(id);
                            }
                            @Override
                            public void onResponse(final String response) {
                                try {
                                    Gson gson = new Gson(); //使用Gson解析
                                    final JsonResult bean = gson.fromJson(response, JsonResult.class);
                                    // A status other than 1 or 0 leaves the id marked and shows
                                    // nothing.
                                    if (bean.getStatus() == 1) {
                                       showToast(bean.getMessage());
                                    } else if (bean.getStatus() == 0) {
                                        // The rollback runs before the token check, so the row is
                                        // restored even when the user is sent to log in again.
                                        unmarkChosen(id);
                                        if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                            new LoginHelper().reLogin(WhoApplyActivity.this);
                                        } else {
                                            showToast(bean.getMessage());
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });

            } catch (Exception e) {
            }

        }

        /**
         * After the id is removed, convert shows the choose button for that row again. Removing an
         * id that is not in the set does nothing, and the null check covers a call made before any
         * adapter exists.
         */
        private void unmarkChosen(String id) {
            mChosenIds.remove(id);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
}
