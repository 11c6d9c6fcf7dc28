/*
 * Checks the refund search form on the client and maps server error responses onto its fields,
 * then scrolls once toward the field chosen as the scroll target. Views are looked up a single
 * time in the constructor and held as WeakReference, and accesses go through get()?., so a
 * collected view just loses its message. Each field message passes through setFieldError, which
 * also offers that field to updateScrollTarget. Root-level or unrecognised server messages
 * accumulate in errorMessages and are rendered together in the general error view. validateFields
 * and handleResponseErrors both reset the target first and post one animated scroll on the main
 * looper when anything failed. onDestroy removes pending posts and drops baseView.
 */
package ru.velbefen.buses.ui.main.ticketreturnfind

import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.widget.ErrorTextView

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
import unnamed.ScrollTarget
import unnamed.PriceFormatter
import unnamed.TicketReturnFindValidationErrors

class TicketReturnFindValidationManager constructor(
        lifecycleHandler: LifecycleHandler,
        
        view: View, // экран, к которому привязан менеджер
        private var baseView: BaseView?, // интерфейс текущего экрана
        private val errorColor: Int
) {

    /**
     * The field to scroll to; null means none has been chosen. It is reset at the start of each
     * validation pass and read by updateScrollTarget and scheduleScroll.
     */
    private var scrollTarget: ScrollElementEnum? = null

    /**
     * The scroll view and its content layout are handed to postAnimateScroll together with the
     * resolved target.
     */
    private val scrollView = WeakReference(
            view.findViewById<ScrollView?>(R.id.scrollView)
    )

    private val scrollContent = WeakReference(
            view.findViewById<LinearLayout?>(R.id.scrollContentLayout)
    )

    private val scrollParent = WeakReference(
            view.findViewById<LinearLayout?>(R.id.scrollParentLayout)
    )

    /**
     * The reasons, citizenship and identity-card sections each have two views: the container
     * serves as the scroll target, and a separate ErrorTextView shows the message.
     */
    private val refundReasonsView = WeakReference(
            view.findViewById<View?>(R.id.layoutRefundReasons)
    )

    private val refundReasonsError = WeakReference(
            view.findViewById<ErrorTextView?>(R.id.textViewErrorRefundReasons)
    )

    private val refundReasonCommentLayout = WeakReference(
            view.findViewById<CustomTextInputLayout?>(R.id.textInputLayoutRefundReasonComment)
    )

    private val refundReasonCommentInput = WeakReference(
            view.findViewById<CustomTextInputEditText?>(R.id.textInputEditTextRefundReasonComment)
    )

    private val ticketNumberLayout = WeakReference(
            view.findViewById<CustomTextInputLayout?>(R.id.textInputLayoutTicketNumber)
    )

    private val citizenshipLayout = WeakReference(
            view.findViewById<View?>(R.id.layoutCitizenship)
    )

    private val citizenshipError = WeakReference(
            view.findViewById<ErrorTextView?>(R.id.textViewErrorCitizenship)
    )

    private val identityCardTypeLayout = WeakReference(
            view.findViewById<View?>(R.id.layoutIdentityCardType)
    )

    private val identityCardTypeError = WeakReference(
            view.findViewById<ErrorTextView?>(R.id.identity_error)
    )

    private val ticketNumberInput = WeakReference(
            view.findViewById<CustomTextInputEditText?>(R.id.textInputEditTextTicketNumber)
    )

    private val documentNumberLayout = WeakReference(
            view.findViewById<CustomTextInputLayout?>(R.id.document_input_layout)
    )

    private val documentNumberInput = WeakReference(
            view.findViewById<CustomTextInputEditText?>(R.id.document_input_edit_text)
    )

    private val emailLayout = WeakReference(
            view.findViewById<CustomTextInputLayout?>(R.id.textInputLayoutEmail)
    )

    private val emailInput = WeakReference(
            view.findViewById<CustomTextInputEditText?>(R.id.textInputEditTextEmail)
    )

    private val generalError = WeakReference(
            view.findViewById<ErrorTextView?>(R.id.textViewErrorGeneral)
    )


    /**
     * Entry order matters: updateScrollTarget decides between the current and new entries with
     * isOrdinalNotAfter, so reordering entries changes which field the screen scrolls to.
     */
    enum class ScrollElementEnum(private val value: String) {
        LAYOUT_REFUND_REASONS("layoutRefundReasons"),
        TEXT_INPUT_LAYOUT_REFUND_REASON_COMMENT("textInputLayoutRefundReasonComment"),
        TEXT_INPUT_LAYOUT_TICKET_NUMBER("textInputLayoutTicketNumber"),
        LAYOUT_CITIZENSHIP("layoutCitizenship"),
        LAYOUT_IDENTITY_CARD_TYPE("layoutIdentityCardType"),
        TEXT_INPUT_LAYOUT_DOCUMENT_NUMBER("textInputLayoutDocumentNumber"),
        TEXT_INPUT_LAYOUT_EMAIL("textInputLayoutEmail"),
        TEXT_VIEW_ERROR_GENERAL("textViewErrorGeneral")
    }


    /**
     * Each value is a regular expression anchored at the start with ^. handleResponseErrors
     * appends $ only to ROOT, so ROOT matches exactly "/", while every other entry matches any
     * pointer that begins with its path. For example, "/email/0" matches EMAIL.
     */
    enum class PointerTypeEnum(private val value: String) {
        ROOT("^/"),
        REASON_KEY("^/reasonKey"),
        REASON_COMMENT("^/reasonComment"),
        TICKET_NUMBER("^/ticketNumber"),
        CITIZENSHIP("^/citizenship"),
        ID_TYPE("^/idType"),
        ID_NUMBER("^/idNumber"),
        EMAIL("^/email");

        fun pattern(): String = value

        override fun toString(): String = value
    }




    // обработчик UI
    private val mainHandler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var stringUtils: PriceFormatter

    /**
     * Messages for the general error view, in insertion order and without duplicates. Only
     * handleResponseErrors fills it, through addError, after emptying it with clearErrors.
     */
    private val errorMessages = ArrayList<String>()





    init {
        VelbefenApplication.appComponent.injectTicketReturnFindValidationManager(this)

        lifecycleHandler.addObserver(::onDestroy)
    }






    /**
     * A repeated message is not added again but still re-renders the general error, which also
     * offers TEXT_VIEW_ERROR_GENERAL as the scroll target.
     */
    private fun addError(message: String) {
        if (!errorMessages.contains(message)) {
            errorMessages.add(message)
        }

        showGeneralError()
    }


    private fun clearErrors() {
        errorMessages.clear()
    }


    /**
     * Starts from the server-error header string and appends each message as a coloured span, with
     * no separator. For example, messages ["A", "B"] give header + "A" + "B". The loop appends all
     * but the last and the if appends the last, so every message appears once, in order. With an
     * empty list only the header is returned.
     */
    private fun buildErrorMessage(): SpannedString {

        var errorMessage: SpannedString = SpannedString(

                stringUtils.getStringResource(R.string.ticket_return_find_server_error_message)
        )

        // все сообщения, кроме последнего; последнее добавляется отдельно
        for (i in errorMessages.indices) {
            if (i != errorMessages.size - 1) {

                val newErrorMessage = buildErrorSpan(
                        position = i
                )

                // TextUtils.concat returns a SpannedString when any argument is Spanned, and
                // errorMessage always is, so the cast holds.
                errorMessage = TextUtils.concat(

                        errorMessage, newErrorMessage
                ) as SpannedString
            }
        }

        if (errorMessages.size > 0) {
            val newErrorMessage = buildErrorSpan(
                    position = errorMessages.size - 1
            )
            errorMessage = TextUtils.concat(

                    errorMessage, newErrorMessage
            ) as SpannedString
        }

        return errorMessage
    }


    /**
     * Maps the enum to the weak reference of the view to scroll to. A null input gives a null
     * target, which happens when a pass reports errors without any field or general message.
     */
    private fun createScrollTarget(scrollElement: ScrollElementEnum?): ScrollTarget? {

        return if (scrollElement == null) {
            null
        } else {
            when (scrollElement) {
                ScrollElementEnum.LAYOUT_REFUND_REASONS -> ScrollTarget.create(refundReasonsView)

                ScrollElementEnum.TEXT_INPUT_LAYOUT_REFUND_REASON_COMMENT -> ScrollTarget.create(refundReasonCommentLayout)

                ScrollElementEnum.TEXT_INPUT_LAYOUT_TICKET_NUMBER -> ScrollTarget.create(ticketNumberLayout)

                ScrollElementEnum.LAYOUT_CITIZENSHIP -> ScrollTarget.create(citizenshipLayout)

                ScrollElementEnum.LAYOUT_IDENTITY_CARD_TYPE -> ScrollTarget.create(identityCardTypeLayout)

                ScrollElementEnum.TEXT_INPUT_LAYOUT_DOCUMENT_NUMBER -> ScrollTarget.create(documentNumberLayout)

                ScrollElementEnum.TEXT_INPUT_LAYOUT_EMAIL -> ScrollTarget.create(emailLayout)

                ScrollElementEnum.TEXT_VIEW_ERROR_GENERAL -> ScrollTarget.create(generalError)
            }
        }
    }


    /**
     * One ErrorSpan in errorColor covers the whole message, from 0 to its length, with no span
     * flags.
     */
    private fun buildErrorSpan(position: Int): SpannableString {
        val result = SpannableString(errorMessages[position])
        val redLine = ErrorSpan(
                color = errorColor
        )
        result.setSpan(redLine, 0, result.length, 0)
        return result
    }


    /**
     * Passing null removes every pending callback and message on mainHandler. Any exception thrown
     * here is swallowed.
     */
    private fun onDestroy() {
        try {
            mainHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
        }

        // From here on, scheduleScroll passes a null baseView to postAnimateScroll.
        this.baseView = null
    }


    /**
     * Reads scrollTarget at call time, so it has to run after every error of the pass has been
     * set.
     */
    private fun scheduleScroll() {
        mainHandler.postAnimateScroll(
                scrollView = scrollView,
                scrollContent = scrollContent,
                scrollTarget = createScrollTarget(scrollTarget),
                baseView = baseView
        )
    }


    private fun showError(scrollElement: ScrollElementEnum, errorMessageResId: Int) {
        setFieldError(scrollElement, stringUtils.getStringResource(errorMessageResId))
    }



    /**
     * The target is offered before the text is written. The reasons, citizenship and ID-type
     * sections show the text on their separate ErrorTextView; the other fields show it on their
     * input layout or general error view.
     */
    private fun setFieldError(scrollElement: ScrollElementEnum, errorMessage: String) {
        updateScrollTarget(scrollElement)
        when (scrollElement) {
            ScrollElementEnum.LAYOUT_REFUND_REASONS -> refundReasonsError.get()?.setError(errorMessage)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_REFUND_REASON_COMMENT -> refundReasonCommentLayout.get()?.setError(errorMessage)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_TICKET_NUMBER -> ticketNumberLayout.get()?.setError(errorMessage)
            ScrollElementEnum.LAYOUT_CITIZENSHIP -> citizenshipError.get()?.setError(errorMessage)
            ScrollElementEnum.LAYOUT_IDENTITY_CARD_TYPE -> identityCardTypeError.get()?.setError(errorMessage)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_DOCUMENT_NUMBER -> documentNumberLayout.get()?.setError(errorMessage)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_EMAIL -> emailLayout.get()?.setError(errorMessage)
            ScrollElementEnum.TEXT_VIEW_ERROR_GENERAL -> generalError.get()?.setError(errorMessage)
        }
    }



    /**
     * Rewrites the general error with the complete accumulated list each time rather than
     * appending to it.
     */
    private fun showGeneralError() {
        generalError.get()?.setError(buildErrorMessage())
        updateScrollTarget(ScrollElementEnum.TEXT_VIEW_ERROR_GENERAL)
    }


    /**
     * The current target is replaced only when isOrdinalNotAfter holds for newTarget against it.
     * Fields arrive in different orders from the two validation passes, so this check alone
     * decides which one wins.
     */
    private fun updateScrollTarget(newTarget: ScrollElementEnum) {
        if (newTarget.isOrdinalNotAfter(scrollTarget)) {
            scrollTarget = newTarget
        }
    }


    /**
     * Sets an empty string on all eight error views. Neither errorMessages nor scrollTarget is
     * touched.
     */
    fun clearFieldErrors() {
        refundReasonsError.get()?.setError("")
        refundReasonCommentLayout.get()?.setError("")
        ticketNumberLayout.get()?.setError("")
        citizenshipError.get()?.setError("")
        identityCardTypeError.get()?.setError("")
        documentNumberLayout.get()?.setError("")
        emailLayout.get()?.setError("")
        generalError.get()?.setError("")
    }


    /**
     * Returns true when at least one check failed. Only the comment (when its layout is VISIBLE),
     * ticket number, document number and email are checked, and only for emptiness, so text made
     * of spaces passes. Every check runs, so each empty field gets its message, and then one
     * scroll follows. Error texts from earlier passes are not cleared here.
     */
    fun validateFields(): Boolean {
        // сбрасываем цель прокрутки
        scrollTarget = null

        // переменная для проверки итогового результата
        var hasError = false

        // If the comment layout has been collected, its visibility reads as null and the check is
        // skipped. If only the input has been collected, its text reads as empty.
        val refundReasonComment = (refundReasonCommentInput.get()?.text ?: "").toString()
        if (refundReasonCommentLayout.get()?.visibility == View.VISIBLE && refundReasonComment.isEmpty()) {
            showError(
                    scrollElement = ScrollElementEnum.TEXT_INPUT_LAYOUT_REFUND_REASON_COMMENT,
                    errorMessageResId = R.string.source_field_api_error_reason_comment
            )
            hasError = true
        }


        // A collected input reads as empty text, so it produces the error.
        val ticketNumber = (ticketNumberInput.get()?.text ?: "").toString()
        if (ticketNumber.isEmpty()) {
            showError(
                    scrollElement = ScrollElementEnum.TEXT_INPUT_LAYOUT_TICKET_NUMBER,
                    errorMessageResId = R.string.source_field_api_error_ticket_number
            )
            hasError = true
        }


        val documentNumber = (documentNumberInput.get()?.text ?: "").toString()
        if (documentNumber.isEmpty()) {
            showError(
                    scrollElement = ScrollElementEnum.TEXT_INPUT_LAYOUT_DOCUMENT_NUMBER,
                    errorMessageResId = R.string.source_field_api_error_id_number
            )
            hasError = true
        }


        val email = (emailInput.get()?.text ?: "").toString()
        if (email.isEmpty()) {
            showError(
                    scrollElement = ScrollElementEnum.TEXT_INPUT_LAYOUT_EMAIL,
                    errorMessageResId = R.string.source_field_api_error_email
            )
            hasError = true
        }


        // передаем таргет для скрола во view
        if (hasError) {
            scheduleScroll()
        }

        return hasError
    }


    /**
     * Errors with a non-empty pointer and title are routed by pointer: exactly "/" goes to the
     * general list, a known field prefix goes to that field, and any other path goes to the
     * general list and is also recorded as a non-fatal error. Errors that lack either one set the
     * returned custom error from the title, or from the detail when the title is empty; the last
     * such error wins over the custom_error default.
     */
    @Suppress("KotlinConstantConditions", "ConstantConditionIf")
    fun handleResponseErrors(url: String, errorResponse: ErrorResponse?): TicketReturnFindValidationErrors {
        // сбрасываем цель прокрутки и накопленные ошибки
        scrollTarget = null
        // Only the general message list is reset; field error texts from an earlier pass remain
        // until clearFieldErrors runs.
        clearErrors()

        var hasResponseErrors = false

        // данные для обработки для соответствующих полей
        val refundReasonsError = ScrollElementEnum.LAYOUT_REFUND_REASONS
        val refundReasonCommentInputError = ScrollElementEnum.TEXT_INPUT_LAYOUT_REFUND_REASON_COMMENT
        val ticketNumberInputError = ScrollElementEnum.TEXT_INPUT_LAYOUT_TICKET_NUMBER
        val documentNumberInputError = ScrollElementEnum.TEXT_INPUT_LAYOUT_DOCUMENT_NUMBER
        val citizenshipInputError = ScrollElementEnum.LAYOUT_CITIZENSHIP
        val identityCardTypeInputError = ScrollElementEnum.LAYOUT_IDENTITY_CARD_TYPE
        val emailInputError = ScrollElementEnum.TEXT_INPUT_LAYOUT_EMAIL

        val errorsData = TicketReturnFindValidationErrors()
        errorsData.setCustomError(
                stringUtils.getStringResource(R.string.custom_error)
        )

        // обрабатываем ответ с ошибками
        if (errorResponse != null && !errorResponse.isEmpty()) {
            for (error in errorResponse) {
                // Any element counts, including one whose pointer is unrecognised or missing, so a
                // non-empty response is always reported as having errors.
                hasResponseErrors = true

                // An error that fails this test takes the custom-error branch below and sets no
                // field message.
                if (error.source != null && error.source.pointer.isNotEmpty()
                        && error.title.isNotEmpty()) {

                    val errorText = error.title

                    val source = error.source.pointer

                    // The regexes are rebuilt for every error. ROOT gets a trailing $, so
                    // "/ticketNumber" fails this test and reaches the field checks.
                    val pointerRoot = Regex(PointerTypeEnum.ROOT.pattern() + "$")
                    val pointerReasonKey = Regex(PointerTypeEnum.REASON_KEY.pattern())
                    val pointerReasonComment = Regex(PointerTypeEnum.REASON_COMMENT.pattern())
                    val pointerTicketNumber = Regex(PointerTypeEnum.TICKET_NUMBER.pattern())
                    val pointerCitizenship = Regex(PointerTypeEnum.CITIZENSHIP.pattern())
                    val pointerIdType = Regex(PointerTypeEnum.ID_TYPE.pattern())
                    val pointerIdNumbers = Regex(PointerTypeEnum.ID_NUMBER.pattern())
                    val pointerEmail = Regex(PointerTypeEnum.EMAIL.pattern())


                        // With default flags, ^ anchors at the start of the whole pointer, so
                        // contains behaves as a prefix test. For example, "/idNumber/0" passes
                        // only the ID_NUMBER check.
                        if (source.contains(pointerRoot)) {
                            addError(
                                    message = errorText
                            )
                        } else if (source.contains(pointerReasonKey)) {
                            setFieldError(
                                    scrollElement = refundReasonsError,
                                    errorMessage = errorText
                            )
                        } else if (source.contains(pointerReasonComment)) {
                            setFieldError(
                                    scrollElement = refundReasonCommentInputError,
                                    errorMessage = errorText
                            )
                        } else if (source.contains(pointerTicketNumber)) {
                            setFieldError(
                                    scrollElement = ticketNumberInputError,
                                    errorMessage = errorText
                            )
                        } else if (source.contains(pointerCitizenship)) {
                            setFieldError(
                                    scrollElement = citizenshipInputError,
                                    errorMessage = errorText
                            )
                        } else if (source.contains(pointerIdType)) {
                            setFieldError(
                                    scrollElement = identityCardTypeInputError,
                                    errorMessage = errorText
                            )
                        } else if (source.contains(pointerIdNumbers)) {
                            setFieldError(
                                    scrollElement = documentNumberInputError,
                                    errorMessage = errorText
                            )
                        } else if (source.contains(pointerEmail)) {
                            setFieldError(
                                    scrollElement = emailInputError,
                                    errorMessage = errorText
                            )
                        } else {
                            // Records the pointer, the error and the url, and then still shows the
                            // title in the general list, so the message reaches the user.
                            FirebaseCrashlytics.getInstance().recordException(
                                    Exception("Non fatal error. " +
                                            "TicketReturnFindValidation getResponseErrors Pointer $source not recognized. " +
                                            "Error not recognized: $error, url: $url"))
                            addError(
                                    message = errorText
                            )
                        }
                    } else {
                    // The title is tried first. A null or empty detail is skipped, which leaves
                    // the earlier custom error in place.
                    var customError = error.title
                    // если по каким-либо причинам тайтл пустой, выводим детальное описание
                    if (customError.isEmpty()) {
                        customError = error.detail
                    }
                    if (!customError.isNullOrEmpty()) {
                        errorsData.setCustomError(
                                customError
                        )
                    }
                }
            }
        }

        // True whenever the response had any element. For example, a single error without a
        // pointer gives true here, a scroll with a null target, and that error's text as the
        // custom error.
        val hasErrors = errorMessages.isNotEmpty() || hasResponseErrors

        // передаем таргет для скрола во view
        if (hasErrors) {
            scheduleScroll()
        }

        errorsData.setHasResponseErrors(hasErrors)

        return errorsData
    }



}
