/*
 * Exposes a single int through getNumber for callers that need only that value.
 */
package unnamed;

public interface NumberHolder {
    int getNumber();
}
