/*
 * Builds a small support-info row with an icon, a hint and a value from a view binding. Each
 * setter returns the view itself so that calls can be chained.
 */
package ru.velbefen.buses.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velbefen.buses.databinding.ViewSupportInfoBinding
import ru.velbefen.buses.extension.setViewVisible
import ru.velbefen.buses.extension.viewBinding

class SupportInfoView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding by viewBinding(ViewSupportInfoBinding::bind, ViewSupportInfoBinding::inflate)

    init {
        setupView()
    }

    private fun setupView() {

    }

    fun setIconResource(@DrawableRes iconResource: Int): SupportInfoView {
        binding.iconView.setImageResource(iconResource)
        // Once an icon has been set, it stays visible, since no method here hides it again.
        binding.iconView.visibility = View.VISIBLE
        return this
    }

    fun setHint(hint: String?): SupportInfoView {
        binding.hintView.text = hint
        // A null or empty hint hides the hint view. Any other text shows it.
        binding.hintView.setViewVisible(!hint.isNullOrEmpty())
        return this
    }

    fun setValueText(value: CharSequence): SupportInfoView {
        binding.valueView.text = value
        return this
    }

}
