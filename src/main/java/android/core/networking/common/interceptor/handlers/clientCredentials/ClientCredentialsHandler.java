package android.core.networking.common.interceptor.handlers.clientCredentials;

/**
 * Interface to be implemented to a class that handles the clientId and clientSecret
 * for the Authentication process.
 */
public interface ClientCredentialsHandler {

    /**
     * @return the clientId used in OAuth
     */
    String getClientId();

    /**
     * @return the client secret used in OAuth
     */
    String getClientSecret();
}
