/*
 * Stand-in for the app's backend, which is not available: one HTTPS server
 * answering the API under /v0.1/ (host mobile-api.buses.test) and the directions endpoint
 * api/directions/json (host maps.buses.test) from its own in-memory data (Seed + the state below).
 * Errors come as the app's ErrorResponse: a JSON list of {title, detail, source: {pointer}}.
 * Standalone: stubs/backend/run.sh; in tests: Backend.start(port, keyStore, password).
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    static final Gson GSON = new Gson();
    /** The app reads the six fraction digits with SimpleDateFormat's SSSSSS, as milliseconds: they are the milliseconds, zero-padded. */
    static final DateTimeFormatter ISO_DT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.'000'SSSZ");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();
    /** Codes "sent" by SMS, by international number ("+79161234567"); the stand-in has no SMS gateway, tests read them here. */
    public static final Map<String, String> SENT_CODES = new HashMap<>();

    /** auth: 0 none, 1 Access-Token optional, 2 required; api: path under /v0.1/ with the app's headers. */
    record Route(String method, Pattern pattern, int auth, boolean api, Handler handler) {}
    interface Handler { Object handle(Call c) throws Exception; }
    record Raw(int status, String type, byte[] body, Map<String, String> headers) {}

    static final List<Route> ROUTES = new ArrayList<>();
    static void api(String method, String regex, int auth, Handler h) {
        ROUTES.add(new Route(method, Pattern.compile("/v0\\.1/" + regex), auth, true, h));
    }
    static void web(String method, String regex, Handler h) { ROUTES.add(new Route(method, Pattern.compile(regex), 0, false, h)); }

    static {
        Trips.routes();
        Booking.routes();
        Accounts.routes();
    }

    // ---- state (guarded by this) ----
    Clock clock = Clock.systemDefaultZone();
    final Map<Long, Accounts.User> users = new LinkedHashMap<>();
    final Map<String, Object[]> sessions = new HashMap<>(); // access token -> {userId, accessExp, refresh, refreshExp}
    final Map<Long, Booking.Order> orders = new LinkedHashMap<>();
    final Map<String, Object[]> phoneCodes = new HashMap<>(); // phone -> {code, sentAt}
    final List<Map<String, Object>> reviews = new ArrayList<>();
    final List<Map<String, Object>> abuses = new ArrayList<>();
    final Map<String, Long> delayed = new HashMap<>(); // ride-detail requests waiting for their data
    final Map<String, String> chatKeys = new HashMap<>();
    long nextId = 100;

    private HttpsServer server;

    Backend() {
        Trips.seedReviews(this);
    }

    long id() { return ++nextId; }
    Instant now() { return clock.instant(); }
    ZonedDateTime now(ZoneId zone) { return ZonedDateTime.now(clock.withZone(zone)); }

    /** Starts a server on the port (0: any free one) with the PKCS12 key store made at build time. */
    public static Backend start(int port, String keyStore, String password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) { ks.load(in, password.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        Backend b = new Backend();
        b.server = HttpsServer.create(new InetSocketAddress(address(new File(keyStore).getParentFile()), port), 0);
        b.server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        b.server.createContext("/", b::exchange);
        b.server.setExecutor(Executors.newFixedThreadPool(4));
        b.server.start();
        return b;
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow(); }

    /** Usage: Backend KEYSTORE PASSWORD [PORT]; serves until killed. */
    /** The address that keys.sh's hosts file (beside the key store) gives the backend's names, else 127.0.0.1. */
    static String address(File dir) throws IOException {
        File hosts = new File(dir, "hosts");
        if (hosts.exists()) {
            for (String line : Files.readAllLines(hosts.toPath())) {
                if (line.contains("mobile-api.buses.test")) return line.trim().split("\\s+")[0];
            }
        }
        return "127.0.0.1";
    }

    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 2 ? Integer.parseInt(args[2]) : 8443, args[0], args[1]);
        System.out.println("Backend stand-in on https://mobile-api.buses.test:" + b.port() + "/v0.1/ and https://maps.buses.test:" + b.port() + "/");
        Thread.currentThread().join();
    }

    // ---- request handling ----

    /** One request: path groups, query, headers, JSON body, the caller (user or guest). */
    final class Call {
        final String method, path;
        final Map<String, String> query = new HashMap<>();
        final Headers headers;
        final String body;
        Matcher m;
        Accounts.User user;
        String guest;

        Call(HttpExchange x, String body) {
            method = x.getRequestMethod();
            path = x.getRequestURI().getPath();
            headers = x.getRequestHeaders();
            this.body = body;
            String raw = x.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }

        Backend b() { return Backend.this; }
        String g(int i) { return m.group(i); }
        int gi(int i) { return Integer.parseInt(m.group(i)); }
        String q(String k) { String v = query.get(k); return v == null || v.isEmpty() ? null : v; }
        String h(String k) { String v = headers.getFirst(k); return v == null || v.isEmpty() ? null : v; }
        String base() { return "https://" + headers.getFirst("Host"); }
        /** Who owns what this caller creates: the user, else the guest cookie or Firebase token. */
        String owner() { return user != null ? "u" + user.id : "g" + guest; }

        JsonElement json() {
            if (body.isBlank()) throw fail(400, "/", "Пустое тело запроса");
            try {
                return JsonParser.parseString(body);
            } catch (RuntimeException e) {
                throw fail(400, "/", "Некорректный JSON");
            }
        }

        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw fail(400, "/", "Ожидается объект");
            return e.getAsJsonObject();
        }

    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private void exchange(HttpExchange x) {
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try (x) {
            Map<String, String> extra = new LinkedHashMap<>();
            try {
                Call c = new Call(x, new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String cookie = c.h("Cookie");
                Matcher gm = cookie == null ? null : Pattern.compile("guest=(\\w+)").matcher(cookie);
                if (gm != null && gm.find()) c.guest = gm.group(1);
                else {
                    c.guest = c.h("Firebase-Token") != null ? hash(c.h("Firebase-Token")).substring(0, 16) : token().substring(0, 16);
                    extra.put("Set-Cookie", "guest=" + c.guest + "; Path=/; Max-Age=31536000; Secure; HttpOnly");
                }
                Object res;
                synchronized (this) { res = dispatch(c); }
                if (res instanceof Raw r) {
                    status = r.status;
                    type = r.type;
                    out = r.body;
                    extra.putAll(r.headers);
                } else if (res == null) {
                    status = 204;
                    out = new byte[0];
                } else {
                    status = 200;
                    out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
                }
            } catch (ApiError e) {
                status = e.status;
                out = GSON.toJson(e.errors).getBytes(StandardCharsets.UTF_8);
                extra.putAll(e.headers);
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                out = GSON.toJson(errors("/", "Внутренняя ошибка сервера")).getBytes(StandardCharsets.UTF_8);
            }
            extra.forEach((k, v) -> x.getResponseHeaders().add(k, v));
            x.getResponseHeaders().set("Content-Type", type);
            x.sendResponseHeaders(status, status == 204 ? -1 : out.length);
            if (status != 204) x.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Object dispatch(Call c) throws Exception {
        boolean pathKnown = false;
        for (Route r : ROUTES) {
            Matcher m = r.pattern.matcher(c.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(c.method)) continue;
            c.m = m;
            if (r.api) checkClient(c);
            if (r.auth > 0) authenticate(c, r.auth == 2);
            return r.handler.handle(c);
        }
        throw pathKnown ? fail(405, "/", "Метод не поддерживается") : fail(404, "/", "Не найдено");
    }

    /** The app sends its platform and version with every API call; too old a version must upgrade (426). */
    private static void checkClient(Call c) {
        if (c.path.contains("/chat/chatra-view/")) return; // opened in a browser
        String type = c.h("Mobile-App-Type"), version = c.h("App-Version");
        if (type == null || version == null) throw fail(400, "/", "Не указаны Mobile-App-Type и App-Version");
        Matcher v = Pattern.compile("(\\d+)").matcher(version);
        if (!v.find() || Integer.parseInt(v.group(1)) < 3) {
            String msg = Base64.getEncoder().encodeToString("Обновите приложение".getBytes(StandardCharsets.UTF_8));
            throw new ApiError(426, errors("/", "Требуется обновление"), Map.of("message", msg));
        }
    }

    /** Access-Token: unknown gives 401, expired gives 419 (the app then forces a refresh). */
    private void authenticate(Call c, boolean required) {
        String token = c.h("Access-Token");
        if (token == null) {
            if (required) throw new ApiError(401, errors("/", "Требуется авторизация"));
            return;
        }
        Object[] s = sessions.get(token);
        if (s == null) throw new ApiError(401, errors("/", "Недействительный токен"));
        if (now().isAfter((Instant) s[1])) throw new ApiError(419, errors("/", "Срок действия токена истёк"));
        c.user = users.get((Long) s[0]);
        if (c.user == null) throw new ApiError(401, errors("/", "Пользователь удалён"));
    }

    // ---- errors ----

    static final class ApiError extends RuntimeException {
        final int status;
        final List<Map<String, Object>> errors;
        final Map<String, String> headers;
        ApiError(int status, List<Map<String, Object>> errors) { this(status, errors, Map.of()); }
        ApiError(int status, List<Map<String, Object>> errors, Map<String, String> headers) {
            super(status + " " + errors, null, false, false);
            this.status = status;
            this.errors = errors;
            this.headers = headers;
        }
    }

    static Map<String, Object> error(String pointer, String title) {
        return m("title", title, "detail", title, "source", m("pointer", pointer));
    }

    static List<Map<String, Object>> errors(String pointer, String title) { return new ArrayList<>(List.of(error(pointer, title))); }

    static ApiError fail(int status, String pointer, String title) { return new ApiError(status, errors(pointer, title)); }

    /** Collects field errors of one request; check() throws them as a 400. */
    static final class Errors {
        final List<Map<String, Object>> list = new ArrayList<>();
        void add(String pointer, String title) { list.add(error(pointer, title)); }
        void check() { if (!list.isEmpty()) throw new ApiError(400, list); }
    }

    // ---- JSON and small helpers ----

    /** A JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> money(long amount, String currency) { return m("amount", amount, "currencyCode", currency); }

    /** The member as a string, null when absent or null. */
    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Integer integer(JsonObject o, String name) {
        try {
            String s = str(o, name);
            return s == null ? null : Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean bool(JsonObject o, String name) { return "true".equals(str(o, name)); }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    static boolean email(String s) { return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}"); }

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return java.util.HexFormat.of().formatHex(b);
    }

    static String hash(String s) {
        try {
            return java.util.HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String isoNow() { return now(ZoneId.of("Europe/Moscow")).format(ISO_DT); }

    static Raw html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        return new Raw(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), Map.of());
    }
}
