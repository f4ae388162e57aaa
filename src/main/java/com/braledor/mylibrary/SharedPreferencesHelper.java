/*
 * Static helpers over private SharedPreferences files chosen by number: index 0 opens
 * "SharedPreferences0", so one key under two indexes holds two independent values.
 */
package com.braledor.mylibrary;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写：index 选择存储文件，get 方法在没有值时返回默认值。
 */
public class SharedPreferencesHelper {

    private static SharedPreferences getPreferences(Context context, int index) {
        return context.getSharedPreferences("SharedPreferences" + index, Context.MODE_PRIVATE);
    }

    public static void saveSharedPreferencesBooleanUtil(Context context, String key, int index, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        getPreferences(context, index).edit().putBoolean(key, value).apply();
    }

    public static boolean getSharedPreferencesBooleanUtil(Context context, String key, int index, boolean defValue) {
        return getPreferences(context, index).getBoolean(key, defValue);
    }

    public static String getSharedPreferencestStringUtil(Context context, String key, int index, String defValue) {
        return getPreferences(context, index).getString(key, defValue);
    }
}
