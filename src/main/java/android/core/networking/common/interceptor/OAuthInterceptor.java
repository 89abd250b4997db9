/*
 * OkHttp interceptor that adds an OAuth Bearer token to outgoing requests, fetching or renewing
 * the token through the same chain first. Login-marked requests are sent at once, with no token
 * checks. For other requests it makes sure a token exists, refreshes the token if it has expired
 * (falling back to a fresh fetch), then adds the Authorization header. For URLs matched by
 * canHandle, and for logout-marked requests, it reads the response to pick up new tokens and
 * update the level. A response status that the handler flags for a forced refresh triggers one
 * refresh and one retry. Token state lives in the authenticator's shared AuthenticationHandler,
 * and outcomes go to the optional callback.
 */
package android.core.networking.common.interceptor;

import android.core.networking.authenticator.OAuthenticator;
import android.core.networking.common.callback.AuthenticationCallback;
import android.core.networking.logger.Logger;
import android.core.networking.parser.authetication.AuthorizationParser;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static android.core.networking.common.Common.PARAM_AUTHORIZATION;
import static android.core.networking.common.Common.TEMPLATE_BEARER;

public class OAuthInterceptor implements Interceptor {

    private static final String TAG = OAuthInterceptor.class.getSimpleName();

    private OAuthenticator oAuthenticator;
    private AuthenticationCallback authenticationCallback;
    private Logger logger;

    public OAuthInterceptor(OAuthenticator authenticator, boolean isDebug, AuthenticationCallback authenticationCallback) {
        this.oAuthenticator = authenticator;
        // The logger starts at the handler's current level and is re-synced after each successful
        // login or matched response.
        this.logger = new Logger(TAG, isDebug, oAuthenticator.getAuthenticationHandler().getLevel());
        this.authenticationCallback = authenticationCallback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return handleRequest(chain);
    }

    private Response handleRequest(Chain chain) throws IOException {
        Request request = chain.request();

        // Login-marked requests skip all token checks: the marker is stored as the level and
        // stripped, and the request goes out without an Authorization header.
        if (oAuthenticator.isLoginRequest(request)) {
            Response response = chain.proceed(oAuthenticator.getLoginRequestAndUpdateResponse(request));
            MediaType mediaType = response.body().contentType();
            // string() consumes the body, so it is read once into content and a new ResponseBody
            // is built from it below. Returning the original response would hand callers an
            // exhausted body.
            String content = response.body().string();

            if (response.isSuccessful()) {
                // Tokens change only if the body parses to JSON with a non-empty access token; a
                // successful response without one leaves the stored tokens as they were.
                parseAccessToken(request.url().toString(), false, content);
                logger.setLevel(oAuthenticator.getAuthenticationHandler().getLevel());
            } else {
                logger.d("OAuthInterceptor -> handleRequest -> error. Clearing level.");
                // After a failed response the level is reset to the empty string, and the logger
                // keeps its previous level.
                oAuthenticator.getAuthenticationHandler().setLevel("");
            }

            ResponseBody body = ResponseBody.create(mediaType, content);
            return response.newBuilder().body(body).build();
        }

        // Failing to get a token does not fail the call; the request proceeds without a token and
        // the callback is told.
        if (!isAuthenticatorTokenInitialized(chain)) {
            logger.d("OAuthInterceptor -> handleRequest -> Retrieving token... error. Proceed the request without access token.");
            if (authenticationCallback != null) {
                authenticationCallback.onFetchClientTokenFailed(request.url().toString());
            }
            return chain.proceed(request);
        }

        logger.d("OAuthInterceptor -> handleRequest -> Retrieving token... success.");

        if (!refreshIfExpiredCheckSuccess(chain)) {
            logger.d("OAuthInterceptor -> handleRequest -> Trying to renew... error. Proceed the request without access token.");
            if (authenticationCallback != null) {
                authenticationCallback.onFetchRefreshTokenFailed(request.url().toString());
            }
            return chain.proceed(request);
        }

        logger.d("OAuthInterceptor -> handleRequest -> add access token to initial request...");
        Request authenticatedRequest = addAccessTokenHeader(request, oAuthenticator.getAuthenticationHandler().getAccessToken());
        Response response;

        // Responses from matched URLs and logout-marked requests are read and parsed for tokens;
        // all other requests pass through unchanged.
        if (oAuthenticator.canHandle(authenticatedRequest) || oAuthenticator.isLoginRequest(authenticatedRequest) || oAuthenticator.isLogoutRequest(authenticatedRequest)) {
            logger.d("OAuthInterceptor -> handleRequest -> renew access token credentials");
            Request replacedAuthenticatedRequest = authenticatedRequest;
            if (oAuthenticator.isLoginRequest(authenticatedRequest)) {
                replacedAuthenticatedRequest = oAuthenticator.getLoginRequestAndUpdateResponse(authenticatedRequest);
            }
            if (oAuthenticator.isLogoutRequest(replacedAuthenticatedRequest)) {
                // Sets the level from the logout marker, strips the marker, and appends the
                // credential form to a POST body.
                replacedAuthenticatedRequest = oAuthenticator.getLogoutRequestAndUpdateResponse(replacedAuthenticatedRequest, logger);
            }

            response = chain.proceed(replacedAuthenticatedRequest);
            MediaType mediaType = response.body().contentType();
            String content = response.body().string();

            if (response.isSuccessful()) {
                // Parsed with isRefresh false, so the callback reports an update, keyed by the URL
                // of the request as it arrived.
                parseAccessToken(request.url().toString(), false, content);
                logger.setLevel(oAuthenticator.getAuthenticationHandler().getLevel());
            } else {
                logger.d("OAuthInterceptor -> handleRequest -> error. Clearing level.");
                oAuthenticator.getAuthenticationHandler().setLevel("");
            }

            ResponseBody body = ResponseBody.create(mediaType, content);
            response = response.newBuilder().body(body).build();
        } else {
            response = chain.proceed(authenticatedRequest);
        }

        // This runs for both branches. At most one forced refresh and retry happen per call, and
        // the retried response is returned without being checked again.
        if (oAuthenticator.getAuthenticationHandler().isForceRefreshResponseStatus(response.code())) {
            logger.d("OAuthInterceptor -> handleRequest -> response is %s, doing force refresh...", response.code());
            requestAccessToken(chain, true, oAuthenticator.refreshAuthenticationRequest());

            if (oAuthenticator.getAuthenticationHandler().hasToken()) {
                logger.d("OAuthInterceptor -> handleRequest -> doing force refresh... success");
                // Rebuilt from the request as it arrived, not from authenticatedRequest. Because
                // addHeader appends, this avoids a second Authorization header. The logout marker
                // is still present, so the logout rewrite is applied again.
                authenticatedRequest = addAccessTokenHeader(request, oAuthenticator.getAuthenticationHandler().getAccessToken());
                if (oAuthenticator.isLogoutRequest(authenticatedRequest)) {
                    authenticatedRequest = oAuthenticator.getLogoutRequestAndUpdateResponse(authenticatedRequest, logger);
                }
                // The first response is closed before the retry so its resources are released.
                response.close();
                return chain.proceed(authenticatedRequest);
            } else {
                logger.d("OAuthInterceptor -> handleRequest -> doing force refresh... error. Returning initial response");
                if (authenticationCallback != null) {
                    authenticationCallback.onFetchRefreshTokenFailed(request.url().toString());
                }
            }
        }


        return response;
    }

    /**
     * Returns true at once when a token exists. Otherwise it sends a client-credentials request
     * through the chain and reports whether that left a token.
     */
    private boolean isAuthenticatorTokenInitialized(Chain chain) throws IOException {
        logger.d("OAuthInterceptor -> isAuthenticatorTokenInitialized -> checking if token is initialized...");

        if (oAuthenticator.getAuthenticationHandler().hasToken()) {
            logger.d("OAuthInterceptor -> isAuthenticatorTokenInitialized -> checking if token is initialized... success");
            return true;
        }
        logger.d("OAuthInterceptor -> isAuthenticatorTokenInitialized -> checking if token is initialized... error. Retrieving token...");
        requestAccessToken(chain, false, oAuthenticator.generateNewAuthenticationRequest());
        return oAuthenticator.getAuthenticationHandler().hasToken();
    }

    private boolean refreshIfExpiredCheckSuccess(Chain chain) throws IOException {
        logger.d("OAuthInterceptor -> refreshIfExpiredCheckSuccess -> checking if token has expired...");

        boolean tokenExpired = oAuthenticator.getAuthenticationHandler().hasExpired();

        if (tokenExpired) {
            logger.d("OAuthInterceptor -> refreshIfExpiredCheckSuccess -> checking if token has expired... error. Token has expired. Trying to renew...");
            // A failed refresh has already cleared the tokens in requestAccessToken, so the
            // fallback does a fresh client-credentials fetch and its result decides.
            requestAccessToken(chain, true, oAuthenticator.refreshAuthenticationRequest());
            if (oAuthenticator.getAuthenticationHandler().hasToken()) {
                logger.d("OAuthInterceptor -> refreshIfExpiredCheckSuccess -> Token has expired. Trying to renew... success");
                return true;
            } else {
                logger.d("OAuthInterceptor -> refreshIfExpiredCheckSuccess -> Token has expired. Trying to renew... error. Fallback to initial token fetch");
                return isAuthenticatorTokenInitialized(chain);
            }
        } else {
            logger.d("OAuthInterceptor -> refreshIfExpiredCheckSuccess -> checking if token has expired... success. Token has not expired.");
        }

        return true;
    }

    /**
     * Token requests go through chain.proceed, so they pass the interceptors after this one but do
     * not re-enter this one. A non-2xx status clears all tokens. A 2xx status whose body carries
     * no access token leaves the tokens unchanged. Callbacks receive the URL of the triggering
     * request.
     */
    private void requestAccessToken(Chain chain, boolean isRefresh, Request request) throws IOException {
        String originalUrl = chain.request().url().toString();
        Response response = chain.proceed(request);

        if (response.isSuccessful()) {
            parseAccessToken(originalUrl, isRefresh, response.body().string());
        } else {
            logger.d("OAuthInterceptor -> requestAccessToken -> error. Clearing current token credentials.");
            response.close();
            oAuthenticator.getAuthenticationHandler().clearCurrentTokens();
        }
    }

    private void parseAccessToken(String url, boolean isRefresh, String content) {
        Gson gson = new Gson();
        // fromJson returns null for empty content, which the check below covers.
        AuthorizationParser parser = gson.fromJson(content, AuthorizationParser.class);

        if (parser != null && !TextUtils.isEmpty(parser.getAccessToken())) {
            logger.d("OAuthInterceptor -> parseAccessToken -> new accessToken received");
            logger.d("OAuthInterceptor -> parseAccessToken -> new refreshToken received");
            logger.d("OAuthInterceptor -> parseAccessToken -> new expiresIn: '%s'", String.valueOf(parser.getExpiresIn()));

            // Access token, expiry and refresh token are replaced together; the refresh token is
            // set to whatever the response held, even if that is null.
            oAuthenticator.getAuthenticationHandler().setAccessToken(parser.getAccessToken());
            oAuthenticator.getAuthenticationHandler().setExpiresIn(parser.getExpiresIn());
            oAuthenticator.getAuthenticationHandler().setRefreshToken(parser.getRefreshToken());
            if (authenticationCallback != null) {
                if (isRefresh) {
                    authenticationCallback.onAuthenticationCredentialsRefreshed(url);
                } else {
                    authenticationCallback.onAuthenticationCredentialsUpdated(url);
                }
            }
        }
    }

    private Request addAccessTokenHeader(Request original, String accessToken) {
        Request.Builder requestBuilder = original.newBuilder();
        // A null or empty token adds no header. addHeader appends, so an Authorization header
        // already on the request stays alongside the new one.
        if (!TextUtils.isEmpty(accessToken)) {
            requestBuilder.addHeader(PARAM_AUTHORIZATION, String.format(TEMPLATE_BEARER, accessToken));
        }

        return requestBuilder.build();
    }
}
