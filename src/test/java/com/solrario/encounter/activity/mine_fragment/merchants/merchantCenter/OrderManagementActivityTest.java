/*
 * Checks that a buyer's orders reach the merchant's order screen, each under the tab for its
 * status. A buyer with an address buys two goods, one order is marked paid in the backend, and the
 * merchant center then counts both orders. The rows helper reads the list inside whichever
 * fragment matches a tab class, so a tab's fragment must have its view before it is read.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.app.Fragment;
import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.merchants_center.MerchantsCenterActivity;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment.PaymentFragment;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment.SendGoodsFragment;
import com.solrario.encounter.bean.gson.merchants.OrderManagementBean;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.ShopData;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Backend;
import server.Shop;

import static com.solrario.encounter.activity.merchants_center.MerchantsCenterActivityTest.center;
import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class OrderManagementActivityTest {

    /** What the tab's list shows: "subject buyer status" per row. */
    private static List<String> rows(OrderManagementActivity screen, Class<? extends Fragment> tab) {
        // Walks every fragment in the screen's fragment manager and keeps InfoBean items from each
        // one of the requested class; rows from several matching fragments would be joined in
        // manager order.
        List<String> rows = new ArrayList<>();
        for (Fragment f : screen.getFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                // A fragment's getView is null until its view is created, so a tab that was never
                // shown makes this line throw.
                ListView list = f.getView().findViewById(R.id.rlv_order_list);
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    if (list.getAdapter().getItem(i) instanceof OrderManagementBean.InfoBean) {
                        OrderManagementBean.InfoBean o = (OrderManagementBean.InfoBean) list.getAdapter().getItem(i);
                        rows.add(o.getSubject() + " " + o.getUsername() + " " + o.getStatus_zh());
                    }
                }
            }
        }
        return rows;
    }

    @Test
    public void buyersOrdersAppearUnderTheirStatus() {
        Shop.Store store = ShopData.merchant("13815000041", "pass15", "i15订单店");
        Shop.Good cake = ShopData.good(store, "i15蛋糕", "7", "9", 30, 0, 9, 0);
        Shop.Good tea = ShopData.good(store, "i15花茶", "7", "9", 20, 0, 9, 0);
        Backend b = Backend.get();
        b.addUser("13815000042", "pass15");
        ShopData.address("13815000042", "买家甲", true);
        Ui.login("13815000042", "pass15");
        ShopData.buy(cake.id);
        ShopData.buy(tea.id);
        // The assertions below expect the tea order to be the paid one, so the first shopOrders
        // entry must be the order from the second purchase.
        b.markOrderPaid(b.shop.shopOrders.get(0).orderId);
        String buyer = b.user("13815000042").nick;

        MerchantsCenterActivity center = center("13815000041");
        // The count covers both orders, whatever their status.
        assertEquals("2", Ui.text(center, R.id.tv_friend_num));
        Ui.click(center, R.id.ll_order_num);
        OrderManagementActivity screen = Ui.open(OrderManagementActivity.class, Ui.nextStarted());
        assertEquals(Arrays.asList("i15蛋糕 " + buyer + " 待付款"), rows(screen, PaymentFragment.class));
        // Clicking the tab shows SendGoodsFragment, which creates the view that rows then reads.
        Ui.click(screen, R.id.tv_send_goods);
        assertEquals(Arrays.asList("i15花茶 " + buyer + " 待发货"), rows(screen, SendGoodsFragment.class));
    }
}
