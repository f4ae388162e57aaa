/*
 * Shows the stamps (优票) page of the account: coin, stamp and score totals read from the login
 * preferences, and a record list that the server returns one page at a time. onCreate sends the
 * request for the first page and fills the totals from the cache. The first successful response
 * builds the adapter and attaches a load-more listener. Each later response adds to that same
 * list. The page counter mP is shared by all requests: load-more raises it before sending, and a
 * failed load-more request lowers it again.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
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

/**
 * 我的账户-优票
 */
public class StampsRecordActivity extends BaseActivity {
    /**
     * Views filled in by StampsRecordActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.tv_coins_num)
    TextView tvCoinsNum;
    @BindView(R.id.tv_stamps_num)
    TextView tvStampsNum;
    @BindView(R.id.lv_stamps_record)
    RefreshListView lvStampsRecord;
    @BindView(R.id.tv_score_num)
    TextView tvScoreNum;
    @BindView(R.id.tv_stamps_recharge)
    TextView tvStampsRecharge;

    /**
     * Created once, from the first successful page. Being non-null is what tells later responses
     * that they are load-more pages to append, not the first page.
     */
    private CommonAdapter<StampsRecordBean.InfoBean> mAdapter;
    /**
     * The same list instance the adapter shows, so adding later pages to it and calling
     * notifyDataSetChanged makes them visible.
     */
    private List<StampsRecordBean.InfoBean> mList;
    //这个页数
    private int mP = 1;

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_account_stamps_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //网络请求 -优票列表
        httpUrlConnectionYouPiaoList();

        //读缓存(同步“优票”)
        readData();
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    //优票购买界面
    @OnClick(R.id.tv_stamps_recharge)
    void onClick_tv_stamps_recharge() {
        Intent intent = new Intent(this, StampsBuyActivity.class);
        startActivity(intent);
    }

    //读缓存
    private void readData() {
        // Strips ".00" before display, so a cached "120.00" shows as "120". replace removes every
        // ".00" in the string, not only a trailing one.
        String coinsNum = SPUtility.getString(this, "name_loginbean", "key_loginbean_coinsnum").replace(".00", "");
        tvCoinsNum.setText(coinsNum);
        String stampsNum = SPUtility.getString(this, "name_loginbean", "key_loginbean_stampsnum");
        tvStampsNum.setText(stampsNum);
        String scoreNum = SPUtility.getString(this, "name_loginbean", "key_loginbean_score");
        tvScoreNum.setText(scoreNum);
    }

    //网络请求 -> 优票列表
    public void httpUrlConnectionYouPiaoList() {
        try {
            // This instance is created only to be handed to execute. The request itself is built
            // by the static post() builder.
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            // Sends the saved login token and the page number. mP is read when the request is
            // built, so load-more must raise it before calling this method.
            LecoOkHttpUtil.post()//
                    .url(UrlConst.DOMAIN + "api100/account/youpiaolist")//
                    .addParams("token", token)//
                    .addParams("p", mP + "")//
                    .build()//
                    .execute(lecoOkHttpUtil, new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            // mAdapter is set only once a first page has loaded, so only load-more
                            // requests step mP back and hide the loading footer. A failed first
                            // page leaves mP at 1 and no list attached.
                            if (mAdapter != null) {
                                mP--;
                                lvStampsRecord.hideFooterView();
                            }
                            StampsRecordActivity.this.showToast("网络请求失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                StampsRecordBean bean = gson.fromJson(response, StampsRecordBean.class);
                                // Status 1 carries a page of records and status 0 carries a
                                // message. Any other status leaves the screen unchanged.
                                if (bean.getStatus() == 1) {

                                    if (mAdapter == null) {

                                        // The first page's list becomes the adapter's backing list
                                        // directly, with no copy.
                                        mList = bean.getInfo();
                                        mAdapter = new CommonAdapter<StampsRecordBean.InfoBean>(StampsRecordActivity.this, mList, R.layout.item_stamps_record) {
                                            @Override
                                            public void convert(ViewHolder helper, StampsRecordBean.InfoBean item) {

                                                // Each row shows the record's content, price and log
                                                // time. setText returns the holder, which lets the
                                                // calls chain.
                                                ViewHolder viewHolder = helper.setText(R.id.tv_coins_text, item.getContent()).setText(R.id.tv_coins_num, item.getPrice()).setText(R.id.tv_coins_data, item.getLogtime());
                                                // The sign column shows "+" when isOptype is true
                                                // and "-" when it is false.
                                                if (item.isOptype()) {
                                                    viewHolder.setText(R.id.tv_coins_success, "+");
                                                } else {
                                                    viewHolder.setText(R.id.tv_coins_success, "-");
                                                }
                                            }
                                        };

                                        lvStampsRecord.setAdapter(mAdapter);

                                        // The load-more listener is attached only here, after the
                                        // first page, so paging can start only once some rows are
                                        // shown.
                                        lvStampsRecord.setOnRefreshListener(StampsRecordActivity.this, new OnRefreshListener() {

                                            @Override
                                            public void onLoadingMore() {
                                                // Load-more raises the page and sends the next
                                                // request from doInBackground. Its response comes
                                                // back through this same callback and lands in the
                                                // append branch, because mAdapter is set by then.
                                                // onPostExecute does nothing.
                                                new AsyncTask<Void, Void, Void>() {

                                                    @Override
                                                    protected Void doInBackground(Void... params) {
                                                        // For example, after page 1 this sends p=2. If that
                                                        // request fails, onError takes mP back to 1.
                                                        mP++;
                                                        httpUrlConnectionYouPiaoList();
                                                        return null;
                                                    }

                                                    @Override
                                                    protected void onPostExecute(Void result) {
                                                    }

                                                }.execute();
                                            }
                                        });
                                    } else {

                                        // An empty page adds no rows but still hides the footer.
                                        mList.addAll(bean.getInfo());
                                        mAdapter.notifyDataSetChanged();
                                        lvStampsRecord.hideFooterView();
                                    }

                                } else if (bean.getStatus() == 0) {

                                    // A message starting with the expired-token text sends the
                                    // user to log in again instead of showing a toast.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(StampsRecordActivity.this);
                                    } else {
                                        StampsRecordActivity.this.showToast(bean.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                // A parse failure hides the footer only for load-more requests,
                                // because no list exists before the first page.
                                if (mAdapter != null) {
                                    lvStampsRecord.hideFooterView();
                                }
                                StampsRecordActivity.this.showToast("数据解析失败");
                            }
                        }
                    });
        } catch (Exception e) {
        }

    }

}
