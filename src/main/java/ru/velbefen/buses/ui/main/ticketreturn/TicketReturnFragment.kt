/*
 * onCreate rebuilds the refund search response and the optional owner from JSON arguments.
 * onViewCreated builds the ticket list and the form, then starts loading the refund reasons, whose
 * arrival in onDataReady fills the reason spinner. The chosen reason decides whether the refund
 * button sends a refund request or a support workflow through the presenter. The presenter's
 * callbacks then hide progress, turn refreshing back on and show results or errors. The reference
 * storages are created with the view, so the overridden getters that return them fail if called
 * before onViewCreated.
 */
package ru.velbefen.buses.ui.main.ticketreturn

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import javax.inject.Inject
import ru.velbefen.buses.R
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.model.TicketReturnAdapterItem
import ru.velbefen.buses.realm.realmstorages.CountryStorage
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage
import ru.velbefen.buses.realm.realmstorages.RefundReasonsStorage
import ru.velbefen.buses.support.customspinneradapter.ArrayAdapterRefundReasons
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.MessageResponse
import ru.velbefen.buses.swagger.model.NewRefundResult
import ru.velbefen.buses.swagger.model.NewRefundWithEmailRequest
import ru.velbefen.buses.swagger.model.Owner
import ru.velbefen.buses.swagger.model.RefundCheckResponse
import ru.velbefen.buses.swagger.model.SearchRefundResponse
import ru.velbefen.buses.swagger.model.WorkflowRequest
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.BaseCountriesIdentityCardsPresenter
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsRefundReasonsStoragesFetcher
import unnamed.ColorUtils
import unnamed.PreferenceStore
import unnamed.RefundAdapter
import unnamed.TicketReturnView

/**
 * Returns the tickets a refund search found, from the find screen or from an order. The user
 * ticks tickets and gives a reason, a comment when the reason needs one, and the address the
 * refund is confirmed to. A reason the user cannot refund by himself sends a request to support
 * with his phone and e-mail instead.
 */
class TicketReturnFragment : BaseFragment(R.layout.fragment_ticket_return), TicketReturnView,
    RefundAdapter.RefundListener, CountriesIdentityCardsRefundReasonsStoragesFetcher.StorageHolder,
    BaseCountriesIdentityCardsPresenter.CountriesIdentityCardsView {

    /**
     * Each newInstance variant sets only its own extras, and onCreate reads the missing ones as
     * null or -1.
     */
    companion object {
        private const val EXTRA_SEARCH_REFUND_RESPONSE = "EXTRA_SEARCH_REFUND_RESPONSE"
        private const val EXTRA_OWNER = "EXTRA_OWNER"
        private const val EXTRA_REASON_POSITION = "EXTRA_REASON_POSITION"
        private const val EXTRA_COMMENT = "EXTRA_COMMENT"
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"

        /** From an order: its owner's contacts fill the form. */
        fun newInstance(response: SearchRefundResponse, owner: Owner?) = TicketReturnFragment().apply {
            arguments = Bundle().apply {
                // Gson writes the objects as strings for the Bundle. A null owner is written as
                // "null" and reads back as null, as does the absent key of the other variant.
                putString(EXTRA_SEARCH_REFUND_RESPONSE, GsonBuilder().create().toJson(response))
                putString(EXTRA_OWNER, GsonBuilder().create().toJson(owner))
            }
        }

        /** From the find screen, with the reason, comment and e-mail given there. */
        fun newInstance(response: SearchRefundResponse, reasonPosition: Int, comment: String?, email: String) =
            TicketReturnFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SEARCH_REFUND_RESPONSE, GsonBuilder().create().toJson(response))
                    putInt(EXTRA_REASON_POSITION, reasonPosition)
                    putString(EXTRA_COMMENT, comment)
                    putString(EXTRA_EMAIL, email)
                }
            }
    }

    @Inject
    lateinit var colorUtils: ColorUtils

    @Inject
    lateinit var preferences: PreferenceStore

    private val presenter = TicketReturnPresenter(this, this, lifecycleHandler)
    private val refundReasonsFetcher = CountriesIdentityCardsRefundReasonsStoragesFetcher(lifecycleHandler).setListener(this)
    private lateinit var validationManager: TicketReturnValidationManager
    private lateinit var adapter: RefundAdapter

    /**
     * These stay null until onViewCreated, and the overriding getters above throw on !! if asked
     * earlier.
     */
    private var refundReasonsStorage: RefundReasonsStorage? = null
    private var countryStorage: CountryStorage? = null
    private var identityCardTypeStorage: IdentityCardTypeStorage? = null

    private lateinit var response: SearchRefundResponse
    private var owner: Owner? = null
    /**
     * Position 0 and below count as no reason in onReasonSelected and onRefundClick; -1 means
     * nothing chosen yet.
     */
    private var reasonPosition = -1
    private var comment: String? = null
    private var email: String? = null

    override val fragmentTag: String get() = TicketReturnFragment::class.java.name
    override val screenName: String get() = "TicketReturnFragment"
    override val storage: RefundReasonsStorage get() = refundReasonsStorage!!
    override fun getCountryStorage() = countryStorage!!
    override fun getDocumentStorage() = identityCardTypeStorage!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent.injectTicketReturnFragment(this)
        val arguments = requireArguments()
        val gson = GsonBuilder().create()
        response = gson.fromJson(arguments.getString(EXTRA_SEARCH_REFUND_RESPONSE), SearchRefundResponse::class.java)
        owner = gson.fromJson(arguments.getString(EXTRA_OWNER), Owner::class.java)
        // Only the find-screen variant passes a position; from an order it stays -1.
        reasonPosition = arguments.getInt(EXTRA_REASON_POSITION, -1)
        comment = arguments.getString(EXTRA_COMMENT)
        email = arguments.getString(EXTRA_EMAIL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarTitle(view.requireViewById(R.id.toolbar), view.requireViewById(R.id.toolbarTitle),
            stringUtils.getStringResource(R.string.refunds_tickets_title))
        setupToolbarNavigation(view.requireViewById<Toolbar>(R.id.toolbar))
        refundReasonsStorage = RefundReasonsStorage(lifecycleHandler)
        countryStorage = CountryStorage(lifecycleHandler)
        identityCardTypeStorage = IdentityCardTypeStorage(lifecycleHandler)
        validationManager = TicketReturnValidationManager(lifecycleHandler, view, this, colorUtils.getColor(R.color.pink))

        adapter = RefundAdapter(ArrayList(response.tickets.map { TicketReturnAdapterItem(it, true, false, null) }), this)
        view.requireViewById<RecyclerView>(R.id.recyclerViewTickets).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }

        view.requireViewById<TextView>(R.id.textViewRefundReasonsTitle).setText(R.string.refund_reason_label)
        view.requireViewById<EditText>(R.id.editTextTicketReturnComment).setText(comment)
        // The e-mail comes from the find screen first, then the owner, then the order. The same
        // chain fills both e-mail fields, so whichever form shows is prefilled.
        view.requireViewById<EditText>(R.id.editTextTicketReturnEmail).setText(email ?: owner?.email ?: response.order?.email)
        view.requireViewById<EditText>(R.id.editTextWorkflowPhone).setText(owner?.phone ?: response.order?.phone)
        view.requireViewById<EditText>(R.id.editTextWorkflowEmail).setText(email ?: owner?.email ?: response.order?.email)
        view.requireViewById<TextView>(R.id.buttonRefund).let {
            it.setText(R.string.order_refund)
            it.setOnClickListener { onRefundClick() }
        }
        // The reasons come from the reference cache; onDataReady fills the spinner.
        refundReasonsFetcher.loadData(true)
    }

    override fun showProgress() {
        runIfViewAttached { requireView().requireViewById<View>(R.id.progressBar).visibility = View.VISIBLE }
    }

    override fun hideProgress() {
        runIfViewAttached { requireView().requireViewById<View>(R.id.progressBar).visibility = View.GONE }
    }

    override fun showLoading() = showProgress()

    override fun hideLoading() = hideProgress()

    override fun onDataReady() {
        hideProgress()
        runIfViewAttached {
            val spinner = requireView().requireViewById<Spinner>(R.id.spinnerRefundReasons)
            spinner.adapter = ArrayAdapterRefundReasons(requireContext(),
                storage.buildAdapterData(stringUtils.getStringResource(R.string.refund_reason_label)))
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onReasonSelected(position)

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // The position from the find screen is restored only when it fits the loaded list, so
            // -1 or a stale position leaves the spinner at its default.
            if (reasonPosition in 0 until spinner.adapter.count) spinner.setSelection(reasonPosition)
        }
    }

    /**
     * Null before onDataReady has set the reasons adapter, and callers fall back to no reason.
     */
    private fun reasons() = requireView().requireViewById<Spinner>(R.id.spinnerRefundReasons).adapter as? ArrayAdapterRefundReasons

    /**
     * The comment shows only for a reason that needs one. A reason the user cannot refund by
     * himself hides the refund sums and asks for the contacts of a support request.
     */
    private fun onReasonSelected(position: Int) {
        // Ignores selection events before the reasons arrive.
        val reasons = reasons() ?: return
        reasonPosition = position
        val view = requireView()
        view.requireViewById<TextView>(R.id.textViewReasonMessage).let {
            it.text = reasons.getAdditionalMessage(position)
            it.visibility = if (it.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.requireViewById<View>(R.id.layoutRefundComment).visibility =
            if (reasons.isCommentRequired(position)) View.VISIBLE else View.GONE
        // No reason counts as a self-service refund, so the e-mail form shows until a reason says
        // otherwise. For example, a reason at position 2 whose isCanTryUserRefund is false hides
        // the e-mail layout and shows the workflow phone and e-mail.
        val canTryUserRefund = position <= 0 || reasons.isCanTryUserRefund(position)
        adapter.setAllSelected(canTryUserRefund)
        view.requireViewById<View>(R.id.layoutRefundEmail).visibility = if (canTryUserRefund) View.VISIBLE else View.GONE
        view.requireViewById<View>(R.id.layoutWorkflowPhoneEmail).visibility = if (canTryUserRefund) View.GONE else View.VISIBLE
    }

    /**
     * Trimmed field text, or "" when the field has none.
     */
    private fun text(id: Int) = requireView().requireViewById<EditText>(id).text?.toString()?.trim() ?: ""

    private fun onRefundClick() {
        // Pairs with setRefreshing(false) before each request and setRefreshing(true) in the
        // result callbacks, so taps during a request are dropped.
        if (!isRefreshable()) return
        validationManager.clearAllErrors()
        val reasons = reasons()
        // The key is "" when no reason is chosen or the reasons are not loaded.
        val reasonKey = reasons?.getReasonKey(reasonPosition).takeIf { reasonPosition > 0 } ?: ""
        // The comment is sent only for a reason that requires one; otherwise it is null.
        val commentNeeded = reasonPosition > 0 && reasons?.isCommentRequired(reasonPosition) == true
        @Suppress("UNCHECKED_CAST")
        val ticketIds = adapter.selectedIds as List<Long>
        // Mirrors onReasonSelected. No reason, unloaded reasons (null is not false) or a
        // self-service reason send a refund. Only a reason whose isCanTryUserRefund is false
        // creates a workflow.
        if (reasonPosition <= 0 || reasons?.isCanTryUserRefund(reasonPosition) != false) {
            // A true result stops here, before refreshing is turned off or progress shows.
            if (validationManager.validateRefundForm(commentNeeded, ticketIds)) return
            setRefreshing(false)
            showProgress()
            presenter.goRefund(NewRefundWithEmailRequest().ticketIds(ticketIds).reasonKey(reasonKey)
                .reasonComment(text(R.id.editTextTicketReturnComment).takeIf { commentNeeded })
                .email(text(R.id.editTextTicketReturnEmail)))
        } else {
            if (validationManager.validateTicketSelection(ticketIds)) return
            setRefreshing(false)
            showProgress()
            presenter.createWorkflow(WorkflowRequest().apply {
                setReasonKey(reasonKey)
                setReasonComment(text(R.id.editTextTicketReturnComment).takeIf { commentNeeded })
                setTicketIds(ticketIds)
                // The order id is null when the search response carries no order.
                setOrderId(response.order?.id)
                setPhone(text(R.id.editTextWorkflowPhone))
                setEmail(text(R.id.editTextWorkflowEmail))
            })
        }
    }

    override fun onRefundChecked(response: RefundCheckResponse, checked: Boolean) {
        val id = response.shortTicketInfo.idForRefund
        // Rows are selected and deselected by their ticket's idForRefund.
        if (checked) adapter.selectItem(id) else adapter.deselectItem(id)
    }

    override fun onRefundFailed(message: String) = showMessage("", message, "", "")

    override fun onWorkflowCreated(messageResponse: MessageResponse?) {
        hideProgress()
        // Turning refreshing back on lets the refund button send again.
        setRefreshing(true)
        showMessage("", messageResponse?.content ?: stringUtils.getStringResource(R.string.refunds_confirmed_processing), "", "")
    }

    override fun onEmptyRefundResult() {
        hideProgress()
        setRefreshing(true)
        showMessage("", stringUtils.getStringResource(R.string.order_refund_error), "", "")
    }

    override fun onRefundResult(refundResults: List<NewRefundResult>) {
        hideProgress()
        setRefreshing(true)
        // Per-ticket results go into the list rather than a message.
        adapter.applyRefundResults(refundResults)
    }

    /** Field errors go under their fields; an error about the whole request is shown as a message. */
    override fun onBadRequestError(url: String, errorResponse: ErrorResponse?) {
        hideProgress()
        setRefreshing(true)
        // Field errors are placed by the manager, and a message shows only when the request or the
        // check failed.
        val result = validationManager.processResponseErrors(url, errorResponse)
        if (result.requestFailed || result.checkFailed) showMessage("", result.message, "", "")
    }
}
