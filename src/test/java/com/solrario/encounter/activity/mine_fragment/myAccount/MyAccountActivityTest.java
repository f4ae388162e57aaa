package com.solrario.encounter.activity.mine_fragment.myAccount;


import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;
import com.solrario.encounter.utility.data.SPUtility;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static com.solrario.encounter.testsupport.Ui.follow;
import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class MyAccountActivityTest {

    /** A fresh account with these coins (and pay password, unless null), logged in, its wallet opened from the Mine tab. */
    static MyAccountActivity wallet(String phone, long coins, String payPass) {
        // A null pay password is stored as an empty string, which the pay screens treat as not yet
        // set.
        Backend.get().addUser(phone, "pass12").payPass = payPass == null ? "" : payPass;
        // Zero coins skips addCoins entirely.
        if (coins > 0) {
            Backend.get().addCoins(phone, coins);
        }
        Ui.login(phone, "pass12");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_mine);
        return follow(home, R.id.rl_mine_account_title, MyAccountActivity.class);
    }

    @Test
    public void showsTheBalances() {
        MyAccountActivity a = wallet("13812000001", 120, null);
        assertEquals("120", Ui.text(a, R.id.tv_user_coins_num));
        assertEquals("0", Ui.text(a, R.id.tv_user_stamp_num));
        // The screen shows whole coins, while the stored login bean keeps two decimals: 120 coins
        // appear as "120" and as "120.00".
        assertEquals("120.00", SPUtility.getString(a, "name_loginbean", "key_loginbean_coinsnum"));
    }
}
