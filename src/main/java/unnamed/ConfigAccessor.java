/*
 * Exposes a static feature check: isFeatureEnabled reads the shared instance, whose get() casts
 * the value from a supplier built around a MeasurementFeatureFlag to FeatureConfig.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class ConfigAccessor implements Provider2 {

   private static ConfigAccessor instance;
   private final Provider2 supplier = Suppliers.b(new MeasurementFeatureFlag());

   static {
      ConfigAccessor defaultInstance = new ConfigAccessor();
      instance = defaultInstance;
   }

   public static boolean isFeatureEnabled() {
      return ((FeatureConfig) instance.get()).isEnabled();
   }

   @Override
   public final Object get() {
      return (FeatureConfig) supplier.get();
   }
}
