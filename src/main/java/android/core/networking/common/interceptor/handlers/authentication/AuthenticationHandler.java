package android.core.networking.common.interceptor.handlers.authentication;

/**
 * Interface to be implemented that stores the Authentication set parameters
 */
public interface AuthenticationHandler {
    /**
     * Values written by clearCurrentTokens to mark each field as unset. The expiry uses -1 because
     * it is a number.
     */
    String ACCESS_TOKEN_EMPTY_VALUE = "";
    long EXPIRES_IN_EMPTY_VALUE = -1;
    String REFRESH_TOKEN_EMPTY_VALUE = "";
    String LEVEL_EMPTY_VALUE = "";

    void setAccessToken(String accessToken);

    void setRefreshToken(String refreshTokenKey);

    /**
     * In the default implementation, expires is a lifetime in seconds, and -1 means none.
     */
    void setExpiresIn(long expires);

    String getAccessToken();

    String getRefreshToken();

    long getExpiresIn();

    boolean hasToken();

    boolean hasExpired();

    /**
     * Clear all of the current set tokens
     */
    void clearCurrentTokens();

    /**
     * Check if provided responseStatus exists within forcing authentication refresh
     *
     * @param responseStatus status to check
     * @return true if needs to be refresh, else, false
     */
    boolean isForceRefreshResponseStatus(int responseStatus);

    void setLevel(String authenticationLevel);

    String getLevel();
}
