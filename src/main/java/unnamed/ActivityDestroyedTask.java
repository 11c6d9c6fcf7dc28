/*
 * Task that, once dispatched, tells the enclosing AppService's measurement service that an
 * activity was destroyed, passing the wrapped activity and the task's inherited timestamp.
 */
package unnamed;

import android.app.Activity;

final class ActivityDestroyedTask extends AppService.HealthTask {
    private final Activity activity;
    private final AppService.ActivityCallbacks owner;

    ActivityDestroyedTask(AppService.ActivityCallbacks service,  Activity activity) {
        // The qualified super call ties the inner HealthTask to the AppService instance that owns
        // these callbacks.
        service.outer.super();
        this.activity = activity;
        owner = service;
    }

    @Override
    final void dispatchDestroyed() {
        ((RemoteMeasurementService) Checks.notNull(AppService.getService(owner.outer)))
                .onActivityDestroyed(ObjectWrapper2.wrap(activity), timestamp);
    }
}
