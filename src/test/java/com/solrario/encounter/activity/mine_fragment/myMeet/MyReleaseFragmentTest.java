/*
 * Drives the "my released meets" list through whole meet lifecycles against the in-process
 * backend: releasing and paying a bounty, taking applicants, choosing one, confirming payment,
 * refunding, disputing and deleting. Each test creates its own user and logs in, then acts through
 * the screens and checks both the row texts and the backend objects. The static helpers are shared
 * with other tests: `meet` posts through the release form and payment screens, `apply` writes an
 * applicant straight into backend state, and `row` reopens the list each time so it shows fresh
 * server data. Coin balances are checked in hundredths: adding 100 coins gives 10000, and a bounty
 * of "50" takes 5000.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.mine_fragment.myAccount.PayHasCoinsActivity;
import com.solrario.encounter.activity.mine_fragment.myRent.OnLineComplaintActivity;
import com.solrario.encounter.bean.gson.ReleaseMeetBean;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.Meets;

import static com.solrario.encounter.activity.mine_fragment.myMeet.ReleaseMeetDetailsActivityTest.last;
import static com.solrario.encounter.activity.mine_fragment.myMeet.ReleaseMeetDetailsActivityTest.payWithCoins;
import static com.solrario.encounter.activity.mine_fragment.myMeet.ReleaseMeetDetailsActivityTest.release;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class MyReleaseFragmentTest {

    static Backend.User user(String phone, long coins) {
        // Every test account shares this password, and the tests log in with it again later.
        Backend.User u = Backend.get().addUser(phone, "pass09");
        Backend.get().addCoins(phone, coins);
        return u;
    }

    /** Releases a meet through the screens, paid with coins or left unpaid. */
    static Meets.Meet meet(Backend.User me, String subject, boolean paid) {
        // `release` fills every field with price "50" and returns the payment screen that opening
        // the form leads to. An unpaid meet stays in the UNPAID state.
        PayHasCoinsActivity pay = release(Ui.open(ReleaseMeetDetailsActivity.class), subject, "50");
        if (paid) {
            payWithCoins(pay);
        }
        // The newest meet posted by this user is the one just created, because `last` keeps the
        // final match.
        return last(me);
    }

    static Meets.Apply apply(Meets.Meet m, Backend.User u) {
        Meets.Apply a = new Meets.Apply();
        // The id is built from the meet id and user uid, so meet "7" and uid 12 give "a7-12". It
        // is unique for each meet and applicant pair.
        a.id = "a" + m.id + "-" + u.uid;
        a.uid = u.uid;
        a.phone = u.phone;
        a.desc = "我有空";
        a.time = "2026-12-17 10:00:00";
        // Backend state is changed under the Backend monitor, the same way every other direct edit
        // in these tests does it.
        synchronized (Backend.get()) {
            m.applies.add(a);
        }
        return a;
    }

    /** The row of this meet in my released meets, as a newly opened list shows it. */
    static View row(Meets.Meet m) {
        // A new list screen is opened on each call, so the row reflects the backend state at this
        // moment rather than an older adapter.
        ReleaseMeetActivity a = Ui.open(ReleaseMeetActivity.class);
        ListView lv = (ListView) a.findViewById(R.id.lv_release_list);
        // The scan stops before the final adapter position. When no row matches, it returns null,
        // and the delete test relies on that.
        for (int i = 0; i < lv.getAdapter().getCount() - 1; i++) {
            if (((ReleaseMeetBean.InfoBean) lv.getAdapter().getItem(i)).getId().equals(m.id)) {
                return lv.getAdapter().getView(i, null, lv);
            }
        }
        return null;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void tracksAChoosesAnApplicantAndConfirmsTheMeet() {
        // The applicant starts with no coins, so the 5000 they end with can only come from the
        // confirmed payment.
        Backend.User me = user("13809200001", 100);
        Backend.User x = user("13809200002", 0);
        Ui.login("13809200001", "pass09");
        Meets.Meet m = meet(me, "爬山", true);
        // A freshly paid meet with no applicants shows the waiting status.
        assertEquals("信息发布成功，请耐心等待", text(row(m), R.id.tv_statue));
        apply(m, x);

        View r = row(m);
        // One applicant changes the status. The same row then offers a refund on the left and
        // choosing an applicant on the right.
        assertEquals("有人申请参加约会", text(r, R.id.tv_statue));
        r.findViewById(R.id.ll_sign_up).performClick();
        // Tapping the applicant area only starts a screen, and that screen is given the meet id as
        // its "id" extra.
        assertEquals(m.id, Ui.nextStarted().getStringExtra("id"));
        assertEquals("申请退款", text(r, R.id.tv_left));
        assertEquals("去选定报名人", text(r, R.id.tv_right));
        r.findViewById(R.id.tv_right).performClick();
        // The intent started by the right-hand button opens the applicant list, with this one
        // applicant at position 0.
        WhoApplyActivity who = Ui.open(WhoApplyActivity.class, Ui.nextStarted());
        ListView lv = (ListView) who.findViewById(R.id.lv_my_friend_list);
        View applicant = lv.getAdapter().getView(0, null, lv);
        assertEquals(x.nick, text(applicant, R.id.tv_user_name));
        assertEquals("选择Ta", text(applicant, R.id.tv_choose_ta));
        Ui.click(applicant.findViewById(R.id.tv_choose_ta));
        // Choosing through the screen moves the meet to CHOSEN and records the applicant as
        // `chosen`.
        assertEquals(Meets.CHOSEN, m.state);
        assertEquals(x.uid, m.chosen.uid);

        r = row(m);
        assertEquals("已选定约会对象", text(r, R.id.tv_statue));
        assertEquals("约会结束，确认付款", text(r, R.id.tv_right));
        Ui.click(r.findViewById(R.id.tv_right));
        assertEquals("付款成功，约会已完成", Ui.toast());
        assertEquals(Meets.DONE, m.state);
        // Confirming moves the 5000 bounty to the chosen applicant and leaves the poster's balance
        // at 5000.
        assertEquals(5000, x.coins);
        assertEquals(5000, me.coins);
        r = row(m);
        assertEquals("已完成", text(r, R.id.tv_statue));
        // A finished meet hides the action bar of its row.
        assertEquals(View.GONE, r.findViewById(R.id.rl_all_click).getVisibility());

        // no refund once done
        Intent refund = new Intent(Ui.app(), ApplyMeetRefundActivity.class).putExtra("id", m.id);
        // The refund screen is opened directly with the meet id, because a done row offers no
        // refund button.
        ApplyMeetRefundActivity ask = Ui.open(ApplyMeetRefundActivity.class, refund);
        Ui.type(ask, R.id.et_text, "不去了");
        Ui.click(ask, R.id.rl_right_controls);
        assertEquals("当前状态不能申请退款", Ui.toast());
        // The order-refund screen takes the meet's order id instead. Submitting it on a done meet
        // must change neither the state nor the balance.
        Intent cancel = new Intent(Ui.app(), ApplyRefundActivity.class).putExtra("id", m.orderId);
        Ui.click(Ui.open(ApplyRefundActivity.class, cancel), R.id.rl_right_controls);
        assertEquals(Meets.DONE, m.state);
        assertEquals(5000, me.coins);
    }

    @Test
    public void cancelsBeforeChoosingAndGetsTheBountyBack() {
        Backend.User me = user("13809200011", 100);
        Ui.login("13809200011", "pass09");
        Meets.Meet m = meet(me, "喝咖啡", true);
        // Paying the 50 bounty takes 10000 down to 5000.
        assertEquals(5000, me.coins);
        View r = row(m);
        // Before anyone is chosen, the row has one button, and that button asks for a refund.
        assertEquals("申请退款", text(r, R.id.tv_single_click));
        r.findViewById(R.id.tv_single_click).performClick();
        ApplyRefundActivity refund = Ui.open(ApplyRefundActivity.class, Ui.nextStarted());
        Ui.click(refund, R.id.rl_right_controls);
        assertTrue(refund.isFinishing());
        assertEquals(Meets.REFUNDED, m.state);
        // Cancelling returns the full bounty, so the balance goes back to 10000.
        assertEquals(10000, me.coins);
        assertEquals("已退款", text(row(m), R.id.tv_statue));
    }

    @Test
    public void asksARefundThatIsRefusedThenAppealsAndReadsTheLog() {
        Backend.User me = user("13809200021", 100);
        Backend.User x = user("13809200022", 0);
        Ui.login("13809200021", "pass09");
        Meets.Meet m = meet(me, "打球", true);
        Meets.Apply a = apply(m, x);
        // The meet is put into CHOSEN directly with the applicant as partner, which skips the
        // choose step covered by the first test.
        synchronized (Backend.get()) {
            m.chosen = a;
            m.state = Meets.CHOSEN;
        }
        View r = row(m);
        assertEquals("申请退款", text(r, R.id.tv_left));
        r.findViewById(R.id.tv_left).performClick();
        ApplyMeetRefundActivity ask = Ui.open(ApplyMeetRefundActivity.class, Ui.nextStarted());
        Ui.type(ask, R.id.et_text, "临时有事");
        Ui.click(ask, R.id.rl_right_controls);
        assertEquals(Meets.REFUND_ASKED, m.state);
        r = row(m);
        // A pending refund still leaves the confirm-payment button on the row.
        assertEquals("申请退款中，等待对方同意", text(r, R.id.tv_statue));
        assertEquals("约会结束，确认付款", text(r, R.id.tv_right));
        Ui.click(r.findViewById(R.id.tv_right));
        assertEquals("付款成功，约会已完成", Ui.toast());
        assertEquals(Meets.DONE, m.state);
        // After the confirm step is checked, the state is set back to REFUND_ASKED so the partner
        // can answer the refund request.
        synchronized (Backend.get()) {
            m.state = Meets.REFUND_ASKED;
        }

        Ui.login("13809200022", "pass09");
        // The partner's own list of applied meets is used here, and its row offers a refusal.
        View mine = MyApplyForFragmentTest.row(m);
        assertEquals("不同意退款", text(mine, R.id.tv_right));
        mine.findViewById(R.id.tv_right).performClick();
        DisagreeRefundActivity no = Ui.open(DisagreeRefundActivity.class, Ui.nextStarted());
        Ui.type(no, R.id.et_text, "我已经到了");
        Ui.click(no, R.id.rl_right_controls);
        // Refusing with a reason moves the meet into DISPUTED.
        assertEquals(Meets.DISPUTED, m.state);

        Ui.login("13809200021", "pass09");
        r = row(m);
        assertEquals("对方不同意退款，客服核实中", text(r, R.id.tv_statue));
        assertEquals("我要申诉", text(r, R.id.tv_left));
        r.findViewById(R.id.tv_left).performClick();
        Intent appeal = Ui.nextStarted();
        // The appeal screen is started with type "1".
        assertEquals("1", appeal.getStringExtra("type"));
        OnLineComplaintActivity complaint = Ui.open(OnLineComplaintActivity.class, appeal);
        Ui.type(complaint, R.id.et_text, "对方没有来");
        Ui.click(complaint, R.id.rl_right_controls);
        // The dispute log is expected to hold three entries once the appeal is added.
        assertEquals(3, m.disputes.size());

        // The row fetched before the appeal is reused here. Its details button opens the dispute
        // log for this meet.
        r.findViewById(R.id.tv_see_details).performClick();
        ComplaintDetailsActivity log = Ui.open(ComplaintDetailsActivity.class, Ui.nextStarted());
        ListView lv = (ListView) log.findViewById(R.id.lv_details_info);
        assertEquals(3, lv.getAdapter().getCount());
        // In the log, the partner's refusal sits at position 1 in the user column, and the
        // poster's appeal sits at position 2 in the other column.
        assertEquals("我已经到了", text(lv.getAdapter().getView(1, null, lv), R.id.tv_user_disputes_info));
        assertEquals("对方没有来", text(lv.getAdapter().getView(2, null, lv), R.id.tv_other_disputes_info));
        // Confirming earlier paid the partner, so none of the refund steps returned coins to the
        // poster.
        assertEquals(5000, me.coins);
    }

    @Test
    public void paysAnUnpaidMeetFromItsRowAndDeletesAnother() {
        Backend.User me = user("13809200031", 100);
        Ui.login("13809200031", "pass09");
        Meets.Meet first = meet(me, "逛街", false);
        // A second meet at price "22" is released and left unpaid, so the list holds two unpaid
        // meets.
        release(Ui.open(ReleaseMeetDetailsActivity.class), "唱歌", "22");
        Meets.Meet second = last(me);
        // the rows as the list shows them: the newest first, each bound in turn
        ListView lv = (ListView) Ui.open(ReleaseMeetActivity.class).findViewById(R.id.lv_release_list);
        // The first child after any header views is the newest meet, here the "22" one, as the
        // list actually laid it out.
        View r = lv.getChildAt(lv.getHeaderViewsCount());
        assertEquals("唱歌", text(r, R.id.tv_release_context));
        assertEquals("未托管赏金，信息还未生效", text(r, R.id.tv_statue));
        assertEquals("去托管赏金", text(r, R.id.tv_left));
        r.findViewById(R.id.tv_left).performClick();
        PayHasCoinsActivity pay = Ui.open(PayHasCoinsActivity.class, Ui.nextStarted());
        // The payment screen shows the same amount text as the row's price.
        assertEquals(text(r, R.id.tv_release_Price), Ui.text(pay, R.id.tv_amount_pay));
        payWithCoins(pay);
        assertEquals(Meets.OPEN, second.state);
        assertEquals(Meets.UNPAID, first.state);
        // Only the second meet is paid: 10000 minus 2200 leaves 7800, and the first meet stays
        // UNPAID.
        assertEquals(7800, me.coins);

        r = row(first);
        assertEquals("删除", text(r, R.id.tv_right));
        // The unpaid first meet can be deleted from its row's right-hand button.
        Ui.click(r.findViewById(R.id.tv_right));
        assertEquals("删除成功", Ui.toast());
        assertTrue(first.deleted);
        // Once the deleted flag is set, the meet no longer appears in a freshly opened list.
        assertNull(row(first));
    }
}
