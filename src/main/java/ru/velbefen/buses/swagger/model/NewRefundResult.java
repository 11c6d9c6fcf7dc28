/*
 * Holds the outcome of one refund as read from JSON: a ticket id, a status, a success flag, a
 * message and a TicketRefund. The status travels as one of three lowercase strings that StatusEnum
 * and its Gson adapter translate to and from constants. Equality and hashing cover all five
 * fields, and toString nests the refund's own dump indented by four spaces.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Result of a refund for one ticket: its status, whether it went through, a message and the refund
 * made.
 */
public class NewRefundResult {

    /**
     * Prints a missing value as "null" and indents line breaks by four spaces, which nests the
     * refund dump.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The annotation routes Gson through Adapter, so JSON carries the stored strings rather than
     * constant names such as WAIT_PAYMENT.
     */
    @JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {
        PAID("paid"),

        WAIT_PAYMENT("wait_payment"),

        RETURNED("returned");

        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public static class Adapter extends TypeAdapter<StatusEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
                // Writes the stored lowercase string, so WAIT_PAYMENT goes out as "wait_payment",
                // not as its name.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public StatusEnum read(final JsonReader jsonReader) throws IOException {
                // Any status string not among the three values reads as a null status, so
                // getStatus can return null even when the key was present.
                return StatusEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }

        /**
         * Compares each constant's value with the input exactly; a null input matches nothing and
         * returns null.
         */
        public static StatusEnum fromValue(String value) {
            for (StatusEnum b : StatusEnum.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName(value = "ticketId")
    private Long ticketId = null;

    @SerializedName(value = "status")
    private StatusEnum status = null;

    @SerializedName(value = "success")
    private Boolean success = null;

    @SerializedName(value = "message")
    private String message = null;

    @SerializedName(value = "refund")
    private TicketRefund refund = null;

    public NewRefundResult () {}

    public Long getTicketId() {
        return ticketId;
    }

    public StatusEnum getStatus() {
        return status;
    }

    /**
     * Boolean wrapper: null when the reply had no success key, so unboxing it needs a null check
     * first.
     */
    public Boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public TicketRefund getRefund() {
        return refund;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NewRefundResult newRefundResult = (NewRefundResult) obj;
        return Objects.equals(this.ticketId, newRefundResult.ticketId) &&
            Objects.equals(this.status, newRefundResult.status) &&
            Objects.equals(this.success, newRefundResult.success) &&
            Objects.equals(this.message, newRefundResult.message) &&
            Objects.equals(this.refund, newRefundResult.refund);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ticketId, status, success, message, refund);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NewRefundResult {\n");
        sb.append("    ticketId: ").append(indent(ticketId)).append("\n");
        sb.append("    status: ").append(indent(status)).append("\n");
        sb.append("    success: ").append(indent(success)).append("\n");
        sb.append("    message: ").append(indent(message)).append("\n");
        sb.append("    refund: ").append(indent(refund)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
