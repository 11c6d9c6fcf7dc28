/*
 * Answers feature-flag queries statically through one shared instance; get casts whatever the
 * wrapped supplier yields to FeatureFlags2, and each static check calls get again.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class SupplierBackedFacade implements Provider2 {
    private static SupplierBackedFacade instance = new SupplierBackedFacade();
    private final Provider2 supplier;

    public SupplierBackedFacade() {
        this.supplier = Suppliers.b(new FeatureFlagsSupplier());
    }

    @Override
    public final Object get() {
        return (FeatureFlags2) this.supplier.get();
    }

    public static boolean isEnabled() {
        return ((FeatureFlags2) instance.get()).isEnabled();
    }

    public static boolean isAvailable() {
        return ((FeatureFlags2) instance.get()).isAvailable();
    }
}
