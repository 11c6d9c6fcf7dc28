/*
 * Builds an HTTP Basic authorization value: the two strings are joined by a colon and encoded with
 * the given charset (HttpCharsets.defaultCharset by default) into a ByteString, and the output of
 * its c() follows the Basic prefix.
 */
package unnamed;

import java.nio.charset.Charset;

import okio.ByteString;

public final class BasicAuth {
    private BasicAuth() {
    }

    public static String basicAuthHeader(String str, String str2) {
        return basicAuthHeaderWithCharset(str, str2, HttpCharsets.defaultCharset);
    }

    public static String basicAuthHeaderWithCharset(String str, String str2, Charset charset) {
        return "Basic " + ByteString.encodeString(str + ":" + str2, charset).c();
    }
}
