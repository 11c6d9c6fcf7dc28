package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import kotlin.jvm.internal.Intrinsics;

public abstract class DecimalFormatter {
    /**
     * The number with exactly fractionDigits decimals after a point, rounded half up; e.g. 4.25
     * with one digit gives "4.3" and 4 gives "4.0".
     */
    public static final String formatDecimal(Number value, int fractionDigits) {
        Intrinsics.checkNotNullParameter(value, "value");
        DecimalFormat format = new DecimalFormat();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        format.setDecimalFormatSymbols(symbols);
        format.setGroupingUsed(false);
        format.setMinimumIntegerDigits(1);
        format.setMinimumFractionDigits(fractionDigits);
        format.setMaximumFractionDigits(fractionDigits);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value.doubleValue());
    }
}
