/*
 * Action that launches a stored Intent from a stored Activity with startActivityForResult, passing
 * the stored request code; a null intent makes execute do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

final class ActivityResultAction extends Action {
    final Intent intent;
    final Activity activity;
    final int requestCode;

    ActivityResultAction(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void execute() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
