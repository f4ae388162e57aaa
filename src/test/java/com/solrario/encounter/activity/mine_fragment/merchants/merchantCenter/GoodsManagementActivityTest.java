/*
 * Exercises the merchant goods list: filtering and ordering through the sorting popup, opening a
 * good's editor from a row, and paging. Goods are created directly in the backend, the screen is
 * opened from the merchant center, and the names helper reads the adapter's items. The second test
 * checks that a sort chosen after more pages were loaded starts again from the first page.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.content.Intent;
import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.merchants_center.MerchantsCenterActivity;
import com.solrario.encounter.bean.gson.merchants.GoodsManagementBean;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.ShopData;
import com.solrario.encounter.testsupport.Ui;
import com.solrario.encounter.view.Refresh.RefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Backend;
import server.Shop;

import static com.solrario.encounter.activity.merchants_center.MerchantsCenterActivityTest.center;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class GoodsManagementActivityTest {

    /**
     * Keeps only adapter items that are InfoBean, so any other entries such as a list footer are
     * left out and the count is goods only.
     */
    private static List<String> names(GoodsManagementActivity screen) {
        ListView list = screen.findViewById(R.id.rlv_goods_management);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof GoodsManagementBean.InfoBean) {
                names.add(((GoodsManagementBean.InfoBean) list.getAdapter().getItem(i)).getGood_name());
            }
        }
        return names;
    }

    /**
     * The popup exists only after the sorting control is clicked, so the option is looked up in
     * the application's latest popup window after that click.
     */
    private static void sort(GoodsManagementActivity screen, int option) {
        Ui.click(screen, R.id.ll_sorting_way);
        Ui.click(shadowOf(Ui.app()).getLatestPopupWindow().getContentView().findViewById(option));
    }

    @Test
    public void listsFiltersAndOpensTheEditorOfAGood() {
        Shop.Store store = ShopData.merchant("13815000021", "pass15", "i15货店");
        ShopData.good(store, "i15甲", "7", "9", 10, 0, 5, 1);
        Shop.Good off = ShopData.good(store, "i15乙", "7", "9", 20, 0, 20, 2);
        // Changing the status on the backend object makes this good the only match for the tv_5
        // option and drops it from tv_1, as the assertions below expect.
        off.status = "-1";
        ShopData.good(store, "i15丙", "7", "9", 30, 0, 9, 3);
        MerchantsCenterActivity center = center("13815000021");
        Ui.click(center, R.id.rl_goods_management);
        GoodsManagementActivity screen = Ui.open(GoodsManagementActivity.class, Ui.nextStarted());
        assertEquals(Arrays.asList("i15甲", "i15乙", "i15丙"), names(screen));

        sort(screen, R.id.tv_5);
        assertEquals(Arrays.asList("i15乙"), names(screen));
        sort(screen, R.id.tv_1);
        assertEquals(Arrays.asList("i15甲", "i15丙"), names(screen));
        sort(screen, R.id.tv_2);
        // tv_2 orders by the seventh argument given to ShopData.good, largest first: 乙 with 20,
        // then 丙 with 9, then 甲 with 5.
        assertEquals(Arrays.asList("i15乙", "i15丙", "i15甲"), names(screen));

        ListView list = screen.findViewById(R.id.rlv_goods_management);
        // After the tv_2 sort, row 0 is i15乙, so its editor must show the off-shelf status, stock
        // 20 and price 20 with two decimals.
        Ui.click(list.getAdapter().getView(0, null, list).findViewById(R.id.btn_edit));
        EditGoodsActivity edit = Ui.open(EditGoodsActivity.class, Ui.nextStarted());
        assertEquals("i15乙", Ui.text(edit, R.id.et_goods_name));
        assertEquals("下架", Ui.text(edit, R.id.tv_goods_statues));
        assertEquals("20", Ui.text(edit, R.id.et_goods_inventory));
        assertEquals("20.00", Ui.text(edit, R.id.et_goods_new_price));

        Ui.click(edit, R.id.rl_goods_describe);
        Ui.open(GoodsDescribeActivity.class, Ui.nextStarted());
        Ui.click(edit, R.id.rl_goods_details);
        Ui.open(GoodsDetailsActivity.class, Ui.nextStarted());
        // The release button is clicked on the list screen, not the editor, and the started
        // intent's target class is checked before it is opened.
        Ui.click(screen, R.id.rl_release);
        Intent release = Ui.nextStarted();
        assertEquals(ReleaseGoodsActivity.class.getName(), release.getComponent().getClassName());
        Ui.open(ReleaseGoodsActivity.class, release);
    }

    @Test
    public void aSortAfterLoadingMoreStartsAgainAtTheFirstPage() {
        Shop.Store store = ShopData.merchant("13815000022", "pass15", "i15多货店");
        // Eleven goods whose seventh argument runs from 1 to 11, one more than the ten the first
        // page shows.
        for (int i = 1; i <= 11; i++) {
            ShopData.good(store, "i15货" + i, "7", "9", 10, 0, i, 0);
        }
        MerchantsCenterActivity center = center("13815000022");
        Ui.click(center, R.id.rl_goods_management);
        GoodsManagementActivity screen = Ui.open(GoodsManagementActivity.class, Ui.nextStarted());
        assertEquals(10, names(screen).size());
        RefreshListView list = screen.findViewById(R.id.rlv_goods_management);
        Ui.loadMore(list);
        assertEquals(11, names(screen).size());

        // After the sort only the first page of ten is expected, headed by i15货11, the good with
        // the largest value.
        sort(screen, R.id.tv_2);
        List<String> byStock = names(screen);
        assertEquals(10, byStock.size());
        assertEquals("i15货11", byStock.get(0));
    }
}
