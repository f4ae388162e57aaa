/*
 * Lets the user type a keyword, submit it from the keyboard and see matching people in a list
 * whose rows open that person's detail screen. The editor-action listener hides the keyboard and
 * calls searchPerson. searchPerson posts the stored token and the box text to the search endpoint.
 * The JSON reply is parsed into SearchPersonBean. On success a fresh adapter replaces the list's
 * rows; on status 0 the user is either sent to log in again or shown the server message.
 */
package com.solrario.encounter.activity.love_fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.SearchPersonBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class SearchActivity extends BaseActivity{
    @BindView(R.id.rl_cancel_pic) RelativeLayout rlCancelPic;    //  清除文本按钮（叉号）
    @BindView(R.id.et_search_box) EditText etSearchBox;          //  搜索框
    @BindView(R.id.lv_user_search) ListView lvUserSearch;        //  搜索结果列表

    /**
     * Rebuilt on each successful non-empty search; holds the rows now shown in lvUserSearch.
     */
    private CommonAdapter<SearchPersonBean.InfoBean> mAdapter;
    /**
     * Points at the info list of the most recent status-1 reply, even when that list is empty and
     * the adapter is left unchanged.
     */
    public List<SearchPersonBean.InfoBean> mList;
    @Override protected int getResLayout() {
        return R.layout.activity_love_fragment_search;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the keyboard listener before any tap, so the done key works on first use; the
        // search box must already be bound when super.onCreate returns.
        onClick_et_search_box();
    }

    /**
     * 取消搜索
     */
    @OnClick(R.id.rl_cancel)
    void onClick_tv_cancel() {
        finish();
    }

    /**
     * 清除文本内容
     */
    @OnClick(R.id.rl_cancel_pic)
    void onClick_rl_cancel_pic() {
        // Setting null leaves the box empty; the current results stay in the list until the next
        // search replaces them.
        etSearchBox.setText(null);
    }

    /**
     * The keyboard action listener is attached here, once when the screen is created and again
     * when the box is tapped. A later tap replaces the listener, because the view holds only one.
     */
    @OnClick(R.id.et_search_box)
    void onClick_et_search_box() {
        /**
         * 搜索栏键盘确认键监听
         */
        etSearchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The done action and action id 5 take the same path: close the keyboard if the
                // input method is active, then search, and return true so the event counts as
                // handled.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (imm.isActive()) {

                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

                    }

                    //  搜索栏显示内容

                    searchPerson();
                    return true;

                } else if (actionId == 5) {

                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (imm.isActive()) {

                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

                    }

                    searchPerson();
                    return true;
                }
                // Any other action returns false, so the editor falls back to its default handling
                // for it.
                return false;
            }
        });
    }

    /**
     * 搜索栏响应方法
     */
    private void searchPerson() {

        final LecoOkHttpUtil mLecoOkHttpUtil = new LecoOkHttpUtil(this);

        // The login token stored under these keys is sent with every search; if the server reports
        // it expired, the status-0 branch below starts a re-login.
        String token = SPUtility.getString(SearchActivity.this,"name_loginbean","key_loginbean_token");

        // The keyword is the raw box text, so an empty box still sends a request with an empty
        // keyword and the server's reply decides what comes back.
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/search/index")
                .addParams("token",token)
                .addParams("keyword",etSearchBox.getText().toString())
                .build()
                .execute(mLecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call arg0, Exception arg1) {
                        // Network or transport failures only show a toast; the list keeps whatever
                        // it showed before.
                        showToast("搜索失败，请稍后重试。");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            Gson gson = new Gson();
                            SearchPersonBean mSearchPersonBean = gson.fromJson(response,SearchPersonBean.class);
                            // Status 1 carries results, status 0 carries a message, and any other
                            // status gets no feedback.
                            if (mSearchPersonBean.getStatus() == 1){
                                mList = mSearchPersonBean.getInfo();
                                // An empty result only shows a toast and does not replace the
                                // adapter, so the previous search's rows stay visible.
                                if (mSearchPersonBean.getInfo().size() == 0){
                                    showToast("没有相关记录，请重新查询。");
                                }else {
                                    // A new adapter per search means the list shows just the
                                    // latest results instead of appending them to earlier ones.
                                    mAdapter = new CommonAdapter<SearchPersonBean.InfoBean>
                                            (SearchActivity.this,mList, R.layout.item_search_person) {
                                        @Override
                                        public void convert(ViewHolder helper, SearchPersonBean.InfoBean item) {
                                            // Each row's uid is stored as the tag of the row
                                            // container, and the click handler reads it back from
                                            // the clicked view rather than from the item.
                                            helper.setImgUrl(R.id.sdv_user_head, Uri.parse(item.getAvatar()))
                                                    .setText(R.id.tv_user_name,item.getUser_nicename())
                                                    .setTag(R.id.ll_single_user,item.getUid())
                                                    .setOnClickListener(R.id.ll_single_user, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            String id = (String) v.getTag();
                                                            Intent intent = new Intent(SearchActivity.this, OtherDetailsPageActivity.class);
                                                            // The details screen receives the person under the
                                                            // extra key uid, the same key the map screen's
                                                            // marker clicks use.
                                                            intent.putExtra("uid",id);
                                                            startActivity(intent);
                                                        }
                                                    });
                                        }
                                    };
                                    lvUserSearch.setAdapter(mAdapter);
                                }
                            }else if (mSearchPersonBean.getStatus() == 0){
                                // Expiry is recognised only by this message prefix after trimming;
                                // any other status-0 message is shown as a toast.
                                if(mSearchPersonBean.getMessage().trim().startsWith("你的token已过期")){
                                    LoginHelper loginHelper = new LoginHelper();
                                    loginHelper.reLogin(SearchActivity.this);
                                }else {
                                    showToast(mSearchPersonBean.getMessage());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }


                });
    }
}
