/*
 * Tests the goods search screen. It covers a keyword search from the home page's map tab and
 * sorting by sales and by price. It also covers narrowing by the category popup and by the
 * screening popup's price, area and secondary class, plus the movies shortcut. names reads the
 * titles from the result grid's adapter in order, and pick chooses a cell in a popup's grid or
 * list by the tag on its label.
 */
package com.solrario.encounter.activity.find_fragment;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.ShopData;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class SeeMovieActivityTest {

    /**
     * Joins titles in adapter order with commas and no spaces, so two results give "i13甜点甲,i13甜点乙"
     * and none gives an empty string.
     */
    private static String names(SeeMovieActivity screen) {
        GridView grid = (GridView) screen.findViewById(R.id.gv_goods_view);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            sb.append(i == 0 ? "" : ",").append(((TextView) grid.getAdapter().getView(i, null, grid)
                    .findViewById(R.id.tv_gods_title)).getText());
        }
        return sb.toString();
    }

    /** Clicks the cell of a filter grid or list whose label carries this key. */
    private static void pick(android.widget.AbsListView list, String key) {
        // Popup content is not laid out in tests, so the root is measured at 1080 wide and up to
        // 1920 high, then laid out to create child views. Only cells that fit in that area can be
        // found.
        View content = list.getRootView();
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        // Matches on the label's tag, not its text, and settles after the click so the refreshed
        // results are in. A missing key fails the test.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (key.equals(list.getChildAt(i).findViewById(R.id.tv_user_label).getTag())) {
                list.performItemClick(list.getChildAt(i), i, i);
                Ui.settle();
                return;
            }
        }
        throw new AssertionError("no choice " + key);
    }

    @Test
    public void searchesByKeywordThenSortsAndFilters() {
        Shop.Store store = ShopData.store("13813000011", "甜品小站");
        ShopData.good(store, "i13甜点甲", "7", "9", 10, 0, 10, 5);
        ShopData.good(store, "i13甜点乙", "110", "111", 60, 0, 10, 50);
        Backend.get().addUser("13813000012", "pass13");
        Ui.login("13813000012", "pass13");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_map);
        Ui.type(home, R.id.et_search, "i13甜点");
        Ui.drainStarted();
        Ui.click(home, R.id.rl_search);
        SeeMovieActivity screen = Ui.open(SeeMovieActivity.class, Ui.nextStarted());
        assertEquals("i13甜点甲,i13甜点乙", names(screen));

        // Sales order puts 乙 first; price order brings 甲 back to the front.
        Ui.click(screen, R.id.tv_sales);
        assertEquals("i13甜点乙,i13甜点甲", names(screen));
        Ui.click(screen, R.id.tv_price);
        assertEquals("i13甜点甲,i13甜点乙", names(screen));

        Ui.click(screen, R.id.ll_meet_place);
        // Picking category 110 in the popup leaves only 乙, the good created under 110.
        PopupWindow categories = shadowOf(Ui.app()).getLatestPopupWindow();
        pick((ListView) categories.getContentView().findViewById(R.id.lv_merchants_meet_place), "110");
        assertEquals("i13甜点乙", names(screen));

        Ui.click(screen, R.id.rl_screening);
        // Price 0-50, the store's district and secondary class 9 leave only 甲, even though the
        // category pick had left only 乙. A later sort keeps this filter.
        View filters = shadowOf(Ui.app()).getLatestPopupWindow().getContentView();
        pick((GridView) filters.findViewById(R.id.nsgv_price_screening), "0-50");
        pick((GridView) filters.findViewById(R.id.nsgv_area_screening), store.distirct);
        pick((GridView) filters.findViewById(R.id.nsgv_secondary_classification), "9");
        Ui.click(filters.findViewById(R.id.btn_make_sure));
        assertEquals("i13甜点甲", names(screen));
        Ui.click(screen, R.id.tv_sales);
        assertEquals("i13甜点甲", names(screen));
    }

    @Test
    public void theMoviesButtonFindsMovieGoods() {
        ShopData.good(ShopData.store("13813000014", "i13影城"), "i13观影套票", "1", "2", 50, 0, 10, 1);
        Backend.get().addUser("13813000013", "pass13");
        Ui.login("13813000013", "pass13");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_map);
        Ui.drainStarted();
        // The movies shortcut opens the same search screen. The assertion's message is the full
        // list, so a failure shows what was found.
        Ui.click(home, R.id.ll_see_movies);
        SeeMovieActivity screen = Ui.open(SeeMovieActivity.class, Ui.nextStarted());
        assertTrue(names(screen), names(screen).contains("i13观影套票"));
    }
}
