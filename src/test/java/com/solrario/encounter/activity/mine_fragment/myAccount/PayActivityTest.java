package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.app.Fragment;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

import static com.solrario.encounter.testsupport.Ui.follow;
import static com.solrario.encounter.activity.mine_fragment.myAccount.MyAccountActivityTest.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(BackendTestRunner.class)
public class PayActivityTest {

    /** The newest order of this account on the server. */
    static Backend.Order lastOrder(String phone) {
        // Walks all orders and keeps the last one whose uid matches, so the result follows the
        // map's iteration order. With no order for the phone it returns null, which
        // UpdataSvipActivityTest relies on.
        Backend.Order last = null;
        for (Backend.Order o : Backend.get().orders.values()) {
            if (o.uid == Backend.get().user(phone).uid) {
                last = o;
            }
        }
        return last;
    }

    /** A view of the dialog shown last. */
    static TextView inDialog(int id) {
        // Reads from ShadowDialog's latest dialog, so once a second dialog opens, earlier ones can
        // no longer be reached here.
        return (TextView) ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The Alipay utils ask the billing stand-in on a thread of their own; the answer comes back through the main looper. */
    static String alipayAnswer() {
        // Settles the main looper up to 200 times until the failure toast appears. If it never
        // does, the current toast is returned anyway, so the caller's assertion shows what
        // arrived.
        for (int i = 0; i < 200 && !"支付失败".equals(Ui.toast()); i++) {
            Ui.settle();
        }
        return Ui.toast();
    }

    /** The pay way the screen shows as chosen: the one on the checked colour. */
    public static int chosenPayWay(android.app.Activity pay) {
        // Only these four pay way views are checked, and each background must be a ColorDrawable.
        // A result of 0 means none of them has the pay_checked colour.
        for (int id : new int[]{R.id.tv_pay_coins, R.id.tv_pay_alipay, R.id.tv_pay_wechat, R.id.tv_pay_unionpay}) {
            if (((android.graphics.drawable.ColorDrawable) pay.findViewById(id).getBackground()).getColor()
                    == pay.getResources().getColor(R.color.pay_checked)) {
                return id;
            }
        }
        return 0;
    }

    /** Tops up this amount from the wallet and reaches the payment screen. */
    private static PayActivity topUp(String phone, String payPass, String amount) {
        // Starts with 0 coins, so any credit seen later can only come from the order.
        TopUpActivity t = follow(wallet(phone, 0, payPass), R.id.tv_top_up, TopUpActivity.class);
        Ui.type(t, R.id.et_amount_num, amount);
        return follow(t, R.id.btn_top_up, PayActivity.class);
    }

    @Test
    public void topUpCreatesAnUnpaidOrderThatOnlyATestMayPay() {
        PayActivity p = topUp("13812000101", "123456", "50");
        assertEquals("50.00", Ui.text(p, R.id.tv_amount_pay));
        // Alipay is already chosen when the screen opens.
        assertEquals(R.id.tv_pay_alipay, chosenPayWay(p));
        Backend.Order o = lastOrder("13812000101");
        assertEquals("recharge", o.type);
        assertFalse(o.paid);
        // Amounts are kept in hundredths: the 50.00 top-up credits 5000 once the test marks the
        // order paid.
        Backend.get().markOrderPaid(o.id);
        assertEquals(5000, Backend.get().user("13812000101").coins);
    }

    @Test
    public void firstPaymentAsksForThePayPassword() {
        PayActivity p = topUp("13812000102", null, "10");
        Ui.click(p, R.id.tv_pay_right_now);
        // With no pay password yet, paying first asks for one twice. Matching entries are saved,
        // and then the confirmation dialog follows.
        inDialog(R.id.et_pay_password_set).setText("654321");
        inDialog(R.id.et_pay_password_done).setText("654321");
        Ui.click(inDialog(R.id.btn_done));
        assertEquals("654321", Backend.get().user("13812000102").payPass);
        assertEquals("支付宝支付", inDialog(R.id.tv_pay_way).getText().toString());
    }

    @Test
    public void payPasswordsThatDifferAreRefused() {
        PayActivity p = topUp("13812000103", null, "10");
        Ui.click(p, R.id.tv_pay_right_now);
        inDialog(R.id.et_pay_password_set).setText("654321");
        inDialog(R.id.et_pay_password_done).setText("654322");
        Ui.click(inDialog(R.id.btn_done));
        // The mismatch is caught before anything reaches the backend, so the pay password stays
        // empty.
        assertEquals("两次输入的支付密码不一致", Ui.toast());
        assertEquals("", Backend.get().user("13812000103").payPass);
    }

    @Test
    public void unpaidAlipayAnswerLeavesTheOrderUnpaid() {
        PayActivity p = topUp("13812000104", "123456", "10");
        Ui.click(p, R.id.tv_pay_right_now);
        // With a pay password already set, the confirmation dialog comes straight away.
        Ui.click(inDialog(R.id.btn_done));
        assertEquals("支付失败", alipayAnswer());
        assertFalse(lastOrder("13812000104").paid);
        assertEquals(0, Backend.get().user("13812000104").coins);
    }

    @Test
    public void unpaidWechatAnswerLeavesTheOrderUnpaid() {
        PayActivity p = topUp("13812000105", "123456", "10");
        Ui.click(p, R.id.tv_pay_wechat);
        Ui.click(p, R.id.tv_pay_right_now);
        Ui.click(inDialog(R.id.btn_done));
        Backend.Order o = lastOrder("13812000105");
        assertEquals("wx" + o.oid, WXAPIFactory.getLastReq().prepayId);
        assertFalse(o.paid);
        // An unpaid answer keeps the payment screen open.
        assertFalse(p.isFinishing());
    }

    @Test
    public void aRecreatedScreenShowsOnePayWay() {
        ActivityController<PayActivity> c = Robolectric.buildActivity(PayActivity.class).setup();
        Ui.click(c.get(), R.id.tv_pay_wechat);
        // Recreation rebuilds the fragments. After the looper settles exactly one must be visible,
        // and choosing WeChat again must leave two fragments in total.
        PayActivity p = c.recreate().get();
        Ui.settle();
        int shown = 0;
        for (Fragment f : p.getFragmentManager().getFragments()) {
            shown += f.isHidden() ? 0 : 1;
        }
        assertEquals(1, shown);
        Ui.click(p, R.id.tv_pay_wechat);
        assertEquals(2, p.getFragmentManager().getFragments().size());
    }

    @Test
    public void unionPayIsRefused() {
        PayActivity p = topUp("13812000106", "123456", "10");
        Ui.click(p, R.id.tv_pay_unionpay);
        Ui.click(p, R.id.tv_pay_right_now);
        // Union Pay is refused on the screen itself, and the order stays unpaid.
        assertEquals("目前只支持支付宝和微信支付", Ui.toast());
        assertFalse(lastOrder("13812000106").paid);
    }
}
