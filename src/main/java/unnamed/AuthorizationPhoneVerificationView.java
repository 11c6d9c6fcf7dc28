package unnamed;

import ru.velbefen.buses.swagger.model.TokenResponse;
import ru.velbefen.buses.swagger.model.VerificationCodeResponse;

/**
 * Results of AuthorizationPhoneVerificationPresenter: the code request, then the login with it.
 */
public interface AuthorizationPhoneVerificationView {
    void showConnectionError();

    void onVerificationCodeSent(VerificationCodeResponse verificationCodeResponse);

    void showServerError();

    void onTokenReceived(TokenResponse tokenResponse);
}
