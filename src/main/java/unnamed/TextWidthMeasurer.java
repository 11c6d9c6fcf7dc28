/*
 * Measures text width with an anti-aliased TextPaint and caches the result until a dirty flag is
 * set. Applying a new TextStyle prepares and styles the paint, marks the width dirty and notifies
 * a weakly held callback. Font loads reported through fontCallback do the same when they fail or
 * finish asynchronously.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class TextWidthMeasurer {
    private final TextPaint textPaint;
    private TextStyle textAppearance;


    private final FontCallback fontCallback =
            new FontCallback() {
                @Override
                public void onFontRetrieveFailed(int reason) {
                    // A failed font load invalidates the cached width and notifies the callback.
                    setTextWidthDirty(true);

                    Callback2 callback = viewReference.get();

                    if (callback != null) {
                        callback.onInvalidate();
                    }
                }

                @Override
                public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
                    // Only an asynchronously resolved font needs a remeasure and a refresh.
                    if (!fontResolvedSynchronously) {
                        setTextWidthDirty(true);

                        Callback2 callback = viewReference.get();

                        if (callback != null) {
                            callback.onInvalidate();
                        }
                    }
                }
            };


    private float textWidth;
    /**
     * Starts true so that the first getTextWidth call measures.
     */
    private boolean textWidthDirty = true;
    /**
     * Held weakly so the measurer does not keep the callback alive; every use checks get() for
     * null.
     */
    private WeakReference<Callback2> viewReference = new WeakReference<>(null);


    public TextWidthMeasurer(Callback2 callback) {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        setCallback(callback);
    }

    /**
     * Measures the text with the current paint; null text has zero width.
     */
    private float measureTextWidth(CharSequence text) {
        return text == null ? 0f : textPaint.measureText(text, 0, text.length());
    }

    public void setTextWidthDirty(boolean value) {
        textWidthDirty = value;
    }

    public TextStyle getTextAppearance() {
        return textAppearance;
    }
    public TextPaint getTextPaint() {
        return textPaint;
    }

    /**
     * While the flag is clear, the cached width is returned whatever text is passed, so callers
     * must set the dirty flag when the text changes.
     */
    public float getTextWidth(String text) {
        if(textWidthDirty)
        {
            textWidth = measureTextWidth(text);
            textWidthDirty = false;
        }

        return textWidth;
    }

    public void setCallback(Callback2 callback) {
        viewReference = new WeakReference<>(callback);
    }

    public void updateTextAppearance(TextStyle textAppearance, Context context) {

        // The comparison is by reference, so reapplying the same TextStyle object does nothing
        // even if its contents changed.
        if(this.textAppearance != textAppearance) {
            this.textAppearance = textAppearance;

            if(textAppearance != null) {
                textAppearance.prepareTextPaint(context, textPaint, fontCallback);

                Callback2 callback = viewReference.get();
                if (callback != null) {
                    int[] state = callback.getState();
                    // The callback's state goes into the paint before applyToTextPaint, so styling
                    // runs with the current drawable state.
                    textPaint.drawableState = state;
                }

                textAppearance.applyToTextPaint(context, textPaint, fontCallback);

                // If the text appearance updates, we need to remeasure the text.
                setTextWidthDirty(true);
            }

            // A null appearance skips styling and leaves the dirty flag as it was, but still
            // invalidates and pushes state.
            Callback2 callback = viewReference.get();
            if(callback!= null) {
                callback.onInvalidate();
                callback.onStateChange(callback.getState());
            }
        }
    }

    public void updateMeasureState(Context context) {
        // Needs a TextStyle set first; with none, textAppearance is null and this call throws
        // NullPointerException.
        textAppearance.applyToTextPaint(context, textPaint, fontCallback);
    }

    public interface Callback2 {
        void onInvalidate();
        int[] getState();
        boolean onStateChange(int[] state);
    }
}
