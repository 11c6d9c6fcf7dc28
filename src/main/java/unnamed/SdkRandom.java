/*
 * Picks FastRandom on SDK 34 or newer, otherwise the base class's Random. The SDK level is read
 * once by reflection when SdkInfo loads; an unreadable or non-positive level becomes null and
 * counts as new enough.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

import kotlin.random.Random;

public class SdkRandom extends BaseRandom {

  @Override
  public Random createRandom() {
    if (isAtLeastSdk(34)) {
      return new FastRandom();
    } else {
      return super.createRandom();
    }
  }

  private boolean isAtLeastSdk(int targetSdk) {
    @Nullable Integer deviceSdk = SdkInfo.sdkInt;
// Always return true if the device version is somehow < 1.
    return deviceSdk == null || deviceSdk >= targetSdk;
  }

  private static final class SdkInfo {

    private static final SdkInfo INSTANCE = new SdkInfo();

    @Nullable
    private static final Integer sdkInt = getSdkInt();

    @Nullable
    private static Integer getSdkInt() {
      Integer sdkInt = null;
      try {
        Class<?> versionClass = Class.forName("android.os.Build$VERSION");
        Field sdkIntField = versionClass.getField("SDK_INT");
        // Passing null works because SDK_INT is a static field.
        Object fieldValue = sdkIntField.get(null);
        if (fieldValue instanceof Integer) {
          sdkInt = (Integer) fieldValue;
        }
      } catch (Throwable e) {
        // SDK version not readable; treated as unknown.
      }
      // Example: a read value of 0 becomes null, so isAtLeastSdk(34) returns true and FastRandom
      // is chosen.
      return sdkInt != null && sdkInt > 0 ? sdkInt : null;
    }
  }
}
