/*
 * Renders a settings screen whose content depends on a documents response: support phones and
 * email, theme and browser choices, chat, share, feedback, update, ticket search and a list of
 * documents. Loading starts in onViewCreated or onStartAction through settingsPresenter; responses
 * arrive in onResponse or in the error callbacks, and every path ends in setDocumentsData, which
 * reads the response held by documentsPresenter. Row clicks share a lock: each handler checks
 * isRefreshable, calls setRefreshing(false) before acting, and a later callback calls
 * setRefreshing(true). One-shot requests for abuse or ticket search come in through the arguments,
 * are dispatched once, and are then removed.
 */
package ru.velbefen.buses.ui.main.settings

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannedString
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import javax.inject.Inject
import okhttp3.Headers
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.extension.copyToClipboard
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.getDateInMillis
import ru.velbefen.buses.extension.logItemEventByResource
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.model.AppThemeMode
import ru.velbefen.buses.model.BrowserType
import ru.velbefen.buses.model.PhoneWithDescription
import ru.velbefen.buses.support.customtabs.CustomTabsManager
import ru.velbefen.buses.swagger.model.Document
import ru.velbefen.buses.swagger.model.DocumentsResponse
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.InlineResponse200
import ru.velbefen.buses.swagger.model.Support
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.browsertypechoosedialog.BrowserTypeChooseDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.browsertypechoosedialog.BrowserTypeChooseDialogFragmentOnClickListener
import ru.velbefen.buses.ui.main.change_host.ChangeHostDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.chatskip.ChatSkipPresenter
import ru.velbefen.buses.ui.main.phonescall.PhonesCallDialog
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.AppDialogFragment
import unnamed.ChangeHostDialogFragment
import unnamed.ColorUtils
import unnamed.DateUtils
import unnamed.DeviceInfo
import unnamed.DocumentsPresenter
import unnamed.ErrorCallbacks
import unnamed.FragmentSettingsBinding
import unnamed.PreferenceStore
import unnamed.ScreenCallbacks
import unnamed.SettingsView
import unnamed.TabFragment
import unnamed.ActivityIntents
import unnamed.ContextExtensionsKt

/**
 * Hosts two presenters: settingsPresenter fetches, and documentsPresenter keeps the last documents
 * response that setDocumentsData renders.
 */
class SettingsFragment : BaseFragment(R.layout.fragment_settings), TabFragment, SettingsView, ErrorCallbacks, ScreenCallbacks, DocumentsAdapter.Listener, DocumentsPresenter.DocumentsView {
    /**
     * Nullable because it is created in onViewCreated and recreated in onStartAction if it is
     * still null.
     */
    private var documentsPresenter: DocumentsPresenter? = null
    override val fragmentTag: String = SettingsFragment::class.java.name
    override val screenName: String = SettingsFragment::class.java.name
    private lateinit var listener: SettingsListener
    /**
     * Set from the Date header of the first response only, and never reset.
     */
    private var responseTime: Long? = null
    /**
     * Used by setUpdateView; onViewCreated replaces any restored value with the install date from
     * preferences.
     */
    private var installDate: Date? = null
    /**
     * A non-null value means openAbuse is still pending; dispatchAbuseId clears it after the call,
     * so onSaveInstanceState no longer writes it.
     */
    private var abuseId: Long? = null
    /**
     * Only whether it is null matters; the stored Boolean value is never read.
     */
    private var returnTicketFind: Boolean? = null
    /**
     * Becomes true only after a response with a non-null support block is rendered, and
     * loadSettings does nothing while it is true, so a failed or empty load is retried on the next
     * start.
     */
    private var dataLoaded = false
    private val binding: FragmentSettingsBinding
            by viewBinding(FragmentSettingsBinding::bind, lifecycleHandler)
    /**
     * Built at field initialization, so it exists before onCreate; both presenters receive this
     * fragment as their view and as its error callbacks.
     */
    private var settingsPresenter: SettingsPresenter = SettingsPresenter(this, this, lifecycleHandler)
    private var chatSkipPresenter: ChatSkipPresenter = ChatSkipPresenter(this, this, lifecycleHandler)

    @Inject
    lateinit var colorUtils: ColorUtils

    @Inject
    lateinit var preferences: PreferenceStore

    @Inject
    lateinit var customTabsManager: CustomTabsManager

    interface SettingsListener {
        fun openFeedback()
        fun openTicketFind()
        fun openShare()
        fun openAbuse(abuseId: Long)
        fun changeAppTheme(onChanged: () -> Unit)
        fun changeBrowserType(listener: BrowserTypeChooseDialogFragmentOnClickListener)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement SettingsListener; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        listener = context as SettingsListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything reads the @Inject fields, and preferences is first
        // used in onViewCreated.
        VelbefenApplication.appComponent.injectSettingsFragment(this)
        readArguments(arguments)
    }

    /**
     * Each key is copied only if present, so an absent key leaves the field as it was. Because the
     * test is containsKey, an EXTRA_IS_NEED_TO_SHOW_RETURN_TICKET_FIND stored as false still makes
     * returnTicketFind non-null and still triggers the ticket search.
     */
    private fun readArguments(arguments: Bundle?) {
        if (arguments != null) {
            if (arguments.containsKey("EXTRA_INSTALL_DATE")) {
                val installDate = arguments.getString("EXTRA_INSTALL_DATE")
                // A missing string is passed as an empty string, and parseDateRu decides the
                // result.
                this.installDate = DateUtils.Companion.parseDateRu(installDate ?: "")
            }
            if (arguments.containsKey("EXTRA_ABUSE_ID")) {
                abuseId = arguments.getLong("EXTRA_ABUSE_ID")
            }
            if (arguments.containsKey("EXTRA_IS_NEED_TO_SHOW_RETURN_TICKET_FIND")) {
                returnTicketFind = arguments.getBoolean("EXTRA_IS_NEED_TO_SHOW_RETURN_TICKET_FIND")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (installDate != null) {
            // Stored with formatRuDate so that readArguments can read it back with parseDateRu.
            val installDate = DateUtils.Companion.formatRuDate(installDate!!)
            outState.putString("EXTRA_INSTALL_DATE", installDate)
        }
        if (abuseId != null) {
            outState.putLong("EXTRA_ABUSE_ID", abuseId!!)
        }
        if (returnTicketFind != null) {
            outState.putBoolean("EXTRA_IS_NEED_TO_SHOW_RETURN_TICKET_FIND", returnTicketFind!!)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores any pending one-shot values from saved state before the dispatch calls below
        // use them.
        readArguments(savedInstanceState)
        documentsPresenter = DocumentsPresenter(lifecycleHandler).attach(this)
        installDate = DateUtils.Companion.parseDateRu(preferences.getInstallDate())
        binding.includedToolbar.apply {
            setupToolbarTitle(toolbar, toolbarTitle, stringUtils.getStringResource(R.string.menu_settings))
        }
        binding.titleText.text = String.format(
                "%s: %s",
                stringUtils.getStringResource(R.string.settings_version),
                "3.2"
        )
        // The abuse request is dispatched before the ticket search. Each runs at most once,
        // because the dispatcher clears both the field and the argument.
        dispatchAbuseId()
        dispatchTicketFind()
        loadSettings()
    }

    override fun onCacheLoaded() {
        setDocumentsData()
    }

    override fun onStartAction() {
        super.onStartAction()
        onTabSelected()
        // Covers a start that happens while the presenter is still null, so that onResponse and
        // setDocumentsData have a presenter to use.
        if (documentsPresenter == null) {
            documentsPresenter = DocumentsPresenter(lifecycleHandler).attach(this)
        }
        // Skipped when there is no view, because loadSettings touches the binding through
        // showLoadingState.
        runIfViewAttached { loadSettings() }
    }

    override fun onDocumentsRetry() {
        setDocumentsData()
    }

    private fun loadSettings() {
        if (!dataLoaded) {
            showLoadingState()
            // true on the first load; setDocumentsData reloads with false when the support block
            // has no international phone.
            settingsPresenter.loadDocuments(true)
        }
    }

    private fun showLoadingState() {
        showProgress()
        binding.headerLayout.visibility = View.GONE
    }

    override fun showProgress() {
        runIfViewAttached { binding.progressContainer.visibility = View.VISIBLE }
    }

    override fun resetLoadingState() {
        hideProgress()
    }

    /**
     * Results served from a cache (304, offline or 503) are not applied again; the response
     * already held by documentsPresenter is rendered. Any other response type goes to
     * applyDocuments with the new data.
     */
    override fun onResponse(documents: DocumentsResponse, headers: Headers, type: Executor.ResponseType) {
        if (responseTime == null) {
            responseTime = headers.getDateInMillis()
        }
        when (type) {
            Executor.ResponseType.FROM_CACHE_304 -> onCacheLoaded()
            Executor.ResponseType.FROM_CACHE_LOCAL_ON_NO_INTERNET -> onCacheLoaded()
            Executor.ResponseType.FROM_CACHE_LOCAL_ON_503 -> onCacheLoaded()
            else -> documentsPresenter!!.applyDocuments(documents)
        }
    }

    /**
     * All these error callbacks render what documentsPresenter already holds, and that shows the
     * error state if it holds nothing.
     */
    fun onErrorResponse(errorMsg: String, code: Int, errorContent: String, errorModel: ErrorResponse?) {
        setDocumentsData()
    }

    fun onLinkError(link: String) {
        setDocumentsData()
    }

    fun onPdfError(link: String) {
        setDocumentsData()
    }

    fun onUrlError(link: String) {
        setDocumentsData()
    }

    fun onDocumentError(url: String) {
        setDocumentsData()
    }

    /**
     * Allows the reload for a missing international phone only once. Example: the first response
     * has an empty phoneInternational, so this flag becomes false and loadDocuments(false) runs;
     * the second response skips the check and is rendered whatever it contains.
     */
    private var supportEnabled: Boolean = true

    /**
     * Returns without rendering when the reload branch fires, and the progress indicator stays
     * visible until the next response arrives.
     */
    private fun setDocumentsData() {
        runIfViewAttached {
            binding.headerLayout.visibility = View.GONE
            val documentsResponse = documentsPresenter?.getDocumentsResponse()
            if (documentsResponse != null) {
                if (supportEnabled) {
                    val phoneInternational = documentsResponse.support?.phoneInternational
                    if (phoneInternational.isNullOrEmpty()) {
                        supportEnabled = false
                        settingsPresenter.loadDocuments(false)
                        return@runIfViewAttached
                    }
                }
                // Hides progress and shows the header before the sections are filled in.
                showContent()
                val support = documentsResponse.support
                if (support != null) {
                    binding.secondText.visibility = View.VISIBLE
                    val phones: List<PhoneWithDescription> = buildPhones(support)
                    setPhonesView(phones)
                    val email = support.email
                    setEmailView(email)
                    setUpdateView()
                    binding.bottomLayout.visibility = View.VISIBLE
                    setViewAppTheme()
                    setViewBrowserType()
                    binding.lastLayout.visibility = View.VISIBLE
                    setChatView()
                    setShareView()
                    setViewHost()
                    setTokenView()
                    setTicketFindView()
                    setFeedbackView()
                    showDocuments(documentsResponse.documents)
                    binding.middleLayout.visibility = View.VISIBLE
                    // Only this branch marks the data as loaded. The branch below hides every
                    // section but leaves dataLoaded false, so the next start loads again.
                    dataLoaded = true
                } else {
                    binding.secondText.visibility = View.GONE
                    binding.bottomLayout.visibility = View.GONE
                    binding.emptyInfo.visibility = View.GONE
                    binding.firstInfo.visibility = View.GONE
                    binding.secondInfo.visibility = View.GONE
                    binding.lastInfo.visibility = View.GONE
                    binding.thirdInfo.visibility = View.GONE
                    binding.fourthInfo.visibility = View.GONE
                    binding.lastLayout.visibility = View.GONE
                    binding.fourthText.visibility = View.GONE
                    binding.fifthText.visibility = View.GONE
                    binding.firstText.visibility = View.GONE
                    binding.list.visibility = View.GONE
                    binding.middleLayout.visibility = View.GONE
                }
            } else {
                // No response is held, so the error state is just progress hidden and the header
                // gone.
                showError()
            }
        }
    }

    /**
     * Keeps only entries whose phone is not empty. Example: phone "123" with an empty
     * phoneInternational yields one entry.
     */
    private fun buildPhones(support: Support): List<PhoneWithDescription> {
        return listOf(
                PhoneWithDescription(support.phone, support.phoneDescription),
                PhoneWithDescription(support.phoneInternational, support.phoneInternationalDescription)
        ).filter { it.phone.length > 0 }
    }

    private fun showError() {
        hideProgress()
        binding.headerLayout.visibility = View.GONE
    }

    private fun setTokenView() {
        // debug-only view, hidden in release builds
        if ("release".equals("release", ignoreCase = true)) {
            return
        }
        val token = authorizationManager.getAccessToken()
        binding.lastText.also { control ->
            control.setOnClickListener {
                control.context.copyToClipboard(token)
                Toast.makeText(activity, stringUtils.getStringResource(R.string.scan_copy_to_clipboard_done), Toast.LENGTH_SHORT).show()
            }
            control.text = String.format(
                    "%s: %s",
                    stringUtils.getStringResource(R.string.debug_token),
                    token
            )
            control.isVisible = true
        }
    }

    /**
     * The dialog receives the phone list captured when the row was built, not any later response.
     */
    private fun setPhonesView(phones: List<PhoneWithDescription>) {
        binding.emptyInfo.also { control ->
            control.setValueText(stringUtils.getStringResource(R.string.settings_phone))
            control.setIconResource(R.drawable.ic_phone)
            control.setOnClickListener {
                if (isRefreshable()) {
                    setRefreshing(false)
                    val dialog = PhonesCallDialog.newInstance(phones)
                    val fragmentManager = childFragmentManager
                    try {
                        // Removes any dialog already shown under the same tag, so a second tap
                        // does not stack two copies.
                        val fragment = fragmentManager.findFragmentByTag(PhonesCallDialog::class.java.name)
                        if (fragment != null) {
                            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                        }
                        val transaction = fragmentManager.beginTransaction()
                        transaction.add(dialog, PhonesCallDialog::class.java.name)
                        // commitAllowingStateLoss lets the commit go through even after the state
                        // has been saved, at the cost of losing the transaction if the fragment is
                        // restored.
                        transaction.commitAllowingStateLoss()
                    } catch (e: Exception) {
                        // showing the dialog is best effort
                    }
                    // The lock is released right after the transaction, whether showing the dialog
                    // succeeded or not.
                    setRefreshing(true)
                }
            }
            control.isVisible = true
        }
    }

    private fun setEmailView(email: String) {
        binding.secondInfo.also { control ->
            control.setHint(stringUtils.getStringResource(R.string.push_email))
            control.setValueText(email)
            control.setIconResource(R.drawable.ic_email)
            control.setOnClickListener {
                if (isRefreshable()) {
                    setRefreshing(false)
                    // The body is filled with the device name, the OS release and the "3.2" string
                    // shown in the title. The trailing lambda releases the lock once sendEmail
                    // reports back.
                    ActivityIntents.sendEmail(
                            requireActivity(),
                            email,
                            stringUtils.getStringResource(R.string.settings_report_issue),
                            String.format(
                                    stringUtils.getStringResource(R.string.settings_report_issue_message),
                                    DeviceInfo.companion.getDeviceName(),
                                    Build.VERSION.RELEASE,
                                    "3.2"
                            ),
                            null
                    ) { setRefreshing(true) }
                }
            }
            control.isVisible = true
        }
    }

    private fun setTicketFindView() {
        binding.firstText.also { control ->
            control.setOnClickListener {
                if (isRefreshable()) {
                    setRefreshing(false)
                    listener.openTicketFind()
                }
            }
            control.isVisible = true
        }
    }

    private fun setFeedbackView() {
        binding.thirdText.also { control ->
            control.setOnClickListener {
                if (isRefreshable()) {
                    setRefreshing(false)
                    listener.openFeedback()
                }
            }
            control.isVisible = true
        }
    }

    private fun setShareView() {
        binding.fourthText.also { control ->
            control.setOnClickListener {
                if (isRefreshable()) {
                    setRefreshing(false)
                    listener.openShare()
                }
            }
            control.isVisible = true
        }
    }

    private fun setUpdateView() {
        val installDate = installDate
        // The update row appears only when an install date is known and is earlier than the date
        // getDateAfterDays(-30) returns. Otherwise the row is hidden.
        if (installDate != null && installDate.before(DateUtils.Companion.getDateAfterDays(-30))) {
            binding.lastInfo.also { control ->
                control.setValueText(stringUtils.getStringResource(R.string.settings_update))
                control.setIconResource(R.drawable.ic_update)
                control.setOnClickListener {
                    if (isRefreshable()) {
                        setRefreshing(false)
                        // Despite its name, this call opens the Play Store.
                        showNetworkError()
                    }
                }
                control.isVisible = true
            }
        } else {
            binding.lastInfo.visibility = View.GONE
        }
    }

    private fun setViewHost() {
        // debug-only view, hidden in release builds
        if ("release".equals("release", ignoreCase = true)) {
            return
        }
        binding.fifthText.also { control ->
            control.setOnClickListener {
                if (isRefreshable()) {
                    setRefreshing(false)
                    val changeHostDialogFragment = ChangeHostDialogFragment.Companion.newInstance(object : ChangeHostDialogFragmentOnClickImpl() {
                        override fun onConfirmHostChange(appDialogFragment: AppDialogFragment) {
                            control.text = String.format(
                                    "%s: %s",
                                    stringUtils.getStringResource(R.string.host),
                                    NetWorkUtils.getHostName(control.context)
                            )
                        }
                    })
                    val fragmentManager = childFragmentManager
                    try {
                        val fragment = fragmentManager.findFragmentByTag(ChangeHostDialogFragment::class.java.name)
                        if (fragment != null) {
                            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                        }
                        val transaction = fragmentManager.beginTransaction()
                        transaction.add(changeHostDialogFragment, ChangeHostDialogFragment::class.java.name)
                        transaction.commitAllowingStateLoss()
                    } catch (e: Exception) {
                        // showing the dialog is best effort
                    }
                    setRefreshing(true)
                }
            }
            control.text = String.format(
                    "%s: %s",
                    stringUtils.getStringResource(R.string.host),
                    NetWorkUtils.getHostName(control.context)
            )
            control.isVisible = true
        }
    }

    private fun setViewBrowserType() {
        binding.fourthInfo.also { control ->
            control.setValueText(buildSupportText())
            control.setIconResource(R.drawable.ic_open_browser)
            control.setOnClickListener {
                if (isRefreshable()) {
                    setRefreshing(false)
                    listener.changeBrowserType(object : BrowserTypeChooseDialogFragmentOnClickImpl() {
                        // Runs when the user picks a browser. It rebuilds this row so the text
                        // matches the new preference and then releases the lock, but only if the
                        // view still exists.
                        override fun onBrowserTypeChanged(typePrevious: BrowserType, typeNew: BrowserType) {
                            this@SettingsFragment.runIfViewAttached {
                                setViewBrowserType()
                                setRefreshing(true)
                            }
                        }
                    })
                }
            }
            control.isVisible = true
        }
    }

    private fun setViewAppTheme() {
        // DARK and AUTO have their own labels; any other mode, light included, shows the light
        // label.
        binding.thirdInfo.also { control ->
            control.setValueText(String.format("%s: %s", stringUtils.getStringResource(R.string.settings_theme), stringUtils.getStringResource(when (preferences.getAppThemeMode()) {
                AppThemeMode.DARK -> R.string.settings_theme_dark
                AppThemeMode.AUTO -> R.string.settings_theme_auto
                else -> R.string.settings_theme_light
            })))
            control.setIconResource(R.drawable.ic_dark_mode)
            control.setOnClickListener {
                if (isRefreshable()) {
                    setRefreshing(false)
                    // The callback redraws the row from the updated preference and releases the
                    // lock. The view check guards against a theme change that recreates the view.
                    listener.changeAppTheme {
                        this@SettingsFragment.runIfViewAttached {
                            setViewAppTheme()
                            setRefreshing(true)
                        }
                    }
                }
            }
            control.isVisible = true
        }
    }

    private fun setChatView() {
        binding.firstInfo.also { control ->
            control.apply {
                setValueText(stringUtils.getStringResource(R.string.settings_chat))
                setIconResource(R.drawable.ic_chat)
                // Unlike the other rows, the click goes through openChat, which also shows
                // progress while the chat URL is fetched.
                setOnClickListener { openChat() }
                isVisible = true
            }
        }
    }

    /**
     * The progress indicator and the lock stay on until onChatraUrlLoaded hides the indicator
     * and releases the lock.
     */
    fun openChat() {
        if (isRefreshable()) {
            setRefreshing(false)
            showProgress()
            chatSkipPresenter.requestChatra()
        }
    }

    private fun showNetworkError() {
        val activity = activity
        // The event is logged only when openPlayStore reports that it succeeded.
        if (activity != null && ActivityIntents.openPlayStore(activity)) {
            logItemEventByResource(R.string.firebase_event_settings_update, "")
        }
    }

    private fun showDocuments(list: List<Document?>?) {
        val listView = binding.list
        // Null and empty lists are both hidden. A new adapter is set on every render, and this
        // fragment receives the item clicks.
        if (list != null && !list.isEmpty()) {
            listView.layoutManager = LinearLayoutManager(requireActivity())
            listView.adapter = DocumentsAdapter(list, this)
            listView.isVisible = true
        } else {
            listView.visibility = View.GONE
        }
    }

    override fun hideProgress() {
        runIfViewAttached { binding.progressContainer.visibility = View.GONE }
    }

    private fun showContent() {
        hideProgress()
        binding.headerLayout.visibility = View.VISIBLE
    }

    /**
     * Opens the URL built by NetWorkUtils from the response in custom tabs, then undoes what
     * openChat set up: the lock is released and the progress indicator hidden.
     */
    override fun onChatraUrlLoaded(chatraUrlResponse: InlineResponse200) {
        val manager = customTabsManager
        manager.setListener(lifecycleHandler, null)
                .execute(requireActivity(), NetWorkUtils.getChatraViewUrl(requireContext(), chatraUrlResponse.url), ArrayList())
        setRefreshing(true)
        hideProgress()
    }

    /**
     * Failure path for the chat request; it only releases the lock and hides progress.
     */
    override fun onFetchFailed() {
        setRefreshing(true)
        hideProgress()
    }

    /**
     * Makes the content visible and gives the toolbar title the theme's titleTextColor.
     * onTabDeselected reverses both, hiding the scroll view and making the title transparent.
     */
    override fun onTabSelected() {
        runIfViewAttached {
            binding.scrollView.visibility = View.VISIBLE
            binding.includedToolbar.toolbarTitle.setTextColor(ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.titleTextColor))
        }
    }

    override fun onDocumentClick(document: Document) {
        val activity = activity
        // Nothing happens if the activity is gone or the lock is held. TEXT, LINK and PDF are
        // opened by type, and any other type releases the lock at once so the list stays usable.
        if (activity != null && !activity.isDestroyed && isRefreshable()) {
            setRefreshing(false)
            when (document.type) {
                Document.TypeEnum.TEXT -> openDocument(activity, document)
                Document.TypeEnum.LINK -> openLinkUrl(activity, document.link)
                Document.TypeEnum.PDF -> openPdfLink(activity, document.link)
                else -> setRefreshing(true)
            }
        }
    }

    /**
     * Removing the key from the arguments keeps a recreated fragment from opening the ticket
     * search again. Clearing the field keeps onSaveInstanceState from saving it.
     */
    private fun dispatchTicketFind() {
        if (returnTicketFind != null) {
            listener.openTicketFind()
            returnTicketFind = null
            val arguments = arguments
            arguments?.remove("EXTRA_IS_NEED_TO_SHOW_RETURN_TICKET_FIND")
        }
    }

    /**
     * Same one-shot pattern as dispatchTicketFind, applied to the abuse id.
     */
    private fun dispatchAbuseId() {
        if (abuseId != null) {
            listener.openAbuse(abuseId!!)
            abuseId = null
            val arguments = arguments
            arguments?.remove("EXTRA_ABUSE_ID")
        }
    }

    override fun onTabDeselected() {
        runIfViewAttached {
            binding.scrollView.visibility = View.GONE
            binding.includedToolbar.toolbarTitle.setTextColor(colorUtils.getColor(android.R.color.transparent))
        }
    }

    /**
     * The lock is released first so the dialog can be acted on. Its negative button takes the lock
     * again and pops the back stack.
     */
    fun showErrorDialog() {
        hideProgress()
        setRefreshing(true)
        showMessageWithListener("",
                stringUtils.getStringResource(R.string.return_ticket_error),
                "", "", object : MessageDialogFragmentOnClickImpl() {
            override fun onNegativeClick() {
                if (isRefreshable()) {
                    setRefreshing(false)
                    popBackStack()
                }
            }
        })
    }

    /**
     * Builds plain lead-in text naming the browser mode, followed by a link span colored with the
     * theme's colorPrimary. Example: for EXTERNAL_BROWSER, text1 is the support_us string, a
     * space, the external-browser string and a trailing space, and text2 is the external link
     * string.
     */
    private fun buildSupportText(): SpannedString {
        val text1 = String.format(
                "%s %s ", stringUtils.getStringResource(R.string.settings_support_us),
                when (preferences.getBrowserType()) {
                    BrowserType.EXTERNAL_BROWSER -> stringUtils.getStringResource(R.string.settings_support_external_browser)
                    else -> stringUtils.getStringResource(R.string.settings_support_internal_browser)
                }
        )
        // The preference is read a second time here, so both parts pick the same branch as long as
        // it does not change in between.
        val text2 = when (preferences.getBrowserType()) {
            BrowserType.EXTERNAL_BROWSER -> stringUtils.getStringResource(R.string.settings_support_external_browser_link)
            else -> stringUtils.getStringResource(R.string.settings_support_internal_browser_link)
        }
        // The cast relies on TextUtils.concat returning a SpannedString when one of its pieces is
        // Spanned.
        return TextUtils.concat(
                SpannedString(text1),
                stringUtils.createLinkSpannable(
                        text2,
                        16,
                        ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.colorPrimary)
                )) as SpannedString
    }

    companion object {
        /**
         * Uses an empty Bundle, so readArguments finds no keys and nothing is dispatched.
         */
        fun create(): SettingsFragment {
            val fragment = SettingsFragment()
            fragment.arguments = Bundle()
            return fragment
        }

        /**
         * The id is read back by readArguments and handed to openAbuse once the view is created.
         */
        fun createWithAbuseId(abuseId: Long): SettingsFragment {
            val settingsFragment = SettingsFragment()
            val arguments = Bundle()
            arguments.putLong("EXTRA_ABUSE_ID", abuseId)
            settingsFragment.arguments = arguments
            return settingsFragment
        }

        /**
         * Opens the ticket search once, as soon as the view is created.
         */
        fun createWithReturnTicketFind(): SettingsFragment {
            val settingsFragment = SettingsFragment()
            val arguments = Bundle()
            arguments.putBoolean("EXTRA_IS_NEED_TO_SHOW_RETURN_TICKET_FIND", true)
            settingsFragment.arguments = arguments
            return settingsFragment
        }
    }
}
