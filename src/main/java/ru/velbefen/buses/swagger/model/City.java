/*
 * Holds a city as read from and written to JSON, with five nullable strings mapped by Gson under
 * their @SerializedName keys. Each field has a getter and a setter that returns this, so a City
 * can be built in one chain. The timezone description's setter is timezoneDescription, not
 * setTimezoneDescription. equals, hashCode and toString cover all five fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A city: key identifies it in search requests, description tells it apart from cities of the same
 * name (region), timezone and timezoneDescription describe its time zone.
 */
public class City {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "key")
    private String key = null;

    @SerializedName(value = "name")
    private String name = null;

    @SerializedName(value = "description")
    private String description = null;

    @SerializedName(value = "timezone")
    private String timezone = null;

    @SerializedName(value = "timezoneDescription")
    private String timezoneDescription = null;

    public City () {}

    public String getKey() {
        return key;
    }

    /**
     * Fluent setters like this one change the object in place. Because hashCode uses every field,
     * changing one after the City is put in a HashSet or used as a HashMap key leaves it filed
     * under the old hash, so lookups miss it.
     */
    public City setKey(String key) {
        this.key = key;
        return this;
    }

    public String getName() {
        return name;
    }

    public City setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public City setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getTimezone() {
        return timezone;
    }

    public City setTimezone(String timezone) {
        this.timezone = timezone;
        return this;
    }

    public String getTimezoneDescription() {
        return timezoneDescription;
    }

    public City timezoneDescription(String timezoneDescription) {
        this.timezoneDescription = timezoneDescription;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        City city = (City) obj;
        // Fields are compared in declaration order and the chain stops at the first mismatch. Two
        // cities that share a key but differ in description are not equal.
        return Objects.equals(this.key, city.key) &&
            Objects.equals(this.name, city.name) &&
            Objects.equals(this.description, city.description) &&
            Objects.equals(this.timezone, city.timezone) &&
            Objects.equals(this.timezoneDescription, city.timezoneDescription);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal cities always give the same hash.
        return Objects.hash(key, name, description, timezone, timezoneDescription);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class City {\n");
        sb.append("    key: ").append(indent(key)).append("\n");
        sb.append("    name: ").append(indent(name)).append("\n");
        sb.append("    description: ").append(indent(description)).append("\n");
        sb.append("    timezone: ").append(indent(timezone)).append("\n");
        sb.append("    timezoneDescription: ").append(indent(timezoneDescription)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
