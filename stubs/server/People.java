// The local replacement of the app's backend: people nearby, search, a person's space, likes, friends, albums, dynamics, gifts, blocks and reports.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.Backend.Call;
import server.Backend.Site;
import server.Backend.User;

import static server.Backend.map;
import static server.Backend.need;
import static server.Backend.ok;
import static server.Backend.page;

public class People {
    public static class Photo {
        public String id, url, time;
        public int uid;
    }

    public static class Dynamic {
        public String id, action, time;
        public int uid;
        public final List<String> images = new ArrayList<>();
        public final Set<Integer> goods = new HashSet<>();
    }

    public static class Gift {
        public String id, name, imgurl, cid;
        public int price;
        public boolean hot;
    }

    public static class GiftSent {
        public Gift gift;
        public int from, to, count;
        public String time;
    }

    public static class Report {
        public int from, about;
        public String reason, time;
        public boolean notify;
    }

    public static class Appointment {
        public String id, cost, desc, type, time;
        public int from, to, reminds;
    }

    private final Backend b;
    public final List<Photo> photos = new ArrayList<>();
    public final List<Dynamic> dynamics = new ArrayList<>();
    public final List<Gift> gifts = new ArrayList<>();
    public final List<GiftSent> giftsSent = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Appointment> appointments = new ArrayList<>();

    People(Backend b) {
        this.b = b;
        b.on("map/nearUsers", this::nearUsers);
        b.on("search/condition", this::condition);
        b.on("search/index", this::search);
        b.on("space/getinfo", this::info);
        b.on("space/gallery", this::gallery);
        b.on("space/dynamics", this::dynamicList);
        b.on("space/goodDynamic", this::goodDynamic);
        b.on("space/gift", this::giftLog);
        b.on("space/sendgift", this::sendGift);
        b.on("space/viewContactInfo", this::contact);
        b.on("space/appointment", this::appointment);
        b.on("space/blackDeal", this::black);
        b.on("space/report", this::report);
        b.on("user/likeDeal", this::like);
        b.on("user/unlikeDeal", this::unlike);
        b.on("member/myfriend", this::myFriends);
        b.on("member/uploadGallery", this::upload);
        b.on("member/gallery_del", this::deletePhoto);
        b.on("member/dynamic_issue", this::post);
        b.on("utils/giftlist", this::giftList);
    }

    List<User> friends(User u) {
        List<User> l = new ArrayList<>();
        for (int id : u.likes) {
            User o = b.users.get(id);
            if (o != null && !o.away && o.likes.contains(u.uid)) {
                l.add(o);
            }
        }
        return l;
    }

    private boolean friends(User a, User o) {
        return a.likes.contains(o.uid) && o.likes.contains(a.uid);
    }

    private boolean hides(User u, String what, User viewer) {
        return u != viewer && "on".equals(u.privacy.get(what));
    }

    /** People of this site the viewer may find: not blocked either way, not hidden from search. */
    private List<User> findable(Call c) {
        List<User> l = new ArrayList<>();
        for (User u : b.users.values()) {
            if (u != c.me && b.onSite(u, c.site) && !b.blocked(u, c.me) && !hides(u, "hide_search", c.me)) {
                l.add(u);
            }
        }
        return l;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, dLat = (lat2 - lat1) * r, dLng = (lng2 - lng1) * r;
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static double coord(Call c, String key, double fallback) {
        try {
            double v = Double.parseDouble(c.s(key));
            return v == 0 ? fallback : v;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private Object nearUsers(Call c) {
        final double lat = coord(c, "lat", c.me.lat), lng = coord(c, "lng", c.me.lng);
        List<User> l = findable(c);
        if (c.s("sex").matches("[12]")) {
            l.removeIf(u -> !u.sex.equals(c.s("sex")));
        }
        int p0; // this list pages from 0
        try {
            p0 = Math.max(0, Integer.parseInt(c.s("p")));
        } catch (NumberFormatException e) {
            p0 = 0;
        }
        l.sort(Comparator.comparingDouble(u -> km(lat, lng, u.lat, u.lng)));
        List<Object> out = new ArrayList<>();
        for (User u : page(l, p0 + 1, 10)) {
            out.add(map("uid", String.valueOf(u.uid), "user_nicename", u.nick, "avatar", u.avatar,
                    "score", score(u), "distance", String.format("%.1fkm", km(lat, lng, u.lat, u.lng)),
                    "age", b.age(u), "province", b.areaName(u.province), "city", b.areaName(u.city),
                    "user_tags", u.tags, "qq_status", u.qqStatus, "phone_status", u.phoneStatus,
                    "real_status", u.realStatus, "video_status", u.videoStatus, "email_status", u.emailStatus,
                    "lat", String.valueOf(u.lat), "lng", String.valueOf(u.lng)));
        }
        return out;
    }

    /** The score shown on cards: how many people like this one. */
    String score(User u) {
        int n = 0;
        for (User o : b.users.values()) {
            n += o.likes.contains(u.uid) ? 1 : 0;
        }
        return String.valueOf(n);
    }

    static final String[] AGES = {"18-25岁", "26-30岁", "31-40岁", "40岁以上"};
    static final String[] HEIGHTS = {"160cm以下", "160-170cm", "170-180cm", "180cm以上"};

    private Object condition(Call c) {
        List<Object> distirct = new ArrayList<>();
        for (Backend.Area a : b.areas.values()) {
            if (a.parentid.equals(c.site.cityId)) {
                distirct.add(map("area_name", a.name));
            }
        }
        return map("age", Accounts.names(AGES), "distirct", distirct, "phone_status", Accounts.names("已认证", "未认证"),
                "height", Accounts.names(HEIGHTS), "income", Accounts.names("2000元以下", "2000-5000元",
                        "5000-10000元", "10000元以上"), "marriage", Accounts.names("未婚", "离异", "丧偶"));
    }

    /** Does a number fall in a label such as "18-25岁", "160cm以下" or "40岁以上"; "" and 不限 match all. */
    static boolean inRange(String label, String value) {
        if (label.isEmpty() || label.contains("不限")) {
            return true;
        }
        Matcher m = Pattern.compile("\\d+").matcher(label);
        List<Integer> n = new ArrayList<>();
        while (m.find()) {
            n.add(Integer.parseInt(m.group()));
        }
        Matcher v = Pattern.compile("\\d+").matcher(value);
        if (n.isEmpty() || !v.find()) {
            return false;
        }
        int x = Integer.parseInt(v.group());
        if (label.contains("以下")) {
            return x < n.get(0);
        }
        if (label.contains("以上")) {
            return x > n.get(0);
        }
        return n.size() == 2 && x >= n.get(0) && x <= n.get(1);
    }

    private Object search(Call c) {
        Accounts a = b.accounts;
        String keyword = c.s("keyword");
        List<Object> out = new ArrayList<>();
        List<User> l = findable(c);
        l.sort(Comparator.comparingLong((User u) -> u.lastLogin).reversed());
        final double lat = coord(c, "lat", c.me.lat), lng = coord(c, "lng", c.me.lng);
        for (User u : l) {
            boolean match = (keyword.isEmpty() || u.nick.contains(keyword) || u.tags.contains(keyword)
                    || String.valueOf(u.uid).equals(keyword))
                    && (!c.s("sex").matches("[12]") || u.sex.equals(c.s("sex")))
                    && inRange(c.s("age"), b.age(u)) && inRange(c.s("height"), a.field(u, "height"))
                    && (c.s("income").isEmpty() || c.s("income").equals(a.field(u, "income")))
                    && (c.s("marriage").isEmpty() || c.s("marriage").equals(a.field(u, "marriage")))
                    && (c.s("distirct").isEmpty() || c.s("distirct").equals(b.areaName(u.distirct)))
                    && (c.s("phone_status").isEmpty() || c.s("phone_status").equals("已认证") == u.phoneStatus.equals("1"));
            if (match) {
                out.add(map("uid", String.valueOf(u.uid), "avatar", u.avatar, "user_nicename", u.nick,
                        "ulevel", b.ulevel(u), "age", b.age(u), "height", a.field(u, "height"),
                        "province", b.areaName(u.province), "xuanyan", u.xuanyan,
                        "distance", String.format("%.1fkm", km(lat, lng, u.lat, u.lng)),
                        "isliked", c.me.likes.contains(u.uid)));
            }
        }
        return page(out, c.page(), 10);
    }

    private Object info(Call c) {
        User u = c.user("uid");
        Accounts a = b.accounts;
        Map<String, Object> m = map("uid", String.valueOf(u.uid), "user_nicename", u.nick, "sex", u.sex,
                "age", b.age(u), "avatar", u.avatar, "province", b.areaName(u.province),
                "distirct", b.areaName(u.distirct), "video_status", u.videoStatus, "qq_status", u.qqStatus,
                "email_status", u.emailStatus, "phone_status", u.phoneStatus, "real_status", u.realStatus,
                "isliked", c.me.likes.contains(u.uid), "xuanyan", u.xuanyan, "birthday", u.birthday,
                "education", a.field(u, "education"), "profession", a.field(u, "industry"));
        for (String k : new String[]{"income", "marriage", "xuyao", "tigong", "waimao", "xingge", "xingqu", "jjgn",
                "zhufang", "yhhd", "qmgx", "yhmd", "yhqw", "yhsj", "qwdf"}) {
            m.put(k, a.field(u, k));
        }
        m.put("user_tags", u.tags);
        return m;
    }

    private Object gallery(Call c) {
        User u = c.user("uid");
        List<Object> out = new ArrayList<>();
        if (!hides(u, "hide_photo", c.me) || friends(c.me, u)) {
            for (int i = photos.size() - 1; i >= 0; i--) {
                Photo p = photos.get(i);
                if (p.uid == u.uid) {
                    out.add(map("id", p.id, "imgurl", p.url));
                }
            }
        }
        return page(out, c.page(), 12);
    }

    private Object upload(Call c) {
        List<String> urls = new ArrayList<>();
        for (String url : c.s("imgurl").split(",")) {
            if (!url.trim().isEmpty()) {
                need(url.trim().startsWith("http://"), "图片地址不正确");
                urls.add(url.trim());
            }
        }
        need(!urls.isEmpty(), "请选择要上传的照片");
        for (String url : urls) {
            Photo p = new Photo();
            p.id = b.newId();
            p.uid = c.me.uid;
            p.url = url;
            p.time = Backend.now();
            photos.add(p);
        }
        addDynamic(c.me, "上传了照片：共" + urls.size() + "张", urls);
        return ok("上传成功");
    }

    /** A post is a dynamic whose action is the typed text, shown as it is. */
    private Object post(Call c) {
        need(!c.s("content").trim().isEmpty(), "动态内容不能为空");
        addDynamic(c.me, "", new ArrayList<String>()).action = c.s("content").trim();
        return ok("发布成功");
    }

    Dynamic addDynamic(User u, String what, List<String> images) {
        Dynamic d = new Dynamic();
        d.id = b.newId();
        d.uid = u.uid;
        d.time = Backend.now();
        d.action = "您在" + d.time.substring(0, 16) + " " + what;
        d.images.addAll(images);
        dynamics.add(0, d);
        return d;
    }

    private Object deletePhoto(Call c) {
        Photo p = null;
        for (Photo x : photos) {
            p = x.id.equals(c.s("id")) && x.uid == c.me.uid ? x : p;
        }
        need(p != null, "照片不存在");
        photos.remove(p);
        return ok("删除成功");
    }

    private Object dynamicList(Call c) {
        User u = c.user("uid");
        List<Object> out = new ArrayList<>();
        if (!hides(u, "hide_essay", c.me)) {
            for (Dynamic d : dynamics) {
                if (d.uid == u.uid) {
                    List<Object> extra = new ArrayList<>();
                    for (String img : d.images) {
                        extra.add(map("imgurl", img));
                    }
                    out.add(map("id", d.id, "action", d.action, "dateline", d.time,
                            "goodnum", String.valueOf(d.goods.size()), "extra", extra));
                }
            }
        }
        return page(out, c.page(), 20);
    }

    private Object goodDynamic(Call c) {
        Dynamic d = null;
        for (Dynamic x : dynamics) {
            d = x.id.equals(c.s("aid")) ? x : d;
        }
        need(d != null, "动态不存在");
        need(d.goods.add(c.me.uid), "您已经赞过了");
        return ok("点赞成功");
    }

    private Object like(Call c) {
        User u = c.user("pid");
        need(u != c.me, "不能喜欢自己");
        need(!b.blocked(c.me, u), "对方已将你拉黑或你已拉黑对方");
        need(c.me.likes.add(u.uid), "你已经喜欢过TA了");
        c.me.skips.remove(u.uid);
        return ok(u.likes.contains(c.me.uid) ? "你们互相喜欢，已成为好友" : "操作成功");
    }

    private Object unlike(Call c) {
        User u = c.user("pid");
        c.me.likes.remove(u.uid);
        c.me.skips.add(u.uid);
        return ok("操作成功");
    }

    private Object myFriends(Call c) {
        List<Object> out = new ArrayList<>();
        for (User u : friends(c.me)) {
            out.add(map("uid", String.valueOf(u.uid), "user_nicename", u.nick, "avatar", u.avatar, "sex", u.sex,
                    "age", b.age(u), "province", b.areaName(u.province), "city", b.areaName(u.city),
                    "xuanyan", u.xuanyan));
        }
        return page(out, c.page(), 20);
    }

    private Object giftList(Call c) {
        String cid = c.s("cid").isEmpty() ? "1" : c.s("cid");
        List<Object> out = new ArrayList<>();
        for (Gift g : gifts) {
            if (cid.equals("1") ? g.hot : g.cid.equals(cid)) {
                out.add(map("id", g.id, "imgurl", g.imgurl, "name", g.name, "price", String.valueOf(g.price)));
            }
        }
        return out;
    }

    private Object sendGift(Call c) {
        User to = c.user("pid");
        need(to != c.me, "不能给自己送礼物");
        need(!b.blocked(c.me, to), "对方已将你拉黑或你已拉黑对方");
        Gift g = null;
        for (Gift x : gifts) {
            g = x.id.equals(c.s("giftid")) ? x : g;
        }
        need(g != null, "请选择礼物");
        int count;
        try {
            count = Integer.parseInt(c.s("sendcount"));
        } catch (NumberFormatException e) {
            count = 0;
        }
        need(count > 0, "请选择数量");
        long cost = g.price * 100L * count;
        b.moveCoins(c.me, -cost, "赠送" + to.nick + "礼物：" + g.name + "×" + count);
        b.moveCoins(to, cost, "收到" + c.me.nick + "的礼物：" + g.name + "×" + count);
        GiftSent s = new GiftSent();
        s.gift = g;
        s.from = c.me.uid;
        s.to = to.uid;
        s.count = count;
        s.time = Backend.now();
        giftsSent.add(0, s);
        return ok("赠送成功");
    }

    private Object giftLog(Call c) {
        User u = c.user("uid");
        boolean sent = c.s("type").equals("1");
        List<Object> out = new ArrayList<>();
        for (GiftSent s : giftsSent) {
            if ((sent ? s.from : s.to) == u.uid) {
                User other = b.users.get(sent ? s.to : s.from);
                out.add(map("imgurl", s.gift.imgurl, "name", s.gift.name, "count", String.valueOf(s.count),
                        "price", String.valueOf(s.gift.price * s.count), "username", other.nick,
                        "createtime", s.time));
            }
        }
        return page(out, c.page(), 20);
    }

    /** Contact details: for oneself, for friends (mutual likes) and for SVIP members. */
    private Object contact(Call c) {
        User u = c.user("pid");
        need(u == c.me || friends(c.me, u) || c.me.svip(), "开通SVIP或与TA互相喜欢后才能查看联系方式");
        if (c.s("type").equals("1")) {
            return ok("获取成功", map("qq", b.accounts.field(u, "qq"), "email", u.email));
        }
        need(!hides(u, "hide_phone", c.me), "对方已隐藏手机号");
        return ok("获取成功", map("phone", b.accounts.field(u, "phone"), "weixin", b.accounts.field(u, "weixin")));
    }

    /** An invitation to a date; the invitee finds it among their meets. */
    private Object appointment(Call c) {
        User u = c.user("pid");
        need(u != c.me, "不能邀约自己");
        need(!b.blocked(c.me, u), "对方已将你拉黑或你已拉黑对方");
        need(!c.s("appoint[type]").isEmpty(), "请选择约会主题");
        Appointment a = new Appointment();
        a.id = b.newId();
        a.from = c.me.uid;
        a.to = u.uid;
        a.type = c.s("appoint[type]");
        a.cost = c.s("appoint[cost]");
        a.desc = c.s("appoint[desc]");
        a.time = Backend.now();
        appointments.add(0, a);
        return ok("发起约会成功");
    }

    private Object black(Call c) {
        User u = c.user("pid");
        need(u != c.me, "不能拉黑自己");
        if (c.s("type").equals("black")) {
            c.me.blocks.add(u.uid);
            return ok("已加入黑名单");
        }
        c.me.blocks.remove(u.uid);
        return ok("已移出黑名单");
    }

    private Object report(Call c) {
        User u = c.user("pid");
        need(!c.s("reason").isEmpty(), "请填写举报原因");
        Report r = new Report();
        r.from = c.me.uid;
        r.about = u.uid;
        r.reason = c.s("reason");
        r.notify = c.s("is_notify").equals("on");
        r.time = Backend.now();
        reports.add(r);
        return ok("举报成功，我们会尽快处理");
    }

    // ------------------------------------------------------------------ seed

    private void gift(String name, int price, String cid, boolean hot, int color) {
        Gift g = new Gift();
        g.id = String.valueOf(gifts.size() + 1);
        g.name = name;
        g.price = price;
        g.cid = cid;
        g.hot = hot;
        g.imgurl = Backend.IMG + "seed/gift" + g.id + ".png";
        b.uploads.seedImage("seed/gift" + g.id + ".png", color);
        gifts.add(g);
    }

    void seed() {
        gift("玫瑰", 10, "4", true, 0xd02040);
        gift("蛋糕", 20, "4", false, 0xf0c080);
        gift("生日帽", 5, "4", false, 0x40a0f0);
        gift("项链", 100, "3", true, 0xe0e0e0);
        gift("手链", 60, "3", false, 0xc0a060);
        gift("香水", 200, "5", true, 0xa060c0);
        gift("跑车", 1000, "5", false, 0xf02020);
        gift("游艇", 5000, "5", false, 0x2060f0);
        List<User> seeded = new ArrayList<>(b.users.values());
        for (int i = 0; i < seeded.size(); i++) {
            User u = seeded.get(i);
            List<String> urls = new ArrayList<>();
            for (int k = 1; k <= 3; k++) {
                String key = "seed/photo" + u.uid + "_" + k + ".png";
                b.uploads.seedImage(key, 0x408040 + k * 0x101010 + i * 0x080008);
                Photo p = new Photo();
                p.id = b.newId();
                p.uid = u.uid;
                p.url = Backend.IMG + key;
                p.time = Backend.now();
                photos.add(p);
                urls.add(p.url);
            }
            addDynamic(u, "上传了照片：共3张", urls);
        }
        // two seeded people already like each other
        seeded.get(0).likes.add(seeded.get(2).uid);
        seeded.get(2).likes.add(seeded.get(0).uid);
        Collections.reverse(dynamics);
    }
}
