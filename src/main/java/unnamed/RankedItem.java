/*
 * A Comparable item that exposes a rank, a zzmn payload, and validity and enabled flags.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmn;

public interface RankedItem extends Comparable {
    int getRank();

    zzmn getPayload();

    boolean isValid();

    boolean isEnabled();
}
