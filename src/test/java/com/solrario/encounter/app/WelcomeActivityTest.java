/*
 * Walks the app from launch. The package's launch intent must point at WelcomeActivity, and its
 * three-page guide ends in a tap that restarts WelcomeActivity; that second start goes on to
 * HomePageActivity. On the home screen each tab button is clicked in turn, and the one visible
 * fragment must be of the matching class.
 */
package com.solrario.encounter.app;

import android.app.Fragment;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.fargment.FindFragment;
import com.solrario.encounter.fargment.LoveFragment;
import com.solrario.encounter.fargment.MeetFragment;
import com.solrario.encounter.fargment.MineUnLoginFragment;
import com.solrario.encounter.fargment.RentFragment;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: the launcher's guide, then the home screen and its five tabs. */
@RunWith(BackendTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void guideLeadsToTheHomeScreenWhoseTabsOpenTheirFragments() {
        Intent launch = Ui.app().getPackageManager().getLaunchIntentForPackage(Ui.app().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity welcome = Ui.open(WelcomeActivity.class, launch);

        ViewPager guide = welcome.findViewById(R.id.vp_guide);
        assertEquals(3, guide.getAdapter().getCount());
        // Page index 2 is the last of the three; jumping there without smooth scrolling and then
        // settling lets the last picture be tapped.
        guide.setCurrentItem(2, false);
        Ui.settle();
        Ui.click(welcome, R.id.iv_last_pic);
        Intent again = Ui.nextStarted();
        assertEquals(WelcomeActivity.class.getName(), again.getComponent().getClassName());

        // The guide seen, the launcher goes on to the home screen.
        Ui.open(WelcomeActivity.class, again);
        Intent home = Ui.nextStarted();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());

        HomePageActivity page = Ui.open(HomePageActivity.class, home);
        assertTrue(shown(page) instanceof LoveFragment);
        // tabs and fragments are parallel arrays, so entry i of one pairs with entry i of the
        // other. Nothing here logs in, and the mine tab is expected to show MineUnLoginFragment.
        int[] tabs = {R.id.rb_map, R.id.rb_rent, R.id.rb_meet, R.id.rb_mine, R.id.rb_love};
        Class<?>[] fragments = {FindFragment.class, RentFragment.class, MeetFragment.class,
                MineUnLoginFragment.class, LoveFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            Ui.click(page, tabs[i]);
            assertTrue(fragments[i].getSimpleName(), fragments[i].isInstance(shown(page)));
        }
    }

    /**
     * Returns the only visible fragment, or null when none is visible; a second visible one fails
     * the assertion at once.
     */
    private static Fragment shown(HomePageActivity page) {
        Fragment visible = null;
        for (Fragment fragment : page.getFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals(null, visible);
                visible = fragment;
            }
        }
        return visible;
    }
}
