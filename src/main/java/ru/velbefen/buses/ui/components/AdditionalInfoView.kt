/*
 * Collapsible block that shows a title and, when expanded, only those rows of an
 * AdditionalInfoModel whose values are present. Every redraw goes through refresh, which first
 * hides everything and then binds the model only if the block is expanded and a model is set.
 * setInfo only stores the model, so callers must call update afterwards. Tapping the title flips
 * the expanded state and redraws.
 */
package ru.velbefen.buses.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.DrawablePosition
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.model.AdditionalInfoModel
import ru.velbefen.buses.model.ComfortabilityModel
import ru.velbefen.buses.model.ComfortabilityModelType
import unnamed.SpannableStringUtilsKt
import unnamed.ViewAdditionalInfoBinding
import unnamed.ContextExtensionsKt
import unnamed.TextViewExtensionsKt

@Suppress("unused")
class AdditionalInfoView(context : Context, attrs : AttributeSet) : RelativeLayout(context, attrs)
{
    private val binding by viewBinding(ViewAdditionalInfoBinding::bind, ViewAdditionalInfoBinding::inflate)

    private var nameTitle : String? = null
    private var info : AdditionalInfoModel? = null
    /**
     * Starts expanded, so the first update after setInfo shows the content.
     */
    private var expanded = true
    private var showHideVisible = true


    private fun hideAllViews() = with(binding) {
        contentLayout.visibility = View.GONE
        patronymicText.visibility = View.GONE
        surnameText.visibility = View.GONE
        priceText.visibility = View.GONE
        seatText.visibility = View.GONE
        statusText.visibility = View.GONE
        documentExpiryText.visibility = View.GONE
        countryText.visibility = View.GONE
        icon.visibility = View.GONE
        birthDateText.visibility = View.GONE
        documentTypeText.visibility = View.GONE
        actionText.visibility = View.GONE
        detailsText.visibility = View.GONE
        documentNumberText.visibility = View.GONE
    }


    init { setupViews() }



    private fun updateName()
    {
        // Falls back to the additional_info string while no title has been set.
        binding.nameView.text = nameTitle ?: context?.getString(R.string.additional_info)
    }


    /**
     * Runs only after hideAllViews, so any row whose value is null or empty stays hidden.
     */
    private fun bindModel(info : AdditionalInfoModel) = with(binding) {
        contentLayout.visibility = View.VISIBLE

        info.baggageAndAnimal?.takeIf { it.isNotEmpty() }?.let {
            patronymicText.visibility = View.VISIBLE
            surnameText.visibility = View.VISIBLE
            surnameText.text = it
        }

        info.busInfo?.takeIf { it.isNotEmpty() }?.let {
            countryText.visibility = View.VISIBLE
            icon.visibility = View.VISIBLE
            birthDateText.visibility = View.VISIBLE
            // Bus info is parsed as HTML and trimmed before display.
            birthDateText.text = SpannableStringUtilsKt.parseHtml(it).trim()
        }

        info.routeNumber?.takeIf { it.isNotEmpty() }?.let {
            priceText.visibility = View.VISIBLE
            seatText.visibility = View.VISIBLE
            seatText.text = it
        }

        info.route?.takeIf { it.isNotEmpty() }?.let {
            statusText.visibility = View.VISIBLE
            documentExpiryText.visibility = View.VISIBLE
            documentExpiryText.text = it
        }

        // Each known comfort type reveals one view. For example, [WC, CONDITIONER] shows
        // documentTypeText, detailsText and documentNumberText, while actionText stays hidden.
        // Other types are ignored, and an element that is not a ComfortabilityModel makes the cast
        // throw.
        info.comfortabilityModels?.takeIf { it.isNotEmpty() }?.let {
            documentTypeText.visibility = View.VISIBLE

            for (model in it) {
                when ((model as ComfortabilityModel).modelType) {
                    ComfortabilityModelType.WC -> detailsText.visibility = View.VISIBLE
                    ComfortabilityModelType.WIFI -> actionText.visibility = View.VISIBLE
                    ComfortabilityModelType.CONDITIONER -> documentNumberText.visibility = View.VISIBLE
                    else -> {}
                }
            }
        }
    }

    private fun refresh()
    {
        updateShowHideIcon()

        if (!expanded) {
            hideAllViews()
        } else {
            // The local copy lets the null check smart-cast the mutable property.
            val info = info
            if (null != info) {
                hideAllViews()
                bindModel(info)
            } else {
                hideAllViews()
            }
        }
    }

    private fun updateShowHideIcon() = with(binding) {
        // No drawable is set when the toggle is hidden or the context is null. Otherwise the arrow
        // points down while expanded and up while collapsed.
        TextViewExtensionsKt.setCompoundDrawable(nameView, DrawablePosition.END, if (!showHideVisible) {
            null
        } else {
            val context = context
            if (null != context) {
                ContextExtensionsKt.getDrawableOrNull(context, if (expanded) R.drawable.ic_arrow_down_primary else R.drawable.ic_arrow_up_primary)
            } else {
                null
            }
        })
    }

    private fun setupViews()
    {
        updateName()
        updateShowHideIcon()
        refresh()

        binding.nameView.setOnClickListener {
            onToggleClick()
        }
    }

    private fun onToggleClick()
    {
        expanded = !expanded
        refresh()
    }

    fun update() = refresh()

    fun setInfo(info : AdditionalInfoModel?)
    {
        this.info = info
    }

    fun setNameTitle(nameTitle : String)
    {
        this.nameTitle = nameTitle
        updateName()
    }

    fun setShowHideVisible(visible : Boolean)
    {
        showHideVisible = visible

        // Hiding removes the click handler but keeps the current expanded state. Showing forces
        // expanded without redrawing, so the content appears only on the next update or tap.
        if (!visible) {
            binding.nameView.setOnClickListener(null)
        } else {
            expanded = true
            binding.nameView.setOnClickListener {
                onShowHideClick()
            }
        }

        updateShowHideIcon()
    }

    private fun onShowHideClick()
    {
        expanded = !expanded
        refresh()
    }
}
