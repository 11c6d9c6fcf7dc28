package unnamed;

import okhttp3.Headers;

import ru.velbefen.buses.executor.Executor;
import ru.velbefen.buses.swagger.model.PaymentFormResponse;

/**
 * Result of PaymentFormWebViewPresenter: the payment form, or an error when none came.
 */
public interface PaymentFormView {
    void showError();

    void onSuccess(PaymentFormResponse paymentFormResponse, Headers headers, Executor.ResponseType responseType);
}
