/*
 * Caches the first result of a wrapped Supplier and returns it on every later get, computing it at
 * most once across threads.
 */
package unnamed;

public class LazyProvider implements Supplier
{
    private static final Object UNINITIALIZED = new Object();

    private volatile Object value = UNINITIALIZED;

    private volatile Supplier provider;

    public LazyProvider(Supplier provider)
    {
        this.provider = provider;
    }

    @Override
    public Object get()
    {
        Object result = this.value;
        // The private sentinel, not null, marks the empty state, so a null result is cached too.
        if (result == UNINITIALIZED)
        {
            synchronized (this)
            {
                result = this.value;
                // Re-reading under the lock stops two racing threads from both calling the
                // provider.
                if (result == UNINITIALIZED)
                {
                    result = this.value = this.provider.get();
                    // Clearing the provider after its single use drops the reference to it.
                    this.provider = null;
                }
            }
        }
        return result;
    }

}
