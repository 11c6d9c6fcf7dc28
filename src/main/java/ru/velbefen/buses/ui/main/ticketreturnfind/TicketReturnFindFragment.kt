/*
 * Runs the ticket-refund search screen: it loads refund reasons, countries and identity-card types
 * into storages, builds a form from them, and sends a RefundRequest through
 * TicketReturnFindPresenter. Control flows from onViewCreated, which creates the storages and
 * starts refundReasonsFetcher, to onDataReady and restartFetch, which ask the presenter for
 * country and identity-card data. onCountriesLoaded then builds the spinners and the reasons
 * adapter. Picking a reason decides which inputs and the find button are shown, and the find
 * button validates the fields and submits. The inherited navigationPending flag gates the find
 * button: validateAndSearch clears it before a request, and the form setup and error handlers set
 * it again, so only one search runs at a time.
 */
package ru.velbefen.buses.ui.main.ticketreturnfind

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import javax.inject.Inject
import okhttp3.Headers
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.FragmentTicketReturnFindBinding
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.getUrlPattern
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.setViewVisible
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.model.CountriesToIdentityCardsList
import ru.velbefen.buses.realm.realmstorages.CountryStorage
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage
import ru.velbefen.buses.realm.realmstorages.RefundReasonsStorage
import ru.velbefen.buses.support.countrytoidentitycardspinners.CountryToIdentityCardSpinners
import ru.velbefen.buses.support.customspinneradapter.ArrayAdapterRefundReasons
import ru.velbefen.buses.swagger.model.CountriesToIdentityCards
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.RefundRequest
import ru.velbefen.buses.swagger.model.SearchRefundResponse
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsRefundReasonsStoragesFetcher
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsStoragesFetcher
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import unnamed.ActivityIntents
import unnamed.ColorUtils
import unnamed.EditTextGroup
import unnamed.InputExampleWatcher
import unnamed.RefundSearchView
import unnamed.SpannableStringUtilsKt

class TicketReturnFindFragment : BaseFragment(R.layout.fragment_ticket_return_find),
    RefundSearchView,
    CountriesIdentityCardsRefundReasonsStoragesFetcher.StorageHolder,
    CountriesIdentityCardsStoragesFetcher.CountriesStoragesListener,
    CountryToIdentityCardSpinners.Host
{
    companion object {
        /**
         * The arguments bundle is empty, so restoreState in onCreate finds no keys and the
         * selected ids stay at -1.
         */
        fun newInstance(): TicketReturnFindFragment {
            val fragment = TicketReturnFindFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    // Must be implemented by the hosting activity; onAttach casts the context to it. It receives
    // the found ticket plus the reason position, optional comment and email used in the search.
    interface Listener {
        fun onTicketReturnFindViewCreated()
        fun closeTicketReturnFind()
        fun onTicketReturnFound(response: SearchRefundResponse, reasonPosition: Int, comment: String?, email: String)
    }

    private val binding by viewBinding(
        FragmentTicketReturnFindBinding::bind,
        lifecycleHandler
    )

    // Receives this fragment twice, once per role it implements, and shares the fragment's
    // lifecycleHandler.
    private val presenter = TicketReturnFindPresenter(this, this, lifecycleHandler)
    // setListener returns the fetcher itself, so the chained result can be stored directly.
    private val refundReasonsFetcher = CountriesIdentityCardsRefundReasonsStoragesFetcher(lifecycleHandler).setListener(this)

    @Inject lateinit var colorUtils: ColorUtils

    private lateinit var listener: Listener
    private var refundReasonsStorage: RefundReasonsStorage? = null
    private var countriesStorage: CountryStorage? = null
    private var identityCardsStorage: IdentityCardTypeStorage? = null
    private lateinit var countryToIdentityCardSpinners: CountryToIdentityCardSpinners
    private lateinit var countriesToIdentityCardsList: CountriesToIdentityCardsList
    private lateinit var validationManager: TicketReturnFindValidationManager

    // Stays true in this class and is only passed on to refundReasonsFetcher.loadData.
    private var loadOnStart = true

    // -1 means nothing chosen. The country and identity-card ids are restored from a saved state
    // and handed to CountryToIdentityCardSpinners.restoreSelection.
    private var selectedCountryId = -1
    private var selectedIdentityCardId = -1
    // Set only by onSpinnerRefundReasonsItemSelected after a bounds check. buildRefundRequest
    // reads it for the reason key and comment, and it is not saved in onSaveInstanceState.
    private var selectedReasonPosition = -1

    // Set once the close button of the processing message has been used.
    private var isSearchInProgress = false

    override val fragmentTag = TicketReturnFindFragment::class.java.name

    override fun getDocumentInput(): EditText? = null
    override fun getMinDate(): Calendar? = null

    // These getters use !!, so they throw NullPointerException if called before onViewCreated has
    // created the storages.
    override val storage get() = refundReasonsStorage!!
    // lateinit; reading it before onCountriesLoaded throws UninitializedPropertyAccessException.
    override fun getCountries() = countriesToIdentityCardsList
    override fun getCountryStorage() = countriesStorage!!
    override fun getDocumentStorage() = identityCardsStorage!!
    override fun provideContext(): Context = requireContext()
    // Each data-ready callback reloads the country and identity-card data and rebuilds the form.
    override fun onDataReady() = restartFetch()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        restoreState(arguments)

        // Injection happens here, before onViewCreated, which needs colorUtils to create the
        // validation manager.
        VelbefenApplication.appComponent.injectTicketReturnFindFragment(this)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Any items contributed by other providers are removed before the base class adds its own.
        menu.clear()
        super.onCreateMenu(menu, menuInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException if the host does not implement Listener.
        listener = context as Listener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The spinners exist only after onCountriesLoaded, so an earlier save writes no keys, and
        // restoreState then keeps its defaults.
        if (this::countryToIdentityCardSpinners.isInitialized) {
            outState.putInt("EXTRA_SPINNER_COUNTRY_ID_SELECTED", countryToIdentityCardSpinners.getSelectedCountryId())
            outState.putInt("EXTRA_SPINNER_IDENTITY_CARD_ID_SELECTED", countryToIdentityCardSpinners.getSelectedDocumentId())
        }

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.onTicketReturnFindViewCreated()

        // A saved state, when present, overrides the values restored from arguments in onCreate.
        restoreState(savedInstanceState)

        // The storages must exist before refundReasonsFetcher.loadData, because the fetcher
        // reaches them through the storage getters on this fragment.
        refundReasonsStorage = RefundReasonsStorage(lifecycleHandler)
        countriesStorage = CountryStorage(lifecycleHandler)
        identityCardsStorage = IdentityCardTypeStorage(lifecycleHandler)

        binding.includeToolbar.let { incToolbar ->
            setupToolbarTitle(incToolbar.toolbar, incToolbar.toolbarTitle, stringUtils.getStringResource(R.string.refunds_tickets_title))
            setupToolbarNavigation(incToolbar.toolbar)
        }

        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        EditTextGroup.setupEditTexts(
            listOf(
                binding.editRefundReasonComment,
                binding.editTicketNumber,
                binding.editDocumentNumber,
                binding.editEmail
            )
        )

        // The cards stay hidden until setupCountrySpinners shows the form.
        hideAllLayouts()

        binding.editRefundReasonComment.setTextChangedListener(
            InputExampleWatcher(binding.textInputLayoutRefundReasonComment)
        )
        binding.editTicketNumber.setTextChangedListener(
            InputExampleWatcher(binding.textInputLayoutTicketNumber)
        )
        binding.editDocumentNumber.setTextChangedListener(
            InputExampleWatcher(binding.textInputLayoutDocumentNumber)
        )
        binding.editEmail.setTextChangedListener(
            InputExampleWatcher(binding.textInputLayoutEmail)
        )

        binding.buttonFind.setOnClickListener { validateAndSearch() }

        validationManager = TicketReturnFindValidationManager(
            lifecycleHandler,
            requireView(),
            this,
            colorUtils.getColor(R.color.pink)
        )

        // Starts loading last, after the storages, listeners and validation manager are ready.
        refundReasonsFetcher.loadData(loadOnStart)
    }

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

    override fun showLoading() {
        showMessageWithListener(
            stringUtils.getStringResource(R.string.api_error),
            stringUtils.getStringResource(R.string.refunds_confirmed_processing),
            "",
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {}

                // isSearchInProgress makes repeated taps close the screen only once.
                override fun onNegativeClick() {
                    if (!isSearchInProgress) {
                        isSearchInProgress = true

                        listener.closeTicketReturnFind()
                    }
                }
            }
        )
    }

    // Besides hiding the cards, this shows the progress bar.
    override fun hideLoading() {
        hideAllLayouts()
        showProgress()
    }

    override fun showRetryDialog() {
        hideProgress()
        // Arms the dialog's close action. The first negative tap clears the flag and closes the
        // screen, and later taps do nothing.
        navigationPending = true

        showMessageWithListener(
            "",
            stringUtils.getStringResource(R.string.error_occurred),
            "",
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    if (navigationPending) {
                        navigationPending = false

                        listener.closeTicketReturnFind()
                    }
                }
            }
        )
    }

    override fun onCountriesLoaded(countriesToIdentityCards: List<CountriesToIdentityCards>, headers: Headers) {
        // The incoming list is copied into a mutable list before it is wrapped. The response
        // headers are not used.
        this.countriesToIdentityCardsList =
            CountriesToIdentityCardsList()
            .setCountriesToIdentityCards(countriesToIdentityCards.toMutableList())

        setupCountrySpinners()
    }

    override fun onSearchSuccess(searchRefundResponse: SearchRefundResponse) {
        hideProgress()

        binding.layoutCardForm.visibility = View.VISIBLE
        binding.layoutCardButtonFind.visibility = View.VISIBLE

        // Reads the spinner's current position, while buildRefundRequest uses
        // selectedReasonPosition.
        val reasonPosition =
            binding.spinnerRefundReasons.selectedItemPosition

        // The comment is null unless the selected reason requires one. A null text becomes an
        // empty string before trimming, so a text of "  late bus " yields "late bus".
        val ticketComment =
            (binding.spinnerRefundReasons.adapter as ArrayAdapterRefundReasons)
                .takeIf { it.isCommentRequired(reasonPosition) }
                ?.let {
                    (binding.editRefundReasonComment.text ?: "").toString().trim()
                }

        val refundEmail = binding.editEmail.text?.toString().orEmpty().trim()

        // The form cards are shown again before the host is told about the result.
        listener.onTicketReturnFound(searchRefundResponse, reasonPosition, ticketComment, refundEmail)
    }

    override fun showNoResults() {
        hideProgress()

        // Re-enables the find button so the user can change the input and search again.
        navigationPending = true

        binding.layoutCardForm.visibility = View.VISIBLE
        binding.layoutCardButtonFind.visibility = View.VISIBLE

        showMessage("", stringUtils.getStringResource(R.string.error_occurred), "", "")
    }

    override fun onBadRequestError(url: String, response: ErrorResponse?) {
        // The validation manager maps the server errors onto form fields. When it finds no field
        // errors, the base class's default handling runs instead of reshowing the form.
        val warning = validationManager.handleResponseErrors(url, response)
        if (!warning.hasResponseErrors()) {
            super.onBadRequestError(url, response)
        } else {
            runIfViewAttached {
                binding.layoutCardForm.visibility = View.VISIBLE
                binding.layoutCardButtonFind.visibility = View.VISIBLE
            }
        }

        // Set on both branches, so the user can resubmit after either kind of error.
        navigationPending = true
    }

    // A not-found response shows a message and restores the form for another attempt.
    override fun onNotFoundError(url: String, response: ErrorResponse?) {
        showMessage("", stringUtils.getStringResource(R.string.refunds_ticket_number_empty_response), stringUtils.getStringResource(R.string.ok), "")

        runIfViewAttached {
            binding.layoutCardForm.visibility = View.VISIBLE
            binding.layoutCardButtonFind.visibility = View.VISIBLE
        }

        navigationPending = true
    }

    // The form is hidden behind the progress bar until onCountriesLoaded rebuilds it and
    // hideProgress runs in setupCountrySpinners.
    private fun restartFetch() {
        hideAllLayouts()
        showProgress()
        presenter.searchCountryIdentityCards()
    }

    // Precondition: countryToIdentityCardSpinners must be initialized. Each text field is trimmed,
    // and a null text is sent as an empty string. The reason comment is null unless the reason
    // needs one, and the identity-card id is sent as a string while the citizenship id stays an
    // Int.
    private fun buildRefundRequest(adapterRefundReasons: ArrayAdapterRefundReasons) =
        RefundRequest()
            .setReasonKey(adapterRefundReasons.getReasonKey(selectedReasonPosition))
            .setReasonComment(
                adapterRefundReasons
                    .takeIf { it.isCommentRequired(selectedReasonPosition) }
                    ?.let {
                        (binding.editRefundReasonComment.text ?: "").toString().trim()
                    }
            )
            .setTicketNumber((binding.editTicketNumber.text ?: "").toString().trim())
            .setCitizenship(countryToIdentityCardSpinners.getSelectedCountryId())
            .setIdType(countryToIdentityCardSpinners.getSelectedDocumentId().toString())
            .setIdNumber((binding.editDocumentNumber.text ?: "").toString().trim())
            .email((binding.editEmail.text ?: "").toString().trim())

    private fun getSearch() {
        hideAllLayouts()
        showProgress()

        val spinnerRefundReasonsSelectedItemPosition = binding.spinnerRefundReasons.selectedItemPosition
        val spinnerRefundReasonsAdapter = binding.spinnerRefundReasons.adapter as? ArrayAdapterRefundReasons

        // Guards against a missing adapter or an out-of-range selection. For example, a position
        // of -1, or 3 with an adapter count of 3, records a non-fatal Crashlytics exception and
        // shows a dialog instead of searching.
        if (spinnerRefundReasonsAdapter == null || spinnerRefundReasonsSelectedItemPosition < 0 || spinnerRefundReasonsSelectedItemPosition >= spinnerRefundReasonsAdapter.count) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception("Non fatal error. ${screenName} getSearch spinnerRefundReasonsAdapter == null || spinnerRefundReasonsSelectedItemPosition < 0 || spinnerRefundReasonsSelectedItemPosition >= spinnerRefundReasonsAdapter?.count, spinnerRefundReasonsAdapter == null: ${spinnerRefundReasonsAdapter == null}, spinnerRefundReasonsSelectedItemPosition: $spinnerRefundReasonsSelectedItemPosition, spinnerRefundReasonsAdapter?.count: ${spinnerRefundReasonsAdapter?.count ?: -1}")
            )

            showMessageWithListener(
                stringUtils.getStringResource(R.string.api_error),
                stringUtils.getStringResource(R.string.no_refunds_data),
                stringUtils.getStringResource(R.string.ok),
                "",
                object : MessageDialogFragmentOnClickImpl() {
                    // Closing this dialog leaves the screen, since there is no reason data to
                    // search with.
                    override fun onNegativeClick() { listener.closeTicketReturnFind() }
                }
            )

            hideProgress()
        } else {
            // Only this branch sends a request. The guard branch above hides the progress bar
            // again itself.
            presenter.searchRefund(buildRefundRequest(spinnerRefundReasonsAdapter))
        }
    }

    // A value is overwritten only when its key is present, so a missing key keeps the current
    // value, -1 by default.
    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            if (it.containsKey("EXTRA_SPINNER_COUNTRY_ID_SELECTED")) {
                selectedCountryId = it.getInt("EXTRA_SPINNER_COUNTRY_ID_SELECTED")
            }
            if (it.containsKey("EXTRA_SPINNER_IDENTITY_CARD_ID_SELECTED")) {
                selectedIdentityCardId = it.getInt("EXTRA_SPINNER_IDENTITY_CARD_ID_SELECTED")
            }
        }
    }

    private fun hideAllLayouts() {
        // runIfViewAttached makes these helpers do nothing when no view is attached.
        runIfViewAttached {
            binding.layoutCardInfo.visibility = View.GONE
            binding.layoutCardForm.visibility = View.GONE
            binding.layoutCardButtonFind.visibility = View.GONE
        }
    }

    private fun hideTextInputLayoutRefundReasonComment() {
        runIfViewAttached {
            binding.textInputLayoutRefundReasonComment.visibility = View.GONE
        }
    }

    private fun hideTextInputs() {
        runIfViewAttached {
            binding.textInputLayoutTicketNumber.visibility = View.GONE
            binding.layoutCountry.visibility = View.GONE
            binding.layoutIdentityCard.visibility = View.GONE
            binding.textInputLayoutDocumentNumber.visibility = View.GONE
            binding.textInputLayoutEmail.visibility = View.GONE
        }
    }

    private fun validateAndSearch() {
        // While navigationPending is false a search is already running, or the form is not ready
        // yet, so clicks are ignored.
        if (navigationPending) {
            activity?.let {
                ActivityIntents.hideKeyboard(it)
            }

            validationManager.clearFieldErrors()

            // The search runs only when validateFields returns false. navigationPending is cleared
            // first, so later clicks wait until a result or error handler sets it again.
            if (!validationManager.validateFields()) {
                navigationPending = false

                getSearch()
            }
        }
    }

    private fun onSpinnerRefundReasonsItemSelected(position: Int) {
        runIfViewAttached {
            (binding.spinnerRefundReasons.adapter as? ArrayAdapterRefundReasons)?.let { spinnerRefundReasonsAdapter ->
                if (position >= 0 && position < spinnerRefundReasonsAdapter.count) {
                    binding.textInputLayoutRefundReason.error = ""
                    selectedReasonPosition = position

                    // Errors shown for the previous reason are cleared before the layout switches
                    // to the new one.
                    validationManager.clearFieldErrors()
                    binding.textInputLayoutDocumentNumber.refreshState()

                    setTextViewMessage(
                        spinnerRefundReasonsAdapter.getAdditionalMessage(selectedReasonPosition)
                    )

                    binding.textInputLayoutRefundReasonComment.setViewVisible(
                        spinnerRefundReasonsAdapter.isCommentRequired(
                            selectedReasonPosition
                        )
                    )

                    // Whether the chosen reason allows a refund request decides both the input
                    // fields and the find button. If it does not, only the reason's message stays
                    // visible.
                    spinnerRefundReasonsAdapter.isCanTryUserRefund(
                        selectedReasonPosition
                    ).let {
                        if (it) showTextInputs() else hideTextInputs()

                        binding.layoutCardButtonFind.setViewVisible(it)
                    }
                }
            }
        }
    }

    private fun setSpinnerRefundReasonArrayAdapter() {
        runIfViewAttached {
            // Replays a stored reason, when it is above position 0, before the adapter is
            // replaced. On the first setup no adapter exists yet, so the cast yields null and
            // nothing happens.
            if (selectedReasonPosition > 0) {
                onSpinnerRefundReasonsItemSelected(selectedReasonPosition)
            }

            // The selection listener is detached while the adapter is swapped and reattached
            // afterwards.
            binding.spinnerRefundReasons.onItemSelectedListener = null

            binding.spinnerRefundReasons.adapter = ArrayAdapterRefundReasons(
                requireContext(),
                refundReasonsStorage!!.buildAdapterData(
                    stringUtils.getStringResource(R.string.category1_refund_info)
                )
            )

            binding.spinnerRefundReasons.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
                        // Callbacks without an item view are ignored.
                        view?.let { onSpinnerRefundReasonsItemSelected(position) }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
        }
    }

    private fun setTextViewMessage(message: String) {
        runIfViewAttached {
            binding.textViewMessage.let { twMessageText ->
                twMessageText.text = SpannableStringUtilsKt.parseHtml(message)

                Linkify.addLinks(twMessageText, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
                Linkify.addLinks(twMessageText, Patterns.EMAIL_ADDRESS, "mailto:")
                Linkify.addLinks(twMessageText, getUrlPattern(), "")

                twMessageText.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun setupCountrySpinners() {
        // A new spinner helper is created each time countries load, and it replaces the previous
        // one.
        countryToIdentityCardSpinners = CountryToIdentityCardSpinners(lifecycleHandler, requireView(), this)

        binding.editDocumentNumber.setText("")

        // Reapplies the ids saved before recreation. -1 is passed when nothing was saved.
        countryToIdentityCardSpinners.restoreSelection(selectedCountryId, selectedIdentityCardId)

        binding.layoutCardForm.visibility = View.VISIBLE

        // The form opens with only the reason spinner usable. Inputs, the comment field, the
        // message and the find button wait for a reason selection.
        hideTextInputLayoutRefundReasonComment()
        hideTextInputs()

        binding.textViewMessage.text = null
        binding.layoutCardButtonFind.visibility = View.GONE

        setSpinnerRefundReasonArrayAdapter()

        hideProgress()

        // Marks the form ready, which lets validateAndSearch run.
        navigationPending = true
    }

    private fun showTextInputs() {
        runIfViewAttached {
            binding.textInputLayoutTicketNumber.visibility = View.VISIBLE
            binding.layoutCountry.visibility = View.VISIBLE
            binding.layoutIdentityCard.visibility = View.VISIBLE
            binding.textInputLayoutDocumentNumber.visibility = View.VISIBLE
            binding.textInputLayoutEmail.visibility = View.VISIBLE
        }
    }

    // Included in the Crashlytics message that getSearch records.
    override val screenName = "TicketReturnFindFragment"
}
