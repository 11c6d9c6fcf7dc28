package unnamed;

import java.util.List;

import okhttp3.Headers;

import ru.velbefen.buses.swagger.model.CountriesToIdentityCards;
import ru.velbefen.buses.swagger.model.SearchRefundResponse;

/**
 * Results of TicketReturnFindPresenter: the countries with their identity cards, and the search for
 * the tickets to return.
 */
public interface RefundSearchView {
    void showNoResults();

    void onSearchSuccess(SearchRefundResponse searchRefundResponse);

    void showRetryDialog();

    void onCountriesLoaded(List<CountriesToIdentityCards> countriesToIdentityCards, Headers headers);
}
