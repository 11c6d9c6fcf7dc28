/*
 * Single-method callback interface with one no-argument notification, notifyUpdate.
 */
package unnamed;

public interface UpdateListener {
    void notifyUpdate();
}
