/*
 * Handles each call when the request handler has no guest login level. A request tagged as login
 * is sent without the tag, and the token in its reply is stored. Any other request first refreshes
 * an expired token, then gets the bearer header. A response with a force-refresh status triggers
 * one refresh and a single retry.
 */
package android.core.networking;

import android.core.networking.callback.AuthenticationCallback;
import android.core.networking.response.authetication.AuthorizationResponse;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

class OAuthBasicAuthorizationInterceptor<R extends AuthorizationResponse> extends BaseOAuthInterceptor<R> {

    OAuthBasicAuthorizationInterceptor(OAuthenticator<R> oAuthenticator, AuthenticationCallback authenticationCallback) {
        super(oAuthenticator, authenticationCallback);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        //checking if request is login
        if (isLoginRequest(request)) {

            Timber.d("OAuthInterceptor -> handleRequest(login) -> Request is login request. Login flow end.");
            // Login requests return here, so the refresh and force-refresh steps never apply to
            // them.
            return checkIfLoginRequest(chain, request);
        }

        //renewing access token if neccesary
        if (!refreshIfExpiredCheckSuccess(chain)) {

            Timber.d("OAuthInterceptor -> handleRequest(refresh) -> error. Proceed the request without access token.");
            // After a failed refresh the request is sent exactly as the caller built it, with no
            // Authorization header.
            return chain.proceed(request);
        }

        //proceeding request
        Timber.d("OAuthInterceptor -> handleRequest -> add access token to initial request...");
        // With no stored token, addAccessTokenHeader adds nothing and the call goes out
        // unauthenticated.
        Response response = chain.proceed(addAccessTokenHeader(request, oAuthenticator.getAuthenticationHandler().getAccessToken()));

        //checking if force refresh is neccesary
        return checkIfForceRefreshResponseStatus(chain, request, response);
    }


}
