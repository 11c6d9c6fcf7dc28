/*
 * View pager that can lock out swiping and reports page changes requested through setCurrentItem.
 * A single optional listener, replaced or cleared through setListener, is told the requested index
 * before the pager itself moves, so it can react while the old page is still current. When
 * scrollEnable is false, both touch handlers return false without calling the parent, so swipes
 * are neither intercepted nor consumed, while page changes made in code still work.
 */
package androidx.viewpager.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;


public final class CustomViewPager extends ViewPager {
  private CustomViewPagerListener listener;
  
  private boolean scrollEnable = true;
  
  public CustomViewPager(Context ctx) {
    super(ctx);
    Intrinsics.checkNotNullParameter(ctx, "ctx");
  }
  
  public CustomViewPager(Context ctx, AttributeSet attrs) {
    super(ctx, attrs);
    Intrinsics.checkNotNullParameter(ctx, "ctx");
    // This constructor rejects a null attribute set, unlike the single-argument one.
    Intrinsics.checkNotNullParameter(attrs, "attrs");
  }
  
  public final CustomViewPagerListener getListener() {
    return this.listener;
  }
  
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    Intrinsics.checkNotNullParameter(ev, "ev");
    if (this.scrollEnable)
      return super.onInterceptTouchEvent(ev); 
    return false;
  }
  
  @Override
  @SuppressLint({"ClickableViewAccessibility"})
  public boolean onTouchEvent(MotionEvent ev) {
    Intrinsics.checkNotNullParameter(ev, "ev");
    if (this.scrollEnable)
      return super.onTouchEvent(ev); 
    return false;
  }
  
  @Override
  public void setCurrentItem(int item) {
    // The field is read once into a local so that the null check and the call use the same
    // listener.
    CustomViewPagerListener customViewPagerListener = this.listener;
    if (customViewPagerListener != null)
      customViewPagerListener.onViewPagerCurrentItemChanged(item); 
    super.setCurrentItem(item);
  }
  
  @Override
  public void setCurrentItem(int item, boolean smoothScroll) {
    CustomViewPagerListener customViewPagerListener = this.listener;
    if (customViewPagerListener != null)
      customViewPagerListener.onViewPagerCurrentItemChanged(item); 
    super.setCurrentItem(item, smoothScroll);
  }
  
  public final void setListener(CustomViewPagerListener listener) {
    this.listener = listener;
  }
  
  public final void setScrollEnable(boolean scrollEnable) {
    this.scrollEnable = scrollEnable;
  }
  
  public static interface CustomViewPagerListener {
    void onViewPagerCurrentItemChanged(int position);
  }
}
