package unnamed;

import ru.velbefen.buses.swagger.model.Gender;
import ru.velbefen.buses.swagger.model.PassengerRequest;
import ru.velbefen.buses.swagger.model.PassengerWithId;

/**
 * Results of PassengerAddNewEditPresenter: an added or edited passenger (or the failure of either),
 * a suggested gender, and a validated request.
 */
public interface PassengerAddNewEditView {
    void onFetchError();

    void onPassengerAdded(PassengerWithId passengerWithId);

    void onFetchFailed();

    void onPassengerEdited(PassengerWithId passengerWithId);

    void setGender(Gender gender);

    void onPassengerValidated(PassengerRequest request);
}
