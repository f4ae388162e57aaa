/*
 * Loads a paged list of merchant orders from the orders_list endpoint and shows them in a
 * refreshable list. onCreateView resets paging and sends the first request. The first successful
 * response builds the adapter and registers a load-more listener, and each later success appends
 * its page to the same list. A load-more raises mP and calls initOrderInfo again, so every page
 * goes through the same callback, which tells the first page from later ones by whether mAdapter
 * exists yet.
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

//订单管理
public class SendGoodsFragment extends BaseFragment {
    @BindView(R.id.rlv_order_list)
    RefreshListView rlvOrderList;
    /**
     * Null until the first page arrives; once it is set, every later response is treated as an
     * appended page.
     */
    private CommonAdapter<OrderManagementBean.InfoBean> mAdapter;
    /**
     * Backing list handed to the adapter; later pages are added into it, so the adapter sees them
     * after notifyDataSetChanged.
     */
    private List<OrderManagementBean.InfoBean> mList;
    /**
     * Page number sent as "p". It starts at 1 and grows by one per load-more. It steps back
     * when a load-more fails and goes back to 1 when a new view is created.
     */
    private int mP = 1;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_order_management;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Clearing the adapter makes the next success build a new adapter for the freshly inflated
        // list view instead of appending to one bound to an earlier view.
        mAdapter = null;
        mP = 1;
        initOrderInfo();
        return view;
    }

    public void initOrderInfo() {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
        final String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
        // Only the page number changes between calls; keyword, dates and the status filter are
        // sent as fixed values.
        LecoOkHttpUtil.post()
            .url(UrlConst.DOMAIN + "api100/mallCenter/orders_list")
            .addParams("token", token)
            .addParams("keyword", "")
            .addParams("status", "2")
            .addParams("start_date", "")
            .addParams("end_date", "")
            .addParams("p", "" + mP)
            .build()
            .execute(lecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // Only a failed load-more rolls the page back, for example a failure while
                    // loading page 3 puts mP back to 2, so the next scroll asks for 3 again; a
                    // failed first page leaves mP at 1 with no adapter and no load-more listener.
                    if (mAdapter != null) {
                        mP--;
                        rlvOrderList.hideFooterView();
                    }
                }

                @Override
                public void onResponse(String response) {
                    Gson gson = new Gson();
                    OrderManagementBean bean = gson.fromJson(response, OrderManagementBean.class);
                    if (bean.getStatus() == 1) {
                        // First page: the response list itself becomes mList, and the list view
                        // gets its adapter and load-more listener only at this point.
                        if (mAdapter == null) {
                            mList = bean.getInfo();
                            mAdapter = new CommonAdapter<OrderManagementBean.InfoBean>(getActivity(), mList, R.layout.item_order_management) {
                                @Override
                                public void convert(ViewHolder helper, OrderManagementBean.InfoBean item) {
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
                            rlvOrderList.setOnRefreshListener(getActivity(), new OnRefreshListener() {
                                @Override
                                public void onLoadingMore() {
                                    // The increment and the next request run on an AsyncTask
                                    // worker; onPostExecute does nothing, and the footer is hidden
                                    // by the response callback instead.
                                    new AsyncTask<Void, Void, Void>() {
                                        @Override
                                        protected Void doInBackground(Void... params) {
                                            // 分页，页数加一后请求下一页
                                            mP++;
                                            initOrderInfo();
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void result) {
                                        }
                                    }.execute();
                                }
                            });
                        } else {
                            // Later page: rows are appended after the existing ones and the
                            // loading footer is hidden.
                            mList.addAll(bean.getInfo());
                            mAdapter.notifyDataSetChanged();
                            rlvOrderList.hideFooterView();
                        }
                    } else if (bean.getStatus() == 0) {
                        showToast(bean.getMessage());
                        rlvOrderList.hideFooterView();
                    }
                }
            });

    }
}
