/*
 * Holds the phone view layout resource id as a constant; the class cannot be instantiated.
 */
package unnamed;

import ru.velbefen.buses.R;

public final class ResourceIds {
    public static final int resourceId = R.layout.view_phone;

    private ResourceIds() {
    }
}
