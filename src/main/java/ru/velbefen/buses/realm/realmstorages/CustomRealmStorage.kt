/*
 * Provides a base for Realm-backed storage of one model class. Subclasses supply the class, a tag,
 * and conversions between app objects and RealmObjects. Reads run on a lazily opened default
 * Realm. Writes run in executeTransactionAsync, and only when the transaction succeeds do they
 * notify the optional Listener and then the SuccessCallback. A lifecycle observer calls
 * closeRealms, which releases the listener, the key-sorted results and the Realm.
 */
package ru.velbefen.buses.realm.realmstorages

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import kotlin.reflect.KClass
import android.util.Log
import unnamed.LifecycleHandler

/**
 * If lifecycleHandler is null, no observer is registered, so the Realm stays open until a subclass
 * calls closeRealms.
 */
abstract class CustomRealmStorage constructor(lifecycleHandler: LifecycleHandler?) {
    /**
     * Only one listener is held at a time: setListener replaces it and closeRealms sets it to
     * null.
     */
    private var listener: Listener? = null
    /**
     * Used only as the log tag. It is separate from getRealmTag(), which is what the listener
     * receives.
     */
    private val realmTag = "REALM_TAG"


    /**
     * Lazy, so the Realm is opened on the thread that first touches it. Realm instances are
     * confined to that thread.
     */
    private val realmDefaultLazy: Lazy<Realm> = lazy { Realm.getDefaultInstance()}
    protected val realmDefault: Realm
        get() = realmDefaultLazy.value

    /**
     * Built once on first access from the possibly overridden getRealmResults. It is a live
     * RealmResults, so later reads see committed changes without a new query.
     */
    private val resultsLazy: Lazy<RealmResults<*>> = lazy { getRealmResults() }
    private val results: RealmResults<*>
        get() = resultsLazy.value

    abstract fun getRealmModelClass(): KClass<out RealmObject>


    init {
        lifecycleHandler?.addObserver {
            closeRealms()
        }
    }



    protected abstract fun getRealmTag(): String

    /**
     * Called inside async transactions with the transaction's realm, so it runs off the calling
     * thread and must build the object for that realm.
     */
    abstract fun getRealmObject(o: Any?, key: Long, realm: Realm, keyName: String = "key"): RealmObject

    abstract fun toObject(realmObject: RealmObject): Any?

    fun getRealm(): Realm {
        return realmDefault
    }

    /**
     * Walks from the last index to the first and inserts each at index 0, which keeps the results
     * order. For example, [k1,k2,k3] becomes [k3], then [k2,k3], then [k1,k2,k3]. Null entries are
     * skipped. The items are managed objects tied to realmDefault.
     */
    open fun getAllRealmObjects(): ArrayList<RealmObject?> {

        val list = ArrayList<RealmObject?>()
        if (results.size > 0) {
            for (i in (results.size - 1) downTo 0) {
                (results[i] as RealmObject?)?.let { realmObject ->
                    list.add(0, realmObject)
                }
            }
        }
        return list
    }

    /**
     * Uses the same reverse walk as getAllRealmObjects, but a null returned by toObject is still
     * added to the list.
     */
    open fun getAllObjects(): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        if (results.size > 0) {
            for (i in (results.size - 1) downTo 0) {
                (results[i] as RealmObject?)?.let { realmObject ->
                    list.add(0, toObject(realmObject))
                }
            }
        }
        return list
    }

    /**
     * Returns the first row whose keyName field equals key, or null if there is none.
     */
    open fun getRealmObject(key: Long, keyName: String = "key"): RealmObject? {
        return realmDefault.where(getRealmModelClass().java)
                .equalTo(keyName, key)
                .findFirst() as RealmObject?
    }

    open fun getObject(key: Long, keyName: String = "key"): Any? {
        val realmObject = realmDefault.where(getRealmModelClass().java)
                .equalTo(keyName, key)
                .findFirst() as RealmObject?
        if(realmObject!=null) {
            return toObject(realmObject)
        }
        return null
    }

    /**
     * Returns max(keyName) + 1, or 1 when the table is empty. For example, keys 3 and 7 give 8.
     * The cast requires the max to come back as a Long. Pass the transaction's realm to see rows
     * written earlier in the same transaction.
     */
    open fun getUniqueId(realm: Realm = realmDefault, keyName: String = "key"): Long {
        return realm.where(getRealmModelClass().java)
                .max(keyName)
                ?.let {
                    (it as Long) + 1
                }?: 1
    }

    /**
     * The listener and callback run only on success, because no error callback is given. A failed
     * delete reports nothing.
     */
    open fun clearAll(onSuccessTransaction: SuccessCallback) {
        realmDefault.executeTransactionAsync({ realm ->
            realm.delete(getRealmModelClass().java)
        }, {
            // Exceptions from the listener or the callback are logged. A throwing listener does
            // not stop onSuccess from running.
            try {
                listener?.let {
                    it.beforeClear(getRealmTag())
                    it.afterChange(getRealmTag())
                }
            }  catch (ex: Exception) {
                Log.e(realmTag, "Listener failed after clear", ex)
            }
            try {
                onSuccessTransaction.onSuccess()
            }  catch (ex: Exception) {
                Log.e(realmTag, "Success callback failed after clear", ex)
            }
        })
    }

    /**
     * If no row matches, nothing is deleted, yet the listener hooks and onSuccess still run.
     */
    open fun deleteObject(key: Long, keyName: String = "key", onSuccessTransaction: SuccessCallback = SuccessCallback()) {

        realmDefault.executeTransactionAsync({ realm ->
            val object1 = realm.where(getRealmModelClass().java)
                    .equalTo(keyName, key)
                    .findFirst() as RealmObject?
            object1?.deleteFromRealm()
        }, {
            try {
                listener?.let {
                    it.beforeDelete(getRealmTag())
                    it.afterChange(getRealmTag())
                }
            }  catch (ex: Exception) {
                Log.e(realmTag, "Listener failed after delete", ex)
            }
            try {
                onSuccessTransaction.onSuccess()
            }  catch (ex: Exception) {
                Log.e(realmTag, "Success callback failed after delete", ex)
            }

        })
    }

    open fun updateObject(o: Any?, key: Long, onSuccessTransaction: SuccessCallback = SuccessCallback()) {
        addOrEditObject(o, key, AddEdit.EDIT, onSuccessTransaction)
    }

    /**
     * Without a key, the key is computed inside the transaction, so adds queued one after another
     * get different keys.
     */
    open fun addObject(o: Any?, key: Long? = null, onSuccessTransaction: SuccessCallback = SuccessCallback()) {
        addOrEditObject(o, key, AddEdit.ADD, onSuccessTransaction)
    }

    /**
     * key (for a null key, the one getUniqueId gives inside the transaction) is passed to
     * getRealmObject and reported to the listener. It is not checked against existing rows.
     */
    open fun addOrEditObject(o: Any?, key: Long?, addEdit: AddEdit, onSuccessTransaction: SuccessCallback) {
        // Written on the transaction thread and read in the success callback, so the listener gets
        // the generated key. When a key is given, the 0L is never used.
        var rowKey = key ?: 0L
        realmDefault.executeTransactionAsync({ realm ->
            if (key == null) rowKey = getUniqueId(realm)
            realm.insertOrUpdate(getRealmObject(o, rowKey, realm))
        }, {
            try {
                // ADD and EDIT write the same way and differ only in which listener hooks fire.
                when (addEdit) {
                    AddEdit.EDIT -> {
                        listener?.beforeEdit(getRealmTag())
                        listener?.afterEdit(getRealmTag(), rowKey)
                    }
                    AddEdit.ADD -> {
                        listener?.beforeAdd(getRealmTag())
                        listener?.afterAdd(getRealmTag(), rowKey)
                    }
                }
                listener?.afterChange(getRealmTag())
            }  catch (ex: Exception) {
                Log.e(realmTag, "Listener failed after add or edit", ex)
            }
            try {
                onSuccessTransaction.onSuccess()
            }  catch (ex: Exception) {
                Log.e(realmTag, "Success callback failed after add or edit", ex)
            }
        })
    }

    open fun updateRealmObject(realmObject: RealmObject, key:Long, onSuccessTransaction: SuccessCallback = SuccessCallback()) {
        addOrEditRealmObject(realmObject, key, AddEdit.EDIT, onSuccessTransaction)
    }

    /**
     * The default key is computed when the call is made, on the calling thread and outside the
     * transaction. It is not written into realmObject.
     */
    open fun addRealmObject(realmObject: RealmObject, key:Long = getUniqueId(), onSuccessTransaction: SuccessCallback = SuccessCallback()) {
        addOrEditRealmObject(realmObject, key, AddEdit.ADD, onSuccessTransaction)
    }

    /**
     * realmObject is stored exactly as given. key is only passed to the listener.
     */
    open fun addOrEditRealmObject(realmObject: RealmObject, key:Long, addEdit: AddEdit, onSuccessTransaction: SuccessCallback) {
        realmDefault.executeTransactionAsync({ realm ->
            realm.insertOrUpdate(realmObject)
        }, {
            try {
                when (addEdit) {
                    AddEdit.EDIT -> {
                        listener?.beforeEdit(getRealmTag())
                        listener?.afterEdit(getRealmTag(), key)
                    }
                    AddEdit.ADD -> {
                        listener?.beforeAdd(getRealmTag())
                        listener?.afterAdd(getRealmTag(), key)
                    }
                }
                listener?.afterChange(getRealmTag())
            }  catch (ex: Exception) {
                Log.e(realmTag, "Listener failed after add or edit", ex)
            }
            try {
                onSuccessTransaction.onSuccess()
            }  catch (ex: Exception) {
                Log.e(realmTag, "Success callback failed after add or edit", ex)
            }
        })
    }

    /**
     * All rows are written in one transaction, so they commit together or not at all. The listener
     * gets beforeAddAll and afterChange only, with no per-key afterAdd.
     */
    open fun addNewObjects(modelObjects: List<Any?>,keys:List<Long>? = null, onSuccessTransaction: SuccessCallback = SuccessCallback()) {
        realmDefault.executeTransactionAsync({ realm ->


            var realmObjects = ArrayList<RealmObject>()

            var myKeys :ArrayList<Long>

            // Keys are used only when their count matches the objects. Otherwise they are ignored,
            // and consecutive keys start at getUniqueId. For example, with max key 4 and three
            // objects, the keys are 5, 6 and 7.
            if(keys!=null && keys.size==modelObjects.size) {
                myKeys = ArrayList()
                myKeys.addAll(keys)

            } else {
                var lastKey = getUniqueId(realm)
                myKeys = ArrayList()
                for(i in 0 until modelObjects.size) {
                    myKeys.add(i+lastKey)
                }
            }

            for (i in 0 until modelObjects.size) {
                realmObjects.add(getRealmObject(modelObjects[i], myKeys[i], realm))
            }
            realm.insertOrUpdate(realmObjects)


        }, {
            try {
                listener?.beforeAddAll(getRealmTag())
                listener?.afterChange(getRealmTag())
            }  catch (ex: Exception) {
                Log.e(realmTag, "Listener failed after add all", ex)
            }
            try {
                onSuccessTransaction.onSuccess()
            }  catch (ex: Exception) {
                Log.e(realmTag, "Success callback failed after add all", ex)
            }

        })
    }

    /**
     * The add starts only from clear's success callback, so the delete cannot remove the new rows.
     * If the clear fails, nothing is added and onSuccessTransaction is never called.
     */
    open fun resetStorage(modelObjects: List<Any?>,keys:List<Long>? = null, onSuccessTransaction: SuccessCallback = SuccessCallback()) {
        clearAll(object : SuccessCallback() {
            override fun onSuccess() {
                addNewObjects(modelObjects,keys,onSuccessTransaction)
            }
        })
    }


    /**
     * This forces the results query, then registers the listener as a Realm change listener. Its
     * notifyChanged then fires on every change to the results, in addition to the explicit hooks.
     * Realm requires a Looper thread for this.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
        val results = results
        results.addChangeListener(listener)
    }

    /**
     * Subclasses can override this to change the query. Here it is sorted ascending by keyName.
     */
    protected open fun getRealmResults(keyName: String = "key"): RealmResults<*> {
                return realmDefault.where(getRealmModelClass().java)
                        .sort(keyName, Sort.ASCENDING)
                        .findAll()
    }

    /**
     * The listener is cleared first, so async success callbacks that arrive later skip it. The
     * isInitialized checks avoid opening a Realm or running a query just to close it. Errors are
     * swallowed.
     */
    protected open fun closeRealms() {
        listener = null
        try {
            if (resultsLazy.isInitialized()) {
                results.removeAllChangeListeners()
            }
        } catch (ex: Exception) {
        }

        try {
            if (realmDefaultLazy.isInitialized()) {
                realmDefault.close()
            }
        } catch (ex: Exception) {
        }




    }




    /**
     * The no-op default lets callers omit a callback.
     */
    open class SuccessCallback {
        open fun onSuccess(){

        }


    }

    /**
     * Selects which listener hooks addOrEdit methods call.
     */
    enum class AddEdit {
        ADD,
        EDIT
    }

    // Every callback has an empty default body, so implementers override only what they need.
    interface Listener : RealmChangeListener<RealmResults<*>> {

        /**
         * Realm's live-result notifications arrive through notifyChanged.
         */
        override fun onChange(t: RealmResults<*>) = notifyChanged(t)

        fun notifyChanged(t: Any) {}

        /**
         * Despite their names, the before hooks run after the commit, right before the matching
         * after hook. beforeClear and beforeDelete are followed only by afterChange.
         */
        fun beforeClear(realmTag: String) {}
        fun beforeDelete(realmTag: String) {}
        fun beforeAdd(realmTag: String) {}
        fun beforeAddAll(realmTag: String) {}

        fun beforeEdit(realmTag: String) {}
        fun afterAdd(realmTag: String, key: Long) {}
        fun afterEdit(realmTag: String, key: Long) {}

        fun afterChange(realmTag: String) {}
    }




}
