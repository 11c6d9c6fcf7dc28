/*
 * Turns a DigestUpdatable key into the hex SHA-256 of whatever it feeds the digest, memoizing
 * results in an LruCache2 guarded by its own monitor.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class KeyHasher {
    private final LruCache2 cache = new LruCache2(1000);

    public String digestOf(DigestUpdatable key)
    {
        String digest;
        synchronized (cache)
        {
            digest = (String) cache.get(key);
        }

        // The lock is not held while hashing, so two threads missing the same key may both compute
        // and put the same value.
        if (digest == null)
        {
            try
            {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                key.updateDigest(messageDigest);
                digest = ByteSizes.toHex(messageDigest.digest());
            } catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e)
            {
                e.printStackTrace();
            }

            synchronized (cache)
            {
                cache.put(key, digest);
            }
        }

        return digest;
    }
}
