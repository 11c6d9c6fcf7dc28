/*
 * Serves refund reasons from the listener's local storage when an update date is recorded, the
 * inherited cache check passes and the storage holds items; otherwise it requests them from the
 * network. Loaded reasons arrive through showRefundReasons, which writes them into that storage. A
 * helper presenter is given this class as its RefundReasonsView. setListener must run before
 * loading, and the lifecycle callback detaches the view, drops the holder and releases both
 * helpers.
 */
package ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons

import java.util.Date
import javax.inject.Inject
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.realm.realmstorages.CustomRealmStorage
import ru.velbefen.buses.realm.realmstorages.RefundReasonsStorage
import ru.velbefen.buses.swagger.model.RefundReason
import unnamed.LifecycleHandler
import unnamed.PreferenceStore

@Suppress("unused")
class CountriesIdentityCardsRefundReasonsStoragesFetcher(lifecycleHandler : LifecycleHandler) :
        BaseCountriesIdentityCardsPresenter(),
        CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter.RefundReasonsView {


    @Inject
    lateinit var preferences: PreferenceStore

    interface StorageHolder {
        val storage: RefundReasonsStorage
    }


    private var listener: StorageHolder? = null

    /**
     * Both helpers are built in property initializers, which run before the init block. They
     * therefore capture attachedView before setListener attaches a view, and before preferences is
     * injected.
     */
    private val refundReasonsAdapter = CountriesRefundPresenter(this, attachedView)
    private val refundReasonsPresenter =
            CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter(this, attachedView)


    init {
        VelbefenApplication.appComponent.injectCountriesIdentityCardsRefundReasonsStoragesFetcher(this)

        lifecycleHandler.addObserver { onStop() }
    }

    private fun onStop() {
        detachView()
        listener = null
        refundReasonsPresenter.release()
        refundReasonsAdapter.destroy()
    }

    /**
     * False for a null holder or an empty storage; either case makes loadCachedOrRequest go to the
     * network.
     */
    private fun hasStorageItems(holder: StorageHolder?) = holder != null && holder.storage.getAllRealmObjects().isNotEmpty()

    fun saveAndReload() {
        preferenceStore.setRefundReasonsUpdatedDate()

        notifyDataReady()
    }

    override fun showError() = loadCachedOrRequest()

    fun loadCachedOrRequest() {
        if (lastUpdated == null || !hasCachedData(view) || !hasStorageItems(listener)) {
            requestFromNetwork()
        } else {
            notifyDataReady()
        }
    }

    override fun getFetcher(): CountriesRefundPresenter = refundReasonsAdapter

    override fun getLastUpdated(): Date? = preferenceStore.refundReasonsUpdatedDate

    override fun getPreferenceStore(): PreferenceStore = preferences

    override fun clearAndShow() {
        preferenceStore.setCountriesIdentityCardsUpdatedDate()

        refundReasonsPresenter.loadRefundReasons()
    }

    override fun showRefundReasons(refundReasonsList: List<RefundReason>, checkStorage: Boolean) {
        // If the storage already has items, only the update date is saved. Otherwise reasons with
        // an empty key or name are dropped, and saveAndReload runs only after the transaction
        // succeeds. With no listener nothing is written and saveAndReload is never reached.
        if (checkStorage && listener != null && listener!!.storage.getAllRealmObjects().isNotEmpty()) {
            saveAndReload()
        } else {
            listener?.storage?.addNewObjects(refundReasonsList.filter { it.key.isNotEmpty() && it.name.isNotEmpty() },
                    onSuccessTransaction = object : CustomRealmStorage.SuccessCallback() {
                        override fun onSuccess() {
                            saveAndReload()
                        }
                    })
        }
    }


    fun setListener(listener: StorageHolder) = apply {
        this.listener = listener
        // Throws ClassCastException unless the holder also implements CountriesIdentityCardsView.
        attachView(listener as BaseCountriesIdentityCardsPresenter.CountriesIdentityCardsView)
    }
}
