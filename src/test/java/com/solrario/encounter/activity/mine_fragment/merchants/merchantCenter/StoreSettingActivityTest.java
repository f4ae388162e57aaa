/*
 * Covers the store settings screen: its form is loaded from the backend store, and saving writes
 * back a new name, logo and address. The address comes from a chooser started for result; its
 * result is handed back by hand, because Robolectric does not pass results between activities on
 * its own. The second test checks that the introduction screen shows the store description as
 * plain text with the markup removed.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.merchants_center.MerchantsCenterActivity;
import com.solrario.encounter.activity.mine_fragment.merchants.ChooseAddressActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.ShopData;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.URL;

import server.Backend;
import server.Shop;

import static com.solrario.encounter.activity.merchants_center.MerchantsCenterActivityTest.center;
import static com.solrario.encounter.activity.merchants_center.MerchantsCenterActivityTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class StoreSettingActivityTest {

    private static StoreSettingActivity settings(MerchantsCenterActivity center) {
        Ui.click(center, R.id.rl_store_setting);
        return Ui.open(StoreSettingActivity.class, Ui.nextStarted());
    }

    @Test
    public void editsTheStoreWithANewLogoAndAddress() throws Exception {
        Shop.Store store = ShopData.merchant("13815000011", "pass15", "i15设置店");
        // Description and pictures are set before the screen opens, so the save can be shown to
        // leave them unchanged.
        store.desc = "<p>i15老字号</p>";
        store.pics = store.logo;
        String pics = store.pics;
        StoreSettingActivity s = settings(center("13815000011"));
        assertEquals("i15设置店", Ui.text(s, R.id.et_goods_name));
        assertEquals(store.mobile, Ui.text(s, R.id.et_merchants_phone));
        assertEquals(store.telephone, Ui.text(s, R.id.et_merchant_landline));
        // The expected address is the one the ShopData fixture gives a merchant.
        assertEquals("测试路1号", Ui.text(s, R.id.tv_store_address));

        upload(s, R.id.iv_change_pic, "logo15.png", "http://images.example/");
        Ui.click(s, R.id.rl_store_address);
        // The request recorded by Robolectric supplies the chooser's intent; after the chooser
        // saves, its result code and intent are delivered back to the settings screen as the
        // result of that request.
        ShadowActivity.IntentForResult request = shadowOf(s).getNextStartedActivityForResult();
        ChooseAddressActivity address = Ui.open(ChooseAddressActivity.class, request.intent);
        Ui.type(address, R.id.et_detailed_address, "新华路15号");
        Ui.click(address, R.id.rl_save);
        shadowOf(s).receiveResult(request.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        Ui.type(s, R.id.et_goods_name, "i15新店名");
        Ui.click(s, R.id.rl_keep_data);

        assertEquals("店铺信息保存成功", Ui.toast());
        assertTrue(s.isFinishing());
        assertEquals("i15新店名", store.name);
        assertEquals("新华路15号", store.easyAddress);
        // Phone and landline were never typed, so they must keep the fixture's values.
        assertEquals("13815000011", store.mobile);
        assertEquals("023-5000011", store.telephone);
        assertEquals("<p>i15老字号</p>", store.desc);
        assertEquals(pics, store.pics);
        // Fetches the stored logo URL and expects the body served for logo15.png, which proves the
        // logo now points at the uploaded file.
        try (InputStream in = new URL(store.logo).openStream()) {
            assertEquals("picture logo15.png", new String(in.readAllBytes()));
        }
    }

    @Test
    public void introductionShowsTheStoreDescription() {
        Shop.Store store = ShopData.merchant("13815000013", "pass15", "i15介绍店");
        // The description mixes a paragraph with an image tag; only the paragraph text is expected
        // in the editor.
        store.desc = "<p>i15老字号</p><img src=\"" + store.logo + "\">";
        StoreSettingActivity s = settings(center("13815000013"));
        Ui.click(s, R.id.rl_merchants_introduce);
        StoreIntroduceActivity intro = Ui.open(StoreIntroduceActivity.class, Ui.nextStarted());
        assertEquals("i15老字号", Ui.text(intro, R.id.et_store_introduce));

        store.desc = "<p><b>i15</b>老字号</p>";
        // The intro is reopened with its own intent so it reads the changed description; the
        // nested bold tag must also be stripped.
        intro = Ui.open(StoreIntroduceActivity.class, intro.getIntent());
        assertEquals("i15老字号", Ui.text(intro, R.id.et_store_introduce));
        store.desc = "<p></p><p>i15老字号</p>";
        // The settings screen is reopened with a description that starts with an empty paragraph,
        // and its name field must still load.
        s = Ui.open(StoreSettingActivity.class, s.getIntent());
        assertEquals("i15介绍店", Ui.text(s, R.id.et_goods_name));
    }
}
