/*
 * Shows one abuse report as a chat-like list: the report's own date and comment become the first
 * entry, labelled with a fixed author string, and its answers follow. The abuse id comes from the
 * arguments in onCreate and, when present, from saved state in onViewCreated. The presenter loads
 * or refreshes that id, and results come back through the overridden callbacks onAbuseReceived,
 * onEmpty and onNotFoundError. onAttach requires the host context to implement Listener, which is
 * notified each time the view is created.
 */
package ru.velbefen.buses.ui.main.abusedetails

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.addAllNullable
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.swagger.model.Abuse
import ru.velbefen.buses.swagger.model.AbuseAnswer
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.ui.base.BaseFragment
import unnamed.AbuseAnswersAdapter
import unnamed.AbuseReportCallback

class AbuseDetailsFragment : BaseFragment(R.layout.fragment_abuse_details), AbuseReportCallback {

    /**
     * -1 means no id has been read; it stays -1 when neither the arguments nor the saved state
     * hold EXTRA_ABUSE_ID.
     */
    var abuseId = -1L
        private set

    /**
     * Assigned in onAttach, which runs before onViewCreated, so onViewReady can safely use it
     * there.
     */
    private lateinit var listener: Listener

    interface Listener {
        fun onViewReady()
    }

    companion object {

        /**
         * The id goes into the arguments bundle so that it survives the framework recreating the
         * fragment; readArguments reads it back in onCreate.
         */
        fun newInstance(abuseId: Long) =
            AbuseDetailsFragment().apply {
                arguments = Bundle().apply {
                    putLong("EXTRA_ABUSE_ID", abuseId)
                }
            }
    }

    private val binding by viewBinding(AbuseDetailsBindingFunction, lifecycleHandler)

    private var presenter = AbuseDetailsPresenter(this, this, lifecycleHandler)

    private fun loadAbuse() {
        showProgress()
        presenter.loadAbuse(abuseId)
    }

    // The abuse itself is shown as the first message, followed by its answers
    private fun buildAnswersList(abuse: Abuse, responderName: String): ArrayList<AbuseAnswer> {
        // For an abuse with two answers this returns three entries, with the abuse itself at index
        // 0.
        val result = ArrayList<AbuseAnswer>()
        val abuseAsAnswer = createAnswer(abuse, responderName)
        result.add(abuseAsAnswer)
        result.addAll(abuse.answers)
        return result
    }

    /**
     * Only the creation time and comment are copied from the abuse; the responder name is the
     * supplied author label.
     */
    private fun createAnswer(abuse: Abuse, responderName: String): AbuseAnswer {
        return AbuseAnswer()
            .setCreateDateTime(abuse.createDateTime)
            .setComment(abuse.comment)
            .setResponderName(responderName)
    }

    private val responderNameString: String get() =
        stringUtils.getStringResource(R.string.abuse_details_fragment_abuse_author)

    override val fragmentTag: String
        get() = AbuseDetailsFragment::class.java.name

    override val screenName: String
        get() = "AbuseDetailsFragment"

    /**
     * The id is stored even when no view is attached, so onSaveInstanceState still saves the
     * latest value.
     */
    fun abuseRefresh(abuseId: Long) {
        this.abuseId = abuseId

        runIfViewAttached {
            with(binding.includeBinding) {
                toolbarTitle.text = String.format(stringUtils.getStringResource(R.string.abuse_details_toolbar_title), abuseId)
            }

            // Further pulls are ignored while the refresh is running
            binding.swipeRefresh.setOnRefreshListener { }
            // The empty listener set just above stays in place until onAbuseReceived or
            // resetLoadingState puts back the real one.
            presenter.refreshAbuse(abuseId)
        }
    }

    override fun hideProgress() {
        runIfViewAttached {
            binding.progressBar.visibility = View.INVISIBLE
        }
    }

    private fun readArguments(bundle: Bundle?) {
        // A null bundle or a missing key leaves abuseId unchanged, so the id taken from the
        // arguments survives when there is no saved state.
        if (bundle?.containsKey("EXTRA_ABUSE_ID") == true) {
            abuseId = bundle.getLong("EXTRA_ABUSE_ID")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws a ClassCastException if the host does not implement Listener.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        VelbefenApplication.appComponent.injectAbuseDetailsFragment(this)

        readArguments(arguments)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong("EXTRA_ABUSE_ID", abuseId)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.onViewReady()

        // This runs after onCreate's read of the arguments, so a saved id, such as one set by
        // abuseRefresh, overrides the argument value. Note that the listener above is notified
        // before this happens.
        readArguments(savedInstanceState)

        with(binding.includeBinding) {
            setupToolbarTitle(
                toolbar,
                toolbarTitle,
                String.format(stringUtils.getStringResource(R.string.abuse_details_toolbar_title), abuseId)
            )
            setupToolbarNavigation(toolbar)
        }

        binding.swipeRefresh.setOnRefreshListener { abuseRefresh(abuseId) }

        // The list stays hidden until showAnswers or showHideEmpty(false) reveals it.
        binding.recyclerAbuseAnswers.visibility = View.GONE
        binding.recyclerAbuseAnswers.layoutManager = LinearLayoutManagerWrapperIPIC4(requireActivity())
            .apply {
                // Stacking from the end keeps the newest entries in view, like a chat, while
                // reverseLayout false keeps the abuse entry at the top.
                stackFromEnd = true
                reverseLayout = false
            }
        binding.recyclerAbuseAnswers.enableNestedFlingDispatch()

        loadAbuse()
    }

    override fun onAbuseReceived(abuse: Abuse) {
        showAnswers(arrayListOf<AbuseAnswer>().addAllNullable(buildAnswersList(abuse, responderNameString)), responderNameString)
        binding.swipeRefresh.isRefreshing = false
        // Restores the refresh listener that abuseRefresh replaced with an empty one.
        binding.swipeRefresh.setOnRefreshListener { abuseRefresh(abuseId) }
    }

    override fun onNotFoundError(url: String, errorResponse: ErrorResponse?) {
        showHideEmpty(true)
    }

    override fun showProgress() {
        runIfViewAttached {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun onEmpty() {
        showHideEmpty(true)
        resetLoadingState()
        setRefreshing(true)
    }

    /**
     * Stops the spinner and reattaches the real refresh action after a pull.
     */
    override fun resetLoadingState() {
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.setOnRefreshListener { abuseRefresh(abuseId) }
    }

    private fun showHideEmpty(isEmptyShown: Boolean) {
        runIfViewAttached {
            with(binding) {
                textViewEmpty.isVisible = isEmptyShown
                recyclerAbuseAnswers.isVisible = !isEmptyShown
            }
        }
    }

    private fun showAnswers(answers: ArrayList<AbuseAnswer>?, responderName: String?) {
        // The first result creates the adapter with the responder name, and later results only
        // replace its answers and scroll toward the end.
        val newAdapter = binding.recyclerAbuseAnswers.adapter as? AbuseAnswersAdapter
        if (newAdapter != null) {
            newAdapter.updateAnswers(answers)
            binding.recyclerAbuseAnswers.smoothScrollToPosition(newAdapter.itemCount)
        } else {
            binding.recyclerAbuseAnswers.adapter = AbuseAnswersAdapter(answers, responderName)
        }

        // Reveals the list and hides the empty text even when answers is null.
        showHideEmpty(false)
    }
}
