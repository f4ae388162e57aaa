/*
 * Checks paying for a companion rental with coins. rent creates a companion whose offer costs 5000
 * hundredths (50 coins) and a renter with the given coins and pay password 123456, then logs the
 * renter in. It finds the companion's row in the Rent tab by uid, follows that row's rent button
 * and then the contact form to the payment screen. The two tests pay with 80 and 40 coins: the
 * first succeeds and the second is refused.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.rent_fragment.RentTaActivity;
import com.solrario.encounter.bean.gson.RentFragmentBean;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.Rentals;

import static com.solrario.encounter.testsupport.Ui.follow;
import static com.solrario.encounter.activity.mine_fragment.myAccount.PayActivityTest.inDialog;
import static com.solrario.encounter.activity.mine_fragment.myAccount.PayActivityTest.lastOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class PayHasCoinsActivityTest {

    /** Rents a fresh companion (50 coins) from the Rent tab with an account holding these coins, and reaches the payment screen. */
    private static PayHasCoinsActivity rent(String phone, String companion, long coins) {
        Backend.User host = Backend.get().addUser(companion, "pass12");
        host.offer = new Rentals.Offer();
        // The price is in hundredths: 5000 is 50 coins, the amount both tests compare balances
        // against.
        host.offer.price = 5000;
        host.offer.skill = "陪练";
        host.offer.description = "羽毛球";
        host.offer.starttime = "09:00";
        host.offer.endtime = "18:00";
        Backend.get().addUser(phone, "pass12").payPass = "123456";
        Backend.get().addCoins(phone, coins);
        Ui.login(phone, "pass12");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_rent);
        ListView list = home.findViewById(R.id.rlv_user_info);
        int i = 0;
        // Scans the list from the top until an item's uid string equals the companion's, since
        // other offers may come before it.
        while (!String.valueOf(host.uid).equals(((RentFragmentBean.InfoBean) list.getAdapter().getItem(i)).getUid())) {
            i++;
        }
        // The row view is built for position i so that its rent button can be followed directly.
        RentTaActivity t = follow(list.getAdapter().getView(i, null, list).findViewById(R.id.rl_rent_determine), RentTaActivity.class);
        Ui.type(t, R.id.et_contact_way, phone);
        return follow(t, R.id.rl_right_controls, PayHasCoinsActivity.class);
    }

    @Test
    public void coinsPayTheOrder() {
        PayHasCoinsActivity p = rent("13812000901", "13812000902", 80);
        Ui.click(p, R.id.tv_pay_coins);
        // Choosing coins shows the balance in whole coins.
        assertEquals("80", Ui.text(p, R.id.tv_coins_num));
        Ui.click(p, R.id.tv_pay_right_now);
        assertEquals("金币支付", inDialog(R.id.tv_pay_way).getText().toString());
        Ui.click(inDialog(R.id.btn_done));
        assertEquals("支付成功！", Ui.toast());
        assertTrue(p.isFinishing());
        assertTrue(lastOrder("13812000901").paid);
        // 80 coins are 8000 hundredths; paying 5000 leaves 3000.
        assertEquals(3000, Backend.get().user("13812000901").coins);
    }

    @Test
    public void coinsShortAreRefused() {
        PayHasCoinsActivity p = rent("13812000903", "13812000904", 40);
        Ui.click(p, R.id.tv_pay_coins);
        Ui.click(p, R.id.tv_pay_right_now);
        Ui.click(inDialog(R.id.btn_done));
        // 40 coins (4000) cannot cover 5000, so payment fails, the screen stays open and the
        // balance is untouched.
        assertEquals("支付失败", Ui.toast());
        assertFalse(p.isFinishing());
        assertFalse(lastOrder("13812000903").paid);
        assertEquals(4000, Backend.get().user("13812000903").coins);
    }
}
