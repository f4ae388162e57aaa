/*
 * Tests the meet tab's list of open meets, which are seeded straight into the backend. It covers
 * paging, the star sort from the sorting popup, and the poster's gender icon and profile link. It
 * also covers applying to a meet, including the refusal of a second application by the same user.
 * Helpers create posters with a star value, add meets and read the subject of each meet row.
 */
package com.solrario.encounter.fargment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.meet_fragment.ApplyForDataActivity;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;
import com.solrario.encounter.view.Refresh.RefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import server.Backend;
import server.Meets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class MeetFragmentTest {
    private static Meets.Meet meet(Backend.User u, String subject) {
        Meets.Meet m = new Meets.Meet();
        // The id is 900000 plus the current number of meets, so each meet added here gets a new id
        // as long as meets are only appended.
        m.id = String.valueOf(900000 + Backend.get().meets.meets.size());
        m.uid = u.uid;
        m.site = u.site;
        m.subject = subject;
        m.datetime = "2030-01-01 19:00";
        m.endhour = "2小时";
        m.address = "解放碑";
        m.description = "一起";
        m.price = 1000;
        m.state = Meets.OPEN;
        // The add is made while holding the backend object's monitor, so it cannot interleave with
        // other code that synchronizes on the same object.
        synchronized (Backend.get()) {
            Backend.get().meets.meets.add(m);
        }
        return m;
    }

    private static Backend.User poster(String phone, String star) {
        Backend.User u = Backend.get().addUser(phone, "pass09");
        u.star = star;
        return u;
    }

    private static ListView square(HomePageActivity home) {
        Ui.click(home, R.id.rb_meet);
        return (ListView) home.findViewById(R.id.rlv_user_info);
    }

    private static List<String> subjects(ListView lv) {
        List<String> out = new ArrayList<>();
        // The adapter's last position is left out, so for a count of 11 the subjects of rows 0 to
        // 9 are read.
        for (int i = 0; i < lv.getAdapter().getCount() - 1; i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            out.add(((TextView) row.findViewById(R.id.tv_meet_theme)).getText().toString());
        }
        return out;
    }

    @Test
    public void browsesSortsLoadsMoreAndOpensThePoster() {
        Backend.User a = poster("13809000001", "5.0");
        a.sex = "2";
        Backend.User b = poster("13809000002", "0.1");
        meet(a, "A的约会");
        for (int i = 0; i < 10; i++) {
            meet(b, "B的约会" + i);
        }
        Backend.get().addUser("13809000003", "pass09");
        Ui.login("13809000003", "pass09");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        RefreshListView lv = (RefreshListView) square(home);
        List<String> page1 = subjects(lv);
        // B's meets were added last, with B的约会9 the latest one; the first page is expected to
        // start with it and not yet show A's meet.
        assertEquals("B的约会9", page1.get(0));
        assertTrue(!page1.contains("A的约会"));

        Ui.loadMore(lv);
        // After loading more, A's meet must appear at index 10 or later, below the first page.
        assertTrue(subjects(lv).indexOf("A的约会") >= 10);

        // The sorting control sits in the list's parent view; the popup it opens offers the star
        // sort, which done applies.
        Ui.click(((View) lv.getParent()).findViewById(R.id.rl_sorting));
        View pop = shadowOf(Ui.app()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.rl_sorting_stars).performClick();
        Ui.click(pop.findViewById(R.id.btn_done));
        List<String> sorted = subjects(lv);
        // A has a star of 5.0 and B of 0.1, so after sorting by stars A's meet must come before
        // B的约会9. The size check finds no subject twice.
        assertTrue(sorted.indexOf("A的约会") >= 0 && sorted.indexOf("A的约会") < sorted.indexOf("B的约会9"));
        assertEquals(sorted.size(), new java.util.HashSet<>(sorted).size());

        View row = lv.getAdapter().getView(sorted.indexOf("A的约会"), null, lv);
        // a.sex was set to "2", and the row's gender icon must be the women drawable.
        assertEquals(R.drawable.women, shadowOf(row.findViewById(R.id.iv_user_gender).getBackground()).getCreatedFromResId());
        row.findViewById(R.id.rl_user_all_area).performClick();
        Intent profile = Ui.nextStarted();
        assertEquals(OtherDetailsPageActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(String.valueOf(a.uid), profile.getStringExtra("uid"));
    }

    @Test
    public void appliesToAMeet() {
        Meets.Meet m = meet(poster("13809000011", "0.0"), "C的约会");
        Backend.get().addUser("13809000012", "pass09");
        Ui.login("13809000012", "pass09");
        ListView lv = square(Ui.open(HomePageActivity.class));
        View row = lv.getAdapter().getView(subjects(lv).indexOf("C的约会"), null, lv);
        row.findViewById(R.id.tv_meet_apply).performClick();
        Intent intent = Ui.nextStarted();
        ApplyForDataActivity apply = Ui.open(ApplyForDataActivity.class, intent);
        Ui.type(apply, R.id.et_phone_num, "13809000012");
        Ui.type(apply, R.id.et_text, "我有空");
        Ui.click(apply, R.id.rl_right_controls);
        assertTrue(apply.isFinishing());
        assertEquals(1, m.applies.size());
        assertEquals("我有空", m.applies.get(0).desc);
        assertEquals(Backend.get().user("13809000012").uid, m.applies.get(0).uid);

        // Opening the same intent again gives a fresh screen for the same meet; the second
        // application is refused and the apply list stays at one.
        apply = Ui.open(ApplyForDataActivity.class, intent);
        Ui.type(apply, R.id.et_phone_num, "13809000012");
        Ui.click(apply, R.id.rl_right_controls);
        assertEquals("您已报名该约会", Ui.toast());
        assertEquals(1, m.applies.size());
    }
}
