/*
 * An ElementBase that reports its FilterElementItemType.
 */
package unnamed;

import ru.velbefen.buses.model.filterview.FilterElementItemType;

public interface FilterItem extends ElementBase {
    FilterElementItemType getItemType();
}
