/*
 * Builds OAuth token requests and inspects outgoing requests on behalf of the interceptor. Token
 * requests POST a form body to baseUrl plus the endpoint path. The body carries the client id and
 * secret from the credentials handler, plus either grant type client_credentials for a new token
 * or refresh_token with the stored refresh token for renewal. Requests carrying the login or
 * logout marker header have the header's value stored as the level on the shared
 * AuthenticationHandler, and the header is removed. Logout requests also get the
 * client-credentials form appended to their body. canHandle tests URLs against prefixes built from
 * baseUrl and each listed path.
 */
package android.core.networking.authenticator;

import android.core.networking.common.interceptor.handlers.authentication.AuthenticationHandler;
import android.core.networking.common.interceptor.handlers.clientCredentials.ClientCredentialsHandler;
import android.core.networking.logger.Logger;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import static android.core.networking.common.Common.PARAM_CLIENT_ID;
import static android.core.networking.common.Common.PARAM_CLIENT_SECRET;
import static android.core.networking.common.Common.PARAM_GRANT_TYPE;
import static android.core.networking.common.Common.PARAM_REFRESH_TOKEN;
import static android.core.networking.common.Common.URL_OAUTH_AUTHENTICATION;
import static android.core.networking.common.Common.VALUE_GRANT_TYPE_CLIENT_CREDENTIALS;
import static android.core.networking.common.Common.VALUE_GRANT_TYPE_REFRESH_TOKEN;
import static android.core.networking.common.Common.VALUE_TAPVOLUTION_LOGIN;
import static android.core.networking.common.Common.VALUE_TAPVOLUTION_LOGOUT;

public class OAuthenticator {
    private String baseUrl;
    /**
     * Path suffixes joined to baseUrl for the prefix test in canHandle; canHandle iterates the
     * list, so it must not be null.
     */
    private List<String> permissionWebMethods;

    private ClientCredentialsHandler clientCredentialsHandler;
    private AuthenticationHandler authenticationHandler;
    private String endPointAuthentication;

    public OAuthenticator(String baseUrl, List<String> permissionWebMethods, ClientCredentialsHandler clientCredentialsHandler, AuthenticationHandler authenticationHandler) {
        // Uses the shared access-token path as the endpoint, so token requests go to baseUrl
        // followed by that path.
        this(baseUrl, permissionWebMethods, clientCredentialsHandler, authenticationHandler, URL_OAUTH_AUTHENTICATION);
    }

    public OAuthenticator(String baseUrl, List<String> permissionWebMethods, ClientCredentialsHandler clientCredentialsHandler,
                          AuthenticationHandler authenticationHandler, String endPointAuthentication) {
        this.baseUrl = baseUrl;
        this.permissionWebMethods = permissionWebMethods;
        this.clientCredentialsHandler = clientCredentialsHandler;
        this.authenticationHandler = authenticationHandler;
        this.endPointAuthentication = endPointAuthentication;
    }

    public Request generateNewAuthenticationRequest() {
        return new Request.Builder()
                .url(baseUrl + endPointAuthentication)
                .post(createFormBodyWithRefreshToken(false))
                .build();
    }

    public Request refreshAuthenticationRequest() {
        return new Request.Builder()
                .url(baseUrl + endPointAuthentication)
                .post(createFormBodyWithRefreshToken(true))
                .build();
    }

    /**
     * addEncoded treats values as already form-encoded and does not escape them, so ids, secrets
     * and tokens must be in encoded form when the handlers return them.
     */
    public FormBody createFormBodyWithRefreshToken(boolean isRefreshCall) {
        FormBody.Builder formBuilder = new FormBody.Builder()
                .addEncoded(PARAM_CLIENT_ID, clientCredentialsHandler.getClientId())
                .addEncoded(PARAM_CLIENT_SECRET, clientCredentialsHandler.getClientSecret());

        // Example: with isRefreshCall true the body is client_id, client_secret,
        // grant_type=refresh_token and refresh_token=<stored token>; with false it is client_id,
        // client_secret and grant_type=client_credentials.
        if (isRefreshCall) {
            formBuilder.addEncoded(PARAM_GRANT_TYPE, VALUE_GRANT_TYPE_REFRESH_TOKEN);
            formBuilder.addEncoded(PARAM_REFRESH_TOKEN, authenticationHandler.getRefreshToken());
        } else {
            formBuilder.addEncoded(PARAM_GRANT_TYPE, VALUE_GRANT_TYPE_CLIENT_CREDENTIALS);
        }
        return formBuilder.build();
    }

    public boolean canHandle(Request request) {
        String url = request.url().toString();
        for (String permission : permissionWebMethods) {
            // This is a plain string-prefix test on the full URL, query included; for example,
            // baseUrl "B" with permission "/login" matches "B/login?x=1". The first matching entry
            // returns true, and an empty list returns false.
            if (url.startsWith(baseUrl + permission)) {
                return true;
            }
        }
        return false;
    }

    public boolean isLoginRequest(Request request) {
        // Only the header's presence counts, so a marker with an empty value still marks a login
        // request.
        return request.header(VALUE_TAPVOLUTION_LOGIN) != null;
    }

    public boolean isLogoutRequest(Request request) {
        return request.header(VALUE_TAPVOLUTION_LOGOUT) != null;
    }

    public Request getLoginRequestAndUpdateResponse(Request request) {
        // Stores the marker's value as the handler's level before the header is stripped, so the
        // marker never reaches the server.
        getAuthenticationHandler().setLevel(request.header(VALUE_TAPVOLUTION_LOGIN));
        return request.newBuilder().removeHeader(VALUE_TAPVOLUTION_LOGIN).build();
    }

    public Request getLogoutRequestAndUpdateResponse(Request request, Logger logger) {
        // Works like the login path, then replaces the body with the original body plus the
        // client-credentials form and sets the method to POST, whatever the original method was.
        getAuthenticationHandler().setLevel(request.header(VALUE_TAPVOLUTION_LOGOUT));
        return request.newBuilder()
                .removeHeader(VALUE_TAPVOLUTION_LOGOUT)
                .post(appendToRequestBody(request.body(), createFormBodyWithRefreshToken(false), logger))
                .build();
    }

    public AuthenticationHandler getAuthenticationHandler() {
        return authenticationHandler;
    }

    /**
     * Joins the bodies with '&' only when the original is non-empty; for example, "a=1" plus
     * "client_id=x&..." gives "a=1&client_id=x&...". A missing or empty original yields only the
     * credentials form. The media type is always set to form-urlencoded UTF-8.
     */
    private RequestBody appendToRequestBody(RequestBody originalBody, FormBody newBody, Logger logger) {
        String origBodyString = bodyToString(originalBody, logger);
        String toAppendBody = bodyToString(newBody, logger);
        String finalBodyString = origBodyString
                + (origBodyString.length() > 0 ? "&" : "")
                + toAppendBody;
        return RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"),
                finalBodyString);
    }

    /**
     * Writes the body into an okio buffer and reads it back as UTF-8. A null body and a write
     * failure (which is logged) both return "", so callers cannot tell a failure from an empty
     * body.
     */
    private String bodyToString(final RequestBody request, Logger logger){
        try {
            final okio.Buffer buffer = new Buffer();
            if(request != null) {
                request.writeTo(buffer);
                return buffer.readUtf8();
            } else {
                return "";
            }
        } catch (Exception e) {
            logger.e(e, e.getMessage());
            return "";
        }
    }
}
