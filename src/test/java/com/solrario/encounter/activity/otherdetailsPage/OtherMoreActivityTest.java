/*
 * Tests for the "more" screen on a person's profile: blocking, unblocking and reporting. Blocking
 * is checked where it should take effect, in search results and in the love tab's top card. The
 * search helper counts the listed rows, and topCard reads the uid tagged on the top card at a
 * given device location.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.love_fragment.SearchActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivityTest.loginAndMeet;
import static com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivityTest.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class OtherMoreActivityTest {

    private static OtherMoreActivity openMore(Backend.User other) {
        OtherDetailsPageActivity profile = openProfile(other);
        // The right-hand header button on the profile leads to the more screen.
        Ui.click(profile, R.id.rl_right);
        return Ui.open(OtherMoreActivity.class, Ui.nextStarted());
    }

    /** How many people a search for the keyword lists. */
    private static int search(String keyword) {
        SearchActivity s = Ui.open(SearchActivity.class);
        Ui.click(s, R.id.et_search_box);
        Ui.type(s, R.id.et_search_box, keyword);
        ((EditText) s.findViewById(R.id.et_search_box)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The search runs when the editor action is DONE, so the helper fires that action itself
        // and then lets pending work run.
        Ui.settle();
        ListAdapter rows = ((ListView) s.findViewById(R.id.lv_user_search)).getAdapter();
        // An adapter that was never set counts as zero results.
        return rows == null ? 0 : rows.getCount();
    }

    /** The uid on the love tab's top card, with the device at the given point. */
    private static String topCard(double lat, double lng) {
        // The permission is granted and a GPS last-known location is set before the home screen
        // opens. This lets the love tab use the given point.
        shadowOf(Ui.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) Ui.app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        HomePageActivity home = Ui.open(HomePageActivity.class);
        // The top card's uid is read from the tag on its send-gift button.
        return String.valueOf(home.findViewById(R.id.ll_send_gift).getTag());
    }

    @Test
    public void blocksAndUnblocks() {
        Backend b = Backend.get();
        Backend.User other = loginAndMeet("13808000041", "13808000042");
        Backend.User me = b.user("13808000041");
        // The nickname is unique to this test, so a search for it matches at most this person.
        other.nick = "i08blocked";
        other.sex = "2";
        other.lat = 32.0;
        other.lng = 100.0;
        Backend.User next = b.addUser("13808000045", "pass08");
        next.sex = "2";
        // next has the same sex and stands 0.001 degrees of latitude north of other. With the
        // device at other's exact point, other is expected on the top card unless blocked, and
        // next is expected when other is blocked.
        next.lat = 32.001;
        next.lng = 100.0;
        OtherMoreActivity a = openMore(other);
        Ui.click(a, R.id.rl_more_shielding);
        assertEquals("已加入黑名单", Ui.toast());
        assertEquals("取消拉黑", Ui.text(a, R.id.tv_more_shielding));
        assertTrue(me.blocks.contains(other.uid));
        // While blocked, the person is missing from search results and from the top card.
        assertEquals(0, search(other.nick));
        assertEquals(String.valueOf(next.uid), topCard(32.0, 100.0));

        // A second tap on the same button unblocks. The label switches back, and search and the
        // top card show the person again.
        Ui.click(a, R.id.rl_more_shielding);
        assertEquals("已移出黑名单", Ui.toast());
        assertEquals("拉黑Ta", Ui.text(a, R.id.tv_more_shielding));
        assertFalse(me.blocks.contains(other.uid));
        assertEquals(1, search(other.nick));
        assertEquals(String.valueOf(other.uid), topCard(32.0, 100.0));
    }

    @Test
    public void reportsThePerson() {
        Backend b = Backend.get();
        Backend.User other = loginAndMeet("13808000043", "13808000044");
        OtherMoreActivity more = openMore(other);
        Ui.click(more, R.id.rl_more_report);
        ReportTaActivity a = Ui.open(ReportTaActivity.class, Ui.nextStarted());
        // Submitting with no reason is refused with a toast and stores no report.
        Ui.click(a, R.id.rl_right_controls);
        assertEquals("请填写举报原因", Ui.toast());
        Ui.type(a, R.id.et_report_context, "fake photos");
        // The assertions below expect notify to be set once rl_choose has been tapped.
        Ui.click(a, R.id.rl_choose);
        Ui.click(a, R.id.rl_right_controls);
        assertEquals("举报成功，我们会尽快处理", Ui.toast());
        // The newest report is taken as the last one in the backend list.
        server.People.Report r = b.people.reports.get(b.people.reports.size() - 1);
        assertEquals(other.uid, r.about);
        assertEquals("fake photos", r.reason);
        assertTrue(r.notify);
    }
}
