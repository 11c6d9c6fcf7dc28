/*
 * A Realm object for a country: a local key, the country's numeric id and three forms of its name.
 * The key can only be written, through setLocalId. The other fields each have a getter and setter.
 */
package unnamed;

import io.realm.RealmObject;

/**
 * Realm model of a country, kept by CountryStorage under its local key.
 */
public class CountryEntity extends RealmObject {
    private Long key;
    private Integer countryId;
    private String shortName;
    private String fullName;
    private String genitiveName;

    public void setLocalId(Long key) {
        this.key = key;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getGenitiveName() {
        return genitiveName;
    }

    public void setGenitiveName(String genitiveName) {
        this.genitiveName = genitiveName;
    }
}
