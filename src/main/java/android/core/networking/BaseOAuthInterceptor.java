package android.core.networking;

import android.core.networking.callback.AuthenticationCallback;
import android.core.networking.model.AuthenticationResult;
import android.core.networking.response.authetication.AuthorizationResponse;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

import static android.core.networking.Common.HEADER_OAUTH_TITLE;
import static android.core.networking.Common.PARAM_AUTHORIZATION;
import static android.core.networking.Common.TEMPLATE_BEARER;

/**
 * Shared token steps for the two OkHttp interceptors. Subclasses decide the order: login, refresh
 * when expired, add the bearer header, then force-refresh on a failing status.
 */
abstract class BaseOAuthInterceptor<R extends AuthorizationResponse> implements Interceptor {
    OAuthenticator<R> oAuthenticator;
    AuthenticationCallback authenticationCallback;

    BaseOAuthInterceptor(OAuthenticator<R> oAuthenticator, AuthenticationCallback authenticationCallback) {
        this.oAuthenticator = oAuthenticator;
        this.authenticationCallback = authenticationCallback;
    }

    /**
     * Removes the custom oauth header, so the final request doesn't contain it
     *
     * @param request input request
     * @return request without the custom oauth header
     */
    Request removeCustomOauthHeader(Request request) {
        // The marker header only tags a request as login inside this client, so it is stripped
        // before the request reaches the server.
        return request.newBuilder().removeHeader(HEADER_OAUTH_TITLE).build();
    }

    /**
     * Checks if the request is a oauth login request one.
     * [Note: oauth login requests contains a tag in the header which need to be removed]
     *
     * @param request input request
     * @return true if the request is oauth login request, false otherwise
     */
    boolean isLoginRequest(Request request) {

        Timber.d("OAuthInterceptor -> handleRequest -> isLoginRequest -> checking if request is login request...");

        // Only the header's presence counts; its value is never read.
        boolean isLogin = request.header(HEADER_OAUTH_TITLE) != null;
        Timber.d("OAuthInterceptor -> isLoginRequest -> checking if request is login request -> %s", isLogin);

        return isLogin;
    }

    /**
     * Checks if the token has expired. If true, it will try to renew it.
     *
     * @param chain current chain
     * @return true if the refresh token flow was succeeded, false otherwise
     * @throws IOException
     */
    boolean refreshIfExpiredCheckSuccess(Chain chain) throws IOException {

        Timber.d("OAuthInterceptor -> handleRequest(refresh) -> refreshIfExpiredCheckSuccess -> checking if token has expired...");
        // A refresh needs both an expired token and a stored token. With no token at all this
        // skips the refresh and returns true, and the later bearer step then adds nothing.
        if (oAuthenticator.getAuthenticationHandler().hasExpired() && oAuthenticator.getAuthenticationHandler().hasToken()) {

            Timber.d("OAuthInterceptor -> handleRequest(refresh) -> refreshIfExpiredCheckSuccess -> Token has expired. Trying to renew...");
            // No earlier response exists here, so there is nothing for requestAccessToken to
            // close.
            Response response = requestAccessToken(chain, true, oAuthenticator.getOAuthRefreshRequest(), null);

            // Success needs both a successful refresh response status and a stored token after the
            // call.
            if (response.isSuccessful() && oAuthenticator.getAuthenticationHandler().hasToken()) {

                //performing refresh
                Timber.d("OAuthInterceptor -> handleRequest(refresh) -> refreshIfExpiredCheckSuccess -> Token has expired. Renew success.");
                if (authenticationCallback != null) {
                    authenticationCallback.onAuthenticationEvent(new AuthenticationResult(AuthenticationResult.Result.REFRESH_SUCCESS, response));
                }

                return true;//retrying renew success
            } else {
                //failing and returning initial request
                Timber.d("OAuthInterceptor -> handleRequest(refresh) -> refreshIfExpiredCheckSuccess -> Token has expired. Renew error. Clearing saved tokens");
                if (authenticationCallback != null) {
                    authenticationCallback.onAuthenticationEvent(new AuthenticationResult(AuthenticationResult.Result.REFRESH_ERROR, response));
                }
                return false;
            }
        } else {

            Timber.d("OAuthInterceptor -> handleRequest(refresh) -> refreshIfExpiredCheckSuccess -> Token has not expired or not initialized.");
            // Returning true lets the caller go on with whatever token is stored, including none.
            return true;
        }
    }

    /**
     * Requests access token to the server. Use cases: login request for the first time or refresh request for renewing an existing expired token
     *
     * @param chain current chain
     * @param isRefresh if it is refresh, false for login
     * @param oauthRequest request used to retrieve the token
     * @param currentResponse previously received response
     * @return response to check for error codes
     * @throws IOException
     */
    Response requestAccessToken(Chain chain,
                                         boolean isRefresh,
                                         Request oauthRequest,
                                         Response currentResponse /*needed for force refresh parse*/) throws IOException {

        String flowName = isRefresh ? "refresh" : "login";

        //cleanup previous response if there is
        if (currentResponse != null) {
            // Releases the earlier response before a new call is made on the same chain.
            currentResponse.close();
        }

        //getting new json data for parsing
        Response newResponse = chain.proceed(oauthRequest);
        // string() reads the body to the end and closes it, so the body cannot be read again. A
        // response with no body gives null here.
        String newResponseJson = newResponse.body() != null ? newResponse.body().string() : null;

        //cache access tokens
        if (newResponse.isSuccessful()) {
            // Tokens are stored only for a 2xx response. The parse result is ignored because
            // callers check hasToken instead.
            parseAccessToken(isRefresh, newResponseJson);
        } else {
            Timber.d("OAuthInterceptor -> handleRequest(%s) -> requestAccessToken -> error. Clearing current token credentials.", flowName);
            oAuthenticator.getAuthenticationHandler().clearCurrentTokens();
        }

        // The original body was consumed above, so the caller gets a copy rebuilt from the saved
        // text.
        return cloneResponse(newResponse, newResponseJson);
    }

    /**
     * Checks if there is an existing access token. If true, it will do nothing, otherwise it will try to retrieve it
     * using the default login request.
     *
     * @return true if the request was successful, false otherwise
     * @throws IOException
     */
    boolean isAuthenticatorTokenInitialized(Chain chain) throws IOException {

        //check if token exists
        Timber.d("OAuthInterceptor -> isAuthenticatorTokenInitialized -> checking if token is initialized...");
        // A stored token skips the network entirely; the default login runs only when none exists.
        if (oAuthenticator.getAuthenticationHandler().hasToken()) {

            Timber.d("OAuthInterceptor -> isAuthenticatorTokenInitialized -> checking if token is initialized... success");
            return true;
        } else {

            //need to login for the first time
            Timber.d("OAuthInterceptor -> isAuthenticatorTokenInitialized -> checking if token is initialized... error. Retrieving token...");
            // The login outcome is read from hasToken afterwards, so a 2xx response with an empty
            // access token still counts as LOGIN_ERROR.
            Response response = requestAccessToken(chain, false, oAuthenticator.getOAuthLoginDefaultRequest(), null);
            boolean hasToken = oAuthenticator.getAuthenticationHandler().hasToken();
            if (authenticationCallback != null) {
                if (hasToken) {
                    authenticationCallback.onAuthenticationEvent(new AuthenticationResult(AuthenticationResult.Result.LOGIN_SUCCESS, response));
                } else {
                    authenticationCallback.onAuthenticationEvent(new AuthenticationResult(AuthenticationResult.Result.LOGIN_ERROR, response));
                }
            }
            return hasToken;
        }
    }

    /**
     * Clones response cause we have to read twice body json in order to catch errors
     *
     * @param newResponse    new updated response
     * @param newResponseStr new response string
     * @return clon response
     */
    Response cloneResponse(Response newResponse, String newResponseStr) {

        // A null response gives null.
        if (newResponse == null) return null;

        Response.Builder builder = newResponse.newBuilder();

        if (newResponse.body() != null) {
            // A non-null body requires a non-null string, which must be the text already read from
            // that same body. The content type is kept so readers decode it the same way.
            builder.body(ResponseBody.create(newResponse.body().contentType(), newResponseStr));
        }

        return builder.build();
    }

    /**
     * Parses access token in the json body response from the server.
     *
     * @param isRefresh    if it is refresh, false for login
     * @param newResponse response json
     * @return true if the flow has succeeded, false otherwise
     * @throws IOException on reading content stream errors
     */
    boolean parseAccessToken(boolean isRefresh, String newResponse) throws IOException {

        R oauthResponse = new Gson().fromJson(newResponse, oAuthenticator.getAuthorizationResponse());

        String flowName = isRefresh ? "refresh" : "login";
        // Only a non-empty access token counts as success. On failure nothing is stored and the
        // previous tokens stay.
        if (!TextUtils.isEmpty(oauthResponse.getAccessToken())) {

            Timber.d("OAuthInterceptor -> handleRequest(%s) -> parseAccessToken -> new accessToken received", flowName);
            Timber.d("OAuthInterceptor -> handleRequest(%s) -> parseAccessToken -> new refreshToken received", flowName);
            Timber.d("OAuthInterceptor -> handleRequest(%s) -> parseAccessToken -> new expiresIn: '%s'", flowName, String.valueOf(oauthResponse.getExpiresIn()));

            //storing new tokens
            oAuthenticator.getAuthenticationHandler().setAccessToken(oauthResponse.getAccessToken());
            // The expiry is stored as the response gives it. A refresh response without a refresh
            // token keeps the stored one.
            oAuthenticator.getAuthenticationHandler().setExpiresIn(oauthResponse.getExpiresIn());
            if (!isRefresh || !TextUtils.isEmpty(oauthResponse.getRefreshToken())) {
                oAuthenticator.getAuthenticationHandler().setRefreshToken(oauthResponse.getRefreshToken());
            }

            // Despite the log wording, no event is fired here; callers fire the callbacks.
            if (isRefresh) {
                Timber.d("OAuthInterceptor -> handleRequest(%s) -> parseAccessToken -> success, firing onAuthenticationRefreshSuccess event", flowName);
            } else {
                Timber.d("OAuthInterceptor -> handleRequest(%s) -> parseAccessToken -> success, firing onAuthenticationLoginSuccess event", flowName);
            }

            return true;
        } else {

            if (isRefresh) {
                Timber.d("OAuthInterceptor -> handleRequest(%s) -> parseAccessToken -> error, firing onAuthenticationRefreshError event", flowName);
            } else {
                Timber.d("OAuthInterceptor -> handleRequest(%s) -> parseAccessToken -> error, firing onAuthenticationLoginError event", flowName);
            }
            return false;
        }
    }

    /**
     * Adds access token as a bearer to the request header.
     *
     * @param request initial request
     * @param accessToken oauth access token
     * @return request with updated header
     */
    Request addAccessTokenHeader(Request request, String accessToken) {

        Request.Builder builder = request.newBuilder();
        //adding access code token to request
        if (!TextUtils.isEmpty(accessToken)) {
            // addHeader appends rather than replaces. Token "abc" gives "Authorization: Bearer
            // abc". A null or empty token leaves the request unchanged.
            builder.addHeader(PARAM_AUTHORIZATION, String.format(TEMPLATE_BEARER, accessToken));
        }

        return builder.build();
    }

    /**
     * If is login request it will try to parse the token and will fire the callbacks
     *
     * @param chain current chain
     * @param request current request
     * @return server response with updated body (due to consuming it when parsing)
     * @throws IOException
     */
    Response checkIfLoginRequest(Chain chain, Request request) throws IOException {

        // Used for requests tagged with the marker header. The body is read once, and every
        // consumer gets its own clone.
        Timber.d("OAuthInterceptor -> handleRequest -> renew access token credentials");

        //removing the custom header that tags the request as login
        Request finalRequest = removeCustomOauthHeader(request);

        // Sent without the marker, and with no refresh or retry around it.
        Response response = chain.proceed(finalRequest);
        String responseString = response.body().string();
        // Three outcomes: stored token, 2xx with no usable token, and non-2xx. The last two report
        // the same error status.
        if (response.isSuccessful()) {
            if (parseAccessToken(false, responseString)) {

                if (authenticationCallback != null) {

                    //setting correct login status
                    AuthenticationResult.Result status;

                    //checking if it has guest level
                    if (oAuthenticator.hasGuestLoginLevel()) {

                        // With a guest level, a user login elevates an existing client-credentials
                        // session, hence the ELEVATED statuses.
                        status = AuthenticationResult.Result.LOGIN_ELEVATED_SUCCESS;
                    } else {

                        status = AuthenticationResult.Result.LOGIN_SUCCESS;
                    }

                    //firing success callback
                    authenticationCallback.onAuthenticationEvent(new AuthenticationResult(status, cloneResponse(response, responseString)));
                }
            } else {
                if (authenticationCallback != null) {

                    //setting correct login status
                    AuthenticationResult.Result status;

                    //checking if it has guest level
                    if (oAuthenticator.hasGuestLoginLevel()) {

                        status = AuthenticationResult.Result.LOGIN_ELEVATED_ERROR;
                    } else {

                        status = AuthenticationResult.Result.LOGIN_ERROR;
                    }

                    //firing error callback
                    authenticationCallback.onAuthenticationEvent(new AuthenticationResult(status, cloneResponse(response, responseString)));
                }
            }
        } else {
            if (authenticationCallback != null) {

                //setting correct login status
                AuthenticationResult.Result status;

                //checking if it has guest level
                if (oAuthenticator.hasGuestLoginLevel()) {

                    status = AuthenticationResult.Result.LOGIN_ELEVATED_ERROR;
                } else {

                    status = AuthenticationResult.Result.LOGIN_ERROR;
                }

                //firing error callback
                authenticationCallback.onAuthenticationEvent(new AuthenticationResult(status,  cloneResponse(response, responseString)));
            }
        }

        // Each cloneResponse call wraps the same saved text, so the callback's copy and this one
        // are read independently.
        return cloneResponse(response, responseString);
    }

    /**
     * Checks if the current response status code must trigger force refresh flow
     *
     * @param chain current chain
     * @param request current request
     * @param response current response
     * @return final response
     * @throws IOException
     */
    Response checkIfForceRefreshResponseStatus(Chain chain, Request request, Response response) throws IOException {

        //checking if the response has failed and needs to force refresh
        if (oAuthenticator.getAuthenticationHandler().isForceRefreshResponseStatus(response.code())) {
            // The handler decides which status codes count. The failed response is handed to
            // requestAccessToken, which closes it before the refresh call.
            Timber.d("OAuthInterceptor -> handleRequest(force refresh) -> response is %s, doing force refresh...", response.code());

            //forcing token refresh
            //keeping the initial body, since requestAccessToken closes the initial response
            String responseString = response.body() != null ? response.body().string() : null;
            Response refreshResponse = requestAccessToken(chain, true, oAuthenticator.getOAuthRefreshRequest(), response);

            //checking if everything is ok
            if (refreshResponse.isSuccessful() && oAuthenticator.getAuthenticationHandler().hasToken()) {

                // The original request gets the new bearer header and is sent once more. That
                // second response is not checked again, so another failing status goes straight
                // back to the caller.
                Timber.d("OAuthInterceptor -> handleRequest(force refresh) -> doing force refresh... success");

                //adding access token to initial request
                Request requestCopy = addAccessTokenHeader(request, oAuthenticator.getAuthenticationHandler().getAccessToken());

                if (authenticationCallback != null) {

                    authenticationCallback.onAuthenticationEvent(new AuthenticationResult(AuthenticationResult.Result.REFRESH_SUCCESS, refreshResponse));
                }

                //return new response
                return chain.proceed(requestCopy);
            } else {

                // No token after the refresh means no retry; the callback gets the refresh
                // response, not the original one.
                if (authenticationCallback != null) {

                    authenticationCallback.onAuthenticationEvent(new AuthenticationResult(AuthenticationResult.Result.REFRESH_ERROR, refreshResponse));
                }

                //oauth call was not successful, Force refresh call needs to return a new token, otherwise will return initial response
                Timber.d("OAuthInterceptor -> handleRequest(force refresh) -> doing force refresh... error. Returning initial response");
                return cloneResponse(response, responseString);
            }
        }

        //return initial response
        return response;
    }
}
