/*
 * Asks the owner's measurement service for the current screen name, passing the callback straight
 * to it; if the call fails, onFailure delivers null to the same callback so it is still answered.
 */
package unnamed;

final class ScreenNameTask extends AppMeasurementDynamiteService.ServiceConnectionBase {
    private final ResultCallback2 callback;
    private final AppMeasurementDynamiteService owner;

    ScreenNameTask(AppMeasurementDynamiteService owner, ResultCallback2 resultCallback2) {
        // owner.super() is needed because ServiceConnectionBase is an inner class of
        // AppMeasurementDynamiteService.
        owner.super();
        this.callback = resultCallback2;
        this.owner = owner;
    }

    @Override
    final void execute() {
        ((ConditionalPropertiesApi) Checks.checkNotNull(AppMeasurementDynamiteService.getService(this.owner))).getCurrentScreenName(this.callback);
    }

    @Override
    protected final void onFailure() {
        this.callback.deliverResult(null);
    }
}
