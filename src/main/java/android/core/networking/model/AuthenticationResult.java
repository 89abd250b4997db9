package android.core.networking.model;

import okhttp3.Response;

/**
 * Wrapper class containing login result and authorization response.
 */
public final class AuthenticationResult {

    /**
     * Enum describing different possible results of the authentication operation.
     */
    public enum Result {
        /**
         * Login was successful.
         */
        LOGIN_SUCCESS,
        /**
         * Error performing login.
         */
        LOGIN_ERROR,
        /**
         * Elevated login was successful.
         */
        LOGIN_ELEVATED_SUCCESS,
        /**
         * Error performing elevated login.
         */
        LOGIN_ELEVATED_ERROR,
        /**
         * Token refresh was successful.
         */
        REFRESH_SUCCESS,
        /**
         * Error performing token refresh.
         */
        REFRESH_ERROR
    }

    /**
     * Result of the authentication operation.
     */
    private Result result;
    /**
     * Holds the raw OkHttp response, not a parsed AuthorizationResponse.
     */
    private Response authorizationResponse;

    /**
     * Stores both values as given, with no null checks; this final class never reassigns them
     * afterwards.
     */
    public AuthenticationResult(Result result, Response authorizationResponse) {
        this.result = result;
        this.authorizationResponse = authorizationResponse;
    }

    public Result getResult() {
        return result;
    }

    public Response getAuthorizationResponse() {
        return authorizationResponse;
    }
}
