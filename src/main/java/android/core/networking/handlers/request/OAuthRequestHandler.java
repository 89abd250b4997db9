/*
 * Supplies the OkHttp request builders for token login and refresh, plus their base URL.
 */
package android.core.networking.handlers.request;

import okhttp3.Request;

public interface OAuthRequestHandler {
    boolean hasGuestLoginLevel();
    Request.Builder getOAuthRefreshRequest(String refreshToken);
    Request.Builder getOAuthLoginRequest();
    String getBaseUrl();
}
