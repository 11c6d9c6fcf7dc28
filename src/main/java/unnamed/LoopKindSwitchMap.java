/*
 * Builds a lookup table from the ordinal of each zzbv constant to a fixed case number from 1 to 8,
 * so a switch can use those numbers instead of ordinals that depend on the enum's declaration
 * order at run time.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbv;

// Maps loop kinds to switch case indices; kinds missing at runtime are skipped.
abstract class LoopKindSwitchMap {
    /**
     * Sized from zzbv.values() at class initialization; slots for constants not assigned below
     * stay 0.
     */
    static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzbv = new int[zzbv.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant does not stop
        // the remaining slots from being filled.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.FOR_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.FOR_IN_CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.FOR_IN_LET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.FOR_LET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.FOR_OF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.FOR_OF_CONST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.FOR_OF_LET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.WHILE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
