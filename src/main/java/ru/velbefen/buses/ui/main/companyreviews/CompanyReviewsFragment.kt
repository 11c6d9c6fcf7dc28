/*
 * Shows a company's reviews as a paged list with pull-to-refresh, and lets the user report a
 * review as abusive. The company id and name come from the fragment arguments or saved state, and
 * onViewCreated sets up the toolbar and list before asking the presenter for the first page. The
 * presenter answers through the PresenterView callbacks, such as onReviewsLoaded and the error
 * handlers. Those callbacks feed the paginator's page state and fill the adapter. Scrolling to the
 * bottom makes the paginator call back loadPage. An abuse report goes from showAbuseDialog through
 * sendAbuse to presenter.addAbuse and ends in onAbuseSent or onBadRequestError.
 */
package ru.velbefen.buses.ui.main.companyreviews

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.FragmentCompanyReviewsBinding
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.afterBottomReachedDebounce
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.model.CompanyReviewsAdapterItem
import ru.velbefen.buses.swagger.model.AbuseRequest
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.ReviewsListWithPaginatorResponse
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.main.abusedialog.AbuseBottomSheetDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.companyreviews.recyclerview.paginator.CompanyReviewsPaginatorRecyclerView
import unnamed.AbuseBottomSheetDialogFragment
import unnamed.CompanyReviewsAdapter
import unnamed.PresenterView

class CompanyReviewsFragment : BaseFragment(R.layout.fragment_company_reviews),
    PresenterView,
    CompanyReviewsAdapter.Listener,
    CompanyReviewsPaginatorRecyclerView.PaginatorListener {
    /**
     * newInstance, readArguments and onSaveInstanceState all use the same two bundle keys, so a
     * key renamed in one place must be renamed in all three.
     */
    companion object {
        fun newInstance(companyId: Long, companyName: String): CompanyReviewsFragment =
            CompanyReviewsFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putLong("EXTRA_COMPANY_ID", companyId)
                            putString("EXTRA_COMPANY_NAME", companyName)
                        }
                }
    }

    override val fragmentTag: String
        get() = CompanyReviewsFragment::class.java.name

    override val screenName: String
        get() = "CompanyReviewsFragment"

    /**
     * The presenter is built when the fragment is constructed, so it exists before any lifecycle
     * callback runs.
     */
    private val presenter: CompanyReviewsPresenter = CompanyReviewsPresenter(this,
        this,
        lifecycleHandler)

    /**
     * Assigned only in onViewCreated, but onBadRequestError reads it, so a bad-request callback
     * that arrives before the view exists would throw UninitializedPropertyAccessException.
     */
    private lateinit var validationManager: CompanyReviewsValidationManager

    /**
     * Stays -1 until readArguments finds the key; if neither bundle has it, loadReviews sends -1
     * as the company id.
     */
    private var companyId: Long = -1

    private var companyName: String = ""

    /**
     * The paginator gets this fragment as its PaginatorListener, which is how loadNextPage comes
     * back here as loadPage.
     */
    private val paginator: CompanyReviewsPaginatorRecyclerView =
        CompanyReviewsPaginatorRecyclerView(this,
            lifecycleHandler)

    private val binding by viewBinding(FragmentCompanyReviewsBinding::bind, lifecycleHandler)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        VelbefenApplication.appComponent
            .injectCompanyReviewsFragment(this)

        // onViewCreated calls readArguments again with savedInstanceState, so restored values
        // override the argument values when a saved bundle exists.
        readArguments(arguments)
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        super.onCreateMenu(menu, inflater)
    }

    /**
     * Saving under the argument keys lets readArguments restore both fields after the fragment is
     * recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong("EXTRA_COMPANY_ID", companyId)
        outState.putString("EXTRA_COMPANY_NAME", companyName)
        super.onSaveInstanceState(outState)
    }

    /**
     * Scrolls to itemCount - 1, the last position; with 10 reviews plus the cell that is position
     * 10. Until setReviews has created the adapter, the else branch only records a non-fatal
     * exception.
     */
    override fun showProgressCell() {
        runIfViewAttached {
            val adapter = binding.recyclerView.adapter
            if (adapter is CompanyReviewsAdapter) {
                adapter.showProgressCell()
                binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
            } else {
                FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. $screenName. showProgressCell recycler.adapter == null"))
            }
        }
    }

    override fun showProgress() {
        runIfViewAttached {
            binding.relativeLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Also stops the swipe-refresh spinner. The overlay becomes INVISIBLE, not GONE, so it keeps
     * its layout space.
     */
    override fun hideProgress() {
        runIfViewAttached {
            binding.swipeRefresh.isRefreshing = false
            binding.relativeLayout.visibility = View.INVISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readArguments(savedInstanceState)

        clearBackStack()

        validationManager = CompanyReviewsValidationManager(lifecycleHandler)

        binding.includedBinding
            .let { includedBinding ->
                setupToolbarTitle(includedBinding.toolbar,
                    includedBinding.toolbarTitle,
                    stringUtils.getStringResource(R.string.reviews_toolbar_title))

                includedBinding.toolbarText
                    .setText(companyName)
                includedBinding.toolbarText
                    .visibility = View.VISIBLE

                setupToolbarNavigation(includedBinding.toolbar)
            }

        // The menu provider is active only while RESUMED and is tied to the view lifecycle, so it
        // goes away when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        binding.emptyText
            .visibility = View.GONE

        // The list stays hidden and has no adapter until the first non-empty response reaches
        // setReviews.
        binding.recyclerView
            .apply {
                visibility = View.GONE
                layoutManager = LinearLayoutManagerWrapperIPIC4(requireActivity())
                enableNestedFlingDispatch()
                // Bottom-reached events are debounced by 10 ms, so several quick scroll events
                // trigger one next-page request.
                afterBottomReachedDebounce(10L) {
                    runIfViewAttached {
                        paginator.loadNextPage()
                    }
                }
            }

        setupRefresh()

        loadFirstPage()
    }

    /**
     * Does nothing unless isRefreshable() is true. Swipe refresh is turned off while the dialog is
     * built and added, then turned back on once the transaction is queued. The dialog's send
     * handler turns it off again until onAbuseSent or an error re-enables it.
     */
    override fun showAbuseDialog(reviewId: Long) {
        if (isRefreshable()) {
            setRefreshing(false)

            val dialogFragment = AbuseBottomSheetDialogFragment.Companion.newInstance(object :
                AbuseBottomSheetDialogFragmentOnClickImpl() {

                override fun sendAbuseReport(userContact: String, comment: String) {
                    setRefreshing(false)
                    sendAbuse(reviewId, userContact, comment)
                }
            })
            // Any dialog already added under the same tag is removed first so only one is shown.
            // commitAllowingStateLoss avoids an exception when the state has already been saved,
            // and any failure is only recorded.
            childFragmentManager.let { fragmentManager ->
                try {
                    val fragmentByTag =
                        fragmentManager
                            .findFragmentByTag(AbuseBottomSheetDialogFragment::class.java.name)
                    if (fragmentByTag != null) {
                        fragmentManager
                            .beginTransaction()
                            .remove(fragmentByTag)
                            .commit()
                    }
                    fragmentManager
                        .beginTransaction()
                        .apply {
                            add(dialogFragment, AbuseBottomSheetDialogFragment::class.java.name)
                            commitAllowingStateLoss()
                        }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            setRefreshing(true)
        }
    }

    fun showEmpty() {
        runIfViewAttached {
            binding.emptyText
                .visibility = View.VISIBLE
            binding.recyclerView
                .visibility = View.GONE
        }
    }

    /**
     * Resets the paginator and shows the server error text in place of the list.
     */
    override fun showLoadError() {
        binding.emptyText
            .text = stringUtils.getStringResource(R.string.server_safe_error)

        paginator
            .reset()

        showEmpty()

        setRefreshing(true)
    }

    override fun onNotFoundError(url: String, error: ErrorResponse?) {
        showEmpty()
    }

    /**
     * The request URL picks the handler: an abuse/add failure shows an error dialog with the
     * collected validation message, or a fallback text when that message is empty. Every other URL
     * goes to the base handling.
     */
    override fun onBadRequestError(url: String, error: ErrorResponse?) {
        val errorResult = validationManager.collectErrorMessages(error)

        when {
            url.contains("abuse/add", true) -> {
                showMessage(
                    stringUtils.getStringResource(R.string.comment_sending_error_title),
                    errorResult.message.ifEmpty { stringUtils.getStringResource(R.string.crutch_invalid_comment) },
                    stringUtils.getStringResource(R.string.repeat_value),
                    "")

                setRefreshing(true)
            }

            else ->
                super.onBadRequestError(url, error)
        }
    }

    /**
     * Successful abuse report: hides the overlay that sendAbuse showed and re-enables refresh
     * before confirming to the user.
     */
    override fun onAbuseSent() {
        hideProgress()
        setRefreshing(true)
        showMessage(
            "", stringUtils.getStringResource(R.string.abuse_sent_message),
            stringUtils.getStringResource(R.string.ok_message), ""
        )
    }

    override fun showConnectionError() {
        hideProgress()
        setRefreshing(true)

        showMessage(
            "",
            stringUtils.getStringResource(R.string.server_connection_error),
            stringUtils.getStringResource(R.string.repeat_value),
            "")
    }

    /**
     * The paginator is reset before each response and then given the new page state.
     */
    override fun onReviewsLoaded(reviewsResponse: ReviewsListWithPaginatorResponse) {
        paginator
            .reset()

        // A zero totalItemCount takes the else branch and shows the empty-reviews text instead of
        // the list.
        if (reviewsResponse.paginator.totalItemCount > 0) {
            val items = reviewsResponse.items
            val currentPageNumber = reviewsResponse.paginator.currentPageNumber
            val totalPageCount = reviewsResponse.paginator.totalPageCount

            paginator
                .setPageState(currentPageNumber, totalPageCount)

            val adapterItems = ArrayList<CompanyReviewsAdapterItem>()
                .apply {
                    for (item in items) {
                        add(CompanyReviewsAdapterItem(item))
                    }
                }

            // Page 1, from the first load or a refresh, replaces the list; any later page, such as
            // page 3, is appended to it.
            if (currentPageNumber == 1) {
                setReviews(adapterItems)
            } else {
                addItems(adapterItems)
            }

            binding.emptyText
                .visibility = View.GONE
            binding.recyclerView
                .visibility = View.VISIBLE
            hideProgress()
        } else {
            binding.emptyText
                .text = stringUtils.getStringResource(R.string.empty_reviews)
            showEmpty()
            hideProgress()
        }
    }

    /**
     * Paginator callback for the next page; it shows no overlay, since showProgressCell covers
     * paging.
     */
    override fun loadPage(page: Int?) {
        loadReviews(page = page)
    }

    /**
     * Called when paging fails: it clears the paginator and progress cell and shows the server
     * error text as the empty state.
     */
    override fun resetLoadingState() {
        paginator
            .reset()
        hideProgressCell()
        binding.emptyText
            .text = stringUtils.getStringResource(R.string.server_safe_error)
        showEmpty()
        super.resetLoadingState()
    }

    /**
     * Shows the full-screen progress first; onAbuseSent or an error callback is expected to hide
     * it.
     */
    private fun sendAbuse(reviewId: Long, userContact: String, comment: String) {
        showProgress()

        AbuseRequest()
            .setReviewId(reviewId)
            .setUserContact(userContact)
            .setComment(comment)
            .let(presenter::addAbuse)
    }

    private fun addItems(adapterItems: ArrayList<CompanyReviewsAdapterItem>) {
        runIfViewAttached {
            val adapter = binding.recyclerView.adapter
            if (adapter is CompanyReviewsAdapter) {
                adapter.appendItems(adapterItems, false)
            } else {
                FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. $screenName. addItems recycler.adapter == null"))
            }
        }
    }

    private fun loadFirstPage() {
        loadReviews(isNeedToShowProgress = true)
    }

    /**
     * The empty text is reset to the empty-reviews message and hidden before each request, so an
     * earlier error text does not linger. A null page means the first page.
     */
    private fun loadReviews(page: Int? = null, isNeedToShowProgress: Boolean = false) {
        runIfViewAttached {
            binding.emptyText.text = stringUtils.getStringResource(R.string.empty_reviews)
            binding.emptyText.visibility = View.GONE

            if (isNeedToShowProgress) {
                showProgress()
            }

            presenter.loadReviews(companyId, page, null, null)
        }
    }

    /**
     * A missing bundle or key leaves the field unchanged. The !! throws if the name key is present
     * with a null value.
     */
    private fun readArguments(bundle: Bundle?) {
        bundle?.let { arguments ->
            if (arguments.containsKey("EXTRA_COMPANY_ID")) {
                companyId = arguments.getLong("EXTRA_COMPANY_ID")
            }
            if (arguments.containsKey("EXTRA_COMPANY_NAME")) {
                companyName = arguments.getString("EXTRA_COMPANY_NAME")!!
            }
        }
    }

    private fun hideProgressCell() {
        runIfViewAttached {
            val adapter = binding.recyclerView.adapter
            if (adapter is CompanyReviewsAdapter) {
                adapter.hideProgressCell()
            } else {
                FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. $screenName. hideProgressCell recycler.adapter == null"))
            }
        }
    }

    /**
     * Pull-to-refresh reloads from the first page without the overlay; hideProgress later stops
     * the spinner.
     */
    private fun setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            loadReviews()
        }
    }

    /**
     * Builds the adapter on the first page-1 result and only replaces its items afterwards. Unlike
     * addItems, it is not wrapped in runIfViewAttached.
     */
    private fun setReviews(reviews: ArrayList<CompanyReviewsAdapterItem>) {
        binding.recyclerView
            .apply {
                val adapterC = adapter
                if (adapterC is CompanyReviewsAdapter) {
                    adapterC.setItems(reviews, false)
                } else {
                    adapter = CompanyReviewsAdapter(this@CompanyReviewsFragment, reviews)
                }
            }
    }

}
