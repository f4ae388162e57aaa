package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import static com.solrario.encounter.testsupport.Ui.follow;
import static com.solrario.encounter.activity.mine_fragment.myAccount.MyAccountActivityTest.wallet;
import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class CionsRecordActivityTest {

    /** The texts of a record row: content, sign, amount. */
    static String row(ListView list, int i) {
        // Builds the row view for position i with no view to reuse, so it reflects only the
        // adapter's data for that position.
        View v = list.getAdapter().getView(i, null, list);
        // The sign and amount views are joined with no space between them, so a row reads like
        // "兑换邮票2张 -2.00".
        return ((TextView) v.findViewById(R.id.tv_coins_text)).getText() + " " + ((TextView) v.findViewById(R.id.tv_coins_success)).getText()
                + ((TextView) v.findViewById(R.id.tv_coins_num)).getText();
    }

    @Test
    public void listsTheCoinRecords() {
        MyAccountActivity a = wallet("13812000701", 5, null);
        StampsBuyActivity s = follow(a, R.id.rl_mine_account_stamps_buy_title, StampsBuyActivity.class);
        Ui.type(s, R.id.et_change_num, "2");
        Ui.click(s, R.id.btn_change_now);
        CionsRecordActivity r = follow(a, R.id.rl_mine_account_coins_record_title, CionsRecordActivity.class);
        ListView list = r.findViewById(R.id.lv_coins_record);
        // Rows come newest first: the 2-coin stamp purchase is row 0 and the initial 5-coin top-up
        // is row 1.
        assertEquals("兑换邮票2张 -2.00", row(list, 0));
        assertEquals("系统充值 +5.00", row(list, 1));
    }
}
