/*
 * Drives the rent tab of the home screen against the backend. The helpers seed accounts that
 * publish rental offers, find the rent fragment among the activity's fragments and read list rows
 * by adapter position. One test checks paging: a first page of ten, a load-more that keeps those
 * ten in front, and a tab switch back that shows the first page again. The other checks the
 * default order, the price format, a re-sort by stars through the sorting popup, and that a tapped
 * row starts the profile screen with its uid.
 */
package com.solrario.encounter.fargment;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.bean.gson.RentFragmentBean;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;
import com.solrario.encounter.view.Refresh.RefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import server.Backend;
import server.Rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class RentFragmentTest {

    /** A new account with a published rental offer. */
    public static Backend.User offerer(String phone, String star) {
        // Each call adds a new account, so every phone passed in must be unused in the backend.
        Backend.User u = Backend.get().addUser(phone, "pass10");
        u.star = star;
        u.offer = new Rentals.Offer();
        // The price is kept in hundredths: 6000 is shown in the list as "60.00".
        u.offer.price = 6000;
        u.offer.phone = phone;
        u.offer.skill = "陪练羽毛球";
        u.offer.description = "周末有空";
        u.offer.starttime = "2026-12-20 09:00";
        u.offer.endtime = "2026-12-20 18:00";
        return u;
    }

    /**
     * Scans the activity's fragments and fails the test if the rent tab has not been created yet.
     */
    private static RentFragment rent(HomePageActivity home) {
        for (Fragment f : home.getFragmentManager().getFragments()) {
            if (f instanceof RentFragment) {
                return (RentFragment) f;
            }
        }
        throw new AssertionError("no rent tab");
    }

    private static ListView rows(HomePageActivity home) {
        return (ListView) rent(home).getView().findViewById(R.id.rlv_user_info);
    }

    private static RentFragmentBean.InfoBean row(ListView list, int i) {
        return (RentFragmentBean.InfoBean) list.getAdapter().getItem(i);
    }

    private static List<String> uids(ListView list) {
        List<String> out = new ArrayList<>();
        // Stops at count - 1, so the adapter's last position is left out of the uids; with ten
        // offer rows the result has ten entries.
        for (int i = 0; i < list.getAdapter().getCount() - 1; i++) {
            out.add(row(list, i).getUid());
        }
        return out;
    }

    @Test
    public void loadMoreAddsTheNextPageAndATabSwitchStartsOver() {
        // Phones run from "13810000210" to "13810000220": eleven offerers, one more than the first
        // page of ten, so load-more has a row to add.
        for (int i = 0; i < 11; i++) {
            offerer("138100002" + (10 + i), "1.0");
        }
        // The viewer has no offer of its own, so every row counted belongs to the offerers above.
        Backend.get().addUser("13810000230", "pass10");
        Ui.login("13810000230", "pass10");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_rent);
        RefreshListView list = (RefreshListView) rows(home);
        List<String> first = uids(list);
        assertEquals(10, first.size());

        Ui.loadMore(list);
        List<String> more = uids(list);
        assertTrue(more.size() > 10);
        assertEquals(first, more.subList(0, 10));

        Ui.click(home, R.id.rb_meet);
        Ui.click(home, R.id.rb_rent);
        // The same list view is read again, so the switch must have reloaded it to the first page
        // rather than kept the longer one.
        assertEquals(first, uids(list));
    }

    @Test
    public void browsesSortsAndOpensAProfile() {
        Backend.User other = offerer("13810000101", "5.0");
        Backend.User me = offerer("13810000102", "0.0");
        Ui.login("13810000102", "pass10");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_rent);
        ListView list = rows(home);
        // default order: latest login first
        assertEquals(String.valueOf(me.uid), row(list, 0).getUid());
        assertEquals("60.00", row(list, 0).getPrice());

        // Opens the sorting popup, where the stars option is chosen and confirmed.
        Ui.click(rent(home).getView().findViewById(R.id.rl_sorting));
        View popup = shadowOf(Ui.app()).getLatestPopupWindow().getContentView();
        Ui.click(popup.findViewById(R.id.rl_sorting_stars));
        Ui.click(popup.findViewById(R.id.btn_done));
        // Sorting by stars moves the 5.0 offerer ahead of the viewer's 0.0.
        assertNotEquals(String.valueOf(me.uid), row(list, 0).getUid());
        assertEquals("5.0", row(list, 0).getStar());
        // Each star value must be no greater than the one above it, so the order is
        // non-increasing.
        for (int i = 1; i < list.getAdapter().getCount() - 1; i++) {
            assertTrue(Float.parseFloat(row(list, i - 1).getStar()) >= Float.parseFloat(row(list, i).getStar()));
        }

        int at = 0;
        // Finds the other user's row by uid, because its position depends on the sort.
        while (!row(list, at).getUid().equals(String.valueOf(other.uid))) {
            at++;
        }
        // Builds the row view straight from the adapter and clicks inside it, so no layout pass of
        // the list is needed.
        Ui.click(list.getAdapter().getView(at, null, list).findViewById(R.id.rl_user_all_area));
        Intent profile = Ui.nextStarted();
        assertEquals(OtherDetailsPageActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(String.valueOf(other.uid), profile.getStringExtra("uid"));
    }
}
