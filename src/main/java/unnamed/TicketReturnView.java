package unnamed;

import java.util.List;

import ru.velbefen.buses.swagger.model.MessageResponse;
import ru.velbefen.buses.swagger.model.NewRefundResult;

/**
 * Results of TicketReturnPresenter: the created refund workflow and the refund itself.
 */
public interface TicketReturnView {
    void onWorkflowCreated(MessageResponse messageResponse);

    void onEmptyRefundResult();

    void onRefundResult(List<NewRefundResult> refundResults);
}
