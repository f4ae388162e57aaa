// Local replacement of the okhttputils fork's DateHelper (com.zhy.http.okhttp), written from the app's callers.
package com.zhy.http.okhttp.utils;

public class DateHelper {

    /**
     * @param inSeconds true for seconds, false for milliseconds since the epoch
     */
    public static long getCurrentTimeStamp(boolean inSeconds) {
        long now = System.currentTimeMillis();
        return inSeconds ? now / 1000 : now;
    }
}
