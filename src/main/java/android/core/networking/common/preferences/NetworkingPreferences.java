package android.core.networking.common.preferences;

import android.content.Context;
import android.core.networking.retrofit.R;
import android.preference.PreferenceManager;

/**
 * Utility/Helper class used to manage the application/Activity Shared Preference.
 */
public class NetworkingPreferences {


    /**
     * @param context application/Activity Context to access SharedPreferences
     * @return {@code string} the clientId value set on the app SharedPreferences.
     */
    public static String getClientId(Context context) {
        // Keys come from string resources and are resolved on every call. They live in the app's
        // default SharedPreferences, alongside any keys the app stores there. A missing value
        // reads as an empty string.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                context.getResources().getString(R.string.clientId), "");
    }

    /**
     * @param context application/Activity Context to access SharedPreferences
     * @param clientId value of the new clientId to set to the application SharedPreferences.
     */
    public static void setClientId(Context context, String clientId) {
        // apply() writes to disk asynchronously, but the next get on the same preferences sees the
        // new value at once. A null value removes the key, so later reads return the empty
        // default.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getResources().getString(R.string.clientId), clientId).apply();
    }


    /**
     * @param context application/Activity Context to access SharedPreferences
     * @return {@code string} the clientSecret value set on the app SharedPreferences.
     */
    public static String getClientSecret(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                context.getResources().getString(R.string.clientSecret), "");
    }


    /**
     * @param context application/Activity Context to access SharedPreferences
     * @param clientSecret value of the new clientSecret to set to the application SharedPreferences.
     */
    public static void setClientSecret(Context context, String clientSecret) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getResources().getString(R.string.clientSecret), clientSecret).apply();
    }

    /**
     * @param context application/Activity Context to access SharedPreferences
     * @return {@code string} the AccessToken value set on the app SharedPreferences.
     */
    public static String getAccessToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                context.getResources().getString(R.string.accessToken), "");
    }

    /**
     * @param context application/Activity Context to access SharedPreferences
     * @param accessToken value of the new accessToken to set to the application SharedPreferences.
     */
    public static void setAccessToken(Context context, String accessToken) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getResources().getString(R.string.accessToken), accessToken).apply();
    }

    /**
     * @param context application/Activity Context to access SharedPreferences
     * @return {@code long} the ExpiresIn value set on the app SharedPreferences.
     */
    public static long getExpiresIn(Context context) {
        // An unset expiration reads 0, which hasExpired treats as long past.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(
                context.getResources().getString(R.string.expiration), 0);
    }

    /**
     * @param context application/Activity Context to access SharedPreferences
     * @param expiresIn value of the new expirationDate to set to the application SharedPreferences.
     */
    public static void setExpiresIn(Context context, long expiresIn) {
        // DefaultAuthenticationHandler stores an absolute epoch time in milliseconds here, not a
        // duration.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong(context.getResources().getString(R.string.expiration), expiresIn).apply();
    }

    /**
     * @param context application/Activity Context to access SharedPreferences
     * @return {@code string} the RefreshToken value set on the app SharedPreferences.
     */
    public static String getRefreshToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                context.getResources().getString(R.string.refreshToken), "");
    }

    /**
     * @param context application/Activity Context to access SharedPreferences
     * @param refreshToken value of the new refreshToken to set to the application SharedPreferences.
     */
    public static void setRefreshToken(Context context, String refreshToken) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getResources().getString(R.string.refreshToken), refreshToken).apply();
    }

    /**
     * @param context application/Activity Context to access SharedPreferences
     * @return {@code string} the authenticationLevel value set on the app SharedPreferences.
     */
    public static String getAuthenticationLevel(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                context.getResources().getString(R.string.authenticationLevel), "");
    }

    /**
     * @param context application/Activity Context to access SharedPreferences
     * @param authenticationLevel value of the new authenticationLevel to set to the application SharedPreferences.
     */
    public static void setAuthenticationLevel(Context context, String authenticationLevel) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getResources().getString(R.string.authenticationLevel), authenticationLevel).apply();
    }

    /**
     * Clear out the AccessToken and RefreshToken
     * @param context application/Activity Context to access SharedPreferences
     */
    public static void clearUserToken(Context context) {
        // Only the two token keys are cleared. Expiration, authentication level and client
        // credentials keep their values.
        setAccessToken(context, "");
        setRefreshToken(context, "");
    }
}
