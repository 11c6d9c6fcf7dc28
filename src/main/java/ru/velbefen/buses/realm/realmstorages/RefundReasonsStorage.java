/*
 * Stores refund reasons in Realm through the generic RealmRecord model and builds the data for a
 * refund-reason spinner. RefundReason fields map onto RealmRecord fields as key to title, name to
 * subtitle, commentRequired to pinned, additionalMessage to summary and canTryUserRefund to the
 * active flag; copyToRealm writes that mapping and fromRealmObject reads it back. The instance
 * registers itself as the storage listener, and most hooks use the interface defaults.
 * buildAdapterData reads every stored reason, drops incomplete ones, adds a placeholder entry and
 * splits the result into parallel lists.
 */
package ru.velbefen.buses.realm.realmstorages;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.support.customspinneradapter.ArrayAdapterRefundReasons;
import ru.velbefen.buses.swagger.model.RefundReason;

import unnamed.LifecycleHandler;
import unnamed.RealmRecord;

public final class RefundReasonsStorage extends CustomRealmStorage implements CustomRealmStorage.Listener {
    @Override
    public final void afterEdit(String str,long j){
        CustomRealmStorage.Listener.DefaultImpls.afterEdit(this,str,j);
    }

    @Override
    public final void beforeAdd(String str){
        CustomRealmStorage.Listener.DefaultImpls.beforeAdd(this,str);
    }

    @Override
    protected void closeRealms(){
        super.closeRealms();
    }

    @Override
    public final KClass getRealmModelClass(){
        return Reflection.getOrCreateKotlinClass(RealmRecord.class);
    }

    @Override
    public final void afterChange(String str){
        CustomRealmStorage.Listener.DefaultImpls.afterChange(this,str);
    }

    @Override
    public final void notifyChanged(Object obj){
        insertRealmObject((RealmResults) obj);
    }

    @Override
    public final void afterAdd(String str,long j){
        CustomRealmStorage.Listener.DefaultImpls.afterAdd(this,str,j);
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
        // Only checks the tag for null and skips the default beforeAddAll behaviour.
        Intrinsics.checkNotNullParameter(str,"realmTag");
    }

    @Override
    public final void beforeDelete(String str){
        CustomRealmStorage.Listener.DefaultImpls.beforeDelete(this,str);
    }

    @Override
    public final RealmObject getRealmObject(Object obj,long j,Realm d,String str){
        // obj must be a RefundReason, or the cast throws ClassCastException.
        return copyToRealm((RefundReason) obj,j,d,str);
    }

    @Override
    public final Object toObject(RealmObject l){
        return fromRealmObject((RealmRecord) l);
    }

    /**
     * A null title or subtitle becomes "" and a null pinned flag becomes false, so reasons read
     * back never carry a null key, name or commentRequired.
     */
    public final RefundReason fromRealmObject(RealmRecord realmRecord){
        Intrinsics.checkNotNullParameter(realmRecord,"realmObject");
        RefundReason refundReason = new RefundReason();
        String titleText = realmRecord.getTitle();
        refundReason.setKey(titleText == null ? "" : titleText);
        String subtitleText = realmRecord.getSubtitle();
        refundReason.setName(subtitleText != null ? subtitleText : "");
        Boolean pinnedFlag = realmRecord.getPinned();
        refundReason.setCommentRequired(pinnedFlag != null ? pinnedFlag.booleanValue() : false);
        refundReason.setAdditionalMessage(realmRecord.getSummary());
        refundReason.setCanTryUserRefund(realmRecord.isActiveFlag());
        return refundReason;
    }

    /**
     * Returns the record for key j with the reason's fields written onto it; a record created here
     * gets j as its sequence value and is not yet stored in the Realm.
     */
    public final RealmRecord copyToRealm(RefundReason refundReason,long j,Realm d,String str){
        Intrinsics.checkNotNullParameter(refundReason,"modelObject");
        Intrinsics.checkNotNullParameter(d,"realm");
        Intrinsics.checkNotNullParameter(str,"keyName");
        // Reuse the stored record with this key, or create a new one
        RealmRecord realmRecord = (RealmRecord) d.where(RealmRecord.class).equalTo(str,j).findFirst();
        if(realmRecord==null){
            realmRecord = new RealmRecord();
            realmRecord.setSequenceValue(j);
        }
        realmRecord.setTitleText(refundReason.getKey());
        realmRecord.setSubtitleText(refundReason.getName());
        realmRecord.setPinnedFlag(refundReason.getCommentRequired());
        realmRecord.setSummaryText(refundReason.getAdditionalMessage());
        // A null canTryUserRefund makes the check below throw NullPointerException before anything
        // is written to the active flag.
        Boolean canTryUserRefund = refundReason.getCanTryUserRefund();
        Intrinsics.checkNotNullExpressionValue(canTryUserRefund,"getCanTryUserRefund(...)");
        realmRecord.setActiveFlag(canTryUserRefund);
        return realmRecord;
    }

    /**
     * predicateElementName becomes the name of a placeholder reason with an empty key and both
     * flags false.
     */
    public final ArrayAdapterRefundReasons.DataRefundReason buildAdapterData(String str){
        Intrinsics.checkNotNullParameter(str,"predicateElementName");
        Iterable allObjects = getAllObjects();
        // Keep only reasons with both a key and a name
        List arrayList = new ArrayList();
        for(Object obj : allObjects){
            RefundReason refundReason = (RefundReason) obj;
            CharSequence key = refundReason.getKey();
            Intrinsics.checkNotNullExpressionValue(key,"getKey(...)");
            // For example, a stored reason with key "a" and name "A" is kept, while one with key
            // "" and name "B" is dropped.
            if(key.length()>0){
                CharSequence name = refundReason.getName();
                Intrinsics.checkNotNullExpressionValue(name,"getName(...)");
                if(name.length()>0){
                    arrayList.add(obj);
                }
            }
        }
        Boolean notSet = Boolean.FALSE;
        List prependElement = ExtensionsKt.prependElement(arrayList,new RefundReason().withKey("").withName(str).withCommentRequired(notSet).withAdditionalMessage(null).withCanTryUserRefund(notSet));
        // Lists 3, 2, 4, 5 and 6 collect keys, names, commentRequired flags, messages and
        // canTryUserRefund flags, so the same index in each list describes one reason.
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        for(RefundReason refundReason2 : (List<RefundReason>) prependElement){
            arrayList3.add(refundReason2.getKey());
            arrayList2.add(refundReason2.getName());
            arrayList4.add(refundReason2.getCommentRequired());
            arrayList5.add(refundReason2.getAdditionalMessage());
            arrayList6.add(refundReason2.getCanTryUserRefund());
        }
        return new ArrayAdapterRefundReasons.DataRefundReason(arrayList3, arrayList2, arrayList4, arrayList5, arrayList6);
    }

    public final void insertRealmObject(RealmResults n){
        CustomRealmStorage.Listener.DefaultImpls.notifyChanged(this,n);
    }

    @Override
    protected String getRealmTag(){
        return "RefundReasonsStorage";
    }

    /**
     * Registers this instance as the base class's listener so the hooks above receive storage
     * events.
     */
    public RefundReasonsStorage(LifecycleHandler lifecycleHandler){
        super(lifecycleHandler);
        setListener(this);
    }
}
