/*
 * Immutable record of a finished continuation: its result, an optional CancelHandler and
 * CancellationCallback, an idempotent-resume token and the cancellation cause. Bit masks let
 * callers default or inherit fields when constructing or copying, and invokeHandlers hands the
 * stored handlers to a CancellableContinuationImpl. equals, hashCode and toString cover all five
 * fields.
 */
package unnamed;

import java.util.Objects;

final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final CancellationCallback onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(
        Object result,
        CancelHandler cancelHandler,
        CancellationCallback onCancellation,
        Object idempotentResume,
        Throwable cancelCause
    ) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    // Arguments whose bit is set in the mask default to null
    public CompletedContinuation(
        Object result,
        CancelHandler cancelHandler,
        CancellationCallback onCancellation,
        Object idempotentResume,
        Throwable cancelCause,
        int mask,
        ConstructorMarker marker) {
        // Bit 1 is never tested, so result is always taken as given. For example, mask 6 (2 | 4)
        // nulls cancelHandler and onCancellation and keeps the other three arguments.
        this(
            result,
            (mask & 2) != 0 ? null : cancelHandler,
            (mask & 4) != 0 ? null : onCancellation,
            (mask & 8) != 0 ? null : idempotentResume,
            (mask & 0x10) != 0 ? null : cancelCause
        );
    }

    // Arguments whose bit is set in the mask are taken from the given instance
    public static CompletedContinuation copy$default(CompletedContinuation continuation, Object result,
            CancelHandler cancelHandler, CancellationCallback onCancellation, Object idempotentResume,
            Throwable cancelCause, int mask, Object unused) {
        // Bit 1 maps to result, 2 to cancelHandler, 4 to onCancellation, 8 to idempotentResume and
        // 0x10 to cancelCause. For example, mask 0x11 keeps the old result and cancelCause and
        // takes the other three arguments. The last parameter is not read.
        return continuation.copy(
            (mask & 1) != 0 ? continuation.result : result,
            (mask & 2) != 0 ? continuation.cancelHandler : cancelHandler,
            (mask & 4) != 0 ? continuation.onCancellation : onCancellation,
            (mask & 8) != 0 ? continuation.idempotentResume : idempotentResume,
            (mask & 0x10) != 0 ? continuation.cancelCause : cancelCause);
    }

    public final CompletedContinuation copy(Object result, CancelHandler cancelHandler,
            CancellationCallback onCancellation, Object idempotentResume, Throwable cancelCause) {
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    public final boolean isCancelled() {
        return cancelCause != null; // Someone else cancelled this continuation
    }

    // Invokes the cancellation handlers with the given cause
    public final void invokeHandlers(CancellableContinuationImpl continuation, Throwable cause) {
        // Fields are read into locals before the null checks. The cancel handler runs before
        // onCancellation, both get the same cause, and either may be absent.
        CancelHandler cancelHandler = this.cancelHandler;
        if (cancelHandler != null) {
            continuation.callCancelHandler(cancelHandler, cause);
        }
        CancellationCallback onCancellation = this.onCancellation;
        if (onCancellation != null) {
            continuation.callOnCancellation(onCancellation, cause);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation that = (CompletedContinuation) other;
        // Objects.equals treats two nulls as equal, matching the 0 that hashCode uses for a null
        // field.
        if (!Objects.equals(result, that.result)) {
            return false;
        }
        if (!Objects.equals(cancelHandler, that.cancelHandler)) {
            return false;
        }
        if (!Objects.equals(onCancellation, that.onCancellation)) {
            return false;
        }
        if (!Objects.equals(idempotentResume, that.idempotentResume)) {
            return false;
        }
        if (!Objects.equals(cancelCause, that.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same five fields that equals compares, with null
        // contributing 0, so equal records hash alike.
        int hash = (result == null ? 0 : result.hashCode()) * 31;
        hash = (hash + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        hash = (hash + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        hash = (hash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        return hash + (cancelCause != null ? cancelCause.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CompletedContinuation(result=" + result + ", cancelHandler=" + cancelHandler + ", onCancellation="
                + onCancellation + ", idempotentResume=" + idempotentResume + ", cancelCause=" + cancelCause + ")";
    }
}
