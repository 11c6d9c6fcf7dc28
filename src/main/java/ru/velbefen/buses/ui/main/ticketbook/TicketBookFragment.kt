package ru.velbefen.buses.ui.main.ticketbook

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4Scrollable

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.velbefen.buses.ui.components.DatePickerDialog

import java.io.Serializable
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlin.math.roundToLong

import okhttp3.Headers

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.databinding.FragmentTicketBookBinding
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.extension.addAllNullable
import ru.velbefen.buses.extension.addIfNotNull
import ru.velbefen.buses.extension.addMenuItemIfAbsent
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.getDateInMillis
import ru.velbefen.buses.extension.logItemEventByResource
import ru.velbefen.buses.extension.removeMenuItem
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.setViewVisible
import ru.velbefen.buses.extension.showAutoLinksLongMessage
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.model.AdditionalInfoModel
import ru.velbefen.buses.model.CountriesToIdentityCardsList
import ru.velbefen.buses.model.CountryCodePickerMode
import ru.velbefen.buses.model.InsuranceTermRangesData
import ru.velbefen.buses.model.OrderItemData
import ru.velbefen.buses.model.PassengerData
import ru.velbefen.buses.model.StationsModel
import ru.velbefen.buses.model.TariffsCacheRestoreData
import ru.velbefen.buses.realm.realmstorages.CountryStorage
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage
import ru.velbefen.buses.realm.realmstorages.OrderStorage
import ru.velbefen.buses.realm.realmstorages.PassengersStorage
import ru.velbefen.buses.support.CountDownSecondTimer
import ru.velbefen.buses.swagger.model.BookingPassengerTariffsResponse
import ru.velbefen.buses.swagger.model.BookingRequest
import ru.velbefen.buses.swagger.model.BookingResponse
import ru.velbefen.buses.swagger.model.BookingRideDetailResponse
import ru.velbefen.buses.swagger.model.BusLayout
import ru.velbefen.buses.swagger.model.Company
import ru.velbefen.buses.swagger.model.CountriesToIdentityCards
import ru.velbefen.buses.swagger.model.DatesResponse
import ru.velbefen.buses.swagger.model.Document
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.FixedEmailDomain
import ru.velbefen.buses.swagger.model.InsuranceProvider
import ru.velbefen.buses.swagger.model.Owner
import ru.velbefen.buses.swagger.model.Price
import ru.velbefen.buses.swagger.model.RefundRules
import ru.velbefen.buses.swagger.model.RequestOwner
import ru.velbefen.buses.swagger.model.RideSegment
import ru.velbefen.buses.swagger.model.SegmentPoint
import ru.velbefen.buses.swagger.model.VerificationCodeRequest
import ru.velbefen.buses.swagger.model.VerificationCodeResponse
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsStoragesFetcher
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.components.CompanyView
import ru.velbefen.buses.ui.main.insurance.InsuranceManager
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragment
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragmentOnClickImpl
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragmentOnClickListener
import ru.velbefen.buses.ui.main.pdfviewer.PdfViewerFragment
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.ErrorWithType
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.PassengerFieldSet
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.TicketBookPassengerSeatsAdapter
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.TicketBookPassengerSeatsModel
import ru.velbefen.buses.ui.main.ticketbookpassengerchoose.TicketBookPassengerChooseFragmentOnClickImpl
import ru.velbefen.buses.ui.main.ticketbookpassengerchoose.TicketBookPassengerChooseFragmentOnClickListener
import ru.velbefen.buses.utils.NetWorkUtils

import unnamed.ActionCallback
import unnamed.ColorUtils
import unnamed.CompanyBannerItem
import unnamed.DateUtils
import unnamed.EditTextGroup
import unnamed.InputExampleWatcher
import unnamed.MoneyUtils
import unnamed.PassengerTariffsCache
import unnamed.PhoneCountryCodeTextWatcher
import unnamed.PhoneInputHelper
import unnamed.PhoneTextWatcher
import unnamed.PreferenceStore
import unnamed.SeatBookingState
import unnamed.TicketBookView
import unnamed.WordsFormatUtils
import unnamed.ActivityIntents
import unnamed.ContextExtensionsKt
import unnamed.TextViewExtensionsKt
import ru.velbefen.buses.R

class TicketBookFragment : BaseFragment(R.layout.fragment_ticket_book), TicketBookView, CountDownSecondTimer.CountDownSecondListener,
	CompanyView.Listener, TicketBookPassengerSeatsAdapter.Listener, CountriesIdentityCardsStoragesFetcher.CountriesStoragesListener,
	LinearLayoutManagerWrapperIPIC4Scrollable.LayoutManagerListener,
	TicketBookValidationManager.ValidationListener, OrderStorage.OrderListener {

	/**
	 * Tells onTerminated which screen gets the first booked order id: TRIPS_LIST and TRIP_DETAILS
	 * both go to openTrip, and ORDER_DETAILS goes to openOrder. ORDER_DETAILS also makes
	 * onViewCreated call onOrderReady. The enum is Serializable so it can travel in the argument
	 * and saved-state bundles.
	 */
	enum class ParentSource : Serializable { TRIPS_LIST, TRIP_DETAILS, ORDER_DETAILS }

	/**
	 * Host callbacks for navigation and screen events. onAttach casts the attaching context to
	 * this interface, so a host that does not implement it makes attaching fail with a
	 * ClassCastException.
	 */
	interface TicketBookListener {
		/**
		 * position is the passenger row index. The seat arrays and the limit come from the
		 * adapter's change request, and busLayout is that of the ride now loaded.
		 */
		fun openSeatSelection(busLayout: BusLayout, freeSeatsNumbersArray: ArrayList<Int>,
							  selectedSeatsNumbersArray: ArrayList<Int>, maxSelectedSeats: Int, position: Int)

		fun onReset()

		/**
		 * Called only when stored passengers exist. freeSeats and remainingSeats are
		 * SeatBookingState's freeSeatCount and remainingPassengerSlots, and ownerId is the value
		 * taken once from the ride-detail response headers.
		 */
		fun openPassengerChoose(callback: TicketBookPassengerChooseFragmentOnClickListener,
								freeSeats: Int, remainingSeats: Int,
								countriesIdentityCards: CountriesToIdentityCardsList, ownerId: Long?)

		fun onLoaded()

		fun onBack()

		fun openOrder(orderId: Long)

		fun onCompanyClicked(companyId: Long, companyName: String)

		fun openPassengerAddNewEdit(callback: PassengerAddNewEditFragmentOnClickListener,
									addEditMode: PassengerAddNewEditFragment.PassengerAddNewEditMode,
									parentType: PassengerAddNewEditFragment.PassengerAddNewEditParentType,
									passengerId: Long, countriesIdentityCards: CountriesToIdentityCardsList, ownerId: Long?)

		fun openInsurance(insuranceTermRanges: InsuranceTermRangesData, insuranceManager: InsuranceManager)

		/**
		 * Every call from this class passes an empty header list. Only the insurance rules link
		 * passes a null title.
		 */
		fun openPdf(pdfViewerMode: PdfViewerFragment.PdfViewerMode, pdfUrl: String, requestHeaders: ArrayList<*>, title: String?)

		/**
		 * Used only by showDatePicker. With no chosen date it receives the current date and
		 * isDateEmpty set to true. Dates without tickets can never be picked from here.
		 */
		fun openDatePicker(parentSource: DatePickerDialog.ParentSource, selectedDate: Date, canSelectDateWithoutAvailableTickets: Boolean,
						   availableDates: List<Calendar>, isDateEmpty: Boolean, showLegend: Boolean, message: String,
						   dismissListener: DialogInterface.OnDismissListener?, cancelListener: DialogInterface.OnCancelListener?)

		fun openTrip(orderId: Long)

		fun onAbort()

		fun onOrderReady()

		fun openPassengers(faq: ArrayList<*>)
	}

	/**
	 * Departure date. Null means no date has been chosen yet, so onDataReady asks for available
	 * dates before it loads any ride. onNotFoundError also sets it back to null before reloading
	 * dates.
	 */
	private var date: Date? = null
	/**
	 * Phone prefilled from arguments or saved state. While it is still null, setupPhone uses the
	 * first entry of phoneNumbers instead.
	 */
	private var phoneNumber: String? = null
	private var phoneCountry: String? = null
	/**
	 * Email prefilled from arguments or saved state. resetEditEmailText uses the first saved
	 * address when this is null, and only writes into an empty field.
	 */
	private var email: String? = null
	/**
	 * Dates parsed from the last dates response. Null means dates were never fetched, which
	 * onNotFoundError handles differently from an empty list: null or non-empty reloads dates,
	 * while empty shows the no-dates message.
	 */
	private var availableDates: ArrayList<Calendar>? = null
	/**
	 * Last loaded ride, cleared at the start of getRideDetail. onCancelCalendar and
	 * onBadRequestError use non-null as the sign that a form can be shown again. Its bus layout
	 * feeds seat selection and its FAQ decides the info menu item.
	 */
	private var rideDetail: BookingRideDetailResponse? = null
	/**
	 * Order ids from the last successful book call; onTerminated opens the first one.
	 */
	private var bookingResponse: BookingResponse? = null
	/**
	 * Set only once, from the headers of the first ride-detail response, and passed to the
	 * passenger choose and edit screens.
	 */
	private var ownerId: Long? = null

	// Phone number as entered, including the country code
	private var phoneWithCode: String? = null

	// Verification code
	private lateinit var verificationCodeTimer: CountDownSecondTimer
	/**
	 * Whether the ride asks for a phone verification code; written into saved state.
	 */
	private var verificationCodeNeeded: Boolean = false
	/**
	 * Resend countdown length in milliseconds, taken from the last code response; for example, a
	 * timeout of 60 becomes 60000.
	 */
	private var repeatAfterInMillis: Long = 0L
	/**
	 * Wall-clock milliseconds at which that countdown started.
	 */
	private var currentDateInMillis: Long = 0L

	@Inject
	lateinit var preferences: PreferenceStore

	@Inject
	lateinit var colorUtils: ColorUtils

	@Inject
	lateinit var wordsFormatUtils: WordsFormatUtils

	@Inject
	lateinit var moneyUtils: MoneyUtils

	/**
	 * Host activity, set in onAttach. It is lateinit, so any use before attach throws.
	 */
	private lateinit var listener: TicketBookListener
	internal val binding by viewBinding(FragmentTicketBookBinding::bind, lifecycleHandler)
	/**
	 * Gets this fragment as its view. Every fetch started through it answers through one of the
	 * overridden callbacks below.
	 */
	internal val presenter = TicketBookPresenter(this, this, lifecycleHandler)
	private val countriesFetcher = CountriesIdentityCardsStoragesFetcher(lifecycleHandler).setListener(this)
	/**
	 * The four storages are created in onViewCreated. The !! reads elsewhere (the adapter,
	 * getCountryStorage, getDocumentStorage, onBookSuccess) rely on that having happened.
	 */
	private var orderStorage: OrderStorage? = null
	private var routeStorage: CountryStorage? = null
	private var passengerStorage: PassengersStorage? = null
	private var tariffStorage: IdentityCardTypeStorage? = null
	/**
	 * Passed to countriesFetcher.loadData. Nothing in this class changes it.
	 */
	private var needsRefresh = true
	/**
	 * Free seats, passenger slots and seat rules for the loaded ride. refreshSeats feeds it a copy
	 * of the current rows after each change, and validationManager is built with this same
	 * instance.
	 */
	private lateinit var seatsManager: SeatBookingState
	private lateinit var validationManager: TicketBookValidationManager
	/**
	 * True from requestBookingTariffs until tariffs are applied or resetLoadingState runs. While
	 * it is true, updateButtonBuyTicketPrice hides the total.
	 */
	private var loading = false
	/**
	 * Set by the first dialog that closes the screen, so a second tap cannot call onBack again.
	 */
	private var closingScreen = false
	/**
	 * Main-thread handler used only by checkPassengersWarning. onDestroyView drops its pending
	 * callbacks.
	 */
	private val handler = Handler(Looper.getMainLooper())
	/**
	 * Passenger rows with seats, tariffs, errors and insurance terms. The adapter,
	 * buildBookingRequest and the price total all read this one model.
	 */
	private val passengerSeats = TicketBookPassengerSeatsModel()
	/**
	 * Holds the insurance provider data and the checked and enabled flags. The whole object is
	 * written into saved state and copied back in restoreArguments.
	 */
	private val insuranceManager = InsuranceManager()
	/**
	 * Tariff responses keyed by the passenger list. A hit lets requestBookingTariffs skip the
	 * network. It is cleared on a new date, on a seat number error and on a conflict retry.
	 */
	private val tariffsCacheManager = PassengerTariffsCache()
	/**
	 * Holds the phone watchers and the country-code mode. Phone number and country code in
	 * requests are always read through it rather than straight from the field.
	 */
	internal val phoneCodeManager = PhoneInputHelper()
	private var parent: ParentSource = ParentSource.TRIPS_LIST
	/**
	 * Route, route point and departure ids. They stay -1 until restoreArguments reads them, and
	 * every ride, seats, tariffs and dates request sends them.
	 */
	private var routeId: Int = -1
	private var rpFromId: Int = -1
	private var rpToId: Int = -1
	private var departureId: Int = -1
	/**
	 * Phone suggestions for the dropdown, where slot 0 is the default. onViewCreated seeds it from
	 * preferences, and the ride owner's phone is added only while it is still empty.
	 */
	private val phoneNumbers = ArrayList<String>()
	/**
	 * Email suggestions, filled the same way as phoneNumbers: the saved address first, the owner's
	 * only as a fallback.
	 */
	private val emails = ArrayList<String>()

	/// Private Methods

	private fun setInsuranceProvider(insurance: InsuranceProvider?) {
		insuranceManager.updateFromProvider(insurance)
	}

	private fun showSeatsToast() {
		Toast.makeText(activity, stringUtils.getStringResource(R.string.select_seats_for_passengers), Toast.LENGTH_SHORT).show()
	}

	/**
	 * Builds the adapter on the first call, with both storages and seatsManager, so they must
	 * already exist. Later calls only swap the adapter's data. This method only turns the list's
	 * visibility on, never off, so an empty list leaves it as it was.
	 */
	private fun resetRecyclerPassengerSeats(passengerSeatList: ArrayList<PassengerFieldSet>) {
		runIfViewAttached {
			passengerSeats.setPassengerSeatList(passengerSeatList)
			val adapter = binding.recyclerPassengerSeats.adapter as? TicketBookPassengerSeatsAdapter
			if (adapter != null) {
				adapter.setPassengers(passengerSeatList)
			} else {
				binding.recyclerPassengerSeats.adapter = TicketBookPassengerSeatsAdapter(passengerSeats,
					routeStorage!!, tariffStorage!!, this, seatsManager)
			}
			if (passengerSeats.size() > 0) {
				binding.recyclerPassengerSeats.visibility = View.VISIBLE
			}
		}
	}

	private fun showPoints(departurePoint: SegmentPoint, arrivalPoint: SegmentPoint) {
		runIfViewAttached {
			binding.stationsView.setStationsModel(StationsModel(requireContext(), departurePoint, arrivalPoint))
			binding.stationsView.visibility = View.VISIBLE
		}
	}

	/**
	 * Shows the ride's price range in minimum-price format, using the theme's secondary text
	 * colour.
	 */
	private fun resetTextViewPrice(price: Price) {
		runIfViewAttached {
			TextViewExtensionsKt.setPriceText(binding.textViewPrice, requireContext(), stringUtils.formatPriceMin(price), price.currencyCode,
				colorUtils.getColorFromAttr(requireContext(), R.attr.themeSupportedTextSecondaryColor), "", null, null, true, null)
		}
	}

	private fun showRecyclerPassengerSeats() {
		runIfViewAttached {
			binding.recyclerPassengerSeats.visibility = View.VISIBLE
		}
	}

	/**
	 * Starts the resend countdown, shows the code input and timer, and hides the request button.
	 * onTick is called once right away so the label does not wait a second; for example, 60000 ms
	 * gives 60 seconds.
	 */
	private fun resetVerificationTimer(timerDurationInMilliseconds: Long) {
		runIfViewAttached {
			verificationCodeTimer.setListener(this).start(timerDurationInMilliseconds)
			binding.textInputLayoutVerificationCode.visibility = View.VISIBLE
			binding.textViewVerificationCodeTimer.visibility = View.VISIBLE
			onTick((timerDurationInMilliseconds * 0.001f).roundToLong())
			binding.cardButtonGetVerificationCode.visibility = View.GONE
		}
	}

	/**
	 * With stored passengers it opens the chooser and keeps only PassengerData items from its
	 * result. With none it goes straight to the add form, using a fresh unique id from
	 * passengerStorage. Both paths end in addChosenPassengers, which does nothing for an empty
	 * set.
	 */
	private fun ticketBookAddPassenger(countriesToIdentityCards: List<CountriesToIdentityCards>) {
		if (passengerStorage!!.getAllObjects().size > 0) {
			listener.openPassengerChoose(object : TicketBookPassengerChooseFragmentOnClickImpl() {
				override fun onPassengerDataSelected(passengerDataSet: Set<*>) {
					runIfViewAttached {
						addChosenPassengers(passengerDataSet.filterIsInstance<PassengerData>().toSet())
					}
				}
			}, seatsManager.freeSeatCount, seatsManager.remainingPassengerSlots,
				CountriesToIdentityCardsList().setCountriesToIdentityCards(countriesToIdentityCards), ownerId)
			return
		}
		listener.openPassengerAddNewEdit(
			object : PassengerAddNewEditFragmentOnClickImpl() {
				override fun onPassengerUpdated(passengerServerId: Long?, passengerData: PassengerData) {
					// Back to this screen: the passenger form over it closes.
					popBackStackToTag(fragmentTag, false)
					runIfViewAttached {
						addChosenPassengers(setOf(passengerData))
					}
				}
			}, PassengerAddNewEditFragment.PassengerAddNewEditMode.ADD,
			PassengerAddNewEditFragment.PassengerAddNewEditParentType.TICKET_BOOK,
			passengerStorage!!.getUniqueId(),
			CountriesToIdentityCardsList().setCountriesToIdentityCards(countriesToIdentityCards),
			ownerId)
	}

	/**
	 * Shown when either the bus info or the route number is non-empty, with the show/hide toggle
	 * turned off. When both are empty the view is hidden.
	 */
	private fun setAdditionalInfo(busInformation: String?, routeName: String?) {
		val additionalInfoView = binding.additionalInfoView
		if (!busInformation.isNullOrEmpty() || !routeName.isNullOrEmpty()) {
			additionalInfoView.setInfo(AdditionalInfoModel(busInformation, routeName))
			additionalInfoView.setShowHideVisible(false)
			additionalInfoView.setNameTitle(stringUtils.getStringResource(R.string.bus_information))
			additionalInfoView.update()
			additionalInfoView.visibility = View.VISIBLE
			return
		}
		additionalInfoView.visibility = View.GONE
	}

	/**
	 * Recomputes free seats and passenger slots from a copy of the rows, then rewrites the
	 * free-seats label. Call it after any change to passengerSeats so the counts and the add
	 * button stay in step.
	 */
	private fun refreshSeats() {
		seatsManager.updatePassengerCounts(passengerSeats.copyList())
		setFreeSeats()
	}

	/**
	 * Adds the info item at order 10, with an icon tinted to the theme icon colour.
	 * addMenuItemIfAbsent stops repeated calls from adding it twice.
	 */
	internal fun addMenuItemInfo(menu: Menu?) {
		if (menu != null) {
			menu.addMenuItemIfAbsent(R.id.action_info, 10, R.string.info,
				drawableUtils.getTintedDrawable(R.drawable.ic_info, ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.themeSupportedIconColor)))
		}
	}

	private fun setButtonBuyTicketEmptyText() {
		runIfViewAttached {
			binding.layoutButtonBuyTicket.textViewPrice.text = null
			binding.layoutButtonBuyTicket.root.visibility = View.GONE
		}
	}

	/**
	 * With rows already present, for example restored from arguments, the seats are recomputed and
	 * tariffs requested; the container is shown when they arrive. With no rows the container fades
	 * in at once.
	 */
	private fun showPassengerSeats() {
		if (passengerSeats.size() > 0) {
			refreshSeats()
			requestBookingTariffs()
			return
		}
		showContainer()
	}

	/**
	 * remove is true when the ride has no FAQ entries, so the info item only appears when there is
	 * something to open.
	 */
	private fun addRemoveMenuItemInfo(remove: Boolean) {
		runIfViewAttached {
			val menu = binding.layoutToolbar.toolbar.menu
			if (remove) {
				removeMenuItemInfo(menu)
			} else {
				addMenuItemInfo(menu)
			}
		}
	}

	/**
	 * Applies cached tariffs with the same steps as the network success path, except for storing
	 * into the cache. It clears and re-runs seat validation, shows the form and re-enables the buy
	 * button.
	 */
	private fun setCachedTariffs(cacheRestoreList: ArrayList<TariffsCacheRestoreData>) {
		setTariffsLoading(false)
		hideProgress()
		setRecyclerPassengerSeatsItemsTariffs(cacheRestoreList)
		refreshSeats()
		setInsurance()
		validationManager.clearErrorViews()
		validationManager.revalidateSeats()
		setRefreshing(true)
		runIfViewAttached {
			binding.container.visibility = View.VISIBLE
		}
		enableCardButtonBuyTicket()
	}

	/**
	 * Asks the server to check the form. The request is built with insurance off, because the
	 * insurance choice comes later in onValidateSuccess. The rows are redrawn after the request
	 * goes out.
	 */
	private fun validateBooking() {
		setBookingCallDefaults()
		presenter.validateBooking(buildBookingRequest(false))
		(binding.recyclerPassengerSeats.adapter as TicketBookPassengerSeatsAdapter).notifyDataSetChanged()
	}

	private fun clearPassengerSeatsErrors() {
		passengerSeats.clearSeatErrors()
	}

	private fun clearPassengerSeatsTariffs() {
		passengerSeats.clearTariffs()
	}

	/**
	 * Rebinds the add-passenger click to this ride's country and document list. The button is
	 * shown only while SeatBookingState reports free seats.
	 */
	private fun setCountriesToIdentityCards(countriesToIdentityCards: List<CountriesToIdentityCards>) {
		binding.cardButtonAddPassenger.setOnClickListener {
			onAddPassengerClick(countriesToIdentityCards)
		}
		if (seatsManager.freeSeatCount > 0) {
			showCardButtonAddPassenger()
			return
		}
		hideCardButtonAddPassenger()
	}

	/**
	 * Acts only when isRefreshable() is true. When no passenger slots are left it shows a toast,
	 * hides the button and restores refreshing instead of opening a screen.
	 */
	private fun onAddPassengerClick(countriesToIdentityCards: List<CountriesToIdentityCards>) {
		if (isRefreshable()) {
			setRefreshing(false)
			activity?.let { ActivityIntents.hideKeyboard(it) }
			if (seatsManager.remainingPassengerSlots > 0) {
				ticketBookAddPassenger(countriesToIdentityCards)
				return
			}
			showSeatsToast()
			hideCardButtonAddPassenger()
			setRefreshing(true)
		}
	}

	private fun enableCardButtonBuyTicket() {
		runIfViewAttached {
			binding.cardButtonBuyTicket.isEnabled = true
		}
	}

	/**
	 * Rebinds the buy click and shows the button on every ride load.
	 */
	private fun setupBuyButtonState() {
		binding.cardButtonBuyTicket.setOnClickListener {
			onBuyTicketClick()
		}
		binding.cardButtonBuyTicket.visibility = View.VISIBLE
	}

	private fun getBookingTariffsForPassengers(passengers: ArrayList<PassengerFieldSet>) {
		presenter.fetchTariffs(routeId, rpFromId, rpToId, departureId, date!!, passengers)
	}

	/**
	 * A false result from validateForm() sends the form to validateBooking, and refreshing stays
	 * off until the server answers. A true result ends here with refreshing restored.
	 */
	private fun onBuyTicketClick() {
		if (isRefreshable()) {
			setRefreshing(false)
			activity?.let { ActivityIntents.hideKeyboard(it) }
			if (!validationManager.validateForm()) {
				validateBooking()
				return
			}
			setRefreshing(true)
		}
	}

	/**
	 * Hides the form and shows progress before asking for bookable dates. toastMessage comes back
	 * in onGetAvailableBookingDatesSuccess and is shown by the date picker.
	 */
	private fun getAvailableBookingDates(toastMessage: String) {
		setRefreshing(false)
		showProgress()
		setGetAvailableBookingDatesCallDefaults()
		presenter.fetchAvailableDates(routeId, rpFromId, rpToId, departureId, toastMessage)
	}

	/**
	 * Builds the agreement sentence from clickable parts. The offer and personal data documents
	 * open in the PDF viewer, the insurance rules link appears only when the manager has a rules
	 * path, and the refund rules open in a message dialog. Rules that are not standard get a
	 * bracketed note added to the link label.
	 */
	private fun setCheckBoxAgreementText(offer: Document, personalDataPolicy: Document, refundRules: RefundRules) {
		val refundRulesText = refundRules.text
		// The rules path is relative, so the API host is put in front of it. An empty path leaves
		// the insurance link out of the sentence.
		val insuranceRulesUrl = if (insuranceManager.insuranceDocumentRulesUrl.isEmpty()) {
			""
		} else {
			NetWorkUtils.getApiHostUrl(requireContext()) + insuranceManager.insuranceDocumentRulesUrl
		}
		var ruleType = ""
		if (!refundRules.isAreStandard()) {
			ruleType = String.format("(%s)", stringUtils.getStringResource(R.string.special_refund_rules))
		}
		var fullSpannableAgreementString = TextUtils.concat(
			stringUtils.getStringResource(R.string.agree_with) + " ",
			stringUtils.createSendableLinkSpannable(stringUtils.getStringResource(R.string.privacy_policy), object : ActionCallback {
				override fun onAction() {
					runIfViewAttached {
						listener.openPdf(PdfViewerFragment.PdfViewerMode.VIEW, offer.link, ArrayList<Any>(), offer.title)
					}
				}
			}, 14, colorUtils.getColor(R.color.colorAccent)),
			", ",
			stringUtils.createSendableLinkSpannable(stringUtils.getStringResource(R.string.personal_data_policy), object : ActionCallback {
				override fun onAction() {
					runIfViewAttached {
						listener.openPdf(PdfViewerFragment.PdfViewerMode.VIEW, personalDataPolicy.link, ArrayList<Any>(),
							personalDataPolicy.title)
					}
				}
			}, 14, colorUtils.getColor(R.color.colorAccent))) as SpannedString
		if (insuranceRulesUrl.isNotEmpty()) {
			fullSpannableAgreementString = TextUtils.concat(fullSpannableAgreementString, ", ",
				stringUtils.createSendableLinkSpannable(stringUtils.getStringResource(R.string.insurance_rules), object : ActionCallback {
					override fun onAction() {
						listener.openPdf(PdfViewerFragment.PdfViewerMode.VIEW, insuranceRulesUrl, ArrayList<Any>(), null)
					}
				}, 14, colorUtils.getColor(R.color.colorAccent))) as SpannedString
		}
		val agreementText = TextUtils.concat(fullSpannableAgreementString,
			" " + stringUtils.getStringResource(R.string.and) + " ",
			stringUtils.createSendableLinkSpannable(stringUtils.getStringResource(R.string.refund_rules_link) + " " + ruleType + " ",
				object : ActionCallback {
					override fun onAction() {
						showAutoLinksLongMessage(stringUtils.getStringResource(R.string.refund_rules), refundRulesText,
							stringUtils.getStringResource(R.string.close_button), "")
					}
				}, 14, colorUtils.getColor(R.color.colorAccent))) as SpannedString
		binding.textViewAgreement.text = agreementText
		// LinkMovementMethod lets taps reach the clickable spans in the text view.
		binding.textViewAgreement.movementMethod = LinkMovementMethod.getInstance()
	}

	/**
	 * With warnings, the first span toggles the warnings checkbox, acting as its label, and the
	 * second span opens all warnings, one per line. With no warnings the checkbox row is hidden,
	 * and buildBookingRequest then sends null for agreementWarnings.
	 */
	private fun setCheckBoxAgreementWarningsText(warnings: List<String>?) {
		if (!warnings.isNullOrEmpty()) {
			val fullSpannableAgreementString = TextUtils.concat("",
				stringUtils.createSendableLinkSpannable(stringUtils.getStringResource(R.string.important_information) + " ", object : ActionCallback {
					override fun onAction() {
						binding.checkBoxAgreementWarnings.isChecked = !binding.checkBoxAgreementWarnings.isChecked
					}
				}, 14, colorUtils.getColorFromAttr(requireContext(), R.attr.themeSupportedTextSecondaryColor)),
				" ",
				stringUtils.createSendableLinkSpannable(stringUtils.getStringResource(R.string.trip_warnings_link), object : ActionCallback {
					override fun onAction() {
						showAutoLinksLongMessage(stringUtils.getStringResource(R.string.agreement_warnings_title),
							warnings.joinToString(separator = "") { "$it\n" },
							stringUtils.getStringResource(R.string.close_button), "")
					}
				}, 14, colorUtils.getColor(R.color.colorAccent)),
				".") as SpannedString
			binding.textViewAgreementWarnings.text = fullSpannableAgreementString
			binding.textViewAgreementWarnings.movementMethod = LinkMovementMethod.getInstance()
			binding.layoutCheckBoxAgreementWarnings.visibility = View.VISIBLE
			return
		}
		binding.textViewAgreementWarnings.text = null
		binding.layoutCheckBoxAgreementWarnings.visibility = View.GONE
	}

	/**
	 * A null flag falls back to the manager's checked state. setInsurance runs first and may force
	 * that state off when there are no rows or the ride offers no insurance.
	 */
	private fun book(withInsurance: Boolean?) {
		setRefreshing(false)
		setBookingCallDefaults()
		setInsurance()
		presenter.book(buildBookingRequest(withInsurance ?: insuranceManager.isInsuranceChecked()))
		(binding.recyclerPassengerSeats.adapter as TicketBookPassengerSeatsAdapter).notifyDataSetChanged()
	}

	/**
	 * Resets section visibility before a newly loaded ride is filled in. Unlike hideDetails, it
	 * leaves the free seats, agreements and contact sections visible.
	 */
	private fun setDefaultVisibility() {
		runIfViewAttached {
			binding.textViewEmpty.visibility = View.GONE
			binding.recyclerPassengerSeats.visibility = View.GONE
			binding.stationsView.visibility = View.GONE
			binding.companyView.visibility = View.GONE
			binding.additionalInfoView.visibility = View.GONE
			setButtonBuyTicketEmptyText()
			binding.layoutVerificationCode.visibility = View.GONE
			binding.cardButtonBuyTicket.visibility = View.GONE
			binding.layoutFreeSeatsAndPrice.visibility = View.VISIBLE
			binding.layoutAgreements.visibility = View.VISIBLE
			binding.layoutContactInfo.visibility = View.VISIBLE
		}
	}

	private fun buildBookingRequest(withInsurance: Boolean): BookingRequest {
		// The total here is computed with false. The price on the button uses
		// insuranceManager.isInsuranceEnabled() instead.
		val request = BookingRequest().setTotalSum(passengerSeats.getTotalPrice(false))
			.setRideSegment(RideSegment().routeId(routeId).rpFromId(rpFromId).rpToId(rpToId).departureId(departureId)
				.date(DateUtils.Companion.formatIsoDate(date)))
		// Which sections are showing decides some fields. A hidden warnings row sends a null flag,
		// a hidden code section sends a null code, and a shown but blank code field sends an empty
		// string.
		val owner = RequestOwner().agreement(binding.checkBoxAgreement.isChecked).phone(phoneCodeManager.getNumberText())
			.phoneCountry(phoneCodeManager.getCountryNameCode(binding.codePickerPhone))
			.agreementWarnings(if (binding.layoutCheckBoxAgreementWarnings.visibility == View.GONE) null
				else binding.checkBoxAgreementWarnings.isChecked)
			.email((binding.editEmail.text ?: "").toString())
		val verificationCode = if (binding.layoutVerificationCode.visibility == View.GONE) {
			null
		} else {
			binding.editVerificationCode.text?.toString() ?: ""
		}
		// Rows are selected with the inverse of isAllowExcluded. Insurance product keys are
		// requested with the withInsurance flag, so book(false) and validateBooking send none.
		return request.setOwner(owner.verificationCode(verificationCode))
			.setPassengers(passengerSeats.getBookingPassengers(!seatsManager.isAllowExcluded))
			.setInsuranceProductKeys(passengerSeats.getInsuranceProductKeys(withInsurance))
	}

	private fun setTariffsLoading(loading: Boolean) {
		this.loading = loading
	}

	/**
	 * Starts a fresh load for a date. It clears the tariff cache and the previous ride, removes
	 * the info item, stores the date, hides the details and then fetches. The answer arrives in
	 * onGetRideDetailSuccess.
	 */
	private fun getRideDetail(date: Date) {
		setRefreshing(false)
		NetWorkUtils.setCacheTimeout(300L)
		tariffsCacheManager.clear()
		logItemEventByResource(R.string.firebase_event_ticket_book, "$routeId $rpFromId $rpToId $departureId ${DateUtils.Companion.formatRuDate(date)}")
		setRideDetail(null)
		removeMenuItemInfo(binding.layoutToolbar.toolbar.menu)
		setDate(date)
		showProgress()
		setGetRideDetailCallDefaults()
		setButtonBuyTicketEmptyText()
		hideDetails()
		validationManager.clearErrorViews()
		presenter.fetchRideDetails(routeId, rpFromId, rpToId, departureId, date)
	}

	/**
	 * The note is shown when the response had no list of free seat numbers.
	 */
	private fun setFreeSeatMessage(hideSeatsNumbers: Boolean) {
		runIfViewAttached {
			binding.textViewFreeSeatMessage.visibility = if (hideSeatsNumbers) View.VISIBLE else View.GONE
		}
	}

	/**
	 * Negative counts are shown as zero; for example, -2 becomes "Free seats: 0" followed by the
	 * seat word for 0.
	 */
	private fun setFreeSeats() {
		var actualFreeSeatsCount = seatsManager.freeSeatCount
		if (actualFreeSeatsCount < 0) {
			actualFreeSeatsCount = 0
		}
		runIfViewAttached {
			binding.textViewFreeSeats.text = String.format("%s: %s %s", stringUtils.getStringResource(R.string.free_seats),
				actualFreeSeatsCount.toString(), wordsFormatUtils.getSeatsWord(actualFreeSeatsCount))
		}
	}

	private fun setGetAvailableBookingDatesCallDefaults() {
		runIfViewAttached {
			binding.textViewEmpty.text = stringUtils.getStringResource(R.string.ticket_book_loading)
			binding.textViewEmpty.visibility = View.GONE
			binding.container.visibility = View.GONE
			binding.cardButtonBuyTicket.visibility = View.GONE
			binding.textViewProgressBar.visibility = View.VISIBLE
			binding.textViewProgressBar.text = stringUtils.getStringResource(R.string.validating_booking)
		}
	}

	/**
	 * Fills the code_resend_in pattern with the seconds and their matching word; onTick uses it
	 * for the verification countdown.
	 */
	private fun formatFreeSeatsText(seconds: Long): String {
		return String.format(stringUtils.getStringResource(R.string.code_resend_in), seconds.toString(),
			wordsFormatUtils.getSecondsWord(seconds))
	}

	/**
	 * Locks both buttons and swaps the form for a progress label before validation or booking.
	 * onValidateSuccess and resetLoadingState enable the buttons again.
	 */
	private fun setBookingCallDefaults() {
		showProgress()
		binding.cardButtonBuyTicket.isEnabled = false
		binding.cardButtonAddPassenger.isEnabled = false
		binding.container.visibility = View.GONE
		binding.container.clearAnimation()
		binding.textViewProgressBar.text = stringUtils.getStringResource(R.string.updating_booking)
		binding.textViewProgressBar.visibility = View.VISIBLE
		binding.textViewEmpty.visibility = View.GONE
		binding.textViewEmpty.text = stringUtils.getStringResource(R.string.ticket_book_loading)
	}

	private fun getInsuranceTermRanges(): InsuranceTermRangesData {
		return passengerSeats.getInsuranceTerms()
	}

	/**
	 * Unlike the other call-default methods, this keeps the form visible and only disables buying
	 * while tariffs load.
	 */
	private fun setGetBookingTariffsForPassengersCallDefaults() {
		runIfViewAttached {
			binding.textViewEmpty.text = stringUtils.getStringResource(R.string.ticket_book_loading)
			binding.textViewEmpty.visibility = View.GONE
			binding.container.visibility = View.VISIBLE
			binding.cardButtonBuyTicket.isEnabled = false
		}
	}

	private fun setRefreshRideDetailCallDefaults() {
		binding.textViewProgressBar.visibility = View.VISIBLE
		binding.textViewProgressBar.text = stringUtils.getStringResource(R.string.updating_booking)
	}

	private fun getTariffsRequestPassengers(): ArrayList<PassengerFieldSet> {
		return passengerSeats.getTariffsRequestPassengers()
	}

	/**
	 * Clears the screen down to progress while the ride loads; onGetRideDetailSuccess sets
	 * visibility again.
	 */
	private fun setGetRideDetailCallDefaults() {
		binding.textViewEmpty.text = stringUtils.getStringResource(R.string.ticket_book_loading)
		binding.textViewEmpty.visibility = View.GONE
		binding.container.visibility = View.GONE
		binding.cardButtonBuyTicket.visibility = View.GONE
		removeMenuItemInfo(binding.layoutToolbar.toolbar.menu)
		showProgress()
		binding.textViewProgressBar.visibility = View.VISIBLE
		binding.textViewProgressBar.text = stringUtils.getStringResource(R.string.saving_order)
	}

	/**
	 * Keeps the insurance checkbox state only while the adapter has rows and the ride offers
	 * insurance. In every other case the checkbox is unchecked.
	 */
	private fun setInsurance() {
		runIfViewAttached {
			val adapter = binding.recyclerPassengerSeats.adapter as? TicketBookPassengerSeatsAdapter
			if ((adapter?.itemCount ?: 0) > 0 && insuranceManager.isBookingRideInsuranceEnabled()) {
				return@runIfViewAttached
			}
			insuranceManager.setInsuranceChecked(false)
		}
	}

	/**
	 * The cache key is the passenger list mapped through toPassengerWithSeatFlag, the same mapping
	 * used when storing. A null result means no entry, and requestBookingTariffs then calls the
	 * server.
	 */
	private fun getCachedTariffs(passengers: ArrayList<PassengerFieldSet>): ArrayList<TariffsCacheRestoreData>? {
		@Suppress("UNCHECKED_CAST")
		return tariffsCacheManager.restore(ArrayList(passengers.map { it.toPassengerWithSeatFlag() })) as ArrayList<TariffsCacheRestoreData>?
	}

	/**
	 * The address is offered again on the next booking through the email dropdown. Writes are
	 * synchronized on the preference store.
	 */
	private fun saveEmail() {
		synchronized(preferences) {
			preferences.setLastTicketBookEmail((binding.editEmail.text ?: "").toString())
		}
	}

	/**
	 * Reloads only the seat data for the current date, so date must not be null. The answer
	 * arrives in onRefreshRideDetailSuccess.
	 */
	private fun refreshRideDetail() {
		showProgress()
		setRefreshRideDetailCallDefaults()
		presenter.fetchSeats(routeId, rpFromId, rpToId, departureId, date!!)
	}

	private fun savePhone() {
		synchronized(preferences) {
			preferences.setLastTicketBookPhone(phoneCodeManager.getNumberText())
		}
	}

	/**
	 * Reads each key only when it is present, so a missing key keeps the current value. It runs on
	 * the arguments in onCreate and on the saved state in onViewCreated, so saved values win. From
	 * API 33 on, the typed getSerializable overload is used.
	 */
	private fun restoreArguments(bundle: Bundle?) {
		if (bundle != null) {
			if (bundle.containsKey(EXTRA_TICKET_BOOK_PARENT)) {
				parent = (if (Build.VERSION.SDK_INT >= 33) {
					bundle.getSerializable(EXTRA_TICKET_BOOK_PARENT, ParentSource::class.java)
				} else {
					bundle.getSerializable(EXTRA_TICKET_BOOK_PARENT) as? ParentSource
				})!!
			}
			if (bundle.containsKey(EXTRA_ROUTE_ID)) {
				routeId = bundle.getInt(EXTRA_ROUTE_ID)
			}
			if (bundle.containsKey(EXTRA_RP_FROM_ID)) {
				rpFromId = bundle.getInt(EXTRA_RP_FROM_ID)
			}
			if (bundle.containsKey(EXTRA_RP_TO_ID)) {
				rpToId = bundle.getInt(EXTRA_RP_TO_ID)
			}
			if (bundle.containsKey(EXTRA_DEPARTURE_ID)) {
				departureId = bundle.getInt(EXTRA_DEPARTURE_ID)
			}
			if (bundle.containsKey(EXTRA_DATE)) {
				date = if (Build.VERSION.SDK_INT >= 33) {
					bundle.getSerializable(EXTRA_DATE, Date::class.java)
				} else {
					bundle.getSerializable(EXTRA_DATE) as? Date
				}
			}
			if (bundle.containsKey(EXTRA_PASSENGER_SEAT_LIST)) {
				// A failed read or cast of the row list is swallowed, and the rows keep their
				// current content.
				try {
					val seats = if (Build.VERSION.SDK_INT >= 33) {
						bundle.getSerializable(EXTRA_PASSENGER_SEAT_LIST, ArrayList::class.java)
					} else {
						bundle.getSerializable(EXTRA_PASSENGER_SEAT_LIST) as? ArrayList<*>
					}
					@Suppress("UNCHECKED_CAST")
					passengerSeats.setSeats(seats!! as ArrayList<PassengerFieldSet>)
				} catch (ignore: Exception) {
				}
			}
			if (bundle.containsKey(EXTRA_PHONE_NUMBER)) {
				phoneNumber = bundle.getString(EXTRA_PHONE_NUMBER)
			}
			if (bundle.containsKey(EXTRA_PHONE_COUNTRY)) {
				phoneCountry = bundle.getString(EXTRA_PHONE_COUNTRY)
			}
			if (bundle.containsKey(EXTRA_EMAIL)) {
				email = bundle.getString(EXTRA_EMAIL)
			}
			if (bundle.containsKey(EXTRA_INSURANCE_MANAGER)) {
				val manager = if (Build.VERSION.SDK_INT >= 33) {
					bundle.getSerializable(EXTRA_INSURANCE_MANAGER, InsuranceManager::class.java)
				} else {
					bundle.getSerializable(EXTRA_INSURANCE_MANAGER) as? InsuranceManager
				}
				// The restored manager's state is copied into the existing instance, not swapped
				// in, so references to insuranceManager stay valid.
				insuranceManager.copyFrom(manager!!)
			}
			if (bundle.containsKey(EXTRA_TARIFFS_CACHE_MANAGER_LIST)) {
				// As with the rows, a list that cannot be read is dropped silently and the cache
				// keeps its current entries.
				try {
					val cacheList = if (Build.VERSION.SDK_INT >= 33) {
						bundle.getSerializable(EXTRA_TARIFFS_CACHE_MANAGER_LIST, ArrayList::class.java)
					} else {
						bundle.getSerializable(EXTRA_TARIFFS_CACHE_MANAGER_LIST) as? ArrayList<*>
					}
					tariffsCacheManager.entries = ArrayList(cacheList!!)
				} catch (ignore: Exception) {
				}
			}
			if (bundle.containsKey(EXTRA_VERIFICATION_CODE_NEEDED)) {
				verificationCodeNeeded = bundle.getBoolean(EXTRA_VERIFICATION_CODE_NEEDED)
			}
			if (bundle.containsKey(EXTRA_REPEAT_AFTER_IN_MILLIS)) {
				repeatAfterInMillis = bundle.getLong(EXTRA_REPEAT_AFTER_IN_MILLIS)
			}
			if (bundle.containsKey(EXTRA_CURRENT_DATE_IN_MILLIS)) {
				currentDateInMillis = bundle.getLong(EXTRA_CURRENT_DATE_IN_MILLIS)
			}
		}
	}

	/**
	 * Collapses runs of whitespace and trims each note; when there is more than one note, each
	 * line starts with three spaces. For ["a  b", "c"] the result is "   a b\n    c ", while a
	 * single ["x"] gives "x ".
	 */
	private fun setNotes(notes: List<String>) {
		var notesText = ""
		if (notes.isNotEmpty()) {
			for (i in 0 until notes.size - 1) {
				notesText = String.format("%s   %s%s ", notesText,
					Regex("\\s{2,}").replace(notes[i], " ").trim(), "\n")
			}
			if (notes.size > 1) {
				notesText += "   "
			}
			notesText = String.format("%s%s ", notesText,
				Regex("\\s{2,}").replace(notes[notes.size - 1], " ").trim())
		}
		binding.textViewNotes.text = notesText
	}

	private fun hasInsurablePassengers(): Boolean {
		return passengerSeats.hasInsurablePassengers()
	}

	/**
	 * Drops stale row errors and rebuilds the list from a copy of the current rows.
	 */
	private fun resetPassengerSeats() {
		passengerSeats.clearSeatErrors()
		resetRecyclerPassengerSeats(ArrayList<PassengerFieldSet>().addAllNullable(passengerSeats.copyList()))
	}

	private fun hideCardButtonAddPassenger() {
		runIfViewAttached {
			binding.cardButtonAddPassenger.visibility = View.GONE
		}
	}

	/**
	 * Overload for tariffs restored from the cache.
	 */
	private fun setRecyclerPassengerSeatsItemsTariffs(cacheRestoreList: ArrayList<TariffsCacheRestoreData>) {
		runIfViewAttached {
			val adapter = binding.recyclerPassengerSeats.adapter as TicketBookPassengerSeatsAdapter
			adapter.restoreCache(requireContext(), cacheRestoreList)
		}
	}

	private fun hideDetails() {
		runIfViewAttached {
			binding.layoutTripInfo.visibility = View.GONE
			binding.stationsView.visibility = View.GONE
			binding.companyView.visibility = View.GONE
			binding.additionalInfoView.visibility = View.GONE
			setButtonBuyTicketEmptyText()
			binding.layoutVerificationCode.visibility = View.GONE
			binding.cardButtonBuyTicket.visibility = View.GONE
			binding.layoutFreeSeatsAndPrice.visibility = View.GONE
			binding.layoutAgreements.visibility = View.GONE
			binding.layoutContactInfo.visibility = View.GONE
		}
	}

	/**
	 * Overload for tariffs from a fresh server response.
	 */
	private fun setRecyclerPassengerSeatsItemsTariffs(tariffsResponse: BookingPassengerTariffsResponse) {
		runIfViewAttached {
			val adapter = binding.recyclerPassengerSeats.adapter as TicketBookPassengerSeatsAdapter
			adapter.applyTariffsResponse(requireContext(), tariffsResponse)
		}
	}

	private fun hideProgressBarTextView() {
		runIfViewAttached {
			binding.textViewProgressBar.visibility = View.GONE
		}
	}

	/**
	 * setup gets a copy of the rows. refreshSeats runs here only when there are no rows, because
	 * showPassengerSeats does it for existing rows.
	 */
	private fun updateSeatsManager(freeSeats: List<Int>?, hideSeatsNumbers: Boolean, freeCount: Int,
								   passengerLimit: Int?, busLayout: BusLayout?) {
		seatsManager.setup(passengerSeats.copyList(), freeSeats, hideSeatsNumbers, freeCount, passengerLimit, busLayout)
		if (passengerSeats.size() == 0) {
			refreshSeats()
		}
	}

	private fun hideRecyclerPassengerSeats() {
		runIfViewAttached {
			binding.recyclerPassengerSeats.visibility = View.GONE
		}
	}

	/**
	 * The owner's email is added only when no saved one exists. Picking a suggestion hides the
	 * keyboard.
	 */
	private fun setupEmailAdapter(owner: Owner?) {
		val editEmail = binding.editEmail
		if (emails.isEmpty()) {
			emails.addIfNotNull(owner?.email)
		}
		val adapter = ArrayAdapter(requireContext(), R.layout.custom_spinner_dropdown_item, emails)
		editEmail.setAdapter(adapter)
		editEmail.setOnItemClickListener { _, _, _, _ ->
			activity?.let { ActivityIntents.hideKeyboard(it) }
		}
		adapter.notifyDataSetChanged()
	}

	/**
	 * Picking a suggestion hides the keyboard.
	 */
	private fun setPhoneAdapter(phones: List<String>) {
		val editPhone = binding.editPhone
		val adapter = ArrayAdapter(requireContext(), R.layout.custom_spinner_dropdown_item, phones)
		editPhone.setAdapter(adapter)
		editPhone.setOnItemClickListener { _, _, _, _ ->
			activity?.let { ActivityIntents.hideKeyboard(it) }
		}
		adapter.notifyDataSetChanged()
	}

	/**
	 * If a ride for a chosen date is already loaded, the form comes back. With nothing loaded,
	 * cancelling the calendar closes the screen.
	 */
	private fun onCancelCalendar() {
		if (date != null && rideDetail != null) {
			runIfViewAttached {
				binding.container.visibility = View.VISIBLE
				binding.cardButtonBuyTicket.visibility = View.VISIBLE
			}
		} else {
			listener.onBack()
		}
		setRefreshing(true)
	}

	/**
	 * An empty phone field shows an error and sends nothing. Otherwise the request carries the
	 * number and country code from phoneCodeManager, and onSendVerificationCodeSuccess starts the
	 * countdown.
	 */
	private fun onCardButtonGetVerificationCodeClick() {
		runIfViewAttached {
			if (isRefreshable()) {
				if ((binding.editPhone.text?.toString() ?: "").isEmpty()) {
					binding.textViewVerificationCodeError.text = stringUtils.getStringResource(R.string.error_phone_required_for_code)
					return@runIfViewAttached
				}
				binding.textViewVerificationCodeError.text = ""
				binding.textViewVerificationCodeTimer.visibility = View.GONE
				setRefreshing(false)
				showProgress()
				presenter.requestVerificationCode(VerificationCodeRequest().phone(phoneCodeManager.getNumberText())
					.phoneCountry(phoneCodeManager.getCountryNameCode(binding.codePickerPhone)))
			}
		}
	}

	/**
	 * The owner's phone is only a fallback for when no phone was saved.
	 */
	private fun setupPhoneNumbers(owner: Owner?) {
		if (phoneNumbers.isEmpty()) {
			phoneNumbers.addIfNotNull(owner?.phone)
		}
		updatePhoneAdapter()
	}

	// Shows the saved phone without the selected country code prefix, or restores the full one
	internal fun updatePhoneAdapter() {
		// In WITH_CODE mode with code 44 selected, a stored "+44…" is kept in phoneWithCode and
		// slot 0 becomes the part after "+44". In any other case slot 0 gets phoneWithCode back,
		// or keeps the stored value when nothing was kept.
		val selectedCountryCode = binding.codePickerPhone.selectedCountryCode
		val phone = phoneNumbers.firstOrNull()
		if (!phone.isNullOrEmpty()) {
			if (phoneCodeManager.getMode() == CountryCodePickerMode.WITH_CODE && !selectedCountryCode.isNullOrEmpty()
				&& phone.startsWith("+$selectedCountryCode")) {
				phoneWithCode = phone
				phoneNumbers[0] = phone.substringAfter("+$selectedCountryCode")
			} else {
				phoneNumbers[0] = phoneWithCode ?: phone
			}
			setPhoneAdapter(phoneNumbers)
		}
	}

	/**
	 * An empty set does nothing. Otherwise the rows are added, the seats recomputed, tariffs
	 * requested, and the passengers warning checked after the current message.
	 */
	internal fun addChosenPassengers(passengerDataSet: Set<PassengerData>) {
		if (passengerDataSet.isNotEmpty()) {
			passengerSeats.addPassengers(passengerDataSet)
			refreshSeats()
			showRecyclerPassengerSeats()
			(binding.recyclerPassengerSeats.adapter as? TicketBookPassengerSeatsAdapter)?.notifyDataSetChanged()
			requestBookingTariffs()
			updateButtonBuyTicketPrice()
			checkPassengersWarning()
		}
	}

	private fun setTextViewPhoneInputManualWithCountryCode() {
		val binding = binding
		phoneCodeManager.bindCountryCodeAction(binding.textViewPhoneInputManualWithCountryCode, ManualPhoneInputAction(this, binding))
		phoneCodeManager.applyPadding(binding.editPhone, binding.codePickerPhone, true)
	}

	/**
	 * null counts as not needed. When a code is needed, only the request button shows at first;
	 * the input and timer appear once a code has been sent.
	 */
	private fun setVerificationCode(needVerificationCode: Boolean?) {
		verificationCodeNeeded = needVerificationCode ?: false
		runIfViewAttached {
			if (verificationCodeNeeded) {
				binding.textViewGetVerificationCode.text = stringUtils.getStringResource(R.string.get_verification_code)
				binding.cardButtonGetVerificationCode.visibility = View.VISIBLE
				binding.cardButtonGetVerificationCode.setOnClickListener {
					onCardButtonGetVerificationCodeClick()
				}
				binding.textInputLayoutVerificationCode.visibility = View.GONE
				binding.textViewVerificationCodeTimer.visibility = View.GONE
				binding.layoutVerificationCode.visibility = View.VISIBLE
				return@runIfViewAttached
			}
			binding.layoutVerificationCode.visibility = View.GONE
		}
	}

	/**
	 * A null company hides the banner.
	 */
	internal fun setViewCompany(company: Company?) {
		runIfViewAttached {
			if (company == null) {
				binding.companyView.visibility = View.GONE
				return@runIfViewAttached
			}
			binding.companyView.setListener(lifecycleHandler, this).setCompany(CompanyBannerItem(company)).refresh()
			binding.companyView.visibility = View.VISIBLE
		}
	}

	/**
	 * Opens the phone suggestions on focus; the activity check keeps it from running while
	 * detached.
	 */
	private fun onPhoneFocusChange(view: View, hasFocus: Boolean) {
		if (activity != null) {
			runIfViewAttached {
				if (hasFocus) {
					(view as AutoCompleteTextView).showDropDown()
				}
			}
		}
	}

	private fun onEmailFocusChange(view: View, hasFocus: Boolean) {
		if (activity != null) {
			runIfViewAttached {
				if (hasFocus && emails.isNotEmpty()) {
					(view as AutoCompleteTextView).showDropDown()
				}
				// Leaving the field asks the server whether the address's domain looks mistyped.
				if (!hasFocus) FocusHandlerAction(this, view, false).invoke(it)
			}
		}
	}

	/**
	 * Closes open dialogs first so the picker does not stack on top of them. availableDates must
	 * already be set, which onGetAvailableBookingDatesSuccess does just before calling this.
	 */
	private fun showDatePicker(toastMessage: String, cancelListener: DialogInterface.OnCancelListener) {
		closeOpenedDialogs()
		listener.openDatePicker(DatePickerDialog.ParentSource.TICKET_BOOK, date ?: DateUtils.Companion.getCurrentDate(), false,
			availableDates!!, date == null, true, toastMessage, null, cancelListener)
	}

	/**
	 * An empty list shows the no-dates message instead of an empty picker.
	 */
	private fun showDatePickerOrEmpty(dates: ArrayList<Calendar>, toastMessage: String,
									  cancelListener: DialogInterface.OnCancelListener) {
		if (dates.isEmpty()) {
			showEmpty(stringUtils.getStringResource(R.string.ticket_book_no_dates))
			setRefreshing(true)
			return
		}
		showDatePicker(toastMessage, cancelListener)
	}

	/**
	 * With rows left, tariffs are fetched again and refreshing comes back when they are applied.
	 * With no rows left, insurance is unchecked, the list is hidden and the add button reappears
	 * if seats remain.
	 */
	private fun removePassengerSeat(position: Int) {
		passengerSeats.removeSeat(position)
		refreshSeats()
		if (passengerSeats.size() > 0) {
			requestBookingTariffs()
		} else {
			setInsurance()
			hideRecyclerPassengerSeats()
			if (seatsManager.freeSeatCount > 0) {
				binding.cardButtonAddPassenger.visibility = View.VISIBLE
			}
			setRefreshing(true)
		}
		updateButtonBuyTicketPrice()
		(binding.recyclerPassengerSeats.adapter as TicketBookPassengerSeatsAdapter).notifyDataSetChanged()
	}

	private fun showCardButtonAddPassenger() {
		runIfViewAttached {
			binding.cardButtonAddPassenger.visibility = View.VISIBLE
		}
	}

	private fun recyclerPassengerSeatsUpdateData() {
		runIfViewAttached {
			binding.recyclerPassengerSeats.adapter?.notifyDataSetChanged()
		}
	}

	private fun showCardButtonBuyTicket() {
		runIfViewAttached {
			binding.cardButtonBuyTicket.visibility = View.VISIBLE
		}
	}

	internal fun removeMenuItemInfo(menu: Menu?) {
		menu?.removeMenuItem(R.id.action_info)
	}

	/**
	 * Fades the form in over 300 ms.
	 */
	private fun showContainer() {
		runIfViewAttached {
			val animation: Animation = AlphaAnimation(0.0f, 1.0f)
			animation.duration = 300L
			binding.container.animation = animation
			binding.container.visibility = View.VISIBLE
		}
	}

	private fun setBookingResponse(response: BookingResponse) {
		bookingResponse = response
	}

	/**
	 * Removing pending callbacks before posting turns repeated calls into one check. That check
	 * runs after the current message has finished updating the rows.
	 */
	private fun checkPassengersWarning() {
		handler.removeCallbacksAndMessages(null)
		handler.post {
			if (passengerSeats.shouldShowPassengersWarning()) {
				showMessage(stringUtils.getStringResource(R.string.warning), stringUtils.getStringResource(R.string.passengers_warning), "", "")
			}
		}
	}

	private fun setRideDetail(response: BookingRideDetailResponse?) {
		rideDetail = response
	}

	/**
	 * Only the first response sets it; the value is the headers' date in milliseconds.
	 */
	private fun setOwnerId(headers: Headers) {
		if (ownerId == null) {
			ownerId = headers.getDateInMillis()
		}
	}

	/**
	 * Swaps the form for the empty text; showEmpty(title) sets that text first.
	 */
	private fun showEmpty() {
		runIfViewAttached {
			removeMenuItemInfo(binding.layoutToolbar.toolbar.menu)
			hideDetails()
			binding.textViewEmpty.visibility = View.VISIBLE
		}
	}

	private fun setDate(date: Date) {
		this.date = date
	}

	private fun setAvailableDates(dates: ArrayList<Calendar>) {
		availableDates = dates
	}

	private fun showLayoutFreeSeatsAndPrice() {
		runIfViewAttached {
			binding.layoutFreeSeatsAndPrice.visibility = View.VISIBLE
		}
	}

	/**
	 * An address the user has already typed is never replaced.
	 */
	private fun resetEditEmailText() {
		runIfViewAttached {
			if (email == null) {
				email = emails.firstOrNull()
			}
			if ((binding.editEmail.text ?: "").toString().isEmpty()) {
				val text = email ?: ""
				if (text.isNotEmpty()) {
					binding.editEmail.setText(text)
				}
			}
		}
	}

	private fun showLayoutTripInfo() {
		runIfViewAttached {
			binding.layoutTripInfo.visibility = View.VISIBLE
		}
	}

	/**
	 * Applies the number through phoneCodeManager so the country picker and the field agree.
	 */
	private fun setupPhone() {
		if (phoneNumber == null) {
			phoneNumber = phoneNumbers.firstOrNull()
		}
		phoneCodeManager.applyCountryCodeToText(binding.codePickerPhone, binding.editPhone, phoneNumber)
	}

	override fun hideLoading() = hideProgress()

	/**
	 * Hides the form and the buy button behind the spinner. It runs at the start of a seat refresh
	 * and right after a booking succeeds.
	 */
	override fun showLoading() {
		runIfViewAttached {
			binding.textViewEmpty.text = stringUtils.getStringResource(R.string.ticket_book_loading)
			binding.textViewEmpty.visibility = View.GONE
			binding.container.visibility = View.GONE
			binding.cardButtonBuyTicket.visibility = View.GONE
			showProgress()
		}
	}

	/// Events

	override fun getSeatSelection() =
		passengerSeats.getValidationData(requireContext(), !seatsManager.isAllowExcluded)

	private fun onGetBookingTariffsStart() {
	}

	override fun onGetRideDetailFailure() {
		showConnectionErrorDialog()
	}

	override val fragmentTag: String
		get() = TicketBookFragment::class.java.name

	override val screenName: String = "TicketBookFragment"

	/**
	 * Seat-only reload after a seat number error. The seats manager is rebuilt from the new counts
	 * and the rows are redrawn. Zero free seats shows the no-free-seats message; otherwise seat
	 * validation is refreshed and the form fades in.
	 */
	override fun onRefreshRideDetailSuccess(bookingRideDetailResponse: BookingRideDetailResponse) {
		setRideDetail(bookingRideDetailResponse)
		showRecyclerPassengerSeats()
		showCardButtonBuyTicket()
		enableCardButtonBuyTicket()
		val freeSeats = bookingRideDetailResponse.seats.freeSeats
		val hideSeatsNumbers = freeSeats == null
		val freeCount = bookingRideDetailResponse.seats.freeCount.toInt()
		seatsManager.setup(passengerSeats.copyList(), freeSeats, hideSeatsNumbers, freeCount,
			bookingRideDetailResponse.passengerLimit, bookingRideDetailResponse.seats.busLayout)
		recyclerPassengerSeatsUpdateData()
		setFreeSeats()
		if (freeCount == 0) {
			showEmpty(stringUtils.getStringResource(R.string.ticket_book_no_free_seats))
		} else {
			validationManager.refreshSeatState()
			showContainer()
		}
		setRefreshing(true)
	}

	override fun onGetAvailableBookingDatesFailure() {
		showConnectionErrorDialog()
	}

	override fun isTariffsLoading(): Boolean {
		return loading
	}

	override fun onGetBookingTariffsForPassengersFailure() {
		showConnectionErrorDialog()
	}

	/**
	 * The server accepted the form. If the ride offers insurance and some passenger can be
	 * insured, the insurance screen opens and booking waits for onInsuranceSelected. Otherwise
	 * insurance is unchecked and the booking is sent without it.
	 */
	override fun onValidateSuccess() {
		hideProgress()
		runIfViewAttached {
			binding.cardButtonBuyTicket.isEnabled = true
			binding.cardButtonAddPassenger.isEnabled = true
			binding.container.visibility = View.VISIBLE
			if ((binding.recyclerPassengerSeats.adapter?.itemCount ?: 0) > 0) {
				binding.recyclerPassengerSeats.visibility = View.VISIBLE
			}
			binding.cardButtonBuyTicket.visibility = View.VISIBLE
		}
		if (insuranceManager.isBookingRideInsuranceEnabled() && hasInsurablePassengers()) {
			listener.openInsurance(getInsuranceTermRanges(), insuranceManager)
			setRefreshing(true)
			return
		}
		insuranceManager.setInsuranceChecked(false)
		book(false)
	}

	/**
	 * Continues loading: with no date it goes to the dates and picker flow, and with a date it
	 * loads the ride for that date.
	 */
	override fun onDataReady() {
		val date = date
		if (date == null) {
			getAvailableBookingDates(stringUtils.getStringResource(R.string.trip_date_not_selected))
			return
		}
		getRideDetail(date)
	}

	/**
	 * Allowing rows without a seat, or not, changes the tariff request, so tariffs are fetched
	 * again.
	 */
	override fun onAllowWithoutSeatChanged() {
		requestBookingTariffs()
		runIfViewAttached {
			binding.recyclerPassengerSeats.adapter?.notifyDataSetChanged()
		}
	}

	override fun onTick(seconds: Long) {
		runIfViewAttached {
			binding.textViewVerificationCodeTimer.text = formatFreeSeatsText(seconds)
		}
	}

	/**
	 * The dialog's positive button checks isRefreshable() again before removing the row.
	 * Refreshing is restored right after the dialog opens, so the dialog does not leave it off.
	 */
	override fun onPassengerSeatRemoveClick(position: Int, seatNumber: Int) {
		showMessageWithListener(stringUtils.getStringResource(R.string.remove_seat_title), stringUtils.getStringResource(R.string.remove_seat_message),
			stringUtils.getStringResource(R.string.close_button), stringUtils.getStringResource(R.string.yes_button),
			object : MessageDialogFragmentOnClickImpl() {
				override fun onPositiveClick() {
					if (isRefreshable()) {
						setRefreshing(false)
						removePassengerSeat(position)
					}
				}
			})
		setRefreshing(true)
	}

	private fun onValidateStart() {
		binding.textViewProgressBar.visibility = View.VISIBLE
		binding.textViewProgressBar.text = stringUtils.getStringResource(R.string.checking_booking_data)
		showProgress()
	}

	/**
	 * Needs a loaded ride with a bus layout. Refreshing stays off until onPassengerSeatChange sets
	 * it back.
	 */
	override fun onPassengerSeatChangeClick(position: Int, freeSeatsNumbersArray: ArrayList<Int>,
											selectedSeatsNumbersArray: ArrayList<Int>, maxSelectedSeats: Int) {
		if (isRefreshable()) {
			setRefreshing(false)
			listener.openSeatSelection(rideDetail!!.seats.busLayout!!, freeSeatsNumbersArray, selectedSeatsNumbersArray,
				maxSelectedSeats, position)
		}
	}

	override fun showPassengerError(position: Int, errorWithType: ErrorWithType) {
		passengerSeats.setSeatError(position, errorWithType)
	}

	/**
	 * Stores the response in the cache under the same passenger key that requestBookingTariffs
	 * looks up. It then applies the tariffs to the rows, re-runs validation and enables buying.
	 */
	override fun onGetBookingTariffsForPassengersSuccess(bookingPassengerTariffsResponse: BookingPassengerTariffsResponse,
														 headers: Headers, passengers: List<PassengerFieldSet>) {
		setTariffsLoading(false)
		tariffsCacheManager.put(bookingPassengerTariffsResponse, passengers.map { it.toPassengerWithSeatFlag() })
		hideProgress()
		setRecyclerPassengerSeatsItemsTariffs(bookingPassengerTariffsResponse)
		refreshSeats()
		setInsurance()
		validationManager.clearErrorViews()
		validationManager.revalidateSeats()
		setRefreshing(true)
		runIfViewAttached {
			binding.container.visibility = View.VISIBLE
		}
		enableCardButtonBuyTicket()
	}

	/**
	 * Builds a suggestion that keeps everything up to and including "@" and appends the server's
	 * domain. Tapping the yes span fills the field and clears the hint. An address without "@" or
	 * an empty domain leaves any previous hint in place.
	 */
	override fun onEmailSuggestion(domain: FixedEmailDomain?, emailAddress: String) {
		val domainName: CharSequence? = domain?.name
		if (!domainName.isNullOrEmpty()) {
			val index = emailAddress.indexOf("@")
			if (index != -1) {
				val suggestedEmail = String.format("%s%s", emailAddress.substring(0, index + 1), domainName)
				val hint = String.format("%s %s? ", stringUtils.getStringResource(R.string.maybe_you_mean), suggestedEmail)
				val createdHint = TextUtils.concat(SpannedString(hint),
					stringUtils.createSendableTextSpannable(stringUtils.getStringResource(R.string.email_suggestion_yes), object : ActionCallback {
						override fun onAction() {
							binding.editEmail.setText(suggestedEmail)
							binding.textViewEmailSuggestion.text = null
						}
					}, 14, colorUtils.getColor(R.color.colorAccent))) as SpannedString
				binding.textViewEmailSuggestion.text = createdHint
				binding.textViewEmailSuggestion.movementMethod = LinkMovementMethod.getInstance()
			}
		}
	}

	private fun onOrderSaveError() {
		showMessageWithListener(stringUtils.getStringResource(R.string.warning), stringUtils.getStringResource(R.string.order_save_error),
			stringUtils.getStringResource(R.string.close_button), "",
			object : MessageDialogFragmentOnClickImpl() {
				override fun onPositiveClick() {
					setRefreshing(false)
					listener.onAbort()
				}
			})
	}

	private fun onBookStart() {
		binding.textViewProgressBar.visibility = View.VISIBLE
		binding.textViewProgressBar.text = stringUtils.getStringResource(R.string.checking_booking_data)
		showProgress()
	}

	/**
	 * Clears old tariffs and errors, then uses the cache when the same passenger list was priced
	 * before, and asks the server otherwise. Refreshing and the buy button stay off until one of
	 * the two success paths runs.
	 */
	fun requestBookingTariffs() {
		setRefreshing(false)
		setGetBookingTariffsForPassengersCallDefaults()
		setTariffsLoading(true)
		clearPassengerSeatsTariffs()
		clearPassengerSeatsErrors()
		val passengers = getTariffsRequestPassengers()
		val cachedTariffs = getCachedTariffs(passengers)
		if (cachedTariffs == null) {
			getBookingTariffsForPassengers(passengers)
			return
		}
		setCachedTariffs(cachedTariffs)
	}

	/**
	 * Opens the first booked order as a trip or as an order, depending on where the screen was
	 * opened from. bookingResponse must have been set by onBookSuccess.
	 */
	override fun onTerminated() {
		when (parent) {
			ParentSource.TRIPS_LIST,
			ParentSource.TRIP_DETAILS -> {
				listener.openTrip(bookingResponse!![0].toLong())
			}
			ParentSource.ORDER_DETAILS -> {
				listener.openOrder(bookingResponse!![0].toLong())
			}
		}
	}

	override fun onPassengerSeatBaggageTariffAdded() {
		updateButtonBuyTicketPrice()
		runIfViewAttached {
			(binding.recyclerPassengerSeats.adapter as TicketBookPassengerSeatsAdapter).notifyDataSetChanged()
		}
	}

	private fun getScreenNameAlias(): String {
		return "TicketBookFragment"
	}

	override fun onAddReview() {}

	override fun onCompanyClicked(companyId: Long, companyName: String) {
		listener.onCompanyClicked(companyId, companyName)
	}

	override fun showError() {
		hideProgress()
		setRefreshing(true)
		Toast.makeText(activity, stringUtils.getStringResource(R.string.email_suggestion_applied), Toast.LENGTH_SHORT).show()
	}

	override fun onPassengerSeatTariffChanged() {
		updateButtonBuyTicketPrice()
	}

	private fun onValidateFailure() {
		showConnectionErrorDialog()
	}

	private fun onBookingNotAvailable() {
		showMessageWithListener(stringUtils.getStringResource(R.string.error_order_title), stringUtils.getStringResource(R.string.error_order_unavailable), "", "",
			object : MessageDialogFragmentOnClickImpl() {
				override fun onNegativeClick() {
				}

				override fun onPositiveClick() {
					if (!closingScreen) {
						setRefreshing(false)
						closingScreen = true
						listener.onBack()
					}
				}
			})
	}

	/**
	 * Dates that fail to parse are dropped. The rest are stored and offered in the picker, or
	 * replaced by the no-dates message when none are left.
	 */
	override fun onGetAvailableBookingDatesSuccess(datesResponse: DatesResponse, toastMessage: String) {
		val dates = datesResponse.dates as ArrayList<String?>
		val parsedDates = ArrayList<Calendar>()
		for (i in 0 until dates.size) {
			val parsedDate = DateUtils.Companion.parseIsoDate(dates[i])
			if (parsedDate != null) {
				val instance = Calendar.getInstance()
				instance.time = parsedDate
				parsedDates.add(instance)
			}
		}
		setAvailableDates(parsedDates)
		showDatePickerOrEmpty(parsedDates, toastMessage) {
			onCancelCalendar()
		}
		hideProgress()
	}

	/**
	 * Saves the contacts for next time and stores the returned order ids: no ids shows the empty
	 * text, one id adds a single order, and several are added together.
	 */
	override fun onBookSuccess(bookingResponse: BookingResponse, headers: Headers, responseType: Executor.ResponseType) {
		setBookingResponse(bookingResponse)
		hideProgressBarTextView()
		showLoading()
		saveEmail()
		savePhone()
		when (bookingResponse.size) {
			0 -> showEmpty(stringUtils.getStringResource(R.string.ticket_book_loading))
			1 -> orderStorage!!.addObject(OrderItemData(bookingResponse[0].toLong(), true))
			else -> orderStorage!!.addNewObjects(OrderItemData.Companion.fromOrderIds(bookingResponse))
		}
	}

	override fun hideProgress() {
		runIfViewAttached {
			binding.progressBar.visibility = View.GONE
			binding.textViewProgressBar.visibility = View.GONE
		}
	}

	override fun onPassengerSeatBaggageTariffRemoved() {
		updateButtonBuyTicketPrice()
		runIfViewAttached {
			(binding.recyclerPassengerSeats.adapter as TicketBookPassengerSeatsAdapter).notifyDataSetChanged()
		}
	}

	/**
	 * date must not be null.
	 */
	fun onDateSelected(date: Date?) {
		getRideDetail(date!!)
	}

	override fun onPassengerSeatBaggageTariffChanged() {
		updateButtonBuyTicketPrice()
	}

	/**
	 * Books with the choice made on the insurance screen, after updating the total and calling
	 * listener.onReset().
	 */
	fun onInsuranceSelected(withInsurance: Boolean) {
		updateButtonBuyTicketPrice()
		listener.onReset()
		book(withInsurance)
	}

	/**
	 * Handles the server's error types in order. A root error shows a dialog that closes the
	 * screen, and a date error reloads dates with a message chosen by the failed URL. A general
	 * error shows the empty text, and a seat number error clears the tariff cache and reloads the
	 * seats. Anything else shows the form again when a ride is loaded.
	 */
	override fun onBadRequestError(url: String, errorResponse: ErrorResponse?) {
		validationManager.clearErrorViews()
		val errorResult = validationManager.applyServerErrors(url, errorResponse, 400)
		if (errorResult.getRootError()) {
			val message = errorResult.getErrorMessage()
			showMessageWithListener(stringUtils.getStringResource(R.string.error_title),
				if (message.isEmpty()) stringUtils.getStringResource(R.string.booking_error_message) else message,
				stringUtils.getStringResource(R.string.close_button), "", closeScreenListener())
			return
		}
		if (errorResult.getDateError()) {
			var message = errorResult.getErrorMessage()
			if (message.isEmpty()) {
				// The load error is the default. Tariff URLs and validate or book URLs get their
				// own message; for example, a failed "booking/tariffs/" call shows
				// trip_tariffs_error.
				var messageRes = R.string.trip_load_error
				if (!url.contains("booking/ride-detail/")) {
					if (url.contains("booking/tariffs/")) {
						messageRes = R.string.trip_tariffs_error
					} else if (url.contains("booking/validate") || url.contains("booking/book")) {
						messageRes = R.string.trip_booking_error
					}
				}
				message = stringUtils.getStringResource(messageRes)
			}
			getAvailableBookingDates(message)
			return
		}
		if (errorResult.getGeneralError()) {
			val message = errorResult.getErrorMessage()
			showEmpty(if (message.isEmpty()) stringUtils.getStringResource(R.string.ticket_book_loading) else message)
			setRefreshing(true)
			return
		}
		if (errorResult.getSeatNumberError()) {
			tariffsCacheManager.clear()
			refreshRideDetail()
			return
		}
		if (rideDetail != null) {
			runIfViewAttached {
				binding.container.visibility = View.VISIBLE
				if ((binding.recyclerPassengerSeats.adapter?.itemCount ?: 0) > 0) {
					binding.recyclerPassengerSeats.visibility = View.VISIBLE
				}
				binding.cardButtonBuyTicket.visibility = View.VISIBLE
				setRefreshing(true)
			}
			return
		}
		showEmpty(stringUtils.getStringResource(R.string.ticket_book_loading))
		setRefreshing(true)
	}

	/**
	 * Fills the form from the ride. The seats manager is set up first, because the add button and
	 * the passenger rows read its counts. With no free seats the screen shows the no-passengers
	 * message instead, and refreshing is restored either way.
	 */
	override fun onGetRideDetailSuccess(bookingRideDetailResponse: BookingRideDetailResponse, headers: Headers) {
		setRideDetail(bookingRideDetailResponse)
		setOwnerId(headers)
		addRemoveMenuItemInfo(bookingRideDetailResponse.faq.isEmpty())
		setDefaultVisibility()
		NetWorkUtils.setCacheTimeout(300L)
		val seats = bookingRideDetailResponse.seats
		val freeSeats = seats.freeSeats
		val hideSeatsNumbers = freeSeats == null
		val freeCount = seats.freeCount.toInt()
		val priceRange = bookingRideDetailResponse.priceRange
		val owner = bookingRideDetailResponse.owner
		updateSeatsManager(freeSeats, hideSeatsNumbers, freeCount, bookingRideDetailResponse.passengerLimit, seats.busLayout)
		if (freeCount > 0) {
			showLayoutTripInfo()
			showLayoutFreeSeatsAndPrice()
			setupPhone()
			resetEditEmailText()
			setCountriesToIdentityCards(bookingRideDetailResponse.countriesToIdentityCards)
			resetPassengerSeats()
			resetTextViewPrice(priceRange)
			setInsuranceProvider(bookingRideDetailResponse.insurance)
			setupBuyButtonState()
			setCheckBoxAgreementText(bookingRideDetailResponse.offer, bookingRideDetailResponse.personalDataPolicy,
				bookingRideDetailResponse.refundRules)
			setCheckBoxAgreementWarningsText(bookingRideDetailResponse.warnings)
			showPoints(bookingRideDetailResponse.departureInfo, bookingRideDetailResponse.arrivalInfo)
			setViewCompany(bookingRideDetailResponse.company)
			setAdditionalInfo(bookingRideDetailResponse.busInfo, bookingRideDetailResponse.routeNumber)
			setNotes(bookingRideDetailResponse.notes)
			setFreeSeatMessage(hideSeatsNumbers)
			setupPhoneNumbers(owner)
			setupEmailAdapter(owner)
			setVerificationCode(bookingRideDetailResponse.needVerificationCode)
			showPassengerSeats()
		} else {
			showEmpty(stringUtils.getStringResource(R.string.ticket_book_no_passengers))
		}
		hideProgress()
		setRefreshing(true)
	}

	/**
	 * If setting the seat fails, the error is ignored and the screen still refreshes and redraws.
	 */
	override fun onPassengerSeatChange(position: Int, seatNumber: Int) {
		try {
			passengerSeats.clearSeatError(position, TicketBookPassengerSeatsAdapter.ErrorType.SEAT_PLACE)
			passengerSeats.setSeatNumber(position, seatNumber)
		} catch (ignore: Exception) {
		}
		setRefreshing(true)
		runIfViewAttached {
			refreshSeats()
			(binding.recyclerPassengerSeats.adapter as? TicketBookPassengerSeatsAdapter)?.notifyDataSetChanged()
			setInsurance()
		}
	}

	/**
	 * Turns the timeout into milliseconds (for example, 60 becomes 60000) and records the start
	 * time before the countdown begins.
	 */
	override fun onSendVerificationCodeSuccess(response: VerificationCodeResponse) {
		hideProgress()
		setRefreshing(true)
		repeatAfterInMillis = (response.timeout * 1000).toLong()
		currentDateInMillis = Calendar.getInstance().timeInMillis
		resetVerificationTimer(repeatAfterInMillis)
	}

	override fun onBookFailure() {
		showConnectionErrorDialog()
	}

	override fun onValidationChanged() = updateButtonBuyTicketPrice()

	/**
	 * Shows the total only when there are rows and no tariff load is running. The total includes
	 * insurance when the manager has it enabled, and the amount goes through toLong() before
	 * formatting.
	 */
	fun updateButtonBuyTicketPrice() {
		if (passengerSeats.size() > 0 && !isTariffsLoading()) {
			val money = passengerSeats.getTotalPrice(insuranceManager.isInsuranceEnabled())
			TextViewExtensionsKt.setPriceText(binding.layoutButtonBuyTicket.textViewPrice, requireContext(),
				moneyUtils.format(money.amount.toLong()), money.currencyCode,
				ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.themeSupportedPriceColor), "", null, null, true, null)
			binding.layoutButtonBuyTicket.root.visibility = View.VISIBLE
			return
		}
		setButtonBuyTicketEmptyText()
	}

	/**
	 * For tariff URLs, a root error closes the screen and a date error reloads dates. Otherwise,
	 * when dates were never fetched or some exist, the date is cleared and dates reloaded; an
	 * empty date list shows no dates. A 404 from the verification code URL goes to showError, and
	 * other URLs follow the same order.
	 */
	override fun onNotFoundError(url: String, errorResponse: ErrorResponse?) {
		removeMenuItemInfo(binding.layoutToolbar.toolbar.menu)
		validationManager.clearErrorViews()
		val errorResult = validationManager.applyServerErrors(url, errorResponse, 404)
		if (url.contains("booking/tariffs/")) {
			if (errorResult.getRootError()) {
				showMessageWithListener(stringUtils.getStringResource(R.string.booking_tariffs_error_title), stringUtils.getStringResource(R.string.booking_error_message),
					stringUtils.getStringResource(R.string.close_button), "", closeScreenListener())
				return
			}
			if (errorResult.getDateError()) {
				getAvailableBookingDates(stringUtils.getStringResource(R.string.trip_tariffs_error))
				return
			}
			if (!errorResult.getGeneralError()) {
				val dates = availableDates
				if (dates == null) {
					date = null
					getAvailableBookingDates(stringUtils.getStringResource(R.string.trip_tariffs_error))
					return
				}
				if (dates.isNotEmpty()) {
					date = null
					getAvailableBookingDates(stringUtils.getStringResource(R.string.trip_tariffs_error))
					return
				}
			}
			showEmpty(stringUtils.getStringResource(R.string.ticket_book_no_dates))
			setRefreshing(true)
			return
		}
		if (url.contains("/booking/send-verification-phone-code")) {
			showError()
			return
		}
		if (errorResult.getRootError()) {
			showMessageWithListener(stringUtils.getStringResource(R.string.booking_tariffs_error_title), stringUtils.getStringResource(R.string.booking_error_message),
				stringUtils.getStringResource(R.string.close_button), "", closeScreenListener())
			return
		}
		if (errorResult.getDateError()) {
			getAvailableBookingDates(stringUtils.getStringResource(R.string.trip_load_error))
			return
		}
		if (!errorResult.getGeneralError()) {
			val dates = availableDates
			if (dates != null && dates.isEmpty()) {
				showEmpty(stringUtils.getStringResource(R.string.ticket_book_no_dates))
				setRefreshing(true)
				return
			}
			if (url.contains("booking/dates/route-")) {
				showEmpty(stringUtils.getStringResource(R.string.ticket_book_no_dates))
				setRefreshing(true)
				return
			}
			date = null
			getAvailableBookingDates(stringUtils.getStringResource(R.string.ticket_book_reload))
			return
		}
		showEmpty(stringUtils.getStringResource(R.string.ticket_book_no_dates))
		setRefreshing(true)
	}

	override fun onRefreshRideDetailStart() {
		showLoading()
	}

	/**
	 * The countdown ended, so the request button comes back with its "again" label.
	 */
	override fun onFinished() {
		runIfViewAttached {
			binding.textViewVerificationCodeTimer.visibility = View.GONE
			binding.textViewGetVerificationCode.text = stringUtils.getStringResource(R.string.get_verification_code_again)
			binding.cardButtonGetVerificationCode.visibility = View.VISIBLE
		}
	}

	/**
	 * The negative button closes the screen, only once. The positive button drops the tariff cache
	 * so the retry goes to the server.
	 */
	override fun onConflictError(url: String, errorResponse: ErrorResponse?) {
		setRefreshing(true)
		showMessageWithListener(stringUtils.getStringResource(R.string.warning), stringUtils.getStringResource(R.string.seats_unavailable),
			stringUtils.getStringResource(R.string.close_button), stringUtils.getStringResource(R.string.yes_button),
			object : MessageDialogFragmentOnClickImpl() {
				override fun onNegativeClick() {
					if (!closingScreen) {
						closingScreen = true
						setRefreshing(false)
						listener.onBack()
					}
				}

				override fun onPositiveClick() {
					if (isRefreshable()) {
						setRefreshing(false)
						tariffsCacheManager.clear()
						requestBookingTariffs()
					}
				}
			})
	}

	/**
	 * Throws when called before onViewCreated has created the storage.
	 */
	override fun getCountryStorage(): CountryStorage {
		return routeStorage!!
	}

	/**
	 * Offers a retry snackbar with an empty action, shows the empty text and records a non-fatal
	 * report that includes the URL.
	 */
	override fun onServerError(url: String, errorResponse: ErrorResponse?) {
		showRetrySnackbar(url, 500) {}
		showEmpty(stringUtils.getStringResource(R.string.ticket_book_loading))
		FirebaseCrashlytics.getInstance()
			.recordException(Exception("Non fatal error. " + getScreenNameAlias() + " on500Error url: " + url))
	}

	/**
	 * Clears row errors only; the error views belong to the validation manager.
	 */
	override fun onValidationReset() {
		passengerSeats.clearSeatErrors()
	}

	fun showEmpty(title: String) {
		runIfViewAttached {
			binding.textViewEmpty.text = title
			showEmpty()
		}
	}

	/**
	 * Turns on the spinner only; each call-defaults method sets the progress label itself.
	 */
	override fun showProgress() {
		runIfViewAttached {
			binding.progressBar.visibility = View.VISIBLE
		}
	}

	/**
	 * Clears the tariff-loading flag so the total can show again, and unlocks both buttons.
	 */
	override fun resetLoadingState() {
		loading = false
		runIfViewAttached {
			binding.textViewProgressBar.visibility = View.GONE
			binding.cardButtonBuyTicket.isEnabled = true
			binding.cardButtonAddPassenger.isEnabled = true
		}
	}

	override fun getDocumentStorage(): IdentityCardTypeStorage {
		return tariffStorage!!
	}

	/**
	 * The positive button closes the screen, guarded by isRefreshable().
	 */
	private fun showConnectionErrorDialog() {
		hideProgress()
		setRefreshing(true)
		showMessageWithListener("", stringUtils.getStringResource(R.string.error_seats_changed), stringUtils.getStringResource(R.string.close_button), "",
			object : MessageDialogFragmentOnClickImpl() {
				override fun onPositiveClick() {
					if (isRefreshable()) {
						setRefreshing(false)
						listener.onBack()
					}
				}
			})
	}

	/**
	 * closingScreen makes the close run once, even when several dialogs use this listener.
	 */
	private fun closeScreenListener(): MessageDialogFragmentOnClickImpl {
		return object : MessageDialogFragmentOnClickImpl() {
			override fun onPositiveClick() {
				if (!closingScreen) {
					closingScreen = true
					setRefreshing(false)
					listener.onBack()
				}
			}
		}
	}

	/// Lifecycle Methods

	override fun onAttach(context: Context) {
		super.onAttach(context)
		listener = context as TicketBookListener
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		VelbefenApplication.appComponent.injectTicketBookFragment(this)
		// Reads the arguments here; the saved state is read later in onViewCreated and overrides
		// them.
		restoreArguments(arguments)
	}

	/**
	 * Rebuilds the menu each time. The info item is added only when the loaded ride has FAQ
	 * entries.
	 */
	override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
		menu.clear()
		inflater.inflate(R.menu.menu_ticket_book, menu)
		addRemoveMenuItemInfo(rideDetail?.faq.isNullOrEmpty())
		super.onCreateMenu(menu, inflater)
	}

	/**
	 * Drops a pending passengers warning so it cannot run against a destroyed view.
	 */
	override fun onDestroyView() {
		handler.removeCallbacksAndMessages(null)
		super.onDestroyView()
	}

	/**
	 * Row error views are updated after a layout pass, once per pending request, when the rows
	 * have been laid out.
	 */
	override fun onLayoutManagerLayoutCompleted(position: Int) {
		if (validationManager.seatsPending) {
			validationManager.seatsPending = false
			validationManager.updateErrorViews()
		}
	}

	/**
	 * "Choose date" reloads dates with no message. "Info" opens the FAQ list, or a dialog when the
	 * ride has none.
	 */
	override fun onMenuItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			R.id.action_choose_date -> {
				getAvailableBookingDates("")
				true
			}
			R.id.action_info -> {
				val faq = rideDetail?.faq
				if (!faq.isNullOrEmpty()) {
					listener.openPassengers(ArrayList(faq))
				} else {
					showMessage("", stringUtils.getStringResource(R.string.info_not_available), stringUtils.getStringResource(R.string.close_button), "")
				}
				true
			}
			else -> {
				false
			}
		}
	}

	/**
	 * Dismisses both dropdowns before pausing; failures are ignored.
	 */
	override fun onPause() {
		runCatching {
			runIfViewAttached {
				binding.editPhone.dismissDropDown()
			}
		}
		runCatching {
			runIfViewAttached {
				binding.editEmail.dismissDropDown()
			}
		}
		super.onPause()
	}

	/**
	 * Uses the same keys that restoreArguments reads. The rows and the tariff cache are saved as
	 * copies.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		outState.putSerializable(EXTRA_TICKET_BOOK_PARENT, parent)
		outState.putInt(EXTRA_ROUTE_ID, routeId)
		outState.putInt(EXTRA_RP_FROM_ID, rpFromId)
		outState.putInt(EXTRA_RP_TO_ID, rpToId)
		outState.putInt(EXTRA_DEPARTURE_ID, departureId)
		outState.putSerializable(EXTRA_DATE, date)
		outState.putSerializable(EXTRA_PASSENGER_SEAT_LIST, passengerSeats.copyList())
		outState.putString(EXTRA_PHONE_NUMBER, phoneNumber)
		outState.putString(EXTRA_PHONE_COUNTRY, phoneCountry)
		outState.putString(EXTRA_EMAIL, email)
		outState.putSerializable(EXTRA_INSURANCE_MANAGER, insuranceManager)
		outState.putSerializable(EXTRA_TARIFFS_CACHE_MANAGER_LIST, ArrayList(tariffsCacheManager.entries))
		outState.putBoolean(EXTRA_VERIFICATION_CODE_NEEDED, verificationCodeNeeded)
		outState.putLong(EXTRA_REPEAT_AFTER_IN_MILLIS, repeatAfterInMillis)
		outState.putLong(EXTRA_CURRENT_DATE_IN_MILLIS, currentDateInMillis)
		super.onSaveInstanceState(outState)
	}

	/**
	 * Order matters here. The storages come before anything that builds the adapter, seatsManager
	 * comes before validationManager, and the saved contacts come before the ride owner's.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		listener.onLoaded()

		// Saved state overrides the arguments read in onCreate.
		restoreArguments(savedInstanceState)
		routeStorage = CountryStorage(lifecycleHandler)
		tariffStorage = IdentityCardTypeStorage(lifecycleHandler)
		passengerStorage = PassengersStorage(lifecycleHandler)
		orderStorage = OrderStorage(lifecycleHandler).setListener2(this)

		binding.textInputLayoutPhone.setHint(stringUtils.getStringResource(R.string.phone_hint))
		binding.codePickerPhone.setViewVisible(true)
		val phoneCountryCodeTextWatcher = PhoneCountryCodeTextWatcher(binding.textInputLayoutPhone,
			binding.editPhone, binding.codePickerPhone)
			.setOnCountryChangedListener { _, _ ->
				runIfViewAttached {
					updatePhoneAdapter()
				}
			}
		val phoneWatcher = PhoneTextWatcher(binding.textInputLayoutPhone, binding.editPhone)
		phoneCodeManager.setCountryCodeWatcher(phoneCountryCodeTextWatcher).setPhoneWatcher(phoneWatcher)
		setTextViewPhoneInputManualWithCountryCode()
		val toolbarBinding = binding.layoutToolbar
		setupToolbarTitle(toolbarBinding.toolbar, toolbarBinding.toolbarTitle, stringUtils.getStringResource(R.string.ticket_book_title))
		setupToolbarNavigation(toolbarBinding.toolbar)
		requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
		EditTextGroup.setupEditTexts(listOf<EditText>(binding.editPhone, binding.editEmail))
		binding.textViewProgressBar.visibility = View.GONE
		binding.textViewEmpty.visibility = View.GONE
		hideDetails()
		val recyclerPassengerSeats = binding.recyclerPassengerSeats
		recyclerPassengerSeats.visibility = View.GONE
		recyclerPassengerSeats.layoutManager = LinearLayoutManagerWrapperIPIC4Scrollable(requireActivity(), this)
		recyclerPassengerSeats.enableNestedFlingDispatch()
		binding.layoutButtonBuyTicket.textViewTitle.text = stringUtils.getStringResource(R.string.go_to_payment)
		seatsManager = SeatBookingState()
		val editPhone = binding.editPhone
		editPhone.addTextChangedListener(phoneCountryCodeTextWatcher)
		editPhone.setOnFocusChangeListener { v, hasFocus ->
			onPhoneFocusChange(v, hasFocus)
		}
		val editEmail = binding.editEmail
		editEmail.addTextChangedListener(InputExampleWatcher(binding.textInputLayoutEmail))
		editEmail.setOnFocusChangeListener { v, hasFocus ->
			onEmailFocusChange(v, hasFocus)
		}
		binding.checkBoxAgreement.setOnCheckedChangeListener { _, isChecked ->
			if (isChecked) {
				binding.textViewAgreementsError.setError("")
			}
			activity?.let { ActivityIntents.hideKeyboard(it) }
		}
		binding.checkBoxAgreementWarnings.setOnCheckedChangeListener { _, isChecked ->
			if (isChecked) {
				binding.textViewAgreementsError.setError("")
			}
			activity?.let { ActivityIntents.hideKeyboard(it) }
		}
		binding.editVerificationCode.addTextChangedListener(InputExampleWatcher(binding.textViewVerificationCodeError))
		// Replaces the injected store with one built for this context.
		preferences = PreferenceStore(requireContext())
		verificationCodeTimer = CountDownSecondTimer(lifecycleHandler)
		// Seeds the suggestions from the last booking, so the ride owner's values are used only
		// when nothing was saved.
		val savedPhone = preferences.getLastTicketBookPhone()
		if (savedPhone.isNotEmpty()) {
			phoneNumbers.add(savedPhone)
		}
		val savedEmail = preferences.getLastTicketBookEmail()
		if (savedEmail.isNotEmpty()) {
			emails.add(savedEmail)
		}
		validationManager = TicketBookValidationManager(lifecycleHandler, requireView(), this, this, seatsManager,
			colorUtils.getColor(R.color.errorColor))
		if (parent == ParentSource.ORDER_DETAILS) {
			listener.onOrderReady()
		}
		NetWorkUtils.setCacheTimeout(300L)
		// Starts loading as the last step, once every field and manager above exists.
		countriesFetcher.loadData(needsRefresh)
	}

	/// Fragment Creation Methods

	companion object {

		/**
		 * The same keys serve the arguments and the saved state.
		 */
		private const val EXTRA_TICKET_BOOK_PARENT = "EXTRA_TICKET_BOOK_PARENT"
		private const val EXTRA_ROUTE_ID = "EXTRA_ROUTE_ID"
		private const val EXTRA_RP_FROM_ID = "EXTRA_RP_FROM_ID"
		private const val EXTRA_RP_TO_ID = "EXTRA_RP_TO_ID"
		private const val EXTRA_DEPARTURE_ID = "EXTRA_DEPARTURE_ID"
		private const val EXTRA_DATE = "EXTRA_DATE"
		private const val EXTRA_PASSENGER_SEAT_LIST = "EXTRA_PASSENGER_SEAT_LIST"
		private const val EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER"
		private const val EXTRA_PHONE_COUNTRY = "EXTRA_PHONE_COUNTRY"
		private const val EXTRA_EMAIL = "EXTRA_EMAIL"
		private const val EXTRA_INSURANCE_MANAGER = "EXTRA_INSURANCE_MANAGER"
		private const val EXTRA_TARIFFS_CACHE_MANAGER_LIST = "EXTRA_TARIFFS_CACHE_MANAGER_LIST"
		private const val EXTRA_VERIFICATION_CODE_NEEDED = "EXTRA_VERIFICATION_CODE_NEEDED"
		private const val EXTRA_REPEAT_AFTER_IN_MILLIS = "EXTRA_REPEAT_AFTER_IN_MILLIS"
		private const val EXTRA_CURRENT_DATE_IN_MILLIS = "EXTRA_CURRENT_DATE_IN_MILLIS"

		/**
		 * Creates TicketBookFragment for the given departure
		 */
		fun newInstance(parent: ParentSource,
						routeId: Int,
						rpFromId: Int,
						rpToId: Int,
						departureId: Int,
						date: Date?): TicketBookFragment {
			val fragment = TicketBookFragment()
			// A null date makes the screen ask for a date before it loads a ride.
			val args = Bundle().apply {
				putSerializable(EXTRA_TICKET_BOOK_PARENT, parent)
				putInt(EXTRA_ROUTE_ID, routeId)
				putInt(EXTRA_RP_FROM_ID, rpFromId)
				putInt(EXTRA_RP_TO_ID, rpToId)
				putInt(EXTRA_DEPARTURE_ID, departureId)
				putSerializable(EXTRA_DATE, date)
			}
			fragment.arguments = args
			return fragment
		}

		/**
		 * Creates TicketBookFragment for the given departure with prefilled passengers and contacts
		 */
		fun newInstanceWithPassengers(parent: ParentSource,
									  routeId: Int,
									  rpFromId: Int,
									  rpToId: Int,
									  departureId: Int,
									  date: Date?,
									  passengerFieldSetList: ArrayList<PassengerFieldSet>,
									  phoneNumber: String?,
									  phoneCountry: String?,
									  email: String?,
									  insuranceChecked: Boolean?): TicketBookFragment {
			val fragment = TicketBookFragment()
			// Adds the rows, contacts and a new InsuranceManager to the same argument keys.
			// restoreArguments copies that manager into the screen's own instance.
			val args = Bundle().apply {
				putSerializable(EXTRA_TICKET_BOOK_PARENT, parent)
				putInt(EXTRA_ROUTE_ID, routeId)
				putInt(EXTRA_RP_FROM_ID, rpFromId)
				putInt(EXTRA_RP_TO_ID, rpToId)
				putInt(EXTRA_DEPARTURE_ID, departureId)
				putSerializable(EXTRA_DATE, date)
				putSerializable(EXTRA_PASSENGER_SEAT_LIST, passengerFieldSetList)
				putString(EXTRA_PHONE_NUMBER, phoneNumber)
				putString(EXTRA_PHONE_COUNTRY, phoneCountry)
				putString(EXTRA_EMAIL, email)
				putSerializable(EXTRA_INSURANCE_MANAGER, InsuranceManager())
			}
			fragment.arguments = args
			return fragment
		}
	}
}
