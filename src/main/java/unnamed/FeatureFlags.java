/*
 * Static feature-flag checks backed by one shared instance; each check calls get(), which takes a
 * StateFlags value from a supplier wrapping a StateFlagsSource and reads a single flag from it.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class FeatureFlags implements Provider2 {

  private static FeatureFlags INSTANCE = new FeatureFlags();

  private final Provider2 supplier = Suppliers.b(new StateFlagsSource());

  public static boolean isFirstEnabled() {
    return ((StateFlags) INSTANCE.get()).isFirstEnabled();
  }

  public static boolean isSecondEnabled() {
    return ((StateFlags) INSTANCE.get()).isSecondEnabled();
  }

  @Override
  public final Object get() {
    return (StateFlags)this.supplier.get();
  }
}
