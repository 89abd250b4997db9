/*
 * Shared constants for the OAuth form field names, the token endpoint path, grant-type values, the
 * marker headers that flag login and logout requests, the Bearer template and the status codes
 * listed for a forced refresh.
 */
package android.core.networking.common;

public class Common {

    public static final String PARAM_CLIENT_ID = "client_id";
    public static final String PARAM_CLIENT_SECRET = "client_secret";
    public static final String PARAM_REFRESH_TOKEN = "refresh_token";
    public static final String PARAM_GRANT_TYPE = "grant_type";
    public static final String PARAM_AUTHORIZATION = "Authorization";

    public static final String URL_OAUTH_AUTHENTICATION = "/api/oauth/access_token";
    public static final String VALUE_GRANT_TYPE_REFRESH_TOKEN = "refresh_token";
    public static final String VALUE_GRANT_TYPE_PASSWORD = "refresh_token";
    public static final String VALUE_GRANT_TYPE_CLIENT_CREDENTIALS = "client_credentials";
    public static final String VALUE_TAPVOLUTION_LOGIN = "@tapvolution_login";
    public static final String VALUE_TAPVOLUTION_LOGOUT = "@tapvolution_logout";
    /**
     * The same marker names followed by ": ", which is the "name: value" header-line form.
     */
    public static final String HEADER_TAPVOLUTION_LOGIN = "@tapvolution_login: ";
    public static final String HEADER_TAPVOLUTION_LOGOUT = "@tapvolution_logout: ";

    /**
     * Filled with String.format; for example, token "abc" gives "Bearer abc".
     */
    public static final String TEMPLATE_BEARER = "Bearer %s";

    /**
     * Holds a single entry, HTTP 401.
     */
    public static final int[] ERROR_CODES_FORCE_REFRESH = new int[] {401};

}
