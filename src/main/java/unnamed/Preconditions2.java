/*
 * Static guards that throw standard exceptions: IllegalArgumentException for a false argument
 * check, NullPointerException for a null reference, IllegalStateException for a false state check.
 */
package unnamed;

import java.util.Objects;

public final class Preconditions2 {
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Returns the reference itself when it is non-null, so a call can sit inside an assignment.
     */
    public static Object requireObject(Object reference) {
        //noinspection NewApi
        return Objects.requireNonNull(reference);
    }

    public static Object requireNonNull(Object reference, String errorMessage) {
        //noinspection NewApi
        return Objects.requireNonNull(reference, errorMessage);
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
