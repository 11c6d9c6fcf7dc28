/*
 * Stores passenger records in Realm by extending CustomRealmStorage and acting as its own storage
 * listener, which the constructor registers. The base class's untyped hooks getRealmObject and
 * toObject route to copyToRealm and fromRealmObject, which copy ten passenger fields between
 * PassengerData and PassengerRealm. Storage events are relayed to an optional PassengersListener
 * set through setListener3; closeRealms drops that listener. Two further helpers convert API
 * models: PassengerWithId into PassengerData, and a PassengerRequest plus an id into
 * PassengerWithIdRequest.
 */
package ru.velbefen.buses.realm.realmstorages;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.velbefen.buses.model.PassengerData;
import ru.velbefen.buses.swagger.model.PassengerRequest;
import ru.velbefen.buses.swagger.model.PassengerWithId;
import ru.velbefen.buses.swagger.model.PassengerWithIdRequest;

import unnamed.LifecycleHandler;
import unnamed.PassengerRealm;

public final class PassengersStorage extends CustomRealmStorage implements CustomRealmStorage.Listener {
    /**
     * Optional receiver for storage events; while it is null every relaying hook does nothing.
     */
    private PassengersListener listener3;

    @Override
    public final void afterEdit(String str,long j){
        Intrinsics.checkNotNullParameter(str,"realmTag");
        PassengersListener passengersListener=this.listener3;
        if(passengersListener!=null){
            passengersListener.onRemoved(j);
        }
    }

    @Override
    public final void beforeAdd(String str){
        CustomRealmStorage.Listener.DefaultImpls.beforeAdd(this,str);
    }

    @Override
    protected void closeRealms(){
        super.closeRealms();
        this.listener3=null;
    }

    @Override
    public final KClass getRealmModelClass(){
        return Reflection.getOrCreateKotlinClass(PassengerRealm.class);
    }

    @Override
    public final void afterChange(String str){
        Intrinsics.checkNotNullParameter(str,"realmTag");
        PassengersListener passengersListener=this.listener3;
        if(passengersListener!=null){
            passengersListener.onCleared();
        }
    }

    @Override
    public final void notifyChanged(Object obj){
        insertRealmObject((RealmResults) obj);
    }

    @Override
    public final void afterAdd(String str,long j){
        Intrinsics.checkNotNullParameter(str,"realmTag");
        PassengersListener passengersListener=this.listener3;
        if(passengersListener!=null){
            passengersListener.onInserted(j);
        }
    }

    @Override
    public final void beforeClear(String str){
        CustomRealmStorage.Listener.DefaultImpls.beforeClear(this,str);
    }

    @Override
    public final void beforeEdit(String str){
        CustomRealmStorage.Listener.DefaultImpls.beforeEdit(this,str);
    }

    @Override
    public final void beforeAddAll(String str){
        CustomRealmStorage.Listener.DefaultImpls.beforeAddAll(this,str);
    }

    @Override
    public final void beforeDelete(String str){
        Intrinsics.checkNotNullParameter(str,"realmTag");
        PassengersListener passengersListener=this.listener3;
        if(passengersListener!=null){
            passengersListener.onUpdated();
        }
    }

    @Override
    public final RealmObject getRealmObject(Object obj,long j,Realm d,String str){
        return copyToRealm((PassengerData) obj,j,d,str);
    }

    @Override
    public final Object toObject(RealmObject l){
        return fromRealmObject((PassengerRealm) l);
    }

    /**
     * Builds a fresh PassengerData and copies the same fields that copyToRealm writes, so a save
     * followed by a load returns the same values.
     */
    public final PassengerData fromRealmObject(PassengerRealm passengerRealm){
        Intrinsics.checkNotNullParameter(passengerRealm,"realmObject");
        PassengerData data = new PassengerData();
        data.setPassengerId(passengerRealm.getPassengerId());
        data.setLastName(passengerRealm.getLastName());
        data.setFirstName(passengerRealm.getFirstName());
        data.setPatronymic(passengerRealm.getPatronymic());
        data.setWithoutPatronymic(passengerRealm.isWithoutPatronymic());
        data.setBirthDate(passengerRealm.getBirthDate());
        data.setGender(passengerRealm.getGender());
        data.setCountryId(passengerRealm.getCountryId());
        data.setIdentityCardId(passengerRealm.getIdentityCardId());
        data.setDocumentNumber(passengerRealm.getDocumentNumber());
        return data;
    }

    /**
     * Gender, citizenship and identity card type must be non-null, because their accessors are
     * called directly on the result.
     */
    public final PassengerData toPassengerData(PassengerWithId passengerWithId){
        Intrinsics.checkNotNullParameter(passengerWithId,"passengerWithId");
        PassengerData data = new PassengerData().setPassengerId(passengerWithId.getId()).setLastName(passengerWithId.getLastName()).setFirstName(passengerWithId.getFirstName()).setPatronymic(passengerWithId.getPatronymic());
        // A missing withoutPatronymic flag is read as false.
        Boolean withoutPatronymic = passengerWithId.getWithoutPatronymic();
        return data.setWithoutPatronymic(withoutPatronymic == null ? false:withoutPatronymic.booleanValue()).setBirthDate(passengerWithId.getBirthDate()).setGender(passengerWithId.getGender().getValue()).setCountryId(passengerWithId.getCitizenship().getId()).setIdentityCardId(passengerWithId.getIdentityCardType().getId()).setDocumentNumber(passengerWithId.getIdentityCardNumber());
    }

    /**
     * num may be null and is passed to setId as given; the other fields are copied from the
     * request unchanged.
     */
    public final PassengerWithIdRequest toPassengerWithIdRequest(PassengerRequest passengerRequest,Integer num){
        Intrinsics.checkNotNullParameter(passengerRequest,"passengerRequest");
        PassengerWithIdRequest request = new PassengerWithIdRequest().setId(num).setLastName(passengerRequest.getLastName()).setFirstName(passengerRequest.getFirstName()).setPatronymic(passengerRequest.getPatronymic()).setWithoutPatronymic(passengerRequest.getWithoutPatronymic()).setBirthDate(passengerRequest.getBirthDate());
        PassengerRequest.GenderEnum gender = passengerRequest.getGender();
        // The gender is moved between the two enum types through its string value, and a null
        // gender passes null to fromValue.
        PassengerWithIdRequest identityCardNumber = request.setGender(PassengerWithIdRequest.GenderEnum.fromValue(gender!=null ? gender.getValue():null)).setCitizenship(passengerRequest.getCitizenship()).setIdentityCardType(passengerRequest.getIdentityCardType()).setIdentityCardNumber(passengerRequest.getIdentityCardNumber());
        Intrinsics.checkNotNullExpressionValue(identityCardNumber,"identityCardNumber(...)");
        return identityCardNumber;
    }

    /**
     * Returns the record for key j with all passenger fields overwritten from passengerData;
     * keyName names the field compared against j.
     */
    public final PassengerRealm copyToRealm(PassengerData passengerData,long j,Realm d,String str){
        Intrinsics.checkNotNullParameter(passengerData,"modelObject");
        Intrinsics.checkNotNullParameter(d,"realm");
        Intrinsics.checkNotNullParameter(str,"keyName");
        // Reuse the stored record with this key, or create a new one
        PassengerRealm passengerRealm = (PassengerRealm) d.where(PassengerRealm.class).equalTo(str,j).findFirst();
        // A record built here is a new object that this method does not store in the Realm; only
        // this path sets its id to j.
        if(passengerRealm==null){
            passengerRealm = new PassengerRealm();
            passengerRealm.setId(j);
        }
        // On a record that findFirst returned, these setters need an open Realm write transaction.
        passengerRealm.setPassengerId(passengerData.getPassengerId());
        passengerRealm.setLastName(passengerData.getLastName());
        passengerRealm.setFirstName(passengerData.getFirstName());
        passengerRealm.setPatronymic(passengerData.getPatronymic());
        passengerRealm.setWithoutPatronymic(passengerData.isWithoutPatronymic());
        passengerRealm.setBirthDate(passengerData.getBirthDate());
        passengerRealm.setGender(passengerData.getGender());
        passengerRealm.setCountryId(passengerData.getCountryId());
        passengerRealm.setIdentityCardId(passengerData.getIdentityCardId());
        passengerRealm.setDocumentNumber(passengerData.getDocumentNumber());
        return passengerRealm;
    }

    /**
     * Delegates the changed results to the listener interface's default notifyChanged.
     */
    public final void insertRealmObject(RealmResults n){
        CustomRealmStorage.Listener.DefaultImpls.notifyChanged(this,n);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public final PassengersStorage setListener3(PassengersListener passengersListener){
        this.listener3 = passengersListener;
        return this;
    }

    @Override
    protected String getRealmTag(){
        return "PassengersStorage";
    }

    /**
     * Registers this instance as the base class's listener, so storage events reach the overrides
     * above.
     */
    public PassengersStorage(LifecycleHandler lifecycleHandler){
        super(lifecycleHandler);
        setListener(this);
    }

    /**
     * All four callbacks default to empty, so an implementer overrides only the events it needs.
     */
    public interface PassengersListener{
        default void onCleared() {}

        default void onInserted(long j) {}

        default void onRemoved(long j) {}

        default void onUpdated() {}

        public abstract class ListenerDefaults{

            public static void onInsertedDefault(PassengersListener passengersListener,long j){
            }

            public static void onRemovedDefault(PassengersListener passengersListener,long j){
            }

            public static void onClearedDefault(PassengersListener passengersListener){
            }

            public static void onUpdatedDefault(PassengersListener passengersListener){
            }
        }
    }
}
