/*
 * Produces a SchedulerConfig by passing the request straight to SchedulerConfig.f.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public abstract class SchedulerConfigs {
    static SchedulerConfig toSchedulerConfig(SchedulerRequest request) {
        return SchedulerConfig.f(request);
    }
}
