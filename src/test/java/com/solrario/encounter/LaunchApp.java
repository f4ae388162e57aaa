/*
 * Runs the app under Robolectric and walks through up to six screens, starting from the package's
 * launch intent or from the activity named by launch.activity. Each screen is set up, given three
 * seconds of main-looper time and Ui.settle, saved as a PNG, then followed by whatever activity it
 * started. When a screen starts nothing, its guide pager is paged to the end and tapped; that step
 * is skipped when launch.activity is set.
 */
package com.solrario.encounter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the manifest's MAIN/LAUNCHER activity with the local backend behind the proxy, goes through
 * the guide as a person would (to its last page, then a tap), follows each screen that is opened and saves a PNG of
 * each to target/screenshots/ (or -Dscreenshot.dir). The device stands in the seeded city (Chongqing). -Dlaunch.activity=<class> opens another activity instead.
 * Run: mvn -q test -Dtest=LaunchApp
 */
@RunWith(BackendTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("launch.activity", "");
        // An empty property means the manifest's launcher activity; otherwise the class name is
        // used as given.
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        // The permission and a last known GPS fix are set before any activity is created, so
        // screens that read location find both.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(29.5630);
        here.setLongitude(106.5516);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        // Stops after six screens, or when no further activity is started.
        for (int i = 0; intent != null && i < 6; i++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start and resume and makes the window visible, so the view tree
            // has a size to draw.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Advances the main looper by three seconds so that posted and delayed work runs
            // before capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Ui.settle();
            System.out.println("Screen: " + cls.getName());
            // The first screen's file has no suffix; later ones get _1, _2 and so on, by step
            // number.
            save(activity, new File(dir, cls.getSimpleName() + (i == 0 ? "" : "_" + i) + ".png"));
            intent = shadowOf(app).getNextStartedActivity();
            // The guide step applies only when starting from the launch intent.
            if (intent == null && name.isEmpty()) {
                intent = finishGuide(activity, dir, cls.getSimpleName());
            }
        }
    }

    /** On a guide pager: page to the last page, save it, tap it, and hand on what that tap opened. */
    private Intent finishGuide(Activity activity, File dir, String base) throws Exception {
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        if (pager == null || pager.getAdapter() == null) {
            return null;
        }
        // Jumps to the last page without animation; idling the looper then lets the page change
        // finish.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        save(activity, new File(dir, base + "_guide_last.png"));
        // Takes the pager's last child view and, inside it, the first view with a click listener,
        // searched depth first.
        View page = pager.getChildAt(pager.getChildCount() - 1);
        View tap = findClickable(page);
        if (tap == null) {
            return null;
        }
        tap.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findClickable(View v) {
        // Returns v itself when it has a click listener; a null view ends that branch.
        if (v == null || v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // createBitmap needs sizes above zero, so an unmeasured root still yields a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
