/*
 * Shows visitor records fetched page by page from the visit-logs endpoint. initVisitLogs posts the
 * login token and the page number mP. On status 1, the first reply builds mList, the adapter and
 * the load-more listener, and later replies append to mList. Load-more raises mP before requesting
 * again, and onLoadFailed lowers it after a failed page so the same page is requested next time.
 * On status 0, the server message is shown and the user is sent to log in again when that message
 * starts with the expired-token text.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.merchants.VisitLogsBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.view.Refresh.OnRefreshListener;
import com.solrario.encounter.view.Refresh.RefreshListView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 店铺访客记录，分页加载
 */
public class MerchantsVisitorsRecordActivity extends BaseActivity {

    @BindView(R.id.rlv_visitors_record)
    RefreshListView rlvVisitorsRecord;

    /**
     * Taken from the first page's info list and shared with the adapter, so appending to it and
     * notifying the adapter shows later pages.
     */
    private List<VisitLogsBean.InfoBean> mList;
    //分页
    private int mP = 1;
    /**
     * Null until the first successful page; this null check decides between building the list and
     * appending to it, and also gates the page rollback in onLoadFailed.
     */
    private CommonAdapter<VisitLogsBean.InfoBean> mAdapter;

    @Override
    protected int getResLayout() {
        return R.layout.activity_merchants_visitors_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVisitLogs();
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    private void onLoadFailed() {
        showToast("加载失败");
        // Before the adapter exists, load-more has never run, so mP is still 1 and nothing is
        // changed.
        if (mAdapter != null) {
            // Undoes the mP++ from load-more, and mP never drops below 1. For example, if page 3
            // fails, mP goes back to 2, and the next load-more asks for page 3 again.
            if (mP > 1) {
                mP--;
            }
            rlvVisitorsRecord.hideFooterView();
        }
    }

    /**
     * 请求第 mP 页访客，第一页建立列表，之后的页追加
     */
    public void initVisitLogs() {
        LecoOkHttpUtil okHttpUtil = new LecoOkHttpUtil(this);
        // Read on every call rather than kept in a field.
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + UrlConst.API + UrlConst.MALLCENTER_VISIT_LOGS)
                .addParams("token", token)
                .addParams("p", "" + mP)
                .build()
                .execute(okHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onLoadFailed();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // Malformed JSON throws and ends in the catch block below, which
                            // treats it like a network failure.
                            VisitLogsBean bean = new Gson().fromJson(response, VisitLogsBean.class);
                            // Only statuses 1 and 0 are handled; any other value leaves the list
                            // and the footer as they are.
                            if (bean.getStatus() == 1) {
                                // First successful page: build the adapter over mList and install
                                // load-more. This branch runs once per screen, because mAdapter is
                                // set here.
                                if (mAdapter == null) {
                                    mList = bean.getInfo();
                                    mAdapter = new CommonAdapter<VisitLogsBean.InfoBean>(MerchantsVisitorsRecordActivity.this, mList, R.layout.item_visitors_record) {
                                        @Override
                                        public void convert(ViewHolder helper, VisitLogsBean.InfoBean item) {
                                            helper.setImgUrl(R.id.sdv_user_head, Uri.parse(item.getAvatar()))
                                                    .setText(R.id.tv_user_name, item.getUser_nicename())
                                                    .setText(R.id.tv_visit_time, item.getCreatetime());
                                        }
                                    };
                                    rlvVisitorsRecord.setAdapter(mAdapter);
                                    //上拉加载更多
                                    rlvVisitorsRecord.setOnRefreshListener(MerchantsVisitorsRecordActivity.this, new OnRefreshListener() {
                                        @Override
                                        public void onLoadingMore() {
                                            // The next page is requested from an AsyncTask, with
                                            // mP raised first so that initVisitLogs reads the new
                                            // page number.
                                            new AsyncTask<Void, Void, Void>() {
                                                @Override
                                                protected Void doInBackground(Void... params) {
                                                    mP++;
                                                    initVisitLogs();
                                                    return null;
                                                }
                                            }.execute();
                                        }
                                    });
                                } else {
                                    // Later pages are appended in place; for example, 10 rows plus
                                    // a 10-row page 2 gives 20 rows after notifyDataSetChanged.
                                    mList.addAll(bean.getInfo());
                                    mAdapter.notifyDataSetChanged();
                                    rlvVisitorsRecord.hideFooterView();
                                }
                            } else if (bean.getStatus() == 0) {
                                // The server message is shown to the user as it is.
                                showToast(bean.getMessage());
                                rlvVisitorsRecord.hideFooterView();
                                // Only a message that starts with the expired-token text triggers
                                // reLogin; any other status-0 message just hides the footer.
                                if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                    new LoginHelper().reLogin(MerchantsVisitorsRecordActivity.this);
                                }
                            }
                        } catch (Exception e) {
                            // A parsing or adapter error counts as a failed load and rolls back mP
                            // the same way a network error does.
                            onLoadFailed();
                        }
                    }
                });
    }
}
