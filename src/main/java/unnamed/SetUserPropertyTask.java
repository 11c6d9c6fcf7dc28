/*
 * When executed, looks up the client's service, requires it to be non-null, and passes it the
 * origin, name, wrapped value, persist flag and the base class's timestamp through
 * setUserProperty.
 */
package unnamed;

final class SetUserPropertyTask
    extends MeasurementClient.ServiceConnectionBase
{
    private final String origin;
    private final String name;
    private final Object value;
    private final boolean persist;
    private final MeasurementClient client;

    /**
     * checkNotNull throws when getService returns null; the value is wrapped by ObjectWrapper2
     * before it reaches the service.
     */
    @Override
    final void execute() {
        ((ConditionalPropertiesApi)Checks.checkNotNull(MeasurementClient.getService(this.client))).setUserProperty(this.origin, this.name, ObjectWrapper2.wrap(this.value), this.persist, this.timestamp);
    }

    SetUserPropertyTask(MeasurementClient client, String origin, String name,  Object value, boolean persist) {
        // A qualified super call, because the base class is an inner class of MeasurementClient
        // and needs an enclosing instance.
        client.super();
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.persist = persist;
        this.client = client;
    }
}
