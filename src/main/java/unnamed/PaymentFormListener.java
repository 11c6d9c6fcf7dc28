/*
 * Callback for a payment form request. onPaymentForm receives the response with its raw HTTP
 * headers, response type and payment system, and onError reports failure.
 */
package unnamed;

import ru.velbefen.buses.executor.Executor;
import ru.velbefen.buses.swagger.model.PaymentFormResponse;
import ru.velbefen.buses.swagger.model.PaymentSystem;

public interface PaymentFormListener {

    abstract void onPaymentForm(
            PaymentFormResponse paymentFormResponse,
            okhttp3.Headers raw,
            Executor.ResponseType responseType,
            PaymentSystem paymentSystem
    );

    abstract void onError();
}
