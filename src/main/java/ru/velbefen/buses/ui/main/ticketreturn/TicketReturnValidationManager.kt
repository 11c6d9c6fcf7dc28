/*
 * Validates a ticket-return form and shows its errors. Local checks read the ticket selection,
 * emails, phone and comment, while processResponseErrors maps each server error onto a field error
 * or onto a combined message in the general error view. Field views are held only through weak
 * references, so each write is skipped once a view is gone. Every shown error passes through
 * updateFirstErrorElement, and scrollToError later posts a scroll towards that element on a
 * main-thread handler. The observer registered in init removes those posts and drops the callback;
 * any later scroll is posted with a null callback.
 */
package ru.velbefen.buses.ui.main.ticketreturn

import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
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
import unnamed.RefundErrorsResult
import unnamed.ScrollTarget
import unnamed.PriceFormatter

/**
 * lifecycleHandler is used only to register detach, and view only to look up child views during
 * construction; neither is stored. The color is applied to each message span in the general error
 * text.
 */
class TicketReturnValidationManager(
    lifecycleHandler: LifecycleHandler,
    view: View,
    private var callback: BaseView?,
    private val color: Int
) {

    /**
     * Each value is a regular-expression prefix anchored at the start of an error's source
     * pointer, so REASON_KEY matches "/reasonKey" and also "/reasonKey/0".
     */
    enum class PointerTypeEnum(val value: String) {
        /**
         * Used with "$" appended, giving "^/$", which matches only the pointer "/" exactly;
         * without that anchor it would match every pointer starting with "/" and shadow all later
         * branches.
         */
        ROOT("^/"),
        REASON_KEY("^/reasonKey"),
        REASON_COMMENT("^/reasonComment"),
        TICKET_NUMBER("^/ticketNumber"),
        CITIZENSHIP("^/citizenship"),
        ID_TYPE("^/idType"),
        ID_NUMBER("^/idNumber"),
        EMAIL("^/email");

        override fun toString() = value
    }

    /**
     * Identifies the error target for both showErrorText and getScrollTarget; constants are
     * compared through isOrdinalNotAfter in updateFirstErrorElement, so their declaration order
     * feeds into which error is kept as first.
     */
    enum class ScrollElementEnum(private val value: String) {
        LAYOUT_REFUND_REASONS("layoutRefundReasons"),
        TEXT_INPUT_LAYOUT_REFUND_EMAIL("textInputLayoutRefundEmail"),
        LAYOUT_TEXT_INPUT_REFUND_COMMENT("layoutTextInputRefundComment"),
        TEXT_INPUT_LAYOUT_WORKFLOW_PHONE("textInputLayoutWorkflowPhone"),
        TEXT_INPUT_LAYOUT_WORKFLOW_EMAIL("textInputLayoutWorkflowEmail"),
        LAYOUT_TEXT_INPUT_WORKFLOW_COMMENT("layoutTextInputWorkflowComment"),
        TEXT_VIEW_ERROR_GENERAL("textViewErrorGeneral")
    }

    /**
     * Filled by the dependency graph in init; it resolves every string resource used here.
     */
    @Inject
    lateinit var stringUtils: PriceFormatter

    /**
     * Target of the next scroll; null means no error has been recorded since the last reset, which
     * only validateRefundForm and processResponseErrors perform.
     */
    private var firstErrorElement: ScrollElementEnum? = null

    /**
     * These two are the scroll container and its content, handed as a pair to postAnimateScroll
     * together with the target.
     */
    private val generalErrorContainer = WeakReference(view.findViewById<View>(R.id.scrollView))
    private val bottomContainer = WeakReference(view.findViewById<View>(R.id.contentContainer))

    private val reasonsContainer = WeakReference(view.findViewById<View>(R.id.layoutReasonsContainer))
    private val commentContainer = WeakReference(view.findViewById<View>(R.id.layoutRefundComment))
    private val refundEmailContainer = WeakReference(view.findViewById<View>(R.id.layoutRefundEmail))
    private val workflowContainer = WeakReference(view.findViewById<View>(R.id.layoutWorkflowPhoneEmail))

    private val reasonsLayout = WeakReference(view.findViewById<View>(R.id.layoutRefundReasons))
    private val reasonsErrorView = WeakReference<ErrorTextView>(view.findViewById(R.id.textViewErrorRefundReasons))

    private val refundEmailLayout = WeakReference<CustomTextInputLayout>(view.findViewById(R.id.textInputLayoutRefundEmail))
    private val refundEmailInput = WeakReference<CustomTextInputEditText>(view.findViewById(R.id.editTextTicketReturnEmail))
    private val refundCommentInput = WeakReference<CustomTextInputEditText>(view.findViewById(R.id.editTextTicketReturnComment))
    private val refundCommentErrorView = WeakReference<ErrorTextView>(view.findViewById(R.id.textViewErrorRefundComment))

    private val workflowPhoneLayout = WeakReference<CustomTextInputLayout>(view.findViewById(R.id.textInputLayoutWorkflowPhone))
    private val workflowPhoneInput = WeakReference<CustomTextInputEditText>(view.findViewById(R.id.editTextWorkflowPhone))
    private val workflowEmailLayout = WeakReference<CustomTextInputLayout>(view.findViewById(R.id.textInputLayoutWorkflowEmail))
    private val workflowEmailInput = WeakReference<CustomTextInputEditText>(view.findViewById(R.id.editTextWorkflowEmail))
    private val workflowCommentErrorView = WeakReference<ErrorTextView>(view.findViewById(R.id.textViewErrorWorkflowComment))

    private val generalErrorView = WeakReference<ErrorTextView>(view.findViewById(R.id.textViewErrorGeneral))

    /**
     * Posts run on the main thread; detach clears everything pending on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * De-duplicated server messages that make up the general error text; it is emptied at the
     * start of each validation or response pass.
     */
    private val errorMessages = ArrayList<String>()

    init {
        // Property initializers above run before this block, so view lookups happen before
        // stringUtils is injected; only methods read stringUtils.
        VelbefenApplication.appComponent.injectTicketReturnValidationManager(this)
        lifecycleHandler.addObserver { detach() }
    }

    /**
     * A repeated message is not added twice, but the general view is rebuilt and re-marked as a
     * first-error candidate on every call.
     */
    private fun addErrorMessage(message: String) {
        if (!errorMessages.contains(message)) {
            errorMessages.add(message)
        }
        showGeneralError()
    }

    private fun clearErrorMessages() {
        errorMessages.clear()
    }

    /**
     * Output is the fixed prefix string followed by every message in list order with no separator:
     * messages ["A","B"] give prefix+"A"+"B", each in its own ErrorSpan. With no messages only the
     * prefix is returned.
     */
    private fun buildErrorText(): SpannedString {
        val noErrorText = stringUtils.getStringResource(R.string.error_refund_not_correct_request_with_params)
        var errorText = SpannedString(noErrorText)
        // The loop appends all but the last message and the check after it appends the last, so
        // together every index is appended exactly once.
        for (i in errorMessages.indices) {
            if (i != errorMessages.size - 1) {
                // The cast holds because TextUtils.concat returns a SpannedString whenever any
                // argument is Spanned, and the first argument always is.
                errorText = TextUtils.concat(errorText, buildErrorSpan(i)) as SpannedString
            }
        }
        if (errorMessages.size > 0) {
            errorText = TextUtils.concat(errorText, buildErrorSpan(errorMessages.size - 1)) as SpannedString
        }
        return errorText
    }

    /**
     * Covers the whole message with one ErrorSpan in the constructor's color, using flags 0.
     */
    private fun buildErrorSpan(index: Int): SpannableString {
        val spannableString = SpannableString(errorMessages[index])
        spannableString.setSpan(ErrorSpan(color = color), 0, spannableString.length, 0)
        return spannableString
    }

    /**
     * Maps an error element to the container to scroll to; the workflow phone, email and comment
     * errors share one container, and null yields no target.
     */
    private fun getScrollTarget(element: ScrollElementEnum?): ScrollTarget? =
        when (element) {
            ScrollElementEnum.LAYOUT_REFUND_REASONS ->
                ScrollTarget.create(reasonsLayout)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_REFUND_EMAIL ->
                ScrollTarget.create(refundEmailContainer)
            ScrollElementEnum.LAYOUT_TEXT_INPUT_REFUND_COMMENT ->
                ScrollTarget.create(refundEmailContainer)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_WORKFLOW_PHONE ->
                ScrollTarget.create(workflowContainer)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_WORKFLOW_EMAIL ->
                ScrollTarget.create(workflowContainer)
            ScrollElementEnum.LAYOUT_TEXT_INPUT_WORKFLOW_COMMENT ->
                ScrollTarget.create(workflowContainer)
            ScrollElementEnum.TEXT_VIEW_ERROR_GENERAL ->
                ScrollTarget.create(generalErrorView)
            null -> null
        }

    /**
     * Exceptions from removing callbacks are swallowed so that callback is always cleared.
     */
    private fun detach() {
        try {
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            // do nothing
        }
        callback = null
    }

    /**
     * Uses whichever element updateFirstErrorElement last kept; when that is null the target
     * passed on is null.
     */
    private fun scrollToError() {
        handler.postAnimateScroll(generalErrorContainer, bottomContainer, getScrollTarget(firstErrorElement), callback)
    }

    private fun showErrorResource(element: ScrollElementEnum, @StringRes stringResId: Int) =
        showErrorText(element, stringUtils.getStringResource(stringResId))

    /**
     * The element is recorded as a first-error candidate even if its view has been collected and
     * no text is shown.
     */
    private fun showErrorText(element: ScrollElementEnum, text: String) {
        updateFirstErrorElement(element)
        when (element) {
            ScrollElementEnum.LAYOUT_REFUND_REASONS ->
                reasonsErrorView.get()?.setError(text)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_REFUND_EMAIL ->
                refundEmailLayout.get()?.setError(text)
            ScrollElementEnum.LAYOUT_TEXT_INPUT_REFUND_COMMENT ->
                refundCommentErrorView.get()?.setError(text)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_WORKFLOW_PHONE ->
                workflowPhoneLayout.get()?.setError(text)
            ScrollElementEnum.TEXT_INPUT_LAYOUT_WORKFLOW_EMAIL ->
                workflowEmailLayout.get()?.setError(text)
            ScrollElementEnum.LAYOUT_TEXT_INPUT_WORKFLOW_COMMENT ->
                workflowCommentErrorView.get()?.setError(text)
            ScrollElementEnum.TEXT_VIEW_ERROR_GENERAL ->
                generalErrorView.get()?.setError(text)
        }
    }

    /**
     * The general view gets the rebuilt full message list, not only the newest message.
     */
    private fun showGeneralError() {
        generalErrorView.get()?.setError(buildErrorText())
        updateFirstErrorElement(ScrollElementEnum.TEXT_VIEW_ERROR_GENERAL)
    }

    /**
     * Replacement is decided only by the isOrdinalNotAfter extension, applied to the new element
     * and the current one.
     */
    private fun updateFirstErrorElement(element: ScrollElementEnum?) {
        if (element.isOrdinalNotAfter(firstErrorElement)) {
            firstErrorElement = element
        }
    }

    /**
     * Only view texts are blanked; errorMessages and firstErrorElement keep their values until the
     * next pass resets them.
     */
    fun clearAllErrors() {
        reasonsErrorView.get()?.setError("")
        refundEmailLayout.get()?.setError("")
        refundCommentErrorView.get()?.setError("")
        workflowPhoneLayout.get()?.setError("")
        workflowEmailLayout.get()?.setError("")
        workflowCommentErrorView.get()?.setError("")
        generalErrorView.get()?.setError("")
    }

    // returns true if any error exists
    fun validateTicketSelection(selectedTicketIds: List<*>): Boolean {
        // Unlike validateRefundForm, this pass keeps firstErrorElement from earlier calls and does
        // not scroll; the general error set here goes straight to the view, bypassing
        // errorMessages.
        clearErrorMessages()
        var hasErrors = false

        if (selectedTicketIds.isEmpty()) {
            showErrorResource(ScrollElementEnum.TEXT_VIEW_ERROR_GENERAL, R.string.error_refund_select_ticket)
            hasErrors = true
        }
        // "!= false" is true when the view is gone, the text is null or it is empty; only
        // emptiness is checked, so any non-empty phone passes.
        if (workflowPhoneInput.get()?.getText()?.isEmpty() != false) {
            showErrorResource(ScrollElementEnum.TEXT_INPUT_LAYOUT_WORKFLOW_PHONE,
                R.string.error_refund_workflow_phone_invalid)
            hasErrors = true
        }
        if (workflowEmailInput.get()?.getText()?.isEmpty() != false) {
            showErrorResource(ScrollElementEnum.TEXT_INPUT_LAYOUT_WORKFLOW_EMAIL,
                R.string.error_refund_email_invalid)
            hasErrors = true
        }
        return hasErrors
    }

    // returns true if any error exists
    fun validateRefundForm(isCommentNeeded: Boolean, selectedTicketIds: List<*>): Boolean {
        // Resetting first lets this pass pick the scroll target from its own errors alone.
        firstErrorElement = null
        clearErrorMessages()
        var observerHasError = false
        if (selectedTicketIds.isEmpty()) {
            showErrorResource(ScrollElementEnum.TEXT_VIEW_ERROR_GENERAL, R.string.error_refund_select_ticket)
            observerHasError = true
        }
        if (refundEmailInput.get()?.getText()?.isEmpty() != false) {
            showErrorResource(ScrollElementEnum.TEXT_INPUT_LAYOUT_REFUND_EMAIL, R.string.error_refund_email_invalid)
            observerHasError = true
        }
        // Computed on every call, but only raises an error when isCommentNeeded is true.
        val commentEmpty = refundCommentInput.get()?.getText()?.isEmpty() != false
        if (isCommentNeeded && commentEmpty) {
            showErrorResource(ScrollElementEnum.LAYOUT_TEXT_INPUT_REFUND_COMMENT,
                    R.string.error_refund_comment_invalid)
            observerHasError = true
        }
        // Scrolling happens after all checks, so the target reflects every error recorded in this
        // pass.
        if (observerHasError) {
            scrollToError()
        }
        return observerHasError
    }

    /**
     * Returns a RefundErrorsResult whose message defaults to the zero-sum-ticket string and is
     * overwritten by later errors, so with several errors the last one written wins. Any URL
     * containing "refund/check" turns pointer errors into checkFailed instead of field errors.
     * Example: a null or empty response leaves errorMessages empty and errorReceived false, so
     * hasErrors is false, nothing scrolls and the default message is kept.
     */
    fun processResponseErrors(url: String, response: ErrorResponse?): RefundErrorsResult {
        firstErrorElement = null
        clearErrorMessages()
        val result = RefundErrorsResult()
        result.message = stringUtils.getStringResource(R.string.error_refund_add_zero_sum_ticket)
        var errorReceived = false

        if (response != null) {
            for (error in response) {
                // Set for every item, even one that only yields a message or ends the loop.
                errorReceived = true
                val source = error.source

                // Only errors with a non-empty pointer and title are routed by pointer; the rest
                // fall through to the whole-error handling below.
                if (source != null && source.pointer.isNotEmpty() && error.title.isNotEmpty()) {
                    val pointer = source.pointer
                    val title = error.title

                    // Branches are tried in order and each pattern is a start-anchored prefix, so
                    // a check-URL branch must stay above its plain counterpart for the same
                    // pointer.
                    when {
                        // stops processing the remaining errors
                        Regex(PointerTypeEnum.ROOT.value + "$").containsMatchIn(pointer) &&
                                url.contains("refund/check") -> {
                            result.message = title
                            result.checkFailed = true
                            // For root and ticket-number errors on a check URL, break ends the
                            // loop, so later errors are never handled; citizenship and ID errors
                            // below set the same fields without breaking, letting later errors
                            // overwrite message.
                            break
                        }
                        Regex(PointerTypeEnum.ROOT.value + "$").containsMatchIn(pointer) -> addErrorMessage(title)
                        Regex(PointerTypeEnum.REASON_KEY.value).containsMatchIn(pointer) ->
                            showErrorText(ScrollElementEnum.LAYOUT_REFUND_REASONS, title)
                        Regex(PointerTypeEnum.REASON_COMMENT.value).containsMatchIn(pointer) ->
                            showErrorText(ScrollElementEnum.LAYOUT_TEXT_INPUT_REFUND_COMMENT, title)
                        Regex(PointerTypeEnum.EMAIL.value).containsMatchIn(pointer) ->
                            showErrorText(ScrollElementEnum.TEXT_INPUT_LAYOUT_REFUND_EMAIL, title)
                        // stops processing the remaining errors
                        Regex(PointerTypeEnum.TICKET_NUMBER.value).containsMatchIn(pointer) &&
                                url.contains("refund/check") -> {
                            result.message = title
                            result.checkFailed = true
                            break
                        }
                        Regex(PointerTypeEnum.TICKET_NUMBER.value).containsMatchIn(pointer) ->
                            addErrorMessage(title)
                        Regex(PointerTypeEnum.CITIZENSHIP.value).containsMatchIn(pointer) &&
                                url.contains("refund/check") -> {
                            result.message = title
                            result.checkFailed = true
                        }
                        Regex(PointerTypeEnum.CITIZENSHIP.value).containsMatchIn(pointer) ->
                            addErrorMessage(title)
                        Regex(PointerTypeEnum.ID_TYPE.value).containsMatchIn(pointer) &&
                                url.contains("refund/check") -> {
                            result.message = title
                            result.checkFailed = true
                        }
                        Regex(PointerTypeEnum.ID_TYPE.value).containsMatchIn(pointer) ->
                            addErrorMessage(title)
                        Regex(PointerTypeEnum.ID_NUMBER.value).containsMatchIn(pointer) &&
                                url.contains("refund/check") -> {
                            result.message = title
                            result.checkFailed = true
                        }
                        Regex(PointerTypeEnum.ID_NUMBER.value).containsMatchIn(pointer) ->
                            addErrorMessage(title)
                        else -> {
                            // Unknown pointers are reported to Crashlytics as non-fatal, then
                            // handled like known ones: checkFailed on a check URL, otherwise
                            // appended to the general message list.
                            FirebaseCrashlytics.getInstance().recordException(
                                Exception("Non fatal error. TicketReturnValidationManager getResponseErrors Pointer $pointer not recognized. Error not recognized: $error, url: $url")
                            )
                            if (url.contains("refund/check")) {
                                result.message = title
                                result.checkFailed = true
                            } else {
                                addErrorMessage(title)
                            }
                        }
                    }
                    // Skips the whole-error fallback below once a pointer branch has handled the
                    // error.
                    continue
                }

                // no usable pointer: show the error as a whole
                val message = when {
                    // Falls back from title to detail to the generic server-error string.
                    error.title.isNotEmpty() -> error.title
                    !error.detail.isNullOrEmpty() -> error.detail
                    else -> stringUtils.getStringResource(R.string.error_server_general)
                }
                result.message = message
                // Here a non-check URL sets requestFailed instead of adding to errorMessages, so
                // the general view is not updated for this error.
                if (url.contains("refund/check")) {
                    result.checkFailed = true
                } else {
                    result.requestFailed = true
                }
            }
        }

        // errorMessages is cleared at the start and filled only while handling received errors, so
        // hasErrors ends up equal to errorReceived; a check that ended with break therefore still
        // scrolls.
        var hasErrors = true
        if (errorMessages.isEmpty() && !errorReceived) {
            hasErrors = false
        }
        if (hasErrors) {
            scrollToError()
        }
        result.hasErrors = hasErrors

        return result
    }

}
