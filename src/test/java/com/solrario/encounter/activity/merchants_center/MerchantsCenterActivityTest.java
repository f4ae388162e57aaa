/*
 * Tests the merchant dashboard reached from the Mine tab and provides helpers that other tests
 * reuse to get there. mineEntry logs in, switches to the Mine tab, discards the intents started so
 * far and taps the merchant entry, so the intent it returns is the one that entry chose. center
 * opens that intent as the dashboard. upload drives a picture button through the photo picker and
 * waits on the screen's private mPic field. The tests check the store details shown, closing and
 * reopening the store, and that an unapproved application leads to TenantsActivity instead.
 */
package com.solrario.encounter.activity.merchants_center;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.mine_fragment.merchants.TenantsActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.ShopData;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import me.iwf.photopicker.PhotoPickerActivity;

import server.Backend;
import server.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class MerchantsCenterActivityTest {

    /** Logs in and taps the Mine tab's merchant entry; returns the intent it started. */
    public static Intent mineEntry(String phone) {
        Ui.login(phone, "pass15");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_mine);
        // Draining here keeps intents started by the tab switch from being taken as the merchant
        // entry's.
        Ui.drainStarted();
        Ui.click(home, R.id.rl_mine_merchants_title);
        return Ui.nextStarted();
    }

    /** Logs in as the store's owner and opens the dashboard from the Mine tab. */
    public static MerchantsCenterActivity center(String phone) {
        Intent next = mineEntry(phone);
        // Fails at once if the account's state sends the entry somewhere other than the dashboard,
        // such as the application screen.
        assertEquals(MerchantsCenterActivity.class.getName(), next.getComponent().getClassName());
        MerchantsCenterActivity center = Ui.open(MerchantsCenterActivity.class, next);
        Ui.drainStarted();
        return center;
    }

    /**
     * Taps the screen's picture button, picks a new picture in the photo picker and waits until the
     * screen's Qiniu upload has answered (its field mPic then starts with the given host).
     */
    public static void upload(Activity screen, int id, String name, String host) throws Exception {
        // Writes a small file into the public pictures folder so that the picker's grid has an
        // entry whose path ends with the given name.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(("picture " + name).getBytes());
        }
        Ui.click(screen, id);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = Ui.open(PhotoPickerActivity.class, pick.intent);
        // The casts below rely on the picker's content root holding the confirm control at index 0
        // and the photo grid at index 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        AdapterView<?> grid = (AdapterView<?>) root.getChildAt(1);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((String) grid.getAdapter().getItem(i)).endsWith("/" + name)) {
                shadowOf(grid).performItemClick(i);
            }
        }
        root.getChildAt(0).performClick();
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Field pic = screen.getClass().getDeclaredField("mPic");
        pic.setAccessible(true);
        // Waits up to 10 seconds of wall time. String.valueOf turns a null mPic into the text
        // null, so the loop keeps waiting instead of throwing.
        long end = System.currentTimeMillis() + 10000;
        while (!String.valueOf(pic.get(screen)).startsWith(host) && System.currentTimeMillis() < end) {
            Ui.settle();
        }
        assertTrue(String.valueOf(pic.get(screen)).startsWith(host));
    }

    @Test
    public void dashboardShowsTheStoreAndClosesAndOpensIt() {
        Shop.Store store = ShopData.merchant("13815000001", "pass15", "i15小店");
        Shop.Good good = ShopData.good(store, "i15蛋糕", "7", "9", 30, 0, 9, 0);
        MerchantsCenterActivity center = center("13815000001");
        assertEquals("i15小店", Ui.text(center, R.id.tv_store_name));
        assertTrue(Ui.text(center, R.id.tv_store_address).endsWith("测试路1号"));
        for (Backend.Site site : Backend.get().sites) {
            // Only the site whose domain equals the store's site is really checked, and its cname
            // must match the station label; every other site passes the assertion.
            assertTrue(!site.domain.equals(store.site) || site.cname.equals(Ui.text(center, R.id.tv_station)));
        }
        assertEquals("0", Ui.text(center, R.id.tv_visiting_num));

        Ui.click(center, R.id.rl_choose_open_or_close);
        assertEquals("店铺已关闭", Ui.toast());
        // The toggle must change the backend store's open flag, not only the label on screen.
        assertFalse(store.open);

        Backend.get().addUser("13815000002", "pass15");
        Ui.login("13815000002", "pass15");
        // A different logged-in user who opens a good of the closed store gets the not-available
        // toast.
        ShopData.goodScreen(good.id);
        assertEquals("商品不存在或已下架", Ui.toast());

        center = center("13815000001");
        Ui.click(center, R.id.rl_choose_open_or_close);
        assertEquals("店铺已开启", Ui.toast());
        assertTrue(store.open);
    }

    @Test
    public void anApplicantNotYetApprovedGoesToTheApplication() {
        // Seeds an application record by hand with store_status 0 and step 4, which the entry must
        // route to TenantsActivity rather than to the dashboard.
        Backend b = Backend.get();
        b.addUser("13815000003", "pass15");
        java.util.Map<String, String> a = new java.util.HashMap<>();
        a.put("store_status", "0");
        a.put("step", "4");
        b.shop.applications.put(b.user("13815000003").uid, a);
        assertEquals(TenantsActivity.class.getName(), mineEntry("13815000003").getComponent().getClassName());
    }
}
