/*
 * Callbacks for selecting a Spec item or acting on it with an ErrorCallback.
 */
package unnamed;

public interface ItemEventListener {
    void onItemAction(final Spec modelLike, final ErrorCallback viewTarget);

    void onItemSelected(final Spec modelLike);
}
