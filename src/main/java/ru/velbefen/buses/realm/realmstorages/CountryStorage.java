/*
 * Converts between Country models and CountryEntity Realm rows for the base storage class.
 * toObject maps a stored row to a Country, and getRealmObject finds or creates the row for a
 * Country under a local id. The constructor registers the instance as its own Listener, so change
 * notifications reach notifyChanged, which casts the results and hands them to the interface's
 * default handling.
 */
package ru.velbefen.buses.realm.realmstorages;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

import ru.velbefen.buses.swagger.model.Country;

import unnamed.CountryEntity;
import unnamed.LifecycleHandler;

public final class CountryStorage extends CustomRealmStorage implements CustomRealmStorage.Listener {

    public CountryStorage(LifecycleHandler realmObserver) {
        super(realmObserver);
        setListener(this);
    }

    @Override
    protected void closeRealms() {
        super.closeRealms();
    }

    @NotNull
    @Override
    public KClass getRealmModelClass() {
        return Reflection.getOrCreateKotlinClass(CountryEntity.class);
    }

    @NonNull
    @Override
    protected String getRealmTag() {
        return "CountriesStorage";
    }

    @NotNull
    @Override
    public Object toObject(@NotNull RealmObject realmObject) {
        return toCountry((CountryEntity)realmObject);
    }

    @NotNull
    @Override
    public RealmObject getRealmObject(@NotNull Object modelObject, long id, @NotNull Realm realm, @NotNull String idProperty) {
        return updateRealm((Country)modelObject, id, realm, idProperty);
    }

    @Override
    public void beforeAddAll(String realmTag) {
    }

    @Override
    public void notifyChanged(@NonNull Object items) {
        // The cast to RealmResults is checked at run time and throws ClassCastException for any
        // other type, but the element type is not checked.
        handleRealmChange((RealmResults<CountryEntity>)items);
    }

    public void handleRealmChange(RealmResults<CountryEntity> items) {
        Listener.super.notifyChanged(items);
    }

    /**
     * Queries the default Realm by countryId rather than by local id, and returns the first match
     * or null.
     */
    public final CountryEntity findByCountryId(int countryId) {
        return getRealmDefault().where(CountryEntity.class)
                .equalTo("countryId", countryId)
                .findFirst();
    }

    @NotNull
    public Country toCountry(@NonNull CountryEntity countryEntity) {
        Country result = new Country();

        // Missing values are replaced, not passed on: a null countryId becomes -1 and each null
        // name becomes an empty string, so an entity holding only countryId 7 maps to a Country
        // with id 7 and three empty names.
        Integer countryId = countryEntity.getCountryId();
        result.setId(countryId != null ? countryId : -1);
        String shortName = countryEntity.getShortName();
        result.setShortName(shortName != null ? shortName : "");
        String fullName = countryEntity.getFullName();
        result.setFullName(fullName != null ? fullName : "");
        String genitiveName = countryEntity.getGenitiveName();
        result.setGenitiveName(genitiveName != null ? genitiveName : "");

        return result;
    }

    @NotNull
    public CountryEntity updateRealm(@NonNull Country country, long id, @NonNull Realm realm, @NonNull String idField) {
        // An existing row is matched on the caller's id field. A found row is managed, so realm
        // must already be inside a write transaction for the setters below to succeed.
        CountryEntity result = realm.where(CountryEntity.class)
                .equalTo(idField, id)
                .findFirst();

        // A new entity is only built here, not added to the realm; it carries the local id and is
        // left for the caller to store.
        if (result == null) {
            result = new CountryEntity();
            result.setLocalId(id);
        }

        result.setCountryId(country.getId());
        result.setShortName(country.getShortName());
        result.setFullName(country.getFullName());
        result.setGenitiveName(country.getGenitiveName());

        return result;
    }
}
