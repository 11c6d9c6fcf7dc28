package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list of {@link ks} elements that can be iterated and appended to.
 */
public final class ItemList extends ks implements Iterable<ks> {

  private final List<ks> elements = new ArrayList<>();

  @Override
  public boolean equals(Object other) {
    // Equality and hash depend only on the elements in order, so two lists with the same items
    // compare equal.
    return other == this || (other instanceof ItemList &&
        ((ItemList) other).elements.equals(elements));
  }

  @Override
  public int hashCode() {
    return elements.hashCode();
  }

  @Override
  public Iterator<ks> iterator() {
    // This is the backing list's iterator. Calling addItem during iteration makes the next step
    // throw ConcurrentModificationException.
    return elements.iterator();
  }

  /**
   * Adds a value to the end of this list, substituting the default item if the value is
   * {@code null}.
   *
   * @param value the value to add.
   */
  public void addItem(ks value) {
    if (value == null) {
      value = DefaultItem.INSTANCE;
    }

    elements.add(value);
  }
}
