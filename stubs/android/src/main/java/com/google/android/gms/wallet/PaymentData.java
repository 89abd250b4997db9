// Stand-in for com.google.android.gms:play-services-wallet: not the real library.
package com.google.android.gms.wallet;

import android.content.Intent;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentData {
    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";
    static final String TEST_TOKEN = "stand-in-test-token";
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /** A result for the request's first payment method, carrying a fake test token; null if the JSON is bad. */
    static PaymentData forRequest(String requestJson) {
        try {
            JSONObject request = new JSONObject(requestJson);
            JSONArray methods = request.optJSONArray("allowedPaymentMethods");
            JSONObject method = methods != null && methods.length() > 0 ? methods.getJSONObject(0) : new JSONObject();
            JSONObject spec = method.optJSONObject("tokenizationSpecification");
            JSONObject tokenization = new JSONObject()
                    .put("type", spec != null ? spec.optString("type", "PAYMENT_GATEWAY") : "PAYMENT_GATEWAY")
                    .put("token", TEST_TOKEN);
            // Only the type and tokenization type of the first allowed method are carried over.
            // The card details a real CARD result includes, such as its network, are absent.
            JSONObject methodData = new JSONObject()
                    .put("type", method.optString("type", "CARD"))
                    .put("tokenizationData", tokenization);
            return new PaymentData(new JSONObject()
                    .put("apiVersion", request.optInt("apiVersion", 2))
                    .put("apiVersionMinor", request.optInt("apiVersionMinor", 0))
                    .put("paymentMethodData", methodData)
                    .toString());
        } catch (JSONException e) {
            return null;
        }
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }

    void putIntoIntent(Intent intent) {
        intent.putExtra(EXTRA, json);
    }
}
