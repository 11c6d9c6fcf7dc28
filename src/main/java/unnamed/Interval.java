/*
 * Abstract base holding two public long bounds, lower and upper, for subclasses to share.
 */
package unnamed;

public abstract class Interval {
    public long lower, upper;
}
