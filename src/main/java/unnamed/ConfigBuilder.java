/*
 * Abstract fluent builder: each of the three setters returns a ConfigBuilder for chaining, and
 * build() yields ComplianceOptions.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcl;

public abstract class ConfigBuilder {
    public abstract ConfigBuilder withEnabled(boolean enabled);

    public abstract ConfigBuilder withConfig(zzcl config);

    public abstract ConfigBuilder withDebug(boolean debug);

    public abstract ComplianceOptions build();
}
