/*
 * Collects booking-form validation errors from local checks and from a server error response, and
 * shows them on the screen. validateForm and revalidateSeats run local checks, while
 * applyServerErrors maps each error pointer to a field, a passenger row or the general error text.
 * Every path records a scroll target in scrollTo and scrollIndex, and a shared list of general
 * messages. It then either calls updateErrorViews to scroll, or sets seatsPending and refreshes
 * the seat adapter instead. Each public entry point first resets the scroll target and the message
 * list, so state from an earlier run never carries over.
 */
package ru.velbefen.buses.ui.main.ticketbook

import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import androidx.appcompat.widget.ErrorTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.CustomTextInputEditText
import com.google.android.material.textfield.CustomTextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference
import javax.inject.Inject
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.api.RFC6091Pointer
import ru.velbefen.buses.extension.isOrdinalNotAfter
import ru.velbefen.buses.extension.postAnimateScroll
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.ui.base.BaseView
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.ErrorWithType
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.TicketBookPassengerSeatsAdapter
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.TicketBookPassengerSeatsAdapter.ErrorType
import unnamed.ErrorIndexResult
import unnamed.ErrorSpan
import unnamed.LifecycleHandler
import unnamed.ScrollTarget
import unnamed.SeatBookingState
import unnamed.PriceFormatter
import unnamed.ValidationResult

/**
 * Holds weak references to the form views and a listener that owns the passenger rows; release()
 * is wired to the lifecycle so both are dropped when the observer fires.
 */
class TicketBookValidationManager(
    lifecycleHandler: LifecycleHandler,
    view: View,
    private var baseView: BaseView?,
    private var listener: ValidationListener?,
    private val seatsManager: SeatBookingState,
    private val ticketCount: Int,
) {

    /**
     * Set by the injection call in init, so it is available to every method once construction
     * finishes; used for all string resources.
     */
    @Inject
    lateinit var stringUtils: PriceFormatter

    /**
     * True when errors depend on a pending seat selection and the seat adapter was refreshed
     * instead of scrolling; false whenever updateErrorViews was called directly.
     */
    var seatsPending = false
    /**
     * The element to scroll to after validation; null means no target yet, and the first accepted
     * target is taken as is.
     */
    private var scrollTo: ScrollElementEnum? = null
    /**
     * Row index inside the passenger seats list for the scroll target; -1 means no particular row.
     */
    private var scrollIndex = -1

    /**
     * General error messages in insertion order, without duplicates; rendered together into the
     * general error view.
     */
    private val errorMessages = ArrayList<String>()
    /**
     * Main-thread handler used for the posted scroll; its pending callbacks are removed in
     * release.
     */
    private val ctx = Handler(Looper.getMainLooper())

    // Views
    private val loadingView = WeakReference(view.findViewById<View>(R.id.loading_progress_bar))
    /**
     * Views are held weakly, so each get() may return null once the view is gone; every access is
     * null-safe and is skipped in that case.
     */
    private val baseContentView = WeakReference(view.findViewById<View>(R.id.content_view_group))
    private val ivSeatHeader = WeakReference(view.findViewById<View>(R.id.image_view_passenger_seats_header))
    private val nsvMain = WeakReference(view.findViewById<View>(R.id.nested_scroll_view_root))
    private val rvSelectedPlaces = WeakReference(view.findViewById<RecyclerView>(R.id.recycler_view_selected_places))
    private val tilContact = WeakReference(view.findViewById<CustomTextInputLayout>(R.id.text_input_layout_contact))
    private val etContact = WeakReference(view.findViewById<AutoCompleteTextView>(R.id.edit_text_contact))
    private val clVerification = WeakReference(view.findViewById<ConstraintLayout>(R.id.group_verification))
    private val tietCodeWidget = WeakReference(view.findViewById<CustomTextInputEditText>(R.id.edit_text_code))
    private val tvCodeErrorWidget = WeakReference(view.findViewById<ErrorTextView>(R.id.text_view_error_code))
    private val tilEmail = WeakReference(view.findViewById<CustomTextInputLayout>(R.id.text_input_layout_email))
    private val etEmail = WeakReference(view.findViewById<AutoCompleteTextView>(R.id.edit_text_email))
    private val flAgreement = WeakReference(view.findViewById<View>(R.id.frame_layout_agreement))
    private val cbOferta = WeakReference(view.findViewById<CheckBox>(R.id.check_box_oferta))
    private val llOfertaPersonal = WeakReference(view.findViewById<View>(R.id.linear_layout_oferta_personal_box))
    private val cbOfertaPersonal = WeakReference(view.findViewById<CheckBox>(R.id.check_box_oferta_personal))
    private val tvErrorAgreement = WeakReference(view.findViewById<ErrorTextView>(R.id.text_view_error_agreement))
    private val tvErrorGeneral = WeakReference(view.findViewById<ErrorTextView>(R.id.text_view_error_general))

    /**
     * Declaration order matters: updateScrollTarget compares ordinals through isOrdinalNotAfter,
     * so moving an entry changes which error wins the scroll target.
     */
    enum class ScrollElementEnum {
        RECYCLER_PASSENGER_SEATS,
        TEXT_INPUT_LAYOUT_PHONE,
        LAYOUT_VERIFICATION_CODE,
        TEXT_INPUT_LAYOUT_EMAIL,
        LAYOUT_AGREEMENT,
        TEXT_VIEW_ERROR_GENERAL,
    }

    /**
     * Each value is a regex for a server error pointer, and Regex.matches needs the whole pointer
     * to match. So "/passengers/0/firstName" matches only PASSENGER_FIRST_NAME, not PASSENGERS or
     * PASSENGER.
     */
    enum class PointerTypeEnum(val value: String) {
        /**
         * With whole-string matching, "^/" matches only the pointer "/" itself.
         */
        ROOT("^/"),
        ID_PASSENGER("^/(\\d+)"),
        ID_PASSENGER_ESSENTIAL_ID("^/(\\d+)/essentialId"),
        ID_PASSENGER_ALLOW_WITHOUT_SEAT("^/(\\d+)/allowWithoutSeat"),
        ID_PASSENGER_FIRST_NAME("^/(\\d+)/firstName"),
        ID_PASSENGER_LAST_NAME("^/(\\d+)/lastName"),
        ID_PASSENGER_PATRONYMIC("^/(\\d+)/patronymic"),
        ID_PASSENGER_WITHOUT_PATRONYMIC("^/(\\d+)/withoutPatronymic"),
        ID_PASSENGER_BIRTH_DATE("^/(\\d+)/birthDate"),
        ID_PASSENGER_GENDER("^/(\\d+)/gender"),
        ID_PASSENGER_CITIZENSHIP("^/(\\d+)/citizenship"),
        ID_PASSENGER_IDENTITY_CARD_TYPE("^/(\\d+)/identityCardType"),
        ID_PASSENGER_IDENTITY_CARD_NUMBER("^/(\\d+)/identityCardNumber"),

        AGREEMENT("^/owner/agreement"),
        PHONE("^/owner/phone"),
        EMAIL("^/owner/email"),
        VERIFICATION_CODE("^/owner/verificationCode"),
        RIDE_SEGMENT("^/rideSegment"),
        RIDE_SEGMENT_DATE("^/rideSegment/date"),
        /**
         * The empty group adds no characters, so this pattern fully matches only "/rideSegment/";
         * getArrayPosition strips the "/()" suffix before resolving.
         */
        RIDE_SEGMENT_ANY("^/rideSegment/()"),
        TOTAL_SUM("^/totalSum"),
        TOTAL_SUM_ANY("^/totalSum/()"),
        INSURE("^/insure"),
        PASSENGERS("^/passengers"),
        PASSENGER("^/passengers/(\\d+)"),
        PASSENGER_ESSENTIAL_ID("^/passengers/(\\d+)/essentialId"),
        PASSENGER_TARIFF("^/passengers/(\\d+)/tariff"),
        PASSENGER_SEAT_NUMBER("^/passengers/(\\d+)/seatNumber"),
        PASSENGER_WITHOUT_SEAT("^/passengers/(\\d+)/withoutSeat"),
        PASSENGER_FIRST_NAME("^/passengers/(\\d+)/firstName"),
        PASSENGER_LAST_NAME("^/passengers/(\\d+)/lastName"),
        PASSENGER_PATRONYMIC("^/passengers/(\\d+)/patronymic"),
        PASSENGER_WITHOUT_PATRONYMIC("^/passengers/(\\d+)/withoutPatronymic"),
        PASSENGER_BIRTH_DATE("^/passengers/(\\d+)/birthDate"),
        PASSENGER_GENDER("^/passengers/(\\d+)/gender"),
        PASSENGER_CITIZENSHIP("^/passengers/(\\d+)/citizenship"),
        PASSENGER_IDENTITY_CARD_TYPE("^/passengers/(\\d+)/identityCardType"),
        PASSENGER_IDENTITY_CARD_NUMBER("^/passengers/(\\d+)/identityCardNumber"),
        ;

        /**
         * Builds an RFC6091Pointer from the incoming pointer and asks it for the array position
         * relative to this entry's pattern.
         */
        fun getArrayPosition(pointerValue: String, removeWildcard: Boolean = true): Int {
            val pp = RFC6091Pointer(pointerValue)
            val base = value.trim()
            // With the default flag, TOTAL_SUM_ANY resolves against "^/totalSum"; patterns without
            // "/()", such as PASSENGER, pass through unchanged.
            val pathToResolve = if (removeWildcard && base.contains("/()")) {
                base.removeSuffix("/()")
            } else {
                base
            }
            return pp.getArrayPosition(pathToResolve)
        }

        /**
         * Returns the regex pattern, so string templates and logs show the pattern rather than the
         * enum name.
         */
        override fun toString(): String {
            return value
        }
    }

    /**
     * onValidationReset is called at the start of validateForm, and onValidationChanged after each
     * seat check. getSeatSelection reports a pending seat selection with its row index, and
     * showPassengerError puts an error on one passenger row.
     */
    interface ValidationListener {
        fun onValidationReset()

        fun onValidationChanged()

        fun getSeatSelection(): ErrorIndexResult?

        fun showPassengerError(passengerPosition: Int, error: ErrorWithType)
    }

    init {
        VelbefenApplication.appComponent.injectTicketBookValidationManager(this)
        // The observer drops the listener and base view and clears posted scrolls, so a late
        // callback cannot reach a destroyed screen.
        lifecycleHandler.addObserver { release() }
    }

    /**
     * Replaces the target only when the isOrdinalNotAfter check passes against the current target;
     * the row index is merged separately below.
     */
    private fun updateScrollTarget(element: ScrollElementEnum, index: Int = -1) {
        if (element.isOrdinalNotAfter(scrollTo)) {
            scrollTo = element
            // Keeps the smaller index unless the stored one is -1. For example, stored 5 with new
            // 2 gives 2, and stored 2 with new 5 stays 2. Stored 3 with the default -1 gives -1,
            // because 3 > -1.
            scrollIndex = if (scrollIndex == -1 || scrollIndex > index) {
                index
            } else {
                scrollIndex
            }
        }
    }

    /**
     * Each call rebuilds the whole general error text and proposes the general error view as the
     * scroll target, even for a duplicate message.
     */
    private fun addError(message: String) {
        if (!errorMessages.contains(message)) {
            errorMessages.add(message)
        }
        refreshGeneralError()
    }

    private fun clearErrors() {
        errorMessages.clear()
    }

    /**
     * Starts from a fixed prefix resource and appends each message as a span; with no messages
     * only the prefix is returned.
     */
    private fun buildErrorMessage(): SpannedString {
        var errorMessage = SpannedString(stringUtils.getStringResource(R.string.error_ticket_booking_validation_start))
        for (i in 0 until errorMessages.size) {
            if (i != errorMessages.size - 1) {
                // Both branches append message i in order, so with three messages indices 0 and 1
                // go here and 2 goes to the else branch. The cast holds because TextUtils.concat
                // returns a SpannedString when any part is spanned.
                errorMessage = TextUtils.concat(errorMessage, buildErrorSpan(i)) as SpannedString
            } else if (errorMessages.size > 0) {
                errorMessage = TextUtils.concat(errorMessage, buildErrorSpan(errorMessages.size - 1)) as SpannedString
            }
        }
        return errorMessage
    }

    /**
     * Wraps one stored message in an ErrorSpan that covers its full length.
     */
    private fun buildErrorSpan(i: Int): SpannableString {
        val charSequence = SpannableString(errorMessages[i])
        charSequence.setSpan(ErrorSpan(color = ticketCount), 0, charSequence.length, 0)
        return charSequence
    }

    /**
     * Returns true when there are no passengers, adding a message; the seat list is hidden in that
     * case and shown otherwise.
     */
    private fun checkSeats(): Boolean {
        var result = false
        if (seatsManager.hasNoPassengers()) {
            addError(stringUtils.getStringResource(R.string.seat_selection_validation))
            result = true
        }

        rvSelectedPlaces.get()?.visibility = if (result) View.GONE else View.VISIBLE
        listener?.onValidationChanged()

        return result
    }

    /**
     * Both checks can fire in one call: a negative free seat count adds the selected-seats text,
     * and an exceeded passenger limit adds the too-many-tickets message.
     */
    private fun checkTicketState(): Boolean {
        var hasErrors = false
        if (seatsManager.getFreeSeatCount() < 0) {
            addError(seatsManager.getSelectedSeatsText(stringUtils))
            hasErrors = true
        }

        if (seatsManager.isPassengerLimitExceeded()) {
            addError(stringUtils.getStringResource(R.string.error_too_many_tickets))
            hasErrors = true
        }

        listener?.onValidationChanged()

        return hasErrors
    }

    /**
     * Re-runs the ticket checks without clearing earlier messages or the scroll target, so new
     * messages are added to the current general error.
     */
    fun refreshSeatState() {
        checkTicketState()
    }

    /**
     * Order of checks: agreement boxes, email, phone, verification code, seat sections, then the
     * listener's pending seat selection. Each failing check proposes its own scroll target.
     */
    fun validateForm(): Boolean {
        scrollTo = null
        scrollIndex = -1

        var hasErrors = false
        clearErrors()

        listener?.onValidationReset()

        // Reading through a weak reference gives null when the box is gone; null is not true, so
        // that also counts as unchecked.
        if (cbOferta.get()?.isChecked != true) {
            showError(ScrollElementEnum.LAYOUT_AGREEMENT, R.string.error_click_not_selected)
            hasErrors = true
        }
        // The second agreement box is required only while its container is not GONE; both failures
        // share one message and target.
        if (llOfertaPersonal.get()?.visibility != View.GONE) {
            if (cbOfertaPersonal.get()?.isChecked != true) {
                showError(ScrollElementEnum.LAYOUT_AGREEMENT, R.string.error_click_not_selected)
                hasErrors = true
            }
        }

        // If the view is gone, the text is null and toString gives "null", which is not empty, so
        // no error is reported for it.
        if (etEmail.get()?.text.toString().isEmpty()) {
            showError(ScrollElementEnum.TEXT_INPUT_LAYOUT_EMAIL, R.string.error_e_mail_enter)
            hasErrors = true
        }
        if (etContact.get()?.text.toString().isEmpty()) {
            showError(ScrollElementEnum.TEXT_INPUT_LAYOUT_PHONE, R.string.error_phone_enter)
            hasErrors = true
        }

        // The code field is required only while the verification group is not GONE.
        if (clVerification.get()?.visibility != View.GONE) {
            if (tietCodeWidget.get()?.text.toString().isEmpty()) {
                showError(ScrollElementEnum.LAYOUT_VERIFICATION_CODE, R.string.error_verification_code_enter)
                hasErrors = true
            }
        }

        if (validateSections()) {
            hasErrors = true
        }

        // A valid result means a seat choice is still pending for the row given by index(). That
        // counts as an error and points the scroll at that row.
        val pendingIndexResult = listener?.getSeatSelection()

        if (pendingIndexResult?.isValid() == true) {
            updateScrollTarget(ScrollElementEnum.RECYCLER_PASSENGER_SEATS, pendingIndexResult.index())
            hasErrors = true
        }

        // With a pending seat selection, the adapter is refreshed and the method returns before
        // updateErrorViews, so no scroll is posted here. If the adapter is of another type, it
        // falls through and returns without updating views.
        if (hasErrors) {
            if (pendingIndexResult?.isValid() == true) {
                seatsPending = true
                (rvSelectedPlaces.get()?.adapter as? TicketBookPassengerSeatsAdapter)?.let {
                    it.notifyDataSetChanged()
                    return hasErrors
                }
            } else {
                seatsPending = false
                updateErrorViews()
            }
        }

        return hasErrors
    }

    /**
     * The || short-circuits: when checkSeats reports no passengers, checkTicketState is not run.
     * Only when neither fails does it post the scroll itself.
     */
    private fun validateSections(): Boolean {
        val errorOccurred = checkSeats() || checkTicketState()
        if (!errorOccurred) {
            seatsPending = false
            updateErrorViews()
        }

        return errorOccurred
    }

    private fun showError(element: ScrollElementEnum, errorStringId: Int) {
        showErrorOn(element, stringUtils.getStringResource(errorStringId))
    }

    /**
     * Always proposes the element as scroll target. The seats list and general error have no field
     * error here, so they only get the target.
     */
    private fun showErrorOn(errorViewType: ScrollElementEnum, errorMessage: String) {
        updateScrollTarget(errorViewType)
        when (errorViewType) {
            ScrollElementEnum.TEXT_INPUT_LAYOUT_PHONE -> tilContact.get()?.error = errorMessage
            ScrollElementEnum.LAYOUT_VERIFICATION_CODE -> tvCodeErrorWidget.get()?.error = errorMessage
            ScrollElementEnum.TEXT_INPUT_LAYOUT_EMAIL -> tilEmail.get()?.error = errorMessage
            ScrollElementEnum.LAYOUT_AGREEMENT -> tvErrorAgreement.get()?.error = errorMessage
            else -> {}
        }
    }

    /**
     * Empties the five error views only; the message list and scroll target are left as they are.
     */
    fun clearErrorViews() {
        tvErrorGeneral.get()?.error = ""
        tvErrorAgreement.get()?.error = ""
        tvCodeErrorWidget.get()?.error = ""
        tilEmail.get()?.error = ""
        tilContact.get()?.error = ""
    }

    /**
     * Maps the stored target to a ScrollTarget. For the seats list it first tries a specific row,
     * using the last adapter position when no index was set; with four rows that is 3.
     */
    private fun findErrorView(ese: ScrollElementEnum?, seatIndex: Int): ScrollTarget? {
        if (ese == null) {
            return null
        }
        if (ese == ScrollElementEnum.RECYCLER_PASSENGER_SEATS) {
            // If creating a row target yields null, control falls through to the plain list target
            // below.
            ScrollTarget.create(rvSelectedPlaces, if (seatIndex == -1) getLastAdapterPosition(rvSelectedPlaces.get()) else seatIndex)?.let {
                return it
            }
        }
        // Exhaustive over the enum, so a new ScrollElementEnum entry must be added here.
        return when (ese) {
            ScrollElementEnum.TEXT_INPUT_LAYOUT_PHONE -> ScrollTarget.create(tilContact)
            ScrollElementEnum.LAYOUT_VERIFICATION_CODE -> ScrollTarget.create(clVerification)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_EMAIL -> ScrollTarget.create(tilEmail)
            ScrollElementEnum.LAYOUT_AGREEMENT -> ScrollTarget.create(flAgreement)
            ScrollElementEnum.RECYCLER_PASSENGER_SEATS -> ScrollTarget.create(rvSelectedPlaces)
            ScrollElementEnum.TEXT_VIEW_ERROR_GENERAL -> ScrollTarget.create(tvErrorGeneral)
        }
    }

    /**
     * Posts the scroll through the main-thread handler, with the loading and content views and the
     * base view passed along to postAnimateScroll.
     */
    fun updateErrorViews() {
        ctx.postAnimateScroll(loadingView, baseContentView, findErrorView(scrollTo, scrollIndex), baseView)
    }

    /**
     * Order matters: the text is rebuilt from the current list before the general view is proposed
     * as target, with row index -1.
     */
    private fun refreshGeneralError() {
        tvErrorGeneral.get()?.error = buildErrorMessage()
        updateScrollTarget(ScrollElementEnum.TEXT_VIEW_ERROR_GENERAL)
    }

    private fun addPassengerError(pointer: String, error: String, type: ErrorType) {
        val index = PointerTypeEnum.PASSENGER.getArrayPosition(pointer)
        addPassengerErrorAt(index, error, type)
    }

    /**
     * Does nothing if the list view is gone. An index past the last row becomes a general message:
     * with two rows the last position is 1, so index 3 is reported generally.
     */
    private fun addPassengerErrorAt(index: Int, error: String, type: ErrorType) {
        rvSelectedPlaces.get()?.let {
            if (index <= getLastAdapterPosition(it)) {
                listener?.showPassengerError(index, ErrorWithType(error, type))
                updateScrollTarget(ScrollElementEnum.RECYCLER_PASSENGER_SEATS, index)
            } else {
                addError(stringUtils.getStringResource(R.string.error_validation_seat_selection))
            }
        }
    }

    private fun addIdPassengerError(pointer: String, error: String, type: ErrorType) {
        val index = PointerTypeEnum.ID_PASSENGER.getArrayPosition(pointer)
        addPassengerErrorAt(index, error, type)
    }

    /**
     * Returns itemCount - 1, so an empty adapter gives -1, and a missing view or adapter also
     * gives -1.
     */
    private fun getLastAdapterPosition(rv: RecyclerView?): Int {
        return rv?.adapter?.itemCount?.minus(1) ?: -1
    }

    /**
     * Returns a ValidationResult with flags and messages for the caller, while field, row and
     * general errors are shown on screen as a side effect. Scroll state and messages are reset
     * first, but the field error views are not cleared.
     */
    fun applyServerErrors(url: String, payload: ErrorResponse?, statusCode: Int): ValidationResult {
        scrollTo = null
        scrollIndex = -1
        clearErrors()

        val validationResult = ValidationResult()
        // A 404 counts as an error shown even when the payload is empty.
        var errorShown = statusCode == 404
        var passengerErrorShown = false
        if (!payload.isNullOrEmpty()) {
            for (error in payload) {
                val errorSource = error.source
                // An error without a source or pointer marks a root error and ends processing; the
                // errors after it are not examined.
                if (errorSource == null || errorSource.pointer.isEmpty()) {
                    // no pointer: the error concerns the booking as a whole
                    validationResult.setRootError(true)
                    if (error.title.isNotEmpty()) {
                        validationResult.addMessage(error.title)
                    }
                    break
                }
                if (error.title.isNotEmpty()) {
                    val errorValue = error.title
                    val pointerValue = errorSource.pointer
                    if (pointerValue.isEmpty()) {
                        validationResult.setRootError(true)
                        validationResult.addMessage(errorValue)
                        errorShown = true
                        break
                    }
                    // Branches are tried in order and the first full match wins; each handled
                    // error then sets errorShown.
                    if (PointerTypeEnum.ROOT.value.toRegex().matches(pointerValue)) {
                        // an error on root level is shown among the general errors
                        addError(errorValue)
                    } else if (PointerTypeEnum.ID_PASSENGER.value.toRegex().matches(pointerValue)) {
                        addIdPassengerError(pointerValue, errorValue, ErrorType.GENERAL)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.ID_PASSENGER_ESSENTIAL_ID.value.toRegex().matches(pointerValue)) {
                        addIdPassengerError(pointerValue, errorValue, ErrorType.GENERAL)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.ID_PASSENGER_ALLOW_WITHOUT_SEAT.value.toRegex().matches(pointerValue)) {
                        addIdPassengerError(pointerValue, errorValue, ErrorType.SEAT_PLACE)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.ID_PASSENGER_FIRST_NAME.value.toRegex().matches(pointerValue)) {
                        addIdPassengerError(pointerValue, errorValue, ErrorType.NAME)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.ID_PASSENGER_LAST_NAME.value.toRegex().matches(pointerValue)) {
                        addIdPassengerError(pointerValue, errorValue, ErrorType.NAME)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.ID_PASSENGER_PATRONYMIC.value.toRegex().matches(pointerValue)) {
                        addIdPassengerError(pointerValue, errorValue, ErrorType.NAME)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.ID_PASSENGER_WITHOUT_PATRONYMIC.value.toRegex().matches(pointerValue)) {
                        addIdPassengerError(pointerValue, errorValue, ErrorType.NAME)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.ID_PASSENGER_BIRTH_DATE.value.toRegex().matches(pointerValue)) {
                        addIdPassengerError(pointerValue, errorValue, ErrorType.BIRTH_DATE)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.ID_PASSENGER_GENDER.value.toRegex().matches(pointerValue)) {
                        addIdPassengerError(pointerValue, errorValue, ErrorType.GENERAL)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.ID_PASSENGER_CITIZENSHIP.value.toRegex().matches(pointerValue)) {
                        addIdPassengerError(pointerValue, errorValue, ErrorType.DOCUMENT)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.ID_PASSENGER_IDENTITY_CARD_TYPE.value.toRegex().matches(pointerValue)) {
                        addIdPassengerError(pointerValue, errorValue, ErrorType.DOCUMENT)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.ID_PASSENGER_IDENTITY_CARD_NUMBER.value.toRegex().matches(pointerValue)) {
                        addIdPassengerError(pointerValue, errorValue, ErrorType.DOCUMENT)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.AGREEMENT.value.toRegex().matches(pointerValue)) {
                        showErrorOn(ScrollElementEnum.LAYOUT_AGREEMENT, errorValue)
                    } else if (PointerTypeEnum.PHONE.value.toRegex().matches(pointerValue)) {
                        showErrorOn(ScrollElementEnum.TEXT_INPUT_LAYOUT_PHONE, errorValue)
                    } else if (PointerTypeEnum.EMAIL.value.toRegex().matches(pointerValue)) {
                        showErrorOn(ScrollElementEnum.TEXT_INPUT_LAYOUT_EMAIL, errorValue)
                    } else if (PointerTypeEnum.VERIFICATION_CODE.value.toRegex().matches(pointerValue)) {
                        showErrorOn(ScrollElementEnum.LAYOUT_VERIFICATION_CODE, errorValue)
                    } else if (PointerTypeEnum.RIDE_SEGMENT.value.toRegex().matches(pointerValue)) {
                        validationResult.setRootError(true)
                        validationResult.addMessage(errorValue)
                        errorShown = true
                        break
                    } else if (PointerTypeEnum.RIDE_SEGMENT_DATE.value.toRegex().matches(pointerValue)) {
                        validationResult.setDateError(true)
                        validationResult.addMessage(errorValue)
                    } else if (PointerTypeEnum.INSURE.value.toRegex().matches(pointerValue)) {
                        addError(errorValue)
                    } else if (PointerTypeEnum.RIDE_SEGMENT_ANY.value.toRegex().matches(pointerValue)) {
                        addError(errorValue)
                    } else if (PointerTypeEnum.TOTAL_SUM.value.toRegex().matches(pointerValue)) {
                        addError(errorValue)
                    } else if (PointerTypeEnum.TOTAL_SUM_ANY.value.toRegex().matches(pointerValue)) {
                        addError(errorValue)
                    } else if (PointerTypeEnum.PASSENGERS.value.toRegex().matches(pointerValue)) {
                        addError(errorValue)
                    } else if (PointerTypeEnum.PASSENGER.value.toRegex().matches(pointerValue)) {
                        addPassengerError(pointerValue, errorValue, ErrorType.GENERAL)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.PASSENGER_ESSENTIAL_ID.value.toRegex().matches(pointerValue)) {
                        addPassengerError(pointerValue, errorValue, ErrorType.GENERAL)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.PASSENGER_TARIFF.value.toRegex().matches(pointerValue)) {
                        addPassengerError(pointerValue, errorValue, ErrorType.TARIFF)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.PASSENGER_SEAT_NUMBER.value.toRegex().matches(pointerValue)) {
                        validationResult.setSeatNumberError(true)
                        addPassengerError(pointerValue, errorValue, ErrorType.SEAT_PLACE)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.PASSENGER_WITHOUT_SEAT.value.toRegex().matches(pointerValue)) {
                        addPassengerError(pointerValue, errorValue, ErrorType.SEAT_PLACE)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.PASSENGER_FIRST_NAME.value.toRegex().matches(pointerValue)) {
                        addPassengerError(pointerValue, errorValue, ErrorType.NAME)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.PASSENGER_LAST_NAME.value.toRegex().matches(pointerValue)) {
                        addPassengerError(pointerValue, errorValue, ErrorType.NAME)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.PASSENGER_PATRONYMIC.value.toRegex().matches(pointerValue)) {
                        addPassengerError(pointerValue, errorValue, ErrorType.NAME)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.PASSENGER_WITHOUT_PATRONYMIC.value.toRegex().matches(pointerValue)) {
                        addPassengerError(pointerValue, errorValue, ErrorType.NAME)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.PASSENGER_BIRTH_DATE.value.toRegex().matches(pointerValue)) {
                        addPassengerError(pointerValue, errorValue, ErrorType.BIRTH_DATE)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.PASSENGER_GENDER.value.toRegex().matches(pointerValue)) {
                        addPassengerError(pointerValue, errorValue, ErrorType.GENERAL)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.PASSENGER_CITIZENSHIP.value.toRegex().matches(pointerValue)) {
                        addPassengerError(pointerValue, errorValue, ErrorType.DOCUMENT)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.PASSENGER_IDENTITY_CARD_TYPE.value.toRegex().matches(pointerValue)) {
                        addPassengerError(pointerValue, errorValue, ErrorType.DOCUMENT)
                        passengerErrorShown = true
                    } else if (PointerTypeEnum.PASSENGER_IDENTITY_CARD_NUMBER.value.toRegex().matches(pointerValue)) {
                        addPassengerError(pointerValue, errorValue, ErrorType.DOCUMENT)
                        passengerErrorShown = true
                    } else {
                        // it is a new field we don't know how to process
                        validationResult.setGeneralError(true)
                        validationResult.addMessage(stringUtils.getStringResource(R.string.error_unknown))

                        // Unknown pointers show a generic message and are reported to Crashlytics
                        // as a non-fatal exception with the pointer, error and URL.
                        FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. TicketBookValidationManager getResponseErrors " +
                            "Pointer $pointerValue not recognized. Error: $error, url: $url"))
                    }
                } else {
                    // An error without a title is still reported as a general error, using detail
                    // if present and otherwise the unknown-error resource.
                    validationResult.setGeneralError(true)
                    if (error.title.isNotEmpty()) {
                        validationResult.addMessage(error.title)
                    } else if (!error.detail.isNullOrEmpty()) {
                        validationResult.addMessage(error.detail!!)
                    } else {
                        validationResult.addMessage(stringUtils.getStringResource(R.string.error_unknown))
                    }
                }
                errorShown = true
            }
        }

        // update state
        seatsPending = false

        // Any general message, any shown error or any passenger error triggers a scroll, including
        // a 404 with an empty payload.
        val hasErrors = errorMessages.isNotEmpty() || errorShown || passengerErrorShown
        if (hasErrors) {
            val adapter = rvSelectedPlaces.get()?.adapter as? TicketBookPassengerSeatsAdapter
            // Passenger errors move the target to the listener's seat selection row, or -1 when
            // there is none, merged through updateScrollTarget.
            if (passengerErrorShown && adapter != null) {
                updateScrollTarget(ScrollElementEnum.RECYCLER_PASSENGER_SEATS, listener?.getSeatSelection()?.index() ?: -1)
            }

            updateErrorViews()
        }

        // When the result holds no errors of its own, the general flag is set to !hasErrors. For
        // example, an empty payload with status 500 ends with the general error flag set to true.
        if (!validationResult.hasErrors()) {
            validationResult.setGeneralError(!hasErrors)
        }

        return validationResult
    }

    /**
     * Re-checks only the seat sections, with the scroll target and messages reset first.
     */
    fun revalidateSeats() {
        scrollTo = null
        scrollIndex = -1

        var hasErrors = false
        clearErrors()

        if (validateSections()) {
            hasErrors = true
        }

        // Without errors, validateSections has already posted a scroll with no target. The
        // seats-list target set here is kept for the next updateErrorViews call, with seatsPending
        // marking that state.
        if (!hasErrors) {
            seatsPending = true
            updateScrollTarget(ScrollElementEnum.RECYCLER_PASSENGER_SEATS, getLastAdapterPosition(rvSelectedPlaces.get()))
        } else {
            seatsPending = false
            updateErrorViews()
        }
    }

    /**
     * Clears all pending handler work and drops the base view and listener; any exception from the
     * handler is ignored so release always completes.
     */
    private fun release() {
        try {
            ctx.removeCallbacksAndMessages(null)
        } catch (ignored: Exception) {
        }
        baseView = null
        listener = null
    }
}
