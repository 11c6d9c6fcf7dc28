/*
 * Maps OrderItemData models to CodedEntity Realm rows and back for the base storage class. It
 * registers itself as its own Listener, so its beforeAdd, beforeAddAll and notifyChanged overrides
 * act as the hooks. A second, optional OrderListener gets onTerminated from beforeAdd and
 * onPrepared from beforeAddAll. Its methods default to no-ops, and closeRealms sets it to null.
 */
package ru.velbefen.buses.realm.realmstorages;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

import ru.velbefen.buses.model.OrderItemData;

import unnamed.CodedEntity;
import unnamed.LifecycleHandler;

public final class OrderStorage extends CustomRealmStorage implements CustomRealmStorage.Listener {

    public interface OrderListener {
        default void onPrepared() {
        }

        default void onTerminated() {
        }
    }

    private OrderListener listener2;

    @NonNull
    public OrderStorage setListener2(@NotNull OrderStorage.OrderListener listener) {
        this.listener2 = listener;
        return this;
    }

    public OrderStorage(@NonNull LifecycleHandler realmObserver) {
        super(realmObserver);
        setListener(this);
    }

    @Override
    protected void closeRealms() {
        super.closeRealms();
        this.listener2 = null;
    }

    @NotNull
    @Override
    public KClass getRealmModelClass() {
        return Reflection.getOrCreateKotlinClass(CodedEntity.class);
    }

    @NonNull
    @Override
    protected String getRealmTag() {
        return "OrdersStorage";
    }

    @NotNull
    @Override
    public Object toObject(@NotNull RealmObject realmObject) {
        return toOrderItemData((CodedEntity)realmObject);
    }

    @NotNull
    @Override
    public RealmObject getRealmObject(@NotNull Object modelObject, long id, @NotNull Realm realm, @NotNull String idProperty) {
        return updateRealm((OrderItemData)modelObject, id, realm, idProperty);
    }

    @Override
    public void beforeAdd(String realmTag) {
        // The interface's default beforeAdd runs first, then the order listener. beforeAddAll
        // below does not call Listener.super and only calls onPrepared.
        Listener.super.beforeAdd(realmTag);
        OrderStorage.OrderListener listener2  = this.listener2;
        if (listener2 != null) {
            listener2.onTerminated();
        }
    }

    @Override
    public void beforeAddAll(String realmTag) {
        OrderStorage.OrderListener listener2 = this.listener2;
        if (listener2 != null) {
            listener2.onPrepared();
        }
    }

    @Override
    public void notifyChanged(@NonNull Object items) {
        handleRealmChange((RealmResults<CodedEntity>)items);
    }

    public void handleRealmChange(RealmResults<CodedEntity> items) {
        Listener.super.notifyChanged(items);
    }

    @NotNull
    public OrderItemData toOrderItemData(@NonNull CodedEntity realmObject) {
        OrderItemData result = new OrderItemData();

        Long orderId = realmObject.readParentCode();
        // Both stored values must be present: a null parent code or enabled flag makes
        // Intrinsics.checkNotNull throw NullPointerException.
        Intrinsics.checkNotNull(orderId);
        result.setOrderId(orderId);
        Boolean isNew = realmObject.readEnabled();
        Intrinsics.checkNotNull(isNew);
        result.setNew(isNew);

        return result;
    }

    @NotNull
    public CodedEntity updateRealm(@NotNull OrderItemData orderItemData, long localId, @NotNull Realm realm, @NotNull String idField) {
        // Looks up by the caller's id field. A found row is managed and needs an open write
        // transaction, while a new one gets the local id as its code value and is not added here.
        CodedEntity result = realm.where(CodedEntity.class)
                .equalTo(idField, localId)
                .findFirst();

        if (result == null) {
            result = new CodedEntity();
            result.setCodeValue(localId);
        }

        // orderId is kept as the parent code and isNew as the enabled flag, the reverse of
        // toOrderItemData.
        result.setParentCodeValue(orderItemData.getOrderId());
        result.setEnabledValue(orderItemData.isNew());

        return result;
    }
}
