/*
 * Holds one custom error message for a trips list, never null and empty by default. equals,
 * hashCode and toString depend on that message alone. The no-argument constructor goes through the
 * defaults constructor, which substitutes an empty string when bit 0 of its mask is set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TripsListValidationErrors {
    private String customError;

    public TripsListValidationErrors() {
        // Mask 1 marks customError as defaulted, so the null argument becomes an empty string.
        this(null, 1, null);
    }

    public final String getCustomError() {
        return this.customError;
    }

    public final void setCustomError(String str) {
        // Null is rejected, so customError stays non-null and hashCode can call it.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.customError = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TripsListValidationErrors) && Intrinsics.areEqual(this.customError, ((TripsListValidationErrors) obj).customError);
    }

    public int hashCode() {
        return this.customError.hashCode();
    }

    public String toString() {
        return "TripsListValidationErrors(customError=" + this.customError + ")";
    }

    public TripsListValidationErrors(String customError) {
        Intrinsics.checkNotNullParameter(customError, "customError");
        this.customError = customError;
    }

    public TripsListValidationErrors(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 0 of the mask is read; when it is clear, the given string is used as is and
        // must be non-null.
        this((i & 1) != 0 ? "" : str);
    }
}
