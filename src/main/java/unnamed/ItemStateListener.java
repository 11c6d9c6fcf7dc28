/*
 * Callbacks for a Policy item changing or being toggled at a row position.
 */
package unnamed;

public interface ItemStateListener {
    void onItemChanged(Policy item, int rowPosition);
    void onItemToggled(final Policy item, final int rowPosition, final boolean isChecked);
}
