/*
 * A collapsible panel that lists contact phones in four sections: company, bus, departure station
 * and arrival station. The setters store their data and give each RecyclerView a PhonesAdapter, or
 * null when there is nothing to list. They never change visibility. That is done only by
 * refreshExpandState, through showContent or hideAllSections, so callers call refresh() after
 * setting data. Tapping nameView flips expanded and applies it again. New adapters receive
 * whatever listener is set at that moment, so attachListener has to come before the setters for
 * taps to reach it.
 */
package ru.velbefen.buses.ui.components.contactsview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.DrawablePosition
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.swagger.model.Company
import ru.velbefen.buses.swagger.model.Phone
import ru.velbefen.buses.swagger.model.RoutePoint
import ru.velbefen.buses.swagger.model.RoutePoint.PositionTypeEnum.FROM
import ru.velbefen.buses.swagger.model.RoutePoint.PositionTypeEnum.TO
import unnamed.LifecycleHandler
import unnamed.ViewContactsBinding
import unnamed.SpannableStringUtilsKt
import unnamed.ContextExtensionsKt
import unnamed.TextViewExtensionsKt

class ContactsView : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        context.setUpLists()
    }

    private val binding by viewBinding(ViewContactsBinding::bind, ViewContactsBinding::inflate)

    private var company: Company? = null
    private var busPhones: List<Phone>? = null
    private var routePoints: List<RoutePoint>? = null
    private var listener: PhonesAdapter.PhoneSelectionListener? = null
    /**
     * Starts true, so the first refresh shows the content rather than collapsing it.
     */
    private var expanded = true

    /**
     * True only when none of the three sources would produce a visible section. Route points count
     * only with non-empty phones and a FROM or TO position, the same test
     * updateRoutePointVisibility uses. For example, a company with zero phones plus one FROM point
     * with one phone gives false.
     */
    val arePhonesEmpty: Boolean
        get() = busPhones.isNullOrEmpty()
                && company?.let { it.phones.isNotEmpty() } != true
                && routePoints?.any {
            !it.phones.isNullOrEmpty() && (it.positionType == FROM || it.positionType == TO)
        } != true

    /**
     * Collapsed state hides the container and every section; showContent recomputes each section
     * again before it shows the container.
     */
    private fun hideAllSections() = with(binding) {
        contentView.visibility = View.GONE
        companyNameLabel.visibility = View.GONE
        companyNameView.visibility = View.GONE
        companyPhonesLabel.visibility = View.GONE
        companyPhonesListView.visibility = View.GONE
        busPhonesLabel.visibility = View.GONE
        busPhonesListView.visibility = View.GONE
        departureStationLabel.visibility = View.GONE
        departureStationPhonesListView.visibility = View.GONE
        arrivalStationLabel.visibility = View.GONE
        arrivalStationPhonesListView.visibility = View.GONE
    }

    /**
     * Declared on Context so each LinearLayoutManager gets the constructor's context through
     * this@setUpLists. It runs once from the constructor, giving all four lists a vertical linear
     * layout and wiring the expand toggle.
     */
    private fun Context.setUpLists() = with(binding) {

        companyPhonesListView.run {
            layoutManager = LinearLayoutManager(this@setUpLists)
            enableNestedFlingDispatch()
        }

        busPhonesListView.run {
            layoutManager = LinearLayoutManager(this@setUpLists)
            enableNestedFlingDispatch()
        }

        departureStationPhonesListView.run {
            layoutManager = LinearLayoutManager(this@setUpLists)
            enableNestedFlingDispatch()
        }

        arrivalStationPhonesListView.run {
            layoutManager = LinearLayoutManager(this@setUpLists)
            enableNestedFlingDispatch()
        }

        nameView.setOnClickListener {
            expanded = !expanded
            refreshExpandState()
        }
    }

    private fun clearListener() {
        listener = null
    }

    private fun updatePhonesVisibility() = with(binding) {
        // Decided from the stored list, not from the adapter, so it matches setBusPhones, which
        // leaves the adapter null for the same empty case.
        if (busPhones.isNullOrEmpty()) {
            busPhonesLabel.visibility = View.GONE
            busPhonesListView.visibility = View.GONE
        }
        else {
            busPhonesLabel.visibility = View.VISIBLE
            busPhonesListView.visibility = View.VISIBLE
        }
    }

    private fun updateCompanySection() = with(binding) {

        val company = this@ContactsView.company

        // A company without phones hides its whole block, the name included, even when the name is
        // non-empty.
        if (company == null || company.phones.isEmpty()) {

            companyNameLabel.visibility = View.GONE
            companyNameView.visibility = View.GONE
            companyPhonesLabel.visibility = View.GONE
            companyPhonesListView.visibility = View.GONE

            return@with
        }

        if (company.name.isNotEmpty()) {

            companyNameLabel.visibility = View.VISIBLE
            companyNameView.visibility = View.VISIBLE
        }
        else {

            companyNameLabel.visibility = View.GONE
            companyNameView.visibility = View.GONE
        }

        if (company.phones.isNotEmpty()) {

            companyPhonesLabel.visibility = View.VISIBLE
            companyPhonesListView.visibility = View.VISIBLE
        }
        else {

            companyPhonesLabel.visibility = View.GONE
            companyPhonesListView.visibility = View.GONE
        }
    }

    /**
     * The caret icon follows the state: up while expanded, down while collapsed.
     */
    private fun refreshExpandState() {
        TextViewExtensionsKt.setCompoundDrawable(binding.nameView, DrawablePosition.END, context?.let { ContextExtensionsKt.getDrawableOrNull(it,
            if (expanded) R.drawable.ic_caret_up_double else R.drawable.ic_caret_down_double
        ) })
        if (expanded) showContent() else hideAllSections()
    }

    /**
     * Resets all four views first, so a section whose point vanished or lost its phones is hidden.
     * Each point with phones then turns on its side. Several points of one type keep it visible,
     * and other position types are ignored.
     */
    private fun updateRoutePointVisibility() = with(binding) {

        departureStationLabel.visibility = View.GONE
        departureStationPhonesListView.visibility = View.GONE

        arrivalStationLabel.visibility = View.GONE
        arrivalStationPhonesListView.visibility = View.GONE

        if (routePoints != null) {
            for (routePoint in routePoints!!) {

                if (!routePoint.phones.isNullOrEmpty()) {

                    if (routePoint.positionType == FROM) {
                        departureStationLabel.visibility = View.VISIBLE
                        departureStationPhonesListView.visibility = View.VISIBLE
                    }

                    if (routePoint.positionType == TO) {
                        arrivalStationLabel.visibility = View.VISIBLE
                        arrivalStationPhonesListView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Each section's visibility is settled before contentView is shown.
     */
    private fun showContent() {
        updateCompanySection()
        updatePhonesVisibility()
        updateRoutePointVisibility()
        binding.contentView.visibility = View.VISIBLE
    }

    /**
     * Public entry point to apply expanded state and section visibility after the setters have
     * stored new data.
     */
    fun refresh() = refreshExpandState()

    /**
     * Returns this, so setters can be chained.
     */
    fun setBusPhones(phones: List<Phone>?) = apply {

        busPhones = phones

        // The adapter keeps the listener held at this moment.
        binding.busPhonesListView.adapter = if (phones.isNullOrEmpty()) null else PhonesAdapter(phones, listener)
    }

    fun setCompany(company: Company?) = apply {

        this.company = company

        // Clears the name text as well as the adapter, matching updateCompanySection, which hides
        // the name in this case.
        if (company == null || company.phones.isEmpty()) {

            binding.companyNameView.text = null
            binding.companyPhonesListView.adapter = null
            return@apply
        }

        // The name is parsed as HTML; an empty name becomes an empty string, and its label is
        // hidden later.
        binding.companyNameView.text = if (company.name.isNotEmpty()) SpannableStringUtilsKt.parseHtml(company.name) else ""

        binding.companyPhonesListView.adapter = when {
            company.phones.isEmpty() -> null
            else -> PhonesAdapter(company.phones, listener)
        }
    }

    /**
     * Registers clearListener with lifecycleHandler, so the stored field is dropped when that
     * handler calls its observers.
     */
    fun attachListener(lifecycleHandler: LifecycleHandler, listener: PhonesAdapter.PhoneSelectionListener) = apply {
        this.listener = listener
        lifecycleHandler.addObserver { clearListener() }
    }

    /**
     * When several points of one type have phones, the last one in the list supplies that side's
     * adapter.
     */
    fun setRoutePoints(routePointDTOs: List<RoutePoint>?) = apply {

        routePoints = routePointDTOs

        var hasFrom = false
        var hasTo = false

        if (routePoints != null) {
            for (routePoint in routePoints!!) {
                if (!routePoint.phones.isNullOrEmpty()) {
                    if (routePoint.positionType == FROM) {

                        hasFrom = true
                        binding.departureStationPhonesListView.adapter = PhonesAdapter(routePoint.phones!!, listener)

                    } else if (routePoint.positionType == TO) {

                        hasTo = true
                        binding.arrivalStationPhonesListView.adapter = PhonesAdapter(routePoint.phones!!, listener)
                    }
                }
            }
        }

        // Clears a side left over from an earlier call when the new list has no matching point
        // with phones.
        if (!hasFrom) binding.departureStationPhonesListView.adapter = null

        if (!hasTo) binding.arrivalStationPhonesListView.adapter = null
    }
}
