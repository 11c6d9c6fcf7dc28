package ru.velbefen.buses.realm.realmstorages;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import org.jetbrains.annotations.NotNull;

import ru.velbefen.buses.swagger.model.IdentityCardType;

import unnamed.Gs;
import unnamed.IdentityCardTypeRealm;
import unnamed.LifecycleHandler;
import unnamed.YC;

/**
 * Storage for IdentityCardTypeRealm rows. It registers itself as its own change listener.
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
    public Gs getRealmModelClass() {
        return YC.b(IdentityCardTypeRealm.class);
    }

    @NonNull
    @Override
    protected String getRealmTag() {
        return "IdentityCardTypesStorage";
    }

    @NotNull
    @Override
    public Object toModelObject(@NotNull RealmObject realmObject) {
        return toIdentityCardType((IdentityCardTypeRealm)realmObject);
    }

    @NotNull
    @Override
    public RealmObject toRealmObject(@NotNull Object modelObject, long id, @NotNull Realm realm, @NotNull String idProperty) {
        return updateRealm((IdentityCardType)modelObject, id, realm, idProperty);
    }

    @Override
    public void beforeAddAll(String realmTag) {
    }

    @Override
    public void notifyChanged(@NonNull Object items) {
        // The cast assumes the change source holds IdentityCardTypeRealm results.
        handleRealmChange((RealmResults<IdentityCardTypeRealm>)items);
    }

    public void handleRealmChange(RealmResults<IdentityCardTypeRealm> items) {
        Listener.super.notifyChanged(items);
    }

    /**
     * May return null when no row has this identityCardId.
     */
    public final IdentityCardTypeRealm findByIdentityCardId(int identityCardId) {
        return getRealmDefault()
                .where(IdentityCardTypeRealm.class)
                .e("identityCardId", identityCardId)
                .j();
    }

    @NotNull
    public IdentityCardType toIdentityCardType(@NonNull IdentityCardTypeRealm oldItem) {
        IdentityCardType result = new IdentityCardType();

        // Fields pair up exactly as updateRealm writes them: id in sortOrder, example in stopName,
        // userNote in subtitle, minAge in position, maxAge in width, maxAgeShiftDays in height,
        // and isForeign in active. Both methods must change together.
        Integer id = oldItem.getSortOrder();
        result.setId(id != null ? id : -1);
        String title = oldItem.getTitle();
        result.setTitle(title != null ? title : "");
        String example = oldItem.getStopName();
        result.setExample(example != null ? example : "");
        // userNote and the three age fields pass through unchanged and may be null. The id falls
        // back to -1, texts to "" and isForeign to false.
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
    public IdentityCardTypeRealm updateRealm(@NotNull IdentityCardType identityCard, long localId, @NotNull Realm realm, @NotNull String idField) {
        IdentityCardTypeRealm result = realm.where(IdentityCardTypeRealm.class)
                .f(idField, localId)
                .j();

        // Only a newly built row is given the local id. An existing row keeps its own.
        if (result == null) {
            result = new IdentityCardTypeRealm();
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
