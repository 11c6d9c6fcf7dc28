/*
 * Holds the trip-level part of a departure's details as Gson decodes it: date and time strings,
 * two Price values, a seat count, three Boolean flags, a regularity string, a Baggage value, and
 * duration and distance as Integers. All twelve fields start null and have only getters, so any of
 * them may be null. equals and hashCode use all twelve fields in declaration order, and toString
 * prints each on its own indented line.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * The trip part of a departure's details: date and time, prices, seats, booking and cancellation
 * state.
 */
public class DetailResponseCommon {

    /**
     * Shifts the text after each line break in a nested value four spaces right. If price's
     * toString spans several lines, they land under "price:" instead of at the left margin.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Kept as a plain string; no date parsing or format check happens in this class.
     */
    @SerializedName(value = "date")
    private String date = null;

    @SerializedName(value = "time")
    private String time = null;

    @SerializedName(value = "price")
    private Price price = null;

    /**
     * A second Price alongside price. Both are compared and hashed, so a difference in either
     * makes two objects unequal.
     */
    @SerializedName(value = "localPrice")
    private Price localPrice = null;

    @SerializedName(value = "freeSeatsCount")
    private Integer freeSeatsCount = null;

    @SerializedName(value = "canBook")
    private Boolean canBook = null;

    @SerializedName(value = "isCancelled")
    private Boolean isCancelled = null;

    @SerializedName(value = "regularity")
    private String regularity = null;

    @SerializedName(value = "baggage")
    private Baggage baggage = null;

    @SerializedName(value = "receiptPaperRequired")
    private Boolean receiptPaperRequired = null;

    @SerializedName(value = "duration")
    private Integer duration = null;

    @SerializedName(value = "distance")
    private Integer distance = null;

    public DetailResponseCommon () {}

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public Price getPrice() {
        return price;
    }

    public Price getLocalPrice() {
        return localPrice;
    }

    public Integer getFreeSeatsCount() {
        return freeSeatsCount;
    }

    /**
     * Returns Boolean, not boolean, so it may return null. A test like if (x.isCanBook()) then
     * throws NullPointerException, while Boolean.TRUE.equals(x.isCanBook()) treats null as false.
     */
    public Boolean isCanBook() {
        return canBook;
    }

    /**
     * Nullable like isCanBook, so check for null before treating the result as false.
     */
    public Boolean isIsCancelled() {
        return isCancelled;
    }

    public String getRegularity() {
        return regularity;
    }

    public Baggage getBaggage() {
        return baggage;
    }

    public Boolean isReceiptPaperRequired() {
        return receiptPaperRequired;
    }

    /** Travel time in minutes. */
    public Integer getDuration() {
        return duration;
    }

    /** Distance in kilometres. */
    public Integer getDistance() {
        return distance;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DetailResponseCommon detailResponseCommon = (DetailResponseCommon) obj;
        // Integer fields such as duration are compared with equals, so 300 matches 300 even when
        // boxed separately.
        return Objects.equals(this.date, detailResponseCommon.date) &&
            Objects.equals(this.time, detailResponseCommon.time) &&
            Objects.equals(this.price, detailResponseCommon.price) &&
            Objects.equals(this.localPrice, detailResponseCommon.localPrice) &&
            Objects.equals(this.freeSeatsCount, detailResponseCommon.freeSeatsCount) &&
            Objects.equals(this.canBook, detailResponseCommon.canBook) &&
            Objects.equals(this.isCancelled, detailResponseCommon.isCancelled) &&
            Objects.equals(this.regularity, detailResponseCommon.regularity) &&
            Objects.equals(this.baggage, detailResponseCommon.baggage) &&
            Objects.equals(this.receiptPaperRequired, detailResponseCommon.receiptPaperRequired) &&
            Objects.equals(this.duration, detailResponseCommon.duration) &&
            Objects.equals(this.distance, detailResponseCommon.distance);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the fields in this order, so reordering them changes hash values
        // but not equality. The list must keep the same fields as equals.
        return Objects.hash(date, time, price, localPrice, freeSeatsCount, canBook, isCancelled, regularity, baggage, receiptPaperRequired, duration, distance);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DetailResponseCommon {\n");
        sb.append("    date: ").append(indent(date)).append("\n");
        sb.append("    time: ").append(indent(time)).append("\n");
        sb.append("    price: ").append(indent(price)).append("\n");
        sb.append("    localPrice: ").append(indent(localPrice)).append("\n");
        sb.append("    freeSeatsCount: ").append(indent(freeSeatsCount)).append("\n");
        sb.append("    canBook: ").append(indent(canBook)).append("\n");
        sb.append("    isCancelled: ").append(indent(isCancelled)).append("\n");
        sb.append("    regularity: ").append(indent(regularity)).append("\n");
        sb.append("    baggage: ").append(indent(baggage)).append("\n");
        sb.append("    receiptPaperRequired: ").append(indent(receiptPaperRequired)).append("\n");
        sb.append("    duration: ").append(indent(duration)).append("\n");
        sb.append("    distance: ").append(indent(distance)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
