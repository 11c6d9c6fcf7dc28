/*
 * Shows the user's sale subscriptions in a pull-to-refresh list with per-item delete. The fragment
 * asks SaleSubscriptionsPresenter for data and receives the answers through ResultCallback4
 * callbacks: results, completion, load failure, bad request and not found. Each answer switches
 * between the recycler, a title text used for the empty and error states, and a loading overlay.
 * While a swipe reload runs, the refresh listener is a no-op. It is restored when results arrive
 * or when resetLoadingState runs. The hosting context must implement Listener.
 */
package ru.velbefen.buses.ui.main.salesubscriptions

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.replaceAllItems
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.SaleSubscription
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import unnamed.FragmentListBinding
import unnamed.ResultCallback4
import unnamed.SaleSubscriptionsAdapter

class SaleSubscriptionsFragment : BaseFragment(R.layout.fragment_list), ResultCallback4, SaleSubscriptionsAdapter.Listener {
    interface Listener {
        fun onFragmentReady()
    }

    private lateinit var validationManager: SaleSubscriptionsValidationManager
    private lateinit var listener: Listener
    private val presenter = SaleSubscriptionsPresenter(this, this, lifecycleHandler)
    private val binding: FragmentListBinding by viewBinding(FragmentListBinding::bind, lifecycleHandler)

    companion object {
        fun create(): SaleSubscriptionsFragment {
            return SaleSubscriptionsFragment()
        }
    }

    override val screenName: String
        get() = "SaleSubscriptionsFragment"

    override val fragmentTag: String
        get() = SaleSubscriptionsFragment::class.java.name

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement Listener; any other context makes this cast throw a
        // ClassCastException.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent.injectSaleSubscriptionsFragment(this)
        handleArguments(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleArguments(savedInstanceState)
        listener.onFragmentReady()
        with(binding.emptyState) {
            setupToolbarTitle(toolbar, toolbarTitle, stringUtils.getStringResource(R.string.fragment_subscriptions_sale_title))
            setupToolbarNavigation(toolbar)
        }
        showProgress()
        // onBadRequestError reads this field, so it must be set before any bad-request callback
        // arrives.
        validationManager = SaleSubscriptionsValidationManager(lifecycleHandler)
        binding.titleText.visibility = View.GONE
        binding.swipeRefresh.setOnRefreshListener { reloadSubscriptions() }
        // The recycler stays hidden until a result decides between the list and the empty state.
        binding.recyclerSaleSubscriptions.visibility = View.GONE
        binding.recyclerSaleSubscriptions.layoutManager = LinearLayoutManagerWrapperIPIC4(requireActivity())
        binding.recyclerSaleSubscriptions.enableNestedFlingDispatch()
        loadSubscriptions()
    }

    private fun handleArguments(bundle: Bundle?) {
    }

    private fun reloadSubscriptions() {
        runIfViewAttached {
            // Ignore further swipes until the reload has finished
            binding.swipeRefresh.setOnRefreshListener {}
            presenter.loadSaleSubscriptions()
        }
    }

    private fun removeSubscription(subscriptionId: Int) {
        showProgress()
        presenter.removeSaleSubscription(subscriptionId)
    }

    private fun showEmptyState() {
        runIfViewAttached {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = stringUtils.getStringResource(R.string.fragment_subscriptions_sale_no_data)
            binding.recyclerSaleSubscriptions.visibility = View.GONE
        }
    }

    private fun showErrorState() {
        runIfViewAttached {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = stringUtils.getStringResource(R.string.description_message_get_error)
            binding.recyclerSaleSubscriptions.visibility = View.GONE
        }
    }

    private fun showRecyclerView() {
        runIfViewAttached {
            binding.recyclerSaleSubscriptions.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
        }
    }

    private fun updateListVisibility() {
        runIfViewAttached {
            val adapter = binding.recyclerSaleSubscriptions.adapter
            // A missing adapter counts as zero items. For example, an error before any successful
            // load leads to the empty state.
            val itemCount = adapter?.itemCount ?: 0
            if (itemCount == 0) {
                showEmptyState()
            } else {
                showRecyclerView()
            }
        }
    }

    private fun showSubscriptions(saleSubscriptionsList: ArrayList<SaleSubscription>) {
        runIfViewAttached {
            // The existing adapter is updated in place. A new adapter is created only for the
            // first non-empty result.
            if (binding.recyclerSaleSubscriptions.adapter != null) {
                (binding.recyclerSaleSubscriptions.adapter as SaleSubscriptionsAdapter<SaleSubscriptionsFragment>).updateItems(saleSubscriptionsList)
            } else {
                binding.recyclerSaleSubscriptions.adapter = SaleSubscriptionsAdapter(this, saleSubscriptionsList)
            }
            updateListVisibility()
        }
    }

    private fun loadSubscriptions() {
        showProgress()
        presenter.refreshSaleSubscriptions()
    }

    override fun onDeleteClick(subscriptionId: Int) {
        setRefreshing(true)
        // The delete label goes in the negative slot, so removal runs from onNegativeClick. It
        // runs only while isRefreshable() holds, and setRefreshing(false) is called before
        // removing.
        showMessageWithListener("", stringUtils.getStringResource(R.string.description_message_delete_sale_subscription), stringUtils.getStringResource(R.string.button_ok), stringUtils.getStringResource(R.string.button_delete), object : MessageDialogFragmentOnClickImpl() {
            override fun onNegativeClick() {
                if (this@SaleSubscriptionsFragment.isRefreshable()) {
                    this@SaleSubscriptionsFragment.setRefreshing(false)
                    removeSubscription(subscriptionId)
                }
            }
        })
    }

    override fun onSaleSubscriptionsLoadError() {
        setRefreshing(true)
        hideProgress()
        // Retry is wired to onNegativeClick. It runs under the same isRefreshable() guard as
        // deletion and reloads through loadSubscriptions.
        showMessageWithListener("", stringUtils.getStringResource(R.string.description_message_get_error_try_again), stringUtils.getStringResource(R.string.button_ok), "", object : MessageDialogFragmentOnClickImpl() {
            override fun onNegativeClick() {
                if (this@SaleSubscriptionsFragment.isRefreshable()) {
                    this@SaleSubscriptionsFragment.setRefreshing(false)
                    this@SaleSubscriptionsFragment.loadSubscriptions()
                }
            }
        })
        // The error text is shown behind the dialog, so the screen still explains the failure
        // after the dialog closes.
        showErrorState()
    }

    override fun onResults(saleSubscriptionsList: List<SaleSubscription>) {
        setRefreshing(true)
        // An empty list leaves any existing adapter untouched and only switches to the empty-state
        // text.
        if (saleSubscriptionsList.isEmpty()) {
            showEmptyState()
        } else {
            // The items are copied into a fresh ArrayList because showSubscriptions takes an
            // ArrayList.
            showSubscriptions(ArrayList<SaleSubscription>().replaceAllItems(saleSubscriptionsList))
        }
        binding.swipeRefresh.isRefreshing = false
        // This restores the real reload listener that reloadSubscriptions replaced with a no-op.
        binding.swipeRefresh.setOnRefreshListener { reloadSubscriptions() }
        hideProgress()
    }

    override fun hideProgress() {
        runIfViewAttached {
            // INVISIBLE hides the overlay while keeping its place in the layout.
            binding.loadingLayout.visibility = View.INVISIBLE
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onComplete() {
        // Every completion reported by the presenter triggers a full reload of the list.
        loadSubscriptions()
    }

    override fun onBadRequestError(url: String, response: ErrorResponse?) {
        // The validation manager turns the URL and error body into the message shown in the
        // dialog.
        val errors = validationManager.getResponseErrors(stringUtils, url, response)
        hideProgress()
        showMessage("", errors.message, stringUtils.getStringResource(R.string.button_ok), "")
        // Visibility is recomputed from the current adapter count, so items loaded earlier stay
        // visible after the error.
        updateListVisibility()
        setRefreshing(true)
    }

    override fun onNotFoundError(url: String, response: ErrorResponse?) {
        // A not-found answer is treated as having no subscriptions.
        showEmptyState()
        hideProgress()
        setRefreshing(true)
    }

    override fun showProgress() {
        runIfViewAttached {
            // During a swipe reload the refresh spinner is already showing, so the overlay stays
            // hidden. On the first load from onViewCreated, nothing is spinning and the overlay
            // appears.
            if (!binding.swipeRefresh.isRefreshing)
                binding.loadingLayout.visibility = View.VISIBLE
        }
    }

    override fun resetLoadingState() {
        // Unlike the other state changes, this does not go through runIfViewAttached, so it needs
        // a live view binding.
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.setOnRefreshListener { reloadSubscriptions() }
    }
}
