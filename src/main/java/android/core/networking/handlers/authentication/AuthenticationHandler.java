/*
 * Defines how an OAuth access token, refresh token and expiry are stored and read, how to check
 * whether a token is present or expired, and which HTTP statuses force a refresh.
 */
package android.core.networking.handlers.authentication;

public interface AuthenticationHandler {

    public static final String ACCESS_TOKEN_EMPTY_VALUE = "";
    public static final String REFRESH_TOKEN_EMPTY_VALUE = "";
    public static final long EXPIRES_IN_EMPTY_VALUE = -1;

    public void setAccessToken(String newToken);

    public void setRefreshToken(String newToken);

    public void setExpiresIn(long expiresInSeconds);

    public String getAccessToken();

    public String getRefreshToken();

    public long getExpiresIn();

    public boolean isForceRefreshResponseStatus(int responseStatus);

    public boolean hasToken();

    public boolean hasExpired();

    public void clearCurrentTokens();
}
