/*
 * Kinds of insurance rows with fixed integer codes from getRawValue: ADD is 0 and DECLINE is 1.
 */
package ru.velbefen.buses.model;

public enum InsuranceAdapterItemType {
    ADD(0),
    DECLINE(1);

    private final int rawValue;

    InsuranceAdapterItemType(int rawValue) {
        this.rawValue = rawValue;
    }

    public final int getRawValue() {
        return this.rawValue;
    }
}
