/*
 * Checks the find tab of the home screen against the shop data in the backend: the slide pager and
 * its dot row, the snap-up grid and the features grid. Taps on goods must start
 * GoodsSecondaryActivity with the good's id as the goodsId extra. A second test empties the slides
 * to show that the grids still fill without them, then puts the slides back.
 */
package com.solrario.encounter.fargment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.find_fragment.GoodsSecondaryActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.ShopData;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.Shop;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class FindFragmentTest {

    @Test
    public void showsSlidesAndFloorsAndOpensAGood() {
        // The good is created before the home screen opens, so the snap-up grid on the find tab
        // shows it in its first cell.
        Shop.Good hot = ShopData.good(ShopData.store("13813000001", "一号影城"), "热卖观影券", "1", "2", 30, 0, 10, 100000);
        Backend.get().addUser("13813000002", "pass13");
        Ui.login("13813000002", "pass13");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_map);

        ViewPager slides = (ViewPager) home.findViewById(R.id.vp_find_fragment);
        assertEquals(Backend.get().shop.slides.size(), slides.getAdapter().getCount());
        // One dot is expected per slide page.
        assertEquals(slides.getAdapter().getCount(), ((LinearLayout) home.findViewById(R.id.ll_linear_Layout_dots)).getChildCount());
        GridView snapUp = (GridView) home.findViewById(R.id.gv_snap_up);
        assertEquals("热卖观影券", ((TextView) snapUp.getAdapter().getView(0, null, snapUp).findViewById(R.id.tv_introduce)).getText().toString());
        assertEquals(4, snapUp.getAdapter().getCount());
        assertTrue(((GridView) home.findViewById(R.id.gv_features)).getAdapter().getCount() > 0);
        // Intents started up to here are drained so that nextStarted returns the one the grid
        // click starts.
        Ui.drainStarted();
        snapUp.performItemClick(snapUp.getAdapter().getView(0, null, snapUp), 0, 0);
        Intent next = Ui.nextStarted();
        assertEquals(GoodsSecondaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(hot.id, next.getStringExtra("goodsId"));
        GridView hotels = (GridView) home.findViewById(R.id.gv_popular_goods);
        hotels.performItemClick(hotels.getAdapter().getView(0, null, hotels), 0, 0);
        String hotelId = Ui.nextStarted().getStringExtra("goodsId");
        // hotel becomes true if any good in the shop has the tapped id and a cat1 of "10"; the |=
        // keeps a match once it is found.
        boolean hotel = false;
        for (Shop.Good g : Backend.get().shop.goods) {
            hotel |= g.id.equals(hotelId) && g.cat1.equals("10");
        }
        assertTrue(hotel);
    }

    @Test
    public void showsTheFloorsWhenThereAreNoSlides() {
        // The slides are copied first and restored in finally, so the backend's slide list is put
        // back even when an assertion fails.
        List<String> slides = new ArrayList<>(Backend.get().shop.slides);
        Backend.get().shop.slides.clear();
        try {
            Backend.get().addUser("13813000003", "pass13");
            Ui.login("13813000003", "pass13");
            HomePageActivity home = Ui.open(HomePageActivity.class);
            Ui.click(home, R.id.rb_map);
            assertEquals(0, ((LinearLayout) home.findViewById(R.id.ll_linear_Layout_dots)).getChildCount());
            assertTrue(((GridView) home.findViewById(R.id.gv_snap_up)).getAdapter().getCount() > 0);
        } finally {
            Backend.get().shop.slides.addAll(slides);
        }
    }
}
