/*
 * Loads ServiceProvider implementations once per process through java.util.ServiceLoader.
 * initialize stores a ServiceLoaderRegistry in implementation unless one is already there, then
 * runs loadServices on whatever is stored, which registers each provider found. NO_OP is an
 * instance whose loadServices does nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ServiceRegistry {
    public static final ServiceRegistry NO_OP = new NoOpRegistry();

    private static final AtomicBoolean initialized = new AtomicBoolean();
    private static final AtomicReference implementation = new AtomicReference();

    static void initialize() {
        // getAndSet lets exactly one caller past this point; any later or concurrent second call
        // throws.
        if (initialized.getAndSet(true)) {
            throw new IllegalStateException("Already initialized");
        }

        final AtomicReference implementation = ServiceRegistry.implementation;

        ServiceRegistry implementation2 = new ServiceLoaderRegistry();

        // compareAndSet keeps an implementation already stored, so the new ServiceLoaderRegistry
        // is used only when the slot is empty.
        implementation.compareAndSet(null, implementation2);
        ((ServiceRegistry) implementation.get()).loadServices();
    }

    protected abstract void loadServices();

    static class ServiceLoaderRegistry extends ServiceRegistry {
        @Override
        protected void loadServices() {
            final Iterator<ServiceProvider> it = ServiceLoader.load(ServiceProvider.class, ServiceProvider.class.getClassLoader()).iterator();
            while (it.hasNext()) {
                try {
                    final ServiceProvider sq = it.next();
                    ServiceProvider.register(sq);
                } catch (final ServiceConfigurationError e) {
                    // Providers that fail with a SecurityException cause are skipped and iteration
                    // continues; any other configuration error stops loading and propagates.
                    if (!(e.getCause() instanceof SecurityException)) {
                        throw e;
                    }
                }
            }
        }
    }

    static class NoOpRegistry extends ServiceRegistry {
        @Override
        protected void loadServices() {
        }
    }
}
