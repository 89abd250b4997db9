package android.core.networking.common.callback;

/**
 * Called from inside OAuthInterceptor on the thread running the HTTP call. Each url is that of the
 * intercepted request, never the token endpoint.
 */
public interface AuthenticationCallback {

    /**
     * Callback fired when got new access and refresh token.
     * @param url -- url of first web method that caused the refresh
     */
    void onAuthenticationCredentialsUpdated(String url);
    /**
     * Callback fired when refreshed access and refresh token
     * @param url -- url of first web method that caused the refresh.
     */
    void onAuthenticationCredentialsRefreshed(String url);
    /**
     * Callback fired when could not fetch access token. Proceeding with initial request without access token.
     * @param url -- url of first web method that caused the refresh.
     */
    void onFetchClientTokenFailed(String url);
    /**
     * Callback fired when could not refresh access token. Proceeding with initial request without access token.
     * @param url -- url of first web method that caused the refresh.
     */
    void onFetchRefreshTokenFailed(String url);

}
