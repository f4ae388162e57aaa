/*
 * Base screen for the app's activities. onCreate inflates the layout that each subclass names
 * through getResLayout, binds its annotated views with ButterKnife, and locks the screen to
 * portrait. Small helpers cover full-screen mode, toasts and hiding the keyboard. A subclass that
 * overrides onCreate must call super first, because its bound views are only set once that call
 * returns.
 */
package com.solrario.encounter.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.solrario.encounter.utility.ui.ToastUtils;

public abstract class BaseActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏信息栏
        hideInfoBar(false);
        // 设置布局
        setContentView(getResLayout());

        // Binding has to follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        //设置竖屏
        this.setScreenOrientation(true);

    }

    protected abstract int getResLayout();

    /**
     * 隐藏信息栏
     */
    protected void hideInfoBar(boolean hide) {
        if (hide) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 设置屏幕方向（true 竖屏，false 横屏）
     */
    protected void setScreenOrientation(boolean isVertical) {
        if (isVertical) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 显示提示信息
     *
     * @param msg 信息内容
     */
    protected void showToast(String msg) {
        ToastUtils.showToast(BaseActivity.this, msg);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.isActive();
        // The decor view's token is used, so this works whichever view holds focus;
        // HIDE_NOT_ALWAYS keeps a keyboard that was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
