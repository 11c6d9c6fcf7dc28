/*
 * Encodes bytes as URL-safe Base64 with no line wrapping and no '=' padding, and returns null when
 * given null.
 */
package unnamed;

import android.util.Base64;

public final class Base64Encoder {
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }

        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
