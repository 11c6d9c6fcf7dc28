/*
 * Forwards a Typeface to Callback2 whenever an NJ override fires: b passes on the typeface it
 * received, a passes the fallback given to the constructor, and cancel stops any further
 * forwarding.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallbackHandler extends NJ {

    private final Typeface typeface;

    private final Callback2 callback;

    private boolean cancelled;

    public TypefaceCallbackHandler(Callback2 callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void b(final Typeface typeface, boolean fontResolvedSynchronously) {
        notifyCallback(typeface);
    }

    @Override
    public void a(int reason) {
        // The reason code is ignored.
        notifyCallback(typeface);
    }

    private void notifyCallback(final Typeface font) {
        if (cancelled) return;

        callback.onTypefaceReady(font);
    }

    public interface Callback2 {
        void onTypefaceReady(Typeface font);
    }
}
