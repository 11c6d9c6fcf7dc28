/*
 * A shared singleton whose updateDigest leaves the MessageDigest untouched, for callers that need
 * a DigestUpdatable that adds no bytes.
 */
package unnamed;

import java.security.MessageDigest;

/** A {@link DigestUpdatable} that does nothing. */
public final class NoopDigestUpdater implements DigestUpdatable {
  private static final NoopDigestUpdater INSTANCE = new NoopDigestUpdater();

  private NoopDigestUpdater() {}

  public static NoopDigestUpdater getInstance() {
    return INSTANCE;
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {}
}
