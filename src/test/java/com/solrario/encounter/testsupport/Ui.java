package com.solrario.encounter.testsupport;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.login_register.LogInActivity;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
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
