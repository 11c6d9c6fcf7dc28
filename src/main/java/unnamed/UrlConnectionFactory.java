/*
 * Holds one shared factory, created at class load as an FV and returned by getInstance; subclasses
 * implement openConnection.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public abstract class UrlConnectionFactory {
    private static UrlConnectionFactory instance = new FV();

    public static synchronized UrlConnectionFactory getInstance() {
        return instance;
    }

    public abstract URLConnection openConnection(URL url, String str) throws IOException;
}
