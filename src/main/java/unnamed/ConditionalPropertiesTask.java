/*
 * Task whose a() gets an API object through sW.f from the enclosing service and passes it through
 * Checks.requireNonNull. It then asks that object for conditional user properties for the origin
 * and name, handing over the callback, while b() reports null to the callback instead.
 */
package unnamed;

final class ConditionalPropertiesTask extends sW.a {
    private final String origin;
    private final String name;
    private final ResultCallback2 callback;
    private final sW service;

    ConditionalPropertiesTask(sW service, String str, String str2, ResultCallback2 resultCallback2) {
        // sW.a is an inner class, so its constructor needs the enclosing instance given
        // explicitly.
        service.super();
        this.origin = str;
        this.name = str2;
        this.callback = resultCallback2;
        this.service = service;
    }

    @Override
    final void a() {
        ((ConditionalPropertiesApi) Checks.requireNonNull(sW.f(this.service))).getConditionalUserProperties(this.origin, this.name, this.callback);
    }

    @Override
    protected final void b() {
        this.callback.onResult(null);
    }
}
