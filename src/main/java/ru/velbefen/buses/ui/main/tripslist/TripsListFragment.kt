/*
 * Shows the bus trips found between two cities for an optional date, under a collapsing toolbar
 * where the user can pick other cities, swap them, change the date and filter the list. City keys,
 * cities and the date come from the arguments and, after recreation, from saved state.
 * onViewCreated wires the views and asks the presenter for the schedule. The presenter answers
 * through the TripsListView callbacks, which fill the adapter, switch between list, empty and
 * error layouts, show trip messages and may start a delayed wait for new trips through
 * TripsListDelayCallHandler. The host activity must implement Callbacks. Message hashes the user
 * has closed are kept in PreferenceStore.
 */
package ru.velbefen.buses.ui.main.tripslist

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ru.velbefen.buses.ui.components.DatePickerDialog
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Headers
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.extension.addAllNullable
import ru.velbefen.buses.extension.addMenuItemIfAbsent
import ru.velbefen.buses.extension.addOnStateChangedListener
import ru.velbefen.buses.extension.setupDefaults
import ru.velbefen.buses.extension.resetToolbarScrollFlags
import ru.velbefen.buses.extension.setToolbarScrollFlags
import ru.velbefen.buses.extension.directionKey
import ru.velbefen.buses.extension.isCollapsed
import ru.velbefen.buses.extension.logItemEventByResource
import ru.velbefen.buses.extension.dpToPxInt
import ru.velbefen.buses.extension.removeMenuItem
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.extension.restartAnimation
import ru.velbefen.buses.extension.clearViewAnimation
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.firebaseremoteconfig.FirebaseRemoteConfigIntervalsManager
import ru.velbefen.buses.model.ComfortabilityModel
import ru.velbefen.buses.realm.realmstorages.DateIntervalsStorage
import ru.velbefen.buses.realm.realmstorages.HistoryStorage
import ru.velbefen.buses.support.AppBarStateChangeListener
import ru.velbefen.buses.swagger.model.AbuseRequest
import ru.velbefen.buses.swagger.model.City
import ru.velbefen.buses.swagger.model.DeferredImportScheduleResponse
import ru.velbefen.buses.swagger.model.DirectionDeparture
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.MessageWithHash
import ru.velbefen.buses.swagger.model.ScheduleResponse
import ru.velbefen.buses.swagger.model.SourceSchedule
import ru.velbefen.buses.swagger.model.SubscriptionSaleRequest
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.main.abusedialog.AbuseBottomSheetDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.citysearch.CitySearchBottomSheetDialog
import ru.velbefen.buses.ui.main.citysearch.CitySearchMode
import ru.velbefen.buses.ui.main.citysearch.CitySearchOnClickImpl
import ru.velbefen.buses.ui.main.companyreviews.CompanyReviewsFragment
import ru.velbefen.buses.ui.main.search.SearchFragment
import ru.velbefen.buses.ui.main.ticketbook.TicketBookFragment
import ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListAdapter
import ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models.TripsListFiltersModel
import unnamed.AbuseBottomSheetDialogFragment
import unnamed.ActionCallback
import unnamed.AmenitiesDialog
import unnamed.ColorUtils
import unnamed.DateUtils
import unnamed.DepartureListFilter
import unnamed.FragmentTripsListBinding
import unnamed.CapabilityChecker
import unnamed.PreferenceStore
import unnamed.TripsListView
import unnamed.TripsListValidationErrors
import unnamed.WordsFormatUtils
import unnamed.EditTextGroup
import unnamed.fadeIn
import unnamed.fadeOut
import unnamed.ContextExtensionsKt

/**
 * Acts as the view for its own presenter, the adapter's click listener, the intervals listener and
 * the delay handler's listener, so all of these call back into this one object and share its
 * fields.
 */
class TripsListFragment :
    BaseFragment(R.layout.fragment_trips_list), TripsListView, TripsListAdapter.TripsListListener,
    FirebaseRemoteConfigIntervalsManager.Listener, TripsListDelayCallHandler.Listener {

    /**
     * Navigation the host activity must provide. onAttach casts the context to this interface, so
     * a host without it fails with a ClassCastException when the fragment attaches.
     */
    interface Callbacks {
        /**
         * Called from onBookClick with ParentSource.TRIPS_LIST and the current date.
         */
        fun openTicketBook(
            routeId: Int, rpFromId: Int, rpToId: Int, departureId: Int,
            date: Date?, parentSource: TicketBookFragment.ParentSource
        )

        /**
         * Called from onTripClick with the toolbar title text, and from clearPendingArguments with
         * a null departure time and the generic details title.
         */
        fun openTrip(
            routeId: Int, rpFromId: Int, rpToId: Int, departureId: Int,
            date: Date?, departureTime: String?, title: String
        )

        /**
         * Called only from the private showDatePicker. currentPosition and itemsCount are the two
         * interval values, and the dismiss listener turns refreshing back on.
         */
        fun showDatePicker(
            parentSource: DatePickerDialog.ParentSource, date: Date,
            isTripsRequesting: Boolean, currentPosition: Int, itemsCount: Int,
            highlightDays: Boolean, disableWeekends: Boolean,
            dismissListener: DialogInterface.OnDismissListener?,
            cancelListener: DialogInterface.OnCancelListener?
        )

        /**
         * Receives the filter model's copy() and the adapter's trips, or an empty list when no
         * adapter is set yet. The chosen filters come back through setFilters.
         */
        fun openFilters(filtersModel: TripsListFiltersModel, trips: ArrayList<DirectionDeparture>)
    }

    companion object {
        /**
         * These keys serve both the arguments bundle and saved state. readArguments reads either
         * one the same way, and values from saved state overwrite those from arguments.
         */
        private const val EXTRA_CITY_FROM = "EXTRA_CITY_FROM"
        private const val EXTRA_CITY_TO = "EXTRA_CITY_TO"
        private const val EXTRA_CITY_FROM_KEY = "EXTRA_CITY_FROM_KEY"
        private const val EXTRA_CITY_TO_KEY = "EXTRA_CITY_TO_KEY"
        private const val EXTRA_DATE = "EXTRA_DATE"
        private const val EXTRA_TRIPS_LIST_FILTERS_MODEL = "EXTRA_TRIPS_LIST_FILTERS_MODEL"
        private const val EXTRA_ROUTE_ID = "EXTRA_ROUTE_ID"
        private const val EXTRA_RP_FROM_ID = "EXTRA_RP_FROM_ID"
        private const val EXTRA_RP_TO_ID = "EXTRA_RP_TO_ID"
        private const val EXTRA_DEPARTURE_ID = "EXTRA_DEPARTURE_ID"
        /**
         * Written only by onSaveInstanceState and read back in onViewCreated. It is never part of
         * the arguments.
         */
        private const val EXTRA_DIRECT_SELECTED = "EXTRA_DIRECT_SELECTED"

        /**
         * Stores the city keys and the date. The four trip ids are stored only when all four are
         * non-null. For example, routeId 5 with departureId null stores no id at all, and
         * clearPendingArguments then opens nothing.
         */
        fun newInstance(
            cityFromKey: String,
            cityToKey: String,
            date: Date?,
            routeId: Int?,
            rpFromId: Int?,
            rpToId: Int?,
            departureId: Int?,
        ): TripsListFragment = TripsListFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_CITY_FROM_KEY, cityFromKey)
                putString(EXTRA_CITY_TO_KEY, cityToKey)
                putSerializable(EXTRA_DATE, date)

                // return@apply leaves only the Bundle block; the bundle is still assigned to
                // arguments with keys and date set.
                if (routeId == null || rpFromId == null || rpToId == null || departureId == null) {
                    return@apply
                }

                putInt(EXTRA_ROUTE_ID, routeId)
                putInt(EXTRA_RP_FROM_ID, rpFromId)
                putInt(EXTRA_RP_TO_ID, rpToId)
                putInt(EXTRA_DEPARTURE_ID, departureId)
            }
        }

        /**
         * Also stores the full City objects as Gson JSON. readArguments can then restore cityFrom
         * and cityTo, so the title and empty text can use city names before the schedule arrives.
         */
        fun newInstanceFromCities(
            cityFrom: City, cityTo: City, date: Date?
        ): TripsListFragment {
            val jsonConverter: Gson = GsonBuilder().create()

            return TripsListFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CITY_FROM_KEY, cityFrom.key)
                    putString(EXTRA_CITY_TO_KEY, cityTo.key)
                    putString(EXTRA_CITY_FROM, jsonConverter.toJson(cityFrom))
                    putString(EXTRA_CITY_TO, jsonConverter.toJson(cityTo))
                    putSerializable(EXTRA_DATE, date)
                }
            }
        }
    }

    @Inject
    lateinit var colorUtils: ColorUtils

    @Inject
    lateinit var wordsFormatUtils: WordsFormatUtils

    @Inject
    lateinit var internetUtils: CapabilityChecker

    /**
     * Injected, but onViewCreated replaces it with a new PreferenceStore built from the context,
     * and all later reads go through that one.
     */
    @Inject
    lateinit var preferences: PreferenceStore

    /**
     * Set in onAttach. Any use before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: Callbacks

    /**
     * Most UI code reads it inside runIfViewAttached, or after checking activity, isAdded and
     * view, because callbacks can arrive when no view exists.
     */
    internal val binding: FragmentTripsListBinding by viewBinding(FragmentTripsListBinding::bind, lifecycleHandler)

    /**
     * Built when the fragment object is constructed, before onCreate, with this fragment passed as
     * both first arguments.
     */
    private val presenter: TripsListPresenter = TripsListPresenter(this, this, lifecycleHandler)

    /**
     * cityFrom and cityTo are the pair the shown list belongs to. selectedCityFrom and
     * selectedCityTo hold what the toolbar fields show. A selection becomes the current pair only
     * in updateTripsLayoutAfterSwap.
     */
    internal var cityFrom: City? = null
    internal var cityTo: City? = null
    internal var selectedCityFrom: City? = null
    internal var selectedCityTo: City? = null
    /**
     * Keys sent to the presenter. They can be set without a City, as refreshTripsList with keys
     * does, and the keys of the cities in a schedule response overwrite them.
     */
    internal var cityFromKey: String = ""
    internal var cityToKey: String = ""
    /**
     * Null means no date. resetDate then hides the date line, and the date picker opens on the
     * current date with days highlighted.
     */
    internal var date: Date? = null
    /**
     * Interval values from the last update. Both stay null until onIntervalsLoaded runs.
     */
    private var invalidToolbarVisibleFirstValue: Int? = null
    private var invalidToolbarVisibleSecondValue: Int? = null
    /**
     * Only saved and restored across recreation here.
     */
    private var directSelected: Boolean = true
    /**
     * True from onSourcesReady until onStateChanged cancels the deferred import and clears it.
     */
    private var isTripsRequesting: Boolean = false
    /**
     * When true, onCreateMenu removes the filters item. updateTripsListFor sets it to
     * isAddingWaitForNewTrips, so the item stays only while a list is shown.
     */
    private var filtersMenuFlag: Boolean = true
    internal var isShowSubscribeView: Boolean = false
    /**
     * Read from preferences in onViewCreated and handed to a newly built adapter.
     * onSavedFiltersCleared resets it.
     */
    private var isSavedFilters: Boolean = false
    /**
     * Set by setTripMessages when its joined text is not empty. updateTripsListFor fades the
     * message in only while this is true.
     */
    private var isTripMessageShow: Boolean = false
    /**
     * routeId, rpFromId, rpToId and departureId come from arguments. When all four are set,
     * clearPendingArguments opens that trip once and then clears them.
     */
    private var routeId: Int? = null
    private var rpFromId: Int? = null
    private var rpToId: Int? = null
    private var departureId: Int? = null
    /**
     * Hashes of messages the user has closed. They are reloaded from preferences in onViewCreated
     * and written back when the close button is pressed. LinkedHashSet keeps insertion order and
     * drops duplicates.
     */
    private var tripMessageSeenHashes: MutableSet<String> = LinkedHashSet()
    /**
     * Hashes of the unseen messages now shown. Closing the message moves them into
     * tripMessageSeenHashes. Every reset clears them.
     */
    private var tripMessageNewHashes: MutableSet<String> = LinkedHashSet()
    /**
     * Created in onViewCreated. onBadRequestError and onNotFoundError use it, so those callbacks
     * depend on the view having been created.
     */
    private lateinit var validationManager: TripsListValidationManager

    /**
     * Receives the wait and refresh requests from waitForNewTripsIfNeeded and is cancelled from
     * stopDelayCall.
     */
    private val delayCallHandler: TripsListDelayCallHandler = TripsListDelayCallHandler(lifecycleHandler)
    /**
     * Created in onViewCreated. readArguments from onCreate therefore skips the saved filter
     * model, and the call with savedInstanceState in onViewCreated restores it.
     * onSaveInstanceState and updateFiltersLayout check isInitialized before using it.
     */
    private lateinit var filterManager: DepartureListFilter
    /**
     * Passed to fetchIntervals when no interval values are cached yet.
     */
    private var realmStorage: DateIntervalsStorage? = null
    private var appBarStateListener: AppBarStateChangeListener? = null
    /**
     * Time of the last full intervals download. It starts from preferences and is passed to each
     * fetchIntervals call.
     */
    private var lastUpdateTime: Date? = null
    /**
     * Receives each new city pair from updateTripsLayoutAfterSwap. Its completion reloads history
     * directions in SearchFragment when that fragment is found by its tag.
     */
    private var cityPairManager: HistoryStorage? = null
    /**
     * Built on first use through getIntervalsManager, with this fragment as listener.
     * onDestroyView detaches the listener only if the manager was built, so destroying the view
     * never creates it.
     */
    private val intervalsManagerLazy: Lazy<FirebaseRemoteConfigIntervalsManager> = lazy {
        FirebaseRemoteConfigIntervalsManager(lifecycleHandler).setListener(this)
    }
    /**
     * Header heights in dp: 224 while the date line shows and 208 without it, so the date line
     * takes 16 dp. resetDate converts them with dpToPxInt.
     */
    private val expandedHeight: Int = 224
    private val collapsedHeight: Int = 208
    /**
     * Passed to setToolbarScrollFlags when showData enables collapsing.
     */
    private val collapsedMargin: Int = 19

    /**
     * Returns an empty string when detached or without a view. When collapsed it returns the
     * collapsed title. Otherwise it returns "From — To", with a non-breaking space before the dash
     * so the dash stays on the first name's line, or the default title if either city is unknown.
     */
    private fun getToolbarTitle(isCollapsed: Boolean): String {
        if (activity != null && !requireActivity().isDestroyed && isAdded && view != null) {
            if (isCollapsed) {
                return stringUtils.getStringResource(R.string.trips_list_title_collapsed)
            }

            if (cityFrom != null && cityTo != null) {
                return String.format("%s\u00a0\u2014 %s", cityFrom!!.name, cityTo!!.name)
            }

            return stringUtils.getStringResource(R.string.trips_list_title)
        }

        return ""
    }

    /**
     * Injection runs before readArguments, so injected fields exist before onViewCreated uses
     * them. Arguments are read here so keys and date are set before the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        VelbefenApplication.appComponent.injectTripsListFragment(this)

        readArguments(arguments)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listener = context as Callbacks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clearBackStack()

        filterManager = DepartureListFilter()
        // Saved state is read after filterManager exists, so a saved filter model is restored. Its
        // keys, cities and date overwrite the values read from arguments.
        readArguments(savedInstanceState)

        cityPairManager = HistoryStorage(lifecycleHandler).setListener(
            object : HistoryStorage.HistoryListener {
                // Fires after a history item is stored. The SearchFragment lookup is by class-name
                // tag, and nothing happens if that fragment is absent.
                override fun onComplete() {
                    val fragment: SearchFragment? =
                        activity
                            ?.supportFragmentManager
                            ?.findFragmentByTag(SearchFragment::class.java.name)
                                as? SearchFragment

                    fragment?.reloadHistoryDirections()
                }
            })

        realmStorage = DateIntervalsStorage(lifecycleHandler)

        // The app bar is collapsed without animation before the title, date line and navigation
        // are set.
        with(binding.layoutToolbar) {
            collapsingToolbarLayout.isTitleEnabled = false

            setUpAppBarLayout()

            setupToolbarTitle(toolbar, toolbarTitle, getToolbarTitle(false))

            // Sizes the header and fills the date line from the date read in readArguments.
            resetDate(date)

            setupToolbarNavigation(toolbar)
        }

        // The menu provider is tied to the view lifecycle and only active while it is at least
        // RESUMED. realmStorage is already set by then, as onMenuItemSelected expects.
        requireActivity().addMenuProvider(
            this, viewLifecycleOwner, Lifecycle.State.RESUMED
        )

        // Read again even though readArguments ran, because readArguments does not cover this key.
        if (savedInstanceState != null) {
            directSelected = savedInstanceState.getBoolean(EXTRA_DIRECT_SELECTED)
        }

        // Replaces the injected store. The filters flag, the intervals update date and the seen
        // hashes below are all read through this new instance.
        preferences = PreferenceStore(requireContext())
        isSavedFilters = preferences.isFiltersSaved()
        lastUpdateTime = preferences.getFirebaseRemoteConfigIntervalsUpdatedDate()
        // Cleared before loading, so a recreated view does not keep hashes from an earlier view of
        // the same fragment.
        tripMessageSeenHashes.clear()
        tripMessageSeenHashes.addAll(preferences.getTripsListMessageHashes())

        binding.recyclerTripsList.layoutManager =
            LinearLayoutManagerWrapperIPIC4(requireActivity())

        binding.recyclerTripsList.setupDefaults()

        // The toolbar fields start from the current pair. They differ from it once the user picks
        // a city that does not complete a valid pair.
        selectedCityFrom = cityFrom
        selectedCityTo = cityTo

        setUpFromField()
        setUpToField()
        setUpSwapButton()

        // Closing marks every message shown now as seen and saves the whole set, so those messages
        // stay hidden on later responses.
        binding.buttonCloseTripMessage.setOnClickListener {
            isTripMessageShow = false
            tripMessageSeenHashes.addAll(tripMessageNewHashes)
            tripMessageNewHashes.clear()
            preferences.setTripsListMessageHashes(tripMessageSeenHashes)
            binding.viewTripMessage.fadeOut()
        }

        // The wait indicator starts hidden until a response asks to wait.
        binding.layoutViewWaitForNewTrips.visibility = View.GONE

        setUpNoticeText()

        hideRemoveFiltersLayout()
        binding.buttonRemoveFilters.setOnClickListener {
            removeFilters()
        }

        setUpRefreshAndReload()

        // Created before any request is sent, so error callbacks from the search below can use it.
        validationManager = TripsListValidationManager(lifecycleHandler)

        // Opens a preset trip before the search starts. The ids are cleared, so the trip does not
        // open again on later view creation.
        clearPendingArguments()

        // Keeps the filters item hidden until a result arrives.
        filtersMenuFlag = true

        presenter.searchTrips(
            cityFromKey, cityToKey, date
        )

        // Event text is "fromKey toKey date", with "noDate" when no date is set.
        logItemEventByResource(
            R.string.trips_list_requested_event_name,
            "$cityFromKey $cityToKey ${date?.let { DateUtils.Companion.formatRuDate(it) } ?: "noDate"}"
        )
    }

    /**
     * clear removes items from an earlier inflation. updateMenuForFilters then removes or adds the
     * filters item according to filtersMenuFlag, working on the toolbar's own menu from binding
     * rather than on the menu passed in.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.clear()

        menuInflater.inflate(R.menu.trips_list, menu)

        updateMenuForFilters(
            hideFiltersButton = filtersMenuFlag
        )

        super.onCreateMenu(menu, menuInflater)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            R.id.optionsMenuRefresh -> {
                // Intervals cached by onIntervalsLoaded open the picker at once. Without them,
                // fetchIntervals is asked, and it answers through onIntervalsLoaded or
                // onFallback. realmStorage is set in onViewCreated before the menu provider
                // is added.
                val firstValue: Int? = invalidToolbarVisibleFirstValue
                val secondValue: Int? = invalidToolbarVisibleSecondValue

                if (firstValue != null && secondValue != null) {
                    showDatePicker(firstValue, secondValue)
                } else {
                    getIntervalsManager().fetchIntervals(realmStorage!!, lastUpdateTime)
                }

                true
            }

            // Acts only while isRefreshable and calls setRefreshing(false) before leaving, as
            // onTripClick and onBookClick do.
            R.id.optionsMenuFilters -> {
                if (isRefreshable) {
                    setRefreshing(false)

                    listener.openFilters(
                        filterManager.tripsListFiltersModel.copy(),
                        (binding.recyclerTripsList.adapter as? TripsListAdapter)?.getTripsCopy() ?: arrayListOf()
                    )
                }

                true
            }

            else -> {
                // false leaves unknown items to other menu handlers.
                false
            }
        }

    /**
     * Cities are written as JSON even when null. Gson writes the text "null", and readArguments
     * parses that back to null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val jsonConverter: Gson = GsonBuilder().create()

        outState.putBoolean(EXTRA_DIRECT_SELECTED, directSelected)
        outState.putString(EXTRA_CITY_FROM_KEY, cityFromKey)
        outState.putString(EXTRA_CITY_TO_KEY, cityToKey)
        outState.putString(EXTRA_CITY_FROM, jsonConverter.toJson(cityFrom))
        outState.putString(EXTRA_CITY_TO, jsonConverter.toJson(cityTo))
        outState.putSerializable(EXTRA_DATE, date)

        // A fragment whose view was never created saves no filter model.
        if (::filterManager.isInitialized) {
            outState.putSerializable(EXTRA_TRIPS_LIST_FILTERS_MODEL, filterManager.tripsListFiltersModel)
        }

        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Detaching stops intervals results from reaching a fragment without a view.
        if (intervalsManagerLazy.isInitialized()) {
            getIntervalsManager().detachListener()
        }

        if (view != null) {
            // Puts back the fully opaque toolbar background that the app bar listener fades with
            // the scroll offset.
            binding.layoutToolbar.viewToolbarBackground.background.alpha = 255
        }

        super.onDestroyView()
    }

    /**
     * Progress is hidden and refreshing turned back on before the confirmation shows. The message
     * arguments follow the base showMessage signature, with an empty title.
     */
    override fun onAbuseSuccess() {
        hideProgress()
        setRefreshing(true)
        showMessage(
            "", stringUtils.getStringResource(R.string.abuse_sent_message),
            stringUtils.getStringResource(R.string.ok_message), ""
        )
    }

    override fun onSubscriptionSaleSuccess() {
        hideProgress()
        showMessage(
            "", stringUtils.getStringResource(R.string.subscription_saved),
            stringUtils.getStringResource(R.string.ok_message), ""
        )
        setRefreshing(true)
    }

    /**
     * The request URL is matched case-insensitively to choose the message. A non-empty customError
     * from the server replaces the default text, the two paths use different defaults, and any
     * other URL goes to the base handling.
     */
    override fun onBadRequestError(url: String, response: ErrorResponse?) {
        val validationResult: TripsListValidationErrors = validationManager.collectErrorMessages(response)

        when {
            url.contains("abuse/add", true) -> {
                showMessage(
                    stringUtils.getStringResource(R.string.something_went_wrong),
                    if (validationResult.customError.isEmpty()) {
                        stringUtils.getStringResource(R.string.server_error_message)
                    } else {
                        validationResult.customError
                    },
                    stringUtils.getStringResource(R.string.ok_message), ""
                )
                setRefreshing(true)
            }

            url.contains("subscription/sale", true) -> {
                showMessage(
                    stringUtils.getStringResource(R.string.something_went_wrong),
                    if (validationResult.customError.isEmpty()) {
                        stringUtils.getStringResource(R.string.repeat_later_for_trips_list)
                    } else {
                        validationResult.customError
                    },
                    stringUtils.getStringResource(R.string.ok_message), ""
                )
                setRefreshing(true)
            }

            else -> {
                super.onBadRequestError(url, response)
            }
        }
    }

    /**
     * An abuse report that gets 404 shows the same message as a bad request. A 404 on any other
     * request shows the empty state with the error notice.
     */
    override fun onNotFoundError(url: String, response: ErrorResponse?) {
        val validationResult: TripsListValidationErrors = validationManager.collectErrorMessages(response)

        if (url.contains("abuse/add", true)) {
            showMessage(
                stringUtils.getStringResource(R.string.something_went_wrong),
                if (validationResult.customError.isEmpty()) {
                    stringUtils.getStringResource(R.string.server_error_message)
                } else {
                    validationResult.customError
                },
                stringUtils.getStringResource(R.string.ok_message), ""
            )
            setRefreshing(true)
            return
        }

        showEmpty()
        runIfViewAttached {
            binding.layoutTripsError.visibility = View.VISIBLE
        }
        setRefreshing(true)
    }

    fun onDelayCallStarted() {
    }

    /**
     * The adapter's choose item is hidden once saved filters are gone.
     */
    override fun onSavedFiltersCleared() {
        preferences.clearSavedFilters()
        isSavedFilters = false
        (binding.recyclerTripsList.adapter as? TripsListAdapter)?.hideChooseItem()
    }

    /**
     * Only a full download updates the stored and in-memory update time.
     */
    override fun onIntervalsLoaded(firstValue: Int, secondValue: Int, needDownloadAllSchedules: Boolean) {
        // Only a full download refreshes the stored update time, which the next fetchIntervals
        // call receives.
        if (needDownloadAllSchedules) {
            preferences.setFirebaseRemoteConfigIntervalsUpdatedDate()
            lastUpdateTime = Calendar.getInstance().time
        }

        // These cached values let the next refresh tap open the picker at once, without asking
        // fetchIntervals.
        invalidToolbarVisibleFirstValue = firstValue
        invalidToolbarVisibleSecondValue = secondValue

        showDatePicker(firstValue, secondValue)
    }

    /**
     * The values are used once and not cached, so the next refresh tap asks fetchIntervals again.
     */
    override fun onFallback(firstValue: Int, secondValue: Int) {
        showDatePicker(firstValue, secondValue)
    }

    override fun onLoadingStarted() {
    }

    override fun onFinished() {
    }

    /**
     * The toolbar title text becomes the trip screen title. While the bar is collapsed, that is
     * the collapsed title, not the city names.
     */
    override fun onTripClick(
        routeId: Int, rpFromId: Int, rpToId: Int, departureId: Int,
        departureTime: String
    ) {
        if (isRefreshable) {
            setRefreshing(false)

            listener.openTrip(
                routeId, rpFromId, rpToId, departureId,
                date, departureTime, binding.layoutToolbar.toolbarTitle.text.toString()
            )
        }
    }

    override fun onBookClick(routeId: Int, rpFromId: Int, rpToId: Int, departureId: Int) {
        if (isRefreshable) {
            setRefreshing(false)

            listener.openTicketBook(
                routeId, rpFromId, rpToId, departureId,
                date, TicketBookFragment.ParentSource.TRIPS_LIST
            )
        }
    }

    override fun onCompanyReviewsClick(companyId: Long, companyName: String) {
        navigateToFragment(CompanyReviewsFragment.newInstance(companyId, companyName))
    }

    /**
     * The dialog's send action turns refreshing off and calls the private sendAbuseReport. Its
     * result arrives in onAbuseSuccess or in the error callbacks.
     */
    override fun onAbuseClick() {
        if (isRefreshable) {
            setRefreshing(false)

            val dialog = AbuseBottomSheetDialogFragment.Companion.newInstance(object : AbuseBottomSheetDialogFragmentOnClickImpl() {
                override fun sendAbuseReport(userContact: String, comment: String) {
                    setRefreshing(false)

                    this@TripsListFragment.sendAbuseReport(userContact, comment)
                }
            })

            val fragmentManager = childFragmentManager
            // Any dialog with the same tag is removed first, so only one is added.
            // commitAllowingStateLoss lets this run after state is saved. Any exception is
            // recorded and leaves the dialog unshown.
            try {
                val fragment = fragmentManager.findFragmentByTag(AbuseBottomSheetDialogFragment::class.java.name)
                if (fragment != null) {
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                val transaction = fragmentManager.beginTransaction()
                transaction.add(dialog, AbuseBottomSheetDialogFragment::class.java.name)
                transaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // Refreshing is turned back on right after the dialog is added, not when it closes.
            setRefreshing(true)
        }
    }

    /**
     * showProgress and hideProgress do nothing without a view. hideProgress uses INVISIBLE, so the
     * bar keeps its space in the layout.
     */
    override fun showProgress() {
        runIfViewAttached {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        runIfViewAttached {
            binding.progressBar.visibility = View.INVISIBLE
        }
    }

    /**
     * sources is passed unchanged to the presenter along with the current keys and date.
     */
    override fun onSourcesReady(sources: String) {
        // Marks a deferred import as in flight, for onStateChanged.
        isTripsRequesting = true

        presenter.importDeferredSchedule(
            cityFromKey, cityToKey, sources, date
        )
    }

    /**
     * Shows the amenities dialog under its class-name tag in the child fragment manager.
     */
    override fun onAmenitiesClick(amenities: ArrayList<ComfortabilityModel>) {
        AmenitiesDialog.newInstance(amenities).show(childFragmentManager, AmenitiesDialog::class.java.name)
    }

    /**
     * The fields show the selected cities again so the searched pair stays visible with the empty
     * message.
     */
    override fun onScheduleEmpty() {
        hideProgress()
        binding.layoutToolbar.editTextCityFrom.setText(selectedCityFrom?.name)
        binding.layoutToolbar.editTextCityTo.setText(selectedCityTo?.name)
        showEmpty()
        setRefreshing(true)
    }

    /**
     * Chooses list or empty state by visible trip count, then shows the short "adding trips"
     * notice. It also stops the swipe spinner and re-arms the refresh listener that
     * resetTripsListAndReload cleared.
     */
    override fun onAddingTripsFinished() {
        hideProgress()
        setRefreshing(true)

        if (!isTripsListEmpty()) {
            showData()
        } else {
            showEmpty()
        }

        showAddingTrips()

        binding.swipeRefreshLayout.isRefreshing = false

        setUpRefreshAndReload()

        repaintToolbar()

        updateFiltersLayout()
    }

    /**
     * Same cleanup as the end of a result, for when loading stops without data.
     */
    override fun resetLoadingState() {
        runIfViewAttached {
            binding.swipeRefreshLayout.isRefreshing = false
            setUpRefreshAndReload()
            stopWaitForNewTrips()
        }
    }

    /**
     * Cities in the response replace the current ones and their keys. isRepeat is passed as
     * fromCache, so a repeat merges with the adapter's trips. The empty flag needs no source
     * trips, no new wait and an empty adapter. Example: two sources with 0 joined trips each, no
     * updateHash and an empty adapter give true, so the empty state and error notice show.
     */
    override fun onGetScheduleByCityKeysSuccess(
        scheduleResponse: ScheduleResponse,
        headers: Headers,
        responseType: Executor.ResponseType,
        requestedDate: Date?,
        isRepeat: Boolean,
    ) {
        runIfViewAttached {
            hideProgress()
            setRefreshing(true)

            scheduleResponse.from?.let { city ->
                cityFrom = city
                cityFromKey = city.key
            }

            scheduleResponse.to?.let { city ->
                cityTo = city
                cityToKey = city.key
            }

            // == true treats a missing flag as false.
            isShowSubscribeView = scheduleResponse.canSubscribeToSaleOpening == true

            // Messages are set before updateTripsListFor, which reads isTripMessageShow to fade
            // them in.
            setTripMessages(scheduleResponse.messages, scheduleResponse.messagesWithHash)

            val schedules: List<SourceSchedule>? = scheduleResponse.sources
            val isWaitForNewTrips: Boolean = waitForNewTripsIfNeeded(
                scheduleResponse.updateHash, scheduleResponse.updateTimeout, responseType, isRepeat
            )

            // The title is rebuilt after the response cities are stored, so it uses their names.
            resetTitle()

            updateTripsListFor(
                isRepeat, flattenSchedules(schedules),
                hasNoSchedules(schedules) && !isWaitForNewTrips && isTripsListEmpty(),
                false, isWaitForNewTrips, false
            )
        }
    }

    /**
     * When a new wait starts, progress and refreshing stay as they are until the wait ends.
     */
    override fun onGetDefferedImportSuccess(
        scheduleImport: DeferredImportScheduleResponse,
        headers: Headers,
        responseType: Executor.ResponseType,
    ) {
        runIfViewAttached {
            DeferredImportAction(responseType, this, scheduleImport)(it)
            val isWaitForNewTrips: Boolean = waitForNewTripsIfNeeded(
                scheduleImport.hash, scheduleImport.delay, responseType, false
            )

            if (!isWaitForNewTrips) {
                hideProgress()
                setRefreshing(true)
            }
        }
    }

    /**
     * Called when a wait for new trips ends. Any running deferred import is cancelled first. On
     * timeout, an empty list shows the empty state and error notice, and a non-empty one shows the
     * adding notice. Without a timeout, only the wait indicator stops.
     */
    override fun onStateChanged(isTimeout: Boolean, isEmpty: Boolean) {
        if (isTripsRequesting) {
            presenter.cancelDeferredImport()
            isTripsRequesting = false
        }

        if (isTimeout) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    "Non fatal error. " + screenName +
                            " delayCallOnCancel wait timeout 3 minutes error of trips list " +
                            cityFromKey + ", " + cityToKey + " from sources"
                )
            )

            // isEmpty comes from the caller, not from the adapter here.
            if (isEmpty) {
                showEmpty()
                binding.layoutTripsError.visibility = View.VISIBLE
                return
            }

            showAddingTrips()
            return
        }

        stopWaitForNewTrips()
    }

    override val fragmentTag: String = TripsListFragment::class.java.name

    override val screenName: String = "TripsListFragment"

    /**
     * Replaces the filter model and lets the adapter refilter. The list scrolls to the top only
     * when an adapter exists, and the remove-filters bar follows isFiltersApplied.
     */
    fun setFilters(tripsListFiltersModel: TripsListFiltersModel) {
        runIfViewAttached {
            filterManager.tripsListFiltersModel = tripsListFiltersModel

            val recyclerView = binding.recyclerTripsList
            val adapter: TripsListAdapter? = recyclerView.adapter as? TripsListAdapter

            if (adapter != null) {
                adapter.applyFilter()

                recyclerView.smoothScrollToPosition(0)
            }

            updateFiltersLayout()
        }
    }

    /**
     * Resets to no filters, refilters the adapter, hides the remove-filters bar through
     * updateFiltersLayout and scrolls to the top.
     */
    fun removeFilters() {
        runIfViewAttached {
            filterManager.resetFilters()

            val recyclerView = binding.recyclerTripsList

            (recyclerView.adapter as? TripsListAdapter)?.applyFilter()

            updateFiltersLayout()

            recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Filters are reset and the pending delayed call is cancelled before searching with the new
     * date.
     */
    fun onDateSelected(selectedDate: Date?) {
        filterManager.resetFilters()

        stopDelayCall()

        refreshTripsListWithDate(selectedDate)
    }

    /**
     * Used when only keys are known. All cities are cleared until a schedule response supplies
     * them, so the title and empty text fall back to generic strings. The app bar collapses and
     * both fields are emptied.
     */
    fun refreshTripsList(cityFromKey: String, cityToKey: String, date: Date?) {
        cityFrom = null
        cityTo = null
        selectedCityFrom = null
        selectedCityTo = null
        this.cityFromKey = cityFromKey
        this.cityToKey = cityToKey
        this.date = date

        runIfViewAttached {
            with(binding) {
                layoutToolbar.appBarLayout.setExpanded(false)
                layoutToolbar.editTextCityFrom.setText(null)
                layoutToolbar.editTextCityTo.setText(null)
                layoutTrips.visibility = View.GONE
            }
        }

        showProgress()
        refreshTripsList()
    }

    /**
     * Used when both cities are known. The fields show their names at once, and the current and
     * selected pairs are set the same.
     */
    fun refreshTripsList(cityFrom: City, cityTo: City, date: Date?) {
        this.cityFrom = cityFrom
        this.cityTo = cityTo
        selectedCityFrom = cityFrom
        selectedCityTo = cityTo
        cityFromKey = cityFrom.key
        cityToKey = cityTo.key
        this.date = date

        runIfViewAttached {
            with(binding) {
                layoutToolbar.editTextCityFrom.setText(cityFrom.name)
                layoutToolbar.editTextCityTo.setText(cityTo.name)
                layoutTrips.visibility = View.GONE
            }
        }

        showProgress()
        refreshTripsList()
    }

    /**
     * Picks the title from the bar's present collapsed state. It is called on every result and on
     * each fully expanded or collapsed state.
     */
    internal fun resetTitle() {
        runIfViewAttached {
            with(binding.layoutToolbar) {
                toolbarTitle.text = getToolbarTitle(appBarLayout.isCollapsed())
            }
        }
    }

    /**
     * date is set even without a view; only the header update needs one. The layout params are
     * assigned back so the new height is applied.
     */
    private fun resetDate(selectedDate: Date?) {
        date = selectedDate

        runIfViewAttached {
            with(binding.layoutToolbar) {
                val layoutParams = layoutHeader.layoutParams
                        as CollapsingToolbarLayout.LayoutParams

                with(textDate) {
                    if (selectedDate != null) {
                        layoutParams.height = expandedHeight.dpToPxInt()

                        text = String.format(
                            "%s %s", stringUtils.getStringResource(R.string.date_on),
                            DateUtils.Companion.formatRuDate(selectedDate)
                        )
                        visibility = View.VISIBLE
                    } else {
                        layoutParams.height = collapsedHeight.dpToPxInt()

                        text = null
                        visibility = View.GONE
                    }
                }

                layoutHeader.layoutParams = layoutParams
            }
        }
    }

    /**
     * Shown only when the server allows subscribing, a date is set, the request is not a preset
     * one and no trip is bookable. The snackbar is created with LENGTH_INDEFINITE, but duration is
     * then set to 15000 ms, so it lasts 15 seconds. Tapping its body dismisses it, and its action
     * logs an event and sends the subscription.
     */
    private fun showSubscribeSnackbar(isPresetTripRequest: Boolean) {
        if (isShowSubscribeView && date != null && isPresetTripRequest.not()) {
            val adapter: TripsListAdapter? = binding.recyclerTripsList.adapter as? TripsListAdapter

            if (adapter != null && adapter.hasBookableTrips()) {
                return
            }

            // Anchored to the activity's content view, which must exist.
            val snackbar: Snackbar = Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                R.string.cities_pair_subscribe_in_app_message, Snackbar.LENGTH_INDEFINITE
            ).setAction(stringUtils.getStringResource(R.string.cities_pair_subscribe_in_app_action)) {
                logItemEventByResource(
                    R.string.trips_list_subscribe_event_name,
                    "$cityFromKey $cityToKey ${date?.let { DateUtils.Companion.formatRuDate(it) } ?: "noDate"}"
                )

                sendSubscriptionRequest()
            }

            snackbar.duration = 15000
            snackbar.setActionTextColor(colorUtils.getColor(R.color.color_black))

            snackbar.view.setOnClickListener {
                snackbar.dismiss()
            }

            snackbar.show()

            // Stored so that dismissSnackbar can close it on the next refresh or date picker.
            setCurrentSnackbar(snackbar)
        }
    }

    /**
     * Full reset before presenter.refreshTrips: snackbar, trip message, filters, filters menu
     * item, wait indicator, title, date line and error notice. The whole reset is skipped when no
     * view is attached.
     */
    private fun refreshTripsList() {
        runIfViewAttached {
            dismissSnackbar()

            resetTripMessage()

            filterManager.resetFilters()

            updateMenuVisibility(binding.layoutToolbar.toolbar.menu)

            stopWaitForNewTrips()

            resetTitle()

            resetDate(date)

            onEmptyStateChanged()

            binding.layoutTripsError.visibility = View.GONE
            filtersMenuFlag = true
            presenter.refreshTrips(
                cityFromKey, cityToKey, date
            )
        }
    }

    /**
     * Unlike refreshTripsList, this runs without the view check, keeps the current filters, logs
     * the request, hides the list, shows progress and calls presenter.searchTrips. onDateSelected
     * resets filters before calling it; the swap path keeps them.
     */
    private fun refreshTripsListWithDate(selectedDate: Date?) {
        logItemEventByResource(
            R.string.trips_list_requested_event_name,
            "$cityFromKey $cityToKey ${if (selectedDate == null) "noDate" else DateUtils.Companion.formatRuDate(selectedDate)}"
        )

        resetTripMessage()

        // Also clears new hashes, although resetTripMessage already does, before the next response
        // can set them.
        tripMessageNewHashes.clear()

        updateMenuVisibility(binding.layoutToolbar.toolbar.menu)

        binding.layoutTrips.visibility = View.GONE

        stopWaitForNewTrips()

        showProgress()

        resetTitle()

        resetDate(selectedDate)

        onEmptyStateChanged()

        binding.layoutTripsError.visibility = View.GONE

        filtersMenuFlag = true
        presenter.searchTrips(
            cityFromKey, cityToKey, selectedDate
        )
    }

    private fun showEmpty() {
        runIfViewAttached {
            with(binding) {
                // The app bar state listener is turned off and collapsing is
                // disabled, so the alpha of 255 set below holds while the empty state shows.
                appBarStateListener?.setListenerEnabled(false)

                layoutToolbar.appBarLayout.resetToolbarScrollFlags(layoutToolbar.collapsingToolbarLayout)

                layoutToolbar.viewToolbarBackground.background.alpha = 255

                updateMenuVisibility(layoutToolbar.toolbar.menu)

                // With both cities known, the message names the route. Otherwise the user is asked
                // to select a route.
                textEmpty.text = if (cityFrom != null && cityTo != null) {
                    String.format(
                        stringUtils.getStringResource(R.string.no_trips_at_route_message),
                        cityFrom!!.name,
                        cityTo!!.name
                    )
                } else {
                    stringUtils.getStringResource(R.string.select_your_route)
                }

                layoutEmpty.visibility = View.VISIBLE
                layoutTrips.visibility = View.GONE
                hideRemoveFiltersLayout()
                // Expanded so the city fields are visible above the empty text.
                layoutToolbar.appBarLayout.setExpanded(true)
                onEmptyStateChanged()
            }
        }
    }

    /**
     * Re-enables the listener and the scroll flags that showEmpty turned off, then shows the list
     * instead of the empty layout.
     */
    private fun showData() {
        runIfViewAttached {
            with(binding) {
                appBarStateListener?.setListenerEnabled(true)

                layoutToolbar.appBarLayout.setToolbarScrollFlags(
                    layoutToolbar.collapsingToolbarLayout, collapsedMargin
                )

                layoutEmpty.visibility = View.GONE
                layoutTrips.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The keyboard is disabled, so a tap opens the departure search dialog instead of editing
     * text.
     */
    private fun setUpFromField() {
        with(binding.layoutToolbar.editTextCityFrom) {
            EditTextGroup.disableKeyboard(this)
            isEnabled = true

            setOnClickListener {
                openCitySearch(CitySearchMode.DEPARTURE)
            }
        }
    }

    /**
     * Same as the departure field, but opens arrival search.
     */
    private fun setUpToField() {
        with(binding.layoutToolbar.editTextCityTo) {
            EditTextGroup.disableKeyboard(this)
            isEnabled = true

            setOnClickListener {
                openCitySearch(CitySearchMode.ARRIVAL)
            }
        }
    }

    /**
     * Empties the adapter's trips when both a view and an adapter exist.
     */
    internal fun clearTripsList() {
        runIfViewAttached {
            (binding.recyclerTripsList.adapter as? TripsListAdapter)?.clearTrips()
        }
    }

    /**
     * A new handler for each dialog. A pick fills the matching field and then tries to apply the
     * pair, which only searches once both sides are set and differ.
     */
    private fun getCitySearchOnClickImpl() = object : CitySearchOnClickImpl() {
        override fun onCitySelected(city: City, mode: CitySearchMode) {
            runIfViewAttached {
                if (mode == CitySearchMode.DEPARTURE) {
                    selectedCityFrom = city
                    binding.layoutToolbar.editTextCityFrom.setText(city.name)
                } else {
                    selectedCityTo = city
                    binding.layoutToolbar.editTextCityTo.setText(city.name)
                }

                updateTripsLayoutAfterSwap()
            }
        }
    }

    private fun openCitySearch(mode: CitySearchMode) {
        // Arrival search gets the selected departure city key
        val cityKey: String? = if (mode != CitySearchMode.DEPARTURE) {
            selectedCityFrom?.key
        } else {
            null
        }

        val dialog: CitySearchBottomSheetDialog =
            CitySearchBottomSheetDialog.newInstance(getCitySearchOnClickImpl(), mode, cityKey)

        // Any earlier search dialog with the same tag is removed first, so only one is added.
        // commitAllowingStateLoss lets this run after state is saved.
        val fragmentManager = childFragmentManager
        try {
            val fragment = fragmentManager.findFragmentByTag(CitySearchBottomSheetDialog::class.java.name)
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            val transaction = fragmentManager.beginTransaction()
            transaction.add(dialog, CitySearchBottomSheetDialog::class.java.name)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    /**
     * Swaps only the selected cities. If either side is null, the fields change but
     * updateTripsLayoutAfterSwap returns before searching.
     */
    private fun setUpSwapButton() {
        binding.layoutToolbar.buttonSwapCities.setOnClickListener {
            val newCityFrom: City? = selectedCityTo
            val newCityTo: City? = selectedCityFrom

            selectedCityFrom = newCityFrom
            selectedCityTo = newCityTo

            binding.layoutToolbar.editTextCityFrom.setText(newCityFrom?.name)
            binding.layoutToolbar.editTextCityTo.setText(newCityTo?.name)

            updateTripsLayoutAfterSwap()
        }
    }

    /**
     * Builds a notice of "found_no_trips?", a line break, a clickable "leave feedback" span that
     * opens the abuse dialog, and a final period. LinkMovementMethod is needed for the span to
     * receive clicks. The containing layout stays hidden until an empty result shows it.
     */
    private fun setUpNoticeText() {
        binding.layoutTripsError.visibility = View.GONE

        val noticeString: SpannedString = TextUtils.concat(
            String.format("%s?\n", stringUtils.getStringResource(R.string.found_no_trips)),
            stringUtils.createSendableTextSpannable(
                stringUtils.getStringResource(R.string.leave_feedback),
                object : ActionCallback {
                    override fun onAction() {
                        onAbuseClick()
                    }
                },
                14,
                colorUtils.getColor(R.color.colorAccent)
            ),
            "."
        ) as SpannedString

        with(binding.textTripsError) {
            text = noticeString
            movementMethod = LinkMovementMethod.getInstance()
            visibility = View.VISIBLE
        }
    }

    /**
     * The report carries the current keys, the date formatted as ISO and the user's contact and
     * comment. The result comes back in onAbuseSuccess or the error callbacks.
     */
    private fun sendAbuseReport(contact: String, message: String) {
        showProgress()

        presenter.addAbuse(
            AbuseRequest()
                .setCityFrom(cityFromKey)
                .setCityTo(cityToKey)
                .setRideDate(DateUtils.Companion.formatIsoDate(date))
                .setUserContact(contact)
                .setComment(message)
        )
    }

    /**
     * With internet, a pull resets everything and calls refreshTrips. Without it, the pull repeats
     * searchTrips for the current date.
     */
    private fun setUpRefreshAndReload() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (internetUtils.isEnabled()) {
                resetTripsListAndReload()
            } else {
                refreshTripsListWithDate(date)
            }
        }
    }

    /**
     * Sets an empty listener so further pulls do nothing until a result callback calls
     * setUpRefreshAndReload again.
     */
    private fun resetTripsListAndReload() {
        binding.swipeRefreshLayout.setOnRefreshListener {
        }

        refreshTripsList()
    }

    /**
     * Hashed messages win. Unseen ones are joined with newlines, and their hashes are kept for
     * closing. Example: hashes a, b and c with a already seen give "text b\ntext c" and new hashes
     * {b, c}. If every hashed message is seen, the text is empty even when plain messages exist.
     * Plain messages are used only when there are no hashed ones.
     */
    internal fun setTripMessages(messages: List<String>?, messagesWithHash: List<MessageWithHash>?) {
        tripMessageNewHashes.clear()

        var message: String

        if (!messagesWithHash.isNullOrEmpty()) {
            message = ""

            for (i in 0 until messagesWithHash.size) {
                val hash: String = messagesWithHash[i].hash

                // Only messages not closed by the user before are shown
                if (!tripMessageSeenHashes.contains(hash)) {
                    tripMessageNewHashes.add(hash)

                    if (message.isNotEmpty()) {
                        message += "\n"
                    }

                    message += messagesWithHash[i].message
                }
            }
        } else {
            message = (messages ?: emptyList()).joinToString("\n")
        }

        isTripMessageShow = message.isNotEmpty()
        binding.textTripMessage.text = message
    }

    /**
     * Draws a result. fromCache merges with existing trips and shows the adding notice.
     * isAddingWaitForNewTrips replaces the list with the empty state and error notice.
     * isNoInternetAction skips the message, those layout branches, the scroll and the snackbar.
     * callOnCancel skips the scroll and the snackbar. isNoTripMessage goes to the adapter and to
     * the snackbar as isPresetTripRequest.
     */
    internal fun updateTripsListFor(
        fromCache: Boolean,
        trips: ArrayList<DirectionDeparture>?,
        isAddingWaitForNewTrips: Boolean,
        isNoInternetAction: Boolean,
        callOnCancel: Boolean,
        isNoTripMessage: Boolean,
    ) {
        // showData runs first, so the empty branch below can still replace the list.
        showData()

        beforeTripsUpdate()

        if (isNoInternetAction.not() && isTripMessageShow) {
            val text: CharSequence? = binding.textTripMessage.text

            if (!text.isNullOrEmpty()) {
                binding.viewTripMessage.fadeIn(duration = 1000L)
            }
        }

        updateTripsAdapter(fromCache, trips, isNoTripMessage)

        if (isAddingWaitForNewTrips &&
            isNoInternetAction.not()
        ) {
            stopWaitForNewTrips()
            showEmpty()
            binding.layoutTripsError.visibility = View.VISIBLE
        } else if (fromCache &&
            isNoInternetAction.not()
        ) {
            showAddingTrips()
        } else {
            binding.layoutTripsError.visibility = View.GONE
        }

        if (isAddingWaitForNewTrips.not() &&
            isNoInternetAction.not() &&
            callOnCancel.not() &&
            fromCache.not()
        ) {
            // Only fresh, non-cached results that are not waiting scroll to the top. The scroll
            // runs 30 ms later on the main scope, after checking again that a view is attached.
            MainScope().launch {
                delay(30L)

                runIfViewAttached {
                    if (!trips.isNullOrEmpty()) {
                        binding.recyclerTripsList.scrollToPosition(0)
                    }
                }
            }
        }

        binding.swipeRefreshLayout.isRefreshing = false

        setUpRefreshAndReload()

        repaintToolbar()

        // Hides the filters item when the empty state is shown and adds it otherwise. The flag
        // keeps this choice for the next onCreateMenu.
        filtersMenuFlag = isAddingWaitForNewTrips

        updateMenuForFilters(
            hideFiltersButton = isAddingWaitForNewTrips
        )

        updateFiltersLayout()

        if (isNoInternetAction.not() && callOnCancel.not()) {
            showSubscribeSnackbar(
                isPresetTripRequest = isNoTripMessage
            )
        }
    }

    private fun beforeTripsUpdate() {
    }

    /**
     * Timezones are turned into Long through toString(), and a value that is not an integer gives
     * null. An existing adapter is updated in place. Without one, a new adapter is built with
     * filterManager and isSavedFilters, and no cached merge happens.
     */
    private fun updateTripsAdapter(
        fromCache: Boolean,
        trips: ArrayList<DirectionDeparture>?,
        isNoTripMessage: Boolean,
    ) {
        val arrayList: ArrayList<DirectionDeparture> = ArrayList<DirectionDeparture>().addAllNullable(trips)

        val listAdapter: TripsListAdapter? = binding.recyclerTripsList.adapter as? TripsListAdapter

        if (listAdapter != null) {
            val tripsListWithoutClicks: ArrayList<DirectionDeparture> = arrayListOf()

            // tripsListWithoutClicks is filled before the merge, so it holds only the trips from
            // this result.
            if (fromCache) {
                tripsListWithoutClicks.addAll(arrayList)

                // addMissingTrips appends to arrayList, the list built here from trips, using the
                // adapter's current trips.
                addMissingTrips(arrayList, listAdapter.getTripsCopy())
            }

            listAdapter.updateTrips(
                cityFrom?.timezone?.toString()?.toLongOrNull(),
                cityFrom?.timezoneDescription ?: "",
                cityTo?.timezone?.toString()?.toLongOrNull(),
                cityTo?.timezoneDescription ?: "",
                arrayList,
                tripsListWithoutClicks,
                fromCache,
                isNoTripMessage
            )
            return
        }

        binding.recyclerTripsList.adapter = TripsListAdapter(
            cityFrom?.timezone?.toString()?.toLongOrNull(),
            cityFrom?.timezoneDescription ?: "",
            cityTo?.timezone?.toString()?.toLongOrNull(),
            cityTo?.timezoneDescription ?: "",
            arrayList,
            this,
            isNoTripMessage,
            filterManager,
            isSavedFilters
        )
    }

    /**
     * Appends each old trip whose directionKey matches none in trips, keeping order. Example: new
     * keys {A, B} and old keys {B, C} give {A, B, C}. The inner loop sees trips already appended,
     * so an old key that appears twice is added only once.
     */
    private fun addMissingTrips(
        trips: ArrayList<DirectionDeparture>,
        oldTrips: ArrayList<DirectionDeparture>,
    ) {
        outer@ for (oldTrip in oldTrips) {
            for (trip in trips) {
                if (oldTrip.directionKey() == trip.directionKey()) {
                    continue@outer
                }
            }

            trips.add(oldTrip)
        }
    }

    /**
     * The app bar starts collapsed without animation. The listener is stored so showEmpty and
     * showData can turn it off and on.
     */
    private fun setUpAppBarLayout() {
        binding.layoutToolbar.appBarLayout.setExpanded(false, false)

        appBarStateListener = binding.layoutToolbar.appBarLayout.addOnStateChangedListener(10L) { appBarLayout, state, _, verticalOffset ->
            val currentActivity: Activity? = activity

            if (currentActivity != null && !currentActivity.isDestroyed && isAdded && view != null) {
                val totalScrollRange: Float = appBarLayout.totalScrollRange.toFloat()
                // Alpha follows the offset as (offset + range) / range * 255. Example: range 400
                // and offset -100 give 0.75 * 255, which is 191. Fully collapsed, offset -400
                // gives 0; expanded, offset 0 gives 255.
                val alphaValue: Int =
                    ((verticalOffset + totalScrollRange) / totalScrollRange * 255f).toInt()

                if (listOf(
                        AppBarStateChangeListener.State.EXPANDED,
                        AppBarStateChangeListener.State.COLLAPSED
                    ).contains(state)
                ) {
                    // The title changes only in the fully expanded or collapsed states, not during
                    // the scroll.
                    resetTitle()
                }

                // mutate() is called before the alpha is set, so the change applies to this
                // drawable instance.
                binding.layoutToolbar.viewToolbarBackground.background.mutate().alpha = alphaValue
            }
        }
    }

    private fun showRemoveFiltersLayout() {
        runIfViewAttached {
            binding.layoutRemoveFilters.visibility = View.VISIBLE
        }
    }

    private fun hideRemoveFiltersLayout() {
        runIfViewAttached {
            binding.layoutRemoveFilters.visibility = View.GONE
        }
    }

    /**
     * Adds the filters item only when absent, with its content description and the ic_filter icon
     * tinted with the theme's colorOnPrimary.
     */
    internal fun setUpMenuIcon(menu: Menu?) {
        if (menu != null) {
            menu.addMenuItemIfAbsent(
                R.id.optionsMenuFilters,
                10,
                R.string.filter_content_description,
                drawableUtils.getTintedDrawable(
                    R.drawable.ic_filter,
                    ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.colorOnPrimary)
                )
            )
        }
    }

    /**
     * Stops the image animation and hides the wait layout. It does nothing without a view.
     */
    internal fun stopWaitForNewTrips() {
        runIfViewAttached {
            with(binding) {
                imageViewWaitForNewTrips.clearViewAnimation()
                layoutViewWaitForNewTrips.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the "adding trips" text without the animated image, then fades the whole layout out
     * over 1500 ms.
     */
    private fun showAddingTrips() {
        runIfViewAttached {
            with(binding) {
                textWaitForNewTrips.text = stringUtils.getStringResource(R.string.adding_trips_to_trip_list_title)

                imageViewWaitForNewTrips.clearViewAnimation()
                imageViewWaitForNewTrips.visibility = View.GONE
                layoutViewWaitForNewTrips.visibility = View.VISIBLE
                layoutViewWaitForNewTrips.fadeOut(duration = 1500L)
            }
        }
    }

    /**
     * Hides the trip message and starts the image animation. waitForNewTripsIfNeeded passes
     * isRepeat here, so repeat responses show the preset text. Both shown callers run inside
     * runIfViewAttached.
     */
    private fun showWaitForNewTrips(isPresetTripRequest: Boolean) {
        with(binding) {
            textWaitForNewTrips.setText(
                when {
                    isPresetTripRequest -> {
                        R.string.preset_trips_message
                    }

                    else -> {
                        R.string.loading_trips_to_trip_list_title
                    }
                }
            )

            viewTripMessage.visibility = View.GONE
            layoutViewWaitForNewTrips.visibility = View.VISIBLE
            imageViewWaitForNewTrips.visibility = View.VISIBLE
            imageViewWaitForNewTrips.restartAnimation(requireContext())
        }
    }

    /**
     * The remove-filters bar shows only while filters are applied. Before filterManager exists,
     * nothing changes.
     */
    private fun updateFiltersLayout() {
        if (::filterManager.isInitialized) {
            if (!filterManager.isFiltersApplied) {
                hideRemoveFiltersLayout()
                return
            }

            showRemoveFiltersLayout()
        }
    }

    /**
     * true removes the filters item from the toolbar menu, and false adds it.
     */
    private fun updateMenuForFilters(hideFiltersButton: Boolean) {
        runIfViewAttached {
            val menu: Menu = binding.layoutToolbar.toolbar.menu

            if (hideFiltersButton) {
                updateMenuVisibility(menu)
            } else {
                setUpMenuIcon(menu)
            }
        }
    }

    internal fun updateMenuVisibility(menu: Menu?) {
        if (menu != null) {
            menu.removeMenuItem(R.id.optionsMenuFilters)
        }
    }

    private fun getIntervalsManager(): FirebaseRemoteConfigIntervalsManager = intervalsManagerLazy.value

    /**
     * The formatted date is asserted non-null. showSubscribeSnackbar offers this action only when
     * a date is set.
     */
    private fun sendSubscriptionRequest() {
        showProgress()

        presenter.subscribeToOpeningSale(
            SubscriptionSaleRequest()
                .setCityFrom(cityFromKey)
                .setCityTo(cityToKey)
                .setDate(DateUtils.Companion.formatIsoDate(date)!!)
        )
    }

    /**
     * Concatenates each source's joined trips in source order. A null list gives an empty one.
     */
    internal fun flattenSchedules(schedules: List<SourceSchedule>?): ArrayList<DirectionDeparture> {
        if (schedules == null) {
            return ArrayList()
        }

        val allSchedules: ArrayList<DirectionDeparture> = arrayListOf()

        for (schedule in schedules) {
            allSchedules.addAll(schedule.joined)
        }

        return allSchedules
    }

    /**
     * Flags and hashes are cleared even without a view. Only the view changes need one.
     */
    private fun resetTripMessage() {
        isTripMessageShow = false
        tripMessageNewHashes.clear()
        runIfViewAttached {
            binding.viewTripMessage.visibility = View.GONE
            binding.textTripMessage.text = null
        }
    }

    private fun onEmptyStateChanged() {
    }

    /**
     * The two values go through as currentPosition and itemsCount. isTripsRequesting is always
     * passed as true here. Days are highlighted only when no date is set, in which case the picker
     * opens on the current date. Dismissing it turns refreshing back on.
     */
    private fun showDatePicker(firstValue: Int, secondValue: Int) {
        if (isRefreshable) {
            setRefreshing(false)

            dismissSnackbar()

            listener.showDatePicker(
                parentSource = DatePickerDialog.ParentSource.TRIPS_LIST,
                date = date ?: DateUtils.Companion.getCurrentDate(),
                isTripsRequesting = true,
                currentPosition = firstValue,
                itemsCount = secondValue,
                highlightDays = date == null,
                disableWeekends = false,
                dismissListener = {
                    setRefreshing(true)
                }, cancelListener = null
            )
        }
    }

    /**
     * The invalidate is posted to the main scope, so it runs after the current work, and only if a
     * view is still attached.
     */
    private fun repaintToolbar() {
        MainScope().launch {
            runIfViewAttached {
                binding.layoutToolbar.toolbar.invalidate()
            }
        }
    }

    /**
     * Needs both selected cities. If both keys match, a warning shows and the old pair stays.
     * Otherwise the pair is added to history, becomes the current pair with its keys, and is
     * searched for the current date.
     */
    internal fun updateTripsLayoutAfterSwap() {
        val selectedFrom: City = selectedCityFrom ?: return
        val selectedTo: City = selectedCityTo ?: return

        if (selectedFrom.key == selectedTo.key) {
            showMessage(
                stringUtils.getStringResource(R.string.warning), stringUtils.getStringResource(R.string.same_cities_error),
                stringUtils.getStringResource(R.string.ok_message), ""
            )
            setRefreshing(true)
            return
        }

        cityPairManager?.addHistoryItem(selectedFrom, selectedTo, null)

        cityFrom = selectedFrom
        cityTo = selectedTo
        cityFromKey = selectedFrom.key
        cityToKey = selectedTo.key

        refreshTripsListWithDate(date)
    }

    /**
     * Only keys that are present are read, so a missing key keeps the current value. It runs from
     * onCreate with arguments and from onViewCreated with saved state.
     */
    private fun readArguments(bundle: Bundle?) {
        if (bundle == null) {
            return
        }

        val jsonConverter: Gson = GsonBuilder().create()

        with(bundle) {
            if (containsKey(EXTRA_CITY_FROM_KEY)) {
                cityFromKey = getString(EXTRA_CITY_FROM_KEY)!!
            }

            if (containsKey(EXTRA_CITY_TO_KEY)) {
                cityToKey = getString(EXTRA_CITY_TO_KEY)!!
            }

            if (containsKey(EXTRA_CITY_FROM)) {
                cityFrom = jsonConverter.fromJson(getString(EXTRA_CITY_FROM), City::class.java)
            }

            if (containsKey(EXTRA_CITY_TO)) {
                cityTo = jsonConverter.fromJson(getString(EXTRA_CITY_TO), City::class.java)
            }

            if (containsKey(EXTRA_DATE)) {
                // API 33 and above use the typed getSerializable; older versions use the
                // deprecated call with a safe cast.
                date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(EXTRA_DATE, Date::class.java)
                } else {
                    @Suppress("DEPRECATION") getSerializable(EXTRA_DATE) as? Date
                }
            }

            // On older versions, a stored value that is not a TripsListFiltersModel becomes null
            // and then throws at !!.
            if (::filterManager.isInitialized && containsKey(EXTRA_TRIPS_LIST_FILTERS_MODEL)) {
                filterManager.setTripsListFiltersModel(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getSerializable(
                            EXTRA_TRIPS_LIST_FILTERS_MODEL, TripsListFiltersModel::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        getSerializable(
                            EXTRA_TRIPS_LIST_FILTERS_MODEL
                        ) as? TripsListFiltersModel
                    }!!
                )
            }

            if (containsKey(EXTRA_ROUTE_ID)) {
                routeId = getInt(EXTRA_ROUTE_ID)
            }

            if (containsKey(EXTRA_RP_FROM_ID)) {
                rpFromId = getInt(EXTRA_RP_FROM_ID)
            }

            if (containsKey(EXTRA_RP_TO_ID)) {
                rpToId = getInt(EXTRA_RP_TO_ID)
            }

            if (containsKey(EXTRA_DEPARTURE_ID)) {
                departureId = getInt(EXTRA_DEPARTURE_ID)
            }
        }
    }

    /**
     * Ids are cleared both in the fields and in the arguments bundle, so a fragment recreated from
     * its arguments does not open the trip again. The trip opens with a null departure time and
     * the generic details title.
     */
    private fun clearPendingArguments() {
        if (routeId == null ||
            rpFromId == null ||
            rpToId == null ||
            departureId == null
        ) {
            return
        }

        listener.openTrip(
            routeId!!,
            rpFromId!!,
            rpToId!!,
            departureId!!,
            date,
            null, stringUtils.getStringResource(R.string.trip_details_title)
        )

        routeId = null

        arguments?.let { bundle ->
            if (bundle.containsKey(EXTRA_ROUTE_ID)) {
                bundle.remove(EXTRA_ROUTE_ID)
            }

            rpFromId = null

            if (bundle.containsKey(EXTRA_RP_FROM_ID)) {
                bundle.remove(EXTRA_RP_FROM_ID)
            }

            rpToId = null

            if (bundle.containsKey(EXTRA_RP_TO_ID)) {
                bundle.remove(EXTRA_RP_TO_ID)
            }

            departureId = null

            if (bundle.containsKey(EXTRA_DEPARTURE_ID)) {
                bundle.remove(EXTRA_DEPARTURE_ID)
            }
        }
    }

    private fun stopDelayCall() {
        delayCallHandler.cancel()
    }

    /**
     * A wait starts only when both a hash and a delay came in a response that is not one of the
     * three cached types. Seconds become milliseconds, so 20 gives 20000 ms. updateDelayCall runs
     * in both cases with the result.
     */
    internal fun waitForNewTripsIfNeeded(
        updateHash: String?,
        delaySeconds: Int?,
        responseType: Executor.ResponseType,
        isRepeat: Boolean,
    ): Boolean {
        val isWaitForNewTrips: Boolean

        // Cached responses never start waiting for new trips
        if (updateHash != null && delaySeconds != null &&
            responseType != Executor.ResponseType.FROM_CACHE_LOCAL_ON_NO_INTERNET &&
            responseType != Executor.ResponseType.FROM_CACHE_LOCAL_ON_503 &&
            responseType != Executor.ResponseType.FROM_CACHE_304
        ) {
            // The update hash is passed as the handler's message argument.
            startDelayCall(updateHash, delaySeconds * 1000L)
            showWaitForNewTrips(isRepeat)
            isWaitForNewTrips = true
        } else {
            isWaitForNewTrips = false
        }

        updateDelayCall(isRepeat, isWaitForNewTrips)

        return isWaitForNewTrips
    }

    private fun updateDelayCall(isRepeat: Boolean, isWaitForNewTrips: Boolean) {
        delayCallHandler.scheduleRefresh(isRepeat, isWaitForNewTrips)
    }

    private fun startDelayCall(
        message: String,
        triggerDelayMs: Long,
    ) {
        delayCallHandler.scheduleSourcesUpdate(
            this, message, triggerDelayMs
        )
    }

    /**
     * Reports empty when detached, when there is no adapter, or when its visible trip count is 0.
     */
    internal fun isTripsListEmpty(): Boolean {
        if (activity != null && !requireActivity().isDestroyed && isAdded && view != null) {
            val adapter: TripsListAdapter? = binding.recyclerTripsList.adapter as? TripsListAdapter

            return (adapter?.getVisibleTripCount() ?: 0) == 0
        }

        return true
    }

    /**
     * True for null, for an empty list, or when every source has zero joined trips.
     */
    internal fun hasNoSchedules(schedules: List<SourceSchedule>?): Boolean {
        if (schedules == null) {
            return true
        }

        for (schedule in schedules) {
            if (schedule.joined.size > 0) {
                return false
            }
        }

        return true
    }
}
