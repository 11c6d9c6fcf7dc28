/*
 * Shows passenger-form errors from two sources: local checks that required fields are not empty,
 * and server error entries routed to fields by matching their pointer strings. Field messages go
 * straight onto each field's error view, while messages with no matching field are collected into
 * one coloured general error text. Each pass starts by resetting firstErrorElement and the message
 * list, and records the earliest element hit in ScrollElementEnum order. At the end it posts an
 * animated scroll to that element on the main thread. A lifecycle observer clears the pending
 * posts and drops the component provider when release runs.
 */
package ru.velbefen.buses.ui.main.passengeraddnewedit

import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import androidx.appcompat.widget.ErrorTextView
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
import unnamed.PriceFormatter
import unnamed.ScrollTarget

/**
 * appComponentProvider is only handed to the scroll helper and is set to null in release;
 * errorColor tints every message in the general error text.
 */
class PassengerAddNewEditValidationManager (lifecycleHandler: LifecycleHandler, view: View, private var appComponentProvider: BaseView?, private val errorColor: Int) {

    /**
     * Filled by the injection call in init; showError and buildErrorMessage read it, so both
     * depend on that call having run.
     */
    @Inject
    lateinit var stringUtils: PriceFormatter
    /**
     * Earliest element with an error in the current pass, or null when none has been set since the
     * last reset.
     */
    private var firstErrorElement: ScrollElementEnum? = null
    /**
     * Views are looked up once at construction and held weakly, so the manager does not keep the
     * view tree alive; an id missing from the layout leaves a null reference, which every use
     * skips through a safe call.
     */
    private val scrollContainer: WeakReference<View> = WeakReference(view.findViewById(R.id.scroll_container))
    private val scrollTarget: WeakReference<View> = WeakReference(view.findViewById(R.id.constraintLayout))
    private val scrollParent: WeakReference<View> = WeakReference(view.findViewById(R.id.form))

    private val lastNameLayout: WeakReference<View> = WeakReference(view.findViewById(R.id.textInputLayoutLastName))
    private val lastNameInput: WeakReference<View> = WeakReference(view.findViewById(R.id.editLastName))

    private val firstNameLayout: WeakReference<View> = WeakReference(view.findViewById(R.id.textInputLayoutFirstName))
    private val firstNameInput: WeakReference<View> = WeakReference(view.findViewById(R.id.editFirstName))

    private val patronymicLayout: WeakReference<View> = WeakReference(view.findViewById(R.id.textInputLayoutPatronymic))
    private val patronymicInput: WeakReference<View> = WeakReference(view.findViewById(R.id.editPatronymic))
    /**
     * When this box is checked, the local check skips the empty-patronymic test.
     */
    private val withoutPatronymicCheckBox: WeakReference<View> = WeakReference(view.findViewById(R.id.checkBox))

    private val genderGroup: WeakReference<View> = WeakReference(view.findViewById(R.id.radioGroupGender))
    private val genderError: WeakReference<View> = WeakReference(view.findViewById(R.id.textViewErrorGender))

    private val birthDateLayout: WeakReference<View> = WeakReference(view.findViewById(R.id.textInputLayoutBirthDate))
    private val birthDateInput: WeakReference<View> = WeakReference(view.findViewById(R.id.editBirthDate))

    private val citizenshipLayout: WeakReference<View> = WeakReference(view.findViewById(R.id.layoutCitizenship))
    private val citizenshipError: WeakReference<View> = WeakReference(view.findViewById(R.id.textViewErrorCitizenship))

    private val identityCardTypeLayout: WeakReference<View> = WeakReference(view.findViewById(R.id.layoutIdentityCardType))
    private val identityCardTypeError: WeakReference<View> = WeakReference(view.findViewById(R.id.identity_error))

    private val documentNumberLayout: WeakReference<View> = WeakReference(view.findViewById(R.id.document_input_layout))
    private val documentNumberInput: WeakReference<View> = WeakReference(view.findViewById(R.id.document_input_edit_text))

    /**
     * Shows the concatenated general messages built by buildErrorMessage.
     */
    private val generalError: WeakReference<View> = WeakReference(view.findViewById(R.id.textViewErrorGeneral))

    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Distinct general messages in the order they arrived, reset at the start of each validation
     * or response pass.
     */
    private val errorMessages: ArrayList<String> = ArrayList()

    init {
        VelbefenApplication.appComponent.injectPassengerAddNewEditValidationManager(this)
        // release runs through this observer, which cancels scrolls still queued on mainHandler.
        lifecycleHandler.addObserver { release() }
    }

    // Returns true when the response contained at least one error.
    fun handleResponseErrors(url: String, response: ErrorResponse?): Boolean {
        firstErrorElement = null
        var handled = false

        clearErrors()
        // A null or empty response adds nothing and makes the method return false without
        // scrolling.
        if (response != null && !response.isNullOrEmpty()) {
            response.forEach {
                handled = true
                val source = it.source
                when {
                    // Routing by field needs a source with a non-empty pointer and a non-empty
                    // title; any other entry falls to the general-message branch.
                    source != null && source.pointer.isNotEmpty() && it.title.isNotEmpty() -> {
                        val message = it.title
                        val pointer = source.pointer
                        when {
                            // Patterns are anchored at the start, so "/lastName/0" matches
                            // LAST_NAME; the order of these checks decides ties between patterns
                            // that share a prefix.
                            pointer.contains(Regex(PointerTypeEnum.LAST_NAME.value)) -> setFieldError(ScrollElementEnum.TEXT_INPUT_LAYOUT_LAST_NAME, message)
                            pointer.contains(Regex(PointerTypeEnum.FIRST_NAME.value)) -> setFieldError(ScrollElementEnum.TEXT_INPUT_LAYOUT_FIRST_NAME, message)
                            pointer.contains(Regex(PointerTypeEnum.PATRONYMIC.value)) -> setFieldError(ScrollElementEnum.TEXT_INPUT_LAYOUT_PATRONYMIC, message)
                            pointer.contains(Regex(PointerTypeEnum.WITHOUT_PATRONYMIC.value)) ->
                                setFieldError(ScrollElementEnum.TEXT_INPUT_LAYOUT_PATRONYMIC, message)
                            pointer.contains(Regex(PointerTypeEnum.GENDER.value)) -> setFieldError(ScrollElementEnum.RADIO_GROUP_GENDER, message)
                            pointer.contains(Regex(PointerTypeEnum.BIRTH_DATE.value)) ->
                                setFieldError(ScrollElementEnum.TEXT_INPUT_LAYOUT_BIRTH_DATE, message)
                            pointer.contains(Regex(PointerTypeEnum.CITIZENSHIP.value)) -> setFieldError(ScrollElementEnum.LAYOUT_CITIZENSHIP, message)
                            pointer.contains(Regex(PointerTypeEnum.IDENTITY_CARD_TYPE.value)) ->
                                setFieldError(ScrollElementEnum.LAYOUT_IDENTITY_CARD_TYPE, message)
                            pointer.contains(Regex(PointerTypeEnum.IDENTITY_CARD_NUMBER.value)) ->
                                setFieldError(ScrollElementEnum.TEXT_INPUT_LAYOUT_DOCUMENT_NUMBER, message)
                            // ID's pattern "^/id" also matches "/identityCardType" and
                            // "/identityCardNumber", so it has to come after both identity-card
                            // checks.
                            pointer.contains(Regex(PointerTypeEnum.ID.value)) -> addError(message)
                            // "^/" matches any pointer that starts with a slash, so ROOT is tried
                            // last among the known patterns.
                            pointer.contains(Regex(PointerTypeEnum.ROOT.value)) -> addError(message)
                            else -> {
                                // An unknown pointer is reported as a non-fatal exception and
                                // still reaches the user as a general message.
                                FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. PassengerAddNewEditValidationManager getResponseErrors Pointer $pointer not recognized. Error: $it"))
                                addError(message)
                            }
                        }
                    }
                    else -> {
                        // Uses the title first and falls back to detail; when both are empty
                        // nothing is shown, but the entry is still reported and still counts
                        // toward the true result.
                        when {
                            it.title.isNotEmpty() -> {
                                val message = it.title
                                addError(message)
                            }
                            !it.detail.isNullOrEmpty() -> {
                                val message = it.detail!!
                                addError(message)
                            }
                        }
                        FirebaseCrashlytics.getInstance()
                            .recordException(Exception("Non fatal error. PassengerAddNewEditValidationManager getResponseErrors Error not recognized: $it, url: $url"))
                    }
                }
            }
        }

        // handled is set for every entry, so any non-empty response returns true and scrolls, even
        // if no message was shown.
        return if (errorMessages.isNotEmpty() || handled) {
            scrollToFirstError()
            true
        } else false
    }

    /**
     * Neither validation pass calls this, so the caller must clear old field messages before
     * revalidating; otherwise messages from earlier passes stay visible.
     */
    fun clearFieldErrors() {
        (lastNameLayout.get() as CustomTextInputLayout?)?.error = ""
        (firstNameLayout.get() as CustomTextInputLayout?)?.error = ""
        (patronymicLayout.get() as CustomTextInputLayout?)?.error = ""
        (birthDateLayout.get() as CustomTextInputLayout?)?.error = ""
        (documentNumberLayout.get() as CustomTextInputLayout?)?.error = ""
        (genderError.get() as ErrorTextView?)?.setError("")
        (citizenshipError.get() as ErrorTextView?)?.setError("")
        (identityCardTypeError.get() as ErrorTextView?)?.setError("")
        (generalError.get() as ErrorTextView?)?.setError("")
    }

    // Returns true when at least one required field is empty.
    fun validateFields(): Boolean {
        firstErrorElement = null
        var hasErrors = false

        // Only the list of general messages is emptied here; the text of the general error view is
        // rebuilt only when addError runs again.
        clearErrors()
        if ((lastNameInput.get() as EditText?)?.text.isNullOrEmpty()) {
            showError(ScrollElementEnum.TEXT_INPUT_LAYOUT_LAST_NAME, R.string.error_empty_last_name)
            hasErrors = true
        }

        if ((firstNameInput.get() as EditText?)?.text.isNullOrEmpty()) {
            showError(ScrollElementEnum.TEXT_INPUT_LAYOUT_FIRST_NAME, R.string.error_empty_first_name)
            hasErrors = true
        }

        // A missing checkbox gives null, which is not true, so the patronymic is then still
        // required.
        if ((withoutPatronymicCheckBox.get() as CheckBox?)?.isChecked != true) {
            if ((patronymicInput.get() as EditText?)?.text.isNullOrEmpty()) {
                showError(ScrollElementEnum.TEXT_INPUT_LAYOUT_PATRONYMIC, R.string.error_empty_patronymic)
                hasErrors = true
            }
        }

        // RadioGroup reports -1 when no button is selected; if the group view is gone the safe
        // call gives null and no error is raised.
        if ((genderGroup.get() as RadioGroup?)?.checkedRadioButtonId == -1) {
            showError(ScrollElementEnum.RADIO_GROUP_GENDER, R.string.error_empty_gender)
            hasErrors = true
        }

        if ((birthDateInput.get() as EditText?)?.text.isNullOrEmpty()) {
            showError(ScrollElementEnum.TEXT_INPUT_LAYOUT_BIRTH_DATE, R.string.error_empty_birth_date)
            hasErrors = true
        }

        // Citizenship and identity card type are not checked here; they get errors only from
        // server responses. Text made only of spaces counts as filled in every check above.
        if ((documentNumberInput.get() as EditText?)?.text.isNullOrEmpty()) {
            showError(ScrollElementEnum.TEXT_INPUT_LAYOUT_DOCUMENT_NUMBER, R.string.error_empty_passport_number)
            hasErrors = true
        }

        if (hasErrors)
            scrollToFirstError()

        return hasErrors
    }

    /**
     * Duplicates are dropped, so two entries with the same title show it once; the general text is
     * rebuilt after each add.
     */
    private fun addError(message: String) {
        if (!errorMessages.contains(message))
            errorMessages.add(message)
        showGeneralError()
    }

    private fun clearErrors() {
        errorMessages.clear()
    }

    /**
     * Starts from the ERROR string resource and appends each collected message as a coloured span,
     * with no separator between them.
     */
    private fun buildErrorMessage(): SpannedString {
        var errorMessage = SpannedString(stringUtils.getStringResource(R.string.ERROR))

        // The loop appends all but the last message and the line after it appends the last, so
        // ["A", "B"] gives ERROR text + "A" + "B"; an empty list leaves just the ERROR text.
        for (i in 0 until errorMessages.size) {
            if (i != errorMessages.size -1)
                errorMessage = TextUtils.concat(errorMessage, createErrorSpan(i)) as SpannedString
        }
        if (errorMessages.size > 0)
            errorMessage = TextUtils.concat(errorMessage, createErrorSpan(errorMessages.size - 1)) as SpannedString

        return errorMessage
    }

    private fun scrollToFirstError() {
        // Posted through mainHandler so release can cancel it; the target comes from
        // firstErrorElement as recorded by the pass that just ran.
        mainHandler.postAnimateScroll(scrollContainer, scrollTarget, resolveScrollTarget(firstErrorElement), appComponentProvider)
    }

    /**
     * Maps the recorded element to its view reference, or null when no element was recorded.
     */
    private fun resolveScrollTarget(element: ScrollElementEnum?) = when (element) {
        ScrollElementEnum.TEXT_INPUT_LAYOUT_LAST_NAME -> ScrollTarget.create(lastNameLayout)
        ScrollElementEnum.TEXT_INPUT_LAYOUT_FIRST_NAME -> ScrollTarget.create(firstNameLayout)
        ScrollElementEnum.TEXT_INPUT_LAYOUT_PATRONYMIC -> ScrollTarget.create(patronymicLayout)
        ScrollElementEnum.RADIO_GROUP_GENDER -> ScrollTarget.create(genderGroup)
        ScrollElementEnum.TEXT_INPUT_LAYOUT_BIRTH_DATE -> ScrollTarget.create(birthDateLayout)
        ScrollElementEnum.LAYOUT_CITIZENSHIP -> ScrollTarget.create(citizenshipLayout)
        ScrollElementEnum.LAYOUT_IDENTITY_CARD_TYPE -> ScrollTarget.create(identityCardTypeLayout)
        ScrollElementEnum.TEXT_INPUT_LAYOUT_DOCUMENT_NUMBER -> ScrollTarget.create(documentNumberLayout)
        ScrollElementEnum.TEXT_VIEW_ERROR_GENERAL -> ScrollTarget.create(generalError)
        else -> null
    }

    private fun createErrorSpan(index: Int): SpannableString {
        val errorSpan = SpannableString(errorMessages[index])

        // Colours the whole message from index 0 to its length.
        errorSpan.setSpan(ErrorSpan(color = errorColor), 0, errorSpan.length, 0)

        return errorSpan
    }

    private fun release() {
        try {
            // A null token removes every callback and message this handler has posted.
            mainHandler.removeCallbacksAndMessages(null)
        } catch (ignored: Exception) { }
        appComponentProvider = null
    }

    private fun showError(target: ScrollElementEnum, errorId: Int) {
        setFieldError(target, stringUtils.getStringResource(errorId))
    }

    private fun setFieldError(target: ScrollElementEnum, message: String) {
        updateFirstErrorElement(target)
        when (target) {
            ScrollElementEnum.TEXT_INPUT_LAYOUT_LAST_NAME -> (lastNameLayout.get() as CustomTextInputLayout?)?.error = message
            ScrollElementEnum.TEXT_INPUT_LAYOUT_FIRST_NAME -> (firstNameLayout.get() as CustomTextInputLayout?)?.error = message
            ScrollElementEnum.TEXT_INPUT_LAYOUT_PATRONYMIC -> (patronymicLayout.get() as CustomTextInputLayout?)?.error = message
            ScrollElementEnum.RADIO_GROUP_GENDER -> (genderError.get() as ErrorTextView?)?.setError(message)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_BIRTH_DATE -> (birthDateLayout.get() as CustomTextInputLayout?)?.error = message
            ScrollElementEnum.LAYOUT_CITIZENSHIP -> (citizenshipError.get() as ErrorTextView?)?.setError(message)
            ScrollElementEnum.LAYOUT_IDENTITY_CARD_TYPE -> (identityCardTypeError.get() as ErrorTextView?)?.setError(message)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_DOCUMENT_NUMBER -> (documentNumberLayout.get() as CustomTextInputLayout?)?.error = message
            // The general view is filled by showGeneralError, so this case only records the
            // element.
            ScrollElementEnum.TEXT_VIEW_ERROR_GENERAL -> { }
        }
    }

    private fun showGeneralError() {
        (generalError.get() as ErrorTextView?)?.setError(buildErrorMessage())
        // General messages compete for the scroll target like field errors, using the position of
        // TEXT_VIEW_ERROR_GENERAL in the enum.
        updateFirstErrorElement(ScrollElementEnum.TEXT_VIEW_ERROR_GENERAL)
    }

    private fun updateFirstErrorElement(target: ScrollElementEnum) {
        // The new target replaces the stored one only when isOrdinalNotAfter holds, so when
        // several elements report errors, the order of ScrollElementEnum decides which one is
        // scrolled to.
        if (target.isOrdinalNotAfter(firstErrorElement))
            firstErrorElement = target
    }

    /**
     * Declaration order is what the first-error comparison uses.
     */
    enum class ScrollElementEnum(private val value: String) {
        TEXT_INPUT_LAYOUT_LAST_NAME("textInputLayoutLastName"),
        TEXT_INPUT_LAYOUT_FIRST_NAME("textInputLayoutFirstName"),
        TEXT_INPUT_LAYOUT_PATRONYMIC("textInputLayoutPatronymic"),
        RADIO_GROUP_GENDER("radioGroupGender"),
        TEXT_INPUT_LAYOUT_BIRTH_DATE("textInputLayoutBirthDate"),
        LAYOUT_CITIZENSHIP("layoutCitizenship"),
        LAYOUT_IDENTITY_CARD_TYPE("layoutIdentityCardType"),
        TEXT_INPUT_LAYOUT_DOCUMENT_NUMBER("textInputLayoutDocumentNumber"),
        TEXT_VIEW_ERROR_GENERAL("textViewErrorGeneral")
    }

    enum class PointerTypeEnum(val value: String) {
        /**
         * Each value is a regular expression anchored at the start of the pointer, and toString
         * returns that pattern.
         */
        ROOT("^/"),
        ID("^/id"),
        LAST_NAME("^/lastName"),
        FIRST_NAME("^/firstName"),
        PATRONYMIC("^/patronymic"),
        WITHOUT_PATRONYMIC("^/withoutPatronymic"),
        BIRTH_DATE("^/birthDate"),
        GENDER("^/gender"),
        CITIZENSHIP("^/citizenship"),
        IDENTITY_CARD_TYPE("^/identityCardType"),
        IDENTITY_CARD_NUMBER("^/identityCardNumber");

        override fun toString(): String {
            return value
        }
    }
}
