/*
 * Kinds of rows in the reviews list, each with a fixed integer code from getRawValue: REVIEW is 0
 * and PROGRESS is 1.
 */
package ru.velbefen.buses.model;

/**
 * Types of items in CompanyReviewsAdapter
 */
public enum CompanyReviewsAdapterItemType {
    REVIEW(0),
    PROGRESS(1);

    private final int rawValue;

    CompanyReviewsAdapterItemType(int rawValue) {
        this.rawValue = rawValue;
    }

    public final int getRawValue() {
        return this.rawValue;
    }
}
