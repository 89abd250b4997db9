/*
 * Handles each call in guest login mode. If no token is stored, it first logs in with the default
 * login request, then refreshes an expired token and adds the bearer header. A request tagged as
 * login raises the guest session to user credentials. It goes through the login path carrying the
 * guest bearer. Its reply, like any other, can still trigger a force refresh and retry.
 */
package android.core.networking;

import android.core.networking.callback.AuthenticationCallback;
import android.core.networking.response.authetication.AuthorizationResponse;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

class OAuthClientCredentialsInterceptor<R extends AuthorizationResponse> extends BaseOAuthInterceptor<R> {

    OAuthClientCredentialsInterceptor(OAuthenticator<R> oAuthenticator, AuthenticationCallback authenticationCallback) {
        super(oAuthenticator, authenticationCallback);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        //checking for guest login
        if (!isAuthenticatorTokenInitialized(chain)) {
            //proceeding request without token
            Timber.d("OAuthInterceptor -> handleRequest -> Retrieving token... error. Proceed the request without access token.");
            // The default login did not yield a token, so the request goes out unchanged, without
            // a token.
            return chain.proceed(request);
        }

        Timber.d("OAuthInterceptor -> handleRequest -> Retrieving token... success.");

        //renewing access token if neccesary
        if (!refreshIfExpiredCheckSuccess(chain)) {

            Timber.d("OAuthInterceptor -> handleRequest(refresh) -> error. Proceed the request without access token.");
            return chain.proceed(request);
        }

        //proceeding request
        Timber.d("OAuthInterceptor -> handleRequest -> add access token to initial request...");
        Request finalRequest = addAccessTokenHeader(request, oAuthenticator.getAuthenticationHandler().getAccessToken());

        //checking if its login request for elevating into user credentials lvl
        if (isLoginRequest(finalRequest)) {

            // finalRequest still carries the tag. checkIfLoginRequest removes it before sending,
            // stores the user token from a successful reply and reports elevated success or error.
            Response response = checkIfLoginRequest(chain, finalRequest);
            return checkIfForceRefreshResponseStatus(chain, request, response);
        } else {

            //return request as expected
            Response response = chain.proceed(finalRequest);
            //force refresh of it is neccesary
            return checkIfForceRefreshResponseStatus(chain, request, response);
        }
    }
}
