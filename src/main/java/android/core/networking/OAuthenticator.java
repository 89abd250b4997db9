package android.core.networking;

import android.core.networking.handlers.authentication.AuthenticationHandler;
import android.core.networking.handlers.request.OAuthRequestHandler;
import android.core.networking.response.authetication.AuthorizationResponse;

import okhttp3.Request;

/**
 * This class holds OAuth shared logic for the interceptors. The interceptors will be the ones who will perform necessary actions
 * */
class OAuthenticator<R extends AuthorizationResponse> {

    /** auth request handler for giving some oauth required properties*/
    private final AuthenticationHandler authenticationHandler;
    /** used for getting oauth required requests*/
    private final   OAuthRequestHandler oauthRequestHandler;
    /** object type for server response*/
    private final Class<R> authorizationResponse;

    /**
     * No null checks here; the builder rejects null handlers and a null response type before
     * constructing this.
     */
    OAuthenticator(AuthenticationHandler authenticationHandler,
                   OAuthRequestHandler oauthRequestHandler,
                   Class<R> authorizationResponse) {
        this.authenticationHandler = authenticationHandler;
        this.oauthRequestHandler = oauthRequestHandler;
        this.authorizationResponse = authorizationResponse;
    }

    AuthenticationHandler getAuthenticationHandler() {
        return authenticationHandler;
    }

    /**
     * Creates the default oauth login request.
     *
     * @return new oauth request
     */
    Request getOAuthLoginDefaultRequest() {
        // Builds a new Request from the handler's builder on each call.
        return oauthRequestHandler.getOAuthLoginRequest().build();
    }

    /**
     * Creates request to refresh existing oauth token.
     *
     * @return new oauth request
     */
    Request getOAuthRefreshRequest() {

        // The refresh token is read when this is called, so the latest stored value is sent.
        return oauthRequestHandler.getOAuthRefreshRequest(authenticationHandler.getRefreshToken()).build();
    }

    Class<R> getAuthorizationResponse() {
        return authorizationResponse;
    }

    /**
     * Decides which interceptor the builder installs and whether login results are reported as
     * ELEVATED.
     */
    boolean hasGuestLoginLevel() {

        return oauthRequestHandler.hasGuestLoginLevel();
    }
}
