/*
 * Wraps one row of a reviews list: either a review tagged REVIEW, or a row with no review that is
 * told apart only by its type, such as PROGRESS. The three constructors let a caller pass both
 * values, only a review, or only a type. Equality and hashing compare both the review and the
 * type, and a null review hashes to 0.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.velbefen.buses.swagger.model.Review;

/**
 * Model used in CompanyReviewsAdapter
 */
public final class CompanyReviewsAdapterItem implements Serializable {
    @Nullable
    private final Review review;
    @NotNull
    private final CompanyReviewsAdapterItemType type;

    public CompanyReviewsAdapterItem(@Nullable Review review, @NotNull CompanyReviewsAdapterItemType type) {
        super();
        this.review = review;
        this.type = type;
    }

    @Nullable
    public final Review getReview() {
        return this.review;
    }

    @NotNull
    public final CompanyReviewsAdapterItemType getType() {
        return this.type;
    }

    /**
     * Shortcut for a review row; the type is fixed to REVIEW.
     */
    public CompanyReviewsAdapterItem(@NotNull Review review)  {
        super();
        this.review = review;
        this.type = CompanyReviewsAdapterItemType.REVIEW;
    }

    /**
     * Shortcut for rows without content, such as PROGRESS. The review is null, so callers must
     * check getReview before using it.
     */
    public CompanyReviewsAdapterItem(@NotNull CompanyReviewsAdapterItemType type)  {
        super();
        review = null;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CompanyReviewsAdapterItem)) return false;

        CompanyReviewsAdapterItem that = (CompanyReviewsAdapterItem) o;

        if (!Intrinsics.areEqual(review, that.review)) return false;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        // A null review contributes 0, matching equals, where two null reviews compare equal.
        int result = review != null ? review.hashCode() : 0;
        result = 31 * result + type.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "CompanyReviewsAdapterItem(review="
                + this.review
                + ", type="
                + this.type
                +
                ")";
    }
}
