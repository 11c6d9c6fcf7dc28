/*
 * Static TextView helpers for compound drawables, baseline offset, clickable links, single and
 * multi-line ellipsizing, and price text with a currency icon. The price path runs from
 * setPriceText$default, which fills defaults from a bit mask, to setPriceText, which wraps one
 * price in a list, to setPricesWithCurrencyIcon. That method builds the text with two non-breaking
 * spaces after each price, records where each icon goes, optionally sets the text, and loads the
 * currency image through Glide into a SpannableImageTarget configured with those positions. Each
 * public helper first checks its non-null parameters with the Kotlin intrinsics, which throw on
 * null.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import ru.velbefen.buses.extension.DrawablePosition;
import ru.velbefen.buses.utils.NetWorkUtils;

public abstract class TextViewExtensionsKt {
   public static final void clearCompoundDrawables(TextView view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      // The relative variant is used, so start and end follow the layout direction.
      view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
   }

   public static final int getBaselineOffset(TextView view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      // Half the sum of the negated ascent+descent and negated top+bottom, truncated by integer
      // division: ascent -20, descent 5, top -24 and bottom 7 give (15 + 17) / 2 = 16.
      return (-(view.getPaint().getFontMetricsInt().ascent + view.getPaint().getFontMetricsInt().descent) + -(view.getPaint().getFontMetricsInt().bottom + view.getPaint().getFontMetricsInt().top)) / 2;
   }

   public static final void makeLinksClickable(TextView view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setTextIsSelectable(true);
      view.setClickable(true);
      view.setLinksClickable(true);
      view.setLinkTextColor(ContextCompat.getColor(view.getContext(), R.color.colorAccent));
      // LinkMovementMethod makes link spans react to taps; link color alone does not.
      view.setMovementMethod(LinkMovementMethod.getInstance());
   }

   public static final void setCompoundDrawable(TextView view, DrawablePosition position, Drawable drawable) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(position, "position");
      // Each case sets one drawable and passes null for the other three, so any earlier compound
      // drawables are removed; an unmatched position changes nothing.
      switch (position) {
         case TOP:
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
            return;
         case END:
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
            return;
         case START:
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            return;
         case BOTTOM:
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawable);
            return;
         default:
            return;
      }
   }

   public static final void setMultiLine(TextView view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setSingleLine(false);
      view.setEllipsize(TextUtils.TruncateAt.END);
      // A marquee repeat limit of -1 repeats without end if marquee ellipsizing is used.
      view.setMarqueeRepeatLimit(-1);
   }

   public static final void setPriceText(TextView view, Context context, String priceString, String currencyCode, int spanColor, String suffix, SpannableString spannable, MovementMethod movementMethod, boolean updateText, SpannableImageTarget imageTarget) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(priceString, "priceString");
      Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
      Intrinsics.checkNotNullParameter(suffix, "suffix");
      // A single price goes through the multi-price path as a one-element list.
      setPricesWithCurrencyIcon(view, context, kotlin.collections.CollectionsKt.arrayListOf(new String[]{priceString}), currencyCode, spanColor, suffix, spannable, movementMethod, updateText, imageTarget);
   }

   // Applies the default values of the parameters whose bits are set in the mask.
   public static void setPriceText$default(TextView view, Context context, String priceString, String currencyCode, int spanColor, String suffix, SpannableString spannable, MovementMethod movementMethod, boolean updateText, SpannableImageTarget imageTarget, int mask, Object marker) {
      // Bits map to the trailing parameters: 16 suffix, 32 spannable, 64 movementMethod, 128
      // updateText, 256 imageTarget; mask 144 (16 + 128) gives an empty suffix and updateText
      // true, leaving the rest as passed.
      if ((mask & 16) != 0) {
         suffix = "";
      }

      if ((mask & 32) != 0) {
         spannable = null;
      }

      if ((mask & 64) != 0) {
         movementMethod = null;
      }

      if ((mask & 128) != 0) {
         updateText = true;
      }

      if ((mask & 256) != 0) {
         imageTarget = null;
      }

      setPriceText(view, context, priceString, currencyCode, spanColor, suffix, spannable, movementMethod, updateText, imageTarget);
   }

   public static final void setPricesWithCurrencyIcon(TextView view, Context context, ArrayList priceStrings, String currencyCode, int spanColor, String suffix, SpannableString spannable, MovementMethod movementMethod, boolean updateText, SpannableImageTarget imageTarget) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(priceStrings, "priceStrings");
      Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
      Intrinsics.checkNotNullParameter(suffix, "suffix");
      // Positions of the last character after each price, where the currency icon is placed.
      ArrayList positions = new ArrayList();
      int size = priceStrings.size();
      String text = "";

      // Prices 100 and 200 give "100" plus two spaces (length 5, position 4), then that text plus
      // "200" and two spaces (length 10, position 9); an empty list leaves the text empty and
      // records no positions.
      for(int index = 0; index < size; ++index) {
         Object[] formatArgs = new Object[]{text, priceStrings.get(index)};
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         String pattern = String.format("%s%s\u00a0\u00a0", Arrays.copyOf(formatArgs, formatArgs.length));
         Intrinsics.checkNotNullExpressionValue(pattern, "format(...)");
         text = pattern;
         Intrinsics.checkNotNullExpressionValue(text, "format(...)");
         positions.add(text.length() - 1);
      }

      Object[] suffixArgs = new Object[]{text, suffix};
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      // The suffix follows the last pair of spaces, so it never shifts the recorded positions;
      // with no prices the full text is the suffix alone.
      String fullPattern = String.format("%s%s", Arrays.copyOf(suffixArgs, suffixArgs.length));
      Intrinsics.checkNotNullExpressionValue(fullPattern, "format(...)");
      String fullText = fullPattern;
      Intrinsics.checkNotNullExpressionValue(fullText, "format(...)");
      // When false the view keeps its current text here; the full text is still handed to the
      // image target.
      if (updateText) {
         view.setText(fullText);
      }

      RequestManager requestManager = Glide.with(context);
      // The API host, the fixed currency image path, the currency code and .png are joined with no
      // separator between them.
      Object[] urlArgs = new Object[]{NetWorkUtils.Companion.getApiHostUrl(context), "img/mobile-api/currency/", currencyCode, ".png"};
      String url = String.format("%s%s%s%s", Arrays.copyOf(urlArgs, urlArgs.length));
      Intrinsics.checkNotNullExpressionValue(url, "format(...)");
      // A passed target is reused, otherwise a new one bound to the view is made; either way it
      // receives the color, the positions, a span length of one character, the full text, a new
      // SpannableString of it with the caller's spannable, and the movement method.
      requestManager.asBitmap().load(url).into((imageTarget != null ? imageTarget : new SpannableImageTarget(view)).setSpanColor(spanColor).setPositions(positions).setSpanLength(1).setText(fullText).setSpannable(new SpannableString(fullText), spannable).setMovementMethod(movementMethod));
   }

   public static final void setSingleLine(TextView view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      // Same settings as setMultiLine except single-line mode is turned on.
      view.setSingleLine(true);
      view.setEllipsize(TextUtils.TruncateAt.END);
      view.setMarqueeRepeatLimit(-1);
   }
}
