/*
 * Shows a loading footer and calls onLoadingMore once, when the footer is the last visible row and
 * the scroll state changes to idle or fling. isLoadingMore blocks further calls until the caller
 * runs hideFooterView.
 */
package com.solrario.encounter.view.Refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 上拉加载更多的ListView：滑到最后一行时显示脚布局并回调 onLoadingMore，
 * 数据加载完成后由调用者调用 hideFooterView。
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {

    private OnRefreshListener mOnRefreshListener;
    private TextView mFooterText;
    private boolean isLoadingMore = false;

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 脚布局外面包一层，隐藏时高度为0
        LinearLayout footer = new LinearLayout(context);
        mFooterText = new TextView(context);
        mFooterText.setText("正在加载...");
        mFooterText.setGravity(Gravity.CENTER);
        // Converts 12 dp to pixels for the current screen density.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mFooterText.setPadding(0, padding, 0, padding);
        mFooterText.setVisibility(View.GONE);
        footer.addView(mFooterText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The footer is not selectable, and it counts in getCount, which the scroll check relies
        // on.
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    public void setOnRefreshListener(Context context, OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /**
     * 加载完成，隐藏脚布局，允许下一次加载
     */
    public void hideFooterView() {
        mFooterText.setVisibility(View.GONE);
        isLoadingMore = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Because getCount includes the footer, the last position belongs to the footer. The check
        // never fires while a finger drags, and only fires when no load is pending.
        if (scrollState != SCROLL_STATE_TOUCH_SCROLL && !isLoadingMore && mOnRefreshListener != null
                && getLastVisiblePosition() == getCount() - 1) {
            isLoadingMore = true;
            mFooterText.setVisibility(View.VISIBLE);
            // Jumps to the footer so that the loading text is on screen.
            setSelection(getCount() - 1);
            mOnRefreshListener.onLoadingMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
