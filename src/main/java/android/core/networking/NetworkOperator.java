/*
 * Assembles the HTTP stack for a service interface. The nested builder collects the response
 * classes, the service interface, the two handlers, an optional callback and optional OkHttp and
 * Retrofit builders. build() checks the required parts, fills in defaults, then adds a logging
 * interceptor and one OAuth interceptor to the OkHttp builder. The interceptor type depends on
 * whether the request handler reports guest login level. It returns the built client together with
 * a Retrofit implementation of the service interface.
 */
package android.core.networking;

import android.core.networking.callback.AuthenticationCallback;
import android.core.networking.handlers.authentication.AuthenticationHandler;
import android.core.networking.handlers.request.OAuthRequestHandler;
import android.core.networking.model.NetworkOperatorInitResult;
import android.core.networking.response.authetication.AuthorizationResponse;
import android.core.networking.response.common.IResponse;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class NetworkOperator {


    /**
     * Fluent builder: each setter returns the same instance, so calls chain, and nothing is
     * checked until build().
     */
    public static class Builder<T, R extends AuthorizationResponse, C extends IResponse> {

        private Class<R> authorizationResponse = null;
        private Class<C> commonResponse = null;
        private Class<T> serviceAPI = null;
        private boolean enableLogs = false;
        private OAuthRequestHandler oauthRequestHandler = null;
        private OkHttpClient.Builder okHttpBuilder = null;
        private Retrofit.Builder retrofitBuilder = null;
        private AuthenticationHandler authenticationHandler = null;
        private AuthenticationCallback authenticationCallback = null;

        /**
         * A null argument is ignored, so an earlier non-null class is kept; build() still throws
         * if none was ever set.
         */
        public Builder<T, R, C> authorizationResponse(Class<R> authorizationResponse) {
            if (authorizationResponse != null)
                this.authorizationResponse = authorizationResponse;
            return this;
        }

        public Builder<T, R, C> commonResponse(Class<C> commonResponse) {
            if (commonResponse != null)
                this.commonResponse = commonResponse;
            return this;
        }

        /**
         * Unlike the response-class setters, null overwrites an earlier value, which build() then
         * rejects.
         */
        public Builder<T, R, C> serviceAPI(Class<T> serviceAPI) {
            this.serviceAPI = serviceAPI;
            return this;
        }

        /**
         * True logs headers and bodies of each call (BODY level); false adds the logging
         * interceptor at NONE, which logs nothing.
         */
        public Builder<T, R, C> enableLogs(boolean enableLogs) {
            this.enableLogs = enableLogs;
            return this;
        }

        public Builder<T, R, C> oauthRequestHandler(OAuthRequestHandler oauthRequestHandler) {
            this.oauthRequestHandler = oauthRequestHandler;
            return this;
        }

        /**
         * A supplied builder is changed in place, since build() adds its interceptors to it.
         */
        public Builder<T, R, C> okHttpBuilder(OkHttpClient.Builder okHttpBuilder) {
            this.okHttpBuilder = okHttpBuilder;
            return this;
        }

        public Builder<T, R, C> retrofitBuilder(Retrofit.Builder retrofitBuilder) {
            this.retrofitBuilder = retrofitBuilder;
            return this;
        }

        public Builder<T, R, C> authenticationHandler(AuthenticationHandler authenticationHandler) {
            this.authenticationHandler = authenticationHandler;
            return this;
        }

        public Builder<T, R, C> authenticationCallback(AuthenticationCallback authenticationCallback) {
            this.authenticationCallback = authenticationCallback;
            return this;
        }

        /**
         * Order matters. All required values are checked first, so an IllegalArgumentException
         * leaves any supplied builders untouched. OkHttp runs application interceptors in the
         * order they are added, and the logging interceptor goes in before the OAuth one. So it
         * logs each call as the caller made it, without the bearer header. It also never sees the
         * token requests the OAuth interceptor sends with chain.proceed.
         */
        public NetworkOperatorInitResult<T> build() {

            //validating required values and default initializers
            if (serviceAPI == null)
                throw new IllegalArgumentException("serviceAPI cannot be empty or null");
            if (authorizationResponse == null) {
                throw new IllegalArgumentException("authorizationResponse cannot be null");
            }
            if (commonResponse == null) {
                throw new IllegalArgumentException("commonResponse cannot be null");
            }
            if (authenticationHandler == null) {
                throw new IllegalArgumentException("AuthenticationHandler cannot be null, please provide a default or custom implementation");
            }
            // Required: besides the login and refresh requests, this handler supplies the base URL
            // and the guest-level flag that picks the interceptor.
            if (oauthRequestHandler == null) {
                throw new IllegalArgumentException("OauthRequestHandler cannot be null, please provide a default or custom implementation");
            }
            // Defaults are plain new builders, created only when none was supplied.
            if (okHttpBuilder == null) {
                okHttpBuilder = defaultOkHttpBuilder();
            }
            if (retrofitBuilder == null) {
                retrofitBuilder = defaultRetrofitBuilder();
            }

            //creating default logging interceptor
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(enableLogs ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            //adding logging interceptor
            okHttpBuilder.addInterceptor(httpLoggingInterceptor);

            //creating authenticator
            OAuthenticator<R> authenticator = new OAuthenticator<>(
                    authenticationHandler,
                    oauthRequestHandler,
                    authorizationResponse);

            //creating oauth interceptor type
            if (authenticator.hasGuestLoginLevel()) {

                //adding client credentials interceptor
                okHttpBuilder.addInterceptor(new OAuthClientCredentialsInterceptor<>(
                        authenticator,
                        authenticationCallback));
            } else {

                //adding default basic auth interceptor
                okHttpBuilder.addInterceptor(new OAuthBasicAuthorizationInterceptor<>(
                        authenticator,
                        authenticationCallback));
            }

            // Retrofit rejects a null or malformed base URL here, after interceptors were already
            // added to the OkHttp builder.
            retrofitBuilder.baseUrl(oauthRequestHandler.getBaseUrl());

            // One client instance goes both to Retrofit and to the result, so calls made through
            // either share the same interceptors.
            OkHttpClient okHttpClient = okHttpBuilder.build();
            retrofitBuilder.client(okHttpClient);
            // Retrofit builds a proxy of serviceAPI, which must be an interface.
            return new NetworkOperatorInitResult<>(okHttpClient, retrofitBuilder.build().create(serviceAPI));
        }

        private OkHttpClient.Builder defaultOkHttpBuilder() {
            return new OkHttpClient.Builder();
        }

        private Retrofit.Builder defaultRetrofitBuilder() {
            return new Retrofit.Builder();
        }
    }
}
