/*
 * Converts between IdentityCardType models and RealmRecord2 rows for the base storage class.
 * toObject maps a stored row to a model, and getRealmObject finds or creates the row for a model
 * under a local id. Each model field is kept in a RealmRecord2 field of a different name. Both
 * mapping methods use the same pairing, so a model survives a round trip except where nulls are
 * replaced.
 */
package ru.velbefen.buses.realm.realmstorages;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

import ru.velbefen.buses.swagger.model.IdentityCardType;

import unnamed.RealmRecord2;
import unnamed.LifecycleHandler;

/**
 * Storage for RealmRecord2 rows. It registers itself as its own change listener.
 */
public final class IdentityCardTypeStorage extends CustomRealmStorage implements CustomRealmStorage.Listener {

    public IdentityCardTypeStorage(@NonNull LifecycleHandler realmObserver) {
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
        return Reflection.getOrCreateKotlinClass(RealmRecord2.class);
    }

    @NonNull
    @Override
    protected String getRealmTag() {
        return "IdentityCardTypesStorage";
    }

    @NotNull
    @Override
    public Object toObject(@NotNull RealmObject realmObject) {
        return toIdentityCardType((RealmRecord2)realmObject);
    }

    @NotNull
    @Override
    public RealmObject getRealmObject(@NotNull Object modelObject, long id, @NotNull Realm realm, @NotNull String idProperty) {
        return updateRealm((IdentityCardType)modelObject, id, realm, idProperty);
    }

    @Override
    public void beforeAddAll(String realmTag) {
    }

    @Override
    public void notifyChanged(@NonNull Object items) {
        // The cast assumes the change source holds RealmRecord2 results.
        handleRealmChange((RealmResults<RealmRecord2>)items);
    }

    public void handleRealmChange(RealmResults<RealmRecord2> items) {
        Listener.super.notifyChanged(items);
    }

    /**
     * Matches the identityCardId field, not the local id, and returns the first hit or null.
     */
    public final RealmRecord2 findByIdentityCardId(int identityCardId) {
        return getRealmDefault()
                .where(RealmRecord2.class)
                .equalTo("identityCardId", identityCardId)
                .findFirst();
    }

    @NotNull
    public IdentityCardType toIdentityCardType(@NonNull RealmRecord2 oldItem) {
        IdentityCardType result = new IdentityCardType();

        // The id comes from sortOrder, example from stopName, userNote from subtitle, minAge from
        // position, maxAge from width, maxAgeShiftDays from height and isForeign from active.
        Integer id = oldItem.getSortOrder();
        // Only id, title, example and isForeign get defaults: a null sortOrder gives -1, null
        // strings give "", and a null active gives false. userNote and the three age fields pass
        // null through, so a row with only title "X" set maps to id -1, example "" and isForeign
        // false.
        result.setId(id != null ? id : -1);
        String title = oldItem.getTitle();
        result.setTitle(title != null ? title : "");
        String example = oldItem.getStopName();
        result.setExample(example != null ? example : "");
        result.setUserNote(oldItem.getSubtitle());
        Integer minAge = oldItem.getPosition();
        result.setMinAge(minAge);
        Integer maxAge = oldItem.getWidth();
        result.setMaxAge(maxAge);
        Integer maxAgeShiftDays = oldItem.getHeight();
        result.setMaxAgeShiftDays(maxAgeShiftDays);
        Boolean isForeign = oldItem.getActive();
        result.setIsForeign(isForeign != null ? isForeign.booleanValue() : false);

        return result;
    }

    @NotNull
    public RealmRecord2 updateRealm(@NotNull IdentityCardType identityCard, long localId, @NotNull Realm realm, @NotNull String idField) {
        // Existing rows are matched on the caller's id field. A found row is managed, so the call
        // must run inside a write transaction.
        RealmRecord2 result = realm.where(RealmRecord2.class)
                .equalTo(idField, localId)
                .findFirst();

        if (result == null) {
            result = new RealmRecord2();
            // A new row only gets its local id here and is not added to the realm; the caller
            // stores it.
            result.assignLocalId(localId);
        }

        result.assignSortOrder(identityCard.getId());
        result.assignTitle(identityCard.getTitle());
        result.assignStopName(identityCard.getExample());
        result.assignSubtitle(identityCard.getUserNote());
        result.assignPosition(identityCard.getMinAge());
        result.assignWidth(identityCard.getMaxAge());
        result.assignHeight(identityCard.getMaxAgeShiftDays());
        result.assignActive(identityCard.getIsForeign());

        return result;
    }
}
