/*
 * Notified when count items at position start are inserted or removed.
 */
package unnamed;

public interface RangeListener {
  void onRangeInserted(int start, int count);

  void onRangeRemoved(int start, int count);
}
