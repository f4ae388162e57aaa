/*
 * Checks coin withdrawal. withdraw opens a wallet holding 10 coins with pay password 123456, fills
 * in the amount, the account and the given pay password, and submits.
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
public class WithDrawalActivityTest {

    private static WithDrawalActivity withdraw(String phone, String amount, String payPass) {
        // The account's real pay password is always 123456; only the typed one varies.
        WithDrawalActivity w = follow(wallet(phone, 10, "123456"), R.id.tv_withdrawal, WithDrawalActivity.class);
        Ui.type(w, R.id.et_withdrawal_num, amount);
        Ui.type(w, R.id.et_pay_account, "me@alipay.example");
        Ui.type(w, R.id.et_pay_password, payPass);
        Ui.click(w, R.id.btn_withdrawal);
        return w;
    }

    @Test
    public void withdrawsWithThePayPassword() {
        WithDrawalActivity w = withdraw("13812000601", "4", "123456");
        // The withdrawable maximum is the whole balance, 10 coins.
        assertEquals("10", Ui.text(w, R.id.tv_most_convertible));
        assertEquals("提现申请已提交", Ui.toast());
        // 10 coins are 1000 hundredths; withdrawing 4 leaves 600.
        assertEquals(600, Backend.get().user("13812000601").coins);
    }

    @Test
    public void aWrongPayPasswordIsRefused() {
        withdraw("13812000602", "4", "654321");
        assertEquals("支付密码错误", Ui.toast());
        // A wrong password leaves all 1000 hundredths in place.
        assertEquals(1000, Backend.get().user("13812000602").coins);
    }
}
