/*
 * Abstract base that gives subclasses a mutable public long timestamp field.
 */
package unnamed;

public abstract class Timestamped {
    public long timestamp;
}
