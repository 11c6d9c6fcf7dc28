/*
 * Pull-to-refresh container, tinted with the app's accent and primary colors, that yields
 * horizontal drags to its children. Each gesture starts with a down event, which records the
 * starting x and clears the declined flag. Later move events measure their distance against that
 * starting point.
 */
package androidx.swiperefreshlayout.widget;

import ru.velbefen.buses.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import kotlin.jvm.internal.Intrinsics;


public final class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
  private boolean declined;
  
  private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
  
  private float prevX;
  
  public CustomSwipeRefreshLayout(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    initView();
  }
  
  public CustomSwipeRefreshLayout(Context context, AttributeSet set) {
    super(context, set);
    Intrinsics.checkNotNullParameter(context, "context");
    initView();
  }
  
  private final void initView() {
    setColorSchemeResources(new int[] { R.color.colorAccent, R.color.colorPrimary });
  }
  
  // Stops intercepting for the rest of the gesture once horizontal movement exceeds the touch slop
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    int action = event.getAction();
    if (action != 0) {
      // Action 2 is a move, and distance is measured from the down position, not from the previous
      // move; with a slop of 16, a drag from x 100 to x 120 declines the gesture.
      if (action == 2) {
        float abs = Math.abs(event.getX() - this.prevX);
        if (this.declined || abs > this.touchSlop) {
          this.declined = true; 
          return false;
        }
      } 
    } else {
      this.prevX = event.getX();
      this.declined = false;
    } 
    return super.onInterceptTouchEvent(event);
  }
}
