/*
 * Wraps one ticket's refund check response together with list-row state: whether a user refund may
 * be tried, whether the row is selected, and the result of a refund request. updateRefundStatus
 * writes a refund status onto the wrapped response's short ticket info by matching raw values, and
 * getStatus reads it back from the same place. The ticket status therefore lives in the wrapped
 * response object, not in this item. getIdForRefund also reads through to the ticket info.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.NewRefundResult;
import ru.velbefen.buses.swagger.model.RefundCheckResponse;
import ru.velbefen.buses.swagger.model.ShortTicketInfo;

public final class TicketReturnAdapterItem implements Serializable {

    /**
     * The reference is final, but updateRefundStatus changes the ShortTicketInfo inside it.
     * Anything else holding the same response sees that change.
     */
    private final RefundCheckResponse refundCheckResponse;
    private boolean isCanTryUserRefund;
    private boolean isSelected;

    /**
     * Null unless a result has been given or set.
     */
    private NewRefundResult newRefundResult;

    public final RefundCheckResponse getRefundCheckResponse() {
        return this.refundCheckResponse;
    }

    public final boolean isCanTryUserRefund() {
        return this.isCanTryUserRefund;
    }

    public final void setCanTryUserRefund(boolean z) {
        this.isCanTryUserRefund = z;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean z) {
        this.isSelected = z;
    }

    public final NewRefundResult getNewRefundResult() {
        return this.newRefundResult;
    }

    public final void setNewRefundResult(NewRefundResult newRefundResult) {
        this.newRefundResult = newRefundResult;
    }

    /**
     * Mask bits 2, 4 and 8 select defaults of false, false and null. For example, i = 14 with only
     * the response given yields isCanTryUserRefund false, isSelected false and newRefundResult
     * null.
     */
    public TicketReturnAdapterItem(RefundCheckResponse refundCheckResponse, boolean z, boolean z2, NewRefundResult newRefundResult, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(refundCheckResponse, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? null : newRefundResult);
    }

    public TicketReturnAdapterItem(RefundCheckResponse refundCheckResponse, boolean isCanTryUserRefund, boolean isSelected, NewRefundResult newRefundResult) {
        Intrinsics.checkNotNullParameter(refundCheckResponse, "refundCheckResponse");

        this.refundCheckResponse = refundCheckResponse;
        this.isCanTryUserRefund = isCanTryUserRefund;
        this.isSelected = isSelected;
        this.newRefundResult = newRefundResult;
    }

    public String toString() {
        return "TicketReturnAdapterItem(refundCheckResponse=" + this.refundCheckResponse + ", isCanTryUserRefund=" + this.isCanTryUserRefund + ", isSelected=" + this.isSelected + ", newRefundResult=" + this.newRefundResult + ")";
    }

    public int hashCode() {
        // The hash includes the mutable fields, so calling any setter changes it.
        int result = (((((this.refundCheckResponse.hashCode() * 31) + Boolean.hashCode(this.isCanTryUserRefund)) * 31) + Boolean.hashCode(this.isSelected)) * 31) + (this.newRefundResult == null ? 0 : this.newRefundResult.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketReturnAdapterItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refundCheckResponse, ((TicketReturnAdapterItem) other).refundCheckResponse)) {
            return false;
        }
        if (!(this.isCanTryUserRefund == ((TicketReturnAdapterItem) other).isCanTryUserRefund)) {
            return false;
        }
        if (!(this.isSelected == ((TicketReturnAdapterItem) other).isSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newRefundResult, ((TicketReturnAdapterItem) other).newRefundResult)) {
            return false;
        }
        return true;
    }

    /**
     * status must be non-null.
     */
    public final void updateRefundStatus(NewRefundResult.StatusEnum status) {
        Intrinsics.checkNotNullParameter(status, "status");
        RefundCheckResponse refundCheckResponse = this.refundCheckResponse;
        // WAIT_PAYMENT is mapped to RETURNED; every other status passes through unchanged.
        NewRefundResult.StatusEnum mappedStatus = status == NewRefundResult.StatusEnum.WAIT_PAYMENT ? NewRefundResult.StatusEnum.RETURNED : status;
        ShortTicketInfo shortTicketInfo = refundCheckResponse.getShortTicketInfo();
        ShortTicketInfo.StatusEnum statusEnum = null;
        // A linear scan over the ticket statuses in declaration order, where the first match wins.
        ShortTicketInfo.StatusEnum[] statusValues = ShortTicketInfo.StatusEnum.values();
        int length = statusValues.length;
        int i = 0;
        // Find the ticket status with the same raw value as the refund status
        while (true) {
            if (i < length) {
                ShortTicketInfo.StatusEnum candidate = statusValues[i];
                // Compares each ticket status's getValue() with the mapped refund status's value
                // using areEqual.
                if (Intrinsics.areEqual(candidate.getValue(), mappedStatus.getValue())) {
                    statusEnum = candidate;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        // When no ticket status shares the value, RETURNED is used, so the ticket always ends up
        // with a non-null status. For example, WAIT_PAYMENT maps to RETURNED, then takes the
        // ticket status with RETURNED's value if one exists, or the RETURNED default otherwise.
        if (statusEnum == null) {
            statusEnum = ShortTicketInfo.StatusEnum.RETURNED;
        }
        shortTicketInfo.setStatus(statusEnum);
    }

    /**
     * Reflects the latest updateRefundStatus call, because both use the same ShortTicketInfo.
     */
    public final ShortTicketInfo.StatusEnum getStatus() {
        return this.refundCheckResponse.getShortTicketInfo().getStatus();
    }

    public final long getIdForRefund() {
        // Unboxes the stored id into a primitive long.
        return this.refundCheckResponse.getShortTicketInfo().getIdForRefund().longValue();
    }
}
