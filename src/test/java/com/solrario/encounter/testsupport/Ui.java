package com.solrario.encounter.testsupport;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.login_register.LogInActivity;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.view.Refresh.RefreshListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: driving screens as a person would, and waiting for the backend's replies. */
public final class Ui {
    private Ui() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until no request is in flight and nothing is left to do on it. */
    public static void settle() {
        okhttp3.Dispatcher dispatcher = new LecoOkHttpUtil(app()).getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                quiet++;
            } else {
                quiet = 0;
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the list out tall enough to show its last row and lets the scroll come to rest there, as
     * a person does to load the next page; the page's wait runs at once and its reply is waited for.
     */
    public static void loadMore(RefreshListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        list.onScrollStateChanged(list, RefreshListView.SCROLL_STATE_IDLE);
        settle();
    }

    /** Clicks a view and lets what it started finish (ButterKnife's debounce is released too). */
    public static void click(View view) {
        view.performClick();
        settle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(app(), cls));
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The activity most recently started by the app, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Drops the activities started so far, so the next one is what the following click starts. */
    public static void drainStarted() {
        while (nextStarted() != null) {
            continue;
        }
    }

    /** The intent the app started last for this screen, passing over others started on the way. */
    public static Intent next(Class<?> cls) {
        Intent i;
        do {
            i = nextStarted();
        } while (i != null && !cls.getName().equals(i.getComponent().getClassName()));
        return i;
    }

    /** Clicks the view and opens the screen of this class that the click started. */
    public static <T extends Activity> T follow(View view, Class<T> cls) {
        click(view);
        return open(cls, next(cls));
    }

    public static <T extends Activity> T follow(Activity from, int id, Class<T> cls) {
        return follow(from.findViewById(id), cls);
    }

    /** Settles until the condition holds (uploads and billing answer from threads of their own). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            settle();
        }
        settle();
        assertTrue(done.getAsBoolean());
    }

    /** Chooses a value in a PickerUI that the screen opened. */
    public static void pick(View pickerUi, String value) {
        ListView list = (ListView) ((ViewGroup) pickerUi).getChildAt(0);
        assertEquals(View.VISIBLE, list.getVisibility());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (value.equals(list.getAdapter().getItem(i))) {
                shadowOf(list).performItemClick(i);
                settle();
                return;
            }
        }
        throw new AssertionError("no choice " + value);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through the app's own log-in screen, as a person would. */
    public static void login(String phone, String password) {
        LogInActivity login = open(LogInActivity.class);
        type(login, R.id.et_tel_number, phone);
        type(login, R.id.et_message_authentication_code, password);
        click(login, R.id.btn_login);
        assertFalse("logged in as " + phone, token().isEmpty());
        nextStarted();
    }

    public static String token() {
        return SPUtility.getString(app(), "name_loginbean", "key_loginbean_token");
    }
}
