/*
 * Static helper that sets an activation Instant on an ad-services CustomAudience.Builder and
 * returns that builder for further chaining.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;

import java.time.Instant;

public abstract class CustomAudienceUtils {

  public static CustomAudience.Builder setActivationTime(
      CustomAudience.Builder builder, Instant activationTime) {
    return builder.setActivationTime(activationTime);
  }
}
