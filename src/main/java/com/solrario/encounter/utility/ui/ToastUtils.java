/*
 * Shows a short toast with the given context and text.
 */
package com.solrario.encounter.utility.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示信息工具
 */
public class ToastUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
