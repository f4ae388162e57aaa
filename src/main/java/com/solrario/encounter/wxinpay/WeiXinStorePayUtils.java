/*
 * Asks the server to prepare a WeChat payment for a store order, then hands the returned prepay
 * fields to the WeChat SDK. startWeiXinPay opens a progress dialog and posts the token, order id
 * and paytype "wxpay" to istore/payorder. The dialog is dismissed on both error and response
 * before the reply is parsed into a PayBean. pay() feeds the order number saved under its own
 * preference key into startWeiXinPay. The caller sets mOnPayCallback, and the reply handler
 * invokes it.
 */
package com.solrario.encounter.wxinpay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;

import com.app.tools.utils.ToastUtil;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.solrario.encounter.activity.mine_fragment.merchants.TenantsStep06Activity;
import com.solrario.encounter.alipay.util.SignUtils;
import com.solrario.encounter.bean.gson.PayBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Description: 微信支付
 */
public class WeiXinStorePayUtils {
    /**
     * Built with a null app id. The reply's app id is registered before each payment request.
     */
    private IWXAPI api;
    private Activity activity;

    /**
     * Assigned by the caller. The reply handler calls OnBackPaySuccessd through it.
     */
    public OnPayCallback mOnPayCallback;
    /**
     * Stored so the asynchronous callbacks can dismiss it. Each new payment call replaces it.
     */
    private ProgressDialog progressDialog;

    public WeiXinStorePayUtils(Activity activity) {
        this.activity = activity;
        api = WXAPIFactory.createWXAPI(this.activity, null);
    }

    public void startWeiXinPay(String orderId) {
        progressDialog = ProgressDialog.show(activity, null, "微信请求中...");

        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(activity);
        String token = SPUtility.getString(activity, "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/istore/payorder")
                .addParams("token", token)
                .addParams("oid", orderId)
                .addParams("paytype", "wxpay")
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // An error only closes the dialog; neither the user nor the callback hears
                        // of it.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Dismissed first, so the dialog closes whatever the reply contains.
                        progressDialog.dismiss();
                        Gson gson = new Gson();
                        final PayBean bean = gson.fromJson(response, PayBean.class);

                        // Status 1 means prepay data is present. Any other status shows a
                        // payment-failed toast followed by the server's message.
                        if (bean.getStatus() == 1) {

                            // 将该app注册到微信
                            api.registerApp(bean.getInfo().getAppid());

                            // The request fields, including the sign, are copied directly from the
                            // reply's info object. packageValue is read through getPackageX.
                            // Nothing is signed on the device.
                            PayReq request = new PayReq();
                            request.appId = bean.getInfo().getAppid();
                            request.partnerId = bean.getInfo().getPartnerid();
                            request.prepayId = bean.getInfo().getPrepayid();
                            request.packageValue = bean.getInfo().getPackageX();
                            request.nonceStr = bean.getInfo().getNoncestr();
                            request.timeStamp = bean.getInfo().getTimestamp();
                            request.sign = bean.getInfo().getSign();
                            boolean isSuccess = api.sendReq(request);
                            if (!isSuccess) {
                                mOnPayCallback.OnBackPaySuccessd("支付成功", "200");
                                Intent it = new Intent(activity, TenantsStep06Activity.class);
                                activity.startActivity(it);
                            }
                        } else {
                            ToastUtil.showToast(activity, "支付失败！" + bean.getMessage());
                        }
                    }
                });

    }

    /**
     * MD5 of the query in upper case. A null or empty digest comes back as it is.
     */
    private String getSignString(String stringQuery) {
        String result = SignUtils.toMD5(stringQuery);
        if (!TextUtils.isEmpty(result)) {
            result = result.toUpperCase();
        }
        return result;
    }

    public void pay() {
        // Reads the store order number from "name_loginbean" under "key_loginbean_order_05_num"
        // and passes it on as stored.
        String orderNum = SPUtility.getString(activity, "name_loginbean", "key_loginbean_order_05_num");

        startWeiXinPay(orderNum);
    }

    /**
     * @Description: 支付回调接口(主要回调支付客户端返回数据到各回调函数)
     */
    public interface OnPayCallback {
        public void OnBackCheckResult(String result);

        public void OnBackPaySuccessd(String msg, String requestCode);

        public void OnBackPaying(String msg, String requestCode);

        public void OnBackPayError(String msg, String requestCode);
    }
}
