/*
 * Custom layout that shows refund rules in a single text view, getting the text from
 * RefundRulesTask and receiving it back as that task's listener. setRefundRules starts a new task
 * on each call, and onRulesReady writes the result only while the view binding is still alive.
 */
package ru.velbefen.buses.ui.components.refundrulesview

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velbefen.buses.databinding.ViewRefundRulesBinding
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.viewbinding.ViewGroupViewBindingDelegate

class RefundRulesView : ConstraintLayout,
    RefundRulesTask.RefundRulesListener {

    /**
     * The delegate is kept as a field, not only behind the binding property, so onRulesReady can
     * ask it whether the binding is destroyed.
     */
    private val bindingDelegate: ViewGroupViewBindingDelegate<ViewRefundRulesBinding> =
        viewBinding(ViewRefundRulesBinding::bind, ViewRefundRulesBinding::inflate)

    private val binding: ViewRefundRulesBinding by bindingDelegate

    // Constructors
    //------------------------------------------------------------------------------------------------

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout()
    }

    // Private
    //------------------------------------------------------------------------------------------------

    private fun initLayout() {
    }

    // Interface
    //------------------------------------------------------------------------------------------------

    override fun onRulesReady(rules: Spanned) {
        // The task can finish after the binding is destroyed; touching binding then is skipped and
        // the text is dropped.
        if (!bindingDelegate.isDestroyed()) {
            binding.rulesText.text = rules
        }
    }

    // Public
    //------------------------------------------------------------------------------------------------

    fun setRefundRules(refundRules: ArrayList<String>) {
        // This view is passed as the listener, so the result comes back through onRulesReady.
        RefundRulesTask(this, context, refundRules).execute()
    }
}
