/*
 * Callbacks for a ticket-order request: its start, then the order with the response headers and
 * response type.
 */
package unnamed;

import ru.velbefen.buses.executor.Executor;
import ru.velbefen.buses.swagger.model.TicketOrder;

public interface TicketOrderCallback {
    void onStarted();
    void onOrderResponse(TicketOrder body, okhttp3.Headers response, Executor.ResponseType responseType);
}
