/*
 * Keeps the same token state as the preference-backed handler, but in instance fields, so it is
 * lost when the object is discarded. Expiry uses the same 80% shortening and absolute millisecond
 * timestamp, and isForceRefreshResponseStatus checks the same shared status list.
 */
package android.core.networking.handlers.authentication;

import android.core.networking.Common;

public class InMemmoryAuthenticationHandler implements AuthenticationHandler {

    private static final double EXPIRES_IN_PERCENTAGE = 0.8;
    private String accessToken;
    private String refreshToken;
    private long expiresIn;

    /**
     * Starting from the empty values means a new instance has no token. hasExpired is already
     * true, because -1 becomes a time one second in the past.
     */
    public InMemmoryAuthenticationHandler() {
        setAccessToken(AuthenticationHandler.ACCESS_TOKEN_EMPTY_VALUE);
        setRefreshToken(AuthenticationHandler.REFRESH_TOKEN_EMPTY_VALUE);
        setExpiresIn(AuthenticationHandler.EXPIRES_IN_EMPTY_VALUE);
    }

    public void setAccessToken(String newToken) {
        accessToken = newToken;
    }

    public void setRefreshToken(String newToken) {
        refreshToken = newToken;
    }

    // Stores an absolute expiry time in milliseconds, shortened to a fraction of the lifetime so the token is refreshed early
    public void setExpiresIn(long expiresInSeconds) {
        // Example: 100 seconds rounds to 80, so the expiry lands 80,000 ms from now.
        long expires = expiresInSeconds != -1 ? Math.round(expiresInSeconds * EXPIRES_IN_PERCENTAGE) : -1;
        expiresIn = System.currentTimeMillis() + (expires * 1000);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public boolean hasToken() {
        String accessToken = getAccessToken();
        return accessToken != null && !accessToken.equals(AuthenticationHandler.ACCESS_TOKEN_EMPTY_VALUE);
    }

    public boolean hasExpired() {
        long expiresIn = getExpiresIn();
        return System.currentTimeMillis() > expiresIn;
    }

    public void clearCurrentTokens() {
        setAccessToken(AuthenticationHandler.ACCESS_TOKEN_EMPTY_VALUE);
        setRefreshToken(AuthenticationHandler.REFRESH_TOKEN_EMPTY_VALUE);
        setExpiresIn(AuthenticationHandler.EXPIRES_IN_EMPTY_VALUE);
    }

    public boolean isForceRefreshResponseStatus(int responseStatus) {
        // Returns true on the first entry of Common.ERROR_CODES_FORCE_REFRESH that equals the
        // status, and false if none match.
        for (int status : Common.ERROR_CODES_FORCE_REFRESH) {
            if (status == responseStatus) {
                return true;
            }
        }
        return false;
    }
}
