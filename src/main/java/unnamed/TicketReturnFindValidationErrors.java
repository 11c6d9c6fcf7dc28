/*
 * Mutable holder of validation state: a flag for response errors and a non-null custom error text.
 * Kotlin-style constructors supply defaults, and setters change either field. equals, hashCode and
 * toString cover both fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TicketReturnFindValidationErrors {
    private boolean hasResponseErrors;
    @NonNull
    private String customError;

    public TicketReturnFindValidationErrors() {
        // Mask 3 sets both default bits, which gives false and an empty error string.
        this(false, (String)null, 3, (DefaultConstructorMarker)null);
    }

    public TicketReturnFindValidationErrors(boolean hasResponseErrors, @NonNull String customError) {
        super();
        // Null is rejected, so customError is never null and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(customError, "customError");
        this.hasResponseErrors = hasResponseErrors;
        this.customError = customError;
    }

    // Default-argument constructor: set bits of mask select the default value of each parameter.
    public TicketReturnFindValidationErrors(boolean hasResponseErrors, String customError, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the flag with false and bit 2 replaces the text with ""; mask 2 alone
        // keeps the given flag.
        this((mask & 1) != 0 ? false : hasResponseErrors, (mask & 2) != 0 ? "" : customError);
    }

    public final boolean hasResponseErrors() {
        return this.hasResponseErrors;
    }

    public final void setCustomError(@NonNull String customError) {
        // Same null rule as the constructor.
        Intrinsics.checkNotNullParameter(customError, "<set-?>");
        this.customError = customError;
    }

    public final void setHasResponseErrors(boolean hasResponseErrors) {
        this.hasResponseErrors = hasResponseErrors;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TicketReturnFindValidationErrors)) {
            return false;
        } else {
            TicketReturnFindValidationErrors errors = (TicketReturnFindValidationErrors)other;
            if (this.hasResponseErrors != errors.hasResponseErrors) {
                return false;
            } else {
                return Intrinsics.areEqual(this.customError, errors.customError);
            }
        }
    }

    @Override
    public int hashCode() {
        // Both fields are mutable, so the hash changes after a setter runs; an instance must not
        // be changed while it is a key in a hash-based collection.
        return Boolean.hashCode(this.hasResponseErrors) * 31 + this.customError.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "TicketReturnFindValidationErrors(hasResponseErrors=" + this.hasResponseErrors + ", customError=" + this.customError + ")";
    }
}
