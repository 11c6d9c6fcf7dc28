/*
 * Gives read-only access to one Realm model class. It lazily opens the default Realm and builds a
 * single results query whose order comes from getSort() and whose sort field comes from
 * getDefaultKeyName(). A lifecycle observer closes both, and there are no writes or listener
 * hooks.
 */
package ru.velbefen.buses.realm.realmstorages

import io.realm.Realm
import io.realm.RealmResults
import io.realm.RealmObject
import io.realm.Sort
import kotlin.reflect.KClass
import unnamed.LifecycleHandler

abstract class CustomRealmStorageSingle constructor(lifecycleHandler: LifecycleHandler?) {
    private val realmTag = "REALM_TAG"
    /**
     * Sets the default sort field for getRealmResults.
     */
    open fun getDefaultKeyName(): String {
        return "key"
    }

    private val realmDefaultLazy: Lazy<Realm> = lazy { Realm.getDefaultInstance()}
    protected val realmDefault: Realm
        get() = realmDefaultLazy.value


    /**
     * Nothing in this class assigns it, so a different order requires overriding getSort.
     */
    private var sort: RealmResultsSort = RealmResultsSort.NONE

    /**
     * getSort is read only when the results are first built. Later changes do not reorder them.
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

    fun getRealm(): Realm {
        return realmDefault
    }


    /**
     * The isInitialized checks avoid opening anything just to close it. Errors are ignored.
     */
    protected open fun closeRealms() {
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
     * NONE falls to the else branch and returns the rows unsorted, in Realm's own order.
     */
    open fun getRealmResults(keyName: String = getDefaultKeyName()): RealmResults<*> {


        return when (getSort()) {
            RealmResultsSort.ASCENDING -> {
                realmDefault.where(getRealmModelClass().java)
                        .sort(keyName, Sort.ASCENDING)
                        .findAll()
            }
            RealmResultsSort.DESCENDING -> {
                realmDefault.where(getRealmModelClass().java)
                        .sort(keyName, Sort.DESCENDING)
                        .findAll()
            }
            else -> {
                realmDefault.where(getRealmModelClass().java)
                        .findAll()
            }
        }
    }

    enum class RealmResultsSort {
        NONE,
        ASCENDING,DESCENDING
    }

    open fun getSort(): RealmResultsSort {
        return sort
    }

}
