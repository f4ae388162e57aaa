/*
 * Opens the three info pages from the top-up screen and checks that each one closes on its back
 * button.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.app.Activity;

import com.solrario.encounter.R;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import static com.solrario.encounter.testsupport.Ui.follow;
import static com.solrario.encounter.activity.mine_fragment.myAccount.MyAccountActivityTest.wallet;
import static org.junit.Assert.assertTrue;

/** The pages that tell what coins, stamps and member types are, opened from the top-up screen. */
@RunWith(BackendTestRunner.class)
public class WhatIsCoinsActivityTest {

    @Test
    public void infoPagesOpenFromTopUpAndGoBack() {
        TopUpActivity t = follow(wallet("13812001001", 0, null), R.id.tv_top_up, TopUpActivity.class);
        // All three pages are followed while the array is built, before any back click, so each
        // follow starts from the same top-up screen.
        for (Activity page : new Activity[]{follow(t, R.id.tv_coins, WhatIsCoinsActivity.class),
                follow(t, R.id.tv_stamps, WhatIsStampsActivity.class), follow(t, R.id.tv_member_type, MemberTypeActivity.class)}) {
            Ui.click(page, R.id.rl_return_back);
            // Tapping back finishes the page, which isFinishing confirms without the page being
            // destroyed.
            assertTrue(page.isFinishing());
        }
    }
}
