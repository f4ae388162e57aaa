/*
 * Drives the buy-now screen against the in-memory backend. Each test seeds a store, a good, a
 * buyer and addresses through ShopData, logs in, opens the good's screen and follows the started
 * intent to BuyRightNowActivity. buyScreen builds that path, and lastOrder reads the resulting
 * order back from the backend's shop orders. One test follows the order on to the pay screen; the
 * other checks the quantity bounds against the stock.
 */
package com.solrario.encounter.activity.find_fragment;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.mine_fragment.myAccount.PayStoreInActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.ShopData;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import server.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(BackendTestRunner.class)
public class BuyRightNowActivityTest {

    /**
     * Taps plus on the good's screen before buying, so the quantity becomes 1 + plus; a plus of 1
     * gives the 2 shown later. Intents started before the buy tap are drained, so nextStarted
     * returns the buy screen's intent.
     */
    private static BuyRightNowActivity buyScreen(Shop.Good g, int plus) {
        GoodsSecondaryActivity goods = ShopData.goodScreen(g.id);
        for (int i = 0; i < plus; i++) {
            Ui.click(goods, R.id.iv_icon_plus);
        }
        Ui.drainStarted();
        Ui.click(goods, R.id.btn_buy_now);
        return Ui.open(BuyRightNowActivity.class, Ui.nextStarted());
    }

    /**
     * Returns the first order in shopOrders that belongs to the phone's user: once last is set,
     * the condition stays false and keeps it. Returns null when the user has no order.
     */
    private static Shop.ShopOrder lastOrder(String phone) {
        Shop.ShopOrder last = null;
        for (Shop.ShopOrder o : Backend.get().shop.shopOrders) {
            last = last == null && o.uid == Backend.get().user(phone).uid ? o : last;
        }
        return last;
    }

    @Test
    public void ordersToTheShownAddressAndStaysUnpaid() {
        Shop.Good shoes = ShopData.good(ShopData.store("13813000041", "i13鞋店"), "i13跑鞋", "17", "171", 120, 10, 5, 0);
        Backend.get().addUser("13813000042", "pass13");
        Shop.Address home = ShopData.address("13813000042", "张三", true);
        ShopData.address("13813000042", "李四", false);
        Ui.login("13813000042", "pass13");
        BuyRightNowActivity screen = buyScreen(shoes, 1);

        // One plus click gives quantity 2, and 2 × 120 from the good's creation yields the 240.00
        // total. The default address 张三 is shown, not 李四.
        assertEquals("2", Ui.text(screen, R.id.tv_num_gifts));
        assertEquals("240.00", Ui.text(screen, R.id.tv_all_total_price));
        assertEquals("张三", Ui.text(screen, R.id.tv_the_consignee));
        assertEquals("重庆市重庆市南岸区张三的家", Ui.text(screen, R.id.tv_address));
        // Draining here makes the next started intent the pay screen opened by submitting.
        Ui.drainStarted();
        Ui.click(screen, R.id.btn_submit_order);
        Shop.ShopOrder order = lastOrder("13813000042");
        // The order of 2 leaves the stock at 3. The stored pay of 25000 matches the 250 shown on
        // the pay screen.
        assertEquals(2, order.qty);
        assertEquals(25000, order.pay);
        assertEquals(home.id + "张三", order.address.id + order.address.name);
        assertEquals(3, shoes.stock);

        PayStoreInActivity pay = Ui.open(PayStoreInActivity.class, Ui.nextStarted());
        assertEquals("250", Ui.text(pay, R.id.tv_amount_pay));
        // Pays by WeChat, sets a pay password in the dialog and confirms the follow-up dialog. The
        // backend order stays unpaid and the shop order keeps status 1.
        Ui.click(pay, R.id.tv_pay_wechat);
        Ui.click(pay, R.id.tv_pay_right_now);
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.et_pay_password_set)).setText("654321");
        ((TextView) password.findViewById(R.id.et_pay_password_done)).setText("654321");
        Ui.click(password.findViewById(R.id.btn_done));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_done));
        assertFalse(Backend.get().orders.get(order.orderId).paid);
        assertEquals(1, order.status);
    }

    @Test
    public void needsAQuantityWithinTheStock() {
        Shop.Good cake = ShopData.good(ShopData.store("13813000043", "i13蛋糕店"), "i13蛋糕", "7", "9", 30, 0, 2, 0);
        Backend.get().addUser("13813000044", "pass13");
        ShopData.address("13813000044", "王五", true);
        Ui.login("13813000044", "pass13");
        BuyRightNowActivity screen = buyScreen(cake, 0);
        // Quantity starts at 1, and minus never takes it below 1. Two pluses reach 3, which
        // exceeds the stock, so the order is refused with the stock toast and none is stored.
        Ui.click(screen, R.id.iv_icon_minus);
        Ui.click(screen, R.id.iv_icon_minus);
        assertEquals("1", Ui.text(screen, R.id.tv_num_gifts));
        for (int i = 0; i < 2; i++) {
            Ui.click(screen, R.id.iv_icon_plus);
        }
        Ui.click(screen, R.id.btn_submit_order);
        assertEquals("库存不足", Ui.toast());
        assertEquals(null, lastOrder("13813000044"));
        // Back at 2, the order goes through and uses up the stock to 0.
        Ui.click(screen, R.id.iv_icon_minus);
        Ui.click(screen, R.id.btn_submit_order);
        assertEquals(0, cake.stock);
        assertEquals(2, lastOrder("13813000044").qty);
    }
}
