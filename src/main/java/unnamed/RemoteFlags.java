/*
 * Exposes five remote flags as static booleans through one static instance. Its get() casts the
 * supplier's result to StateFlags3. The numbered accessors read, in order, isSupported, isVisible,
 * isEmpty, isSelected and isLoading.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class RemoteFlags implements Provider2 {
    private static RemoteFlags instance = new RemoteFlags();
    private final Provider2 supplier = Suppliers.b(new RemoteFlagSetSupplier());

    public static boolean isFlagOneEnabled() {
        return ((StateFlags3) instance.get()).isSupported();
    }

    public static boolean isFlagTwoEnabled() {
        return ((StateFlags3) instance.get()).isVisible();
    }

    public static boolean isFlagThreeEnabled() {
        return ((StateFlags3) instance.get()).isEmpty();
    }

    public static boolean isFlagFourEnabled() {
        return ((StateFlags3) instance.get()).isSelected();
    }

    public static boolean isFlagFiveEnabled() {
        return ((StateFlags3) instance.get()).isLoading();
    }

    @Override()
    public final Object get() {
        return (StateFlags3) supplier.get();
    }
}
