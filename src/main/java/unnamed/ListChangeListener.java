package unnamed;

import java.util.List;

/**
 * Change callbacks. Add and remove events receive the affected items as a list.
 */
public interface ListChangeListener {
  void onItemsAdded(List items);

  void onCleared();

  void onRefresh();

  void onItemsRemoved(List items);
}
