/*
 * Drives the personal cabinet screen. It shows one of three sections (sign-in by email or phone,
 * registration, or the signed-in account view), or an empty error state, and hands user input to
 * PersonalCabinetPresenter. It then reacts to the presenter's callbacks and to the error callbacks
 * routed through BaseFragment. After a token arrives, saveToken stores it and sends the locally
 * stored passengers to the server; the returned list replaces PassengersStorage, and the profile
 * is then reloaded, which switches to the account view. Child dialogs are added under their class
 * name as tag, so every lookup, progress and dismiss helper finds them by that name. Most taps
 * share one gate: they run only while isRefreshable is true, call setRefreshing(false) first, and
 * a later callback calls setRefreshing(true) again.
 */
package ru.velbefen.buses.ui.main.personalcabinet

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import javax.inject.Inject
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.dpToPxInt
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.setViewVisible
import ru.velbefen.buses.extension.showAutoLinksLongMessage
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.firebaseremoteconfig.FirebaseRemoteConfigLoginByPhoneEnabledManager
import ru.velbefen.buses.model.CountryCodePickerMode
import ru.velbefen.buses.model.PassengerData
import ru.velbefen.buses.model.UserSettingsModel
import ru.velbefen.buses.model.personalcabinetaccountaction.PersonalCabinetAccountActionWithForwardChevronTypeEnum
import ru.velbefen.buses.model.personalcabinetaccountaction.PersonalCabinetAccountActionsAdapterItem
import ru.velbefen.buses.realm.realmstorages.CustomRealmStorage
import ru.velbefen.buses.realm.realmstorages.PassengersStorage
import ru.velbefen.buses.support.customtabs.CustomTabsManager
import ru.velbefen.buses.swagger.model.ChangeEmailRequest
import ru.velbefen.buses.swagger.model.ChangePasswordRequest
import ru.velbefen.buses.swagger.model.ChangePhoneNumberRequest
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.InlineResponse200
import ru.velbefen.buses.swagger.model.LoginRequest
import ru.velbefen.buses.swagger.model.MessageResponse
import ru.velbefen.buses.swagger.model.PassengerListResponse
import ru.velbefen.buses.swagger.model.ProfileInfoResponse
import ru.velbefen.buses.swagger.model.RegistrationRequest
import ru.velbefen.buses.swagger.model.RemindRequest
import ru.velbefen.buses.swagger.model.TokenResponse
import ru.velbefen.buses.swagger.model.VerificationCodeRequest
import ru.velbefen.buses.swagger.model.VerificationCodeResponse
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationFragment
import ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationOnClickImpl
import ru.velbefen.buses.ui.main.changeuseremail.ChangeUserEmailDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.changeuserpassword.ChangeUserPasswordBottomSheetDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.changeuserphone.ChangeUserPhoneBottomSheetDialogFragment
import ru.velbefen.buses.ui.main.changeuserphone.ChangeUserPhoneDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.chatskip.ChatSkipPresenter
import ru.velbefen.buses.ui.main.personalcabinet.recyclerview.PersonalCabinetAccountActionsAdapter
import ru.velbefen.buses.ui.main.restoreuserpassword.RestoreUserPasswordDialogFragmentOnClickImpl
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.ActionCallback
import unnamed.ActivityIntents
import unnamed.AuthResponseListener
import unnamed.ChangeUserEmailDialogFragment
import unnamed.ChangeUserPasswordBottomSheetDialogFragment
import unnamed.ColorUtils
import unnamed.EditTextGroup
import unnamed.ErrorCallbacks
import unnamed.FragmentPersonalCabinetBinding
import unnamed.InputExampleWatcher
import unnamed.PersonalCabinetAccountActionWithForwardChevron
import unnamed.PhoneCountryCodeTextWatcher
import unnamed.PhoneInputHelper
import unnamed.PhoneTextWatcher
import unnamed.RestoreUserPasswordDialogFragment
import unnamed.ScreenCallbacks
import unnamed.SpannableStringUtilsKt
import unnamed.TabFragment
import unnamed.ContextExtensionsKt
import ru.velbefen.buses.R

/**
 * Acts as listener for the presenter, the error dispatch, the account-action adapter, the
 * remote-config manager and tab switching, so most overrides below are invoked from outside rather
 * than from this class.
 */
class PersonalCabinetFragment : BaseFragment(R.layout.fragment_personal_cabinet),
    AuthResponseListener,
    ErrorCallbacks,
    ScreenCallbacks,
        PersonalCabinetAccountActionsAdapter.OnActionClickListener,
    FirebaseRemoteConfigLoginByPhoneEnabledManager.Listener,
    TabFragment {

    /**
     * Host callbacks. This is set in onAttach from the context, so it can only be used after the
     * fragment is attached.
     */
    private lateinit var listener: PersonalCabinetListener

    /**
     * View binding built with FragmentPersonalCabinetBinding::bind and tied to lifecycleHandler.
     * The runIfViewAttached wrappers around most view work below keep it from being touched when
     * no view is attached.
     */
    internal val binding by viewBinding(FragmentPersonalCabinetBinding::bind, lifecycleHandler)

    /**
     * Receives this fragment in both of its first two parameters. It issues the profile, sign-in,
     * registration, account-change, deletion and passenger-sync requests of this screen.
     */
    private var presenter: PersonalCabinetPresenter = PersonalCabinetPresenter(this, this, lifecycleHandler)

    /**
     * Second presenter, built the same way as presenter and used here only by onChatRequested.
     */
    private var chatPresenter: ChatSkipPresenter = ChatSkipPresenter(this, this, lifecycleHandler)

    /**
     * Filled by injectPersonalCabinetFragment in onCreate. It supplies the error, accent and
     * transparent colors used from onViewCreated on.
     */
    @Inject
    lateinit var colorUtils: ColorUtils

    /**
     * Injected in onCreate; opens both the chat url and the privacy-policy link in a custom tab.
     */
    @Inject
    lateinit var customTabsManager: CustomTabsManager

    /**
     * Local passenger store. The !! reads in onPassengersLoaded, syncPassengers and clearSession
     * require onViewCreated or onStartAction to have set it first.
     */
    private var realmStorage: PassengersStorage? = null

    /**
     * Settings from the last onProfileLoaded. Because it is lateinit, the settings button is wired
     * only after it is set, and onSaveInstanceState checks isInitialized before saving it.
     */
    private lateinit var userSettingsModel: UserSettingsModel

    /**
     * Email from the last loaded profile. showProfileSubtitle displays it, and the change-email
     * dialog receives it as its starting value.
     */
    private var profileSubtitle: String? = null

    /**
     * Phone from the last loaded profile. showProfileDescription displays it, and the change-phone
     * dialog receives it as its starting value.
     */
    private var profileDescription: String? = null

    /**
     * Built on first use and registered with this fragment as its listener; setListener returns
     * the manager itself, which is why the call can end the initializer.
     */
    private val firebaseRemoteConfigLoginByPhoneEnabled: FirebaseRemoteConfigLoginByPhoneEnabledManager by lazy {
        FirebaseRemoteConfigLoginByPhoneEnabledManager(lifecycleHandler).setListener(this)
    }

    /**
     * Remote flag value, which stays null until onLoginByPhoneEnabled runs. While it is null,
     * authorizationChecked decides whether the email/phone toggle appears.
     */
    private var phoneLoginEnabled: Boolean? = null

    /**
     * Value delivered by onLoginByPhoneFallback. It is consulted only through the elvis in
     * showButtonAuthorizationByPhoneByEmailIfNeeded, so it is ignored once phoneLoginEnabled is
     * set.
     */
    private var authorizationChecked: Boolean = false

    /**
     * Phone state of the sign-in form. Its mode, its numberText and its country lookup are read
     * when showing phone views and when requesting a verification code.
     */
    var authorizationPhoneHelper: PhoneInputHelper = PhoneInputHelper()

    /**
     * Phone state of the registration form, kept apart from the sign-in one.
     * showPhoneVerificationDialog copies the number across only when both helpers are in the same
     * mode.
     */
    var registrationPhoneHelper: PhoneInputHelper = PhoneInputHelper()

    /**
     * Which sign-in form is shown. The toggle button flips it, onSaveInstanceState stores it by
     * name, and restoreState reads it back.
     */
    private var authorizationMode: AuthorizationMode = AuthorizationMode.BY_EMAIL

    /**
     * Main-looper handler whose pending work is dropped in onDestroyView.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set by onForbiddenError. The next resetLoadingState then skips its general cleanup, which
     * would otherwise replace the message that handler already put on screen.
     */
    private var hasUnauthorizedError = false
    /**
     * Set by onBadRequestError and by the phone-not-found branch of onNotFoundError. The next
     * resetLoadingState then leaves open sheets and the shown dialog in place.
     */
    private var hasValidationError = false
    /**
     * Built in onViewCreated because its constructor needs the inflated view. The click handlers
     * call its clearErrors and validate methods.
     */
    private lateinit var validationManager: PersonalCabinetValidationManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context does not implement
        // PersonalCabinetListener, so every host of this fragment must implement it.
        listener = context as PersonalCabinetListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before onViewCreated reads colorUtils. restoreState(arguments)
        // finds no keys for instances made by newInstance, because their arguments are an empty
        // Bundle.
        VelbefenApplication.appComponent.injectPersonalCabinetFragment(this)
        restoreState(arguments)
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message on mainHandler, so nothing
        // queued there runs after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // userSettingsModel exists only after a profile load, and reading an unset lateinit
        // throws, so before that point only the mode is saved.
        if (::userSettingsModel.isInitialized) {
            outState.putSerializable(EXTRA_USER_SETTINGS_MODEL, userSettingsModel)
        }
        // The enum name is stored because restoreState converts it back with valueOf. toString
        // would give the same text, since each constant's value equals its name.
        outState.putString(EXTRA_AUTHORIZATION_MODE, authorizationMode.name)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a recreation this reapplies the saved settings and sign-in mode. On a first
        // creation savedInstanceState is null and nothing changes.
        restoreState(savedInstanceState)
        // A new storage is created for every view. onStartAction creates one only if this has
        // not run yet.
        realmStorage = PassengersStorage(lifecycleHandler)

        val toolbarBinding = binding.layoutToolbar
        // Toolbar title from the string resource. onTabSelected and onTabDeselected later change
        // only its color.
        setupToolbarTitle(
            toolbarBinding.toolbar,
            toolbarBinding.toolbarTitle,
            stringUtils.getStringResource(R.string.personal_cabinet_title)
        )
        val viewBinding = binding
        // Passes all six input fields of both forms to EditTextGroup.setupEditTexts as one list.
        EditTextGroup.setupEditTexts(
            listOf(
                viewBinding.editAuthorizationEmail,
                viewBinding.editAuthorizationPhone,
                viewBinding.editAuthorizationByEmailPassword,
                viewBinding.editRegistrationEmail,
                viewBinding.editRegistrationPhone,
                viewBinding.editRegistrationPassword
            )
        )
        // Needs requireView(), so it cannot be built before this point. The error color from
        // colorUtils is passed in for marking invalid fields.
        validationManager = PersonalCabinetValidationManager(
            lifecycleHandler, requireView(), this,
            colorUtils.getColor(R.color.errorColor)
        )
        // Авторизация — телефон + код страны
        val authorizationPhoneCountryCodeTextWatcher = PhoneCountryCodeTextWatcher(
            binding.textInputLayoutAuthorizationPhone,
            binding.editAuthorizationPhone,
            binding.codePickerAuthorizationPhone
        ).setOnCountryChangedListener { _, _ ->
            runIfViewAttached { ActivityIntents.hideKeyboard(it) }
        }
        // Second watcher on the sign-in phone field. It is not added to the field directly but
        // handed to authorizationPhoneHelper together with the country-code watcher.
        val authorizationPhoneValidationWatcher = PhoneTextWatcher(
            binding.textInputLayoutAuthorizationPhone,
            binding.editAuthorizationPhone
        )
        // Both watchers must be set on the helper before
        // setTextViewAuthorizationPhoneInputManualWithCountryCode and requestPhoneVerificationCode
        // use it.
        authorizationPhoneHelper.setCountryCodeWatcher(
            authorizationPhoneCountryCodeTextWatcher
        ).setPhoneWatcher(
            authorizationPhoneValidationWatcher
        )
        // Регистрация — телефон + код страны
        val registrationPhoneCountryCodeTextWatcher = PhoneCountryCodeTextWatcher(
            binding.textInputLayoutRegistrationPhone,
            binding.editRegistrationPhone,
            binding.codePickerRegistrationPhone
        ).setOnCountryChangedListener { _, _ ->
            runIfViewAttached { ActivityIntents.hideKeyboard(it) }
        }
        // Registration counterpart of the sign-in phone watcher; it too reaches the field only
        // through its helper.
        val registrationPhoneValidationWatcher = PhoneTextWatcher(
            binding.textInputLayoutRegistrationPhone,
            binding.editRegistrationPhone
        )
        // Registration helper wiring, needed before
        // setTextViewRegistrationPhoneInputManualWithCountryCode and register read it.
        registrationPhoneHelper.setCountryCodeWatcher(
            registrationPhoneCountryCodeTextWatcher
        ).setPhoneWatcher(registrationPhoneValidationWatcher)

        // Spinner on and every section hidden. The remote flag result then calls loadOrAuthorize,
        // which shows either the profile or the sign-in form.
        showProgress()
        hideContainer()

        // Each InputExampleWatcher is paired with the text-input layout that wraps the same field.
        binding.editAuthorizationEmail.addTextChangedListener(
            InputExampleWatcher(
                binding.textInputLayoutAuthorizationEmail
            )
        )
        binding.editAuthorizationByEmailPassword.addTextChangedListener(
            InputExampleWatcher(
                binding.textInputLayoutAuthorizationByEmailPassword
            )
        )
        // The click handlers read validationManager only when tapped, and it already exists at
        // this point.
        setupLoginButton()
        // Only the country-code watcher is attached to the field itself; the validation watcher
        // lives inside authorizationPhoneHelper.
        binding.editAuthorizationPhone.addTextChangedListener(authorizationPhoneCountryCodeTextWatcher)
        // Must follow the helper wiring above, because it calls bindCountryCodeAction and
        // applyPadding on that helper.
        setTextViewAuthorizationPhoneInputManualWithCountryCode()
        setupSendCodeButton()
        setupRestorePasswordLink()
        setupShowRegistrationButton()
        setupAuthorizationModeToggle()
        binding.editRegistrationEmail.addTextChangedListener(
            InputExampleWatcher(
                binding.textInputLayoutRegistrationEmail
            )
        )
        // The registration country-code watcher is attached here; its validation partner is
        // reached only through registrationPhoneHelper.
        binding.editRegistrationPhone.addTextChangedListener(registrationPhoneCountryCodeTextWatcher)
        setTextViewRegistrationPhoneInputManualWithCountryCode()
        binding.editRegistrationPassword.addTextChangedListener(
            InputExampleWatcher(
                binding.textInputLayoutRegistrationPassword
            )
        )
        setupAgreementCheckbox()
        // Joins the fixed prefix, the host from NetWorkUtils.getHostName and the document path
        // with nothing in between, so the host string is inserted exactly as returned.
        val agreementLink = String.format(
            "%s%s%s",
            "https://m.",
            NetWorkUtils.getHostName(requireContext()),
            "/document/personal-data"
        )
        // The built link is captured by the privacy-policy span and opened only when that span is
        // tapped.
        setTextViewRegistrationAgreement(agreementLink)
        setupRegistrationButton()
        setTextViewRegistrationAuthorization()
        // The layout manager is set once here. The adapter arrives later, in updateAccountActions,
        // after a profile loads.
        setupRecyclerView()
        // First fetch of the flag. Its listener result, not this call, ends the loading state
        // through loadOrAuthorize.
        firebaseRemoteConfigLoginByPhoneEnabled.fetchLoginByPhoneFlag()
    }

    override fun onStartAction() {
        super.onStartAction()
        // Reapplies the toolbar background and title color each time this action runs.
        onTabSelected()
        // Keeps the storage from onViewCreated if it exists and creates one only when the field is
        // still null.
        if (realmStorage == null) {
            realmStorage = PassengersStorage(lifecycleHandler)
        }
        // Fetches the flag again. A result reaching the listener reruns loadOrAuthorize against
        // the current session state.
        firebaseRemoteConfigLoginByPhoneEnabled.fetchLoginByPhoneFlag()
    }

    override fun showProgress() {
        runIfViewAttached {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        runIfViewAttached {
            // INVISIBLE rather than GONE, so the bar keeps its place in the layout while hidden.
            binding.progressBar.visibility = View.INVISIBLE
        }
    }

    override fun resetLoadingState() {
        // The general cleanup runs only when neither flag was set by a handler since the last
        // call. It shows the empty state with blank text, closes all sheets, hides progress and
        // keyboard, and reopens the gate.
        if (!hasValidationError && !hasUnauthorizedError) {
            showEmptyOnError()
            dismissAllSheets()
            hideProgress()
            activity?.let { ActivityIntents.hideKeyboard(it) }
            setRefreshing(true)
        }
        // Both flags are cleared on every call, so each one suppresses at most a single cleanup.
        hasValidationError = false
        hasUnauthorizedError = false
    }

    override fun onLoginByPhoneEnabled(enabled: Boolean) {
        // Stored before loadOrAuthorize, so showButtonAuthorizationByPhoneByEmailIfNeeded, reached
        // from showLayoutAuthorization, sees the new value.
        phoneLoginEnabled = enabled
        if (!"release".equals("release", ignoreCase = true)) {
            phoneLoginEnabled = true
        }
        // Runs after each flag result. With a session it loads the profile; without one it shows
        // the sign-in form.
        loadOrAuthorize()
    }

    override fun onLoginByPhoneFallback(enabled: Boolean) {
        // Stored only as the fallback for the toggle visibility, then the same load-or-sign-in
        // decision is made.
        authorizationChecked = enabled
        loadOrAuthorize()
    }

    override fun onProfileLoaded(profileInfoResponse: ProfileInfoResponse) {
        // Reopens the gate first. The userSettingsModel assigned next is what the settings button
        // and onSaveInstanceState later rely on.
        setRefreshing(true)
        userSettingsModel = UserSettingsModel(profileInfoResponse.boolProfileSettings)
        profileSubtitle = profileInfoResponse.email
        profileDescription = profileInfoResponse.phone
        // For example, canChangeEmail true and canSendEmailActivationCode null give four rows:
        // change email, change phone, change password, delete profile.
        updateAccountActions(
            buildAccountActions(
                profileInfoResponse.canChangeEmail,
                profileInfoResponse.canSendEmailActivationCode
            )
        )
        // A non-empty emailUnconfirmedMessage adds a tappable info mark after the email that opens
        // this text in a dialog.
        showProfileSubtitle(profileInfoResponse.emailUnconfirmedMessage)
        showProfileDescription()
        // The three buttons are wired on every profile load. setOnClickListener replaces the
        // earlier listener, so repeated loads do not stack handlers.
        setupCancelButton()
        setupSettingsButton()
        setupLogoutButton()
        hideProgress()
        // Switches to the signed-in section only after the texts and the action list are filled.
        showLayoutAuthorized()
    }

    override fun onVerificationCode(verificationCodeResponse: VerificationCodeResponse, phoneNumber: String) {
        hideProgress()
        activity?.let { ActivityIntents.hideKeyboard(it) }
        // Opens the code-entry screen in the activity's fragment manager, not the child one. The
        // timeout is multiplied by 1000L as a Long, so 60 gives 60000, and is passed with the
        // current Calendar time in milliseconds.
        navigationUtils.navigateTo(
            requireActivity().supportFragmentManager,
            AuthorizationPhoneVerificationFragment.newInstance(
                object : AuthorizationPhoneVerificationOnClickImpl() {
                    override fun onTokenReceived(tokenResponse: TokenResponse) {
                        // The code screen can answer after this fragment left its host. isAdded
                        // then skips everything, including saving the token.
                        if (isAdded) {
                            showProgress()
                            val fragment: BaseFragment = this@PersonalCabinetFragment
                            // Pops the back stack by this fragment's class name before saveToken
                            // starts the passenger sync.
                            fragment.popBackStackToTag(fragment.javaClass.name, true)
                            saveToken(tokenResponse)
                        }
                    }
                },
                phoneNumber,
                verificationCodeResponse.timeout * 1000L,
                Calendar.getInstance().timeInMillis
            )
        )
    }

    override fun onTokenReceived(tokenResponse: TokenResponse) {
        // Token from the email sign-in path; like the other two token paths, it continues through
        // saveToken.
        saveToken(tokenResponse)
    }

    override fun onRegistrationTokenReceived(tokenResponse: TokenResponse) {
        // Token from registration; it continues the same way, through saveToken and the passenger
        // sync.
        saveToken(tokenResponse)
    }

    override val fragmentTag: String
        get() = PersonalCabinetFragment::class.java.name

    override fun onRequestStarted() {
        // Reopens the gate and closes the change-email sheet, then shows the
        // registration_completed text with only a close button. The later hideChangeEmailProgress
        // acts only if the sheet can still be found by its tag.
        setRefreshing(true)
        dismissChangeEmailSheet()
        hideProgress()
        showMessage(
            "",
            stringUtils.getStringResource(R.string.registration_completed),
            stringUtils.getStringResource(R.string.close_button),
            ""
        )
        hideChangeEmailProgress()
    }

    override fun onRequestFinished() {
        // Reopens the gate and reports login_completed in a dialog with only a close button.
        setRefreshing(true)
        hideProgress()
        showMessage(
            "",
            stringUtils.getStringResource(R.string.login_completed),
            stringUtils.getStringResource(R.string.close_button),
            ""
        )
    }

    override fun onComplete() {
        // Reopens the gate and shows the password_restored text.
        setRefreshing(true)
        hideProgress()
        showMessage("", stringUtils.getStringResource(R.string.password_restored), stringUtils.getStringResource(R.string.close_button), "")
    }

    override fun onEmpty() {
        // Reopens the gate and shows the email_changed text.
        setRefreshing(true)
        hideProgress()
        showMessage("", stringUtils.getStringResource(R.string.email_changed), stringUtils.getStringResource(R.string.close_button), "")
    }

    override fun onTimeout() {
        // Reopens the gate and shows the phone_confirmed text.
        setRefreshing(true)
        hideProgress()
        showMessage("", stringUtils.getStringResource(R.string.phone_confirmed), stringUtils.getStringResource(R.string.close_button), "")
    }

    override fun onPasswordChanged() {
        // Closes the password sheet, reports success and reloads the profile through
        // refreshProfileInfo, which shows the spinner again.
        setRefreshing(true)
        dismissChangePasswordSheet()
        showMessage(
            "",
            stringUtils.getStringResource(R.string.password_changed),
            stringUtils.getStringResource(R.string.close_button),
            ""
        )
        refreshProfileInfo()
        hideChangePasswordProgress()
    }

    override fun onPhoneChangeRequested() {
        // Closes the phone sheet, reports success and reloads the profile, so the new phone
        // reaches profileDescription through onProfileLoaded.
        setRefreshing(true)
        dismissChangePhoneSheet()
        showMessage(
            "",
            stringUtils.getStringResource(R.string.phone_changed),
            stringUtils.getStringResource(R.string.close_button),
            ""
        )
        refreshProfileInfo()
        hideChangePhoneProgress()
    }

    override fun onPasswordReminderSent() {
        // Closes the restore sheet and shows the logout_completed text; progress on the sheet is
        // then cleared if it is still found.
        setRefreshing(true)
        dismissRestorePasswordSheet()
        hideProgress()
        showMessage(
            "",
            stringUtils.getStringResource(R.string.logout_completed),
            stringUtils.getStringResource(R.string.close_button),
            ""
        )
        hideRestorePasswordProgress()
    }

    override fun onPasswordReminderMessage(messageResponse: MessageResponse) {
        setRefreshing(true)
        dismissRestorePasswordSheet()
        hideProgress()
        // The server content is parsed as HTML, and toString then drops its spans, so the dialog
        // receives plain text.
        showMessage(
            "",
            SpannableStringUtilsKt.parseHtml(messageResponse.content).toString(),
            stringUtils.getStringResource(R.string.close_button),
            ""
        )
        hideRestorePasswordProgress()
    }

    /**
     * Same plain-text HTML handling for the change-email answer. The profile is then reloaded so
     * the new email and actions are shown.
     */
    override fun onMessage(messageResponse: MessageResponse) {
        setRefreshing(true)
        dismissChangeEmailSheet()
        showMessage(
            "",
            SpannableStringUtilsKt.parseHtml(messageResponse.content).toString(),
            stringUtils.getStringResource(R.string.close_button),
            ""
        )
        refreshProfileInfo()
        hideChangeEmailProgress()
    }

    override fun onCanceled() {
        // Leaves the gate alone, because onActionClick already reopened it right after starting
        // the activation request.
        hideProgress()
        activity?.let { ActivityIntents.hideKeyboard(it) }
        showMessage(
            "",
            stringUtils.getStringResource(R.string.email_activation_code_sent),
            stringUtils.getStringResource(R.string.close_button),
            ""
        )
    }

    fun onProfileLoadError() {
        // Reopens the gate and swaps the content for the empty state with blank error text.
        setRefreshing(true)
        hideProgress()
        showEmptyOnError()
    }

    fun onProfileDeleted() {
        hideProgress()
        setRefreshing(true)
        // The dialog gets empty texts for both buttons. Its positive click pops the back stack
        // only while the gate is open, and closes the gate first.
        showMessageWithListener(
            "",
            stringUtils.getStringResource(R.string.email_confirmation_required),
            "",
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {
                    if (this@PersonalCabinetFragment.isRefreshable) {
                        this@PersonalCabinetFragment.setRefreshing(false)
                        popBackStack()
                    }
                }
            }
        )
    }

    override fun onLoggedOut() {
        // The same local teardown as onStopped and onInvalid: spinner on, then clearSession.
        showProgress()
        clearSession()
    }

    override fun onStopped() {
        // Spinner, then the same local teardown through clearSession.
        showProgress()
        clearSession()
    }

    override fun onInvalid() {
        // Spinner, then the same local teardown through clearSession.
        showProgress()
        clearSession()
    }

    override fun onPassengersLoaded(passengerListResponse: PassengerListResponse) {
        showProgress()
        // Requires the storage set in onViewCreated or onStartAction. Every element of the server
        // list must be non-null, or the inner !! throws.
        val storage = realmStorage!!
        val passengers = passengerListResponse.passengers.map { passenger ->
            realmStorage!!.toPassengerData(passenger!!)
        }
        // Replaces the stored passengers with the server list. Only a successful transaction
        // clears both forms and reloads the profile, which leads to the signed-in section.
        storage.resetStorage(
            passengers,
            onSuccessTransaction = object : CustomRealmStorage.SuccessCallback() {
                override fun onSuccess() {
                    clearTextFields()
                    refreshProfileInfo()
                }
            }
        )
    }

    override fun onErrorMessage(url: String?, messageFromBase64: String) {
        // A null url becomes empty, never matches, and goes to the base handling. A failed logout
        // request still tears down the local session.
        if ((url ?: "").contains("/auth/logout", ignoreCase = true)) {
            showProgress()
            clearSession()
            return
        }
        super.onErrorMessage(url, messageFromBase64)
    }

    override fun onBadRequestError(url: String, response: ErrorResponse?) {
        // Set before anything else, so the resetLoadingState that follows keeps the sheet and its
        // field error on screen.
        hasValidationError = true
        // Sorts the response into one of the flags checked below together with its message text.
        val result = validationManager.getResponseErrors(stringUtils, url, response)
        setRefreshing(true)
        // Each branch first tries to put the message on its open sheet and reopen that sheet's
        // gate. When the sheet is gone, it dismisses by tag and shows the message in a dialog
        // instead.
        if (result.isChangeEmailError) {
            hideProgress()
            val sheet = childFragmentManager.findByClassTag<ChangeUserEmailDialogFragment>()
            if (sheet != null) {
                sheet.showEmailError(result.errorMessage)
                sheet.hideProgress()
                sheet.setRefreshing(true)
            } else {
                dismissChangeEmailSheet()
                showMessage("", result.errorMessage, stringUtils.getStringResource(R.string.close_button), "")
            }
        } else if (result.isChangePasswordOldPasswordError) {
            hideProgress()
            val sheet = childFragmentManager.findByClassTag<ChangeUserPasswordBottomSheetDialogFragment>()
            if (sheet != null) {
                sheet.setOldPasswordError(result.errorMessage)
                sheet.hideProgress()
                sheet.setRefreshing(true)
            } else {
                dismissChangePasswordSheet()
                showMessage("", result.errorMessage, stringUtils.getStringResource(R.string.close_button), "")
            }
        } else if (result.isChangePasswordNewPasswordError) {
            hideProgress()
            val sheet = childFragmentManager.findByClassTag<ChangeUserPasswordBottomSheetDialogFragment>()
            if (sheet != null) {
                sheet.setNewPasswordError(result.errorMessage)
                sheet.hideProgress()
                sheet.setRefreshing(true)
            } else {
                dismissChangePasswordSheet()
                showMessage("", result.errorMessage, stringUtils.getStringResource(R.string.close_button), "")
            }
        } else if (result.isChangePhoneError) {
            hideProgress()
            val sheet = childFragmentManager.findByClassTag<ChangeUserPhoneBottomSheetDialogFragment>()
            if (sheet != null) {
                sheet.showPhoneError(result.errorMessage)
                sheet.hideProgress()
                sheet.setRefreshing(true)
            } else {
                dismissChangePhoneSheet()
                showMessage("", result.errorMessage, stringUtils.getStringResource(R.string.close_button), "")
            }
        } else if (result.isRemindPasswordEmailError) {
            hideProgress()
            val sheet = childFragmentManager.findByClassTag<RestoreUserPasswordDialogFragment>()
            if (sheet != null) {
                sheet.showError(result.errorMessage)
                sheet.hideProgress()
                sheet.setRefreshing(true)
            } else {
                dismissRestorePasswordSheet()
                showMessage("", result.errorMessage, stringUtils.getStringResource(R.string.close_button), "")
            }
        } else {
            // Errors that match no sheet close every sheet. A dialog appears only when the message
            // is non-empty; otherwise only the spinner is hidden.
            if (result.errorMessage.isNotEmpty()) {
                dismissAllSheets()
                hideProgress()
                showMessage("", result.errorMessage, stringUtils.getStringResource(R.string.close_button), "")
            } else {
                dismissAllSheets()
                hideProgress()
            }
        }
    }

    override fun onNotFoundError(url: String, response: ErrorResponse?) {
        // A not-found answer on this path is treated as an unregistered phone. Instead of the
        // generic error, the user is offered the registration form.
        if (url.contains("/auth/phone-verification-code", ignoreCase = true)) {
            hasValidationError = true
            dismissAllSheets()
            hideProgress()
            showPhoneVerificationDialog()
            return
        }
        super.onNotFoundError(url, response)
    }

    override fun onUnauthorizedError(url: String, response: ErrorResponse?) {
        if (url.contains("/auth/logout", ignoreCase = true)) {
            // A failed logout is logged to Crashlytics as a non-fatal with the screen name and
            // url, and the local session is cleared anyway.
            FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    "Non fatal error. " + screenName + " on401Error url: " + url
                )
            )
            showProgress()
            clearSession()
            return
        }
        super.onUnauthorizedError(url, response)
    }

    override fun onForbiddenError(url: String, messageFromBase64: String, response: ErrorResponse?) {
        // Set for both branches, so the following resetLoadingState skips its cleanup.
        hasUnauthorizedError = true
        if (url.contains("/auth/logout", ignoreCase = true)) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    "Non fatal error. " + screenName + " on403Error url: " + url
                )
            )
            // Called with two nulls before the local session is cleared.
            authorizationManager.subscribeToFirebase(null, null)
            showProgress()
            clearSession()
        } else {
            super.onForbiddenError(url, messageFromBase64, response)
        }
        // Runs after either branch. Its message is the reason resetLoadingState must not run its
        // own showEmptyOnError, which would overwrite this text with an empty one.
        showEmptyOnError(messageFromBase64)
        dismissAllSheets()
        hideProgress()
        activity?.let { ActivityIntents.hideKeyboard(it) }
        setRefreshing(true)
    }

    override fun onNetworkError(url: String) {
        // The empty state is shown before the base handling runs; the same applies to the three
        // handlers below.
        showEmptyOnError()
        super.onNetworkError(url)
    }

    override fun onTimeoutError(url: String) {
        showEmptyOnError()
        super.onTimeoutError(url)
    }

    override fun onNoConnectionError(url: String) {
        showEmptyOnError()
        super.onNoConnectionError(url)
    }

    override fun onUnknownError(url: String) {
        showEmptyOnError()
        super.onUnknownError(url)
    }

    override val screenName: String
        get() = PersonalCabinetFragment::class.java.name

    override fun onServerError(url: String, response: ErrorResponse?) {
        // A server error on logout still clears the local session; any other url gets a retry
        // snackbar and the empty state.
        if (url.contains("/auth/logout", ignoreCase = true)) {
            showProgress()
            clearSession()
        } else {
            // Retry snackbar with the url, 500 and an empty action block.
            showRetrySnackbar(url, 500) { }
            showEmptyOnError()
        }
        // Recorded as a non-fatal in both branches, the logout case included.
        FirebaseCrashlytics.getInstance().recordException(
            Exception("Non fatal error. " + screenName + ". on500Error: " + url)
        )
    }

    private fun setTextViewAuthorizationPhoneInputManualWithCountryCode() {
        val viewBinding = binding
        // The action passed to the helper hides both the country picker and this text view.
        authorizationPhoneHelper.bindCountryCodeAction(viewBinding.textViewAuthorizationPhoneInputManualWithCountryCode) {
            viewBinding.codePickerAuthorizationPhone.visibility = View.GONE
            viewBinding.textViewAuthorizationPhoneInputManualWithCountryCode.visibility = View.GONE
        }
        // Padding is applied to the sign-in field relative to its picker, with true as the third
        // argument.
        authorizationPhoneHelper.applyPadding(
            viewBinding.editAuthorizationPhone,
            viewBinding.codePickerAuthorizationPhone,
            true
        )
    }

    private fun setTextViewRegistrationPhoneInputManualWithCountryCode() {
        val viewBinding = binding
        // Registration counterpart: its action hides the registration picker and text view.
        registrationPhoneHelper.bindCountryCodeAction(viewBinding.textViewRegistrationPhoneInputManualWithCountryCode) {
            viewBinding.codePickerRegistrationPhone.visibility = View.GONE
            viewBinding.textViewRegistrationPhoneInputManualWithCountryCode.visibility = View.GONE
        }
        registrationPhoneHelper.applyPadding(
            viewBinding.editRegistrationPhone,
            viewBinding.codePickerRegistrationPhone,
            true
        )
    }

    /**
     * setText(null) empties each field, and the agreement checkbox is unchecked. This runs only
     * after a successful storage reset, so both forms start blank at the next sign-in.
     */
    private fun clearTextFields() {
        runIfViewAttached {
            val viewBinding = binding
            viewBinding.editAuthorizationEmail.setText(null)
            viewBinding.editAuthorizationPhone.setText(null)
            viewBinding.editAuthorizationByEmailPassword.setText(null)
            viewBinding.editRegistrationEmail.setText(null)
            viewBinding.editRegistrationPhone.setText(null)
            viewBinding.editRegistrationPassword.setText(null)
            viewBinding.checkboxRegistrationAgreement.isChecked = false
        }
    }

    private fun setupSendCodeButton() {
        binding.cardButtonAuthorizationByPhone.setOnClickListener {
            // Gate pattern: the tap is ignored while a request holds the gate, and
            // setRefreshing(false) closes it before validation.
            if (isRefreshable) {
                setRefreshing(false)
                validationManager.clearErrors()
                // A false result from validateAuthForm sends the request. A true result keeps
                // whatever errors it marked and reopens the gate.
                if (!validationManager.validateAuthForm()) {
                    validationManager.clearErrors()
                    activity?.let { ActivityIntents.hideKeyboard(it) }
                    // The gate stays closed here and is reopened by a later callback or error
                    // handler for this request.
                    requestPhoneVerificationCode()
                } else {
                    setRefreshing(true)
                }
            }
        }
    }

    private fun setupLoginButton() {
        binding.cardButtonAuthorizationByEmail.setOnClickListener {
            if (isRefreshable) {
                setRefreshing(false)
                validationManager.clearErrors()
                // Same validation as the phone button; a false result leads to the email login.
                if (!validationManager.validateAuthForm()) {
                    validationManager.clearErrors()
                    activity?.let { ActivityIntents.hideKeyboard(it) }
                    login()
                } else {
                    setRefreshing(true)
                }
            }
        }
    }

    private fun setupAuthorizationModeToggle() {
        binding.cardButtonAuthorizationByPhoneByEmail.setOnClickListener {
            if (isRefreshable) {
                setRefreshing(false)
                activity?.let { ActivityIntents.hideKeyboard(it) }
                validationManager.clearErrors()
                // For example, BY_EMAIL becomes BY_PHONE, which shows the phone views and hides
                // the restore-password link.
                authorizationMode =
                    when (authorizationMode) {
                        AuthorizationMode.BY_EMAIL -> AuthorizationMode.BY_PHONE
                        AuthorizationMode.BY_PHONE -> AuthorizationMode.BY_EMAIL
                    }
                // The gate is reopened right after the layout switch, since no request is
                // involved.
                updateAuthorizationLayout()
                setRefreshing(true)
            }
        }
    }

    private fun setupShowRegistrationButton() {
        binding.cardButtonShowRegistration.setOnClickListener {
            if (isRefreshable) {
                setRefreshing(false)
                activity?.let { ActivityIntents.hideKeyboard(it) }
                validationManager.clearErrors()
                // Only switches sections; nothing is sent, so the gate is reopened at once.
                showLayoutRegistration()
                setRefreshing(true)
            }
        }
    }

    private fun setupRegistrationButton() {
        binding.cardButtonRegistration.setOnClickListener {
            if (isRefreshable) {
                setRefreshing(false)
                validationManager.clearErrors()
                // Same rule as sign-in: a false result from validateRegistrationForm sends the
                // registration.
                if (!validationManager.validateRegistrationForm()) {
                    validationManager.clearErrors()
                    activity?.let { ActivityIntents.hideKeyboard(it) }
                    register()
                } else {
                    setRefreshing(true)
                }
            }
        }
    }

    private fun setupAgreementCheckbox() {
        // Checking the box clears the agreement error. Unchecking it does not set the error again;
        // that is left to validation.
        binding.checkboxRegistrationAgreement.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.layoutRegistrationAgreementError.error = ""
            }
            activity?.let { ActivityIntents.hideKeyboard(it) }
        }
    }

    private fun setupRecyclerView() {
        // The wrapper layout manager is set once; updateAccountActions swaps adapters or items
        // later.
        binding.recyclerAuthorizedAccountActions.layoutManager = LinearLayoutManagerWrapperIPIC4(requireActivity())
        binding.recyclerAuthorizedAccountActions.enableNestedFlingDispatch()
    }

    private fun setupLogoutButton() {
        // Not gated. logout shows progress, sends the request and notifies the host at once.
        binding.buttonLogout.setOnClickListener { logout() }
    }

    private fun setupCancelButton() {
        binding.buttonCancel.setOnClickListener {
            if (isRefreshable) {
                setRefreshing(false)
                // The gate is closed and not reopened here; the host handles cancellation.
                listener.onCancelRequested()
            }
        }
    }

    private fun setupSettingsButton() {
        binding.buttonSettings.setOnClickListener {
            if (isRefreshable) {
                setRefreshing(false)
                // Safe to read because this listener is set only in onProfileLoaded, after
                // userSettingsModel is assigned. The gate stays closed for the host to handle.
                listener.onSettingsOpened(userSettingsModel)
            }
        }
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        // Accepts null and bundles without the keys; only keys that are present overwrite the
        // current fields.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_USER_SETTINGS_MODEL)) {
                // From API 33 the typed getSerializable overload is used, and older versions cast
                // with as?.
                val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getSerializable(
                        EXTRA_USER_SETTINGS_MODEL,
                        UserSettingsModel::class.java
                    )
                } else {
                    savedInstanceState.getSerializable(EXTRA_USER_SETTINGS_MODEL) as? UserSettingsModel
                }
                // The !! requires the value stored under this key to be a UserSettingsModel; a
                // wrong type yields null and throws here.
                userSettingsModel = serializable!!
            }
            if (savedInstanceState.containsKey(EXTRA_AUTHORIZATION_MODE)) {
                // valueOf throws IllegalArgumentException for a name that is not BY_EMAIL or
                // BY_PHONE.
                authorizationMode = AuthorizationMode.valueOf(
                    savedInstanceState.getString(EXTRA_AUTHORIZATION_MODE)!!
                )
            }
        }
    }

    private fun loadOrAuthorize() {
        // A stored session goes straight to the profile request. Without one, the spinner is
        // hidden and the sign-in form is shown.
        if (authorizationManager.isAuthorized()) {
            getProfileInfo()
            return
        }
        hideProgress()
        showLayoutAuthorization()
    }

    private fun updateAuthorizationLayout() {
        // The mode alone picks the visible sign-in views.
        when (authorizationMode) {
            AuthorizationMode.BY_EMAIL -> showViewsAuthorizationByEmail()
            AuthorizationMode.BY_PHONE -> showViewsAuthorizationByPhone()
        }
    }

    /**
     * Hides the empty state, the content and all three sections, leaving only the spinner from
     * onViewCreated.
     */
    private fun hideContainer() {
        runIfViewAttached {
            val viewBinding = binding
            viewBinding.layoutEmpty.visibility = View.GONE
            viewBinding.layoutContent.visibility = View.GONE
            viewBinding.layoutAuthorized.visibility = View.GONE
            viewBinding.layoutAuthorization.visibility = View.GONE
            viewBinding.layoutRegistration.visibility = View.GONE
        }
    }

    private fun getProfileInfo() {
        runIfViewAttached {
            showProgress()
            // First-load request; its answer is handled by onProfileLoaded or onProfileLoadError.
            presenter.loadProfile()
        }
    }

    internal fun refreshProfileInfo() {
        runIfViewAttached {
            showProgress()
            // Reload used after account changes and after a passenger sync, through
            // presenter.refreshProfile rather than loadProfile.
            presenter.refreshProfile()
        }
    }

    /**
     * Only swaps layoutContent for layoutEmpty; the three sections keep their own visibility for
     * when content returns.
     */
    internal fun showEmpty() {
        runIfViewAttached {
            val viewBinding = binding
            viewBinding.layoutContent.visibility = View.GONE
            viewBinding.layoutEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * The default empty string also wipes any message left by an earlier error.
     */
    private fun showEmptyOnError(message: String = "") {
        runIfViewAttached {
            binding.textViewEmptyError.text = message
            showEmpty()
        }
    }

    /**
     * Exactly one section becomes visible. The toggle and the email/phone views are then refreshed
     * from the current flag and mode.
     */
    private fun showLayoutAuthorization() {
        runIfViewAttached {
            val viewBinding = binding
            viewBinding.layoutEmpty.visibility = View.GONE
            viewBinding.layoutContent.visibility = View.VISIBLE
            viewBinding.layoutAuthorization.visibility = View.VISIBLE
            viewBinding.layoutRegistration.visibility = View.GONE
            viewBinding.layoutAuthorized.visibility = View.GONE
            showButtonAuthorizationByPhoneByEmailIfNeeded()
            updateAuthorizationLayout()
        }
    }

    private fun showLayoutAuthorized() {
        runIfViewAttached {
            val viewBinding = binding
            viewBinding.layoutEmpty.visibility = View.GONE
            viewBinding.layoutContent.visibility = View.VISIBLE
            viewBinding.layoutAuthorized.visibility = View.VISIBLE
            viewBinding.layoutAuthorization.visibility = View.GONE
            viewBinding.layoutRegistration.visibility = View.GONE
        }
    }

    private fun showLayoutRegistration() {
        runIfViewAttached {
            val viewBinding = binding
            viewBinding.layoutEmpty.visibility = View.GONE
            viewBinding.layoutContent.visibility = View.VISIBLE
            viewBinding.layoutRegistration.visibility = View.VISIBLE
            viewBinding.layoutAuthorization.visibility = View.GONE
            viewBinding.layoutAuthorized.visibility = View.GONE
        }
    }

    private fun showButtonAuthorizationByPhoneByEmailIfNeeded() {
        runIfViewAttached {
            val viewBinding = binding
            // Visible when the remote flag is true; while the flag is still null, the fallback
            // decides.
            viewBinding.layoutCardButtonAuthorizationByPhoneByEmail.setViewVisible(
                phoneLoginEnabled ?: authorizationChecked
            )
            val content = viewBinding.layoutAuthorizationContent
            val params = content.layoutParams as ConstraintLayout.LayoutParams
            // 36 dp when the toggle shows and 24 dp otherwise, converted to pixels. The params are
            // assigned back so the new margin takes effect.
            params.topMargin = (if (phoneLoginEnabled ?: authorizationChecked) 36 else 24).dpToPxInt()
            content.layoutParams = params
        }
    }

    /**
     * Each dismiss does nothing when its sheet is not found, so this is safe to call with no sheet
     * open.
     */
    private fun dismissAllSheets() {
        dismissRestorePasswordSheet()
        dismissChangeEmailSheet()
        dismissChangePhoneSheet()
        dismissChangePasswordSheet()
    }

    private fun showChangeEmailDialog() {
        val fragment = ChangeUserEmailDialogFragment.newInstance(
            object : ChangeUserEmailDialogFragmentOnClickImpl() {
                override fun onCancel() {
                    activity?.let { ActivityIntents.hideKeyboard(it) }
                }

                override fun onEmailEntered(newEmail: String) {
                    // An empty email stays inside the sheet: an error is shown and the sheet's
                    // gate reopened, and no request is sent.
                    if (newEmail.isEmpty()) {
                        val sheet = childFragmentManager.findByClassTag<ChangeUserEmailDialogFragment>()
                        if (sheet != null) {
                            sheet.showEmailError(stringUtils.getStringResource(R.string.error_change_email))
                            sheet.setRefreshing(true)
                        }
                        return
                    }
                    // The fragment gate, already reopened by onActionClick, is closed again here
                    // until a later callback answers the email change.
                    this@PersonalCabinetFragment.setRefreshing(false)
                    changeEmail(newEmail)
                }
            },
            profileSubtitle
        )
        // Added under its class name, which is how changeEmail and the callbacks later find it.
        showChildSheet(fragment)
    }

    fun changeEmail(newEmail: String) {
        // Progress appears on the sheet, not on the fragment spinner.
        showChangeEmailProgress()
        presenter.changeEmail(
            ChangeEmailRequest().newEmail(newEmail)
        )
    }

    private fun showChangePasswordDialog() {
        val fragment = ChangeUserPasswordBottomSheetDialogFragment.newInstance(
            object : ChangeUserPasswordBottomSheetDialogFragmentOnClickImpl() {
                override fun onCancel() {
                    activity?.let { ActivityIntents.hideKeyboard(it) }
                }

                override fun onPasswordChange(oldPassword: String, newPassword: String) {
                    // Both checks run, so empty old and new passwords are reported together before
                    // returning.
                    var hasError = false
                    if (oldPassword.isEmpty()) {
                        val sheet = childFragmentManager.findByClassTag<ChangeUserPasswordBottomSheetDialogFragment>()
                        if (sheet != null) {
                            sheet.setOldPasswordError(stringUtils.getStringResource(R.string.error_old_password))
                            sheet.setRefreshing(true)
                        }
                        hasError = true
                    }
                    if (newPassword.isEmpty()) {
                        val sheet = childFragmentManager.findByClassTag<ChangeUserPasswordBottomSheetDialogFragment>()
                        if (sheet != null) {
                            sheet.setNewPasswordError(stringUtils.getStringResource(R.string.error_new_password))
                            sheet.setRefreshing(true)
                        }
                        hasError = true
                    }
                    // The request is sent only when neither field is empty.
                    if (!hasError) {
                        this@PersonalCabinetFragment.setRefreshing(false)
                        changePassword(oldPassword, newPassword)
                    }
                }
            }
        )
        showChildSheet(fragment)
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        // Sheet progress, then the request with both passwords.
        showChangePasswordProgress()
        presenter.changePassword(
            ChangePasswordRequest().newPassword(newPassword).oldPassword(oldPassword)
        )
    }

    private fun showChangePhoneDialog() {
        val fragment = ChangeUserPhoneBottomSheetDialogFragment.newInstance(
            object : ChangeUserPhoneDialogFragmentOnClickImpl() {
                override fun onPhoneChange(newPhone: String, newPhoneCode: String, phoneCountry: String?) {
                    // Empty input, or input equal to the country code alone (for example "+44" and
                    // "+44"), is rejected inside the sheet.
                    if (newPhone.isEmpty() || newPhone == newPhoneCode) {
                        val sheet = childFragmentManager.findByClassTag<ChangeUserPhoneBottomSheetDialogFragment>()
                        if (sheet != null) {
                            sheet.showPhoneError(stringUtils.getStringResource(R.string.error_change_phone))
                            sheet.setRefreshing(true)
                        }
                        return
                    }
                    this@PersonalCabinetFragment.setRefreshing(false)
                    changePhoneNumber(newPhone, phoneCountry)
                }

                override fun onCancel() {
                    activity?.let { ActivityIntents.hideKeyboard(it) }
                }
            },
            profileDescription
        )
        showChildSheet(fragment)
    }

    fun changePhoneNumber(newPhone: String, phoneCountry: String?) {
        showChangePhoneProgress()
        // A null country is sent as an empty string.
        presenter.changePhoneNumber(
            ChangePhoneNumberRequest().phoneNumber(newPhone).phoneCountry(phoneCountry ?: "")
        )
    }

    private fun requestPasswordReset(restoreEmail: String) {
        // Progress appears on the restore sheet while the reminder request runs.
        showRestorePasswordProgress()
        presenter.remindPassword(
            RemindRequest().email(restoreEmail)
        )
    }

    private fun requestPhoneVerificationCode() {
        showProgress()
        // Sends the helper's numberText and the country name code looked up from the sign-in
        // picker.
        presenter.requestPhoneVerificationCode(
            VerificationCodeRequest()
                .phone(authorizationPhoneHelper.numberText)
                .phoneCountry(
                    authorizationPhoneHelper.getCountryNameCode(binding.codePickerAuthorizationPhone)
                )
        )
    }

    private fun login() {
        showProgress()
        // A null field text becomes an empty string before sending.
        presenter.login(
            LoginRequest()
                .email((binding.editAuthorizationEmail.text ?: "").toString())
                .password((binding.editAuthorizationByEmailPassword.text ?: "").toString())
        )
        // The host is notified as soon as the request is issued, not after it succeeds.
        listener.onFormSubmitted()
    }

    private fun register() {
        showProgress()
        // Combines email, phone and country from the registration helper, password and the
        // checkbox state into one request.
        presenter.register(
            RegistrationRequest()
                .email((binding.editRegistrationEmail.text ?: "").toString())
                .phone(registrationPhoneHelper.numberText)
                .phoneCountry(
                    registrationPhoneHelper.getCountryNameCode(binding.codePickerRegistrationPhone)
                )
                .password((binding.editRegistrationPassword.text ?: "").toString())
                .agreement(binding.checkboxRegistrationAgreement.isChecked)
        )
        listener.onFormSubmitted()
    }

    private fun syncPassengers() {
        showProgress()
        // Requires the storage from onViewCreated or onStartAction. Each stored object is cast to
        // PassengerData, so other types would throw here.
        val storage = realmStorage!!
        val passengers = storage.getAllObjects().map { passenger -> (passenger as PassengerData).toPassengerRequest() }
        // An empty local list is still sent, and the answer arrives in onPassengersLoaded.
        presenter.syncPassengers(passengers)
    }

    private fun saveToken(response: TokenResponse) {
        // Tokens are stored before the passenger sync begins.
        authorizationManager.saveTokens(response)
        syncPassengers()
    }

    private fun clearSession() {
        // Local passengers are cleared first; only on success does the session end and the sign-in
        // form return with the gate reopened.
        realmStorage!!.clearAll(object : CustomRealmStorage.SuccessCallback() {
            override fun onSuccess() {
                hideProgress()
                authorizationManager.logout()
                showLayoutAuthorization()
                this@PersonalCabinetFragment.setRefreshing(true)
            }
        })
    }

    internal fun logout() {
        showProgress()
        // The answer arrives in one of the logout callbacks or an error handler, and each of them
        // ends in clearSession.
        presenter.logout()
        listener.onFormSubmitted()
    }

    private fun deleteProfile() {
        showProgress()
        // Reached only through the confirmation dialog, which has already closed the gate.
        presenter.deleteProfile()
    }

    private fun sendEmailActivationCode() {
        showProgress()
        // Starts the request without its own dialog; onActionClick reopens the gate right after
        // this call.
        presenter.sendEmailActivationCode()
    }

    /**
     * Host contract. onAttach casts the context to it, and this fragment calls it on form
     * submission, cancel and settings taps.
     */
    interface PersonalCabinetListener {
        fun onSettingsOpened(settings: UserSettingsModel)

        fun onFormSubmitted()

        fun onCancelRequested()
    }

    override fun onActionClick(type: PersonalCabinetAccountActionWithForwardChevronTypeEnum) {
        if (isRefreshable) {
            setRefreshing(false)
            // Types not listed fall through the else branch and do nothing.
            when (type) {
                PersonalCabinetAccountActionWithForwardChevronTypeEnum.CHANGE_EMAIL_ADDRESS -> showChangeEmailDialog()
                PersonalCabinetAccountActionWithForwardChevronTypeEnum.SEND_EMAIL_ACTIVATION_CODE -> sendEmailActivationCode()
                PersonalCabinetAccountActionWithForwardChevronTypeEnum.CHANGE_PHONE_NUMBER -> showChangePhoneDialog()
                PersonalCabinetAccountActionWithForwardChevronTypeEnum.CHANGE_PASSWORD -> showChangePasswordDialog()
                PersonalCabinetAccountActionWithForwardChevronTypeEnum.DELETE_PROFILE -> showDeleteProfileDialog()
                else -> {}
            }
            // Reopened right after dispatch. The dialogs' input handlers close the gate again when
            // the user submits.
            setRefreshing(true)
        }
    }

    override fun onTabSelected() {
        runIfViewAttached {
            // Shows the toolbar background and takes the title color from the theme attribute.
            binding.layoutToolbarBackground.visibility = View.VISIBLE
            binding.layoutToolbar.toolbarTitle.setTextColor(
                ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.themeSupportedToolbarTitleColor)
            )
        }
    }

    override fun onTabDeselected() {
        runIfViewAttached {
            binding.layoutToolbarBackground.visibility = View.GONE
            // Hides the background and makes the title transparent, so the title text stays in
            // place but is not seen.
            binding.layoutToolbar.toolbarTitle.setTextColor(colorUtils.getColor(android.R.color.transparent))
        }
    }

    fun onChatRequested() {
        if (isRefreshable) {
            // The gate is closed here and is reopened in onChatraUrlLoaded or onFetchFailed.
            setRefreshing(false)
            showProgress()
            chatPresenter.requestChatra()
        }
    }

    /**
     * The url is passed through getChatraViewUrl before it is opened in a custom tab. The
     * lock taken in onChatRequested is released here.
     */
    override fun onChatraUrlLoaded(chatraUrlResponse: InlineResponse200) {
        // setListener with a null second argument returns the manager that opens the url; an empty
        // ArrayList is passed as the third argument.
        val manager = customTabsManager.setListener(lifecycleHandler, null)
        manager.execute(
            requireActivity(),
            NetWorkUtils.getChatraViewUrl(
                requireContext(),
                chatraUrlResponse.url
            ),
            ArrayList()
        )
        setRefreshing(true)
        hideProgress()
    }

    override fun onFetchFailed() {
        // Reopens the chat gate and hides the spinner without any message.
        setRefreshing(true)
        hideProgress()
    }

    private fun showDeleteProfileDialog() {
        // The positive button starts deletion only while the gate is open; the close button just
        // dismisses.
        showMessageWithListener(
            "",
            stringUtils.getStringResource(R.string.account_delete_question),
            stringUtils.getStringResource(R.string.close_button),
            stringUtils.getStringResource(R.string.yes_button),
            object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {
                    if (this@PersonalCabinetFragment.isRefreshable) {
                        this@PersonalCabinetFragment.setRefreshing(false)
                        deleteProfile()
                    }
                }
            }
        )
    }

    private fun updateAccountActions(actions: List<PersonalCabinetAccountActionsAdapterItem>) {
        val viewBinding = binding
        // An existing adapter is reused through setItems, so repeated profile loads keep the same
        // adapter.
        val existingAdapter =
            binding.recyclerAuthorizedAccountActions.adapter as? PersonalCabinetAccountActionsAdapter
        if (existingAdapter != null) {
            existingAdapter.setItems(actions)
            return
        }
        // The first load creates the adapter with a copy of the list, and this fragment as click
        // listener, so taps reach onActionClick.
        viewBinding.recyclerAuthorizedAccountActions.adapter =
            PersonalCabinetAccountActionsAdapter(ArrayList(actions), this)
    }

    private fun buildAccountActions(
        showChangeEmail: Boolean?,
        showSendEmailActivationCode: Boolean?
    ): List<PersonalCabinetAccountActionsAdapterItem> {
        val actions = ArrayList<PersonalCabinetAccountActionsAdapterItem>()
        // Comparing with == true treats both null and false as hidden.
        if (showChangeEmail == true) {
            actions.add(
                PersonalCabinetAccountActionsAdapterItem(
                    PersonalCabinetAccountActionWithForwardChevron(
                        PersonalCabinetAccountActionWithForwardChevronTypeEnum.CHANGE_EMAIL_ADDRESS
                    )
                )
            )
        }

        if (showSendEmailActivationCode == true) {
            actions.add(
                PersonalCabinetAccountActionsAdapterItem(
                    PersonalCabinetAccountActionWithForwardChevron(
                        PersonalCabinetAccountActionWithForwardChevronTypeEnum.SEND_EMAIL_ACTIVATION_CODE
                    )
                )
            )
        }

        // These three rows are always added, in this order, after the optional email rows.
        actions.addAll(
            listOf(
                PersonalCabinetAccountActionsAdapterItem(
                    PersonalCabinetAccountActionWithForwardChevron(
                        PersonalCabinetAccountActionWithForwardChevronTypeEnum.CHANGE_PHONE_NUMBER
                    )
                ),
                PersonalCabinetAccountActionsAdapterItem(
                    PersonalCabinetAccountActionWithForwardChevron(
                        PersonalCabinetAccountActionWithForwardChevronTypeEnum.CHANGE_PASSWORD
                    )
                ),
                PersonalCabinetAccountActionsAdapterItem(
                    PersonalCabinetAccountActionWithForwardChevron(
                        PersonalCabinetAccountActionWithForwardChevronTypeEnum.DELETE_PROFILE
                    )
                )
            )
        )
        return actions
    }

    private fun showViewsAuthorizationEmail() {
        runIfViewAttached {
            binding.layoutAuthorizationEmail.visibility = View.VISIBLE
        }
    }

    private fun showViewsAuthorizationPhone() {
        runIfViewAttached {
            val viewBinding = binding
            // WITH_CODE shows the picker and the manual-entry text, and WITHOUT_CODE hides both;
            // any other mode leaves their visibility as it was.
            when (authorizationPhoneHelper.mode) {
                CountryCodePickerMode.WITH_CODE -> {
                    viewBinding.codePickerAuthorizationPhone.visibility = View.VISIBLE
                    viewBinding.textViewAuthorizationPhoneInputManualWithCountryCode.visibility = View.VISIBLE
                }
                CountryCodePickerMode.WITHOUT_CODE -> {
                    viewBinding.codePickerAuthorizationPhone.visibility = View.GONE
                    viewBinding.textViewAuthorizationPhoneInputManualWithCountryCode.visibility = View.GONE
                }
                else -> {}
            }
            viewBinding.layoutAuthorizationPhone.visibility = View.VISIBLE
        }
    }

    private fun hideViewsAuthorizationEmail() {
        runIfViewAttached {
            binding.layoutAuthorizationEmail.visibility = View.GONE
        }
    }

    private fun hideViewsAuthorizationPhone() {
        runIfViewAttached {
            binding.layoutAuthorizationPhone.visibility = View.GONE
        }
    }

    private fun showViewsAuthorizationByEmail() {
        runIfViewAttached {
            val viewBinding = binding
            // Email mode also shows the restore-password link, which phone mode hides.
            viewBinding.textViewAuthorizationTitle.text = stringUtils.getStringResource(R.string.login_by_email)
            viewBinding.textViewAuthorizationRestorePassword.visibility = View.VISIBLE
            showViewsAuthorizationEmail()
            hideViewsAuthorizationPhone()
        }
    }

    private fun showViewsAuthorizationByPhone() {
        runIfViewAttached {
            val viewBinding = binding
            viewBinding.textViewAuthorizationTitle.text = stringUtils.getStringResource(R.string.login_by_phone)
            viewBinding.textViewAuthorizationRestorePassword.visibility = View.GONE
            showViewsAuthorizationPhone()
            hideViewsAuthorizationEmail()
        }
    }

    private fun showInfoMessage(message: String) {
        // Empty title and button texts are passed; the message goes through the auto-link variant.
        showAutoLinksLongMessage("", message, "", "")
    }

    private fun showPhoneVerificationDialog() {
        showMessageWithListener(
            "",
            stringUtils.getStringResource(R.string.phone_not_registered),
            stringUtils.getStringResource(R.string.close_button),
            stringUtils.getStringResource(R.string.yes_button),
            object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {
                    if (this@PersonalCabinetFragment.isRefreshable) {
                        this@PersonalCabinetFragment.setRefreshing(false)
                        // Переносим введённый номер в форму регистрации
                        if (registrationPhoneHelper.mode == authorizationPhoneHelper.mode) {
                            registrationPhoneHelper.applyCountryCodeToText(
                                binding.codePickerRegistrationPhone,
                                binding.editRegistrationPhone,
                                authorizationPhoneHelper.numberText
                            )
                        }
                        // Switches to registration and reopens the gate without sending anything.
                        showLayoutRegistration()
                        this@PersonalCabinetFragment.setRefreshing(true)
                    }
                }
            }
        )
    }

    private fun showProfileSubtitle(emailInfo: String?) {
        val textView = binding.textViewEmail
        val email = profileSubtitle
        // The view is hidden when there is no email, and then nothing else is built.
        textView.setViewVisible(!email.isNullOrEmpty())
        if (!email.isNullOrEmpty()) {
            // The title line is built at size 12 in the hint color, followed by a newline; the
            // email value below it uses size 16.
            val title = stringUtils.createSpannable(
                stringUtils.getStringResource(R.string.email_title) + "\n",
                12,
                ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.themeSupportedTextHintColor)
            , false, false)
            // TextUtils.concat returns a SpannedString only when one of its pieces carries spans,
            // which the cast here requires.
            var text = TextUtils.concat(
                title,
                stringUtils.createSpannable(
                    email,
                    16,
                    ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.themeSupportedTextSecondaryColor)
                , false, false)
            ) as SpannedString

            // The info link is added only for a non-empty message, and tapping it opens that
            // message in a dialog.
            if (!emailInfo.isNullOrEmpty()) {
                val infoCallback = object : ActionCallback {
                    override fun onAction() {
                        showInfoMessage(emailInfo)
                    }
                }
                text = TextUtils.concat(
                    text,
                    stringUtils.createSendableLinkSpannable(
                        " \u24d8",
                        infoCallback,
                        16,
                        ContextExtensionsKt.getColorCompat(requireContext(), R.color.link_blue)
                    )
                ) as SpannedString
            }

            textView.text = text
            // LinkMovementMethod is what makes the clickable span respond to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun showProfileDescription() {
        val textView = binding.textViewPhone
        val phone = profileDescription
        // Same two-size layout as the email, but with no info link and no movement method.
        textView.setViewVisible(!phone.isNullOrEmpty())
        if (!phone.isNullOrEmpty()) {
            val title = stringUtils.createSpannable(
                stringUtils.getStringResource(R.string.phone_title) + "\n",
                12,
                ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.themeSupportedTextHintColor)
            , false, false)
            val text = TextUtils.concat(
                title,
                stringUtils.createSpannable(
                    phone,
                    16,
                    ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.themeSupportedTextSecondaryColor)
                , false, false)
            ) as SpannedString
            textView.text = text
        }
    }

    private fun setTextViewRegistrationAgreement(link: String) {
        val agreePrefix = stringUtils.getStringResource(R.string.agree_with) + " "
        val toggleCallback = object : ActionCallback {
            override fun onAction() {
                // Tapping the "agree with" prefix toggles the checkbox, so the whole phrase acts
                // as its label.
                binding.checkboxRegistrationAgreement.isChecked = !binding.checkboxRegistrationAgreement.isChecked
            }
        }
        // The leading empty string adds nothing; the prefix and the policy link are both clickable
        // spans at size 14.
        val text = TextUtils.concat(
            "",
            stringUtils.createSendableLinkSpannable(
                agreePrefix,
                toggleCallback,
                14,
                colorUtils.getColorFromAttr(requireContext(), R.attr.themeSupportedTextSecondaryColor)
            ),
            stringUtils.createSendableLinkSpannable(
                stringUtils.getStringResource(R.string.privacy_policy),
                object : ActionCallback {
                    override fun onAction() {
                        // The link opens only while a view is attached, using the activity passed
                        // in by runIfViewAttached.
                        runIfViewAttached {
                            customTabsManager.setListener(lifecycleHandler, null)
                                .execute(it, link, ArrayList())
                        }
                    }
                },
                14,
                colorUtils.getColor(R.color.colorAccent)
            )
        ) as SpannedString
        binding.textViewRegistrationAgreement.text = text
        binding.textViewRegistrationAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupRestorePasswordLink() {
        val restoreLinkSpannable = stringUtils.createSendableLinkSpannable(
            stringUtils.getStringResource(R.string.restore_password_link),
            object : ActionCallback {
                override fun onAction() {
                    // Gated, but the gate is reopened right after showing the dialog; submitting
                    // from it closes the gate again.
                    if (this@PersonalCabinetFragment.isRefreshable) {
                        this@PersonalCabinetFragment.setRefreshing(false)
                        showRestorePasswordDialog()
                        this@PersonalCabinetFragment.setRefreshing(true)
                    }
                }
            },
            14,
            colorUtils.getColor(R.color.colorAccent)
        )
        // The link sits between the plain prompt text and a closing period.
        val restoreText = TextUtils.concat(
            "",
            stringUtils.getStringResource(R.string.forgot_password) + " ",
            restoreLinkSpannable,
            "."
        ) as SpannedString

        binding.textViewAuthorizationRestorePassword.text = restoreText
        binding.textViewAuthorizationRestorePassword.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setTextViewRegistrationAuthorization() {
        val authorizationLinkSpannable = stringUtils.createSendableLinkSpannable(
            stringUtils.getStringResource(R.string.login_link),
            object : ActionCallback {
                // Returns to the sign-in form, clearing field errors and hiding the keyboard,
                // without any request.
                override fun onAction() {
                    if (this@PersonalCabinetFragment.isRefreshable) {
                        this@PersonalCabinetFragment.setRefreshing(false)
                        activity?.let { ActivityIntents.hideKeyboard(it) }
                        validationManager.clearErrors()
                        showLayoutAuthorization()
                        this@PersonalCabinetFragment.setRefreshing(true)
                    }
                }
            },
            14,
            colorUtils.getColor(R.color.colorAccent)
        )
        val text = TextUtils.concat(
            "",
            stringUtils.getStringResource(R.string.already_have_account) + " ",
            authorizationLinkSpannable,
            "."
        ) as SpannedString
        binding.textViewRegistrationAuthorization.text = text
        binding.textViewRegistrationAuthorization.movementMethod = LinkMovementMethod.getInstance()
    }

    // Ищет диалог среди дочерних фрагментов по имени его класса
    private inline fun <reified T : Fragment> FragmentManager.findByClassTag(): T? =
        try {
            // The tag is T's class name, the same one showChildSheet uses. A fragment of another
            // type under that tag gives null, and so does any exception.
            findFragmentByTag(T::class.java.name) as? T
        } catch (ignored: Exception) {
            null
        }

    // Заменяет ранее показанный диалог того же класса новым
    private inline fun <reified T : Fragment> showChildSheet(sheet: T) {
        // T is the static type of the argument, so the tag matches the class that the later
        // findByClassTag calls name.
        val fragmentManager = childFragmentManager
        try {
            val existing = fragmentManager.findFragmentByTag(T::class.java.name)
            if (existing != null) {
                // An earlier instance under the same tag is removed first, so at most one sheet of
                // each class is added by this method.
                fragmentManager.beginTransaction().remove(existing).commitAllowingStateLoss()
            }
            val transaction = fragmentManager.beginTransaction()
            transaction.add(sheet, T::class.java.name)
            // commitAllowingStateLoss lets this run after state was saved. Any exception in this
            // block leaves the new sheet not added.
            transaction.commitAllowingStateLoss()
        } catch (ignored: Exception) {
        }
    }

    private fun dismissChangePhoneSheet() {
        val currentActivity = activity
        // Skipped when the activity is missing or destroyed. Inside, a missing sheet is a no-op
        // and exceptions are swallowed; the other sheet helpers below follow this same shape.
        if (currentActivity != null && !currentActivity.isDestroyed) {
            try {
                childFragmentManager.findByClassTag<ChangeUserPhoneBottomSheetDialogFragment>()
                    ?.dismissAllowingStateLoss()
            } catch (ignored: Exception) {
            }
        }
    }

    private fun dismissChangeEmailSheet() {
        val currentActivity = activity
        // Same guarded lookup for the change-email sheet, used after both success and error
        // answers.
        if (currentActivity != null && !currentActivity.isDestroyed) {
            try {
                childFragmentManager.findByClassTag<ChangeUserEmailDialogFragment>()
                    ?.dismissAllowingStateLoss()
            } catch (ignored: Exception) {
            }
        }
    }

    private fun showChangeEmailProgress() {
        val currentActivity = activity
        // Shows the spinner on the email sheet while changeEmail's request runs.
        if (currentActivity != null && !currentActivity.isDestroyed) {
            try {
                childFragmentManager.findByClassTag<ChangeUserEmailDialogFragment>()
                    ?.showProgress()
            } catch (ignored: Exception) {
            }
        }
    }

    private fun hideChangeEmailProgress() {
        val currentActivity = activity
        if (currentActivity != null && !currentActivity.isDestroyed) {
            try {
                childFragmentManager.findByClassTag<ChangeUserEmailDialogFragment>()
                    ?.hideProgress()
            } catch (ignored: Exception) {
            }
        }
    }

    private fun showChangePasswordProgress() {
        val currentActivity = activity
        // Shows the spinner on the password sheet while changePassword's request runs.
        if (currentActivity != null && !currentActivity.isDestroyed) {
            try {
                childFragmentManager.findByClassTag<ChangeUserPasswordBottomSheetDialogFragment>()
                    ?.showProgress()
            } catch (ignored: Exception) {
            }
        }
    }

    private fun dismissChangePasswordSheet() {
        val currentActivity = activity
        // Closes the password sheet by tag; without an activity nothing happens.
        if (currentActivity != null && !currentActivity.isDestroyed) {
            try {
                childFragmentManager.findByClassTag<ChangeUserPasswordBottomSheetDialogFragment>()
                    ?.dismissAllowingStateLoss()
            } catch (ignored: Exception) {
            }
        }
    }

    private fun hideChangePasswordProgress() {
        val currentActivity = activity
        if (currentActivity != null && !currentActivity.isDestroyed) {
            try {
                childFragmentManager.findByClassTag<ChangeUserPasswordBottomSheetDialogFragment>()
                    ?.hideProgress()
            } catch (ignored: Exception) {
            }
        }
    }

    private fun showChangePhoneProgress() {
        val currentActivity = activity
        // Shows the spinner on the phone sheet while changePhoneNumber's request runs.
        if (currentActivity != null && !currentActivity.isDestroyed) {
            try {
                childFragmentManager.findByClassTag<ChangeUserPhoneBottomSheetDialogFragment>()
                    ?.showProgress()
            } catch (ignored: Exception) {
            }
        }
    }

    private fun hideChangePhoneProgress() {
        val currentActivity = activity
        if (currentActivity != null && !currentActivity.isDestroyed) {
            try {
                childFragmentManager.findByClassTag<ChangeUserPhoneBottomSheetDialogFragment>()
                    ?.hideProgress()
            } catch (ignored: Exception) {
            }
        }
    }

    private fun showRestorePasswordDialog() {
        val fragment = RestoreUserPasswordDialogFragment.newInstance(
            object : RestoreUserPasswordDialogFragmentOnClickImpl() {
                override fun restorePassword(email: String) {
                    // An empty email is reported inside the sheet and nothing is sent.
                    if (email.isEmpty()) {
                        val sheet = childFragmentManager.findByClassTag<RestoreUserPasswordDialogFragment>()
                        if (sheet != null) {
                            sheet.showError(stringUtils.getStringResource(R.string.error_restore_password))
                            sheet.setRefreshing(true)
                        }
                        return
                    }
                    // The fragment gate is closed until an answer to the reminder request arrives.
                    this@PersonalCabinetFragment.setRefreshing(false)
                    requestPasswordReset(email)
                }

                override fun cancel() {
                    activity?.let { ActivityIntents.hideKeyboard(it) }
                }
            }
        )
        // Added by its class name, so the restore helpers below and onBadRequestError can find it.
        showChildSheet(fragment)
    }

    private fun dismissRestorePasswordSheet() {
        val currentActivity = activity
        // Same guarded dismissal for the restore sheet, also used by dismissAllSheets.
        if (currentActivity != null && !currentActivity.isDestroyed) {
            try {
                childFragmentManager.findByClassTag<RestoreUserPasswordDialogFragment>()
                    ?.dismissAllowingStateLoss()
            } catch (ignored: Exception) {
            }
        }
    }

    private fun hideRestorePasswordProgress() {
        val currentActivity = activity
        if (currentActivity != null && !currentActivity.isDestroyed) {
            try {
                childFragmentManager.findByClassTag<RestoreUserPasswordDialogFragment>()
                    ?.hideProgress()
            } catch (ignored: Exception) {
            }
        }
    }

    private fun showRestorePasswordProgress() {
        val currentActivity = activity
        if (currentActivity != null && !currentActivity.isDestroyed) {
            try {
                childFragmentManager.findByClassTag<RestoreUserPasswordDialogFragment>()
                    ?.showProgress()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Each value string equals its constant's name, so toString and name give the same text.
     */
    enum class AuthorizationMode(private val value: String) {
        BY_EMAIL("BY_EMAIL"),
        BY_PHONE("BY_PHONE");

        override fun toString(): String {
            return value
        }
    }

    companion object {
        /**
         * Bundle keys read by restoreState and written by onSaveInstanceState.
         */
        private const val EXTRA_USER_SETTINGS_MODEL = "EXTRA_USER_SETTINGS_MODEL"
        private const val EXTRA_AUTHORIZATION_MODE = "EXTRA_AUTHORIZATION_MODE"

        fun newInstance(): PersonalCabinetFragment {
            val fragment = PersonalCabinetFragment()
            // An empty Bundle, so restoreState(arguments) in onCreate has nothing to apply.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
