/*
 * Receives a loaded bitmap from a Glide request and draws it into a TextView as BitmapSpan
 * instances at chosen offsets of a prepared spannable text. Callers configure it through chained
 * setters before the load finishes. onResourceReady then applies the spans, while a failed load or
 * a missing view shows the plain placeholder text. The TextView is held weakly, so each step
 * re-reads it and skips UI work once it is gone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.MovementMethod;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SpannableImageTarget extends SimpleTarget<Bitmap> {

    /**
     * Start offsets into text; each gets a span covering spanLength characters, so every offset
     * plus spanLength must lie within text or setSpan throws.
     */
    private ArrayList<Integer> positions;
    private int spanColor = -16777216;
    private int spanLength = 1;
    private SpannableStringBuilder text;

    /**
     * Weak so a pending image load does not keep the view alive.
     */
    private WeakReference<TextView> textViewRef;

    public SpannableImageTarget(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        this.text = new SpannableStringBuilder().append(new SpannableString(""));
        Intrinsics.checkNotNullExpressionValue(text, "append(...)");
        this.positions = new ArrayList<>();
        this.textViewRef = new WeakReference<>(textView);
    }

    /**
     * Shown on failure; only setText changes it, so after setSpannable alone the fallback is still
     * the last setText value or empty.
     */
    private String placeholderText = "";
    private MovementMethod movementMethod;

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> um) {
        applyImage((Bitmap) resource, um);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        TextView textView = (TextView) this.textViewRef.get();
        if (textView != null) {
            textView.setText(this.placeholderText);
        }
    }

    // Places the bitmap as a span at every stored position; falls back to the plain text.
    public void applyImage(Bitmap bitmap, Transition<? super Bitmap> um) {
        TextView textView = (TextView) this.textViewRef.get();
        Context context = textView != null ? textView.getContext() : null;
        TextView textView2 = (TextView) this.textViewRef.get();
        // Context and baseline offset both come from the view; if it has been collected, they are
        // null and the placeholder branch below runs.
        Integer baselineOffset = textView2 != null ? TextViewExtensionsKt.getBaselineOffset(textView2) : null;
        if (context != null && baselineOffset != null && bitmap != null) {
            for (Integer num : this.positions) {
                SpannableStringBuilder spannableStringBuilder = this.text;
                BitmapSpan span = new BitmapSpan(context, bitmap, baselineOffset, this.spanColor);
                Intrinsics.checkNotNull(num);
                // Example: with position 4 and spanLength 1, the span covers index 4 up to but not
                // including 5, i.e. one character; the flag 17 is passed as given.
                spannableStringBuilder.setSpan(span, num.intValue(), num.intValue() + this.spanLength, 17);
            }
            TextView textView3 = (TextView) this.textViewRef.get();
            if (textView3 != null) {
                textView3.setText(this.text);
            }
            // The movement method is applied only on the success path, so a failed load leaves the
            // view's current one.
            if (this.movementMethod != null) {
                TextView textView4 = (TextView) this.textViewRef.get();
                if (textView4 != null) {
                    textView4.setMovementMethod(this.movementMethod);
                    return;
                }
                return;
            }
            return;
        }
        TextView textView5 = (TextView) this.textViewRef.get();
        if (textView5 != null) {
            textView5.setText(this.placeholderText);
        }
    }

    public final SpannableImageTarget setSpanColor(int color) {
        this.spanColor = color;
        return this;
    }

    public final SpannableImageTarget setSpanLength(int length) {
        this.spanLength = length;
        return this;
    }

    public final SpannableImageTarget setMovementMethod(MovementMethod movementMethod) {
        this.movementMethod = movementMethod;
        return this;
    }

    public final SpannableImageTarget setPositions(ArrayList<Integer> positions) {
        Intrinsics.checkNotNullParameter(positions, "positions");
        this.positions = positions;
        return this;
    }

    /**
     * Replaces text with a new builder holding spannableString followed by suffix when non-null;
     * placeholderText is left unchanged.
     */
    public final SpannableImageTarget setSpannable(SpannableString spannableString, SpannableString suffix) {
        Intrinsics.checkNotNullParameter(spannableString, "spannableString");
        SpannableStringBuilder builder = new SpannableStringBuilder().append(spannableString);
        if (suffix != null) {
            builder.append(suffix);
        }
        Intrinsics.checkNotNullExpressionValue(builder, "apply(...)");
        this.text = builder;
        return this;
    }

    /**
     * Sets both the fallback string and a fresh, span-free text built from it, so if both are
     * used, call setSpannable after this, not before.
     */
    public final SpannableImageTarget setText(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.placeholderText = string;
        this.text = new SpannableStringBuilder().append(new SpannableString(string));
        Intrinsics.checkNotNullExpressionValue(this.text, "append(...)");
        return this;
    }
}
