/*
 * Pages through the merchant's orders for a single fixed status, taken from the orders_list
 * endpoint. A new view resets to page 1 and calls initOrderInfo. The first successful reply
 * creates the adapter over its list and turns on load-more, and later replies are appended to that
 * list. The counter mP is shared by the request, its callbacks and the load-more task, which
 * increments it before each further request.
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
 * The list view rlvOrderList is the only bound view and is updated from the callbacks.
 */
public class PaymentFragment extends BaseFragment {
    @BindView(R.id.rlv_order_list)
    RefreshListView rlvOrderList;
    /**
     * Page number sent as p. It starts at 1 for each new view, goes up per load-more and back down
     * if that request fails, so pages are fetched in the order 1, 2, 3.
     */
    private int mP = 1;
    /**
     * While this is null, the next successful reply is treated as the first page, and once it is
     * set, replies are appended.
     */
    private CommonAdapter<OrderManagementBean.InfoBean> mAdapter;
    /**
     * Holds the first page's rows as passed to the adapter and grows with each later page.
     */
    private List<OrderManagementBean.InfoBean> mList;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_order_management;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A new view starts from the first page with a new adapter.
        mP = 1;
        // If this were left set, a recreated view's first reply would be appended to stale rows
        // and the new list view would get no adapter.
        mAdapter = null;
        initOrderInfo();
        return view;
    }

    /**
     * Sends a single request for page mP and returns before the reply arrives. The load-more task
     * calls it again after raising mP, so the second load-more sends p=3.
     */
    public void initOrderInfo() {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
        String token = SPUtility.getString(getActivity(), "name_loginbean",
                "key_loginbean_token");

        // Keyword and dates are empty and status stays the same, so only p varies from call to
        // call.
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallCenter/orders_list")
                .addParams("token", token)
                .addParams("keyword", "")
                .addParams("status", "1")
                .addParams("start_date", "")
                .addParams("end_date", "")
                .addParams("p", mP + "")
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed first page leaves mP at 1, while a failed later page is undone:
                        // a failed page 4 drops mP to 3, so the next load-more retries 4. Only
                        // then is the footer hidden, and no message appears.
                        if (mP > 1) {
                            mP--;
                            rlvOrderList.hideFooterView();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        OrderManagementBean bean = gson.fromJson(response, OrderManagementBean.class);
                        // Status 1 carries rows. Any status besides 1 and 0 matches neither
                        // branch, and nothing changes.
                        if (bean.getStatus() == 1) {
                            if (mAdapter == null) {
                                mList = bean.getInfo();
                                mAdapter = new CommonAdapter<OrderManagementBean.InfoBean>(getActivity(), mList, R.layout.item_order_management) {
                                    @Override
                                    public void convert(ViewHolder helper, OrderManagementBean.InfoBean item) {
                                        // Fills each row with the order id, good_logo parsed as a
                                        // Uri for the image, subject, pay_price, good_price,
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
                                                // Incremented before the call because initOrderInfo
                                                // reads mP when it adds p.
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
                                // For example, 10 rows on screen plus 10 from this page leaves
                                // mList with 20, and notifyDataSetChanged redraws them all.
                                mList.addAll(bean.getInfo());
                                mAdapter.notifyDataSetChanged();
                                rlvOrderList.hideFooterView();//隐藏脚布局
                            }

                        } else if (bean.getStatus() == 0) {
                            // Status 0 shows the server message and hides the footer, and unlike
                            // onError it does not lower mP.
                            showToast(bean.getMessage());
                            rlvOrderList.hideFooterView();
                        }
                    }
                });
    }
}
