/*
 * Three barcode formats, each tied to a raw string, with Companion.fromRawValue mapping such a
 * string back to its constant.
 */
package ru.velbefen.buses.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum BarcodeTypeEnum {
    LINEAR_EAN_13("linear-ean-13"),
    CODE_128("code-128"),
    QR("qr");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final BarcodeTypeEnum.Companion Companion = new BarcodeTypeEnum.Companion((DefaultConstructorMarker)null);
    /**
     * Fixed per constant, so it does not depend on the constant's name or declaration order.
     */
    private final String rawValue;

    private BarcodeTypeEnum(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Scans the constants in declaration order for an exact, case-sensitive match: "qr" gives
         * QR, while "QR", an unknown string or null gives null.
         */
        public final BarcodeTypeEnum fromRawValue(String rawValue) {
            BarcodeTypeEnum[] values = BarcodeTypeEnum.values();
            int count = values.length;

            for (int i = 0; i < count; ++i) {
                BarcodeTypeEnum type = values[i];
                if (Intrinsics.areEqual(type.getRawValue(), rawValue)) {
                    return type;
                }
            }

            return null;
        }

    }
}
