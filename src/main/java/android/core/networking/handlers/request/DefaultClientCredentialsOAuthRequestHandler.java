/*
 * Builds OAuth token requests that carry the client id and secret in the form body, all posted to
 * the same access_token endpoint under baseUrl. Login and refresh share one body builder, which
 * picks the grant type from the refresh token.
 */
package android.core.networking.handlers.request;

import okhttp3.FormBody;
import okhttp3.Request;

public class DefaultClientCredentialsOAuthRequestHandler implements OAuthRequestHandler {
    private String baseUrl;
    private String clientId;
    private String clientSecret;

    public DefaultClientCredentialsOAuthRequestHandler(String baseUrl, String clientId, String clientSecret) {
        this.baseUrl = baseUrl;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public boolean hasGuestLoginLevel() {
        return true;
    }

    @Override
    public Request.Builder getOAuthRefreshRequest(String refreshToken) {
        return new Request.Builder().url(baseUrl + "api/oauth/access_token").post(createDefaultFormBodyForOauthRequest(refreshToken));
    }

    @Override
    public Request.Builder getOAuthLoginRequest() {
        // Passing null makes the shared body builder choose the client_credentials grant.
        return new Request.Builder().url(baseUrl + "api/oauth/access_token").post(createDefaultFormBodyForOauthRequest(null));
    }

    private FormBody createDefaultFormBodyForOauthRequest(String refreshToken) {
        FormBody.Builder builder = new FormBody.Builder()
                .add("client_id", clientId)
                .add("client_secret", clientSecret);

        // A null or empty refresh token falls back to the client_credentials grant, so a refresh
        // without a stored token sends the same body as a login.
        if (refreshToken != null && !refreshToken.isEmpty()) {
            builder.add("grant_type", "refresh_token");
            builder.add("refresh_token", refreshToken);
        } else {
            builder.add("grant_type", "client_credentials");
        }

        return builder.build();
    }
}
