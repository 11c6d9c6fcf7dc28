/*
 * Converts a long duration between two kotlin DurationUnit values. Both methods have identical
 * bodies. Each passes both units to Intrinsics.e along with their parameter names, then calls
 * convert on the target unit's f() result.
 */
package unnamed;

import kotlin.time.DurationUnit;

class DurationConversions {

    public DurationConversions() {}

    public static final long convertDuration(long duration,
                                 DurationUnit sourceUnit,
                                 DurationUnit targetUnit) {
        Intrinsics.e(sourceUnit, "sourceUnit");
        Intrinsics.e(targetUnit, "targetUnit");
        // The result is expressed in the target unit, reading the input as counted in the source
        // unit's f() form.
        return targetUnit.f().convert(duration, sourceUnit.f());
    }

    public static final long convertDurationUnit(long duration,
                                                 DurationUnit sourceUnit,
                                                 DurationUnit targetUnit) {
        Intrinsics.e(sourceUnit,
                "sourceUnit");
        Intrinsics.e(targetUnit,
                "targetUnit");
        return targetUnit.f().convert(duration,
                sourceUnit.f());
    }
}
