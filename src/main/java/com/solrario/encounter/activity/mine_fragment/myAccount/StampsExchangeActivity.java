/*
 * Screen that shows two stored values and a paged list of records, and lets the user trigger an
 * online exchange. onCreate fills the two text views, then requests page mP (1 at start) from
 * youpiaolist; the first successful page creates the adapter around the returned list and
 * registers the load-more listener, and every later successful page is appended to that same list.
 * mP is shared by the list request, the load-more handler and the exchange reply, which resets it
 * to 1 and empties the list before asking for the first page again.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.bean.gson.StampsRecordBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.view.Refresh.OnRefreshListener;
import com.solrario.encounter.view.Refresh.RefreshListView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class StampsExchangeActivity extends BaseActivity {


    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.btn_exchange)
    Button btnExchange;
    @BindView(R.id.tv_exchange_time)
    TextView tvExchangeTime;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.lv_exchange_record)
    RefreshListView lvExchangeRecord;
    /**
     * Stays null until the first successful list reply; once set, every later reply takes the
     * append path instead of building a new adapter.
     */
    private CommonAdapter<StampsRecordBean.InfoBean> mAdapter;
    /**
     * The very list object handed to the adapter, so clear and addAll on it followed by
     * notifyDataSetChanged are what change the rows on screen.
     */
    private List<StampsRecordBean.InfoBean> mList;
    /**
     * One-based page number sent as p; load-more raises it before a request and a failed request
     * for a later page lowers it again.
     */
    private int mP = 1;

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_stamps_exchange;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        takeOutData();
        httpUrlConnectionYouPiaoList();

    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.btn_exchange)
    void onClick_btn_exchange() {
        // The record list is reloaded from the first page once the exchange reply has arrived.
        httpUrlConnectionOnLineExchange();
    }

    private void takeOutData() {
        tvTotalTime.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_exchange_time"));
        tvExchangeTime.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_total_time"));
    }

    //在线兑换邮票
    public void httpUrlConnectionOnLineExchange() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/account/online_exchange")
                    .addParams("token", token)
                    .build().execute(lecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {

                }

                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        JsonResult bean = gson.fromJson(response, JsonResult.class);
                        if (bean.getStatus() == 1) {
                            showToast(bean.getMessage());
                            // Example: after loading pages 1 to 3, a successful exchange sets mP
                            // to 1 and clears the rows, and since mAdapter already exists the new
                            // page 1 is appended to the now empty list rather than a new adapter
                            // being built.
                            mP = 1;
                            // mList is still null if no list page has arrived yet; then nothing is
                            // cleared and the next reply builds the adapter.
                            if (mList != null) {
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                            httpUrlConnectionYouPiaoList();
                        } else if (bean.getStatus() == 0) {
                            // As in the other requests, an expired token is recognised only by
                            // this message prefix and leads to a re-login.
                            if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                LoginHelper loginHelper = new LoginHelper();
                                loginHelper.reLogin(StampsExchangeActivity.this);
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

    //邮票兑换列表
    public void httpUrlConnectionYouPiaoList() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/account/youpiaolist")
                    .addParams("token", token)
                    .addParams("p", "" + mP)
                    .build().execute(lecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // Only pages after the first are rolled back: if load-more moved mP from 2 to
                    // 3 and the request fails, mP returns to 2 so the next load-more asks for page
                    // 3 again, and the loading footer is hidden.
                    if (mP > 1) {
                        mP--;
                        lvExchangeRecord.hideFooterView();
                    }
                    showToast("网络请求失败");
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        StampsRecordBean bean = gson.fromJson(response, StampsRecordBean.class);
                        if (bean.getStatus() == 1) {
                            if (mAdapter == null) {
                                // The list from the first page becomes the adapter's backing list,
                                // so later pages must be added to it rather than replacing it.
                                mList = bean.getInfo();

                                mAdapter = new CommonAdapter<StampsRecordBean.InfoBean>(StampsExchangeActivity.this, mList, R.layout.item_stamps_record2) {
                                    @Override
                                    public void convert(ViewHolder helper, StampsRecordBean.InfoBean item) {
                                        // Each row shows a record's logtime and content.
                                        helper.setText(R.id.tv_time, item.getLogtime())
                                                .setText(R.id.tv_context, item.getContent());
                                    }
                                };
                                lvExchangeRecord.setAdapter(mAdapter);

                                // Registered only once, together with the adapter, because this
                                // branch runs only while mAdapter is null.
                                lvExchangeRecord.setOnRefreshListener(StampsExchangeActivity.this, new OnRefreshListener() {
                                    @Override
                                    public void onLoadingMore() {
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... params) {
                                                // The page number is raised before the request is
                                                // built, so the p parameter carries the next page.
                                                mP++;
                                                httpUrlConnectionYouPiaoList();
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void aVoid) {
                                            }
                                        }.execute();
                                    }
                                });
                            } else {
                                // Later pages, including a page 1 requested after an exchange, are
                                // appended and the loading footer is hidden.
                                mList.addAll(bean.getInfo());
                                mAdapter.notifyDataSetChanged();
                                lvExchangeRecord.hideFooterView();
                            }
                        } else if (bean.getStatus() == 0) {
                            if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                LoginHelper loginHelper = new LoginHelper();
                                loginHelper.reLogin(StampsExchangeActivity.this);
                            } else {
                                showToast(bean.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // A reply that cannot be parsed still hides the loading footer, so
                        // load-more is not left showing as in progress.
                        lvExchangeRecord.hideFooterView();
                    }
                }
            });

        } catch (Exception e) {
        }
    }
}
