/*
 * Clears the stored preferences through SPUtility, warns that the token has expired, and opens the
 * login screen. The calling activity is not finished.
 */
package com.solrario.encounter.utility.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.solrario.encounter.activity.login_register.LogInActivity;
import com.solrario.encounter.utility.data.SPUtility;

public class LoginHelper {

	public LoginHelper() {

	}

	public void reLogin(Activity activity) {
		SPUtility.clear(activity);
		Intent intent = new Intent(activity, LogInActivity.class);
		Toast.makeText(activity, "你的令牌已过期，请重新登录！", Toast.LENGTH_LONG).show();
		activity.startActivity(intent);
	}
}
