/*
 * Shows the RongIM conversation list and supplies RongIM with user names and avatars. onCreate
 * starts an asynchronous friend-list request, registers this activity as the user info provider,
 * then sets the layout and wires the back button. The request callback stores the returned friends
 * in mList. getUserInfo appends the logged-in user from shared preferences and then searches mList
 * by uid. Lookups that run before the reply arrives can therefore match only the logged-in user.
 */
package com.solrario.encounter.rongCloud;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.bean.gson.MyFriendBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ConversationListActivity extends FragmentActivity implements RongIM.UserInfoProvider {

    /**
     * Holds the friends and the logged-in user. A successful friend-list reply replaces it
     * wholesale, so entries added before that reply are dropped.
     */
    private List<MyFriendBean.InfoBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request goes out before the provider is registered, but its reply is asynchronous,
        // so getUserInfo may run first with mList still null.
        httpUrlConnectionMyFriendList();
        RongIM.setUserInfoProvider(this, true);
        setContentView(R.layout.activity_conversationlist_list);
        initData();

    }

    @Override
    public UserInfo getUserInfo(String s) {

        // Built from the saved login data so that a lookup for the logged-in uid also finds a
        // match.
        MyFriendBean.InfoBean infoBean = new MyFriendBean.InfoBean();
        infoBean.setUid(SPUtility.getString(this, "name_loginbean",
                "key_loginbean_uid"));
        infoBean.setUser_nicename(SPUtility.getString(this, "name_loginbean",
                "key_loginbean_nicename"));
        infoBean.setAvatar(SPUtility.getString(this, "name_loginbean",
                "key_loginbean_avatar"));
        // the friend list may not have arrived yet
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(infoBean);

        UserInfo info = null;
        // Linear search for an exact uid match, where the first match wins; for example, the
        // logged-in uid matches the appended entry when the friend list lacks it. If nothing
        // matches, null is returned.
        for (MyFriendBean.InfoBean user:mList ) {
            if (user.getUid().equals(s)){
                // The stored avatar string is passed to Uri.parse unchanged.
                info = new UserInfo(user.getUid(),user.getUser_nicename(), Uri.parse(user.getAvatar()));
                return info;
            }
        }
        return info;
    }

    private void initData() {
        RelativeLayout rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        // The back row only closes this activity.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 我的好友列表
     */
    public void httpUrlConnectionMyFriendList() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean",
                    "key_loginbean_token");

            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/member/myfriend")
                    .addParams("token", token)
                    .addParams("type", "friend")
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.w("ConversationListActivity", "friend list request failed", e);
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        MyFriendBean bean = gson.fromJson(response, MyFriendBean.class);
                        if (bean.getStatus() == 1) {
                             // Replaces the list outright; status 0 keeps whatever mList already
                             // held.
                             mList = bean.getInfo();
                        } else if (bean.getStatus() == 0) {
                        }
                    } catch (Exception e) {
                        Log.w("ConversationListActivity", "friend list response not parsed", e);
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
