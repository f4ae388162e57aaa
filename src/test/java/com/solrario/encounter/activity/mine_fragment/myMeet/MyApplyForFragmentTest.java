/*
 * Checks the list of meets that the logged-in user applied to, covering each state's status text
 * and buttons. meet builds a meet with the applicant's application directly on the backend, and
 * marks that application chosen for every state except OPEN. row opens a fresh my-applications
 * list and returns the view for the meet's id. Tests change a meet's state on the backend between
 * reads, then use its buttons to remind, refund, appeal and read the dispute log. user, apply and
 * text come from MyReleaseFragmentTest.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.mine_fragment.myRent.OnLineComplaintActivity;
import com.solrario.encounter.bean.gson.MyApplyForBean;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.Meets;

import static com.solrario.encounter.activity.mine_fragment.myMeet.MyReleaseFragmentTest.apply;
import static com.solrario.encounter.activity.mine_fragment.myMeet.MyReleaseFragmentTest.text;
import static com.solrario.encounter.activity.mine_fragment.myMeet.MyReleaseFragmentTest.user;
import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class MyApplyForFragmentTest {

    /** The row of this meet in my applications, as a newly opened list shows it. */
    static View row(Meets.Meet m) {
        ReleaseMeetActivity a = Ui.open(ReleaseMeetActivity.class);
        Ui.click(a, R.id.tv_my_apply);
        ListView lv = (ListView) a.findViewById(R.id.lv_apply_list);
        // The last adapter position is never compared, and a meet that is not found yields null.
        for (int i = 0; i < lv.getAdapter().getCount() - 1; i++) {
            if (((MyApplyForBean.InfoBean) lv.getAdapter().getItem(i)).getId().equals(m.id)) {
                return lv.getAdapter().getView(i, null, lv);
            }
        }
        return null;
    }

    /** A paid meet of the poster that the applicant applied to, chosen or not. */
    private static Meets.Meet meet(Backend.User poster, Backend.User applicant, String state) {
        Meets.Meet m = new Meets.Meet();
        // The id is derived from the applicant's uid, so two meets built for the same applicant
        // share it unless one is renamed.
        m.id = String.valueOf(910000 + applicant.uid);
        m.uid = poster.uid;
        m.site = poster.site;
        m.subject = "看展览";
        m.datetime = "2030-01-01 19:00";
        m.endhour = "2";
        m.address = "美术馆";
        m.description = "一起";
        // 3000 hundredths is the amount a refund later returns to the poster.
        m.price = 3000;
        m.state = state;
        Meets.Apply a = apply(m, applicant);
        if (!state.equals(Meets.OPEN)) {
            m.chosen = a;
        }
        // The meet is added while the Backend object's lock is held.
        synchronized (Backend.get()) {
            Backend.get().meets.meets.add(m);
        }
        return m;
    }

    @Test
    public void tracksMyApplicationsAndRemindsThePoster() {
        Backend.User poster = user("13809300001", 0);
        Backend.User me = user("13809300002", 0);
        Meets.Meet m = meet(poster, me, Meets.OPEN);
        Ui.login("13809300002", "pass09");
        View r = row(m);
        assertEquals("申请已提交，等待对方确定", text(r, R.id.tv_statue));
        assertEquals(View.GONE, r.findViewById(R.id.rl_all_click).getVisibility());

        // A state change on the backend shows up only in a newly opened list, so row is called
        // again.
        m.state = Meets.CHOSEN;
        m.chosen = m.applies.get(0);
        r = row(m);
        assertEquals("恭喜您被选中，请准时赴约", text(r, R.id.tv_statue));
        assertEquals("提醒对方付款", text(r, R.id.tv_right));
        // Each remind tap is counted on the meet: one tap gives reminds 1.
        Ui.click(r.findViewById(R.id.tv_right));
        assertEquals("已提醒对方付款", Ui.toast());
        assertEquals(1, m.reminds);
    }

    @Test
    public void agreesToARefundRequest() {
        Backend.User poster = user("13809300011", 0);
        Backend.User me = user("13809300012", 0);
        Meets.Meet m = meet(poster, me, Meets.REFUND_ASKED);
        Meets.Meet chosen = meet(user("13809300013", 0), me, Meets.CHOSEN);
        // Renamed so that it does not share the refund meet's id, since both were built for the
        // same applicant.
        chosen.id = "92" + me.uid;
        Ui.login("13809300012", "pass09");
        View r = row(m);
        assertEquals("对方要求退款，等待您的处理", text(r, R.id.tv_statue));
        assertEquals("同意退款", text(r, R.id.tv_left));

        // the refund request's row reused for the chosen meet: its label does nothing
        ReleaseMeetActivity a = Ui.open(ReleaseMeetActivity.class);
        Ui.click(a, R.id.tv_my_apply);
        ListView lv = (ListView) a.findViewById(R.id.lv_apply_list);
        // The chosen meet is listed first.
        assertEquals(chosen.id, ((MyApplyForBean.InfoBean) lv.getAdapter().getItem(0)).getId());
        // The view built for row 1, the refund meet, is passed as the view to reuse for row 0. The
        // reused view must take the chosen meet's label, and clicking it must leave the refund
        // request untouched.
        View reused = lv.getAdapter().getView(0, lv.getAdapter().getView(1, null, lv), lv);
        assertEquals("进行中", text(reused, R.id.tv_left));
        Ui.click(reused.findViewById(R.id.tv_left));
        assertEquals(Meets.REFUND_ASKED, m.state);
        // The original refund row still works: agreeing sets the meet to refunded and gives the
        // poster 3000.
        Ui.click(r.findViewById(R.id.tv_left));
        assertEquals(Meets.REFUNDED, m.state);
        assertEquals(3000, poster.coins);
        assertEquals("约会已取消", text(row(m), R.id.tv_statue));

        // A second tap on the same old view is refused, and the poster's coins stay at 3000.
        Ui.click(r.findViewById(R.id.tv_left));
        assertEquals("当前状态不能退款", Ui.toast());
        assertEquals(3000, poster.coins);
    }

    @Test
    public void appealsWhileTheServiceChecksAndReadsTheLog() {
        Backend.User poster = user("13809300021", 0);
        Backend.User me = user("13809300022", 0);
        Meets.Meet m = meet(poster, me, Meets.DISPUTED);
        Ui.login("13809300022", "pass09");
        View r = row(m);
        assertEquals("客服核实中", text(r, R.id.tv_statue));
        assertEquals("我要申述", text(r, R.id.tv_left));
        // Appealing starts the complaint screen with type "2". The test opens that screen from the
        // intent and submits text, which must be stored as one dispute of that type.
        r.findViewById(R.id.tv_left).performClick();
        Intent appeal = Ui.nextStarted();
        assertEquals("2", appeal.getStringExtra("type"));
        OnLineComplaintActivity complaint = Ui.open(OnLineComplaintActivity.class, appeal);
        Ui.type(complaint, R.id.et_text, "我准时到了");
        Ui.click(complaint, R.id.rl_right_controls);
        assertEquals(1, m.disputes.size());
        assertEquals("2", m.disputes.get(0).type);

        // The details view opens the dispute log, which shows the poster's nick and the submitted
        // text as its first entry.
        r.findViewById(R.id.tv_see_details).performClick();
        ComplaintMeetDetailsActivity log = Ui.open(ComplaintMeetDetailsActivity.class, Ui.nextStarted());
        assertEquals(poster.nick, Ui.text(log, R.id.tv_name_left));
        ListView lv = (ListView) log.findViewById(R.id.lv_details_info);
        assertEquals("我准时到了", text(lv.getAdapter().getView(0, null, lv), R.id.tv_other_disputes_info));
    }
}
