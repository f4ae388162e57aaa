/*
 * Drives a rental from another user's profile end to end. A met user gets a rental offer, and the
 * profile's interactive list leads to the rent screen. Submitting that screen must leave a rental
 * record in the backend. The screen is checked to show the offer's skill and times, and the record
 * is checked for who rents whom and for its apply time.
 */
package com.solrario.encounter.activity.rent_fragment;

import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.Rentals;

import static com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivityTest.loginAndMeet;
import static com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivityTest.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class RentTaFromOtherActivityTest {

    @Test
    public void rentsFromTheProfile() {
        Backend b = Backend.get();
        Backend.User other = loginAndMeet("13808000051", "13808000052");
        other.offer = new Rentals.Offer();
        other.offer.price = 8000;
        other.offer.skill = "guide";
        other.offer.starttime = "2027-01-01 10:00";
        other.offer.endtime = "2027-01-01 18:00";
        other.offer.phone = other.phone;
        other.offer.description = "city walk";
        // The offer is filled in before the profile opens, so the screens that follow already see
        // it.
        OtherDetailsPageActivity profile = openProfile(other);
        Ui.click(profile, R.id.ll_user_interactive);
        ListView list = (ListView) profile.findViewById(R.id.lv_interactive_info);
        // Row 0 of the interactive list is built straight from the adapter and its status view is
        // tapped; that tap starts the rent screen opened next.
        Ui.click(list.getAdapter().getView(0, null, list).findViewById(R.id.tv_statue));
        RentTaFromOtherActivity a = Ui.open(RentTaFromOtherActivity.class, Ui.nextStarted());
        assertEquals("guide", Ui.text(a, R.id.tv_rent_context));
        assertEquals("2027-01-01 10:00", Ui.text(a, R.id.tv_user_rent_start_time));
        assertEquals("2027-01-01 18:00", Ui.text(a, R.id.tv_user_rent_end_time));
        Ui.type(a, R.id.et_contact_way, "13808000051");
        Ui.click(a, R.id.rl_right_controls);
        assertEquals("租用成功！", Ui.toast());
        assertTrue(a.isFinishing());
        // The rental is read at index 0, so the test expects it to be the first one recorded. The
        // renter must be the user with the first phone passed to loginAndMeet, and the apply time
        // must equal the offer's start time.
        Rentals.Rental r = b.rentals.rentals.get(0);
        assertEquals(other.uid, r.rented);
        assertEquals(b.user("13808000051").uid, r.renter);
        assertEquals("2027-01-01 10:00", r.applyTime);
    }
}
