// The local replacement of the app's backend: rental offers and rentals, from escrow through agreement, refunds and disputes to completion.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import server.Backend.Call;
import server.Backend.Order;
import server.Backend.User;
import server.Meets.Dispute;

import static server.Backend.map;
import static server.Backend.need;
import static server.Backend.ok;
import static server.Backend.page;
import static server.Backend.yuan;

public class Rentals {
    public static final String UNPAID = "unpaid", PAID = "paid", AGREED = "agreed", REFUND_ASKED = "refund_asked",
            DISPUTED = "disputed", REFUNDED = "refunded", CANCELLED = "cancelled", DONE = "done";

    /** What a person offers for rent. */
    public static class Offer {
        public long price;
        public String starttime, endtime, phone, skill, description;
        public boolean shown = true;
    }

    public static class Rental {
        public String id, orderId, phone, applyTime, time, paytime = "", state = UNPAID;
        public int renter, rented, reminds;
        public long price;
        public final List<Dispute> disputes = new ArrayList<>();
    }

    private final Backend b;
    public final List<Rental> rentals = new ArrayList<>();

    Rentals(Backend b) {
        this.b = b;
        b.on("rental/index", this::square);
        b.on("rental/rental_pub", this::publish);
        b.on("space/other_rental", this::offerOf);
        b.on("rental/to_rental", this::rent);
        b.on("rental/my_rental_log", c -> log(c, true));
        b.on("rental/rental_me_log", c -> log(c, false));
        b.on("rental/apply_operate", this::renterOperate);
        b.on("rental/rental_operate", this::rentedOperate);
        b.on("rental/rental_to_cancel", this::cancel);
        b.on("rental/disputelist", c -> b.meets.disputes(rental(c, "rid", true).disputes));
    }

    private Rental rental(Call c, String key, boolean eitherSide) {
        Order o = b.order(c.s(key));
        for (Rental r : rentals) {
            if ((r.id.equals(c.s(key)) || o != null && o.id.equals(r.orderId))
                    && (r.renter == c.me.uid || eitherSide && r.rented == c.me.uid)) {
                return r;
            }
        }
        throw new Backend.Fail("租用信息不存在");
    }

    private Object square(Call c) {
        List<User> l = new ArrayList<>();
        for (User u : b.users.values()) {
            if (u.offer != null && u.offer.shown && b.onSite(u, c.site) && !b.blocked(u, c.me)) {
                l.add(u);
            }
        }
        l.sort(Meets.sortFlags(c, true).thenComparing(Comparator.comparingLong((User u) -> u.lastLogin).reversed()));
        List<Object> out = new ArrayList<>();
        for (User u : page(l, c.page(), 10)) {
            Offer o = u.offer;
            out.add(map("uid", String.valueOf(u.uid), "avatar", u.avatar, "star", u.star, "ulevel", b.ulevel(u),
                    "user_nicename", u.nick, "price", yuan(o.price), "starttime", o.starttime, "endtime", o.endtime,
                    "skill", o.skill, "description", o.description, "sex", u.sex));
        }
        return out;
    }

    private Object publish(Call c) {
        need(c.money("price") > 0, "请填写正确的价格");
        need(!c.s("phone").isEmpty(), "请填写联系电话");
        Offer o = new Offer();
        o.price = c.money("price");
        o.phone = c.s("phone");
        o.skill = c.s("skill");
        o.description = c.s("description");
        o.starttime = c.s("starttime");
        o.endtime = c.s("endtime");
        o.shown = !c.s("status").equals("0");
        c.me.offer = o;
        return ok("出租信息发布成功");
    }

    private Object offerOf(Call c) {
        User u = c.user("uid");
        need(u.offer != null, "TA还没有发布出租信息");
        Offer o = u.offer;
        return map("starttime", o.starttime, "endtime", o.endtime, "price", yuan(o.price), "phone", o.phone,
                "skill", o.skill, "description", o.description);
    }

    private Object rent(Call c) {
        final User u = c.user("rental_uid");
        need(u != c.me, "不能租用自己");
        need(u.offer != null && u.offer.shown, "TA还没有发布出租信息");
        need(!b.blocked(c.me, u), "对方已将你拉黑或你已拉黑对方");
        need(!c.s("phone").isEmpty(), "请填写联系方式");
        final Rental r = new Rental();
        r.id = b.newId();
        r.renter = c.me.uid;
        r.rented = u.uid;
        r.phone = c.s("phone");
        r.applyTime = c.s("apply_time");
        r.price = u.offer.price;
        r.time = Backend.now();
        Order o = b.newOrder(c.me, "rental", r.price, "租用" + u.nick, () -> {
            r.state = PAID;
            r.paytime = Backend.now();
        });
        r.orderId = o.id;
        rentals.add(0, r);
        return ok("租用信息已提交，请托管租金", map("subject", o.subject, "oid", o.oid, "id", o.id, "rid", r.id,
                "price", yuan(o.price), "userbalance", yuan(c.me.coins)));
    }

    private static String status(Rental r, boolean renter) {
        switch (r.state) {
            case UNPAID:
                return "未托管租金，对方无法查看您的租用信息";
            case PAID:
                return renter ? "申请退款" : "对方已付款到去邂逅平台，等待您的确认";
            case AGREED:
                return renter ? "对方已同意，请准时赴约" : "对方等待您准时赴约";
            case REFUND_ASKED:
                return renter ? "申请退款中，等待对方同意" : "对方要求退款，等待您的处理";
            case DISPUTED:
                return renter ? "对方不同意退款，客服核实中" : "客服核实中";
            case DONE:
                return "已完成";
            default:
                return renter ? "已退款" : "租用已取消";
        }
    }

    /** Rentals I made (renter) or rentals of me (rented; unpaid ones stay hidden from me). */
    private Object log(Call c, boolean renter) {
        List<Object> out = new ArrayList<>();
        for (Rental r : rentals) {
            if (renter ? r.renter != c.me.uid : r.rented != c.me.uid || r.state.equals(UNPAID)) {
                continue;
            }
            User me = c.me, other = b.users.get(renter ? r.rented : r.renter), rented = b.users.get(r.rented);
            Offer o = rented.offer == null ? new Offer() : rented.offer;
            Map<String, Object> m = map("id", r.id, "orderid", r.orderId, "rental_uid", String.valueOf(r.rented),
                    "status", r.state, "dateline", r.time, "money", yuan(r.price), "paytime", r.paytime,
                    "r_skill", o.skill, "r_description", o.description, "r_phone", o.phone, "phone", r.phone,
                    "apply_time", r.applyTime, "apply_time_zh", r.applyTime, "desc", "",
                    "is_end", r.state.equals(DONE) || r.state.equals(REFUNDED) || r.state.equals(CANCELLED),
                    "status_zh", status(r, renter), "my_avatar", me.avatar, "my_nicename", me.nick,
                    "my_uid", String.valueOf(me.uid));
            String prefix = renter ? "r_" : "user_";
            m.put(prefix + "avatar", other.avatar);
            m.put(prefix + "nicename", other.nick);
            m.put(prefix + "uid", String.valueOf(other.uid));
            out.add(m);
        }
        return page(out, c.page(), 10);
    }

    /** The renter pays the escrow of an unpaid rental from coins, or releases it to the rented one. */
    private Object renterOperate(Call c) {
        Rental r = rental(c, "rid", false);
        need(c.s("oper").equals("immedpay"), "参数错误");
        if (r.state.equals(UNPAID)) {
            b.wallet.pay(c.me, b.orders.get(r.orderId), "balance");
            return ok("租金托管成功");
        }
        need(r.state.equals(AGREED) || r.state.equals(REFUND_ASKED) || r.state.equals(DISPUTED),
                r.state.equals(PAID) ? "对方尚未同意租用" : "当前状态不能付款");
        r.state = DONE;
        b.moveCoins(b.users.get(r.rented), r.price, "出租收入：" + c.me.nick);
        return ok("付款成功，租用已完成");
    }

    private void refund(Rental r, String state) {
        r.state = state;
        b.moveCoins(b.users.get(r.renter), r.price, "租用退款：" + b.users.get(r.rented).nick);
    }

    /** The rented one answers a rental or a refund request; either side may remind the other. */
    private Object rentedOperate(Call c) {
        String oper = c.s("oper");
        if (oper.equals("remind") && b.meets.remindById(c.s("rid"), c.me)) {
            return ok("已提醒对方");
        }
        Rental r = rental(c, "rid", true);
        if (oper.equals("remind")) {
            r.reminds++;
            return ok("已提醒对方");
        }
        need(r.rented == c.me.uid, "租用信息不存在");
        switch (oper) {
            case "agree_rental":
                need(r.state.equals(PAID), "当前状态不能操作");
                r.state = AGREED;
                return ok("已同意租用，请准时赴约");
            case "disagree_rental":
                need(r.state.equals(PAID), "当前状态不能操作");
                refund(r, CANCELLED);
                return ok("已拒绝租用，租金已退回对方");
            case "agree_refund":
                need(r.state.equals(REFUND_ASKED) || r.state.equals(DISPUTED), "当前状态不能退款");
                refund(r, REFUNDED);
                return ok("已同意退款");
            case "disagree_refund":
                need(r.state.equals(REFUND_ASKED), "当前状态不能操作");
                need(!c.s("description").isEmpty(), "请填写不同意的理由");
                r.state = DISPUTED;
                dispute(r, c.me, "2", c.s("description"));
                return ok("已提交，客服会尽快核实");
            default:
                throw new Backend.Fail("参数错误");
        }
    }

    private void dispute(Rental r, User u, String type, String text) {
        Dispute d = new Dispute();
        d.uid = u.uid;
        d.type = type;
        d.description = text;
        d.time = Backend.now();
        r.disputes.add(d);
    }

    /** Either side adds its word to a rental whose refund is disputed (the rentals' appeal, sent without a type). */
    Object complain(Call c) {
        Rental r = rental(c, "did", true);
        need(r.state.equals(DISPUTED), "当前状态不能申诉");
        need(!c.s("description").isEmpty(), "请填写申诉内容");
        dispute(r, c.me, r.renter == c.me.uid ? "1" : "2", c.s("description"));
        return ok("申诉已提交");
    }

    /** The renter asks for the escrow back: at once before the rented one agreed, else by request. */
    private Object cancel(Call c) {
        Rental r = rental(c, "rid", false);
        if (r.state.equals(PAID)) {
            refund(r, REFUNDED);
            return ok("退款成功，租金已退回您的账户");
        }
        need(r.state.equals(AGREED), "当前状态不能申请退款");
        need(!c.s("description").isEmpty(), "请填写退款原因");
        r.state = REFUND_ASKED;
        dispute(r, c.me, "1", c.s("description"));
        return ok("退款申请已提交，等待对方同意");
    }

    void seed() {
        String[][] offers = {{"13900000001", "10000", "逛街、看电影"}, {"13900000003", "15000", "健身陪练"},
                {"13900000006", "8000", "重庆本地向导"}, {"13900000007", "12000", "成都美食向导"}};
        for (String[] s : offers) {
            Offer o = new Offer();
            User u = b.user(s[0]);
            o.price = Long.parseLong(s[1]);
            o.skill = s[2];
            o.description = "周末有空，可以陪你" + s[2];
            o.phone = u.phone;
            o.starttime = "09:00";
            o.endtime = "21:00";
            u.offer = o;
        }
    }
}
