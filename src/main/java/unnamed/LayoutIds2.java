/*
 * Holds a layout resource ID constant; the private constructor blocks instantiation.
 */
package unnamed;

import ru.velbefen.buses.R;

public final class LayoutIds2 {
  public static final int layoutResId = R.layout.included_layout;

  private LayoutIds2() {
  }
}
