/*
 * Connection callback bound to a MeasurementServiceClient. Once connected, it asks the owner's
 * service for the current screen class; on error it reports null to the same callback.
 */
package unnamed;

/** @noinspection ALL*/
final class ScreenClassResultHandler extends MeasurementServiceClient.ServiceConnectionBase {
    private final ResultCallback2 callback;
    private final MeasurementServiceClient owner;

    ScreenClassResultHandler(MeasurementServiceClient owner, ResultCallback2 callback) {
        owner.super();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    final void handleScreenClass() {
        ConditionalPropertiesApi api = (ConditionalPropertiesApi)Checks.checkNotNull(MeasurementServiceClient.getService(owner));
        api.getCurrentScreenClass(callback);
    }

    @Override
    protected final void handleError() {
        callback.onResult(null);
    }
}
