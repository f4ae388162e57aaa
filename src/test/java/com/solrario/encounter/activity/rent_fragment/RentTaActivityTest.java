/*
 * Tests renting from the rent square and paying for it. The rent helper finds the other user's
 * offer in the square, submits a contact and returns the payment screen. Paying with coins sets a
 * payment password on first use, confirms, marks the rental PAID and takes the coins. Choosing
 * WeChat or Alipay and confirming leaves both the rental and its order unpaid.
 */
package com.solrario.encounter.activity.rent_fragment;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.mine_fragment.myAccount.PayHasCoinsActivity;
import com.solrario.encounter.bean.gson.RentFragmentBean;
import com.solrario.encounter.fargment.RentFragmentTest;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import server.Rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class RentTaActivityTest {

    /** From the rent square: "租Ta" on the offer of that user, the contact typed, submitted; the payment screen it opens. */
    public static PayHasCoinsActivity rent(Backend.User other) {
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_rent);
        ListView list = (ListView) home.findViewById(R.id.rlv_user_info);
        int at = 0;
        // The search has no upper bound: if the offer is missing, reading past the last item ends
        // the test with an error.
        while (!((RentFragmentBean.InfoBean) list.getAdapter().getItem(at)).getUid().equals(String.valueOf(other.uid))) {
            at++;
        }
        Ui.click(list.getAdapter().getView(at, null, list).findViewById(R.id.rl_rent_determine));
        RentTaActivity rentTa = Ui.open(RentTaActivity.class, Ui.nextStarted());
        // The offer made by RentFragmentTest.offerer is expected to carry this skill.
        assertEquals("陪练羽毛球", Ui.text(rentTa, R.id.tv_rent_context));
        Ui.type(rentTa, R.id.et_contact_way, "13700000000");
        Ui.click(rentTa, R.id.rl_right_controls);
        Intent pay = Ui.nextStarted();
        assertEquals(PayHasCoinsActivity.class.getName(), pay.getComponent().getClassName());
        return Ui.open(PayHasCoinsActivity.class, pay);
    }

    private static Rentals.Rental last() {
        // Reads index 0 as the rental just created; the first test checks this by comparing the
        // renter with the logged-in user.
        return Backend.get().rentals.rentals.get(0);
    }

    @Test
    public void rentsAndPaysWithCoins() {
        Backend.User other = RentFragmentTest.offerer("13810000201", "4.0");
        Backend.User me = Backend.get().addUser("13810000202", "pass10");
        // 100 coins are stored as 10000 hundredths, as the second test's final assertion shows.
        Backend.get().addCoins("13810000202", 100);
        Ui.login("13810000202", "pass10");
        PayHasCoinsActivity pay = rent(other);
        Rentals.Rental r = last();
        assertEquals(me.uid, r.renter);
        assertEquals(Rentals.UNPAID, r.state);
        // The rental starts UNPAID, and its amount is shown as 60.00, which is 6000 in hundredths.
        assertEquals("60.00", Ui.text(pay, R.id.tv_amount_pay));

        Ui.click(pay, R.id.tv_pay_coins);
        Ui.click(pay, R.id.tv_pay_right_now);
        // This account has no payment password yet, so paying first opens a dialog to set one.
        // Both fields must hold the same six digits.
        Dialog setPass = ShadowDialog.getLatestDialog();
        ((EditText) setPass.findViewById(R.id.et_pay_password_set)).setText("246810");
        ((EditText) setPass.findViewById(R.id.et_pay_password_done)).setText("246810");
        Ui.click(setPass.findViewById(R.id.btn_done));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Setting the password leads to a separate confirm dialog, so confirm must be a different
        // dialog from setPass.
        assertTrue(confirm != setPass);
        Ui.click(confirm.findViewById(R.id.btn_done));

        assertEquals("支付成功！", Ui.toast());
        assertTrue(pay.isFinishing());
        assertEquals(Rentals.PAID, r.state);
        // 10000 - 6000 leaves 4000 with the renter. The offerer still has 0, so the payment is not
        // credited to them at this step.
        assertEquals(4000, me.coins);
        assertEquals(0, other.coins);
    }

    @Test
    public void weChatAndAlipayLeaveItUnpaid() {
        Backend.User other = RentFragmentTest.offerer("13810000203", "4.0");
        Backend.User me = Backend.get().addUser("13810000204", "pass10");
        // With a payment password already stored, each pay attempt shows only one dialog to
        // confirm.
        me.payPass = "246810";
        Backend.get().addCoins("13810000204", 100);
        Ui.login("13810000204", "pass10");
        PayHasCoinsActivity pay = rent(other);
        for (int way : new int[]{R.id.tv_pay_wechat, R.id.tv_pay_alipay}) {
            Ui.click(pay, way);
            Ui.click(pay, R.id.tv_pay_right_now);
            // The latest dialog's done button is tapped once for WeChat and once for Alipay.
            Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_done));
        }
        assertEquals(Rentals.UNPAID, last().state);
        assertFalse(Backend.get().orders.get(last().orderId).paid);
        // Neither way touches the coin balance, which stays at the 10000 added above.
        assertEquals(10000, me.coins);
    }
}
