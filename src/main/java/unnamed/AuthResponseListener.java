/*
 * Declares callbacks for an account flow: request start and finish, verification codes with the
 * phone they were sent to, tokens, messages, logout, password and phone changes, profile and
 * passenger data, and end states such as timeout, cancel, empty, stopped or invalid.
 */
package unnamed;

import ru.velbefen.buses.swagger.model.MessageResponse;
import ru.velbefen.buses.swagger.model.PassengerListResponse;
import ru.velbefen.buses.swagger.model.ProfileInfoResponse;
import ru.velbefen.buses.swagger.model.TokenResponse;
import ru.velbefen.buses.swagger.model.VerificationCodeResponse;

public interface AuthResponseListener {
    void onVerificationCode(VerificationCodeResponse body, String phone);

    void onRequestStarted();

    void onRequestFinished();

    void onMessage(MessageResponse state);

    void onLoggedOut();

    void onPasswordChanged();

    void onPasswordReminderSent();

    void onTimeout();

    void onCanceled();

    void onProfileLoaded(ProfileInfoResponse response);

    void onComplete();

    void onTokenReceived(TokenResponse tokenResponse);

    void onEmpty();

    void onStopped();

    void onPasswordReminderMessage(MessageResponse message);

    void onPassengersLoaded(PassengerListResponse response);

    void onPhoneChangeRequested();

    void onRegistrationTokenReceived(TokenResponse token);

    void onInvalid();
}
