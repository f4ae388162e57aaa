/*
 * Checks that WheelMain's time string follows its wheels: the month is passed 0-based, shown
 * 1-based, and the day is clamped into the chosen month.
 */
package com.solrario.encounter.activity.mine_fragment.myRent.wheelview;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The meet time string: month passed 0-based, shown 1-based, and the day kept inside the chosen month.
 */
@RunWith(RobolectricTestRunner.class)
public class WheelMainTest {

    @Test
    public void getTimeFollowsTheWheelsAndKeepsTheDayInTheMonth() {
        LinearLayout layout = new LinearLayout(RuntimeEnvironment.getApplication());
        WheelMain wheelMain = new WheelMain(layout, true);
        // Month 0 with day 31 formats as 2024-01-31 09:05.
        wheelMain.initDateTimePicker(2024, 0, 31, 9, 5);
        assertEquals("2024-01-31 09:05", wheelMain.getTime());

        // The month wheel is child 1 of the first row that WheelMain adds to the layout.
        WheelView month = (WheelView) ((ViewGroup) layout.getChildAt(0)).getChildAt(1);
        // Moving to item 1 selects February. 2024 is a leap year, so day 31 is clamped to 29.
        month.setCurrentItem(1);
        assertEquals("2024-02-29 09:05", wheelMain.getTime());
    }
}
