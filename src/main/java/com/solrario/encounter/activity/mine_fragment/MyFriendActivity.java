/*
 * Lists the user's friends page by page and also acts as RongIM's user info provider. onCreate
 * posts the token, the type friend and page mP to api100/member/myfriend, and registers this
 * activity with RongIM.setUserInfoProvider. The first successful reply creates the adapter over
 * mList and installs a load-more listener that increments mP and requests again. Later replies
 * append to mList and hide the footer. Failures go through onPageFailed, which rolls mP back, and
 * getUserInfo looks ids up among the loaded friends plus the stored current user.
 */
package com.solrario.encounter.activity.mine_fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.MyFriendBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.view.Refresh.OnRefreshListener;
import com.solrario.encounter.view.Refresh.RefreshListView;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyFriendActivity extends BaseActivity implements RongIM.UserInfoProvider {
    /**
     * Backing list of the adapter; page 1 sets it and later pages are appended to this same list,
     * so getUserInfo sees every page loaded so far.
     */
    private List<MyFriendBean.InfoBean> mList;
    private CommonAdapter<MyFriendBean.InfoBean> mAdapter;
    /**
     * Page to request, starting at 1; it is incremented before a load-more request and decremented
     * when a load fails.
     */
    private int mP = 1;
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.lv_my_friend_list)
    RefreshListView lvMyFriendList;

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_friend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpUrlConnectionMyFriendList();
        // Registers this activity so that RongIM calls getUserInfo to resolve user ids.
        RongIM.setUserInfoProvider(this,true);
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    /**
     * Each call requests page mP; whether the result starts the list or extends it depends on
     * whether mAdapter already exists.
     */
    public void httpUrlConnectionMyFriendList() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil
                    .post()
                    .url(UrlConst.DOMAIN + "api100/member/myfriend")
                    .addParams("token", token)
                    .addParams("type", "friend")
                    .addParams("p", mP + "")
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // Network errors roll back the page counter through onPageFailed and
                            // toast the exception text.
                            onPageFailed(e.toString());
                        }

                        @Override
                        public void onResponse(String response) {
                            try{
                                Gson gson = new Gson();
                                MyFriendBean bean = gson.fromJson(response, MyFriendBean.class);
                                if (bean.getStatus() == 1) {
                                    // A null mAdapter marks the first page; the adapter is created
                                    // once and then reused, so the load-more listener is also
                                    // installed only once.
                                    if (mAdapter == null) {
                                        mList = bean.getInfo();
                                        mAdapter = new CommonAdapter<MyFriendBean.InfoBean>(MyFriendActivity.this, mList, R.layout.item_list_view_record_like) {
                                            @Override
                                            public void convert(ViewHolder helper, final MyFriendBean.InfoBean item) {
                                                helper
                                                        .setText(R.id.tv_user_name, item.getUser_nicename())
                                                        .setImgUrl(R.id.civ_user_head, Uri.parse(item.getAvatar()))
                                                        .setText(R.id.tv_user_gender, item.getSex().equals("1") ? "男" : "女")
                                                        .setText(R.id.tv_user_age, item.getAge())
                                                        .setText(R.id.tv_user_address, item.getProvince() + item.getCity())
                                                        .setText(R.id.tv_friend_xuan_yan, item.getXuanyan())
                                                        .setOnClickListener(R.id.rl_user_friend_id, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                Intent intent = new Intent(MyFriendActivity.this, OtherDetailsPageActivity.class);
                                                                // Opening a friend's page passes their uid as the
                                                                // "uid" extra.
                                                                intent.putExtra("uid", item.getUid());
                                                                startActivity(intent);
                                                            }
                                                        });
                                                if (item.getSex().equals("1")) {
                                                    helper.setBackgroundRes(R.id.iv_user_gender, R.drawable.men);
                                                } else {
                                                    helper.setBackgroundRes(R.id.iv_user_gender, R.drawable.women);
                                                }
                                            }
                                        };
                                        lvMyFriendList.setAdapter(mAdapter);
                                        lvMyFriendList.setOnRefreshListener(MyFriendActivity.this, new OnRefreshListener() {
                                            @Override
                                            public void onLoadingMore() {
                                                // The load-more handler bumps mP and issues the
                                                // request again from an AsyncTask; the reply then
                                                // takes the append branch because mAdapter is
                                                // already set.
                                                new AsyncTask<Void, Void, Void>() {
                                                    @Override
                                                    protected Void doInBackground(Void... params) {
                                                        mP++;
                                                        httpUrlConnectionMyFriendList();
                                                        return null;
                                                    }

                                                    @Override
                                                    protected void onPostExecute(Void aVoid) {

                                                    }
                                                }.execute();

                                            }
                                        });
                                    } else {
                                        // Pages after the first are appended to the list the
                                        // adapter already holds before it is notified; for
                                        // example, pages of 10 and 10 give 20 rows.
                                        mList.addAll(bean.getInfo());
                                        mAdapter.notifyDataSetChanged();
                                        // Hides the load-more footer once the new page is shown.
                                        lvMyFriendList.hideFooterView();
                                    }

                                } else if (bean.getStatus() == 0) {
                                    // A message starting with this fixed prefix triggers a
                                    // re-login; every other status 0 message is only toasted.
                                    if (bean.getMessage().trim().startsWith("\u4f60\u7684token\u5df2\u8fc7\u671f")) {
                                        LoginHelper loginHelper = new LoginHelper();
                                        loginHelper.reLogin(MyFriendActivity.this);
                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }
                            }catch (Exception e){
                                // Parse failures, such as malformed JSON, go through the same
                                // rollback as network errors.
                                onPageFailed(e.toString());
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Undoes a failed load: mP is decremented (never below 1) and the footer hidden only once the
     * adapter exists, and the message is toasted in every case. For example, a failure while
     * loading page 3 sets mP back to 2, so the next load-more asks for page 3 again.
     */
    private void onPageFailed(String message) {
        if (mAdapter != null) {
            if (mP > 1) {
                mP--;
            }
            lvMyFriendList.hideFooterView();
        }
        showToast(message);
    }

    /**
     * Called by RongIM with a user id; returns a UserInfo for the first match among loaded
     * friends, then the current user built from preferences, or null when nothing matches.
     */
    @Override
    public UserInfo getUserInfo(String s) {
        MyFriendBean.InfoBean  myInfoBean=new MyFriendBean.InfoBean();
        myInfoBean.setUid(SPUtility.getString(this,"name_loginbean","key_loginbean_uid"));
        myInfoBean.setUser_nicename(SPUtility.getString(this,"name_loginbean","key_loginbean_nicename"));
        myInfoBean.setAvatar(SPUtility.getString(this,"name_loginbean","key_loginbean_avatar"));
        // search the friends plus the current user without changing the displayed list
        List<MyFriendBean.InfoBean> users = new ArrayList<MyFriendBean.InfoBean>();
        if (mList != null) {
            users.addAll(mList);
        }
        users.add(myInfoBean);
        for (MyFriendBean.InfoBean user : users) {
            // Uids are compared by exact string equality, and friends are checked before the
            // current user.
            if (user.getUid().equals(s)) {
                return new UserInfo(user.getUid(), user.getUser_nicename(), Uri.parse(user.getAvatar()));
            }
        }
        return null;
    }
}
