// The local replacement of the app's backend: the shop (categories, goods with stock, stores, ads, comments, visits, addresses, shop orders) and merchant applications.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Backend.Area;
import server.Backend.Call;
import server.Backend.Order;
import server.Backend.User;

import static server.Backend.map;
import static server.Backend.need;
import static server.Backend.ok;
import static server.Backend.page;
import static server.Backend.yuan;

public class Shop {
    public static class Category {
        public String id, name, parent;
    }

    public static class Store {
        public String id, site, name, logo, mobile, telephone, qq, email, province, city, distirct, easyAddress;
        public String lng = "", lat = "", desc = "", pics = "", tips = "", createtime;
        public int uid;
        public boolean open = true;
    }

    public static class Good {
        public String id, storeId, name, desc, detail, cat1, cat2, logo, updatetime, status = "1";
        public final List<String> imgs = new ArrayList<>();
        public long ori, now, shipment;
        public int stock, sold;
    }

    public static class Comment {
        public String id, goodId, content, time;
        public int uid;
    }

    public static class Ad {
        public String id, storeId, catCid, name, url, pic, desc, status, createtime;
    }

    public static class Address {
        public String id, name, phone, province, city, distirct, easy, code;
        public int uid;
        public boolean def;
    }

    public static class ShopOrder {
        public String id, orderId, storeId, goodId, subject, message, time;
        public int uid, qty, status = 1;
        public long goodPrice, shipment, pay;
        public Address address;
        public boolean buyerDeleted;
    }

    public static class Visit {
        public String storeId, time;
        public int uid;
    }

    static final String[] APPLY_KEYS = {"store_name", "store_blicence_no", "store_mobile", "store_legal_person",
            "store_telephone", "store_qq", "store_email", "store_province", "store_city", "store_distirct",
            "store_street", "store_easy_address", "store_address", "store_logo", "store_sfrom", "store_domain",
            "store_tuiguang_user", "store_listorder", "store_status", "store_coop_type", "store_createtime", "uid",
            "lat", "lng", "blicence_no_img", "uid_card_img_f", "uid_card_img_b", "store_img", "paytype"};
    static final Map<Integer, String> ORDER_STATUS = new HashMap<>();

    static {
        String[] s = {"1", "待付款", "2", "待发货", "4", "待收货", "6", "退款中", "8", "待评价", "10", "已完成", "99", "已关闭"};
        for (int i = 0; i < s.length; i += 2) {
            ORDER_STATUS.put(Integer.parseInt(s[i]), s[i + 1]);
        }
    }

    private final Backend b;
    public final List<Category> categories = new ArrayList<>();
    public final List<Store> stores = new ArrayList<>();
    public final List<Good> goods = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Ad> ads = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<ShopOrder> shopOrders = new ArrayList<>();
    public final List<Visit> visits = new ArrayList<>();
    public final List<String> slides = new ArrayList<>();
    /** Merchant applications by uid: the fields of istore/step2..5, the step reached and store_status. */
    public final Map<Integer, Map<String, String>> applications = new HashMap<>();

    Shop(Backend b) {
        this.b = b;
        b.on("mallIndex/get_slide_top", c -> {
            List<Object> l = new ArrayList<>();
            for (String s : slides) {
                l.add(map("slide_pic", s));
            }
            return l;
        });
        b.on("mallIndex/get_floor_products", this::floors);
        b.on("mallIndex/get_categorys", this::categoryTree);
        b.on("mallSearch/get_search_condition", this::searchCondition);
        b.on("mallSearch/get_products", this::products);
        b.on("mallSearch/guess_product", this::guess);
        b.on("mallProduct/get_good_info", this::goodInfo);
        b.on("mallStore/get_store_info", this::storeInfo);
        b.on("mallStore/get_store_product_list", c -> goodList(onSale(store(c.s("store_id"))), c.page()));
        b.on("mallStore/get_store_address", this::storeAddress);
        b.on("mallStore/store_edit", this::storeEdit);
        b.on("mallGood/create_order", this::createOrder);
        b.on("mallGood/gorders", this::myOrders);
        b.on("mallGood/delorder", this::deleteOrder);
        b.on("mallGood/get_order_info", this::orderToPay);
        b.on("mallCenter/get_order_info", this::orderDetails);
        b.on("mallCenter/myaddress_list", this::addressList);
        b.on("mallCenter/myaddress_edit", this::addressEdit);
        b.on("mallCenter/get_index", this::merchantIndex);
        b.on("mallCenter/store_status", this::openClose);
        b.on("mallCenter/goods_list", this::merchantGoods);
        b.on("mallCenter/ads_list", this::adList);
        b.on("mallCenter/ads_edit", this::adEdit);
        b.on("mallCenter/ads_del", this::adDelete);
        b.on("mallCenter/orders_list", this::merchantOrders);
        b.on("mallCenter/comments_list", this::merchantComments);
        b.on("mallCenter/visit_logs", this::merchantVisits);
        b.on("istore/get_store_applyinfo", this::applyInfo);
        b.on("istore/tuiguangusers", this::promoters);
        b.on("istore/step2", this::step2);
        b.on("istore/step3", this::step3);
        b.on("istore/step4", this::step4);
        b.on("istore/step5", this::step5);
    }

    // ------------------------------------------------------------------ lookups

    Store store(String id) {
        for (Store s : stores) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        throw new Backend.Fail("店铺不存在");
    }

    private Store myStore(Call c) {
        for (Store s : stores) {
            if (s.uid == c.me.uid) {
                return s;
            }
        }
        throw new Backend.Fail("您还没有开通店铺");
    }

    private Good good(String id) {
        for (Good g : goods) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    private boolean forSale(Good g) {
        return g.status.equals("1") && store(g.storeId).open;
    }

    private List<Good> onSale(Store s) {
        List<Good> l = new ArrayList<>();
        for (Good g : goods) {
            if (g.storeId.equals(s.id) && forSale(g)) {
                l.add(g);
            }
        }
        return l;
    }

    private int commentCount(Good g) {
        int n = 0;
        for (Comment c : comments) {
            n += c.goodId.equals(g.id) ? 1 : 0;
        }
        return n;
    }

    private String catName(String id) {
        for (Category c : categories) {
            if (c.id.equals(id)) {
                return c.name;
            }
        }
        return "";
    }

    private String storeAddress(Store s) {
        return b.areaName(s.province) + b.areaName(s.city) + b.areaName(s.distirct) + s.easyAddress;
    }

    private Map<String, Object> goodMap(Good g) {
        return map("good_id", g.id, "store_id", g.storeId, "good_name", g.name, "good_desc", g.desc,
                "good_ori_price", yuan(g.ori), "good_now_price", yuan(g.now), "good_category_1", g.cat1,
                "good_category_2", g.cat2, "good_category_3", "", "good_category_1_name", catName(g.cat1),
                "good_category_2_name", catName(g.cat2), "good_sell_count", String.valueOf(g.sold),
                "good_stock", String.valueOf(g.stock), "good_comment_num", String.valueOf(commentCount(g)),
                "good_comment_star", "5", "good_shipment_price", yuan(g.shipment), "good_logo", g.logo,
                "good_imgs", g.imgs, "good_updatetime", g.updatetime, "good_status", g.status);
    }

    private List<Object> goodList(List<Good> l, int p) {
        List<Object> out = new ArrayList<>();
        for (Good g : page(l, p, 10)) {
            out.add(goodMap(g));
        }
        return out;
    }

    private List<Good> siteGoods(Call c) {
        List<Good> l = new ArrayList<>();
        for (Good g : goods) {
            if (forSale(g) && store(g.storeId).site.equals(c.site.domain)) {
                l.add(g);
            }
        }
        return l;
    }

    // ------------------------------------------------------------------ shop

    private Object floors(Call c) {
        List<Good> all = siteGoods(c);
        List<Good> hot = new ArrayList<>(all);
        hot.sort(Comparator.comparingInt((Good g) -> -g.sold));
        String[] floorCats = {"1", "7", "10"};
        Map<String, Object> m = map("ones", goodList(hot, 1).subList(0, Math.min(4, hot.size())));
        String[] keys = {"twos", "thirds", "fours"};
        for (int i = 0; i < 3; i++) {
            List<Good> l = new ArrayList<>();
            for (Good g : all) {
                if (g.cat1.equals(floorCats[i])) {
                    l.add(g);
                }
            }
            m.put(keys[i], goodList(l, 1));
        }
        return m;
    }

    private Object categoryTree(Call c) {
        List<Object> out = new ArrayList<>();
        for (Category top : categories) {
            if (top.parent.equals("0")) {
                List<Object> children = new ArrayList<>();
                for (Category ch : categories) {
                    if (ch.parent.equals(top.id)) {
                        children.add(map("cat_id", ch.id, "cat_name", ch.name));
                    }
                }
                out.add(map("cat_id", top.id, "cat_name", top.name, "child_nav", children));
            }
        }
        return out;
    }

    private Object searchCondition(Call c) {
        List<Object> price = new ArrayList<>();
        String[][] ranges = {{"50元以下", "0-50"}, {"50-100元", "50-100"}, {"100-300元", "100-300"}, {"300元以上", "300-"}};
        for (String[] r : ranges) {
            price.add(map("name", r[0], "val", r[1]));
        }
        List<Object> area = new ArrayList<>();
        for (Area a : b.areas.values()) {
            if (a.parentid.equals(c.site.cityId)) {
                area.add(map("name", a.name, "id", a.id));
            }
        }
        return map("price", price, "area", area);
    }

    private Object products(Call c) {
        List<Good> l = new ArrayList<>();
        String cat = c.s("cat_id"), price = c.s("price"), kw = c.s("keyword");
        for (Good g : siteGoods(c)) {
            boolean inPrice = true;
            if (price.matches("\\d+-\\d*")) {
                String[] r = price.split("-", -1);
                inPrice = g.now >= Long.parseLong(r[0]) * 100 && (r[1].isEmpty() || g.now <= Long.parseLong(r[1]) * 100);
            }
            if ((cat.isEmpty() || cat.equals(g.cat1) || cat.equals(g.cat2)) && inPrice
                    && (c.s("areano").isEmpty() || c.s("areano").equals(store(g.storeId).distirct))
                    && (kw.isEmpty() || g.name.contains(kw) || g.desc.contains(kw) || catName(g.cat1).contains(kw)
                    || !catName(g.cat1).isEmpty() && kw.contains(catName(g.cat1)))) {
                l.add(g);
            }
        }
        switch (c.s("order")) {
            case "new":
                l.sort(Comparator.comparing((Good g) -> g.updatetime).reversed());
                break;
            case "comments":
                l.sort(Comparator.comparingInt(g -> -commentCount(g)));
                break;
            case "sell":
                l.sort(Comparator.comparingInt(g -> -g.sold));
                break;
            case "price":
                l.sort(Comparator.comparingLong(g -> g.now));
                break;
            default:
        }
        return goodList(l, c.page());
    }

    private Object guess(Call c) {
        List<Good> l = new ArrayList<>();
        for (Good g : siteGoods(c)) {
            if (g.cat2.equals(c.s("cat_id")) || g.cat1.equals(c.s("cat_id"))) {
                l.add(g);
            }
        }
        if (l.isEmpty()) {
            l = siteGoods(c);
            l.sort(Comparator.comparingInt(g -> -g.sold));
        }
        return goodList(l, 1).subList(0, Math.min(6, l.size()));
    }

    private Object goodInfo(Call c) {
        Good g = good(c.s("good_id"));
        need(g != null && (forSale(g) || store(g.storeId).uid == c.me.uid), "商品不存在或已下架");
        Store s = store(g.storeId);
        return map("good_info", goodMap(g),
                "store_info", map("store_name", s.name, "store_logo", s.logo, "store_mobile", s.mobile,
                        "store_telephone", s.telephone, "store_qq", s.qq, "store_email", s.email,
                        "store_address", storeAddress(s)),
                "store_detail", map("uid", String.valueOf(s.uid), "store_desc", s.desc, "store_tips", s.tips,
                        "store_pics", s.pics),
                "good_detail", map("good_id", g.id, "good_detail", g.detail));
    }

    private Object storeInfo(Call c) {
        Store s = store(c.s("store_id"));
        if (s.uid != c.me.uid) {
            Visit v = new Visit();
            v.storeId = s.id;
            v.uid = c.me.uid;
            v.time = Backend.now();
            visits.add(0, v);
        }
        List<Object> slides = new ArrayList<>();
        for (Ad a : ads) {
            if (a.storeId.equals(s.id) && a.catCid.equals("9") && a.status.equals("1")) {
                slides.add(map("ads_pic", a.pic));
            }
        }
        if (slides.isEmpty()) {
            slides.add(map("ads_pic", s.logo)); // a store without banner ads shows its logo
        }
        return map("store_info", map("store_name", s.name, "store_logo", s.logo, "store_createtime", s.createtime,
                "store_address", storeAddress(s), "store_telephone", s.telephone, "store_mobile", s.mobile,
                "store_qq", s.qq), "store_detail", map("uid", String.valueOf(s.uid), "store_desc", s.desc,
                "store_tips", s.tips, "store_pics", s.pics), "store_slides", slides);
    }

    private Object storeAddress(Call c) {
        Store s = store(c.s("store_id"));
        return map("store_province", s.province, "store_city", s.city, "store_distirct", s.distirct,
                "store_province_zh", b.areaName(s.province), "store_city_zh", b.areaName(s.city),
                "store_distirct_zh", b.areaName(s.distirct), "store_easy_address", s.easyAddress,
                "store_logo", s.logo, "lng", s.lng, "lat", s.lat);
    }

    private void checkArea(String province, String city, String distirct) {
        Area p = b.area(province), ci = b.area(city), d = b.area(distirct);
        need(p != null && ci != null && ci.parentid.equals(p.id) && d != null && d.parentid.equals(ci.id),
                "请选择正确的省市区");
    }

    /** Edits my store, with the description and pictures as sent. */
    private Object storeEdit(Call c) {
        Store s = myStore(c);
        need(!c.s("store_name").isEmpty(), "请填写店铺名称");
        checkArea(c.s("store_province"), c.s("store_city"), c.s("store_distirct"));
        s.name = c.s("store_name");
        s.logo = c.s("store_logo").startsWith("http") ? c.s("store_logo") : s.logo;
        s.mobile = c.s("store_mobile");
        s.telephone = c.s("store_telephone");
        s.qq = c.s("store_qq");
        s.province = c.s("store_province");
        s.city = c.s("store_city");
        s.distirct = c.s("store_distirct");
        s.easyAddress = c.s("store_easy_address");
        s.lng = c.s("lng");
        s.lat = c.s("lat");
        s.desc = c.s("store_desc");
        s.pics = c.s("store_pics");
        return ok("店铺信息保存成功");
    }

    // ------------------------------------------------------------------ buying

    private Object addressList(Call c) {
        List<Address> l = new ArrayList<>();
        for (Address a : addresses) {
            if (a.uid == c.me.uid) {
                l.add(a);
            }
        }
        l.sort(Comparator.comparing((Address a) -> a.def)); // the default comes last, where the buy screen looks
        List<Object> out = new ArrayList<>();
        for (Address a : l) {
            out.add(addressMap(a));
        }
        return out;
    }

    private Map<String, Object> addressMap(Address a) {
        return map("id", a.id, "uid", String.valueOf(a.uid), "user_name", a.name, "user_phone", a.phone,
                "ads_province", a.province, "ads_city", a.city, "ads_distirct", a.distirct,
                "ads_easy_address", a.easy, "ads_address", fullAddress(a), "ads_code", a.code,
                "is_default", a.def ? "1" : "0", "province_zh", b.areaName(a.province), "city_zh", b.areaName(a.city),
                "distirct_zh", b.areaName(a.distirct));
    }

    private String fullAddress(Address a) {
        return b.areaName(a.province) + b.areaName(a.city) + b.areaName(a.distirct) + a.easy;
    }

    private Object addressEdit(Call c) {
        need(!c.s("user_name").isEmpty(), "请填写收货人");
        need(c.s("user_phone").replaceAll("\\D", "").matches("1\\d{10}"), "请填写正确的手机号");
        Area p = b.area(c.s("ads_province")), ci = b.area(c.s("ads_city")), d = b.area(c.s("ads_distirct"));
        need(p != null && ci != null && ci.parentid.equals(p.id) && (d == null || d.parentid.equals(ci.id)),
                "请选择正确的省市区");
        need(!c.s("ads_easy_address").isEmpty(), "请填写详细地址");
        Address a = null;
        List<Address> mine = new ArrayList<>();
        for (Address x : addresses) {
            if (x.uid == c.me.uid) {
                mine.add(x);
                a = x.id.equals(c.s("id")) ? x : a;
            }
        }
        need(a != null || c.s("id").isEmpty(), "地址不存在");
        if (a == null) {
            a = new Address();
            a.id = b.newId();
            a.uid = c.me.uid;
            addresses.add(a);
        }
        a.name = c.s("user_name");
        a.phone = c.s("user_phone");
        a.province = p.id;
        a.city = ci.id;
        a.distirct = d == null ? "" : d.id;
        a.easy = c.s("ads_easy_address");
        a.code = c.s("ads_code");
        if (c.flag("is_default") || mine.isEmpty()) {
            for (Address x : mine) {
                x.def = false;
            }
            a.def = true;
        }
        return ok("地址保存成功");
    }

    /** Orders one good, sent to my default address; the stock is held until the order is closed. */
    private Object createOrder(Call c) {
        final Good g = good(c.s("good_id"));
        need(g != null && forSale(g), "商品不存在或已下架");
        need(store(g.storeId).uid != c.me.uid, "不能购买自己店铺的商品");
        int qty;
        try {
            qty = Integer.parseInt(c.s("num"));
        } catch (NumberFormatException e) {
            qty = 0;
        }
        need(qty > 0, "请选择购买数量");
        need(qty <= g.stock, "库存不足");
        Address address = null;
        for (Address a : addresses) {
            address = a.uid == c.me.uid && (address == null || !address.def) ? a : address;
        }
        need(address != null, "请先添加收货地址");
        final ShopOrder o = new ShopOrder();
        o.id = b.newId();
        o.uid = c.me.uid;
        o.storeId = g.storeId;
        o.goodId = g.id;
        o.qty = qty;
        o.goodPrice = g.now;
        o.shipment = g.shipment;
        o.pay = g.now * qty + g.shipment;
        o.subject = g.name;
        o.message = c.s("order_message");
        o.time = Backend.now();
        o.address = b.gson.fromJson(b.gson.toJson(address), Address.class); // as it was when ordered
        g.stock -= qty;
        final User seller = b.users.get(store(g.storeId).uid);
        Order po = b.newOrder(c.me, "shop", o.pay, g.name, () -> {
            o.status = 2;
            g.sold += o.qty;
            b.moveCoins(seller, o.pay, "商品订单收入：" + o.subject);
        });
        o.orderId = po.id;
        shopOrders.add(0, o);
        return ok("订单提交成功", map("ordertype", "shop", "pay_price", (int) (o.pay / 100), "subject", o.subject,
                "uid", String.valueOf(o.uid), "oid", po.oid, "store_id", o.storeId, "username", c.me.nick,
                "submitdate", o.time, "status", 0, "id", po.id,
                "can_paytype", map("balance", true, "alipay", true, "wxpay", true),
                "confirmdate", "", "paytype", "", "bank_type", "", "userbalance", yuan(c.me.coins)));
    }

    /** A shop order by its id or by the id or number of its payment order. */
    private ShopOrder shopOrder(String id) {
        Order po = b.order(id);
        for (ShopOrder o : shopOrders) {
            if (o.id.equals(id) || po != null && po.id.equals(o.orderId)) {
                return o;
            }
        }
        throw new Backend.Fail("订单不存在");
    }

    private Object myOrders(Call c) {
        List<Object> out = new ArrayList<>();
        for (ShopOrder o : shopOrders) {
            if (o.uid == c.me.uid && !o.buyerDeleted) {
                Store s = store(o.storeId);
                Good g = good(o.goodId);
                out.add(map("id", o.id, "quantity", String.valueOf(o.qty), "pay_price", yuan(o.pay),
                        "status", String.valueOf(o.status), "status_zh", ORDER_STATUS.get(o.status),
                        "storeinfo", map("store_logo", s.logo, "store_name", s.name),
                        "goodinfo", map("good_logo", g.logo, "good_name", g.name, "good_now_price", yuan(o.goodPrice),
                                "good_ori_price", yuan(g.ori), "good_shipment_price", yuan(o.shipment))));
            }
        }
        return page(out, c.page(), 10);
    }

    /** Deletes an order from my list; an unpaid one is closed and its stock given back. */
    private Object deleteOrder(Call c) {
        ShopOrder o = shopOrder(c.s("oid"));
        need(o.uid == c.me.uid && !o.buyerDeleted, "订单不存在");
        need(o.status == 1 || o.status == 10 || o.status == 99, "订单进行中，不能删除");
        if (o.status == 1) {
            o.status = 99;
            good(o.goodId).stock += o.qty;
        }
        o.buyerDeleted = true;
        return ok("订单已删除");
    }

    private Object orderToPay(Call c) {
        ShopOrder o = shopOrder(c.s("id"));
        need(o.uid == c.me.uid, "订单不存在");
        need(o.status == 1, o.status == 99 ? "订单已关闭" : "订单已支付");
        return map("id", o.orderId, "pay_price", yuan(o.pay), "subject", o.subject);
    }

    private Object orderDetails(Call c) {
        ShopOrder o = shopOrder(c.s("orderid"));
        Store s = store(o.storeId);
        need(o.uid == c.me.uid || s.uid == c.me.uid, "订单不存在");
        return map("storeinfo", map("store_logo", s.logo, "store_name", s.name), "good_logo", good(o.goodId).logo,
                "subject", o.subject, "pay_price", yuan(o.pay), "good_price", yuan(o.goodPrice),
                "quantity", String.valueOf(o.qty), "status_zh", ORDER_STATUS.get(o.status), "submitdate", o.time,
                "oid", b.orders.get(o.orderId).oid, "good_shipment_price", yuan(o.shipment),
                "address", addressMap(o.address));
    }

    // ------------------------------------------------------------------ merchant center

    private Object merchantIndex(Call c) {
        Store s = myStore(c);
        int orders = 0, views = 0;
        for (ShopOrder o : shopOrders) {
            orders += o.storeId.equals(s.id) ? 1 : 0;
        }
        for (Visit v : visits) {
            views += v.storeId.equals(s.id) ? 1 : 0;
        }
        return map("store_id", s.id, "store_name", s.name, "store_logo", s.logo, "store_telephone", s.telephone,
                "store_mobile", s.mobile, "store_domain", s.site, "store_domain_zh", b.site(s.site).cname,
                "store_address", storeAddress(s), "jinbi", yuan(c.me.coins), "youpiao", String.valueOf(c.me.stamps),
                "page_view", String.valueOf(views), "order_count", String.valueOf(orders), "menus", "",
                "store_status", s.open ? 1 : 0);
    }

    private Object openClose(Call c) {
        Store s = myStore(c);
        need(c.s("op").matches("open|close"), "参数错误");
        s.open = c.s("op").equals("open");
        return ok(s.open ? "店铺已开启" : "店铺已关闭");
    }

    private Object merchantGoods(Call c) {
        Store s = myStore(c);
        List<Good> l = new ArrayList<>();
        for (Good g : goods) {
            if (g.storeId.equals(s.id) && (c.s("good_status").isEmpty() || g.status.equals(c.s("good_status")))
                    && g.name.contains(c.s("keyword"))) {
                l.add(g);
            }
        }
        if (c.s("orderby").equals("good_stock")) {
            l.sort(Comparator.comparingInt(g -> -g.stock));
        } else if (c.s("orderby").equals("good_comment_num")) {
            l.sort(Comparator.comparingInt(g -> -commentCount(g)));
        }
        return goodList(l, c.page());
    }

    private Object adList(Call c) {
        Store s = myStore(c);
        List<Object> out = new ArrayList<>();
        for (Ad a : ads) {
            if (a.storeId.equals(s.id) && a.name.contains(c.s("keyword"))) {
                out.add(map("ads_id", a.id, "ads_pic", a.pic, "ads_name", a.name, "ads_url", a.url,
                        "ads_desc", a.desc, "ads_status", a.status, "ads_createtime", a.createtime,
                        "cat_cid", a.catCid, "cat_name", a.catCid.equals("9") ? "顶部轮播广告" : "中部广告"));
            }
        }
        return page(out, c.page(), 10);
    }

    private Ad myAd(Call c, Store s) {
        for (Ad a : ads) {
            if (a.id.equals(c.s("ads_id")) && a.storeId.equals(s.id)) {
                return a;
            }
        }
        throw new Backend.Fail("广告不存在");
    }

    private Object adEdit(Call c) {
        Store s = myStore(c);
        Ad a = c.s("ads_id").isEmpty() ? null : myAd(c, s);
        need(c.s("cat_cid").matches("9|10"), "请选择广告位置");
        need(!c.s("ads_name").isEmpty(), "请填写广告名称");
        need(c.s("ads_pic").startsWith("http") || a != null, "请上传广告图片");
        if (a == null) {
            a = new Ad();
            a.id = b.newId();
            a.storeId = s.id;
            a.createtime = Backend.now();
            ads.add(a);
        }
        a.catCid = c.s("cat_cid");
        a.name = c.s("ads_name");
        a.url = c.s("ads_url");
        a.desc = c.s("ads_desc");
        a.pic = c.s("ads_pic").startsWith("http") ? c.s("ads_pic") : a.pic;
        a.status = c.flag("ads_status") ? "1" : "0";
        return ok("广告保存成功");
    }

    private Object adDelete(Call c) {
        ads.remove(myAd(c, myStore(c)));
        return ok("广告已删除");
    }

    private Object merchantOrders(Call c) {
        Store s = myStore(c);
        List<Object> out = new ArrayList<>();
        for (ShopOrder o : shopOrders) {
            User buyer = b.users.get(o.uid);
            if (o.storeId.equals(s.id) && String.valueOf(o.status).equals(c.s("status"))
                    && (o.subject.contains(c.s("keyword")) || buyer.nick.contains(c.s("keyword")))) {
                out.add(map("id", o.id, "good_logo", good(o.goodId).logo, "subject", o.subject,
                        "pay_price", yuan(o.pay), "good_price", yuan(o.goodPrice), "username", buyer.nick,
                        "quantity", String.valueOf(o.qty), "status_zh", ORDER_STATUS.get(o.status)));
            }
        }
        return page(out, c.page(), 10);
    }

    private Object merchantComments(Call c) {
        Store s = myStore(c);
        List<Object> out = new ArrayList<>();
        for (Comment m : comments) {
            User u = b.users.get(m.uid);
            if (good(m.goodId).storeId.equals(s.id) && m.content.contains(c.s("keyword"))) {
                out.add(map("id", m.id, "avatar", u.avatar, "user_nicename", u.nick, "com_createtime", m.time,
                        "com_content", m.content));
            }
        }
        return page(out, c.page(), 10);
    }

    private Object merchantVisits(Call c) {
        Store s = myStore(c);
        List<Object> out = new ArrayList<>();
        for (Visit v : visits) {
            User u = b.users.get(v.uid);
            if (v.storeId.equals(s.id)) {
                out.add(map("uid", String.valueOf(u.uid), "avatar", u.avatar, "user_nicename", u.nick,
                        "createtime", v.time));
            }
        }
        return page(out, c.page(), 10);
    }

    // ------------------------------------------------------------------ merchant application

    private Map<String, String> application(Call c, int step) {
        Map<String, String> a = applications.get(c.me.uid);
        need(a != null && Integer.parseInt(a.get("step")) >= step - 1, "请先完成上一步");
        need(!"1".equals(a.get("store_status")), "您的店铺已开通");
        return a;
    }

    private Object applyInfo(Call c) {
        Map<String, String> a = applications.get(c.me.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : APPLY_KEYS) {
            m.put(k, a == null || a.get(k) == null ? "" : a.get(k));
        }
        m.put("uid", String.valueOf(c.me.uid));
        m.put("store_status", a == null ? "-1" : a.get("store_status"));
        return m;
    }

    private Object promoters(Call c) {
        List<Object> out = new ArrayList<>();
        for (User u : b.users.values()) {
            if (!u.position.isEmpty()) {
                out.add(map("uid", String.valueOf(u.uid), "avatar", u.avatar, "user_nicename", u.nick,
                        "position", u.position, "phone", u.phone));
            }
        }
        return out;
    }

    private Object step2(Call c) {
        need(!"1".equals(applyInfoStatus(c)), "您的店铺已开通");
        need(!c.s("store_name").isEmpty(), "请填写店铺名称");
        need(!c.s("store_legal_person").isEmpty(), "请填写法人姓名");
        need(!c.s("store_telephone").isEmpty(), "请填写联系电话");
        need(c.s("store_sfrom").matches("1|2"), "请选择了解渠道");
        checkArea(c.s("store_province"), c.s("store_city"), c.s("store_distirct"));
        Map<String, String> a = applications.containsKey(c.me.uid) ? applications.get(c.me.uid) : new HashMap<>();
        for (String k : Arrays.asList("store_name", "store_blicence_no", "store_legal_person", "store_telephone",
                "store_qq", "store_email", "store_sfrom", "store_tuiguang_user", "store_province", "store_city",
                "store_distirct", "store_easy_address")) {
            a.put(k, c.s(k));
        }
        a.put("store_mobile", c.me.phone);
        a.put("store_address", b.areaName(c.s("store_province")) + b.areaName(c.s("store_city"))
                + b.areaName(c.s("store_distirct")) + c.s("store_easy_address"));
        a.put("store_domain", c.me.site);
        a.put("store_status", "0");
        a.put("step", "2");
        applications.put(c.me.uid, a);
        return ok("店铺信息提交成功");
    }

    private String applyInfoStatus(Call c) {
        Map<String, String> a = applications.get(c.me.uid);
        return a == null ? "-1" : a.get("store_status");
    }

    private Object step3(Call c) {
        Map<String, String> a = application(c, 3);
        for (String k : new String[]{"blicence_no_img", "uid_card_img_f", "uid_card_img_b", "store_img"}) {
            need(c.s(k).startsWith("http"), "请上传完整的资质图片");
            a.put(k, c.s(k));
        }
        a.put("store_logo", c.s("store_img"));
        a.put("step", "3");
        return ok("资质图片提交成功");
    }

    private Object step4(Call c) {
        Map<String, String> a = application(c, 4);
        need(c.s("store_coop_type").matches("1|2"), "请选择合作方式");
        a.put("store_coop_type", c.s("store_coop_type"));
        a.put("step", "4");
        return ok("合作方式提交成功");
    }

    /**
     * The fee is 1000 (coop type 1) or 3000 (type 2). Offline payment (paytype 1) is settled outside
     * the app, so the application is approved and the store opened at this step; online payment
     * (paytype 2) creates an order, and the store opens when that order is paid.
     */
    private Object step5(Call c) {
        final Map<String, String> a = application(c, 5);
        need(c.s("agree").equals("1"), "请阅读并同意入驻协议");
        need(c.s("paytype").matches("1|2"), "请选择支付方式");
        a.put("paytype", c.s("paytype"));
        a.put("step", "5");
        final User me = c.me;
        if (c.s("paytype").equals("1")) {
            approve(me, a);
            return ok("申请已提交，店铺已开通");
        }
        long fee = a.get("store_coop_type").equals("2") ? 300000 : 100000;
        Order o = b.newOrder(me, "storefee", fee, "商家入驻费用", () -> approve(me, a));
        return ok("请支付入驻费用", map("subject", o.subject, "id", o.id, "oid", o.oid, "price", yuan(o.price)));
    }

    private void approve(User u, Map<String, String> a) {
        if ("1".equals(a.get("store_status"))) {
            return;
        }
        a.put("store_status", "1");
        a.put("store_createtime", Backend.now());
        Store s = new Store();
        s.id = b.newId();
        s.uid = u.uid;
        s.site = a.get("store_domain");
        s.name = a.get("store_name");
        s.logo = a.get("store_img");
        s.mobile = a.get("store_mobile");
        s.telephone = a.get("store_telephone");
        s.qq = a.get("store_qq");
        s.email = a.get("store_email");
        s.province = a.get("store_province");
        s.city = a.get("store_city");
        s.distirct = a.get("store_distirct");
        s.easyAddress = a.get("store_easy_address");
        s.createtime = a.get("store_createtime");
        stores.add(s);
    }

    // ------------------------------------------------------------------ seed

    private void category(String id, String name, String parent) {
        Category c = new Category();
        c.id = id;
        c.name = name;
        c.parent = parent;
        categories.add(c);
    }

    private String image(String key, int color) {
        b.uploads.seedImage(key, color);
        return Backend.IMG + key;
    }

    void seed() {
        String[][] cats = {{"1", "电影", "0"}, {"7", "美食", "0"}, {"10", "酒店", "0"}, {"13", "KTV", "0"},
                {"14", "休闲娱乐", "0"}, {"15", "西餐", "0"}, {"16", "丽人", "0"}, {"17", "运动健身", "0"},
                {"110", "礼品", "0"}, {"2", "影院", "1"}, {"3", "私人影院", "1"}, {"8", "火锅", "7"},
                {"9", "小吃", "7"}, {"11", "快捷酒店", "10"}, {"12", "精品酒店", "10"}, {"131", "量贩KTV", "13"},
                {"141", "茶馆", "14"}, {"151", "牛排", "15"}, {"161", "美发", "16"}, {"171", "健身房", "17"},
                {"111", "鲜花", "110"}};
        for (String[] c : cats) {
            category(c[0], c[1], c[2]);
        }
        for (int i = 1; i <= 5; i++) {
            slides.add(image("seed/slide" + i + ".png", 0xf08030 + i * 0x001830));
        }
        String[][] storeSeeds = {{"13900000003", "山城影院", "500108", "南滨路88号"},
                {"13900000006", "江北美食坊", "500105", "观音桥步行街12号"},
                {"13900000008", "蓉城茶馆", "510104", "春熙路6号"}};
        for (int i = 0; i < storeSeeds.length; i++) {
            String[] d = storeSeeds[i];
            User u = b.user(d[0]);
            Store s = new Store();
            s.id = b.newId();
            s.uid = u.uid;
            s.site = u.site;
            s.name = d[1];
            s.logo = image("seed/store" + (i + 1) + ".png", 0x206080 + i * 0x302000);
            s.mobile = u.phone;
            s.telephone = "023-6000000" + i;
            s.qq = "20000" + i;
            s.email = "store" + i + "@mail.example";
            s.distirct = d[2];
            s.city = d[2].substring(0, 4) + "00";
            s.province = d[2].substring(0, 2) + "0000";
            s.easyAddress = d[3];
            s.createtime = "2017-01-0" + (i + 1) + " 10:00:00";
            s.desc = "<p>" + d[1] + "欢迎您的光临</p><img src=\"" + image("seed/storepic" + (i + 1) + ".png", 0x80a0c0)
                    + "\">";
            s.tips = "营业时间 10:00-22:00";
            stores.add(s);
            Map<String, String> a = new HashMap<>();
            a.put("store_name", s.name);
            a.put("store_status", "1");
            a.put("step", "5");
            applications.put(u.uid, a);
        }
        // store, name, cat1, cat2, original, now, shipment, stock, sold
        Object[][] goodSeeds = {{0, "双人电影票", "1", "2", 120, 79, 0, 50, 35}, {0, "爆米花套餐", "1", "2", 40, 29, 0, 100, 60},
                {0, "私人影院包场", "1", "3", 500, 399, 0, 5, 2}, {1, "火锅双人餐", "7", "8", 298, 198, 0, 30, 41},
                {1, "重庆小面", "7", "9", 20, 15, 5, 200, 120}, {1, "鲜花礼盒", "110", "111", 199, 159, 10, 20, 8},
                {1, "精品酒店一晚", "10", "12", 600, 458, 0, 10, 3}, {1, "健身体验卡", "17", "171", 99, 49, 0, 40, 15},
                {2, "盖碗茶双人套餐", "14", "141", 68, 48, 0, 60, 22}};
        for (int i = 0; i < goodSeeds.length; i++) {
            Object[] d = goodSeeds[i];
            Good g = new Good();
            g.id = b.newId();
            g.storeId = stores.get((Integer) d[0]).id;
            g.name = (String) d[1];
            g.desc = g.name + "，超值优惠";
            g.cat1 = (String) d[2];
            g.cat2 = (String) d[3];
            g.ori = (Integer) d[4] * 100L;
            g.now = (Integer) d[5] * 100L;
            g.shipment = (Integer) d[6] * 100L;
            g.stock = (Integer) d[7];
            g.sold = (Integer) d[8];
            g.logo = image("seed/good" + g.id + "_1.png", 0xc04040 + i * 0x0a1a0a);
            g.imgs.add(g.logo);
            g.imgs.add(image("seed/good" + g.id + "_2.png", 0x40c040 + i * 0x0a0a1a));
            g.detail = "<p>" + g.desc + "</p><img src=\"" + g.imgs.get(1) + "\">";
            g.updatetime = "2017-03-" + (10 + i) + " 12:00:00";
            goods.add(g);
        }
        String[][] commentSeeds = {{"0", "13900000001", "电影院很干净，座位舒服"}, {"3", "13900000002", "火锅很正宗，分量足"},
                {"3", "13900000005", "服务热情，还会再来"}, {"1", "13900000004", "爆米花很香"}};
        for (String[] d : commentSeeds) {
            Comment m = new Comment();
            m.id = b.newId();
            m.goodId = goods.get(Integer.parseInt(d[0])).id;
            m.uid = b.user(d[1]).uid;
            m.content = d[2];
            m.time = "2017-04-01 18:30:00";
            comments.add(m);
        }
        Ad ad = new Ad();
        ad.id = b.newId();
        ad.storeId = stores.get(0).id;
        ad.catCid = "9";
        ad.name = "周末观影特惠";
        ad.url = "";
        ad.pic = image("seed/ad1.png", 0xe0a020);
        ad.desc = "双人票立减40元";
        ad.status = "1";
        ad.createtime = "2017-04-01 09:00:00";
        ads.add(ad);
    }
}
