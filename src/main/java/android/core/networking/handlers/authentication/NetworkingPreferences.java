/*
 * Static accessors that read and write the authentication values in the app's default
 * SharedPreferences. Each key comes from a string resource rather than a literal. The handlers
 * call these with a Context. The basic-header accessors and the expiry and refresh-token getters
 * are visible only inside this package.
 */
package android.core.networking.handlers.authentication;

import android.content.Context;
import android.core.networking.retrofit.R;
import android.preference.PreferenceManager;

public class NetworkingPreferences {

    static final String getBasicAuthorizationHeader(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getResources().getString(R.string.basic_oauth_header), "");
    }

    static final void setBasicAuthorizationHeader(Context context, String basicAuthorization) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following get sees the new value but a crash can lose it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getResources().getString(R.string.basic_oauth_header), basicAuthorization).apply();
    }

    public static final String getAccessToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getResources().getString(R.string.accessToken), "");
    }

    public static final void setAccessToken(Context context, String accessToken) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getResources().getString(R.string.accessToken), accessToken).apply();
    }

    static final long getExpiresIn(Context context) {
        // Returns 0 when the key is absent. The stored value is an absolute time in milliseconds,
        // not a duration.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(context.getResources().getString(R.string.expiration), 0);
    }

    public static final void setExpiresIn(Context context, long expiresIn) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(context.getResources().getString(R.string.expiration), expiresIn).apply();
    }

    static final String getRefreshToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getResources().getString(R.string.refreshToken), "");
    }

    public static final void setRefreshToken(Context context, String refreshToken) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getResources().getString(R.string.refreshToken), refreshToken).apply();
    }
}
