/*
 * Shows the details of one mall order. onCreate takes the order id from the "id" intent extra and
 * calls orderDetails, which posts the saved login token and that id to the get_order_info
 * endpoint. Gson parses the JSON reply into UserOrderDetailsBean. Status 1 fills the store, goods,
 * price, quantity, shipping, status, time and order-number views, status 0 shows the server's
 * message, and a network error shows a toast. UserOrderDetailsActivity_ViewBinding assigns the
 * view fields, and tapping the back area finishes the activity.
 */
package com.solrario.encounter.activity.find_fragment;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.merchants.UserOrderDetailsBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 用户订单详情
 */

public class UserOrderDetailsActivity extends BaseActivity {

    /**
     * UserOrderDetailsActivity_ViewBinding assigns these views. In this class they are written
     * only in onResponse, so each keeps its layout content until a status 1 reply arrives.
     */
    @BindView(R.id.sdv_merchants_logo)
    SimpleDraweeView sdvMerchantsLogo;
    @BindView(R.id.tv_merchants_name)
    TextView tvMerchantsName;
    @BindView(R.id.sdv_goods_pic)
    SimpleDraweeView sdvGoodsPic;
    @BindView(R.id.tv_goods_introduce)
    TextView tvGoodsIntroduce;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_transport_text)
    TextView tvTransportText;
    @BindView(R.id.tv_transport_price)
    TextView tvTransportPrice;
    @BindView(R.id.tv_order_statues)
    TextView tvOrderStatues;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    /**
     * Sent as the "orderid" parameter. It is null when the intent has no "id" extra, and it is
     * passed on unchanged in that case.
     */
    private String mOrderId;

    @Override
    protected int getResLayout() {
        return R.layout.activity_user_order_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be read before orderDetails runs, because the request takes mOrderId when it
        // is built.
        mOrderId = getIntent().getStringExtra("id");
        orderDetails();
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    private void orderDetails() {
        try {
            LecoOkHttpUtil mOkHttpUtil = new LecoOkHttpUtil(UserOrderDetailsActivity.this);
            // The login token is read from "name_loginbean" under key "key_loginbean_token" and
            // sent as the "token" parameter.
            String token = SPUtility.getString(UserOrderDetailsActivity.this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil
                    .post()
                    .url(UrlConst.DOMAIN + "api100/mallCenter/get_order_info")
                    .addParams("token", token)
                    .addParams("orderid", mOrderId)
                    .build()
                    .execute(mOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A network failure only shows a toast. The views keep their layout
                            // values and nothing retries.
                            showToast("网络请求失败，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response) {
                            // Any exception here stops filling the remaining views and shows a toast;
                            // views set before it keep their values.
                            try {
                                Gson gson = new Gson();
                                UserOrderDetailsBean mBean = gson.fromJson(response, UserOrderDetailsBean.class);
                                // Only status 1 and 0 are handled. Any other status leaves the
                                // views untouched and shows nothing.
                                if (mBean.getStatus() == 1) {
                                    sdvMerchantsLogo.setImageURI(Uri.parse(mBean.getInfo().getStoreinfo().getStore_logo()));
                                    tvMerchantsName.setText(mBean.getInfo().getStoreinfo().getStore_name());
                                    sdvGoodsPic.setImageURI(Uri.parse(mBean.getInfo().getGood_logo()));
                                    tvGoodsIntroduce.setText(mBean.getInfo().getSubject());
                                    tvNowPrice.setText(mBean.getInfo().getPay_price());
                                    tvOldPrice.setText(mBean.getInfo().getGood_price());
                                    tvBuyNum.setText(mBean.getInfo().getQuantity());
                                    tvTransportPrice.setText(mBean.getInfo().getGood_shipment_price());
                                    tvOrderStatues.setText(mBean.getInfo().getStatus_zh());
                                    tvOrderTime.setText(mBean.getInfo().getSubmitdate());
                                    tvOrderNum.setText(mBean.getInfo().getOid());
                                    // This is an exact string match. A shipping price of "0.00"
                                    // swaps the shipping label for the free-shipping text, but "0"
                                    // or "0.0" leaves the label unchanged.
                                    if (mBean.getInfo().getGood_shipment_price().equals("0.00")) {
                                        tvTransportText.setText("免运费");
                                    }
                                } else if (mBean.getStatus() == 0) {
                                    showToast(mBean.getMessage());
                                }
                            } catch (Exception e) {
                                showToast("订单数据解析失败");
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }
}
