/*
 * Chooses the main coroutine dispatcher once at class initialization and returns that same
 * instance from every getMainDispatcher call.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    /**
     * Must stay declared above mainDispatcher: static fields initialize in order, and
     * createMainDispatcher reads this flag.
     */
    private static final boolean mainDelayEnabled =
            SystemProperties.getBoolean("kotlinx.coroutines.main.delay", false);
    private static final MainDispatcher mainDispatcher = createMainDispatcher();

    public static final MainDispatcher getMainDispatcher() {
        return mainDispatcher;
    }

    private static final MainDispatcher createMainDispatcher() {
        MainDispatcher mainDispatcher;
        // Uses kotlinx.coroutines.b.s unless the property is set, the lookup did not fail and its
        // result is a MainDispatcher.
        if (!mainDelayEnabled) {
            mainDispatcher = kotlinx.coroutines.b.s;
        } else {
            final CoroutineElement ctx = DispatchersHolder.findMainDispatcher();
            if (!(CoroutineSupport.isFailure(ctx))) {
                if (ctx instanceof MainDispatcher) {
                    return (MainDispatcher) ctx;
                }
            }
            mainDispatcher = kotlinx.coroutines.b.s;
        }
        return mainDispatcher;
    }
}
