// Stand-in for com.google.android.gms:play-services-wallet: not the real library.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    /**
     * A null string is kept here and later returned by toJson, whereas the Wallet library's
     * fromJson throws on null.
     */
    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
