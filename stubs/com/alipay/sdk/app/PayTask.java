// Stand-in for the Alipay SDK's PayTask (billing): every payment comes back unpaid, as cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        return "resultStatus={6001};memo={用户取消};result={}";
    }

    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }
}
