/*
 * Shows the logged-in user's order list and lets them delete, inspect or pay for an order. On
 * creation it posts the stored token and page number to the order-list endpoint, parses the reply
 * with Gson and, on status 1, builds a CommonAdapter over the returned items once and attaches it
 * to the ListView. Each row has three click targets. Delete calls deleteOrder and drops the row
 * locally. Details opens UserOrderDetailsActivity with the order id. Pay calls goToPay, which
 * fetches payment info, saves it through SPUtility and opens PayStoreInActivity. A status 0 reply
 * whose message starts with the expired-token text sends the user to re-login; other status 0
 * messages appear as a toast.
 */
package com.solrario.encounter.activity.mine_fragment.myOrder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.activity.find_fragment.UserOrderDetailsActivity;
import com.solrario.encounter.activity.mine_fragment.myAccount.PayStoreInActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.bean.gson.merchants.GoToPayBean;
import com.solrario.encounter.bean.gson.merchants.MyOrderBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {
    /**
     * Receives the adapter built from the first successful list response.
     */
    @BindView(R.id.rlv_order_list)
    ListView rlvOrderList;

    /**
     * Page number sent as the "p" parameter of the list request; it starts at 1, the first page.
     */
    private int mP = 1;//页数
    /**
     * Rows shown by the adapter: set from the response's info list and shrunk by the delete
     * handler just before notifyDataSetChanged.
     */
    private List<MyOrderBean.InfoBean> mList;
    /**
     * Created on the first status-1 response; the null check keeps any later response from
     * building a second adapter.
     */
    private CommonAdapter<MyOrderBean.InfoBean> mAdapter;

    @Override
    protected int getResLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The list request starts right after base setup; its result arrives later in the
        // asynchronous callback, not before onCreate returns.
        super.onCreate(savedInstanceState);
        //联网请求订单列表
        httpUrlConnectionOrderList();
    }

    /**
     * Bound by a raw resource id rather than an R constant; the handler just closes the screen.
     */
    @OnClick(2131558601)
     public void onClick() {
        finish();
    }

    /**
     * Posts the token and page to the order-list endpoint. The outer try means any exception
     * thrown while building or sending the request is ignored.
     */
    public void httpUrlConnectionOrderList() {
        try {
            // A fresh LecoOkHttpUtil is created per request and handed to execute together with
            // the callback.
            LecoOkHttpUtil mLecoOkHttpUtil = new LecoOkHttpUtil(this);
            // The login token is read from the "name_loginbean" group under "key_loginbean_token"
            // and sent as the "token" parameter.
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/mallGood/gorders")
                    .addParams("token", token)
                    .addParams("p", mP + "")
                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        // Network failures are ignored: no toast, and on first load the list
                        // simply stays empty.
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(String response) {
                            // Any exception while parsing or binding, such as malformed JSON, is
                            // caught here so the callback never throws.
                            try {
                                Gson gson = new Gson();
                                final MyOrderBean bean = gson.fromJson(response, MyOrderBean.class);
                                // Status 1 means success and status 0 carries an error message;
                                // any other status leaves the screen unchanged.
                                if (bean.getStatus() == 1) {
                                    if (mAdapter == null) {
                                        //适配器
                                        mList = bean.getInfo();
                                        // convert fills one row from its InfoBean; the store data
                                        // comes from getStoreinfo() and the goods data from
                                        // getGoodinfo().
                                        mAdapter = new CommonAdapter<MyOrderBean.InfoBean>(MyOrderActivity.this, mList, R.layout.item_my_order) {
                                            @Override
                                            public void convert(ViewHolder helper, final MyOrderBean.InfoBean item) {
                                                // Logos are passed as Uris parsed from the URL
                                                // strings in the response.
                                                helper.setImgUrl(R.id.sdv_merchants_logo, Uri.parse(item.getStoreinfo().getStore_logo()))//商家logo
                                                        .setText(R.id.tv_merchants_name, item.getStoreinfo().getStore_name())//商家名称
                                                        .setImgUrl(R.id.sdv_goods_pic, Uri.parse(item.getGoodinfo().getGood_logo()))//商品logo
                                                        .setText(R.id.tv_goods_introduce, item.getGoodinfo().getGood_name())//商品描述
                                                        .setText(R.id.tv_now_price, item.getGoodinfo().getGood_now_price())//商品的现在价格
                                                        .setText(R.id.tv_old_price, item.getGoodinfo().getGood_ori_price())
                                                        .setText(R.id.tv_buy_num, item.getQuantity())//购买数量
                                                        .setText(R.id.tv_reality_pay, item.getPay_price())
                                                        .setText(R.id.tv_transportation_price, item.getGoodinfo().getGood_shipment_price())//邮费价格
                                                        .setTag(R.id.rl_delete, item)//删除按钮，删除订单
                                                        ;
                                                //删除订单
                                                helper.setOnClickListener(R.id.rl_delete, new View.OnClickListener() {
                                                    // Delete handler for this row.
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The delete request is sent, but the row is removed
                                                        // locally without waiting for the reply; the
                                                        // server's outcome shows up later only as a toast.
                                                        deleteOrder(item.getId());
                                                        // The tag is the same InfoBean set on rl_delete in
                                                        // convert, so the removal targets this row's item.
                                                        MyOrderBean.InfoBean tag = (MyOrderBean.InfoBean) v.getTag();
                                                        mList.remove(tag);
                                                        // Redraws the list without the removed item.
                                                        mAdapter.notifyDataSetChanged();//刷新
                                                    }
                                                })
                                                        .setOnClickListener(R.id.ll_order_details, new View.OnClickListener() {
                                                            //订单详情，或者商品详情
                                                            @Override
                                                            public void onClick(View v) {
                                                                // Opens the detail screen, passing the order id as
                                                                // the "id" extra.
                                                                Intent intent = new Intent(MyOrderActivity.this, UserOrderDetailsActivity.class);
                                                                intent.putExtra("id", item.getId());
                                                                startActivity(intent);
                                                            }
                                                        })
                                                        .setOnClickListener(R.id.btn_go_pay, new View.OnClickListener() {//同样的订单去支付
                                                            @Override
                                                            public void onClick(View v) {
                                                                //去支付
                                                                goToPay(item.getId());
                                                            }
                                                        });
                                            }
                                        };
                                        rlvOrderList.setAdapter(mAdapter);
                                    }
                                } else if (bean.getStatus() == 0) {
                                    // An expired token is detected only by the message's prefix
                                    // after trimming; any other status 0 message goes to a toast.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(MyOrderActivity.this);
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

    /**
     * Posts the token and order id as "oid" to the delete endpoint; status 1 and status 0 both
     * just toast the server's message.
     */
    private void deleteOrder(String id) {
        LecoOkHttpUtil mLecoOkHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallGood/delorder")
                .addParams("token", token)
                .addParams("oid", id)
                .build()
                .execute(mLecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        // Only the generic status and message of JsonResult are read here.
                        JsonResult bean = gson.fromJson(response, JsonResult.class);
                        if (bean.getStatus() == 1) {
                            showToast(bean.getMessage());
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches payment details for one order by id and starts the payment screen when they arrive.
     */
    private void goToPay(String id) {
        LecoOkHttpUtil mLecoOkHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallGood/get_order_info")
                .addParams("token", token)
                .addParams("id", id)
                .build()
                .execute(mLecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        final GoToPayBean bean = gson.fromJson(response, GoToPayBean.class);
                        if (bean.getStatus() == 1) {
                            Intent intent = new Intent(MyOrderActivity.this, PayStoreInActivity.class);
                            // The intent carries no extras. The amount, subject and order id reach
                            // the next screen through SPUtility under "name_loginbean" keys,
                            // written before startActivity.
                            SPUtility.setString(MyOrderActivity.this, "name_loginbean", "key_loginbean_amount_pay", bean.getInfo().getPay_price());
                            SPUtility.setString(MyOrderActivity.this, "name_loginbean", "key_loginbean_order_name", bean.getInfo().getSubject());
                            SPUtility.setString(MyOrderActivity.this, "name_loginbean", "key_loginbean_order_05_num", bean.getInfo().getId());
                            startActivity(intent);
                        } else if (bean.getStatus() == 0) {
                            // On status 0 no screen opens and only the message is shown.
                            showToast(bean.getMessage());
                        }
                    }
                });
    }
}
