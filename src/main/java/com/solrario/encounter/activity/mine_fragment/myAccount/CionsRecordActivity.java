/*
 * Shows the user's coin transaction records in a refreshable list, plus coin, stamp and score
 * totals read from saved login data. onCreate sends the first page request and then fills the
 * totals. The response callback builds the adapter on the first page and appends later pages,
 * while load-more raises mP and calls the same request method again. A status-0 response with the
 * token-expiry message sends the user to re-login, and other messages are shown as toasts. The
 * back view closes the screen and the recharge view opens TopUpActivity.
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
import com.solrario.encounter.bean.gson.CoinsRecordBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.view.Refresh.OnRefreshListener;
import com.solrario.encounter.view.Refresh.RefreshListView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/*
 * 我的账户---金币交易记录
 */
public class CionsRecordActivity extends BaseActivity {

    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.tv_coins_recharge)
    TextView tvCoinsRecharge;
    @BindView(R.id.tv_coins_num)
    TextView tvCoinsNum;
    @BindView(R.id.tv_stamps_num)
    TextView tvStampsNum;
    @BindView(R.id.tv_integral_num)
    TextView tvIntegralNum;
    @BindView(R.id.lv_coins_record)
    RefreshListView lvCoinsRecord;
    /**
     * Null until the first page arrives; once it is set, later responses go to the append branch.
     */
    private CommonAdapter<CoinsRecordBean.InfoBean> mAdapter;
    private List<CoinsRecordBean.InfoBean> mList;
    /**
     * Page number sent as "p". It starts at 1 and grows by one per load-more. It steps back
     * when a load-more fails.
     */
    private int mP = 1;

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_account_cions_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is sent before the totals are filled; because the method catches its own
        // exceptions, a failure while building it does not stop readData.
        httpUrlConnectionJinBiList();
        readData();
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.tv_coins_recharge)
    void onClick_id_tv_recharge() {
        Intent intent = new Intent(this, TopUpActivity.class);
        startActivity(intent);
    }

    private void readData() {
        // Strips every ".00" from the saved coin count, so "120.00" displays as "120".
        tvCoinsNum.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_coinsnum").replace(".00", ""));
        tvStampsNum.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_stampsnum"));
        tvIntegralNum.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_score"));
    }

    //金币记录
    public void httpUrlConnectionJinBiList() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            final String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            // Each call posts the token and the current mP; for the first page p is 1.
            LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/account/jinbilist").addParams("token", token).addParams("p", "" + mP).build().execute(lecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // A failed load-more gives its page number back so the same page is asked for again.
                    if (mP > 1) {
                        mP--;
                        lvCoinsRecord.hideFooterView();
                    }
                    // The toast shows on every failure, whether first page or load-more.
                    showToast("网络异常，请稍后重试");
                }

                @Override
                public void onResponse(String response) {
                    Gson partnervo = new Gson();
                    CoinsRecordBean coinsRecordBean = partnervo.fromJson(response, CoinsRecordBean.class);
                    if (coinsRecordBean.getStatus() == 1) {
                        // First page: the parsed list becomes mList, and the adapter and load-more
                        // listener are attached only here, so a failed first page leaves the list
                        // without a load-more listener.
                        if (mAdapter == null) {
                            mList = coinsRecordBean.getInfo();
                            mAdapter = new CommonAdapter<CoinsRecordBean.InfoBean>(CionsRecordActivity.this, mList, R.layout.item_coins_record) {
                                @Override
                                public void convert(ViewHolder helper, CoinsRecordBean.InfoBean item) {
                                    ViewHolder viewHolder = helper.setText(R.id.tv_coins_text, item.getContent()).setText(R.id.tv_coins_num, item.getPrice()).setText(R.id.tv_coins_data, item.getLogtime());
                                    // optype true shows a "+" sign beside the amount, and false
                                    // shows "-".
                                    if (item.isOptype()) {
                                        viewHolder.setText(R.id.tv_coins_success, "+");
                                    } else {
                                        viewHolder.setText(R.id.tv_coins_success, "-");
                                    }
                                }
                            };
                            lvCoinsRecord.setAdapter(mAdapter);
                            lvCoinsRecord.setOnRefreshListener(CionsRecordActivity.this, new OnRefreshListener() {
                                @Override
                                public void onLoadingMore() {
                                    // The page bump and the next request run from an AsyncTask
                                    // worker; the footer is hidden later by the response or error
                                    // callback, not in onPostExecute.
                                    new AsyncTask<Void, Void, Void>() {
                                        @Override
                                        protected Void doInBackground(Void... params) {
                                            // 分页，页数加一后请求下一页
                                            mP++;
                                            httpUrlConnectionJinBiList();
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void result) {
                                        }
                                    }.execute();
                                }
                            });
                        } else {
                            // Later pages append to mList, which the adapter already holds, and
                            // notifyDataSetChanged redraws it.
                            mList.addAll(coinsRecordBean.getInfo());
                            mAdapter.notifyDataSetChanged();
                            lvCoinsRecord.hideFooterView();
                        }

                    } else if (coinsRecordBean.getStatus() == 0) {
                        // A message starting with the fixed token-expiry prefix triggers
                        // LoginHelper.reLogin instead of a toast; any status other than 0 or 1 is
                        // ignored.
                        if (coinsRecordBean.getMessage().trim().startsWith("你的token已过期")) {
                            LoginHelper loginHelper = new LoginHelper();
                            loginHelper.reLogin(CionsRecordActivity.this);
                        } else {
                            showToast(coinsRecordBean.getMessage());
                        }
                    }

                }
            });
        } catch (Exception e) {

        }
    }
}
