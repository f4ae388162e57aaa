package com.solrario.encounter.utility.util;

import android.content.Context;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * 网络请求入口：LecoOkHttpUtil.post().url(..).addParams(..).build().execute(lecoOkHttpUtil, callback)。
 * All requests share one OkHttpClient; its proxy comes from the JVM's standard proxy settings.
 */
public class LecoOkHttpUtil {
    private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient();

    public LecoOkHttpUtil(Context context) {
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return OK_HTTP_CLIENT;
    }
}
