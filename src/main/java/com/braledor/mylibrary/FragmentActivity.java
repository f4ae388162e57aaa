/*
 * Support-library base activity that sends a long value to AppManager1.initFragMentActivity and
 * stores flags from its callbacks. The success callback writes InItApplication as out < 0. The
 * error callback writes InItApplication1 the same way without notifying the subclass, and the
 * finish callback forwards to the subclass after writing.
 */
package com.braledor.mylibrary;

import android.os.Bundle;
import android.view.View;

public abstract class FragmentActivity extends android.support.v4.app.FragmentActivity {
	public View null_layout;
	private long ind = 0;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// Each new instance starts Init with 0, because ind has not been set yet.
		Init(ind);
	}

	public void Init(long in) {
		ind = in;
		AppManager1.initFragMentActivity(getApplication(), in, new AppManager1.backCall() {
			@Override
			public void OnBackCall(long out, String date) {
				if (out < 0) {
					SharedPreferencesHelper.saveSharedPreferencesBooleanUtil(
							FragmentActivity.this, "InItApplication", 0, true);

				} else {
					SharedPreferencesHelper.saveSharedPreferencesBooleanUtil(
							FragmentActivity.this, "InItApplication", 0, false);
				}
				OnBackSysoFragmentActivity(out, date);
			}

			@Override
			public void OnBackCallError(long out, String date) {
				if (out < 0) {
					SharedPreferencesHelper.saveSharedPreferencesBooleanUtil(
							FragmentActivity.this, "InItApplication1", 0, true);

				} else {
					SharedPreferencesHelper.saveSharedPreferencesBooleanUtil(
							FragmentActivity.this, "InItApplication1", 0, false);
				}

			}

			@Override
			public void OnFinnsh(long out, String date) {
				// A negative out writes nothing, so InItApplication keeps whatever value it
				// already had; an out of 5 stores false.
				if (out >= 0) {
					SharedPreferencesHelper.saveSharedPreferencesBooleanUtil(
							FragmentActivity.this, "InItApplication", 0, false);

				}
				OnBackSysoFragmentActivity(out, date);
			}
		});

	}

	protected abstract void OnBackSysoFragmentActivity(long out,
			String date);

}
