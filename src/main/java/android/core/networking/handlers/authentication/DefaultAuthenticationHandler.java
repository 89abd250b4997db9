/*
 * Persists tokens through NetworkingPreferences so they outlive the handler instance, and derives
 * expiry checks from a stored wall-clock time. setExpiresIn turns a lifetime in seconds into an
 * absolute millisecond timestamp, which getExpiresIn returns and hasExpired compares with the
 * current time. clearCurrentTokens resets all three values.
 */
package android.core.networking.handlers.authentication;

import android.content.Context;
import android.core.networking.Common;

public class DefaultAuthenticationHandler implements AuthenticationHandler {

    private static final double EXPIRES_IN_PERCENTAGE = 0.8;
    private Context context;

    public DefaultAuthenticationHandler(Context context) {
        // Keeps the application context when there is one, so the handler does not hold on to a
        // shorter-lived context such as an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setAccessToken(String newToken) {
        NetworkingPreferences.setAccessToken(context, newToken);
    }

    public void setRefreshToken(String newToken) {
        NetworkingPreferences.setRefreshToken(context, newToken);
    }

    // Stores an absolute expiry time in milliseconds, shortened to a fraction of the lifetime so the token is refreshed early
    public void setExpiresIn(long expiresInSeconds) {
        // For 3600 seconds this stores now plus 2,880,000 ms. For -1 it stores now minus 1000 ms,
        // which hasExpired reports as expired at once.
        long expires = expiresInSeconds != -1 ? Math.round(expiresInSeconds * EXPIRES_IN_PERCENTAGE) : -1;
        NetworkingPreferences.setExpiresIn(context, System.currentTimeMillis() + (expires * 1000));
    }

    public String getAccessToken() {
        return NetworkingPreferences.getAccessToken(context);
    }

    public String getRefreshToken() {
        return NetworkingPreferences.getRefreshToken(context);
    }

    public long getExpiresIn() {
        return NetworkingPreferences.getExpiresIn(context);
    }

    public boolean hasToken() {
        String accessToken = getAccessToken();
        return accessToken != null && !accessToken.equals(AuthenticationHandler.ACCESS_TOKEN_EMPTY_VALUE);
    }

    public boolean hasExpired() {
        long expiresIn = getExpiresIn();
        // A key that was never written reads as 0, so a handler with nothing stored counts as
        // expired.
        return System.currentTimeMillis() > expiresIn;
    }

    public void clearCurrentTokens() {
        setAccessToken(AuthenticationHandler.ACCESS_TOKEN_EMPTY_VALUE);
        setRefreshToken(AuthenticationHandler.REFRESH_TOKEN_EMPTY_VALUE);
        setExpiresIn(AuthenticationHandler.EXPIRES_IN_EMPTY_VALUE);
    }

    public boolean isForceRefreshResponseStatus(int responseStatus) {
        for (int status : Common.ERROR_CODES_FORCE_REFRESH) {
            if (status == responseStatus) {
                return true;
            }
        }
        return false;
    }
}
