/*
 * Stand-in for the shop's servers, which can't be had here: the mall API (/groupbuy-mall/, app.net.ApiService), the
 * version provider (/version-provider/version/, VersionApi), registration and upload (/ecom/, RegisterApi), the image
 * host (/shop-admin/static/upload/image/), the Alipay pay page (/mall/payment/aplipaySubmit) and the APK download
 * the version's downloadLink names. One origin serves them all under their original paths.
 * JDK HttpServer on 127.0.0.1 + Gson, state in memory, seeded from /shopserver/seed.json (class path). It does the
 * real work: members and passwords, SMS codes (kept per mobile and printed here instead of sent), session cookies,
 * products by shelf/down time, cart, orders made from the cart, coupons, profile and address.
 * Payment is a billing service: it answers unpaid, and nothing here marks an order paid (tests set Order.status).
 * Start: main(port) on its own, or start(port) from tests (0 = any free port), port(), stop().
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * Answers every request through one synchronized handler. handle stores the exchange, raw body,
 * Host-derived origin and merged query and form parameters in fields. route then picks a service
 * by path prefix, and mall or ecom switch on a "METHOD path" key to one handler method. Handlers
 * read parameters with p and ps, find the caller through the JSESSIONID cookie, and throw Fail to
 * refuse, which handle turns into a BaseBean carrying that code. Catalogue, carts, orders and
 * coupons sit in public fields that tests can read or change. Product, coupon and order states are
 * computed from now() on each read, and tag() expires unpaid orders only when it is called.
 */
public class ShopServer {

    // ProductStatusEnum codes (productStatus of a product against server time)
    public static final int FUTURE = 0, GOING = 1, BYGONE = 2;
    /**
     * Used twice: route strips this prefix before image() looks a path up, and img() puts it in
     * front of relative image names in JSON output.
     */
    public static final String IMAGE_PATH = "/shop-admin/static/upload/image/";
    // showOrderStatusTag 0..6 as OrderDetailActivity names them: WAIT_PAY, UN_SEND, PART_SEND, ALL_SEND, TRADE_SUCCESS, CANCEL, OUT_OF_DATE
    static final String[] ORDER_STATUS = {"待付款", "待发货", "部分发货", "待收货", "交易成功", "已取消", "已过期"};
    // orderInfoProductStatusTag of a sub-order's lines: 1 = shipped (can be signed), 5/6 = cancelled/expired
    static final String[] LINE_STATUS = {"待付款", "已发货", "待发货", "已签收", "", "已取消", "已过期"};
    /**
     * Indexed by couponState(): 0 unused, 1 used, 2 expired.
     */
    static final String[] COUPON_STATE = {"未使用", "已使用", "已过期"};
    /**
     * disableHtmlEscaping keeps characters such as <, >, & and = unescaped in the JSON text, so
     * URLs with query strings reach the app as written.
     */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Read from the seed by Gson or built by register(). areaName and streetName are not taken
     * from input; placeMember() derives them from areaId and streetId.
     */
    public static class Member {
        public Long id, areaId, streetId;
        public String username, mobile, password, name, shopName, licenceCode, address, areaName, streetName, androidVersion;
        public List<Picture> licencePictures = new ArrayList<>();
    }
    /**
     * order is the picture's position in licencePictures, counted from 0.
     */
    public static class Picture { public Integer order; public String source; }
    /**
     * level is read by streets(): a parent at level 2 marks the children as districts, at level 3
     * as streets.
     */
    public static class Area { public Long id, parentId; public String name; public int level; }
    public static class Category { public Long id, parentId; public String name; }
    public static class Named { public Long id; public String name; }
    public static class Floor { public Long id; public String name, image; public Integer type; }
    /**
     * A group-buy event. The seed gives startHours and endHours as offsets from server start; the
     * constructor turns them into start and end. Because those Dates are transient, Gson neither
     * reads them from the seed nor writes them.
     */
    public static class Info {
        public Long id; public String name; public int startHours, endHours;
        public List<Floor> floors = new ArrayList<>();
        public JsonArray secondKillRules = new JsonArray();
        public transient Date start, end;
    }
    /**
     * id is the group-buy product id used by the cart, orders and lookups; productId is a separate
     * number that the app sees as sn. stock falls when an order is created and rises again in
     * giveBack().
     */
    public static class Product {
        public Long id, productId, floorId, dealerId, brandId, categoryId;
        public String name, fullName, image, unit, saleSpecification, memo, freight, promotionActivity, secondKillRule, couponMessage;
        public String applyPlatformCode = "1,5";
        public BigDecimal groupbuyPrice, originalPrice, couponPoint;
        /**
         * maxSaleQuantity -1 means no per-member limit, and lowestSaleQuantity defaults to 1, so
         * without a seed value any positive quantity passes the minimum check.
         */
        public int stock, maxStock, realSaleQuantity, virtualSaleQuantity, lowestSaleQuantity = 1, maxSaleQuantity = -1, activityflg;
        public int shelfHours, downHours;
        public transient Date shelfTime, downTime;
    }
    public static class Ad { public Long id; public String adType, adPosition, imgPath, appUrl; }
    public static class Banner { public Long id; public String name, icon, url, platform, location; }
    /**
     * A null dealerId makes a platform coupon that counts against the whole order. useLimit is the
     * order amount the coupon needs, with null meaning none. startDays and endDays are day offsets
     * from server start. createOrder sets used and orderSn, and giveBack clears them.
     */
    public static class Coupon {
        public Long id, memberId, dealerId, useLimit; public String sn, name, remark, orderSn; public BigDecimal money;
        public int startDays, endDays; public boolean used;
        public transient Date startDate, endDate;
    }
    /**
     * putCart keeps at most one line per member and product and drops a line once its quantity
     * reaches 0 or less.
     */
    public static class CartLine { public Long id, memberId, productId; public int quantity; }
    public static class Order {
        public Long id, memberId;
        // WAIT_PAY, PAID, CANCEL or OUT_OF_DATE; only tests set PAID
        public String sn, status = "WAIT_PAY", memberName, mobile, shopAddress, paymentTypeEnum, teamManager, agentName, orderMobile, paymentPluginId;
        /**
         * expireDate is createDate plus orderExpireMinutes; tag() compares it with now() to expire
         * unpaid orders.
         */
        public Date createDate, expireDate;
        public BigDecimal originalAmount, couponAmount, paymentAmount;
        /**
         * Serial numbers of the coupons spent on this order. giveBack finds those coupons again
         * through Coupon.orderSn, not through this list.
         */
        public List<String> couponSns = new ArrayList<>();
        public List<SubOrder> subOrders = new ArrayList<>();
    }
    /**
     * One per dealer in an order. Its sn is the order sn plus "-1", "-2" and so on, in the order
     * the dealers first appear among the picked cart lines.
     */
    public static class SubOrder {
        public String sn, dealerName, memo; public Long dealerId;
        public int shippingStatus; // 0 not shipped, 1 shipped, 5 signed for
        /**
         * couponAmount starts at zero because createOrder adds the dealer coupons and then a share
         * of the platform coupons to it.
         */
        public BigDecimal originalAmount, couponAmount = BigDecimal.ZERO, paymentAmount;
        public List<OrderLine> lines = new ArrayList<>();
    }
    /**
     * name, image and price are copied from the product at order time, so later product changes do
     * not alter an order.
     */
    public static class OrderLine { public Long productId; public String name, image; public BigDecimal price; public int quantity; }
    public static class Behavior { public Long memberId; public String content, behaviorLocation, memberOperation; public Date time; }
    /**
     * code becomes the BaseBean code and the message its content. The HTTP status stays 200,
     * because handle builds the reply through json().
     */
    static class Fail extends RuntimeException { static final long serialVersionUID = 1L; final int code; Fail(int code, String message) { super(message); this.code = code; } }
    /**
     * A reply with an empty body is sent with response length -1, which tells HttpServer there is
     * no body.
     */
    static class Reply { final int status; final String type; final byte[] body; Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; } }

    /**
     * The seed lists are public and mutable so that tests can add to them or change them between
     * requests.
     */
    public final List<Member> members;
    public final List<Area> areas;
    public final List<Category> categories;
    public final List<Named> dealers, brands;
    public final List<Info> infos;
    public final List<Product> products;
    public final List<Ad> ads;
    public final List<Banner> banners;
    public final List<Coupon> coupons;
    public final JsonArray payTypes, teams;
    /**
     * keyEnum -> values, as answered by setting(); the order of keys follows the seed.
     */
    public final Map<String, List<String>> settings = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();   // mobile -> last code sent
    public final Map<String, Long> sessions = new HashMap<>();     // JSESSIONID -> member id
    public final Map<String, Long> tokens = new HashMap<>();       // token cookie -> member id
    public final List<CartLine> carts = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Behavior> behaviours = new ArrayList<>();
    public final Map<String, byte[]> uploads = new HashMap<>();    // image path -> bytes
    public String appId, latestVersion, mandatoryVersion, releaseNote;
    /**
     * couponLimit -1 lifts the per-order coupon cap in createOrder. orderExpireMinutes sets how
     * long an unpaid order stays payable.
     */
    public int couponLimit, orderExpireMinutes;
    /**
     * Every status and expiry check goes through now(), so a test can set clockOffset to 3600000
     * to move an hour ahead; a product seeded with downHours 1 then reads as BYGONE.
     */
    public long clockOffset;                                        // added to the server clock
    /**
     * Base of every seed offset through hours(). It is also sent as the release time of the
     * version and as the banners' dates.
     */
    final long started = System.currentTimeMillis();
    final Random random = new Random();
    /**
     * One counter supplies ids for new members, cart lines, uploads and orders; the first id
     * handed out is 1001.
     */
    long nextId = 1000;
    /**
     * Set only by start(), so port() and stop() need a server created through start().
     */
    HttpServer http;
    ExecutorService pool;
    // the request being answered (handling is synchronized on the server)
    HttpExchange ex;
    /**
     * Parameter name -> values for the current request, rebuilt by handle from the query string
     * and then from a urlencoded body.
     */
    Map<String, List<String>> q;
    /**
     * Raw request body; handlers that take JSON or multipart input parse it themselves.
     */
    byte[] body;
    String origin;

    public ShopServer() {
        // getResourceAsStream gives null when seed.json is not on the class path, and the reader
        // then fails with a NullPointerException, so the seed must be present.
        InputStream in = ShopServer.class.getResourceAsStream("/shopserver/seed.json");
        JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject version = seed.getAsJsonObject("version");
        appId = version.get("appId").getAsString();
        latestVersion = version.get("latest").getAsString();
        mandatoryVersion = version.get("mandatory").getAsString();
        releaseNote = version.get("releaseNote").getAsString();
        orderExpireMinutes = seed.get("orderExpireMinutes").getAsInt();
        couponLimit = seed.get("couponLimit").getAsInt();
        // Each setting is a JSON array of strings; getAsString also turns numbers in the array
        // into text.
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("settings").entrySet()) {
            List<String> values = new ArrayList<>();
            for (JsonElement v : e.getValue().getAsJsonArray()) values.add(v.getAsString());
            settings.put(e.getKey(), values);
        }
        // Every key read here must exist in the seed, because a missing array reaches the loop in
        // list() as null.
        areas = list(seed, "areas", Area.class);
        members = list(seed, "members", Member.class);
        dealers = list(seed, "dealers", Named.class);
        brands = list(seed, "brands", Named.class);
        categories = list(seed, "categories", Category.class);
        infos = list(seed, "infos", Info.class);
        products = list(seed, "products", Product.class);
        ads = list(seed, "ads", Ad.class);
        banners = list(seed, "banners", Banner.class);
        coupons = list(seed, "coupons", Coupon.class);
        payTypes = seed.getAsJsonArray("payTypes");
        teams = seed.getAsJsonArray("teams");
        // seed times are hours/days from the start
        for (Info i : infos) { i.start = hours(i.startHours); i.end = hours(i.endHours); }
        for (Product p : products) { p.shelfTime = hours(p.shelfHours); p.downTime = hours(p.downHours); }
        // Days are turned into hours for hours(): endDays 7 gives hours(168), seven days after
        // server start.
        for (Coupon c : coupons) { c.startDate = hours(c.startDays * 24); c.endDate = hours(c.endDays * 24); }
        // Runs after areas are loaded, because placeMember looks the member's areaId and streetId
        // up in the area tree.
        for (Member m : members) placeMember(m);
    }

    /**
     * Each element of the named array is converted to the given type by GSON, in seed order.
     */
    static <T> List<T> list(JsonObject seed, String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) list.add(GSON.fromJson(e, type));
        return list;
    }

    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // A single context for "/" receives every path; route() decides what each path means.
        server.http.createContext("/", server::handle);
        // The pool threads are daemons so they do not keep a test JVM alive. Handling stays one
        // request at a time anyway, because handle synchronizes on the server.
        server.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "shopserver"); t.setDaemon(true); return t; });
        server.http.setExecutor(server.pool);
        server.http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    /**
     * stop(0) closes at once without waiting for exchanges still open, and shutdownNow interrupts
     * the pool threads.
     */
    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws IOException {
        // The port comes from the first argument, otherwise 8080; a non-numeric argument ends main
        // with NumberFormatException.
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[shopserver] listening on http://127.0.0.1:" + server.port());
    }

    // ---- HTTP ----

    void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        // The body is read before the lock is taken, so a slow upload does not hold up the
        // handling of other requests.
        try (InputStream in = exchange.getRequestBody()) {
            byte[] bytes = readAll(in);
            // The per-request fields (ex, q, body, origin) and all shop state are shared, so every
            // step from parsing to the finished Reply runs under the server's lock.
            synchronized (this) {
                ex = exchange;
                body = bytes;
                origin = "http://" + exchange.getRequestHeaders().getFirst("Host");
                q = new HashMap<>();
                // The query string is parsed first, so for a key present in both, p() returns the
                // query value ahead of the form value.
                parse(exchange.getRequestURI().getRawQuery());
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                // Only urlencoded bodies become parameters; JSON and multipart bodies are left in
                // body for batchUpdateCart, updateProfile and upload.
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(new String(bytes, StandardCharsets.UTF_8));
                try {
                    // The raw path keeps percent-escapes; image() decodes its part itself.
                    reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath());
                } catch (Fail f) {
                    // A Fail becomes a normal BaseBean with the Fail's code and message, sent with
                    // HTTP 200.
                    reply = json(base(f.code, f.getMessage(), null));
                } catch (RuntimeException e) {
                    // Any other runtime error, for instance a NullPointerException from a missing
                    // product or header, is printed and answered as code 500 with the exception's
                    // text.
                    e.printStackTrace();
                    reply = json(base(500, String.valueOf(e), null));
                }
            }
        }
        // Logging, headers and writing happen after the lock is released, using the local exchange
        // and reply, not the shared fields.
        System.out.println("[shopserver] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /**
     * Checked in this order. Version calls need POST and images need GET, while the pay page, APK
     * downloads and /page/ echo pages answer any method; everything else is a plain-text 404.
     */
    Reply route(String method, String path) {
        if (path.startsWith("/groupbuy-mall/")) return mall(method + " " + path.substring("/groupbuy-mall/".length()));
        if (path.startsWith("/ecom/")) return ecom(method + " " + path.substring("/ecom/".length()));
        if (path.startsWith("/version-provider/version/") && method.equals("POST")) return version(path.substring("/version-provider/version/".length()));
        if (path.startsWith(IMAGE_PATH) && method.equals("GET")) return image(decode(path.substring(IMAGE_PATH.length())));
        if (path.equals("/mall/payment/aplipaySubmit")) return payPage();
        if (path.startsWith("/download/app-") && path.endsWith(".apk")) return apk(path.substring("/download/".length()));
        if (path.startsWith("/page/")) return html("<h3>" + path.substring("/page/".length()) + "</h3>");
        return notFound();
    }

    /**
     * The key joins method and path, for example "POST form/login"; the same path with another
     * method falls to the 404 default.
     */
    Reply mall(String call) {
        switch (call) {
            case "POST form/login": return passwordLogin();
            case "POST mobile/login": return smsLogin();
            case "GET logout": return logout();
            case "GET common/hasLogin.do": return hasLogin();
            // Only the content says the code was sent; the code itself is printed by sendCode.
            case "GET common/sendSms.do": sendCode(p("mobile")); return ok(null, "验证码已发送");
            // Server time includes clockOffset, so the app sees the same shifted clock that
            // decides product and order states.
            case "GET base/serviceDataNoAuth.do": return ok(fmt(now()), "");
            case "GET base/getSettingListValueNoAuth.do": return setting();
            case "GET ad/getAdNoAuth.do": return ads();
            case "GET banner/getBannerNoAuth.do": return banners();
            case "GET homepage/initInfoForMemberNoAuth.do": return home();
            case "POST member/behavior.do": return behavior();
            // me() makes this call require a session; it stores the reported version, which
            // hasLogin later returns.
            case "POST machine/updateUserMachineMsg.do": me().androidVersion = p("androidVersion"); return ok(null, "");
            case "POST category/rootCategoryNoAuth.do": return categories();
            case "POST category/findProBrandNoAuth.do": return named(brands, "brand");
            case "GET dealer/findDealerNoAuth.do": return named(dealers, "dealer");
            // Both paths run the same search().
            case "GET product/searchProductNoAuth.do":
            case "GET search/searchNoAuth.do": return search();
            case "POST product/findProductInfoNoAuth.do": return productDetail();
            case "POST cart/addOrUpdateCart.do": return addOrUpdateCart();
            case "POST cart/getCartInfoForCurrentMember.do": return cartInfo();
            case "POST cart/batchUpdateCart.do": return batchUpdateCart();
            case "GET cart/batchDelete.do": return batchDelete();
            case "POST order/prepareOrderInfo": return prepareOrder();
            case "POST order/createOrder": return createOrder();
            case "GET payment/cashierDesk": return cashierDesk();
            case "GET payment/getPayInfo": return payInfo();
            case "POST order/getOrderPaymentStatus": return paymentStatus();
            case "POST order/listData": return orderList();
            case "POST order/orderInfo": return orderInfo();
            case "POST order/cancelOrder.do": return cancelOrder();
            case "POST order/onekeyShippingOrder.do": return signOrder();
            case "POST order/shippingOrder.do": return signSubOrder();
            case "GET order/findMemberOrderCount": return orderCount();
            case "POST promotion/searchCouponNumber.do": return couponNumber();
            case "POST promotion/searchCoupon.do": return searchCoupon();
            case "GET profile/getProfile.do": return ok(profile(me()), "");
            case "POST profile/update.do": return updateProfile();
            case "GET profile/checkMobile": return checkMobile();
            case "POST profile/addMemberAddress": return addAddress();
            case "GET profile/updateCurrentMemberStreet": return updateStreet();
            case "POST profile/modifyPwd.do": return modifyPassword();
            default: return notFound();
        }
    }

    /**
     * These answers are plain text "true" or "false", not BaseBean JSON; register_save and upload
     * still answer with BaseBean.
     */
    Reply ecom(String call) {
        switch (call) {
            // "true" means the mobile is not yet registered.
            case "GET register/check_mobile.jhtml": return text(String.valueOf(byMobile(p("mobile")) == null));
            case "GET register/send_register_message.jhtml":
                // ncSessionId is only checked for presence. The mobile must be well formed and
                // unregistered before a code is made.
                if (p("ncSessionId") == null || !isMobile(p("mobile")) || byMobile(p("mobile")) != null) return text("false");
                sendCode(p("mobile"));
                return text("true");
            // Checking does not consume the code; register() removes it only after a successful
            // registration.
            case "GET register/check_security.jhtml": return text(String.valueOf(checkCode(p("mobile"), p("security"))));
            case "GET register/check_licence_code.jhtml": return text(String.valueOf(byLicence(p("licenceCode")) == null));
            case "GET common/street.jhtml": return streets();
            case "POST file/upload4App.jhtml": return upload();
            case "POST register/register_save.jhtml": return register();
            default: return notFound();
        }
    }

    // ---- account ----

    Reply passwordLogin() {
        // The account may be a mobile, a username or a licence code. The loop does not stop at the
        // first hit, so when several members match, the last one in the list wins.
        String account = p("username");
        Member m = null;
        for (Member x : members) if (account != null && (account.equals(x.mobile) || account.equals(x.username) || account.equals(x.licenceCode))) m = x;
        // The comparison ignores case. An absent password parameter is compared as the text
        // "null", and a member without a password can never log in this way.
        if (m == null || m.password == null || !m.password.equalsIgnoreCase(String.valueOf(p("password")))) throw new Fail(1002, "用户名或密码错误");
        return login(m);
    }

    Reply smsLogin() {
        String mobile = p("mobile");
        // The code is checked before the member lookup, so an unregistered mobile with a wrong
        // code gets 1001, not 1003. A failed attempt leaves the code in place for another try.
        if (!checkCode(mobile, p("code"))) throw new Fail(1001, "验证码错误");
        Member m = byMobile(mobile);
        if (m == null) throw new Fail(1003, "该手机号未注册");
        smsCodes.remove(mobile);
        return login(m);
    }

    Reply login(Member m) {
        // The session id is a UUID without dashes in upper case, 32 hex characters; the token is a
        // plain UUID.
        String session = UUID.randomUUID().toString().replace("-", "").toUpperCase(), token = UUID.randomUUID().toString();
        sessions.put(session, m.id);
        tokens.put(token, m.id);
        // Only JSESSIONID identifies the caller in current(). Both cookies have Path=/ so every
        // service path sends them back.
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/; HttpOnly");
        ex.getResponseHeaders().add("Set-Cookie", "token=" + token + "; Path=/");
        return ok(null, "登录成功");
    }

    Reply logout() {
        String session = cookie("JSESSIONID");
        // Only the session entry is removed; the token stays in tokens.
        if (session != null) sessions.remove(session);
        return ok(null, "退出成功");
    }

    Reply hasLogin() {
        Member m = current();
        // An absent or unknown session answers 402 here, while me() answers 401.
        if (m == null) throw new Fail(402, "未登录");
        return ok(map("androidVersion", m.androidVersion), "已登录");
    }

    /**
     * Public so that tests can get a code without reading the log. The code has six digits,
     * zero-padded: a draw of 42 gives "000042". A new code replaces the one before it for that
     * mobile.
     */
    public String sendCode(String mobile) {
        if (!isMobile(mobile)) throw new Fail(1006, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[shopserver] SMS code for " + mobile + ": " + code);
        return code;
    }

    /**
     * A null code never matches, so a missing parameter fails even for a mobile with no code
     * stored.
     */
    boolean checkCode(String mobile, String code) { return code != null && code.equals(smsCodes.get(mobile)); }

    /**
     * Eleven digits: a 1, then 3 to 9, then nine more. "13800000000" passes, "12800000000" does
     * not.
     */
    static boolean isMobile(String mobile) { return mobile != null && mobile.matches("1[3-9]\\d{9}"); }

    Reply register() {
        String mobile = p("mobile"), licence = p("licenceCode");
        // The order of the checks sets the error code: a registered mobile gives 1004 even when
        // the SMS code is also wrong.
        if (p("name") == null || p("shopName") == null || mobile == null || p("enPassword") == null) throw new Fail(1007, "注册信息不完整");
        if (byMobile(mobile) != null) throw new Fail(1004, "该手机号已注册");
        if (!checkCode(mobile, p("security"))) throw new Fail(1001, "验证码错误");
        // A licence code is optional, but one that is given must not belong to another member.
        if (licence != null && byLicence(licence) != null) throw new Fail(1008, "烟草证号已被使用");
        Member m = new Member();
        m.id = ++nextId;
        m.username = mobile;
        m.mobile = mobile;
        m.password = p("enPassword");
        m.name = p("name");
        m.shopName = p("shopName");
        m.licenceCode = licence;
        m.address = p("address");
        m.areaId = number(p("areaId"));
        m.streetId = number(p("street"));
        // path holds upload paths separated by commas; empty pieces are skipped, so "a.jpg,,b.jpg"
        // gives two pictures with orders 0 and 1.
        if (p("path") != null) for (String source : p("path").split(",")) {
            if (source.isEmpty()) continue;
            Picture picture = new Picture();
            picture.order = m.licencePictures.size();
            picture.source = source;
            m.licencePictures.add(picture);
        }
        // Fills areaName and streetName before the member becomes visible in members.
        placeMember(m);
        members.add(m);
        // The code is used up, so it cannot register or log in again.
        smsCodes.remove(mobile);
        return ok(null, "注册成功");
    }

    Reply upload() {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        // The boundary is taken from the Content-Type header with any quotes removed and prefixed
        // with "--", as it appears in the body. A request without a Content-Type header fails here
        // and gets code 500.
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        byte[] file = null;
        String fileName = "image.jpg";
        // The body is decoded as ISO-8859-1, which maps each byte to one char and back unchanged,
        // so binary file content survives the string split.
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            // Only the part whose headers contain name="file" is taken; if several parts match,
            // the last one wins.
            if (split < 0 || !part.contains("name=\"file\"")) continue;
            String head = part.substring(0, split);
            // The content runs from after the blank line to before the CRLF that precedes the next
            // boundary, hence the -2.
            file = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=\"")) {
                int from = head.indexOf("filename=\"") + "filename=\"".length();
                // Characters outside letters, digits, dot, underscore and hyphen become "_": "my
                // photo.jpg" becomes "my_photo.jpg".
                fileName = head.substring(from, head.indexOf('"', from)).replaceAll("[^A-Za-z0-9._-]", "_");
            }
        }
        if (file == null) throw new Fail(1007, "请选择上传的图片");
        // The stored path, for example "app/1001-my_photo.jpg", is what image() serves under
        // IMAGE_PATH and what register() takes in its path list.
        String path = "app/" + (++nextId) + "-" + fileName;
        uploads.put(path, file);
        return ok(map("path", path), "上传成功");
    }

    // ---- settings, home ----

    Reply setting() {
        // An unknown keyEnum and an empty list both answer 6001.
        List<String> values = settings.get(p("keyEnum"));
        if (values == null || values.isEmpty()) throw new Fail(6001, "暂无数据");
        return ok(values, "");
    }

    Reply ads() {
        // An absent adType or adPosition matches every ad (see matches()); image paths gain the
        // {origin} prefix through img().
        List<Object> list = new ArrayList<>();
        for (Ad a : ads)
            if (matches(p("adType"), a.adType) && matches(p("adPosition"), a.adPosition)) list.add(map("id", a.id, "imgPath", img(a.imgPath), "appUrl", a.appUrl));
        return ok(list, "");
    }

    Reply banners() {
        // platformCode and locationCode are always 1 whatever filter was asked, and both dates are
        // the server start time.
        List<Object> list = new ArrayList<>();
        for (Banner b : banners)
            if (matches(p("platformCodeEnum"), b.platform) && matches(p("locationEnum"), b.location))
                list.add(map("id", b.id, "name", b.name, "icon", img(b.icon), "url", b.url, "platformCode", 1, "locationCode", 1,
                        "createDate", fmt(new Date(started)), "modifyDate", fmt(new Date(started))));
        return ok(list, "");
    }

    Reply home() {
        Member m = current();
        // A logged-in member without a street gets 2007 before any data. A guest gets the full
        // list, with prices hidden by product().
        if (m != null && m.streetId == null) throw new Fail(2007, "为方便正常收货，请确认收货区域");
        List<Object> list = new ArrayList<>();
        for (Info i : infos) {
            // Events whose end is at or before now are left out; events not yet started are still
            // listed.
            if (!now().before(i.end)) continue;
            List<Object> floors = new ArrayList<>();
            for (Floor f : i.floors) {
                List<Object> goods = new ArrayList<>();
                // Floors list products that are FUTURE as well as GOING; only BYGONE products are
                // dropped.
                for (Product p : products) if (f.id.equals(p.floorId) && status(p) != BYGONE) goods.add(product(p, m));
                floors.add(map("id", f.id, "infoId", i.id, "name", f.name, "image", img(f.image), "type", f.type, "productBeans", goods));
            }
            list.add(map("id", i.id, "name", i.name, "startTime", fmt(i.start), "endTime", fmt(i.end), "floorBeans", floors));
        }
        return ok(list, "");
    }

    Reply behavior() {
        Behavior b = new Behavior();
        Member m = current();
        b.memberId = m == null ? null : m.id;
        b.content = p("content");
        b.behaviorLocation = p("behaviorLocation");
        b.memberOperation = p("memberOperation");
        b.time = now();
        behaviours.add(b);
        return ok(null, "");
    }

    // ---- catalogue ----

    Reply categories() {
        // With a floorId, the tree keeps only categories that hold a non-BYGONE product on that
        // floor; without one, used stays null and the whole tree is sent.
        Long floor = number(p("floorId"));
        Set<Long> used = null;
        if (floor != null) {
            used = new HashSet<>();
            for (Product x : products) if (x.floorId.equals(floor) && status(x) != BYGONE) used.add(x.categoryId);
        }
        // Starts from the root categories, whose parentId is null, at grade 0; an empty result
        // answers 6001.
        List<Object> tree = tree(null, 0, used);
        if (tree.isEmpty()) throw new Fail(6001, "暂无数据");
        return ok(tree, "");
    }

    /**
     * Builds the children first, then decides whether to keep the category. Under a filter a leaf
     * stays only if used contains it, and an inner category only if some child stayed. With used =
     * {12} and root 1 over leaves 11 and 12, leaf 11 is dropped and 1 is kept with child [12].
     */
    List<Object> tree(Long parentId, int grade, Set<Long> used) {
        List<Object> list = new ArrayList<>();
        for (Category c : categories) {
            if (!Objects.equals(c.parentId, parentId)) continue;
            List<Object> child = tree(c.id, grade + 1, used);
            boolean leaf = true;
            // A category is a leaf when no category names it as parent, whether or not the filter
            // kept any of its children.
            for (Category x : categories) if (c.id.equals(x.parentId)) leaf = false;
            if (used != null && (leaf ? !used.contains(c.id) : child.isEmpty())) continue;
            String path = ",";
            // Walks up to the root, putting each id in front: for 12 under 1, "," becomes ",12,"
            // and then ",1,12,".
            for (Category x = c; x != null; x = category(x.parentId)) path = "," + x.id + path;
            // orders is the category's position among the siblings kept so far.
            list.add(map("id", c.id, "name", c.name, "code", String.valueOf(c.id), "parentId", c.parentId, "grade", grade,
                    "leaf", leaf ? 1 : 0, "orders", list.size(), "treePath", path, "child", child));
        }
        return list;
    }

    // dealers or brands, all or those with products on the floor
    Reply named(List<Named> all, String kind) {
        // Without a floorId every entry is listed. With one, an entry is listed only if a
        // non-BYGONE product on that floor names it, by brandId when kind is "brand" and otherwise
        // by dealerId.
        Long floor = number(p("floorId"));
        List<Object> list = new ArrayList<>();
        for (Named n : all) {
            boolean found = floor == null;
            for (Product x : products)
                if (x.floorId.equals(floor) && status(x) != BYGONE && n.id.equals(kind.equals("brand") ? x.brandId : x.dealerId)) found = true;
            if (found) list.add(map("id", n.id, "name", n.name));
        }
        return ok(list, "");
    }

    Reply search() {
        // timeEnum ONGOING keeps only GOING products, FORTHCOMING only FUTURE, and any other value
        // everything not BYGONE.
        String keyword = p("keyword"), time = p("timeEnum"), sort = p("sortFiled");
        // groupbuyId wins over infoId when both are given.
        Long info = p("groupbuyId") != null ? number(p("groupbuyId")) : number(p("infoId"));
        Long floor = number(p("floorId")), category = number(p("categoryId")), dealer = number(p("dealerId")), brand = number(p("brandId"));
        List<Product> found = new ArrayList<>();
        for (Product x : products) {
            int s = status(x);
            if ("ONGOING".equals(time) ? s != GOING : "FORTHCOMING".equals(time) ? s != FUTURE : s == BYGONE) continue;
            if (keyword != null && !x.name.contains(keyword)) continue;
            if (info != null && !info.equals(infoOf(x))) continue;
            if (floor != null && !floor.equals(x.floorId)) continue;
            // under() also matches products in any descendant of the chosen category.
            if (category != null && !under(x.categoryId, category)) continue;
            if (dealer != null && !dealer.equals(x.dealerId)) continue;
            if (brand != null && !brand.equals(x.brandId)) continue;
            found.add(x);
        }
        if (sort != null) {
            // sortFiled "groupbuy_price" sorts by price; any other given value sorts by
            // realSaleQuantity. The order is descending unless sortDirection is "asc", ignoring
            // case.
            Comparator<Product> order = "groupbuy_price".equals(sort) ? Comparator.comparing((Product x) -> x.groupbuyPrice)
                    : Comparator.comparingInt((Product x) -> x.realSaleQuantity);
            found.sort("asc".equalsIgnoreCase(p("sortDirection")) ? order : order.reversed());
        }
        Member m = current();
        List<Object> result = new ArrayList<>();
        // The page number comes from pageNo, else pageIndex, else 1, and the page size from
        // pageSize, else 10.
        for (Product x : page(found, number(p("pageNo"), number(p("pageIndex"), 1L)), number(p("pageSize"), 10L))) result.add(product(x, m));
        // result, totalSize and success sit beside code and content at the top level, not inside
        // data; totalSize counts every match, not just the page.
        Map<String, Object> page = base(200, "", null);
        page.put("result", result);
        page.put("totalSize", found.size());
        page.put("success", true);
        return json(page);
    }

    Reply productDetail() {
        // The lookup ignores status, so a BYGONE product still has details. A missing or
        // non-numeric id finds nothing and answers 4004.
        Product found = product(number(p("infoProductId")));
        if (found == null) throw new Fail(4004, "商品不存在或已下架");
        return ok(product(found, current()), "");
    }

    // one shape for Goods, HomeDataBean.ProductBean, ProductDetailInfoBean and the cart/order lines; prices hidden (-1) from guests
    Map<String, Object> product(Product p, Member m) {
        // Guests get -1 for both prices. fullName falls back to name, sn is productId as text, and
        // detailImage holds just the main image.
        BigDecimal hidden = BigDecimal.valueOf(-1);
        return map("id", p.id, "productId", p.productId, "infoId", infoOf(p), "floorId", p.floorId, "sn", String.valueOf(p.productId),
                "name", p.name, "fullName", p.fullName == null ? p.name : p.fullName, "image", img(p.image),
                "detailImage", Collections.singletonList(img(p.image)), "unit", p.unit, "saleSpecification", p.saleSpecification,
                "dealerId", p.dealerId, "dealerName", name(dealers, p.dealerId), "brandId", p.brandId, "categoryId", p.categoryId,
                "groupbuyPrice", m == null ? hidden : p.groupbuyPrice, "originalPrice", m == null ? hidden : p.originalPrice,
                "couponPoint", p.couponPoint, "activityflg", p.activityflg, "stock", p.stock, "maxStock", p.maxStock,
                "realSaleQuantity", p.realSaleQuantity, "virtualSaleQuantity", p.virtualSaleQuantity,
                "lowestSaleQuantity", p.lowestSaleQuantity, "maxSaleQuantity", p.maxSaleQuantity,
                "shelfTime", fmt(p.shelfTime), "downTime", fmt(p.downTime), "productStatus", status(p), "memo", p.memo,
                "freight", p.freight, "promotionActivity", p.promotionActivity, "secondKillRule", p.secondKillRule,
                "couponMessage", p.couponMessage, "applyPlatformCode", p.applyPlatformCode, "isHide", 0, "stickTop", 0, "isHighProfit", false);
    }

    /**
     * FUTURE before shelfTime, GOING from shelfTime until downTime, BYGONE from downTime on. With
     * shelfHours -1 and downHours 2, a product is GOING from start until two hours later.
     */
    public int status(Product p) { return now().before(p.shelfTime) ? FUTURE : now().before(p.downTime) ? GOING : BYGONE; }

    Long infoOf(Product p) {
        // The first event with a floor of that id wins; a product on no known floor gives null.
        for (Info i : infos) for (Floor f : i.floors) if (f.id.equals(p.floorId)) return i.id;
        return null;
    }

    boolean under(Long categoryId, Long ancestor) {
        // Starts at the category itself, so a category is under itself; an unknown categoryId
        // gives false.
        for (Category c = category(categoryId); c != null; c = category(c.parentId)) if (c.id.equals(ancestor)) return true;
        return false;
    }

    // ---- cart ----

    public List<CartLine> cartOf(Long memberId) {
        // Returns a new list, so callers can remove lines from carts while looping over it.
        List<CartLine> list = new ArrayList<>();
        for (CartLine c : carts) if (c.memberId.equals(memberId)) list.add(c);
        return list;
    }

    // adds to (or takes from) the member's line of that product; a line at 0 or below goes
    public CartLine putCart(Long memberId, Long productId, int quantity) {
        // Adding and removing go through the same call: quantity 3 and then -3 leaves 0 and
        // removes the line. A negative quantity for a missing line makes the line and removes it
        // at once. The returned line may already be out of carts.
        CartLine line = null;
        for (CartLine c : cartOf(memberId)) if (c.productId.equals(productId)) line = c;
        if (line == null) {
            line = new CartLine();
            line.id = ++nextId;
            line.memberId = memberId;
            line.productId = productId;
            carts.add(line);
        }
        line.quantity += quantity;
        if (line.quantity <= 0) carts.remove(line);
        return line;
    }

    int inCart(Member m, Product p) {
        // 0 when the member has no line for that product.
        for (CartLine c : cartOf(m.id)) if (c.productId.equals(p.id)) return c.quantity;
        return 0;
    }

    // quantity already in the member's unpaid or paid orders
    int ordered(Member m, Product p) {
        // Reads status directly rather than through tag(), so an unpaid order past expiry still
        // counts until something calls tag() on it. CANCEL and OUT_OF_DATE orders do not count.
        int n = 0;
        for (Order o : orders)
            if (o.memberId.equals(m.id) && (o.status.equals("WAIT_PAY") || o.status.equals("PAID")))
                for (SubOrder s : o.subOrders) for (OrderLine l : s.lines) if (l.productId.equals(p.id)) n += l.quantity;
        return n;
    }

    /**
     * total is the quantity the cart would hold. The checks run stock first, then the minimum
     * (skipped when total is 0), then the per-member limit including earlier orders: with a limit
     * of 5 and 3 already ordered, a total of 3 fails with 3006.
     */
    void checkQuantity(Member m, Product p, int total) {
        if (total > p.stock) throw new Fail(3001, p.name + "库存不足，剩余" + p.stock + p.unit);
        if (total > 0 && total < p.lowestSaleQuantity) throw new Fail(3007, p.name + p.lowestSaleQuantity + p.unit + "起订");
        if (p.maxSaleQuantity != -1 && total + ordered(m, p) > p.maxSaleQuantity) throw new Fail(3006, p.name + "每人限购" + p.maxSaleQuantity + p.unit);
    }

    Reply addOrUpdateCart() {
        Member m = me();
        Product x = product(number(p("groupBuyProductId")));
        if (x == null) throw new Fail(4004, "商品不存在或已下架");
        // A missing or non-numeric quantity reads as 0 and so deletes the line. A positive
        // quantity is added to what the cart already holds, not set as the new amount.
        int quantity = number(p("quantity"), 0L).intValue();
        // quantity 0 is how the carts delete a line ("−" at the lowest, swipe delete)
        boolean delete = quantity == 0;
        // Deleting needs neither a GOING product nor a quantity check, so lines of finished
        // products can still be removed.
        if (!delete && status(x) != GOING) throw new Fail(3005, x.name + "不在团购时间内");
        if (!delete) checkQuantity(m, x, inCart(m, x) + quantity);
        // Passing the negative of the current quantity brings the line to 0, which putCart
        // removes.
        putCart(m.id, x.id, delete ? -inCart(m, x) : quantity);
        int count = 0;
        for (CartLine c : cartOf(m.id)) count += c.quantity;
        // data is the member's total item count over all lines, not the number of lines.
        return ok(count, delete ? "删除成功" : "加入购物车成功");
    }

    Reply cartInfo() {
        Member m = me();
        // Dealers appear in the order their first line is met; lines whose product is not GOING
        // are grouped under -1, named as invalid goods.
        Map<Long, List<Object>> byDealer = new LinkedHashMap<>();   // -1 holds lines no longer on sale
        Set<Long> infoIds = new HashSet<>();
        for (CartLine c : cartOf(m.id)) {
            Product p = product(c.productId);
            Long dealer = status(p) == GOING ? p.dealerId : -1L;
            Map<String, Object> line = product(p, m);
            line.put("id", c.id);
            line.put("groupBuyProductId", p.id);
            line.put("quantity", c.quantity);
            // orderQuantity reports what the member already has in unpaid or paid orders, which
            // the per-member limit also counts.
            line.put("orderQuantity", ordered(m, p));
            line.put("startTime", fmt(p.shelfTime));
            line.put("endTime", fmt(p.downTime));
            if (!byDealer.containsKey(dealer)) byDealer.put(dealer, new ArrayList<>());
            byDealer.get(dealer).add(line);
            infoIds.add(infoOf(p));
        }
        List<Object> dealerBeans = new ArrayList<>();
        for (Map.Entry<Long, List<Object>> e : byDealer.entrySet())
            dealerBeans.add(map("dealerId", e.getKey(), "name", e.getKey() == -1 ? "失效商品" : name(dealers, e.getKey()),
                    "cartProductBeanList", e.getValue(), "freightBeanList", new ArrayList<>()));
        JsonArray rules = new JsonArray();
        // Adds the seckill rules of each event that has a product in the cart, once per event.
        for (Info i : infos) if (infoIds.contains(i.id)) rules.addAll(i.secondKillRules);
        return ok(map("dealerBeans", dealerBeans, "freightBeanList", new ArrayList<>(), "infoSecondKillRuleBeans", rules, "time", fmt(now())), "");
    }

    // the app sends each line's change (its changeCount), not the new quantity
    Reply batchUpdateCart() {
        // The body is a JSON array of objects with groupBuyProductId and quantity. Every change is
        // checked before any is applied, so one failing line leaves the whole cart as it was. A
        // total of 0 or less skips the check, and putCart then drops the line.
        Member m = me();
        JsonArray changes = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement e : changes) {
            Product p = product(e.getAsJsonObject().get("groupBuyProductId").getAsLong());
            int total = inCart(m, p) + e.getAsJsonObject().get("quantity").getAsInt();
            if (total > 0) checkQuantity(m, p, total);
        }
        for (JsonElement e : changes) {
            Product p = product(e.getAsJsonObject().get("groupBuyProductId").getAsLong());
            // Only products already in the cart are changed; a change for any other product is
            // ignored, not added.
            if (inCart(m, p) > 0) putCart(m.id, p.id, e.getAsJsonObject().get("quantity").getAsInt());
        }
        return ok(null, "购物车已更新");
    }

    Reply batchDelete() {
        Member m = me();
        // Ids are compared as text with the member's own lines only, so ids of other members'
        // lines are ignored.
        for (String id : ps("cartIds")) for (CartLine c : cartOf(m.id)) if (String.valueOf(c.id).equals(id)) carts.remove(c);
        return ok(null, "删除成功");
    }

    // ---- orders ----

    List<CartLine> picked(Member m, List<String> productIds) {
        // Product ids come as strings and are matched against the member's cart. Every picked line
        // must be GOING and pass checkQuantity with its cart quantity. Ids not in the cart are
        // ignored, and finding none answers 3008.
        List<CartLine> lines = new ArrayList<>();
        for (CartLine c : cartOf(m.id)) {
            if (!productIds.contains(String.valueOf(c.productId))) continue;
            Product p = product(c.productId);
            if (status(p) != GOING) throw new Fail(3005, p.name + "不在团购时间内");
            checkQuantity(m, p, c.quantity);
            lines.add(c);
        }
        if (lines.isEmpty()) throw new Fail(3008, "请先选择下单的商品");
        return lines;
    }

    Map<Long, List<CartLine>> byDealer(List<CartLine> lines) {
        // Insertion order keeps the dealers in the order their first line was picked; createOrder
        // numbers the sub-orders by it.
        Map<Long, List<CartLine>> map = new LinkedHashMap<>();
        for (CartLine c : lines) {
            Long dealer = product(c.productId).dealerId;
            if (!map.containsKey(dealer)) map.put(dealer, new ArrayList<>());
            map.get(dealer).add(c);
        }
        return map;
    }

    BigDecimal amount(List<CartLine> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        // Sums groupbuyPrice times quantity and rounds once at the end to two places, HALF_UP: one
        // item at 0.125 gives 0.13, and an empty list gives 0.00.
        for (CartLine c : lines) sum = sum.add(product(c.productId).groupbuyPrice.multiply(BigDecimal.valueOf(c.quantity)));
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    // unused, started and unexpired coupons of the member whose threshold the order (or its dealer's part) reaches
    List<Coupon> usable(Member m, Map<Long, List<CartLine>> byDealer) {
        // A platform coupon is measured against the whole order; a dealer coupon only against that
        // dealer's part, and only when that dealer is in the order. With useLimit 100 and a dealer
        // part of 99.50, the coupon is not usable.
        List<Coupon> list = new ArrayList<>();
        List<CartLine> all = new ArrayList<>();
        for (List<CartLine> l : byDealer.values()) all.addAll(l);
        for (Coupon c : coupons) {
            // couponState 0 already excludes used and expired coupons; the start date is checked
            // separately because couponState ignores it.
            if (!m.id.equals(c.memberId) || couponState(c) != 0 || now().before(c.startDate)) continue;
            if (c.dealerId != null && !byDealer.containsKey(c.dealerId)) continue;
            BigDecimal base = amount(c.dealerId == null ? all : byDealer.get(c.dealerId));
            if (c.useLimit == null || base.compareTo(BigDecimal.valueOf(c.useLimit)) >= 0) list.add(c);
        }
        return list;
    }

    Reply prepareOrder() {
        Member m = me();
        // The same picking and coupon rules as createOrder, so what is shown here matches what an
        // order from the same selection would accept.
        Map<Long, List<CartLine>> byDealer = byDealer(picked(m, ps("pickedProductIds")));
        List<Coupon> usable = usable(m, byDealer);
        List<Object> dealers = new ArrayList<>(), couponDtos = new ArrayList<>();
        List<CartLine> all = new ArrayList<>();
        for (Map.Entry<Long, List<CartLine>> e : byDealer.entrySet()) {
            List<Object> lines = new ArrayList<>();
            int quantity = 0, couponCount = 0;
            for (CartLine c : e.getValue()) {
                Product p = product(c.productId);
                Map<String, Object> line = product(p, m);
                line.put("id", c.id);
                line.put("cartId", c.id);
                line.put("groupBuyProductId", p.id);
                line.put("productName", p.name);
                line.put("quantity", c.quantity);
                line.put("startTime", fmt(p.shelfTime));
                line.put("endTime", fmt(p.downTime));
                lines.add(line);
                quantity += c.quantity;
            }
            // Each dealer's couponCount counts only that dealer's coupons; platform coupons count
            // only in the top-level couponCount.
            for (Coupon c : usable) if (e.getKey().equals(c.dealerId)) couponCount++;
            // kind is the number of cart lines for the dealer and quantity their summed item
            // count.
            dealers.add(map("dealerId", e.getKey(), "name", name(this.dealers, e.getKey()), "orderAmount", money(amount(e.getValue())),
                    "kind", e.getValue().size(), "quantity", quantity, "couponCount", couponCount, "cartProductBeanList", lines));
            all.addAll(e.getValue());
        }
        for (Coupon c : usable) couponDtos.add(coupon(c));
        // shippingAddressStatus is always 1, and dealerAgentTeamBean passes the seed's teams array
        // on as it is.
        return ok(map("memberName", m.name, "mobile", m.mobile, "shopName", m.shopName, "shopAddress", fullAddress(m),
                "addressArea", join(m.areaName, m.streetName), "addressInfo", m.address, "orderAmount", money(amount(all)),
                "shippingAddressStatus", 1, "couponCount", usable.size(), "couponLimit", couponLimit, "couponDtos", couponDtos,
                "cartDealerProductDtos", dealers, "dealerAgentTeamBean", teams), "");
    }

    Reply createOrder() {
        Member m = me();
        List<CartLine> lines = picked(m, ps("groupbuyProductIds"));
        Map<Long, List<CartLine>> byDealer = byDealer(lines);
        List<Coupon> usable = usable(m, byDealer), chosen = new ArrayList<>();
        // Each serial must be usable for this order, or the call answers 3010. A serial given
        // twice counts once; the cap on the number is checked after.
        for (String sn : ps("couponSnList")) {
            Coupon found = null;
            for (Coupon c : usable) if (c.sn.equals(sn)) found = c;
            if (found == null) throw new Fail(3010, "优惠券" + sn + "不可用");
            if (!chosen.contains(found)) chosen.add(found);
        }
        if (couponLimit != -1 && chosen.size() > couponLimit) throw new Fail(3010, "每单最多使用" + couponLimit + "张优惠券");
        // The coupons may add up to the order total but not more: a 50.00 order with two 30.00
        // coupons answers 3011.
        BigDecimal total = amount(lines), off = BigDecimal.ZERO;
        for (Coupon c : chosen) off = off.add(c.money);
        if (off.compareTo(total) > 0) throw new Fail(3011, "优惠券金额不能大于应付金额");
        Map<Long, String> memos = new HashMap<>();
        // memos is a JSON array passed in a form field; entries lacking dealerId or memo are
        // skipped, and a later memo for the same dealer overwrites an earlier one.
        if (p("memos") != null) for (JsonElement e : new JsonParser().parse(p("memos")).getAsJsonArray()) {
            JsonObject memo = e.getAsJsonObject();
            if (memo.has("dealerId") && memo.has("memo")) memos.put(memo.get("dealerId").getAsLong(), memo.get("memo").getAsString());
        }
        // Every check that can refuse the order runs before this point, so a refusal changes no
        // coupon, stock or cart line.
        Order o = new Order();
        o.id = ++nextId;
        // The sn is a 14-digit server-time stamp followed by the order id, which keeps it unique
        // because ids never repeat.
        o.sn = new SimpleDateFormat("yyyyMMddHHmmss").format(now()) + o.id;
        o.memberId = m.id;
        o.memberName = m.name;
        o.mobile = m.mobile;
        o.shopAddress = fullAddress(m);
        o.paymentTypeEnum = p("paymentTypeEnum");
        o.teamManager = p("teamManager");
        o.agentName = p("agentName");
        o.orderMobile = p("orderMobile");
        o.createDate = now();
        // orderExpireMinutes times 60000L is done in long arithmetic, so large minute counts do
        // not overflow int.
        o.expireDate = new Date(o.createDate.getTime() + orderExpireMinutes * 60000L);
        o.originalAmount = total;
        o.couponAmount = off.setScale(2, RoundingMode.HALF_UP);
        o.paymentAmount = total.subtract(off).setScale(2, RoundingMode.HALF_UP);
        BigDecimal platformOff = BigDecimal.ZERO;
        for (Coupon c : chosen) {
            c.used = true;
            c.orderSn = o.sn;
            o.couponSns.add(c.sn);
            // Only platform coupons go into platformOff; dealer coupons are charged to their own
            // sub-order in the loop below.
            if (c.dealerId == null) platformOff = platformOff.add(c.money);
        }
        for (Map.Entry<Long, List<CartLine>> e : byDealer.entrySet()) {
            SubOrder s = new SubOrder();
            s.sn = o.sn + "-" + (o.subOrders.size() + 1);
            s.dealerId = e.getKey();
            s.dealerName = name(dealers, e.getKey());
            s.memo = memos.get(e.getKey());
            s.originalAmount = amount(e.getValue());
            for (Coupon c : chosen) if (e.getKey().equals(c.dealerId)) s.couponAmount = s.couponAmount.add(c.money);
            // platform coupons go to the sub-orders in turn, as far as each one's amount reaches
            BigDecimal share = platformOff.min(s.originalAmount.subtract(s.couponAmount)).max(BigDecimal.ZERO);
            s.couponAmount = s.couponAmount.add(share).setScale(2, RoundingMode.HALF_UP);
            platformOff = platformOff.subtract(share);
            s.paymentAmount = s.originalAmount.subtract(s.couponAmount);
            for (CartLine c : e.getValue()) {
                Product p = product(c.productId);
                OrderLine l = new OrderLine();
                l.productId = p.id;
                l.name = p.name;
                l.image = p.image;
                l.price = p.groupbuyPrice;
                l.quantity = c.quantity;
                s.lines.add(l);
                // Stock and sales move here, and giveBack reverses them. Each cart line is removed
                // from carts while the loop runs over the byDealer list, not over carts itself.
                p.stock -= c.quantity;
                p.realSaleQuantity += c.quantity;
                carts.remove(c);
            }
            o.subOrders.add(s);
        }
        orders.add(o);
        return ok(o.sn, "下单成功");
    }

    /**
     * Public so that tests can find an order and set its status, for example to PAID.
     */
    public Order order(String sn) {
        for (Order o : orders) if (o.sn.equals(sn)) return o;
        return null;
    }

    Order mine(Member m, String sn) {
        Order o = order(sn);
        // Another member's order answers the same 3002 as a missing one.
        if (o == null || !o.memberId.equals(m.id)) throw new Fail(3002, "订单不存在");
        return o;
    }

    // showOrderStatusTag; an unpaid order past its expiry becomes OUT_OF_DATE here, giving back stock and coupons
    public int tag(Order o) {
        // Reading the tag changes state: the first call at or after expireDate moves a WAIT_PAY
        // order to OUT_OF_DATE and gives back its stock and coupons, so the order list, counts and
        // pay page all expire orders as they read them.
        if (o.status.equals("WAIT_PAY") && !now().before(o.expireDate)) {
            o.status = "OUT_OF_DATE";
            giveBack(o);
        }
        if (o.status.equals("WAIT_PAY")) return 0;
        if (o.status.equals("CANCEL")) return 5;
        if (o.status.equals("OUT_OF_DATE")) return 6;
        // Any other status, PAID in practice, is tagged by shipping: all sub-orders signed gives
        // 4, all shipped 3, some shipped 2, none 1. Two sub-orders at 1 and 0 give 2.
        int shipped = 0, signed = 0;
        for (SubOrder s : o.subOrders) {
            if (s.shippingStatus != 0) shipped++;
            if (s.shippingStatus == 5) signed++;
        }
        int n = o.subOrders.size();
        return signed == n ? 4 : shipped == n ? 3 : shipped > 0 ? 2 : 1;
    }

    void giveBack(Order o) {
        // Runs once per order, because both callers first move the status off WAIT_PAY, and later
        // tag() calls only give back WAIT_PAY orders.
        for (SubOrder s : o.subOrders) for (OrderLine l : s.lines) {
            Product p = product(l.productId);
            p.stock += l.quantity;
            p.realSaleQuantity -= l.quantity;
        }
        // Coupons are found by the order sn they were spent on, and become unused again.
        for (Coupon c : coupons) if (o.sn.equals(c.orderSn)) { c.used = false; c.orderSn = null; }
    }

    /**
     * Unpaid gives 0, cancelled 3, expired 4, and any paid state 1.
     */
    static int paymentStatus(int tag) { return tag == 0 ? 0 : tag == 5 ? 3 : tag == 6 ? 4 : 1; }

    Reply cashierDesk() {
        Order o = mine(me(), p("orderSn"));
        int tag = tag(o);
        // Only unpaid and expired orders reach the desk; any other tag answers 3003 with that
        // status's text.
        if (tag != 0 && tag != 6) throw new Fail(3003, "订单" + ORDER_STATUS[tag]);
        return ok(map("orderSn", o.sn, "amountPaid", o.paymentAmount, "expire", fmt(o.expireDate), "dtos", payTypes), "");
    }

    // pay parameters for the app's SDK; the billing stand-in never reports the order paid
    Reply payInfo() {
        // The pluginId must be one of the seed's payTypes and is recorded on the order. appid and
        // partnerid are fixed strings, and sign is the Java hashCode of sn plus prepay id in
        // upper-case hex. paySubmitStatus is always "unpaid".
        Order o = mine(me(), p("sn"));
        int tag = tag(o);
        if (tag != 0) throw new Fail(3003, "订单" + ORDER_STATUS[tag]);
        boolean known = false;
        for (JsonElement e : payTypes) if (e.getAsJsonObject().get("pluginId").getAsString().equals(p("paymentPluginId"))) known = true;
        if (!known) throw new Fail(3012, "不支持的支付方式");
        o.paymentPluginId = p("paymentPluginId");
        String prepay = "wx" + UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> parameters = map("appid", "YOUR_WX_APP_ID", "partnerid", "1900000109", "prepayid", prepay,
                "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(now().getTime() / 1000), "sign", Integer.toHexString((o.sn + prepay).hashCode()).toUpperCase());
        return ok(map("parameterMap", parameters, "paySubmitStatus", "unpaid", "paySubmitMessage", "待支付",
                "requestCharset", "UTF-8", "requestMethod", "POST"), "");
    }

    Reply paymentStatus() {
        Order o = mine(me(), p("orderSn"));
        int tag = tag(o);
        // Any order that is no longer unpaid, paid ones included, answers 3003 with its status
        // text instead of a status.
        if (tag != 0) throw new Fail(3003, "订单" + ORDER_STATUS[tag]);
        return ok(o.status, ORDER_STATUS[tag]);
    }

    Reply orderList() {
        Member m = me();
        String range = p("orderRang");
        List<Order> found = new ArrayList<>();
        // Walks the list from its end, so the newest orders come first.
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            // An absent or unknown orderRang keeps every order; tag() runs for each of the
            // member's orders, expiring any that are overdue.
            if (!o.memberId.equals(m.id) || !inRange(range, tag(o))) continue;
            found.add(o);
        }
        List<Object> result = new ArrayList<>();
        for (Order o : page(found, number(p("pageNo"), 1L), number(p("pageSize"), 10L))) {
            int tag = tag(o), quantity = 0;
            List<String> images = new ArrayList<>();
            for (SubOrder s : o.subOrders) for (OrderLine l : s.lines) { quantity += l.quantity; images.add(img(l.image)); }
            // kind and productImages count order lines, one per line across all sub-orders;
            // allShipping is true only for tag 3.
            result.add(map("orderSn", o.sn, "showOrderStatus", ORDER_STATUS[tag], "kind", images.size(), "quantity", quantity,
                    "paymentStatus", paymentStatus(tag), "paymentAmount", o.paymentAmount, "productImages", images, "allShipping", tag == 3));
        }
        return ok(map("result", result, "totalSize", found.size(), "success", true), "");
    }

    /**
     * WAIT_SEND covers both nothing shipped (1) and partly shipped (2).
     */
    static boolean inRange(String range, int tag) {
        if ("WAIT_PAY".equals(range)) return tag == 0;
        if ("WAIT_SEND".equals(range)) return tag == 1 || tag == 2;
        if ("WAIT_SIGN".equals(range)) return tag == 3;
        return true;
    }

    Reply orderInfo() {
        Order o = mine(me(), p("orderSn"));
        int tag = tag(o);
        List<Object> subs = new ArrayList<>();
        for (SubOrder s : o.subOrders) {
            // Unpaid, cancelled and expired orders give their own tag to every line. Otherwise the
            // sub-order's shippingStatus decides: 1 gives 1 (shipped), 5 gives 3 (signed),
            // anything else 2 (to be shipped). The result indexes LINE_STATUS.
            int lineTag = tag == 0 || tag >= 5 ? tag : s.shippingStatus == 1 ? 1 : s.shippingStatus == 5 ? 3 : 2;
            List<Object> dtos = new ArrayList<>();
            // orderSn is set only on each sub-order's first line, while dtos is still empty; later
            // lines carry null.
            for (OrderLine l : s.lines)
                dtos.add(map("name", l.name, "image", img(l.image), "quantity", l.quantity, "groupbuyPriceAmount", l.price,
                        "orderSn", dtos.isEmpty() ? s.sn : null, "ecomOrderSn", s.sn, "dealerId", s.dealerId, "dealerName", s.dealerName,
                        "orderInfoProductStatusTag", lineTag, "orderInfoProductStatus", LINE_STATUS[lineTag]));
            subs.add(map("name", s.dealerName, "orderSn", s.sn, "createDate", fmt(o.createDate), "memo", s.memo,
                    "originalAmount", s.originalAmount, "couponAmount", s.couponAmount, "paymentAmount", s.paymentAmount, "dtos", dtos));
        }
        return ok(map("orderId", o.id, "orderSn", o.sn, "createDate", fmt(o.createDate), "expireDate", fmt(o.expireDate),
                "memberName", o.memberName, "mobile", o.mobile, "shopAddress", o.shopAddress, "originalAmount", o.originalAmount,
                "couponAmount", o.couponAmount, "paymentAmount", o.paymentAmount, "paymentStatus", paymentStatus(tag),
                "showOrderStatus", ORDER_STATUS[tag], "showOrderStatusTag", tag, "odpds", subs), "");
    }

    Reply cancelOrder() {
        // Reads the sn from fatherSn. Only an order still unpaid after tag()'s expiry check can be
        // cancelled.
        Order o = mine(me(), p("fatherSn"));
        int tag = tag(o);
        if (tag != 0) throw new Fail(3003, "订单" + ORDER_STATUS[tag] + "，不能取消");
        o.status = "CANCEL";
        giveBack(o);
        return ok(null, "订单已取消");
    }

    // confirm receipt of a whole order, every sub-order shipped
    Reply signOrder() {
        Order o = mine(me(), p("orderSn"));
        // shippingStatus must be 5, and it defaults to 0 when absent, so it has to be sent. Tag 3
        // means every sub-order is shipped and not all are signed yet.
        if (number(p("shippingStatus"), 0L) != 5) throw new Fail(3013, "不支持的操作");
        if (tag(o) != 3) throw new Fail(3004, "订单尚未全部发货");
        for (SubOrder s : o.subOrders) s.shippingStatus = 5;
        return ok(null, "确认收货成功");
    }

    // confirm receipt of one shipped sub-order (its ecomOrderSn)
    Reply signSubOrder() {
        Member m = me();
        // Here an absent shippingStatus defaults to 5, unlike signOrder.
        if (number(p("shippingStatus"), 5L) != 5) throw new Fail(3013, "不支持的操作");
        for (Order o : orders) for (SubOrder s : o.subOrders) {
            if (!s.sn.equals(p("sn")) || !o.memberId.equals(m.id)) continue;
            // Needs the order status to be exactly PAID and this sub-order at 1; a signed
            // sub-order answers 3004 again.
            if (!o.status.equals("PAID") || s.shippingStatus != 1) throw new Fail(3004, "该订单尚未发货");
            s.shippingStatus = 5;
            return ok(null, "确认收货成功");
        }
        throw new Fail(3002, "订单不存在");
    }

    Reply orderCount() {
        Member m = me();
        int unpaid = 0, unshipped = 0, unsigned = 0;
        for (Order o : orders) {
            if (!o.memberId.equals(m.id)) continue;
            // tag() runs for each order here too, so overdue orders expire before being counted.
            int tag = tag(o);
            if (inRange("WAIT_PAY", tag)) unpaid++;
            if (inRange("WAIT_SEND", tag)) unshipped++;
            if (inRange("WAIT_SIGN", tag)) unsigned++;
        }
        return ok(map("UNPAY", unpaid, "UNSHIPPING", unshipped, "UNDELIVERY", unsigned), "");
    }

    // ---- coupons ----

    // 0 unused, 1 used, 2 expired
    public int couponState(Coupon c) { return c.used ? 1 : now().after(c.endDate) ? 2 : 0; }

    Map<String, Object> coupon(Coupon c) {
        // couponState puts used before expiry, and expiry means now is strictly after endDate; a
        // coupon that has not started still counts as unused.
        int state = couponState(c);
        // type is 1 for a platform coupon and 2 for a dealer coupon; createTime and modifyTime
        // both repeat startDate.
        return map("id", c.id, "sn", c.sn, "name", c.name, "money", c.money, "remark", c.remark, "startDate", fmt(c.startDate),
                "endDate", fmt(c.endDate), "type", c.dealerId == null ? 1 : 2, "dealerId", c.dealerId, "owner", c.memberId,
                "memberId", c.memberId, "useSituation", state, "useSituationDesc", COUPON_STATE[state], "platform", "ANDROID",
                "useLimit", c.useLimit, "createTime", fmt(c.startDate), "modifyTime", fmt(c.startDate));
    }

    Reply couponNumber() {
        Member m = me();
        int[] counts = new int[3];
        // couponState indexes the counters, one per state.
        for (Coupon c : coupons) if (m.id.equals(c.memberId)) counts[couponState(c)]++;
        return ok(map("couponNoUsedNum", counts[0], "couponUsedNum", counts[1], "couponExpiredNum", counts[2]), "");
    }

    Reply searchCoupon() {
        Member m = me();
        // couponState defaults to 0, unused coupons.
        long state = number(p("couponState"), 0L);
        List<Coupon> found = new ArrayList<>();
        for (Coupon c : coupons) if (m.id.equals(c.memberId) && couponState(c) == state) found.add(c);
        List<Object> list = new ArrayList<>();
        for (Coupon c : page(found, number(p("pageNo"), 1L), number(p("pageSize"), 10L))) list.add(coupon(c));
        return ok(list, "");
    }

    // ---- profile ----

    Map<String, Object> profile(Member m) {
        // The one address is built from the member's own fields, so addAddress and updateProfile
        // change it by changing the member.
        Map<String, Object> address = map("id", m.id, "memberId", m.id, "consignee", m.name, "mobile", m.mobile, "shopName", m.shopName,
                "areaId", m.areaId, "areaName", m.areaName, "street", m.streetName, "address", m.address, "isDefault", true,
                "licencePictures", m.licencePictures);
        return map("id", m.id, "username", m.username, "mobile", m.mobile, "name", m.name, "shopName", m.shopName,
                "licenceCode", m.licenceCode, "areaId", m.areaId, "address", m.address, "version", m.androidVersion,
                "licencePictures", m.licencePictures, "addressList", Collections.singletonList(address), "enabled", true,
                "accountNonExpired", true, "accountNonLocked", true, "credentialsNonExpired", true);
    }

    Reply updateProfile() {
        Member m = me();
        // The profile fields come from a JSON body, but security and path are read from the
        // parameters, and security falls back to the body.
        JsonObject b = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        String mobile = string(b, "mobile");
        // Changing the mobile needs a free number, a valid code for it and an uploaded path. The
        // code is then used up, and the mobile also becomes the username.
        if (mobile != null && !mobile.equals(m.mobile)) {
            if (byMobile(mobile) != null) throw new Fail(1004, "该手机号已被使用");
            if (!checkCode(mobile, p("security") != null ? p("security") : string(b, "security"))) throw new Fail(1001, "验证码错误");
            if (p("path") == null) throw new Fail(1007, "请上传营业执照照片");
            smsCodes.remove(mobile);
            m.mobile = mobile;
            m.username = mobile;
        }
        if (string(b, "name") != null) m.name = string(b, "name");
        if (string(b, "shopName") != null) m.shopName = string(b, "shopName");
        if (string(b, "address") != null) m.address = string(b, "address");
        // An areaId or street is kept only when it names an area in the tree; a missing or
        // non-numeric value leaves the old one.
        if (area(number(string(b, "areaId"))) != null) m.areaId = number(string(b, "areaId"));
        if (area(number(string(b, "street"))) != null) m.streetId = number(string(b, "street"));
        // When a licencePictures array is given, it replaces the whole list.
        if (b.has("licencePictures") && b.get("licencePictures").isJsonArray()) {
            m.licencePictures = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("licencePictures")) m.licencePictures.add(GSON.fromJson(e, Picture.class));
        }
        // Recomputes areaName and streetName from any ids just changed.
        placeMember(m);
        return ok(null, "修改成功");
    }

    Reply checkMobile() {
        // The caller's own mobile counts as available. The format check runs before the ownership
        // check.
        Member m = me(), other = byMobile(p("mobile"));
        if (!isMobile(p("mobile"))) throw new Fail(1006, "手机号格式不正确");
        if (other != null && other != m) throw new Fail(1004, "该手机号已被使用");
        return ok(null, "手机号可用");
    }

    Reply addAddress() {
        Member m = me();
        String mobile = p("mobile");
        if (mobile != null && !mobile.equals(m.mobile) && byMobile(mobile) != null) throw new Fail(1004, "该手机号已被使用");
        // A code is needed when the mobile changes, and also when one is sent for the same mobile.
        // The same mobile with no code changes nothing, and the code is used up only on success.
        if (mobile != null && (p("code") != null || !mobile.equals(m.mobile))) {
            if (!checkCode(mobile, p("code"))) throw new Fail(1001, "验证码错误");
            smsCodes.remove(mobile);
            m.mobile = mobile;
        }
        if (p("consignee") != null) m.name = p("consignee");
        if (p("shopName") != null) m.shopName = p("shopName");
        if (p("address") != null) m.address = p("address");
        // the area comes as text only: it names the whole area, street included
        if (p("areaName") != null) { m.areaName = p("areaName"); m.streetName = null; }
        return ok(null, "保存成功");
    }

    Reply updateStreet() {
        Member m = me();
        // Both ids must name areas in the tree, or the call answers 1007 and nothing changes.
        if (area(number(p("streetId"))) == null || area(number(p("areaId"))) == null) throw new Fail(1007, "请选择收货区域");
        m.streetId = number(p("streetId"));
        m.areaId = number(p("areaId"));
        placeMember(m);
        return ok(null, "修改成功");
    }

    Reply modifyPassword() {
        Member m = me();
        // The old password is compared ignoring case, as in passwordLogin.
        if (m.password == null || !m.password.equalsIgnoreCase(String.valueOf(p("oldPassword")))) throw new Fail(1005, "原密码错误");
        if (p("newPassword") == null) throw new Fail(1007, "新密码不能为空");
        m.password = p("newPassword");
        return ok(null, "修改密码成功");
    }

    // area and street names from the area tree
    void placeMember(Member m) {
        // areaName joins the names from the root down to the county without separators: province
        // "A", city "B", county "C" give "ABC". An unknown areaId or streetId leaves the old name
        // in place.
        Area county = area(m.areaId), street = area(m.streetId);
        String name = "";
        for (Area a = county; a != null; a = area(a.parentId)) name = a.name + name;
        if (county != null) m.areaName = name;
        if (street != null) m.streetName = street.name;
    }

    /**
     * Area, street and address are joined without separators, nulls counting as empty.
     */
    String fullAddress(Member m) { return join(join(m.areaName, m.streetName), m.address); }

    Reply streets() {
        Long parent = number(p("parentId"));
        boolean parentIsStreet = "true".equals(p("parentIsStreet"));
        // level is 0 without a parent and -1 for an unknown one; it decides the isStreet and
        // isDistrict flags.
        int level = parent == null ? 0 : area(parent) == null ? -1 : area(parent).level;
        Map<String, String> children = new LinkedHashMap<>();
        // A parent flagged as a street gets no children.
        if (!parentIsStreet) for (Area a : areas) if (Objects.equals(a.parentId, parent)) children.put(String.valueOf(a.id), a.name);
        Map<String, Object> reply = base(200, "", null);
        reply.put("isStreet", parentIsStreet || level == 3);
        reply.put("isDistrict", level == 2);
        reply.put("map", children);
        return json(reply);
    }

    // ---- version, files, pages ----

    Reply version(String call) {
        // mandatory answers the bare version as text; latestStable answers JSON whose download
        // link becomes a real URL when json() fills in {origin}.
        if (call.equals("mandatory/" + appId)) return text(mandatoryVersion);
        if (call.equals("latestStable/" + appId))
            return json(map("appId", appId, "version", latestVersion, "downloadLink", "{origin}/download/app-" + latestVersion + ".apk",
                    "releaseNote", releaseNote, "releaseTime", started));
        return notFound();
    }

    Reply apk(String name) {
        StringBuilder s = new StringBuilder();
        while (s.length() < 16384) s.append("shop server stand-in package ").append(name).append('\n');
        return new Reply(200, "application/vnd.android.package-archive", s.toString().getBytes(StandardCharsets.UTF_8));
    }

    Reply image(String path) {
        // Uploads win. Other names are served only when they end in .png, as generated squares;
        // any other name is 404.
        byte[] bytes = uploads.get(path);
        if (bytes != null) return new Reply(200, path.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
        if (!path.endsWith(".png")) return notFound();
        // seed images: a square in a colour of its own
        BufferedImage picture = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        // OR with 0x404040 sets the 64 bit of each RGB channel, so no channel falls below 64. The
        // colour follows the path's hashCode, so a path always gets the same colour.
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) picture.setRGB(x, y, path.hashCode() | 0x404040);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "image/png", out.toByteArray());
    }

    Reply payPage() {
        // Needs no login, and reading the tag can expire the order as in any other view.
        Order o = order(p("sn"));
        if (o == null) return html("<p>订单不存在</p>");
        return html("<h3>支付宝支付</h3><p>订单号：" + o.sn + "</p><p>应付金额：￥" + o.paymentAmount + "</p><p>订单状态：" + ORDER_STATUS[tag(o)] + "</p>");
    }

    // ---- helpers ----

    Member current() {
        // No cookie and an unknown session both give null. A null id matches no member, because
        // equals(null) is false.
        String session = cookie("JSESSIONID");
        Long id = session == null ? null : sessions.get(session);
        for (Member m : members) if (m.id.equals(id)) return m;
        return null;
    }

    Member me() {
        Member m = current();
        // Handlers that need a member answer 401 here.
        if (m == null) throw new Fail(401, "请先登录");
        return m;
    }

    String cookie(String name) {
        // Header values are split on ";" and each pair on its first "=", so a value that itself
        // contains "=" stays whole; the first matching cookie wins.
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers != null) for (String header : headers) for (String c : header.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return null;
    }

    public Member byMobile(String mobile) {
        // A null mobile matches nobody, because members without a mobile are skipped and
        // equals(null) is false.
        for (Member m : members) if (m.mobile != null && m.mobile.equals(mobile)) return m;
        return null;
    }

    Member byLicence(String licence) {
        for (Member m : members) if (m.licenceCode != null && m.licenceCode.equals(licence)) return m;
        return null;
    }

    public Product product(Long id) {
        for (Product p : products) if (p.id.equals(id)) return p;
        return null;
    }

    Area area(Long id) {
        for (Area a : areas) if (a.id.equals(id)) return a;
        return null;
    }

    Category category(Long id) {
        for (Category c : categories) if (c.id.equals(id)) return c;
        return null;
    }

    static String name(List<Named> list, Long id) {
        for (Named n : list) if (n.id.equals(id)) return n.name;
        return null;
    }

    // first value of a query or form parameter; empty counts as absent
    String p(String key) {
        // Values are read from q, which parse() fills.
        List<String> values = q.get(key);
        return values == null || values.isEmpty() || values.get(0).isEmpty() ? null : values.get(0);
    }

    List<String> ps(String key) {
        // Repeated keys give every non-empty value in order: pickedProductIds=1&pickedProductIds=2
        // gives ["1", "2"]. A comma-separated value stays one element.
        List<String> values = new ArrayList<>();
        if (q.containsKey(key)) for (String v : q.get(key)) if (!v.isEmpty()) values.add(v);
        return values;
    }

    void parse(String query) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            // A pair without "=" is stored with an empty value, which p() then treats as absent.
            String[] kv = pair.split("=", 2);
            String key = decode(kv[0]);
            if (!q.containsKey(key)) q.put(key, new ArrayList<>());
            q.get(key).add(kv.length > 1 ? decode(kv[1]) : "");
        }
    }

    static String decode(String s) {
        try {
            // URLDecoder also turns "+" into a space, as form encoding does.
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only an optional minus sign and digits count, so "12.0" or " 12" give null. Digits beyond
     * the long range throw NumberFormatException, which handle answers as 500.
     */
    static Long number(String s) { return s != null && s.matches("-?\\d+") ? Long.valueOf(s) : null; }

    static Long number(String s, Long otherwise) { return number(s) != null ? number(s) : otherwise; }

    static String string(JsonObject o, String key) {
        // An empty string and a non-primitive value both count as absent.
        return o.has(key) && o.get(key).isJsonPrimitive() && !o.get(key).getAsString().isEmpty() ? o.get(key).getAsString() : null;
    }

    /**
     * An absent filter matches any value, including null.
     */
    static boolean matches(String wanted, String value) { return wanted == null || wanted.equals(value); }

    static String join(String a, String b) { return (a == null ? "" : a) + (b == null ? "" : b); }

    static <T> List<T> page(List<T> list, long pageNo, long pageSize) {
        // Pages are counted from 1: pageNo 2 of size 10 over 25 items gives items 10 to 19. pageNo
        // 0 or less starts at the first item, and a page past the end gives an empty list.
        int from = (int) Math.max(0, (pageNo - 1) * pageSize), to = (int) Math.min(list.size(), from + pageSize);
        return from >= to ? new ArrayList<T>() : new ArrayList<>(list.subList(from, to));
    }

    /**
     * Text with exactly two decimals, for example 5 becomes "5.00".
     */
    static String money(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    /**
     * Full http(s) URLs and empty names pass unchanged; other names get the {origin} placeholder
     * that json() fills in.
     */
    String img(String name) { return name == null || name.isEmpty() || name.startsWith("http") ? name : "{origin}" + IMAGE_PATH + name; }

    public Date now() { return new Date(System.currentTimeMillis() + clockOffset); }

    /**
     * Multiplying by 3600000L keeps the arithmetic in long; negative hours give times before
     * server start.
     */
    Date hours(int hours) { return new Date(started + hours * 3600000L); }

    // the format of every date the app parses (DateUtils.getDateFormat)
    static String fmt(Date d) { return d == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d); }

    /**
     * Arguments alternate key and value. An odd count throws ArrayIndexOutOfBoundsException, and a
     * repeated key keeps its first position with the later value.
     */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    // BaseBean: code, content, data, time
    Map<String, Object> base(int code, String content, Object data) { return map("code", code, "content", content, "data", data, "time", fmt(now())); }

    Reply ok(Object data, String content) { return json(base(200, content, data)); }

    /**
     * The placeholder is replaced across the whole JSON text, so any string holding {origin} is
     * rewritten, not just image fields.
     */
    Reply json(Object o) { return new Reply(200, "application/json;charset=UTF-8", GSON.toJson(o).replace("{origin}", origin).getBytes(StandardCharsets.UTF_8)); }

    Reply text(String s) { return new Reply(200, "text/plain;charset=UTF-8", s.getBytes(StandardCharsets.UTF_8)); }

    Reply html(String content) {
        String page = "<html><head><meta charset=\"utf-8\"><title>商城</title></head><body>" + content + "</body></html>";
        return new Reply(200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A plain-text 404, not a BaseBean, so the app sees an HTTP error rather than a business code.
     */
    Reply notFound() { return new Reply(404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8)); }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads until read() returns -1 at end of stream; the buffer is never empty, so a 0 return
        // cannot end the loop early.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
