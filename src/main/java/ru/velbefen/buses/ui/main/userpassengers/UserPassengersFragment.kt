/*
 * Lists passengers held in a PassengersStorage and lets the user add, edit, remove, select and
 * sync them. Loading runs as a chain: onViewCreated builds the storages and starts the countries
 * fetcher, whose onDataReady or onOrdersLoaded asks the presenter for passengers;
 * onPassengersLoaded or onResponse then replaces the storage, and once that succeeds
 * resetRecyclerPassengers rebuilds the rows. The savingEnabled flag from the latest response
 * drives the add button, the sync menu item, the inset row and the empty text. Editing goes
 * through the host's PassengerListener, and the identity card list and server date survive
 * recreation in the Bundle.
 */
package ru.velbefen.buses.ui.main.userpassengers

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import okhttp3.Headers
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.extension.addIfNotNull
import ru.velbefen.buses.extension.addMenuItemIfAbsent
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.getDateInMillis
import ru.velbefen.buses.extension.removeMenuItem
import ru.velbefen.buses.extension.replaceAllItems
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.model.CountriesToIdentityCardsList
import ru.velbefen.buses.model.PassengerData
import ru.velbefen.buses.model.UserPassengersPassengerAdapterItem
import ru.velbefen.buses.model.UserPassengersPassengerAdapterItemType
import ru.velbefen.buses.realm.realmstorages.CountryStorage
import ru.velbefen.buses.realm.realmstorages.CustomRealmStorage
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage
import ru.velbefen.buses.realm.realmstorages.PassengersStorage
import ru.velbefen.buses.swagger.model.CountriesToIdentityCards
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.PassengerListResponse
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsStoragesFetcher
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragment
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragment.PassengerAddNewEditMode
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragment.PassengerAddNewEditParentType
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragmentOnClickImpl
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragmentOnClickListener
import unnamed.FragmentUserPassengersBinding
import unnamed.PassengerCallback
import unnamed.PassengerRealm
import unnamed.UserPassengersAdapter
import unnamed.ContextExtensionsKt

/**
 * Passes itself twice to UserPassengersPresenter and registers as listener with PassengersStorage
 * and the countries fetcher, so loading results, storage changes and row actions all come back
 * here as overrides of the implemented interfaces.
 */
class UserPassengersFragment :
    BaseFragment(R.layout.fragment_user_passengers),
    PassengerCallback,
    UserPassengersAdapter.PassengerActionListener,
    PassengersStorage.PassengersListener,
    CountriesIdentityCardsStoragesFetcher.CountriesStoragesListener {
    companion object {
        /**
         * Sets an empty arguments Bundle, so the restoreState(arguments) call in onCreate finds no
         * keys and leaves the fields at their defaults on a fresh instance.
         */
        fun newInstance(): UserPassengersFragment =
            UserPassengersFragment()
                .apply {
                    arguments = Bundle()
                }
    }

    /**
     * Callbacks the host must provide; onAttach casts the context to this type, so attaching to a
     * context that does not implement it throws ClassCastException.
     */
    interface PassengerListener {
        fun onPassengerListChanged()

        fun onListUpdated()

        /**
         * ownerId is the edited passenger's id in EDIT mode or a fresh storage id in ADD mode, as
         * chosen by openPassengerAddNewEdit.
         */
        fun openAddNewEdit(
            passengerAddNewEditFragmentOnClickListener: PassengerAddNewEditFragmentOnClickListener,
            mode: PassengerAddNewEditFragment.PassengerAddNewEditMode,
            type: PassengerAddNewEditFragment.PassengerAddNewEditParentType,
            ownerId: Long,
            countriesToIdentityCardsList: CountriesToIdentityCardsList,
            currentDateInMillis: Long?
        )
    }

    private val binding: FragmentUserPassengersBinding by viewBinding(
        FragmentUserPassengersBinding::bind,
        lifecycleHandler
    )
    /**
     * Filled by onPassengerSelected and onPassengerDeselected; resetRecyclerPassengers marks a row
     * selected when its passengerId as a Long is in this set. It lives in the fragment instance,
     * not in the saved Bundle.
     */
    private val selectedPassengerKeys = mutableSetOf<Long>()
    /**
     * Created with the fragment, so it exists before any view does, and it receives this fragment
     * as both of its callbacks.
     */
    private val presenter = UserPassengersPresenter(this, this, lifecycleHandler)

    private val identityCardsFetcher: CountriesIdentityCardsStoragesFetcher =
        CountriesIdentityCardsStoragesFetcher(lifecycleHandler)
            .setListener(this)

    /**
     * Storage change callback: stops the progress indicator, then rebuilds the rows from whatever
     * the storage now holds.
     */
    override fun onUpdated() {
        hideProgress()
        resetRecyclerPassengers()
    }

    private lateinit var validationManager: UserPassengersValidationManager
    private var passengerStorage: CountryStorage? = null
    private var countriesStorage: IdentityCardTypeStorage? = null
    private var passengerRealmStorage: PassengersStorage? = null
    /**
     * Copied from each passenger list response; it stays false until the first one arrives, so the
     * add button, sync item and inset row stay hidden until then.
     */
    private var savingEnabled: Boolean = false
    private lateinit var listener: PassengerListener
    /**
     * Set by onOrdersLoaded or restoreState; openPassengerAddNewEdit reads it, so opening the
     * editor before either has run throws UninitializedPropertyAccessException.
     */
    private lateinit var countriesToIdentityCardsList: CountriesToIdentityCardsList
    /**
     * Server date taken from the response headers; null when unknown and written to the Bundle as
     * -1.
     */
    private var currentDateInMillis: Long? = null
    private var initialized = false

    override val screenName: String
        get() = "UserPassengersFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as PassengerListener
    }

    override val fragmentTag: String
        get() = UserPassengersFragment::class.java.name

    /**
     * Both getters dereference storages that onViewCreated creates, so they must not be called
     * before the view exists.
     */
    override fun getCountryStorage(): CountryStorage = passengerStorage!!

    override fun getDocumentStorage(): IdentityCardTypeStorage = countriesStorage!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are restored before injection; on an instance from newInstance the Bundle is
        // empty and nothing changes.
        super<BaseFragment>.onCreate(savedInstanceState)
        restoreState(arguments)
        VelbefenApplication.appComponent.injectUserPassengersFragment(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super<BaseFragment>.onViewCreated(view, savedInstanceState)
        listener.onPassengerListChanged()
        // Saved state is read after the arguments from onCreate, so its values win when both hold
        // the same key.
        restoreState(savedInstanceState)
        // Storages are created per view, so each recreated view gets new instances bound to
        // lifecycleHandler.
        passengerRealmStorage =
            PassengersStorage(lifecycleHandler)
                .setListener3(this)
        passengerStorage = CountryStorage(lifecycleHandler)
        countriesStorage = IdentityCardTypeStorage(lifecycleHandler)
        binding.statusText.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        setupToolbarTitle(
            binding.includedLayout.toolbar,
            binding.includedLayout.toolbarTitle,
            stringUtils.getStringResource(R.string.title_passengers)
        )
        setupToolbarNavigation(binding.includedLayout.toolbar)
        // The menu provider follows the view lifecycle and is only active while it is RESUMED, so
        // the toolbar items go away with the view.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        validationManager = UserPassengersValidationManager(lifecycleHandler)
        binding.swipeRefresh.setOnRefreshListener { onSwipeListSaleSubscriptionsRefresh() }

        with(binding.recyclerPassengers) {
            layoutManager =
                LinearLayoutManagerWrapperIPIC4(requireActivity())
            enableNestedFlingDispatch()
        }

        with(binding.floatingButton) {
            // The add button stays hidden until a response sets savingEnabled and
            // showHideButtonAddNewPassenger shows it.
            hide()
            setOnClickListener { view -> onAddButtonClicked(view) }
        }

        // Starts the loading chain: the fetcher answers with onDataReady or onOrdersLoaded, and
        // each of those asks the presenter for passengers.
        identityCardsFetcher.loadData(initialized)
    }

    private fun onAddButtonClicked(view: View) {
        // Only acts while isRefreshable holds; setRefreshing(false) is called before the editor
        // opens, and refreshAfterSave calls setRefreshing(true) when the editor closes.
        if (isRefreshable) {
            setRefreshing(false)
            openPassengerAddNewEdit(PassengerAddNewEditMode.ADD)
        }
    }

    private fun showHideButtonAddNewPassenger() {
        runIfViewAttached {
            if (savingEnabled) {
                binding.floatingButton.show()
            } else {
                binding.floatingButton.hide()
            }
        }
    }

    private fun resetRecyclerPassengers() {
        runIfViewAttached {
            // Reads the storage rather than the last response, so local deletes and edits show as
            // well. Example: three stored passengers with savingEnabled true give four items,
            // three rows plus one BOTTOM_INSET; with savingEnabled false they give three.
            val passengers = passengerRealmStorage!!.getAllRealmObjects()
            val newList =
                passengers.mapTo(ArrayList()) {
                    val itemId = (it as PassengerRealm).passengerId?.toLong()
                    UserPassengersPassengerAdapterItem(
                        it,
                        itemId != null && selectedPassengerKeys.contains(itemId)
                    )
                }
            // The bottom inset is only added while saving passengers is enabled and there are
            // passengers to show
            val items =
                newList.addIfNotNull(
                    if (savingEnabled && newList.isNotEmpty()) UserPassengersPassengerAdapterItem(UserPassengersPassengerAdapterItemType.BOTTOM_INSET) else null
                )
            // The adapter is built once per view with a copy of the items and the two storages it
            // reads; later calls only hand it the new list through setItems.
            if (binding.recyclerPassengers.adapter == null) {
                binding.recyclerPassengers.adapter = UserPassengersAdapter(
                    ArrayList(items),
                    passengerStorage!!,
                    countriesStorage!!,
                    this,
                    this
                )
            } else {
                (binding.recyclerPassengers.adapter as UserPassengersAdapter).setItems(items)
            }
            // The inset row is left out when there are no stored passengers, so an empty list
            // has a count of 0 and showEmpty runs. This must run after the adapter is set,
            // because it dereferences the adapter.
            showViewEmptyOrTableView()
            showHideButtonAddNewPassenger()
            // Puts the sync item back or removes it again; the request methods take it off the
            // menu before calling the presenter.
            addRemoveMenuItemSynchronize()
            hideProgress()
        }
    }

    /**
     * Swipe-to-refresh path: hides the sync item, shows progress and asks the presenter to load
     * passengers; the answer comes back through the presenter callbacks below.
     */
    private fun refreshPassengers() {
        runIfViewAttached {
            updateMenu(binding.includedLayout.toolbar.menu)
        }
        showProgress()
        presenter.loadPassengers()
    }

    /**
     * Fetcher callback for when its data is ready; continues with presenter.loadCountryIds through
     * loadPassengers.
     */
    override fun onDataReady() {
        loadPassengers()
    }

    override fun onOrdersLoaded(
        countriesToIdentityCards: List<CountriesToIdentityCards>,
        headers: Headers
    ) {
        showProgress()
        // Kept for the editor and saved in onSaveInstanceState; the date header gives
        // currentDateInMillis, which the editor also receives.
        countriesToIdentityCardsList = CountriesToIdentityCardsList()
            .setCountriesToIdentityCards(
                ArrayList<CountriesToIdentityCards>().replaceAllItems(countriesToIdentityCards)
            )
        currentDateInMillis = headers.getDateInMillis()
        getPassengers()
    }

    private fun onPassengerRemoveConfirmed(
        passengerKey: Long,
        passengerId: Int?
    ) {
        // Only a non-null server id goes on to the presenter; a null one is logged to Crashlytics
        // as a non-fatal error, and an error dialog is shown instead.
        when {
            passengerId != null -> {
                requestPassengerDeletion(passengerKey, passengerId)
            }
            else -> {
                FirebaseCrashlytics.getInstance()
                    .recordException(
                        Exception(
                            "Non fatal error. ${screenName} onPassengerRemoveConfirmed passengerId is null"
                        )
                    )
                showMessageWithListener(
                    stringUtils.getStringResource(R.string.error_text),
                    stringUtils.getStringResource(R.string.common_error),
                    "",
                    "",
                    object : MessageDialogFragmentOnClickImpl() {
                        override fun onPositiveClick() {
                        }

                        override fun onNegativeClick() {
                            // navigationPending lets only the first negative click call
                            // onListUpdated, even if several error dialogs have been shown.
                            if (!navigationPending) {
                                navigationPending = true
                                listener.onListUpdated()
                            }
                        }
                    }
                )
            }
        }
    }

    override fun onPassengersLoaded(passengerListResponse: PassengerListResponse) {
        // savingEnabled is updated before the rows are rebuilt, so the inset row, add button and
        // sync item follow this response. Each passenger is converted with the storage's
        // toPassengerData and the storage is replaced; the rows are only rebuilt in onSuccess,
        // once the transaction has finished.
        savingEnabled = passengerListResponse.getIsSavingEnabled()
        showProgress()
        val passengersData =
            passengerListResponse
                .passengers
                .map { passengerRealmStorage!!.toPassengerData(it!!) }
        passengerRealmStorage!!.resetStorage(
            passengersData,
            onSuccessTransaction =
                object : CustomRealmStorage.SuccessCallback() {
                    override fun onSuccess() {
                        resetRecyclerPassengers()
                        setRefreshing(true)
                    }
                }
        )
    }

    override fun onBadRequestError(
        url: String,
        errorResponse: ErrorResponse?
    ) {
        // Turns the URL and error body into a message through the validation manager and shows it
        // with a single OK label; the list itself is left as it was.
        val errorMessage = validationManager.getResponseErrors(stringUtils, url, errorResponse)
        hideProgress()
        showMessage(
            "",
            errorMessage.message,
            stringUtils.getStringResource(R.string.action_ok),
            ""
        )
        setRefreshing(true)
    }

    /**
     * Unlike onBadRequestError, replaces the list area with the general error text.
     */
    override fun onError() {
        hideProgress()
        showEmptyOnError()
        setRefreshing(true)
    }

    /**
     * Deletes only the local stored object; progress stays visible until hideProgress runs, for
     * instance from onUpdated.
     */
    private fun deletePassenger(passengerId: Long) {
        showProgress()
        passengerRealmStorage!!.deleteObject(passengerId)
    }

    /**
     * Shows the common error dialog with empty button labels; its negative click leads back
     * through listener.onListUpdated at most once.
     */
    override fun showLoading() {
        showMessageWithListener(
            stringUtils.getStringResource(R.string.error_text),
            stringUtils.getStringResource(R.string.common_error),
            "",
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {
                }

                override fun onNegativeClick() {
                    if (!navigationPending) {
                        navigationPending = true
                        listener.onListUpdated()
                    }
                }
            }
        )
    }

    /**
     * Hides both the status text and the bottom layout, then shows progress, leaving the list area
     * blank until the next rebuild.
     */
    override fun hideLoading() {
        binding.statusText.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        showProgress()
    }

    private fun openPassengerAddNewEdit(
        mode: PassengerAddNewEditMode,
        passengerId: Long? = null
    ) {
        // Cancel and save both end in refreshAfterSave, so the list is rebuilt from storage either
        // way; the passenger data handed to onPassengerUpdated is not used here.
        val callback =
            object : PassengerAddNewEditFragmentOnClickImpl() {
                override fun onCancel() {
                    refreshAfterSave()
                }

                override fun onPassengerUpdated(
                    passengerId: Long?,
                    passengerData: PassengerData
                ) {
                    refreshAfterSave()
                }
            }
        // In ADD mode passengerId is null and getUniqueId supplies a new owner id; in EDIT mode
        // the row's id is passed through.
        listener.openAddNewEdit(
            passengerAddNewEditFragmentOnClickListener = callback,
            mode = mode,
            type = PassengerAddNewEditParentType.USER_PASSENGERS,
            ownerId = passengerId ?: passengerRealmStorage!!.getUniqueId(),
            countriesToIdentityCardsList = countriesToIdentityCardsList,
            currentDateInMillis = currentDateInMillis
        )
    }

    /**
     * Pops the back stack down to this fragment's tag, rebuilds the rows from storage without a
     * network call, and calls setRefreshing(true) to match the setRefreshing(false) made before
     * the editor opened.
     */
    private fun refreshAfterSave() {
        showProgress()
        popBackStackToTag(fragmentTag, false)
        resetRecyclerPassengers()
        setRefreshing(true)
    }

    override fun onResponse(
        passengerListResponse: PassengerListResponse,
        responseType: Executor.ResponseType
    ) {
        savingEnabled = passengerListResponse.getIsSavingEnabled()
        // A cached answer with the same count keeps the stored passengers
        if (responseType == Executor.ResponseType.FROM_CACHE_304 &&
            passengerListResponse.passengers.size ==
            passengerRealmStorage!!.getAllRealmObjects().size
        ) {
            resetRecyclerPassengers()
            setRefreshing(true)
        } else {
            // Otherwise the passengers are wrapped with the PassengerData constructor and replace
            // the storage. Example: a 304 with five passengers while five are stored only redraws;
            // five against four stored rewrites the storage.
            showProgress()
            val list2 =
                passengerListResponse.passengers.map {
                    PassengerData(
                        it!!
                    )
                }
            passengerRealmStorage!!.resetStorage(
                list2,
                onSuccessTransaction = object : CustomRealmStorage.SuccessCallback() {
                    override fun onSuccess() {
                        resetRecyclerPassengers()
                        setRefreshing(true)
                    }
                }
            )
        }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // Only the sync item is handled; other ids return false, so the host can handle them.
        return when (item.itemId) {
            R.id.action_sync -> {
                syncPassengers()
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onCreateMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // Clearing first keeps repeated menu creation from stacking items; the sync item is then
        // added or removed to match savingEnabled.
        menu.clear()
        inflater.inflate(R.menu.menu_passengers, menu)
        addRemoveMenuItemSynchronize()
        super<BaseFragment>.onCreateMenu(menu, inflater)
    }

    private fun addRemoveMenuItemSynchronize() {
        runIfViewAttached {
            when {
                savingEnabled -> {
                    addSyncMenuItem()
                }
                else -> {
                    updateMenu(binding.includedLayout.toolbar.menu)
                }
            }
        }
    }

    override fun hideProgress() {
        runIfViewAttached {
            binding.emptyLayout.visibility = View.INVISIBLE
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * The empty layout doubles as the progress overlay; it is not shown while the swipe indicator
     * is already spinning, so a pull-to-refresh shows only one indicator. hideProgress hides both.
     */
    override fun showProgress() {
        runIfViewAttached {
            if (!binding.swipeRefresh.isRefreshing) {
                binding.emptyLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * addMenuItemIfAbsent keeps a single sync item however often this runs, and the icon is tinted
     * with the theme's colorOnPrimary; a null toolbar menu leaves nothing to do.
     */
    private fun addSyncMenuItem() {
        binding.includedLayout.toolbar.menu?.run {
            addMenuItemIfAbsent(
                R.id.action_sync,
                10,
                R.string.menu_item_sync,
                drawableUtils
                    .getTintedDrawable(
                        R.drawable.ic_sync_24dp,
                        ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.colorOnPrimary)
                    )
            )
        }
    }

    private fun updateMenu(menu: Menu?) {
        menu?.run {
            removeMenuItem(R.id.action_sync)
        }
    }

    /**
     * Same steps as refreshPassengers, but calls presenter.refreshPassengers; runs once the
     * identity card data has arrived in onOrdersLoaded.
     */
    private fun getPassengers() {
        runIfViewAttached {
            updateMenu(binding.includedLayout.toolbar.menu)
        }
        showProgress()
        presenter.refreshPassengers()
    }

    private fun loadPassengers() {
        showProgress()
        presenter.loadCountryIds()
    }

    /**
     * The set ignores duplicates anyway; rows are not rebuilt here, so the selection only shows on
     * the next resetRecyclerPassengers.
     */
    private fun selectPassenger(passengerKey: Long) {
        if (!selectedPassengerKeys.contains(passengerKey)) {
            selectedPassengerKeys.add(passengerKey)
        }
        setRefreshing(true)
    }

    private fun deselectPassenger(passengerKey: Long) {
        if (selectedPassengerKeys.contains(passengerKey)) {
            selectedPassengerKeys.remove(passengerKey)
        }
        setRefreshing(true)
    }

    override fun onPassengerSelected(passengerKey: Long) {
        selectPassenger(passengerKey)
    }

    override fun onPassengerDeselected(passengerKey: Long) {
        deselectPassenger(passengerKey)
    }

    /**
     * Sends every stored passenger, each converted to a request, so local changes since the last
     * load reach the presenter together.
     */
    private fun syncPassengers() {
        runIfViewAttached {
            updateMenu(binding.includedLayout.toolbar.menu)
        }
        showProgress()
        presenter.syncPassengers(
            passengerRealmStorage!!
                .getAllObjects()
                .map { (it as PassengerData).toPassengerRequest() }
        )
    }

    private fun requestPassengerDeletion(
        passengerKey: Long,
        passengerId: Int
    ) {
        showProgress()
        presenter.removePassenger(passengerKey, passengerId)
    }

    /**
     * The removal runs from the dialog's negative-click callback and only while isRefreshable
     * holds; refreshing is set false around onPassengerRemoveConfirmed and back to true, and the
     * trailing call after showing the dialog sets it true as well.
     */
    override fun onPassengerRemoveRequested(
        passengerKey: Long,
        passengerId: Int?
    ) {
        showMessageWithListener(
            stringUtils.getStringResource(R.string.confirmation_remove_passenger_title),
            stringUtils.getStringResource(R.string.confirmation_remove_passenger_text),
            stringUtils.getStringResource(R.string.action_ok),
            stringUtils.getStringResource(R.string.action_cancel),
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    if (isRefreshable) {
                        setRefreshing(false)
                        onPassengerRemoveConfirmed(passengerKey, passengerId)
                        setRefreshing(true)
                    }
                }
            }
        )
        setRefreshing(true)
    }

    /**
     * Each key is read only when present, so a missing key leaves the field as it was; the list is
     * rebuilt from the Gson JSON that onSaveInstanceState writes.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("EXTRA_COUNTRIES_TO_IDENTITY_CARDS_LIST")) {
                countriesToIdentityCardsList =
                    GsonBuilder().create().fromJson(
                        savedInstanceState.getString("EXTRA_COUNTRIES_TO_IDENTITY_CARDS_LIST"),
                        CountriesToIdentityCardsList::class.java
                    )
            }
            if (savedInstanceState.containsKey("EXTRA_CURRENT_DATE_IN_MILLIS")) {
                currentDateInMillis = savedInstanceState.getLong(
                    "EXTRA_CURRENT_DATE_IN_MILLIS"
                )
            }
            // -1 is saved when there is no date
            if (currentDateInMillis == -1L) {
                currentDateInMillis = null
            }
        }
    }

    private fun showPassengers() {
        runIfViewAttached {
            binding.statusText.visibility = View.GONE
            binding.bottomLayout.visibility =
                View.VISIBLE
        }
    }

    /**
     * The text depends on savingEnabled: a no-saved-passengers message when saving is on, a
     * no-passengers message otherwise.
     */
    private fun showEmpty() {
        runIfViewAttached {
            when {
                savingEnabled -> {
                    binding.statusText.text =
                        stringUtils.getStringResource(R.string.no_saved_passengers_message)
                }
                else -> {
                    binding.statusText.text =
                        stringUtils.getStringResource(R.string.no_passengers_message)
                }
            }
            binding.bottomLayout.visibility = View.GONE
            binding.statusText.visibility = View.VISIBLE
        }
    }

    /**
     * Counts adapter items, inset row included; any count above zero shows the bottom layout and
     * hides the status text.
     */
    private fun showViewEmptyOrTableView() {
        runIfViewAttached {
            when {
                binding.recyclerPassengers.adapter!!.itemCount > 0 -> {
                    showPassengers()
                }
                else -> {
                    showEmpty()
                }
            }
        }
    }

    private fun showEmptyOnError() {
        runIfViewAttached {
            binding.statusText.text = stringUtils.getStringResource(R.string.general_error_message)
            binding.bottomLayout.visibility = View.GONE
            binding.statusText.visibility = View.VISIBLE
        }
    }

    /**
     * The list is only written once it has been set; the date is always written, with -1 for null,
     * which restoreState turns back into null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (::countriesToIdentityCardsList.isInitialized) {
            outState.putString(
                "EXTRA_COUNTRIES_TO_IDENTITY_CARDS_LIST",
                GsonBuilder().create().toJson(countriesToIdentityCardsList)
            )
        }
        outState.putLong(
            "EXTRA_CURRENT_DATE_IN_MILLIS",
            currentDateInMillis ?: -1L
        )
        super<BaseFragment>.onSaveInstanceState(outState)
    }

    /**
     * Handled like onError: error text in place of the list, and refreshing allowed again.
     */
    override fun onLoading() {
        hideProgress()
        showEmptyOnError()
        setRefreshing(true)
    }

    /**
     * Shows the same error dialog as showLoading, then calls setRefreshing(true).
     */
    override fun onFinished() {
        showMessageWithListener(
            stringUtils.getStringResource(R.string.error_text),
            stringUtils.getStringResource(R.string.common_error),
            "",
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {
                }

                override fun onNegativeClick() {
                    if (!navigationPending) {
                        navigationPending = true
                        listener.onListUpdated()
                    }
                }
            }
        )
        setRefreshing(true)
    }

    private fun onSwipeListSaleSubscriptionsRefresh() {
        runIfViewAttached {
            refreshPassengers()
        }
    }

    /**
     * Opens the editor in EDIT mode with the row's id as ownerId.
     */
    override fun onPassengerEdit(passengerId: Long) {
        openPassengerAddNewEdit(PassengerAddNewEditMode.EDIT, passengerId)
    }

    /**
     * Removes the passenger with this id from local storage only, with no presenter call.
     */
    override fun onRetryScheduled(passengerId: Long) {
        deletePassenger(passengerId)
    }
}
