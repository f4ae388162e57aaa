/*
 * Card stack made of three reusable CardItemView children. mCards mirrors their draw order, with
 * index 0 on top. A touch down picks up the top card, moves follow the finger, and release either
 * springs it back or throws it off the edge. onViewPosChanged recycles a thrown card to the bottom
 * once it is fully outside. bindCards maps card k to data position mIndex + k and runs after
 * fillData, after each throw and recycle, and on every touch down. The caller's list is kept by
 * reference, not copied.
 */
package com.solrario.encounter.utility.base.CardView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.solrario.encounter.bean.CardDataItem;
import com.solrario.encounter.bean.CardItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片叠放面板：叠放显示 fillData 传入列表中的卡片，拖动顶部卡片向右滑出为喜欢、向左滑出为不喜欢，
 * 未滑过 1/4 宽度时弹回原位；点击顶部卡片回调 onItemClick。列表在外部追加的数据会在后续卡片中显示。
 */
public class CardSlidePanel extends ViewGroup {

    /** 同时叠放的卡片数 */
    private static final int VIEW_COUNT = 3;
    private static final int VANISH_TYPE_LEFT = 0;
    private static final int VANISH_TYPE_RIGHT = 1;

    public interface CardSwitchListener {
        /** 卡片显示到顶部 */
        void onShow(int index, String pid, String headUrl, String userNickName);

        /** 卡片滑出，type 为 1 表示向右滑出（喜欢），0 表示向左滑出（不喜欢） */
        void onCardVanish(int index, int type, String pid);

        /** 点击顶部卡片，cardView 的 tag 为该卡片的 pid */
        void onItemClick(View cardView, int index);
    }

    /** 卡片视图，下标 0 为顶部卡片 */
    private final List<CardItemView> mCards = new ArrayList<CardItemView>();
    /** 正在飞出面板的卡片 */
    private final List<CardItemView> mFlying = new ArrayList<CardItemView>();
    private List<CardDataItem> mDataList = new ArrayList<CardDataItem>();
    /** 顶部卡片在数据列表中的下标 */
    private int mIndex = 0;
    private CardSwitchListener mCardSwitchListener;

    private CardItemView mDragging;
    private VelocityTracker mVelocityTracker;
    private float mDownX, mDownY;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;

    public CardSlidePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        // The fling threshold is eight times the platform minimum, so only a fast flick throws a
        // card that has not crossed a quarter of the width.
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 8;
        for (int i = 0; i < VIEW_COUNT; i++) {
            final CardItemView card = new CardItemView(context);
            card.setParentView(this);
            card.setVisibility(View.INVISIBLE);
            card.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks count only on the current top card and only while it is not flying;
                    // the index reported is the top card's data position.
                    if (mCardSwitchListener != null && mCards.indexOf(card) == 0 && !mFlying.contains(card)) {
                        mCardSwitchListener.onItemClick(card, mIndex);
                    }
                }
            });
            // 后加入的插到最下层，mCards 下标 0 在最上层
            addView(card, 0);
            mCards.add(card);
        }
    }

    public void setCardSwitchListener(CardSwitchListener cardSwitchListener) {
        mCardSwitchListener = cardSwitchListener;
    }

    /**
     * 从第一张开始显示 dataList；保留列表引用，之后追加到列表中的数据也会显示
     */
    public void fillData(List<CardDataItem> dataList) {
        mDataList = dataList;
        mIndex = 0;
        mDragging = null;
        // Cards caught mid-flight are treated as idle again; they are rebound and reset below.
        mFlying.clear();
        // 叠放顺序以视图层次为准：最上层的为顶部卡片
        mCards.clear();
        // Children are walked from last (drawn on top) to first, so mCards lists top to bottom
        // even after recycling has reordered the views: children [b, c, a] give mCards [a, c, b].
        for (int i = getChildCount() - 1; i >= 0; i--) {
            CardItemView card = (CardItemView) getChildAt(i);
            resetPosition(card);
            // Clearing the tag makes the pid comparison in bindCards fail for any non-null pid, so
            // every card with data is refilled.
            card.setTag(null);
            mCards.add(card);
        }
        bindCards();
        notifyShow();
    }

    /**
     * 卡片位置变化（弹簧动画每一帧）时由 CardItemView 调用；飞出面板的卡片回到底部，显示后面的数据
     */
    public void onViewPosChanged(CardItemView changedView) {
        // A card counts as gone only when it is wholly outside the panel: its left edge is at or
        // past the width, or its right edge is at or before 0. It then moves to child index 0, the
        // bottom of the draw order, which matches its place at the end of mCards set in release.
        if (mFlying.contains(changedView)
                && (changedView.getLeft() >= getWidth() || changedView.getRight() <= 0)) {
            mFlying.remove(changedView);
            // Detaching and reattaching moves the view in the child order without a full remove
            // and add, and invalidate then redraws in the new order.
            detachViewFromParent(changedView);
            attachViewToParent(changedView, 0, changedView.getLayoutParams());
            resetPosition(changedView);
            // The recycled card is no longer flying, so it now shows data position mIndex + 2 (the
            // bottom slot), or is hidden if there is none.
            bindCards();
            invalidate();
        }
    }

    /**
     * 卡片回到原位，弹簧也停在原位
     */
    private void resetPosition(CardItemView card) {
        card.setScreenX(getPaddingLeft());
        card.setScreenY(getPaddingTop());
        card.animTo(getPaddingLeft(), getPaddingTop());
    }

    /**
     * 第 k 张卡片显示数据列表中第 mIndex + k 条，没有数据的卡片隐藏
     */
    private void bindCards() {
        for (int k = 0; k < mCards.size(); k++) {
            CardItemView card = mCards.get(k);
            // Flying cards keep showing the data they were thrown with until they are recycled.
            if (mFlying.contains(card)) {
                continue;
            }
            int position = mIndex + k;
            if (position < mDataList.size()) {
                CardDataItem item = mDataList.get(position);
                // A card is refilled only when it was hidden or shows a different pid, so an
                // unchanged card is not rebound on every touch down. With mIndex 4 and a list of
                // size 6, cards 0 and 1 show positions 4 and 5 and card 2 is hidden.
                if (card.getVisibility() != View.VISIBLE || !TextUtils.equals((String) card.getTag(), item.pid)) {
                    card.fillData(item);
                    card.setTag(item.pid);
                }
                card.setVisibility(View.VISIBLE);
            } else {
                card.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void notifyShow() {
        // Once mIndex reaches the end of the list, nothing is reported.
        if (mCardSwitchListener != null && mIndex < mDataList.size()) {
            CardDataItem item = mDataList.get(mIndex);
            mCardSwitchListener.onShow(mIndex, item.pid, item.pictureUrl, item.userNickName);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Every child is measured exactly to the padded interior, so all cards have the same size.
        int childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            // 拖动中和飞出中的卡片保持当前位置
            if (child == mDragging || mFlying.contains(child)) {
                left = child.getLeft();
                top = child.getTop();
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A down is only recorded, so taps still reach the card as clicks. A move past the touch
        // slop while a card is held is intercepted, and onTouchEvent then receives the rest of the
        // gesture.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                // With a slop of 8 px, a 10 px horizontal move starts the drag, and the card jumps
                // to the finger's full offset.
                if (mDragging != null && (Math.abs(ev.getX() - mDownX) > mTouchSlop || Math.abs(ev.getY() - mDownY) > mTouchSlop)) {
                    drag(ev);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                // Reached when no child took the down. Returning false when no card is held lets
                // the parent handle the gesture.
                return mDragging != null;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event);
                drag(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                trackVelocity(event);
                // Up and cancel first apply the final finger position, so release judges the card
                // where it was actually let go.
                drag(event);
                release();
                return true;
            default:
                return true;
        }
    }

    /**
     * 按下时，手指在顶部卡片上才可拖动
     */
    private void startTouch(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        // Cleared first so that a down outside the top card leaves nothing to drag.
        mDragging = null;
        if (mVelocityTracker != null) {
            // Clearing drops the previous gesture's samples, so release sees only this gesture's
            // velocity.
            mVelocityTracker.clear();
        }
        CardItemView top = mCards.get(0);
        // 列表在外部追加数据后，按下时重新绑定卡片，使已滑完的面板能显示新数据
        boolean topShown = top.getVisibility() == View.VISIBLE;
        bindCards();
        // onShow fires only when the top card has just become visible, meaning the list had run
        // out and new rows were appended.
        if (!topShown && top.getVisibility() == View.VISIBLE) {
            notifyShow();
        }
        // After three quick throws, the top slot can hold a card still in flight, so flying cards
        // are excluded from the hit test against the top card's current bounds.
        if (top.getVisibility() == View.VISIBLE && !mFlying.contains(top)
                && mDownX >= top.getLeft() && mDownX < top.getRight() && mDownY >= top.getTop() && mDownY < top.getBottom()) {
            mDragging = top;
            top.onStartDragging();
            trackVelocity(ev);
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void drag(MotionEvent ev) {
        if (mDragging != null) {
            // The card sits at the padded origin plus the finger's offset since the down, so it
            // moves one to one with the finger.
            mDragging.setScreenX(getPaddingLeft() + (int) (ev.getX() - mDownX));
            mDragging.setScreenY(getPaddingTop() + (int) (ev.getY() - mDownY));
        }
    }

    /**
     * 松手：滑过 1/4 宽度或快速甩动则滑出，否则弹回
     */
    private void release() {
        CardItemView card = mDragging;
        mDragging = null;
        if (card == null) {
            return;
        }
        // Velocity in pixels per second.
        mVelocityTracker.computeCurrentVelocity(1000);
        float velocityX = mVelocityTracker.getXVelocity();
        int dx = card.getLeft() - getPaddingLeft();
        int type = -1;
        // A card goes right when dragged past a quarter of the width, or when it is right of the
        // origin and flung right faster than the threshold. With width 1080, dx 300 exceeds 270
        // and the card is thrown; dx 100 is thrown only if velocityX exceeds mMinFlingVelocity.
        // The left case mirrors this.
        if (dx > getWidth() / 4 || (dx > 0 && velocityX > mMinFlingVelocity)) {
            type = VANISH_TYPE_RIGHT;
        } else if (dx < -getWidth() / 4 || (dx < 0 && velocityX < -mMinFlingVelocity)) {
            type = VANISH_TYPE_LEFT;
        }
        // Neither case applies, so the card springs back to the origin and mIndex stays the same.
        if (type < 0) {
            card.animTo(getPaddingLeft(), getPaddingTop());
            return;
        }
        int index = mIndex;
        // index keeps the thrown card's data position for onCardVanish; mIndex now points at the
        // next card.
        mIndex++;
        mCards.remove(card);
        // The thrown card moves to the end of mCards; the others shift up, so the next card
        // becomes index 0.
        mCards.add(card);
        // Right-side target: left edge at width plus half a card. Left-side target: minus one and
        // a half card widths, so the right edge ends at minus half a card. Either resting point
        // passes the outside test in onViewPosChanged.
        card.animTo(type == VANISH_TYPE_RIGHT ? getWidth() + card.getWidth() / 2 : -card.getWidth() * 3 / 2, card.getTop());
        mFlying.add(card);
        // Rebinds the remaining cards to their new positions; the flying card is skipped and keeps
        // its tag.
        bindCards();
        if (mCardSwitchListener != null) {
            // The tag still holds the thrown card's pid, because bindCards skips flying cards.
            mCardSwitchListener.onCardVanish(index, type, (String) card.getTag());
        }
        // onShow follows onCardVanish and reports the new top card, or nothing if the list is used
        // up.
        notifyShow();
    }
}
