/*
 * Validates the personal cabinet's login and registration forms and turns server error responses
 * into field errors, general error texts and result flags. The constructor looks up every input,
 * layout and error view once and keeps only weak references, so each later access null-checks the
 * view. The local checks (validateAuthForm, validateRegistrationForm) and response parsing
 * (getResponseErrors) follow the same path. Each resets firstErrorElement and writes messages
 * through showErrorMessage or the addAuthError/addRegistrationError lists, and every marked
 * element competes to become firstErrorElement. scrollToFirstError then hands that element to
 * postAnimateScroll. release, registered with the lifecycle handler in init, drops pending handler
 * work and the screen reference.
 */
package ru.velbefen.buses.ui.main.personalcabinet

import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.ErrorTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.CustomTextInputEditText
import com.google.android.material.textfield.CustomTextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference
import javax.inject.Inject
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.isOrdinalNotAfter
import ru.velbefen.buses.extension.postAnimateScroll
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.ui.base.BaseView
import unnamed.ErrorSpan
import unnamed.LifecycleHandler
import unnamed.ResponseErrorResult
import unnamed.ScrollTarget
import unnamed.PriceFormatter

/**
 * The constructor's view is used only for findViewById lookups, and release nulls baseScreen. The
 * views must carry the ids looked up below when the manager is built. A missing id leaves a
 * reference to null, and every method then skips that view.
 */
class PersonalCabinetValidationManager(
        lifecycleHandler: LifecycleHandler,
        view: View,
        private var baseScreen: BaseView?,
        @ColorInt private val textColor: Int
) {

    /**
     * Field-injected in init. It is lateinit, so reading it before the injection call would throw
     * UninitializedPropertyAccessException. showErrorResource and the two general-message builders
     * use it for string lookups.
     */
    @Inject lateinit var stringUtils: PriceFormatter

    /**
     * The scroll container and its content are passed, still wrapped, to postAnimateScroll in
     * scrollToFirstError.
     */
    private val scrollContainer = WeakReference(view.findViewById<View>(R.id.personal_cabinet_scroll_container))
    private val scrollContent: WeakReference<View?> = WeakReference(view.findViewById<View?>(R.id.personal_cabinet_content))

    private val authGroup = WeakReference(view.findViewById<View?>(R.id.authorization_group))
    /**
     * The visibility of this group decides whether validateAuthForm checks email and password. It
     * is cast to ConstraintLayout there, so the view with this id must be one.
     */
    private val authCredentialsGroup = WeakReference(view.findViewById<View?>(R.id.authorization_credentials_group))
    /**
     * Layouts receive field error text through their error property. The matching edit texts are
     * only read for their current text.
     */
    private val authEmailLayout = WeakReference(view.findViewById<View?>(R.id.text_input_layout_authorization_email))
    private val authEmailInput = WeakReference(view.findViewById<View?>(R.id.authorization_email_edit_text))
    private val authPhoneGroup = WeakReference(view.findViewById<View?>(R.id.authorization_phone_group))
    private val authPhoneLayout = WeakReference(view.findViewById<View?>(R.id.text_input_layout_authorization_phone))
    private val authPhoneInput = WeakReference(view.findViewById<View?>(R.id.authorization_phone_edit_text))
    private val authPasswordLayout = WeakReference(view.findViewById<View?>(R.id.text_input_layout_authorization_by_email_password))
    private val authPasswordInput = WeakReference(view.findViewById<View?>(R.id.authorization_password_edit_text))
    /**
     * General auth error view. It is cast to ErrorTextView and shows the general string followed
     * by every collected auth error, built by buildAuthErrorMessage.
     */
    private val authErrorView = WeakReference(view.findViewById<View?>(R.id.text_view_authorization_error_general))

    private val registrationGroup = WeakReference(view.findViewById<View?>(R.id.registration_group))
    private val registrationEmailLayout = WeakReference(view.findViewById<View?>(R.id.text_input_layout_registration_email))
    private val registrationEmailInput = WeakReference(view.findViewById<View?>(R.id.registration_email_edit_text))
    private val registrationPhoneLayout = WeakReference(view.findViewById<View?>(R.id.text_input_layout_registration_phone))
    private val registrationPhoneInput = WeakReference(view.findViewById<View?>(R.id.registration_phone_edit_text))
    private val registrationPasswordLayout = WeakReference(view.findViewById<View?>(R.id.text_input_layout_registration_password))
    private val registrationPasswordInput = WeakReference(view.findViewById<View?>(R.id.registration_password_edit_text))
    /**
     * The agreement layout is the scroll target for agreement errors, while the message itself
     * goes to agreementErrorView. agreementCheckBox is cast to CheckBox when read.
     */
    private val agreementLayout = WeakReference(view.findViewById<View?>(R.id.layout_registration_agreement))
    private val agreementCheckBox = WeakReference(view.findViewById<View?>(R.id.agreement_checkbox))
    private val agreementErrorView = WeakReference(view.findViewById<View?>(R.id.layout_registration_agreement_error))
    private val registrationErrorView = WeakReference(view.findViewById<View?>(R.id.text_view_registration_error_general))

    /**
     * Main-looper handler used for the scroll posted by scrollToFirstError; release clears
     * everything queued on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Injection runs inside the constructor, so stringUtils is set before any public method can be
     * called on the instance.
     */
    init {
        VelbefenApplication.appComponent.injectPersonalCabinetValidationManager(this)
        // The observer lambda calls release, which cancels pending scrolls and drops baseScreen.
        lifecycleHandler.addObserver { release() }
    }

    /**
     * Adds the message only if an equal string is not already listed. It then rebuilds the general
     * view on every call, even for a duplicate, and this also marks that view as a first-error
     * candidate.
     */
    private fun addAuthError(error: String) {
        if (!authErrors.contains(error))
            authErrors.add(error)

        updateAuthErrorView()
    }

    private fun addRegistrationError(error: String) {
        if (!registrationErrors.contains(error))
            registrationErrors.add(error)

        updateRegistrationErrorView()
    }

    /**
     * Empties the list only. The text already shown in authErrorView stays until clearErrors or
     * the next updateAuthErrorView.
     */
    private fun clearAuthErrors() {
        authErrors.clear()
    }

    private fun clearRegistrationErrors() {
        registrationErrors.clear()
    }

    /**
     * Starts from the general auth string and appends every collected error as a colored span,
     * with no separator. The loop appends indices 0 to lastIndex - 1, and the return appends
     * lastIndex. For errors A and B the result is the general text + A + B; an empty list returns
     * only the general string.
     */
    private fun buildAuthErrorMessage(): SpannedString {
        var message = SpannedString(stringUtils.getStringResource(R.string.authorization_error_general))

        repeat(authErrors.size) {
            if (it != authErrors.lastIndex) {
                // TextUtils.concat returns a SpannedString when any piece is Spanned, and each
                // ErrorSpan piece is, so this cast holds.
                message = TextUtils.concat(message, createAuthErrorSpan(it)) as SpannedString
            }
        }

        return if (authErrors.isNotEmpty()) TextUtils.concat(message, createAuthErrorSpan(authErrors.lastIndex)) as SpannedString
        else message
    }

    /**
     * Wraps one stored error in an ErrorSpan of textColor over its whole length; index must lie
     * within authErrors.
     */
    private fun createAuthErrorSpan(index: Int): SpannableString {
        val text = SpannableString(authErrors[index])
        text.setSpan(ErrorSpan(color = textColor), 0, text.length, 0)

        return text
    }

    /**
     * Same construction as buildAuthErrorMessage, over registrationErrors and the general
     * registration string.
     */
    private fun buildRegistrationErrorMessage(): SpannedString {
        var message = SpannedString(stringUtils.getStringResource(R.string.registration_error_general))

        repeat(registrationErrors.size) {
            if (it != registrationErrors.lastIndex) {
                message = TextUtils.concat(message, createRegistrationErrorSpan(it)) as SpannedString
            }
        }

        return if (registrationErrors.isNotEmpty()) TextUtils.concat(message, createRegistrationErrorSpan(registrationErrors.lastIndex)) as SpannedString
        else message
    }

    private fun createRegistrationErrorSpan(index: Int): SpannableString {
        val text = SpannableString(registrationErrors[index])
        text.setSpan(ErrorSpan(color = textColor), 0, text.length, 0)

        return text
    }

    /**
     * Maps each element to the weakly held view to scroll to. A null input gives null, which
     * scrollToFirstError passes on as the target. The when is exhaustive over the enum, so a new
     * entry must also be added here.
     */
    private fun findErrorTarget(scrollElement: ScrollElementEnum?): ScrollTarget? {
        scrollElement ?: return null

        return when (scrollElement) {
            ScrollElementEnum.TEXT_INPUT_LAYOUT_AUTHORIZATION_EMAIL -> ScrollTarget.create(authEmailLayout)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_AUTHORIZATION_PHONE -> ScrollTarget.create(authPhoneLayout)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_AUTHORIZATION_BY_EMAIL_PASSWORD -> ScrollTarget.create(authPasswordLayout)
            ScrollElementEnum.TEXT_VIEW_AUTHORIZATION_ERROR_GENERAL -> ScrollTarget.create(authErrorView)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_REGISTRATION_EMAIL -> ScrollTarget.create(registrationEmailLayout)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_REGISTRATION_PHONE -> ScrollTarget.create(registrationPhoneLayout)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_REGISTRATION_PASSWORD -> ScrollTarget.create(registrationPasswordLayout)
            ScrollElementEnum.LAYOUT_REGISTRATION_AGREEMENT -> ScrollTarget.create(agreementLayout)
            ScrollElementEnum.TEXT_VIEW_REGISTRATION_ERROR_GENERAL -> ScrollTarget.create(registrationErrorView)
        }
    }

    /**
     * Passing null to removeCallbacksAndMessages removes every pending callback and message, so a
     * queued scroll cannot run after release. After this, scrollToFirstError passes null as the
     * screen.
     */
    private fun release() {
        try {
            mainHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            // Ignored.
        }

        baseScreen = null
    }

    /**
     * Uses whatever firstErrorElement holds at call time, so callers must first mark elements
     * through showErrorMessage or the update methods.
     */
    private fun scrollToFirstError() {
        mainHandler.postAnimateScroll(scrollContainer, scrollContent, findErrorTarget(firstErrorElement), baseScreen)
    }

    /**
     * Resolves the resource through the injected stringUtils, then follows the showErrorMessage
     * path.
     */
    private fun showErrorResource(scrollElement: ScrollElementEnum, @StringRes value: Int) {
        showErrorMessage(scrollElement, stringUtils.getStringResource(value))
    }

    /**
     * Marks the element as a first-error candidate before writing, so the scroll target is updated
     * even when the view is gone. Input layouts are cast to CustomTextInputLayout and the general
     * and agreement views to ErrorTextView. A live view of another type would throw
     * ClassCastException.
     */
    private fun showErrorMessage(scrollElement: ScrollElementEnum, value: String) {
        markFirstErrorElement(scrollElement)

        when (scrollElement) {
            ScrollElementEnum.TEXT_INPUT_LAYOUT_AUTHORIZATION_EMAIL -> {
                with (authEmailLayout.get() as CustomTextInputLayout?) {
                    this?.error = value
                }
            }

            ScrollElementEnum.TEXT_INPUT_LAYOUT_AUTHORIZATION_PHONE -> {
                with (authPhoneLayout.get() as CustomTextInputLayout?) {
                    this?.error = value
                }
            }

            ScrollElementEnum.TEXT_INPUT_LAYOUT_AUTHORIZATION_BY_EMAIL_PASSWORD -> {
                with (authPasswordLayout.get() as CustomTextInputLayout?) {
                    this?.error = value
                }
            }

            ScrollElementEnum.TEXT_VIEW_AUTHORIZATION_ERROR_GENERAL -> {
                with (authErrorView.get() as ErrorTextView?) {
                    this?.error = value
                }
            }

            ScrollElementEnum.TEXT_INPUT_LAYOUT_REGISTRATION_EMAIL -> {
                with (registrationEmailLayout.get() as CustomTextInputLayout?) {
                    this?.error = value
                }
            }

            ScrollElementEnum.TEXT_INPUT_LAYOUT_REGISTRATION_PHONE -> {
                with (registrationPhoneLayout.get() as CustomTextInputLayout?) {
                    this?.error = value
                }
            }

            ScrollElementEnum.TEXT_INPUT_LAYOUT_REGISTRATION_PASSWORD -> {
                with (registrationPasswordLayout.get() as CustomTextInputLayout?) {
                    this?.error = value
                }
            }

            // The agreement error goes to its separate error view, not to agreementLayout, which
            // findErrorTarget uses as the scroll target.
            ScrollElementEnum.LAYOUT_REGISTRATION_AGREEMENT -> {
                with (agreementErrorView.get() as ErrorTextView?) {
                    this?.error = value
                }
            }

            ScrollElementEnum.TEXT_VIEW_REGISTRATION_ERROR_GENERAL -> {
                with (registrationErrorView.get() as ErrorTextView?) {
                    this?.error = value
                }
            }
        }
    }

    /**
     * Rewrites the whole general auth message from the list and marks the general view; called
     * after each addAuthError.
     */
    private fun updateAuthErrorView() {
        with (authErrorView.get() as ErrorTextView?) {
            this?.error = buildAuthErrorMessage()
        }

        markFirstErrorElement(ScrollElementEnum.TEXT_VIEW_AUTHORIZATION_ERROR_GENERAL)
    }

    private fun updateRegistrationErrorView() {
        with (registrationErrorView.get() as ErrorTextView?) {
            this?.error = buildRegistrationErrorMessage()
        }

        markFirstErrorElement(ScrollElementEnum.TEXT_VIEW_REGISTRATION_ERROR_GENERAL)
    }

    /**
     * Replaces firstErrorElement only when isOrdinalNotAfter accepts the candidate against the
     * current value, which is null right after each reset. The comparison is made on enum entries,
     * so their declaration order can decide the outcome.
     */
    private fun markFirstErrorElement(scrollElement: ScrollElementEnum) {
        if (scrollElement.isOrdinalNotAfter(firstErrorElement))
            firstErrorElement = scrollElement
    }

    /**
     * Blanks the error text of all nine views. The collected error lists and firstErrorElement are
     * left unchanged.
     */
    fun clearErrors() {
        with (authEmailLayout.get() as CustomTextInputLayout?) {
            this?.error = ""
        }

        with (authPhoneLayout.get() as CustomTextInputLayout?) {
            this?.error = ""
        }

        with (authPasswordLayout.get() as CustomTextInputLayout?) {
            this?.error = ""
        }

        with (authErrorView.get() as ErrorTextView?) {
            this?.error = ""
        }

        with (registrationEmailLayout.get() as CustomTextInputLayout?) {
            this?.error = ""
        }

        with (registrationPhoneLayout.get() as CustomTextInputLayout?) {
            this?.error = ""
        }

        with (registrationPasswordLayout.get() as CustomTextInputLayout?) {
            this?.error = ""
        }

        with (agreementErrorView.get() as ErrorTextView?) {
            this?.error = ""
        }

        with (registrationErrorView.get() as ErrorTextView?) {
            this?.error = ""
        }
    }

    /**
     * Returns true when the form has an error and false when it may be sent. It resets
     * firstErrorElement and the registration list, but not the auth list or earlier field texts.
     * Email and password are required only while the credentials group is visible, and phone only
     * while the phone group is visible. A missing group view counts as not visible.
     */
    fun validateAuthForm(): Boolean {
        var isError = false
        firstErrorElement = null
        clearRegistrationErrors()

        // A missing edit text or null text reads as an empty string, so it is reported as empty.
        val email = (authEmailInput.get() as CustomTextInputEditText?)?.text?.toString() ?: ""
        with (authCredentialsGroup.get() as ConstraintLayout?) {
            if (this?.visibility == View.VISIBLE) {
                if (email.isEmpty()) {
                    showErrorResource(
                            ScrollElementEnum.TEXT_INPUT_LAYOUT_AUTHORIZATION_EMAIL,
                            R.string.authorization_error_email_cant_be_empty
                    )

                    isError = true
                }
            }
        }

        val password = (authPasswordInput.get() as CustomTextInputEditText?)?.text?.toString() ?: ""
        with (authCredentialsGroup.get() as ConstraintLayout?) {
            if (this?.visibility == View.VISIBLE) {
                if (password.isEmpty()) {
                    showErrorResource(
                            ScrollElementEnum.TEXT_INPUT_LAYOUT_AUTHORIZATION_BY_EMAIL_PASSWORD,
                            R.string.authorization_error_password_cant_be_empty
                    )

                    isError = true
                }
            }
        }

        val phone = (authPhoneInput.get() as CustomTextInputEditText?)?.text?.toString() ?: ""
        with (authPhoneGroup.get() as ConstraintLayout?) {
            if (this?.visibility == View.VISIBLE) {
                if (phone.isEmpty()) {
                    showErrorResource(
                            ScrollElementEnum.TEXT_INPUT_LAYOUT_AUTHORIZATION_PHONE,
                            R.string.authorization_error_phone_cant_be_empty
                    )

                    isError = true
                }
            }
        }

        // Scrolls only when a check failed. For example, with the credentials group visible and
        // both email and password empty, both layouts get errors, the method returns true, and it
        // scrolls to whichever element markFirstErrorElement kept.
        if (isError) scrollToFirstError()
        return isError
    }

    /**
     * Returns true on error. All three fields are always required here, with no visibility check,
     * and the auth list is reset instead of the registration one.
     */
    fun validateRegistrationForm(): Boolean {
        var isError = false
        firstErrorElement = null
        clearAuthErrors()

        val email = (registrationEmailInput.get() as CustomTextInputEditText?)?.text?.toString() ?: ""
        if (email.isEmpty()) {
            showErrorResource(
                    ScrollElementEnum.TEXT_INPUT_LAYOUT_REGISTRATION_EMAIL,
                    R.string.registration_error_email_cant_be_empty
            )

            isError = true
        }

        val phone = (registrationPhoneInput.get() as CustomTextInputEditText?)?.text?.toString() ?: ""
        if (phone.isEmpty()) {
            showErrorResource(
                    ScrollElementEnum.TEXT_INPUT_LAYOUT_REGISTRATION_PHONE,
                    R.string.registration_error_phone_cant_be_empty
            )

            isError = true
        }

        val password = (registrationPasswordInput.get() as CustomTextInputEditText?)?.text?.toString() ?: ""
        if (password.isEmpty()) {
            showErrorResource(
                    ScrollElementEnum.TEXT_INPUT_LAYOUT_REGISTRATION_PASSWORD,
                    R.string.registration_error_password_cant_be_empty
            )

            isError = true
        }

        // A missing checkbox gives null, which fails the != true test, so it is reported like an
        // unchecked box.
        if ((agreementCheckBox.get() as CheckBox?)?.isChecked != true) {
            showErrorResource(
                    ScrollElementEnum.LAYOUT_REGISTRATION_AGREEMENT,
                    R.string.error_must_not_be_empty
            )

            isError = true
        }

        if (isError) scrollToFirstError()
        return isError
    }

    /**
     * Turns a server error response for the request at url into UI errors and a
     * ResponseErrorResult. The stringUtils parameter shadows the injected field for lookups made
     * directly here, while addAuthError and addRegistrationError still build their text through
     * the injected field. Errors are walked in order, and the url branch is chosen for each error
     * by a case-insensitive suffix test.
     */
    fun getResponseErrors(stringUtils: PriceFormatter, url: String, response: ErrorResponse?): ResponseErrorResult {
        firstErrorElement = null
        clearRegistrationErrors()
        clearAuthErrors()

        val responseErrorResult = ResponseErrorResult()
        // When the response is null or empty, the result carries only the internal flag and
        // generic message; no view is touched and nothing scrolls.
        if (response.isNullOrEmpty()) {
            responseErrorResult.isInternalError = true
            responseErrorResult.errorMessage = stringUtils.getStringResource(R.string.errors_internal_error_message)

            return responseErrorResult
        }

        // Labelled so the nested when branches can end the whole loop.
        response@ for (error in response) {
            when {
                // The field-level endpoints share a pattern. An error without a pointer or title
                // makes the result internal and stops the loop. A pointer of exactly / or an
                // unknown pointer goes to the general error list and stops. A known field pointer
                // sets that field's error and moves on to the next error.
                url.endsWith("/auth/phone-verification-code", true) -> {
                    val errorMessage = error.title
                    val pointer = error.source?.pointer

                    if (pointer.isNullOrEmpty() || errorMessage.isEmpty()) {
                        responseErrorResult.isInternalError = true
                        responseErrorResult.defineErrorMessage(error, stringUtils.getStringResource(R.string.avail_authorization_login_error_default))

                        break@response
                    }

                    when {
                        // The root pattern must match the whole pointer. The field patterns are anchored
                        // at the start and matched with containsMatchIn. For example, "^/phone" also
                        // matches "/phoneNumber".
                        Regex(PointerTypeEnum.ROOT.value).matches(pointer) -> {
                            addAuthError(errorMessage)
                            break@response
                        }

                        // Only the phone layout is mapped for this endpoint. Email or password
                        // pointers fall to the else branch and become general errors.
                        Regex(PointerTypeEnum.PHONE_NUMBER.value).containsMatchIn(pointer) -> {
                            showErrorMessage(ScrollElementEnum.TEXT_INPUT_LAYOUT_AUTHORIZATION_PHONE, errorMessage)
                        }

                        else -> {
                            addAuthError(errorMessage)
                            break@response
                        }
                    }
                }

                // Example with errors [/email: Taken, /: Bad]. The email layout shows Taken. Then
                // the general view shows the general string followed by Bad, the loop ends, and
                // the page scrolls to the first marked element.
                url.endsWith("/auth/login", true) -> {
                    val errorMessage = error.title
                    val pointer = error.source?.pointer

                    if (pointer.isNullOrEmpty() || errorMessage.isEmpty()) {
                        responseErrorResult.isInternalError = true
                        responseErrorResult.defineErrorMessage(error, stringUtils.getStringResource(R.string.avail_authorization_login_error_default))

                        break@response
                    }

                    when {
                        Regex(PointerTypeEnum.ROOT.value).matches(pointer) -> {
                            addAuthError(errorMessage)
                            break@response
                        }

                        Regex(PointerTypeEnum.EMAIL.value).containsMatchIn(pointer) -> {
                            showErrorMessage(ScrollElementEnum.TEXT_INPUT_LAYOUT_AUTHORIZATION_EMAIL, errorMessage)
                        }

                        Regex(PointerTypeEnum.PASSWORD.value).containsMatchIn(pointer) -> {
                            showErrorMessage(ScrollElementEnum.TEXT_INPUT_LAYOUT_AUTHORIZATION_BY_EMAIL_PASSWORD, errorMessage)
                        }

                        else -> {
                            addAuthError(errorMessage)
                            break@response
                        }
                    }
                }

                // This endpoint has no field mapping. The first error becomes internal,
                // defineErrorMessage receives the error and the endpoint's default text, and the
                // loop stops.
                url.endsWith("/passenger/sync", true) -> {
                    responseErrorResult.isInternalError = true
                    responseErrorResult.defineErrorMessage(error, stringUtils.getStringResource(R.string.avail_authorization_error_default))

                    break@response
                }

                url.endsWith("/auth/logout", true) -> {
                    responseErrorResult.isInternalError = true
                    responseErrorResult.defineErrorMessage(error, stringUtils.getStringResource(R.string.avail_authorization_logout_error_default))

                    break@response
                }

                // An error with a title on an email pointer flags the remind email error and
                // continues, so a later such error overwrites errorMessage. Any other error sets
                // the internal flag and stops, which can leave both flags set.
                url.endsWith("/auth/remind", true) -> {
                    val pointer = error.source?.pointer

                    if (pointer != null && Regex(PointerTypeEnum.EMAIL.value).containsMatchIn(pointer)
                            && error.title.isNotEmpty()) {
                        responseErrorResult.isRemindPasswordEmailError = true
                        responseErrorResult.errorMessage = error.title
                    } else {
                        responseErrorResult.isInternalError = true
                        responseErrorResult.defineErrorMessage(error, stringUtils.getStringResource(R.string.avail_authorization_remind_error_default))

                        break@response
                    }
                }

                // Field patterns are tried in the order email, phone, password, agreement. Because
                // they are prefix matches, a pointer such as /phoneCountry would also match PHONE
                // here.
                url.endsWith("/auth/registration", true) -> {
                    val errorMessage = error.title
                    val pointer = error.source?.pointer

                    if (pointer.isNullOrEmpty() || errorMessage.isEmpty()) {
                        responseErrorResult.isInternalError = true
                        responseErrorResult.defineErrorMessage(error, stringUtils.getStringResource(R.string.avail_authorization_registration_error_default))

                        break@response
                    }

                    when {
                        Regex(PointerTypeEnum.ROOT.value).matches(pointer) -> {
                            addRegistrationError(errorMessage)
                            break@response
                        }

                        Regex(PointerTypeEnum.EMAIL.value).containsMatchIn(pointer) -> {
                            showErrorMessage(ScrollElementEnum.TEXT_INPUT_LAYOUT_REGISTRATION_EMAIL, errorMessage)
                        }

                        Regex(PointerTypeEnum.PHONE.value).containsMatchIn(pointer) -> {
                            showErrorMessage(ScrollElementEnum.TEXT_INPUT_LAYOUT_REGISTRATION_PHONE, errorMessage)
                        }

                        Regex(PointerTypeEnum.PASSWORD.value).containsMatchIn(pointer) -> {
                            showErrorMessage(ScrollElementEnum.TEXT_INPUT_LAYOUT_REGISTRATION_PASSWORD, errorMessage)
                        }

                        Regex(PointerTypeEnum.AGREEMENT.value).containsMatchIn(pointer) -> {
                            showErrorMessage(ScrollElementEnum.LAYOUT_REGISTRATION_AGREEMENT, errorMessage)
                        }

                        else -> {
                            addRegistrationError(errorMessage)
                            break@response
                        }
                    }
                }

                url.endsWith("/profile/info", true) -> {
                    responseErrorResult.isInternalError = true
                    responseErrorResult.defineErrorMessage(error, stringUtils.getStringResource(R.string.avail_profile_info_error_default))

                    break@response
                }

                // Same flag-or-internal pattern as /auth/remind, keyed on the new email pointer.
                url.endsWith("/profile/change-email", true) -> {
                    val pointer = error.source?.pointer

                    if (pointer != null && Regex(PointerTypeEnum.NEW_EMAIL.value).containsMatchIn(pointer)
                            && error.title.isNotEmpty()) {
                        responseErrorResult.isChangeEmailError = true
                        responseErrorResult.errorMessage = error.title
                    } else {
                        responseErrorResult.isInternalError = true
                        responseErrorResult.defineErrorMessage(error, stringUtils.getStringResource(R.string.avail_profile_change_email_error_default))

                        break@response
                    }
                }

                // Each matching error sets its own flag and overwrites errorMessage. Valid old-
                // and new-password errors therefore leave both flags set and keep the later title.
                url.endsWith("/profile/change-password", true) -> {
                    val pointer = error.source?.pointer

                    if (pointer != null && Regex(PointerTypeEnum.OLD_PASSWORD.value).containsMatchIn(pointer) && error.title.isNotEmpty()) {
                        responseErrorResult.isChangePasswordOldPasswordError = true
                        responseErrorResult.errorMessage = error.title
                    } else if (pointer != null && Regex(PointerTypeEnum.NEW_PASSWORD.value).containsMatchIn(pointer) && error.title.isNotEmpty()) {
                        responseErrorResult.isChangePasswordNewPasswordError = true
                        responseErrorResult.errorMessage = error.title
                    } else {
                        responseErrorResult.isInternalError = true
                        responseErrorResult.defineErrorMessage(error, stringUtils.getStringResource(R.string.avail_profile_change_password_error_default))

                        break@response
                    }
                }

                // Phone number and phone country pointers set the same flag, and errorMessage
                // keeps the title of the last matching error reached before any stop.
                url.endsWith("/profile/change-phone", true) -> {
                    val pointer = error.source?.pointer

                    if (pointer != null && Regex(PointerTypeEnum.PHONE_NUMBER.value).containsMatchIn(pointer) && error.title.isNotEmpty()) {
                        responseErrorResult.isChangePhoneError = true
                        responseErrorResult.errorMessage = error.title
                    } else if (pointer != null && Regex(PointerTypeEnum.PHONE_COUNTRY.value).containsMatchIn(pointer) && error.title.isNotEmpty()) {
                        responseErrorResult.isChangePhoneError = true
                        responseErrorResult.errorMessage = error.title
                    } else {
                        responseErrorResult.isInternalError = true
                        responseErrorResult.defineErrorMessage(error, stringUtils.getStringResource(R.string.avail_profile_change_phone_error_default))

                        break@response
                    }
                }

                // This branch has no break, so every error in the response passes through it and
                // defineErrorMessage runs once per error.
                url.endsWith("/profile/send-email-activation-code", true) -> {
                    responseErrorResult.isInternalError = true
                    responseErrorResult.defineErrorMessage(error, stringUtils.getStringResource(R.string.send_activation_code_error_default))
                }

                else -> {
                    // An unrecognised url is reported to Crashlytics as a non-fatal exception
                    // carrying the url, then the generic internal message is returned.
                    FirebaseCrashlytics.getInstance().recordException(
                            Exception(
                                    "Non fatal error. PersonalCabinetValidationManager getResponseErrors url not recognized, url: $url"
                            )
                    )

                    responseErrorResult.isInternalError = true
                    responseErrorResult.errorMessage = stringUtils.getStringResource(R.string.errors_internal_error_message)

                    break@response
                }
            }
        }

        // Only field errors and general-list errors set firstErrorElement, so flag-only endpoints
        // return without scrolling.
        if (firstErrorElement != null) {
            scrollToFirstError()
        }

        return responseErrorResult
    }

    /**
     * Distinct general messages in insertion order. These initializers run after the init block,
     * in declaration order, so code reached from init must not touch these lists.
     */
    private val authErrors = ArrayList<String>()
    private val registrationErrors = ArrayList<String>()

    /**
     * Element to scroll to after a validation or response pass; null means nothing has been marked
     * yet.
     */
    private var firstErrorElement: ScrollElementEnum? = null

    /**
     * The entries are the keys for findErrorTarget and showErrorMessage. markFirstErrorElement
     * compares them with isOrdinalNotAfter, so their order can decide which error becomes the
     * scroll target.
     */
    enum class ScrollElementEnum(private val value: String) {
        TEXT_INPUT_LAYOUT_AUTHORIZATION_EMAIL("textInputLayoutAuthorizationEmail"),
        TEXT_INPUT_LAYOUT_AUTHORIZATION_PHONE("textInputLayoutAuthorizationPhone"),
        TEXT_INPUT_LAYOUT_AUTHORIZATION_BY_EMAIL_PASSWORD("textInputLayoutAuthorizationByEmailPassword"),
        TEXT_VIEW_AUTHORIZATION_ERROR_GENERAL("textViewAuthorizationErrorGeneral"),
        TEXT_INPUT_LAYOUT_REGISTRATION_EMAIL("textInputLayoutRegistrationEmail"),
        TEXT_INPUT_LAYOUT_REGISTRATION_PHONE("textInputLayoutRegistrationPhone"),
        TEXT_INPUT_LAYOUT_REGISTRATION_PASSWORD("textInputLayoutRegistrationPassword"),
        LAYOUT_REGISTRATION_AGREEMENT("layoutRegistrationAgreement"),
        TEXT_VIEW_REGISTRATION_ERROR_GENERAL("textViewRegistrationErrorGeneral");
    }

    /**
     * Each value is the source of a regular expression tested against source.pointer. ROOT is used
     * with matches, so only the pointer / qualifies. The others are used with containsMatchIn and
     * are anchored only at the start, so they also accept longer pointers with the same prefix.
     */
    enum class PointerTypeEnum(val value: String) {
        ROOT("^/"),
        EMAIL("^/email"),
        PASSWORD("^/password"),
        PHONE("^/phone"),
        PHONE_NUMBER("^/phoneNumber"),
        AGREEMENT("^/agreement"),
        NEW_EMAIL("^/newEmail"),
        OLD_PASSWORD("^/oldPassword"),
        NEW_PASSWORD("^/newPassword"),
        PHONE_COUNTRY("^/phoneCountry");

        /**
         * Returns the pattern source rather than the entry name.
         */
        override fun toString(): String {
            return value
        }
    }
}
