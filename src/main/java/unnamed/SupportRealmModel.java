/*
 * Stores a Support object's five contact strings as a Realm object and rebuilds a Support from
 * them. The copy works field by field in both directions.
 */
package unnamed;

import io.realm.RealmObject;

import ru.velbefen.buses.swagger.model.Support;

/**
 * Support contacts (e-mail and two phones with their descriptions) of a stored documents response.
 */
public class SupportRealmModel extends RealmObject {
    private String email;
    private String phone;
    private String phoneDescription;
    private String phoneInternational;
    private String phoneInternationalDescription;

    /**
     * Realm needs a public no-argument constructor to create instances when reading stored
     * objects.
     */
    public SupportRealmModel() {
    }

    /**
     * Every field is copied as it is, nulls included.
     */
    public SupportRealmModel(Support support) {
        email = support.getEmail();
        phone = support.getPhone();
        phoneDescription = support.getPhoneDescription();
        phoneInternational = support.getPhoneInternational();
        phoneInternationalDescription = support.getPhoneInternationalDescription();
    }

    public final Support toSupport() {
        // The setters return the Support, so one chain builds and returns it.
        return new Support().setEmail(email).setPhone(phone).setPhoneDescription(phoneDescription)
                .setPhoneInternational(phoneInternational).setPhoneInternationalDescription(phoneInternationalDescription);
    }
}
