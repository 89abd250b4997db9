package android.core.networking.error;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Custom {@code RuntimeException} used as the base exception class for Networking Authentication.
 */
public class RetrofitException extends RuntimeException {

    /** A non-2xx HTTP status code was received from the server. */
    public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
        // Code and message come from the response. This is the only factory that keeps the
        // Retrofit instance, which getErrorBodyAs needs for conversion.
        return new RetrofitException(response.code(), response.message(), url, response, Kind.HTTP, null, retrofit);
    }

    /** An exception occurred while communicating to the server. */
    public static RetrofitException networkError(IOException exception) {
        // Network and unexpected errors carry code 0 and a null url, response and retrofit.
        return new RetrofitException(0, exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    /** An internal error occurred while attempting to execute a request. */
    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(0, exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }


    private final int code;
    private final String url;
    private final Response response;
    private final Kind kind;
    private final Retrofit retrofit;

    /**
     * Filled lazily by getErrorBody and stays null until a conversion yields a value.
     */
    private android.core.networking.parser.common.error.Error error;

    /**
     * Constructor
     *
     * @param code HTTP status code of the response.
     * @param message {@code Response} status message.
     * @param url A URL identifying the resource responded to for the request.
     * @param response the {@code Response}.
     * @param kind the kind of error this exception represents.
     * @param exception the exception describing this failure.
     * @param retrofit the {@code Retrofit} instance used to create this failure.
     */
    public RetrofitException(int code, String message, String url, Response response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.code = code;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;

        this.error = null;
    }

    /**
     * @return HTTP status code.
     */
    public int getCode() {
        return this.code;
    }

    /**
     * @return {@code Request} URL. Returns the URL of HTTP request which resulted in failure.
     */
    public String getUrl() {
        return url;
    }

    /**
     * @return the {@code Response} object containing status code, headers, body, etc.
     */
    public Response getResponse() {
        return response;
    }

    /**
     * @return An instance of {@linkplain android.core.networking.error.RetrofitException.Kind} identifying the type of error that occurred.
     */
    public Kind getKind() {
        return kind;
    }

    /**
     * @return The {@linkplain Retrofit} this failure occurred on.
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * @return {@link android.core.networking.parser.common.error.Error} object present on the body of a {@code RetrofitException} retrieved from the server or {@code null} if no object
     * was present or if conversion was unsuccessful.
     */
    public android.core.networking.parser.common.error.Error getErrorBody() {
        // A failed or empty conversion leaves error null, so the next call tries again. A non-null
        // result is reused without converting again.
        if (error == null) {
            try {
                error = getErrorBodyAs(android.core.networking.parser.common.error.Error.class);
            } catch (IOException e) {
                error = null;
            }
        }
        return error;
    }

    /**
     * @param type class to convert the error body to
     * @return the error body of the response converted to {@code type}, or {@code null} if no
     * error body was present.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        // A null response covers the NETWORK and UNEXPECTED kinds, so retrofit, which is null
        // there, is never touched.
        if (response == null || response.errorBody() == null) {
            return null;
        }
        // Uses whichever converter the Retrofit instance has registered for type.
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        // Conversion reads the error body stream, which OkHttp allows to be consumed only once per
        // response.
        return converter.convert(response.errorBody());
    }

    public enum Kind {
        /** An {@link IOException} occurred while communicating to the server. */
        NETWORK,
        /** A non-2xx HTTP status code was received from the server. */
        HTTP,
        /** An internal error occurred while attempting to execute a request. */
        UNEXPECTED
    }

}
