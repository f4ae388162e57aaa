// The local replacement of the app's backend: coins and stamps with their records, exchanges, withdrawals and the platform orders with their payment.
package server;

import java.util.ArrayList;
import java.util.List;

import server.Backend.Call;
import server.Backend.Order;
import server.Backend.Record;
import server.Backend.Site;
import server.Backend.User;

import static server.Backend.map;
import static server.Backend.need;
import static server.Backend.ok;
import static server.Backend.page;
import static server.Backend.yuan;

public class Wallet {
    static final long MONTH = 30L * 24 * 3600 * 1000;

    private final Backend b;

    Wallet(Backend b) {
        this.b = b;
        b.on("account/accountinfo", this::info);
        b.on("account/jinbi_exchange", this::coinsToStamps);
        b.on("account/online_exchange", this::onlineToStamps);
        b.on("account/jinbilist", c -> records(c, c.me.coinLog, true));
        b.on("account/youpiaolist", c -> records(c, c.me.stampLog, false));
        b.on("account/withdraw", this::withdraw);
        b.on("order/createorder", this::create);
        b.on("order/payorder", c -> pay(c.me, b.order(c.s("oid")), c.s("paytype")));
        b.on("istore/payorder", c -> pay(c.me, b.order(c.s("oid")), c.s("paytype")));
    }

    private static long hours(User u) {
        return u.onlineMs / 3600_000L;
    }

    private Object info(Call c) {
        User u = c.me;
        return map("avatar", u.avatar, "user_nicename", u.nick, "ulevel", b.ulevel(u), "age", b.age(u),
                "height", b.accounts.field(u, "height"), "province", b.areaName(u.province),
                "city", b.areaName(u.city), "jinbi", yuan(u.coins), "youpiao", String.valueOf(u.stamps),
                "exchange_time", String.valueOf(u.exchangedHours), "total_time", String.valueOf(hours(u)),
                "score", b.people.score(u));
    }

    /** One coin buys one stamp. */
    private Object coinsToStamps(Call c) {
        long n = c.money("price");
        need(n > 0 && n % 100 == 0, "请输入正确的兑换数量");
        b.moveCoins(c.me, -n, "兑换邮票" + n / 100 + "张");
        b.moveStamps(c.me, n / 100, "金币兑换邮票");
        return ok("兑换成功");
    }

    /** Each whole hour online not yet exchanged gives one stamp. */
    private Object onlineToStamps(Call c) {
        long n = hours(c.me) - c.me.exchangedHours;
        need(n > 0, "暂无可兑换的在线时长");
        c.me.exchangedHours += n;
        b.moveStamps(c.me, n, "在线时长兑换" + n + "小时");
        return ok("兑换成功，获得" + n + "张邮票");
    }

    private Object records(Call c, List<Record> log, boolean coins) {
        List<Object> out = new ArrayList<>();
        for (Record r : log) {
            long a = Math.abs(r.amount);
            out.add(map("logtime", r.time, "content", r.content, "price", coins ? yuan(a) : String.valueOf(a),
                    "optype", r.amount > 0));
        }
        return page(out, c.page(), 10);
    }

    private Object withdraw(Call c) {
        need(!c.me.payPass.isEmpty(), "请先设置支付密码");
        need(c.me.payPass.equals(c.s("pay_pass")), "支付密码错误");
        need(!c.s("aliaccount").isEmpty(), "请输入支付宝账号");
        need(c.money("price") > 0, "请输入正确的提现金额");
        b.moveCoins(c.me, -c.money("price"), "提现到支付宝" + c.s("aliaccount"));
        return ok("提现申请已提交");
    }

    /** Creates an unpaid order; the price of SVIP and top service is the server's, not the client's. */
    private Object create(Call c) {
        final User me = c.me;
        Order o;
        switch (c.s("ordertype")) {
            case "recharge":
                final long price = c.money("price");
                need(price > 0, "请输入正确的充值金额");
                o = b.newOrder(me, "recharge", price, "金币充值", () -> b.moveCoins(me, price, "金币充值"));
                break;
            case "upvip":
                final Site site = b.site(c.s("sites_vip"));
                need(site != null, "请选择SVIP地址！");
                final String period = c.s("period");
                need(period.matches("6|12|all"), "请选择SVIP时长");
                long svip = period.equals("all") ? 120000 : site.vipPrice * 100L * (period.equals("6") ? 6 : 10);
                o = b.newOrder(me, "upvip", svip, "升级SVIP：" + site.cname + "站" + period + (period.equals("all")
                        ? "" : "个月"), () -> me.svipUntil = period.equals("all") ? Long.MAX_VALUE
                        : Math.max(me.svipUntil, System.currentTimeMillis()) + MONTH * Integer.parseInt(period));
                break;
            case "top":
                final String type = c.s("top_type");
                final int months = c.s("period").matches("3|6|12") ? Integer.parseInt(c.s("period")) : 0;
                need(months > 0, "请选择置顶时长");
                need(type.matches("user_top|rent_top|multisite_view"), "请选择置顶类型");
                final Site view = b.site(c.s("multisite_view"));
                need(view != null || !type.equals("multisite_view"), "请选择要查看的分站");
                long top = (type.equals("user_top") ? 30 : type.equals("rent_top") ? 50 : 10) * 100L * months;
                o = b.newOrder(me, "top", top, "置顶服务" + months + "个月", () -> {
                    long from = System.currentTimeMillis();
                    if (type.equals("user_top")) {
                        me.userTopUntil = Math.max(me.userTopUntil, from) + MONTH * months;
                    } else if (type.equals("rent_top")) {
                        me.rentTopUntil = Math.max(me.rentTopUntil, from) + MONTH * months;
                    } else {
                        me.extraSites.add(view.domain);
                    }
                });
                break;
            default:
                throw new Backend.Fail("订单类型错误");
        }
        return ok("订单创建成功", map("id", o.id, "oid", o.oid, "price", yuan(o.price), "subject", o.subject));
    }

    /** Pays an order once: from coins with paytype balance; wxpay only hands out a WeChat request. */
    Backend.Reply pay(User me, Order o, String paytype) {
        need(o != null && o.uid == me.uid, "订单不存在");
        need(!o.paid, "订单已支付，请勿重复支付");
        // The WeChat reply uses a fixed appid and partnerid. Its noncestr comes from the price,
        // and its sign is only the hex hash code of the oid. A real WeChat Pay prepay reply is
        // signed over its fields with the merchant key. This branch also leaves the order unpaid,
        // and nothing in this stub settles it afterwards.
        if (paytype.equals("wxpay")) {
            return ok("请在微信中完成支付", map("appid", "wxlocal0000000000", "partnerid", "1000000000",
                    "prepayid", "wx" + o.oid, "package", "Sign=WXPay", "noncestr", Long.toHexString(o.price * 31 + 7),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString(o.oid.hashCode())));
        }
        need(paytype.equals("balance"), "不支持的支付方式");
        need(!o.type.equals("recharge"), "充值请使用微信或支付宝支付");
        b.moveCoins(me, -o.price, "支付：" + o.subject);
        o.paytype = paytype;
        settle(o);
        return ok("支付成功");
    }

    void settle(Order o) {
        need(o != null, "订单不存在");
        need(!o.paid, "订单已支付，请勿重复支付");
        o.paid = true;
        if (o.onPaid != null) {
            o.onPaid.run();
        }
    }
}
