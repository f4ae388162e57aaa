/*
 * Opens the certification center from the Mine tab and checks that each of its five entries starts
 * its own certification screen. Pressing save on each of those screens must leave it open and show
 * no toast.
 */
package com.solrario.encounter.activity.mine_fragment.certification;

import android.app.Activity;
import android.content.Intent;

import com.solrario.encounter.R;
import com.solrario.encounter.fargment.MineFragmentTest;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(BackendTestRunner.class)
public class CertificationCenterActivityTest {

    @Test
    public void opensTheFiveCertificationScreens() {
        CertificationCenterActivity center = MineFragmentTest.openFromMine("13811000701",
                R.id.ll_user_certification, CertificationCenterActivity.class);
        // Each row pairs an entry's view id with the activity class its tap must start.
        Object[][] rows = {{R.id.tv_phone_certification, CertificationPhoneActivity.class},
                {R.id.tv_qq_certification, CertificationQqActivity.class},
                {R.id.tv_email_certification, CertificationEmailActivity.class},
                {R.id.tv_video_certification, CertificationVideoActivity.class},
                {R.id.tv_card_certification, CertificationCardActivity.class}};
        for (Object[] row : rows) {
            Ui.click(center, (Integer) row[0]);
            Intent next = Ui.nextStarted();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // The unchecked cast is needed because the table holds the classes as plain Objects.
            @SuppressWarnings("unchecked")
            Activity screen = Ui.open((Class<Activity>) row[1], next);
            // the save buttons are left empty in the first commit: nothing is sent or shown
            Ui.click(screen, R.id.rl_save);
            assertFalse(screen.isFinishing());
            assertNull(Ui.toast());
        }
    }
}
