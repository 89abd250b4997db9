/*
 * Bundles an API error's status code, message, request URL and raw Retrofit response; the
 * constructor sets them once and the getters only read them.
 */
package android.core.networking.model;

import retrofit2.Response;

public class APIError {

    private int statusCode;
    private String message;
    private Response response;
    private String url;

    /**
     * Leaves the status code at zero and the other fields null.
     */
    public APIError() {
    }

    public APIError(int statusCode, String message, String url, Response response) {
        this.statusCode = statusCode;
        this.message = message;
        this.response = response;
        this.url = url;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }

    public String getUrl() {
        return url;
    }
}
