/*
 * Tests the meet release form and its coin payment, and provides the `release`, `payWithCoins` and
 * `last` helpers that other meet tests build on. `release` fills the form by working each popup,
 * dialog and picker the form opens, then returns the payment screen. `payWithCoins` handles an
 * account that has no pay password yet. `last` finds the meet a user posted most recently. The
 * tests check the stored meet fields, the escrow state changes and balances in hundredths, and
 * that other payment ways, a short balance and a repeat payment each leave the meet or balance
 * untouched.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.mine_fragment.myAccount.PayActivityTest;
import com.solrario.encounter.activity.mine_fragment.myAccount.PayHasCoinsActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import server.Meets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class ReleaseMeetDetailsActivityTest {

    /** Fills the release form and sends it; returns the payment screen it opens. */
    static PayHasCoinsActivity release(ReleaseMeetDetailsActivity details, String subject, String price) {
        Ui.type(details, R.id.et_meet_theme, subject);
        // The time row opens a popup window. Pressing its confirm button accepts the preselected
        // time.
        Ui.click(details, R.id.rl_meet_time);
        shadowOf(Ui.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ensure).performClick();
        Ui.click(details, R.id.rl_meet_area);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The first child of the form's picker view is the choice list. The same ListView is
        // captured once and reused for both the end-time and the travel pickers.
        ListView choices = (ListView) ((ViewGroup) details.findViewById(R.id.picker_ui_view)).getChildAt(0);
        Ui.click(details, R.id.rl_over_time);
        // End-time choice 1 is stored as endhour "2".
        shadowOf(choices).performItemClick(1);
        Ui.click(details, R.id.rl_how_to_go);
        // Travel choice 0 is stored as "自行前往".
        shadowOf(choices).performItemClick(0);
        Ui.type(details, R.id.et_meet_palce, "解放碑");
        Ui.type(details, R.id.et_meet_coins, price);
        Ui.type(details, R.id.et_supplement_instructions, "不见不散");
        Ui.click(details, R.id.rl_finish);
        // Finishing the form must start the coin-payment screen, which is checked before that
        // screen is opened from the intent.
        Intent pay = Ui.nextStarted();
        assertEquals(PayHasCoinsActivity.class.getName(), pay.getComponent().getClassName());
        return Ui.open(PayHasCoinsActivity.class, pay);
    }

    /** Pays with coins; the pay password is set first when the account has none. */
    static void payWithCoins(PayHasCoinsActivity pay) {
        Ui.click(pay, R.id.tv_pay_coins);
        Ui.click(pay, R.id.tv_pay_right_now);
        // After "pay now", the latest dialog is either the pay-password setup or the password
        // entry.
        Dialog d = ShadowDialog.getLatestDialog();
        // The setup dialog appears only when the account has no pay password. Both fields get the
        // same value, and confirming it brings up the entry dialog, which is confirmed next.
        if (d.findViewById(R.id.et_pay_password_set) != null) {
            ((android.widget.EditText) d.findViewById(R.id.et_pay_password_set)).setText("654321");
            ((android.widget.EditText) d.findViewById(R.id.et_pay_password_done)).setText("654321");
            Ui.click(d.findViewById(R.id.btn_done));
            d = ShadowDialog.getLatestDialog();
        }
        Ui.click(d.findViewById(R.id.btn_done));
    }

    static Meets.Meet last(Backend.User poster) {
        Meets.Meet found = null;
        // The scan keeps overwriting the match, so the result is the poster's last meet in backend
        // order, or null if they have none.
        for (Meets.Meet m : Backend.get().meets.meets) {
            if (m.uid == poster.uid) {
                found = m;
            }
        }
        return found;
    }

    @Test
    public void releasesFromMineAndEscrowsTheBountyWithCoins() {
        Backend.User me = Backend.get().addUser("13809100001", "pass09");
        // Adding 100 coins gives a balance of 10000 in hundredths.
        Backend.get().addCoins("13809100001", 100);
        Ui.login("13809100001", "pass09");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_mine);
        Ui.click(home, R.id.rl_mine_meet_title);
        // The list is built with a controller that is kept, so it can later be paused and resumed
        // to reload its rows.
        ActivityController<ReleaseMeetActivity> list = Robolectric.buildActivity(ReleaseMeetActivity.class,
                Ui.nextStarted()).setup();
        ReleaseMeetActivity mine = list.get();
        Ui.settle();
        Ui.click(mine, R.id.ll_release);
        ReleaseMeetDetailsActivity details = Ui.open(ReleaseMeetDetailsActivity.class, Ui.nextStarted());
        PayHasCoinsActivity pay = release(details, "看电影", "30");
        Meets.Meet m = last(me);
        assertEquals("看电影", m.subject);
        assertEquals("重庆市", m.province);
        assertEquals("渝中区", m.distirct);
        assertEquals("2", m.endhour);
        assertEquals("自行前往", m.arrive);
        assertEquals(Meets.UNPAID, m.state);
        assertEquals("30.00", Ui.text(pay, R.id.tv_amount_pay));
        // Alipay is the payment way selected by default.
        assertEquals(R.id.tv_pay_alipay, PayActivityTest.chosenPayWay(pay));

        payWithCoins(pay);
        assertEquals("支付成功！", Ui.toast());
        assertTrue(pay.isFinishing());
        // Paying with coins for the first time stores the pay password set in the dialog.
        assertEquals("654321", me.payPass);
        assertEquals(Meets.OPEN, m.state);
        // The 30 bounty takes 3000 from the 10000 balance.
        assertEquals(7000, me.coins);
        // Pausing and resuming makes the list fetch again, so row 0 shows the newly paid meet.
        list.pause().resume();
        Ui.settle();
        ListView rows = (ListView) mine.findViewById(R.id.lv_release_list);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("信息发布成功，请耐心等待", ((TextView) row.findViewById(R.id.tv_statue)).getText().toString());
    }

    @Test
    public void wechatAndAlipayLeaveItUnpaidShortCoinsAndASecondPaymentAreRefused() {
        Backend.User me = Backend.get().addUser("13809100002", "pass09");
        Backend.get().addCoins("13809100002", 10);
        Ui.login("13809100002", "pass09");
        PayHasCoinsActivity pay = release(Ui.open(ReleaseMeetDetailsActivity.class), "吃火锅", "20");
        Meets.Meet m = last(me);

        payWithCoins(pay);
        // Ten coins (1000) cannot cover a 2000 bounty, so the payment fails and no coins are
        // taken.
        assertEquals("支付失败", Ui.toast());
        assertEquals(Meets.UNPAID, m.state);
        assertEquals(1000, me.coins);

        // Confirming with Alipay or WeChat does not move the meet out of UNPAID.
        Ui.click(pay, R.id.tv_pay_alipay);
        Ui.click(pay, R.id.tv_pay_right_now);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_done));
        Ui.click(pay, R.id.tv_pay_wechat);
        Ui.click(pay, R.id.tv_pay_right_now);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_done));
        assertEquals(Meets.UNPAID, m.state);

        Backend.get().addCoins("13809100002", 30);
        // The top-up brings the balance to 4000. Paying leaves 2000 and opens the meet. The
        // password already exists, so the helper skips the setup dialog this time.
        payWithCoins(pay);
        assertEquals(Meets.OPEN, m.state);
        assertEquals(2000, me.coins);

        // A pay screen opened without the release intent is expected to refuse a coin payment,
        // with the balance unchanged.
        payWithCoins(Ui.open(PayHasCoinsActivity.class));
        assertEquals("支付失败", Ui.toast());
        assertEquals(2000, me.coins);
    }
}
