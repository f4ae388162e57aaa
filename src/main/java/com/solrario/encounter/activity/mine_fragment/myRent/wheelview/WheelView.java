/*
 * Draws a single-column picker. The item at currentItem sits between two separator lines with grey
 * neighbours above and below, and a vertical drag moves the selection one item each time it passes
 * half a row. Height is five rows of twice the text size, and width fits the adapter's longest
 * item plus the label. currentItem only changes inside setCurrentItem, so changing listeners fire
 * for both code-driven and dragged changes, while scroll listeners only bracket a drag.
 */
package com.solrario.encounter.activity.mine_fragment.myRent.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：竖直排列 adapter 的条目，中间一行为选中项，上下拖动切换
 */
public class WheelView extends View {

    /**
     * onMeasure sizes the height for this many rows. onDraw also draws one extra row above and
     * below so rows shifted by a drag still fill the edges.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private int currentItem = 0;
    private boolean isCyclic = false;
    private String label;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float lastY;
    private int scrollingOffset;
    private boolean isScrollingPerformed;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

    public WheelView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        // Scaled by density; e.g. density 2 gives 36 px text.
        setTextSize((int) (18 * getResources().getDisplayMetrics().density));
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Keeps the selection in range when the new list is shorter. this.adapter is set first so
        // setCurrentItem counts the new list and fires changing listeners.
        if (currentItem >= adapter.getItemsCount()) {
            setCurrentItem(adapter.getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setTextSize(int textSize) {
        paint.setTextSize(textSize);
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        // Cyclic wrapping also handles negatives: with 12 items, -1 becomes 11 and 12 becomes 0. A
        // non-cyclic wheel clamps to 0 through count-1.
        index = isCyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
        // Listeners fire only on a real change and receive the old and new indexes.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemHeight() {
        // e.g. 36 px text gives 72 px rows.
        return (int) (paint.getTextSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxLength = adapter != null ? adapter.getMaximumLength() : 0;
        // Digit width times the longest item length, plus the label width, plus one text size of
        // padding.
        int width = (int) (paint.measureText("0") * maxLength + (label != null ? paint.measureText(label) : 0)
                + paint.getTextSize());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(getItemHeight() * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        int count = adapter.getItemsCount();
        // With five visible items, i runs from -3 to 3.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (i == 0 && label != null) {
                text += label;
            }
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Subtracting half of ascent plus descent centres the text on the row's middle, and
            // scrollingOffset moves every row with the finger.
            float baseline = centerY + i * itemHeight + scrollingOffset - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(text, getWidth() / 2f, baseline, paint);
        }
        paint.setColor(Color.LTGRAY);
        // Separator lines half a row above and below the centre mark the selected row.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps parent scroll containers from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isScrollingPerformed) {
                    isScrollingPerformed = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                // Dragging down adds a positive offset and dragging up a negative one; scroll then
                // turns whole half-rows into item changes.
                scrollingOffset += (int) (event.getY() - lastY);
                lastY = event.getY();
                scroll();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the leftover offset is dropped, so the wheel snaps to the current
                // item without animation.
                scrollingOffset = 0;
                if (isScrollingPerformed) {
                    isScrollingPerformed = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                invalidate();
                break;
        }
        return true;
    }

    /**
     * 拖过半行就切换到上一项或下一项，到头时不再移动
     */
    private void scroll() {
        int half = getItemHeight() / 2;
        // Past half a row downward, the previous item is selected and one row is taken off the
        // offset; e.g. with 72 px rows, 40 becomes -32. At the first item of a non-cyclic wheel
        // the offset is held at half a row.
        while (scrollingOffset > half) {
            if (!isCyclic && currentItem == 0) {
                scrollingOffset = half;
                return;
            }
            setCurrentItem(currentItem - 1);
            scrollingOffset -= getItemHeight();
        }
        // The same in the upward direction, held at minus half a row at the last item of a
        // non-cyclic wheel.
        while (scrollingOffset < -half) {
            if (!isCyclic && currentItem == adapter.getItemsCount() - 1) {
                scrollingOffset = -half;
                return;
            }
            setCurrentItem(currentItem + 1);
            scrollingOffset += getItemHeight();
        }
    }
}
