package unnamed;

import java.util.List;

import ru.velbefen.buses.swagger.model.SaleSubscription;

/**
 * Receives a load error signal, lists of results, and a completion signal.
 */
public interface ResultCallback4 {
    void onSaleSubscriptionsLoadError();

    void onResults(List<SaleSubscription> results);

    void onComplete();
}
