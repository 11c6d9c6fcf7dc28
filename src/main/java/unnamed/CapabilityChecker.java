/*
 * Reports enabled status as the current connectivity from NetworkState.Companion; the constructor
 * rejects a null context through Kotlin's parameter check.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class CapabilityChecker {
  private final Context context;

  public CapabilityChecker(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  public final boolean isEnabled() {
    return checkEnabled();
  }

  private final boolean checkEnabled() {
    return NetworkState.Companion.isConnected();
  }
}
