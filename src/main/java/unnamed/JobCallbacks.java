/*
 * Hooks for handling an Intent, reporting a finished job with a reschedule flag, and asking
 * whether a job id is still active.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
    void handleIntent(Intent intent);

    void onJobDone(JobParameters jobParameters, boolean reschedule);

    boolean isJobActive(int jobId);
}
