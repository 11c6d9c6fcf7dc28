/*
 * Both overrides report to the same callback: fetchAppInstanceId asks the owner's measurement
 * service for its cached app instance id, while onFailure hands the callback null instead of an
 * id.
 */
package unnamed;

final class AppInstanceIdTask extends AppMeasurementDynamiteService.ServiceConnectionBase {
    private final ResultCallback2 callback;
    private final AppMeasurementDynamiteService owner;

    AppInstanceIdTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallback2 resultCallback) {
        // The base class is an inner class of the service, so the superclass constructor needs the
        // enclosing service instance passed this way.
        appMeasurementDynamiteService.super();
        this.callback = resultCallback;
        this.owner = appMeasurementDynamiteService;
    }

    @Override // unnamed.AppMeasurementDynamiteService.ServiceConnectionBase
    final void fetchAppInstanceId() {
        ((MeasurementService) Preconditions.checkNotNull(AppMeasurementDynamiteService.getService(this.owner))).getCachedAppInstanceId(this.callback);
    }

    @Override // unnamed.AppMeasurementDynamiteService.ServiceConnectionBase
    protected final void onFailure() {
        this.callback.onResult(null);
    }
}
