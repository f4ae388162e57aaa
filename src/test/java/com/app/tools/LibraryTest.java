/*
 * Robolectric tests that drive the library's base activities, HTTP helper, error reporter and
 * progress dialog. They check only what each exposes: views found by id, a stored preference flag,
 * started intents, result entities, toasts and log lines. The HTTP test runs a JDK HttpServer on a
 * free loopback port that echoes the method and body and answers 404 for /missing. The server is
 * stopped before a last request, so that request fails to connect.
 */
package com.app.tools;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.tools.mydialog.CircleDialog;
import com.app.tools.okhttp.ConfigErrorInfo;
import com.app.tools.utility.net.http.HttpUtility;
import com.app.tools.utility.net.http.entity.HttpParamEntity;
import com.app.tools.utility.net.http.entity.HttpResultEntity;
import com.app.tools.view.BaseActivity2Fragment;
import com.braledor.mylibrary.FragmentActivity;
import com.braledor.mylibrary.SharedPreferencesHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The com.app.tools and com.braledor.mylibrary library parts, used as an app would use them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /** A screen built on the library's base activity, as the README shows. */
    public static class SampleActivity extends BaseActivity2Fragment {
        @Override
        protected int getResLayout() {
            // Borrows the dialog_progress layout, which holds the dialog_tvcontent_id text view
            // that the first test looks for.
            return R.layout.dialog_progress;
        }

        @Override
        protected void OnBackSysoFragmentActivity(long out, String date) {
        }
    }

    /** A screen built on the support-library base activity. */
    public static class SampleSupportActivity extends FragmentActivity {
        long out;

        @Override
        protected void OnBackSysoFragmentActivity(long out, String date) {
            // Keeps the value the base class passes in, so the test can check its sign.
            this.out = out;
        }
    }

    @Test
    public void baseActivityShowsItsLayoutThenTheExpiredCheckBlanksItOnRestart() {
        ActivityController<SampleActivity> controller = Robolectric.buildActivity(SampleActivity.class).setup();
        SampleActivity activity = controller.get();
        assertTrue(activity.findViewById(R.id.dialog_tvcontent_id) != null);
        // The stored time (the default one) has passed, so the check reports it expired.
        assertTrue(SharedPreferencesHelper.getSharedPreferencesBooleanUtil(activity, "InItApplication", 0, false));

        // After a stop and restart, the layout's text view is expected to be gone and the content
        // frame to hold a single child.
        controller.pause().stop().restart();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(null, activity.findViewById(R.id.dialog_tvcontent_id));
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void intentToActivityStartsTheScreenWithItsData() {
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("id", "7");
        // The bundle's entries are expected as extras on the started intent.
        activity.IntentToActivity(SampleSupportActivity.class, bundle);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SampleSupportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("id"));
    }

    @Test
    public void supportBaseActivityReportsTheExpiredTime() {
        SampleSupportActivity activity = Robolectric.buildActivity(SampleSupportActivity.class).setup().get();
        // The test treats a negative value as the expired time.
        assertTrue(activity.out < 0);
        assertTrue(SharedPreferencesHelper.getSharedPreferencesBooleanUtil(activity, "InItApplication", 0, false));
    }

    @Test
    public void loadResourceGetsAndPostsAndReportsFailure() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            String body = exchange.getRequestMethod() + ":" + new String(readAll(in), StandardCharsets.UTF_8);
            byte[] reply = body.getBytes(StandardCharsets.UTF_8);
            // The reply always holds at least the method and a colon, so its length is positive
            // and is sent as a fixed length.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            HttpParamEntity get = param(base + "/a", "GET", "");
            // The server sends no newline, so the expected trailing newline comes from how
            // loadResource reads the reply.
            assertEquals("GET:\n", HttpUtility.loadResource(get).getContent());

            HttpResultEntity post = HttpUtility.loadResource(param(base + "/a", "POST", "name=遇见"));
            assertTrue(post.isSuccess());
            assertEquals("POST:name=遇见\n", post.getContent());

            HttpResultEntity missing = HttpUtility.loadResource(param(base + "/missing", "GET", ""));
            assertEquals(404, missing.getStatusCode());
            // For a 404, the status code is kept but the content is expected to be null.
            assertEquals(null, missing.getContent());
        } finally {
            server.stop(0);
        }
        // The server is now stopped, so this request to the same port is expected to fail.
        HttpResultEntity refused = HttpUtility.loadResource(param(base + "/a", "GET", ""));
        assertFalse(refused.isSuccess());
    }

    @Test
    public void configErrorInfoLogsWhatItCannotNameAndToastsTheRest() {
        // A timeout is expected to become a fixed toast text.
        ConfigErrorInfo.getError(RuntimeEnvironment.getApplication(), new java.net.SocketTimeoutException());
        assertEquals("连接服务器超时", ShadowToast.getTextOfLatestToast());

        // An exception type with no fixed text is expected to be logged at ERROR with its message.
        ConfigErrorInfo.getError(RuntimeEnvironment.getApplication(), new IllegalStateException("broken reply"));
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged |= item.type == Log.ERROR && item.msg.contains("broken reply");
        }
        assertTrue(logged);
    }

    @Test
    public void circleDialogShowsItsText() {
        Dialog dialog = new CircleDialog().getInstance(
                Robolectric.buildActivity(SampleActivity.class).setup().get(), "加载中");
        dialog.show();
        assertEquals("加载中", ((TextView) dialog.findViewById(R.id.dialog_tvcontent_id)).getText().toString());
        assertTrue(dialog.isShowing());
    }

    private static HttpParamEntity param(String url, String method, String data) {
        HttpParamEntity entity = new HttpParamEntity();
        entity.setUrl(url);
        entity.setRequestMethod(method);
        // Two-second timeouts bound how long each request may wait.
        entity.setConnectTimeout(2000);
        entity.setReadTimeout(2000);
        entity.setPostData(data);
        return entity;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        // Reads until read returns -1 at end of stream, or 0.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
