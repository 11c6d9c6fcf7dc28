/*
 * Exposes the Theme_Buses style id as DEFAULT_THEME; the class cannot be instantiated.
 */
package unnamed;

import ru.velbefen.buses.R;

/** Holds a resource id. */
public final class ResourceIds2 {
  public static final int DEFAULT_THEME;

  static {
    DEFAULT_THEME = R.style.Theme_Buses;
  }

  private ResourceIds2() {}
}
