package com.solrario.encounter.activity.mine_fragment.myAccount;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.find_fragment.BuyRightNowActivity;
import com.solrario.encounter.activity.find_fragment.GoodsSecondaryActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.ShopData;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.Shop;

import static com.solrario.encounter.testsupport.Ui.follow;
import static com.solrario.encounter.activity.mine_fragment.myAccount.PayActivityTest.alipayAnswer;
import static com.solrario.encounter.activity.mine_fragment.myAccount.PayActivityTest.inDialog;
import static com.solrario.encounter.activity.mine_fragment.myAccount.PayActivityTest.lastOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(BackendTestRunner.class)
public class PayStoreInActivityTest {

    @Test
    public void unpaidAlipayAnswerLeavesTheShopOrderUnpaid() {
        Shop.Good tea = ShopData.good(ShopData.store("13812001301", "i12茶叶店"), "i12茶叶", "14", "141", 30, 0, 5, 0);
        Backend.get().addUser("13812001302", "pass12").payPass = "123456";
        ShopData.address("13812001302", "周十", true);
        Ui.login("13812001302", "pass12");
        GoodsSecondaryActivity goods = ShopData.goodScreen(tea.id);
        // Intents started while the goods screen opened are drained before the buy button is
        // followed.
        Ui.drainStarted();
        BuyRightNowActivity buy = follow(goods, R.id.btn_buy_now, BuyRightNowActivity.class);
        PayStoreInActivity pay = follow(buy, R.id.btn_submit_order, PayStoreInActivity.class);
        Ui.click(pay, R.id.tv_pay_right_now);
        // The store payment screen offers Alipay, as the dialog's pay way shows.
        assertEquals("支付宝支付", inDialog(R.id.tv_pay_way).getText().toString());
        Ui.click(inDialog(R.id.btn_done));
        assertEquals("支付失败", alipayAnswer());
        assertFalse(lastOrder("13812001302").paid);
        assertEquals(0, Backend.get().user("13812001302").coins);
    }
}
