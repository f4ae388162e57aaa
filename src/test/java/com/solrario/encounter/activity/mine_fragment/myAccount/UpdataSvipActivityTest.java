/*
 * Checks the SVIP upgrade screen. Choosing a site and a duration prices the upgrade and creates an
 * unpaid order, and upgrading without a site is refused. pick, also used by the top service test,
 * taps a row of a picker view.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.view.ViewGroup;
import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static com.solrario.encounter.testsupport.Ui.follow;
import static com.solrario.encounter.activity.mine_fragment.myAccount.MyAccountActivityTest.wallet;
import static com.solrario.encounter.activity.mine_fragment.myAccount.PayActivityTest.lastOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class UpdataSvipActivityTest {

    /** Taps the picker's row at this position. */
    static void pick(ViewGroup picker, int position) {
        // The picker's first child must be a ListView. Settling afterwards lets the click handlers
        // run before the caller reads the screen.
        shadowOf((ListView) picker.getChildAt(0)).performItemClick(position);
        Ui.settle();
    }

    @Test
    public void upgradeForASiteCreatesItsOrderAndReachesPayment() {
        UpdataSvipActivity s = follow(wallet("13812000201", 0, null), R.id.rl_upgrade_title, UpdataSvipActivity.class);
        Ui.click(s, R.id.ll_fen_zhan);
        // Site row 0 is expected to match the backend's first site, whose vipPrice is read below.
        pick(s.findViewById(R.id.picker_ui_view), 0);
        Ui.click(s, R.id.rl_time_choose);
        pick(s.findViewById(R.id.picker_ui_view), 1);
        Backend.Site site = Backend.get().sites.get(0);
        // With duration row 1, the shown price is ten times vipPrice in whole coins. The order
        // stores it in hundredths (vipPrice × 1000), and the pay screen adds two decimals. For a
        // vipPrice of 30 that gives "300", 30000 and "300.00".
        assertEquals(String.valueOf(site.vipPrice * 10), Ui.text(s, R.id.tv_svip_price));
        PayActivity p = follow(s, R.id.btn_upgrade, PayActivity.class);
        Backend.Order o = lastOrder("13812000201");
        assertEquals("upvip", o.type);
        assertEquals(site.vipPrice * 1000L, o.price);
        assertFalse(o.paid);
        assertEquals(String.format("%d.00", site.vipPrice * 10), Ui.text(p, R.id.tv_amount_pay));
    }

    @Test
    public void upgradeWithoutASiteIsRefused() {
        UpdataSvipActivity s = follow(wallet("13812000202", 0, null), R.id.rl_upgrade_title, UpdataSvipActivity.class);
        Ui.click(s, R.id.btn_upgrade);
        assertEquals("请选择SVIP地址！", Ui.toast());
        // No order is created for the account, so lastOrder returns null.
        assertNull(lastOrder("13812000202"));
    }
}
