/*
 * Shows a paged, searchable list of user comments fetched from the comments_list endpoint.
 * onCreate loads page 1, and each response either builds a new adapter with a pull-up load-more
 * listener or appends the page to the existing list. mP, mList and mAdapter are shared by the
 * search action, the load-more listener and the network callbacks. A null mAdapter is what tells a
 * response to start a new list instead of appending. A search sets mP to 1 and mAdapter to null
 * before requesting again, so its results replace the old list rather than extend it.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.merchants.UserCommentsBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.view.Refresh.OnRefreshListener;
import com.solrario.encounter.view.Refresh.RefreshListView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class UserCommentsActivity extends BaseActivity {

    @BindView(R.id.et_comments_key)
    EditText etCommentsKey;
    @BindView(R.id.rlv_user_comments)
    RefreshListView rlvUserComments;

    //列表数据
    private List<UserCommentsBean.InfoBean> mList;
    //分页
    private int mP = 1;

    //适配器
    private CommonAdapter<UserCommentsBean.InfoBean> mAdapter;

    @Override
    protected int getResLayout() {
        return R.layout.activity_user_comments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests page 1 using the current text of the search field as the keyword.
        initCommentsInfo();
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    /**
     * 搜索
     */
    @OnClick(R.id.et_comments_key)
    void onClick_et_key_word() {
        // The editor action listener is attached only once the field has been clicked, and each
        // click replaces it with a new one. Until that first click, this code handles no keyboard
        // action on the field.
        etCommentsKey.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done and Next both run the same search. Returning true consumes the action; any
                // other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only when the input method reports it is active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    //执行搜索，结果从第一页重新显示
                    mP = 1;
                    // Without clearing the adapter, the new keyword's results would be appended to
                    // the previous keyword's list instead of replacing it.
                    mAdapter = null;
                    initCommentsInfo();

                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    //执行搜索，结果从第一页重新显示
                    mP = 1;
                    mAdapter = null;
                    initCommentsInfo();

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 初始化评论信息
     */
    public void initCommentsInfo() {
        // This helper instance is passed to execute together with the callback below.
        LecoOkHttpUtil okHttpUtil = new LecoOkHttpUtil(this);
        // Login token read through SPUtility under the "name_loginbean" file and
        // "key_loginbean_token" key, then sent with every page request.
        String token = SPUtility.getString(UserCommentsActivity.this, "name_loginbean", "key_loginbean_token");
        // The keyword is the field's text at the moment of the call, and p is the current page.
        // The third load-more after a fresh list therefore sends p=4.
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallCenter/comments_list")
                .addParams("token", token)
                .addParams("keyword", etCommentsKey.getText().toString())
                .addParams("p", "" + mP)
                .build()
                .execute(okHttpUtil, new StringCallback() {
                    // A failed request leaves mList as it was. A failed load-more request steps
                    // mP back and hides the footer, so the same page is requested again.
                    @Override
                    public void onError(Call call, Exception e) {
                        if (mP > 1) {
                            mP--;
                            rlvUserComments.hideFooterView();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        UserCommentsBean commentsBean = gson.fromJson(response, UserCommentsBean.class);

                        // Only statuses 1 and 0 are handled. Any other status leaves the list, mP
                        // and the footer unchanged.
                        if (commentsBean.getStatus() == 1) {
                            // The first page after onCreate or a search builds the adapter here;
                            // later pages take the append branch below.
                            if (mAdapter == null) {
                                mList = commentsBean.getInfo();
                                mAdapter = new CommonAdapter<UserCommentsBean.InfoBean>(UserCommentsActivity.this, mList, R.layout.item_user_comments) {
                                    @Override
                                    public void convert(ViewHolder helper, final UserCommentsBean.InfoBean item) {
                                        helper
                                                .setImgUrl(R.id.sdv_user_head, Uri.parse(item.getAvatar()))
                                                .setText(R.id.tv_user_name, item.getUser_nicename())
                                                .setText(R.id.tv_user_comments_time, item.getCom_createtime())
                                                .setText(R.id.tv_comments_text, item.getCom_content())
                                                .setTag(R.id.rl_delete,item.getId())
                                                .setOnClickListener(R.id.rl_delete, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                    }
                                                })
                                        ;
                                    }
                                };

                                // Attaching the new adapter also drops the rows of any previous
                                // search.
                                rlvUserComments.setAdapter(mAdapter);

                                /**
                                 * 设置用户评论列表上拉加载回调方法
                                 */
                                rlvUserComments.setOnRefreshListener(UserCommentsActivity.this, new OnRefreshListener() {

                                    @Override
                                    public void onLoadingMore() {
                                        // The background step is empty. onPostExecute runs on the
                                        // main thread, where it raises mP and requests the next
                                        // page.
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... params) {
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void listObjects) {
                                                super.onPostExecute(listObjects);
                                                mP++;
                                                initCommentsInfo();
                                            }
                                        }.execute();
                                    }
                                });
                            } else {
                                // This append path hides the load-more footer after adding the page.
                                mList.addAll(commentsBean.getInfo());
                                // An empty page adds nothing, but mP keeps its raised value. If
                                // page 3 comes back empty, the next pull requests page 4.
                                mAdapter.notifyDataSetChanged();
                                rlvUserComments.hideFooterView();//隐藏加载更多
                            }
                        } else if (commentsBean.getStatus() == 0) {
                            // Shows the server's message. On a load-more, mP is not stepped back,
                            // so the next pull asks for the page after this one.
                            showToast(commentsBean.getMessage());
                            rlvUserComments.hideFooterView();//隐藏加载更多
                        }
                    }
                });
    }
}
