/*
 * Pays an order through the Alipay SDK with the order number, subject and amount stored in the
 * login-bean preferences. pay builds the order string, runs PayTask on a new thread and posts the
 * raw result to a main-looper Handler, which reads resultStatus and shows a toast; on success it
 * finishes the activity, first opening TenantsStep06Activity when the type equals TYPE_STORE_IN.
 * The type field is read when the result arrives, so a second pay before then changes how the
 * first result is handled.
 */
package com.solrario.encounter.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.app.tools.utils.ToastUtil;
import com.solrario.encounter.activity.mine_fragment.merchants.TenantsStep06Activity;
import com.solrario.encounter.utility.data.SPUtility;

/**
 * Description: 支付宝支付（商城订单和商户入驻费）
 */
public class AliPayStoreInUtils {
    /**
     * 商户入驻费的订单类型（TenantsStep05Activity 传入的 "storeIn"）
     */
    private static final String TYPE_STORE_IN = "10010";

    /**
     * Used for PayTask, the toasts and the next screen, and it is the activity finished on
     * success.
     */
    private Activity activity;
    private String type;

    /**
     * 支付结果在主线程处理：9000 成功，8000 等待确认，其余为未支付
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the string PayTask returned; a null or unparsable one gives "", which
            // falls to the failure toast.
            String resultStatus = getResultStatus((String) msg.obj);
            if ("9000".equals(resultStatus)) {
                ToastUtil.showToast(activity, "支付成功");
                // Only the store-in type moves on to the next merchant step; other successful
                // payments just close the screen.
                if (TYPE_STORE_IN.equals(type)) {
                    activity.startActivity(new Intent(activity, TenantsStep06Activity.class));
                }
                activity.finish();
            } else if ("8000".equals(resultStatus)) {
                ToastUtil.showToast(activity, "支付结果确认中");
            } else {
                ToastUtil.showToast(activity, "支付失败");
            }
        }
    };

    private AliPayStoreInUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a separate instance, so each has its own type and Handler.
     */
    public static AliPayStoreInUtils getAliPayUtils(Activity activity) {
        return new AliPayStoreInUtils(activity);
    }

    /**
     * 用已保存的订单号发起支付
     */
    public void pay() {
        // A null type never equals TYPE_STORE_IN, so success only finishes the activity.
        pay(null);
    }

    /**
     * @param type 订单类型，商户入驻费为 "10010"
     */
    public void pay(String type) {
        this.type = type;
        // Example: order 123, subject A and amount 0.01 give
        // out_trade_no="123"&subject="A"&total_fee="0.01".
        final String orderInfo = "out_trade_no=\"" + SPUtility.getString(activity, "name_loginbean", "key_loginbean_order_05_num")
                + "\"&subject=\"" + SPUtility.getString(activity, "name_loginbean", "key_loginbean_order_name")
                + "\"&total_fee=\"" + SPUtility.getString(activity, "name_loginbean", "key_loginbean_amount_pay") + "\"";
        // PayTask.pay 会阻塞，必须在子线程调用
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The second argument asks the SDK to show its loading indicator while it works.
                String result = new PayTask(activity).pay(orderInfo, true);
                // The message's what value is unused; only obj carries the result.
                mHandler.sendMessage(mHandler.obtainMessage(0, result));
            }
        }).start();
    }

    /**
     * 取出 "resultStatus={9000};memo={...};result={...}" 中的 resultStatus
     */
    private static String getResultStatus(String result) {
        if (result == null) {
            return "";
        }
        // Example: "resultStatus={9000};memo={};result={}" splits into three items, and the first
        // one passes both tests and yields "9000"; the first matching item wins.
        for (String item : result.split(";")) {
            if (item.startsWith("resultStatus={") && item.endsWith("}")) {
                return item.substring("resultStatus={".length(), item.length() - 1);
            }
        }
        // No matching item, as in an empty or differently shaped result, also counts as failure.
        return "";
    }
}
