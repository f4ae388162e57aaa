// Local replacement of the okhttputils fork's StringCallback (com.zhy.http.okhttp), written from the app's callers.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * The reply body as a string, or the failure. Both are called on the main thread.
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(String response);
}
