/*
 * Pending call that, when run, passes the stopped activity to the measurement service, wrapped by
 * ObjectWrapper2, with the call's timestamp. The service is looked up from the listener's client
 * when the call runs, not when it is built.
 */
package unnamed;

import android.app.Activity;

/**
 Forwards an activity-stopped event to the measurement service.
*/
final class ActivityStoppedCallback extends MeasurementClient.PendingCall {
  private final Activity activity;

  private final MeasurementClient.ActivityLifecycleListener callbacks;

  ActivityStoppedCallback(MeasurementClient.ActivityLifecycleListener callbacks, Activity activity) {
    // PendingCall is an inner class of MeasurementClient, so its constructor needs the enclosing
    // client instance, taken here from the listener.
    callbacks.client.super();
    this.callbacks = callbacks;
    this.activity = activity;
  }

  @Override
  final void execute() {
    ((ConditionalPropertiesApi) Checks.checkNotNull(MeasurementClient.getService(this.callbacks.client)))
        .onActivityStopped(ObjectWrapper2.wrap(this.activity), timestamp);
  }
}
