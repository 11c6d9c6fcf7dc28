/*
 * Hands each swipe-to-refresh gesture to the fragment given at construction, whose refreshAbuses
 * then reloads the list; the listener keeps no other state.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.velbefen.buses.ui.main.abuseslist.AbusesListFragment;

public final class AbusesListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final AbusesListFragment fragment;

  public AbusesListRefreshListener(AbusesListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each swipe-to-refresh gesture refreshes the held fragment's list.
   */
  @Override
  public final void onRefresh() {
    fragment.refreshAbuses();
  }
}
