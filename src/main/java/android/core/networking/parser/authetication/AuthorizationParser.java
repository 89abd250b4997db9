/*
 * Gson model of an OAuth token body: the three snake_case keys fill private fields that only the
 * getters expose. The two token strings stay null when their keys are absent.
 */
package android.core.networking.parser.authetication;

import android.core.networking.parser.common.CommonParser;

import com.google.gson.annotations.SerializedName;

/**
 * Token response read by the older OAuthInterceptor. A missing expires_in reads as 0.
 */
public class AuthorizationParser extends CommonParser {

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("expires_in")
    private long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }
}
