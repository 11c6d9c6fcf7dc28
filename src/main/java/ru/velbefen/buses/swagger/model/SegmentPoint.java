/*
 * Holds one end of a trip segment as Gson maps it: time and date strings, the city, and the stop's
 * name, address, platform and metro. The fields are private and the class offers only getters, so
 * they can be filled only through reflection such as Gson's. equals, hashCode and toString all use
 * the same seven fields in the same order.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class SegmentPoint {
    /**
     * Time and date are kept as the raw strings received; nothing here parses them or checks their
     * format.
     */
    @SerializedName("time")
    private String time = null;

    @SerializedName("date")
    private String date = null;

    @SerializedName("city")
    private City city = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("address")
    private String address = null;

    @SerializedName("platform")
    private String platform = null;

    @SerializedName("metro")
    private Metro metro = null;

    /**
     * Shifts each line after the first of a nested value's text, such as a City or Metro printout,
     * four spaces right so it sits inside this object's block; null prints as null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Адрес
     * @return address
     **/
    public String getAddress() {
        return address;
    }

    /**
     * Get city
     * @return city
     **/
    public City getCity() {
        return city;
    }

    /**
     * Дата
     * @return date
     **/
    public String getDate() {
        return date;
    }

    public Metro getMetro() {
        return metro;
    }

    /**
     * Название
     * @return name
     **/
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SegmentPoint segmentPoint = (SegmentPoint) o;
        // Compares all seven fields null-safely, so two points at the same place but with
        // different times are not equal.
        return Objects.equals(this.time, segmentPoint.time) &&
                Objects.equals(this.date, segmentPoint.date) &&
                Objects.equals(this.city, segmentPoint.city) &&
                Objects.equals(this.name, segmentPoint.name) &&
                Objects.equals(this.address, segmentPoint.address) &&
                Objects.equals(this.platform, segmentPoint.platform) &&
                Objects.equals(this.metro, segmentPoint.metro);
    }

    /**
     * Платформа
     * @return platform
     **/
    public String getPlatform() {
        return platform;
    }

    /**
     * Время
     * @return time
     **/
    public String getTime() {
        return time;
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, date, city, name, address, platform, metro);
    }

    @Override
    public String toString() {
        return "class SegmentPoint {\n    time: " + toIndentedString(time) + "\n" +
                "    date: " + toIndentedString(date) + "\n" +
                "    city: " + toIndentedString(city) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    address: " + toIndentedString(address) + "\n" +
                "    platform: " + toIndentedString(platform) + "\n" +
                "    metro: " + toIndentedString(metro) + "\n" +
                "}";
    }
}
