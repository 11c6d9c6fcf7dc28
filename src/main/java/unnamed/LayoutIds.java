/*
 * Holds one layout view ID as a constant; the private constructor prevents instances.
 */
package unnamed;

import ru.velbefen.buses.R;

public final class LayoutIds {
    public static final int contentLayoutId = R.id.bottomContentLayout;

    private LayoutIds() {
    }
}
