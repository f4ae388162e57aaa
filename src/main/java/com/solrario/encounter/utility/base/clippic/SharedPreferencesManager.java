/*
 * Keeps one SharedPreferences and its Editor in static fields shared by the whole app. Each
 * sharedPreferencesOne call replaces both, so it must run before sp or editor is used.
 */
package com.solrario.encounter.utility.base.clippic;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Description: (创建一个SharedPreferences实例及其Editor)
 */
public class SharedPreferencesManager {

	public static SharedPreferences sp;
	public static SharedPreferences.Editor editor;

	public static void sharedPreferencesOne(Context context,String name) {
		sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		editor = sp.edit();
	}

}
