/*
 * Shows the screen where the user types the SMS code sent to a phone number, logs in with it, and
 * can ask for a new code once a countdown ends. newInstance puts the listener, phone number,
 * timeout and base time into the arguments. onCreate reads them, and onViewCreated lays saved
 * state over them before starting the countdown. A full pin entry calls presenter.loginByPhone,
 * and the resend button calls presenter.sendVerificationCode. The view callbacks below then reset
 * the refreshable flag, progress bar, timer and listener: success goes to onVerificationCodeSent
 * or onTokenReceived, failure to the error methods.
 */
package ru.velbefen.buses.ui.main.authorizationphoneverification

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import java.util.Calendar
import javax.inject.Inject
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.support.CountDownSecondTimer
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.LoginByPhoneRequest
import ru.velbefen.buses.swagger.model.TokenResponse
import ru.velbefen.buses.swagger.model.VerificationCodeRequest
import ru.velbefen.buses.swagger.model.VerificationCodeResponse
import ru.velbefen.buses.ui.base.BaseFragment
import unnamed.ActivityIntents
import unnamed.AuthorizationPhoneVerificationView
import unnamed.EditTextGroup
import unnamed.FragmentAuthorizationPhoneVerificationBinding
import unnamed.WordsFormatUtils

class AuthorizationPhoneVerificationFragment : BaseFragment(R.layout.fragment_authorization_phone_verification),
    AuthorizationPhoneVerificationView,
    CountDownSecondTimer.CountDownSecondListener {

    companion object {
        private const val EXTRA_AUTHORIZATION_PHONE_VERIFICATION_ON_CLICK_LISTENER =
            "EXTRA_AUTHORIZATION_PHONE_VERIFICATION_ON_CLICK_LISTENER"

        private const val EXTRA_PHONE_NUMBER =
            "EXTRA_PHONE_NUMBER"
        private const val EXTRA_REPEAT_AFTER_IN_MILLIS =
            "EXTRA_REPEAT_AFTER_IN_MILLIS"
        private const val EXTRA_CURRENT_DATE_IN_MILLIS =
            "EXTRA_CURRENT_DATE_IN_MILLIS"

        /**
         * If putParcelable throws, the exception is swallowed and the arguments carry no listener,
         * so onTokenReceived later has nothing to forward to.
         */
        fun newInstance(onClickListener: AuthorizationPhoneVerificationOnClickListener, phoneNumber: String,
                        repeatAfterMillis: Long, currentDateInMillis: Long): AuthorizationPhoneVerificationFragment {
            val fragment = AuthorizationPhoneVerificationFragment()
            val arguments = Bundle()
            try {
                arguments.putParcelable(
                    EXTRA_AUTHORIZATION_PHONE_VERIFICATION_ON_CLICK_LISTENER,
                    onClickListener
                )
            } catch (ignored: Exception) {
            }
            arguments.putString(EXTRA_PHONE_NUMBER, phoneNumber)
            arguments.putLong(EXTRA_REPEAT_AFTER_IN_MILLIS, repeatAfterMillis)
            arguments.putLong(EXTRA_CURRENT_DATE_IN_MILLIS, currentDateInMillis)
            fragment.arguments = arguments
            return fragment
        }
    }

    override val fragmentTag: String
        get() = AuthorizationPhoneVerificationFragment::class.java.name
    override val screenName: String
        get() = "AuthorizationPhoneVerificationFragment"

    @Inject
    lateinit var wordsFormatUtils: WordsFormatUtils

    /**
     * Built in the property initializer, so it already exists when the object is constructed,
     * before injection in onCreate; this fragment is passed in twice along with lifecycleHandler.
     */
    private var presenter: AuthorizationPhoneVerificationPresenter = AuthorizationPhoneVerificationPresenter(this, this, lifecycleHandler)

    private var onClickListener: AuthorizationPhoneVerificationOnClickListener? = null
    private lateinit var validationManager: AuthorizationPhoneVerificationValidationManager

    private var phoneNumber = ""

    private lateinit var verificationCodeTimer: CountDownSecondTimer
    /**
     * The resend deadline is currentDateMillis + repeatAfterMillis, for example 1_000_000 + 60_000
     * = 1_060_000 ms; both fields start at 0 when no arguments or saved state supply them.
     */
    private var repeatAfterMillis: Long = 0
    private var currentDateMillis: Long = 0

    private val binding by viewBinding(FragmentAuthorizationPhoneVerificationBinding::bind, lifecycleHandler)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the view is built, because onTick uses wordsFormatUtils
        // through formatRemainingTime.
        VelbefenApplication.appComponent
            .injectAuthorizationPhoneVerificationFragment(this)
        // Loads the values from newInstance; onViewCreated then applies saved state over them.
        restoreState(arguments)
    }

    /**
     * Saves the current values, including a timeout and base time replaced by
     * onVerificationCodeSent, so a recreated fragment counts down to the same deadline and does
     * not restart from the original arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (onClickListener != null) {
            try {
                outState.putParcelable(EXTRA_AUTHORIZATION_PHONE_VERIFICATION_ON_CLICK_LISTENER, onClickListener)
            } catch (ignore: Exception) {
            }

        }
        outState.putString(EXTRA_PHONE_NUMBER, phoneNumber)
        outState.putLong(EXTRA_REPEAT_AFTER_IN_MILLIS, repeatAfterMillis)
        outState.putLong(EXTRA_CURRENT_DATE_IN_MILLIS, currentDateMillis)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is null on first creation, so the values from the arguments stay in
        // place.
        restoreState(savedInstanceState)

        clearBackStack()
        with(binding) {
            setupToolbarTitle(
                includedToolbar.toolbar,
                includedToolbar.toolbarTitle,
                stringUtils.getStringResource(R.string.authorization))
            setupToolbarNavigation(includedToolbar.toolbar)

            EditTextGroup.setupEditTexts(mutableListOf<EditText>(pinViewVerificationCode))

            validationManager = AuthorizationPhoneVerificationValidationManager(lifecycleHandler, binding)

            verificationCodeTimer = CountDownSecondTimer(lifecycleHandler)

            // The resend button stays hidden, and only startVerificationCodeTimer, which runs
            // last, decides when it appears, after the stored deadline has passed.
            hideProgress()

            hideResendCodeButton()

            setupPinView()
            showPhoneNumber()
            setupResendClickListener()
            startVerificationCodeTimer()
        }
    }

    /**
     * Each value is copied only when its key is present, so missing keys keep the current field
     * values. For the listener, API 33 and up use the typed getParcelable and older versions cast
     * the untyped result. A null or wrong type makes !! throw, the catch swallows it, and
     * onClickListener keeps its previous value.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            if (it.containsKey(EXTRA_AUTHORIZATION_PHONE_VERIFICATION_ON_CLICK_LISTENER)) {
                try {
                    onClickListener = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(
                            EXTRA_AUTHORIZATION_PHONE_VERIFICATION_ON_CLICK_LISTENER,
                            AuthorizationPhoneVerificationOnClickListener::class.java)
                    } else {
                        it.getParcelable<Parcelable>(
                            EXTRA_AUTHORIZATION_PHONE_VERIFICATION_ON_CLICK_LISTENER) as? AuthorizationPhoneVerificationOnClickListener
                    })!!
                } catch (ignored: Exception) {
                }
            }
            if (it.containsKey(EXTRA_PHONE_NUMBER)) {
                phoneNumber = it.getString(EXTRA_PHONE_NUMBER)!!
            }
            if (it.containsKey(EXTRA_REPEAT_AFTER_IN_MILLIS)) {
                repeatAfterMillis = it.getLong(EXTRA_REPEAT_AFTER_IN_MILLIS)
            }
            if (it.containsKey(EXTRA_CURRENT_DATE_IN_MILLIS)) {
                currentDateMillis = it.getLong(EXTRA_CURRENT_DATE_IN_MILLIS)
            }
        }
    }

    private fun showPhoneNumber() {
        with(binding) {
            // The phone number fills the placeholder in the string resource.
            tvPhoneNumber.text = String.format(stringUtils.getStringResource(R.string.we_have_sent_code_on_the_phone), phoneNumber)
        }
    }

    private fun setupPinView() {
        with(binding) {
            with(pinViewVerificationCode) {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The refreshable flag lets only one login or resend run at a time. It is
                        // cleared before a request and set again by the error callbacks or when
                        // a new code has been sent.
                        if(isRefreshable()) {
                            // The text is only read and acted on while the view is attached.
                            runIfViewAttached {
                                binding.tvErrors.text = ""

                                // A null Editable counts as empty input.
                                val currentSolution = if(s == null) "" else s.toString()
                                // Login starts only when the length equals the pin view's cell
                                // count; with 4 cells, only the fourth digit submits, and shorter
                                // input just clears the error text. Clearing the refreshable flag
                                // first means this text change, or a resend click, cannot start a
                                // second request before a callback sets the flag again.
                                if(currentSolution.length == binding.pinViewVerificationCode.itemCount) {
                                    setRefreshing(false)
                                    submitVerificationCode(currentSolution)
                                }
                            }
                        }
                    }
                })
            }
        }
        // Opens the soft keyboard on the pin view once its listener is in place.
        ActivityIntents.showKeyboard(requireActivity(), binding.pinViewVerificationCode, false)
    }

    private fun setupResendClickListener() {
        // Clicks are ignored while a request is pending. setRefreshing(false) must come before
        // setText(null): clearing the pin fires afterTextChanged, and the flag, already off, stops
        // it from acting on that change.
        binding.tvResendCode.setOnClickListener {
            if(isRefreshable()) {
                setRefreshing(false)

                binding.tvErrors.text = ""
                binding.pinViewVerificationCode.setText(null)

                requestVerificationCode()
            }
        }
    }

    override fun showProgress() {
        runIfViewAttached {
            binding.pbProgress.visibility = View.VISIBLE
        }
    }

    /**
     * INVISIBLE hides the bar but keeps its space in the layout.
     */
    override fun hideProgress() {
        runIfViewAttached {
            binding.pbProgress.visibility = View.INVISIBLE
            binding.pbProgress.visibility = View.INVISIBLE
        }
    }

    /**
     * Setting the flag back lets the user retry by typing or by pressing resend after the dialog
     * closes.
     */
    override fun showConnectionError() {
        setRefreshing(true)
        hideProgress()
        showMessage("", stringUtils.getStringResource(R.string.no_internet), stringUtils.getStringResource(R.string.close), "")
    }

    override fun showServerError() {
        setRefreshing(true)
        hideProgress()
        showMessage("", stringUtils.getStringResource(R.string.server_has_failed), stringUtils.getStringResource(R.string.close), "")
    }

    /**
     * The pin is cleared while the flag is still off, so that text change does not resubmit; the
     * flag is set again afterwards. The dialog is shown and the keyboard hidden only when the
     * validation manager reports errors for this url and response; otherwise nothing is shown.
     */
    override fun onBadRequestError(url : String, errorResponse: ErrorResponse?) {
        with(binding){
            pinViewVerificationCode.setText(null)

            val errors = validationManager.getResponseErrors(stringUtils, url, errorResponse)
            setRefreshing(true)
            hideProgress()
            if(errors.hasErrors) {
                showMessage("", errors.message, stringUtils.getStringResource(R.string.close), "")
                activity?.let { thisActivity ->
                    ActivityIntents.hideKeyboard(thisActivity)
                }
            }
        }
    }

    /**
     * Uses the stored phoneNumber; the progress bar stays visible until one of the view callbacks
     * hides it.
     */
    private fun requestVerificationCode() {
        showProgress()
        with(VerificationCodeRequest()
            .phone(phoneNumber)){
            presenter.sendVerificationCode(this)
        }
    }

    override fun onVerificationCodeSent(verificationCodeResponse: VerificationCodeResponse) {
        // The response's timeout is in seconds, so 60 becomes 60_000 ms. The base time is the
        // local clock when the response arrives.
        repeatAfterMillis = verificationCodeResponse.timeout * 1000L
        currentDateMillis = Calendar.getInstance().timeInMillis

        // The timer restarts from the new deadline, so the resend button is hidden again until it
        // ends.
        setRefreshing(true)
        hideProgress()
        startVerificationCodeTimer()
    }

    /**
     * The result arrives through onTokenReceived or one of the error callbacks; the setupPinView
     * watcher clears the refreshable flag before it calls this method.
     */
    fun submitVerificationCode(code: String){
        showProgress()
        with(LoginByPhoneRequest()
            .phoneNumber(phoneNumber)
            .code(code)){
            presenter.loginByPhone(this)
        }
    }

    /**
     * If no listener was restored, or onDestroyView has cleared it, the token is dropped.
     */
    override fun onTokenReceived(tokenResponse: TokenResponse) {
        onClickListener?.onTokenReceived(tokenResponse)
    }

    /**
     * Remaining time is the deadline minus now; for example, base 1_000_000 and timeout 60_000
     * read at now = 1_010_000 gives 50_000 ms.
     */
    private fun startVerificationCodeTimer(){
        hideResendCodeButton();
        showResendTimerText()
        verificationCodeTimer
            .setListener(this)
            .start(currentDateMillis + repeatAfterMillis - Calendar.getInstance().timeInMillis)
    }

    /**
     * The text changes only while the view is attached, because the timer can tick after the view
     * is gone.
     */
    override fun onTick(seconds: Long) {
        runIfViewAttached {
            binding.tvResendTimer.text = formatRemainingTime(seconds)
        }
    }

    /**
     * When the countdown ends, the timer text gives way to the resend button.
     */
    override fun onFinished() {
        showResendCodeButton()
        hideResendTimerText()
    }

    /**
     * wordsFormatUtils picks the word form for the seconds count, and the resource gets two
     * placeholders, the number and that word.
     */
    private fun formatRemainingTime(seconds: Long) : String{
        val totalSeconds = seconds
        val suffix = wordsFormatUtils.getSecondsWord(totalSeconds)
        return String.format(stringUtils.getStringResource(R.string.resend_sms_in), totalSeconds.toString(), suffix)
    }

    private fun showResendCodeButton() {
        runIfViewAttached {
            binding.layoutCardButtonGetNewCode.visibility = View.VISIBLE
        }
    }

    /**
     * GONE, unlike INVISIBLE, frees the button's layout space for the timer text.
     */
    private fun hideResendCodeButton() {
        runIfViewAttached {
            binding.layoutCardButtonGetNewCode.visibility = View.GONE
        }
    }

    private fun showResendTimerText() {
        runIfViewAttached {
            binding.tvResendTimer.visibility = View.VISIBLE
        }
    }

    private fun hideResendTimerText() {
        runIfViewAttached {
            binding.tvResendTimer.visibility = View.GONE
        }
    }

    /**
     * Removes the listener from both the arguments and the field, so a later restore from the
     * arguments cannot bring it back; from then on only a saved state holding the listener can set
     * it again.
     */
    override fun onDestroyView() {
        try {
            arguments?.remove(EXTRA_AUTHORIZATION_PHONE_VERIFICATION_ON_CLICK_LISTENER)
        } catch (ignored: Exception) {
        }
        onClickListener = null
        super.onDestroyView()
    }
}
