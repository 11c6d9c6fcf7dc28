package androidx.recyclerview.widget;

import android.content.Context;

/**
 * The linear layout manager the app's lists build on (LinearLayoutManagerWrapperIPIC4 and its
 * subclasses).
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {
  public LinearLayoutManagerWrapper(Context context) {
    super(context);
  }
}
