/*
 * Realm-persisted passenger record: a local Long key, the passenger id, name parts, birth date,
 * gender, country and document fields, each read and written through plain accessors.
 * PassengersStorage looks records up by the key.
 */
package unnamed;

import io.realm.RealmObject;

/**
 * Realm model of a passenger saved on this device, kept by PassengersStorage under its local key.
 */
public class PassengerRealm extends RealmObject {
    /**
     * Read and written only through setId and getId, despite its name.
     */
    private Long key;
    /**
     * Boxed, so it can be null when no passenger id was set.
     */
    private Integer passengerId;
    private String lastName;
    private String firstName;
    private String patronymic;
    /**
     * A separate flag from patronymic, so an empty patronymic and this flag being true are
     * distinct stored states.
     */
    private boolean withoutPatronymic;
    /**
     * Kept as a String with no parsing or format check in this class.
     */
    private String birthDate;
    /**
     * A free String, not an enum; nothing here limits its values.
     */
    private String gender;
    /**
     * Boxed like identityCardId below, so both can be null when unset.
     */
    private Integer countryId;
    private Integer identityCardId;
    private String documentNumber;

    /**
     * Writes the key field, the same value getId returns.
     */
    public void setId(Long key) {
        this.key = key;
    }

    public Integer getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(Integer passengerId) {
        this.passengerId = passengerId;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public void setPatronymic(String patronymic) {
        this.patronymic = patronymic;
    }

    public boolean isWithoutPatronymic() {
        return withoutPatronymic;
    }

    public void setWithoutPatronymic(boolean withoutPatronymic) {
        this.withoutPatronymic = withoutPatronymic;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public Integer getIdentityCardId() {
        return identityCardId;
    }

    public void setIdentityCardId(Integer identityCardId) {
        this.identityCardId = identityCardId;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    /** The local key under which PassengersStorage keeps this record. */
    public Long getId() {
        return key;
    }
}
