// Stand-in for the app's backend (https://api.ceres.example), which can't be had: an HTTP server on
// 127.0.0.1 serving every endpoint of CeresService (/n, needs the login token in Authorization,
// else HTTP 401) and AccountService (/u) in the {code, message, data} envelope, with in-memory
// state. The 3D product's model is a zip (one .glb), served on a port of its own (see files).
// WeChat Pay is billing: orders stay unpaid; only a test's call to markOrderPaid or
// markTransferPaid pays one. Verify codes are printed and readable through lastCode(phone).
// Run: main(port), or new CeresBackend(0) in a test.
package com.dallelix.ceres.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class CeresBackend {
    private static final int PAGE = 10;
    private static final long ORDER_TIMEOUT = 15 * 60, CODE_LIFETIME = 5 * 60;
    private static final int SALE_WAIT = 1, SALE = 2, SALE_OVER = 3;
    private static final int WAIT = 1, CANCEL = 2, PAY = 3, COMPLETE = 6;
    private static final String[] STATUS_NAMES = {"", "待支付", "已取消", "已支付", "已退款", "铸造中", "已完成"};
    private static final String CARNIVAL_TAG = "ceres-carnival-1", SUPPLIER = "Ceres 工作室";
    private static final String TRANSFER_FEE = "1.00", UNIT = "元";

    private static final class User {
        long id; String phone, password, nickName, blockchain, safeKey, realName, idCard; int inviteCode;
        User inviter; String[] address;
    }
    private static final class Product { long id; String name, price; long sellTime; int stock, sold; boolean is3d; }
    private static final class Cowry { long id, createdAt; Product product; User owner; String hash; int number, convert = 1; }
    private static final class Order {
        long id, createdAt, payTime; int status = WAIT; User user; Product product; Cowry cowry; User to;
    }
    private static final class Code { String code; long expires; }
    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
        Fail(String message) { this(0, message); }
    }

    private final HttpServer server;
    // The model zip is served over a plain socket: HttpServer writes header names as "Content-length",
    // and Aria looks up "Content-Length" in the header map of the JVM's HttpURLConnection, which keeps
    // names as sent (an Android device's client folds their case).
    private final ServerSocket files;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<Long, Product> products = new LinkedHashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<Long, Order> transfers = new LinkedHashMap<>();
    private final Map<Long, Cowry> cowries = new LinkedHashMap<>();
    private final byte[] modelZip;
    private String latestVersion = "1.0.0", versionDesc = "";
    private long nextId = 10001;

    /** Starts the server on 127.0.0.1 at the given port (0: any free port). */
    public CeresBackend(int port) throws IOException {
        long now = now();
        product("晨曦 · 数字藏品", "19.90", now - 86400, 1000, 128);
        product("星河 · 数字藏品", "29.90", now + 2 * 3600, 500, 0);
        product("远山 · 数字藏品", "9.90", now - 7 * 86400, 200, 200);
        product("森林 · 3D 数字藏品", "39.90", now - 3600, 300, 12).is3d = true;
        modelZip = zip("forest.glb", CeresBackend.class.getResourceAsStream("/scene/model.glb").readAllBytes());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        files = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread fileThread = new Thread(this::serveFiles, "CeresBackend-files");
        fileThread.setDaemon(true);
        fileThread.start();
    }

    public static void main(String[] args) throws IOException {
        CeresBackend backend = new CeresBackend(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.port());
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        server.stop(0);
        try {
            files.close();
        } catch (IOException ignored) {
        }
    }

    /** The last verify code issued for this phone (register, forget password or safe key), or null. */
    public synchronized String lastCode(String phone) { return lastCodes.get(phone); }

    /** Test only: the WeChat payment of a product order succeeded; the buyer gets the collection. */
    public synchronized void markOrderPaid(long orderId) {
        Order o = unpaid(orders.get(orderId));
        o.status = PAY;
        o.payTime = now();
        Cowry c = new Cowry();
        c.id = nextId++;
        c.product = o.product;
        c.owner = o.user;
        c.createdAt = o.payTime;
        c.hash = "0x" + hex(32);
        c.number = (int) cowries.values().stream().filter(x -> x.product == o.product).count() + 1;
        cowries.put(c.id, c);
    }

    /** Test only: the fee of a present order was paid; the collection moves to the recipient. */
    public synchronized void markTransferPaid(long orderId) {
        Order t = unpaid(transfers.get(orderId));
        t.status = COMPLETE;
        t.payTime = now();
        t.cowry.owner = t.to;
    }

    /** Test only: a newer app version; clients below it are told to update. */
    public synchronized void publishVersion(String version, String description) {
        latestVersion = version;
        versionDesc = description;
    }

    private Order unpaid(Order o) {
        expireOrders();
        if (o == null || o.status != WAIT) throw new IllegalStateException("no unpaid order");
        return o;
    }

    /** Test only: a further product, on sale from now; returns its id. */
    public synchronized long addProduct(String name, String price) {
        product(name, price, now(), 100, 0);
        return products.size();
    }

    private Product product(String name, String price, long sellTime, int stock, int sold) {
        Product p = new Product();
        p.id = products.size() + 1;
        p.name = name;
        p.price = price;
        p.sellTime = sellTime;
        p.stock = stock;
        p.sold = sold;
        products.put(p.id, p);
        return p;
    }

    // region HTTP

    // GET /static/model-<id>.zip answers the model zip, or the part a Range header asks for (Aria
    // downloads in parts when the server takes ranges); anything else 404.
    private void serveFiles() {
        while (!files.isClosed()) {
            try (Socket socket = files.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                String request = in.readLine();
                Matcher range = null;
                for (String line = request; line != null && !line.isEmpty(); line = in.readLine()) {
                    Matcher m = Pattern.compile("(?i)range: *bytes=(\\d+)-(\\d*)").matcher(line);
                    if (m.matches()) range = m;
                }
                boolean found = request != null && request.matches("GET /static/model-\\d+\\.zip HTTP/1\\.[01]");
                int from = found && range != null ? Integer.parseInt(range.group(1)) : 0;
                int to = found && range != null && !range.group(2).isEmpty()
                        ? Math.min(Integer.parseInt(range.group(2)), modelZip.length - 1) : modelZip.length - 1;
                String head = !found ? "404 Not Found" : range == null ? "200 OK"
                        : "206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + modelZip.length;
                byte[] body = found ? Arrays.copyOfRange(modelZip, from, to + 1) : new byte[0];
                OutputStream out = socket.getOutputStream();
                out.write(("HTTP/1.1 " + head + "\r\nContent-Type: application/zip\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
            } catch (IOException | RuntimeException e) {
                // closed by stop(), the client went away, or a range past the end
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/static/") && path.endsWith(".png")) {
            bytes = image(path.contains("carnival") ? 375 : 240, path.contains("carnival") ? 667 : 240, path.hashCode());
            type = "image/png";
        } else {
            Object body;
            try {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement json = text.isBlank() ? null : JsonParser.parseString(text);
                synchronized (this) {
                    body = envelope(1, "", route(path, query(ex.getRequestURI().getRawQuery()),
                            json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(),
                            ex.getRequestHeaders().getFirst("Authorization"), ex.getRequestHeaders().getFirst("appVersion")));
                }
            } catch (Fail f) {
                if (f.code == 401 || f.code == 404) status = f.code;
                body = envelope(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                System.out.println("[CeresBackend] " + path + ": " + e);
                body = envelope(0, "参数错误", null);
            }
            bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String path, Map<String, String> q, JsonObject b, String token, String appVersion) {
        expireOrders();
        final User u = path.startsWith("/n/") ? tokens.get(token) : null;
        if (path.startsWith("/n/") && u == null) throw new Fail(401, "token 失效，请重新登录");
        switch (path) {
            // AccountService
            case "/u/checkUP": return obj("androidLastVersion", latestVersion, "androidForceUpdate", false,
                    "androidURL", baseUrl() + "/static/ceres-" + latestVersion + ".apk", "AndroidNewVersionDesc", versionDesc,
                    "iSAndroidShowUpdateView", compareVersions(appVersion, latestVersion) < 0);
            case "/u/general/info": return obj("serviceContent", "客服微信：ceres-service\n服务时间：每天 9:00-21:00",
                    "service_title", "联系客服");
            case "/u/login": return login(str(b, "Phone"), str(b, "Password"));
            case "/u/register": return register(str(b, "Phone"), str(b, "Password"), str(b, "Code"), (int) num(b, "InviterCode"));
            case "/u/registerCode": {
                String phone = phone(q.get("Phone"));
                if (users.containsKey(phone)) throw new Fail("该手机号已注册");
                return issueCode("register", phone);
            }
            case "/u/forgetPWCode": return issueCode("forget", user(q.get("Phone")).phone);
            case "/u/forgetPW": {
                User user = user(str(b, "Phone"));
                String password = password(str(b, "NewPassword"));
                takeCode("forget", user.phone, str(b, "Code"));
                user.password = password;
                return null;
            }
            case "/u/products": {
                int page = Math.max(1, (int) lng(q, "Page"));
                return obj("products", products.values().stream().skip((long) (page - 1) * PAGE).limit(PAGE)
                        .map(this::productItem).collect(Collectors.toList()), "serverTime", now());
            }
            case "/u/productStatus": {
                Product p = product(q);
                return obj("status", saleStatus(p), "serverTime", now());
            }
            // CeresService
            case "/n/userInfo": return obj("phone", u.phone, "nickName", u.nickName, "address", u.blockchain, "photo", img("avatar"));
            case "/n/appShare": return obj("title", "Ceres 数字藏品", "desc", "邀请你一起收藏数字藏品",
                    "userShareCode", String.valueOf(u.inviteCode), "userShareCodeTitle", "我的邀请码：",
                    "AndroidLink", baseUrl() + "/download/android", "IOSLink", baseUrl() + "/download/ios");
            case "/n/nameAuth": {
                if (u.realName != null) throw new Fail("已完成实名认证");
                String name = str(b, "name"), idCard = str(b, "idCard");
                if (name.isBlank() || !idCard.matches("\\d{17}[\\dXx]")) throw new Fail("姓名或身份证号有误");
                u.realName = name;
                u.idCard = idCard;
                return null;
            }
            case "/n/nameAuthType": return obj("isVerified", u.realName != null);
            case "/n/checkAddress": return obj("has", u.address != null);
            case "/n/getAddress": {
                String[] a = u.address != null ? u.address : new String[6];
                return obj("sheng", a[0], "shi", a[1], "xian", a[2], "site", a[3], "name", a[4], "phone", a[5]);
            }
            case "/n/addAddress": {
                String[] a = {str(b, "Sheng"), str(b, "Shi"), str(b, "Qu"), str(b, "Address"), str(b, "Name"), phone(str(b, "Phone"))};
                if (Arrays.stream(a).anyMatch(String::isBlank)) throw new Fail("请填写完整的收货地址");
                u.address = a;
                return null;
            }
            case "/n/safeKeyCode": return issueCode("safeKey", u.phone);
            case "/n/setSafeKey": {
                String key = str(b, "NewSafeKey");
                if (!key.matches("\\d{6}")) throw new Fail("安全密码须为 6 位数字");
                takeCode("safeKey", u.phone, str(b, "VerifyCode"));
                u.safeKey = key;
                return null;
            }
            case "/n/checkSafeKey": return obj("has", u.safeKey != null);
            case "/n/carnival/status": return obj("carnivalTag", CARNIVAL_TAG, "status", true);
            case "/n/carnival/share":
                carnival(q);
                return obj("userShareUrl", baseUrl() + "/invite?code=" + u.inviteCode, "carnivalBackImgUrl", img("carnival"),
                        "qrCodeWidth", 112, "qrCodeHeight", 420);
            case "/n/carnival/rank": return rank(carnival(q));
            case "/n/carnival/myInvite": {
                List<Object> list = page(users.values().stream().filter(x -> x.inviter == u).collect(Collectors.toList()), carnival(q))
                        .stream().map(x -> obj("name", mask(x.phone), "note1", paid(x) ? "已购买" : "未购买",
                                "note2", paid(x) ? "1" : "0")).collect(Collectors.toList());
                return obj("list", list, "rank_title", "我的邀请", "name_title", "好友", "score_title", "得分");
            }
            case "/n/productInfo": {
                Product p = product(q);
                return obj("info", productInfo(p), "status", saleStatus(p), "serverTime", now());
            }
            case "/n/product/buy": return buy(u, products.get(num(b, "ProductId")));
            case "/n/product/checkBuy": {
                Order o = openOrder(u, product(q));
                return obj("Code", o != null ? 1 : 2, "OrderId", o != null ? o.id : 0);
            }
            case "/n/product/buy/order": {
                Order o = lng(q, "OrderId") > 0 ? own(orders, u, lng(q, "OrderId")) : openOrder(u, product(q));
                if (o == null) throw new Fail("订单不存在");
                return obj("Code", 2, "OrderInfo", orderInfo(o));
            }
            case "/n/order/List": return obj("list", lastIdPage(orders, q, o -> o.user == u, this::orderItem));
            case "/n/order/Info": return orderInfo(own(orders, u, lng(q, "order_id")));
            case "/n/order/pay/wx": return payArgs(own(orders, u, num(b, "order_id")));
            case "/n/order/pay/checkPay": {
                Order o = own(orders, u, lng(q, "order_id"));
                return obj("pay_time", o.payTime, "order_status", o.status, "status_name", STATUS_NAMES[o.status]);
            }
            case "/n/store/List": return obj("list", lastIdPage(cowries, q, c -> c.owner == u, this::cowryItem));
            case "/n/store/Info": return cowryInfo(cowry(u, lng(q, "cowry_id")));
            case "/n/store/convert": {
                Cowry c = cowry(u, num(b, "cowry_id"));
                if (u.address == null) throw new Fail("请先添加收货地址");
                if (c.convert != 1) throw new Fail("该藏品已申请兑换");
                if (openTransfer(c) != null) throw new Fail("该藏品正在转赠中");
                c.convert = 2;
                return null;
            }
            case "/n/transfer/info": {
                Cowry c = cowry(u, lng(q, "cowry_id"));
                return obj("ProductName", c.product.name, "ProductPhoto", img("product-" + c.product.id), "AuthorName", SUPPLIER,
                        "ProductPrice", TRANSFER_FEE, "ProductUnit", UNIT,
                        "DescList", "转赠需支付手续费，支付成功后藏品转入对方账户。", "HashId", c.hash, "ConvertType", c.convert);
            }
            case "/n/transfer/submit": return sendPresent(u, cowry(u, num(b, "cowry_id")), str(b, "safe_key"), str(b, "phone"));
            case "/n/transfer/orderInfo": {
                Order t = own(transfers, u, lng(q, "order_id"));
                return obj("OrderId", t.id, "Status", t.status, "StatusName", STATUS_NAMES[t.status], "to_phone", t.to.phone,
                        "ProductName", t.cowry.product.name, "ProductPhoto", img("product-" + t.cowry.product.id),
                        "store_num", "1", "ProductPrice", TRANSFER_FEE, "ProductUnit", UNIT);
            }
            case "/n/transfer/pay": return payArgs(own(transfers, u, lng(q, "order_id")));
            case "/n/transfer/orderRefresh": {
                Order t = own(transfers, u, lng(q, "order_id"));
                return obj("order_status", t.status, "status_name", STATUS_NAMES[t.status]);
            }
            case "/n/transfer/closeOrder": {
                Order t = own(transfers, u, num(b, "order_id"));
                if (t.status != WAIT) throw new Fail("订单不可取消");
                t.status = CANCEL;
                return null;
            }
            case "/n/transfer/orderList": return obj("list", lastIdPage(transfers, q, t -> t.user == u, t -> obj(
                    "id", t.id, "OrderId", t.id, "Status", t.status, "StatusName", STATUS_NAMES[t.status],
                    "ProductName", t.cowry.product.name, "ProductPhoto", img("product-" + t.cowry.product.id),
                    "AuthorName", SUPPLIER, "ToPhone", t.to.phone, "CowryNum", "1")));
            default: throw new Fail(404, "not found");
        }
    }

    // endregion

    // region accounts and codes

    private Object login(String phone, String password) {
        User u = users.get(phone);
        if (u == null || !u.password.equals(password)) throw new Fail("手机号或密码错误");
        String token = hex(16);
        tokens.put(token, u);
        return obj("token", token, "key", String.valueOf(u.id));
    }

    private Object register(String phone, String password, String code, int inviterCode) {
        phone(phone);
        if (users.containsKey(phone)) throw new Fail("该手机号已注册");
        password(password);
        User inviter = null;
        if (inviterCode != 0) {
            inviter = users.values().stream().filter(x -> x.inviteCode == inviterCode).findFirst()
                    .orElseThrow(() -> new Fail("邀请码不存在"));
        }
        takeCode("register", phone, code);
        User u = new User();
        u.id = nextId++;
        u.phone = phone;
        u.password = password;
        u.nickName = "用户" + phone.substring(7);
        u.blockchain = "0x" + hex(20);
        u.inviteCode = 100000 + users.size() + 1;
        u.inviter = inviter;
        users.put(phone, u);
        return null;
    }

    private Object issueCode(String scene, String phone) {
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.expires = now() + CODE_LIFETIME;
        codes.put(scene + ":" + phone, c);
        lastCodes.put(phone, c.code);
        System.out.println("[CeresBackend] " + scene + " verify code for " + phone + ": " + c.code);
        return null;
    }

    private void takeCode(String scene, String phone, String code) {
        Code c = codes.get(scene + ":" + phone);
        if (c == null || c.expires < now() || !c.code.equals(code)) throw new Fail("验证码错误");
        codes.remove(scene + ":" + phone);
    }

    private User user(String phone) {
        User u = users.get(phone(phone));
        if (u == null) throw new Fail("该手机号未注册");
        return u;
    }

    private static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return phone;
    }

    private static String password(String password) {
        if (password.length() < 8 || password.length() > 15) throw new Fail("密码须为 8-15 位");
        return password;
    }

    // endregion

    // region products, orders, collections, presents

    private Product product(Map<String, String> q) {
        Product p = products.get(lng(q, "ProductId"));
        if (p == null) throw new Fail("商品不存在");
        return p;
    }

    private int saleStatus(Product p) {
        if (now() < p.sellTime) return SALE_WAIT;
        return p.sold >= p.stock ? SALE_OVER : SALE;
    }

    private Object buy(User u, Product p) {
        if (p == null) throw new Fail("商品不存在");
        int status = saleStatus(p);
        if (status != SALE) throw new Fail(status == SALE_WAIT ? "尚未开售" : "已售罄");
        if (openOrder(u, p) != null) throw new Fail("您已购买过该藏品");
        Order o = new Order();
        o.id = nextId++;
        o.user = u;
        o.product = p;
        o.createdAt = now();
        p.sold++;
        orders.put(o.id, o);
        return obj("OrderId", o.id);
    }

    private Order openOrder(User u, Product p) {
        return orders.values().stream().filter(o -> o.user == u && o.product == p && o.status != CANCEL)
                .reduce((a, c) -> c).orElse(null);
    }

    private Order openTransfer(Cowry c) {
        return transfers.values().stream().filter(t -> t.cowry == c && t.status == WAIT).findFirst().orElse(null);
    }

    // Unpaid orders older than ORDER_TIMEOUT are cancelled; a product order gives its piece back.
    private void expireOrders() {
        long now = now();
        for (Map<Long, Order> map : List.of(orders, transfers)) {
            for (Order o : map.values()) {
                if (o.status == WAIT && now > o.createdAt + ORDER_TIMEOUT) {
                    o.status = CANCEL;
                    if (o.cowry == null) o.product.sold--;
                }
            }
        }
    }

    private Object sendPresent(User u, Cowry c, String safeKey, String phone) {
        if (u.safeKey == null) throw new Fail("请先设置安全密码");
        if (!u.safeKey.equals(safeKey)) throw new Fail("安全密码错误");
        User to = user(phone);
        if (to == u) throw new Fail("不能转赠给自己");
        if (c.convert != 1) throw new Fail("已兑换的藏品不能转赠");
        if (openTransfer(c) != null) throw new Fail("该藏品正在转赠中");
        Order t = new Order();
        t.id = nextId++;
        t.user = u;
        t.cowry = c;
        t.to = to;
        t.createdAt = now();
        transfers.put(t.id, t);
        return obj("order_id", t.id);
    }

    private Order own(Map<Long, Order> map, User u, long id) {
        Order o = map.get(id);
        if (o == null || o.user != u) throw new Fail("订单不存在");
        return o;
    }

    private Cowry cowry(User u, long id) {
        Cowry c = cowries.get(id);
        if (c == null || c.owner != u) throw new Fail("藏品不存在");
        return c;
    }

    private Object payArgs(Order o) {
        if (o.status != WAIT) throw new Fail("订单状态不可支付");
        return obj("app_id", "wx-standin", "partner_id", "1900000000", "prepay_id", "prepay-" + o.id,
                "pay_package", "Sign=WXPay", "sign", hex(16), "nonce_str", hex(8), "time_stamp", String.valueOf(now()));
    }

    private Object productItem(Product p) {
        return obj("id", p.id, "product_name", p.name, "placeholder", img("product-" + p.id), "supplier_id", "1",
                "supplier_name", SUPPLIER, "supplier_photo", img("supplier"), "price_string", p.price, "price_unit", UNIT,
                "sell_count", p.sold, "sell_time", p.sellTime, "status", saleStatus(p), "one_category_id", 1);
    }

    private Object productInfo(Product p) {
        return obj("id", p.id, "product_name", p.name, "placeholder", img("product-" + p.id), "supplier_id", 1,
                "supplier_photo", img("supplier"), "supplier_name", SUPPLIER, "price_string", p.price, "price_unit", UNIT,
                "sell_count", p.sold, "sell_time", p.sellTime, "product_desc_image", List.of(img("story-" + p.id)),
                "product_image", List.of(productImage(p)), "product_video", List.of(),
                "buy_notes", "数字藏品为虚拟商品，购买后不支持退换。", "one_category_id", 1, "product_is_3d", p.is3d);
    }

    private Object orderItem(Order o) {
        return obj("id", o.id, "ProductId", o.product.id, "OrderId", o.id, "Status", o.status, "StatusName", STATUS_NAMES[o.status],
                "ProductName", o.product.name, "ProductPhoto", img("product-" + o.product.id), "ProductPrice", o.product.price,
                "ProductPriceUnit", UNIT, "AuthorName", SUPPLIER);
    }

    private Object orderInfo(Order o) {
        return obj("ProductId", o.product.id, "OrderId", o.id, "UserId", o.user.id, "Status", o.status,
                "StatusName", STATUS_NAMES[o.status], "ProductName", o.product.name, "ProductPhoto", img("product-" + o.product.id),
                "ProductPrice", o.product.price, "ProductUnit", UNIT, "PayType", 2, "PayTime", o.payTime, "Create_At", o.createdAt,
                "Count", 1, "OrderTimeOut", o.status == WAIT ? Math.max(0, o.createdAt + ORDER_TIMEOUT - now()) : 0,
                "AuthorName", SUPPLIER);
    }

    private Object cowryItem(Cowry c) {
        return obj("id", c.id, "cowry_id", c.id, "product_name", c.product.name, "product_cover", img("product-" + c.product.id),
                "supplier_name", SUPPLIER, "meta_name", metaName(c));
    }

    private Object cowryInfo(Cowry c) {
        return obj("user_id", c.owner.id, "product_id", c.product.id, "product_name", c.product.name,
                "product_image", productImage(c.product), "supplier_id", 1, "supplier_name", SUPPLIER, "hash_id", c.hash,
                "meta_name", metaName(c), "meta_content", c.product.name + "，由" + SUPPLIER + "发行。",
                "contract_id", String.format("0x%040x", c.product.id), "block_name", "Ceres Chain", "create_time", c.createdAt,
                "store_is_convert", true, "store_convert_type", c.convert, "product_is_3d", c.product.is3d);
    }

    // A 3D product's image field holds its model zip.
    private String productImage(Product p) {
        return p.is3d ? "http://127.0.0.1:" + files.getLocalPort() + "/static/model-" + p.id + ".zip" : img("product-" + p.id);
    }

    private static String metaName(Cowry c) {
        return String.format("#%04d/%d", c.number, c.product.stock);
    }

    // endregion

    // region carnival

    private int carnival(Map<String, String> q) {
        if (!CARNIVAL_TAG.equals(q.get("carnival_tag"))) throw new Fail("活动不存在");
        return Math.max(1, (int) lng(q, "page"));
    }

    // A user's score: the invited users who have paid an order.
    private int score(User u) {
        return (int) users.values().stream().filter(x -> x.inviter == u && paid(x)).count();
    }

    private boolean paid(User u) {
        return orders.values().stream().anyMatch(o -> o.user == u && o.status == PAY);
    }

    private Object rank(int page) {
        List<User> ranked = new ArrayList<>(users.values());
        ranked.sort(Comparator.comparingInt(this::score).reversed());
        List<Object> list = new ArrayList<>();
        int index = (page - 1) * PAGE;
        for (User x : page(ranked, page)) {
            list.add(obj("rank_index", ++index, "name", mask(x.phone), "score", String.valueOf(score(x))));
        }
        return obj("list", list, "update_time", "更新于 " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()),
                "rank_title", "邀请排行榜", "name_title", "用户", "score_title", "邀请购买人数");
    }

    // endregion

    // region helpers

    private static <T> List<T> page(List<T> list, int page) {
        return list.stream().skip((long) (page - 1) * PAGE).limit(PAGE).collect(Collectors.toList());
    }

    // Lists page by last_id: newest first, ids below the smallest one shown (-1: the first page).
    private static <T> List<Object> lastIdPage(Map<Long, T> map, Map<String, String> q, Predicate<T> mine,
                                               Function<T, Object> item) {
        long lastId = lng(q, "last_id");
        List<Long> ids = map.entrySet().stream().filter(e -> mine.test(e.getValue()) && (lastId <= 0 || e.getKey() < lastId))
                .map(Map.Entry::getKey).sorted(Comparator.reverseOrder()).limit(PAGE).collect(Collectors.toList());
        return ids.stream().map(id -> item.apply(map.get(id))).collect(Collectors.toList());
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        return obj("code", code, "message", message, "data", data);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static long lng(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static String mask(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private String img(String name) {
        return baseUrl() + "/static/" + name + ".png";
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // A plain image in a colour of its own for each name, for the image URLs above.
    private static byte[] image(int width, int height, int seed) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), 0x404040 | (seed & 0xbfbfbf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] zip(String name, byte[] content) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(content);
        }
        return out.toByteArray();
    }

    // endregion
}
