/*
 * Base activity that lays out the subclass's view, registers itself with AppManager1, binds views
 * with ButterKnife and runs the inherited Init with a stored value. It offers shared helpers for
 * opening and leaving screens with paired slide animations, for hiding the keyboard on touch, and
 * for a translucent status bar. On restart it runs Init(0) and, depending on the InItApplication
 * flag written by the superclass callbacks, may blank the screen and tear itself down.
 */
package com.app.tools.view;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.braledor.mylibrary.AppManager1;
import com.braledor.mylibrary.SharedPreferencesHelper;
import com.app.tools.R;
import com.app.tools.utils.SystemStatusManager;

public abstract class BaseActivity2Fragment extends
        FragmentActivity {

    public Application abApplication = null;
    private Unbinder unbinder;

    protected abstract int getResLayout();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already run Init with 0; the layout is set before ButterKnife.bind so
        // the bound views exist.
        setContentView(getResLayout());
        AppManager1.getAppManager().addActivity(this);
        unbinder = ButterKnife.bind(this);
        // The stored value is turned into a string and parsed as a long, so a non-numeric stored
        // value throws NumberFormatException.
        this.Init(Long.parseLong(""+SharedPreferencesHelper.getSharedPreferencestStringUtil(this, "time", 0,"1462156693172")));
    }

    public void setTranslucentStatus(){
        if(Build.VERSION.SDK_INT>=19){
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits =WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        winParams.flags|=bits;
        win.setAttributes(winParams);
        SystemStatusManager tintManager = new SystemStatusManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(0);}
    }

    public void back(View v) {
        finish();
    }

    public void back() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including both back methods, plays the slide-out pair, and the opening
        // helpers use the mirrored pair.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        this.Init(0);
        // Init(0) above may update the flag through its callbacks; when this read yields true, the
        // screen is blanked and the bindings are released.
        if (SharedPreferencesHelper.getSharedPreferencesBooleanUtil(this,"InItApplication",0,true)){
            setContentView(R.layout.view_null);
            unbinder.unbind();
            unbinder = Unbinder.EMPTY; // onDestroy() below unbinds again
            onDestroy();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hideSoftInput();// 隐藏输入框
        // Returning true consumes every touch that reaches the activity, after the keyboard has
        // been hidden.
        return true;
    }

    public void hideSoftInput() {
        InputMethodManager imeManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imeManager.isActive();
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with a forced show.
        imeManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 界面跳转
     *
     * @param mClass
     */
    public void IntentToActivity(Class<?> mClass) {
        Intent in = new Intent(this, mClass);
        startActivity(in);
        overridePendingTransition(R.anim.slide_right_in,
                R.anim.slide_left_out);
    }

    /**
     * @param mClass  界面
     * @param abundle 携带数据
     */
    public void IntentToActivity(Class<?> mClass, Bundle abundle) {
        Intent in = new Intent(this, mClass);
        in.putExtras(abundle);
        startActivity(in);
        overridePendingTransition(R.anim.slide_right_in,
                R.anim.slide_left_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        setContentView(R.layout.view_null);
    }

}
