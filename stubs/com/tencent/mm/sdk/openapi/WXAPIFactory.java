// Stand-in for the WeChat SDK's API factory (billing): answers unpaid, kept in the package the app imports.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * The API it creates accepts every request (sendReq returns true, as when WeChat takes the order) and no
 * payment result ever comes back, so nothing is paid. The last request is kept for reading.
 */
public class WXAPIFactory {
    private static PayReq lastReq;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                lastReq = req;
                return true;
            }
        };
    }

    public static PayReq getLastReq() {
        return lastReq;
    }
}
