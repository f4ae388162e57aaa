/*
 * Tests the renter's side of the "my rent" list: paying escrow, confirming payment, refunds before
 * and after the other party agrees, a refused refund once done, and an appeal with its dispute
 * log. It reuses helpers from the mine-rent tests: `myRent` opens a tab's list, `rental` places a
 * rental in a given state directly in the backend, and `row` takes a row at an index with an
 * expected status text. Several tests set `state` directly to skip steps covered elsewhere, then
 * check the states and the balances, which are in hundredths.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import android.view.View;
import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.rent_fragment.RentTaActivityTest;
import com.solrario.encounter.fargment.RentFragmentTest;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.Rentals;

import static com.solrario.encounter.activity.mine_fragment.myRent.RentMineFragmentTest.myRent;
import static com.solrario.encounter.activity.mine_fragment.myRent.RentMineFragmentTest.rental;
import static com.solrario.encounter.activity.mine_fragment.myRent.RentMineFragmentTest.row;
import static com.solrario.encounter.activity.mine_fragment.myRent.RentMineFragmentTest.text;
import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class MyRentFragmentTest {

    private static Backend.User login(String phone, long coins) {
        Backend.User u = Backend.get().addUser(phone, "pass10");
        Backend.get().addCoins(phone, coins);
        Ui.login(phone, "pass10");
        return u;
    }

    @Test
    public void paysTheEscrowThenConfirmsPaymentWhenDone() {
        // The offerer is created at price "4.0". Renting from them creates the first rental in the
        // backend, and it starts unpaid.
        Backend.User other = RentFragmentTest.offerer("13810000501", "4.0");
        Backend.User me = login("13810000502", 100);
        RentTaActivityTest.rent(other).finish();
        Rentals.Rental r = Backend.get().rentals.rentals.get(0);
        View row = row(myRent(R.id.tv_my_rent), 0, "未托管租金，对方无法查看您的租用信息");
        assertEquals("去托管赏金", text(row, R.id.tv_single_click));
        Ui.click(row.findViewById(R.id.tv_single_click));
        assertEquals(Rentals.PAID, r.state);
        // Escrowing takes 6000 from the renter's 10000.
        assertEquals(4000, me.coins);

        // The state is moved straight to AGREED. On that row, the delete-labelled button confirms
        // payment, which passes the 6000 escrow to the offerer.
        r.state = Rentals.AGREED;
        row = row(myRent(R.id.tv_my_rent), 0, "对方已同意，请准时赴约");
        Ui.click(row.findViewById(R.id.tv_delete));
        assertEquals(Rentals.DONE, r.state);
        assertEquals(6000, other.coins);
        assertEquals(4000, me.coins);
    }

    @Test
    public void asksForRefundsBeforeAndAfterAgreement() {
        Backend.User other = Backend.get().addUser("13810000503", "pass10");
        Backend.User me = login("13810000504", 0);
        // Two rentals are created in the backend. In the list, the PAID one appears at index 0 and
        // the AGREED one at index 1.
        Rentals.Rental agreed = rental(me, other, Rentals.AGREED);
        Rentals.Rental paid = rental(me, other, Rentals.PAID);
        ListView list = myRent(R.id.tv_my_rent);
        Ui.click(row(list, 0, "申请退款").findViewById(R.id.tv_single_click));
        ApplyRefundRentActivity refund = Ui.open(ApplyRefundRentActivity.class, Ui.nextStarted());
        Ui.click(refund, R.id.rl_right_controls);
        assertEquals(Rentals.REFUNDED, paid.state);
        // A refund before agreement returns the escrow at once: 0 becomes 6000.
        assertEquals(6000, me.coins);

        Ui.click(row(list, 1, "对方已同意，请准时赴约").findViewById(R.id.tv_pay_bounty));
        refund = Ui.open(ApplyRefundRentActivity.class, Ui.nextStarted());
        Ui.type(refund, R.id.et_text, "临时有事");
        Ui.click(refund, R.id.rl_right_controls);
        // After agreement a refund only becomes a request, and no coins move.
        assertEquals(Rentals.REFUND_ASKED, agreed.state);
        assertEquals(6000, me.coins);
        // The list is reopened so both rows show their new status texts.
        list = myRent(R.id.tv_my_rent);
        row(list, 0, "已退款");
        row(list, 1, "申请退款中，等待对方同意");
    }

    @Test
    public void refusesARefundOnceDone() {
        Backend.User other = Backend.get().addUser("13810000505", "pass10");
        Backend.User me = login("13810000506", 0);
        Rentals.Rental r = rental(me, other, Rentals.AGREED);
        View row = row(myRent(R.id.tv_my_rent), 0, "对方已同意，请准时赴约");
        // The row is fetched while the rental is AGREED, and then the state is changed to DONE.
        // The refund button is therefore still shown, but the backend refuses the request.
        r.state = Rentals.DONE;
        Ui.click(row.findViewById(R.id.tv_pay_bounty));
        ApplyRefundRentActivity refund = Ui.open(ApplyRefundRentActivity.class, Ui.nextStarted());
        Ui.type(refund, R.id.et_text, "临时有事");
        Ui.click(refund, R.id.rl_right_controls);
        assertEquals("当前状态不能申请退款", Ui.toast());
        assertEquals(Rentals.DONE, r.state);
        assertEquals(0, me.coins);
    }

    @Test
    public void appealsAndSeesTheDispute() {
        Backend.User other = Backend.get().addUser("13810000507", "pass10");
        Backend.User me = login("13810000508", 0);
        Rentals.Rental r = rental(me, other, Rentals.DISPUTED);
        ListView list = myRent(R.id.tv_my_rent);
        // On a disputed row, the pay-bounty button opens the appeal form instead.
        Ui.click(row(list, 0, "对方不同意退款，客服核实中").findViewById(R.id.tv_pay_bounty));
        OnLineComplaintActivity appeal = Ui.open(OnLineComplaintActivity.class, Ui.nextStarted());
        Ui.type(appeal, R.id.et_text, "对方没有来");
        Ui.click(appeal, R.id.rl_right_controls);
        assertEquals("申诉已提交", Ui.toast());
        // The appeal adds the rental's only dispute entry.
        assertEquals(1, r.disputes.size());

        Ui.click(row(list, 0, "对方不同意退款，客服核实中").findViewById(R.id.tv_see_details));
        RentDetailsActivity details = Ui.open(RentDetailsActivity.class, Ui.nextStarted());
        ListView disputes = (ListView) details.findViewById(R.id.lv_details_info);
        // The details screen lists that entry with the renter's nickname and the appeal text.
        View entry = disputes.getAdapter().getView(0, null, disputes);
        assertEquals("对方没有来", text(entry, R.id.tv_user_disputes_info));
        assertEquals(me.nick, text(entry, R.id.tv_user_disputes_name));
    }
}
