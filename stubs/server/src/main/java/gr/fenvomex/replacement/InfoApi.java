// Stand-in for the app's backend, written from the app's calls: settings, content, text constants, news, contact and version check.
package gr.fenvomex.replacement;

import com.google.gson.JsonObject;

import static gr.fenvomex.replacement.Router.*;

final class InfoApi {
    static void register(Router r) {
        r.add("GET", "/api/home/GetSplashScreens", CLIENT, q -> ok(m("items", q.st.content.get("splash"))));
        r.add("GET", "/api/home/GetLandingScreens", CLIENT, q -> ok(m("items", q.st.content.get("landing"))));
        r.add("GET", "/api/home/GetPhoneCodes", CLIENT, q -> ok(m("items", q.st.content.get("phoneCodes"))));
        r.add("GET", "/api/home/GetCarouselItems", CLIENT, q -> {
            JsonObject byLang = q.st.content.getAsJsonObject("carousel");
            String lang = String.valueOf(q.i("languageId", 1));
            return byLang.has(lang) ? ok(m("items", byLang.get(lang))) : fail("Unknown language.");
        });
        r.add("POST", "/api/TextConstants/Constants", CLIENT, q -> {
            JsonObject b = q.body(), byLang = q.st.content.getAsJsonObject("textConstants");
            String lang = b.has("languageID") && !b.get("languageID").isJsonNull() ? b.get("languageID").getAsString() : "1";
            return byLang.has(lang) ? ok(m("textConstants", byLang.get(lang))) : fail("Unknown language.");
        });
        r.add("GET", "/api/General/GetSettings", CLIENT, q -> ok(q.st.content.get("settings")));
        r.add("GET", "/api/General/GetPhoneValidationConfiguration", CLIENT, q -> ok(q.st.content.get("phoneValidation")));
        r.add("GET", "/api/General/GetContentPages", CLIENT, q -> ok(q.st.content.get("pages")));
        r.add("GET", "/api/General/GetPersonnas", CLIENT, q -> ok(m("items", q.st.content.get("personnas"))));
        r.add("GET", "/api/General/GetMemberBenefits", CLIENT, q -> ok(q.st.content.get("memberBenefits")));
        r.add("GET", "/api/General/SystemVersion", CLIENT, q -> {
            JsonObject v = q.st.content.getAsJsonObject("version");
            int build = q.i("buildNumber", 0), status = build < v.get("minimum").getAsInt() ? 2 : build < v.get("latest").getAsInt() ? 1 : 0;
            return ok(m("status", status, "message", status == 0 ? null : str(v, "message"), "numberOfTimes", status == 1 ? 3 : 0, "timeStamp", q.st.date(q.st.now())));
        });
        r.add("GET", "/api/News/GetNews", CLIENT, q -> ok(q.st.content.get("news")));
        r.add("POST", "/api/Contact/ContactSubmission", CLIENT, q -> {
            String email = q.s("email");
            if (q.s("firstName") == null || q.s("lastName") == null || q.s("comments") == null) return fail("Name and message are required.");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("The e-mail address is not valid.");
            q.st.submissions.add(m("type", "contact", "firstName", q.s("firstName"), "lastName", q.s("lastName"), "email", email,
                    "phone", q.s("phone"), "comments", q.s("comments")));
            return ok();
        });
    }
}
