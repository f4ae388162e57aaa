/*
 * Holds shared string constants: two lookup key names and an application id.
 */
package com.app.tools.utils;

public class Constants {
	public static final String APK_DOWNLOAD_URL = "url";
	public static final String APK_UPDATE_CONTENT = "updateMessage";
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
