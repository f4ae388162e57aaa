/*
 * Checks the stamp record screen after 2 stamps are bought with coins, reading the row with the
 * coin record test's row helper.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import static com.solrario.encounter.activity.mine_fragment.myAccount.CionsRecordActivityTest.row;
import static com.solrario.encounter.testsupport.Ui.follow;
import static com.solrario.encounter.activity.mine_fragment.myAccount.MyAccountActivityTest.wallet;
import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class StampsRecordActivityTest {

    @Test
    public void listsTheStampRecords() {
        MyAccountActivity a = wallet("13812000801", 5, null);
        StampsBuyActivity s = follow(a, R.id.rl_mine_account_stamps_buy_title, StampsBuyActivity.class);
        Ui.type(s, R.id.et_change_num, "2");
        Ui.click(s, R.id.btn_change_now);
        StampsRecordActivity r = follow(a, R.id.rl_mine_account_coins_stamps_record_title, StampsRecordActivity.class);
        // The helper works here because the stamp list rows use the same view ids as the coin
        // list. Stamp counts carry a sign but no decimals.
        assertEquals("金币兑换邮票 +2", row(r.<ListView>findViewById(R.id.lv_stamps_record), 0));
    }
}
