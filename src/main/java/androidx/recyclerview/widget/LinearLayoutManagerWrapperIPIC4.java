/*
 * Configures a list layout manager that prefetches four items ahead when the list is nested inside
 * another scrolling list.
 */
package androidx.recyclerview.widget;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;


public class LinearLayoutManagerWrapperIPIC4 extends LinearLayoutManagerWrapper {
  public LinearLayoutManagerWrapperIPIC4(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    setInitialPrefetchItemCount(4);
  }
}
