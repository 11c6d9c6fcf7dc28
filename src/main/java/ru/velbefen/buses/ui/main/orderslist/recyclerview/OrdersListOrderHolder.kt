/*
 * Binds one ticket order to a recycled order card. Helpers are injected at construction. bind then
 * fills in the order number, the departure and arrival cities, dates and times, the price and,
 * through bindStatus, the status badge, and it sends clicks to the adapter listener. Views that an
 * earlier order may have hidden are made visible first. Only the price block is hidden again, and
 * only for canceled orders.
 */
package ru.velbefen.buses.ui.main.orderslist.recyclerview

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.getStatusIconRes
import ru.velbefen.buses.extension.getStatusText
import ru.velbefen.buses.swagger.model.Money
import ru.velbefen.buses.swagger.model.TicketOrder

import unnamed.AuthSessionManager
import unnamed.CardItemBinding
import unnamed.ColorUtils
import unnamed.DateUtils
import unnamed.DrawableUtils
import unnamed.PriceFormatter
import unnamed.SpannableImageTarget
import unnamed.WordsFormatUtils
import unnamed.TextViewExtensionsKt

class OrdersListOrderHolder(private val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {
    @Inject
    lateinit var wordsFormatUtils: WordsFormatUtils

    @Inject
    lateinit var stringUtils: PriceFormatter

    @Inject
    lateinit var colorUtils: ColorUtils

    @Inject
    lateinit var drawableUtils: DrawableUtils

    @Inject
    lateinit var authorizationManager: AuthSessionManager

    /**
     * Built on the first non-canceled bind around priceView and reused for every later bind of
     * this holder.
     */
    private val priceTarget: SpannableImageTarget by lazy { SpannableImageTarget(itemView.findViewById<TextView>(R.id.priceView)) }

    init {
        // Runs at construction, so the lateinit helpers are set before bind reads them.
        VelbefenApplication.appComponent.injectOrdersListOrderHolder(this)
    }

    fun bind(listener: OrdersListAdapter.OrdersListAdapterListener, ticketOrder: TicketOrder) {
        itemView.setOnClickListener { listener.onOrderSelected(ticketOrder) }
        val context = itemView.context
        // The order-number string resource is used as a format pattern that takes the order id.
        binding.dateLabel.text = String.format(stringUtils.getStringResource(R.string.order_number_short), ticketOrder.getId())
        val departure = ticketOrder.rideSegment.departurePoint
        val arrival = ticketOrder.rideSegment.arrivalPoint
        val departureCity: String = departure.getCityName()
        val arrivalCity: String = arrival.getCityName()
        // The holder is recycled, so views that a previous canceled order left gone must be shown
        // again here.
        binding.timeLabel.visibility = View.VISIBLE
        binding.infoLabel.visibility = View.VISIBLE
        binding.timeView.visibility = View.VISIBLE
        binding.infoView.visibility = View.VISIBLE
        binding.priceView.visibility = View.VISIBLE
        binding.holesView.visibility = View.VISIBLE
        // An empty city shows a spaced em dash instead of blank text.
        binding.timeLabel.text = if (departureCity.isEmpty()) "   \u2014   " else departureCity
        binding.infoLabel.text = if (arrivalCity.isEmpty()) "   \u2014   " else arrivalCity
        var departureDate = departure.getDate()
        // Null becomes an empty string, so the checks below need no null cases.
        if (departureDate == null) departureDate = ""
        var departureTime = departure.getTime()
        if (departureTime == null) departureTime = ""
        // The date is cleared only when date and time are both empty and a city is known. With an
        // empty city, even an empty date still goes through formatDateSmart.
        binding.timeView.text =
            if (!(departureDate.isEmpty() && departureTime.isEmpty()) || departureCity.isEmpty()) DateUtils.Companion.formatDateSmart(
                departureDate
            ) else null
        // dateView gets the shortened departure time and is cleared when that time is empty.
        binding.dateView.text = if (!departureTime.isEmpty()) DateUtils.Companion.shortenTime(departureTime) else null
        var arrivalDate = arrival.getDate()
        if (arrivalDate == null) arrivalDate = ""
        var arrivalTime = arrival.getTime()
        if (arrivalTime == null) arrivalTime = ""
        // This is the same rule as for the departure date, written negated as not (both empty and
        // city known).
        binding.infoView.text =
            if (arrivalDate.isEmpty() && arrivalTime.isEmpty() && arrivalCity.isNotEmpty()) null else DateUtils.Companion.formatDateSmart(
                arrivalDate
            )
        // Unlike the departure time, a missing arrival time shows the em dash.
        binding.arrivalTimeView.text = if (!arrivalTime.isEmpty()) DateUtils.Companion.shortenTime(arrivalTime) else "   \u2014   "
        val money: Money = ticketOrder.getPrice()
        // Canceled orders show no price, so the price and holes views are hidden instead.
        if (ticketOrder.getStatus() != TicketOrder.StatusEnum.CANCELED) {
            TextViewExtensionsKt.setPriceText(
                binding.priceView,
                context,
                stringUtils.formatMoney(money),
                money.currencyCode,
                colorUtils.getColorFromAttr(context, R.attr.themeSupportedPriceColor),
                "",
                null,
                null,
                true,
                priceTarget,
            )
            binding.priceView.visibility = View.VISIBLE
            binding.holesView.visibility = View.VISIBLE
        } else {
            binding.priceView.visibility = View.GONE
            binding.holesView.visibility = View.GONE
        }
        bindStatus(ticketOrder.getStatus())
    }

    /**
     * The badge background and text both come from extension lookups on the status.
     */
    private fun bindStatus(se: TicketOrder.StatusEnum) {
        binding.subtitleView.background = drawableUtils.getDrawable(se.getStatusIconRes())
        binding.subtitleView.text = stringUtils.getStringResource(se.getStatusText())
    }
}
