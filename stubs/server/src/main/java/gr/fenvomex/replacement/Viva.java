// Stand-in for the app's backend, written from the app's calls: the payment provider as the add-card flow uses it. It never charges anything.
package gr.fenvomex.replacement;

import com.google.gson.JsonObject;
import gr.fenvomex.replacement.Router.Resp;
import gr.fenvomex.replacement.State.User;

import java.time.YearMonth;
import java.util.Map;
import java.util.UUID;

import static gr.fenvomex.replacement.Router.*;

final class Viva {
    static void register(Router r) {
        // Any non-null client_id and client_secret get a token in this stub, while a real OAuth
        // token endpoint rejects client credentials it does not know.
        r.add("POST", "/connect/token", OPEN, q -> {
            if (q.s("client_id") == null || q.s("client_secret") == null || !"client_credentials".equals(q.s("grant_type")))
                return new Resp(400, "application/json", "{\"error\":\"invalid_client\"}", null);
            String t = q.st.token();
            q.st.vivaTokens.put(t, q.st.now() + State.TOKEN_SECONDS * 1000);
            return m("access_token", t, "expires_in", State.TOKEN_SECONDS, "token_type", "Bearer", "scope", "urn:viva:payments:core:api:nativecheckoutv2");
        });
        r.add("POST", "/nativecheckout/v2/chargetokens", VIVA, q -> {
            JsonObject b = q.body();
            try {
                String token = charge(q.st, str(b, "Number"), str(b, "ExpirationMonth"), str(b, "ExpirationYear"), str(b, "Cvc"), str(b, "HolderName"));
                // A card number ending in 3220 asks for 3-D Secure: a page whose button posts back to the session redirect.
                String acs = String.valueOf(str(b, "Number")).endsWith("3220") && str(b, "SessionRedirectUrl") != null
                        ? "<form method=\"post\" action=\"" + str(b, "SessionRedirectUrl") + "\"><button>Authenticate</button></form>" : null;
                return m("chargeToken", token, "redirectToACSForm", acs);
            } catch (IllegalArgumentException e) { return error(q.st, e.getMessage()); }
        });
        r.add("GET", "/acquiring/v1/cards/tokens", VIVA, q -> {
            Map<String, String> c = q.st.charges.get(String.valueOf(q.s("chargeToken")));
            if (c == null) return error(q.st, "Unknown charge token.");
            String token = q.st.token();
            q.st.cardTokens.put(token, c);
            return m("token", token);
        });
        r.add("POST", "/nativecheckout/v2/transactions", VIVA, q -> {
            JsonObject b = q.body();
            if (!q.st.charges.containsKey(String.valueOf(str(b, "chargeToken")))) return error(q.st, "Unknown charge token.");
            if (!b.has("amount") || b.get("amount").getAsLong() <= 0) return error(q.st, "The amount must be positive.");
            String id = UUID.randomUUID().toString();
            q.st.transactions.put(id, Map.of("amount", b.get("amount").getAsString(), "state", "authorised"));
            return m("transactionId", id, "redirectUrl", null);
        });
        r.add("DELETE", "/nativecheckout/v2/transactions/*", VIVA, q -> {
            Map<String, String> t = q.st.transactions.get(q.param);
            if (t == null || !"authorised".equals(t.get("state"))) return error(q.st, "Unknown or already voided transaction.");
            if (!t.get("amount").equals(q.s("amount"))) return error(q.st, "The amount does not match the transaction.");
            q.st.transactions.put(q.param, Map.of("amount", t.get("amount"), "state", "voided"));
            return m("transactionId", q.param);
        });
    }

    private static Resp error(State st, String msg) {
        return new Resp(400, "application/json", st.gson.toJson(m("status", 400, "message", msg, "error", "BadRequest")), null);
    }

    /** Checks the card (Luhn, expiry, CVC, holder) and returns a charge token; throws with a message otherwise. */
    static String charge(State st, String number, String month, String year, String cvc, String holder) {
        String n = number == null ? "" : number.replaceAll("[\\s-]", "");
        if (!n.matches("\\d{13,19}") || !luhn(n)) throw new IllegalArgumentException("The card number is not valid.");
        YearMonth exp;
        try { exp = YearMonth.of(Integer.parseInt(year.length() == 2 ? "20" + year : year), Integer.parseInt(month)); }
        catch (Exception e) { throw new IllegalArgumentException("The expiry date is not valid."); }
        if (exp.isBefore(YearMonth.from(st.local()))) throw new IllegalArgumentException("The card has expired.");
        if (cvc == null || !cvc.matches("\\d{3,4}")) throw new IllegalArgumentException("The CVC is not valid.");
        if (holder == null || holder.isBlank()) throw new IllegalArgumentException("The card holder is required.");
        String token = st.token();
        st.charges.put(token, Map.of("last4", n.substring(n.length() - 4), "expiry", exp.toString(), "brand", n.startsWith("4") ? "0" : n.startsWith("5") ? "1" : n.matches("3[47].*") ? "2" : "-1"));
        return token;
    }

    private static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** The cards page's add form: the same checks and tokens as the app's add-card flow, then the card is saved. */
    static String addCard(State st, User u, String number, String expiry, String cvc, String holder) {
        String[] mmyy = expiry == null ? new String[0] : expiry.split("/");
        if (mmyy.length != 2) return "The expiry date is not valid (MM/YY).";
        try {
            String token = st.token();
            st.cardTokens.put(token, st.charges.get(charge(st, number, mmyy[0].trim(), mmyy[1].trim(), cvc, holder)));
            return saveCard(st, u, token, -1);
        } catch (IllegalArgumentException e) { return e.getMessage(); }
    }

    /** Stores a card for the user from a card token the stand-in issued; returns an error message or null. */
    static String saveCard(State st, User u, String token, int type) {
        Map<String, String> c = token == null ? null : st.cardTokens.get(token);
        if (c == null) return "Unknown card token.";
        for (Map<String, Object> x : u.cards) if (token.equals(x.get("token"))) return "This card is already saved.";
        u.cards.add(m("cardNumber", "**** **** **** " + c.get("last4"), "type", type != -1 ? type : Integer.parseInt(c.get("brand")),
                "expirationDate", c.get("expiry") + "-01", "id", (long) st.next(), "token", token));
        return null;
    }
}
