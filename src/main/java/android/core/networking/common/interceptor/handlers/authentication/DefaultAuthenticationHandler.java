/*
 * Keeps OAuth token state (access and refresh tokens, expiry, level) in shared preferences through
 * NetworkingPreferences, with no in-memory copy, so each getter reads the stored value. Expiry is
 * stored as an absolute time in milliseconds, brought forward to 80% of the server's lifetime.
 */
package android.core.networking.common.interceptor.handlers.authentication;

import android.content.Context;
import android.core.networking.common.Common;
import android.core.networking.common.preferences.NetworkingPreferences;

public class DefaultAuthenticationHandler implements AuthenticationHandler {
    private static final double EXPIRES_IN_PERCENTAGE = .80;
    private Context context;

    public DefaultAuthenticationHandler(Context context) {
        // Uses the application context when there is one, and otherwise the context passed in.
        this.context = (context.getApplicationContext() != null) ?
                context.getApplicationContext() : context;
    }

    @Override
    public void setAccessToken(String accessToken) {
        NetworkingPreferences.setAccessToken(context, accessToken);
    }

    @Override
    public void setRefreshToken(String refreshTokenKey) {
        NetworkingPreferences.setRefreshToken(context, refreshTokenKey);
    }

    @Override
    public void setExpiresIn(long expires) {
        // For example, expires 3600 gives 2880 seconds, stored as now plus 2,880,000 ms. The empty
        // value -1 is not scaled, so it stores now minus 1000 ms and hasExpired becomes true at
        // once.
        long expiresIn = expires == EXPIRES_IN_EMPTY_VALUE ? EXPIRES_IN_EMPTY_VALUE : Math.round(EXPIRES_IN_PERCENTAGE * expires);
        NetworkingPreferences.setExpiresIn(context, System.currentTimeMillis() + (expiresIn * 1000));
    }

    @Override
    public String getAccessToken() {
        return NetworkingPreferences.getAccessToken(context);
    }

    @Override
    public String getRefreshToken() {
        return NetworkingPreferences.getRefreshToken(context);
    }

    @Override
    public long getExpiresIn() {
        return NetworkingPreferences.getExpiresIn(context);
    }

    @Override
    public boolean hasToken() {
        String token = getAccessToken();
        // An empty string counts as no token, so after clearCurrentTokens this returns false.
        return (token != null && !token.equals(""));
    }

    @Override
    public boolean hasExpired() {
        // If no expiry was ever stored, the stored value reads as 0, so this returns true.
        return System.currentTimeMillis() > getExpiresIn();
    }

    @Override
    public void clearCurrentTokens() {
        setAccessToken(AuthenticationHandler.ACCESS_TOKEN_EMPTY_VALUE);
        setRefreshToken(AuthenticationHandler.REFRESH_TOKEN_EMPTY_VALUE);
        setExpiresIn(AuthenticationHandler.EXPIRES_IN_EMPTY_VALUE);
        setLevel(AuthenticationHandler.LEVEL_EMPTY_VALUE);
    }

    @Override
    public boolean isForceRefreshResponseStatus(int responseStatus) {
        // Linear scan of the configured codes, returning true at the first match.
        for (int code : Common.ERROR_CODES_FORCE_REFRESH) {
            if (code == responseStatus) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLevel(String authenticationLevel) {
        NetworkingPreferences.setAuthenticationLevel(context, authenticationLevel);
    }

    @Override
    public String getLevel() {
        return NetworkingPreferences.getAuthenticationLevel(context);
    }
}
