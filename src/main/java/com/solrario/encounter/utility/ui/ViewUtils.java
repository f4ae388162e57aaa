/*
 * Depth-first collectors that append matching views to the caller's list in child order, leaving
 * what the list already holds in place.
 */
package com.solrario.encounter.utility.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * 遍历视图树的工具
 */
public class ViewUtils {

    /**
     * 把parent下所有层级的ImageView按顺序加入list
     */
    public static void findDescendantViewByType(ViewGroup parent, List<ImageView> list) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A matching view is added but not searched further; only non-matching ViewGroups are
            // descended into.
            if (child instanceof ImageView) {
                list.add((ImageView) child);
            } else if (child instanceof ViewGroup) {
                findDescendantViewByType((ViewGroup) child, list);
            }
        }
    }

    /**
     * 把parent下所有层级的TextView按顺序加入list
     */
    public static void traversalView(ViewGroup parent, List<TextView> list) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Subclasses of TextView such as EditText and Button match too, so they are collected
            // and their contents are not searched.
            if (child instanceof TextView) {
                list.add((TextView) child);
            } else if (child instanceof ViewGroup) {
                traversalView((ViewGroup) child, list);
            }
        }
    }
}
