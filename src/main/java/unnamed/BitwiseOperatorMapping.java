/*
 * Builds a table that turns the ordinal of each bitwise zzbv constant into a case number from 1 to
 * 7, so a switch over those constants can branch on a dense int.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbv;

abstract class BitwiseOperatorMapping {
    /**
     * Sized to all zzbv constants; entries for constants not assigned below stay 0.
     */
    static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzbv = new int[zzbv.values().length];

    static {
        // Each entry has its own try, so a constant absent from the runtime enum skips only its
        // own slot via NoSuchFieldError.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.BITWISE_AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.BITWISE_LEFT_SHIFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.BITWISE_NOT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.BITWISE_OR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.BITWISE_RIGHT_SHIFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.BITWISE_UNSIGNED_RIGHT_SHIFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.BITWISE_XOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
