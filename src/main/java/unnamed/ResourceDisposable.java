/*
 * Single-method interface for objects that release their resources through dispose().
 */
package unnamed;

public interface ResourceDisposable {
    void dispose();
}
