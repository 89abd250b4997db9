// Stand-in for the app's backend, written from the app's calls: the one router, request parsing and reply helpers.
package gr.fenvomex.replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Router implements HttpHandler {
    /** Route levels: no bearer, any app bearer (guest or user), a logged-in user, a payment-provider bearer. */
    static final int OPEN = 0, CLIENT = 1, USER = 2, VIVA = 3;

    interface H { Object run(Req r) throws Exception; }

    /** A non-JSON or non-200 reply. */
    static final class Resp {
        final int code; final String type, body, location;
        Resp(int code, String type, String body, String location) { this.code = code; this.type = type; this.body = body; this.location = location; }
    }

    static final class Req {
        final State st; final String method, path; String param;
        final Map<String, String> q = new HashMap<>();
        final String auth, raw;
        State.Session s; State.User u;

        Req(HttpExchange x, State st) throws IOException {
            this.st = st;
            method = x.getRequestMethod().toUpperCase();
            path = x.getRequestURI().getPath().trim().replaceAll("/+$", "");
            auth = x.getRequestHeaders().getFirst("Authorization");
            raw = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            parse(x.getRequestURI().getRawQuery());
            String ct = x.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) parse(raw);
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
                q.putIfAbsent(k.toLowerCase(), v);
            }
        }

        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        String s(String k) { String v = q.get(k.toLowerCase()); return v == null || v.isEmpty() ? null : v; }
        int i(String k, int def) { try { return Integer.parseInt(s(k)); } catch (Exception e) { return def; } }
        Double d(String k) { try { return Double.valueOf(s(k)); } catch (Exception e) { return null; } }
        boolean b(String k) { return "true".equalsIgnoreCase(s(k)); }
        JsonObject body() { JsonElement e = json(); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
        JsonArray array() { JsonElement e = json(); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
        private JsonElement json() { try { return raw.isBlank() ? null : JsonParser.parseString(raw); } catch (Exception e) { return null; } }
        String bearer() { return auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null; }
    }

    final State st;
    private final Map<String, Object[]> routes = new HashMap<>();

    Router(State st) { this.st = st; }

    /** Paths are matched case-insensitively; a trailing "/*" takes the last segment as {@link Req#param}. */
    void add(String method, String path, int level, H h) { routes.put(method + " " + path.toLowerCase(), new Object[]{h, level}); }

    @Override
    public void handle(HttpExchange x) throws IOException {
        try {
            Req r = new Req(x, st);
            String key = r.method + " " + r.path.toLowerCase();
            Object[] route = routes.get(key);
            if (route == null && key.lastIndexOf('/') > 0) {
                route = routes.get(key.substring(0, key.lastIndexOf('/')) + "/*");
                r.param = r.path.substring(r.path.lastIndexOf('/') + 1);
            }
            Object out;
            if (st.down) out = new Resp(503, "application/json", "{\"success\":false,\"message\":\"Unavailable\"}", null);
            else if (route == null) out = new Resp(404, "application/json", "{\"success\":false,\"message\":\"Not found\"}", null);
            else synchronized (st) { out = run(r, (H) route[0], (int) route[1]); }
            send(x, out);
        } catch (Exception e) {
            e.printStackTrace();
            send(x, new Resp(500, "application/json", st.gson.toJson(fail("Server error: " + e)), null));
        } finally {
            x.close();
        }
    }

    private Object run(Req r, H h, int level) throws Exception {
        if (level == VIVA) {
            if (!st.vivaTokens.containsKey(r.bearer()) || st.vivaTokens.get(r.bearer()) < st.now()) return unauthorized();
        } else {
            r.s = st.session(r.bearer());
            if (level >= CLIENT && r.s == null) return unauthorized();
            r.u = r.s == null ? null : r.s.user;
            if (level == USER && r.u == null) return fail("Please log in first.");
        }
        return h.run(r);
    }

    private static Resp unauthorized() { return new Resp(401, "application/json", "{\"error\":\"invalid_token\"}", null); }

    private void send(HttpExchange x, Object out) throws IOException {
        Resp p = out instanceof Resp ? (Resp) out : new Resp(200, "application/json", st.gson.toJson(out), null);
        x.getResponseHeaders().set("Content-Type", p.type + "; charset=utf-8");
        if (p.location != null) x.getResponseHeaders().set("Location", p.location);
        if (p.code == 401) x.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        byte[] b = p.body.getBytes(StandardCharsets.UTF_8);
        x.sendResponseHeaders(p.code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream o = x.getResponseBody()) { o.write(b); }
    }

    // ---- reply helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object response) { return m("success", true, "errorMessages", List.of(), "response", response); }

    static Map<String, Object> ok() { return ok(null); }

    static Map<String, Object> fail(String msg) { return fail(msg, null); }

    static Map<String, Object> fail(String msg, Object response) {
        return m("success", false, "errorMessages", List.of(m("errorCode", "0", "message", msg)), "response", response);
    }

    /** The paged-list shape the app reads everywhere: pages start at 1. */
    static Map<String, Object> page(List<?> all, int pg, int size) {
        pg = Math.max(pg, 1);
        int from = Math.min((pg - 1) * size, all.size()), to = Math.min(from + size, all.size());
        boolean more = to < all.size();
        return m("pagedList", new ArrayList<>(all.subList(from, to)), "pageSize", size, "itemsCount", to - from,
                "currentPage", pg, "nextPage", more ? pg + 1 : pg, "hasNextPage", more, "totalItemsCount", all.size());
    }

    static Resp html(int code, String title, String body) {
        return new Resp(code, "text/html", "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>", null);
    }

    static Resp redirect(String location) { return new Resp(303, "text/html", "", location); }

    static String esc(Object o) {
        return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static List<String> strings(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) l.add(x.getAsString());
        return l;
    }

    static String str(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
}
