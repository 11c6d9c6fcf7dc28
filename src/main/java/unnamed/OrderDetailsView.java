package unnamed;

import java.util.List;

import okhttp3.Headers;

import ru.velbefen.buses.executor.Executor;
import ru.velbefen.buses.swagger.model.PaymentSystem;
import ru.velbefen.buses.swagger.model.SearchRefundResponse;
import ru.velbefen.buses.swagger.model.TicketOrder;
import ru.velbefen.buses.swagger.model.TicketOrderResponse;

/**
 * Results of OrderDetailsPresenter's requests on one order. Each request has its own success call;
 * a request that brings no value gets its error call.
 */
public interface OrderDetailsView {
    void onGetOrderError();

    void onGetOrdersSuccess(TicketOrderResponse ticketOrderResponse, Headers headers, Executor.ResponseType responseType, boolean isUserAuthenticated);

    void onRebookError();

    void onRebookSuccess(TicketOrder ticketOrder, Headers headers);

    void onServiceError();

    void onSearchRefundSuccess(SearchRefundResponse searchRefundResponse);

    void onCancelOrderError();

    void onGetOrderSuccess(TicketOrder ticketOrder, Headers headers, Executor.ResponseType responseType);

    void onSendTicketsToEmailSuccess(String email);

    void onGetPaymentSystemsError();

    void onGetPaymentSystemsSuccess(List<PaymentSystem> paymentSystems);

    void onGetDocumentsSuccess(List<?> documents);
}
