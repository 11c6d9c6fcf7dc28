/*
 * Interface supplying the base URL, client id and key, token URL and API key.
 */
package unnamed;

public interface NetworkConfig {

    String getBaseUrl();

    String getClientId();

    String getClientKey();

    String getTokenUrl();

    String getApiKey();
}
