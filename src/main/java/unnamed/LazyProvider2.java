/*
 * Hands out one SessionProviderImpl, created on first demand, while not disabled and network use
 * is allowed; otherwise it returns a no-op transition.
 */
package unnamed;

public class LazyProvider2 implements TransitionFactory {
    private final SessionProviderImpl.Listener listener;
    private Transition transition;

    LazyProvider2(final SessionProviderImpl.Listener listener) {
        this.listener = listener;
    }

    @Override
    public Transition create(final boolean disabled, final boolean shouldEnableNetworkUsage) {
        if (!disabled && shouldEnableNetworkUsage) {
            // Created on the first call that qualifies and reused after that; a later call that
            // returns the no-op transition does not discard it.
            if (this.transition == null) {
                this.transition = new SessionProviderImpl(this.listener);
            }
            return this.transition;
        }
        return Transitions.noop();
    }
}
