/*
 * Abstracts a clock behind nowMillis, which returns a long.
 */
package unnamed;

public interface TimeSource {
    long nowMillis();
}
