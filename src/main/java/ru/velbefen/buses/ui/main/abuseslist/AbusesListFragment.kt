/*
 * Shows the user's abuse reports in a swipe-to-refresh RecyclerView, with loading done by
 * AbusesListPresenter and results returning through the AbusesListView callbacks. The host must
 * implement Listener; it is told when the view is ready and when an abuse is chosen. An abuse id
 * passed in arguments is forwarded once to the host on view creation and then erased, so a
 * recreated fragment does not open it again. A swipe replaces the refresh listener with a no-op
 * until a result or resetLoadingState restores it, so repeated swipes do not stack loads.
 */
package ru.velbefen.buses.ui.main.abuseslist

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.addAllNullable
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.swagger.model.Abuse
import ru.velbefen.buses.swagger.model.AbuseListResponse
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.ui.base.BaseFragment
import unnamed.AbusesAdapter
import unnamed.AbusesListView
import unnamed.FragmentAbusesListBinding

/**
 * Fragment, showing the list of messages in Feedback
 */
class AbusesListFragment : BaseFragment(R.layout.fragment_abuses_list), AbusesListView,
    AbusesAdapter.OnAbuseClickListener {

    /**
     * onAttach casts the context to this interface, so a host that does not implement it fails
     * with a ClassCastException.
     */
    interface Listener {

        fun onFragmentReady()

        fun onAbuseSelected(abuseId: Long)
    }

    private val presenter =
        AbusesListPresenter(
            this,
            this,
            lifecycleHandler
        )

    private val binding by viewBinding(
        FragmentAbusesListBinding::bind,
        lifecycleHandler
    )

    override val fragmentTag: String
        get() = AbusesListFragment::class.java.name

    override val screenName: String
        get() = "AbusesListFragment"

    private lateinit var listener: Listener
    private var abuseId: Long? = null

    companion object {
        fun newInstance(): AbusesListFragment {
            return AbusesListFragment()
        }

        /**
         * The id is stored under the same key that readArguments and notifyAbuseSelected look for.
         */
        fun newInstanceWithAbuseId(abuseId: Long): AbusesListFragment {
            val fragment = AbusesListFragment()
            val args = Bundle()
            args.putLong("EXTRA_ABUSE_ID", abuseId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The no-op listener absorbs further swipes while this load runs; onAbusesLoaded or
     * resetLoadingState puts refreshAbuses back.
     */
    fun refreshAbuses() {
        runIfViewAttached {
            binding.swipeRefresh.setOnRefreshListener { }
            presenter.loadAbuses()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent.injectAbusesListFragment(this)
        // Reading arguments in onCreate lets notifyAbuseSelected see the id before the list loads.
        readArguments(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.onFragmentReady()

        // A saved state that holds the key overrides the argument value; a null bundle or missing
        // key leaves abuseId unchanged.
        readArguments(savedInstanceState)

        val toolbar = binding.toolbarBinding.toolbar
        val toolbarTitle = binding.toolbarBinding.toolbarTitle
        setupToolbarTitle(toolbar, toolbarTitle, stringUtils.getStringResource(R.string.feedback))
        setupToolbarNavigation(binding.toolbarBinding.toolbar)

        binding.swipeRefresh.setOnRefreshListener { refreshAbuses() }
        // The list stays hidden until showAbuses makes it visible, so the empty view and the list
        // never show together on first load.
        binding.recyclerAbuses.visibility = View.GONE
        binding.recyclerAbuses.layoutManager = LinearLayoutManagerWrapperIPIC4(requireActivity())
        binding.recyclerAbuses.enableNestedFlingDispatch()

        // The selection is forwarded before loading starts, so the chosen abuse opens without
        // waiting for the list.
        notifyAbuseSelected()
        loadAbuses()
    }

    /**
     * This private loader shows progress and calls presenter.refreshAbuses, while the public
     * refreshAbuses calls presenter.loadAbuses.
     */
    private fun loadAbuses() {
        showProgress()
        presenter.refreshAbuses()
    }

    private fun readArguments(args: Bundle?) {
        args?.run {
            if (containsKey("EXTRA_ABUSE_ID")) {
                abuseId = getLong("EXTRA_ABUSE_ID")
            }
        }
    }

    /**
     * One-shot: clearing both the field and the argument stops a later onViewCreated from
     * forwarding the same id again. The arguments?.let guard keeps requireArguments from throwing
     * when there are no arguments.
     */
    private fun notifyAbuseSelected() {
        abuseId?.run {
            listener.onAbuseSelected(this)

            abuseId = null
            arguments?.let {
                if (requireArguments().containsKey("EXTRA_ABUSE_ID")) {
                    requireArguments().remove("EXTRA_ABUSE_ID")
                }
            }
        }
    }

    public override fun showProgress() {
        runIfViewAttached {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * INVISIBLE keeps the bar's layout space, so hiding it does not shift neighbouring views.
     */
    public override fun hideProgress() {
        runIfViewAttached {
            binding.progressBar.visibility = View.INVISIBLE
        }
    }

    public override fun resetLoadingState() {
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.setOnRefreshListener { refreshAbuses() }
    }

    fun showEmpty() {
        runIfViewAttached {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerAbuses.visibility = View.GONE
        }
    }

    /**
     * An existing adapter is updated in place rather than replaced, so the RecyclerView keeps its
     * adapter across refreshes.
     */
    private fun showAbuses(abuses: ArrayList<Abuse>) {
        binding.emptyView.visibility = View.GONE
        binding.recyclerAbuses.visibility = View.VISIBLE
        if (binding.recyclerAbuses.adapter != null) {
            (binding.recyclerAbuses.adapter as AbusesAdapter).updateItems(
                abuses
            )
        } else {
            binding.recyclerAbuses.adapter = AbusesAdapter(
                this,
                abuses
            )
        }
    }


    /**
     * Shows the empty view, restores the swipe listener, then calls setRefreshing with true.
     */
    override fun onLoadEmpty() {
        showEmpty()
        resetLoadingState()
        setRefreshing(true)
    }

    override fun onNotFoundError(url: String, errorResponse: ErrorResponse?) {
        showEmpty()
    }

    override fun onAbusesLoaded(abusesListResponse: AbuseListResponse) {
        // An empty response takes the same path as a not-found error; otherwise the response is
        // copied into a fresh ArrayList through addAllNullable.
        if (abusesListResponse.isEmpty()) {
            showEmpty()
        } else {
            showAbuses(
                ArrayList<Abuse>().addAllNullable(
                    abusesListResponse
                )
            )
        }

        // This ends the spinner and re-arms swiping after either outcome, undoing the no-op
        // listener set by refreshAbuses.
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.setOnRefreshListener { refreshAbuses() }
    }

    /**
     * A click is forwarded only when isRefreshable() allows it, and setRefreshing(false) is called
     * before the host is told.
     */
    override fun onAbuseClick(abuseId: Long) {
        if (isRefreshable()) {
            setRefreshing(false)
            listener.onAbuseSelected(abuseId)
        }
    }

}
