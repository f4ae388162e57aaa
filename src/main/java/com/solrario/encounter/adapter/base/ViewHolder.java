/*
 * Wraps one inflated row and caches its child views by id. get either reuses the holder tagged on
 * a recycled row or inflates a new one; getView looks a child up on first use and caches it. Every
 * setter goes through getView and returns this, so calls can be chained.
 */
package com.solrario.encounter.adapter.base;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * CommonAdapter的行视图持有者：行布局只加载一次，子视图按id缓存。设置方法都返回自身，可以链式调用。
 */
public class ViewHolder {

    /**
     * Maps child view id to view; filled lazily by getView.
     */
    private final SparseArray<View> mViews;
    private final View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        mViews = new SparseArray<View>();
        // attachToRoot is false because the list attaches the row itself; passing parent still
        // lets the layout's own params apply.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag ties the row to this holder so get can recover the holder when the row is
        // recycled.
        mConvertView.setTag(this);
    }

    /**
     * 复用convertView上的ViewHolder，没有时加载新行
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // A recycled row without a ViewHolder tag is not cast; a new row is inflated instead.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            return new ViewHolder(context, parent, layoutId);
        }
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // A missing id gives null, which is stored; the next call finds null again and repeats
            // the lookup.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the caller's variable type must match the real view, else a
        // ClassCastException is thrown at the assignment.
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 加载网络图片（SimpleDraweeView由Fresco加载）
     */
    public ViewHolder setImgUrl(int viewId, Uri uri) {
        ImageView view = getView(viewId);
        view.setImageURI(uri);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * true显示，false为GONE
     */
    public ViewHolder setVisibility(int viewId, boolean visible) {
        // false uses GONE, so the view also gives up its space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setRating(int viewId, float rating, int max) {
        RatingBar view = getView(viewId);
        // The max is set before the rating so the rating is applied against the new scale.
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    public ViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
