/*
 * Exposes three feature flags as static booleans. Each accessor goes through the single static
 * instance, whose get() casts what the supplier built by Suppliers.b from an AppFlagSetSupplier to
 * AppFlagSet, then reads one flag.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class AppFlags implements Provider2 {

    private static AppFlags instance = new AppFlags();

    private final Provider2 supplier = Suppliers.b(new AppFlagSetSupplier());

    public static boolean isFeatureOneEnabled() {
        return ((AppFlagSet) instance.get()).isFeatureOneEnabled();
    }

    public static boolean isFeatureTwoEnabled() {
        return ((AppFlagSet) instance.get()).isFeatureTwoEnabled();
    }

    public static boolean isFeatureThreeEnabled() {
        return ((AppFlagSet) instance.get()).isFeatureThreeEnabled();
    }

    @Override()
    public final Object get() {
        return (AppFlagSet) supplier.get();
    }
}
