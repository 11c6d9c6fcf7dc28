/*
 * Lists fiscal receipts passed in as fragment arguments and opens a receipt's link when it is
 * tapped. The receipts travel as one Gson JSON array string under "EXTRA_FISCAL_RECEIPTS".
 * newInstance writes it, onCreate reads it from the arguments, onViewCreated reads it again from
 * saved state, and onSaveInstanceState writes the current list back. updateAdapter then fills the
 * recycler and switches between the list and the empty text. A tap goes through onReceiptSelected
 * to customTabsManager.
 */
package ru.velbefen.buses.ui.main.fiscalreceipts

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4
import com.google.gson.GsonBuilder
import javax.inject.Inject
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.FragmentFiscalReceiptsBinding
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.support.customtabs.CustomTabsManager
import ru.velbefen.buses.support.customtabs.CustomTabsManagerListener
import ru.velbefen.buses.swagger.model.FiscalReceipt
import ru.velbefen.buses.ui.base.BaseFragment
import unnamed.FiscalReceiptAdapter

class FiscalReceiptsFragment : BaseFragment(R.layout.fragment_fiscal_receipts),
    CustomTabsManagerListener, FiscalReceiptAdapter.OnReceiptClickListener {

    companion object {

        fun newInstance(fiscalReceipts: List<FiscalReceipt>): FiscalReceiptsFragment =
            FiscalReceiptsFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(
                            "EXTRA_FISCAL_RECEIPTS",
                            GsonBuilder().create().toJson(fiscalReceipts.toTypedArray())
                        )
                    }
                }

    }

    /**
     * Injected in onCreate through the app component, so it must not be used before then.
     */
    @Inject
    lateinit var customTabsManager: CustomTabsManager

    private var receipts: ArrayList<FiscalReceipt> = arrayListOf()

    private val binding by viewBinding(FragmentFiscalReceiptsBinding::bind, lifecycleHandler)

    private fun restoreReceipts(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            savedInstanceState.apply {
                try {
                    // A key that is present with a null value makes the !! throw, and the catch
                    // below absorbs that as well.
                    if (containsKey("EXTRA_FISCAL_RECEIPTS")) receipts =
                        getString("EXTRA_FISCAL_RECEIPTS")!!
                            .let { receiptsAsJson ->
                                GsonBuilder().create()
                                    .fromJson(receiptsAsJson, Array<FiscalReceipt>::class.java)
                            }
                            .toCollection(ArrayList())
                } catch (exception: Exception) {
                    // Unreadable saved data leaves the current receipts unchanged
                }
            }
        }
    }

    /**
     * Exactly one of the two views is visible: true shows the empty text, and false shows the
     * receipts layout.
     */
    private fun showHideEmpty(isEmptyShown: Boolean) = runIfViewAttached {
        binding.textViewEmpty.visibility = if (isEmptyShown) View.VISIBLE else View.GONE
        binding.layoutFiscalReceipts.visibility = if (!isEmptyShown) View.VISIBLE else View.GONE
    }

    private fun updateAdapter() {
        // A recycler that already has an adapter gets the current list through updateReceipts.
        // Otherwise a new adapter is created with this fragment as its click listener.
        if (binding.recycler.adapter != null) {
            (binding.recycler.adapter as FiscalReceiptAdapter)
                .updateReceipts(receipts)
        } else binding.recycler.adapter =
            FiscalReceiptAdapter(this, receipts)

        // The empty text is shown when there are no receipts, otherwise the list is shown.
        showHideEmpty(receipts.isEmpty())
        // The progress bar is hidden once the list or the empty state is in place.
        hideProgress()
    }

    private fun openUrlInCustomTabsManager(url: String) = runIfViewAttached {
        // The link is opened only when isRefreshable() is true. The refresh indicator is turned
        // off first, and the listener is registered with lifecycleHandler before execute runs with
        // the value that runIfViewAttached supplies.
        if (isRefreshable()) {
            setRefreshing(false)
            customTabsManager
                .setListener(lifecycleHandler, this@FiscalReceiptsFragment)
                .execute(it, url, arrayListOf())
        }
    }

    override val fragmentTag: String = FiscalReceiptsFragment::class.java.name

    override val screenName: String = "FiscalReceiptsFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent.injectFiscalReceiptsFragment(this)
        restoreReceipts(savedInstanceState = arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null bundle on first creation changes nothing, so the receipts read from arguments in
        // onCreate are kept.
        restoreReceipts(savedInstanceState = savedInstanceState)

        setupToolbarTitle(
            binding.includedToolbar.toolbar,
            binding.includedToolbar.toolbarTitle,
            stringUtils.getStringResource(R.string.toolbar_title_fiscal_receipts)
        )
        setupToolbarNavigation(binding.includedToolbar.toolbar)

        binding.recycler.layoutManager = LinearLayoutManagerWrapperIPIC4(requireActivity())
        binding.recycler.enableNestedFlingDispatch()

        updateAdapter()
    }

    override fun onReceiptSelected(item: FiscalReceipt) {
        openUrlInCustomTabsManager(url = item.link)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(
            "EXTRA_FISCAL_RECEIPTS",
            GsonBuilder().create().toJson(receipts.toTypedArray())
        )
        super.onSaveInstanceState(outState)
    }

    override fun hideProgress() = runIfViewAttached {
        // INVISIBLE keeps the progress bar's space in the layout, unlike GONE.
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun showProgress() = runIfViewAttached {
        binding.progressBar.visibility = View.VISIBLE
    }

}
