/*
 * Checks that the about page, reached from the settings, loads the help URL into its WebView and
 * closes on back.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

import android.webkit.WebView;

import com.solrario.encounter.R;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import static com.solrario.encounter.testsupport.Ui.follow;
import static com.solrario.encounter.activity.mine_fragment.setting.InvitationFriendActivityTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class AboutToMeetActivityTest {

    @Test
    public void showsTheHelpPageAndGoesBack() {
        AboutToMeetActivity a = follow(settings("13812001201"), R.id.rl_about, AboutToMeetActivity.class);
        // The shadow WebView reports the last URL given to it, which must be exactly the help
        // address with from=app.
        assertEquals("http://app.example/help?from=app", shadowOf((WebView) a.findViewById(R.id.wv_information)).getLastLoadedUrl());
        Ui.click(a, R.id.iv_back);
        // The back arrow finishes the activity rather than navigating inside the WebView.
        assertTrue(a.isFinishing());
    }
}
