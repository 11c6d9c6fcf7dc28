/*
 * Wraps a nested scroll view with a switch that can turn off its own scrolling while it stays in
 * the layout. When the flag is false, both touch handlers return false without calling the parent.
 * The view then neither intercepts touches meant for its children nor consumes touches itself. The
 * flag starts as true and can be flipped at any time, taking effect on the next event.
 */
package androidx.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;


public final class CustomNestedScrollView extends NestedScrollView {
  private boolean isScrollingEnabled = true;
  
  public CustomNestedScrollView(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
  }
  
  public CustomNestedScrollView(Context context, AttributeSet set) {
    super(context, set);
    Intrinsics.checkNotNullParameter(context, "context");
  }
  
  public CustomNestedScrollView(Context context, AttributeSet set, int defStyleAttr) {
    super(context, set, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
  }
  
  public final boolean getScrollingEnabled() {
    return this.isScrollingEnabled;
  }
  
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    Intrinsics.checkNotNullParameter(ev, "ev");
    // Skipping interception when disabled lets children still receive every event.
    if (getScrollingEnabled())
      return super.onInterceptTouchEvent(ev); 
    return false;
  }
  
  @Override
  @SuppressLint({"ClickableViewAccessibility"})
  public boolean onTouchEvent(MotionEvent ev) {
    Intrinsics.checkNotNullParameter(ev, "ev");
    if (getScrollingEnabled())
      return super.onTouchEvent(ev); 
    return false;
  }
  
  public final void setScrollingEnabled(boolean isScrollingEnabled) {
    this.isScrollingEnabled = isScrollingEnabled;
  }
}
