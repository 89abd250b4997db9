/*
 * Token reply contract: adds access token, refresh token, token type and expiry to IResponse's
 * success flag and error.
 */
package android.core.networking.response.authetication;

import android.core.networking.response.common.IResponse;

public interface AuthorizationResponse extends IResponse {

    String getAccessToken();

    String getRefreshToken();

    String getTokenType();

    long getExpiresIn();
}
