/*
 * Collects a star rating, a comment and an optional name for a ride, then sends them as a review.
 * Its values come from newInstance arguments in onCreate and are read again from saved state in
 * onViewCreated. The send button checks the rating and the comment length, locks the form and
 * passes a ReviewRequest to the presenter. The presenter reports back through the
 * ReviewRequestView callbacks. Success and HTTP errors show a message and then pop the back stack;
 * the other errors show a retry dialog whose cancel button pops it.
 */
package ru.velbefen.buses.ui.main.reviewrequest

import android.os.Bundle
import android.view.View
import android.widget.RatingBar

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.swagger.model.Error
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.ReviewRequest
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl

import unnamed.FragmentReviewRequestBinding
import unnamed.InputExampleWatcher
import unnamed.ReviewRequestView
import unnamed.setReadOnly
import unnamed.EditTextGroup

class ReviewRequestFragment : BaseFragment(R.layout.fragment_review_request), ReviewRequestView {

    private val binding by viewBinding(FragmentReviewRequestBinding::bind, lifecycleHandler)

    /**
     * Gets this fragment as its view, and is torn down in onDestroy.
     */
    private var presenter = ReviewRequestPresenter(this, this, lifecycleHandler)

    /**
     * 1 and 5 are also the fallbacks in readArguments and onSaveInstanceState, so all three places
     * must agree.
     */
    private var minRating: Int? = 1

    private var maxRating: Int? = 5

    private var direction: String = ""

    private var rideDate: String = ""

    private var hash: String = ""

    private var ticketIds: String = ""

    /**
     * A null bundle leaves every field unchanged. A missing key falls back to 1, 5 or an empty
     * string.
     */
    private fun readArguments(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        minRating = bundle.getInt("EXTRA_MIN_RATING", 1)
        maxRating = bundle.getInt("EXTRA_MAX_RATING", 5)
        this.direction = bundle.getString("EXTRA_DIRECTION") ?: ""
        this.rideDate = bundle.getString("EXTRA_RIDE_DATE") ?: ""
        this.hash = bundle.getString("EXTRA_HASH") ?: ""
        this.ticketIds = bundle.getString("EXTRA_TICKET_IDS") ?: ""
    }

    override val fragmentTag: String
        get() = this::class.java.name

    override val screenName: String
        get() = "ReviewRequestFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent.injectReviewRequestFragment(this)
        readArguments(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation savedInstanceState is null and the argument values stay. After
        // recreation, the values saved in onSaveInstanceState replace them.
        readArguments(savedInstanceState)
        binding.toolbarLayout.apply {
            setupToolbarTitle(
                toolbar,
                toolbarTitle,
                stringUtils.getStringResource(R.string.title_review_request)
            )
            setupToolbarNavigation(toolbar)
        }
        binding.apply {
            EditTextGroup.setupEditTexts(listOf(editTextName, editTextComment))
            hideProgress()
            tvDescription.text = String.format(stringUtils.getStringResource(R.string.review_request_descr_fmt), direction, rideDate)
            rbRating.apply {
                stepSize = 1f
                // The star count and the maximum are both maxRating, so with stepSize 1 each star
                // is one rating point.
                numStars = maxRating!!
                rating = 0f
                max = maxRating!!
                // The rating cannot be set below the minimum allowed value
                onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                    if (rating < minRating!!) {
                        // For example, with minRating 2 a tap on one star snaps the bar back to 2.
                        this.rating = minRating!!.toFloat()
                    }
                    tilRating.error = null
                }
            }
            editTextComment.setTextChangedListener(InputExampleWatcher(textInputLayoutComment))
            btnSend.setOnClickListener {
                // The refreshable flag guards against repeat taps. It is cleared before validation
                // and restored only when the input is invalid, so after a valid send further taps
                // do nothing.
                if (!isRefreshable()) {
                    return@setOnClickListener
                }
                var invalid = false
                setRefreshing(false)
                // The bar starts at 0, so a form left unrated always fails this check when
                // minRating is 1 or more.
                if (rbRating.rating < minRating!!) {
                    tilRating.error = stringUtils.getStringResource(R.string.error_review_rating)
                    invalid = true
                }
                val etUserComment = (editTextComment.text ?: "").toString().trim()
                // The comment is trimmed first, so "  good  " counts as 4 characters and is
                // rejected.
                if (etUserComment.length < 7) {
                    textInputLayoutComment.error = stringUtils.getStringResource(R.string.error_review_comment_short)
                    invalid = true
                }
                if (!invalid) {
                    // With whole-star steps, toInt loses nothing; 4.0 becomes 4.
                    getAddReview(rbRating.rating.toInt(), etUserComment, (editTextName.text ?: "").toString())
                } else {
                    setRefreshing(true)
                }
            }
        }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showProgress() {
        runIfViewAttached {
            binding.vLoading.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        runIfViewAttached {
            binding.vLoading.visibility = View.GONE
        }
    }

    fun onRetry() {
    }

    /**
     * Only the negative button has a handler, and it leaves the screen.
     */
    private fun showRetryDialog() {
        hideProgress()
        showMessageWithListener(
            "",
            stringUtils.getStringResource(R.string.label_repeat_request_5),
            stringUtils.getStringResource(R.string.button_cancel),
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    popBackStack()
                }
            }
        )
    }

    override fun onTimeoutError(url: String) {
        hideProgress()
        showRetryDialog()
    }

    override fun onUnknownError(url: String) {
        hideProgress()
        showRetryDialog()
    }

    override fun onMessageError(messageFromBase64: String) {
        hideProgress()
        showRetryDialog()
    }

    override fun onNetworkError(url: String) {
        hideProgress()
        showRetryDialog()
    }

    override fun onHttpError(url: String, responseCode: Int, text: String, errorResponse: ErrorResponse?) {
        var error: String =
            stringUtils.getStringResource(R.string.label_repeat_request_5)
        // Each error overwrites `error`, so when there are several the last one's title or detail
        // is shown.
        if (!errorResponse.isNullOrEmpty()) {
            errorResponse.forEach {
                error = pickErrorTitle(error = it, defaultError = stringUtils.getStringResource(R.string.label_repeat_request_5))
            }
        }
        hideProgress()
        showMessage("", error, stringUtils.getStringResource(R.string.button_cancel), "")
        // The back stack is popped right after the message is shown, without waiting for the user
        // to close it.
        popBackStack()
    }

    /**
     * Prefers the title, then a non-empty detail, then the default text.
     */
    private fun pickErrorTitle(error: Error, defaultError: String): String {
        if (error.title.isNotEmpty()) {
            return error.title
        }
        val errorDetail: String? = error.detail
        if (!errorDetail.isNullOrEmpty()) {
            return errorDetail
        }
        return defaultError
    }

    override fun onNoConnectionError(url: String) {
        hideProgress()
        showRetryDialog()
    }

    override fun onErrorMessage(title: String?, messageFromBase64: String) {
        hideProgress()
        showRetryDialog()
    }

    fun onRequestStarted(url: String) {
    }

    override fun onSslHandshakeError(url: String) {
        // The handling goes to the application object, and only while the view is attached.
        runIfViewAttached {
            (it.application as? VelbefenApplication)?.handleSslHandshakeError()
        }
    }

    override fun onErrorHandled(url: String, code: Int) {
    }

    fun onNoInternetConnection() {
        hideProgress()
        showRetryDialog()
    }

    override fun onReviewSent() {
        hideProgress()
        showMessageWithListener(
            "",
            stringUtils.getStringResource(R.string.message_review_sent),
            stringUtils.getStringResource(R.string.button_cancel),
            "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    popBackStack()
                }
            }
        )
    }

    private fun getAddReview(rating: Int, comment: String, userName: String) {
        showProgress()
        // Lock the form while the review is being sent
        runIfViewAttached {
            binding.apply {
                // Makes the rating bar display-only, so the rating cannot change while the request
                // is in flight.
                rbRating.setIsIndicator(true)
                editTextName.setReadOnly()
                editTextComment.setReadOnly()
                btnSend.isEnabled = false
            }
        }
        // The hash and ticket ids come unchanged from the arguments and tie the review to the
        // ride.
        val reviewRequest = ReviewRequest()
            .hash(hash)
            .ticketIds(ticketIds)
            .rating(rating)
            .comment(comment)
            .userName(userName)
        presenter.sendReview(reviewRequest)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            // Null ratings are written as the defaults, so a restored fragment always gets numeric
            // bounds.
            putInt("EXTRA_MIN_RATING", minRating ?: 1)
            putInt("EXTRA_MAX_RATING", maxRating ?: 5)
            putString("EXTRA_DIRECTION", direction)
            putString("EXTRA_RIDE_DATE", rideDate)
            putString("EXTRA_HASH", hash)
            putString("EXTRA_TICKET_IDS", ticketIds)
        }
    }

    companion object {

        fun newInstance(minRating: Int, maxRating: Int, direction: String, rideDate: String, hash: String, ticketIds: String): ReviewRequestFragment {
            val fragment = ReviewRequestFragment()
            // The keys must match those in readArguments and onSaveInstanceState, or the values
            // fall back to defaults.
            fragment.arguments = Bundle().apply {
                    putInt("EXTRA_MIN_RATING", minRating)
                    putInt("EXTRA_MAX_RATING", maxRating)
                    putString("EXTRA_DIRECTION", direction)
                    putString("EXTRA_RIDE_DATE", rideDate)
                    putString("EXTRA_HASH", hash)
                    putString("EXTRA_TICKET_IDS", ticketIds)
                }
            return fragment
        }
    }
}
