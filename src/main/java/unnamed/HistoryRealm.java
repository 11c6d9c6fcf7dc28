/*
 * Stores one history record as a Realm object: a string key, departure and arrival cities, the
 * searched date, the time the record was created, and a favourite flag with the time it was set.
 * Every field has a plain getter and setter, and the class holds no other logic.
 */
package unnamed;

import java.util.Date;

import io.realm.RealmObject;

/**
 * Realm model of a search history entry or favourite city pair, keyed by
 * departureKey_arrivalKey_shortDate (see HistoryStorage).
 */
public class HistoryRealm extends RealmObject {
    private String key;
    /**
     * Fields typed as another RealmObject are stored by Realm as links to CityRealm objects, not
     * as copied city values.
     */
    private CityRealm departure;
    private CityRealm arrival;
    private Date date;
    /**
     * Kept apart from date, so the time a record was saved is not mixed up with the date that was
     * searched.
     */
    private Date createdDate;
    private boolean isFavourite;
    private Date madeFavouriteDate;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public CityRealm getDeparture() {
        return departure;
    }

    public void setDeparture(CityRealm departure) {
        this.departure = departure;
    }

    public CityRealm getArrival() {
        return arrival;
    }

    public void setArrival(CityRealm arrival) {
        this.arrival = arrival;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    /**
     * The setter is named setFavourite while the field is isFavourite; both this setter and the
     * isFavourite getter read and write the same boolean.
     */
    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public Date getMadeFavouriteDate() {
        return madeFavouriteDate;
    }

    public void setMadeFavouriteDate(Date madeFavouriteDate) {
        this.madeFavouriteDate = madeFavouriteDate;
    }
}
