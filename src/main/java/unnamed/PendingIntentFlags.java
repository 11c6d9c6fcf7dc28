/*
 * Holds one PendingIntent flag constant, for use in flag bitmasks.
 */
package unnamed;

public abstract class PendingIntentFlags {
    /** Value of PendingIntent.FLAG_IMMUTABLE. */
    public static final int immutableFlag = 67108864;
}
