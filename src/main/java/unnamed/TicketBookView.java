package unnamed;

import java.util.List;

import okhttp3.Headers;

import ru.velbefen.buses.executor.Executor;
import ru.velbefen.buses.swagger.model.BookingPassengerTariffsResponse;
import ru.velbefen.buses.swagger.model.BookingResponse;
import ru.velbefen.buses.swagger.model.BookingRideDetailResponse;
import ru.velbefen.buses.swagger.model.DatesResponse;
import ru.velbefen.buses.swagger.model.FixedEmailDomain;
import ru.velbefen.buses.swagger.model.VerificationCodeResponse;
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.PassengerFieldSet;

/**
 * Results of TicketBookPresenter's requests: e-mail domain, phone verification code, booking,
 * available dates, ride details (with their seats), tariffs and validation. A ride-details request
 * the server has not answered yet is reported as started again.
 */
public interface TicketBookView {
    void onEmailSuggestion(FixedEmailDomain domain, String emailAddress);

    void showError();

    void onSendVerificationCodeSuccess(VerificationCodeResponse response);

    void onBookFailure();

    void onBookSuccess(BookingResponse bookingResponse, Headers headers, Executor.ResponseType responseType);

    void onGetAvailableBookingDatesFailure();

    void onGetAvailableBookingDatesSuccess(DatesResponse datesResponse, String toastMessage);

    void onGetRideDetailSuccess(BookingRideDetailResponse bookingRideDetailResponse, Headers headers);

    void onRefreshRideDetailStart();

    void onGetRideDetailFailure();

    void onGetBookingTariffsForPassengersFailure();

    void onGetBookingTariffsForPassengersSuccess(BookingPassengerTariffsResponse bookingPassengerTariffsResponse, Headers headers, List<PassengerFieldSet> passengers);

    void onRefreshRideDetailSuccess(BookingRideDetailResponse bookingRideDetailResponse);

    void onValidateSuccess();
}
