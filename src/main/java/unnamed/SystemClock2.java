/*
 * A SchedulerRequest whose now() returns wall-clock time as epoch milliseconds.
 */
package unnamed;

public class SystemClock2 implements SchedulerRequest {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
