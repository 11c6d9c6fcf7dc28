/*
 * Task bound to a MeasurementClient that sends a tag and wrapped payload to the client's
 * ConditionalPropertiesApi through logHealthData, with event code 5 and wrapped nulls for the last
 * two arguments.
 */
package unnamed;

final class HealthLogTask extends MeasurementClient.ServiceConnectionBase {
    private final int eventCode;
    private final String tag;
    private final Object payload;
    private final Object unusedFirst;
    private final Object unusedSecond;
    private final MeasurementClient owner;

    HealthLogTask(MeasurementClient owner, boolean flag, int code, String tag, Object payload, Object firstExtra, Object secondExtra) {
        // Qualified superclass constructor call, required because ServiceConnectionBase is an
        // inner class of MeasurementClient.
        owner.super(false);
        this.owner = owner;
        this.eventCode = 5;
        this.tag = tag;
        this.payload = payload;
        this.unusedFirst = null;
        this.unusedSecond = null;
    }

    @Override
    final void logHealth() {
        ConditionalPropertiesApi service = (ConditionalPropertiesApi)Checks.requireNonNull(MeasurementClient.getService(this.owner));
        service.logHealthData(this.eventCode, this.tag, ObjectWrapper2.wrap(this.payload), ObjectWrapper2.wrap(null), ObjectWrapper2.wrap(null));
    }
}
