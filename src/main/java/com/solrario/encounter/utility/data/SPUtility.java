/*
 * Thin wrapper over private SharedPreferences files. Every call reopens the named file, reads with
 * fixed defaults, and writes with apply. NAMES is the set of files that clear() empties.
 */
package com.solrario.encounter.utility.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solrario.encounter.constant.SPConst;

/**
 * SharedPreferences存取工具：第一个字符串参数是文件名，第二个是键
 */
public class SPUtility {

    /**
     * 保存用户数据的全部文件，退出登录或令牌过期时一起清空
     */
    private static final String[] NAMES = {SPConst.NAME_LOGINBEAN, SPConst.NAME_BASICINFORMATION,
            SPConst.NAME_OTHER_INFOMATION, SPConst.NAME_MERCHANTS, SPConst.NAME_RENT};

    private static SharedPreferences sp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 未保存过的键返回""
     */
    public static String getString(Context context, String name, String key) {
        return sp(context, name).getString(key, "");
    }

    public static void setString(Context context, String name, String key, String value) {
        // apply changes the in-memory value at once and writes to disk in the background, so a
        // read right afterwards already sees the new value.
        sp(context, name).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String name, String key) {
        // Missing keys read as false.
        return sp(context, name).getBoolean(key, false);
    }

    public static void setBoolean(Context context, String name, String key, boolean value) {
        sp(context, name).edit().putBoolean(key, value).apply();
    }

    /**
     * 登录成功后会保存令牌，有令牌即视为已登录
     */
    public static boolean isLogin(Context context) {
        // A token that was never saved reads as empty here, so it counts as logged out.
        return !TextUtils.isEmpty(getString(context, SPConst.NAME_LOGINBEAN, SPConst.KEY_LOGINBEAN_TOKEN));
    }

    /**
     * 清空登录信息及其它用户数据
     */
    public static void clear(Context context) {
        for (String name : NAMES) {
            // Only the files listed in NAMES are cleared; any other preference file is left as it
            // is.
            sp(context, name).edit().clear().apply();
        }
    }
}
