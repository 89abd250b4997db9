// Stand-in for the app's backend, written from the app's calls: everything the server remembers, plus seed data.
package gr.fenvomex.replacement;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static gr.fenvomex.replacement.Router.m;
import static gr.fenvomex.replacement.Router.str;

final class State {
    static final long TOKEN_SECONDS = 3600;

    final Gson gson = new Gson();
    final JsonObject catalog = load("catalog"), geo = load("geo"), content = load("content");
    final JsonArray stores = load("stores").getAsJsonArray("stores");
    final Map<Long, JsonObject> products = new LinkedHashMap<>();
    /** sku (product or variant) → product; option sku → option. */
    final Map<String, JsonObject> bySku = new HashMap<>(), options = new HashMap<>();
    long offset;
    volatile boolean down;
    private int seq = 1000;
    private final SecureRandom rnd = new SecureRandom();

    final Map<String, Token> access = new HashMap<>();
    final Map<String, Session> refresh = new HashMap<>();
    final Map<String, Long> vivaTokens = new HashMap<>();
    /** Last code "sent" to a phone or e-mail (OTP, reset token): nothing really leaves the server. */
    final Map<String, String> outbox = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, User> resets = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Object> submissions = new ArrayList<>();
    final Map<String, Map<String, String>> charges = new HashMap<>(), cardTokens = new HashMap<>(), transactions = new HashMap<>();

    State() {
        for (JsonElement e : catalog.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            products.put(p.get("id").getAsLong(), p);
            bySku.put(str(p, "sku"), p);
            for (JsonElement v : arr(p, "variants")) bySku.put(str(v.getAsJsonObject(), "sku"), p);
            for (JsonElement g : arr(p, "extras"))
                for (JsonElement x : arr(g.getAsJsonObject(), "extras"))
                    for (JsonElement o : arr(x.getAsJsonObject(), "options")) options.put(str(o.getAsJsonObject(), "sku"), o.getAsJsonObject());
        }
        for (JsonElement e : load("users").getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.phone = phone(str(o, "phone")); u.email = str(o, "email"); u.password = str(o, "password");
            u.first = str(o, "firstName"); u.last = str(o, "lastName");
            u.loyalty = o.get("loyalty").getAsBoolean(); u.online = o.get("online").getAsBoolean();
            u.migrated = o.get("migrated").getAsBoolean(); u.verified = !u.migrated;
            add(u);
            earn(u, o.get("points").getAsInt(), "Welcome points");
        }
    }

    private static JsonObject load(String name) {
        try (InputStreamReader r = new InputStreamReader(State.class.getResourceAsStream("/seed/" + name + ".json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) { throw new IllegalStateException("seed " + name, e); }
    }

    static JsonArray arr(JsonObject o, String k) { return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray(); }

    long now() { return System.currentTimeMillis() + offset; }
    int next() { return ++seq; }
    String token() { byte[] b = new byte[24]; rnd.nextBytes(b); return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b); }
    String digits(int n) { StringBuilder s = new StringBuilder(); for (int i = 0; i < n; i++) s.append(rnd.nextInt(10)); return s.toString(); }
    String date(long t) { return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date(t)); }
    LocalDateTime local() { return LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault()); }

    /** Digits only, last 10 kept: "+30 6900000001", "00306900000001" and "6900000001" are one phone. */
    static String phone(String p) {
        if (p == null) return null;
        String d = p.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    /** Key of the outbox and the OTP table: a lower-case e-mail or a normalised phone. */
    static String key(String phoneOrEmail) { return phoneOrEmail == null ? "" : phoneOrEmail.contains("@") ? phoneOrEmail.trim().toLowerCase() : phone(phoneOrEmail); }

    // ---- sessions and tokens ----

    static final class Session { User user; final Bag bag = new Bag(); int lang = 1; Bag bag() { return user != null ? user.bag : bag; } }
    static final class Token { final Session s; final long exp; Token(Session s, long exp) { this.s = s; this.exp = exp; } }

    Session session(String bearer) {
        Token t = bearer == null ? null : access.get(bearer);
        return t == null || t.exp < now() || t.s.user != null && t.s.user.deleted ? null : t.s;
    }

    Map<String, Object> issue(Session s) {
        String a = token(), r = token();
        access.put(a, new Token(s, now() + TOKEN_SECONDS * 1000));
        refresh.put(r, s);
        return m("access_token", a, "token_type", "bearer", "expires_in", TOKEN_SECONDS, "refresh_token", r, "success", true, "errorMessages", List.of());
    }

    // ---- users ----

    static final class User {
        long id; String phone, phoneCode = "+30", email, password, first, last, birthday, salutation;
        int sex, lang = 1;
        boolean loyalty, online = true, migrated, verified = true, allowEmail, allowSms, allowViber, allowPush, badge, deleted;
        final List<Integer> personnas = new ArrayList<>();
        final List<Map<String, Object>> external = new ArrayList<>();
        final List<Address> addresses = new ArrayList<>();
        final Set<Integer> favStores = new LinkedHashSet<>();
        final List<Map<String, Object>> favProducts = new ArrayList<>();
        final List<Map<String, Object>> cards = new ArrayList<>();
        final List<Object[]> ledger = new ArrayList<>(); // {time, points, action}
        final List<Coupon> coupons = new ArrayList<>();
        final Map<Integer, List<Integer>> storeHistory = new HashMap<>();
        final Bag bag = new Bag();
    }

    User add(User u) { u.id = next(); users.add(u); return u; }

    User byLogin(String phoneOrEmail) {
        if (phoneOrEmail == null || phoneOrEmail.isBlank()) return null;
        String k = key(phoneOrEmail);
        for (User u : users) if (!u.deleted && (k.equals(u.phone) || u.email != null && k.equalsIgnoreCase(u.email))) return u;
        return null;
    }

    User byProvider(String providerId) {
        for (User u : users) for (Map<String, Object> e : u.external) if (!u.deleted && e.get("ProviderId").equals(providerId)) return u;
        return null;
    }

    String status(User u) {
        if (u == null) return "NewUser";
        if (u.migrated && !u.verified) return "MigratedUser";
        if (!u.online) return "LoyaltyMemberOnly";
        return u.loyalty ? "Premium" : "BasicUser";
    }

    int points(User u) { int p = 0; for (Object[] e : u.ledger) p += (int) e[1]; return p; }

    /** Adds points to a loyalty member, who then gets, once each, every seeded reward whose threshold the balance reaches. */
    void earn(User u, int points, String action) {
        if (!u.loyalty) return;
        if (points != 0) u.ledger.add(new Object[]{now(), points, action});
        for (JsonElement e : content.getAsJsonArray("rewards")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("points").getAsInt() <= points(u) && u.coupons.stream().noneMatch(c -> c.def == r)) grant(u, r);
        }
    }

    void grant(User u, JsonObject def) {
        Coupon c = new Coupon();
        c.def = def; c.code = "GC" + next() + digits(3); c.from = now(); c.to = now() + 30L * 86400_000;
        u.coupons.add(c);
    }

    static final class Coupon {
        JsonObject def; String code, order; long from, to;
        boolean valid(long now) { return order == null && now < to; }
        double discount(double subtotal) {
            if (subtotal < def.get("minimumOrderValue").getAsDouble()) return 0;
            double n = def.get("discountNumber").getAsDouble();
            return Math.min(subtotal, def.get("couponType").getAsInt() == 2 ? Math.round(subtotal * n) / 100.0 : n);
        }
    }

    Coupon coupon(User u, String code) {
        for (Coupon c : u == null ? List.<Coupon>of() : u.coupons) if (c.code.equalsIgnoreCase(code)) return c;
        return null;
    }

    // ---- one-time codes ----

    static final class Otp { String code; long sent, expires, verified; int tries; }

    // ---- delivery state and cart ----

    static final class Address {
        int id = -1, storedId = -1, title; Double lat, lng;
        String street, number, zip, county, state, country, region, special, comments, suggestion, floor, bell, phone, first, last;
        String friendly() { return street + " " + number + ", " + county + " " + zip; }
    }

    static final class Bag {
        int method = -1, lines;
        Address address, temp;
        final Map<Integer, Integer> store = new HashMap<>();
        final List<Line> cart = new ArrayList<>();
        final List<String> coupons = new ArrayList<>();
    }

    static final class Line {
        String id, sku, offer; int qty = 1;
        List<String> extras = new ArrayList<>(), side = new ArrayList<>(), remove = new ArrayList<>();
        final List<Line> combo = new ArrayList<>();
        int position;
    }

    // ---- orders ----

    static final class Order {
        String number, coupon, payment, desc; User user; long placed, rated; int method, store, points;
        Address address; List<Line> lines; double sub, discount, total; boolean quick;
        final Map<String, String> answers = new LinkedHashMap<>();
    }

    /** Status from the time since placing: 0 received, 1 preparing, 3 ready (4 on the road for delivery), 6 complete. */
    int status(Order o) {
        long min = (now() - o.placed) / 60000;
        return min < 2 ? 0 : min < 10 ? 1 : min < 20 ? (o.method == 1 ? 4 : 3) : 6;
    }

    List<Order> orders(User u) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders.values()) if (o.user == u) l.add(0, o);
        return l;
    }

    // ---- stores ----

    JsonObject store(int id) {
        for (JsonElement e : stores) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** Hours per weekday, 0 = Monday: "HH:mm-HH:mm", or "" when closed. */
    String hours(JsonObject s, int day) { return s.getAsJsonArray("hours").get(day).getAsString(); }

    boolean open(JsonObject s) {
        LocalDateTime t = local();
        String h = hours(s, t.getDayOfWeek().getValue() - 1);
        if (h.isEmpty()) return false;
        LocalTime now = t.toLocalTime();
        return !now.isBefore(LocalTime.parse(h.substring(0, 5))) && !now.isAfter(LocalTime.parse(h.substring(6)));
    }

    /** The next change of state as "HH:mm", or a weekday name when the store stays closed today. */
    Map<String, Object> nextState(JsonObject s) {
        LocalDateTime t = local();
        String h = hours(s, t.getDayOfWeek().getValue() - 1);
        boolean allDay = "00:00-23:59".equals(h);
        if (open(s)) return m("dateExtented", null, "isDate", false, "nextState", h.substring(6), "allDayOpen", allDay);
        if (!h.isEmpty() && t.toLocalTime().isBefore(LocalTime.parse(h.substring(0, 5))))
            return m("dateExtented", null, "isDate", false, "nextState", h.substring(0, 5), "allDayOpen", false);
        for (int i = 1; i <= 7; i++) {
            LocalDateTime d = t.plusDays(i);
            String n = hours(s, d.getDayOfWeek().getValue() - 1);
            if (!n.isEmpty()) return m("dateExtented", d.toLocalDate() + "T" + n.substring(0, 5) + ":00", "isDate", true, "nextState", n.substring(0, 5), "allDayOpen", false);
        }
        return m("isDate", false, "allDayOpen", false);
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double km(JsonObject s, double lat, double lng) { return km(s.get("lat").getAsDouble(), s.get("lng").getAsDouble(), lat, lng); }

    /** The nearest online store whose delivery radius covers the point, or null. */
    JsonObject deliveringStore(double lat, double lng) {
        JsonObject best = null;
        for (JsonElement e : stores) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("online").getAsBoolean() && km(s, lat, lng) <= s.get("radius").getAsDouble() && (best == null || km(s, lat, lng) < km(best, lat, lng))) best = s;
        }
        return best;
    }
}
