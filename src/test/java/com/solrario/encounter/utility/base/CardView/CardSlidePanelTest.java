/*
 * Tests the card panel with plain touch events on a bare activity. Setup fills the panel with
 * three cards and records each show, vanish and click callback as a short string in order. The
 * touch helper sends a down, two moves and an up, or only a down and an up when dx is 0, and then
 * runs the main looper so that animations and callbacks finish. The tests compare the recorded
 * events in order, including a card added to the list after the last one has gone.
 */
package com.solrario.encounter.utility.base.CardView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solrario.encounter.bean.CardDataItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The love cards: a swipe right is a like (type 1), a swipe left a skip, a tap opens the top card.
 */
@RunWith(RobolectricTestRunner.class)
public class CardSlidePanelTest {

    /**
     * Created fresh for each test in setUp.
     */
    private CardSlidePanel panel;
    /**
     * Callback log as strings such as "vanish 0 1 p0": index, type and pid.
     */
    private final List<String> events = new ArrayList<String>();
    /**
     * The list handed to fillData; one test adds to it later.
     */
    private final List<CardDataItem> cards = new ArrayList<CardDataItem>();

    /**
     * Card i has pid "p" + i, the value seen in the events.
     */
    private static CardDataItem card(int i) {
        CardDataItem item = new CardDataItem();
        item.pid = "p" + i;
        item.userNickName = "user" + i;
        return item;
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The image loader is set up before the panel is built.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        panel = new CardSlidePanel(activity, null);
        activity.setContentView(panel);
        panel.setCardSwitchListener(new CardSlidePanel.CardSwitchListener() {
            @Override
            public void onShow(int index, String pid, String headUrl, String userNickName) {
                events.add("show " + index + " " + pid);
            }

            @Override
            public void onCardVanish(int index, int type, String pid) {
                events.add("vanish " + index + " " + type + " " + pid);
            }

            @Override
            public void onItemClick(View cardView, int index) {
                // The clicked card's tag is its pid, as the event "click 0 p0" shows.
                events.add("click " + index + " " + cardView.getTag());
            }
        });
        for (int i = 0; i < 3; i++) {
            cards.add(card(i));
        }
        panel.fillData(cards);
        // Running the looper lets the first card show, so every test starts with "show 0 p0"
        // already logged.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves run along x only, starting from the panel's centre, across 150 ms.
     */
    private void touch(float dx) {
        float x = panel.getWidth() / 2f;
        float y = panel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0) {
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        }
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void swipeRightLikesAndSwipeLeftSkips() {
        // Half the panel width to the right: card 0 vanishes with type 1 and card 1 shows; the
        // left swipe then gives type 0 for card 1.
        touch(panel.getWidth() / 2f);
        touch(-panel.getWidth() / 2f);
        assertEquals(Arrays.asList("show 0 p0", "vanish 0 1 p0", "show 1 p1", "vanish 1 0 p1", "show 2 p2"), events);
    }

    @Test
    public void cardsAddedAfterTheLastOneShowOnTheNextTouch() {
        // Three skips use up all three cards.
        for (int i = 0; i < 3; i++) {
            touch(-panel.getWidth() / 2f);
        }
        cards.add(card(3));
        // A tap with no move first shows the new card and then clicks it, with no second fillData
        // call.
        touch(0);
        // Only the last three events are checked: the vanish from the third skip, then the show
        // and click of card 3.
        assertEquals(Arrays.asList("vanish 2 0 p2", "show 3 p3", "click 3 p3"), events.subList(events.size() - 3, events.size()));
    }

    @Test
    public void tapClicksTheTopCard() {
        // A tap with no move gives a click on card 0 and no vanish.
        touch(0);
        assertEquals(Arrays.asList("show 0 p0", "click 0 p0"), events);
    }
}
