/*
 * Formats prices, builds styled or clickable spannable text, and converts strings to URIs or
 * decoded Base64 text, all against one Context. The constructor asks the application component to
 * inject moneyUtils, so every money-formatting method depends on that injection having happened
 * first; getMoneyUtils throws if it has not. Price text shows only the minimum amount, and the
 * parse and decode helpers report failure by returning null or an empty string instead of
 * throwing.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.swagger.model.Money;
import ru.velbefen.buses.swagger.model.Price;

public final class PriceFormatter {
    private final Context context;

    @Inject
    public MoneyUtils moneyUtils;

    public PriceFormatter(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;

        // Injection runs inside the constructor, so moneyUtils is filled before any caller can
        // reach the instance, provided the component supplies it.
        VelbefenApplication.Companion.getAppComponent().injectPriceFormatter(this);
    }

    // Bits 8 and 0x10 of the mask select the default value for the two flags.
    public static SpannableString createSpannableWithDefaults(final PriceFormatter priceFormatter, final CharSequence charSequence, final int i, final int i2, final boolean flag, final boolean flag2, final int mask, final Object o) {
        // For example mask 0x18 forces both flags to false whatever was passed, while mask 0
        // passes flag and flag2 through unchanged; the other arguments go straight to
        // createSpannable.
        return priceFormatter.createSpannable(charSequence, i, i2, (mask & 8) != 0 ? false : flag, (mask & 0x10) != 0 ? false : flag2);
    }

    public final String formatMoney(final Money money) {
        Intrinsics.checkNotNullParameter(money, "money");

        return getMoneyUtils().format(money.getAmount().longValue());
    }

    public final String formatPriceMin(final Price price) {
        Intrinsics.checkNotNullParameter(price, "price");

        return getMoneyUtils().format(price.getMin().longValue());
    }

    public final MoneyUtils getMoneyUtils() {
        MoneyUtils moneyUtils = this.moneyUtils;
        if (moneyUtils != null) {
            return moneyUtils;
        }
        // This call always throws, so the trailing return null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("moneyUtils");
        return null;
    }

    public final String formatPriceWithPrefix(final Price price, final String format) {
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(format, "prefix");

        // A range, e.g. min 100 and max 250, gives the from_price string, a space, the prefix and
        // the formatted minimum; equal bounds give just prefix and minimum. The maximum itself is
        // never printed.
        if (price.getMin().longValue() < price.getMax().longValue()) {
            final StringCompanionObject companion = StringCompanionObject.INSTANCE;
            final String format2 = String.format("%s %s%s", Arrays.copyOf(new Object[] { this.getStringResource(R.string.from_price), format, this.formatPriceMin(price) }, 3));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            return format2;
        }
        final StringCompanionObject companion = StringCompanionObject.INSTANCE;
        final String format3 = String.format("%s%s", Arrays.copyOf(new Object[] { format, this.formatPriceMin(price) }, 2));
        Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
        return format3;
    }

    public final SpannableString createLinkSpannable(final String s, final int fromIndex, final int toIndex) {
        Intrinsics.checkNotNullParameter(s, "text");

        // The three link and text helpers only check their arguments and forward them, with this
        // context, to SpannableStringUtilsKt.
        return SpannableStringUtilsKt.createLink(s, this.context, fromIndex, toIndex);
    }

    public final SpannableString createSendableLinkSpannable(final String s, final ActionCallback actionCallback, final int n, final int n2) {
        Intrinsics.checkNotNullParameter(s, "text");
        Intrinsics.checkNotNullParameter(actionCallback, "sendableFunction");

        return SpannableStringUtilsKt.createSendableLink(s, this.context, actionCallback, n, n2);
    }

    public final SpannableString createSendableTextSpannable(final String s, final ActionCallback actionCallback, final int n, final int n2) {
        Intrinsics.checkNotNullParameter(s, "text");
        Intrinsics.checkNotNullParameter(actionCallback, "sendableFunction");

        return SpannableStringUtilsKt.createSendableText(s, this.context, actionCallback, n, n2);
    }

    public final SpannableString createSpannable(final CharSequence charSequence, final int i, final int i2, final boolean b, final boolean b2) {
        Intrinsics.checkNotNullParameter(charSequence, "text");

        // The text is wrapped in a new SpannableString before styling, so the caller's
        // CharSequence is not modified.
        return SpannableStringUtilsKt.styleText(new SpannableString(charSequence), this.context, i, i2, b, b2);
    }

    public final String getStringResource(final int n) {
        final String string = this.context.getResources().getString(n);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final Uri parseUri(final String str) {
        Intrinsics.checkNotNullParameter(str, "string");

        if (!StringsKt.startsWith(str, "https://", false) && !StringsKt.startsWith(str, "http://", false)) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Exception("Fatal error. Extension String.toUri url not starts from \"https://\" or \"http://\", url: " + str));
            return null;
        }
        try {
            return Uri.parse(str);
        }
        catch (Exception ex) {
            // Parse errors are also reported and mapped to null, so callers must handle a null
            // result on every failure path.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Exception("Fatal error. Extension String.toUri url: " + str + ", error: " + ex));
            return null;
        }
    }

    public final String decodeBase64(final String s) {
        Intrinsics.checkNotNullParameter(s, "base64String");
        try {
            // Flag 0 is Base64.DEFAULT; the decoded bytes are read as UTF-8.
            final byte[] decode = Base64.decode(s, 0);
            Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
            final Charset forName = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
            return new String(decode, forName);
        }
        catch (Exception ex) {
            // Any decoding failure is swallowed and returned as an empty string.
            return "";
        }
    }
}
