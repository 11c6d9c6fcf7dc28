package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection JavaExistingMethodCanBeUsed */
public abstract class SpannableStringUtilsKt {
    /**
     * Removes every UnderlineSpan over the whole text in place and returns the same instance.
     */
    @NonNull
    public static final SpannableString removeUnderlines(@NonNull SpannableString $this$removeUnderlines) {
        Intrinsics.checkNotNullParameter($this$removeUnderlines, "<this>");

        for(UnderlineSpan span : (UnderlineSpan[]) $this$removeUnderlines.getSpans(0, $this$removeUnderlines.length(), UnderlineSpan.class)) {
            $this$removeUnderlines.removeSpan(span);
        }

        return $this$removeUnderlines;
    }

    @NonNull
    public static final SpannableString applySpan(@NonNull SpannableString $this$applySpan, @NonNull Object span) {
        Intrinsics.checkNotNullParameter($this$applySpan, "<this>");
        Intrinsics.checkNotNullParameter(span, "span");
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE: the span covers the full current text, and
        // text inserted later at either end is not covered.
        $this$applySpan.setSpan(span, 0, $this$applySpan.length(), 33);
        return $this$applySpan;
    }

    @NonNull
    public static final SpannableString styleText(
        @NonNull SpannableString $this$styleText,
        @NonNull Context context,
        int textSizeDp,
        int textColor,
        boolean setBold,
        boolean setItalic
    ) {
        Intrinsics.checkNotNullParameter($this$styleText, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        applySpan($this$styleText, new ForegroundColorSpan(textColor));
        // -1 skips sizing, and bold and italic too, since the style step sits inside this branch.
        if (textSizeDp != -1) {
            Float density = ContextExtensionsKt.getDisplayScaledDensity(context);
            // Pixels = dp times scaled density, truncated, e.g. 14 * 2.0 = 28; a null density
            // counts as 1.0.
            applySpan($this$styleText, new AbsoluteSizeSpan((int)(textSizeDp * (density != null ? density.floatValue() : 1.0F))));
            StyleSpan span;
            if (setBold && setItalic) {
                // StyleSpan styles are Typeface constants: 3 bold-italic, 1 bold, 2 italic.
                span = new StyleSpan(3);
            } else if (setBold) {
                span = new StyleSpan(1);
            } else {
                if (!setItalic) {
                    // Neither flag set: keeps color and size only.
                    return $this$styleText;
                }

                span = new StyleSpan(2);
            }

            applySpan($this$styleText, span);
        }

        return $this$styleText;
    }

    // Bits 8 and 0x10 of mask select the default (false) for setBold and setItalic.
    public static SpannableString styleText$default(
        SpannableString $this$styleText,
        Context context,
        int textSizeDp,
        int textColor,
        boolean setBold,
        boolean setItalic,
        int mask,
        Object marker
    ) {
        return styleText($this$styleText, context, textSizeDp, textColor, (mask & 8) != 0 ? false : setBold, (mask & 0x10) != 0 ? false : setItalic);
    }
}
