/*
 * Extends the four-item prefetching layout manager so that a listener, given at construction,
 * hears the last item position after each layout pass in which the item count did not drop.
 */
package androidx.recyclerview.widget;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;


public class LinearLayoutManagerWrapperIPIC4Scrollable extends LinearLayoutManagerWrapperIPIC4 {
  private LayoutManagerListener layoutManagerListener;
  
  public LinearLayoutManagerWrapperIPIC4Scrollable(Context context, LayoutManagerListener layoutManagerListener) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(layoutManagerListener, "layoutManagerListener");
    this.layoutManagerListener = layoutManagerListener;
  }
  
  // Reports the last item's position when the list did not shrink
  @Override
  public void onLayoutCompleted(RecyclerView.State state) {
    super.onLayoutCompleted(state);
    if (state != null) {
      int previousItemCount = state.mPreviousLayoutItemCount;
      int itemCount = state.mItemCount;
      // An empty list is skipped, which also avoids reporting -1; for example, 5 items before and
      // 8 after reports 7, while 8 before and 5 after reports nothing.
      if (itemCount != 0 && previousItemCount <= itemCount)
        this.layoutManagerListener.onLayoutManagerLayoutCompleted(itemCount - 1); 
    } 
  }
  
  public static interface LayoutManagerListener {
    void onLayoutManagerLayoutCompleted(int lastPosition);
  }
}
