/*
 * Checks that opening a store page as another user logs a visit. The merchant center then shows a
 * visit count of one, and the visitors record lists the visitor's nickname with a timestamp.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.widget.ListView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.find_fragment.GoodsSecondaryActivity;
import com.solrario.encounter.activity.find_fragment.MerchantsStoreActivity;
import com.solrario.encounter.activity.merchants_center.MerchantsCenterActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.ShopData;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.Shop;

import static com.solrario.encounter.activity.merchants_center.MerchantsCenterActivityTest.center;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class MerchantsVisitorsRecordActivityTest {

    @Test
    public void aVisitToTheStorePageIsLogged() {
        Shop.Store store = ShopData.merchant("13815000061", "pass15", "i15访客店");
        Shop.Good g = ShopData.good(store, "i15咖啡", "7", "9", 25, 0, 9, 0);
        Backend.get().addUser("13815000062", "pass15");
        Ui.login("13815000062", "pass15");
        GoodsSecondaryActivity goods = ShopData.goodScreen(g.id);
        // Clears the intents started while the goods screen opened, so the next intent is the
        // store page's.
        Ui.drainStarted();
        Ui.click(goods, R.id.btn_look_merchants);
        Ui.open(MerchantsStoreActivity.class, Ui.nextStarted());

        // The center is opened only after the visit, so the expected counter already includes it.
        MerchantsCenterActivity center = center("13815000061");
        assertEquals("1", Ui.text(center, R.id.tv_visiting_num));
        Ui.click(center, R.id.ll_visitors_num);
        MerchantsVisitorsRecordActivity screen = Ui.open(MerchantsVisitorsRecordActivity.class, Ui.nextStarted());
        ListView list = screen.findViewById(R.id.rlv_visitors_record);
        assertEquals(2, list.getAdapter().getCount()); // the visit and the list's footer
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_user_name);
        TextView time = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_visit_time);
        assertEquals(Backend.get().user("13815000062").nick, name.getText().toString());
        // Checks the time's shape, four-digit year down to seconds, not its value.
        assertTrue(time.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }
}
