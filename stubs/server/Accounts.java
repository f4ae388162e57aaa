// The local replacement of the app's backend: accounts, SMS codes, tokens, areas, sites and the user's own profile.
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.HashSet;

import server.Backend.Area;
import server.Backend.Call;
import server.Backend.Site;
import server.Backend.Token;
import server.Backend.User;

import static server.Backend.map;
import static server.Backend.need;
import static server.Backend.ok;

public class Accounts {
    static final String[] PROFILE_KEYS = {"height", "weight", "marriage", "education", "industry", "income", "phone",
            "weixin", "qq", "xuyao", "tigong", "xingge", "waimao", "xingqu", "jjgn", "zhufang", "yhhd", "qmgx",
            "yhmd", "yhsj", "yhqw"};
    static final String[] LOVE_KEYS = {"xuyao", "tigong", "xingge", "waimao", "xingqu", "jjgn", "zhufang", "yhhd",
            "qmgx", "yhmd", "yhsj", "yhqw"};
    static final String[][] TAGS = {
            {"education", "高中及以下", "大专", "本科", "硕士", "博士"},
            {"income", "2000元以下", "2000-5000元", "5000-10000元", "10000元以上"},
            {"industry", "IT互联网", "金融", "教育", "医疗", "自由职业"},
            {"xuyao", "陪伴", "倾听", "旅行伙伴", "饭搭子"},
            {"tigong", "浪漫", "关怀", "美食", "旅行"},
            {"xingge", "开朗", "温柔", "幽默", "文静"},
            {"waimao", "阳光", "清秀", "帅气", "可爱"},
            {"xingqu", "电影", "音乐", "运动", "美食", "旅行"},
            {"jjgn", "有房", "有车", "经济独立"},
            {"zhufang", "独居", "与父母同住", "合租"},
            {"yhhd", "看电影", "吃饭", "唱歌", "逛街"},
            {"qmgx", "朋友", "恋人", "知己"},
            {"yhmd", "交友", "恋爱", "结婚"},
            {"yhsj", "工作日", "周末", "节假日"},
            {"yhqw", "准时", "浪漫", "随意"}};
    static final String[] REC_TAGS = {"爱笑", "吃货", "宅", "运动达人", "文艺", "旅行家", "暖男", "女神"};
    static final String[][] PRIVACY = {
            {"hide_essay", "隐藏动态", "别人看不到我的动态"},
            {"hide_phone", "隐藏手机号", "别人看不到我的手机号和微信"},
            {"hide_photo", "隐藏相册", "只有好友能看到我的相册"},
            {"hide_search", "不被搜索", "不出现在附近的人和搜索结果中"}};

    private final Backend b;
    private final Random random = new Random();
    final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Long> smsExpires = new HashMap<>();
    private final Set<String> upTokens = new HashSet<>();

    Accounts(Backend b) {
        this.b = b;
        b.on("utils/arealist", this::areaList);
        b.on("utils/sendsms", this::sendSms);
        b.on("utils/hotSiteList", c -> siteList(false));
        b.on("utils/openSiteList", c -> siteList(true));
        b.on("user/regPhone", this::register);
        b.on("user/login", this::login);
        b.on("user/forgot_passwd", this::forgot);
        b.on("user/resetPwd", this::resetPwd);
        b.on("user/logout", c -> {
            dropTokens(c.me);
            return ok("退出成功");
        });
        b.on("user/user_away", this::away);
        b.on("user/updateAvatar", this::updateAvatar);
        b.on("user/set_pay_pass", this::setPayPass);
        b.on("user/myplace", this::myPlace);
        b.on("member/index", this::index);
        b.on("member/profile", this::profile);
        b.on("member/get_profile_info", this::profileInfo);
    }

    User byPhone(String phone) {
        for (User u : b.users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    boolean validUpToken(String token) {
        return upTokens.contains(token);
    }

    /** Counts online time: requests less than 30 minutes apart are one online stretch. */
    void touch(User u) {
        long now = System.currentTimeMillis();
        if (now - u.lastSeen < 30 * 60 * 1000L) {
            u.onlineMs += now - u.lastSeen;
        }
        u.lastSeen = now;
    }

    private static String digits(String phone) {
        return phone.replaceAll("\\D", "");
    }

    private static void checkPhone(String phone) {
        need(phone.matches("1\\d{10}"), "手机号格式不正确");
    }

    private Object areaList(Call c) {
        List<Object> province = new ArrayList<>(), city = new ArrayList<>(), distirct = new ArrayList<>();
        for (Area a : b.areas.values()) {
            Area parent = b.area(a.parentid);
            List<Object> to = parent == null ? province : b.area(parent.parentid) == null ? city : distirct;
            to.add(map("id", a.id, "name", a.name, "parentid", a.parentid));
        }
        return map("province", province, "city", city, "distirct", distirct);
    }

    /** The SMS gateway: prints the code to the log and keeps it for ten minutes. */
    private Object sendSms(Call c) {
        String phone = digits(c.s("phone"));
        checkPhone(phone);
        String code = String.format("%06d", random.nextInt(1000000));
        lastSms.put(phone, code);
        smsExpires.put(phone, System.currentTimeMillis() + 10 * 60 * 1000L);
        System.out.println("[backend] SMS to " + phone + ": 验证码 " + code);
        return ok("验证码已发送，请注意查收");
    }

    private void checkCode(String phone, String code) {
        Long expires = smsExpires.get(phone);
        need(!code.isEmpty() && code.equals(lastSms.get(phone)) && expires != null
                && expires > System.currentTimeMillis(), "验证码错误或已过期");
    }

    private static void checkNewPassword(String password, String again) {
        need(password.length() >= 6, "密码长度不能少于6位");
        need(password.equals(again), "两次输入的密码不一致");
    }

    private Object register(Call c) {
        String phone = digits(c.s("phone"));
        checkPhone(phone);
        need(byPhone(phone) == null, "该手机号已注册");
        checkCode(phone, c.s("verify_code"));
        checkNewPassword(c.s("password"), c.s("repassword"));
        Site site = b.site(c.s("domain"));
        User u = newUser(phone, c.s("password"), site == null ? c.site : site);
        u.nick = "用户" + phone.substring(7);
        smsExpires.remove(phone);
        return ok("注册成功");
    }

    User newUser(String phone, String password, Site site) {
        User u = new User();
        u.uid = Integer.parseInt(b.newId());
        u.phone = phone;
        u.password = password;
        u.site = site.domain;
        u.avatar = Backend.IMG + "seed/avatar.png";
        u.lat = site.lat;
        u.lng = site.lng;
        u.regTime = u.lastLogin = System.currentTimeMillis();
        for (String[] p : PRIVACY) {
            u.privacy.put(p[0], "off");
        }
        b.users.put(u.uid, u);
        return u;
    }

    private Object login(Call c) {
        User u = byPhone(digits(c.s("username")));
        need(u != null && u.password.equals(c.s("password")), "用户名或密码错误");
        need(!u.away, "该账号已注销");
        Token t = new Token();
        t.uid = u.uid;
        t.expires = System.currentTimeMillis() + Backend.TOKEN_TTL;
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        b.tokens.put(token, t);
        u.lastLogin = u.lastSeen = System.currentTimeMillis();
        String policy = "{\"scope\":\"encounter\",\"deadline\":" + (t.expires / 1000) + "}";
        // A Qiniu upload token is made of the access key, a URL-safe Base64 HMAC-SHA1 signature of
        // the encoded put policy, and the encoded put policy, separated by colons. Here the middle
        // part is only the hex hash code of the login token, with no signature. The token is
        // accepted only if it is one this backend issued and stored in upTokens, which
        // validUpToken checks.
        String upToken = "localak:" + Integer.toHexString(token.hashCode()) + ":"
                + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        upTokens.add(upToken);
        return ok("登录成功", map("uid", String.valueOf(u.uid), "user_nicename", u.nick, "token", token,
                "sex", u.sex, "avatar", u.avatar, "user_email", u.email, "phone", u.phone, "birthday", u.birthday,
                "user_status", "1", "video_status", u.videoStatus, "qq_status", u.qqStatus,
                "email_status", u.emailStatus, "phone_status", u.phoneStatus, "real_status", u.realStatus,
                "ulevel", b.ulevel(u), "uptoken", upToken, "pay_pass", !u.payPass.isEmpty(),
                "ry_token", "ry-" + u.uid + "-" + token.substring(0, 8)));
    }

    private void dropTokens(User u) {
        for (Iterator<Token> i = b.tokens.values().iterator(); i.hasNext(); ) {
            if (i.next().uid == u.uid) {
                i.remove();
            }
        }
    }

    private Object forgot(Call c) {
        String phone = digits(c.s("phone"));
        User u = byPhone(phone);
        need(u != null && !u.away, "该手机号未注册");
        checkCode(phone, c.s("verify_code"));
        checkNewPassword(c.s("password"), c.s("repassword"));
        u.password = c.s("password");
        smsExpires.remove(phone);
        dropTokens(u);
        return ok("密码重置成功");
    }

    private Object resetPwd(Call c) {
        need(c.me.password.equals(c.s("oldPsw")), "原密码错误");
        checkNewPassword(c.s("newPsw"), c.s("verPsw"));
        c.me.password = c.s("newPsw");
        dropTokens(c.me);
        return ok("密码修改成功，请重新登录");
    }

    private Object away(Call c) {
        need(!c.s("del_type").isEmpty(), "请选择注销原因");
        c.me.away = true;
        dropTokens(c.me);
        return ok("账号已注销");
    }

    private Object updateAvatar(Call c) {
        need(c.s("avatar").startsWith("http://"), "头像地址不能为空");
        c.me.avatar = c.s("avatar");
        return ok("头像修改成功");
    }

    private Object setPayPass(Call c) {
        need(c.me.password.equals(c.s("login_pwd")), "登录密码错误");
        need(c.s("pay_pass").matches("\\d{6}"), "支付密码必须是6位数字");
        need(c.s("pay_pass").equals(c.s("re_pay_pass")), "两次输入的支付密码不一致");
        c.me.payPass = c.s("pay_pass");
        return ok("支付密码设置成功");
    }

    private Object myPlace(Call c) {
        Area province = b.area(c.s("province")), city = b.area(c.s("city")), distirct = b.area(c.s("distirct"));
        need(province != null && city != null && city.parentid.equals(province.id)
                && (distirct == null || distirct.parentid.equals(city.id)), "请选择正确的省市区");
        User u = c.me;
        u.province = province.id;
        u.city = city.id;
        u.distirct = distirct == null ? "" : distirct.id;
        u.easyAddress = c.s("easy_address");
        try {
            u.lat = Double.parseDouble(c.s("lat"));
            u.lng = Double.parseDouble(c.s("lng"));
        } catch (NumberFormatException ignored) {
            // the place keeps its old point when the map gave none
        }
        return ok("位置保存成功");
    }

    private Object index(Call c) {
        User u = c.me;
        String address = b.areaName(u.province) + b.areaName(u.city) + b.areaName(u.distirct) + u.easyAddress;
        return map("province", b.areaName(u.province), "city", b.areaName(u.city),
                "distirct", b.areaName(u.distirct), "address", address, "easy_address", u.easyAddress,
                "age", b.age(u), "sex", u.sex, "xuanyan", u.xuanyan,
                "follows", String.valueOf(b.people.friends(u).size()));
    }

    private Object profile(Call c) {
        User u = c.me;
        switch (c.s("type")) {
            case "base-xuanyan":
                u.xuanyan = c.s("xuanyan");
                break;
            case "base-all":
                need(c.s("sex").equals("1") || c.s("sex").equals("2"), "请选择性别");
                need(c.s("birthday").isEmpty() || c.s("birthday").matches("\\d{4}-\\d{2}-\\d{2}"), "生日格式不正确");
                u.sex = c.s("sex");
                u.birthday = c.s("birthday");
                u.email = c.s("user_email");
                if (c.p.containsKey("user_nicename")) {
                    need(!c.s("user_nicename").isEmpty(), "昵称不能为空");
                    u.nick = c.s("user_nicename");
                }
                for (String k : Arrays.copyOfRange(PROFILE_KEYS, 0, 9)) {
                    u.profile.put(k, c.s(k));
                }
                break;
            case "loveinfo":
                for (String k : LOVE_KEYS) {
                    if (c.p.containsKey(k)) {
                        u.profile.put(k, c.s(k));
                    }
                }
                break;
            case "privacy":
                for (String[] p : PRIVACY) {
                    u.privacy.put(p[0], c.s("privacy[" + p[0] + "]").equals("on") ? "on" : "off");
                }
                break;
            case "taginfo":
                String tags = c.s("tags").replaceAll("^,+|,+$", "");
                need(tags.isEmpty() || tags.split(",").length <= 5, "标签数量不能超过5个");
                u.tags = tags;
                break;
            default:
                need(false, "参数错误");
        }
        return ok("保存成功");
    }

    String field(User u, String key) {
        String v = u.profile.get(key);
        return v != null ? v : key.equals("phone") ? u.phone : "";
    }

    private Object profileInfo(Call c) {
        User u = c.me;
        Map<String, Object> selected = map("user_nicename", u.nick, "sex", u.sex, "birthday", u.birthday,
                "user_email", u.email);
        for (String k : PROFILE_KEYS) {
            selected.put(k, field(u, k));
        }
        Map<String, Object> tagArr = new LinkedHashMap<>();
        for (String[] t : TAGS) {
            tagArr.put(t[0], names(Arrays.copyOfRange(t, 1, t.length)));
        }
        List<Object> privacyType = new ArrayList<>();
        for (String[] p : PRIVACY) {
            privacyType.add(map("name", p[1], "detail", p[2], "sign", p[0]));
        }
        return map("selected", selected, "tagArr", tagArr, "recTag", names(REC_TAGS), "userTag", u.tags,
                "privacyType", privacyType, "privacyArr", new LinkedHashMap<>(u.privacy));
    }

    static List<Object> names(String... names) {
        List<Object> l = new ArrayList<>();
        for (String n : names) {
            l.add(map("name", n));
        }
        return l;
    }

    private Object siteList(boolean withPrice) {
        List<Object> l = new ArrayList<>();
        for (Site s : b.sites) {
            Map<String, Object> m = map("siteid", s.siteid, "prefix", s.prefix, "site_cname", s.cname,
                    "site_domain", s.domain);
            if (withPrice) {
                m.put("site_vip_price", s.vipPrice);
            }
            l.add(m);
        }
        return l;
    }

    // ------------------------------------------------------------------ seed

    private void area(String id, String name, String parentid) {
        Area a = new Area();
        a.id = id;
        a.name = name;
        a.parentid = parentid;
        b.areas.put(id, a);
    }

    private void site(String id, String prefix, String cname, String cityId, int vipPrice, double lat, double lng) {
        Site s = new Site();
        s.siteid = id;
        s.prefix = prefix;
        s.cname = cname;
        s.domain = prefix + ".app.example";
        s.cityId = cityId;
        s.vipPrice = vipPrice;
        s.lat = lat;
        s.lng = lng;
        b.sites.add(s);
    }

    void seed() {
        area("500000", "重庆市", "0");
        area("510000", "四川省", "0");
        area("110000", "北京市", "0");
        area("500100", "重庆市", "500000");
        area("510100", "成都市", "510000");
        area("110100", "北京市", "110000");
        String[][] districts = {{"500103", "渝中区"}, {"500105", "江北区"}, {"500108", "南岸区"},
                {"500106", "沙坪坝区"}, {"500107", "九龙坡区"}, {"510104", "锦江区"}, {"510107", "武侯区"},
                {"510105", "青羊区"}, {"110105", "朝阳区"}, {"110108", "海淀区"}};
        for (String[] d : districts) {
            area(d[0], d[1], d[0].substring(0, 4) + "00");
        }
        site("1", "chongqing", "重庆", "500100", 30, 29.5630, 106.5516);
        site("2", "chengdu", "成都", "510100", 25, 30.6570, 104.0660);
        site("3", "beijing", "北京", "110100", 50, 39.9042, 116.4074);
        // name, sex, phone tail, birthday, district, dlat, dlng, star, online hours
        Object[][] people = {
                {"小雨", "2", "01", "1995-03-12", "500103", 0.002, 0.003, "4.5", 12},
                {"晓晓", "2", "02", "1993-07-01", "500105", 0.011, -0.004, "4.0", 6},
                {"阿杰", "1", "03", "1990-11-20", "500108", -0.008, 0.010, "3.5", 20},
                {"大伟", "1", "04", "1988-02-14", "500103", 0.004, -0.006, "4.0", 3},
                {"琳琳", "2", "05", "1998-09-09", "500106", 0.020, -0.030, "5.0", 30},
                {"浩然", "1", "06", "1996-05-20", "500107", -0.015, -0.020, "4.5", 9},
                {"蓉蓉", "2", "07", "1997-01-18", "510107", 0.003, 0.002, "4.0", 5},
                {"小川", "1", "08", "1992-12-01", "510104", -0.004, 0.006, "3.0", 2}};
        String[] tags = {"爱笑,吃货", "文艺", "运动达人,暖男", "旅行家", "女神,爱笑", "吃货,宅", "文艺,旅行家", "运动达人"};
        for (int i = 0; i < people.length; i++) {
            Object[] p = people[i];
            Site s = b.sites.get(((String) p[4]).startsWith("51") ? 1 : 0);
            User u = newUser("139000000" + p[2], "123456", s);
            u.nick = (String) p[0];
            u.sex = (String) p[1];
            u.birthday = (String) p[3];
            u.distirct = (String) p[4];
            u.city = s.cityId;
            u.province = b.area(s.cityId).parentid;
            u.lat = Math.round((s.lat + (Double) p[5]) * 1e6) / 1e6;
            u.lng = Math.round((s.lng + (Double) p[6]) * 1e6) / 1e6;
            u.star = (String) p[7];
            u.onlineMs = (Integer) p[8] * 3600_000L;
            u.payPass = "123456";
            u.avatar = Backend.IMG + "seed/avatar" + (i + 1) + ".png";
            u.xuanyan = "你好，我是" + u.nick + "，很高兴认识你";
            u.tags = tags[i];
            u.videoStatus = i % 2 == 0 ? "1" : "0";
            u.qqStatus = "1";
            u.realStatus = i % 3 == 0 ? "1" : "0";
            u.email = "user" + p[2] + "@mail.example";
            u.profile.put("height", u.sex.equals("1") ? "178" : "163");
            u.profile.put("income", TAGS[1][2 + i % 3]);
            u.profile.put("marriage", "未婚");
            u.profile.put("education", TAGS[0][2 + i % 3]);
            u.profile.put("industry", TAGS[2][1 + i % 5]);
            u.profile.put("weixin", "wx_" + p[2]);
            u.profile.put("qq", "1000" + p[2]);
            u.profile.put("xingqu", "电影,美食");
            u.coins = 50000;
            u.regTime -= (people.length - i) * 86400_000L;
            u.lastLogin = u.regTime + 3600_000L * i;
            b.uploads.seedImage("seed/avatar" + (i + 1) + ".png", 0x3060c0 + i * 0x202010);
        }
        b.user("13900000004").position = "市场专员";
        b.user("13900000002").position = "市场专员";
        b.uploads.seedImage("seed/avatar.png", 0x999999);
    }
}
