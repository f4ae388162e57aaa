/*
 * Opens a store's screen from one of its goods and checks what it lists, that the visit is
 * recorded in the backend, and that contacting the store starts a phone call. The store is seeded
 * with two goods so the goods grid count can be compared.
 */
package com.solrario.encounter.activity.find_fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.AdapterView;

import com.solrario.encounter.R;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.ShopData;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class MerchantsStoreActivityTest {

    @Test
    public void showsTheStoreOfTheGoodAndCallsIt() {
        Shop.Store store = ShopData.store("13813000031", "i13花店");
        Shop.Good rose = ShopData.good(store, "i13玫瑰", "110", "111", 99, 10, 8, 0);
        ShopData.good(store, "i13百合", "110", "111", 59, 10, 8, 0);
        Backend.get().addUser("13813000032", "pass13");
        Ui.login("13813000032", "pass13");
        GoodsSecondaryActivity goods = ShopData.goodScreen(rose.id);
        Ui.drainStarted();
        // Drained first so the next started intent is the store screen's.
        Ui.click(goods, R.id.btn_look_merchants);
        MerchantsStoreActivity screen = Ui.open(MerchantsStoreActivity.class, Ui.nextStarted());

        // Both seeded goods are in the grid, the slide pager has one page, and the first recorded
        // visit is to this store.
        assertEquals("i13花店", Ui.text(screen, R.id.tv_merchants_store_name));
        assertTrue(Ui.text(screen, R.id.tv_store_address).endsWith("测试路1号"));
        assertEquals(2, ((AdapterView<?>) screen.findViewById(R.id.nosv_merchants_all_goods)).getAdapter().getCount());
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.vp_store)).getAdapter().getCount());
        assertEquals(store.id, Backend.get().shop.visits.get(0).storeId);

        // Contact starts ACTION_CALL with a tel: URI built from the store's telephone.
        Ui.click(screen, R.id.ll_contact_merchants);
        Intent call = Ui.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + store.telephone, call.getDataString());
    }
}
