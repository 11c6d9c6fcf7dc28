/*
 * Fills one row of the trip list from a DirectionDeparture: times, stations, date and day-shift
 * labels, duration, messages, carrier and rating, seats, prices with a book button, and amenity
 * icons. bindTrip is the single entry point. Because the holder is reused across trips, each call
 * resets and then sets every view, and it hands clicks for the row, company, rating, book button
 * and amenities to a TripsListListener. The injected helpers must exist before any bind, and the
 * init block sees to that. Which detail views appear depends on the seat count and on whether a
 * price exists; a canceled trip keeps its details but loses its book button.
 */
package ru.velbefen.buses.ui.main.tripslist.recyclerview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannedString
import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.math.abs

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.setViewVisible
import ru.velbefen.buses.extension.setupDefaults
import ru.velbefen.buses.model.ComfortabilityModel
import ru.velbefen.buses.model.ViewComfortAdapterItem
import ru.velbefen.buses.model.ViewComfortAdapterItemType
import ru.velbefen.buses.swagger.model.Amenity
import ru.velbefen.buses.swagger.model.DirectionDeparture
import ru.velbefen.buses.swagger.model.MessageWithLevel
import ru.velbefen.buses.swagger.model.Price

import unnamed.AnimatorHelper
import unnamed.ColorUtils
import unnamed.ComfortAdapter
import unnamed.DecimalFormatter
import unnamed.DrawableUtils
import unnamed.SpannableStringUtilsKt
import unnamed.SpannableImageTarget
import unnamed.PriceFormatter
import unnamed.DateUtils
import unnamed.TripsListTripBinding
import unnamed.WordsFormatUtils
import unnamed.context
import unnamed.drawableRes
import unnamed.priority
import unnamed.TextViewExtensionsKt

class TripsListTripHolder(private val binding: TripsListTripBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Filled by the injection call in init; reading any of these lateinit fields before that
     * throws.
     */
    @Inject lateinit var colorUtils: ColorUtils
    @Inject lateinit var wordsFormatUtils: WordsFormatUtils
    @Inject lateinit var stringUtils: PriceFormatter
    @Inject lateinit var drawableUtils: DrawableUtils

    /**
     * Only itemView is used as a key here, so the map holds at most one animator. bindTrip cancels
     * it before starting another, so an old highlight does not keep running on a row rebound to a
     * new trip.
     */
    private val animators = HashMap<View, ValueAnimator>()

    /**
     * Created on the first price bind and then reused on each rebind, one per price text view, as
     * the image target handed to setPriceText.
     */
    private val customGlideSimpleTargetTextViewPriceMain by lazy { SpannableImageTarget(binding.textViewPriceMain) }
    private val customGlideSimpleTargetTextViewPriceAdditional by lazy { SpannableImageTarget(binding.textViewPriceAdditional) }

    init {
        // Runs in the constructor, so the lateinit helpers are set before bindTrip can be called.
        VelbefenApplication.appComponent.injectTripsListTripHolder(this)
    }

    fun bindTrip(listener: TripsListAdapter.TripsListListener,
                 trip: DirectionDeparture,
                 animateBackground: Boolean,
                 backgroundAnimationStartMillis: Long,
                 displayApproximatePrice: Boolean,
                 serverTimeInTimezoneOfDeparture: Long?,
                 cityFromTimezoneDescription: String,
                 serverTimeInTimezoneOfArrival: Long?,
                 cityToTimezoneDescription: String) {
        val routeId: Int = trip.routeId
        val rpFromId: Int = trip.rpFromId
        val rpToId: Int = trip.rpToId
        val departureId: Int = trip.departureId
        val durationMinutes: Int? = trip.duration
        // The trip's departure and arrival dates go into noticeText and carrierNumber, and its
        // departure and arrival times into routeNumber and carrierName; the bind helpers below
        // compare and format them under these names.
        val noticeText: String? = trip.departureDate
        val routeNumber: String? = trip.departureTime
        val carrierNumber: String? = trip.arrivalDate
        val carrierName: String? = trip.arrivalTime
        // Shortened departure and arrival times. An empty result shows as a dash placeholder below
        // and also selects the dash case in bindTitles.
        val departureTimezone: String = DateUtils.Companion.shortenTime(routeNumber)
        val arrivalTimezone: String = DateUtils.Companion.shortenTime(carrierName)

        // The last argument is the trip's departure time, or an empty string when it is null.
        itemView.setOnClickListener { listener.onTripClick(routeId, rpFromId, rpToId, departureId, routeNumber.orEmpty()) }

        // анимированная подсветка
        animators[itemView]?.cancel()
        // Resetting to the plain card color first means a row that does not animate this time does
        // not keep a highlight color left over from its previous trip.
        binding.mainLayoutItemTrip.setBackgroundColor(colorUtils.getColorFromAttr(context, R.attr.themeSupportedTableCardsItemBackground))
        if (animateBackground) {
            // The animator goes from the highlight color to the plain card color, and
            // backgroundAnimationStartMillis is passed through unchanged.
            animators[itemView] = AnimatorHelper.createBackgroundAnimator(binding.mainLayoutItemTrip,
                    colorUtils.getColorFromAttr(context, R.attr.themeSupportedTripAnimationStart),
                    colorUtils.getColorFromAttr(context, R.attr.themeSupportedTableCardsItemBackground),
                    backgroundAnimationStartMillis)
        }

        // сообщения
        setMessageWithLevel(trip.messagesWithLevel)

        // текст отправления и прибытия
        binding.departureTextView.text = if (departureTimezone.isEmpty()) "   —   " else departureTimezone
        binding.arrivalTextView.text = if (arrivalTimezone.isNotEmpty()) arrivalTimezone else "   —   "
        bindTitles(trip.departurePoint, trip.arrivalPoint, trip.departurePlatforms, departureTimezone, arrivalTimezone)
        bindSchedule(listener, routeId, rpFromId, rpToId, departureId, trip.companyId, trip.companyRating, trip.company, trip.regularity, trip.departureTime, trip.departureDate)

        bindDelayText(durationMinutes, noticeText, routeNumber, carrierNumber, carrierName, serverTimeInTimezoneOfDeparture, serverTimeInTimezoneOfArrival)
        bindNumberText(noticeText, carrierNumber)
        bindRouteText(noticeText, carrierNumber)
        bindDuration(durationMinutes)
        // Expired trips get the unavailable color on the same layout the animator targets; a null
        // flag counts as not expired.
        applyBackground(trip.isExpired ?: false, binding.mainLayoutItemTrip)

        // Zone labels appear only when the two city descriptions differ; equal values, including
        // two empty strings, hide both.
        if (cityFromTimezoneDescription != cityToTimezoneDescription) {
            binding.fromPointTimezoneTextView.text = cityFromTimezoneDescription
            binding.fromPointTimezoneTextView.visibility = View.VISIBLE
            binding.toPointTimezoneTextView.text = cityToTimezoneDescription
            binding.toPointTimezoneTextView.visibility = View.VISIBLE
        } else {
            binding.fromPointTimezoneTextView.visibility = View.GONE
            binding.toPointTimezoneTextView.visibility = View.GONE
        }

        // цены
        var finalPriceMain = trip.priceRange
        var finalPriceAdditional = trip.localPriceRange

        // если указана только одна цена, она показывается как основная
        if (finalPriceMain == null && finalPriceAdditional != null) {
            // The also block runs after the right side has been read, so main takes the old
            // additional price and additional becomes null: main=null and additional=P give main=P
            // and additional=null.
            finalPriceMain = finalPriceAdditional.also { finalPriceAdditional = finalPriceMain }
        }

        val availablePlaces = trip.freeSeatsCount
        // Details show when the seat count is known and non-zero, negative counts included, or
        // when a main price exists. Null or zero seats with no price hide them.
        if ((availablePlaces != null && availablePlaces != 0) || finalPriceMain != null) {
            // True only when displayApproximatePrice is false, a main price exists, the trip can
            // be booked, and seats are unknown or positive. Example: false, a price, bookable and
            // 3 seats give true, so the button is enabled and prices use the active color; 0 seats
            // give false and the prices get ≈.
            val finalDisplayApproximatePrice = !displayApproximatePrice && finalPriceMain != null && trip.isCanBook() &&
                    (availablePlaces == null || availablePlaces > 0)
            bindApproxPrice(availablePlaces, finalDisplayApproximatePrice)
            val isCanceled: Boolean = trip.isIsCancelled()
            bindCanceledState(isCanceled)
            // A canceled trip still shows seats, badge and amenities, but it has no book button.
            if (!isCanceled) {
                bindBookButton(listener, finalDisplayApproximatePrice, routeId, rpFromId, rpToId, departureId, finalPriceMain, finalPriceAdditional)
            } else {
                hideBookButton()
            }
            showBadge()
            bindComfortItems(listener, trip.amenities, trip.isPrintRequired())
            showTicketViews()
        } else {
            hideTripDetails()
        }
    }

    /**
     * Shows the formatted departure date only when it differs from the arrival date; equal values,
     * including both null, leave the view hidden. bindRouteText applies the same test but formats
     * the arrival date.
     */
    private fun bindNumberText(noticeText: String?, carrierNumber: String?) {
        binding.numberTextView.visibility = View.GONE

        if (carrierNumber == noticeText) {
            return
        }

        binding.numberTextView.text = DateUtils.Companion.formatDateSmart(noticeText)
        binding.numberTextView.visibility = View.VISIBLE
    }

    /**
     * Shows a day shift only when no dates are given: noticeText must be null or empty and the
     * arrival date must equal it, while both times, the duration and both server times must be
     * present. The view is hidden first, so any failed condition leaves it hidden.
     */
    private fun bindDelayText(durationMinutes: Int?, noticeText: String?, routeNumber: String?, carrierNumber: String?,
                              carrierName: String?, serverTimeInTimezoneOfDeparture: Long?, serverTimeInTimezoneOfArrival: Long?) {
        binding.delayTextView.visibility = View.GONE

        if (durationMinutes == null || !noticeText.isNullOrEmpty() || carrierNumber != noticeText ||
                routeNumber.isNullOrEmpty() || carrierName.isNullOrEmpty() ||
                serverTimeInTimezoneOfDeparture == null || serverTimeInTimezoneOfArrival == null) {
            return
        }

        // Zero matches neither branch below, so nothing is shown for it.
        val minutesDelay = DateUtils.Companion.calculateDaysOffset(routeNumber, durationMinutes, serverTimeInTimezoneOfDeparture, serverTimeInTimezoneOfArrival)
        when {
            minutesDelay < 0 -> {
                // toString already includes the minus sign, so -1 gives "-1 " followed by the word
                // for 1.
                binding.delayTextView.text = String.format("%s %s", minutesDelay.toString(), wordsFormatUtils.formatDelay(abs(minutesDelay)))
                binding.delayTextView.visibility = View.VISIBLE
            }
            minutesDelay > 0 -> {
                // рейс короче суток при одинаковом времени сервера в обоих часовых поясах сдвиг не показывает
                if (durationMinutes / 60 < 24 && serverTimeInTimezoneOfDeparture == serverTimeInTimezoneOfArrival) {
                    return
                }
                binding.delayTextView.text = String.format("+%s %s", minutesDelay.toString(), wordsFormatUtils.formatDelay(abs(minutesDelay)))
                binding.delayTextView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null duration clears the text.
     */
    private fun bindDuration(durationMinutes: Int?) {
        if (durationMinutes == null) {
            binding.timeSpentTextView.text = null
            return
        }
        // Example: 135 gives 2 and 15, shown as "2" plus the hour string, a space, then "15" plus
        // the minute string. 120 shows hours only. 0 matches no branch and clears the text, as
        // does any negative value because % keeps the sign: -30 gives 0 and -30.
        val hoursDuration = durationMinutes / 60
        val minutesDuration = durationMinutes % 60
        binding.timeSpentTextView.text = when {
            hoursDuration > 0 && minutesDuration > 0 -> String.format("%s%s %s%s", hoursDuration.toString(), stringUtils.getStringResource(R.string.hour), minutesDuration.toString(), stringUtils.getStringResource(R.string.minute))
            hoursDuration == 0 && minutesDuration > 0 -> String.format("%s%s", minutesDuration.toString(), stringUtils.getStringResource(R.string.minute))
            hoursDuration > 0 && minutesDuration == 0 -> String.format("%s%s", hoursDuration.toString(), stringUtils.getStringResource(R.string.hour))
            else -> null
        }
    }

    private fun bindRouteText(noticeText: String?, carrierNumber: String?) {
        binding.routeTextView.visibility = View.GONE

        if (carrierNumber == noticeText) {
            return
        }
        binding.routeTextView.text = DateUtils.Companion.formatDateSmart(carrierNumber)
        binding.routeTextView.visibility = View.VISIBLE
    }

    /**
     * Sets the root background from a theme attribute: the unavailable color when the flag is
     * true, the plain card color otherwise.
     */
    private fun applyBackground(canceled: Boolean, root: View) =
            root.setBackgroundColor(colorUtils.getColorFromAttr(context, if (canceled) {
                R.attr.themeSupportedTableCardsItemBackgroundUnavailable
            } else {
                R.attr.themeSupportedTableCardsItemBackground
            }))

    /**
     * The departure title is the first platform code prefixed with №, then ", " and the station
     * name, both as size-16 spannables in the title color. Without platform codes it is the plain
     * name. Only the first code is used.
     */
    private fun bindTitles(departureStationName: String?, arrivalStationCode: String?, departureStationsCodes: List<String>?, departureTimezone: String, arrivalTimezone: String) {
        val departureStationNameText: String = departureStationName ?: ""
        val finalDepartureTitle: CharSequence
        if (!departureStationsCodes.isNullOrEmpty()) {
            var spannedTitle = TextUtils.concat("", stringUtils.createSpannable("№" + departureStationsCodes[0], 16,
                    colorUtils.getColorFromAttr(context, R.attr.themeSupportedTextTitle), true, false)) as SpannedString
            if (departureStationNameText.isNotEmpty()) {
                spannedTitle = TextUtils.concat(spannedTitle, stringUtils.createSpannable(", $departureStationNameText", 16,
                        colorUtils.getColorFromAttr(context, R.attr.themeSupportedTextTitle), false, false)) as SpannedString
            }
            finalDepartureTitle = spannedTitle
        } else {
            finalDepartureTitle = departureStationNameText
        }

        // An empty title with a known time shows a dash at 20sp. With no time the text is blanked
        // and the text size stays as the last bind left it.
        if (finalDepartureTitle.isEmpty() && departureTimezone.isNotEmpty()) {
            binding.departureTitleTextView.text = "   —   "
            binding.departureTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        } else if (finalDepartureTitle.isEmpty() && departureTimezone.isEmpty()) {
            binding.departureTitleTextView.text = ""
        } else {
            binding.departureTitleTextView.text = finalDepartureTitle
            binding.departureTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }

        // The arrival title follows the same three cases, using arrivalPoint as given with no
        // platform prefix.
        val finalArrivalTitle: CharSequence = arrivalStationCode ?: ""
        if (finalArrivalTitle.isEmpty() && arrivalTimezone.isNotEmpty()) {
            binding.arrivalTitleTextView.text = "   —   "
            binding.arrivalTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        } else if (finalArrivalTitle.isEmpty() && arrivalTimezone.isEmpty()) {
            binding.arrivalTitleTextView.text = ""
        } else {
            binding.arrivalTitleTextView.text = finalArrivalTitle
            binding.arrivalTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        // This check uses the station name, not the built title, so a departure with only a
        // platform code and no arrival point hides the view.
        binding.stationsTextView.visibility = if (departureStationNameText.isEmpty() && finalArrivalTitle.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setMessageWithLevel(messages: List<MessageWithLevel>) {
        // фон сообщения выбирается по самому высокому уровню
        val maxLevel = messages.map { it.level }.maxByOrNull { it.priority() }
        ViewCompat.setBackground(binding.tripOfferMessageTextView, maxLevel?.let { drawableUtils.getDrawable(it.drawableRes()) })
        binding.tripOfferMessageTextView.text = messages.joinToString("\n") { it.content }
    }

    private fun showTicketViews() {
        binding.travelDividerView.visibility = View.VISIBLE
        binding.transportFiltersLinearLayout.visibility = View.VISIBLE
    }

    private fun showBadge() {
        binding.tripBadgeImageView.visibility = View.VISIBLE
    }

    private fun createComfortListener(listener: TripsListAdapter.TripsListListener, comfortModels: List<ComfortabilityModel>) =
            ComfortItemClickListener(listener, comfortModels)

    /**
     * Used when there are no seats and no main price. The empty listener replaces any book action
     * left by a previous trip, so the hidden button cannot fire for the wrong departure.
     */
    private fun hideTripDetails() {
        binding.availablePlacesLinearLayout.visibility = View.GONE
        binding.textViewTripCanceled.visibility = View.GONE
        binding.actionButton.visibility = View.GONE
        binding.actionButton.setOnClickListener { }
        binding.viewComfort.visibility = View.GONE
        binding.tripBadgeImageView.visibility = View.GONE
        binding.travelDividerView.visibility = View.GONE
        binding.transportFiltersLinearLayout.visibility = View.GONE
    }

    /**
     * When true, the flag selects the darker body color. Only a positive count is shown, as ≈N
     * with the matching seats word; zero, negative or null hides the row.
     */
    private fun bindApproxPrice(availalePlaces: Int?, displayApproximatePrice: Boolean) {
        val approximatePrice = colorUtils.getColorFromAttr(context,
                if (displayApproximatePrice) R.attr.themeSupportedTextBody2Black else R.attr.themeSupportedTextBody2)
        if (availalePlaces != null && availalePlaces > 0) {
            binding.availablePlacesTextView.text = String.format("≈%s %s", availalePlaces.toString(), wordsFormatUtils.getSeatsWord(availalePlaces))
            binding.availablePlacesTextView.setTextColor(approximatePrice)
            binding.availablePlacesLinearLayout.visibility = View.VISIBLE
        } else {
            binding.availablePlacesLinearLayout.visibility = View.GONE
        }
    }

    private fun bindCanceledState(isCanceled: Boolean) =
            binding.textViewTripCanceled.setViewVisible(isCanceled)

    /**
     * Настраивает кнопку бронирования. Если [value] = true, нажатие на кнопку передаётся в [listener],
     * иначе кнопка неактивна и нажатие на нее не даст эффекта
     *
     * @param value можно ли забронировать билет
     * @param price основная цена
     * @param priceSecond дополнительная цена
     */
    private fun bindBookButton(listener: TripsListAdapter.TripsListListener, value: Boolean, routeId: Int,
                               rpFromId: Int, rpToId: Int, departureId: Int, price: Price?, priceSecond: Price?) {
        // A listener is set even when the button is disabled, so a recycled button never keeps the
        // previous trip's book action.
        binding.actionButton.setOnClickListener(if (value) {
            View.OnClickListener { listener.onBookClick(routeId, rpFromId, rpToId, departureId) }
        } else {
            View.OnClickListener { }
        })

        bindPrices(context, value, price, priceSecond)
        binding.actionButton.visibility = View.VISIBLE
        binding.actionButton.isEnabled = value
    }

    /**
     * Отображает основную цену [price] и дополнительную [priceSecond]. Если [displayActiveColor] = false,
     * цены показываются неактивным цветом со знаком «≈». Иконка билета видна, только если цен нет
     */
    private fun bindPrices(context: Context, displayActiveColor: Boolean, price: Price?, priceSecond: Price?) {
        val sign = if (displayActiveColor) "" else "≈"

        if (price != null) {
            // The main price takes sign only when it is shown alone; next to an additional price
            // it always gets ≈. Example: active with both prices gives ≈ on main and none on
            // additional; inactive gives ≈ on both.
            TextViewExtensionsKt.setPriceText(binding.textViewPriceMain, context, stringUtils.formatPriceWithPrefix(price, if (priceSecond == null) sign else "≈"), price.currencyCode,
                    if (displayActiveColor) Color.WHITE else colorUtils.getColor(R.color.colorTextDisabled), "", null, null, true, customGlideSimpleTargetTextViewPriceMain)
            binding.textViewPriceMain.visibility = View.VISIBLE
        } else {
            binding.textViewPriceMain.visibility = View.GONE
        }

        if (priceSecond != null) {
            TextViewExtensionsKt.setPriceText(binding.textViewPriceAdditional, context, stringUtils.formatPriceWithPrefix(priceSecond, sign), priceSecond.currencyCode,
                    if (!displayActiveColor) colorUtils.getColor(R.color.colorTextDisabled) else Color.WHITE, "", null, null, true, customGlideSimpleTargetTextViewPriceAdditional)
            binding.textViewPriceAdditional.visibility = View.VISIBLE
        } else {
            binding.textViewPriceAdditional.visibility = View.GONE
        }

        // The ticket icon stands in when neither price exists. That happens when seats are
        // non-zero but the trip has no price.
        binding.imageViewBookTicketIcon.visibility = if (price == null && priceSecond == null) View.VISIBLE else View.GONE
    }

    /**
     * Показывает иконки удобств рейса и, если [printRequired] = true, отметку о необходимости печати билета
     */
    private fun bindComfortItems(listener: TripsListAdapter.TripsListListener, comfortItems: List<Amenity>, printRequired: Boolean?) {
        // Every amenity gets the secondary icon color.
        val comfortModels = comfortItems.map { ComfortabilityModel.Companion.fromAmenity(it, R.color.colorIconSecondary) }

        val finalComfortItems = comfortModels.map { ViewComfortAdapterItem(it) }.toMutableList()

        // The print marker is added after the amenities, but visibility below depends on
        // comfortModels alone, so the marker appears only when at least one amenity exists.
        if (printRequired == true) {
            finalComfortItems.add(ViewComfortAdapterItem(ViewComfortAdapterItemType.PRINT_REQUIRED))
        }

        if (comfortModels.isEmpty()) {
            binding.viewComfort.visibility = View.GONE
        } else {
            // The layout manager and setup run once per RecyclerView. Rebinding a recycled holder
            // reuses them and swaps in an adapter built for the current trip.
            if (binding.viewComfort.layoutManager == null) {
                binding.viewComfort.layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
                binding.viewComfort.setupDefaults()
            }

            // Either way a new adapter is built for this trip. swapAdapter with false keeps the
            // existing item views instead of removing and recycling them.
            val adapter = (binding.viewComfort.adapter as? ComfortAdapter)
            if (adapter != null) {
                binding.viewComfort.swapAdapter(ComfortAdapter(createComfortListener(listener, comfortModels), finalComfortItems), false)
            } else {
                binding.viewComfort.adapter = ComfortAdapter(createComfortListener(listener, comfortModels), finalComfortItems)
            }
            binding.viewComfort.visibility = View.VISIBLE
        }
    }

    /**
     * bindTrip fills these parameters with companyId, companyRating, company, regularity,
     * departureTime and departureDate, in that order.
     */
    private fun bindSchedule(listener: TripsListAdapter.TripsListListener, routeId: Int, rpFromId: Int, rpToId: Int,
                             departureId: Int, carrierIconId: Long?, carrierIconPointsCount: Double?, tripCompany: String,
                             displayRouteSchedule: String, carrierInfoLinkText: String?, carrierInfoTargetUrl: String?) {
        // схема маршрута
        val plainRouteSchedule = SpannableStringUtilsKt.parseHtml(displayRouteSchedule)
        binding.scheduleView.text = plainRouteSchedule
        // The schedule shows only when its parsed text is not blank and the trip has no departure
        // date.
        binding.scheduleView.visibility = if (plainRouteSchedule.trim().isNotEmpty() &&
                carrierInfoTargetUrl.isNullOrEmpty()) View.VISIBLE else View.GONE

        // перевозчик
        val companyText = SpannableStringUtilsKt.parseHtml(tripCompany)
        // Like the row click, this passes the departure time, or an empty string when it is null.
        binding.companyLinearLayout.setOnClickListener { listener.onTripClick(routeId, rpFromId, rpToId, departureId, carrierInfoLinkText.orEmpty()) }
        if (companyText.trim().isNotEmpty()) {
            binding.companyLinearLayout.visibility = View.VISIBLE
            binding.companyTextView.text = companyText.trim()
        } else {
            binding.companyLinearLayout.visibility = View.GONE
        }

        // The rating shows whenever a value exists. The reviews click also needs a company id;
        // without one the listener is cleared, so a recycled row cannot open another company's
        // reviews.
        if (carrierIconPointsCount != null) {
            if (carrierIconId != null) {
                binding.companyRatingLinearLayout.setOnClickListener { listener.onCompanyReviewsClick(carrierIconId, tripCompany.trim()) }
            } else {
                binding.companyRatingLinearLayout.setOnClickListener(null)
            }
            binding.companyRatingTextView.text = DecimalFormatter.formatDecimal(carrierIconPointsCount, 1)
            binding.companyRatingLinearLayout.visibility = View.VISIBLE
        } else {
            binding.companyRatingLinearLayout.visibility = View.GONE
        }
    }

    private fun hideBookButton() {
        binding.actionButton.visibility = View.GONE
    }

    /**
     * Holds the listener weakly, so the amenity adapter does not keep it alive; a click after it
     * has been collected does nothing. Any item click sends the whole list, not the item that was
     * clicked.
     */
    class ComfortItemClickListener(listener: TripsListAdapter.TripsListListener,
                                   comfortModels: List<ComfortabilityModel>) : ComfortAdapter.OnItemClickListener {
        private val listenerRef = WeakReference<TripsListAdapter.TripsListListener>(listener)
        /**
         * Built once at construction from the given models, with colorId set to the secondary icon
         * color.
         */
        private val items = ArrayList(comfortModels.map { it.copy().apply { colorId = R.color.colorIconSecondary } })

        override fun onItemClick(item: ComfortabilityModel) {
            listenerRef.get()?.onAmenitiesClick(items)
        }
    }
}
