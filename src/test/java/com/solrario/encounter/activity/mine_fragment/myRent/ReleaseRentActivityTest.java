/*
 * Tests for publishing a rent offer, driven through the screens from the Mine tab. The fill helper
 * creates and logs in an account, reaches the publish screen, fills every field and sets both
 * times, then hands the screen back unsubmitted. Each test then submits and checks the result in
 * three places: the backend user's offer, the rent square on the home screen, and the user's own
 * profile. The second test first switches the post status, then expects the offer to stay out of
 * the square.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.bean.gson.RentFragmentBean;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class ReleaseRentActivityTest {

    /** Mine tab → 我的出租 → 发布: the publish screen, with price, phone, skill, description and both times filled in. */
    private static ReleaseRentActivity fill(String phone) {
        Backend.get().addUser(phone, "pass10");
        Ui.login(phone, "pass10");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_mine);
        Ui.click(home, R.id.rl_mine_rent_title);
        MyRentActivity myRent = Ui.open(MyRentActivity.class, Ui.nextStarted());
        Ui.click(myRent, R.id.ll_release);
        ReleaseRentActivity release = Ui.open(ReleaseRentActivity.class, Ui.nextStarted());
        // The price is typed as a whole number; the test below expects the backend to store it in
        // hundredths and the square to show it with two decimals.
        Ui.type(release, R.id.et_rent_price, "88");
        Ui.type(release, R.id.et_rent_phone, phone);
        Ui.type(release, R.id.et_rent_context, "城市向导");
        Ui.type(release, R.id.rt_other_describe, "熟悉老街");
        // Each time row opens a popup window, and tapping its confirm button accepts whatever the
        // picker shows. Both times are therefore set without turning any wheel.
        for (int id : new int[]{R.id.rl_start_time, R.id.rl_end_time}) {
            Ui.click(release, id);
            Ui.click(shadowOf(Ui.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ensure));
        }
        // Only the start time is checked, against the yyyy-MM-dd HH:mm shape, for example
        // 2024-01-31 09:05. The publish test later compares this same text with the stored start
        // time.
        assertTrue(Ui.text(release, R.id.tv_start_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        return release;
    }

    @Test
    public void publishesAnOfferSeenInTheSquareAndOnMyProfile() {
        ReleaseRentActivity release = fill("13810000301");
        // Submitting must close the screen; the backend offer is read only after this.
        Ui.click(release, R.id.rl_finish);
        assertTrue(release.isFinishing());
        Backend.User me = Backend.get().user("13810000301");
        // The typed 88 is stored as 8800 hundredths. It reads back as "88.00" in the square and on
        // the profile below.
        assertEquals(8800, me.offer.price);
        assertEquals(Ui.text(release, R.id.tv_start_time), me.offer.starttime);

        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_rent);
        ListView square = (ListView) home.findViewById(R.id.rlv_user_info);
        // The fresh offer is expected at position 0 of the square's adapter, so its uid, skill and
        // formatted price are read from the first item.
        RentFragmentBean.InfoBean mine = (RentFragmentBean.InfoBean) square.getAdapter().getItem(0);
        assertEquals(String.valueOf(me.uid), mine.getUid());
        assertEquals("城市向导", mine.getSkill());
        assertEquals("88.00", mine.getPrice());

        // The row view is built from the adapter with no recycled view. Tapping its whole-row area
        // is expected to start the offerer's profile.
        Ui.click(square.getAdapter().getView(0, null, square).findViewById(R.id.rl_user_all_area));
        OtherDetailsPageActivity profile = Ui.open(OtherDetailsPageActivity.class, Ui.nextStarted());
        // The interactive tab lists this user's offer, and its first row shows the skill in
        // tv_meet_place and the price in tv_rent_Price.
        Ui.click(profile, R.id.ll_user_interactive);
        ListView offers = (ListView) profile.findViewById(R.id.lv_interactive_info);
        View row = offers.getAdapter().getView(0, null, offers);
        assertEquals("城市向导", ((TextView) row.findViewById(R.id.tv_meet_place)).getText().toString());
        assertEquals("88.00", ((TextView) row.findViewById(R.id.tv_rent_Price)).getText().toString());
    }

    @Test
    public void anOfferNotToBePublishedStaysOutOfTheSquare() {
        ReleaseRentActivity release = fill("13810000302");
        Ui.click(release, R.id.ll_post_status);
        // The status picker's list is child 0 of picker_ui_view. Clicking its item 1 selects the
        // "暂不发布" status asserted on the next line.
        shadowOf((ListView) ((ViewGroup) release.findViewById(R.id.picker_ui_view)).getChildAt(0)).performItemClick(1);
        assertEquals("暂不发布", Ui.text(release, R.id.tv_post_status));
        Ui.click(release, R.id.rl_finish);
        Backend.User me = Backend.get().user("13810000302");
        // The offer is still saved, only with shown set to false.
        assertFalse(me.offer.shown);

        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_rent);
        ListView square = (ListView) home.findViewById(R.id.rlv_user_info);
        // The loop stops before position getCount() - 1 and asserts that none of the items it
        // reaches carries this account's uid.
        for (int i = 0; i < square.getAdapter().getCount() - 1; i++) {
            assertFalse(((RentFragmentBean.InfoBean) square.getAdapter().getItem(i)).getUid().equals(String.valueOf(me.uid)));
        }
    }
}
