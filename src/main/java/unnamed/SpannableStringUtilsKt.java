package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.View;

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

    /**
     * The text read as HTML; null reads as empty text.
     */
    @NonNull
    public static final Spanned parseHtml(String text) {
        return Html.fromHtml(text != null ? text : "", Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The text with its web addresses, e-mail addresses and phone numbers made into links.
     */
    @NonNull
    public static final SpannableString linkify(String text) {
        SpannableString spannable = new SpannableString(text != null ? text : "");
        Linkify.addLinks(spannable, Linkify.ALL);
        return spannable;
    }

    /**
     * An underlined text of the given size (dp) and color that does nothing when tapped.
     */
    @NonNull
    public static final SpannableString createLink(@NonNull CharSequence text, @NonNull Context context, int textSizeDp, int textColor) {
        return applySpan(styleText(new SpannableString(text), context, textSizeDp, textColor, false, false), new UnderlineSpan());
    }

    /**
     * An underlined text of the given size (dp) and color that runs the callback when tapped.
     */
    @NonNull
    public static final SpannableString createSendableLink(@NonNull CharSequence text, @NonNull Context context, @NonNull ActionCallback callback, int textSizeDp, int textColor) {
        return applySpan(createLink(text, context, textSizeDp, textColor), new ActionSpan(callback, true));
    }

    /**
     * A text of the given size (dp) and color that runs the callback when tapped, not underlined.
     */
    @NonNull
    public static final SpannableString createSendableText(@NonNull CharSequence text, @NonNull Context context, @NonNull ActionCallback callback, int textSizeDp, int textColor) {
        return applySpan(styleText(new SpannableString(text), context, textSizeDp, textColor, false, false), new ActionSpan(callback, false));
    }

    /**
     * A part of a name, or empty text when there is none.
     */
    @NonNull
    public static final String formatNamePart(String namePart) {
        return namePart != null ? namePart : "";
    }

    // Keeps the color set by styleText; only the underline follows the flag.
    private static final class ActionSpan extends ClickableSpan {
        private final ActionCallback callback;
        private final boolean underline;

        ActionSpan(ActionCallback callback, boolean underline) {
            this.callback = callback;
            this.underline = underline;
        }

        @Override
        public void onClick(@NonNull View widget) {
            this.callback.onAction();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(this.underline);
        }
    }
}
