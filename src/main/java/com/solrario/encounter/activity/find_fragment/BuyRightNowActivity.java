/*
 * Order-confirmation screen for buying one item. It shows the goods and store passed in by the
 * caller, lets the user pick a quantity, loads the user's delivery address and submits the order
 * to the server. onCreate reads the intent extras and fills the goods views, then requests the
 * address list; onResume requests it again each time, so the list refreshes after the add-address
 * screen. Quantity changes recompute both total fields from the current price and count. A
 * successful order stores its pay amount, subject and id in shared preferences, then opens the
 * payment screen.
 */
package com.solrario.encounter.activity.find_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.activity.mine_fragment.myAccount.PayStoreInActivity;
import com.solrario.encounter.bean.gson.merchants.GoodsMerchantsBean;
import com.solrario.encounter.bean.gson.merchants.MyAddressListBean;
import com.solrario.encounter.bean.gson.merchants.SubmitOrderBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.DecimalUtil;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BuyRightNowActivity extends BaseActivity {

    @BindView(R.id.btn_submit_order)
    Button btnSubmitOrder;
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
    @BindView(R.id.iv_icon_minus)
    ImageView ivIconMinus;
    @BindView(R.id.tv_num_gifts)
    TextView tvNumGifts;
    @BindView(R.id.iv_icon_plus)
    ImageView ivIconPlus;
    @BindView(R.id.tv_remaining_num)
    TextView tvRemainingNum;
    @BindView(R.id.tv_transportation_price)
    TextView tvTransportationPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_add_new_address)
    TextView tvAddNewAddress;
    @BindView(R.id.tv_the_consignee)
    TextView tvTheConsignee;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_all_total_price)
    TextView tvAllTotalPrice;

    /**
     * Quantity to order. It starts at 1 when no extra is given, and the minus and plus buttons
     * keep it between 1 and 999.
     */
    private int mGiftCount;
    /**
     * Goods and store data from the intent. initData, onClick and submitOrder dereference the
     * goods bean directly, so the caller must supply both extras.
     */
    private GoodsMerchantsBean.InfoBean.GoodInfoBean mGoodInfoBean;
    private GoodsMerchantsBean.InfoBean.StoreInfoBean mStoreInfoBean;
    /**
     * Recomputed in submitOrder from price and count, and sent as total_good_price.
     */
    private String mTotalPrice = "";
    /**
     * Holds the goods id set in initData, and is sent as good_id.
     */
    private String mOrderId = "";
    /**
     * Address id taken from the last entry of the address list. It stays null until that request
     * succeeds with at least one entry, and it is passed to the add-address screen.
     */
    private String mId;

    @Override
    protected int getResLayout() {
        return R.layout.activity_buy_right_now;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent mIntent = getIntent();

        // Defaults to 1 when the caller sets no quantity extra.
        mGiftCount = mIntent.getIntExtra("mGiftCount", 1);
        tvNumGifts.setText(mGiftCount + "");

        // Both beans come back through Bundle.get and a cast, so the extras must have been put as
        // exactly these types.
        mGoodInfoBean = (GoodsMerchantsBean.InfoBean.GoodInfoBean) mIntent.getExtras().get("mGoodInfoBean");
        mStoreInfoBean = (GoodsMerchantsBean.InfoBean.StoreInfoBean) mIntent.getExtras().get("mStoreInfoBean");

        // initData reads the beans, so it must follow the two casts above.
        initData();
        initPlaceRecord();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initPlaceRecord();
    }

    @OnClick({R.id.rl_return_back, R.id.tv_add_new_address, R.id.iv_icon_minus, R.id.iv_icon_plus, R.id.btn_submit_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return_back:
                finish();
                break;
            case R.id.btn_submit_order:
                submitOrder();
                break;
            // At 1 the minus press returns early, so the count never drops below 1 and the totals
            // are not recalculated; from 3 a press gives 2.
            case R.id.iv_icon_minus:

                if (mGiftCount > 1) {
                    mGiftCount = mGiftCount - 1;
                    tvNumGifts.setText(mGiftCount + "");
                } else
                    return;
                break;
            case R.id.iv_icon_plus:
                // Only an exact 999 stops the increase: 998 becomes 999, and the next press
                // returns before the totals update.
                if (mGiftCount != 999) {
                    mGiftCount = mGiftCount + 1;
                    tvNumGifts.setText(mGiftCount + "");
                } else
                    return;
                break;
            case R.id.tv_add_new_address:
                // Passes the current address id, which is null if no address has loaded yet.
                Intent intent = new Intent(this, BuyersAddAddressActivity.class);

                intent.putExtra("id", mId);
                startActivity(intent);
                break;
        }
        // Every case that does not return early reaches this recalculation with the current count,
        // including back, submit and add-address.
        tvTotalPrice.setText(DecimalUtil.multiply(mGoodInfoBean.getGood_now_price(), mGiftCount + ""));
        tvAllTotalPrice.setText(DecimalUtil.multiply(mGoodInfoBean.getGood_now_price(), mGiftCount + ""));

    }

    private void initData() {
        sdvMerchantsLogo.setImageURI(mStoreInfoBean.getStore_logo());
        tvMerchantsName.setText(mStoreInfoBean.getStore_name());
        // Only the first image is shown, so the goods must carry at least one image or get(0)
        // throws.
        sdvGoodsPic.setImageURI(mGoodInfoBean.getGood_imgs().get(0));
        tvGoodsIntroduce.setText(mGoodInfoBean.getGood_name());
        tvNowPrice.setText(mGoodInfoBean.getGood_now_price());
        tvOldPrice.setText(mGoodInfoBean.getGood_ori_price());
        tvRemainingNum.setText(mGoodInfoBean.getGood_stock());
        tvTransportationPrice.setText(mGoodInfoBean.getGood_shipment_price());
        tvTotalPrice.setText(DecimalUtil.multiply(mGoodInfoBean.getGood_now_price(), mGiftCount + ""));
        tvAllTotalPrice.setText(DecimalUtil.multiply(mGoodInfoBean.getGood_now_price(), mGiftCount + ""));
        mOrderId = mGoodInfoBean.getGood_id();
    }

    /**
     * 收货地址展现
     */

    private void initPlaceRecord() {
        try {
            LecoOkHttpUtil httpUtil = new LecoOkHttpUtil(this);
            // The login token, read from the name_loginbean preferences, is the only request
            // parameter.
            final String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");

            LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/mallCenter/myaddress_list")
                    .addParams("token", token)
                    .build().execute(httpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        MyAddressListBean addressListBean = gson.fromJson(response, MyAddressListBean.class);
                        if (addressListBean.getStatus() == 1) {

                            // Each entry overwrites the same four views and mId, so after the loop
                            // the last address in the list is shown; an empty list leaves them
                            // unchanged.
                            for (int i = 0; i < addressListBean.getInfo().size(); i++) {

                                tvTheConsignee.setText(addressListBean.getInfo().get(i).getUser_name());
                                tvNumber.setText(addressListBean.getInfo().get(i).getUser_phone());
                                tvAddress.setText(addressListBean.getInfo().get(i).getAds_address());
                                tvCode.setText(addressListBean.getInfo().get(i).getAds_code());
                                mId = addressListBean.getInfo().get(i).getId();
                            }
                        } else if (addressListBean.getStatus() == 0) {
                            // A status 0 whose message starts with this fixed prefix sends the
                            // user through LoginHelper.reLogin. Any other status 0 message is
                            // shown as a toast, and other statuses are ignored.
                            if (addressListBean.getMessage().trim().startsWith("你的token已过期")) {

                                new LoginHelper().reLogin(BuyRightNowActivity.this);
                            } else {
                                showToast(addressListBean.getMessage());
                            }
                        }

                    } catch (Exception e) {
                        // Any parse or field error ends here with a toast, for example a null info
                        // list.
                        showToast("收货地址加载失败");
                    }
                }
            });
        } catch (Exception e) {
        }
    }



    private void submitOrder() {
        try {
            LecoOkHttpUtil httpUtil = new LecoOkHttpUtil(this);
            final String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            // The total is recomputed from the current count rather than read back from the total
            // views.
            mTotalPrice = DecimalUtil.multiply(mGoodInfoBean.getGood_now_price(), mGiftCount + "");

            LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/mallGood/create_order")
                    .addParams("token", token)
                    .addParams("good_id", mOrderId)
                    .addParams("num", mGiftCount + "")
                    .addParams("total_good_price", mTotalPrice)
                    .addParams("order_message", "")
                    .build().execute(httpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    showToast("订单提交失败，请检查网络");
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        // An empty info array is rewritten to an empty object first, because Gson
                        // cannot read a JSON array into the object-typed info field and would
                        // throw.
                        SubmitOrderBean submitOrderBean = gson.fromJson(response.replace("\"info\":[]", "\"info\":{}"), SubmitOrderBean.class);
                        if (submitOrderBean.getStatus() == 1) {
                            Intent intent = new Intent(BuyRightNowActivity.this, PayStoreInActivity.class);

                            // The pay amount, subject and order id are stored in preferences
                            // before the next screen starts; the intent itself carries no extras.
                            SPUtility.setString(BuyRightNowActivity.this, "name_loginbean", "key_loginbean_amount_pay", submitOrderBean.getInfo().getPay_price() + "");
                            SPUtility.setString(BuyRightNowActivity.this, "name_loginbean", "key_loginbean_order_name", submitOrderBean.getInfo().getSubject());
                            SPUtility.setString(BuyRightNowActivity.this, "name_loginbean", "key_loginbean_order_05_num", submitOrderBean.getInfo().getId());
                            startActivity(intent);

                        } else if (submitOrderBean.getStatus() == 0) {
                            showToast(submitOrderBean.getMessage());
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
