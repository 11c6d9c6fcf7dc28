/*
 * Contract for an object that reports whether it is active and keeps a set of PausableTask
 * observers.
 */
package unnamed;

public interface StateHolder {
   boolean isActive();

   void addObserver(PausableTask task);

   boolean removeObserver(PausableTask task);

   boolean hasObserver(PausableTask task);
}
