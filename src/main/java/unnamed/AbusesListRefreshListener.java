package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.velbefen.buses.ui.main.abuseslist.AbusesListFragment;

public final class AbusesListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final AbusesListFragment fragment;

  public AbusesListRefreshListener(AbusesListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each swipe-to-refresh gesture calls the fragment's static retry with the held fragment.
   */
  @Override
  public final void onRefresh() {
    AbusesListFragment.onRefreshRetry(fragment);
  }
}
