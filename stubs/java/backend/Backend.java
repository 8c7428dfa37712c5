/*
 * Replaces the app's backend, which can't be had: an HTTP server on 127.0.0.1 (a free port) with
 * its state in memory (Store), answering the endpoints the app calls in the envelope its models
 * read (errcode, errmsg, timestamp, data). Each area adds a class XxxApi in this package with a
 * static register() that declares its endpoints with on(...) and sets its own tables anew; start()
 * finds and calls them all. A handler returns the data, or throws Fail with the errcode the app
 * checks.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {

    /** One endpoint: returns the data of a successful answer, or throws Fail. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A refused request: the errcode and errmsg the app reads. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    /** Handlers that write their own answer for every path under a prefix (e.g. FileApi's files). */
    private static final Map<String, com.sun.net.httpserver.HttpHandler> PREFIXES = new LinkedHashMap<>();
    /** What areas add to the user as GET /api/v1/user/me shows it (counts of groups, follows...). */
    static final List<java.util.function.BiConsumer<Store.User, Map<String, Object>>> USER_VIEW = new ArrayList<>();
    static Store store = new Store();
    private static HttpServer server;
    private static ExecutorService pool;
    private static long clockOffset;
    private static int port;

    private Backend() {
    }

    /**
     * Starts the server with fresh state and returns its base URL, ending in "/". Called again,
     * it only resets the state. A restart after stop() takes the same port when it is free, so an
     * app that keeps its base URL still reaches it.
     */
    public static synchronized String start() throws java.io.IOException {
        store = new Store();
        clockOffset = 0;
        ROUTES.clear();
        PREFIXES.clear();
        USER_VIEW.clear();
        registerAreas();
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (java.net.BindException e) {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            }
            port = server.getAddress().getPort();
            server.createContext("/", Backend::serve);
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(pool);
            // started from a daemon thread, whose daemon status the dispatcher thread inherits,
            // so that a forgotten stop() doesn't keep the JVM alive
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return url();
    }

    /**
     * Calls the static register() of every class of this package whose name ends in "Api"
     * (SessionApi, StartApi, and each area's handler file), in name order.
     */
    private static void registerAreas() throws java.io.IOException {
        List<String> names = new ArrayList<>();
        try {
            java.io.File dir = new java.io.File(Backend.class.getResource("Backend.class").toURI()).getParentFile();
            for (String f : dir.list()) {
                if (f.endsWith("Api.class")) {
                    names.add(f.substring(0, f.length() - 6));
                }
            }
            java.util.Collections.sort(names);
            for (String name : names) {
                java.lang.reflect.Method m = Class.forName("backend." + name).getDeclaredMethod("register");
                m.setAccessible(true);
                m.invoke(null);
            }
        } catch (ReflectiveOperationException | java.net.URISyntaxException | IllegalArgumentException e) {
            throw new java.io.IOException("registering the endpoints of " + names, e);
        }
    }

    public static synchronized String url() {
        return server == null ? null : "http://127.0.0.1:" + port + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    /** The last text message "sent" to the phone, as the phone would show it; null if none. */
    public static synchronized String lastSms(String phone) {
        List<String> inbox = store.sms.get(phone);
        return inbox == null || inbox.isEmpty() ? null : inbox.get(inbox.size() - 1);
    }

    /** Publishes a new Android app version, as an operator would. */
    public static synchronized void publishVersion(int version, String name, String content, boolean force) {
        StartApi.publishVersion(version, name, content, force);
    }

    /** Sets one value of the app config under group_key/tag_key (e.g. "spam/default"), as an operator would. */
    public static synchronized void config(String key, String name, Object value) {
        store.config.get(key).put(name, value);
    }

    /** Moves the server's clock on, e.g. past a token's or a code's lifetime. */
    public static synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    static long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** An answer whose fields stand beside errcode at the top of the envelope (e.g. imInfo). */
    public static final class Top extends LinkedHashMap<String, Object> {
    }

    /** Registers an endpoint; paths are matched without their leading and trailing slashes. */
    static void on(String method, String path, Handler handler) {
        ROUTES.put(method + " " + trim(path), handler);
    }

    /** Registers a handler answering, with its own status, headers and body, every path under prefix. */
    static void onPrefix(String prefix, com.sun.net.httpserver.HttpHandler handler) {
        PREFIXES.put(prefix, handler);
    }

    private static String trim(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    private static void serve(HttpExchange ex) throws java.io.IOException {
        for (Map.Entry<String, com.sun.net.httpserver.HttpHandler> e : PREFIXES.entrySet()) {
            if (ex.getRequestURI().getPath().startsWith(e.getKey())) {
                synchronized (Backend.class) {
                    e.getValue().handle(ex);
                }
                return;
            }
        }
        int status = 200;
        Map<String, Object> body = new LinkedHashMap<>();
        try {
            Req req = new Req(ex);
            Handler handler = ROUTES.get(ex.getRequestMethod() + " " + trim(req.path));
            if (handler == null) {
                status = 404;
                System.err.println("backend: no endpoint " + ex.getRequestMethod() + " " + req.path);
                envelope(body, 404, "not found", null);
            } else {
                synchronized (Backend.class) {
                    try {
                        Object out = handler.handle(req);
                        envelope(body, 0, "ok", out instanceof Top ? null : out);
                        if (out instanceof Top) {
                            body.putAll((Top) out);
                        }
                    } catch (Fail f) {
                        envelope(body, f.code, f.getMessage(), null);
                    }
                }
            }
        } catch (Exception e) {
            status = 500;
            envelope(body, 500, String.valueOf(e), null);
        }
        byte[] out;
        try {
            out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            body.clear();
            envelope(body, 500, String.valueOf(e), null);
            out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The envelope both model families read: errcode/errmsg and the Kotlin errorcode/errormsg. */
    private static void envelope(Map<String, Object> body, int code, String msg, Object data) {
        body.put("errcode", code);
        body.put("errmsg", msg);
        body.put("errorcode", code);
        body.put("errormsg", msg);
        body.put("timestamp", now() / 1000);
        body.put("data", data);
    }

    /** A request: query and form fields, cookies, and the signed-in user. */
    public static final class Req {
        public final String method;
        public final String path;
        final Map<String, String> params = new HashMap<>();
        final List<Map<String, String>> cookies = new ArrayList<>();
        final byte[] raw;
        final HttpExchange ex;

        Req(HttpExchange ex) throws java.io.IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                raw = buf.toByteArray();
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(raw, StandardCharsets.UTF_8), params);
            }
            parse(ex.getRequestURI().getRawQuery(), params);
            List<String> headers = ex.getRequestHeaders().get("Cookie");
            if (headers != null) {
                for (String header : headers) {
                    Map<String, String> c = new HashMap<>();
                    for (String part : header.split(";")) {
                        int eq = part.indexOf('=');
                        if (eq > 0) {
                            c.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                        }
                    }
                    cookies.add(c);
                }
            }
        }

        private static void parse(String s, Map<String, String> into) throws java.io.IOException {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.putIfAbsent(k, v);
            }
        }

        /** A form or query field, "" when absent. */
        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** A field that must be there, else 20013 (validation error). */
        public String need(String name) {
            String v = p(name).trim();
            if (v.isEmpty()) {
                throw new Fail(20013, name + " is required");
            }
            return v;
        }

        public int num(String name, int dflt) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        /**
         * The user whose access_token the Cookie carries. 20003 without a token, 40001 when it has
         * expired (the app refreshes it), 20092 when it is unknown or revoked (the app logs out).
         */
        public Store.User user() {
            int code = 20003;
            for (Map<String, String> c : cookies) {
                String token = c.get("access_token");
                if (token == null || token.isEmpty()) {
                    continue;
                }
                Store.Session s = store.access.get(token);
                String uid = c.get("uid");
                if (s == null || (uid != null && !uid.isEmpty() && !uid.equals(String.valueOf(s.uid)))) {
                    code = Math.max(code, 20092);
                } else if (s.expires <= now()) {
                    code = 40001;
                } else {
                    return store.users.get(s.uid);
                }
            }
            throw new Fail(code, code == 40001 ? "token expired" : code == 20092 ? "token error" : "token missing");
        }

        public String cookie(String name) {
            for (Map<String, String> c : cookies) {
                if (c.containsKey(name)) {
                    return c.get(name);
                }
            }
            return "";
        }
    }
}
