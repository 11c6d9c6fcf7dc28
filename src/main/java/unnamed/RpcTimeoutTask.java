/*
 * Runnable that fails its pending task with an IOException whose message is TIMEOUT, and logs a
 * warning when trySetException reports success.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class RpcTimeoutTask implements Runnable {
    public final TaskCompletionHelper handler;

    public RpcTimeoutTask(TaskCompletionHelper h) {
        this.handler = h;
    }

    @Override
    public final void run() {
        IOException timeout = new IOException("TIMEOUT");
        if (this.handler.trySetException(timeout)) {
            Log.w("Rpc", "No response");
        }
    }
}
