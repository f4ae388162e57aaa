/*
 * Drives the merchant's advertising screens end to end against the shared Backend. A merchant
 * publishes an ad through the release form, a second user then opens the store page and sees the
 * ad picture in its slide list, and the merchant finally edits and deletes the ad. The helpers
 * open the ads list from the merchant center, inflate one list row through the adapter, and filter
 * the backend's ads by store. Edits are checked on the same Shop.Ad object fetched after the
 * release, so the steps must run in this order.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.view.View;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.Backend;
import server.Shop;

import static com.solrario.encounter.activity.merchants_center.MerchantsCenterActivityTest.center;
import static com.solrario.encounter.activity.merchants_center.MerchantsCenterActivityTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class AdvertisingManagementActivityTest {

    /**
     * Clicks the center's advertising entry and opens the activity from the intent that click
     * started, so each call builds a fresh screen that loads the ads as they are now.
     */
    private static AdvertisingManagementActivity ads(MerchantsCenterActivity center) {
        Ui.click(center, R.id.rl_advertising_management);
        return Ui.open(AdvertisingManagementActivity.class, Ui.nextStarted());
    }

    /**
     * Asks the adapter for position i with no recycled view, so a new row is inflated on every
     * call; the row is not attached to the list, which is enough for finding child views and
     * clicking them.
     */
    private static View row(AdvertisingManagementActivity screen, int i) {
        ListView list = screen.findViewById(R.id.rlv_advertising_management);
        return list.getAdapter().getView(i, null, list);
    }

    /**
     * Keeps, in backend order, every ad whose storeId equals the store's id; the result is empty
     * when the store has none.
     */
    private static List<Shop.Ad> adsOf(Shop.Store store) {
        List<Shop.Ad> l = new ArrayList<>();
        for (Shop.Ad a : Backend.get().shop.ads) {
            if (a.storeId.equals(store.id)) {
                l.add(a);
            }
        }
        return l;
    }

    @Test
    public void addsEditsAndDeletesAnAdThatTheStorePageShows() throws Exception {
        Shop.Store store = ShopData.merchant("13815000031", "pass15", "i15广告店");
        Shop.Good good = ShopData.good(store, "i15奶茶", "7", "9", 12, 0, 30, 0);
        MerchantsCenterActivity center = center("13815000031");
        AdvertisingManagementActivity list = ads(center);
        Ui.click(list, R.id.rl_release);
        ReleaseAdvertisingActivity release = Ui.open(ReleaseAdvertisingActivity.class, Ui.nextStarted());
        // The prefix assertion after the save depends on the base URL passed to the upload helper
        // here.
        upload(release, R.id.iv_release_adv, "ad15.png", "http://images.cdn.example/");
        Ui.type(release, R.id.et_advertising_name, "i15开业大促");
        Ui.type(release, R.id.et_advertising_phone, "http://app.example/i15");
        Ui.type(release, R.id.et_describe, "全场八折");
        Ui.click(release, R.id.rl_advertising_place);
        Ui.pick(release.findViewById(R.id.picker_ui_view), "店铺横幅广告轮播");
        Ui.click(release, R.id.rl_advertising_statue);
        Ui.pick(release.findViewById(R.id.picker_ui_view), "有效");
        Ui.click(release, R.id.rl_release);
        assertEquals("广告保存成功", Ui.toast());
        assertTrue(release.isFinishing());
        // Fails with an index error if the save never reached the backend; any later change is
        // read from this same object.
        Shop.Ad ad = adsOf(store).get(0);
        // The first placement option picked above is expected to be stored as catCid "9" and the
        // valid status as "1"; the edit below expects the other placement as "10" and the invalid
        // status as "0".
        assertEquals("9", ad.catCid);
        assertEquals("1", ad.status);
        String pic = ad.pic;
        assertTrue(pic.startsWith("http://images.cdn.example/"));

        // The store page is visited while logged in as a different account from the merchant.
        Backend.get().addUser("13815000032", "pass15");
        Ui.login("13815000032", "pass15");
        GoodsSecondaryActivity goods = ShopData.goodScreen(good.id);
        // Clears the intents started while the goods screen opened, so nextStarted below returns
        // the one from the look-merchants button.
        Ui.drainStarted();
        Ui.click(goods, R.id.btn_look_merchants);
        MerchantsStoreActivity page = Ui.open(MerchantsStoreActivity.class, Ui.nextStarted());
        // slidePictureList is private, so it is read by reflection; it must hold the uploaded ad
        // picture and nothing else.
        Field slides = MerchantsStoreActivity.class.getDeclaredField("slidePictureList");
        slides.setAccessible(true);
        assertEquals(Collections.singletonList(pic), slides.get(page));

        // The session switches back to the merchant before the ads list is reopened.
        Ui.login("13815000031", "pass15");
        list = ads(center);
        assertEquals("i15开业大促", ((TextView) row(list, 0).findViewById(R.id.tv_introduce)).getText().toString());
        Ui.click(row(list, 0).findViewById(R.id.rl_edit));
        EditorAdvertisingActivity edit = Ui.open(EditorAdvertisingActivity.class, Ui.nextStarted());
        assertEquals("i15开业大促", Ui.text(edit, R.id.et_advertising_name));
        Ui.type(edit, R.id.et_advertising_name, "i15周年庆");
        Ui.click(edit, R.id.rl_advertising_place);
        Ui.pick(edit.findViewById(R.id.picker_ui_view), "店铺中间产品中图片");
        Ui.click(edit, R.id.rl_advertising_statue);
        Ui.pick(edit.findViewById(R.id.picker_ui_view), "无效");
        Ui.click(edit, R.id.rl_release);
        assertTrue(edit.isFinishing());
        // The editor's save shows up as changes on the object fetched earlier, and pic is
        // unchanged because no new picture was uploaded.
        assertEquals("i15周年庆", ad.name);
        assertEquals("10", ad.catCid);
        assertEquals("0", ad.status);
        assertEquals(pic, ad.pic);

        // The list is reopened so that the row is built from the edited ad rather than from the
        // earlier screen's data.
        list = ads(center);
        Ui.click(row(list, 0).findViewById(R.id.rl_delete));
        assertEquals("广告已删除", Ui.toast());
        assertTrue(adsOf(store).isEmpty());
    }
}
