/*
 * Contract for objects that feed their content into a MessageDigest and redeclare equals and
 * hashCode.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public interface DigestUpdatable {

    void updateDigest(MessageDigest digest) throws UnsupportedEncodingException;

    @Override
    boolean equals( Object obj );
    @Override
    int hashCode();
}
