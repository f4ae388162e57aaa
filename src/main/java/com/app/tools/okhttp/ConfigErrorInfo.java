package com.app.tools.okhttp;

import android.content.Context;
import android.widget.Toast;

import com.app.tools.logger.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * 联网失败后的处理类
 *
 */
public class ConfigErrorInfo {
	/**
	 * An exception that is neither a timeout nor a connect failure shows the server-error toast.
	 */
	private static int NETWORKINFO = 0;
	/**
	 * 设置弹出框
	 *
	 * @param errorinfo 0:请求失败 1:连接服务器超时 2:服务器异常
	 */
	public static void hintInfo(int errorinfo, Context context) {
		// Values other than 0, 1 and 2 show nothing.
		switch (errorinfo) {
			case 0:
				Toast.makeText(context, "请求失败，请稍后再试.", Toast.LENGTH_SHORT).show();
				break;

			case 1:
				Toast.makeText(context, "连接服务器超时", Toast.LENGTH_SHORT).show();
				break;
			case 2:
				Toast.makeText(context, "服务器出现异常啦，请稍后再试.", Toast.LENGTH_SHORT).show();
				break;
		}
	}

	/**
	 * 通过异常类型判断当前状态并弹出提示
	 */
	public static void getError(Context context, Exception error) {
		if (error instanceof SocketTimeoutException) {
			/**
			 * 设置连接超时
			 */

			NETWORKINFO = 1;
		} else if (error instanceof ConnectException) {
			/**
			 * 连接失败
			 */
			NETWORKINFO = 0;
		} else {
			NETWORKINFO = 2;
			Logger.e(error.toString());
		}
		hintInfo(NETWORKINFO, context);
	}
}
