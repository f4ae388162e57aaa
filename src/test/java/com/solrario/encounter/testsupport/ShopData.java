package com.solrario.encounter.testsupport;

import android.content.Intent;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.find_fragment.BuyRightNowActivity;
import com.solrario.encounter.activity.find_fragment.GoodsSecondaryActivity;

import server.Backend;
import server.Shop;

/** Shop records a test makes for itself on the server (the first site, the first seed store's district). */
public final class ShopData {
    private ShopData() {
    }

    public static Shop.Store store(String merchantPhone, String name) {
        Backend b = Backend.get();
        synchronized (b) {
            Backend.User u = b.user(merchantPhone) != null ? b.user(merchantPhone) : b.addUser(merchantPhone, "shop13");
            Shop.Store seed = b.shop.stores.get(0);
            Shop.Store s = new Shop.Store();
            s.id = "s" + merchantPhone;
            s.uid = u.uid;
            s.site = u.site;
            s.name = name;
            s.logo = seed.logo;
            s.mobile = merchantPhone;
            s.telephone = "023-" + merchantPhone.substring(4);
            s.province = seed.province;
            s.city = seed.city;
            s.distirct = seed.distirct;
            s.easyAddress = "测试路1号";
            s.createtime = "2017-05-01 10:00:00";
            b.shop.stores.add(s);
            return s;
        }
    }

    /** A store approved the way istore/step5 approves one, so the Mine tab sees store_status 1. */
    public static Shop.Store merchant(String phone, String password, String name) {
        Backend b = Backend.get();
        synchronized (b) {
            b.addUser(phone, password);
            Shop.Store s = store(phone, name);
            java.util.Map<String, String> a = new java.util.HashMap<>();
            a.put("store_name", name);
            a.put("store_status", "1");
            a.put("step", "5");
            b.shop.applications.put(b.user(phone).uid, a);
            return s;
        }
    }

    /** A shipping address of this buyer, in the first seed store's district. */
    public static Shop.Address address(String buyerPhone, String name, boolean def) {
        Backend b = Backend.get();
        synchronized (b) {
            Shop.Store seed = b.shop.stores.get(0);
            Shop.Address a = new Shop.Address();
            a.id = "a" + buyerPhone + "_" + b.shop.addresses.size();
            a.uid = b.user(buyerPhone).uid;
            a.name = name;
            a.phone = buyerPhone;
            a.province = seed.province;
            a.city = seed.city;
            a.distirct = seed.distirct;
            a.easy = name + "的家";
            a.code = "400060";
            a.def = def;
            b.shop.addresses.add(a);
            return a;
        }
    }

    /** The good's screen, opened with the intent that a floor or a search result starts. */
    public static GoodsSecondaryActivity goodScreen(String goodId) {
        return Ui.open(GoodsSecondaryActivity.class,
                new Intent(Ui.app(), GoodsSecondaryActivity.class).putExtra("goodsId", goodId));
    }

    /** Buys one of the good through its screen and the buy screen. */
    public static void buy(String goodId) {
        GoodsSecondaryActivity goods = goodScreen(goodId);
        Ui.drainStarted();
        Ui.click(goods, R.id.btn_buy_now);
        Ui.click(Ui.open(BuyRightNowActivity.class, Ui.nextStarted()), R.id.btn_submit_order);
        Ui.drainStarted();
    }

    /** A good on sale; prices in whole yuan. */
    public static Shop.Good good(Shop.Store s, String name, String cat1, String cat2, int now, int shipment, int stock,
                                 int sold) {
        Backend b = Backend.get();
        synchronized (b) {
            Shop.Good g = new Shop.Good();
            g.id = "g" + s.id + "_" + b.shop.goods.size();
            g.storeId = s.id;
            g.name = name;
            g.desc = name + "的介绍";
            g.detail = "<p>" + name + "详情</p>";
            g.cat1 = cat1;
            g.cat2 = cat2;
            g.ori = now * 200L;
            g.now = now * 100L;
            g.shipment = shipment * 100L;
            g.stock = stock;
            g.sold = sold;
            g.logo = s.logo;
            g.imgs.add(s.logo);
            g.updatetime = "2017-06-01 12:00:00";
            b.shop.goods.add(g);
            return g;
        }
    }
}
