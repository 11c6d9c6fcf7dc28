package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Vertical LinearLayoutManager the app's list layout managers build on.
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {
  public LinearLayoutManagerWrapper(Context context) {
    super(context);
  }
}
