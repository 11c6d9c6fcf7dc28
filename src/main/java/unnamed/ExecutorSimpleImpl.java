package unnamed;

import android.content.Context;

import javax.inject.Inject;

/**
 * Holder of what a request made outside the screens needs: the application context, the string
 * resources and the session; filled by the app component.
 */
public final class ExecutorSimpleImpl {
    @Inject
    public Context appContext;

    @Inject
    public PriceFormatter stringUtils;

    @Inject
    public AuthSessionManager authorizationManager;
}
