/*
 * Pages through a fixed list of image views: instantiateItem adds the view at a position to the
 * pager and returns that view as the page key, and destroyItem removes it again so it can be added
 * later.
 */
package com.solrario.encounter.adapter.pageradapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 轮播图的适配器：每页就是列表中对应位置的图片视图
 */
public class ViewPagerAdapter extends PagerAdapter {

    private List<SimpleDraweeView> mViews;

    public ViewPagerAdapter(List<SimpleDraweeView> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so identity is the whole check.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so each list entry must be a distinct view not attached
        // elsewhere.
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing rather than discarding lets the same view be added back when its page returns.
        container.removeView((View) object);
    }
}
