/*
 * Pairs an OkHttpClient with a client of type T so that one setup call can return both; both
 * fields are final and set only in the constructor.
 */
package android.core.networking.model;

import okhttp3.OkHttpClient;

public class NetworkOperatorInitResult<T> {
    private final OkHttpClient okHttpClient;
    private final T client;

    public NetworkOperatorInitResult(OkHttpClient okHttpClient, T client) {
        this.okHttpClient = okHttpClient;
        this.client = client;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public T getClient() {
        return client;
    }
}
