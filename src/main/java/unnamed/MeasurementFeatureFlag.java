/*
 * Exposes one boolean feature flag, created once at class load for the measurement package with
 * default false and read again on every call.
 */
package unnamed;

public final class MeasurementFeatureFlag implements FeatureConfig {
  private static final FeatureFlag updateWithAnalyticsFlag;
  static {
    updateWithAnalyticsFlag =
        new FlagBuilder(FlagFactory.forPackage("com.google.android.gms.measurement")).skipGservices().disableBypassForDebug().createFlag("measurement.collection.service.update_with_analytics_fix", false);
  }

  @Override
  public final boolean isUpdateWithAnalyticsFixEnabled() {
    return (Boolean) updateWithAnalyticsFlag.get();
  }
}
