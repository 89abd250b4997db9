package android.core.networking.common.interceptor.handlers.clientCredentials;

import android.content.Context;
import android.core.networking.common.preferences.NetworkingPreferences;

public class DefaultClientCredentialsHandler implements ClientCredentialsHandler {

    private Context context;

    /**
     * @param context context used to get access to the SharedPreferences.
     * @param clientId clientId to use to authenticate request.
     * @param clientSecret clientSecret to use to authenticate request.
     */
    public DefaultClientCredentialsHandler(Context context, String clientId, String clientSecret) {
        // Prefers the application context, so the handler does not keep an Activity alive.
        this.context = (context.getApplicationContext() != null) ?
                context.getApplicationContext() : context;

        // Credentials are persisted at construction. The getters read them back from preferences,
        // not from fields, so constructing another instance overwrites these values.
        NetworkingPreferences.setClientId(context, clientId);
        NetworkingPreferences.setClientSecret(context, clientSecret);
    }

    @Override
    public String getClientId() {
        return NetworkingPreferences.getClientId(context);
    }

    @Override
    public String getClientSecret() {
        return NetworkingPreferences.getClientSecret(context);
    }

}
