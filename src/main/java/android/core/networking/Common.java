/*
 * Constants shared by the OAuth networking code: header names, format templates for the
 * Authorization value, OAuth form parameter names and grant type values.
 */
package android.core.networking;

import java.net.HttpURLConnection;

public class Common {

    public static final String URL_OAUTH_AUTHENTICATION = "api/oauth/access_token";

    public static final String PARAM_AUTHORIZATION = "Authorization";
    public static final String TEMPLATE_BASIC = "Basic %s";
    public static final String TEMPLATE_BEARER = "Bearer %s";
    /**
     * Holds a single status, HTTP 401 Unauthorized.
     */
    public static final int[] ERROR_CODES_FORCE_REFRESH = new int[]{HttpURLConnection.HTTP_UNAUTHORIZED};

    public static final String PARAM_GRANT_TYPE = "grant_type";
    public static final String PARAM_CLIENT_ID = "client_id";
    public static final String PARAM_CLIENT_SECRET = "client_secret";
    public static final String PARAM_REFRESH_TOKEN = "refresh_token";

    public static final String VALUE_GRANT_TYPE_PASSWORD = "password";
    public static final String VALUE_GRANT_TYPE_REFRESH_TOKEN = "refresh_token";
    public static final String VALUE_GRANT_TYPE_EXTERNAL_LOGIN = "external_login";
    public static final String VALUE_GRANT_TYPE_CLIENT_CREDENTIALS = "client_credentials";

    /**
     * The interceptors treat any request carrying a header with this name as a login request, and
     * remove it before the request is sent on.
     */
    public static final String HEADER_OAUTH_TITLE = "@OAuthHeader";
    /**
     * Header line in "name: value" form built from the tag name; the interceptors check only that
     * the header is present, not its value.
     */
    public static final String HEADER_OAUTH_LOGIN = HEADER_OAUTH_TITLE + ": oauth";
}
