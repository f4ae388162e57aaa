/*
 * Process-wide singleton that keeps activities in a stack and reports how far a deadline lies from
 * now. addActivity pushes an activity and, once an application is available, registers lifecycle
 * callbacks that drop destroyed activities from the stack. initFragMentActivity is static and
 * needs no instance.
 */
package com.braledor.mylibrary;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Stack;

/**
 * 应用程序Activity管理类：保存Activity栈，并检查使用期限。
 */
public class AppManager1 {
    private static AppManager1 instance;
    private final Stack<Activity> activityStack = new Stack<>();
    private boolean lifecycleRegistered;
    /**
     * Only onActivityDestroyed acts, removing the activity's first matching entry from the stack.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityStack.remove(activity);
        }
    };

    public interface backCall {
        /**
         * @param out  剩余时间（毫秒），期限已过时为负数
         * @param date 期限的日期
         */
        void OnBackCall(long out, String date);

        /**
         * Receives the same out and date values as OnBackCall; initFragMentActivity calls it when
         * application is null.
         */
        void OnBackCallError(long out, String date);

        void OnFinnsh(long out, String date);
    }

    private AppManager1() {
    }

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized AppManager1 getAppManager() {
        if (instance == null) {
            instance = new AppManager1();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public synchronized void addActivity(Activity activity) {
        // Registration happens at most once; an activity without an application skips it, and a
        // later call retries.
        if (!lifecycleRegistered && activity.getApplication() != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleRegistered = true;
        }
        activityStack.add(activity);
    }

    /**
     * 期限检查：time 与当前时间比较，out = time - 当前时间，期限已过时 out 为负数。
     * Without an application to check for, the result goes to OnBackCallError.
     */
    public static void initFragMentActivity(Application application, long time, backCall call) {
        // Example: a deadline 60000 ms after now gives out 60000, and one an hour before now gives
        // -3600000.
        long out = time - System.currentTimeMillis();
        // Formatted in the device's default time zone.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
        if (application == null) {
            call.OnBackCallError(out, date);
        } else {
            call.OnBackCall(out, date);
        }
    }
}
