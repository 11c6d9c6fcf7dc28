/*
 * Builds a styled FAQ answer off the main thread from a list of titled document items. It then
 * hands the resulting Spanned to the FaqItem, and to the TextView if that view is still alive.
 * Only the first argument passed to the task is read.
 */
package unnamed

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.widget.TextView
import java.lang.ref.WeakReference
import ru.velbefen.buses.support.CoroutinesAsyncTask
import ru.velbefen.buses.swagger.model.DocumentItem
import ru.velbefen.buses.ui.components.faqsview.FaqItem
import ru.velbefen.buses.R

class FaqDescriptionTask(
    private val context: Context,
    descriptionView: TextView,
    private val stringUtils: PriceFormatter,
    private val faqItem: FaqItem
) : CoroutinesAsyncTask<List<DocumentItem>, Spanned>() {
    /**
     * Held weakly so a pending task does not keep the view alive; if the view has been collected,
     * only the FaqItem receives the text.
     */
    private val descriptionView:WeakReference<TextView?> = WeakReference(descriptionView)

    override fun doInBackground(vararg params: List<DocumentItem>?): Spanned {
        var finalDescription = SpannedString("")
        repeat(params[0]!!.size) {
            var title = params[0]!![it].title ?: ""
            var value = params[0]!![it].value
            // Items after the first are separated from earlier ones: a title gets two leading
            // newlines, and a value with no title gets one newline added before HTML parsing.
            if(it > 0) {
                if(title.isNotEmpty()) {
                    title = "\n\n$title"
                } else {
                    value = "\n$value"
                }
            }
            if(title.isNotEmpty())
                finalDescription = TextUtils.concat(finalDescription,
                    stringUtils.createSpannable("$title\n\n", 14,
                        ContextExtensionsKt.resolveThemeInt(context, R.attr.colorPrimary), false, false)) as SpannedString
            if(value.isNotEmpty())
                finalDescription = TextUtils.concat(finalDescription,
                    stringUtils.createSpannable(SpannableStringUtilsKt.parseHtml(value), 14,
                        ContextExtensionsKt.resolveThemeInt(context, R.attr.colorOnSurface), false, false)) as SpannedString
        }
        return finalDescription
    }

    override fun onPostExecute(result: Spanned?) {
        super.onPostExecute(result)
        faqItem.setSpannedString(result)
        descriptionView.get()?.text = result
    }
}
