/*
 * Declares callbacks for loading passenger data: loading start and finish, errors, passenger
 * lists, country-to-identity-card items with headers, typed responses and a retry delay in
 * milliseconds.
 */
package unnamed;

import java.util.List;

import ru.velbefen.buses.executor.Executor;
import ru.velbefen.buses.swagger.model.CountriesToIdentityCards;
import ru.velbefen.buses.swagger.model.PassengerListResponse;

public interface PassengerCallback {
    void onLoading();

    void onFinished();

    void onPassengersLoaded(PassengerListResponse passengerListResponse);
    void onError();
    void onOrdersLoaded(List<CountriesToIdentityCards> items, okhttp3.Headers response);
    void onResponse(PassengerListResponse response, Executor.ResponseType responseType);
    void onRetryScheduled(long delayMs);
}
