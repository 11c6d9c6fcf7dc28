/*
 * Binds one passenger row of a ticket booking list: a name and document line, the seat choice, the
 * tariff choice with its price, baggage rows and validation errors. bind is the entry point. It
 * writes the passenger's seat, tariff, baggage and without-seat choices back into the
 * PassengerFieldSet and reports each change through TicketBookPassengerSeatsAdapter.Listener. The
 * seat choice runs in one of two modes: a dropdown of seat labels, or a non-clickable spinner that
 * hands the seat lists to the listener. A tariff selection goes through TariffSpinnerListener into
 * updateTariffViews, which redoes the seat and baggage layout. The baggage helpers rebuild their
 * rows from selectedBaggageTariffKeys each time they run.
 */
package ru.velbefen.buses.ui.main.ticketbook.recyclerview

import android.content.Context
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ErrorTextView
import androidx.appcompat.widget.NoneClickableSpinner
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference
import java.util.TreeSet
import javax.inject.Inject
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.clearViewAnimation
import ru.velbefen.buses.extension.formatPassengerDataName
import ru.velbefen.buses.extension.replaceAllItems
import ru.velbefen.buses.extension.restartAnimation
import ru.velbefen.buses.extension.toPrefixedStrings
import ru.velbefen.buses.model.BaggageOfferData
import ru.velbefen.buses.model.BaggageTariffData
import ru.velbefen.buses.model.MultipleBaggageTariffData
import ru.velbefen.buses.model.TariffData
import ru.velbefen.buses.realm.realmstorages.CountryStorage
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage
import ru.velbefen.buses.ui.components.baggage.BaggageMultipleView
import ru.velbefen.buses.ui.components.baggage.BaggageSingleView
import unnamed.ColorUtils
import unnamed.DateUtils
import unnamed.DrawableUtils
import unnamed.ItemTicketBookPassengerSeatsBinding
import unnamed.ObjectArrayAdapter
import unnamed.PriceFormatter
import unnamed.SelectionListener
import unnamed.ActionCallback
import unnamed.SpannableImageTarget
import unnamed.context
import unnamed.TextViewExtensionsKt

/**
 * Holder instances are reused across positions, so bind resets every view it changes and replaces
 * every listener it sets, rather than relying on state left by an earlier bind.
 */
class TicketBookPassengerSeatsHolder(private val binding: ItemTicketBookPassengerSeatsBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Looked up from itemView on first use and wrapped only once, so every bind reuses the same
     * SpannableImageTarget for the price text.
     */
    private val priceHolderLazy = lazy {
        val priceView: TextView = itemView.findViewById<TextView>(R.id.tariffText)!!
        SpannableImageTarget(priceView)
    }

    private val customGlideSimpleTargetTextViewPrice: SpannableImageTarget
        get() = priceHolderLazy.value

    /**
     * Filled by the init block through the application component. stringUtils supplies every
     * string resource and money format used below.
     */
    @Inject
    lateinit var stringUtils: PriceFormatter

    @Inject
    lateinit var colorUtils: ColorUtils

    @Inject
    lateinit var drawableUtils: DrawableUtils

    /**
     * Guards btnChangePlace so that a tap arriving while onPassengerSeatRemoveClick is still
     * running is ignored. The flag is restored right after that call returns.
     */
    private var clickAllowed = true
    /**
     * Built once on itemView. bind clears it and then shows the current errors of the
     * PassengerFieldSet.
     */
    private val errorViewHolder = ErrorViewHolderF(itemView)
    /**
     * Put before each seat number in the spinner labels. getSpinnerSeatNumber and findSeatIndex
     * strip the same prefix, so labels and parsing stay in step only while both read this getter.
     */
    private val emptySeatPrefix: String
        get() = ""

    /**
     * Put before each tariff name in the tariff spinner and in the single-tariff label.
     */
    private val emptyTariffPrefix: String
        get() = ""

    init {
        // Fills the @Inject fields. This must happen before bind, which reads stringUtils and
        // colorUtils.
        VelbefenApplication.appComponent.injectTicketBookPassengerSeatsHolder(this)
    }

    /**
     * Restores one passenger's state into the row, and the order of steps matters. First the seat
     * mode and seat visibility are decided from the selected tariff. Then the seat spinner is
     * rebuilt. Then the tariff section is built, which may hide layoutSeat again when the
     * passenger has no tariffs. Errors are shown last so that they include any seat error added
     * above.
     */
    fun bind(
        listener: TicketBookPassengerSeatsAdapter.Listener,
        passengerFieldSet: PassengerFieldSet,
        countriesStorage: CountryStorage,
        identityCardTypesStorage: IdentityCardTypeStorage,
        position: Int,
        multipleSeatsAvailable: Boolean,
        freeSeatsNumbers: TreeSet<Int>,
        selectedSeatsNumbers: TreeSet<Int>,
        spinnerSeat: Boolean
    ) {
        with(binding) {
            val context = itemView.context
            val passenger = passengerFieldSet.passenger

            val seatNumber = passengerFieldSet.seatNumber
            // Adds the passenger's own seat to the free set so it stays selectable; -1 means no
            // seat. This changes the set passed in by the caller, not a copy.
            if (seatNumber != -1) {
                freeSeatsNumbers.add(passengerFieldSet.seatNumber)
            }

            // Clears the passenger-level error text. Field errors are shown through
            // errorViewHolder at the end of bind.
            passengerError.error = ""
            // A missing patronymic becomes an empty part, and trim drops the trailing blank. For
            // example, a last name and a first name with no patronymic give "last first" with no
            // space at the end.
            personTitle.text = "${passenger.lastName} ${passenger.firstName} ${passenger.patronymic ?: ""}".trim()

            documentInfo.text = formatPassengerDataName(
                identityCardTypesStorage.findByIdentityCardId(passenger.identityCardId ?: -1),
                countriesStorage,
                passenger,
                stringUtils
            ).let {
                "${DateUtils.Companion.convertIsoToRu(passenger.birthDate)}  \u2022  $it ${passenger.documentNumber}"
            }
            documentInfo.visibility = View.GONE

            // The listener is detached first so that restoring the stored state does not fire
            // onAllowWithoutSeatChanged. It is then reattached for user changes.
            checkWithoutSeat.setOnCheckedChangeListener { _, _ -> }
            checkWithoutSeat.isChecked = passengerFieldSet.allowedWithoutSeat
            checkWithoutSeat.setOnCheckedChangeListener { _, checked ->
                passengerFieldSet.allowedWithoutSeat = checked
                listener.onAllowWithoutSeatChanged()
            }

            val tariffs = passengerFieldSet.tariffs
            val selectedTariffPosition = passengerFieldSet.selectedTariffPosition
            // Null when there are no tariffs or when the stored position is outside 0 until size.
            // For example, position 3 with 3 tariffs gives null, and a null tariff then counts as
            // one that needs a seat.
            val selectedTariff: TariffData? =
                if (tariffs.isNullOrEmpty() || tariffs.size <= selectedTariffPosition || selectedTariffPosition < 0) null else tariffs[selectedTariffPosition]

            val selectedTariffWithoutSeat = selectedTariff?.isWithoutSeat2 ?: false

            // seat not found options
            noSeatText.visibility = View.GONE
            // Default state: the seat dropdown is shown and the no-seat text is hidden. The
            // branches below change only what differs from this.
            seatSpinnerContainer.visibility = View.VISIBLE
            seatSpinner.visibility = View.VISIBLE

            // The branch order decides the seat mode. multipleSeatsAvailable takes precedence over
            // a seatless tariff, which takes precedence over the empty-free-seats error. In the
            // first two branches the stored seat is reset to -1.
            if (multipleSeatsAvailable) {
                // The tooltip is shown by a long click on noSeatText, which the "(i)" span
                // triggers below.
                TooltipCompat.setTooltipText(noSeatText, stringUtils.getStringResource(R.string.no_seat_tooltip))
                val label = "${stringUtils.getStringResource(R.string.seat)}\u00a0"
                val text = TextUtils.concat(
                    SpannedString(label),
                    stringUtils.createSendableTextSpannable("(i)", object : ActionCallback {
                        // A weak reference, so the span callback kept inside the text does not
                        // hold on to the view.
                        private val textViewRef = WeakReference(noSeatText)

                        override fun onAction() {
                            // performLongClick opens the tooltip set above. Any exception is
                            // swallowed, so a tap on the span never crashes the row.
                            try {
                                textViewRef.get()?.performLongClick()
                            } catch (error: Exception) {
                            }
                        }
                    }, 14, colorUtils.getColor(R.color.colorAccent))
                ) as SpannedString
                noSeatText.text = text
                // LinkMovementMethod is needed for taps on the clickable span to reach onAction.
                noSeatText.movementMethod = LinkMovementMethod.getInstance()
                passengerFieldSet.seatNumber = -1
                layoutSeat.visibility = View.VISIBLE
                noSeatText.visibility = View.VISIBLE
                seatSpinnerContainer.visibility = View.GONE
                seatSpinner.visibility = View.GONE
            } else if (selectedTariffWithoutSeat) {
                passengerFieldSet.seatNumber = -1
                layoutSeat.visibility = View.GONE
            } else if (freeSeatsNumbers.isEmpty()) {
                // Existing SEAT_PLACE errors are removed first and then a fresh one is added, so
                // the error list reflects this bind.
                passengerFieldSet.removeErrorsOfType(TicketBookPassengerSeatsAdapter.ErrorType.SEAT_PLACE)
                passengerFieldSet.addError(PassengerFieldSet.Companion.createSeatPlaceError(context))
                layoutSeat.visibility = View.GONE
            } else {
                // Drops the seat error by passing an error built the same way. This path is taken
                // when free seats exist.
                passengerFieldSet.removeError(PassengerFieldSet.Companion.createSeatPlaceError(context))
                layoutSeat.visibility = View.VISIBLE
            }

            // Cleared before the adapter and selection change. Otherwise the listener from an
            // earlier bind, which captured another passenger's field set and row position, could
            // react to them.
            seatSpinner.onItemSelectedListener = null

            // seat number
            val currentSeatNumber: Int = passengerFieldSet.seatNumber
            // In this mode the spinner shows only one text, the current seat or the prompt. A tap
            // hands the seat lists to onPassengerSeatChangeClick instead of opening a list.
            if (spinnerSeat) {
                val seats: ArrayList<Int> = ArrayList<Int>().replaceAllItems(freeSeatsNumbers)
                val selectedSeats: ArrayList<Int> = ArrayList<Int>().replaceAllItems(selectedSeatsNumbers)

                // Worked example: if seats holds 3 and 5 and selectedSeats holds 5 and 7, then 7
                // is appended to seats. A current seat of 9 is then appended to both lists, giving
                // seats 3, 5, 7, 9 and selectedSeats 5, 7, 9.
                val notFreeSeatNumbers: List<Int> = selectedSeats.filter { !seats.contains(it) }
                seats.addAll(notFreeSeatNumbers)

                if (currentSeatNumber != -1) {
                    if (!seats.contains(currentSeatNumber)) {
                        seats.add(currentSeatNumber)
                    }

                    if (!selectedSeats.contains(currentSeatNumber)) {
                        selectedSeats.add(currentSeatNumber)
                    }
                }

                // The single spinner item is either the prompt, when the seat is -1, or the
                // prefixed current seat.
                val emptyTxt = if (currentSeatNumber == -1) {
                    stringUtils.getStringResource(R.string.select_place)
                } else {
                    "$emptySeatPrefix$currentSeatNumber"
                }
                // A one-item adapter: the spinner displays this text but holds no seat list of its
                // own.
                seatSpinner.adapter = ObjectArrayAdapter(context, arrayListOf(emptyTxt))
                seatSpinner.setNoneClickable(true)
                seatSpinner.setListener(
                    NoneClickableSeatSpinnerListener(listener, currentSeatNumber, seats, selectedSeats, position)
                )
            } else {
                // Adds the current seat when it is positive and missing, so findSeatIndex can
                // select it. The values -1 and 0 are skipped and end on the prompt.
                if (!freeSeatsNumbers.contains(currentSeatNumber) && currentSeatNumber > 0) {
                    freeSeatsNumbers.add(currentSeatNumber)
                }

                val seats: ArrayList<String> = freeSeatsNumbers.toPrefixedStrings(emptySeatPrefix)
                // The prompt sits at index 0, so a spinner index i greater than 0 maps to the seat
                // label at i. getSpinnerSeatNumber treats index 0 as no seat.
                seats.add(0, stringUtils.getStringResource(R.string.select_place))
                seatSpinner.adapter = ObjectArrayAdapter(context, seats)
                seatSpinner.setNoneClickable(false)

                val selectedText = "$emptySeatPrefix${currentSeatNumber.toString()}"
                // findSeatIndex returns 0 for -1, for 0 and for any seat not in the list, so in
                // those cases the spinner falls back to the prompt.
                seatSpinner.setSelection(findSeatIndex(seats, selectedText, emptySeatPrefix))

                if (seats.size > 0) {
                    // Attached after setSelection. A selection event for the seat already stored
                    // triggers no callback, because SeatNumberSpinnerListener compares the shown
                    // seat against passengerFieldSet.seatNumber.
                    seatSpinner.onItemSelectedListener = SeatNumberSpinnerListener(
                        listener,
                        passengerFieldSet,
                        this@TicketBookPassengerSeatsHolder,
                        emptySeatPrefix,
                        position
                    )
                }
            }

            // The checkbox is shown when the tariff is seatless or the passenger may already go
            // without a seat. Showing it sets canGoWithoutSeat, so the checkbox stays visible on
            // later binds even after switching to a tariff with a seat.
            if (!selectedTariffWithoutSeat && !passengerFieldSet.canGoWithoutSeat) {
                checkWithoutSeat.visibility = View.GONE
            } else {
                passengerFieldSet.canGoWithoutSeat = true
                checkWithoutSeat.visibility = View.VISIBLE
            }

            // Builds the tariff section. multipleSeatsAvailable is passed on as the withoutSeat
            // argument, which updateTariffViews checks first.
            tariffSpinnerListener(
                context,
                listener,
                passengerFieldSet,
                multipleSeatsAvailable,
                freeSeatsNumbers
            )

            // While tariffs are loading, the wait container is shown and its animation restarted.
            // Otherwise the animation is cleared, so a recycled row stops it.
            if (listener.isTariffsLoading()) {
                tariffSelectContainer.visibility = View.VISIBLE
                imageViewWait.restartAnimation(context)
            } else {
                tariffSelectContainer.visibility = View.GONE
                imageViewWait.clearViewAnimation()
            }

            // Clears whatever a previous bind showed, then shows this passenger's errors,
            // including any SEAT_PLACE error added above.
            errorViewHolder.clearErrors()
            errorViewHolder.showErrors(passengerFieldSet.errors)

            // Reads the seat from the spinner's shown view at tap time, not from
            // passengerFieldSet. In the non-clickable mode the single item sits at index 0, so the
            // reported seat is -1.
            btnChangePlace.setOnClickListener {
                if (clickAllowed) {
                    clickAllowed = false
                    listener.onPassengerSeatRemoveClick(position, getSpinnerSeatNumber(seatSpinner, emptySeatPrefix))
                    clickAllowed = true
                }
            }
        }
    }

    /**
     * Shows the add-baggage button only while the offer has tariffs and fewer keys are selected
     * than the offer's maxCount, where a null maxCount means 1. For example, maxCount 2 with keys
     * A and B selected hides the button; with only A selected the button stays visible.
     */
    private fun bindAddBaggageButton(
        listener: TicketBookPassengerSeatsAdapter.Listener?,
        passengerFieldSet: PassengerFieldSet,
        selectedBaggageTariffsKeys: List<String>,
        baggageOffer: BaggageOfferData
    ) {
        val selectedBaggageTariffsCount = selectedBaggageTariffsKeys.size

        val maxCount = baggageOffer.maxCount ?: 1
        val tariffs = baggageOffer.tariffs
        val tariffsSize = tariffs?.size ?: 0
        if (tariffs == null || tariffsSize <= 0 || selectedBaggageTariffsCount >= maxCount) {
            // The click listener is removed as well as the button hidden, so a recycled row cannot
            // keep adding to another passenger's keys.
            binding.cardButtonAddBaggage.setOnClickListener(null)
            binding.cardButtonAddBaggage.visibility = View.GONE
            return
        }

        // Appends a key to the field set and notifies the listener. This holder does not redraw
        // the baggage rows itself on this click.
        binding.cardButtonAddBaggage.setOnClickListener {
            passengerFieldSet.selectedBaggageTariffKeys.add(
                findFirstBaggageName(passengerFieldSet.selectedBaggageTariffKeys, tariffs)
            )
            listener?.onPassengerSeatBaggageTariffAdded()
        }
        binding.cardButtonAddBaggage.visibility = View.VISIBLE
    }

    /**
     * Clears stale keys, then rebuilds the rows, the add button and the description from the offer
     * of the given tariff. When there is no offer, the whole section is hidden and the keys are
     * left unchanged.
     */
    private fun setLayoutBaggage(listener: TicketBookPassengerSeatsAdapter.Listener?, passengerFieldSet: PassengerFieldSet, tariff: TariffData) {
        val baggageOffer = tariff.baggageOffer2
        if (baggageOffer == null) {
            binding.layoutBaggage.visibility = View.GONE
            return
        }

        val allBaggageTariffs = baggageOffer.tariffs
        // Blank keys can come from BaggageFieldBinder.onResult with a null key and from
        // findFirstBaggageName. Keys missing from the offer remain after a tariff change. Removing
        // both leaves only keys that name a tariff in the offer. For example, keys A, blank and Z
        // with offer tariffs A and B leave only A; with null tariffs every key is removed.
        passengerFieldSet.selectedBaggageTariffKeys.removeAll { it.isEmpty() }
        passengerFieldSet.selectedBaggageTariffKeys.removeAll { !allBaggageTariffs.orEmpty().map { it.key }.contains(it) }

        val selectedBaggageTariffs = passengerFieldSet.selectedBaggageTariffKeys
        fillBaggageTariffs(listener, passengerFieldSet, selectedBaggageTariffs, allBaggageTariffs)
        bindAddBaggageButton(listener, passengerFieldSet, selectedBaggageTariffs, baggageOffer)
        showBaggageDescription(baggageOffer)

        binding.layoutBaggage.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the rows from scratch on each call: one view per selected key, added in key order.
     */
    private fun fillBaggageTariffs(
        listener: TicketBookPassengerSeatsAdapter.Listener?,
        passengerFieldSet: PassengerFieldSet,
        selectedBaggageTariffsKeys: List<String>,
        tariffs: List<BaggageTariffData>?
    ) {
        binding.layoutBaggageTariffs.removeAllViews()
        binding.layoutBaggageTariffs.visibility = View.GONE

        if (tariffs == null || selectedBaggageTariffsKeys.isEmpty()) {
            return
        }

        // mapIndexed runs before filterNotNull, so i is the key's index in
        // selectedBaggageTariffKeys even when an earlier key produced no view. BaggageFieldBinder
        // relies on that index to change or remove the right key.
        selectedBaggageTariffsKeys
            .mapIndexed { i, selectedTariffKey ->
                val fieldBinder = createBaggageListener(listener, passengerFieldSet)
                val allowedBaggages: List<BaggageTariffData> = filterBaggageTariffs(selectedBaggageTariffsKeys, tariffs, selectedTariffKey)

                // One allowed tariff gives a BaggageSingleView. More than one gives a
                // BaggageMultipleView built from all of them.
                val single = allowedBaggages.size == 1

                return@mapIndexed if (allowedBaggages.isEmpty()) {
                    null
                } else {
                    createBaggageView(single, i, allowedBaggages, selectedTariffKey, fieldBinder)
                }
            }
            .filterNotNull()
            .forEach { binding.layoutBaggageTariffs.addView(it) }

        binding.layoutBaggageTariffs.visibility = View.VISIBLE
    }

    /**
     * Creates a separate binder for each row; all binders share the same field set and listener.
     * The row index travels in the callbacks.
     */
    private fun createBaggageListener(
        listener: TicketBookPassengerSeatsAdapter.Listener?,
        passengerFieldSet: PassengerFieldSet
    ): BaggageFieldBinder {
        val fieldBinder = BaggageFieldBinder(passengerFieldSet, listener)
        return fieldBinder
    }

    /**
     * Lists the tariffs a row may show. First comes the row's own tariff, or the last tariff when
     * its key is not found. Then comes every other tariff whose selected count is below its
     * maxCount, where null means 1. The row's own tariff is kept even if it is at its limit.
     * Example: A has max 1, B max 2, C no max, and keys are A and B. Row A gets A, B, C; row B
     * gets B, C, since A already has 1 of 1.
     */
    private fun filterBaggageTariffs(
        selectedBaggageTariffsKeys: List<String>,
        tariffs: List<BaggageTariffData>,
        selectedTariffKey: String?
    ): List<BaggageTariffData> {
        val selectedTariff = tariffs.firstOrNull { it.key == selectedTariffKey }
        return buildList {
            add(selectedTariff ?: tariffs.lastOrNull())
            tariffs
                .filter { it.key != selectedTariffKey }
                .filter { tariff ->
                    val maxBaggagesAvailable = tariff.maxCount ?: 1
                    val baggagesSelected = selectedBaggageTariffsKeys.count { it == tariff.key }
                    return@filter baggagesSelected < maxBaggagesAvailable
                }.forEach { tariff ->
                    add(tariff)
                }
        }.filterNotNull()
    }

    private fun createBaggageView(
        single: Boolean,
        i: Int,
        allowedBaggageTariffs: List<BaggageTariffData>,
        selectedTariffKey: String,
        fieldBinder: SelectionListener
    ): View {
        return if (single) {
            // Falls back to the first allowed tariff when the key is not in the list. This happens
            // when filterBaggageTariffs put the last tariff at the head.
            val baggageTariff = allowedBaggageTariffs.firstOrNull { it.key == selectedTariffKey } ?: allowedBaggageTariffs.first()
            createSingleBaggageView(i, baggageTariff, fieldBinder)
        } else {
            createMultipleBaggageView(i, allowedBaggageTariffs, selectedTariffKey, fieldBinder)
        }
    }

    private fun createSingleBaggageView(
        i: Int,
        baggageTariff: BaggageTariffData,
        fieldBinder: SelectionListener
    ): BaggageSingleView {
        // i is the key's index in selectedBaggageTariffKeys. It is handed to the view together
        // with the tariff, and the binder is set as its listener.
        return BaggageSingleView(context).also {
            it.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            it.setListener(fieldBinder)
            it.setTariff(i, baggageTariff)
        }
    }

    private fun createMultipleBaggageView(
        i: Int,
        allowedBaggageTariffs: List<BaggageTariffData>,
        selectedTariffKey: String,
        fieldBinder: SelectionListener
    ): BaggageMultipleView {
        return BaggageMultipleView(context).also {
            it.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            it.setListener(fieldBinder)
            it.setTariff(
                i,
                MultipleBaggageTariffData(
                    allowedBaggageTariffs,
                    selectedTariffKey,
                )
            )
        }
    }

    /**
     * Picks the key for a new baggage row: the first tariff, in offer order, that is still below
     * its maxCount (null means 1). A null key gives an empty string. When every tariff is full, it
     * repeats the last tariff's key. Example: A has max 1 and B max 2, with key A selected; A is
     * full, so B is returned.
     */
    private fun findFirstBaggageName(
        selectedBaggageTariffKeys: List<String>,
        tariffs: List<BaggageTariffData>
    ): String {
        return tariffs.firstNotNullOfOrNull { baggage ->
            val maxBaggageCount = baggage.maxCount ?: 1
            val tariffKeysCount = selectedBaggageTariffKeys.count { it == baggage.key }
            return@firstNotNullOfOrNull if (tariffKeysCount < maxBaggageCount) {
                baggage.key.orEmpty()
            } else {
                null
            }
        } ?: tariffs.lastOrNull()?.key.orEmpty()
    }

    /**
     * Hidden when the description is null or empty.
     */
    private fun showBaggageDescription(baggageOffer: BaggageOfferData) {
        if (baggageOffer.description.isNullOrEmpty()) {
            binding.tvBaggageDescription.visibility = View.GONE
            return
        }

        binding.tvBaggageDescription.text = baggageOffer.description
        binding.tvBaggageDescription.visibility = View.VISIBLE
    }

    /**
     * Maps a baggage view's callbacks onto the field set by row index. onResult replaces the key
     * at i, and onSelected removes the key at i. Each change is reported to the listener, which is
     * held strongly here.
     */
    private class BaggageFieldBinder(
        private val passengerFieldSet: PassengerFieldSet,
        private val listener: TicketBookPassengerSeatsAdapter.Listener?
    ) : SelectionListener {

        override fun onResult(i: Int, selectedBaggageTariffKey: String?) {
            // A blank key written here is removed by setLayoutBaggage the next time it runs.
            passengerFieldSet.selectedBaggageTariffKeys[i] = selectedBaggageTariffKey ?: ""
            listener?.onPassengerSeatBaggageTariffChanged()
        }

        override fun onSelected(i: Int) {
            // An index outside the list is ignored, and no callback is sent.
            if (passengerFieldSet.selectedBaggageTariffKeys.indices.contains(i)) {
                passengerFieldSet.selectedBaggageTariffKeys.removeAt(i)
                listener?.onPassengerSeatBaggageTariffRemoved()
            }
        }
    }

    /**
     * Builds the tariff section and, through setLayoutBaggage, the baggage rows for the stored
     * tariff. All views are reset first because the holder is reused. The spinner's listener is
     * attached only at the end, after the adapter and selection are set. withoutSeat carries the
     * caller's multipleSeatsAvailable.
     */
    private fun tariffSpinnerListener(
        context: Context,
        listener: TicketBookPassengerSeatsAdapter.Listener?,
        passengerFieldSet: PassengerFieldSet,
        withoutSeat: Boolean,
        freeSeatsNumbers: TreeSet<Int>
    ) {
        binding.layTariffSingle.visibility = View.GONE
        binding.layTariffMultiple.visibility = View.GONE
        binding.baggageVerticalLine.visibility = View.GONE
        binding.tariffSpinner.visibility = View.GONE
        binding.layTariffSingle.text = null
        binding.tariffSpinner.onItemSelectedListener = null

        val tariffs = passengerFieldSet.tariffs
        // Without tariffs, the seat, price and baggage sections are hidden too, overriding the
        // seat layout set earlier in bind.
        if (tariffs.isNullOrEmpty()) {
            binding.layoutTariff.visibility = View.GONE
            binding.layoutSeat.visibility = View.GONE
            binding.textViewPrice.visibility = View.GONE
            binding.layoutBaggage.visibility = View.GONE
            return
        }

        binding.layoutTariff.visibility = View.VISIBLE
        binding.textViewPrice.visibility = View.VISIBLE
        binding.layoutBaggage.visibility = View.VISIBLE
        val texts = tariffs.formatTariffLabels(emptyTariffPrefix)
        binding.tariffSpinner.adapter = ObjectArrayAdapter(context, texts)
        // A stored position at or past the end is reset to 0, in the field set as well. For
        // example, position 4 with 2 tariffs becomes 0.
        var position: Int = passengerFieldSet.selectedTariffPosition
        if (tariffs.size <= position) {
            passengerFieldSet.selectedTariffPosition = 0
            position = 0
        }
        binding.tariffSpinner.setSelection(position)

        // Draws the selected tariff's price into textViewPrice, passing the shared
        // SpannableImageTarget as the last argument.
        TextViewExtensionsKt.setPriceText(
            binding.textViewPrice,
            context,
            stringUtils.formatMoney(tariffs[position].finalPrice2.toMoney()),
            tariffs[position].finalPrice2.currencyCode,
            colorUtils.getColorFromAttr(context, R.attr.blackColor),
            "",
            null,
            null,
            true,
            customGlideSimpleTargetTextViewPrice
        )

        // One tariff shows a plain label with no spinner. Several tariffs show the container,
        // whose tap opens the spinner through performClick.
        if (tariffs.size == 1) {
            binding.layTariffSingle.text = "$emptyTariffPrefix${tariffs[0].name2}"
            binding.layTariffSingle.visibility = View.VISIBLE
            binding.layTariffMultiple.setOnClickListener(null)
            binding.layTariffMultiple.visibility = View.GONE
            binding.baggageVerticalLine.visibility = View.GONE
            binding.tariffSpinner.visibility = View.GONE
        } else {
            binding.layTariffSingle.visibility = View.GONE
            binding.layTariffMultiple.setOnClickListener {
                binding.tariffSpinner.performClick()
            }
            binding.layTariffMultiple.visibility = View.VISIBLE
            binding.baggageVerticalLine.visibility = View.VISIBLE
            binding.tariffSpinner.visibility = View.VISIBLE
        }

        val selectedTariff = tariffs[position]

        setLayoutBaggage(listener, passengerFieldSet, selectedTariff)

        // Attached after setSelection. When the spinner reports the position already stored,
        // updateTariffViews only redraws the price and calls onPassengerSeatTariffChanged.
        binding.tariffSpinner.onItemSelectedListener =
            TariffSpinnerListener(context, listener, this@TicketBookPassengerSeatsHolder, passengerFieldSet, tariffs, withoutSeat, freeSeatsNumbers)
    }

    /**
     * Runs for every tariff spinner selection. It stores the new position, redraws the price and
     * always calls onPassengerSeatTariffChanged. The seat and baggage layout is redone only when
     * the position differs from the one stored before. Views arrive as weak references, and a null
     * one is skipped; if the context is gone, nothing happens at all.
     */
    private fun updateTariffViews(
        position: Int,
        contextRef: WeakReference<Context>,
        listenerRef: WeakReference<TicketBookPassengerSeatsAdapter.Listener?>,
        tbpsTariffSpinner: WeakReference<ConstraintLayout>,
        tbpsTariffText: WeakReference<AppCompatTextView>,
        tbpsTariffPrice: WeakReference<ErrorTextView>,
        tbpsNumberText: WeakReference<AppCompatTextView>,
        tbpsNumberContainer: WeakReference<AppCompatTextView>,
        tbpsNumberSpinner: WeakReference<NoneClickableSpinner>,
        passengerFieldSet: PassengerFieldSet,
        tariffs: ArrayList<TariffData>,
        withoutSeat: Boolean,
        freeSeatsNumbers: TreeSet<Int>
    ) {
        val context = contextRef.get() ?: return
        val previousSelectedTariffPosition: Int = passengerFieldSet.selectedTariffPosition
        passengerFieldSet.selectedTariffPosition = position
        val selectedTariff = tariffs[position]

        tbpsTariffText.get()?.let { TextViewExtensionsKt.setPriceText(
            it,
            context,
            stringUtils.formatMoney(tariffs[position].finalPrice2.toMoney()),
            tariffs[position].finalPrice2.currencyCode,
            colorUtils.getColorFromAttr(context, R.attr.blackColor),
            "",
            null,
            null,
            true,
            null
        ) }

        // Mirrors the seat branches of bind in the same order: withoutSeat first, then a seatless
        // tariff, then no free seats, else the seat dropdown. tbpsTariffSpinner holds the holder's
        // layoutSeat.
        if (previousSelectedTariffPosition != position) {
            tbpsTariffPrice.get()?.error = ""
            passengerFieldSet.removeErrorsOfType(TicketBookPassengerSeatsAdapter.ErrorType.SEAT_PLACE)

            // position is below size here, since tariffs[position] was already read above, so this
            // is the tariff's isWithoutSeat2.
            val canChoosePlace = if (tariffs.size > position) {
                selectedTariff.isWithoutSeat2
            } else {
                false
            }

            tbpsNumberText.get()?.visibility = View.GONE
            tbpsNumberContainer.get()?.visibility = View.VISIBLE
            tbpsNumberSpinner.get()?.visibility = View.VISIBLE

            // Baggage is recomputed for the new tariff before the seat branches, which may clear
            // the seat.
            setLayoutBaggage(listenerRef.get(), passengerFieldSet, selectedTariff)

            if (withoutSeat) {
                // In this mode and the next, the seat is reset to -1 in the field set, so a
                // previously chosen seat is dropped on the tariff change.
                passengerFieldSet.seatNumber = -1
                tbpsTariffSpinner.get()?.visibility = View.VISIBLE
                tbpsNumberText.get()?.visibility = View.VISIBLE
                tbpsNumberContainer.get()?.visibility = View.GONE
                tbpsNumberSpinner.get()?.visibility = View.GONE
            } else if (canChoosePlace) {
                passengerFieldSet.seatNumber = -1
                tbpsTariffSpinner.get()?.visibility = View.GONE
            } else if (freeSeatsNumbers.isEmpty()) {
                passengerFieldSet.removeErrorsOfType(TicketBookPassengerSeatsAdapter.ErrorType.SEAT_PLACE)
                passengerFieldSet.addError(PassengerFieldSet.Companion.createSeatPlaceError(context))
                tbpsTariffSpinner.get()?.visibility = View.GONE
            } else {
                passengerFieldSet.removeError(PassengerFieldSet.Companion.createSeatPlaceError(context))
                tbpsTariffSpinner.get()?.visibility = View.VISIBLE
                tbpsNumberText.get()?.visibility = View.GONE
                tbpsNumberContainer.get()?.visibility = View.VISIBLE
                tbpsNumberSpinner.get()?.visibility = View.VISIBLE
            }
        }
        // Sent even when the position did not change.
        listenerRef.get()?.onPassengerSeatTariffChanged()

    }

    /**
     * Reads the seat from the spinner's displayed view rather than its adapter. A null spinner or
     * index 0, the prompt, gives -1; otherwise the label text is parsed after removing the prefix.
     * Example: a selected view with text prefix plus "14" gives 14.
     */
    private fun getSpinnerSeatNumber(spinner: Spinner?, prefix: String): Int {
        if (spinner == null) {
            return -1
        }
        try {
            if (spinner.selectedItemPosition == 0) {
                return -1
            }
            // If the selected view is not a TextView, the text becomes "null", which does not
            // parse, and the fallback below runs.
            val seatNumber = (spinner.selectedView as? TextView)?.text.toString().removePrefix(prefix).toIntOrNull()
            if (seatNumber != null) {
                return seatNumber
            }
        } catch (error: Exception) {
            // The exception is reported to Crashlytics as non-fatal, recording whether
            // selectedView was null and what its class was. The method then still tries the
            // fallback.
            val selectedViewIsNull = spinner.selectedView == null
            val selectedViewClass: Any = try {
                spinner.selectedView::class.java
            } catch (classError: Exception) {
                "null"
            }
            FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. TicketBookPassengerSeatsHolder getSpinnerSeatNumber NullPointerException, spinner.selectedView == null: $selectedViewIsNull, spinner.selectedView::class.java: $selectedViewClass"))
        }

        // the selected view may be a layout that wraps the text view
        return try {
            // Any failure here, including a view that is not a ViewGroup or a child with
            // non-numeric text, gives -1.
            val viewGroup = spinner.selectedView as? ViewGroup
            val childAt = viewGroup?.getChildAt(0)
            (childAt as? TextView)?.text.toString().removePrefix(prefix).toIntOrNull() ?: -1
        } catch (error: Exception) {
            -1
        }
    }

    /**
     * Carries what updateTariffViews needs from bind into the spinner callback. The context,
     * listener and views are held as weak references. The holder, field set, tariff list and
     * free-seat set are held strongly.
     */
    private class TariffSpinnerListener(
        context: Context,
        listener: TicketBookPassengerSeatsAdapter.Listener?,
        holder: TicketBookPassengerSeatsHolder,
        passengerFieldSet: PassengerFieldSet,
        tariffs: ArrayList<TariffData>,
        withoutSeat: Boolean,
        freeSeatsNumbers: TreeSet<Int>
    ) : AdapterView.OnItemSelectedListener {

        private val contextRef = WeakReference(context)
        private val listenerRef = WeakReference(listener)
        private val holder = holder
        /**
         * Names as they stand: tbpsTariffSpinner holds layoutSeat, and tbpsTariffText holds
         * textViewPrice.
         */
        private val tbpsTariffSpinner = WeakReference(holder.binding.layoutSeat)
        private val tbpsTariffText = WeakReference(holder.binding.textViewPrice)
        private val tbpsTariffPrice = WeakReference(holder.binding.tariffError)
        private val tbpsNumberText = WeakReference(holder.binding.noSeatText)
        private val tbpsNumberContainer = WeakReference(holder.binding.seatSpinnerContainer)
        private val tbpsNumberSpinner = WeakReference(holder.binding.seatSpinner)
        private val passengerFieldSet = passengerFieldSet
        private val tariffs = tariffs
        private val withoutSeat = withoutSeat
        private val freeSeatsNumbers = freeSeatsNumbers

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            holder.updateTariffViews(position, contextRef, listenerRef, tbpsTariffSpinner, tbpsTariffText, tbpsTariffPrice, tbpsNumberText, tbpsNumberContainer, tbpsNumberSpinner, passengerFieldSet, tariffs, withoutSeat, freeSeatsNumbers)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Reports a seat change for the passenger row captured at bind time. The seat comes from the
     * displayed view through getSpinnerSeatNumber, not from the spinner index.
     */
    private class SeatNumberSpinnerListener(
        listener: TicketBookPassengerSeatsAdapter.Listener?,
        passengerFieldSet: PassengerFieldSet,
        holder: TicketBookPassengerSeatsHolder,
        prefix: String,
        position: Int
    ) : AdapterView.OnItemSelectedListener {

        private val listenerRef = WeakReference(listener)
        private val passengerFieldSet = passengerFieldSet
        private val holder = holder
        private val prefix = prefix
        private val position = position

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // onPassengerSeatChange is reported only when the shown seat differs from the stored one.
            // this.position is the passenger row, not the spinner index.
            val selectedSeatNumber: Int = passengerFieldSet.seatNumber
            val seatNumber: Int = holder.getSpinnerSeatNumber(holder.binding.seatSpinner, prefix)

            if (selectedSeatNumber != seatNumber) {
                listenerRef.get()?.onPassengerSeatChange(this.position, seatNumber)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Holds snapshots taken at bind time. The lists and the seat are not refreshed until the next
     * bind builds a new listener.
     */
    private class NoneClickableSeatSpinnerListener(
        listener: TicketBookPassengerSeatsAdapter.Listener?,
        seatNumber: Int,
        seats: ArrayList<Int>,
        selectedSeats: ArrayList<Int>,
        passengerPosition: Int
    ) : NoneClickableSpinner.NoneClickableSpinnerListener {

        private val listenerRef = WeakReference(listener)
        private val seatNumber = seatNumber
        private val seats = seats
        private val selectedSeats = selectedSeats
        private val passengerPosition = passengerPosition

        /**
         * Hands the listener the row, all seats shown, the selected seats and the current seat,
         * which is -1 for none.
         */
        override fun onNoneClickableSpinnerClicked() {
            listenerRef.get()?.onPassengerSeatChangeClick(passengerPosition, seats, selectedSeats, seatNumber)
        }
    }

    /**
     * Finds the spinner index of label s. A label whose number is "0", or any label not in the
     * list, gives 0, the prompt. Example: for a list of the prompt, prefix plus "4" and prefix
     * plus "8", s equal to prefix plus "8" gives 2, and prefix plus "-1" gives 0.
     */
    private fun findSeatIndex(
        seats: ArrayList<String>,
        s: String,
        emptySeatPrefix: String
    ): Int {
        val zeroText = s.removePrefix(emptySeatPrefix)
        if (zeroText == "0") {
            return 0
        }

        return seats.indexOfFirst {
            it == s
        }.takeIf {
            it != -1
        } ?: 0
    }

    /**
     * Builds one label per tariff in list order, so the spinner index equals the tariff index and
     * selectedTariffPosition.
     */
    private fun List<TariffData>.formatTariffLabels(prefix: String): ArrayList<String> {
        val arrayList = ArrayList<String>()
        forEach {
            arrayList.add("$prefix${it.name2}")
        }
        return arrayList
    }
}
