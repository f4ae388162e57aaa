/*
 * Tests the buyer's order list reached from the "mine" tab: the row contents, the details screen,
 * deleting an unpaid order and paying one. Each test creates a merchant store with one good, then
 * has a fresh buyer with a default address buy one unit. Next it walks home → mine → orders, so
 * every list shows exactly one order. The tests check the screens against backend shop and order
 * records, including stock, which drops when buying and comes back when deleting.
 */
package com.solrario.encounter.activity.mine_fragment.myOrder;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.find_fragment.UserOrderDetailsActivity;
import com.solrario.encounter.activity.mine_fragment.myAccount.PayStoreInActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.ShopData;
import com.solrario.encounter.testsupport.Ui;
import com.solrario.encounter.utility.data.SPUtility;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class MyOrderActivityTest {

    /** A buyer with one unpaid order of a new good (45 yuan, free shipping, 10 in stock), on the orders screen. */
    private static MyOrderActivity ordersAfterBuying(String phone, Shop.Good good) {
        Backend.get().addUser(phone, "pass13");
        // A default shipping address is set up before buying, so the purchase has somewhere to
        // ship.
        ShopData.address(phone, "孙九", true);
        Ui.login(phone, "pass13");
        ShopData.buy(good.id);
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_mine);
        // Intents started so far are discarded, so the next started intent is the one the orders
        // button opens.
        Ui.drainStarted();
        Ui.click(home, R.id.rl_mine_order_title);
        return Ui.open(MyOrderActivity.class, Ui.nextStarted());
    }

    private static Shop.Good lamp(String merchantPhone) {
        // Per the helper's note, the good costs 45 with free shipping and 10 in stock. Each test
        // passes its own merchant phone, so stores do not clash.
        return ShopData.good(ShopData.store(merchantPhone, "i13灯具店"), "i13台灯", "14", "141", 45, 0, 10, 0);
    }

    private static View row(MyOrderActivity screen) {
        ListView list = (ListView) screen.findViewById(R.id.rlv_order_list);
        // Every test buys exactly once, so the list must hold a single order before row 0 is
        // inflated.
        assertEquals(1, list.getAdapter().getCount());
        return list.getAdapter().getView(0, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsMyOrderAndShowsItsDetails() {
        Shop.Good lamp = lamp("13813000061");
        MyOrderActivity screen = ordersAfterBuying("13813000062", lamp);
        View row = row(screen);
        assertEquals("i13台灯", text(row, R.id.tv_goods_introduce));
        assertEquals("1", text(row, R.id.tv_buy_num));
        assertEquals("45.00", text(row, R.id.tv_reality_pay));

        Ui.click(row.findViewById(R.id.ll_order_details));
        UserOrderDetailsActivity details = Ui.open(UserOrderDetailsActivity.class, Ui.nextStarted());
        Shop.ShopOrder order = Backend.get().shop.shopOrders.get(0);
        assertEquals("待付款", Ui.text(details, R.id.tv_order_statues));
        // The order number shown is the `oid` of the backend order record linked through the shop
        // order's `orderId`, not the shop order itself.
        assertEquals(Backend.get().orders.get(order.orderId).oid, Ui.text(details, R.id.tv_order_num));
        assertEquals("i13灯具店", Ui.text(details, R.id.tv_merchants_name));
        assertEquals("免运费", Ui.text(details, R.id.tv_transport_text));
        assertEquals("0.00", Ui.text(details, R.id.tv_transport_price));
    }

    @Test
    public void deletesAnUnpaidOrderAndGivesBackItsStock() {
        Shop.Good lamp = lamp("13813000063");
        MyOrderActivity screen = ordersAfterBuying("13813000064", lamp);
        Shop.ShopOrder order = Backend.get().shop.shopOrders.get(0);
        // Buying one unit took stock from 10 to 9.
        assertEquals(9, lamp.stock);
        View row = row(screen);
        Ui.click(row.findViewById(R.id.rl_delete));
        assertEquals("订单已删除", Ui.toast());
        assertEquals(0, ((ListView) screen.findViewById(R.id.rlv_order_list)).getAdapter().getCount());
        // Deleting an unpaid order puts the unit back in stock. The order keeps status 99 and is
        // flagged deleted for the buyer, and it leaves the list.
        assertEquals(10, lamp.stock);
        assertEquals(99, order.status);
        assertTrue(order.buyerDeleted);
    }

    @Test
    public void paysAnUnpaidOrderButNotAPaidOne() {
        Shop.Good lamp = lamp("13813000065");
        MyOrderActivity screen = ordersAfterBuying("13813000066", lamp);
        Shop.ShopOrder order = Backend.get().shop.shopOrders.get(0);
        Ui.click(row(screen).findViewById(R.id.btn_go_pay));
        Intent next = Ui.nextStarted();
        assertEquals(PayStoreInActivity.class.getName(), next.getComponent().getClassName());
        // Before opening the pay screen, the order id is handed over in shared preferences under
        // this key, and not as an intent extra.
        assertEquals(order.orderId, SPUtility.getString(Ui.app(), "name_loginbean", "key_loginbean_order_05_num"));
        assertEquals("45.00", Ui.text(Ui.open(PayStoreInActivity.class, next), R.id.tv_amount_pay));

        // Once the order is marked paid on the backend, the same button is refused with a toast.
        Backend.get().markOrderPaid(order.orderId);
        Ui.click(row(screen).findViewById(R.id.btn_go_pay));
        assertEquals("订单已支付", Ui.toast());
    }
}
