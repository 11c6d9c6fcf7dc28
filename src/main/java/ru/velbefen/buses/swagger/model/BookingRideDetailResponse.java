/*
 * Gathers, for one ride, everything shown on the booking form: departure and arrival points, price
 * range, seats, passenger limit, carrier, document rules by country, insurance, legal documents,
 * refund rules and the text notes. Gson fills the fields through the no-argument constructor, so
 * field initializers run first and list fields start as empty ArrayLists. Object and boxed fields
 * start as null. There are no setters: once read, the object changes only through the lists that
 * the getters hand out. equals, hashCode and toString walk all eighteen fields in the same order.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Everything the booking form needs for one ride and date. The lists start empty, so a key missing
 * from the JSON leaves an empty list rather than null.
 */
public class BookingRideDetailResponse {

    /**
     * Used by toString only. It indents every line of a nested object's text by four spaces, and
     * null prints as "null".
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "departureInfo")
    private SegmentPoint departureInfo = null;

    @SerializedName(value = "arrivalInfo")
    private SegmentPoint arrivalInfo = null;

    @SerializedName(value = "priceRange")
    private Price priceRange = null;

    @SerializedName(value = "seats")
    private Seats seats = null;

    /**
     * Boxed, so a response without a limit leaves it null; check before comparing it with a
     * passenger count.
     */
    @SerializedName(value = "passengerLimit")
    private Integer passengerLimit = null;

    @SerializedName(value = "company")
    private Company company = null;

    @SerializedName(value = "owner")
    private Owner owner = null;

    /**
     * Starts as an empty list, so reading a response without this key gives zero countries rather
     * than null.
     */
    @SerializedName(value = "countriesToIdentityCards")
    private List<CountriesToIdentityCards> countriesToIdentityCards = new ArrayList<>();

    @SerializedName(value = "insurance")
    private InsuranceProvider insurance = null;

    @SerializedName(value = "offer")
    private Document offer = null;

    @SerializedName(value = "personalDataPolicy")
    private Document personalDataPolicy = null;

    @SerializedName(value = "refundRules")
    private RefundRules refundRules = null;

    /**
     * Like faq and notes, this starts as an empty list, so a loop over it needs no null check when
     * the key is absent.
     */
    @SerializedName(value = "warnings")
    private List<String> warnings = new ArrayList<>();

    @SerializedName(value = "faq")
    private List<Document> faq = new ArrayList<>();

    @SerializedName(value = "busInfo")
    private String busInfo = null;

    @SerializedName(value = "routeNumber")
    private String routeNumber = null;

    @SerializedName(value = "notes")
    private List<String> notes = new ArrayList<>();

    /**
     * Three states: true, false, or null when the key is absent. Boolean.TRUE.equals treats null
     * as false without unboxing.
     */
    @SerializedName(value = "needVerificationCode")
    private Boolean needVerificationCode = null;

    /**
     * Needed so that the list initializers above run when Gson builds the object.
     */
    public BookingRideDetailResponse () {}

    public SegmentPoint getDepartureInfo() {
        return departureInfo;
    }

    public SegmentPoint getArrivalInfo() {
        return arrivalInfo;
    }

    public Price getPriceRange() {
        return priceRange;
    }

    public Seats getSeats() {
        return seats;
    }

    public Integer getPassengerLimit() {
        return passengerLimit;
    }

    public Company getCompany() {
        return company;
    }

    public Owner getOwner() {
        return owner;
    }

    /**
     * Returns the live list rather than a copy, so adding to or clearing it changes this response
     * and its equals and hashCode.
     */
    public List<CountriesToIdentityCards> getCountriesToIdentityCards() {
        return countriesToIdentityCards;
    }

    public InsuranceProvider getInsurance() {
        return insurance;
    }

    public Document getOffer() {
        return offer;
    }

    public Document getPersonalDataPolicy() {
        return personalDataPolicy;
    }

    public RefundRules getRefundRules() {
        return refundRules;
    }

    public List<String> getWarnings() {
        return warnings;
    }

    public List<Document> getFaq() {
        return faq;
    }

    public String getBusInfo() {
        return busInfo;
    }

    public String getRouteNumber() {
        return routeNumber;
    }

    public List<String> getNotes() {
        return notes;
    }

    /**
     * Unboxing a null result into boolean throws NullPointerException.
     */
    public Boolean getNeedVerificationCode() {
        return needVerificationCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BookingRideDetailResponse bookingRideDetailResponse = (BookingRideDetailResponse) obj;
        // Compares field by field with Objects.equals; the lists compare element by element in
        // order, so the same warnings in another order make the responses unequal.
        return Objects.equals(this.departureInfo, bookingRideDetailResponse.departureInfo) &&
            Objects.equals(this.arrivalInfo, bookingRideDetailResponse.arrivalInfo) &&
            Objects.equals(this.priceRange, bookingRideDetailResponse.priceRange) &&
            Objects.equals(this.seats, bookingRideDetailResponse.seats) &&
            Objects.equals(this.passengerLimit, bookingRideDetailResponse.passengerLimit) &&
            Objects.equals(this.company, bookingRideDetailResponse.company) &&
            Objects.equals(this.owner, bookingRideDetailResponse.owner) &&
            Objects.equals(this.countriesToIdentityCards, bookingRideDetailResponse.countriesToIdentityCards) &&
            Objects.equals(this.insurance, bookingRideDetailResponse.insurance) &&
            Objects.equals(this.offer, bookingRideDetailResponse.offer) &&
            Objects.equals(this.personalDataPolicy, bookingRideDetailResponse.personalDataPolicy) &&
            Objects.equals(this.refundRules, bookingRideDetailResponse.refundRules) &&
            Objects.equals(this.warnings, bookingRideDetailResponse.warnings) &&
            Objects.equals(this.faq, bookingRideDetailResponse.faq) &&
            Objects.equals(this.busInfo, bookingRideDetailResponse.busInfo) &&
            Objects.equals(this.routeNumber, bookingRideDetailResponse.routeNumber) &&
            Objects.equals(this.notes, bookingRideDetailResponse.notes) &&
            Objects.equals(this.needVerificationCode, bookingRideDetailResponse.needVerificationCode);
    }

    @Override
    public int hashCode() {
        // Uses the same eighteen fields as equals, so equal responses hash alike. Changing a
        // returned list changes the hash, which matters if the object sits in a HashSet.
        return Objects.hash(departureInfo, arrivalInfo, priceRange, seats, passengerLimit, company, owner, countriesToIdentityCards, insurance, offer, personalDataPolicy, refundRules, warnings, faq, busInfo, routeNumber, notes, needVerificationCode);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BookingRideDetailResponse {\n");
        // Each nested value goes through indent, so a multi-line block such as a SegmentPoint gets
        // every inner line shifted four spaces under its label.
        sb.append("    departureInfo: ").append(indent(departureInfo)).append("\n");
        sb.append("    arrivalInfo: ").append(indent(arrivalInfo)).append("\n");
        sb.append("    priceRange: ").append(indent(priceRange)).append("\n");
        sb.append("    seats: ").append(indent(seats)).append("\n");
        sb.append("    passengerLimit: ").append(indent(passengerLimit)).append("\n");
        sb.append("    company: ").append(indent(company)).append("\n");
        sb.append("    owner: ").append(indent(owner)).append("\n");
        sb.append("    countriesToIdentityCards: ").append(indent(countriesToIdentityCards)).append("\n");
        sb.append("    insurance: ").append(indent(insurance)).append("\n");
        sb.append("    offer: ").append(indent(offer)).append("\n");
        sb.append("    personalDataPolicy: ").append(indent(personalDataPolicy)).append("\n");
        sb.append("    refundRules: ").append(indent(refundRules)).append("\n");
        sb.append("    warnings: ").append(indent(warnings)).append("\n");
        sb.append("    faq: ").append(indent(faq)).append("\n");
        sb.append("    busInfo: ").append(indent(busInfo)).append("\n");
        sb.append("    routeNumber: ").append(indent(routeNumber)).append("\n");
        sb.append("    notes: ").append(indent(notes)).append("\n");
        sb.append("    needVerificationCode: ").append(indent(needVerificationCode)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
