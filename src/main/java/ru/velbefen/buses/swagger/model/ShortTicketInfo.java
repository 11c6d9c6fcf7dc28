/*
 * Summarises one ticket as Gson maps it from JSON: its ids and numbers, the passenger's name and
 * seat, its status and price, and the departure and arrival city, date and time. The nested
 * StatusEnum is read and written through its own adapter, so the JSON carries lowercase strings.
 * Getters cover the refund id, passenger name, price, seat number, status and workflowId, and
 * setStatus is the one setter. equals, hashCode and toString cover all fifteen fields.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonWriter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

public class ShortTicketInfo {
    /**
     * Long rather than Integer, so ids above 2147483647 still fit; null when the key is absent.
     */
    @SerializedName("idForRefund")
    private Long idForRefund = null;

    @SerializedName("number")
    private String number = null;

    @SerializedName("numberForRefund")
    private String numberForRefund = null;

    @SerializedName("passengerName")
    private String passengerName = null;

    /**
     * Boxed Integer that is null when no seat number is given; withoutSeat below is a separate
     * flag and is not derived from this.
     */
    @SerializedName("seatNumber")
    private Integer seatNumber = null;

    @SerializedName("withoutSeat")
    private Boolean withoutSeat = null;

    @SerializedName("status")
    private StatusEnum status = null;

    @SerializedName("price")
    private Money price = null;

    @SerializedName("workflowId")
    private Long workflowId = null;

    @SerializedName("departureCityName")
    private String departureCityName = null;

    @SerializedName("departureDate")
    private String departureDate = null;

    @SerializedName("departureTime")
    private String departureTime = null;

    @SerializedName("arrivalCityName")
    private String arrivalCityName = null;

    @SerializedName("arrivalDate")
    private String arrivalDate = null;

    @SerializedName("arrivalTime")
    private String arrivalTime = null;

    /**
     * Gson reads and writes this enum with the nested Adapter, so "paid" in the JSON maps to PAID
     * and back.
     */
    @JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {
        BOOKED("booked"),

        PAID("paid"),

        RETURNED("returned"),

        CANCELED("canceled");

        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Convert the given value to an instance of StatusEnum.
         *
         * @param v
         * String value
         * @return StatusEnum
         */
        public static StatusEnum fromValue(String v) {
            // Exact, case-sensitive scan of the four constants: "canceled" gives CANCELED, while
            // "cancelled", "PAID" or null give null.
            for (StatusEnum b : StatusEnum.values()) {
                if (String.valueOf(b.value).equals(v)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<StatusEnum> {
            @Override
            public StatusEnum read(JsonReader reader) throws IOException {
                // A status string outside the four known values yields a null status instead of
                // failing the whole read.
                return StatusEnum.fromValue(String.valueOf(reader.nextString()));
            }

            public void write(JsonWriter writer, StatusEnum enumeration) throws IOException {
                // Writes the lowercase value, so RETURNED becomes "returned", which is what read
                // accepts.
                writer.value(enumeration.getValue());
            }
        }
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * ИД билета для возврата.
     * @return idForRefund
     **/
    public Long getIdForRefund() {
        return idForRefund;
    }

    /**
     * ФИО пассажира
     * @return passengerName
     **/
    public String getPassengerName() {
        return passengerName;
    }

    /**
     * Цена билета
     * @return price
     **/
    public Money getPrice() {
        return price;
    }

    /**
     * Номер места
     * @return seatNumber
     **/
    public Integer getSeatNumber() {
        return seatNumber;
    }

    /**
     * Статус билета
     * @return status
     **/
    public StatusEnum getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShortTicketInfo shortTicketInfo = (ShortTicketInfo) o;
        // After the exact class check, compares all fifteen fields null-safely, with price
        // compared through Money's own equals.
        return Objects.equals(this.idForRefund, shortTicketInfo.idForRefund) &&
                Objects.equals(this.number, shortTicketInfo.number) &&
                Objects.equals(this.numberForRefund, shortTicketInfo.numberForRefund) &&
                Objects.equals(this.passengerName, shortTicketInfo.passengerName) &&
                Objects.equals(this.seatNumber, shortTicketInfo.seatNumber) &&
                Objects.equals(this.withoutSeat, shortTicketInfo.withoutSeat) &&
                Objects.equals(this.status, shortTicketInfo.status) &&
                Objects.equals(this.price, shortTicketInfo.price) &&
                Objects.equals(this.workflowId, shortTicketInfo.workflowId) &&
                Objects.equals(this.departureCityName, shortTicketInfo.departureCityName) &&
                Objects.equals(this.departureDate, shortTicketInfo.departureDate) &&
                Objects.equals(this.departureTime, shortTicketInfo.departureTime) &&
                Objects.equals(this.arrivalCityName, shortTicketInfo.arrivalCityName) &&
                Objects.equals(this.arrivalDate, shortTicketInfo.arrivalDate) &&
                Objects.equals(this.arrivalTime, shortTicketInfo.arrivalTime);
    }

    /**
     * Get workflowId
     * @return workflowId
     **/
    public Long getWorkflowId() {
        return workflowId;
    }

    /**
     * Статус билета
     * @param status
     **/
    public void setStatus(StatusEnum status) {
        // Returns nothing, so it cannot be chained. The new value also changes equals and
        // hashCode, so set it before the ticket goes into a hash set or becomes a map key, not
        // after.
        this.status = status;
    }

    @Override
    public int hashCode() {
        // Uses the same fifteen fields as equals, so equal tickets always get equal hashes.
        return Objects.hash(idForRefund, number, numberForRefund, passengerName, seatNumber, withoutSeat, status, price, workflowId, departureCityName, departureDate, departureTime, arrivalCityName, arrivalDate, arrivalTime);
    }

    @Override
    public String toString() {
        return "class ShortTicketInfo {\n    idForRefund: " + toIndentedString(idForRefund) + "\n" +
                "    number: " + toIndentedString(number) + "\n" +
                "    numberForRefund: " + toIndentedString(numberForRefund) + "\n" +
                "    passengerName: " + toIndentedString(passengerName) + "\n" +
                "    seatNumber: " + toIndentedString(seatNumber) + "\n" +
                "    withoutSeat: " + toIndentedString(withoutSeat) + "\n" +
                "    status: " + toIndentedString(status) + "\n" +
                "    price: " + toIndentedString(price) + "\n" +
                "    workflowId: " + toIndentedString(workflowId) + "\n" +
                "    departureCityName: " + toIndentedString(departureCityName) + "\n" +
                "    departureDate: " + toIndentedString(departureDate) + "\n" +
                "    departureTime: " + toIndentedString(departureTime) + "\n" +
                "    arrivalCityName: " + toIndentedString(arrivalCityName) + "\n" +
                "    arrivalDate: " + toIndentedString(arrivalDate) + "\n" +
                "    arrivalTime: " + toIndentedString(arrivalTime) + "\n" +
                "}";
    }
}
