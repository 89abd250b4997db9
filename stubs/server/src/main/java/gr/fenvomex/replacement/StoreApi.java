// Stand-in for the app's backend, written from the app's calls: api/StoreFinder (delivery state, stores, addresses, seeded gazetteer).
package gr.fenvomex.replacement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import gr.fenvomex.replacement.Router.Req;
import gr.fenvomex.replacement.State.Address;
import gr.fenvomex.replacement.State.Bag;
import gr.fenvomex.replacement.State.User;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static gr.fenvomex.replacement.Router.*;
import static gr.fenvomex.replacement.State.arr;

final class StoreApi {
    private static final String S = "/api/StoreFinder/";

    static void register(Router r) {
        r.add("GET", S + "GetCurrentDeliveryState", CLIENT, q -> {
            Bag b = q.s.bag();
            Address a = b.method == 1 ? b.address : null;
            JsonObject s = b.method == 1 ? (a == null ? null : q.st.store(a.storedId)) : q.st.store(b.store.getOrDefault(b.method, -1));
            return ok(m("address", address(a), "deliveryMethod", b.method, "store", store(s, q.u), "serviceOffline", false));
        });
        r.add("GET", S + "GetRecentDeliveryState", CLIENT, q -> {
            Bag b = q.s.bag();
            return ok(m("deliveryMethod", b.method, "deliveryAddress", address(b.address), "takeawayStore", store(q.st.store(b.store.getOrDefault(2, -1)), q.u),
                    "dineInStore", store(q.st.store(b.store.getOrDefault(4, -1)), q.u), "serviceOffline", false));
        });
        r.add("POST", S + "SetDeliveryMethod", CLIENT, q -> {
            int method = q.i("method", -1);
            if (method != 1 && method != 2 && method != 4) return fail("Unknown delivery method.");
            q.s.bag().method = method;
            return ok();
        });
        r.add("POST", S + "SetDeliveryAddress", USER, q -> {
            int id = q.i("addressID", -2);
            Address a = q.u.addresses.stream().filter(x -> x.id == id).findFirst().orElse(null);
            if (a == null) return fail("No such address.");
            JsonObject s = q.st.deliveringStore(a.lat, a.lng);
            if (s == null) return fail("No store delivers to this address.");
            a.storedId = s.get("id").getAsInt();
            q.u.bag.address = a; q.u.bag.method = 1;
            List<Object> l = new ArrayList<>();
            for (Address x : q.u.addresses) l.add(address(x));
            return ok(m("storeID", a.storedId, "addressList", l));
        });
        r.add("POST", S + "SetTakeawayStore", CLIENT, q -> {
            JsonObject s = q.st.store(q.i("storeID", -1));
            int method = q.i("method", 2);
            if (s == null) return fail("No such store.");
            if (method != 2 && method != 4 || method == 4 && !s.get("dineIn").getAsBoolean()) return fail("This store does not offer this service.");
            Bag b = q.s.bag();
            b.store.put(method, s.get("id").getAsInt()); b.method = method;
            Integer id = s.get("id").getAsInt();
            List<Integer> h = history(q.u, method);
            h.remove(id);
            h.add(0, id);
            return ok(m("historyList", historyList(q.st, q.u, q.u == null ? List.of(id) : h)));
        });
        r.add("GET", S + "GetStoreHistoryList", CLIENT, q -> ok(historyList(q.st, q.u, history(q.u, q.i("method", 2)))));
        r.add("POST", S + "ManageFavoriteStore", USER, q -> {
            int id = q.i("storeID", -1);
            if (q.st.store(id) == null) return fail("No such store.");
            if (!q.u.favStores.remove(id)) q.u.favStores.add(id);
            return ok();
        });
        r.add("GET", S + "GetStores", CLIENT, q -> {
            int method = q.i("method", 2);
            Double lat = q.d("browserLat"), lng = q.d("browserLng");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : q.st.stores) {
                JsonObject s = e.getAsJsonObject();
                if ((method != 4 || s.get("dineIn").getAsBoolean()) && (!q.b("onlineStores") || s.get("online").getAsBoolean())) l.add(s);
            }
            if (lat != null && lng != null) l.sort(Comparator.comparingDouble(s -> State.km(s, lat, lng)));
            List<Object> items = new ArrayList<>();
            for (JsonObject s : l) items.add(item(q.st, s, q.u, lat, lng));
            return ok(m("nearestStore", lat == null || items.isEmpty() ? null : items.get(0), "stores", items));
        });
        r.add("GET", S + "GetStoreDetailsByID", CLIENT, q -> {
            JsonObject s = q.st.store(q.i("storeID", -1));
            return s == null ? fail("No such store.") : ok(item(q.st, s, q.u, null, null));
        });
        r.add("GET", S + "GetStoreGeneralInfo", CLIENT, q -> {
            JsonObject s = q.st.store(q.i("storeID", -1));
            if (s == null) return fail("No such store.");
            List<Object> days = new ArrayList<>();
            for (int d = 0; d < 7; d++) {
                String h = q.st.hours(s, d);
                days.add(m("day", d, "closed", h.isEmpty(), "start", h.isEmpty() ? null : h.substring(0, 5), "end", h.isEmpty() ? null : h.substring(6), "reason", h.isEmpty() ? "Closed" : null));
            }
            return ok(m("storeID", s.get("id"), "workingHours", days));
        });
        r.add("GET", S + "GetStoreDirections", CLIENT, q -> {
            JsonObject s = q.st.store(q.i("storeID", -1));
            Double lat = q.d("browserLat"), lng = q.d("browserLng");
            if (s == null || lat == null || lng == null) return fail("A store and a location are required.");
            double km = State.km(s, lat, lng);
            return ok(m("walkingDistance", distance(km), "drivingDistance", distance(km * 1.3), "walkingDuration", duration(km / 5), "drivingDuration", duration(km * 1.3 / 30)));
        });
        r.add("POST", S + "SubmitDeliveryAddress", CLIENT, StoreApi::submit);
        r.add("POST", S + "DeliveryContact", CLIENT, q -> {
            String email = str(q.body(), "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("The e-mail address is not valid.");
            q.st.submissions.add(m("type", "deliveryContact", "email", email, "lat", str(q.body(), "lat"), "lng", str(q.body(), "lng")));
            return ok();
        });
        r.add("POST", S + "ClearTempAddress", CLIENT, q -> { q.s.bag().temp = null; return ok(); });
        r.add("POST", S + "SetTempAddressAsMain", CLIENT, q -> {
            Bag b = q.s.bag();
            Address a = b.temp;
            JsonObject s = a == null ? null : nearest(q.st, a.lat, a.lng);
            if (s == null) return fail("There is no temporary address.");
            a.storedId = s.get("id").getAsInt();
            if (q.u != null) { a.id = q.st.next(); q.u.addresses.add(a); }
            b.address = a; b.method = 1; b.temp = null;
            return ok();
        });
        r.add("GET", S + "GetSpecialIndicationValues", CLIENT, q -> ok(q.st.geo.get("specialIndications")));
        r.add("GET", S + "GetPrefectures", CLIENT, q -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement p : q.st.geo.getAsJsonArray("prefectures")) if (matches(p, q.s("searchTerm"))) l.add(m("id", id(p), "title", title(p)));
            return ok(page(l, q.i("pg", 1), 20));
        });
        r.add("GET", S + "GetMunicipalitiesByPrefecture/*", CLIENT, q -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement p : q.st.geo.getAsJsonArray("prefectures"))
                if (String.valueOf(id(p)).equals(q.param))
                    for (JsonElement mu : arr(p.getAsJsonObject(), "municipalities"))
                        if (matches(mu, q.s("searchTerm"))) l.add(m("id", id(mu), "title", title(mu), "prefecture", m("id", id(p), "title", title(p))));
            return ok(page(l, q.i("pg", 1), 20));
        });
        r.add("GET", S + "GetNeighborhoodsByMunicipality/*", CLIENT, q -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement p : q.st.geo.getAsJsonArray("prefectures"))
                for (JsonElement mu : arr(p.getAsJsonObject(), "municipalities"))
                    if (String.valueOf(id(mu)).equals(q.param))
                        for (JsonElement n : arr(mu.getAsJsonObject(), "neighborhoods"))
                            if (matches(n, q.s("searchTerm"))) {
                                JsonObject o = n.getAsJsonObject();
                                l.add(m("id", id(n), "languageID", q.s.lang, "title", title(n), "lat", o.get("lat"), "lng", o.get("lng"),
                                        "municipality", m("id", id(mu), "title", title(mu), "prefecture", m("id", id(p), "title", title(p)))));
                            }
            return ok(page(l, q.i("pg", 1), 20));
        });
        r.add("GET", S + "GetSuggestions", CLIENT, q -> {
            List<Object> l = new ArrayList<>();
            for (Object[] hit : search(q.st, q.s("searchTerm"))) l.add(m("magicKey", hit[0] + ":" + hit[1], "isCollection", false, "text", text(q.st, (int) hit[0], (int) hit[1])));
            return ok(m("suggestions", l.subList(0, Math.min(10, l.size()))));
        });
        r.add("GET", S + "GetDetails", CLIENT, q -> {
            List<Object> l = new ArrayList<>();
            String key = q.s("magicKey");
            if (key != null && key.matches("\\d+:\\d+")) {
                int street = Integer.parseInt(key.split(":")[0]);
                if (street < q.st.geo.getAsJsonArray("streets").size()) l.add(candidate(q.st, street, Integer.parseInt(key.split(":")[1]), null, null));
            } else for (Object[] hit : search(q.st, q.s("singlLine"))) l.add(candidate(q.st, (int) hit[0], (int) hit[1], null, null));
            return ok(m("candidates", l, "spatialReference", m("wkid", 4326, "latestWkid", 4326)));
        });
        r.add("GET", S + "GetRefinedSuggestions", CLIENT, q -> {
            Double lat = q.d("lat"), lng = q.d("lng");
            if (lat == null || lng == null) return fail("lat and lng are required.");
            List<Map<String, Object>> l = new ArrayList<>();
            if (q.s("searchTerm") == null) l.add(reverse(q.st, lat, lng));
            else for (Object[] hit : search(q.st, q.s("searchTerm"))) l.add(candidate(q.st, (int) hit[0], (int) hit[1], lat, lng));
            l.sort(Comparator.comparingInt(c -> (int) c.get("distance")));
            return ok(m("candidates", l, "spatialReference", m("wkid", 4326, "latestWkid", 4326)));
        });
        r.add("GET", S + "GetReverseGeocode", CLIENT, q -> {
            Double lat = q.d("lat"), lng = q.d("lng");
            return lat == null || lng == null ? fail("lat and lng are required.") : ok(reverse(q.st, lat, lng));
        });
    }

    // ---- addresses ----

    private static Object submit(Req q) {
        State st = q.st;
        JsonObject b = q.body();
        if (!b.has("lat") || !b.has("lng") || str(b, "street") == null || str(b, "streetNumber") == null) return fail("Street, number and location are required.");
        Address a = new Address();
        a.lat = b.get("lat").getAsDouble(); a.lng = b.get("lng").getAsDouble();
        a.street = str(b, "street"); a.number = str(b, "streetNumber"); a.zip = str(b, "zipCode"); a.county = str(b, "county"); a.state = str(b, "state");
        a.country = str(b, "country"); a.region = a.county; a.special = str(b, "streetNumberSpecialIndication"); a.comments = str(b, "addressComments");
        a.title = b.has("addressTitle") && !b.get("addressTitle").isJsonNull() ? b.get("addressTitle").getAsInt() : 3;
        a.suggestion = str(b, "addressTitleSuggestion"); a.floor = str(b, "floor"); a.bell = str(b, "bellName"); a.phone = str(b, "addressPhone");
        if (q.u != null) { a.first = q.u.first; a.last = q.u.last; }
        Bag bag = q.s.bag();
        JsonObject s = st.deliveringStore(a.lat, a.lng);
        if (s == null) {
            bag.temp = a;
            JsonObject near = nearest(st, a.lat, a.lng);
            boolean close = near != null && State.km(near, a.lat, a.lng) <= 3 * near.get("radius").getAsDouble();
            return ok(m("offerRedemption", null, "displayContent", "We do not deliver to this address yet.",
                    "takeawayContent", close ? "You can pick up your order from " + str(near, "name") + "." : null, "storeState", close ? stateInfo(st, near) : null));
        }
        a.storedId = s.get("id").getAsInt();
        if (q.u != null && (!b.has("saveUserAddress") || b.get("saveUserAddress").getAsBoolean())) {
            q.u.addresses.removeIf(x -> x.street.equalsIgnoreCase(a.street) && x.number.equals(a.number) && String.valueOf(x.zip).equals(String.valueOf(a.zip)));
            a.id = st.next();
            q.u.addresses.add(a);
        }
        bag.address = a; bag.method = 1; bag.temp = null;
        return ok();
    }

    static Map<String, Object> address(Address a) {
        if (a == null) return null;
        return m("friendlyName", a.friendly(), "firstName", a.first, "lastName", a.last, "street", a.street, "number", a.number, "zipCode", a.zip,
                "county", a.county, "region", a.region, "mobile", a.phone, "state", a.state, "addressTitle", a.title, "addressTitleSuggestion", a.suggestion,
                "addressComments", a.comments, "floor", a.floor, "bellName", a.bell, "addressPhone", a.phone, "lat", a.lat, "lng", a.lng, "id", a.id, "storedId", a.storedId);
    }

    // ---- stores ----

    private static List<Integer> history(User u, int method) { return u == null ? new ArrayList<>() : u.storeHistory.computeIfAbsent(method, k -> new ArrayList<>()); }

    private static List<Object> historyList(State st, User u, List<Integer> ids) {
        List<Object> l = new ArrayList<>();
        for (int id : ids) { Map<String, Object> s = store(st.store(id), u); s.put("terraStoreID", "T" + id); l.add(s); }
        return l;
    }

    static JsonObject nearest(State st, double lat, double lng) {
        JsonObject best = null;
        for (JsonElement e : st.stores) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("online").getAsBoolean() && (best == null || State.km(s, lat, lng) < State.km(best, lat, lng))) best = s;
        }
        return best;
    }

    static Map<String, Object> store(JsonObject s, User u) {
        if (s == null) return null;
        return m("address", s.get("address"), "lng", s.get("lng"), "name", s.get("name"), "id", s.get("id"), "region", s.get("region"),
                "favorite", u != null && u.favStores.contains(s.get("id").getAsInt()), "lat", s.get("lat"));
    }

    static Map<String, Object> item(State st, JsonObject s, User u, Double lat, Double lng) {
        boolean open = st.open(s);
        Map<String, Object> next = st.nextState(s);
        Map<String, Object> x = store(s, u);
        x.put("distance", lat == null || lng == null ? null : Math.round(State.km(s, lat, lng) * 100) / 100.0);
        x.put("storeStateInfo", stateInfo(st, s));
        x.put("storeStateDisplay", open ? "Open" : "Closed");
        x.put("nextStateDisplay", (open ? "Closes at " : "Opens at ") + next.get("nextState"));
        x.put("upcomingOpen", !open && !(boolean) next.get("isDate"));
        x.put("upcomingOrderContent", null);
        x.put("hasGoogleInfo", true);
        return x;
    }

    static Map<String, Object> stateInfo(State st, JsonObject s) {
        boolean open = st.open(s);
        return m("storeViewInfo", m("deliveryPhone", s.get("phone"), "zipCode", s.get("zipCode"), "address", s.get("address"), "takeAwayPhone", s.get("phone"),
                        "name", s.get("name"), "id", s.get("id"), "region", s.get("region"), "everestID", s.get("everestID")),
                "isOpen", open, "isCheckoutOpen", open, "closedReason", open ? null : "Outside working hours", "storeStateStr", open ? "Open" : "Closed",
                "closedByOverride", false, "storeState", open ? 1 : 2, "nextStateInfo", st.nextState(s), "serviceOffline", !s.get("online").getAsBoolean(), "upcomingOrder", false, "isForcedClosed", false);
    }

    private static Map<String, Object> distance(double km) {
        return m("text", String.format("%.1f km", km), "value", (int) Math.round(km * 1000));
    }

    private static Map<String, Object> duration(double hours) {
        int sec = (int) Math.round(hours * 3600);
        return m("timeZone", "Europe/Athens", "valueInSec", sec, "text", Math.max(1, Math.round(sec / 60.0)) + " min");
    }

    // ---- gazetteer: streets with a number range between two points ----

    private static int id(JsonElement e) { return e.getAsJsonObject().get("id").getAsInt(); }
    private static String title(JsonElement e) { return e.getAsJsonObject().get("title").getAsString(); }
    private static boolean matches(JsonElement e, String term) { return term == null || fold(title(e)).contains(fold(term)); }
    private static String fold(String s) { return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase().trim(); }

    /** Hits as {street index, number}: the words must occur in the street or municipality name; a number in range picks the door. */
    private static List<Object[]> search(State st, String term) {
        List<Object[]> l = new ArrayList<>();
        if (term == null || term.trim().length() < 3) return l;
        String words = fold(term.replaceAll("\\d+", " ").replace(",", " ")).replaceAll("\\s+", " ");
        String num = term.replaceAll("^\\D*(\\d+).*$", "$1");
        for (int i = 0; i < st.geo.getAsJsonArray("streets").size(); i++) {
            JsonObject s = street(st, i);
            String hay = fold(str(s, "street") + " " + municipality(st, s)[1]);
            int from = s.get("from").getAsInt(), to = s.get("to").getAsInt();
            int n = num.matches("\\d+") ? Integer.parseInt(num) : from;
            boolean all = true;
            for (String w : words.split(" ")) all &= hay.contains(w);
            if (all && n >= from && n <= to) l.add(new Object[]{i, n});
        }
        return l;
    }

    private static JsonObject street(State st, int i) { return st.geo.getAsJsonArray("streets").get(i).getAsJsonObject(); }

    /** {prefecture title, municipality title} of a street. */
    private static String[] municipality(State st, JsonObject street) {
        for (JsonElement p : st.geo.getAsJsonArray("prefectures"))
            for (JsonElement mu : arr(p.getAsJsonObject(), "municipalities"))
                if (id(mu) == street.get("municipality").getAsInt()) return new String[]{title(p), title(mu)};
        return new String[]{"", ""};
    }

    private static String text(State st, int i, int n) {
        JsonObject s = street(st, i);
        return str(s, "street") + " " + n + ", " + municipality(st, s)[1] + ", " + str(s, "zip");
    }

    /** Door {@code n} of street {@code i}, placed along the street by linear interpolation. */
    private static Map<String, Object> candidate(State st, int i, int n, Double fromLat, Double fromLng) {
        JsonObject s = street(st, i);
        int from = s.get("from").getAsInt(), to = s.get("to").getAsInt();
        double f = to == from ? 0 : (n - from) / (double) (to - from);
        double lat = s.get("lat").getAsDouble() + f * (s.get("lat2").getAsDouble() - s.get("lat").getAsDouble());
        double lng = s.get("lng").getAsDouble() + f * (s.get("lng2").getAsDouble() - s.get("lng").getAsDouble());
        String[] pm = municipality(st, s);
        JsonObject shop = st.deliveringStore(lat, lng);
        int shopId = shop == null ? 0 : shop.get("id").getAsInt();
        Map<String, Object> goodys = m("flagEparhia", 0, "nameGR", str(s, "street"), "nameEN", str(s, "street"), "isActive", shop == null ? "0" : "1",
                "activeShop", shop == null ? "0" : "1", "defaultShopId", shopId, "tk", str(s, "zip"), "name", str(s, "street"), "perioxh", pm[1],
                "storeName", shop == null ? null : str(shop, "name"), "comment", "", "shopId", shopId, "objectid", i + 1, "activeRelateShopId", String.valueOf(shopId));
        return m("address", text(st, i, n), "distance", fromLat == null ? 0 : (int) Math.round(State.km(lat, lng, fromLat, fromLng) * 1000), "langCode", "ENG",
                "location", m("x", lng, "y", lat), "attributes", m("zip", str(s, "zip"), "country", "GR", "addType", "PointAddress", "street", str(s, "street"),
                        "num", String.valueOf(n), "pref", pm[0], "municip", pm[1], "goodysAttributes", goodys));
    }

    /** The door nearest to a point: projects the point on every street segment. */
    private static Map<String, Object> reverse(State st, double lat, double lng) {
        Map<String, Object> best = null;
        for (int i = 0; i < st.geo.getAsJsonArray("streets").size(); i++) {
            JsonObject s = street(st, i);
            double ax = s.get("lng").getAsDouble(), ay = s.get("lat").getAsDouble(), bx = s.get("lng2").getAsDouble() - ax, by = s.get("lat2").getAsDouble() - ay;
            double t = Math.max(0, Math.min(1, ((lng - ax) * bx + (lat - ay) * by) / (bx * bx + by * by)));
            int from = s.get("from").getAsInt(), to = s.get("to").getAsInt();
            Map<String, Object> c = candidate(st, i, (int) Math.round(from + t * (to - from)), lat, lng);
            if (best == null || (int) c.get("distance") < (int) best.get("distance")) best = c;
        }
        return best;
    }
}
