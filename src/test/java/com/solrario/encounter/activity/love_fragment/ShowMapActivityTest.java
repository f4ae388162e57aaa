/*
 * Checks the map screen opened from the home page's location entry. Markers for the viewer and for
 * a nearby person must appear, and tapping the person's marker must start a profile with their
 * uid. The change-place entry must start MyPlaceActivity. Markers are looked up by snippet, which
 * the test expects to hold the user's uid as text, and the lookup polls because markers appear
 * only after later work on the looper.
 */
package com.solrario.encounter.activity.love_fragment;

import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.mine_fragment.myPlace.MyPlaceActivity;
import com.solrario.encounter.fargment.LoveFragmentTest;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import server.Backend;
import server.Backend.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class ShowMapActivityTest {

    /** The marker with the snippet, once the avatar fetch behind it has added it. */
    private static Marker marker(AMap map, String snippet) {
        // Polls up to 100 rounds, letting queued work run between scans of the on-screen markers;
        // if no snippet ever matches it returns null, which the callers' assertNotNull turns into
        // a failure.
        for (int i = 0; i < 100; i++) {
            for (Marker m : map.getMapScreenMarkers()) {
                if (snippet.equals(m.getSnippet())) {
                    return m;
                }
            }
            Ui.settle();
        }
        return null;
    }

    @Test
    public void showsNearbyPeopleAsMarkersThatOpenTheirProfile() {
        // She is placed 0.01 degrees of latitude north of the viewer, near enough that the test
        // expects her on the map.
        User her = LoveFragmentTest.person("13807001101", "2", 35.01, 100.0);
        HomePageActivity home = LoveFragmentTest.home("13807001100", 35.0, 100.0);
        Ui.click(home, R.id.rl_location);
        ShowMapActivity screen = Ui.open(ShowMapActivity.class, Ui.nextStarted());
        AMap map = ((MapView) screen.findViewById(R.id.mv_map)).getMap();
        assertNotNull(marker(map, String.valueOf(Backend.get().user("13807001100").uid)));
        Marker m = marker(map, String.valueOf(her.uid));
        assertNotNull(m);

        Point p = map.getProjection().toScreenLocation(m.getPosition());
        View mv = screen.findViewById(R.id.mv_map);
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point form a single tap; the point is 5 pixels
        // above the marker's projected screen position.
        mv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 5, 0));
        mv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // past the double-tap wait
        Ui.settle();
        Intent profile = Ui.nextStarted();
        assertEquals(String.valueOf(her.uid), profile.getStringExtra("uid"));

        Ui.click(screen, R.id.ll_change_user_place);
        assertEquals(MyPlaceActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }
}
