/*
 * Holds one stop of a route as Gson maps it from JSON, with each field bound to the key named in
 * its @SerializedName. Place data (city, name, address, platform, metro, coordinates), contact
 * phones, and departure and arrival date and time strings arrive together. positionType marks the
 * point with the nested enum, which Gson reads and writes through the enum's own string adapter.
 * Text, place and time fields have chained setters that return the same object, while phones,
 * dayDiff and the coordinates have getters only. equals, hashCode and toString all use the same
 * fourteen fields in the same order.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonWriter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

public class RoutePoint {
    @SerializedName("city")
    private City city = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("address")
    private String address = null;

    @SerializedName("platformName")
    private String platformName = null;

    @SerializedName("metro")
    private Metro metro = null;

    /**
     * Kept as the list Gson builds; getPhones hands back this same reference, so a caller that
     * changes the list changes this point and its equals and hashCode results.
     */
    @SerializedName("phones")
    private List<Phone> phones = null;

    @SerializedName("departureTime")
    private String departureTime = null;

    @SerializedName("departureDate")
    private String departureDate = null;

    /**
     * Boxed Integer, so a missing key leaves null instead of 0; callers that unbox it must check
     * for null first or get a NullPointerException.
     */
    @SerializedName("dayDiff")
    private Integer dayDiff = null;

    @SerializedName("arrivalTime")
    private String arrivalTime = null;

    @SerializedName("arrivalDate")
    private String arrivalDate = null;

    /**
     * Boxed Double, so an absent coordinate is null rather than 0.0, which would be a real
     * position on the map.
     */
    @SerializedName("latitude")
    private Double latitude = null;

    @SerializedName("longitude")
    private Double longitude = null;

    @SerializedName("positionType")
    private PositionTypeEnum positionType = null;

    /**
     * Gson uses the nested Adapter for this enum, so the JSON holds the lowercase value strings
     * such as "from" rather than the constant names such as FROM.
     */
    @JsonAdapter(PositionTypeEnum.Adapter.class)
    public enum PositionTypeEnum {
        FROM("from"),

        TO("to"),

        NONE("none");

        /**
         * The wire string for each constant; fromValue and the adapter compare and write this
         * value, never name().
         */
        private String value;

        PositionTypeEnum(String value) {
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
         * Convert the given value to an instance of PositionTypeEnum.
         *
         * @param v
         * String value
         * @return PositionTypeEnum
         */
        public static PositionTypeEnum fromValue(String v) {
            // Linear scan over the three constants with exact, case-sensitive matching: "to" gives
            // TO, while "To", any unknown text or a null argument match nothing and fall through
            // to null.
            for (PositionTypeEnum b : PositionTypeEnum.values()) {
                if (String.valueOf(b.value).equals(v)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<PositionTypeEnum> {
            @Override
            public PositionTypeEnum read(JsonReader reader) throws IOException {
                // An unrecognised string becomes a null field rather than an exception, because
                // fromValue returns null when nothing matches.
                return PositionTypeEnum.fromValue(String.valueOf(reader.nextString()));
            }

            public void write(JsonWriter writer, PositionTypeEnum enumeration) throws IOException {
                // Writes the stored value string, so TO becomes "to", and reading that back with
                // read returns the same constant.
                writer.value(enumeration.getValue());
            }
        }
    }

    /**
     * Shifts every line after the first of a nested value's text four spaces right, so a nested
     * object's block lines up under its field label in toString; null prints as the text null.
     * Example: "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Get address
     * @return address
     **/
    public String getAddress() {
        return address;
    }

    /**
     * Get arrivalDate
     * @return arrivalDate
     **/
    public String getArrivalDate() {
        return arrivalDate;
    }

    /**
     * Get arrivalTime
     * @return arrivalTime
     **/
    public String getArrivalTime() {
        return arrivalTime;
    }

    /**
     * Get city
     * @return city
     **/
    public City getCity() {
        return city;
    }

    public Integer getDayDiff() {
        return dayDiff;
    }

    /**
     * Get departureDate
     * @return departureDate
     **/
    public String getDepartureDate() {
        return departureDate;
    }

    /**
     * Get departureTime
     * @return departureTime
     **/
    public String getDepartureTime() {
        return departureTime;
    }

    /**
     * Широта
     * @return latitude
     **/
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Долгота
     * @return longitude
     **/
    public Double getLongitude() {
        return longitude;
    }

    public Metro getMetro() {
        return metro;
    }

    /**
     * Get name
     * @return name
     **/
    public String getName() {
        return name;
    }

    /**
     * Получить телефоны
     * @return phones
     **/
    public List<Phone> getPhones() {
        return phones;
    }

    /**
     * Get platformName
     * @return platformName
     **/
    public String getPlatformName() {
        return platformName;
    }

    /**
     * Get positionType
     * @return positionType
     **/
    public PositionTypeEnum getPositionType() {
        return positionType;
    }

    /**
     * Set address
     * @param address
     * @return RoutePoint
     **/
    public RoutePoint setAddress(String address) {
        this.address = address;
        // Returning this lets calls chain, as in new RoutePoint().setCity(c).setName(n).
        return this;
    }

    /**
     * Set arrivalDate
     * @param arrivalDate
     * @return RoutePoint
     **/
    public RoutePoint setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
        return this;
    }

    /**
     * Set arrivalTime
     * @param arrivalTime
     * @return RoutePoint
     **/
    public RoutePoint setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
        return this;
    }

    /**
     * Set city
     * @param city
     * @return RoutePoint
     **/
    public RoutePoint setCity(City city) {
        this.city = city;
        return this;
    }

    /**
     * Set departureDate
     * @param departureDate
     * @return RoutePoint
     **/
    public RoutePoint setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
        return this;
    }

    /**
     * Set departureTime
     * @param departureTime
     * @return RoutePoint
     **/
    public RoutePoint setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
        return this;
    }

    /**
     * Set metro
     * @param metro
     * @return RoutePoint
     **/
    public RoutePoint setMetro(Metro metro) {
        this.metro = metro;
        return this;
    }

    /**
     * Set name
     * @param name
     * @return RoutePoint
     **/
    public RoutePoint setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Set platformName
     * @param platformName
     * @return RoutePoint
     **/
    public RoutePoint setPlatformName(String platformName) {
        this.platformName = platformName;
        return this;
    }

    /**
     * Set positionType
     * @param positionType
     * @return RoutePoint
     **/
    public RoutePoint setPositionType(PositionTypeEnum positionType) {
        // Takes one of the enum constants; a null is kept and printed as null by toString.
        this.positionType = positionType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison rather than instanceof, so a subclass instance never equals a
        // plain RoutePoint, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RoutePoint routePoint = (RoutePoint) o;
        // Compares all fourteen fields null-safely through Objects.equals, phones by list content
        // and the fields without setters included; hashCode below must keep the same set so that
        // equal points hash alike.
        return Objects.equals(this.city, routePoint.city) &&
                Objects.equals(this.name, routePoint.name) &&
                Objects.equals(this.address, routePoint.address) &&
                Objects.equals(this.platformName, routePoint.platformName) &&
                Objects.equals(this.metro, routePoint.metro) &&
                Objects.equals(this.phones, routePoint.phones) &&
                Objects.equals(this.departureTime, routePoint.departureTime) &&
                Objects.equals(this.departureDate, routePoint.departureDate) &&
                Objects.equals(this.dayDiff, routePoint.dayDiff) &&
                Objects.equals(this.arrivalTime, routePoint.arrivalTime) &&
                Objects.equals(this.arrivalDate, routePoint.arrivalDate) &&
                Objects.equals(this.latitude, routePoint.latitude) &&
                Objects.equals(this.longitude, routePoint.longitude) &&
                Objects.equals(this.positionType, routePoint.positionType);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so two equal points always give the same hash; changing
        // one field list without the other breaks hash-based collections.
        return Objects.hash(city, name, address, platformName, metro, phones, departureTime, departureDate, dayDiff, arrivalTime, arrivalDate, latitude, longitude, positionType);
    }

    @Override
    public String toString() {
        // Puts each field on its own line as label and value through toIndentedString, so nested
        // City, Metro and Phone text appears indented inside this block.
        return "class RoutePoint {\n    city: " + toIndentedString(city) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    address: " + toIndentedString(address) + "\n" +
                "    platformName: " + toIndentedString(platformName) + "\n" +
                "    metro: " + toIndentedString(metro) + "\n" +
                "    phones: " + toIndentedString(phones) + "\n" +
                "    departureTime: " + toIndentedString(departureTime) + "\n" +
                "    departureDate: " + toIndentedString(departureDate) + "\n" +
                "    dayDiff: " + toIndentedString(dayDiff) + "\n" +
                "    arrivalTime: " + toIndentedString(arrivalTime) + "\n" +
                "    arrivalDate: " + toIndentedString(arrivalDate) + "\n" +
                "    latitude: " + toIndentedString(latitude) + "\n" +
                "    longitude: " + toIndentedString(longitude) + "\n" +
                "    positionType: " + toIndentedString(positionType) + "\n" +
                "}";
    }
}
