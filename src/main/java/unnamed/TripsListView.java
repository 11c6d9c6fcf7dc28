package unnamed;

import java.util.Date;

import okhttp3.Headers;

import ru.velbefen.buses.executor.Executor;
import ru.velbefen.buses.swagger.model.DeferredImportScheduleResponse;
import ru.velbefen.buses.swagger.model.ScheduleResponse;

/**
 * Results of TripsListPresenter: the schedule, the trips imported later from other sources, a sent
 * complaint and a subscription to a sale.
 */
public interface TripsListView {
    void onScheduleEmpty();

    void onGetScheduleByCityKeysSuccess(ScheduleResponse scheduleResponse, Headers headers, Executor.ResponseType responseType, Date requestedDate, boolean isRepeat);

    void onAddingTripsFinished();

    void onGetDefferedImportSuccess(DeferredImportScheduleResponse scheduleImport, Headers headers, Executor.ResponseType responseType);

    void onAbuseSuccess();

    void onSubscriptionSaleSuccess();
}
