// Stands in for the app's back end, the server behind network/api/ApiService.kt (and the H5 pages
// and the article-content host it names), which can't be had. A small HTTP server on 127.0.0.1 at a
// port chosen at start; every answer is computed from the request, the server's own state (Store)
// and the data files it ships (Content).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start()} (the shared instance; returns the base URL, ending in "/"), or
 * {@code new BackendServer().open()} for a private one. Point the app's API host
 * (YouthApiServiceConfig) at {@link #url()}.
 */
public final class BackendServer {

    /** What a route returns: the object written as JSON, or a raw body. */
    public interface Route {
        Object answer(Req req) throws Exception;
    }

    /** A body written as is. */
    public static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        public Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static BackendServer shared;

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();
    private final Store store;
    private final Content content;
    private HttpServer http;
    private ExecutorService pool;
    private String url;

    public BackendServer() {
        content = new Content();
        store = new Store(content);
        StartRoutes.register(this);
        FeedRoutes.register(this);
        TaskRoutes.register(this);
        WalletRoutes.register(this);
        WallRoutes.register(this);
        Pages.register(this);
        UserRoutes.register(this);
    }

    /** Starts the shared server (once) and returns its base URL, e.g. "http://127.0.0.1:40123/". */
    public static synchronized String start() {
        if (shared == null) {
            shared = new BackendServer().open();
        }
        return shared.url;
    }

    /**
     * Starts the shared server and points the app at it: sets the app's host settings (system
     * properties youth.api.host and youth.content.host, read by YouthApiServiceConfig) to its URL.
     * Returns the base URL. Set them before ApiService.instance is first read.
     */
    public static synchronized String startForApp() {
        String base = start();
        String host = base.substring(0, base.length() - 1);
        System.setProperty("youth.api.host", host);
        System.setProperty("youth.content.host", host);
        return base;
    }

    /** Stops the shared server; the next start() begins with fresh state. */
    public static synchronized void stop() {
        if (shared != null) {
            shared.close();
            shared = null;
        }
    }

    /** The shared server, started if needed. */
    public static synchronized BackendServer get() {
        start();
        return shared;
    }

    public synchronized BackendServer open() {
        if (http != null) {
            return this;
        }
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend could not listen", e);
        }
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        content.setBase(url);
        return this;
    }

    public synchronized void close() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** Base URL ending in "/". */
    public String url() {
        return url;
    }

    public Store store() {
        return store;
    }

    public Content content() {
        return content;
    }

    /** A route open to any caller. Paths are matched without a leading "/" and ignoring case. */
    void on(String path, Route route) {
        routes.put(key(path), route);
    }

    /** A route for every path under a prefix (pages, images). */
    void onPrefix(String prefix, Route route) {
        prefixes.put(key(prefix), route);
    }

    /** A route that needs a logged-in user: others get "not logged in" (or 199998 when replaced). */
    void onUser(String path, Route route) {
        on(path, route);
        needsLogin.put(key(path), true);
    }

    static String key(String path) {
        String p = path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p.toLowerCase(Locale.ROOT);
    }

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req req = Req.parse(ex, url);
            Route route = routes.get(key(req.path));
            if (route == null) {
                String best = "";
                for (Map.Entry<String, Route> p : prefixes.entrySet()) {
                    if (key(req.path).startsWith(p.getKey()) && p.getKey().length() > best.length()) {
                        best = p.getKey();
                        route = p.getValue();
                    }
                }
            }
            if (route == null) {
                out = new Raw(404, "application/json", GSON.toJson(fail(404, "no such endpoint: " + req.path))
                        .getBytes(StandardCharsets.UTF_8));
            } else {
                synchronized (store) {
                    out = gate(req, key(req.path));
                    if (out == null) {
                        out = route.answer(req);
                    }
                }
            }
        } catch (Exception e) {
            out = new Raw(500, "application/json", GSON.toJson(fail(500, String.valueOf(e)))
                    .getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(200, "application/json;charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        if (raw.body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(raw.body);
            }
        }
        ex.close();
    }

    /** The checks every API call passes first: a banned device, a replaced or missing login. */
    private Object gate(Req req, String key) {
        if (key.startsWith("h5/") || key.startsWith("img/") || key.startsWith("media/")) {
            return null;
        }
        String androidId = req.get("androidid");
        if (!androidId.isEmpty()) {
            store.seeDevice(androidId);
        }
        if (store.deviceBanned()) {
            return fail(199999, "该设备已被封禁");
        }
        if (Boolean.TRUE.equals(needsLogin.get(key))) {
            if (store.loginReplaced()) {
                return fail(199998, "您的账号已在其他设备登录");
            }
            if (store.user() == null) {
                return fail(200001, "请先登录");
            }
        }
        return null;
    }

    // ---- the response envelope (model.BaseResponseModel: success, error_code, message, items, score)

    static Map<String, Object> ok(Object items) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("error_code", 0);
        m.put("message", "");
        m.put("items", items);
        return m;
    }

    static Map<String, Object> ok(Object items, int score) {
        Map<String, Object> m = ok(items);
        m.put("score", score);
        return m;
    }

    static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("error_code", code);
        m.put("message", message);
        m.put("items", null);
        return m;
    }
}
