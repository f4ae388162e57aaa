/*
 * Checks that another user's contact details on their profile appear only after the server allows
 * it. Before the two users like each other, a tap gives a toast and the fields keep their
 * placeholder text. Once likes go both ways, later taps fill in the fields.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivityTest.loginAndMeet;
import static com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivityTest.openProfile;
import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class OtherDetailsDataFragmentTest {

    @Test
    public void contactsShowOnlyWhenTheServerAllows() {
        Backend b = Backend.get();
        // The helper logs in as the first phone and returns the account for the second one, whose
        // profile is then opened.
        Backend.User other = loginAndMeet("13808000011", "13808000012");
        other.email = "o@example.com";
        other.profile.put("qq", "12345");
        other.profile.put("weixin", "wx08");
        OtherDetailsPageActivity a = openProfile(other);
        Ui.click(a, R.id.tv_click_for_qq);
        assertEquals("开通SVIP或与TA互相喜欢后才能查看联系方式", Ui.toast());
        assertEquals("点击查看", Ui.text(a, R.id.tv_click_for_email));

        // Likes are written on both sides straight into backend data while the screen stays open,
        // so only the taps that follow can show the change.
        other.likes.add(b.user("13808000011").uid);
        b.user("13808000011").likes.add(other.uid);
        Ui.click(a, R.id.tv_click_for_email);
        assertEquals("12345", Ui.text(a, R.id.tv_click_for_qq));
        assertEquals("o@example.com", Ui.text(a, R.id.tv_click_for_email));
        // After the email tap the phone field still has its placeholder; it is filled only after
        // the later WeChat tap.
        assertEquals("点击查看", Ui.text(a, R.id.tv_click_for_phone));
        Ui.click(a, R.id.tv_click_for_weixin);
        assertEquals("13808000012", Ui.text(a, R.id.tv_click_for_phone));
        assertEquals("wx08", Ui.text(a, R.id.tv_click_for_weixin));
    }
}
