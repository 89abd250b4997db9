// Stand-in for the app's backend, written from the app's calls: catalogue, combos, basket offers, cart and favourite products.
package gr.fenvomex.replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import gr.fenvomex.replacement.Router.Req;
import gr.fenvomex.replacement.State.Bag;
import gr.fenvomex.replacement.State.Line;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static gr.fenvomex.replacement.Router.*;
import static gr.fenvomex.replacement.State.arr;

final class MenuApi {
    static void register(Router r) {
        r.add("GET", "/api/Products/GetCategories", CLIENT, q -> ok(m("items", categories(q.st, q.st.catalog.getAsJsonArray("categories"), null))));
        r.add("GET", "/api/Products/GetProductsByCategoryID", CLIENT, q -> {
            long id = q.i("CategoryID", -1);
            List<Object> l = new ArrayList<>();
            for (JsonObject p : q.st.products.values()) if (inCategory(p, id) || under(p, q.st.catalog.getAsJsonArray("categories"), id, false)) l.add(p);
            return ok(m("items", l));
        });
        r.add("GET", "/api/Products/GetProductsDetailByID", CLIENT, q -> {
            JsonObject p = q.st.products.get((long) q.i("ProductID", -1));
            if (p == null) return fail("No such product.");
            p = p.deepCopy();
            if (q.s("ComboID") != null) p.addProperty("isCombo", true);
            String sku = q.s("sku");
            if (sku != null && q.st.bySku.get(sku) == q.st.products.get(p.get("id").getAsLong()))
                for (JsonElement v : arr(p, "variants")) v.getAsJsonObject().addProperty("isDefault", sku.equals(str(v.getAsJsonObject(), "sku")));
            return ok(p);
        });
        r.add("GET", "/api/Products/GetComboProductDetail", CLIENT, q -> {
            JsonObject p = q.s("sku") == null ? null : q.st.bySku.get(q.s("sku"));
            if (p == null || !p.get("isCombo").getAsBoolean()) return fail("No such combo.");
            List<Object> sections = new ArrayList<>();
            for (JsonElement e : arr(p, "sections")) {
                JsonObject s = e.getAsJsonObject();
                List<Object> items = new ArrayList<>();
                for (JsonElement id : arr(s, "products")) items.add(q.st.products.get(id.getAsLong()));
                sections.add(m("discountPercentage", s.get("discountPercentage"), "description", str(s, "description"), "displayImage", str(s, "displayImage"),
                        "singleProduct", items.size() == 1, "preselectedItem", s.has("preselected") ? q.st.products.get(s.get("preselected").getAsLong()) : null,
                        "comboProducts", items, "comboID", p.get("id")));
            }
            return ok(m("product", p, "items", sections, "isLoyalty", false));
        });
        r.add("GET", "/api/BasketOffer/GetAvailableProducts", CLIENT, q -> {
            JsonObject o = offer(q.st, q.s("promptOfferID"));
            if (o == null) return fail("No such offer.");
            if (subtotal(q.st, q.s.bag()) < o.get("minTotal").getAsDouble()) return fail("The basket does not qualify for this offer yet.");
            if (!q.s.bag().coupons.contains(q.s("promptOfferID"))) q.s.bag().coupons.add(q.s("promptOfferID"));
            List<Object> l = new ArrayList<>();
            for (JsonElement id : arr(o, "products")) {
                JsonObject p = q.st.products.get(id.getAsLong()).deepCopy();
                JsonObject price = p.getAsJsonObject("price");
                price.addProperty("discountedPrice", 0); price.addProperty("finalPrice", 0);
                l.add(p);
            }
            return ok(m("options", l));
        });
        r.add("POST", "/api/Cart/Add", CLIENT, MenuApi::add);
        r.add("GET", "/api/Cart/GetCartItems", CLIENT, q -> {
            List<Object> l = new ArrayList<>();
            for (Line x : q.s.bag().cart) l.add(cartItem(x));
            return ok(l);
        });
        r.add("POST", "/api/Cart/RemoveCoupons", CLIENT, q -> q.s.bag().coupons.removeIf(c -> c.equalsIgnoreCase(String.valueOf(q.s("couponCode")))) ? ok() : fail("This coupon is not in the basket."));
        r.add("POST", "/api/Cart/ClearCart", CLIENT, q -> { q.s.bag().cart.clear(); q.s.bag().coupons.clear(); return ok(); });
        r.add("GET", "/api/Account/GetFavoriteProducts", CLIENT, q -> {
            List<Object> l = new ArrayList<>();
            if (q.u != null) for (Map<String, Object> f : q.u.favProducts) {
                Line x = new Line();
                x.sku = (String) f.get("sku"); x.extras = cast(f.get("extras")); x.remove = cast(f.get("remove")); x.side = cast(f.get("onTheSide"));
                l.add(snapshot(q.st, x));
            }
            return ok(l);
        });
        r.add("POST", "/api/Account/ManageFavoriteProduct", USER, q -> {
            JsonObject b = q.body();
            Line x = new Line();
            x.sku = str(b, "sku"); x.extras = strings(b.get("extras")); x.remove = strings(b.get("remove")); x.side = strings(b.get("onTheSide"));
            String err = check(q.st, x);
            if (err != null) return fail(err);
            Map<String, Object> f = m("sku", x.sku, "extras", x.extras, "remove", x.remove, "onTheSide", x.side);
            boolean had = q.u.favProducts.removeIf(e -> same(e, f));
            boolean add = !b.has("action") || b.get("action").isJsonNull() || b.get("action").getAsInt() == 0;
            if (add) q.u.favProducts.add(f);
            else if (!had) return fail("This product is not a favourite.");
            return ok();
        });
    }

    @SuppressWarnings("unchecked")
    private static List<String> cast(Object o) { return (List<String>) o; }

    private static boolean same(Map<String, Object> a, Map<String, Object> b) {
        for (String k : List.of("extras", "remove", "onTheSide"))
            if (!new TreeSet<>(cast(a.get(k))).equals(new TreeSet<>(cast(b.get(k))))) return false;
        return a.get("sku").equals(b.get("sku"));
    }

    private static boolean inCategory(JsonObject p, long id) {
        for (JsonElement c : arr(p, "categories")) if (c.getAsLong() == id) return true;
        return false;
    }

    /** Whether p is filed under a category below id. */
    private static boolean under(JsonObject p, JsonArray list, long id, boolean below) {
        for (JsonElement e : list) {
            long c = e.getAsJsonObject().get("id").getAsLong();
            if (below && inCategory(p, c) || under(p, arr(e.getAsJsonObject(), "children"), id, below || c == id)) return true;
        }
        return false;
    }

    private static List<Object> categories(State st, JsonArray list, Long parent) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            long id = c.get("id").getAsLong();
            int n = 0;
            for (JsonObject p : st.products.values()) if (inCategory(p, id)) n++;
            List<Object> children = categories(st, arr(c, "children"), id);
            for (Object ch : children) n += (int) ((Map<?, ?>) ch).get("count");
            c.remove("children");
            Map<String, Object> x = m("children", children, "hasChildren", !children.isEmpty(), "isActive", true, "parentID", parent, "count", n);
            for (Map.Entry<String, JsonElement> f : c.entrySet()) x.put(f.getKey(), f.getValue());
            out.add(x);
        }
        return out;
    }

    static JsonObject offer(State st, String id) {
        for (JsonElement e : st.catalog.getAsJsonArray("offers")) if (e.getAsJsonObject().get("promptOfferID").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    // ---- cart ----

    private static Object add(Req q) {
        State st = q.st;
        Bag bag = q.s.bag();
        JsonArray items = q.array();
        if (items.size() == 0) return fail("No items to add.");
        List<Line> lines = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            Line l = line(o);
            for (String c : bag.coupons) for (JsonElement id : arr(offer(st, c), "products")) if (l.offer == null && st.products.get(id.getAsLong()) == st.bySku.get(l.sku)) l.offer = c;
            for (JsonElement c : arr(o, "comboItems")) l.combo.add(line(c.getAsJsonObject()));
            String err = check(st, l);
            if (err == null && l.offer != null) err = checkOffer(st, bag, l);
            if (err != null) return fail(err);
            lines.add(l);
        }
        for (Line l : lines) {
            int at = -1;
            for (int i = 0; i < bag.cart.size(); i++) if (bag.cart.get(i).id.equals(l.id)) at = i;
            if (at >= 0) bag.cart.set(at, l);
            else { l.id = "L" + (++bag.lines); bag.cart.add(l); }
        }
        return ok();
    }

    private static Line line(JsonObject o) {
        Line l = new Line();
        l.id = String.valueOf(str(o, "id"));
        l.sku = str(o, "sku");
        l.qty = o.has("quantity") && !o.get("quantity").isJsonNull() ? o.get("quantity").getAsInt() : 1;
        l.offer = str(o, "appliedOfferID");
        l.position = o.has("position") && !o.get("position").isJsonNull() ? o.get("position").getAsInt() : 0;
        l.extras = strings(o.get("extras")); l.side = strings(o.get("onTheSide")); l.remove = strings(o.get("remove"));
        return l;
    }

    /** Checks a line against the catalogue: known sku, sane quantity, extras from the product's options, combo items from its sections. */
    static String check(State st, Line l) {
        JsonObject p = l.sku == null ? null : st.bySku.get(l.sku);
        if (p == null) return "Unknown product: " + l.sku;
        int limit = p.has("cartLimitation") ? p.get("cartLimitation").getAsInt() : 20;
        if (l.qty < 1 || l.qty > limit) return "Quantity must be between 1 and " + limit + ".";
        if (p.has("stock") && !p.get("stock").getAsBoolean()) return p.get("title").getAsString() + " is out of stock.";
        for (String s : l.extras) if (!option(p, s, false)) return "Extra " + s + " does not belong to " + p.get("title").getAsString() + ".";
        for (String s : concat(l.remove, l.side)) if (!option(p, s, true)) return "Ingredient " + s + " does not belong to " + p.get("title").getAsString() + ".";
        boolean combo = p.get("isCombo").getAsBoolean();
        if (combo && l.combo.size() != arr(p, "sections").size()) return "A combo needs one item per section.";
        for (Line c : l.combo) {
            c.qty = 1;
            String err = check(st, c);
            if (err != null) return err;
            if (!inSection(st, p, c.sku)) return c.sku + " is not part of this combo.";
        }
        return null;
    }

    private static List<String> concat(List<String> a, List<String> b) { List<String> l = new ArrayList<>(a); l.addAll(b); return l; }

    private static boolean option(JsonObject p, String sku, boolean preselected) {
        for (JsonElement g : arr(p, "extras"))
            for (JsonElement x : arr(g.getAsJsonObject(), "extras"))
                for (JsonElement o : arr(x.getAsJsonObject(), "options")) {
                    JsonObject op = o.getAsJsonObject();
                    boolean pre = op.has("preselected") && op.get("preselected").getAsBoolean();
                    if (sku.equals(str(op, "sku")) && (pre || !preselected)) return true;
                }
        return false;
    }

    private static boolean inSection(State st, JsonObject combo, String sku) {
        JsonObject p = st.bySku.get(sku);
        for (JsonElement s : arr(combo, "sections"))
            for (JsonElement id : arr(s.getAsJsonObject(), "products")) if (st.products.get(id.getAsLong()) == p) return true;
        return false;
    }

    private static String checkOffer(State st, Bag bag, Line l) {
        JsonObject o = offer(st, l.offer);
        if (o == null) return "No such offer: " + l.offer;
        boolean listed = false;
        for (JsonElement id : arr(o, "products")) listed |= st.products.get(id.getAsLong()) == st.bySku.get(l.sku);
        if (!listed) return "This product is not part of the offer.";
        if (l.qty != 1) return "An offer gives one item.";
        for (Line x : bag.cart) if (l.offer.equals(x.offer) && !x.id.equals(l.id)) return "This offer is already in the basket.";
        return subtotal(st, bag) < o.get("minTotal").getAsDouble() ? "The basket does not qualify for this offer yet." : null;
    }

    static Map<String, Object> cartItem(Line l) {
        List<Object> combo = new ArrayList<>();
        for (Line c : l.combo) combo.add(m("position", c.position, "id", c.id, "sku", c.sku, "quantity", c.qty, "appliedOfferID", c.offer,
                "extras", c.extras, "onTheSide", c.side, "remove", c.remove));
        return m("comboItems", combo, "id", l.id, "sku", l.sku, "quantity", l.qty, "appliedOfferID", l.offer, "extras", l.extras, "onTheSide", l.side, "remove", l.remove);
    }

    // ---- prices (euros) ----

    static double price(JsonObject o) {
        JsonObject p = o == null ? null : o.getAsJsonObject("price");
        return p == null ? 0 : p.get("finalPrice").getAsDouble();
    }

    static JsonObject variant(State st, String sku) {
        for (JsonElement v : arr(st.bySku.get(sku), "variants")) if (sku.equals(str(v.getAsJsonObject(), "sku"))) return v.getAsJsonObject();
        return null;
    }

    /** One unit of a line: the variant (or product) price plus paid extras, the combo items' extras included; an offer item is free. */
    static double unit(State st, Line l) {
        if (l.offer != null) return 0;
        JsonObject v = variant(st, l.sku);
        double sum = v != null ? price(v) : price(st.bySku.get(l.sku));
        for (String s : l.extras) sum += price(st.options.get(s));
        for (Line c : l.combo) for (String s : c.extras) sum += price(st.options.get(s));
        return Math.round(sum * 100) / 100.0;
    }

    static double subtotal(State st, Bag b) {
        double t = 0;
        for (Line l : b.cart) t += unit(st, l) * l.qty;
        return Math.round(t * 100) / 100.0;
    }

    static String describe(State st, Line l) {
        List<String> parts = new ArrayList<>();
        for (String s : l.extras) parts.add("+ " + title(st, s));
        for (String s : l.remove) parts.add("- " + title(st, s));
        for (String s : l.side) parts.add(title(st, s) + " on the side");
        for (Line c : l.combo) parts.add(st.bySku.get(c.sku).get("title").getAsString() + (describe(st, c).isEmpty() ? "" : " (" + describe(st, c) + ")"));
        return String.join(", ", parts);
    }

    private static String title(State st, String optionSku) { return str(st.options.get(optionSku), "title"); }

    /** A line as the app's Product with its customization (order details, favourites). */
    static JsonObject snapshot(State st, Line l) {
        JsonObject p = st.bySku.get(l.sku).deepCopy();
        double unit = unit(st, l);
        JsonObject price = new JsonObject();
        price.addProperty("originalPrice", unit); price.addProperty("discountedPrice", unit); price.addProperty("finalPrice", unit);
        JsonObject c = new JsonObject();
        c.add("extrasTotalCost", price); c.addProperty("isHistory", true); c.add("price", price);
        c.add("extras", skus(l.extras)); c.add("remove", skus(l.remove)); c.add("onTheSide", skus(l.side));
        c.addProperty("friendlyDescription", describe(st, l));
        p.addProperty("sku", l.sku); p.addProperty("quantity", l.qty); p.add("price", price); p.add("customization", c);
        return p;
    }

    private static JsonArray skus(List<String> l) {
        JsonArray a = new JsonArray();
        for (String s : l) { JsonObject o = new JsonObject(); o.add("sku", new JsonPrimitive(s)); a.add(o); }
        return a;
    }
}
