/*
 * Checks turning online time into stamps on the exchange screen, and the record list that screen
 * shows. Online time is set directly on the backend user, and 3 hours yield 3 stamps. The second
 * test combines an exchange with a coin purchase to check that each record appears once.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.widget.ListView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static com.solrario.encounter.testsupport.Ui.follow;
import static com.solrario.encounter.activity.mine_fragment.myAccount.MyAccountActivityTest.wallet;
import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class StampsExchangeActivityTest {

    @Test
    public void hoursOnlineBecomeStamps() {
        MyAccountActivity a = wallet("13812000501", 0, null);
        // Three hours in milliseconds, which yields three stamps.
        Backend.get().user("13812000501").onlineMs = 3 * 3600_000L;
        StampsExchangeActivity s = follow(a, R.id.rl_mine_account_stamps_exchange_title, StampsExchangeActivity.class);
        Ui.click(s, R.id.btn_exchange);
        assertEquals("兑换成功，获得3张邮票", Ui.toast());
        assertEquals(3, Backend.get().user("13812000501").stamps);
        // The first exchange used up all the online time, so a second one has nothing to convert.
        Ui.click(s, R.id.btn_exchange);
        assertEquals("暂无可兑换的在线时长", Ui.toast());
        ListView list = s.findViewById(R.id.lv_exchange_record);
        TextView row = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_context);
        assertEquals("在线时长兑换3小时", row.getText().toString());
    }

    @Test
    public void anExchangeListsEachRecordOnce() {
        MyAccountActivity a = wallet("13812000502", 5, null);
        StampsBuyActivity buy = follow(a, R.id.rl_mine_account_stamps_buy_title, StampsBuyActivity.class);
        Ui.type(buy, R.id.et_change_num, "2");
        Ui.click(buy, R.id.btn_change_now);
        Backend.get().user("13812000502").onlineMs = 3 * 3600_000L;
        StampsExchangeActivity s = follow(a, R.id.rl_mine_account_stamps_exchange_title, StampsExchangeActivity.class);
        Ui.click(s, R.id.btn_exchange);
        ListView list = s.findViewById(R.id.lv_exchange_record);
        // Footer rows are left out of the count; exactly two records, the exchange and the
        // purchase, must remain after the list refreshes.
        assertEquals(2, list.getCount() - list.getFooterViewsCount());
        // Rows come newest first, so the exchange made last is row 0.
        assertEquals("在线时长兑换3小时", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_context)).getText().toString());
        assertEquals("金币兑换邮票", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_context)).getText().toString());
    }
}
