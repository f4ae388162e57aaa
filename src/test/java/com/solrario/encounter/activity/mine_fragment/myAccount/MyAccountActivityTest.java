package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;
import com.solrario.encounter.utility.data.SPUtility;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class MyAccountActivityTest {

    /** A fresh account with these coins (and pay password, unless null), logged in, its wallet opened from the Mine tab. */
    static MyAccountActivity wallet(String phone, long coins, String payPass) {
        Backend.get().addUser(phone, "pass12").payPass = payPass == null ? "" : payPass;
        if (coins > 0) {
            Backend.get().addCoins(phone, coins);
        }
        Ui.login(phone, "pass12");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_mine);
        return follow(home, R.id.rl_mine_account_title, MyAccountActivity.class);
    }

    /** Clicks the view and opens the screen of this class that the click started. */
    public static <T extends Activity> T follow(Activity from, int id, Class<T> cls) {
        return follow(from.findViewById(id), cls);
    }

    public static <T extends Activity> T follow(View view, Class<T> cls) {
        Ui.click(view);
        Intent i;
        do {
            i = Ui.nextStarted();
        } while (i != null && !cls.getName().equals(i.getComponent().getClassName()));
        return Ui.open(cls, i);
    }

    @Test
    public void showsTheBalances() {
        MyAccountActivity a = wallet("13812000001", 120, null);
        assertEquals("120", Ui.text(a, R.id.tv_user_coins_num));
        assertEquals("0", Ui.text(a, R.id.tv_user_stamp_num));
        assertEquals("120.00", SPUtility.getString(a, "name_loginbean", "key_loginbean_coinsnum"));
    }
}
