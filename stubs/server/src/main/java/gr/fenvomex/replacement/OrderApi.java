// Stand-in for the app's backend, written from the app's calls: placing orders, history, tracker, quick orders and loyalty.
package gr.fenvomex.replacement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import gr.fenvomex.replacement.Router.Req;
import gr.fenvomex.replacement.Router.Resp;
import gr.fenvomex.replacement.State.Bag;
import gr.fenvomex.replacement.State.Coupon;
import gr.fenvomex.replacement.State.Line;
import gr.fenvomex.replacement.State.Order;
import gr.fenvomex.replacement.State.User;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static gr.fenvomex.replacement.Router.*;

final class OrderApi {
    private static final String A = "/api/Account/";
    static final String[] STATUS = {"Received", "Preparing", "", "Ready for pick-up", "On the way", "Canceled", "Completed"};

    static void register(Router r) {
        r.add("GET", A + "GetOrderHistory", USER, q -> {
            List<Object> l = new ArrayList<>();
            for (Order o : q.st.orders(q.u)) l.add(item(q.st, o));
            return ok(m("orderListItems", page(l, q.i("pg", 1), 10)));
        });
        r.add("GET", A + "GetOrderDetail", USER, q -> {
            Order o = own(q);
            return o == null ? fail("No such order.") : ok(detail(q.st, o));
        });
        r.add("GET", A + "GetActiveTrackerOrder", CLIENT, q -> {
            List<Order> l = q.u == null ? List.of() : q.st.orders(q.u);
            if (l.isEmpty() || q.st.now() - l.get(0).placed > 86400_000) return ok();
            Order o = l.get(0);
            int s = q.st.status(o);
            return ok(m("isCompleted", s == 6, "orderNumber", o.number, "isFailed", false, "createdDate", q.st.date(o.placed),
                    "modificationDate", q.st.date(q.st.now()), "method", o.method, "servingTime", 20, "orderStatus", s, "orderStatusStr", STATUS[s], "orderTracker", true));
        });
        r.add("GET", A + "GetSessionRateInfo", CLIENT, q -> {
            if (q.u != null) for (Order o : q.st.orders(q.u)) if (q.st.status(o) == 6 && o.rated == 0) return ok(m("orderNumber", o.number));
            return ok();
        });
        r.add("POST", A + "SetAsQuickOrder", USER, q -> {
            JsonObject b = q.body();
            Order o = q.st.orders.get(str(b, "orderNumber"));
            if (o == null || o.user != q.u) return fail("No such order.");
            if (str(b, "description") == null || str(b, "description").isBlank()) return fail("A description is required.");
            o.quick = true; o.desc = str(b, "description").trim();
            return ok();
        });
        r.add("POST", A + "RemoveFromQuickOrder", USER, q -> {
            Order o = own(q);
            if (o == null || !o.quick) return fail("No such quick order.");
            o.quick = false;
            return ok();
        });
        r.add("GET", A + "GetQuickOrders", USER, q -> ok(m("orderListItems", page(quick(q.st, q.u), q.i("pg", 1), 10))));
        r.add("GET", A + "GetQuickOrderBrief", USER, q -> {
            List<Object> items = new ArrayList<>();
            for (Order o : q.st.orders(q.u)) if (o.quick) items.add(m("description", o.desc, "orderNumber", o.number));
            List<Object> all = quick(q.st, q.u);
            return ok(m("items", items, "quickOrder", all.isEmpty() ? null : all.get(0)));
        });
        r.add("GET", A + "GetQuickOrderDetails", USER, q -> {
            Order o = own(q);
            return o == null || !o.quick ? fail("No such quick order.") : ok(quick(q.st, o));
        });
        r.add("POST", A + "QuickOrderSubmit", USER, q -> {
            Order o = own(q);
            if (o == null || !o.quick) return fail("No such quick order.");
            String err = copy(q.st, o, q.u.bag, true);
            if (err != null) return fail(err);
            List<Object> l = new ArrayList<>();
            for (Line x : q.u.bag.cart) l.add(MenuApi.cartItem(x));
            return ok(l);
        });
        r.add("POST", "/api/Cart/ReOrder", USER, q -> {
            Order o = own(q);
            if (o == null) return fail("No such order.");
            String err = copy(q.st, o, q.u.bag, false);
            return err == null ? ok() : fail(err);
        });
        r.add("GET", A + "GetUserPointsHistory", USER, q -> {
            List<Object[]> ledger = new ArrayList<>(q.u.ledger);
            java.util.Collections.reverse(ledger);
            Map<String, Object> pg = page(ledger, q.i("pg", 1), 20);
            Map<String, List<Object>> months = new LinkedHashMap<>();
            for (Object o : (List<?>) pg.get("pagedList")) {
                Object[] e = (Object[]) o;
                String d = q.st.date((long) e[0]);
                months.computeIfAbsent(d.substring(0, 7), k -> new ArrayList<>())
                        .add(m("date", new java.text.SimpleDateFormat("MMMM yyyy", java.util.Locale.ENGLISH).format(e[0]), "points", e[1], "action", e[2], "parsedDate", d.substring(8, 10) + "/" + d.substring(5, 7) + "/" + d.substring(0, 4)));
            }
            pg.put("pagedList", new ArrayList<>(months.values()));
            return ok(m("items", pg));
        });
        r.add("GET", A + "GetMyRewards", USER, q -> {
            List<Object> l = new ArrayList<>();
            boolean active = q.b("active");
            for (Coupon c : q.u.coupons) if (c.valid(q.st.now()) == active) l.add(AccountApi.reward(q.st, c));
            return ok(m("coupons", page(l, q.i("pg", 1), 10)));
        });
        r.add("POST", A + "UpgradeToLoyalty", USER, q -> {
            Order o = q.s("orderNumber") == null ? null : own(q);
            if (q.s("orderNumber") != null && o == null) return fail("No such order.");
            q.u.loyalty = true;
            q.st.earn(q.u, 0, null);
            if (o != null && o.points == 0) { o.points = points(q.st, o.total); q.st.earn(q.u, o.points, "Order " + o.number); }
            return ok();
        });
        r.add("GET", "/api/AllStarClub/GetAllStarClubItems", CLIENT, q -> ok(q.st.content.get("allStarClub")));
        r.add("GET", "/api/AllStarClub/GetAllStarClubWinners", CLIENT, q -> ok(q.st.content.get("winners")));
        r.add("GET", "/api/AllStarClub/GetMissions", CLIENT, q -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : q.st.content.getAsJsonArray("missions")) {
                JsonObject mi = e.getAsJsonObject().deepCopy();
                if (done(q.st, q.u, str(mi, "rule")) == (q.i("tab", 0) == 1)) { mi.remove("rule"); l.add(mi); }
            }
            return ok(page(l, q.i("pg", 1), 10));
        });
        r.add("GET", "/api/wallet/GetAndroidQrCodeTokenLink", USER, q -> {
            if (!q.u.loyalty || !q.u.phone.equals(State.phone(q.s("phoneNumber")))) return new Resp(400, "application/json", "\"Not a loyalty member\"", null);
            byte[] h = MessageDigest.getInstance("SHA-256").digest(("wallet:" + q.u.id + ":" + q.u.phone).getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 16; i++) s.append(String.format("%02x", h[i]));
            return "https://pay.google.com/gp/v/save/" + s;
        });
    }

    private static Order own(Req q) {
        Order o = q.st.orders.get(String.valueOf(q.s("orderNumber")));
        return o != null && o.user == q.u ? o : null;
    }

    static int points(State st, double total) {
        return (int) Math.floor(total) * st.content.getAsJsonObject("settings").get("pointsPriceRate").getAsInt();
    }

    static int missionPoints(State st, String rule) {
        for (JsonElement e : st.content.getAsJsonArray("missions")) if (rule.equals(str(e.getAsJsonObject(), "rule"))) return e.getAsJsonObject().get("points").getAsInt();
        return 0;
    }

    private static boolean done(State st, User u, String rule) {
        if (u == null) return false;
        switch (rule) {
            case "register": return u.online;
            case "downloadApp": return u.badge;
            case "firstOrder": return !st.orders(u).isEmpty();
            case "threeOrders": return st.orders(u).size() >= 3;
            default: return u.loyalty;
        }
    }

    // ---- placing (from the checkout page) ----

    /** Places the user's basket as an order; throws IllegalStateException with a message for the page. */
    static Order place(State st, User u, String payment) {
        Bag b = u.bag;
        if (b.cart.isEmpty()) throw new IllegalStateException("The basket is empty.");
        JsonObject store = b.method == 1 ? (b.address == null ? null : st.store(b.address.storedId)) : st.store(b.store.getOrDefault(b.method, -1));
        if (b.method == -1 || store == null) throw new IllegalStateException("Choose delivery, take-away or dine-in first.");
        if (!st.open(store)) throw new IllegalStateException(str(store, "name") + " is closed now.");
        Order o = new Order();
        o.sub = MenuApi.subtotal(st, b);
        for (Line l : b.cart) {
            String err = MenuApi.check(st, l);
            if (err == null && l.offer != null && o.sub < MenuApi.offer(st, l.offer).get("minTotal").getAsDouble()) err = "The basket no longer qualifies for the free item.";
            if (err != null) throw new IllegalStateException(err);
        }
        double min = st.content.getAsJsonObject("settings").get("minimumDeliveryOrder").getAsDouble();
        if (b.method == 1 && o.sub < min) throw new IllegalStateException(String.format("Delivery needs an order of at least %.2f €.", min));
        Coupon used = null;
        for (String code : b.coupons) {
            Coupon c = st.coupon(u, code);
            if (used == null && c != null && c.valid(st.now())) used = c;
        }
        o.number = String.valueOf(st.next() + 500000);
        if (used != null) { o.discount = used.discount(o.sub); o.coupon = used.code; used.order = o.number; }
        o.user = u; o.placed = st.now(); o.method = b.method; o.store = store.get("id").getAsInt(); o.address = b.method == 1 ? b.address : null;
        o.lines = new ArrayList<>(b.cart); o.payment = payment;
        o.total = Math.round((o.sub - o.discount) * 100) / 100.0;
        st.orders.put(o.number, o);
        b.cart.clear(); b.coupons.clear();
        if (u.loyalty) o.points = points(st, o.total);
        st.earn(u, o.points, "Order " + o.number);
        if (st.orders(u).size() == 1) st.earn(u, missionPoints(st, "firstOrder"), "Mission: first order");
        if (st.orders(u).size() == 3) st.earn(u, missionPoints(st, "threeOrders"), "Mission: three orders");
        return o;
    }

    /** Puts an order's lines back in the basket (fresh line ids); a quick order also brings back its delivery choice. */
    private static String copy(State st, Order o, Bag b, boolean quick) {
        for (Line l : o.lines) {
            String err = MenuApi.check(st, l);
            if (err != null) return err;
        }
        if (quick) {
            JsonObject s = st.store(o.store);
            if (!st.open(s)) return str(s, "name") + " is closed now.";
            b.cart.clear(); b.coupons.clear();
            b.method = o.method;
            if (o.method == 1) b.address = o.address; else b.store.put(o.method, o.store);
        }
        for (Line l : o.lines) {
            Line c = new Line();
            c.sku = l.sku; c.qty = l.qty; c.extras = l.extras; c.side = l.side; c.remove = l.remove; c.combo.addAll(l.combo);
            c.id = "L" + (++b.lines);
            b.cart.add(c);
        }
        return null;
    }

    // ---- shapes ----

    private static String methodText(int m) { return m == 1 ? "Delivery" : m == 4 ? "Dine in" : "Take away"; }
    private static String methodClass(int m) { return m == 1 ? "delivery" : m == 4 ? "dinein" : "takeaway"; }
    private static Map<String, Object> total(String text, double price) { return m("text", text, "price", price, "isTextConstant", false); }

    private static Map<String, Object> item(State st, Order o) {
        int s = st.status(o);
        return m("orderNumber", o.number, "date", st.date(o.placed), "status", STATUS[s], "totalAmount", o.total, "deliveryMethod", o.method,
                "deliveryMethodDisplayText", methodText(o.method), "statusDisplayText", STATUS[s], "successIndicator", 1, "successIndicatorDisplayText", "Successful",
                "completedRating", o.rated > 0, "activeForRating", s == 6 && o.rated == 0, "dateOfRate", o.rated > 0 ? st.date(o.rated) : null,
                "deliveryMethodClass", methodClass(o.method));
    }

    private static Map<String, Object> detail(State st, Order o) {
        int s = st.status(o);
        JsonObject store = st.store(o.store);
        List<Object> items = new ArrayList<>(), questions = new ArrayList<>();
        for (Line l : o.lines) items.add(MenuApi.snapshot(st, l));
        for (JsonElement e : st.content.getAsJsonArray("ratingQuestions")) {
            JsonObject qn = e.getAsJsonObject();
            String chosen = o.answers.get(str(qn, "question"));
            List<Object> answers = new ArrayList<>();
            for (JsonElement a : qn.getAsJsonArray("answers")) if (chosen != null && chosen.equals(str(a.getAsJsonObject(), "answer"))) answers.add(a);
            if (chosen != null) questions.add(m("question", str(qn, "question"), "answers", answers, "comments", o.answers.get("comments")));
        }
        return m("points", o.points, "total", total("Total", o.total), "subTotal", total("Subtotal", o.sub),
                "coupon", o.coupon == null ? null : m("code", o.coupon, "expirationTime", null), "deliveryMethodClass", methodClass(o.method),
                "deliveryMethodDisplayText", methodText(o.method), "statusDisplayText", STATUS[s], "items", items, "orderNumber", o.number,
                "dineInOrderNumber", o.method == 4 ? o.number.substring(o.number.length() - 3) : null, "status", s,
                "ratings", m("completedRating", o.rated > 0, "activeForRating", s == 6 && o.rated == 0, "questions", questions, "dateOfRate", o.rated > 0 ? st.date(o.rated) : null),
                "placementDate", st.date(o.placed), "pickupTime", st.date(o.placed + 20 * 60000), "deliveryMethod", o.method, "invoiceType", 1,
                "paymentOption", o.payment, "addressFriendlyName", o.address == null ? null : o.address.friendly(), "quickOrderDescription", o.desc,
                "isQuickOrder", o.quick, "storeName", str(store, "name"), "storeInternalID", String.valueOf(o.store), "storeDescription", str(store, "address"));
    }

    private static List<Object> quick(State st, User u) {
        List<Object> l = new ArrayList<>();
        for (Order o : st.orders(u)) if (o.quick) l.add(quick(st, o));
        return l;
    }

    private static Map<String, Object> quick(State st, Order o) {
        JsonObject store = st.store(o.store);
        List<Object> products = new ArrayList<>();
        boolean valid = st.open(store);
        double sum = 0;
        for (Line l : o.lines) {
            JsonObject p = st.bySku.get(l.sku);
            double unit = MenuApi.unit(st, l);
            sum += unit * l.qty;
            valid &= MenuApi.check(st, l) == null;
            products.add(m("quantity", l.qty, "isPriceAvailable", true, "id", p.get("id"), "sku", l.sku, "title", p.get("title"), "description", p.get("description"),
                    "isCombo", p.get("isCombo"), "isBundle", false, "isJunior", false, "isCustomizable", p.has("extras"), "image", p.get("image"),
                    "backgroundImage", p.get("backgroundImage"), "mobileImage", p.get("mobileImage"), "stock", true,
                    "price", m("originalPrice", unit, "discountedPrice", unit, "finalPrice", unit),
                    "customization", m("friendlyDescription", MenuApi.describe(st, l), "extrasTotalCost", m("originalPrice", unit, "discountedPrice", unit, "finalPrice", unit))));
        }
        return m("orderListItems", products, "total", total("Total", Math.round(sum * 100) / 100.0), "deliveryMethodDisplayText", methodText(o.method),
                "storeIsOpen", st.open(store), "address", o.address != null ? o.address.friendly() : str(store, "name"), "orderNumber", o.number,
                "description", o.desc, "validForCheckout", valid);
    }
}
