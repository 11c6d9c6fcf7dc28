/*
 * Supplies a refund-presenter fetcher and the injected preference store to the inherited countries
 * and identity cards flow. setListener attaches the view, and the lifecycle callback detaches it
 * and destroys the fetcher.
 */
package ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons

import javax.inject.Inject
import ru.velbefen.buses.VelbefenApplication
import unnamed.LifecycleHandler
import unnamed.PreferenceStore

@Suppress("unused")
class CountriesIdentityCardsStoragesFetcher(lifecycleHandler : LifecycleHandler) : BaseCountriesIdentityCardsPresenter()
{
    @Inject
    lateinit var preferences : PreferenceStore


    /**
     * Created before the init block injects preferences, using attachedView as it is before
     * setListener runs.
     */
    private val storagesAdapter = CountriesRefundPresenter(this, attachedView)


    init
    {
        VelbefenApplication.appComponent.injectCountriesIdentityCardsStoragesFetcher(this)

        lifecycleHandler.addObserver { onStop() }
    }

    private fun onStop()
    {
        detachView()
        storagesAdapter.destroy()
    }

    override fun getFetcher() : CountriesRefundPresenter = storagesAdapter

    override fun getPreferenceStore() : PreferenceStore = preferences


    interface CountriesStoragesListener : BaseCountriesIdentityCardsPresenter.CountriesIdentityCardsView


    fun setListener(listener : CountriesStoragesListener) = apply {
        attachView(listener)
    }
}
