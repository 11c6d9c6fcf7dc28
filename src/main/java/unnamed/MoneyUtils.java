package unnamed;

/**
 * Formats amounts given in hundredths, such as kopecks.
 */
public final class MoneyUtils {
    public final String format(long amount) {
        return PluralFormatter.formatPrice(amount);
    }
}
