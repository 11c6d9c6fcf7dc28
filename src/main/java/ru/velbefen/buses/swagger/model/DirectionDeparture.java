/*
 * Holds one departure as Gson reads it from JSON. Each private field is bound by @SerializedName
 * to the key of the same name, and Gson fills the fields by reflection. The class has no setters,
 * so callers only read values through the getters. The nested DirectionTypeEnum turns the
 * directionType string into a constant through its own adapter. equals, hashCode and toString all
 * walk the same fields, so a field added here must be added to all three to keep them in step.
 * amenities and messagesWithLevel start as empty lists, while departurePlatforms and every other
 * field start null until JSON supplies them.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * One departure in a trips list. The lists start empty.
 */
public class DirectionDeparture {

    /**
     * Shifts every line after the first by four spaces, so a multi-line value nests under its
     * label in toString: "a\nb" becomes "a\n    b". A null value prints as the text null instead
     * of throwing.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @JsonAdapter(DirectionTypeEnum.Adapter.class)
    public enum DirectionTypeEnum {
        DIRECT("direct"),

        TRANSIT("transit");

        /**
         * The lowercase wire string sent and received in JSON, set once per constant by the
         * constructor.
         */
        private String value;

        DirectionTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Writes and reads the constant as its wire string, both through value, so write and
         * fromValue stay inverse for each constant.
         */
        public static class Adapter extends TypeAdapter<DirectionTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final DirectionTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public DirectionTypeEnum read(final JsonReader jsonReader) throws IOException {
                // An unknown string such as "bus" makes fromValue return null, so the field ends
                // up null instead of failing the parse.
                return DirectionTypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }

        /**
         * Scans the constants for an exact, case-sensitive match on the wire string.
         * fromValue("transit") gives TRANSIT, while fromValue("TRANSIT") and fromValue(null) both
         * give null because the constant's name is never compared.
         */
        public static DirectionTypeEnum fromValue(String value) {
            for (DirectionTypeEnum b : DirectionTypeEnum.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the wire string, not the constant name, so the departure's toString shows direct
         * or transit.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * This and the other boxed fields stay null when their key is absent from the JSON, which lets
     * callers tell a missing value from zero or false.
     */
    @SerializedName(value = "routeId")
    private Integer routeId = null;

    @SerializedName(value = "rpFromId")
    private Integer rpFromId = null;

    @SerializedName(value = "rpToId")
    private Integer rpToId = null;

    @SerializedName(value = "departureId")
    private Integer departureId = null;

    @SerializedName(value = "source")
    private String source = null;

    @SerializedName(value = "departureTime")
    private String departureTime = null;

    @SerializedName(value = "departureDate")
    private String departureDate = null;

    @SerializedName(value = "departurePoint")
    private String departurePoint = null;

    /**
     * Unlike amenities and messagesWithLevel, this list has no default, so getDeparturePlatforms
     * returns null when the key is absent.
     */
    @SerializedName(value = "departurePlatforms")
    private List<String> departurePlatforms = null;

    @SerializedName(value = "arrivalTime")
    private String arrivalTime = null;

    @SerializedName(value = "arrivalDate")
    private String arrivalDate = null;

    @SerializedName(value = "arrivalPoint")
    private String arrivalPoint = null;

    @SerializedName(value = "duration")
    private Integer duration = null;

    @SerializedName(value = "directionType")
    private DirectionTypeEnum directionType = null;

    @SerializedName(value = "regularity")
    private String regularity = null;

    @SerializedName(value = "priceRange")
    private Price priceRange = null;

    @SerializedName(value = "localPriceRange")
    private Price localPriceRange = null;

    /**
     * Starts as an empty list, so getAmenities is non-null when the JSON has no amenities key.
     */
    @SerializedName(value = "amenities")
    private List<Amenity> amenities = new ArrayList<>();

    @SerializedName(value = "canBook")
    private Boolean canBook = null;

    @SerializedName(value = "freeSeatsCount")
    private Integer freeSeatsCount = null;

    @SerializedName(value = "isExpired")
    private Boolean isExpired = null;

    @SerializedName(value = "isCancelled")
    private Boolean isCancelled = null;

    @SerializedName(value = "printRequired")
    private Boolean printRequired = null;

    @SerializedName(value = "companyId")
    private Long companyId = null;

    /**
     * equals compares this through Double.equals, so two NaN ratings count as equal while 0.0 and
     * -0.0 do not.
     */
    @SerializedName(value = "companyRating")
    private Double companyRating = null;

    @SerializedName(value = "company")
    private String company = null;

    @SerializedName(value = "messagesWithLevel")
    private List<MessageWithLevel> messagesWithLevel = new ArrayList<>();

    /**
     * Gson builds the object through this no-argument constructor before setting fields. That is
     * why the empty-list initializers above survive when their keys are absent.
     */
    public DirectionDeparture () {}

    public Integer getRouteId() {
        return routeId;
    }

    public Integer getRpFromId() {
        return rpFromId;
    }

    public Integer getRpToId() {
        return rpToId;
    }

    public Integer getDepartureId() {
        return departureId;
    }

    public String getSource() {
        return source;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDeparturePoint() {
        return departurePoint;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this departure and its
     * equals and hashCode results. The same holds for getAmenities and getMessagesWithLevel.
     */
    public List<String> getDeparturePlatforms() {
        return departurePlatforms;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivalPoint() {
        return arrivalPoint;
    }

    public Integer getDuration() {
        return duration;
    }

    public DirectionTypeEnum getDirectionType() {
        return directionType;
    }

    public String getRegularity() {
        return regularity;
    }

    public Price getPriceRange() {
        return priceRange;
    }

    public Price getLocalPriceRange() {
        return localPriceRange;
    }

    public List<Amenity> getAmenities() {
        return amenities;
    }

    /**
     * Returns the boxed value, which is null when canBook was absent. Unboxing it straight into a
     * boolean condition then throws NullPointerException, and the same applies to the other
     * Boolean getters.
     */
    public Boolean isCanBook() {
        return canBook;
    }

    public Integer getFreeSeatsCount() {
        return freeSeatsCount;
    }

    public Boolean getIsExpired() {
        return isExpired;
    }

    public Boolean isIsCancelled() {
        return isCancelled;
    }

    public Boolean isPrintRequired() {
        return printRequired;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public Double getCompanyRating() {
        return companyRating;
    }

    public String getCompany() {
        return company;
    }

    public List<MessageWithLevel> getMessagesWithLevel() {
        return messagesWithLevel;
    }

    /**
     * Two departures are equal only when they have the same runtime class and every field matches
     * through Objects.equals. Two nulls match, and lists compare element by element in order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DirectionDeparture directionDeparture = (DirectionDeparture) obj;
        return Objects.equals(this.routeId, directionDeparture.routeId) &&
            Objects.equals(this.rpFromId, directionDeparture.rpFromId) &&
            Objects.equals(this.rpToId, directionDeparture.rpToId) &&
            Objects.equals(this.departureId, directionDeparture.departureId) &&
            Objects.equals(this.source, directionDeparture.source) &&
            Objects.equals(this.departureTime, directionDeparture.departureTime) &&
            Objects.equals(this.departureDate, directionDeparture.departureDate) &&
            Objects.equals(this.departurePoint, directionDeparture.departurePoint) &&
            Objects.equals(this.departurePlatforms, directionDeparture.departurePlatforms) &&
            Objects.equals(this.arrivalTime, directionDeparture.arrivalTime) &&
            Objects.equals(this.arrivalDate, directionDeparture.arrivalDate) &&
            Objects.equals(this.arrivalPoint, directionDeparture.arrivalPoint) &&
            Objects.equals(this.duration, directionDeparture.duration) &&
            Objects.equals(this.directionType, directionDeparture.directionType) &&
            Objects.equals(this.regularity, directionDeparture.regularity) &&
            Objects.equals(this.priceRange, directionDeparture.priceRange) &&
            Objects.equals(this.localPriceRange, directionDeparture.localPriceRange) &&
            Objects.equals(this.amenities, directionDeparture.amenities) &&
            Objects.equals(this.canBook, directionDeparture.canBook) &&
            Objects.equals(this.freeSeatsCount, directionDeparture.freeSeatsCount) &&
            Objects.equals(this.isExpired, directionDeparture.isExpired) &&
            Objects.equals(this.isCancelled, directionDeparture.isCancelled) &&
            Objects.equals(this.printRequired, directionDeparture.printRequired) &&
            Objects.equals(this.companyId, directionDeparture.companyId) &&
            Objects.equals(this.companyRating, directionDeparture.companyRating) &&
            Objects.equals(this.company, directionDeparture.company) &&
            Objects.equals(this.messagesWithLevel, directionDeparture.messagesWithLevel);
    }

    /**
     * Hashes the same fields that equals compares, so equal departures always hash alike. Because
     * the lists are returned live, mutating one after the object is stored as a hash set element
     * or map key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(routeId, rpFromId, rpToId, departureId, source, departureTime, departureDate, departurePoint, departurePlatforms, arrivalTime, arrivalDate, arrivalPoint, duration, directionType, regularity, priceRange, localPriceRange, amenities, canBook, freeSeatsCount, isExpired, isCancelled, printRequired, companyId, companyRating, company, messagesWithLevel);
    }

    /**
     * Builds one line per field, each label indented four spaces and each value passed through
     * indent, so nested multi-line output keeps its nesting.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DirectionDeparture {\n");
        sb.append("    routeId: ").append(indent(routeId)).append("\n");
        sb.append("    rpFromId: ").append(indent(rpFromId)).append("\n");
        sb.append("    rpToId: ").append(indent(rpToId)).append("\n");
        sb.append("    departureId: ").append(indent(departureId)).append("\n");
        sb.append("    source: ").append(indent(source)).append("\n");
        sb.append("    departureTime: ").append(indent(departureTime)).append("\n");
        sb.append("    departureDate: ").append(indent(departureDate)).append("\n");
        sb.append("    departurePoint: ").append(indent(departurePoint)).append("\n");
        sb.append("    departurePlatforms: ").append(indent(departurePlatforms)).append("\n");
        sb.append("    arrivalTime: ").append(indent(arrivalTime)).append("\n");
        sb.append("    arrivalDate: ").append(indent(arrivalDate)).append("\n");
        sb.append("    arrivalPoint: ").append(indent(arrivalPoint)).append("\n");
        sb.append("    duration: ").append(indent(duration)).append("\n");
        sb.append("    directionType: ").append(indent(directionType)).append("\n");
        sb.append("    regularity: ").append(indent(regularity)).append("\n");
        sb.append("    priceRange: ").append(indent(priceRange)).append("\n");
        sb.append("    localPriceRange: ").append(indent(localPriceRange)).append("\n");
        sb.append("    amenities: ").append(indent(amenities)).append("\n");
        sb.append("    canBook: ").append(indent(canBook)).append("\n");
        sb.append("    freeSeatsCount: ").append(indent(freeSeatsCount)).append("\n");
        sb.append("    isExpired: ").append(indent(isExpired)).append("\n");
        sb.append("    isCancelled: ").append(indent(isCancelled)).append("\n");
        sb.append("    printRequired: ").append(indent(printRequired)).append("\n");
        sb.append("    companyId: ").append(indent(companyId)).append("\n");
        sb.append("    companyRating: ").append(indent(companyRating)).append("\n");
        sb.append("    company: ").append(indent(company)).append("\n");
        sb.append("    messagesWithLevel: ").append(indent(messagesWithLevel)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
