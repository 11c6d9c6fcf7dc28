package unnamed;

/**
 * Result of ReviewRequestPresenter: the review has been sent.
 */
public interface ReviewRequestView {
    void onReviewSent();
}
