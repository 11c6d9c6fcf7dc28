/*
 * Abstract value type for a rollout event with name, value, source, timestamp and payload, built
 * through a Builder whose concrete class comes from RolloutEventValue.
 */
package unnamed;

public abstract class RolloutEvent {
  /**
   * Shared serializer, built once from RolloutEventEncoderConfig.CONFIG when the class
   * initialises.
   */
  public static final ObjectSerializer JSON_ENCODER =
      new JsonEncoderBuilder().configure(RolloutEventEncoderConfig.CONFIG).build();

  public static Builder builder() {
    return new RolloutEventValue.Builder();
  }

  public abstract String getName();

  public abstract String getValue();

  public abstract String getSource();

  public abstract long getTimestamp();

  public abstract String getPayload();

  public abstract static class Builder {
    public abstract Builder setName(String value);

    public abstract Builder setValue(String value);

    public abstract Builder setSource(String value);

    public abstract Builder setTimestamp(long value);

    public abstract Builder setPayload(String value);

    public abstract RolloutEvent build();
  }
}
