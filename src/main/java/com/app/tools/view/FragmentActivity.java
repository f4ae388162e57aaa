/*
 * Base activity that passes a long value to AppManager1.initFragMentActivity and reacts through
 * its callbacks. Each callback stores InItApplication as true when out is negative and false
 * otherwise, e.g. -1 gives true and 0 gives false. The success and finish callbacks also hand out
 * and date to the subclass. onCreate calls Init with the field's starting value 0, and later Init
 * calls replace it.
 */
package com.app.tools.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.braledor.mylibrary.AppManager1;
import com.braledor.mylibrary.SharedPreferencesHelper;

public abstract class FragmentActivity extends Activity {
    public View null_layout;
    /**
     * Last value passed to Init; it is only read by onCreate, when it is still 0.
     */
    private long ind = 0;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        Init(ind);
    }

    public void Init(long in) {
        ind = in;
        AppManager1.initFragMentActivity(getApplication(), in, new AppManager1.backCall() {
            @Override
            public void OnBackCall(long out, String date) {
                if (out < 0) {
                    SharedPreferencesHelper.saveSharedPreferencesBooleanUtil(FragmentActivity.this, "InItApplication", 0, true);
                } else {
                    SharedPreferencesHelper.saveSharedPreferencesBooleanUtil(FragmentActivity.this, "InItApplication", 0, false);
                }
                OnBackSysoFragmentActivity(out, date);
            }

            @Override
            public void OnBackCallError(long out, String date) {
                // The error callback records the flag but does not notify the subclass.
                if (out < 0) {
                    SharedPreferencesHelper.saveSharedPreferencesBooleanUtil(FragmentActivity.this, "InItApplication", 0, true);
                } else {
                    SharedPreferencesHelper.saveSharedPreferencesBooleanUtil(FragmentActivity.this, "InItApplication", 0, false);
                }
            }

            @Override
            public void OnFinnsh(long out, String date) {
                if (out < 0) {
                    SharedPreferencesHelper.saveSharedPreferencesBooleanUtil(FragmentActivity.this, "InItApplication", 0, true);
                } else {
                    SharedPreferencesHelper.saveSharedPreferencesBooleanUtil(FragmentActivity.this, "InItApplication", 0, false);
                }
                OnBackSysoFragmentActivity(out, date);
            }


        });

    }

    protected abstract void OnBackSysoFragmentActivity(long out, String date);
}
