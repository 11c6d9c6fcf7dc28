/*
 * Shows a company's name and, when it has a rating, its rating and address rows; taps on these are
 * forwarded to onCompanyClicked. State set by setCompany and setCanReview is drawn only when
 * refresh is called. The listener is nulled by the lifecycle callback, so taps after that reach
 * nothing.
 */
package ru.velbefen.buses.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.viewBinding
import unnamed.CompanyBannerItem
import unnamed.LifecycleHandler
import unnamed.DecimalFormatter
import unnamed.SpannableStringUtilsKt
import unnamed.ViewCompanyBinding
import unnamed.ContextExtensionsKt

@Suppress("unused")
class CompanyView(context : Context, attrs : AttributeSet) : ConstraintLayout(context, attrs)
{
    private val binding by viewBinding(ViewCompanyBinding::bind, ViewCompanyBinding::inflate)

    interface Listener
    {
        fun onAddReview()
        fun onCompanyClicked(companyId : Long, companyName : String)
    }


    private var company : CompanyBannerItem? = null
    private var canReview = false
    private var listener : Listener? = null


    init { updateView() }


    private fun setupClickListeners()
    {
        // no-op listeners keep the views clickable without any action
        binding.companyNameText.setOnClickListener { }
        binding.ratingView.setOnClickListener { }
        binding.addressView.setOnClickListener { }
        binding.ratingView.visibility = View.GONE
        binding.addressView.visibility = View.GONE
        binding.textViewCompanyAddReview.visibility = View.GONE
    }

    private fun clearListener() { listener = null }

    private fun updateView()
    {
        val company = company
        val name = company?.name?.trim() ?: ""

        // A missing company, or a name that is empty after trimming, resets the view to a blank,
        // unrated state in the theme text colour.
        if (company == null || name.isEmpty()) {
            setupClickListeners()
            binding.companyNameText.text = ""
            binding.companyNameText.setTextColor(ContextExtensionsKt.resolveThemeInt(context, R.attr.textColor))
        } else {
            binding.companyNameText.text = SpannableStringUtilsKt.parseHtml(name)

            // The add-review action is clickable and visible only while canReview is true.
            binding.textViewCompanyAddReview.setOnClickListener(when (canReview) {
                true -> View.OnClickListener { _ ->
                    listener?.onAddReview()
                }
                else -> null
            })
            binding.textViewCompanyAddReview.isVisible = canReview

            // With a rating, all three views share one listener, which is non-null only when the
            // company has an id. A rated company without an id is therefore coloured and shows its
            // rating but ignores taps.
            company.rating?.let {
                var companyGlobalClickListener : View.OnClickListener? = null

                company.id?.let { companyId ->
                    companyGlobalClickListener = View.OnClickListener { _ ->
                        listener?.onCompanyClicked(companyId, name)
                    }
                }

                binding.companyNameText.setTextColor(ContextExtensionsKt.getColorCompat(context, R.color.fdf8ea))
                binding.companyNameText.setOnClickListener(companyGlobalClickListener)
                binding.ratingView.setOnClickListener(companyGlobalClickListener)
                binding.addressView.setOnClickListener(companyGlobalClickListener)

                binding.ratingText.text = DecimalFormatter.formatDecimal(it, 1)
                binding.ratingView.visibility = View.VISIBLE
                binding.addressView.visibility = View.VISIBLE
            } ?: run {
                binding.companyNameText.setOnClickListener(null)
                binding.ratingView.setOnClickListener(null)
                binding.addressView.setOnClickListener(null)
                binding.companyNameText.setTextColor(ContextExtensionsKt.resolveThemeInt(context, R.attr.textColor))
                binding.ratingView.visibility = View.GONE
                binding.addressView.visibility = View.GONE
            }
        }
    }

    /**
     * Only stores the value; call refresh to redraw.
     */
    fun setCompany(company : CompanyBannerItem?) = apply { this.company = company }

    fun setListener(lifecycleHandler : LifecycleHandler, listener : Listener) = apply {
        this.listener = listener

        // The click lambdas read listener at tap time, so once this observer nulls it, later taps
        // are ignored.
        lifecycleHandler.addObserver { clearListener() }
    }

    fun setCanReview(canReview : Boolean) = apply { this.canReview = canReview }

    fun refresh() = updateView()
}
