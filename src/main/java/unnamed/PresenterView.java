package unnamed;

import ru.velbefen.buses.swagger.model.ReviewsListWithPaginatorResponse;

/**
 * Results of CompanyReviewsPresenter: a page of reviews, a failed load, or a sent complaint; and
 * the screen's connection error.
 */
public interface PresenterView {
    void onAbuseSent();

    void showConnectionError();

    void showLoadError();

    void onReviewsLoaded(ReviewsListWithPaginatorResponse reviewsResponse);
}
