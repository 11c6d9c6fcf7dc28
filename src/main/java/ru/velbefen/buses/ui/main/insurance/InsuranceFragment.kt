/*
 * Shows an insurance choice screen where the user picks between adding insurance and declining it,
 * then reports that choice to the host activity. State comes first from the fragment arguments in
 * onCreate and then, when recreated, from the saved state in onViewCreated, which overrides the
 * argument values. setupRecycler turns the current choice into two adapter items, and the adapter
 * callbacks change the choice and reselect the items in place. Tapping the card view sends the
 * choice through InsuranceListener, which onAttach takes from the hosting context.
 */
package ru.velbefen.buses.ui.main.insurance

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.FragmentInsuranceBinding
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.model.InsuranceAdapterItem
import ru.velbefen.buses.model.InsuranceAdapterItemType
import ru.velbefen.buses.model.InsuranceItemData
import ru.velbefen.buses.model.InsuranceTermRangesData
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.main.insurance.recycler.InsuranceAdapter
import ru.velbefen.buses.ui.main.pdfviewer.PdfViewerFragment

class InsuranceFragment : BaseFragment(R.layout.fragment_insurance) {

    override val fragmentTag = InsuranceFragment::class.java.name

    override val screenName: String = "InsuranceFragment"

    /**
     * The hosting activity must implement this, because onAttach casts the context to it; any
     * other host makes attachment throw ClassCastException.
     */
    interface InsuranceListener {

        fun onInsuranceChecked(isInsuranceAdded: Boolean)

        fun openPdf(viewerMode: PdfViewerFragment.PdfViewerMode, url: String?, headers: ArrayList<Map.Entry<String, String>>, title: String?)

    }

    companion object {
        private const val EXTRA_INSURANCE_TERM_RANGES = "EXTRA_INSURANCE_TERM_RANGES"
        private const val EXTRA_IS_INSURANCE_CHECKED = "EXTRA_IS_INSURANCE_CHECKED"
        private const val EXTRA_INSURANCE_MANAGER = "EXTRA_INSURANCE_MANAGER"

        /**
         * Only the term ranges and the manager are passed, never the checked flag, so a new screen
         * starts with no choice made.
         */
        fun newInstance(insuranceTermRanges: InsuranceTermRangesData, insuranceManager: InsuranceManager) =
            InsuranceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_INSURANCE_TERM_RANGES, insuranceTermRanges)
                    putSerializable(EXTRA_INSURANCE_MANAGER, insuranceManager)
                }
            }
    }

    private lateinit var listener: InsuranceListener

    private var insuranceTermRanges: InsuranceTermRangesData = InsuranceTermRangesData()

    private var insuranceManager: InsuranceManager = InsuranceManager()

    /**
     * Null means no choice yet, true means add and false means decline; onButtonClick shows an
     * error toast while it is null.
     */
    private var insuranceChecked: Boolean? = null

    private val binding by viewBinding(FragmentInsuranceBinding::bind, lifecycleHandler)

    /**
     * The callbacks flip isSelected on these same item objects and then hand the list back to the
     * adapter.
     */
    private var adapterItems: List<InsuranceAdapterItem> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as InsuranceListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent.injectInsuranceFragment(this)
        // Values are copied into the default objects built at construction rather than replacing
        // them.
        restoreState(arguments)
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        // Removes every item already in the menu before the base class fills it, so nothing from
        // an earlier screen stays.
        menu.clear()
        super.onCreateMenu(menu, inflater)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(EXTRA_INSURANCE_TERM_RANGES, insuranceTermRanges)
        outState.putSerializable(EXTRA_INSURANCE_MANAGER, insuranceManager)
        // The flag is written only once a choice exists, so restoreState finds no key and leaves
        // the choice null.
        if (insuranceChecked != null) {
            val insuranceValue: Boolean = insuranceChecked as Boolean
            outState.putBoolean(EXTRA_IS_INSURANCE_CHECKED, insuranceValue)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreState(savedInstanceState)
        clearBackStack()
        with(binding.includedBar) {
            setupToolbarTitle(toolbar, toolbarTitle, stringUtils.getStringResource(R.string.insurance_title))
            setupToolbarNavigation(toolbar)
        }
        // The provider is tied to the view lifecycle and acts only while the fragment is at least
        // RESUMED.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        with(binding.recyclerInsurance) {
            layoutManager = LinearLayoutManagerWrapperIPIC4(requireActivity())
            enableNestedFlingDispatch()
        }
        setupRecycler()
        binding.cardView.setOnClickListener { onButtonClick(it) }
    }

    /**
     * Selection follows insuranceChecked: with null neither item is selected, with true only the
     * first and with false only the DECLINE item.
     */
    private fun createItems(): MutableList<InsuranceAdapterItem> {
        return mutableListOf(
                InsuranceAdapterItem(
                        InsuranceItemData(
                                insuranceTermRanges,
                                insuranceManager.insuranceDocumentRulesUrl,
                                insuranceManager.additionalInfo
                        ),
                        insuranceChecked == true
                ),
                InsuranceAdapterItem(
                        InsuranceAdapterItemType.DECLINE,
                        insuranceChecked == false
                )
        )
    }

    private fun createAdapterCallback(): InsuranceAdapter.Listener {
        return object : InsuranceAdapter.Listener {
            override fun onDecline() {
                insuranceChecked = false
                // Every item whose type is DECLINE becomes selected and all others are deselected,
                // for example [first, DECLINE] becomes [false, true].
                adapterItems.forEach { item -> item.isSelected = item.type == InsuranceAdapterItemType.DECLINE }
                (binding.recyclerInsurance.adapter as? InsuranceAdapter)?.setItems(adapterItems)
            }

            override fun onDocumentClick(url: String) {
                // A null activity also fails this check, because null == false is false, so
                // nothing opens once the activity is gone.
                if (activity?.isDestroyed == false) {
                    listener.openPdf(PdfViewerFragment.PdfViewerMode.VIEW, url, arrayListOf(), null)
                }
            }

            override fun onAccept() {
                insuranceChecked = true
                adapterItems.forEach { item -> item.isSelected = item.type == InsuranceAdapterItemType.ADD }
                (binding.recyclerInsurance.adapter as? InsuranceAdapter)?.setItems(adapterItems)
            }
        }
    }

    /**
     * Each key is read only when present; a key that is present but holds null or the wrong type
     * makes the !! throw.
     */
    private fun restoreState(bundle: Bundle?) {
        bundle?.let {
            if (it.containsKey(EXTRA_INSURANCE_TERM_RANGES)) {
                insuranceTermRanges.copyFrom(
                        (if (Build.VERSION.SDK_INT >= 33) {
                            it.getSerializable(EXTRA_INSURANCE_TERM_RANGES, InsuranceTermRangesData::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getSerializable(EXTRA_INSURANCE_TERM_RANGES) as? InsuranceTermRangesData
                        })!!
                )
            }
            if (it.containsKey(EXTRA_INSURANCE_MANAGER)) {
                insuranceManager.copyFrom(
                        (if (Build.VERSION.SDK_INT >= 33) {
                            it.getSerializable(EXTRA_INSURANCE_MANAGER, InsuranceManager::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getSerializable(EXTRA_INSURANCE_MANAGER) as? InsuranceManager
                        })!!
                )
            }
            if (it.containsKey(EXTRA_IS_INSURANCE_CHECKED)) {
                // The checked flag is only set when its key exists, so an earlier value survives a
                // bundle without it.
                insuranceChecked = it.getBoolean(EXTRA_IS_INSURANCE_CHECKED)
            }
        }
    }

    private fun onButtonClick(view: View) {
        // The host is notified only when isRefreshable() holds, and setRefreshing(false) is called
        // first in both branches.
        when (insuranceChecked) {
            true -> {
                if (isRefreshable()) {
                    setRefreshing(false)
                    listener.onInsuranceChecked(true)
                }
            }
            false -> {
                if (isRefreshable()) {
                    setRefreshing(false)
                    listener.onInsuranceChecked(false)
                }
            }
            else -> Toast.makeText(
                requireContext(), resources.getString(R.string.c_error_select_items), Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setupRecycler() {
        adapterItems = createItems()
        // An existing adapter is reused and given the new items; otherwise a new adapter gets a
        // copied list that holds the same item objects.
        runIfViewAttached {
            if (binding.recyclerInsurance.adapter != null) {
                (binding.recyclerInsurance.adapter as InsuranceAdapter)
                        .setItems(adapterItems)
            } else {
                binding.recyclerInsurance.adapter = InsuranceAdapter(ArrayList(adapterItems), createAdapterCallback())
            }
        }
    }

}
