/*
 * Forwards an activity-paused event. dispatchPaused gets the measurement service from the
 * wrapper's owner, casts it to ConditionalPropertiesApi, and passes it the Encoder-wrapped
 * activity and this callback's id. The constructor binds the inner base class to that same owner.
 */
package unnamed;

import android.app.Activity;

final class ActivityPausedCallback extends MeasurementProxy.ServiceConnectionBase {
    private final Activity activity;
    private final MeasurementProxy.ServiceWrapper serviceWrapper;

    ActivityPausedCallback(MeasurementProxy.ServiceWrapper serviceWrapper, Activity activity) {
        serviceWrapper.owner.super();
        this.activity = activity;
        this.serviceWrapper = serviceWrapper;
    }

    @Override
    final void dispatchPaused() {
        ((ConditionalPropertiesApi) Checks.requireNonNull(MeasurementProxy.getService(this.serviceWrapper.owner))).onActivityPaused(Encoder.wrap(this.activity), this.callbackId);
    }
}
