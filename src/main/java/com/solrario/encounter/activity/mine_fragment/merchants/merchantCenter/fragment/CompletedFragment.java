/*
 * Shows a paged list of orders from the orders_list endpoint, requested with status "10", an empty
 * keyword and an empty date range. Creating the view resets mAdapter and mP and loads page 1. The
 * first successful response builds the adapter over the returned list and installs the pull-up
 * load-more listener, and later responses append to mList. The fragment's fields carry paging
 * state between the load-more task and the network callbacks. A null mAdapter marks that the next
 * response starts the list afresh.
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
 * 已完成订单列表
 */
public class CompletedFragment extends BaseFragment {

    @BindView(R.id.rlv_order_list)
    RefreshListView rlvOrderList;

    /**
     * While null, a response builds a new list. Once set, responses append and onError treats the
     * failure as a load-more.
     */
    private CommonAdapter<OrderManagementBean.InfoBean> mAdapter;

    //分页
    private int mP = 1;

    /**
     * Replaced whenever a new adapter is built, so it needs no reset in onCreateView. The adapter
     * shares this instance.
     */
    private List<OrderManagementBean.InfoBean> mList;


    @Override
    protected int getResLayout() {
        return R.layout.fragment_order_management;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The first page is requested each time the view is created, starting again from page 1.
        mAdapter = null;
        mP = 1;
        // Runs on every view creation, so the list is refetched from page 1 instead of being kept
        // from the previous view.
        initOrderInfo();

        return view;
    }

    /**
     * 初始化订单信息
     */
    public void initOrderInfo() {
        // This helper is passed to execute with the callback.
        LecoOkHttpUtil okHttpUtil = new LecoOkHttpUtil(getActivity());
        // Login token read through SPUtility under the "name_loginbean" and "key_loginbean_token"
        // keys.
        String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
        // The status parameter "10" is the only filter set, and p is taken from mP. The first
        // load-more sends p=2.
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallCenter/orders_list")
                .addParams("token", token)
                .addParams("keyword", "")
                .addParams("status", "10")
                .addParams("start_date","")
                .addParams("end_date","")
                .addParams("p", "" + mP)
                .build()
                .execute(okHttpUtil, new StringCallback() {
                    // A failed load-more steps mP back and hides the footer so it can be retried.
                    @Override
                    public void onError(Call call, Exception e) {
                        // mAdapter is non-null only after page 1 succeeded. A failed page 2 sets
                        // mP back to 1 and hides the footer so the next pull retries it.
                        if (mAdapter != null) {
                            mP--;
                            rlvOrderList.hideFooterView();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        OrderManagementBean orderManagementBean = gson.fromJson(response, OrderManagementBean.class);
                        // Only statuses 1 and 0 have effects.
                        if (orderManagementBean.getStatus() == 1) {
                            if (mAdapter == null) {
                                // The returned list becomes the adapter's backing list.
                                mList = orderManagementBean.getInfo();
                                mAdapter = new CommonAdapter<OrderManagementBean.InfoBean>(getActivity(), mList, R.layout.item_order_management) {
                                    @Override
                                    public void convert(ViewHolder helper, final OrderManagementBean.InfoBean item) {
                                        // The item's id fills the order-number view, and both
                                        // prices are shown side by side.
                                        helper
                                                .setText(R.id.tv_order_num, item.getId())
                                                .setImgUrl(R.id.sdv_goods_pic, Uri.parse(item.getGood_logo()))
                                                .setText(R.id.tv_goods_name, item.getSubject())
                                                .setText(R.id.tv_new_price, item.getPay_price())
                                                .setText(R.id.tv_old_price, item.getGood_price())
                                                .setText(R.id.tv_goods_pay_user, item.getUsername())
                                                .setText(R.id.tv_goods_num, item.getQuantity())
                                                .setText(R.id.tv_order_statues, item.getStatus_zh())
                                        ;
                                    }
                                };

                                rlvOrderList.setAdapter(mAdapter);

                                /**
                                 * 设置订单列表上拉加载回调方法
                                 */
                                rlvOrderList.setOnRefreshListener(getActivity(), new OnRefreshListener() {

                                    @Override
                                    public void onLoadingMore() {
                                        // mP is raised and the next page requested inside
                                        // doInBackground, on the task's worker thread.
                                        // onPostExecute adds nothing beyond the superclass call.
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... params) {
                                                mP++;
                                                initOrderInfo();
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void listObjects) {
                                                super.onPostExecute(listObjects);
                                            }
                                        }.execute();
                                    }
                                });
                            } else {
                                // This append path hides the load-more footer after adding the page.
                                mList.addAll(orderManagementBean.getInfo());
                                // An empty page adds no rows and keeps mP raised. After page 2
                                // comes back empty, the next pull requests page 3.
                                mAdapter.notifyDataSetChanged();
                                rlvOrderList.hideFooterView();//隐藏加载更多
                            }

                        } else if (orderManagementBean.getStatus() == 0) {
                            // The server message is shown and the footer hidden, with mP left as
                            // it was.
                            showToast(orderManagementBean.getMessage());
                            rlvOrderList.hideFooterView();
                        }
                    }
                });
    }

}
