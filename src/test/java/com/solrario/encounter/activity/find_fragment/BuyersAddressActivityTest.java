/*
 * Drives the address screens reached from the buy screen. addressScreen seeds a store and a good,
 * logs the given user in and follows buy-now to BuyersAddAddressActivity; from there the save row
 * opens BuyersAddNewAddressActivity. pick taps a row and selects a value on the shared picker
 * view. The tests then read the backend's address list to check what was stored or changed.
 */
package com.solrario.encounter.activity.find_fragment;


import com.solrario.encounter.R;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.ShopData;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs of BuyersAddAddressActivity (edit) and BuyersAddNewAddressActivity (add), reached from the buy screen. */
@RunWith(BackendTestRunner.class)
public class BuyersAddressActivityTest {

    /**
     * Opens the picker for a row, then selects the value. The row must be enabled by earlier
     * picks: city needs a province and district needs a city.
     */
    private static void pick(android.app.Activity screen, int row, String value) {
        Ui.click(screen, row);
        Ui.pick(screen.findViewById(R.id.picker_ui_view), value);
    }

    /**
     * Precondition: the user already exists with password pass13. The store owner's phone reuses
     * the user's last three digits, so "13813000051" gives "13813009051" and each test seeds its
     * own store.
     */
    private static BuyersAddAddressActivity addressScreen(String phone) {
        Shop.Good g = ShopData.good(ShopData.store("13813009" + phone.substring(8), "i13地址店"),
                "i13地址品", "7", "9", 10, 0, 9, 0);
        Ui.login(phone, "pass13");
        GoodsSecondaryActivity goods = ShopData.goodScreen(g.id);
        Ui.drainStarted();
        Ui.click(goods, R.id.btn_buy_now);
        BuyRightNowActivity buy = Ui.open(BuyRightNowActivity.class, Ui.nextStarted());
        Ui.click(buy, R.id.tv_add_new_address);
        return Ui.open(BuyersAddAddressActivity.class, Ui.nextStarted());
    }

    @Test
    public void addsAnAddressPickedByProvinceCityAndDistrict() {
        Backend.get().addUser("13813000051", "pass13");
        BuyersAddAddressActivity addresses = addressScreen("13813000051");
        Ui.drainStarted();
        Ui.click(addresses, R.id.rl_save);
        BuyersAddNewAddressActivity screen = Ui.open(BuyersAddNewAddressActivity.class, Ui.nextStarted());

        // Tapping city or district before its parent is chosen shows a toast asking for the parent
        // first.
        Ui.click(screen, R.id.rl_city);
        assertEquals("请先选择省份", Ui.toast());
        pick(screen, R.id.rl_provinces, "重庆市");
        Ui.click(screen, R.id.rl_district);
        assertEquals("请先选择市", Ui.toast());
        pick(screen, R.id.rl_city, "重庆市");
        pick(screen, R.id.rl_district, "南岸区");
        Ui.type(screen, R.id.et_accept_person, "赵六");
        Ui.type(screen, R.id.et_accept_person_phone, "13813000051");
        Ui.type(screen, R.id.et_address, "南滨路1号");
        Ui.type(screen, R.id.et_code, "400060");
        Ui.click(screen, R.id.rl_save);

        // Saving finishes the screen and appends the address for the logged-in user. The picked
        // names are stored as the codes in the assertion, the street stays as typed, and the
        // address is marked default.
        assertEquals("地址保存成功", Ui.toast());
        assertTrue(screen.isFinishing());
        Shop.Address a = Backend.get().shop.addresses.get(Backend.get().shop.addresses.size() - 1);
        assertEquals(Backend.get().user("13813000051").uid, a.uid);
        assertEquals("500000/500100/500108/南滨路1号", a.province + "/" + a.city + "/" + a.distirct + "/" + a.easy);
        assertTrue(a.def);
    }

    @Test
    public void editsTheShownAddress() {
        Backend.get().addUser("13813000052", "pass13");
        Shop.Address a = ShopData.address("13813000052", "钱七", true);
        BuyersAddAddressActivity screen = addressScreen("13813000052");
        // The screen opens filled with the user's existing default address.
        assertEquals("钱七", Ui.text(screen, R.id.et_accept_person));
        assertEquals("南岸区", Ui.text(screen, R.id.tv_district));
        int count = Backend.get().shop.addresses.size();

        // Saving an edited name updates that same Address object. The list size stays the same, so
        // no second address is added.
        Ui.type(screen, R.id.et_accept_person, "钱八");
        Ui.click(screen, R.id.btn_save);
        assertEquals("地址保存成功", Ui.toast());
        assertEquals("钱八", a.name);
        assertEquals(count, Backend.get().shop.addresses.size());
    }
}
