/*
 * Executes commands on the main thread by posting each one to a main-looper handler, so none runs
 * inline.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {

    private final Handler mainHandler = new MainHandler3(Looper.getMainLooper());

    public MainThreadExecutor() {
    }

    @Override
    public final void execute(Runnable command) {
        this.mainHandler.post(command);
    }
}
