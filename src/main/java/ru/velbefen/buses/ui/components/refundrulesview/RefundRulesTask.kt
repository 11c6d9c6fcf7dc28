/*
 * Builds a styled refund-rules text from a list of rule strings and hands it to a listener.
 * doInBackground starts with a heading taken from a string resource, then appends each non-empty
 * rule parsed as HTML and styled with a smaller size, separated by blank lines. onPostExecute
 * passes the finished Spanned to the listener when both are non-null. Listener, context and rules
 * are fixed at construction, so one task instance serves one list.
 */
package ru.velbefen.buses.ui.components.refundrulesview

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import ru.velbefen.buses.R
import ru.velbefen.buses.support.CoroutinesAsyncTask
import unnamed.ContextExtensionsKt
import unnamed.SpannableStringUtilsKt

class RefundRulesTask(
    private var listener: RefundRulesListener?,
    private var context: Context,
    private var refundRules: ArrayList<String>,
) : CoroutinesAsyncTask<Void, Spanned>() {

    // Task Delegate Implementation
    //------------------------------------------------------------------------------------------------

    override fun doInBackground(vararg params: Void?): Spanned? {
        // Starting from an empty SpannedString makes the first piece of every concat a Spanned, so
        // TextUtils.concat returns a SpannedString and the casts below hold.
        var text: Spanned = SpannedString("")

        // The heading uses size 16 and flags true, false, while each rule uses 14 and false,
        // false, both with the same theme color.
        val bold = SpannableStringUtilsKt.styleText(
            SpannableString(ContextExtensionsKt.getStringResource(context, R.string.ticket_refund_rules)),
            context,
            16,
            ContextExtensionsKt.resolveThemeInt(context, R.attr.attr_color_primary_onbackground),
            true,
            false
        )

        text = (TextUtils.concat(text, bold) as SpannedString)

        // Empty rules are skipped; for rules ["a", "", "b"] the result is heading, blank line, a,
        // blank line, b.
        for (i in refundRules.indices) {
            if (refundRules[i].isNotEmpty()) {
                val html = SpannableStringUtilsKt.parseHtml(refundRules[i])
                val normal = SpannableStringUtilsKt.styleText(
                    SpannableString(html),
                    context,
                    14,
                    ContextExtensionsKt.resolveThemeInt(context, R.attr.attr_color_primary_onbackground),
                    false,
                    false
                )

                text = (TextUtils.concat(text, "\n\n", normal) as SpannedString)
            }
        }

        return text
    }

    override fun onPostExecute(result: Spanned?) {
        super.onPostExecute(result)

        // A null result returns early, so the listener is never called with null.
        listener?.onRulesReady(result ?: return) // Deliver
    }

    // Public Nested Interface
    //------------------------------------------------------------------------------------------------

    interface RefundRulesListener {
        fun onRulesReady(rulesText: Spanned)
    }
}
