package android.core.networking.common.operator;

import android.content.Context;
import android.core.networking.authenticator.OAuthenticator;
import android.core.networking.common.callback.AuthenticationCallback;
import android.core.networking.common.interceptor.OAuthInterceptor;
import android.core.networking.common.interceptor.handlers.authentication.AuthenticationHandler;
import android.core.networking.common.interceptor.handlers.authentication.DefaultAuthenticationHandler;
import android.core.networking.common.interceptor.handlers.clientCredentials.ClientCredentialsHandler;
import android.core.networking.common.interceptor.handlers.clientCredentials.DefaultClientCredentialsHandler;
import android.core.networking.error.RxErrorHandlingCallAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Utility class that sets the proper settings on initialization of the Service Api.
 */
public class NetworkOperator {

    /**
     *
     * Special initialization method to setup the Network Operator class. Sets up the API to handle requests.
     *
     * @param serviceClass retrofit interface class to use.
     * @param parameters parameters that the API needs in order to setup properly.
     * @param context Application/Activity context to be used to store the Network data on app shared preferences.
     * @param clientId clientId set by developer to be used to authenticate request.
     * @param clientSecret clientSecret set by developer to be used to authenticate request.
     * @param builder the builder to use to initialize the API.
     * @param okHttpClientBuilder the OkHttpClient.Builder to use for the new Retrofit client.
     * @param <T> retrofit interface class to use.
     * @return instance of the class that implements {@code serviceClass}.
     */
    public static <T> T init(Class<T> serviceClass, Parameters parameters, Context context, String clientId,
                             String clientSecret, OkHttpClient.Builder okHttpClientBuilder,  Retrofit.Builder builder) {
        // Only the convenience arguments are checked here. serviceClass, parameters and the
        // handlers are checked by the overload called below.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        else if (clientId == null) {
            throw new IllegalArgumentException("ClientId cannot be null");
        }
        else if (clientSecret == null) {
            throw new IllegalArgumentException("ClientSecret cannot be null");
        }

        // Delegates with a null AuthenticationCallback.
        return init(serviceClass, parameters,
                new DefaultClientCredentialsHandler(context, clientId, clientSecret),
                new DefaultAuthenticationHandler(context), null, okHttpClientBuilder, builder);
    }

    /**
     *
     * Special initialization method to setup the Network Operator class. Sets up the API to handle requests.
     *
     * @param serviceClass retrofit interface class to use.
     * @param parameters parameters that the API needs in order to setup properly.
     * @param context Application/Activity context to be used to store the Network data on app shared preferences.
     * @param clientId clientId set by developer to be used to authenticate request.
     * @param clientSecret clientSecret set by developer to be used to authenticate request.
     * @param builder the builder to use to initialize the API.
     * @param okHttpClientBuilder the OkHttpClient.Builder to use for the new Retrofit client.
     * @param callback AuthenticationCallback handed to the OAuth interceptor.
     * @param <T> retrofit interface class to use.
     * @return instance of the class that implements {@code serviceClass}.
     */
    public static <T> T init(Class<T> serviceClass, Parameters parameters, Context context, String clientId,
                             String clientSecret, AuthenticationCallback callback, OkHttpClient.Builder okHttpClientBuilder,  Retrofit.Builder builder) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        else if (clientId == null) {
            throw new IllegalArgumentException("ClientId cannot be null");
        }
        else if (clientSecret == null) {
            throw new IllegalArgumentException("ClientSecret cannot be null");
        }

        return init(serviceClass, parameters,
                new DefaultClientCredentialsHandler(context, clientId, clientSecret),
                new DefaultAuthenticationHandler(context), callback, okHttpClientBuilder, builder);
    }

    /**
     * Sets up the API to handle requests.
     *
     * @param serviceClass retrofit interface class to use.
     * @param parameters parameters that the API needs in order to setup properly.
     * @param clientCredentialsHandler {@link ClientCredentialsHandler} responsible for handling the Credentials used for Authentication.
     *                                 Expects necessary field values that will be used on Authentication process.
     * @param authenticationHandler {@link AuthenticationHandler} responsible for handling all the changes for Authentication.
     * @param callback AuthenticationCallback handed to the OAuth interceptor.
     * @param okHttpClientBuilder the OkHttpClient.Builder to use for the new Retrofit client.
     * @param builder the builder to use to initialize the API.
     * @param <T> retrofit interface class to use.
     * @return instance of the class that implements {@code serviceClass}.
     */
    public static <T> T init(Class<T> serviceClass, Parameters parameters,
                             ClientCredentialsHandler clientCredentialsHandler,
                             AuthenticationHandler authenticationHandler, AuthenticationCallback callback,
                             OkHttpClient.Builder okHttpClientBuilder,  Retrofit.Builder builder) {

        //Validations
        if (serviceClass == null) {
            throw new IllegalArgumentException("ServiceAPI cannot be null");
        }
        // Checks stop at the first failure. An empty permission list raises IllegalStateException
        // rather than IllegalArgumentException.
        if (parameters == null) {
            throw new IllegalArgumentException("Parameters cannot be null");
        }
        else if (parameters.permissionWebMethods == null || parameters.permissionWebMethods.isEmpty()) {
            // Parameters() already adds the default token path, so this only fires for
            // Parameters(false) when addPermissionWebMethod was never called.
            throw new IllegalStateException("At least 1 web method responsible for handling the authorization permission must be added");
        }
        else if (clientCredentialsHandler == null) {
            throw new IllegalArgumentException("ClientCredentialsHandler cannot be null");
        }
        else if (authenticationHandler == null) {
            throw new IllegalArgumentException("AuthenticationHandler cannot be null");
        }

        //Log
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
                .setLevel(parameters.enableLogs ? HttpLoggingInterceptor.Level.BODY
                        : HttpLoggingInterceptor.Level.NONE);
        // OkHttp runs application interceptors in the order they are added, so logging sits
        // outside the OAuth interceptor. At BODY level, headers and full bodies are logged.
        // Passing the same builder to init twice adds both interceptors again.
        okHttpClientBuilder.addInterceptor(logging);

        //Authentication
        OAuthenticator authenticator = new OAuthenticator(parameters.baseUrl, parameters.permissionWebMethods,
                clientCredentialsHandler, authenticationHandler, parameters.authenticationUrl);
        OAuthInterceptor interceptor = new OAuthInterceptor(authenticator, parameters.enableLogs, callback);
        okHttpClientBuilder.addInterceptor(interceptor);

        builder.baseUrl(parameters.baseUrl);
        builder.addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create());
        // The OkHttp client is built here, so every interceptor must already be on the builder.
        // Later changes to okHttpClientBuilder do not reach this Retrofit instance.
        builder.client(okHttpClientBuilder.build());
        // Retrofit uses the first converter that accepts a type. Converters already added to the
        // builder take precedence over Gson.
        builder.addConverterFactory(GsonConverterFactory.create());

        // Each call creates a new Retrofit instance and service, and mutates both builders passed
        // in.
        return builder.build().create(serviceClass);
    }


    /**
     * Mutable settings holder whose setters return this for chaining. The base URL must be set
     * with setBaseUrl before init.
     */
    public static class Parameters {

        private String baseUrl = "";
        private boolean enableLogs = false;
        /**
         * Default token path. Changing it with setCustomAuthenticationUrl leaves the permission
         * list as it is.
         */
        private String authenticationUrl = "/api/oauth/access_token";
        private List<String> permissionWebMethods;


        /**
         * Builder class that sets up paramenters for the NetworkOperator class
         */
        public Parameters() {
            // Starts the permission list with the default token path.
            this(true);
        }

        public Parameters(boolean addDefaultPermissionMethod) {
            permissionWebMethods = new ArrayList<>();
            // With false the list starts empty, and init throws unless addPermissionWebMethod is
            // called first.
            if (addDefaultPermissionMethod) {
                permissionWebMethods.add("/api/oauth/access_token");
            }
        }

        /**
         *
         * @param baseUrl base url of the endpoint to make the API calls to
         * @return {@code NetworkOperator.Parameters} instance with update baseUrl value
         */
        public NetworkOperator.Parameters setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         *
         * @param enable {@code boolean} value indicating if the application
         *                              is set to show logs or not
         * @return {@code NetworkOperator.Parameters} instance with update enableLogs value
         */
        public NetworkOperator.Parameters enableLogs(boolean enable) {
            this.enableLogs = enable;
            return this;
        }

        /**
         *
         * @param authenticationUrl custom URL to be used within webservice to get the access tokens
         * @return {@code NetworkOperator.Parameters} instance with update authenticationUrl value
         */
        public NetworkOperator.Parameters setCustomAuthenticationUrl(String authenticationUrl) {
            this.authenticationUrl = authenticationUrl;
            return this;
        }

        public NetworkOperator.Parameters addPermissionWebMethod(String permissionWebMethod) {
            // Appends without checking for duplicates or null.
            this.permissionWebMethods.add(permissionWebMethod);
            return this;
        }

    }

}
