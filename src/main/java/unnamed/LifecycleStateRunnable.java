/*
 * Replays LifecycleCallback steps up to the host fragment's current state. Each threshold adds one
 * more call in fixed order: above 0 gives f, then 2 gives j, 3 gives h, 4 gives k and 5 gives g,
 * so a host at state 3 gets f, j and h. f receives the bundle saved under key, or null when the
 * host has no saved state.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class LifecycleStateRunnable implements Runnable {
    final CallbackHostFragment host;
    final LifecycleCallback callback;

    final String key;

    LifecycleStateRunnable(CallbackHostFragment lifecycleFragment, LifecycleCallback lifecycleCallback, String key) {
        this.host = lifecycleFragment;
        this.callback = lifecycleCallback;
        this.key = key;
    }

    @Override
    public final void run() {
        // The state is read again before each step, so a change made during an earlier callback
        // affects the later checks.
        if (CallbackHostFragment.getState(this.host) > 0) {
            LifecycleCallback lifecycleCallback = this.callback;
            Bundle bundle = CallbackHostFragment.getSavedState(this.host) != null ? CallbackHostFragment.getSavedState(this.host).getBundle(this.key) : null;
            lifecycleCallback.f(bundle);
        }
        if (CallbackHostFragment.getState(this.host) >= 2) {
            this.callback.j();
        }
        if (CallbackHostFragment.getState(this.host) >= 3) {
            this.callback.h();
        }
        if (CallbackHostFragment.getState(this.host) >= 4) {
            this.callback.k();
        }
        if (CallbackHostFragment.getState(this.host) >= 5) {
            this.callback.g();
        }
    }
}
