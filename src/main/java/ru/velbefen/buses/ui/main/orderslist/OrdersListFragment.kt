/*
 * Shows the user's ticket orders as a paged list that can be limited to the ACTUAL filter or left
 * unfiltered (null filter), and opens one order through the host when asked. Loads go through
 * getOrdersList or refreshOrdersList to the presenter, which answers in onOrdersLoaded; that
 * method sorts the page newest first, appends footer buttons and either replaces or merges the
 * adapter items. The error callbacks switch the screen to an empty-text state instead. filterType,
 * orderId, hasActual and hashPendingAction are shared by these paths. onAttach must supply an
 * OrderIdListener, and onViewCreated must create the storages before getCountryStorage or
 * getDocumentStorage are called.
 */
package ru.velbefen.buses.ui.main.orderslist

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.ArrayList
import java.util.Comparator
import javax.inject.Inject
import okhttp3.Headers
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import unnamed.FragmentOrdersListBinding
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.extension.addAllNullable
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.afterBottomReachedDebounce
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.resetToolbarScrollFlags
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.setToolbarScrollFlags
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.model.OrdersListAdapterItem
import ru.velbefen.buses.model.OrdersListAdapterItemType
import ru.velbefen.buses.realm.realmstorages.CountryStorage
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage
import ru.velbefen.buses.realm.realmstorages.OrderStorage
import ru.velbefen.buses.support.customtabs.CustomTabsManager
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.InlineResponse200
import ru.velbefen.buses.swagger.model.TicketOrder
import ru.velbefen.buses.swagger.model.TicketOrderListWithPaginatorResponse
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsStoragesFetcher
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.chatskip.ChatSkipPresenter
import ru.velbefen.buses.ui.main.orderslist.OrdersListPresenter.OrderApiOrdersListEnumFilterType
import ru.velbefen.buses.ui.main.orderslist.recyclerview.OrdersListAdapter
import ru.velbefen.buses.ui.main.orderslist.recyclerview.paginator.OrdersListPaginatorRecyclerView
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.ColorUtils
import unnamed.ErrorCallbacks
import unnamed.DateUtils
import unnamed.CapabilityChecker
import unnamed.ScreenCallbacks
import unnamed.TabFragment
import okhttp3.Request
import unnamed.ContextExtensionsKt

class OrdersListFragment : BaseFragment(R.layout.fragment_orders_list), OrdersListView,
        ErrorCallbacks, ScreenCallbacks, CountriesIdentityCardsStoragesFetcher.CountriesStoragesListener,
        OrderStorage.OrderListener, OrdersListAdapter.OrdersListAdapterListener, OrdersListPaginatorRecyclerView.Listener, TabFragment {
    private val binding by viewBinding(FragmentOrdersListBinding::bind, lifecycleHandler)

    /**
     * The host context must implement this; onAttach casts to it, so any other host throws
     * ClassCastException on attach.
     */
    interface OrderIdListener {
        fun onOrderIdSelected(orderId: Long)
    }

    @Inject
    lateinit var internetUtils: CapabilityChecker

    @Inject
    lateinit var colorUtils: ColorUtils

    @Inject
    lateinit var customTabsManager: CustomTabsManager

    /**
     * Set in onAttach; being lateinit, openPendingOrder or onOrderSelected would throw if they ran
     * before attach.
     */
    private lateinit var listener: OrderIdListener

    companion object {
        /**
         * Stores the order id together with a null filter, so the unfiltered list loads and
         * openPendingOrder opens this order once.
         */
        fun newInstanceForOrder(orderId: Long) = OrdersListFragment().apply {
            arguments = Bundle().apply {
                putLong("EXTRA_ORDER_ID", orderId)
                putString("EXTRA_ORDERS_LIST_FILTER_TYPE", null)
            }
        }

        /**
         * readArguments parses this text back with valueOf, so it must equal a constant name of
         * the enum.
         */
        fun newActualInstance() = OrdersListFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_ORDERS_LIST_FILTER_TYPE", OrderApiOrdersListEnumFilterType.ACTUAL.toString())
            }
        }

        fun newUnfilteredInstance() = OrdersListFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_ORDERS_LIST_FILTER_TYPE", null)
            }
        }
    }

    /**
     * These three are created in onViewCreated; getCountryStorage and getDocumentStorage use !!,
     * so calling either earlier throws.
     */
    private var ordersStorage: OrderStorage? = null
    private var ticketStorage: CountryStorage? = null
    private var ordersCache: IdentityCardTypeStorage? = null
    /**
     * Null until the first response; it is then set from isOrderHistoryEnabled, and false picks
     * text_has_old_orders in showEmptyOnNoOrders.
     */
    private var hasActual: Boolean? = null
    /**
     * Passed to viewFetcher.loadData in onViewCreated; nothing in this class changes it from
     * false.
     */
    private var isNeedToFetchCountries = false

    // Run once when the orders list request is sent, then cleared
    private var hashPendingAction: (() -> Unit)? = null
    /**
     * Null means all orders. It is overwritten by readArguments and written out in
     * onSaveInstanceState.
     */
    private var filterType: OrderApiOrdersListEnumFilterType? = OrderApiOrdersListEnumFilterType.ACTUAL

    /**
     * Used only as the argument to setToolbarScrollFlags; the order requests do not receive it.
     */
    private val pageSize = 3
    /**
     * -1 means no order is waiting to be opened.
     */
    private var orderId = -1L

    private val presenter = OrdersListPresenter(this, this, this.lifecycleHandler)
    private val chatSkipPresenter = ChatSkipPresenter(this, this, this.lifecycleHandler)

    /**
     * Reset on every loaded page and on errors, then primed again by setPaging; a scroll to the
     * list bottom calls loadNextPage.
     */
    private val viewPaginator = OrdersListPaginatorRecyclerView(this, lifecycleHandler)

    private val viewFetcher = CountriesIdentityCardsStoragesFetcher(lifecycleHandler).setListener(this)

    override val screenName: String = OrdersListFragment::class.java.name

    /**
     * Runs the queued action only for a request whose URL contains order/list, ignoring case, and
     * then clears it, so it runs once per queueing.
     */
    override fun onRequestPrepared(request: Request) {
        super.onRequestPrepared(request)
        val url = request.url.toString()
        val action = hashPendingAction
        if (url.contains(other = "order/list", ignoreCase = true) && action != null) {
            action()
            hashPendingAction = null
        }
    }

    /**
     * Each network-error callback first swaps in the error empty text and then lets the base class
     * do its own handling.
     */
    override fun onUnknownError(url: String) {
        showEmptyOnError()
        super.onUnknownError(url)
    }

    // Shows the empty-list text instead of the orders list
    private fun returnContentIfNotAccordance() {
        // Reads binding without runIfViewAttached; both callers already wrap this call in
        // runIfViewAttached.
        val binding = this.binding
        hideProgress()
        binding.ordersContainer.visibility = View.GONE
        binding.emptyText.visibility = View.VISIBLE
        // Undoes the scroll flags that onOrdersLoaded sets, so the empty text is shown with the
        // default toolbar behaviour.
        binding.toolbarLayout.appBarLayout.resetToolbarScrollFlags(binding.toolbarLayout.collapsingToolbarLayout)
    }

    override fun onNetworkError(url: String) {
        showEmptyOnError()
        super.onNetworkError(url)
    }

    override fun onNoConnectionError(url: String) {
        showEmptyOnError()
        super.onNoConnectionError(url)
    }

    override fun onTimeoutError(url: String) {
        showEmptyOnError()
        super.onTimeoutError(url)
    }

    /**
     * Opens any pending order first and then requests page one with the full-screen progress bar.
     */
    override fun onPrepared() {
        openPendingOrder()
        loadOrders()
    }

    /**
     * Only opens a pending order; it does not reload the list.
     */
    override fun onDataReady() = openPendingOrder()

    override fun onOrdersLoaded(
        ticketOrderListWithPaginatorResponse: TicketOrderListWithPaginatorResponse,
        headers: Headers,
        responseType: Executor.ResponseType,
        filterType: OrderApiOrdersListEnumFilterType?,
        cacheOnError: Boolean
    ) {
        // Clearing this stops a later order/list request from running a progress action that was
        // queued for an earlier load.
        this.hashPendingAction = null
        with(this.binding.toolbarLayout) {
            appBarLayout.setToolbarScrollFlags(collapsingToolbarLayout, pageSize)
        }
        viewPaginator.reset()
        this.hasActual = ticketOrderListWithPaginatorResponse.isOrderHistoryEnabled

        // Both cache response types are data served from local storage; each only adds a snackbar
        // at the end.
        val isFromCache = responseType == Executor.ResponseType.FROM_CACHE_LOCAL_ON_NO_INTERNET
        val isErrorFromServer = responseType == Executor.ResponseType.FROM_CACHE_LOCAL_ON_503

        val hasOldOrders = ticketOrderListWithPaginatorResponse.filterOptions.isHasActual
        val totalItems = ticketOrderListWithPaginatorResponse.filterOptions.totalCount.toLong()
        // addAllNullable lets a null items field give an empty list, so shownItems becomes 0.
        val items = arrayListOf<TicketOrder>().addAllNullable(ticketOrderListWithPaginatorResponse.items)
        val shownItems = items.size

        if (totalItems > 0) {
            // With ACTUAL, a nonzero total but no items on this page makes reloadOrders refetch
            // page one unfiltered. Example: totalCount 5 and items empty. The progress bar stays
            // up until that reload answers.
            if (shownItems == 0 && filterType == OrderApiOrdersListEnumFilterType.ACTUAL) reloadOrders()
            else {
                // Despite its name, this holds the current page number; page 1 replaces the list,
                // later pages are merged.
                val needToLoadMore = ticketOrderListWithPaginatorResponse.paginator.currentPageNumber.toInt()
                val totalPages = ticketOrderListWithPaginatorResponse.paginator.totalPageCount.toInt()
                viewPaginator.setPaging(needToLoadMore, totalPages, cacheOnError)
                // Example: page 2 of 2 gives true. Footer buttons are added only on the last page.
                val isLastPage = needToLoadMore == totalPages
                // Example: ACTUAL, online, last page, totalCount 7 and 3 items on this page gives
                // the ORDERS_ALL button. The total is compared with this page's count only.
                val showSelectAllButton =
                        filterType == OrderApiOrdersListEnumFilterType.ACTUAL
                        && isFromCache.not()
                        && isLastPage
                        && totalItems > shownItems
                // The ORDERS_ACTUAL_ONLY footer needs the unfiltered list, a non-cache response,
                // the last page, no cacheOnError and isHasActual from the filter options.
                val showActual = filterType == null
                        && isFromCache.not()
                        && isLastPage
                        && cacheOnError.not()
                        && hasOldOrders

                // Sorts a copy, newest first, within this page only; earlier pages keep their own
                // order.
                val itemsForDisplay = items.copyAndSort()

                // Orders come first, then the actual-only footer, then the all-orders footer. Page
                // 1 goes to setUpdateItems and any later page to addItems.
                val listItems = arrayListOf<OrdersListAdapterItem>().apply {
                    itemsForDisplay.forEach {
                        add(OrdersListAdapterItem(it))
                    }
                    if (showActual) {
                        add(OrdersListAdapterItem(OrdersListAdapterItemType.ORDERS_ACTUAL_ONLY))
                    }
                    if (showSelectAllButton) {
                        add(OrdersListAdapterItem(OrdersListAdapterItemType.ORDERS_ALL))
                    }
                }
                (if (needToLoadMore == 1) setUpdateItems(listItems) else addItems(listItems))
                this.hideProgress()
            }
        }
        else {
            // A zero total shows the no-orders text, worded by the hasActual value set above.
            this.showEmptyOnNoOrders()
            hideProgress()
        }

        // Both snackbars are checked after either branch, so they also show when the list is
        // empty.
        if (isFromCache) showSnackbarText(R.string.message_is_our_offline, 5000)
        if (isErrorFromServer) showSnackbarText(R.string.message_is_our_503, 5000)
    }

    /**
     * Marks the tab selected and queues a progress action that runs once the order/list request is
     * prepared, then starts a page-one load.
     */
    override fun onStartAction() {
        super.onStartAction()
        this.onTabSelected()
        this.hashPendingAction = {
            showProgress()
        }
        this.loadOrders()
    }

    override fun showProgress() {
        this.runIfViewAttached {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Adds a progress cell at the end of the list and scrolls to it; with no adapter it only
     * records a non-fatal report.
     */
    override fun showProgress10() {
        this.runIfViewAttached {
            val recycler = binding.recyclerView
            val adapter = recycler.adapter as? OrdersListAdapter
            if (adapter != null) {
                adapter.showProgress()
                recycler.scrollToPosition(adapter.itemCount - 1)
            }
            else {
                FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. ${this.fragmentTag}. showProgressCell recycler.adapter == null"))
            }
        }
    }

    /**
     * Counterpart of showProgress10; with no adapter it records a non-fatal report.
     */
    private fun hideProgressCell() {
        this.runIfViewAttached {
            val recycler = binding.recyclerView
            val adapter = recycler.adapter as? OrdersListAdapter
            if (adapter != null) adapter.hideProgress()
            else {
                FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. ${this.fragmentTag}. hideProgressCell recycler.adapter == null"))
            }
        }
    }

    /**
     * Also stops the swipe-refresh indicator. INVISIBLE keeps the bar's layout space.
     */
    override fun hideProgress() {
        this.runIfViewAttached {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.progressBar.visibility = View.INVISIBLE
        }
    }

    override fun showLoading() {
        showProgress()
    }

    /**
     * Forwards the id only when isRefreshable() is true, after setRefreshing(false); the chat and
     * filter actions use the same gate.
     */
    override fun onOrderSelected(ticketOrder: TicketOrder) {
        if (isRefreshable()) {
            setRefreshing(false)
            listener.onOrderIdSelected(ticketOrder.id.toLong())
        }
    }

    /**
     * Drops the filter so all orders load, and shows the progress bar.
     */
    fun refreshAll() {
        this.refreshOrdersList(isNeedToRefreshFilterType = true, isNeedToShowProgress = true)
    }

    /**
     * Clears both the field and the argument, so the order is not opened again by onDataReady or
     * after recreation from arguments.
     */
    private fun openPendingOrder() {
        if (orderId != -1L) {
            listener.onOrderIdSelected(orderId)
            orderId = -1L
            arguments?.remove("EXTRA_ORDER_ID")
        }
    }

    /**
     * Paged requests show no full-screen progress bar, and they pass on the paginator's flag for
     * removing the show-all button.
     */
    override fun loadPage(page: Int?, isNeedToRemoveShowAllButton: Boolean) {
        this.getOrdersList(page, false, isNeedToRemoveShowAllButton)
    }

    /**
     * Restores the ACTUAL filter and empties the screen; it does not start a load.
     */
    fun resetOrdersListFilterType() {
        resetFilterType()
        runIfViewAttached {
            binding.emptyText.visibility = View.GONE
            binding.ordersContainer.visibility = View.GONE
            val adapter = binding.recyclerView.adapter as? OrdersListAdapter
            if (adapter != null) adapter.clearItems()
        }
    }

    /**
     * Requests the chat URL with the progress bar up; onChatraUrlLoaded opens it.
     */
    fun onChatRequested() {
        if (isRefreshable()){
            setRefreshing(false)
            showProgress()
            chatSkipPresenter.requestChatra()
        }
    }

    /**
     * Opens the chat URL in a custom tab, then turns refreshing back on and hides progress.
     */
    override fun onChatraUrlLoaded(chatraUrlResponse: InlineResponse200) {
        val manager = customTabsManager.setListener(lifecycleHandler, null)
        manager.execute(requireActivity(), NetWorkUtils.getChatraViewUrl(requireContext(), chatraUrlResponse.url), ArrayList())
        setRefreshing(true)
        hideProgress()
    }

    /**
     * Undoes the same state as the success path, with no message.
     */
    override fun onFetchFailed() {
        setRefreshing(true)
        hideProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as OrderIdListener
    }

    /**
     * Injection runs before readArguments so the injected fields exist for the later lifecycle
     * steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent.injectOrdersListFragment(this)
        readArguments(arguments)
    }

    override val fragmentTag: String
        get() = OrdersListFragment::class.java.name

    /**
     * Saves the pending order id, which is -1 once opened, and the filter; a null filter is stored
     * as a null string, which readArguments reads back as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong("EXTRA_ORDER_ID", orderId)
        val filterType = this.filterType
        outState.putString("EXTRA_ORDERS_LIST_FILTER_TYPE", filterType?.toString())
        super.onSaveInstanceState(outState)
    }

    /**
     * When restoring, saved state overrides what onCreate read from the arguments; a null bundle
     * leaves those values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments(savedInstanceState)
        this.ordersStorage = OrderStorage(lifecycleHandler).setListener2(this)
        this.ticketStorage = CountryStorage(lifecycleHandler)
        this.ordersCache = IdentityCardTypeStorage(lifecycleHandler)
        with(this.binding.toolbarLayout) {
            collapsingToolbarLayout.isTitleEnabled = false
            setupToolbarTitle(toolbar, toolbarTitle, stringUtils.getStringResource(R.string.title_tickets))
        }
        binding.emptyText.visibility = View.GONE
        binding.ordersContainer.visibility = View.GONE
        val recycler = binding.recyclerView
        recycler.layoutManager = LinearLayoutManagerWrapperIPIC4(requireActivity())
        recycler.enableNestedFlingDispatch()
        // Each time the list reaches its bottom, the paginator is asked for the next page, if the
        // view is still attached.
        recycler.afterBottomReachedDebounce(10) {
            this.runIfViewAttached { _ ->
                viewPaginator.loadNextPage()
            }
        }
        setupRefresh()
        // Starts the storage fetch with isNeedToFetchCountries.
        viewFetcher.loadData(isNeedToFetchCountries)
    }

    /**
     * Drops the queued progress action and the paging state, then shows the error empty text.
     */
    override fun showEmptyState() {
        this.hashPendingAction = null
        viewPaginator.reset()
        showEmptyOnError()
        hideProgress()
    }

    override fun hideLoading() {
        hideProgress()
    }

    /**
     * Removes the bottom progress cell as well, since a failed page request may have left it
     * showing.
     */
    override fun resetLoadingState() {
        viewPaginator.reset()
        hideProgressCell()
        showEmptyOnError()
        super.resetLoadingState()
    }

    /**
     * A 503 reply shows the no-orders text rather than the error text and skips the base handler.
     */
    override fun onServiceUnavailableError(url: String, retryAfter: String, errorResponse: ErrorResponse?) {
        showEmptyOnNoOrders()
    }

    private fun showEmptyOnError() {
        runIfViewAttached {
            binding.emptyText.text = stringUtils.getStringResource(R.string.error_no_orders)
            returnContentIfNotAccordance()
        }
    }

    /**
     * hasActual false selects text_has_old_orders; null or true selects text_no_orders.
     */
    private fun showEmptyOnNoOrders() {
        runIfViewAttached {
            binding.emptyText.text = stringUtils.getStringResource(
                    if (hasActual == false)
                        R.string.text_has_old_orders
                    else
                        R.string.text_no_orders
            )
            returnContentIfNotAccordance()
        }
    }

    /**
     * A non-null bundle first resets orderId to -1, so a bundle without the key clears a pending
     * order. A missing or null filter means unfiltered, and an unknown name makes valueOf throw
     * IllegalArgumentException.
     */
    private fun readArguments(bundle: Bundle?) {
        if (bundle != null) {
            orderId = -1L
            if (bundle.containsKey("EXTRA_ORDER_ID")) {
                orderId = bundle.getLong("EXTRA_ORDER_ID")
            }
            val filterString = bundle.getString("EXTRA_ORDERS_LIST_FILTER_TYPE", null)
            filterType = filterString?.let { OrderApiOrdersListEnumFilterType.valueOf(it) }
        }
    }

    private fun clearFilterType() {
        filterType = null
    }

    private fun resetFilterType() {
        filterType = OrderApiOrdersListEnumFilterType.ACTUAL
    }

    override fun getCountryStorage(): CountryStorage {
        return ticketStorage!!
    }

    override fun getDocumentStorage(): IdentityCardTypeStorage {
        return ordersCache!!
    }

    /**
     * Shows the tab content and tints the title with the theme's colorAccent; onTabDeselected
     * hides it and makes the title transparent.
     */
    override fun onTabSelected() {
        this.runIfViewAttached {
            binding.tabContent.visibility = View.VISIBLE
            val toolbarTitle = binding.toolbarLayout.toolbarTitle
            val toolbarText: Int = ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.colorAccent)
            toolbarTitle.setTextColor(toolbarText)
        }
    }

    override fun onTabDeselected() {
        this.runIfViewAttached {
            binding.tabContent.visibility = View.GONE
            binding.toolbarLayout.toolbarTitle.setTextColor(colorUtils.getColor(android.R.color.transparent))
        }
    }

    /**
     * Shows the error text and skips the base handler.
     */
    override fun onForbiddenError(url: String, messageFromBase64: String, errorResponse: ErrorResponse?) {
        showEmptyOnError()
    }

    override fun onHttpError(url: String, requestCode: Int, text: String, errorResponse: ErrorResponse?) {
        showEmptyOnError()
        super.onHttpError(url, requestCode, text, errorResponse)
    }

    /**
     * Shows a retry snackbar with an empty action and the no-orders text, and records the URL as a
     * non-fatal report.
     */
    override fun onServerError(url: String, errorResponse: ErrorResponse?) {
        showRetrySnackbar(url, 500) {}
        showEmptyOnNoOrders()
        FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. ${this.screenName}. on500Error: $url"))
    }

    /**
     * Online, a swipe re-requests through the presenter's no-refresh call with the current filter;
     * offline, it asks for page one through loadOrdersList. Neither path shows the full-screen
     * progress bar.
     */
    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (internetUtils.isEnabled()) refreshOrdersList(false, false)
            else getOrdersList(null, false, false)
        }
    }

    /**
     * Resets the empty text to its default and hides it before the request, so an older error text
     * cannot show while loading.
     */
    private fun refreshOrdersList(isNeedToRefreshFilterType: Boolean, isNeedToShowProgress: Boolean) {
        if (isNeedToRefreshFilterType) clearFilterType()
        this.runIfViewAttached {
            binding.emptyText.text = stringUtils.getStringResource(R.string.text_no_orders)
            binding.emptyText.visibility = View.GONE
            if (isNeedToShowProgress) showProgress()

            presenter.loadOrdersListWithoutRefresh(null, filterType)
        }
    }

    /**
     * Used when ACTUAL gave no items; the true last argument asks the presenter to hide the
     * show-actual item.
     */
    private fun reloadOrders() {
        clearFilterType()
        getOrdersList(null, true, true)
    }

    private fun loadOrders() {
        getOrdersList(null, true, false)
    }

    /**
     * page null asks for the first page. The empty text is reset and hidden first, as in
     * refreshOrdersList.
     */
    private fun getOrdersList(page: Int?, isNeedToShowProgress: Boolean, isNeedToHideItemShowActualOrders: Boolean) {
        this.runIfViewAttached {
            binding.emptyText.text = stringUtils.getStringResource(R.string.text_no_orders)
            binding.emptyText.visibility = View.GONE
            if (isNeedToShowProgress) showProgress()
            presenter.loadOrdersList(page, filterType, isNeedToHideItemShowActualOrders)
        }
    }

    /**
     * The dialog's positive button goes back only when isRefreshable() is true.
     */
    fun showErrorDialog() {
        hideProgress()
        setRefreshing(true)
        showMessageWithListener(
            "",
            stringUtils.getStringResource(R.string.internet_possible_will_enabled),
            "",
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onPositiveClick() {
                    if (isRefreshable()) {
                        setRefreshing(false)
                        popBackStack()
                    }
                }
            }
        )
    }

    /**
     * A null or unparseable date gives 0, so such orders sort to the end of the newest-first
     * order.
     */
    private fun getCreateTimeMillis(order: TicketOrder): Long {
        return DateUtils.Companion.parseIsoDateTime(order.createDateTime)?.time ?: 0L
    }

    // Newest orders first
    private fun sortByCreateTime(orders: MutableList<TicketOrder>): ArrayList<TicketOrder> {
        // Compares o2 with o1 to sort descending. Example: times 100 and 300 sort as 300, then
        // 100.
        if (orders.size > 1) {
            orders.sortWith(Comparator { o1, o2 -> getCreateTimeMillis(o2) compareTo getCreateTimeMillis(o1) })
        }
        // Returns the same list, sorted in place; the cast holds because copyAndSort always passes
        // an ArrayList.
        return orders as ArrayList<TicketOrder>
    }

    /**
     * Copies first, so sorting leaves the response's list untouched.
     */
    private fun ArrayList<TicketOrder>.copyAndSort() =
            sortByCreateTime(arrayListOf<TicketOrder>().addAllNullable(this))

    /**
     * Creates the adapter on the first load and replaces its items after that, then scrolls to the
     * top and shows the list.
     */
    private fun setUpdateItems(orders: ArrayList<OrdersListAdapterItem>) {
        this.runIfViewAttached {
            val recycler = binding.recyclerView
            val adapter = recycler.adapter as? OrdersListAdapter
            if (adapter != null) adapter.replaceItems(orders, false)
            else recycler.adapter = OrdersListAdapter(this, orders)

            recycler.scrollToPosition(0)
            binding.ordersContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Later pages are merged into the existing adapter; with no adapter they are dropped and a
     * non-fatal report is recorded.
     */
    private fun addItems(orders: ArrayList<OrdersListAdapterItem>) {
        this.runIfViewAttached {
            val recycler = binding.recyclerView
            val adapter = recycler.adapter as? OrdersListAdapter
            if (adapter != null) adapter.mergeItems(orders, false)
            else {
                FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. ${this.fragmentTag}. addItems recycler.adapter == null"))
            }
        }
    }

    /**
     * Switches to ACTUAL and reloads page one; onAllOrdersSelected does the same with the filter
     * cleared.
     */
    override fun onActualOrdersSelected() {
        if (isRefreshable()) {
            setRefreshing(false)
            resetFilterType()
            loadOrders()
            setRefreshing(true)
        }
    }

    override fun onAllOrdersSelected() {
        if (isRefreshable()) {
            setRefreshing(false)
            clearFilterType()
            loadOrders()
            setRefreshing(true)
        }
    }
}
