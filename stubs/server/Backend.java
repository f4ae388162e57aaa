// The local replacement of the app's backend: the HTTP server, dispatch on the Host header, the reply envelope, shared state and the test hooks.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * In-memory backend on 127.0.0.1. The app reaches it through the JVM proxy setting
 * (http.proxyHost/http.proxyPort), so requests keep their original Host: the site domains take
 * POST forms at /api100/&lt;path&gt;, the Qiniu upload hosts take uploads, the image hosts serve
 * the stored pictures. Every API reply is HTTP 200 with {"status":..,"message":..,"info":..}.
 * Money is kept in cents (fen) and sent as "12.00".
 */
public class Backend {
    static final String TOKEN_EXPIRED = "你的token已过期，请重新登录";
    static final long TOKEN_TTL = 7L * 24 * 3600 * 1000;
    static final Set<String> PRE_LOGIN = new HashSet<>(Arrays.asList(
            "user/login", "utils/sendsms", "user/regPhone", "user/forgot_passwd", "utils/arealist"));
    static final String IMG = "http://images.app.example/";

    private static Backend instance;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;
    /** One id sequence for every record, so an id names one thing wherever the app sends it. */
    private int nextId = 1000;

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    public final List<Site> sites = new ArrayList<>();
    public final Map<String, Area> areas = new LinkedHashMap<>();

    public final Accounts accounts = new Accounts(this);
    public final People people = new People(this);
    public final Meets meets = new Meets(this);
    public final Rentals rentals = new Rentals(this);
    public final Wallet wallet = new Wallet(this);
    public final Shop shop = new Shop(this);
    public final Uploads uploads = new Uploads(this);

    Backend() {
        accounts.seed();
        people.seed();
        meets.seed();
        rentals.seed();
        shop.seed();
    }

    // ------------------------------------------------------------------ test hooks

    /** The one backend of this JVM, started on a free loopback port on first use. */
    public static synchronized Backend get() {
        if (instance == null) {
            instance = new Backend();
            instance.start();
        }
        return instance;
    }

    public synchronized int port() {
        return server.getAddress().getPort();
    }

    /** The last code the SMS gateway sent to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return accounts.lastSms.get(phone);
    }

    public synchronized User user(String phone) {
        return accounts.byPhone(phone);
    }

    /** For tests: an account made as user/regPhone makes one, on the first site. */
    public synchronized User addUser(String phone, String password) {
        User u = accounts.newUser(phone, password, sites.get(0));
        u.nick = "用户" + phone.substring(7);
        return u;
    }

    /** Credits whole coins to the account of this phone, with a record. */
    public synchronized void addCoins(String phone, long coins) {
        moveCoins(user(phone), coins * 100, "系统充值");
    }

    /** For tests only: a test may set a payment to paid (by order id or order number). */
    public synchronized void markOrderPaid(String orderId) {
        wallet.settle(order(orderId));
    }

    // ------------------------------------------------------------------ server

    public synchronized int start() {
        if (server != null) {
            return port();
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 50);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }
        }));
        server.createContext("/", this::exchange);
        // started from a daemon thread, so the server's dispatcher thread is a daemon too and never keeps the JVM alive
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        System.out.println("[backend] listening on 127.0.0.1:" + port());
        return port();
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = ex.getRequestHeaders().getFirst("Host");
            host = (host == null ? String.valueOf(uri.getHost()) : host).replaceFirst(":\\d+$", "").toLowerCase();
            byte[] body = readAll(ex.getRequestBody());
            if (site(host) != null) {
                String path = URLDecoder.decode(uri.getRawPath(), "UTF-8").trim();
                Map<String, String> form = parseForm(uri.getRawQuery());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type == null || !type.startsWith("multipart/")) {
                    form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
                }
                send(ex, 200, "application/json; charset=utf-8", api(host, path, form).getBytes(StandardCharsets.UTF_8));
            } else if (host.endsWith("qiniu.com")) {
                uploads.qiniu(ex, body);
            } else {
                uploads.get(ex, host);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Answers one API call; also usable without HTTP. */
    synchronized String api(String host, String path, Map<String, String> form) {
        String p = path.replaceFirst("^/+", "");
        p = p.startsWith("api100/") ? p.substring(7).trim() : p;
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Handler h = routes.get(p);
            if (h == null) {
                throw new Fail("接口不存在");
            }
            Call c = new Call(this, site(host), form);
            if (!PRE_LOGIN.contains(p)) {
                Token t = tokens.get(c.s("token"));
                if (t == null || t.expires < System.currentTimeMillis()) {
                    throw new Fail(TOKEN_EXPIRED);
                }
                c.me = users.get(t.uid);
                accounts.touch(c.me);
            }
            Object r = h.on(c);
            Reply ok = r instanceof Reply ? (Reply) r : new Reply("请求成功", r);
            reply.put("status", 1);
            reply.put("message", ok.message);
            if (ok.info != null) {
                reply.put("info", ok.info);
            }
        } catch (Fail f) {
            reply.clear();
            reply.put("status", 0);
            reply.put("message", f.getMessage());
        }
        System.out.println("[backend] " + host + " " + p + " -> " + reply.get("status") + " " + reply.get("message"));
        return gson.toJson(reply);
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    // ------------------------------------------------------------------ shared model

    public static class Site {
        public String siteid, prefix, cname, domain, cityId;
        public int vipPrice;
        public double lat, lng;
    }

    public static class Area {
        public String id, name, parentid;
    }

    static class Token {
        int uid;
        long expires;
    }

    public static class User {
        public int uid;
        public String phone, password, payPass = "", nick, sex = "0", avatar, birthday = "", email = "";
        public String site, xuanyan = "", tags = "", position = "", star = "0.0";
        public String province = "", city = "", distirct = "", easyAddress = "";
        public double lat, lng;
        public String videoStatus = "0", qqStatus = "0", emailStatus = "0", phoneStatus = "1", realStatus = "0";
        public long coins, stamps;
        public boolean away;
        public long regTime, lastLogin, lastSeen, onlineMs, exchangedHours;
        public long svipUntil, userTopUntil, rentTopUntil;
        public final Set<String> extraSites = new HashSet<>();
        public final Map<String, String> profile = new HashMap<>();
        public final Map<String, String> privacy = new LinkedHashMap<>();
        public final Set<Integer> likes = new LinkedHashSet<>(), skips = new HashSet<>(), blocks = new HashSet<>();
        public final List<Record> coinLog = new ArrayList<>(), stampLog = new ArrayList<>();
        public Rentals.Offer offer;

        boolean svip() {
            return svipUntil > System.currentTimeMillis();
        }
    }

    /** One movement of coins or stamps. */
    public static class Record {
        public String content, time;
        public long amount;
    }

    /** A platform order: created unpaid, paid once; onPaid applies what was bought. */
    public static class Order {
        public String id, oid, type, subject;
        public int uid;
        public long price;
        public boolean paid;
        public String paytype = "";
        Runnable onPaid;
    }

    // ------------------------------------------------------------------ shared helpers

    interface Handler {
        Object on(Call c);
    }

    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    static class Reply {
        final String message;
        final Object info;

        Reply(String message, Object info) {
            this.message = message;
            this.info = info;
        }
    }

    static Reply ok(String message) {
        return new Reply(message, null);
    }

    static Reply ok(String message, Object info) {
        return new Reply(message, info);
    }

    static void need(boolean condition, String message) {
        if (!condition) {
            throw new Fail(message);
        }
    }

    /** The request: its form, its site and the signed-in user. */
    static class Call {
        final Backend b;
        final Site site;
        final Map<String, String> p;
        User me;

        Call(Backend b, Site site, Map<String, String> p) {
            this.b = b;
            this.site = site;
            this.p = p;
        }

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(s("p")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        boolean flag(String key) {
            return "1".equals(s(key));
        }

        /** An amount in cents, or -1 when the field is not a positive amount. */
        long money(String key) {
            return cents(s(key));
        }

        User user(String key) {
            User u = b.userById(s(key));
            need(u != null && !u.away, "用户不存在");
            return u;
        }
    }

    /** A JSON object keeping the key order; null values become "". */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return m;
    }

    static <T> List<T> page(List<T> all, int p, int size) {
        int from = Math.min(all.size(), (p - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static long cents(String s) {
        try {
            long c = new java.math.BigDecimal(s.trim()).movePointRight(2).longValueExact();
            return c > 0 ? c : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    Site site(String host) {
        for (Site s : sites) {
            if (s.domain.equals(host) || s.prefix.equals(host)) {
                return s;
            }
        }
        return null;
    }

    User userById(String id) {
        try {
            return users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Area area(String id) {
        return areas.get(id);
    }

    String areaName(String id) {
        Area a = areas.get(id);
        return a == null ? "" : a.name;
    }

    /** Is this user shown among the people of that site. */
    boolean onSite(User u, Site s) {
        return !u.away && (u.site.equals(s.domain) || u.extraSites.contains(s.domain));
    }

    boolean blocked(User a, User b) {
        return a.blocks.contains(b.uid) || b.blocks.contains(a.uid);
    }

    String age(User u) {
        if (u.birthday.length() < 4) {
            return "";
        }
        try {
            Calendar now = Calendar.getInstance();
            Calendar born = Calendar.getInstance();
            born.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(u.birthday));
            int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
                age--;
            }
            return age + "岁";
        } catch (Exception e) {
            return "";
        }
    }

    String ulevel(User u) {
        return u.svip() ? "SVIP" : "普通会员";
    }

    /** Adds (or with a negative amount takes) coins, with a record; refuses when short. */
    void moveCoins(User u, long cents, String content) {
        need(u.coins + cents >= 0, "金币不足，请先充值");
        u.coins += cents;
        u.coinLog.add(0, record(content, cents));
    }

    void moveStamps(User u, long n, String content) {
        need(u.stamps + n >= 0, "邮票不足");
        u.stamps += n;
        u.stampLog.add(0, record(content, n));
    }

    private static Record record(String content, long amount) {
        Record r = new Record();
        r.content = content;
        r.amount = amount;
        r.time = now();
        return r;
    }

    Order newOrder(User u, String type, long price, String subject, Runnable onPaid) {
        Order o = new Order();
        o.id = newId();
        o.oid = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        o.uid = u.uid;
        o.type = type;
        o.price = price;
        o.subject = subject;
        o.onPaid = onPaid;
        orders.put(o.id, o);
        return o;
    }

    /** An order by its id or its order number. */
    Order order(String idOrOid) {
        Order o = orders.get(idOrOid.trim());
        if (o == null) {
            for (Order x : orders.values()) {
                if (x.oid.equals(idOrOid.trim())) {
                    return x;
                }
            }
        }
        return o;
    }

    static Map<String, String> parseForm(String s) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            m.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return m;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
