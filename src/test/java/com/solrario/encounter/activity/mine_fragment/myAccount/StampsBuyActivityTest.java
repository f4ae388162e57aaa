/*
 * Checks buying stamps with coins. One stamp costs one coin, and balances are held in hundredths.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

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
public class StampsBuyActivityTest {

    @Test
    public void coinsBuyStamps() {
        StampsBuyActivity s = follow(wallet("13812000401", 5, null), R.id.rl_mine_account_stamps_buy_title, StampsBuyActivity.class);
        // The most stamps on offer equals the whole-coin balance, 5.
        assertEquals("5", Ui.text(s, R.id.tv_most_change));
        Ui.type(s, R.id.et_change_num, "3");
        Ui.click(s, R.id.btn_change_now);
        assertEquals("兑换成功", Ui.toast());
        // 5 coins are 500 hundredths; 3 stamps cost 300, leaving 200.
        assertEquals(200, Backend.get().user("13812000401").coins);
        assertEquals(3, Backend.get().user("13812000401").stamps);
    }

    @Test
    public void coinsShortAreRefused() {
        StampsBuyActivity s = follow(wallet("13812000402", 2, null), R.id.rl_mine_account_stamps_buy_title, StampsBuyActivity.class);
        Ui.type(s, R.id.et_change_num, "3");
        Ui.click(s, R.id.btn_change_now);
        // With 2 coins (200), three stamps are refused and neither balance moves.
        assertEquals("金币不足，请先充值", Ui.toast());
        assertEquals(200, Backend.get().user("13812000402").coins);
        assertEquals(0, Backend.get().user("13812000402").stamps);
    }
}
