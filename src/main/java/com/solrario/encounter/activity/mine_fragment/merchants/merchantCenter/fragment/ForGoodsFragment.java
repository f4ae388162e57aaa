/*
 * Lists the merchant's orders for the status value sent in initOrderInfo, one page at a time from
 * the orders_list endpoint. onCreateView starts at page 1. The first successful response builds
 * the adapter over the returned list and hooks up load-more, and each further success appends to
 * that list. mP, mAdapter and mList form the shared paging state, used by the request, its
 * callbacks and the load-more task.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.merchants.OrderManagementBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.view.Refresh.OnRefreshListener;
import com.solrario.encounter.view.Refresh.RefreshListView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Its only bound view, rlvOrderList, is the list that the callbacks update.
 */
public class ForGoodsFragment extends BaseFragment {
    @BindView(R.id.rlv_order_list)
    RefreshListView rlvOrderList;
    /**
     * Page number sent as p. It starts at 1 for each new view, goes up per load-more and back down
     * if that request fails, so requests ask for pages 1, 2, 3 in turn.
     */
    private int mP = 1;
    /**
     * Also works as the first-page flag: onResponse builds a new adapter while this is null and
     * appends rows otherwise.
     */
    private CommonAdapter<OrderManagementBean.InfoBean> mAdapter;//List适配器
    /**
     * Set from the first page, and later pages are added to it before the adapter is notified.
     */
    private List<OrderManagementBean.InfoBean> mList;//列表

    @Override
    protected int getResLayout() {
        return R.layout.fragment_order_management;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A new view starts from the first page with a new adapter.
        mP = 1;
        // Without this reset, the first response would append to the old rows and the new list
        // view would never get an adapter.
        mAdapter = null;
        initOrderInfo();
        return view;
    }

    /**
     * Fires one request for page mP and returns before it completes. onCreateView calls it for
     * page 1, and the load-more task calls it with mP already raised.
     */
    public void initOrderInfo() {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
        //读取sharedPreference保存的token
        String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");

        // Keyword and dates go out empty, so only p changes between calls, and p is mP written as
        // a string.
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallCenter/orders_list")
                .addParams("token", token)
                .addParams("keyword", "")
                .addParams("status", "4")//4待发货
                .addParams("start_date", "")
                .addParams("end_date", "")
                .addParams("p", mP + "")
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Only a load-more failure is rolled back: a failed page 3 sets mP back to
                        // 2, so the next load-more retries 3. The footer is hidden only in that
                        // case, and no failure shows a message.
                        if (mP > 1) {
                            mP--;
                            rlvOrderList.hideFooterView();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        OrderManagementBean bean = gson.fromJson(response, OrderManagementBean.class);
                        // Status 1 carries data. A status other than 1 or 0 takes neither branch
                        // and leaves the list as it is.
                        if (bean.getStatus() == 1) {
                            if (mAdapter == null) {
                                mList = bean.getInfo();
                                mAdapter = new CommonAdapter<OrderManagementBean.InfoBean>(getActivity(), mList, R.layout.item_order_management) {
                                    @Override
                                    public void convert(ViewHolder helper, OrderManagementBean.InfoBean item) {
                                        // Each row shows the order id, the goods image from
                                        // good_logo as a Uri, subject, pay_price, good_price,
                                        // buyer, quantity and status text.
                                        helper.setText(R.id.tv_order_num, item.getId())
                                                .setImgUrl(R.id.sdv_goods_pic, Uri.parse(item.getGood_logo()))
                                                .setText(R.id.tv_goods_name, item.getSubject())
                                                .setText(R.id.tv_new_price, item.getPay_price())
                                                .setText(R.id.tv_old_price, item.getGood_price())
                                                .setText(R.id.tv_goods_pay_user, item.getUsername())
                                                .setText(R.id.tv_goods_num, item.getQuantity())
                                                .setText(R.id.tv_order_statues, item.getStatus_zh());
                                    }
                                };
                                rlvOrderList.setAdapter(mAdapter);
                                //设置加载更多
                                rlvOrderList.setOnRefreshListener(getActivity(), new OnRefreshListener() {
                                    @Override
                                    public void onLoadingMore() {
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... params) {
                                                // mP goes up first because initOrderInfo reads it
                                                // when building p.
                                                mP++;
                                                initOrderInfo();
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void aVoid) {

                                            }
                                        }.execute();
                                    }
                                });
                            } else {
                                // With 10 rows from page 1 and 10 from page 2, mList now holds 20.
                                mList.addAll(bean.getInfo());
                                mAdapter.notifyDataSetChanged();
                                rlvOrderList.hideFooterView();//隐藏脚布局
                            }

                        } else if (bean.getStatus() == 0) {
                            // Status 0 shows the server message, and mP keeps its raised value
                            // here, unlike in onError.
                            showToast(bean.getMessage());
                            rlvOrderList.hideFooterView();
                        }
                    }
                });
    }
}
