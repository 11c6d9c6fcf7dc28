package unnamed;

import ru.velbefen.buses.executor.Executor;
import ru.velbefen.buses.swagger.model.PassengerListResponse;

/**
 * Results of TicketBookPassengerChoosePresenter: the saved passengers, or a removed one.
 */
public interface TicketBookPassengerChooseView {
    void onLoadError();

    void onPassengersLoaded(PassengerListResponse passengerListResponse, Executor.ResponseType responseType);

    void onPassengerRemoved(long passengerId);

    void showErrorDialog();
}
