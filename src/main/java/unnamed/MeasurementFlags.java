/*
 * Supplies settings for item-scoped custom parameters. The general switch is fixed at true, while
 * the client and service switches come from two boolean flags built once in the static
 * initializer.
 */
package unnamed;

public final class MeasurementFlags implements ItemScopedParametersFlags
{
    private static final BooleanFlag clientScopedFlag;
    private static final BooleanFlag serviceScopedFlag;

    static
    {
        ConverterSpec spec = new ConverterSpec(FlagFactory.forPackage("com.google.android.gms.measurement"))
                .prepare()
                .build();
        clientScopedFlag = spec.createFlag(
                "measurement.item_scoped_custom_parameters.client", true);
        serviceScopedFlag = spec.createFlag(
                "measurement.item_scoped_custom_parameters.service", true);
    }

    @Override
    public final boolean isItemScopedEnabled()
    {
        return true;
    }

    @Override
    public final boolean isClientScoped()
    {
        // getValue returns an Object, so the result is cast and unboxed on each call instead of
        // being cached here.
        return (Boolean) clientScopedFlag.getValue();
    }

    @Override
    public final boolean isServiceScoped()
    {
        return (Boolean) serviceScopedFlag.getValue();
    }
}
