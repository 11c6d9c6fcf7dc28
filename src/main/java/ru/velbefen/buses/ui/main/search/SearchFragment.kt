/*
 * Runs a bus-ticket search screen where the user picks departure and arrival cities in a bottom
 * sheet and a date in date tabs, then hands them to the host's Listener to search. The
 * departureCity and arrivalCity fields are changed through setDepartureCity and setArrivalCity,
 * which also update the text fields and the search button. Two horizontal lists sit below the
 * form: recent directions read from HistoryStorage, and at most one ticket order delivered through
 * onOrderResponse. A chat tap asks ChatSkipPresenter for a URL and opens it in a custom tab. Most
 * handlers pair a cleared flag (setRefreshing(false), guarded by isRefreshable()) with a later
 * setRefreshing(true) on every exit path.
 */
package ru.velbefen.buses.ui.main.search

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import ru.velbefen.buses.ui.components.DatePickerDialog
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.realm.realmstorages.HistoryStorage
import ru.velbefen.buses.support.customtabs.CustomTabsManager
import ru.velbefen.buses.swagger.model.City
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.InlineResponse200
import ru.velbefen.buses.swagger.model.TicketOrder
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.components.DateTabsView
import ru.velbefen.buses.ui.main.chatskip.ChatSkipPresenter
import ru.velbefen.buses.ui.main.citysearch.CitySearchBottomSheetDialog
import ru.velbefen.buses.ui.main.citysearch.CitySearchMode
import ru.velbefen.buses.ui.main.citysearch.CitySearchOnClickImpl
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.DateUtils
import unnamed.ErrorCallbacks
import unnamed.EditTextGroup
import unnamed.FragmentSearchBinding
import unnamed.HistoryDirectionItem
import unnamed.HistoryDirectionsAdapter
import unnamed.HistoryDirectionsTicketOrder
import unnamed.ItemsAdapter
import unnamed.PreferenceStore
import unnamed.ScreenCallbacks
import unnamed.TabFragment
import unnamed.TicketOrderCallback
import unnamed.ColorUtils

class SearchFragment :
    BaseFragment(R.layout.fragment_search),
    ItemsAdapter.OnItemClickListener,
    HistoryDirectionsAdapter.OnItemClickListener,
    ScreenCallbacks,
    DateTabsView.DateSelectionListener,
    TicketOrderCallback,
    ErrorCallbacks,
    TabFragment {

    /**
     * Filled by injectSearchFragment in onCreate, as are the two fields below; reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var customTabsManager: CustomTabsManager

    @Inject
    lateinit var preferences: PreferenceStore

    @Inject
    lateinit var colorUtils: ColorUtils

    private lateinit var listener: Listener
    /**
     * Assigned in onCreate because registerForActivityResult must be called before the fragment is
     * started.
     */
    private lateinit var postNotificationsPermission: ActivityResultLauncher<String>
    /**
     * Stays null until onViewCreated; getHistoryDirectionItems dereferences it with !!, so
     * reloadHistoryDirections must not run before the view is set up.
     */
    private var historyStorage: HistoryStorage? = null
    private var departureCity: City? = null
    private var arrivalCity: City? = null
    private var toast: Toast? = null
    /**
     * Holds at most one order: onOrderResponse replaces it with a one-element list and
     * resetLoadingState empties it.
     */
    private var ticketOrders: ArrayList<TicketOrder> = ArrayList()
    private val binding by viewBinding(FragmentSearchBinding::bind, lifecycleHandler)
    /**
     * Both presenters report back through the callbacks this class overrides, such as
     * onOrderResponse, onChatraUrlLoaded and onFetchFailed.
     */
    private val presenter = SearchPresenter(this, this, lifecycleHandler)
    private val chatSkipPresenter = ChatSkipPresenter(this, this, lifecycleHandler)

    /**
     * Used by the city search listener as the back stack target, and equal to screenName below.
     */
    override val fragmentTag: String
        get() = SearchFragment::class.java.name

    override fun onPickerReset() {
        // pickerDate below reads back this same preference value.
        preferences.setFirebaseRemoteConfigIntervalsUpdatedDate()
    }

    override fun onFetchFailed() {
        // A failed chat fetch undoes what onChatClick set up: progress hidden and the flag set
        // back before the dialog shows.
        customHideProgress()
        setRefreshing(true)
        showMessageWithListener(
            "",
            stringUtils.getStringResource(R.string.get_chatra_url_error),
            "",
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    // The negative button pops the back stack only while the flag is set, clearing
                    // it first.
                    if (isRefreshable()) {
                        setRefreshing(false)
                        popBackStack()
                    }
                }
            }
        )
    }

    override fun onBadRequestError(url: String, response: ErrorResponse?) {

    }

    override fun onUnauthorizedError(url: String, response: ErrorResponse?) {

    }

    override fun onForbiddenError(url: String, messageFromBase64: String, response: ErrorResponse?) {

    }

    override fun onConflictError(url: String, response: ErrorResponse?) {

    }

    override fun onServerError(url: String, response: ErrorResponse?) {

    }

    fun onUrlOpened(url: String) {

    }

    fun onUrlLoadFailed(url: String) {
        // Also empties the nearest-order list, because resetLoadingState does more than hide
        // progress.
        resetLoadingState()
    }

    fun onPermissionDenied(url: String, response: ErrorResponse?) {

    }

    fun onMessageReceived(title: String?, messageFromBase64: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches preferences, customTabsManager or colorUtils.
        VelbefenApplication.appComponent.injectSearchFragment(this)
        restoreState(arguments)
        postNotificationsPermission = registerPermissionLauncher()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateToolbarTitle()
        loadPresenterData()
        restoreState(savedInstanceState)
        // Whenever the storage reports completion, the directions list is rebuilt from the stored
        // history.
        historyStorage = HistoryStorage(lifecycleHandler).setListener(object : HistoryStorage.HistoryListener {
            override fun onComplete() {
                reloadHistoryDirections()
            }
        })
        // Runs after the listener is attached, so finishing this pruning also triggers a
        // directions reload.
        historyStorage!!.removeOldItems()

        // The layout manager is set here, and the reload call right after creates the adapter
        // because none exists yet.
        binding.recyclerViewHistoryOrders.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewHistoryOrders.enableNestedFlingDispatch()
        reloadHistoryOrders()

        // Same pattern as the orders list; historyStorage is already assigned above, so the !! in
        // getHistoryDirectionItems holds.
        binding.recyclerViewHistoryDirections.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewHistoryDirections.enableNestedFlingDispatch()
        reloadHistoryDirections()

        setupDateTabs()
        setupDepartureView()
        setupArrivalView()
        setupSwapButton()
        setupSearchButton()
        // On API 33 and later this asks for the notification permission each time the view is
        // created.
        requestNotificationPermission()

        activity?.let {
            customTabsManager.mayLaunchUrl(it, Uri.parse("http://www.example.com"))
        }
    }

    private fun registerPermissionLauncher(): ActivityResultLauncher<String> {
        return registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted -> onPermissionResult(isGranted) }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Never true, so the rationale check is effectively disabled
            if (!isGranted && isGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so every handler sees listener set; a host that does not
        // implement Listener fails here with ClassCastException.
        listener = context as Listener
    }

    private fun setupDateTabs() {
        val dateTabs = binding.dateTabsView
        dateTabs.attachListener(lifecycleHandler, this)
        // Assigning the current value back calls the property setter once more, now that the
        // listener is attached.
        dateTabs.selectedDate = dateTabs.selectedDate
    }

    private fun setupDepartureView() {
        val departureTextView = binding.editTextDeparture
        // Typing is blocked so a tap opens the city search sheet instead of the keyboard.
        EditTextGroup.disableKeyboard(departureTextView)
        departureTextView.isEnabled = true
        departureTextView.setOnClickListener { view -> onDepartureClick(view) }

        // Dispatchers.Main queues this call, so it runs after setupSearchButton has disabled the
        // button and can enable it again when both cities are already set.
        MainScope().launch {
            setDepartureCity(departureCity)
        }
    }

    /**
     * The button state depends only on the other city. Example: with arrival set,
     * setDepartureCity(null) still enables it, and trySearch then rejects the missing city.
     */
    fun setDepartureCity(city: City?) {
        departureCity = city
        binding.editTextDeparture.setText(city?.name)
        binding.buttonSearch.isEnabled = arrivalCity != null
    }

    fun setArrivalCity(city: City?) {
        arrivalCity = city
        binding.editTextArrival.setText(city?.name)
        binding.buttonSearch.isEnabled = departureCity != null
    }

    private fun setupArrivalView() {
        val arrivalTextView = binding.editTextArrival
        EditTextGroup.disableKeyboard(arrivalTextView)
        arrivalTextView.isEnabled = true
        arrivalTextView.setOnClickListener { view -> onArrivalClick(view) }

        MainScope().launch {
            setArrivalCity(arrivalCity)
        }
    }

    private fun onDepartureClick(view: View?) {
        openCitySearch(CitySearchMode.DEPARTURE)
    }

    private fun onArrivalClick(view: View?) {
        openCitySearch(CitySearchMode.ARRIVAL)
    }

    private fun setupSwapButton() {
        binding.buttonSwapCities.setOnClickListener { view -> swapCities(view) }
    }

    private fun setupSearchButton() {
        binding.buttonSearch.isEnabled = false
        binding.buttonSearch.setOnClickListener { view -> onSearchClick(view) }
    }

    /**
     * The button state is left as it is; a swap keeps the same number of chosen cities, only in
     * the other fields.
     */
    private fun swapCities(view: View?) {
        val fromTemp = arrivalCity
        val toTemp = departureCity
        departureCity = fromTemp
        arrivalCity = toTemp
        binding.editTextDeparture.setText(fromTemp?.name)
        binding.editTextArrival.setText(toTemp?.name)
    }

    /**
     * On success trySearch leaves the flag cleared while the host runs the search; each early
     * return in trySearch sets it back.
     */
    private fun onSearchClick(view: View?) {
        if (isRefreshable()) {
            setRefreshing(false)
            trySearch()
        }
    }

    fun setCities(cityFrom: City, cityTo: City) {
        setDepartureCity(cityFrom)
        setArrivalCity(cityTo)
    }

    fun setSelectedDate(date: Date?) {
        binding.dateTabsView.selectedDate = date
    }

    /**
     * The first call creates the adapter and later calls replace its items; an empty history hides
     * both the title and the list.
     */
    fun reloadHistoryDirections() {
        runIfViewAttached {
            val directions = getHistoryDirectionItems()
            if (binding.recyclerViewHistoryDirections.adapter == null) {
                binding.recyclerViewHistoryDirections.adapter = HistoryDirectionsAdapter(directions, this, this)
            } else {
                (binding.recyclerViewHistoryDirections.adapter as HistoryDirectionsAdapter).setItems(directions)
            }
            binding.textViewHistoryDirectionsTitle.isVisible = directions.isNotEmpty()
            binding.recyclerViewHistoryDirections.isVisible = directions.isNotEmpty()
            // Sets the flag back because this runs on storage completion, which can end a sequence
            // that cleared it.
            setRefreshing(true)
        }
    }

    private fun getHistoryDirectionItems(): ArrayList<HistoryDirectionItem> {
        val directions = ArrayList<HistoryDirectionItem>()
        // Each stored history entry becomes one HistoryDirectionItem; no history gives an empty
        // list.
        val items = historyStorage!!.history
        if (items.isNotEmpty()) {
            directions.addAll(items.map { HistoryDirectionItem(it) })
        }
        return directions
    }

    private fun getHistoryOrderItems(): ArrayList<HistoryDirectionsTicketOrder> {
        val directions = ArrayList<HistoryDirectionsTicketOrder>()
        // Works on a copy of ticketOrders, so the adapter never holds the field's own list.
        val items = ArrayList(ticketOrders)
        if (items.isNotEmpty()) {
            directions.addAll(items.map { HistoryDirectionsTicketOrder(it) })
        }
        return directions
    }

    private fun loadPresenterData() {
        presenter.loadNearestOrder()
    }

    private fun reloadHistoryOrders() {
        runIfViewAttached {
            val directions = getHistoryOrderItems()
            if (binding.recyclerViewHistoryOrders.adapter == null) {
                binding.recyclerViewHistoryOrders.adapter = ItemsAdapter(directions, this, this)
            } else {
                (binding.recyclerViewHistoryOrders.adapter as ItemsAdapter).setItems(directions)
            }
            // An empty order list, as after resetLoadingState, hides the whole orders section.
            binding.textViewHistoryOrdersTitle.isVisible = directions.isNotEmpty()
            binding.recyclerViewHistoryOrders.isVisible = directions.isNotEmpty()
        }
    }

    private fun openCitySearch(mode: CitySearchMode) {
        val searchListener = createCitySearchListener()
        // Departure mode always passes null; arrival mode passes the departure city's key, or null
        // when no departure is chosen yet.
        val arrivalCityKey = if (mode == CitySearchMode.DEPARTURE) null else if (departureCity == null) null else departureCity?.key
        val bottomSheet = CitySearchBottomSheetDialog.newInstance(searchListener, mode, arrivalCityKey)
        if (childFragmentManager != null) {
            try {
                // Any sheet already shown under the same tag is removed first, so at most one city
                // sheet is added.
                val prev = childFragmentManager.findFragmentByTag(CitySearchBottomSheetDialog::class.java.name)
                if (prev != null) {
                    childFragmentManager.beginTransaction().remove(prev).commitAllowingStateLoss()
                }
                val ft = childFragmentManager.beginTransaction()
                ft.add(bottomSheet, CitySearchBottomSheetDialog::class.java.name)
                // commitAllowingStateLoss lets the transaction go through even after the state has
                // been saved; the catch below swallows failures, so the sheet just does not
                // appear.
                ft.commitAllowingStateLoss()
            } catch (e1: Exception) {

            }
        }
    }

    private fun createCitySearchListener(): CitySearchOnClickImpl {
        return object : CitySearchOnClickImpl() {
            /**
             * Order on selection: clear the flag, pop the back stack to this fragment's tag, store
             * the city for the mode that opened the sheet, then set the flag again.
             */
            override fun onCitySelected(city: City, mode: CitySearchMode) {
                this@SearchFragment.runIfViewAttached {
                    setRefreshing(false)
                    popBackStackToTag(fragmentTag, true)
                    if (mode === CitySearchMode.DEPARTURE) {
                        setDepartureCity(city)
                    } else {
                        setArrivalCity(city)
                    }
                    setRefreshing(true)
                }
            }
        }
    }

    private fun trySearch() {
        val departureCity = this.departureCity
        // A missing city ends the attempt but restores the flag so the button works again.
        if (departureCity == null) {
            setRefreshing(true)
            return
        }
        val arrivalCity = this.arrivalCity
        if (arrivalCity == null) {
            setRefreshing(true)
            return
        }
        // Cities are compared by key, not by object, so the same city loaded twice still counts as
        // equal.
        if (departureCity.key == arrivalCity.key) {
            showMessage(
                stringUtils.getStringResource(R.string.cities_equals_form_label),
                stringUtils.getStringResource(R.string.cities_equals_message),
                stringUtils.getStringResource(R.string.not_clear),
                ""
            )
            setRefreshing(true)
            return
        }
        // The direction is recorded before the search; when storage completes, the directions list
        // reloads with it.
        historyStorage?.addHistoryItem(departureCity, arrivalCity, null)
        // The date may be null and is passed on as the tabs hold it.
        val date = binding.dateTabsView.selectedDate
        listener.searchTickets(departureCity, arrivalCity, date)
    }

    fun setSelectedDateFromListener(date: Date?) {
        setSelectedDate(date)
    }

    /**
     * Both cities are required; a null one only restores the flag, and nothing is stored or shown.
     */
    override fun onAddFavourite(fromCity: City?, toCity: City?, date: Date?) {
        if (fromCity == null) {
            setRefreshing(true)
            return
        }
        if (toCity == null) {
            setRefreshing(true)
            return
        }
        historyStorage?.addFavouriteItem(fromCity, toCity, date)
        showToast(R.string.history_item_add_favourite)
    }

    private fun showToast(messageId: Int) {
        // Cancelling the previous toast stops quick repeated taps from queueing messages.
        if (toast != null) {
            toast!!.cancel()
        }
        val t: Toast = Toast.makeText(activity, messageId, Toast.LENGTH_SHORT)
        t.show()
        toast = t
    }

    override fun onRemoveFavourite(fromCity: City?, toCity: City?, date: Date?) {
        if (fromCity == null) {
            setRefreshing(true)
            return
        }
        if (toCity == null) {
            setRefreshing(true)
            return
        }
        historyStorage?.removeFavouriteItem(fromCity, toCity, date)
        showToast(R.string.history_item_remove_favourite)
    }

    override fun onHistoryItemSelected(fromCity: City?, toCity: City?, date: Date?) {
        if (fromCity == null) {
            setRefreshing(true)
            return
        }
        if (toCity == null) {
            setRefreshing(true)
            return
        }
        setDepartureCity(fromCity)
        setArrivalCity(toCity)
        // A past date is kept only if it falls after the value DateUtils.getDateAfterDays(-2)
        // returns; older dates clear the tab selection, and a null date is passed through as is.
        if (date == null || date.after(DateUtils.Companion.getDateAfterDays(-2))) {
            binding.dateTabsView.selectedDate = date
        } else {
            binding.dateTabsView.selectedDate = null
        }
        // Scrolls to the top so the fields just filled are visible.
        binding.scrollView.fullScroll(View.FOCUS_UP)
        setRefreshing(true)
    }

    override fun onTabSelected() {
        runIfViewAttached { binding.viewSelectedTab.isVisible = true }
    }

    override fun onTabDeselected() {
        runIfViewAttached { binding.viewSelectedTab.isVisible = false }
    }

    fun onTabReset() {

    }

    fun onTabReselected() {

    }

    fun onPickerClosed() {

    }

    override fun onOrderResponse(
        ticketOrder: TicketOrder,
        headers: Headers,
        responseType: Executor.ResponseType
    ) {
        // Each response replaces the list instead of adding to it, which keeps the single-order
        // rule.
        ticketOrders = ArrayList()
        ticketOrders.add(ticketOrder)
        reloadHistoryOrders()
    }

    fun onChatClick() {
        // The flag is cleared and progress shown before the request. onChatraUrlLoaded or
        // onFetchFailed hides the progress and sets the flag back.
        if (isRefreshable()) {
            setRefreshing(false)
            customShowProgress()
            chatSkipPresenter.requestChatra()
        }
    }

    /**
     * Returning to this tab marks it selected, asks again for the nearest order and scrolls to the
     * top.
     */
    override fun onStartAction() {
        super.onStartAction()
        onTabSelected()
        loadPresenterData()
        runIfViewAttached { binding.scrollView.fullScroll(View.FOCUS_UP) }
    }

    private fun customShowProgress() {
        runIfViewAttached {
            binding.layoutProgress.visibility = View.VISIBLE
        }
    }

    private fun customHideProgress() {
        runIfViewAttached {
            binding.layoutProgress.visibility = View.GONE
        }
    }

    override fun onChatraUrlLoaded(chatraUrlResponse: InlineResponse200) {
        // Opens the chat URL built by NetWorkUtils in a custom tab, then sets the flag back and
        // hides the progress that onChatClick showed.
        customTabsManager
            .setListener(lifecycleHandler, null)
            .execute(
                requireActivity(),
                NetWorkUtils.getChatraViewUrl(requireContext(), chatraUrlResponse.url),
                ArrayList()
            )
        setRefreshing(true)
        customHideProgress()
    }

    override val pickerDate: Date?
        get() = preferences.firebaseRemoteConfigIntervalsUpdatedDate

    override fun onItemClick(time: Long) {
        // The tapped item's time goes to the host unchanged.
        listener.onDateSelected(time)
    }

    // No nearest order: the orders list is cleared as after a failed load.
    override fun onStarted() = resetLoadingState()

    /**
     * Clears orders, restores the flag, hides the orders section through the reload and hides
     * progress; onStarted and onUrlLoadFailed both end here.
     */
    override fun resetLoadingState() {
        ticketOrders = ArrayList()
        setRefreshing(true)
        reloadHistoryOrders()
        customHideProgress()
    }

    private fun restoreState(bundle: Bundle?) {
    }

    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The system dialog's answer arrives in onPermissionResult; below API 33 nothing is
            // requested.
            postNotificationsPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Contract the host activity must implement, checked by the cast in onAttach; searchTickets
     * always receives non-null cities from trySearch.
     */
    interface Listener {

        fun searchTickets(departureCity: City, arrivalCity: City, date: Date?)

        fun showDatePicker(
                parentSource: DatePickerDialog.ParentSource,
                date: Date?,
                showYear: Boolean,
                yearStart: Int,
                yearEnd: Int,
                showFullWeekDays: Boolean,
                hidePastDates: Boolean,
                onDismissListener: DialogInterface.OnDismissListener?,
                onCancelListener: DialogInterface.OnCancelListener?
        )

        fun onDateSelected(time: Long)

    }

    override fun showDatePicker(
        parentSource: DatePickerDialog.ParentSource,
        date: Date?,
        showYear: Boolean,
        yearStart: Int,
        yearEnd: Int,
        showFullWeekDays: Boolean,
        hidePastDates: Boolean,
        onDismissListener: DialogInterface.OnDismissListener?,
        onCancelListener: DialogInterface.OnCancelListener?
    ) {
        // The snackbar is dismissed first, then every argument is handed to the host unchanged.
        dismissSnackbar()
        listener.showDatePicker(
            parentSource,
            date,
            showYear,
            yearStart,
            yearEnd,
            showFullWeekDays,
            hidePastDates,
            onDismissListener,
            onCancelListener
        )
    }

    /**
     * Same class name as fragmentTag, so both identify this screen by one string.
     */
    override val screenName: String
        get() = SearchFragment::class.java.name

}
