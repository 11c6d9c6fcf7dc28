package unnamed;

import java.util.Date;

import okhttp3.Headers;

import ru.velbefen.buses.executor.Executor;
import ru.velbefen.buses.swagger.model.DetailResponse;

/**
 * Result of TripDetailsPresenter: the departure details for the requested date, or an error.
 */
public interface TripDetailsView {
    void onErrorRetry();

    void onGetDepartureDetailsSuccess(DetailResponse trip, Headers headers, Executor.ResponseType responseType, Date dateResponseParameter);
}
