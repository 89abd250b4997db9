/*
 * Builds token-refresh requests authenticated with an HTTP Basic header rather than client
 * credentials in the body, and declares no guest login level.
 */
package android.core.networking.handlers.request;

import okhttp3.FormBody;
import okhttp3.Request;

public class DefaultBasicAuthorizationOAuthRequestHandler implements OAuthRequestHandler {
    private String baseUrl;
    private String basicAuthorization;

    public DefaultBasicAuthorizationOAuthRequestHandler(String baseUrl, String basicAuthorization) {
        this.baseUrl = baseUrl;
        this.basicAuthorization = basicAuthorization;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public Request.Builder getOAuthLoginRequest() {
        return null;
    }

    @Override
    public Request.Builder getOAuthRefreshRequest(String refreshToken) {
        // The path is appended to baseUrl directly, so baseUrl must end with a slash. The stored
        // credential is inserted unchanged after "Basic ".
        return new Request.Builder().url(baseUrl + "api/oauth/access_token")
                .header("Authorization", String.format("Basic %s", this.basicAuthorization))
                .post(createDefaultFormBodyForOauthRequest(refreshToken));
    }

    private FormBody createDefaultFormBodyForOauthRequest(String refreshToken) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.addEncoded("grant_type", "refresh_token");

        // A missing or empty token still sends a refresh_token field with an empty value, so the
        // form always carries both fields.
        if (refreshToken != null && !refreshToken.isEmpty()) {
            builder.add("refresh_token", refreshToken);
        } else {
            builder.add("refresh_token", "");
        }

        return builder.build();
    }

    @Override
    public boolean hasGuestLoginLevel() {
        return false;
    }
}
