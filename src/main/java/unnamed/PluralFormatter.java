/*
 * Picks one of three plural forms (one, few, many) from string resources for rubles, kopecks and
 * seconds, and formats prices given in hundredths. Each plural method checks fixed count ranges
 * first and then the last digit. The formats are built fresh on each call, so no DecimalFormat
 * instance is shared between threads.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.content.Context;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import kotlin.jvm.internal.Intrinsics;

public abstract class PluralFormatter {
    /**
     * Sets the decimal separator to '.' and the grouping separator to char 160. At least one
     * integer digit is required, so 0.5 with the price pattern prints 0.50 instead of .50.
     */
    private static final DecimalFormat createFormat(String pattern) {
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        decimalFormat.setMinimumIntegerDigits(1);
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator((char) 160);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        return decimalFormat;
    }

    private static final DecimalFormat createPriceFormat() {
        // Always two fraction digits, with grouping every three integer digits: 1234.5 prints 1, a
        // separator, 234, then .50.
        return createFormat("###,###,###.00");
    }

    private static final DecimalFormat createIntegerFormat() {
        // No fraction digits; formatPrice uses this only for whole amounts, so there is nothing to
        // round.
        return createFormat("###,###,###");
    }

    /**
     * Chooses one of three word forms. Counts 5 to 20, and counts ending in 11 to 14, are decided
     * before the last digit is checked, so they take the third form. Otherwise the last digit
     * decides: 21 takes the first form and 23 the second.
     */
    public static final String formatRubleWord(long count, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (count == 1) {
            return ContextExtensionsKt.getStringResource(context, R.string.ruble_one);
        }
        if (2 <= count && count < 5) {
            return ContextExtensionsKt.getStringResource(context, R.string.ruble_few);
        }
        if ((5 <= count && count < 21) || (11 <= count % 100 && count % 100 <= 14)) {
            return ContextExtensionsKt.getStringResource(context, R.string.ruble_many);
        }
        // Counts past the special ranges are decided by their last digit alone: 101 takes the one
        // form, and 1000 (last digit 0) takes the many form. Zero and negative counts reach the
        // final branch, because Java's remainder keeps the sign.
        long j = count % 10;
        if (j == 1) {
            return ContextExtensionsKt.getStringResource(context, R.string.ruble_one);
        }
        if (2 <= j && j < 5) {
            return ContextExtensionsKt.getStringResource(context, R.string.ruble_few);
        }
        // Both branches return the many form, so last digits 0 and 5 to 9 all take it.
        return 5 <= j && j < 10 ? ContextExtensionsKt.getStringResource(context, R.string.ruble_many) : ContextExtensionsKt.getStringResource(context, R.string.ruble_many);
    }

    /**
     * Counts 5 to 20 take the many form. Above that, the last digit decides: 21 takes one, 22 few
     * and 25 many. Zero and negative counts end in many.
     */
    public static final String formatKopeckWord(long count, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (count == 1) {
            return ContextExtensionsKt.getStringResource(context, R.string.kopeck_one);
        }
        if (2 <= count && count < 5) {
            return ContextExtensionsKt.getStringResource(context, R.string.kopeck_few);
        }
        if (5 <= count && count < 21) {
            return ContextExtensionsKt.getStringResource(context, R.string.kopeck_many);
        }
        long j = count % 10;
        if (j == 1) {
            return ContextExtensionsKt.getStringResource(context, R.string.kopeck_one);
        }
        if (2 <= j && j < 5) {
            return ContextExtensionsKt.getStringResource(context, R.string.kopeck_few);
        }
        return 5 <= j && j < 10 ? ContextExtensionsKt.getStringResource(context, R.string.kopeck_many) : ContextExtensionsKt.getStringResource(context, R.string.kopeck_many);
    }

    // Amount is in hundredths; whole amounts of 100.00 and more are shown without decimals.
    public static final String formatPrice(long price) {
        DecimalFormat createIntegerFormat;
        // Worked cases: 12345 is not whole, so it prints 123.45 with decimals. 10000 is whole and
        // at least 10000, so it prints 100. 9900 is whole but below 10000, so it keeps its
        // decimals as 99.00.
        if (price % 100 != 0 || price < 10000) {
            createIntegerFormat = createPriceFormat();
        } else {
            createIntegerFormat = createIntegerFormat();
        }
        String format = createIntegerFormat.format(price / 100.0d);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Same branch order and ranges as formatRubleWord, using the second resources.
     */
    public static final String formatPluralWord(long count, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (count == 1) {
            return ContextExtensionsKt.getStringResource(context, R.string.second_one);
        }
        if (2 <= count && count < 5) {
            return ContextExtensionsKt.getStringResource(context, R.string.second_few);
        }
        if ((5 <= count && count < 21) || (11 <= count % 100 && count % 100 <= 14)) {
            return ContextExtensionsKt.getStringResource(context, R.string.second_many);
        }
        long j = count % 10;
        if (j == 1) {
            return ContextExtensionsKt.getStringResource(context, R.string.second_one);
        }
        if (2 <= j && j < 5) {
            return ContextExtensionsKt.getStringResource(context, R.string.second_few);
        }
        return 5 <= j && j < 10 ? ContextExtensionsKt.getStringResource(context, R.string.second_many) : ContextExtensionsKt.getStringResource(context, R.string.second_many);
    }
}
