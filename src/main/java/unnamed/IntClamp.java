/*
 * Clamps an int into [min, max]; for example, clamp(15, 0, 10) gives 10, and min greater than max
 * fails.
 */
package unnamed;

public final class IntClamp extends IntHelpers {
    private IntClamp() {}

    public static int clamp(int value, int min, int max) {
        NullChecks.checkArgument(min <= max, "min (%s) must be less than or equal to max (%s)", min, max);
        return Math.min(Math.max(value, min), max);
    }
}
