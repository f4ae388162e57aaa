/*
 * Tests sending a date invitation from a person's profile. The pick helper opens one option row
 * and clicks an item in the bottom picker's list. The test picks a theme and a cost option, types
 * a requirement, submits, and then checks the appointment stored in the backend.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import android.content.Intent;
import android.widget.ListView;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.solrario.encounter.R;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.People;

import static com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivityTest.loginAndMeet;
import static com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivityTest.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class InitiateMeetActivityTest {

    private static void pick(InitiateMeetActivity a, int row, int position) {
        Ui.click(a, row);
        // The picker's options are held in the ListView at child 0 of the PickerUI.
        ListView list = (ListView) ((PickerUI) a.findViewById(R.id.pickerUi_bottom)).getChildAt(0);
        // performItemClick is called with no view, with the position also passed as the id.
        list.performItemClick(null, position, position);
        Ui.settle();
    }

    @Test
    public void invitesToADate() {
        Backend b = Backend.get();
        Backend.User other = loginAndMeet("13808000031", "13808000032");
        OtherDetailsPageActivity profile = openProfile(other);
        Ui.click(profile, R.id.iv_func_make_date);
        Intent intent = Ui.nextStarted();
        InitiateMeetActivity a = Ui.open(InitiateMeetActivity.class, intent);
        // Theme item 1 becomes "看电影" and cost item 2 becomes "TA买单", as the next two assertions
        // check.
        pick(a, R.id.rl_date_theme, 1);
        pick(a, R.id.rl_date_money, 2);
        assertEquals("看电影", Ui.text(a, R.id.tv_data_theme));
        assertEquals("TA买单", Ui.text(a, R.id.tv_data_money));
        Ui.type(a, R.id.et_data_need, "on time");
        Ui.click(a, R.id.rl_right_controls);
        assertTrue(a.isFinishing());
        assertEquals("发起约会成功！！", Ui.toast());
        // The appointment at index 0 is read as the one just sent; its target, type, cost and
        // description must match what was picked and typed.
        People.Appointment sent = b.people.appointments.get(0);
        assertEquals(other.uid, sent.to);
        assertEquals("看电影", sent.type);
        assertEquals("TA买单", sent.cost);
        assertEquals("on time", sent.desc);
    }
}
