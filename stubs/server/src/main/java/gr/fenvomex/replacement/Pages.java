// Stand-in for the app's backend, written from the app's calls: the basket/checkout, cards and order-rating web pages the app opens in WebViews.
package gr.fenvomex.replacement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import gr.fenvomex.replacement.Router.Req;
import gr.fenvomex.replacement.State.Bag;
import gr.fenvomex.replacement.State.Coupon;
import gr.fenvomex.replacement.State.Line;
import gr.fenvomex.replacement.State.Order;
import gr.fenvomex.replacement.State.Session;
import gr.fenvomex.replacement.State.User;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static gr.fenvomex.replacement.Router.*;

/**
 * The app watches these pages' URLs: "/checkout/success?...price=<cents>" (order placed), "/mobile/cart/close",
 * "/account/login/", "/order-now", "/freeItem?PromptOfferID=&External=", "/edit?ProductID=&CartItemID=" (basket) and
 * "/mobile/popup/close" (rating). The cards page sends the app the command "cards" (AppWebInterface.send) to open its own cards screen.
 */
final class Pages {
    static void register(Router r) {
        JsonObject settings = r.st.content.getAsJsonObject("settings");
        String cards = "/" + str(settings, "mobileCreditCardProcessUrl"), rating = "/" + str(settings, "mobileRatingQuestionModal");
        for (String path : new String[]{"/mobile/process", "/mobile/proccess"}) {
            r.add("GET", path, OPEN, Pages::basket);
            r.add("POST", path, OPEN, Pages::basketPost);
        }
        r.add("GET", "/checkout/success", OPEN, q -> html(200, "Thank you", "<p>Order " + esc(q.s("orderNumber")) + " is on its way to the kitchen.</p>"));
        r.add("GET", "/mobile/cart/close", OPEN, q -> html(200, "Basket closed", ""));
        r.add("GET", "/mobile/popup/close", OPEN, q -> html(200, "Thank you", ""));
        r.add("GET", cards, OPEN, Pages::cards);
        r.add("POST", cards, OPEN, q -> {
            Session s = q.st.session(q.s("token"));
            if (s == null || s.user == null) return expired();
            String msg = null;
            if ("delete".equals(q.s("action"))) s.user.cards.removeIf(c -> String.valueOf(c.get("id")).equals(q.s("id")));
            else msg = Viva.addCard(q.st, s.user, q.s("number"), q.s("expiry"), q.s("cvc"), q.s("holder"));
            return redirect(cards + "?token=" + q.s("token") + (msg == null ? "" : "&msg=" + enc(msg)));
        });
        r.add("GET", rating, OPEN, q -> rating(q));
        r.add("POST", rating, OPEN, q -> {
            Order o = ratable(q);
            if (o == null) return expired();
            JsonElement questions = q.st.content.get("ratingQuestions");
            int i = 0;
            for (JsonElement e : questions.getAsJsonArray())
                if (q.s("q" + i++) == null) return redirect(rating + "?token=" + q.s("token") + "&orderNumber=" + o.number + "&msg=" + enc("Please answer every question."));
            i = 0;
            for (JsonElement e : questions.getAsJsonArray()) o.answers.put(str(e.getAsJsonObject(), "question"), q.s("q" + i++));
            if (q.s("comments") != null) o.answers.put("comments", q.s("comments"));
            o.rated = q.st.now();
            return redirect("/mobile/popup/close");
        });
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }
    private static String money(double v) { return String.format("%.2f &euro;", v); }
    private static Object expired() { return html(401, "Session expired", "<p>Please open this page again from the app.</p>"); }
    private static String msg(Req q) { return q.s("msg") == null ? "" : "<p style=\"color:#b00\">" + esc(q.s("msg")) + "</p>"; }

    private static String form(String token, String action, String fields) {
        return "<form method=\"post\"><input type=\"hidden\" name=\"token\" value=\"" + esc(token) + "\"><input type=\"hidden\" name=\"action\" value=\""
                + action + "\">" + fields + "</form>";
    }

    // ---- basket and checkout ----

    private static Coupon applied(State st, User u, Bag b) {
        for (String code : b.coupons) { Coupon c = st.coupon(u, code); if (c != null && c.valid(st.now())) return c; }
        return null;
    }

    private static String where(State st, Bag b) {
        if (b.method == 1 && b.address != null) return "Delivery to " + b.address.friendly() + " from " + str(st.store(b.address.storedId), "name");
        JsonObject s = st.store(b.store.getOrDefault(b.method, -1));
        if (s == null) return "Choose delivery, take-away or dine-in.";
        return (b.method == 4 ? "Dine in at " : "Take away from ") + str(s, "name") + (st.open(s) ? "" : " (closed now)");
    }

    private static Object basket(Req q) {
        State st = q.st;
        Session s = st.session(q.s("token"));
        if (s == null) return expired();
        Bag b = s.bag();
        User u = s.user;
        String t = q.s("token");
        StringBuilder h = new StringBuilder(msg(q));
        if (b.cart.isEmpty()) h.append("<p>Your basket is empty.</p>");
        h.append("<table>");
        for (Line l : b.cart) {
            JsonObject p = st.bySku.get(l.sku);
            h.append("<tr><td>").append(l.qty).append(" &times; ").append(esc(str(p, "title"))).append("<br><small>").append(esc(MenuApi.describe(st, l)))
                    .append("</small></td><td>").append(money(MenuApi.unit(st, l) * l.qty)).append("</td><td><a href=\"/edit?ProductID=").append(p.get("id"))
                    .append("&amp;CartItemID=").append(l.id).append("\">Edit</a>")
                    .append(form(t, "remove", "<input type=\"hidden\" name=\"line\" value=\"" + l.id + "\"><button>Remove</button>")).append("</td></tr>");
        }
        double sub = MenuApi.subtotal(st, b);
        Coupon c = applied(st, u, b);
        double off = c == null ? 0 : c.discount(sub);
        h.append("<tr><td>Subtotal</td><td>").append(money(sub)).append("</td></tr>");
        if (c != null) h.append("<tr><td>").append(esc(str(c.def, "couponName"))).append("</td><td>-").append(money(off)).append("</td></tr>");
        h.append("<tr><th>Total</th><th>").append(money(sub - off)).append("</th></tr></table>");
        for (JsonElement e : st.catalog.getAsJsonArray("offers")) {
            JsonObject o = e.getAsJsonObject();
            String id = str(o, "promptOfferID");
            if (sub >= o.get("minTotal").getAsDouble() && b.cart.stream().noneMatch(l -> id.equals(l.offer)))
                h.append("<p><a href=\"/freeItem?PromptOfferID=").append(id).append("&amp;External=false\">").append(esc(str(o, "title"))).append("</a></p>");
        }
        h.append("<p>").append(esc(where(st, b))).append(" <a href=\"/order-now\">Change</a></p>");
        if (u == null) h.append("<p><a href=\"/account/login/\">Log in to order</a></p>");
        else if (!b.cart.isEmpty()) {
            h.append(form(t, "coupon", "<input name=\"code\" placeholder=\"Coupon code\"><button>Apply</button>"));
            StringBuilder pay = new StringBuilder("<select name=\"payment\"><option value=\"cash\">Cash</option>");
            for (Map<String, Object> card : u.cards) pay.append("<option value=\"").append(card.get("id")).append("\">").append(esc(card.get("cardNumber"))).append("</option>");
            h.append(form(t, "order", pay + "</select><button>Place order</button>"));
        }
        h.append("<p><a href=\"/mobile/cart/close\">Continue shopping</a></p>");
        return html(200, "Basket", h.toString());
    }

    private static Object basketPost(Req q) {
        State st = q.st;
        Session s = st.session(q.s("token"));
        if (s == null) return expired();
        Bag b = s.bag();
        User u = s.user;
        String msg = null, action = String.valueOf(q.s("action"));
        if (action.equals("remove")) b.cart.removeIf(l -> l.id.equals(q.s("line")));
        else if (u == null) msg = "Please log in first.";
        else if (action.equals("coupon")) {
            Coupon c = st.coupon(u, String.valueOf(q.s("code")));
            if (c == null || !c.valid(st.now())) msg = "This coupon is not valid.";
            else if (c.discount(MenuApi.subtotal(st, b)) == 0) msg = "The basket does not reach this coupon's minimum.";
            else { b.coupons.clear(); b.coupons.add(c.code); }
        } else if (action.equals("order")) {
            String payment = "Cash";
            for (Map<String, Object> card : u.cards) if (String.valueOf(card.get("id")).equals(q.s("payment"))) payment = "Card " + card.get("cardNumber");
            try {
                Order o = OrderApi.place(st, u, payment);
                return redirect("/checkout/success?orderNumber=" + o.number + "&price=" + Math.round(o.total * 100));
            } catch (IllegalStateException e) { msg = e.getMessage(); }
        }
        return redirect("/mobile/process?token=" + q.s("token") + (msg == null ? "" : "&msg=" + enc(msg)));
    }

    // ---- cards ----

    private static Object cards(Req q) {
        Session s = q.st.session(q.s("token"));
        if (s == null || s.user == null) return expired();
        String t = q.s("token");
        StringBuilder h = new StringBuilder(msg(q)).append("<ul>");
        for (Map<String, Object> c : s.user.cards)
            h.append("<li>").append(esc(c.get("cardNumber"))).append(" (").append(esc(c.get("expirationDate")).substring(0, 7)).append(")")
                    .append(form(t, "delete", "<input type=\"hidden\" name=\"id\" value=\"" + c.get("id") + "\"><button>Delete</button>")).append("</li>");
        h.append("</ul><h2>Add a card</h2>").append(form(t, "add", "<input name=\"number\" placeholder=\"Card number\"><input name=\"expiry\" placeholder=\"MM/YY\">"
                + "<input name=\"holder\" placeholder=\"Card holder\"><input name=\"cvc\" placeholder=\"CVC\"><button>Save card</button>"))
                .append("<p><button onclick=\"AppWebInterface.send('cards', '')\">Manage cards in the app</button></p>");
        return html(200, "My cards", h.toString());
    }

    // ---- order rating ----

    private static Order ratable(Req q) {
        Session s = q.st.session(q.s("token"));
        Order o = q.st.orders.get(String.valueOf(q.s("orderNumber")));
        return s == null || o == null || o.user != s.user ? null : o;
    }

    private static Object rating(Req q) {
        Order o = ratable(q);
        if (o == null) return expired();
        if (o.rated > 0 || q.st.status(o) != 6)
            return html(200, "Rate your order", "<p>" + (o.rated > 0 ? "You have already rated this order." : "You can rate the order once it is complete.")
                    + "</p><p><a href=\"/mobile/popup/close\">Close</a></p>");
        StringBuilder f = new StringBuilder("<input type=\"hidden\" name=\"orderNumber\" value=\"" + o.number + "\">");
        int i = 0;
        for (JsonElement e : q.st.content.getAsJsonArray("ratingQuestions")) {
            f.append("<p>").append(esc(str(e.getAsJsonObject(), "question"))).append("<br>");
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("answers")) {
                String ans = esc(str(a.getAsJsonObject(), "answer"));
                f.append("<label><input type=\"radio\" name=\"q").append(i).append("\" value=\"").append(ans).append("\">").append(ans).append("</label> ");
            }
            f.append("</p>");
            i++;
        }
        f.append("<textarea name=\"comments\" placeholder=\"Comments\"></textarea><button>Send</button>");
        return html(200, "Rate order " + o.number, msg(q) + form(q.s("token"), "rate", f.toString()) + "<p><a href=\"/mobile/popup/close\">Not now</a></p>");
    }
}
