/*
 * Stand-in for the app's backend, which is not available: a small HTTP server for local runs and
 * tests. It answers every endpoint of app.network.ApiService (POST, JSON body, RespBody envelope)
 * from in-memory state seeded from stubs/backend/seed.json, and serves placeholder images
 * (/img/...), web pages (/pages/...) and an APK (/download/app.apk). It listens on 127.0.0.1 only.
 * Test hooks: POST /stub/version (body = the version record, whose config.newVersion is the newest
 * version; checkVersion types it from the app's version) and POST /stub/reset (re-seed).
 * POST /stub/feedback answers the feedback received so far, for tests to read.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String MOBILE = "^1[3-9]\\d{9}$";
    private static final long SMS_TTL_MS = 5 * 60 * 1000;
    /** Favourite ids are 64-bit, as in FavoriteBean's sample (1348845416619139074). */
    private static final long FAVORITE_IDS = 1348845416619139074L;
    private static final String[] ADDRESS_FIELDS =
            {"contact_name", "contact_mobile", "province", "city", "county", "address"};

    /** An answer other than success: 401 and 404 go out as HTTP codes, the rest in the envelope. */
    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final SecureRandom random = new SecureRandom();

    // All state below is replaced by reset() and guarded by this.
    private JsonObject seed;
    private JsonObject version;
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> skus = new HashMap<>();
    private final Map<Integer, JsonObject> skuProduct = new HashMap<>();
    private final Map<Integer, JsonObject> articles = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> couponTemplates = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>(); // by unionid
    private final Map<String, String> mobiles = new HashMap<>(); // mobile -> unionid
    private final Map<String, String[]> smsCodes = new HashMap<>(); // mobile -> {code, expiry ms}
    private JsonArray feedback;
    private int nextId;

    private BackendServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free one. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Like "http://127.0.0.1:12345/". */
    public String baseUrl() {
        return base + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"POST".equals(ex.getRequestMethod())) {
                serveStatic(ex, path);
                return;
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject env = obj("status", 200, "msg", "", "data", JsonNull.INSTANCE);
            try {
                JsonObject q = parseBody(text);
                // the app names its own version in a header (HeaderInterceptor), which only the version check reads
                if (path.equals("/api/app/checkVersion")) {
                    q.addProperty("appVersion", ex.getRequestHeaders().getFirst("version"));
                }
                synchronized (this) {
                    env.add("data", api(path, q));
                }
            } catch (Fail f) {
                env = obj("status", f.status, "msg", f.getMessage(), "data", JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                env = obj("status", 500, "msg", "服务器错误: " + e, "data", JsonNull.INSTANCE);
            }
            int status = env.get("status").getAsInt();
            send(ex, status == 401 || status == 404 ? status : 200, "application/json; charset=utf-8",
                    GSON.toJson(env).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject parseBody(String text) {
        if (text.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = GSON.fromJson(text, JsonElement.class);
            if (e != null && e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (JsonParseException ignored) {
            // answered below
        }
        throw new Fail(400, "请求格式错误");
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void serveStatic(HttpExchange ex, String path) throws IOException {
        if (!"GET".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", png(path.hashCode()));
        } else if (path.startsWith("/pages/")) {
            String name = path.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                    + "</title></head><body><h1>" + name + "</h1><p>本地测试页面</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/download/app.apk")) {
            // Unlike a real APK, this file holds no AndroidManifest.xml and no signature: it is
            // zero bytes ending in an empty zip's end record. Android's package installer
            // therefore rejects it, so a test can follow the download but never an install.
            byte[] apk = new byte[64 * 1024];
            // An empty zip: only the end-of-central-directory record, at the very end.
            System.arraycopy(new byte[]{'P', 'K', 5, 6}, 0, apk, apk.length - 22, 4);
            send(ex, 200, "application/vnd.android.package-archive", apk);
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A 16x16 PNG of one colour picked from the seed, built by hand (no javax.imageio). */
    static byte[] png(int colourSeed) {
        int size = 16;
        int row = 1 + size * 3;
        byte[] raw = new byte[size * row];
        for (int i = 0; i < raw.length; i++) {
            int channel = i % row - 1; // -1 is the filter byte (0) that starts each row
            raw[i] = channel < 0 ? 0 : (byte) (96 + (colourSeed >> (channel % 3 * 8) & 0x7f));
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    // ---------------------------------------------------------------- API

    private JsonElement api(String path, JsonObject q) {
        JsonObject user = users.get(str(q, "userId"));
        boolean needsUser = path.startsWith("/api/app/user/") && !path.equals("/api/app/user/signUp")
                || path.equals("/api/app/coupon/giveToUser");
        if (needsUser && user == null) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        switch (path) {
            case "/api/app/init": return init();
            case "/api/app/checkVersion": return checkVersion(str(q, "appVersion"));
            case "/api/app/sms/send": return sendSms(str(q, "mobile"));
            case "/api/app/user/signUp": return signUp(str(q, "mobile"), str(q, "smsCode").trim());
            case "/api/app/find/tagList": return arr(seed, "findTags");
            case "/api/app/find/list": return page(articleList(num(q, "tagId", 0), num(q, "cateId", 0)), q);
            case "/api/app/cate/listTree": return arr(seed, "categories");
            case "/api/app/product/list": return page(productList(q), q);
            case "/api/app/product/column": return productColumn(num(q, "columnId", 0));
            case "/api/app/feedback/create": return addFeedback(user, str(q, "content").trim());
            case "/api/app/history/getMyList":
                return obj("selfSearch", user == null ? new JsonArray() : arr(user, "history"),
                        "hotSearch", arr(seed, "hotSearch"));
            case "/api/app/history/addNew": return addHistory(user, str(q, "searchName").trim());
            case "/api/app/history/removeAll":
                if (user != null) {
                    user.add("history", new JsonArray());
                }
                return ok();
            case "/api/app/user/shopCart/list": return obj("list", cartView(user));
            case "/api/app/user/shopCart/create":
                return updateCart(user, num(q, "skuId", 0), num(q, "productNum", 1), str(q, "action"));
            case "/api/app/user/shopCart/removeByIds": return removeByIds(arr(user, "cart"), str(q, "ids"));
            case "/api/app/user/favorite/list": return obj("list", page(favorites(user, num(q, "types", 1)), q));
            case "/api/app/user/favorite/removeByIds": return removeByIds(arr(user, "favorites"), str(q, "ids"));
            case "/api/app/user/address/list": return obj("list", arr(user, "addresses"));
            case "/api/app/user/address/create": return saveAddress(user, q, false);
            case "/api/app/user/address/update": return saveAddress(user, q, true);
            case "/api/app/user/coupon/list": return obj("list", page(coupons(user, num(q, "useStatus", 0)), q));
            case "/api/app/coupon/giveToUser": return giveCoupon(user, num(q, "couponId", 0));
            case "/api/app/user/order/create": return createOrder(user, q);
            case "/api/app/user/pay/payOrder": return payOrder(user, str(q, "payType"), str(q, "orderSn"));
            case "/api/app/user/pay/findOrder": return findOrder(user, str(q, "payType"), str(q, "out_trade_no"));
            case "/stub/version":
                version = q;
                return ok();
            case "/stub/reset":
                reset();
                return ok();
            case "/stub/feedback": return feedback;
            default: throw new Fail(404, "没有这个接口: " + path);
        }
    }

    private JsonObject init() {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"contactPhone", "bargainPrice", "couponAd", "adAppEnter", "adAppStart",
                "adBanner", "centerAdNew", "notice", "seriesList"}) {
            r.add(k, seed.get(k));
        }
        JsonArray news = new JsonArray();
        for (JsonObject p : products.values()) {
            if (num(p, "isnew", 0) == 1) {
                news.add(productBean(p));
            }
        }
        JsonArray groups = new JsonArray();
        for (JsonElement cate : arr(seed, "articleCates")) {
            groups.add(obj("cate_id", id(cate), "cate_info", cate, "list",
                    page(articleList(0, id(cate)), obj("pageSize", 4))));
        }
        r.add("newProductList", news);
        r.add("articles", groups);
        return r;
    }

    /** A code stays the same until it is used or expires, so a resend gives the same one. */
    private JsonObject sendSms(String mobile) {
        check(mobile.matches(MOBILE), "请输入正确的手机号");
        String[] sms = liveSms(mobile);
        if (sms == null) {
            sms = new String[]{String.format("%06d", random.nextInt(1_000_000)),
                    String.valueOf(System.currentTimeMillis() + SMS_TTL_MS)};
            smsCodes.put(mobile, sms);
        }
        System.out.println("[backend] sms code for " + mobile + ": " + sms[0]);
        // No SMS is sent, so the code also comes back in "code", for tests.
        return obj("mobile", mobile, "captcha", false, "deleteFlag", false, "source", 0, "code", sms[0]);
    }

    /** The code last sent to a mobile with its expiry time, while it has not expired; else null. */
    private String[] liveSms(String mobile) {
        String[] sms = smsCodes.get(mobile);
        return sms != null && Long.parseLong(sms[1]) >= System.currentTimeMillis() ? sms : null;
    }

    private JsonObject signUp(String mobile, String code) {
        check(mobile.matches(MOBILE), "请输入正确的手机号");
        check(!code.isEmpty(), "请输入验证码");
        String[] sms = liveSms(mobile);
        check(sms != null, "验证码已失效，请重新获取");
        check(sms[0].equals(code), "验证码错误");
        smsCodes.remove(mobile);
        JsonObject u = users.get(mobiles.get(mobile));
        if (u == null) {
            u = addUser(mobile, new JsonObject());
        }
        return obj("unionid", str(u, "unionid"), "mobile", mobile,
                "hiddenMobile", mobile.substring(0, 3) + "****" + mobile.substring(7),
                "userName", str(u, "userName"), "avatar", str(u, "avatar"));
    }

    private JsonArray articleList(int tagId, int cateId) {
        JsonArray out = new JsonArray();
        for (JsonObject a : articles.values()) {
            if ((tagId <= 0 || arr(a, "tags").contains(new JsonPrimitive(tagId)))
                    && (cateId <= 0 || num(a, "cate", 0) == cateId)) {
                out.add(articleBean(a));
            }
        }
        return out;
    }

    /** keyword: part of the name, features or tags; frontScate: a sub or top category id. */
    private JsonArray productList(JsonObject q) {
        String keyword = str(q, "keyword").trim().toLowerCase();
        int series = num(q, "seriesId", 0);
        int cate = num(q, "frontScate", 0);
        JsonArray out = new JsonArray();
        for (JsonObject p : products.values()) {
            String text = (str(p, "name") + " " + str(p, "features") + " " + arr(p, "tags")).toLowerCase();
            if ((series <= 0 || num(p, "series", 0) == series)
                    && (cate <= 0 || num(p, "scate", 0) == cate || num(p, "fcate", 0) == cate)
                    && (keyword.isEmpty() || text.contains(keyword))) {
                out.add(productBean(p));
            }
        }
        return out;
    }

    /** The newest version's record, typed 1 (an update) only when it is newer than the app's version. */
    private JsonObject checkVersion(String appVersion) {
        JsonObject answer = version.deepCopy();
        String[] newest = str(version.getAsJsonObject("config"), "newVersion").split("\\.");
        String[] app = appVersion.split("\\.");
        int order = 0;
        for (int i = 0; order == 0 && i < Math.max(newest.length, app.length); i++) {
            order = Integer.compare(versionPart(newest, i), versionPart(app, i));
        }
        answer.addProperty("type", order > 0 ? 1 : 0);
        return answer;
    }

    /** A missing or non-numeric part counts as 0, so "1.0" and "1.0.0" are the same version. */
    private static int versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** A column of the seed's "productColumns": its texts and its products, in the seed's order. */
    private JsonObject productColumn(int columnId) {
        for (JsonElement e : arr(seed, "productColumns")) {
            JsonObject c = e.getAsJsonObject();
            if (id(c) == columnId) {
                JsonArray list = new JsonArray();
                for (JsonElement p : arr(c, "products")) {
                    JsonObject product = products.get(p.getAsInt());
                    list.add(productBean(product));
                }
                return obj("title", str(c, "title"), "subTitle", str(c, "subTitle"),
                        "picture", "{base}/img/column" + columnId + ".png", "list", list);
            }
        }
        throw new Fail(400, "专栏不存在");
    }

    /** Kept with the sender's unionid, or with none when nobody is logged in. */
    private JsonObject addFeedback(JsonObject user, String content) {
        check(!content.isEmpty(), "请输入反馈内容");
        feedback.add(obj("id", ++nextId, "userId", user == null ? JsonNull.INSTANCE : user.get("unionid"),
                "content", content));
        return ok();
    }

    /** Newest first, no repeats, at most 10. Without a user nothing is kept. */
    private JsonObject addHistory(JsonObject user, String name) {
        check(!name.isEmpty(), "搜索内容不能为空");
        if (user != null) {
            JsonArray list = new JsonArray();
            list.add(name);
            for (JsonElement e : arr(user, "history")) {
                if (!e.getAsString().equals(name) && list.size() < 10) {
                    list.add(e);
                }
            }
            user.add("history", list);
        }
        return ok();
    }

    private JsonArray cartView(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(user, "cart")) {
            int skuId = num(e.getAsJsonObject(), "sku_id", 0);
            JsonObject sku = skus.get(skuId);
            JsonObject p = skuProduct.get(skuId);
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("jump_url", "{base}/pages/product/" + id(p));
            item.add("sku_info", obj("id", skuId, "product_id", id(p), "now_price", str(sku, "price"),
                    "product_detail_title", title(p, sku), "sales_count", num(p, "sales", 0),
                    "sku_index", str(sku, "spec"), "total", num(sku, "stock", 0), "detail", detail(p, sku)));
            out.add(item);
        }
        return out;
    }

    /**
     * action "add" (also when empty) adds productNum to the quantity in the cart, "sub" takes it
     * off, "set" makes productNum the quantity. A quantity of 0 or less removes the entry.
     */
    private JsonObject updateCart(JsonObject user, int skuId, int count, String action) {
        JsonObject sku = skus.get(skuId);
        check(sku != null, "商品不存在");
        check(count >= 0, "商品数量不正确");
        JsonArray cart = arr(user, "cart");
        JsonObject item = null;
        for (JsonElement e : cart) {
            if (num(e.getAsJsonObject(), "sku_id", 0) == skuId) {
                item = e.getAsJsonObject();
            }
        }
        int have = item == null ? 0 : num(item, "product_num", 0);
        int want;
        switch (action.isEmpty() ? "add" : action) {
            case "add": want = have + count; break;
            case "sub": want = have - count; break;
            case "set": want = count; break;
            default: throw new Fail(400, "不支持的操作: " + action);
        }
        check(want <= num(sku, "stock", 0), "库存不足");
        if (want <= 0) {
            cart.remove(item);
        } else if (item == null) {
            cart.add(obj("id", ++nextId, "sku_id", skuId, "product_num", want));
        } else {
            item.addProperty("product_num", want);
        }
        return ok();
    }

    /** ids is comma separated, e.g. "3,5". */
    private static JsonObject removeByIds(JsonArray list, String ids) {
        Set<Long> wanted = new HashSet<>();
        for (String s : ids.split(",")) {
            if (s.trim().matches("\\d{1,19}")) {
                wanted.add(Long.parseLong(s.trim()));
            }
        }
        check(!wanted.isEmpty(), "请选择要删除的项");
        for (int i = list.size() - 1; i >= 0; i--) {
            if (wanted.contains(list.get(i).getAsJsonObject().get("id").getAsLong())) {
                list.remove(i);
            }
        }
        return ok();
    }

    /** types 1 = goods, 2 = articles ("inspirations"); both read from the catalogue. */
    private JsonArray favorites(JsonObject user, int types) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(user, "favorites")) {
            JsonObject f = e.getAsJsonObject();
            int typeId = num(f, "type_id", 0);
            JsonObject p = products.get(typeId);
            JsonObject a = articles.get(typeId);
            if (num(f, "types", 0) != types) {
                continue;
            } else if (types == 1 && p != null) {
                JsonObject b = productBean(p);
                out.add(obj("id", f.get("id"), "types", 1, "type_id", typeId, "title", str(p, "name"),
                        "price", b.get("now_price"), "cover_url", b.get("cover_url"),
                        "jump_url", b.get("jump_url"), "tags", b.get("tags")));
            } else if (types == 2 && a != null) {
                JsonArray tags = new JsonArray();
                for (JsonElement t : arr(seed, "findTags")) {
                    if (arr(a, "tags").contains(t.getAsJsonObject().get("id"))) {
                        tags.add(t.getAsJsonObject().get("tag_name"));
                    }
                }
                JsonObject b = articleBean(a);
                out.add(obj("id", f.get("id"), "types", 2, "type_id", typeId, "title", str(a, "title"), "price", "",
                        "cover_url", b.get("cover_url"), "jump_url", b.get("jumpUrl"), "tags", tags));
            }
        }
        return out;
    }

    /**
     * del "2" with an id deletes the address; an id updates it (the update path needs one); no id
     * creates one. is_default 2 marks the default (one at most; a sole address is the default).
     */
    private JsonObject saveAddress(JsonObject user, JsonObject q, boolean update) {
        JsonArray list = arr(user, "addresses");
        int id = num(q, "id", 0);
        JsonObject a = null;
        for (JsonElement e : list) {
            if (id != 0 && id(e) == id) {
                a = e.getAsJsonObject();
            }
        }
        boolean delete = "2".equals(str(q, "del"));
        check(a != null || !update && !delete && id == 0, "地址不存在");
        if (delete) {
            list.remove(a);
            return ok();
        }
        for (String k : ADDRESS_FIELDS) {
            check(!str(q, k).trim().isEmpty(), "请填写完整的收货信息");
        }
        check(str(q, "contact_mobile").trim().matches(MOBILE), "请输入正确的手机号");
        if (a == null) {
            a = obj("id", ++nextId, "member_id", num(user, "memberId", 0));
            list.add(a);
        }
        for (String k : ADDRESS_FIELDS) {
            a.addProperty(k, str(q, k).trim());
        }
        boolean isDefault = num(q, "is_default", 1) == 2 || list.size() == 1;
        for (JsonElement e : list) {
            if (isDefault || e == a) {
                e.getAsJsonObject().addProperty("is_default", e == a && isDefault ? 2 : 1);
            }
        }
        return ok();
    }

    /** useStatus 0 = all, 1 unused, 2 used, 3 expired (unused and past end_time counts as expired). */
    private JsonArray coupons(JsonObject user, int useStatus) {
        long now = System.currentTimeMillis() / 1000;
        JsonArray all = arr(user, "coupons");
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject().deepCopy();
            JsonObject t = couponTemplates.get(num(c, "type_id", 0));
            int status = num(c, "use_status", 1) == 1 && c.get("end_time").getAsLong() < now ? 3 : num(c, "use_status", 1);
            if (useStatus == 0 || status == useStatus) {
                obj(c, "user_id", num(user, "memberId", 0), "types", num(t, "types", 0),
                        "description", str(t, "description"), "expired", num(t, "expired", 0),
                        "number", String.valueOf(num(t, "money", 0)), "use_status", status, "hasExpired", status == 3);
                out.add(c);
            }
        }
        return out;
    }

    /** One unused coupon per template and user; each claim takes one off the template's count. */
    private JsonObject giveCoupon(JsonObject user, int couponId) {
        JsonObject t = couponTemplates.get(couponId);
        check(t != null && num(t, "status", 0) == 1, "优惠券不存在或已下架");
        check(num(t, "count", 0) > 0, "优惠券已领完");
        for (JsonElement c : coupons(user, 1)) {
            check(num(c.getAsJsonObject(), "type_id", 0) != couponId, "您已领取过该优惠券");
        }
        arr(user, "coupons").add(newCoupon(t, 1));
        t.addProperty("count", num(t, "count", 0) - 1);
        return ok();
    }

    private JsonObject newCoupon(JsonObject template, int useStatus) {
        long days = num(template, "expired", 30);
        long start = System.currentTimeMillis() / 1000 - (useStatus == 3 ? (days + 1) * 86400 : 0);
        return obj("id", ++nextId, "type_id", id(template), "use_status", useStatus,
                "start_time", start, "end_time", start + days * 86400);
    }

    /**
     * buyJson is a JSON string of [{skuId, number, total_money}]; the total is worked out from the
     * catalogue and must equal totalMoney when that is given. Ordered skus leave the cart.
     */
    private JsonObject createOrder(JsonObject user, JsonObject q) {
        JsonArray items = null;
        try {
            items = GSON.fromJson(str(q, "buyJson"), JsonArray.class);
        } catch (JsonParseException ignored) {
            // answered below
        }
        check(items != null && items.size() > 0, "请选择要购买的商品");
        BigDecimal total = BigDecimal.ZERO;
        Set<Integer> bought = new HashSet<>();
        StringJoiner subIds = new StringJoiner(",");
        for (JsonElement e : items) {
            JsonObject it = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            JsonObject sku = skus.get(num(it, "skuId", 0));
            int count = num(it, "number", 0);
            check(sku != null, "商品不存在");
            check(count > 0, "商品数量不正确");
            check(count <= num(sku, "stock", 0), "库存不足");
            total = total.add(new BigDecimal(str(sku, "price")).multiply(BigDecimal.valueOf(count)));
            bought.add(id(sku));
            subIds.add(String.valueOf(++nextId));
        }
        String given = str(q, "totalMoney").trim();
        check(given.isEmpty() || given.matches("\\d+(\\.\\d+)?") && new BigDecimal(given).compareTo(total) == 0,
                "订单金额有误，请刷新后重试");
        String money = total.setScale(2, RoundingMode.HALF_UP).toPlainString();
        long id = ++nextId;
        JsonObject order = obj("id", id, "order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id,
                "order_sub_ids", subIds.toString(), "user_id", num(user, "memberId", 0), "total_money", money,
                "real_money", money, "out_trade_no", "", "pay_status", "unpaid", "items", items);
        arr(user, "orders").add(order);
        JsonArray cart = arr(user, "cart");
        for (int i = cart.size() - 1; i >= 0; i--) {
            if (bought.contains(num(cart.get(i).getAsJsonObject(), "sku_id", 0))) {
                cart.remove(i);
            }
        }
        return order;
    }

    private static JsonObject findUserOrder(JsonObject user, String key, String value) {
        for (JsonElement e : arr(user, "orders")) {
            if (!value.isEmpty() && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Pay parameters for "alipay", or WeChat's for any other payType, as the app reads them. */
    private JsonObject payOrder(JsonObject user, String payType, String orderSn) {
        JsonObject order = findUserOrder(user, "order_sn", orderSn);
        check(order != null, "订单不存在");
        check(!payType.isEmpty(), "请选择支付方式");
        String tradeNo = "P" + orderSn;
        obj(order, "out_trade_no", tradeNo, "payType", payType);
        JsonObject r = obj("payType", payType, "out_trade_no", tradeNo);
        if ("alipay".equals(payType)) {
            // Unlike Alipay's own order strings, whose sign field is a Base64 RSA2 signature
            // checked against the merchant's key, this one ends in 32 random hex digits, so Alipay
            // would refuse the payment.
            r.add("alipay", obj("sign", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no="
                    + tradeNo + "&total_amount=" + str(order, "real_money") + "&sign_type=RSA2&sign=" + hex(32)));
        } else {
            // Unlike WeChat Pay, where sign is an MD5 or HMAC-SHA256 digest of the other fields
            // and the merchant key, this sign is 32 random uppercase hex digits and matches none
            // of them, so WeChat would refuse the payment.
            r.add("wechat", obj("sign", obj("appid", "wx0000000000000000", "partnerid", "1900000000",
                    "prepayid", "wx" + tradeNo, "noncestr", hex(16), "timestamp", System.currentTimeMillis() / 1000,
                    "package", "Sign=WXPay", "sign", hex(32).toUpperCase())));
        }
        return r;
    }

    /** Nothing is ever paid here, so the order is always reported as waiting for payment. */
    private JsonObject findOrder(JsonObject user, String payType, String tradeNo) {
        JsonObject order = findUserOrder(user, "out_trade_no", tradeNo);
        order = order != null ? order : findUserOrder(user, "order_sn", tradeNo);
        check(order != null, "订单不存在");
        return obj("order", obj("code", "10000", "msg", "Success", "trade_no", "",
                "out_trade_no", str(order, "out_trade_no"), "buyer_logon_id", "",
                "trade_status", "alipay".equals(payType) ? "WAIT_BUYER_PAY" : "NOTPAY",
                "total_amount", str(order, "total_money"), "receipt_amount", "0.00", "point_amount", "0.00",
                "invoice_amount", "0.00", "buyer_pay_amount", "0.00", "buyer_user_id", "", "send_pay_date", ""));
    }

    // ---------------------------------------------------------------- catalogue views

    private static JsonObject firstSku(JsonObject p) {
        return arr(p, "skus").get(0).getAsJsonObject();
    }

    private static String title(JsonObject p, JsonObject sku) {
        return str(p, "name") + " " + str(sku, "spec");
    }

    private static JsonObject detail(JsonObject p, JsonObject sku) {
        return obj("id", id(sku), "product_id", id(p), "cover_url", "{base}/img/p" + id(p) + ".png",
                "thum_url", "{base}/img/p" + id(p) + "_s.png");
    }

    private static JsonObject productBean(JsonObject p) {
        JsonObject sku = firstSku(p);
        JsonObject parent = obj("id", id(p), "product_name", str(p, "name"), "product_features", str(p, "features"),
                "isdiscount", num(p, "isdiscount", 0), "isrecommand", num(p, "isrecommand", 0),
                "isnew", num(p, "isnew", 0), "ishot", num(p, "ishot", 0), "front_fcate", num(p, "fcate", 0),
                "front_scate", num(p, "scate", 0), "series_id", num(p, "series", 0),
                "view_count", num(p, "views", 0), "sales_count", num(p, "sales", 0));
        return obj("id", id(sku), "product_id", id(p), "now_price", str(sku, "price"),
                "cover_url", "{base}/img/p" + id(p) + ".png", "total", num(sku, "stock", 0),
                "sales_count", num(p, "sales", 0), "jump_url", "{base}/pages/product/" + id(p), "tags", arr(p, "tags"),
                "private_spec", str(sku, "spec"), "product_detail_title", title(p, sku),
                "parent", parent, "detail", detail(p, sku));
    }

    private static JsonObject articleBean(JsonObject a) {
        return obj("id", id(a), "title", str(a, "title"), "sub_title", str(a, "sub"),
                "cover_url", "{base}/img/a" + id(a) + ".png", "cate_id", num(a, "cate", 0), "article_status", 1,
                "article_status_name", "已发布", "jumpUrl", "{base}/pages/article/" + id(a));
    }

    // ---------------------------------------------------------------- state

    private synchronized void reset() {
        String file = System.getProperty("backend.seed", "stubs/backend/seed.json");
        try {
            seed = GSON.fromJson(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8),
                    JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read the backend seed " + Paths.get(file).toAbsolutePath(), e);
        }
        version = seed.getAsJsonObject("version");
        for (Map<?, ?> m : new Map<?, ?>[]{products, skus, skuProduct, articles, couponTemplates, users, mobiles, smsCodes}) {
            m.clear();
        }
        nextId = 10000;
        feedback = new JsonArray();
        for (JsonElement e : arr(seed, "products")) {
            products.put(id(e), e.getAsJsonObject());
            for (JsonElement s : arr(e.getAsJsonObject(), "skus")) {
                skus.put(id(s), s.getAsJsonObject());
                skuProduct.put(id(s), e.getAsJsonObject());
            }
        }
        for (JsonElement e : arr(seed, "articles")) {
            articles.put(id(e), e.getAsJsonObject());
        }
        for (JsonElement e : arr(seed, "couponAd")) {
            couponTemplates.put(id(e), e.getAsJsonObject());
        }
        fillCategories(arr(seed, "categories"), 0, "0", 1);
        fillCategories(arr(seed, "seriesList"), 0, "0", 2);
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("users").entrySet()) {
            addUser(e.getKey(), e.getValue().getAsJsonObject());
        }
    }

    /** Completes the category records (SortEntity / Category / SeriesListBean fields). */
    private static void fillCategories(JsonArray list, int parentId, String parentPath, int type) {
        for (int i = 0; i < list.size(); i++) {
            JsonObject c = list.get(i).getAsJsonObject();
            String path = parentPath + "," + id(c);
            obj(c, "parent_id", parentId, "path", path, "ordering", i + 1, "cate_type", type, "cate_status", 1,
                    "cate_url", "{base}/img/c" + id(c) + ".png", "cate_info", str(c, "cate_info"),
                    "create_ats", "2025-01-01 00:00:00", "update_at", "2025-01-01 00:00:00");
            if (c.has("child")) {
                fillCategories(arr(c, "child"), id(c), path, type);
            }
        }
    }

    /** A user from the seed's "users" section, or a new empty one (s = {}) at first sign-up. */
    private JsonObject addUser(String mobile, JsonObject s) {
        int memberId = s.has("memberId") ? num(s, "memberId", 0) : ++nextId;
        JsonObject u = obj("unionid", s.has("unionid") ? str(s, "unionid") : "u" + hex(16), "memberId", memberId,
                "mobile", mobile, "userName", s.has("userName") ? str(s, "userName") : "用户" + mobile.substring(7),
                "avatar", "{base}/img/avatar.png", "cart", new JsonArray(), "favorites", new JsonArray(),
                "addresses", new JsonArray(), "coupons", new JsonArray(), "history", arr(s, "history").deepCopy(),
                "orders", new JsonArray());
        for (JsonElement e : arr(s, "cart")) {
            arr(u, "cart").add(obj(e.getAsJsonObject().deepCopy(), "id", ++nextId));
        }
        if (s.has("favorites")) {
            for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("favorites").entrySet()) {
                for (JsonElement typeId : e.getValue().getAsJsonArray()) {
                    arr(u, "favorites").add(obj("id", FAVORITE_IDS + ++nextId, "types", Integer.parseInt(e.getKey()), "type_id", typeId));
                }
            }
        }
        for (JsonElement e : arr(s, "addresses")) {
            arr(u, "addresses").add(obj(e.getAsJsonObject().deepCopy(), "id", ++nextId, "member_id", memberId));
        }
        for (JsonElement e : arr(s, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            arr(u, "coupons").add(newCoupon(couponTemplates.get(num(c, "couponId", 0)), num(c, "use_status", 1)));
        }
        users.put(str(u, "unionid"), u);
        mobiles.put(mobile, str(u, "unionid"));
        return u;
    }

    // ---------------------------------------------------------------- JSON helpers

    private static void check(boolean ok, String msg) {
        if (!ok) {
            throw new Fail(400, msg);
        }
    }

    private static JsonObject ok() {
        return new JsonObject();
    }

    /** A new object from key, value pairs. */
    private static JsonObject obj(Object... keyValues) {
        return obj(new JsonObject(), keyValues);
    }

    /** Sets key, value pairs on o and returns it. */
    private static JsonObject obj(JsonObject o, Object... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** page counts from 1; pageSize defaults to 30. */
    private static JsonArray page(JsonArray all, JsonObject q) {
        long page = Math.max(1, num(q, "page", 1));
        int size = num(q, "pageSize", 30) > 0 ? num(q, "pageSize", 30) : 30;
        JsonArray out = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get((int) i));
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Numbers may arrive as 5, 5.0 or "5". */
    private static int num(JsonObject o, String key, int def) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e != null && e.isJsonPrimitive() ? new BigDecimal(e.getAsString().trim()).intValue() : def;
        } catch (NumberFormatException x) {
            return def;
        }
    }

    private static int id(JsonElement e) {
        return e != null && e.isJsonObject() ? num(e.getAsJsonObject(), "id", 0) : 0;
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private String hex(int length) {
        StringBuilder s = new StringBuilder();
        while (s.length() < length) {
            s.append(Integer.toHexString(random.nextInt(16)));
        }
        return s.toString();
    }
}
