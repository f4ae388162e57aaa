/*
 * Checks the good's detail screen: how it is reached from a keyword search, what it shows, and how
 * its three tabs swap fragments. It also checks that a guessed good reloads the same screen, and
 * that leaving the screen while replies or slides are still pending does not throw. shown and find
 * read the fragment manager to report which of the three tab fragments is visible, in a fixed
 * Info, Details, Merchants order. The second test drives the activity lifecycle directly through a
 * Robolectric controller.
 */
package com.solrario.encounter.activity.find_fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.find_fragment.merchantsFragment.GoodsDetailsFragment;
import com.solrario.encounter.activity.find_fragment.merchantsFragment.GoodsInfoFragment;
import com.solrario.encounter.activity.find_fragment.merchantsFragment.GoodsMerchantsFragment;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.ShopData;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import server.Backend;
import server.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class GoodsSecondaryActivityTest {

    /** What the screen shows: the fragments that are added and not hidden. */
    private static String shown(GoodsSecondaryActivity screen) {
        // Concatenates the names of visible fragments without the "Fragment" suffix, so with only
        // the details tab visible the result is "GoodsDetails". A missing or hidden fragment adds
        // nothing.
        StringBuilder sb = new StringBuilder();
        for (Fragment f : new Fragment[]{find(screen, GoodsInfoFragment.class), find(screen, GoodsDetailsFragment.class),
                find(screen, GoodsMerchantsFragment.class)}) {
            sb.append(f != null && f.isVisible() ? f.getClass().getSimpleName().replace("Fragment", "") : "");
        }
        return sb.toString();
    }

    /**
     * Keeps the first fragment of the class, then replaces it with any later one that is visible,
     * so a visible instance wins over a hidden one. Returns null if the class was never added.
     */
    private static Fragment find(GoodsSecondaryActivity screen, Class<?> cls) {
        Fragment found = null;
        for (Fragment f : screen.getFragmentManager().getFragments()) {
            found = cls.isInstance(f) && (found == null || f.isVisible()) ? f : found;
        }
        return found;
    }

    @Test
    public void showsTheGoodItsTabsAndGuesses() {
        Shop.Store store = ShopData.store("13813000021", "i13茶具店");
        Shop.Good a = ShopData.good(store, "i13茶具甲", "14", "141", 88, 0, 20, 3);
        Shop.Good b = ShopData.good(store, "i13茶具乙", "14", "141", 66, 0, 20, 3);
        Backend.get().addUser("13813000022", "pass13");
        Ui.login("13813000022", "pass13");
        // Searching the map tab for the exact name leads to SeeMovieActivity, whose first cell's
        // picture starts the good screen with goodsId.
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_map);
        Ui.type(home, R.id.et_search, "i13茶具甲");
        Ui.drainStarted();
        Ui.click(home, R.id.rl_search);
        SeeMovieActivity search = Ui.open(SeeMovieActivity.class, Ui.nextStarted());
        GridView grid = (GridView) search.findViewById(R.id.gv_goods_view);
        Ui.click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.sdv_gods_pic));
        Intent intent = Ui.nextStarted();
        assertEquals(a.id, intent.getStringExtra("goodsId"));
        GoodsSecondaryActivity screen = Ui.open(GoodsSecondaryActivity.class, intent);

        // The screen opens on the info tab with the title, the new price 88.00, and 176.00 in the
        // old-price view.
        assertEquals("i13茶具甲", Ui.text(screen, R.id.tv_goods_title));
        assertEquals("88.00", Ui.text(screen, R.id.tv_goods_new_price));
        assertEquals("176.00", Ui.text(screen, R.id.tv_goods_old_price));
        assertEquals("GoodsInfo", shown(screen));

        // Each tab tap leaves exactly its own fragment visible. The details tab also shows view2,
        // and the merchants tab shows the store name.
        Ui.click(screen, R.id.tv_details);
        assertEquals("GoodsDetails", shown(screen));
        assertTrue(screen.findViewById(R.id.view2).getVisibility() == View.VISIBLE);
        Ui.click(screen, R.id.tv_merchants);
        assertEquals("GoodsMerchants", shown(screen));
        assertEquals("i13茶具店", Ui.text(screen, R.id.tv_merchants_name));
        Ui.click(screen, R.id.tv_goods);
        assertEquals("GoodsInfo", shown(screen));

        // Finds the row of the guessed-goods list whose picture tag is good b. The loop has no
        // bound, so the guesses must contain b.
        AdapterView<?> guesses = (AdapterView<?>) screen.findViewById(R.id.lv_horizontal);
        int i = 0;
        while (!b.id.equals(guesses.getAdapter().getView(i, null, guesses).findViewById(R.id.sdv_like_pic).getTag())) {
            i++;
        }
        // Clicking the guess reloads this same activity with b. settle lets its replies arrive
        // before the title is read.
        guesses.performItemClick(guesses.getAdapter().getView(i, null, guesses), i, i);
        Ui.settle();
        assertEquals("i13茶具乙", Ui.text(screen, R.id.tv_goods_title));
    }

    @Test
    public void keepsAtLeastOneAndLeavesWhileTheSlidesTurn() {
        Shop.Good g = ShopData.good(ShopData.store("13813000023", "i13花店"), "i13花束", "14", "141", 50, 0, 5, 0);
        Backend.get().addUser("13813000024", "pass13");
        Ui.login("13813000024", "pass13");
        // A controller is used so the activity can be destroyed directly after setup.
        ActivityController<GoodsSecondaryActivity> controller = Robolectric.buildActivity(GoodsSecondaryActivity.class,
                new Intent(Ui.app(), GoodsSecondaryActivity.class).putExtra("goodsId", g.id)).setup();
        Ui.settle();
        // Minus at 1 keeps the quantity at 1.
        Ui.click(controller.get(), R.id.iv_icon_minus);
        assertEquals("1", Ui.text(controller.get(), R.id.tv_num_gifts));

        // After destroy, the main looper runs three seconds of posted work, such as turning
        // slides. The test passes when nothing throws.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // leaving before the goods and the details replies arrive
        controller = Robolectric.buildActivity(GoodsSecondaryActivity.class,
                new Intent(Ui.app(), GoodsSecondaryActivity.class).putExtra("goodsId", g.id)).setup();
        // The second instance is switched to details and destroyed without settling. The goods and
        // details replies therefore arrive only in the final settle, after the activity is gone.
        controller.get().findViewById(R.id.tv_details).performClick();
        controller.get().getFragmentManager().executePendingTransactions();
        controller.pause().stop().destroy();
        Ui.settle();
    }
}
