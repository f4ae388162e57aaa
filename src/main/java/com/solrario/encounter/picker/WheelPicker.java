/*
 * Bottom-docked dialog picker. showAtBottom builds a white vertical layout: a bar with two
 * equal-width text buttons sits above the subclass's wheel from makeCenterView. The window is
 * pinned to the bottom edge at full width and then shown. Cancel only dismisses; submit dismisses
 * and hands getSelected() to the listener, if one is set. Each call builds a new dialog and a new
 * centre view.
 */
package com.solrario.encounter.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹出的滚轮选择器：上方“取消”“确定”，中间为子类提供的滚轮，确定时回调 OnWheelListener.onSubmit
 */
public abstract class WheelPicker<T> {

    public interface OnWheelListener<T> {
        void onSubmit(T result);
    }

    protected Activity activity;
    private OnWheelListener<T> onWheelListener;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setOnWheelListener(OnWheelListener<T> onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    /**
     * 中间的滚轮部分
     */
    protected abstract View makeCenterView();

    /**
     * 当前选中的结果
     */
    protected abstract T getSelected();

    public void showAtBottom() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout topBar = new LinearLayout(activity);
        TextView cancel = makeButton("取消");
        TextView submit = makeButton("确定");
        // Width 0 with weight 1 on both buttons splits the bar into two equal halves.
        topBar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(topBar);
        root.addView(makeCenterView());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // With no listener set, submit just closes the dialog and the selection is
                // dropped.
                if (onWheelListener != null) {
                    onWheelListener.onSubmit(getSelected());
                }
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // The window gravity and size are set after setContentView: the bottom edge, full screen
        // width, and as tall as the content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView makeButton(String text) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(Color.rgb(0x33, 0x99, 0xff));
        button.setGravity(Gravity.CENTER);
        // The padding is 12 dp converted to pixels, so at density 2.0 it is 24 px on every side.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }
}
