// Stand-in for the app's backend, written from the app's calls: the token endpoint and api/Account (login, OTP, registration, profile).
package gr.fenvomex.replacement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import gr.fenvomex.replacement.Router.Req;
import gr.fenvomex.replacement.Router.Resp;
import gr.fenvomex.replacement.State.Address;
import gr.fenvomex.replacement.State.Coupon;
import gr.fenvomex.replacement.State.Otp;
import gr.fenvomex.replacement.State.Session;
import gr.fenvomex.replacement.State.User;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static gr.fenvomex.replacement.Router.*;

final class AccountApi {
    static final String PASSWORD_RULE = "(?=.*[A-Za-z])(?=.*\\d).{8,}";
    private static final String A = "/api/Account/";

    static void register(Router r) {
        r.add("POST", "/api/oauth/access_token", OPEN, AccountApi::token);
        r.add("POST", A + "RetrieveCustomerStatus", CLIENT, q -> {
            if (q.s("providerID") == null && q.s("phoneOrEmail") == null) return fail("phoneOrEmail or providerID is required.");
            return ok(m("customerStatus", q.st.status(q.s("providerID") != null ? q.st.byProvider(q.s("providerID")) : q.st.byLogin(q.s("phoneOrEmail")))));
        });
        r.add("GET", A + "GetMigratedUserStatus", CLIENT, q -> {
            User u = q.s("providerID") != null ? q.st.byProvider(q.s("providerID")) : q.st.byLogin(q.s("phoneOrEmail"));
            if (u == null) return fail("No account matches.");
            if (q.s("password") != null && !q.s("password").equals(u.password)) return fail("The user name or password is incorrect.");
            return ok(m("customerStatus", u.verified ? "Verified" : "NonVerified"));
        });
        r.add("POST", A + "SendOtp", CLIENT, AccountApi::sendOtp);
        r.add("POST", A + "ValidateOtp", CLIENT, AccountApi::validateOtp);
        r.add("POST", A + "Register", CLIENT, AccountApi::registerUser);
        r.add("GET", A + "GetLoyaltyMember", CLIENT, q -> {
            User u = q.st.byLogin(q.s("phoneNumber"));
            return u == null || !u.loyalty ? fail("No loyalty member matches.") : ok(member(q.st, u));
        });
        r.add("GET", A + "GetUserProfile", USER, q -> ok(m("profile", profile(q.st, q.u), "sessionID", q.bearer(), "user", m("externalLogins", q.u.external))));
        r.add("GET", A + "GetPreferenceLanguage", CLIENT, q -> ok(m("languageID", q.u != null ? q.u.lang : q.s.lang)));
        r.add("POST", A + "SetPreferenceLanguage", CLIENT, q -> {
            JsonElement l = q.body().get("languageID");
            if (l == null || l.isJsonNull()) return fail("languageID is required.");
            q.s.lang = l.getAsInt();
            if (q.u != null) q.u.lang = q.s.lang;
            return ok();
        });
        r.add("POST", A + "ChangeBasicDetails", USER, q -> {
            JsonObject b = q.body();
            String first = str(b, "firstName"), last = str(b, "lastName");
            if (first == null || first.isBlank() || last == null || last.isBlank()) return fail("First and last name are required.");
            q.u.first = first; q.u.last = last;
            String bd = str(b, "birthday"); // the app sends dd/MM/yyyy, or "" when unchanged; it reads yyyy-MM-ddTHH:mm:ss
            if (bd != null && bd.matches("\\d\\d/\\d\\d/\\d{4}")) q.u.birthday = bd.substring(6) + "-" + bd.substring(3, 5) + "-" + bd.substring(0, 2) + "T00:00:00";
            if (b.has("sex") && !b.get("sex").isJsonNull()) q.u.sex = b.get("sex").getAsInt();
            if (b.has("personnas") && b.get("personnas").isJsonArray()) {
                q.u.personnas.clear();
                for (JsonElement e : b.getAsJsonArray("personnas")) q.u.personnas.add(e.getAsInt());
            }
            return ok();
        });
        r.add("POST", A + "ChangeEmailAddress", USER, q -> {
            String email = str(q.body(), "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return editFail("email", "The e-mail address is not valid.");
            User other = q.st.byLogin(email);
            if (other != null && other != q.u) return editFail("email", "The e-mail address is already in use.");
            q.u.email = email;
            return ok();
        });
        r.add("POST", A + "ChangePassword", USER, q -> {
            JsonObject b = q.body();
            String pw = str(b, "password");
            if (q.u.password != null && !q.u.password.equals(str(b, "oldPassword"))) return editFail("password", "The current password is incorrect.");
            if (pw == null || !pw.matches(PASSWORD_RULE)) return editFail("newPassword", "At least 8 characters with a letter and a digit.");
            if (!pw.equals(str(b, "confirmPassword"))) return editFail("newPassword", "The passwords do not match.");
            q.u.password = pw;
            return ok();
        });
        r.add("POST", A + "ChangePhoneNumber", USER, q -> {
            String k = State.key(q.s("phoneNumber"));
            Otp o = q.st.otps.get(k);
            boolean code = o != null && o.code != null && o.code.equals(q.s("otp")) && o.expires > q.st.now();
            if (!code && (o == null || q.st.now() - o.verified > 1800_000)) return fail("The code is not valid.");
            User other = q.st.byLogin(k);
            if (other != null && other != q.u) return fail("The phone number is already in use.");
            q.u.phone = k;
            o.code = null;
            return ok();
        });
        r.add("POST", A + "ForgotPassword", CLIENT, q -> {
            String email = str(q.body(), "email");
            User u = q.st.byLogin(email);
            if (u == null || email == null || !email.contains("@")) return editFail("email", "No account uses this e-mail address.");
            sendReset(q.st, u, email);
            return ok();
        });
        r.add("POST", A + "ForgotPasswordWithViberMessage", CLIENT, q -> {
            User u = q.st.byLogin(str(q.body(), "phoneNumber"));
            if (u == null) return fail("No account uses this phone number.", m("errors", m("phoneNumber", List.of("No account uses this phone number.")),
                    "identityResult", m("succeeded", false, "errors", List.of(m("description", "Unknown phone number")))));
            sendReset(q.st, u, u.phone);
            return ok(m("errors", m("phoneNumber", List.of()), "identityResult", m("succeeded", true, "errors", List.of()), "title", "Sent", "status", 200));
        });
        r.add("POST", A + "ResetPassword", CLIENT, q -> {
            JsonObject b = q.body();
            String token = String.valueOf(str(b, "token"));
            User u = q.st.resets.get(token);
            if (u == null) return fail("InvalidToken", m("errors", m("token", List.of("InvalidToken")), "title", "Invalid token", "status", 400));
            String pw = str(b, "password");
            if (pw == null || !pw.matches(PASSWORD_RULE)) return editFail("newPassword", "At least 8 characters with a letter and a digit.");
            if (!pw.equals(str(b, "confirmPassword"))) return editFail("newPassword", "The passwords do not match.");
            u.password = pw;
            q.st.resets.remove(token);
            return ok();
        });
        r.add("DELETE", A + "DeletePersonalData", USER, q -> {
            if (q.u.password != null && !q.u.password.equals(str(q.body(), "password"))) return fail("The password is incorrect.");
            q.u.deleted = true;
            return ok();
        });
        r.add("POST", A + "UpdateNotificationDetails", USER, q -> {
            JsonObject b = q.body();
            if (b.has("allowEmail")) q.u.allowEmail = b.get("allowEmail").getAsBoolean();
            if (b.has("allowSms")) q.u.allowSms = b.get("allowSms").getAsBoolean();
            return ok();
        });
        r.add("POST", A + "AddExternalLogin", USER, q -> {
            String id = q.s("providerID");
            User other = q.st.byProvider(id);
            if (id == null || other != null && other != q.u)
                return ok(m("identityResult", m("succeeded", false, "errors", List.of(m("description", "This account is linked to another user.")))));
            if (other == null) q.u.external.add(external(q.st, q.u, id, q.s("providerType"), q.s("title")));
            return ok(m("identityResult", m("succeeded", true, "errors", List.of())));
        });
        r.add("POST", A + "RemoveExternalLogin", USER, q -> {
            String id = str(q.body(), "providerId");
            return q.u.external.removeIf(e -> e.get("ProviderId").equals(id)) ? ok() : fail("No such linked account.");
        });
        r.add("POST", A + "RetrieveUserAddresses", USER, q -> {
            List<Object> l = new ArrayList<>();
            for (Address a : q.u.addresses) l.add(StoreApi.address(a));
            return ok(m("addresses", l));
        });
        r.add("DELETE", A + "DeleteAddress", USER, q -> {
            int id = q.i("addressID", -2);
            if (!q.u.addresses.removeIf(a -> a.id == id)) return fail("No such address.");
            if (q.u.bag.address != null && q.u.bag.address.id == id) q.u.bag.address = null;
            return ok();
        });
        r.add("GET", A + "GetUserCreditCards", USER, q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : q.u.cards) {
                Map<String, Object> x = m(); x.putAll(c);
                x.put("hasExpired", ((String) c.get("expirationDate")).compareTo(q.st.local().toLocalDate().withDayOfMonth(1).toString()) < 0);
                l.add(x);
            }
            return ok(l);
        });
        r.add("DELETE", A + "DeleteCreditCard", USER, q -> {
            long id = q.i("CardID", -1);
            return q.u.cards.removeIf(c -> ((Number) c.get("id")).longValue() == id) ? ok() : fail("No such card.");
        });
        r.add("POST", A + "SaveCreditCart", USER, q -> {
            JsonObject b = q.body();
            String msg = Viva.saveCard(q.st, q.u, str(b, "token"), b.has("type") && !b.get("type").isJsonNull() ? b.get("type").getAsInt() : -1);
            return msg == null ? ok() : fail(msg);
        });
        r.add("POST", A + "EnsureDownloadAppAcquired", USER, q -> {
            if (!q.u.badge) { q.u.badge = true; q.st.earn(q.u, OrderApi.missionPoints(q.st, "downloadApp"), "Downloaded the app"); }
            return ok(m("badgeAcquired", true));
        });
        r.add("GET", A + "GetFavoriteStores", USER, q -> {
            List<Object> l = new ArrayList<>();
            for (int id : q.u.favStores) l.add(StoreApi.item(q.st, q.st.store(id), q.u, null, null));
            return ok(l);
        });
    }

    // ---- token endpoint ----

    private static Object token(Req q) {
        State st = q.st;
        if (q.s("client_id") == null) return bad(st, "invalid_client", "client_id is required.");
        String grant = String.valueOf(q.s("grant_type"));
        switch (grant) {
            case "client_credentials":
                return st.issue(new Session());
            case "refresh_token": {
                Session s = st.refresh.remove(String.valueOf(q.s("refresh_token")));
                if (s == null || s.user != null && s.user.deleted) return bad(st, "invalid_grant", "The refresh token is not valid.");
                return st.issue(s);
            }
            case "password": {
                User u = st.byLogin(q.s("username"));
                if (u == null || !u.online || !u.verified || u.password == null || !u.password.equals(q.s("password")))
                    return bad(st, "invalid_grant", "The user name or password is incorrect.");
                return login(q, u);
            }
            case "external_login": {
                User u = st.byProvider(q.s("ExternalProviderID"));
                if (u == null || !u.online) return bad(st, "invalid_grant", "No account is linked to this login.");
                return login(q, u);
            }
            default:
                return bad(st, "unsupported_grant_type", "Unsupported grant_type: " + grant);
        }
    }

    /** A user session; the guest's cart and delivery choice (the guest bearer rides on the login request) move to the user. */
    private static Object login(Req q, User u) {
        Session s = new Session();
        s.user = u; s.lang = u.lang;
        if (q.s != null && q.s.user == null) {
            State.Bag g = q.s.bag, b = u.bag;
            if (b.cart.isEmpty()) { b.cart.addAll(g.cart); b.lines = Math.max(b.lines, g.lines); }
            if (b.method == -1 && g.method != -1) { b.method = g.method; b.address = g.address; b.store.putAll(g.store); }
        }
        return q.st.issue(s);
    }

    private static Resp bad(State st, String code, String msg) {
        return new Resp(400, "application/json", st.gson.toJson(m("error", code, "error_description", msg, "success", false,
                "errorMessages", List.of(m("errorCode", code, "message", msg)))), null);
    }

    // ---- OTP ----

    private static Object sendOtp(Req q) {
        State st = q.st;
        String k = State.key(q.s("phoneNumber"));
        if (k == null || k.length() < 10) return fail("The phone number is not valid.");
        if (q.b("checkForUserExistence") && st.byLogin(k) == null) return fail("No account uses this phone number.");
        Otp o = st.otps.computeIfAbsent(k, x -> new Otp());
        long now = st.now(), wait = st.content.getAsJsonObject("settings").get("otpResendThreshold").getAsLong();
        if (o.tries >= 5 && o.expires > now) return ok(otp(st, true, false, (o.expires - now) / 1000 + 1));
        long pending = o.sent + wait * 1000 - now;
        if (pending > 0) return ok(otp(st, false, false, pending / 1000 + 1));
        o.code = st.digits(4); o.sent = now; o.expires = now + 600_000; o.tries = 0; o.verified = 0;
        st.outbox.put(k, o.code);
        return ok(otp(st, false, true, wait));
    }

    private static Map<String, Object> otp(State st, boolean locked, boolean sent, long pending) {
        return m("isLocked", locked, "otpSent", sent, "pendingSeconds", pending, "ack", sent ? "OK" : "NOK", "id", "otp-" + st.next(), "charge", "0");
    }

    private static Object validateOtp(Req q) {
        State st = q.st;
        String k = State.key(q.s("phoneNumber"));
        Otp o = st.otps.get(k);
        if (o == null || o.code == null || o.tries >= 5 || o.expires < st.now() || !o.code.equals(q.s("otp"))) {
            if (o != null) o.tries++;
            return fail("The code is not valid.", m("status", "Invalid"));
        }
        o.verified = st.now();
        User u = q.s("email") != null ? st.byLogin(q.s("email")) : st.byLogin(k);
        if (u != null && u.migrated) { u.verified = true; u.phone = k; o.code = null; }
        return ok(m("status", "Success"));
    }

    // ---- registration ----

    private static Object registerUser(Req q) {
        State st = q.st;
        JsonObject b = q.body();
        String phone = State.phone(str(b, "phoneNumber")), email = str(b, "email"), pw = str(b, "password"), prov = str(b, "providerID");
        List<String> errors = new ArrayList<>();
        if (!b.has("acceptedOnlineTerms") || !b.get("acceptedOnlineTerms").getAsBoolean()) errors.add("You must accept the terms of use.");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("The e-mail address is not valid.");
        if (prov == null && (pw == null || !pw.matches(PASSWORD_RULE))) errors.add("The password needs at least 8 characters with a letter and a digit.");
        Otp o = phone == null ? null : st.otps.get(phone);
        if (o == null || o.verified == 0 || st.now() - o.verified > 1800_000) errors.add("The phone number has not been verified.");
        User existing = phone == null ? null : st.byLogin(phone), byMail = st.byLogin(email);
        if (existing != null && existing.online && !existing.migrated) errors.add("The phone number is already registered.");
        if (byMail != null && byMail != existing) errors.add("The e-mail address is already registered.");
        if (prov != null && st.byProvider(prov) != null) errors.add("This account is already linked to a user.");
        if (!errors.isEmpty()) return fail(String.join("\n", errors));
        User u = existing != null ? existing : st.add(new User());
        u.phone = phone; u.email = email; u.password = pw; u.online = true; u.migrated = false; u.verified = true;
        u.first = str(b, "firstName"); u.last = str(b, "lastName"); u.salutation = str(b, "title");
        if (str(b, "phoneCode") != null) u.phoneCode = str(b, "phoneCode");
        u.loyalty |= b.has("acceptedLoyaltyTerms") && b.get("acceptedLoyaltyTerms").getAsBoolean();
        u.allowEmail = flag(b, "allowEmail"); u.allowSms = flag(b, "allowSms"); u.allowViber = flag(b, "allowViber"); u.allowPush = flag(b, "allowPushNotifications");
        if (prov != null) u.external.add(external(st, u, prov, str(b, "providerType"), null));
        o.verified = 0;
        st.earn(u, OrderApi.missionPoints(st, "register"), "Mission: registration");
        return ok();
    }

    private static boolean flag(JsonObject b, String k) { return b.has(k) && !b.get(k).isJsonNull() && b.get(k).getAsBoolean(); }

    private static Map<String, Object> external(State st, User u, String id, String type, String title) {
        return m("_relationshipManager", null, "ID", st.next(), "FrontendUserID", u.id, "ProviderId", id,
                "Type", "Google".equalsIgnoreCase(type) ? 1 : 0, "Title", title != null ? title : type);
    }

    private static void sendReset(State st, User u, String to) {
        String token = st.token();
        st.resets.put(token, u);
        st.outbox.put(State.key(to), token);
    }

    private static Map<String, Object> editFail(String field, String msg) {
        return fail(msg, m("errors", m(field, List.of(msg)), "title", "One or more validation errors occurred.", "status", 400));
    }

    // ---- shapes shared with other areas ----

    static Map<String, Object> profile(State st, User u) {
        return m("firstName", u.first, "lastName", u.last, "salutation", u.salutation, "email", u.email, "phoneNumber", u.phone,
                "isOnlineCustomer", u.online, "isLoyaltyMember", u.loyalty, "birthday", u.birthday, "sex", u.sex,
                "allowEmail", u.allowEmail, "allowSms", u.allowSms, "points", st.points(u), "remainder", remainder(st, u),
                "rewardsCount", u.coupons.stream().filter(c -> c.valid(st.now())).count(), "monthlyStars", monthlyStars(st, u), "personnas", u.personnas);
    }

    static Map<String, Object> member(State st, User u) {
        List<Object> coupons = new ArrayList<>();
        for (Coupon c : u.coupons) if (c.valid(st.now())) coupons.add(reward(st, c));
        return m("lastAccess", st.now(), "email", u.email, "phoneNumber", u.phone, "firstName", u.first, "lastName", u.last,
                "birthday", u.birthday, "sex", u.sex, "points", st.points(u), "monthlyStars", monthlyStars(st, u), "remainder", remainder(st, u),
                "status", 1, "availableCouponList", coupons, "defaultCouponList", List.of(), "personalizedCouponList", List.of(),
                "apiResponseType", "Success", "successReason", "Found", "result", 0);
    }

    /** Points still needed for the next loyalty level. */
    static int remainder(State st, User u) {
        int p = st.points(u);
        for (JsonElement e : st.content.getAsJsonObject("settings").getAsJsonArray("loyaltyLevels")) {
            int from = e.getAsJsonObject().get("from").getAsInt();
            if (from > p) return from - p;
        }
        return 0;
    }

    static int monthlyStars(State st, User u) {
        LocalDateTime t = st.local();
        int n = 0;
        for (State.Order o : st.orders(u)) {
            LocalDateTime d = LocalDateTime.parse(st.date(o.placed));
            if (d.getYear() == t.getYear() && d.getMonth() == t.getMonth()) n++;
        }
        return n;
    }

    static Map<String, Object> reward(State st, Coupon c) {
        JsonObject d = c.def;
        int state = c.order != null ? 2 : c.to < st.now() ? 1 : 0;
        return m("couponCode", c.code, "couponName", str(d, "couponName"), "couponDescription", str(d, "couponDescription"),
                "discountNumber", d.get("discountNumber"), "minimumOrderValue", d.get("minimumOrderValue"), "couponType", d.get("couponType"),
                "type", d.get("couponType"), "qr", c.code, "dummyVoucherId", c.code, "cartNeeded", true, "campaignName", str(d, "campaignName"),
                "isValid", state == 0, "couponValidFrom", st.date(c.from), "couponExpirationDate", st.date(c.to), "offerProducts", null,
                "freeItems", null, "isGiftCard", false, "couponState", state, "isDiscountCoupon", true);
    }
}
