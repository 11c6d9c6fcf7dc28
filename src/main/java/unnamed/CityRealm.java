/*
 * Stores a city as a Realm object with five string fields and exposes them through the
 * NetworkConfig getters. Each getter maps one field to a config name: timeZone as client id,
 * description as client key, timeZoneDescription as token URL, name as base URL and key as API
 * key. It converts to and from the API City model. The checked setters reject null before they
 * delegate to the plain setters.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ru.velbefen.buses.swagger.model.City;

public class CityRealm extends io.realm.RealmObject implements NetworkConfig {

    private String description;
    private String name;
    private String key;

    private String timeZone;
    private String timeZoneDescription;

    /**
     * The name parameter goes into the key field and the key parameter into the name field; toCity
     * swaps them back, so a City converted in and out keeps its key and name.
     */
    public CityRealm(
            String name,
            String description,
            String key,
            String timeZone,
            String timeZoneDescription
            ) {
        this.setKey(name);
        this.setDescription(description);
        this.setName(key);
        this.setTimeZone(timeZone);
        this.setTimeZoneDescription(timeZoneDescription);
    }

    public CityRealm(City city) {
        // A null description becomes ""; the two timezone values are copied as they come and may
        // stay null.
        this(city.getName(), city.getDescription() != null ? city.getDescription() : "",city.getKey(), city.getTimezone(), city.getTimezoneDescription());
    }

    /**
     * Realm objects need a public no-arg constructor; this one sets every field to "".
     */
    public CityRealm() {
        this("","","","","");
    }


    /**
     * Each set bit of i replaces one argument with "": 1 name, 2 description, 4 key, 8 timeZone,
     * 16 timeZoneDescription. For example, i = 5 blanks name and key and keeps the other three;
     * the marker is not used.
     */
    public CityRealm(String name, String description, String key, String timeZone, String timeZoneDescription, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? "" : name, (i & 2) != 0 ? "" : description, (i & 4) != 0 ? "" : key, (i & 8) != 0 ? "" : timeZone, (i & 16) != 0 ? "" : timeZoneDescription);
    }

    @Override
    public String getClientId() {
        return this.timeZone;
    }

    @Override
    public String getClientKey() {
        return this.description;
    }

    @Override
    public String getTokenUrl() {
        return this.timeZoneDescription;
    }

    @Override
    public String getBaseUrl() {
        return this.name;
    }

    @Override
    public String getApiKey() {
        return this.key;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTimeZoneDescription(String timeZoneDescription) {
        this.timeZoneDescription = timeZoneDescription;
    }

    /**
     * Each checked setter throws for a null argument before any field changes.
     */
    public final void setDescriptionChecked(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        setDescription(description);
    }

    public final void setKeyChecked(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        setKey(key);
    }

    public final void setTimeZoneChecked(String timeZone) {
        Intrinsics.checkNotNullParameter(timeZone, "<set-?>");
        setTimeZone(timeZone);
    }

    public final void setTimeZoneDescriptionChecked(String timeZoneDescription) {
        Intrinsics.checkNotNullParameter(timeZoneDescription, "<set-?>");
        setTimeZoneDescription(timeZoneDescription);
    }

    public final City toCity() {

        // Reads through the getters: base URL (the name field) becomes the City key, API key (the
        // key field) becomes the City name, client id the timezone, and token URL the timezone
        // description.
        City city = new City().setKey(this.getBaseUrl()).setDescription(this.getClientKey()).setName(this.getApiKey()).setTimezone(this.getClientId()).timezoneDescription(this.getTokenUrl());
        Intrinsics.checkNotNullExpressionValue(city, "timezoneDescription(...)");
        return city;
    }
}
