/*
 * Buys rent top placement from the wallet and checks the order it creates before payment, using
 * the picker helper from UpdataSvipActivityTest.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import com.solrario.encounter.R;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static com.solrario.encounter.testsupport.Ui.follow;
import static com.solrario.encounter.activity.mine_fragment.myAccount.MyAccountActivityTest.wallet;
import static com.solrario.encounter.activity.mine_fragment.myAccount.PayActivityTest.lastOrder;
import static com.solrario.encounter.activity.mine_fragment.myAccount.UpdataSvipActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(BackendTestRunner.class)
public class TopServiceActivityTest {

    @Test
    public void buyingRentTopCreatesItsOrderAndReachesPayment() {
        TopServiceActivity t = follow(wallet("13812000301", 0, null), R.id.rl_mine_account_top_title, TopServiceActivity.class);
        Ui.click(t, R.id.rb_rent_top);
        Ui.click(t, R.id.ll_choose_length);
        // Picks the second row of the length picker, which the expected price below reflects.
        pick(t.findViewById(R.id.picker_ui_view), 1);
        PayActivity p = follow(t, R.id.btn_but_top_service, PayActivity.class);
        Backend.Order o = lastOrder("13812000301");
        assertEquals("top", o.type);
        // 50 × 6 × 100 gives 30000 hundredths, which the payment screen shows as 300.00.
        assertEquals(50 * 6 * 100L, o.price);
        assertFalse(o.paid);
        assertEquals("300.00", Ui.text(p, R.id.tv_amount_pay));
    }
}
