/*
 * Tests for the rented side of a rental, as seen on the "my rent" screen. The rental helper writes
 * a Rentals.Rental straight into the backend in a chosen state, standing in for steps the renter
 * took earlier. The myRent helper walks from the Mine tab to the list of the selected tab, and row
 * checks a row's status text. Each test then taps the row's buttons and asserts the rental's state
 * and the renter's coins. Rows are built from the adapter at the moment they are read, so a list
 * held across backend changes still shows its older rows.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.Rentals;

import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class RentMineFragmentTest {

    /** A rental between two people, already in the given state (as the other side's earlier steps left it). */
    static Rentals.Rental rental(Backend.User renter, Backend.User rented, String state) {
        Rentals.Rental r = new Rentals.Rental();
        // The id joins the renter's uid with the list size before the insert. Two rentals for the
        // same renter, created back to back, get ids ending -0 and -1.
        r.id = "r" + renter.uid + "-" + Backend.get().rentals.rentals.size();
        r.renter = renter.uid;
        r.rented = rented.uid;
        // 6000 is in hundredths. A refund returns exactly this amount to the renter, as the coin
        // assertions below expect.
        r.price = 6000;
        r.phone = renter.phone;
        r.time = "2026-12-17 10:00:00";
        r.state = state;
        // Inserting at index 0 puts the newest rental first. For two rentals created in a row, the
        // later one is row 0 and the earlier one is row 1 in the list.
        Backend.get().rentals.rentals.add(0, r);
        return r;
    }

    /** Mine tab → 我的出租, logged in as this account; tab is R.id.tv_rent_mine or R.id.tv_my_rent. */
    static ListView myRent(int tab) {
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_mine);
        Ui.click(home, R.id.rl_mine_rent_title);
        MyRentActivity myRent = Ui.open(MyRentActivity.class, Ui.nextStarted());
        Ui.click(myRent, tab);
        // The tab click leaves its own fragment visible. The first fragment that is not hidden is
        // taken as the one holding lv_rent_list.
        for (Fragment f : myRent.getFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return (ListView) f.getView().findViewById(R.id.lv_rent_list);
            }
        }
        // Reached only when every fragment is hidden, so the tab click showed no list.
        throw new AssertionError("no list shown");
    }

    /** Row i's view, checked to show this status. */
    static View row(ListView list, int i, String status) {
        // The view is built with no recycled view, so it reflects the adapter's data as it stood
        // when the list was loaded.
        View row = list.getAdapter().getView(i, null, list);
        assertEquals(status, text(row, R.id.tv_statue));
        return row;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Backend.User login(String phone) {
        Backend.User u = Backend.get().addUser(phone, "pass10");
        Ui.login(phone, "pass10");
        return u;
    }

    @Test
    public void agreesToARentalThenReminds() {
        Backend.User renter = Backend.get().addUser("13810000401", "pass10");
        Backend.User me = login("13810000402");
        Rentals.Rental r = rental(renter, me, Rentals.PAID);
        // A PAID rental shows the waiting-for-confirmation status, and its tv_pay_bounty button is
        // labelled as the agree action.
        View row = row(myRent(R.id.tv_rent_mine), 0, "对方已付款到去邂逅平台，等待您的确认");
        assertEquals("同意租用", text(row, R.id.tv_pay_bounty));
        Ui.click(row.findViewById(R.id.tv_pay_bounty));
        assertEquals(Rentals.AGREED, r.state);

        // The list is opened again so the row shows the AGREED status. The remind button then
        // raises reminds from 0 to 1 and shows the reminded toast.
        row = row(myRent(R.id.tv_rent_mine), 0, "对方等待您准时赴约");
        Ui.click(row.findViewById(R.id.tv_single_click));
        assertEquals("已提醒对方", Ui.toast());
        assertEquals(1, r.reminds);
    }

    @Test
    public void refusesARentalWithAReason() {
        Backend.User renter = Backend.get().addUser("13810000403", "pass10");
        Backend.User me = login("13810000404");
        Rentals.Rental r = rental(renter, me, Rentals.PAID);
        // On a PAID rental, tv_delete is the refuse button. It starts DisagreeRefundRentActivity
        // with mRentStype set to disagree_rental.
        Ui.click(row(myRent(R.id.tv_rent_mine), 0, "对方已付款到去邂逅平台，等待您的确认").findViewById(R.id.tv_delete));
        Intent intent = Ui.nextStarted();
        assertEquals("disagree_rental", intent.getStringExtra("mRentStype"));
        DisagreeRefundRentActivity disagree = Ui.open(DisagreeRefundRentActivity.class, intent);
        Ui.type(disagree, R.id.et_text, "那天没空");
        Ui.click(disagree, R.id.rl_right_controls);
        assertEquals(Rentals.CANCELLED, r.state);
        // Cancelling returns the whole 6000 price to the renter's coins.
        assertEquals(6000, renter.coins);
        row(myRent(R.id.tv_rent_mine), 0, "租用已取消");
    }

    @Test
    public void answersRefundRequestsAndDisputes() {
        Backend.User renter = Backend.get().addUser("13810000405", "pass10");
        Backend.User me = login("13810000406");
        Rentals.Rental agreed = rental(renter, me, Rentals.REFUND_ASKED);
        Rentals.Rental disputed = rental(renter, me, Rentals.REFUND_ASKED);
        // Both rentals ask for a refund. disputed was inserted last, so it is row 0; agreed is row
        // 1.
        ListView list = myRent(R.id.tv_rent_mine);
        // Refusing a refund request goes through the same reason screen as refusing a rental, but
        // here it moves the rental to DISPUTED.
        Ui.click(row(list, 0, "对方要求退款，等待您的处理").findViewById(R.id.tv_delete));
        DisagreeRefundRentActivity disagree = Ui.open(DisagreeRefundRentActivity.class, Ui.nextStarted());
        Ui.type(disagree, R.id.et_text, "对方迟到了");
        Ui.click(disagree, R.id.rl_right_controls);
        assertEquals(Rentals.DISPUTED, disputed.state);
        // The list is not reopened, so row 1 still shows agreed's refund-request status. Agreeing
        // refunds it and credits the renter its 6000.
        Ui.click(row(list, 1, "对方要求退款，等待您的处理").findViewById(R.id.tv_pay_bounty));
        assertEquals(Rentals.REFUNDED, agreed.state);
        assertEquals(6000, renter.coins);

        list = myRent(R.id.tv_rent_mine);
        // After reopening, the disputed rental shows the under-review status. Its details screen
        // lists the reason typed above.
        Ui.click(row(list, 0, "客服核实中").findViewById(R.id.tv_see_details));
        ReleaseDetailsActivity details = Ui.open(ReleaseDetailsActivity.class, Ui.nextStarted());
        ListView disputes = (ListView) details.findViewById(R.id.lv_details_info);
        assertEquals("对方迟到了", text(disputes.getAdapter().getView(0, null, disputes), R.id.tv_other_disputes_info));
        Ui.click(row(list, 0, "客服核实中").findViewById(R.id.tv_pay_bounty));
        assertEquals(Rentals.REFUNDED, disputed.state);
        // Agreeing to the refund of the disputed rental too adds a second 6000, so the renter
        // holds 6000 + 6000 = 12000.
        assertEquals(12000, renter.coins);
    }

    @Test
    public void agreesOnlyToWhatIsStillAsked() {
        Backend.User renter = Backend.get().addUser("13810000407", "pass10");
        Backend.User me = login("13810000408");
        Rentals.Rental asked = rental(renter, me, Rentals.PAID);
        Rentals.Rental refund = rental(renter, me, Rentals.REFUND_ASKED);
        ListView list = myRent(R.id.tv_rent_mine);
        // Both buttons are taken from rows built before the states change. refund was inserted
        // last, so it is row 0.
        View agreeRefund = row(list, 0, "对方要求退款，等待您的处理").findViewById(R.id.tv_pay_bounty);
        View agreeRental = row(list, 1, "对方已付款到去邂逅平台，等待您的确认").findViewById(R.id.tv_pay_bounty);
        // meanwhile the renter took the escrow back, and closed the other one by paying
        asked.state = Rentals.REFUNDED;
        refund.state = Rentals.DONE;
        // Each stale button is rejected with its own toast, and neither rental's state changes.
        Ui.click(agreeRental);
        assertEquals("当前状态不能操作", Ui.toast());
        Ui.click(agreeRefund);
        assertEquals("当前状态不能退款", Ui.toast());
        assertEquals(Rentals.REFUNDED, asked.state);
        assertEquals(Rentals.DONE, refund.state);
        // No refund was paid out, so the renter's coins stay at 0.
        assertEquals(0, renter.coins);
    }
}
