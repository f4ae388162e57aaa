// The local replacement of the app's backend: meets (dates) from posting and escrow through applying, choosing, refunds and disputes to completion.
package server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import server.Backend.Call;
import server.Backend.Order;
import server.Backend.User;

import static server.Backend.map;
import static server.Backend.need;
import static server.Backend.ok;
import static server.Backend.page;
import static server.Backend.yuan;

public class Meets {
    public static final String UNPAID = "unpaid", OPEN = "open", CHOSEN = "chosen", REFUND_ASKED = "refund_asked",
            DISPUTED = "disputed", REFUNDED = "refunded", DONE = "done";

    public static class Meet {
        public String id, orderId, subject, datetime, endhour, province, city, distirct, address, arrive, description;
        public String site, state = UNPAID;
        public int uid, reminds;
        public long price;
        public boolean deleted;
        public Apply chosen;
        public final List<Apply> applies = new ArrayList<>();
        public final List<Dispute> disputes = new ArrayList<>();
    }

    public static class Apply {
        public String id, phone, desc, time;
        public int uid;
    }

    /** A message of a refund dispute; type "1" from the payer's side, "2" from the other side. */
    public static class Dispute {
        public int uid;
        public String type, description, time;
    }

    private final Backend b;
    public final List<Meet> meets = new ArrayList<>();

    Meets(Backend b) {
        this.b = b;
        b.on("dateing/index", this::square);
        b.on("dateing/apply_post", this::apply);
        b.on("member/dateing_issue", this::issue);
        b.on("member/datelist", this::myMeets);
        b.on("member/myapplylist", this::myApplies);
        b.on("member/dateapplist", this::applicants);
        b.on("member/date_app_sel", this::choose);
        b.on("member/dateing_poster_operate", this::posterOperate);
        b.on("member/dateing_to_cancel", this::askRefund);
        b.on("member/dateing_selector_operate", this::selectedOperate);
        b.on("member/dateing_remind", this::remind);
        b.on("member/dateing_del", this::delete);
        b.on("member/datedisputelist", c -> disputes(meet(c, "did", false).disputes));
        b.on("member/dateing_to_complain", this::complain);
        b.on("space/other_dateing", this::othersMeets);
    }

    /** A meet by its id, or by the id or number of its escrow order. */
    Meet find(String id) {
        Order o = b.order(id);
        for (Meet m : meets) {
            if (!m.deleted && (m.id.equals(id) || o != null && o.id.equals(m.orderId))) {
                return m;
            }
        }
        return null;
    }

    private Meet meet(Call c, String key, boolean posterOnly) {
        Meet m = find(c.s(key));
        need(m != null && (m.uid == c.me.uid || !posterOnly && m.chosen != null && m.chosen.uid == c.me.uid),
                "约会不存在");
        return m;
    }

    private Meet chosenMeet(Call c) {
        Meet m = find(c.s("did"));
        need(m != null && m.chosen != null && m.chosen.uid == c.me.uid, "约会不存在");
        return m;
    }

    static Comparator<User> sortFlags(Call c, boolean rent) {
        long now = System.currentTimeMillis();
        if (c.flag("is_online")) {
            return Comparator.comparingLong((User u) -> u.lastSeen).reversed();
        } else if (c.flag("is_recommend")) {
            return Comparator.comparing((User u) -> (rent ? u.rentTopUntil : u.userTopUntil) < now);
        } else if (c.flag("is_video")) {
            return Comparator.comparing((User u) -> !u.videoStatus.equals("1"));
        } else if (c.flag("newlogin")) {
            return Comparator.comparingLong((User u) -> u.lastLogin).reversed();
        } else if (c.flag("newreigster")) {
            return Comparator.comparingLong((User u) -> u.regTime).reversed();
        } else if (c.flag("star")) {
            return Comparator.comparingDouble((User u) -> -Double.parseDouble(u.star));
        }
        return Comparator.comparing((User u) -> 0);
    }

    /** The meet square: paid meets of this site still taking applications, newest first; its rows give women as "0". */
    private Object square(Call c) {
        List<Meet> l = new ArrayList<>();
        for (int i = meets.size() - 1; i >= 0; i--) {
            Meet m = meets.get(i);
            User u = b.users.get(m.uid);
            if (!m.deleted && m.state.equals(OPEN) && b.onSite(u, c.site) && !b.blocked(u, c.me)) {
                l.add(m);
            }
        }
        Comparator<User> flags = sortFlags(c, false);
        l.sort((x, y) -> flags.compare(b.users.get(x.uid), b.users.get(y.uid)));
        List<Object> out = new ArrayList<>();
        for (Meet m : page(l, c.page(), 10)) {
            User u = b.users.get(m.uid);
            out.add(map("did", m.id, "uid", String.valueOf(u.uid), "avatar", u.avatar, "star", u.star,
                    "user_nicename", u.nick, "ulevel", b.ulevel(u), "subject", m.subject, "end_time", deadline(m),
                    "datetime", m.datetime, "price", yuan(m.price), "paytype", "我买单", "address", m.address,
                    "description", m.description, "app_num", String.valueOf(m.applies.size()),
                    "sex", u.sex.equals("2") ? "0" : u.sex.equals("1") ? "1" : ""));
        }
        return out;
    }

    /** Applications close endhour hours before the date. */
    private static String deadline(Meet m) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(m.datetime));
            cal.add(Calendar.HOUR_OF_DAY, -Integer.parseInt(m.endhour.replaceAll("\\D", "")));
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(cal.getTime());
        } catch (Exception e) {
            return m.datetime;
        }
    }

    private Object issue(Call c) {
        need(!c.s("subject").isEmpty(), "请填写约会主题");
        need(c.s("datetime").matches("\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{2}.*"), "请选择约会时间");
        need(c.money("price") > 0, "请填写正确的赏金金额");
        need(!c.s("address").isEmpty(), "请填写约会地点");
        final Meet m = new Meet();
        m.id = b.newId();
        m.uid = c.me.uid;
        m.site = c.me.site;
        m.subject = c.s("subject");
        m.datetime = c.s("datetime");
        m.endhour = c.s("endhour");
        m.province = c.s("province");
        m.city = c.s("city");
        m.distirct = c.s("distirct");
        m.address = c.s("address");
        m.arrive = c.s("arrvie");
        m.description = c.s("description");
        m.price = c.money("price");
        Order o = b.newOrder(c.me, "dating", m.price, "约会赏金：" + m.subject, () -> m.state = OPEN);
        m.orderId = o.id;
        meets.add(m);
        return ok("约会发布成功，请托管赏金", map("subject", o.subject, "oid", o.oid, "id", o.id, "did", m.id,
                "price", yuan(o.price), "userbalance", yuan(c.me.coins)));
    }

    private Object apply(Call c) {
        Meet m = find(c.s("did"));
        need(m != null && m.state.equals(OPEN), "该约会已停止报名");
        need(m.uid != c.me.uid, "不能报名自己发布的约会");
        need(!b.blocked(c.me, b.users.get(m.uid)), "对方已将你拉黑或你已拉黑对方");
        for (Apply a : m.applies) {
            need(a.uid != c.me.uid, "您已报名该约会");
        }
        need(!c.s("phone").isEmpty(), "请填写联系电话");
        Apply a = new Apply();
        a.id = b.newId();
        a.uid = c.me.uid;
        a.phone = c.s("phone");
        a.desc = c.s("desc");
        a.time = Backend.now();
        m.applies.add(a);
        return ok("报名成功，请等待对方选择");
    }

    private static String posterStatus(Meet m) {
        switch (m.state) {
            case UNPAID:
                return "未托管赏金，信息还未生效";
            case OPEN:
                return m.applies.isEmpty() ? "信息发布成功，请耐心等待" : "有人申请参加约会";
            case CHOSEN:
                return "已选定约会对象";
            case REFUND_ASKED:
                return "申请退款中，等待对方同意";
            case DISPUTED:
                return "对方不同意退款，客服核实中";
            case REFUNDED:
                return "已退款";
            default:
                return "已完成";
        }
    }

    private static String applicantStatus(Meet m, int uid) {
        boolean me = m.chosen != null && m.chosen.uid == uid;
        if (m.state.equals(OPEN)) {
            return "申请已提交，等待对方确定";
        } else if (m.state.equals(REFUNDED)) {
            return me || m.chosen == null ? "约会已取消" : "对方已确定人选，请再接再厉";
        } else if (!me) {
            return "对方已确定人选，请再接再厉";
        }
        switch (m.state) {
            case CHOSEN:
                return "恭喜您被选中，请准时赴约";
            case REFUND_ASKED:
                return "对方要求退款，等待您的处理";
            case DISPUTED:
                return "客服核实中";
            default:
                return "已完成";
        }
    }

    /** My released meets, and the invitations others sent me (which wait for me to come). */
    private Object myMeets(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Meet m : meets) {
            if (m.uid == c.me.uid && !m.deleted) {
                User sel = m.chosen == null ? null : b.users.get(m.chosen.uid);
                rows.add(map("id", m.id, "orderid", m.orderId, "user_avatar", c.me.avatar,
                        "user_nicename", c.me.nick, "sel_user_avatar", sel == null ? "" : sel.avatar,
                        "sel_user_nicename", sel == null ? "" : sel.nick, "price", yuan(m.price),
                        "datetime", m.datetime, "subject", m.subject, "app_num", String.valueOf(m.applies.size()),
                        "address", m.address, "description", m.description, "status_zh", posterStatus(m)));
            }
        }
        for (People.Appointment a : b.people.appointments) {
            if (a.to == c.me.uid) {
                User from = b.users.get(a.from);
                rows.add(map("id", a.id, "orderid", "", "user_avatar", from.avatar, "user_nicename", from.nick,
                        "sel_user_avatar", c.me.avatar, "sel_user_nicename", c.me.nick, "price", a.cost,
                        "datetime", a.time, "subject", a.type, "app_num", "1", "address", "",
                        "description", a.desc, "status_zh", "对方等待您准时赴约"));
            }
        }
        rows.sort(Comparator.comparing((Map<String, Object> r) -> Integer.parseInt((String) r.get("id"))).reversed());
        return page(rows, c.page(), 10);
    }

    private Object myApplies(Call c) {
        List<Object> rows = new ArrayList<>();
        for (int i = meets.size() - 1; i >= 0; i--) {
            Meet m = meets.get(i);
            for (Apply a : m.applies) {
                if (a.uid == c.me.uid) {
                    User poster = b.users.get(m.uid);
                    rows.add(map("id", m.id, "datetime", m.datetime, "subject", m.subject, "price", yuan(m.price),
                            "user_nicename", poster.nick, "user_avatar", poster.avatar, "sel_avatar", c.me.avatar,
                            "sel_nicename", c.me.nick, "address", m.address, "description", m.description,
                            "status_zh", applicantStatus(m, c.me.uid)));
                }
            }
        }
        return page(rows, c.page(), 10);
    }

    private Object applicants(Call c) {
        Meet m = meet(c, "did", true);
        List<Object> out = new ArrayList<>();
        for (Apply a : m.applies) {
            User u = b.users.get(a.uid);
            out.add(map("id", a.id, "avatar", u.avatar, "user_nicename", u.nick, "phone", a.phone, "desc", a.desc,
                    "selecttime", a.time, "is_selected", m.chosen == a ? "1" : "0"));
        }
        return out;
    }

    private Object choose(Call c) {
        for (Meet m : meets) {
            for (Apply a : m.applies) {
                if (a.id.equals(c.s("aid")) && m.uid == c.me.uid && !m.deleted) {
                    need(m.state.equals(OPEN), "该约会已选定约会对象");
                    m.chosen = a;
                    m.state = CHOSEN;
                    return ok("选定成功，请准时赴约");
                }
            }
        }
        throw new Backend.Fail("报名信息不存在");
    }

    /** The poster cancels an unchosen meet (refund at once) or pays the chosen one (done). */
    private Object posterOperate(Call c) {
        Meet m = meet(c, "orderid", true);
        if (c.s("oper").equals("cancel")) {
            need(!m.state.equals(UNPAID), "赏金未托管，无需退款");
            need(m.state.equals(OPEN), m.chosen != null ? "已选定约会对象，请向对方申请退款" : "当前状态不能退款");
            refund(m);
            return ok("退款成功，赏金已退回您的账户");
        }
        need(c.s("oper").equals("immedpay"), "参数错误");
        need(m.state.equals(CHOSEN) || m.state.equals(REFUND_ASKED) || m.state.equals(DISPUTED), "当前状态不能付款");
        m.state = DONE;
        b.moveCoins(b.users.get(m.chosen.uid), m.price, "约会赏金收入：" + m.subject);
        return ok("付款成功，约会已完成");
    }

    private void refund(Meet m) {
        m.state = REFUNDED;
        b.moveCoins(b.users.get(m.uid), m.price, "约会退款：" + m.subject);
    }

    private void dispute(List<Dispute> to, User u, String type, String text) {
        Dispute d = new Dispute();
        d.uid = u.uid;
        d.type = type;
        d.description = text;
        d.time = Backend.now();
        to.add(d);
    }

    Object disputes(List<Dispute> l) {
        List<Object> out = new ArrayList<>();
        for (Dispute d : l) {
            out.add(map("createtime", d.time, "username", b.users.get(d.uid).nick, "description", d.description,
                    "type", d.type));
        }
        return out;
    }

    /** After choosing, the poster asks the chosen one to agree to a refund. */
    private Object askRefund(Call c) {
        Meet m = meet(c, "did", true);
        need(m.state.equals(CHOSEN), "当前状态不能申请退款");
        need(!c.s("description").isEmpty(), "请填写退款原因");
        m.state = REFUND_ASKED;
        dispute(m.disputes, c.me, "1", c.s("description"));
        return ok("退款申请已提交，等待对方同意");
    }

    /** The chosen one agrees to the refund, or disagrees and the meet goes to the service staff. */
    private Object selectedOperate(Call c) {
        Meet m = chosenMeet(c);
        if (c.s("oper").equals("agree")) {
            need(m.state.equals(REFUND_ASKED) || m.state.equals(DISPUTED), "当前状态不能退款");
            refund(m);
            return ok("已同意退款");
        }
        need(c.s("oper").equals("disagree") && m.state.equals(REFUND_ASKED), "当前状态不能操作");
        need(!c.s("description").isEmpty(), "请填写不同意的理由");
        m.state = DISPUTED;
        dispute(m.disputes, c.me, "2", c.s("description"));
        return ok("已提交，客服会尽快核实");
    }

    private Object remind(Call c) {
        Meet m = chosenMeet(c);
        need(m.state.equals(CHOSEN), "当前状态不能提醒");
        m.reminds++;
        return ok("已提醒对方付款");
    }

    /** A remind sent through rental/rental_operate with the id of a meet or an invitation. */
    boolean remindById(String id, User me) {
        Meet m = find(id);
        if (m != null && (m.uid == me.uid || m.chosen != null && m.chosen.uid == me.uid)) {
            m.reminds++;
            return true;
        }
        for (People.Appointment a : b.people.appointments) {
            if (a.id.equals(id) && a.to == me.uid) {
                a.reminds++;
                return true;
            }
        }
        return false;
    }

    private Object complain(Call c) {
        if (c.s("type").isEmpty()) {
            return b.rentals.complain(c);
        }
        Meet m = meet(c, "did", false);
        need(!m.state.equals(UNPAID) && !m.state.equals(OPEN), "当前状态不能申诉");
        need(!c.s("description").isEmpty(), "请填写申诉内容");
        dispute(m.disputes, c.me, m.uid == c.me.uid ? "1" : "2", c.s("description"));
        if (m.state.equals(REFUND_ASKED)) {
            m.state = DISPUTED;
        }
        return ok("申诉已提交");
    }

    private Object delete(Call c) {
        Meet m = meet(c, "id", true);
        need(m.state.equals(UNPAID) || m.state.equals(REFUNDED) || m.state.equals(DONE), "约会进行中，不能删除");
        m.deleted = true;
        return ok("删除成功");
    }

    private Object othersMeets(Call c) {
        User u = c.user("uid");
        List<Object> out = new ArrayList<>();
        for (int i = meets.size() - 1; i >= 0; i--) {
            Meet m = meets.get(i);
            if (m.uid == u.uid && !m.deleted && !m.state.equals(UNPAID)) {
                String status = m.state.equals(OPEN) ? "报名中" : m.state.equals(REFUNDED) ? "已取消"
                        : m.state.equals(DONE) ? "已完成" : "已选定约会对象";
                out.add(map("datetime", m.datetime, "subject", m.subject, "price", yuan(m.price),
                        "app_num", String.valueOf(m.applies.size()), "province", m.province,
                        "description", m.description, "status_zh", status));
            }
        }
        return out;
    }

    void seed() {
        Object[][] seeds = {{"13900000001", "周末一起看电影", "2", "解放碑", "新上映的电影，一起去看吧"},
                {"13900000006", "一起吃火锅", "3", "洪崖洞", "想找个人一起吃正宗的重庆火锅"}};
        for (Object[] s : seeds) {
            Meet m = new Meet();
            User u = b.user((String) s[0]);
            m.id = b.newId();
            m.uid = u.uid;
            m.site = u.site;
            m.subject = (String) s[1];
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_MONTH, 7);
            m.datetime = new java.text.SimpleDateFormat("yyyy-MM-dd 19:00").format(cal.getTime());
            m.endhour = s[2] + "小时";
            m.province = "重庆市";
            m.city = "重庆市";
            m.distirct = "渝中区";
            m.address = (String) s[3];
            m.arrive = "地铁";
            m.description = (String) s[4];
            m.price = 20000;
            m.orderId = "";
            m.state = OPEN;
            meets.add(m);
        }
        Apply a = new Apply();
        a.id = b.newId();
        a.uid = b.user("13900000005").uid;
        a.phone = "13900000005";
        a.desc = "我也喜欢吃火锅";
        a.time = Backend.now();
        meets.get(1).applies.add(a);
    }
}
