/*
 * Shows the user's stored passengers so they can pick some for a ticket booking, then hands the
 * chosen PassengerData to a parcelable click listener and pops back to TicketBookFragment.
 * onViewCreated restores state, creates the local storages and starts storagesFetcher. Its
 * onDataReady callback either asks the presenter for the server list, when the user is authorized,
 * or shows what is already stored. Loaded passengers replace the storage contents, and
 * resetRecyclerPassengers rebuilds the adapter items from storage, flagging each from selectedIds
 * and pendingIds. Adapter callbacks change those two sets, and setup values travel through
 * arguments and saved state, both read by restoreState.
 */
package ru.velbefen.buses.ui.main.ticketbookpassengerchoose

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.google.gson.GsonBuilder
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.model.CountriesToIdentityCardsList
import ru.velbefen.buses.model.PassengerData
import ru.velbefen.buses.model.TicketBookPassengerChooseAdapterItem
import ru.velbefen.buses.realm.realmstorages.CountryStorage
import ru.velbefen.buses.realm.realmstorages.CustomRealmStorage
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage
import ru.velbefen.buses.realm.realmstorages.PassengersStorage
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.PassengerListResponse
import ru.velbefen.buses.swagger.model.PassengerWithId
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsStoragesFetcher
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragment.PassengerAddNewEditMode
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragment.PassengerAddNewEditParentType
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragmentOnClickImpl
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragmentOnClickListener
import ru.velbefen.buses.ui.main.ticketbook.TicketBookFragment

import unnamed.FragmentTicketBookPassengerChooseBinding
import unnamed.PassengerRealm
import unnamed.PassengerAdapter
import unnamed.TicketBookPassengerChooseView
import unnamed.ActivityIntents

/**
 * The adapter reports item actions through the onXxxPassenger overrides and canSelectItem. The
 * storage and fetcher listener interfaces feed data back into the same instance.
 */
class TicketBookPassengerChooseFragment :
    BaseFragment(R.layout.fragment_ticket_book_passenger_choose), TicketBookPassengerChooseView,
    PassengerAdapter.ItemActionListener, PassengersStorage.PassengersListener,
    CountriesIdentityCardsStoragesFetcher.CountriesStoragesListener {

    /**
     * The hosting Activity must implement this, because onAttach casts the context to it.
     * openPassengerEditor opens the add/edit screen, and onDone is called from the error dialogs'
     * negative button.
     */
    interface Listener {
        fun openPassengerEditor(
            onClickListener: PassengerAddNewEditFragmentOnClickListener,
            mode: PassengerAddNewEditMode,
            parentType: PassengerAddNewEditParentType,
            id: Long,
            countriesIdentityCardsList: CountriesToIdentityCardsList,
            currentDateInMillis: Long?
        )

        fun onDone()
    }

    /**
     * Set only by restoreState from the parcelable stored under the listener key. If it stays
     * null, returnSelectedPassengers still pops back but delivers nothing.
     */
    private var onClickListener: TicketBookPassengerChooseFragmentOnClickListener? = null
    /**
     * Created in the field initializer, so it exists before onCreate, and its replies come back as
     * callbacks on this fragment.
     */
    private val presenter: TicketBookPassengerChoosePresenter = TicketBookPassengerChoosePresenter(this, this, lifecycleHandler)
    /**
     * Triggers onDataReady after loadData is called in onViewCreated.
     */
    private val storagesFetcher: CountriesIdentityCardsStoragesFetcher = CountriesIdentityCardsStoragesFetcher(lifecycleHandler).setListener(this)
    private val lock: Any = Any()
    private lateinit var listener: Listener
    private val binding: FragmentTicketBookPassengerChooseBinding by viewBinding(FragmentTicketBookPassengerChooseBinding::bind, lifecycleHandler)
    private lateinit var validationManager: TicketBookPassengerChooseValidationManager
    /**
     * Ids of checked passengers. resetRecyclerPassengers compares them with each record's
     * passengerId converted to Long, and canSelectItem caps their count at maxPassengersCount.
     */
    private var selectedIds: MutableSet<Long> = mutableSetOf()
    /**
     * Ids passed to each adapter item as its pending flag; changed only by addPendingPassenger and
     * removePendingPassenger.
     */
    private var pendingIds: MutableSet<Long> = mutableSetOf()
    /**
     * Copied from authorizationManager.isAuthorized in onViewCreated. When true, the list comes
     * from the server and removals go through the presenter; when false, removals delete local
     * records.
     */
    private var selectMode: Boolean = false
    private var passengerStorage: CountryStorage? = null
    private var cardsStorage: IdentityCardTypeStorage? = null
    private var storage: PassengersStorage? = null
    /**
     * Taken from the server response's isSavingEnabled, or forced to true in onDataReady outside
     * selectMode. It picks the empty-list text and decides whether editor results touch local
     * records.
     */
    private var savingEnabled: Boolean = false
    private var loadPending: Boolean = false
    /**
     * Read from the JSON string under its key; newInstance always writes that key.
     * onSaveInstanceState, canSelectItem and showPassengerAddNewEdit read it, so it must be set
     * before they run.
     */
    private lateinit var countriesToIdentityCardsList: CountriesToIdentityCardsList
    /**
     * null means no date; bundles store it as -1L, which restoreState turns back into null.
     */
    private var currentDateInMillis: Long? = null
    private var freeSeatsCount: Int = 0
    /**
     * Selection limit used by canSelectItem.
     */
    private var maxPassengersCount: Int = 0

    /**
     * setRefreshing(true) undoes the setRefreshing(false) that onConfirmClick and
     * onAddPassengerClick make before acting.
     */
    private fun addPendingPassenger(id: Long) {
        if (!pendingIds.contains(id)) {
            pendingIds.add(id)
        }
        setRefreshing(true)
    }

    /**
     * In selectMode the server removal needs the server passengerId. A null one is recorded to
     * Crashlytics as a non-fatal error, and a dialog is shown whose negative button leaves through
     * listener.onDone. Outside selectMode the local record is deleted by its local id.
     */
    private fun onPassengerRemoveConfirmed(id: Long, passengerId: Int?) {
        if (selectMode) {
            if (passengerId != null) {
                requestRemovePassenger(id, passengerId)
            } else {
                FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. $screenName onPassengerRemoveConfirmed passengerId is null"))
                showMessageWithListener(stringUtils.getStringResource(R.string.no_internet_connection_title),
                    stringUtils.getStringResource(R.string.no_internet_connection_text), "",
                    "", object : MessageDialogFragmentOnClickImpl() {
                        override fun onPositiveClick() {}

                        override fun onNegativeClick() {
                            // navigationPending lets onDone run at most once even if several
                            // clicks arrive.
                            if (!navigationPending) {
                                navigationPending = true
                                listener.onDone()
                            }
                        }
                    })
            }
        } else {
            deletePassenger(id)
        }
    }

    /**
     * storage is created in onViewCreated, so calling this earlier throws on the !! dereference.
     */
    private fun deletePassenger(id: Long) {
        showProgress()
        storage!!.deleteObject(id)
    }

    private fun deselectPassenger(id: Long) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id)
        }
        setRefreshing(true)
    }

    /**
     * Returns the storage made in onViewCreated and throws if asked for it before then; the same
     * holds for getDocumentStorage.
     */
    override fun getCountryStorage(): CountryStorage {
        return passengerStorage!!
    }

    override fun getDocumentStorage(): IdentityCardTypeStorage {
        return cardsStorage!!
    }

    override val screenName: String
        get() = "TicketBookPassengerChooseFragment"

    override val fragmentTag: String
        get() = TicketBookPassengerChooseFragment::class.java.name

    override fun hideLoading() = hideProgress()

    /**
     * Hides both the empty text and the content so that only the progress indicator is visible.
     */
    override fun showLoading() {
        runIfViewAttached {
            binding.tvTicketBookPassengerChooseEmptyText.visibility = View.GONE
            binding.layoutTicketBookPassengerChooseContent.visibility = View.GONE
            showProgress()
        }
    }

    /**
     * INVISIBLE instead of GONE keeps the indicator's space in the layout, so the content does not
     * shift when progress toggles.
     */
    override fun hideProgress() {
        runIfViewAttached {
            binding.lpiTicketBookPassengerChoose.visibility = View.INVISIBLE
        }
    }

    /**
     * Throws ClassCastException if the host does not implement Listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as Listener
    }

    /**
     * validationManager turns the URL and error body into a message, which is shown in a dialog
     * with only an OK button; refreshing is then re-enabled.
     */
    override fun onBadRequestError(url: String, response: ErrorResponse?) {
        val errorMessages = validationManager.validateErrors(stringUtils, url, response)
        hideProgress()
        showMessage("", errorMessages.message, stringUtils.getStringResource(R.string.dialog_ok_button), "")
        setRefreshing(true)
    }

    /**
     * The empty text depends on savingEnabled, and the bottom layout is hidden together with the
     * content.
     */
    private fun showEmpty() {
        runIfViewAttached {
            if (savingEnabled) {
                binding.tvTicketBookPassengerChooseEmptyText.text = stringUtils.getStringResource(R.string.passenger_choose_passengers_empty_text)
            } else {
                binding.tvTicketBookPassengerChooseEmptyText.text = stringUtils.getStringResource(R.string.passenger_choose_passenger_empty_text)
            }
            binding.layoutTicketBookPassengerChooseContent.visibility = View.GONE
            binding.tvTicketBookPassengerChooseEmptyText.visibility = View.VISIBLE
            binding.layoutTicketBookPassengerChooseBottom.visibility = View.GONE
        }
    }

    private fun showEmptyOnError() {
        runIfViewAttached {
            binding.tvTicketBookPassengerChooseEmptyText.text = stringUtils.getStringResource(R.string.load_error)
            binding.layoutTicketBookPassengerChooseContent.visibility = View.GONE
            binding.tvTicketBookPassengerChooseEmptyText.visibility = View.VISIBLE
            binding.layoutTicketBookPassengerChooseBottom.visibility = View.GONE
        }
    }

    /**
     * Arguments are applied here first. onViewCreated then applies savedInstanceState, so saved
     * values override the arguments after a recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreState(arguments)
        VelbefenApplication.appComponent.injectTicketBookPassengerChooseFragment(this)
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu before the base class handles it.
        menu.clear()
        super.onCreateMenu(menu, inflater)
    }

    /**
     * selectMode fetches the list from the server. Otherwise saving counts as enabled and the list
     * is built straight from local storage.
     */
    override fun onDataReady() {
        if (selectMode) {
            requestPassengers()
        } else {
            savingEnabled = true
            resetRecyclerPassengers()
        }
    }

    override fun onSelectPassenger(id: Long) {
        selectPassenger(id)
    }

    override fun onRemovePendingPassenger(id: Long) {
        removePendingPassenger(id)
    }

    override fun onDestroyView() {
        try {
            // Drops the listener from arguments. The field keeps it for a later view recreation,
            // and onSaveInstanceState stores it from there.
            arguments?.remove(EXTRA_TICKET_BOOK_PASSENGER_CHOOSE_FRAGMENT_ON_CLICK_LISTENER)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun onDeselectPassenger(id: Long) {
        deselectPassenger(id)
    }

    override fun onDeletePassenger(id: Long) {
        deletePassenger(id)
    }

    /**
     * The whole selection is cleared, not just the removed id, before the list is rebuilt.
     */
    override fun onPassengerRemoved(passengerId: Long) {
        hideProgress()
        selectedIds.clear()
        resetRecyclerPassengers()
    }

    /**
     * Replaces the content with the load-error text and re-enables refreshing so the buttons work
     * again.
     */
    override fun onLoadError() {
        hideProgress()
        showEmptyOnError()
        setRefreshing(true)
    }

    /**
     * Example: a FROM_CACHE_304 reply holding 5 passengers while storage holds 5 records skips the
     * rewrite and only redraws the list. Any other reply replaces the storage contents, and the
     * list is redrawn in the transaction's success callback, after the write. A null entry in the
     * passengers list throws on passenger!!.
     */
    override fun onPassengersLoaded(passengerListResponse: PassengerListResponse, responseType: Executor.ResponseType) {
        savingEnabled = passengerListResponse.isSavingEnabled
        if (responseType == Executor.ResponseType.FROM_CACHE_304 && passengerListResponse.passengers.size == storage!!.getAllRealmObjects().size) {
            resetRecyclerPassengers()
            setRefreshing(true)
        } else {
            showProgress()
            storage!!.resetStorage(passengerListResponse.passengers.map { passenger: PassengerWithId? -> PassengerData(passenger!!) }, onSuccessTransaction = object : CustomRealmStorage.SuccessCallback() {
                override fun onSuccess() {
                    resetRecyclerPassengers()
                    setRefreshing(true)
                }
            })
        }
    }

    /**
     * Writes the same keys as newInstance so that restoreState can read either bundle. A null date
     * is stored as -1L, and a failure to store the listener is swallowed.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        onClickListener?.let {
            try {
                outState.putParcelable(EXTRA_TICKET_BOOK_PASSENGER_CHOOSE_FRAGMENT_ON_CLICK_LISTENER, it)
            } catch (e: Exception) {
            }
        }
        outState.putInt(EXTRA_FREE_SEATS_COUNT, freeSeatsCount)
        outState.putInt(EXTRA_MAX_PASSENGERS_COUNT, maxPassengersCount)
        outState.putString(EXTRA_COUNTRIES_TO_IDENTITY_CARDS_LIST, GsonBuilder().create().toJson(countriesToIdentityCardsList))
        outState.putLong(EXTRA_CURRENT_DATE_IN_MILLIS, currentDateInMillis ?: -1L)
        super.onSaveInstanceState(outState)
    }

    override fun onAddPendingPassenger(id: Long) {
        addPendingPassenger(id)
    }

    override fun onEditPassenger(id: Long) {
        showPassengerAddNewEdit(PassengerAddNewEditMode.EDIT, id)
    }

    /**
     * restoreState runs before the storages are created, and the storages, selectMode and the
     * adapter setup all come before storagesFetcher.loadData. This order matters because
     * onDataReady and resetRecyclerPassengers depend on them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            ActivityIntents.hideKeyboard(it)
        }
        restoreState(savedInstanceState)
        storage = PassengersStorage(lifecycleHandler).setListener3(this)
        passengerStorage = CountryStorage(lifecycleHandler)
        cardsStorage = IdentityCardTypeStorage(lifecycleHandler)
        binding.tvTicketBookPassengerChooseEmptyText.visibility = View.GONE
        binding.layoutTicketBookPassengerChooseContent.visibility = View.GONE
        // onDataReady branches on this value, so it has to be set before loadData below.
        selectMode = authorizationManager.isAuthorized
        binding.layoutTicketBookPassengerChooseToolbar.apply {
            setupToolbarTitle(toolbar, toolbarTitle, stringUtils.getStringResource(R.string.passengers_choose_toolbar_title))
            setupToolbarNavigation(toolbar)
        }
        // Tied to the view lifecycle owner, the menu provider is removed with the view and is
        // active only while the fragment is RESUMED.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        validationManager = TicketBookPassengerChooseValidationManager(lifecycleHandler)
        binding.recyclerPassengers.layoutManager = LinearLayoutManagerWrapperIPIC4(requireActivity())
        binding.recyclerPassengers.enableNestedFlingDispatch()
        setupConfirmButton()
        binding.btnTicketBookPassengerChooseAddNew.setOnClickListener(::onAddPassengerClick)
        storagesFetcher.loadData(loadPending)
    }

    /**
     * Builds one item per stored record; a record whose passengerId is null is neither checked nor
     * pending. Example: passengerId 12 with selectedIds {12} and an empty pendingIds gives
     * checked=true, pending=false. The adapter is created on the first call and refilled through
     * setItems afterwards.
     */
    private fun resetRecyclerPassengers() {
        runIfViewAttached {
            storage!!.getAllRealmObjects().map { it as PassengerRealm }.map {
                val isChecked = selectedIds.contains(it.passengerId?.toLong())
                val isPending = pendingIds.contains(it.passengerId?.toLong())
                TicketBookPassengerChooseAdapterItem(it, isChecked, isPending)
            }.toMutableList().let { models ->
                if (binding.recyclerPassengers.adapter == null) {
                    binding.recyclerPassengers.adapter =
                        PassengerAdapter(ArrayList(models), passengerStorage!!, cardsStorage!!, this@TicketBookPassengerChooseFragment, this@TicketBookPassengerChooseFragment)
                } else {
                    val adapter = binding.recyclerPassengers.adapter
                    if (adapter is PassengerAdapter) {
                        adapter.setItems(models)
                    }
                }
                // The adapter was assigned above, so the non-null assertion inside
                // showViewEmptyOrTableView holds here.
                showViewEmptyOrTableView()
                hideProgress()
            }
        }
    }

    private fun removePendingPassenger(id: Long) {
        if (pendingIds.contains(id)) {
            pendingIds.remove(id)
        }
        setRefreshing(true)
    }

    /**
     * Shows progress before the server call; a presenter callback later hides it or redraws the
     * list.
     */
    private fun requestPassengers() {
        showProgress()
        presenter.loadPassengers()
    }

    private fun requestRemovePassenger(id: Long, passengerId: Int) {
        showProgress()
        presenter.removePassenger(id, passengerId)
    }

    /**
     * Called when the editor is cancelled. It pops back to this fragment, keeping it on the stack,
     * clears the selection, shows a hint for 8000 ms and rebuilds the list.
     */
    private fun resetSelection() {
        showProgress()
        selectedIds.clear()
        popBackStackToTag(fragmentTag, false)
        showSnackbarText(R.string.select_passengers_info, 8000)
        resetRecyclerPassengers()
    }

    /**
     * isRefreshable makes further clicks do nothing until refreshing is re-enabled. With no
     * selection a toast is shown and refreshing comes back on. Otherwise the adapter's
     * PassengerData for selectedIds is returned, and refreshing stays off as the screen is popped.
     */
    private fun onConfirmClick(view: View) {
        if (isRefreshable) {
            setRefreshing(false)
            if (selectedIds.isEmpty()) {
                setRefreshing(true)
                Toast.makeText(activity, stringUtils.getStringResource(R.string.select_passengers), Toast.LENGTH_SHORT).show()
            } else {
                // The cast assumes that resetRecyclerPassengers has already installed a
                // PassengerAdapter.
                val checkedPassengers = (binding.recyclerPassengers.adapter as PassengerAdapter).collectCheckedPassengers(selectedIds)
                returnSelectedPassengers(checkedPassengers)
            }
        }
    }

    private fun onAddPassengerClick(view: View) {
        if (isRefreshable) {
            setRefreshing(false)
            // In ADD mode the editor gets a new id from storage.getUniqueId.
            showPassengerAddNewEdit(PassengerAddNewEditMode.ADD)
        }
    }

    /**
     * Each key is optional, and a missing key leaves its field unchanged. Any exception while
     * reading the listener is swallowed, so onClickListener keeps its previous value.
     */
    private fun restoreState(bundle: Bundle?) {
        bundle?.let {
            if (it.containsKey(EXTRA_TICKET_BOOK_PASSENGER_CHOOSE_FRAGMENT_ON_CLICK_LISTENER)) {
                try {
                    // Android 13 (TIRAMISU) and later use the typed getParcelable; older versions
                    // read it untyped and cast it.
                    val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(EXTRA_TICKET_BOOK_PASSENGER_CHOOSE_FRAGMENT_ON_CLICK_LISTENER, TicketBookPassengerChooseFragmentOnClickListener::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>(EXTRA_TICKET_BOOK_PASSENGER_CHOOSE_FRAGMENT_ON_CLICK_LISTENER) as? TicketBookPassengerChooseFragmentOnClickListener
                    }
                    // A null result throws here, and the catch below leaves onClickListener
                    // unchanged.
                    onClickListener = parcelable!! as TicketBookPassengerChooseFragmentOnClickListener
                } catch (e: Exception) {
                }
            }
            if (it.containsKey(EXTRA_FREE_SEATS_COUNT)) {
                freeSeatsCount = it.getInt(EXTRA_FREE_SEATS_COUNT)
            }
            if (it.containsKey(EXTRA_MAX_PASSENGERS_COUNT)) {
                maxPassengersCount = it.getInt(EXTRA_MAX_PASSENGERS_COUNT)
            }
            if (it.containsKey(EXTRA_COUNTRIES_TO_IDENTITY_CARDS_LIST)) {
                countriesToIdentityCardsList = GsonBuilder().create().fromJson(it.getString(EXTRA_COUNTRIES_TO_IDENTITY_CARDS_LIST), CountriesToIdentityCardsList::class.java)
            }
            if (it.containsKey(EXTRA_CURRENT_DATE_IN_MILLIS)) {
                currentDateInMillis = it.getLong(EXTRA_CURRENT_DATE_IN_MILLIS)
            }
            // -1 stands for "no date"
            if (currentDateInMillis == -1L) {
                currentDateInMillis = null
            }
        }
    }

    /**
     * Returns the single passenger that came back from the editor, dropping any checked rows.
     */
    private fun returnPassenger(passengerData: PassengerData) {
        showProgress()
        selectedIds.clear()
        returnSelectedPassengers(setOf(passengerData))
    }

    /**
     * Pops back to TicketBookFragment, which stays on the stack, so the booking screen shows again
     * after the listener receives the set.
     */
    private fun returnSelectedPassengers(set: Set<PassengerData>) {
        onClickListener?.onPassengerDataSelected(set)
        popBackStackToTag(TicketBookFragment::class.java.name, false)
    }

    private fun selectPassenger(id: Long) {
        if (!selectedIds.contains(id)) {
            selectedIds.add(id)
        }
        setRefreshing(true)
    }

    private fun setupConfirmButton() {
        binding.btnTicketBookPassengerChooseConfirm.setOnClickListener(::onConfirmClick)
    }

    /**
     * EDIT mode passes the existing local id, while ADD mode passes a fresh id from
     * storage.getUniqueId.
     */
    private fun showPassengerAddNewEdit(mode: PassengerAddNewEditMode, id: Long? = null) {
        listener.openPassengerEditor(
            object : PassengerAddNewEditFragmentOnClickImpl() {
                override fun onCancel() {
                    resetSelection()
                }

                override fun onPassengerRemoved(id: Long?, passengerData: PassengerData) {
                    // The editor's remove: handled here only when the server does not keep
                    // passengers. id is the local key and passengerId is the server one.
                    if (id != null && selectMode && !savingEnabled) {
                        // The stack is returned to this screen before the removal is handled, so
                        // the result appears here.
                        popBackStackToTag(fragmentTag, false)
                        onPassengerRemoveConfirmed(id, passengerId = passengerData.passengerId)
                    }
                }

                // In selectMode with saving disabled, the local record is deleted first and the
                // passenger is returned only after that transaction succeeds. In every other case
                // the passenger is returned at once.
                override fun onPassengerUpdated(id: Long?, passengerData: PassengerData) {
                    if (id != null && selectMode && !savingEnabled) {
                        showProgress()
                        storage!!.deleteObject(id, onSuccessTransaction = object : CustomRealmStorage.SuccessCallback() {
                            override fun onSuccess() {
                                returnPassenger(passengerData)
                            }
                        })
                    } else {
                        returnPassenger(passengerData)
                    }
                }
            },
            mode, PassengerAddNewEditParentType.TICKET_BOOK_PASSENGER_CHOOSE, id ?: storage!!.getUniqueId(), countriesToIdentityCardsList, currentDateInMillis
        )
    }

    /**
     * The negative button leaves through listener.onDone, guarded by navigationPending so that it
     * runs at most once.
     */
    override fun showErrorDialog() {
        showMessageWithListener(stringUtils.getStringResource(R.string.no_internet_connection_title), stringUtils.getStringResource(R.string.no_internet_connection_text),
            stringUtils.getStringResource(R.string.dialog_ok_button), "", object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {}

                override fun onNegativeClick() {
                    if (!navigationPending) {
                        navigationPending = true
                        listener.onDone()
                    }
                }
            }
        )
    }

    override fun showProgress() {
        runIfViewAttached {
            binding.lpiTicketBookPassengerChoose.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the list and the bottom layout and hides the empty text, the reverse of showEmpty.
     */
    private fun showPassengers() {
        runIfViewAttached {
            binding.tvTicketBookPassengerChooseEmptyText.visibility = View.GONE
            binding.layoutTicketBookPassengerChooseContent.visibility = View.VISIBLE
            binding.layoutTicketBookPassengerChooseBottom.visibility = View.VISIBLE
        }
    }

    private fun showViewEmptyOrTableView() {
        runIfViewAttached {
            if (binding.recyclerPassengers.adapter!!.itemCount > 0) {
                showPassengers()
            } else {
                showEmpty()
            }
        }
    }

    /**
     * The country check comes first, then the count limit. Example: with maxPassengersCount 3 and
     * 2 selected, 3 >= 3 allows a third pick; with 3 selected, 3 >= 4 refuses it and shows the
     * max-count toast. A country missing from countriesToIdentityCardsList is refused with the
     * select-country toast.
     */
    override fun canSelectItem(countryId: Int): Boolean {
        val (canSelect, message) = when {
            !countriesToIdentityCardsList.containsCountryId(countryId) -> Pair(false, stringUtils.getStringResource(R.string.select_country))
            maxPassengersCount >= selectedIds.size + 1 -> Pair(true, "")
            else -> Pair(first = false, second = stringUtils.getStringResource(R.string.select_max_count_passengers))
        }
        if (!canSelect) {
            Toast.makeText(
                activity,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
        return canSelect
    }

    /**
     * These keys are shared by the arguments bundle and the saved-state bundle.
     */
    companion object {

        private const val EXTRA_TICKET_BOOK_PASSENGER_CHOOSE_FRAGMENT_ON_CLICK_LISTENER: String = "EXTRA_TICKET_BOOK_PASSENGER_CHOOSE_FRAGMENT_ON_CLICK_LISTENER"
        private const val EXTRA_FREE_SEATS_COUNT: String = "EXTRA_FREE_SEATS_COUNT"
        private const val EXTRA_MAX_PASSENGERS_COUNT: String = "EXTRA_MAX_PASSENGERS_COUNT"
        private const val EXTRA_COUNTRIES_TO_IDENTITY_CARDS_LIST: String = "EXTRA_COUNTRIES_TO_IDENTITY_CARDS_LIST"
        private const val EXTRA_CURRENT_DATE_IN_MILLIS: String = "EXTRA_CURRENT_DATE_IN_MILLIS"

        /**
         * A failure to put the listener is swallowed, which leaves the fragment without a
         * listener, and a null date is stored as -1L.
         */
        fun newInstance(
            onClickListener: TicketBookPassengerChooseFragmentOnClickListener,
            freeSeatsCount: Int,
            maxPassengersCount: Int,
            countriesToIdentityCardsList: CountriesToIdentityCardsList,
            currentDateInMillis: Long?
        ): TicketBookPassengerChooseFragment {
            val ticketBookPassengersFragment = TicketBookPassengerChooseFragment()
            val args = Bundle()
            try {
                args.putParcelable(EXTRA_TICKET_BOOK_PASSENGER_CHOOSE_FRAGMENT_ON_CLICK_LISTENER, onClickListener)
            } catch (e: Exception) {
            }
            args.putInt(EXTRA_FREE_SEATS_COUNT, freeSeatsCount)
            args.putInt(EXTRA_MAX_PASSENGERS_COUNT, maxPassengersCount)
            args.putString(EXTRA_COUNTRIES_TO_IDENTITY_CARDS_LIST, GsonBuilder().create().toJson(countriesToIdentityCardsList))
            args.putLong(EXTRA_CURRENT_DATE_IN_MILLIS, currentDateInMillis ?: -1L)
            ticketBookPassengersFragment.arguments = args
            return ticketBookPassengersFragment
        }
    }
}
