package unnamed;

/**
 Immutable pair of long values, created through its Builder.
*/
public final class LongPair {
  private static final LongPair EMPTY = new Builder().build();
  private final long first;
  private final long second;

  /**
   * The constructor is package-private; outside the package, pairs come only from Builder.
   */
  LongPair(long first, long second) {
    this.first = first;
    this.second = second;
  }

  /**
   Returns a new builder with both values set to zero
  */
  public static Builder builder() {
    return new Builder();
  }

  /**
   Returns the first value
  */
  public long getFirst() {
    return first;
  }

  /**
   Returns the second value
  */
  public long getSecond() {
    return second;
  }

  /**
   Builder for LongPair
  */
  public static final class Builder {
    private long first = 0L;
    private long second = 0L;

    Builder() {}

    /**
     * Can be called again; each call returns a new pair holding the current values.
     */
    public LongPair build() {
      return new LongPair(first, second);
    }

    /**
     * Setters return the builder so calls can be chained.
     */
    public Builder setFirst(long first) {
      this.first = first;
      return this;
    }

    public Builder setSecond(long second) {
      this.second = second;
      return this;
    }
  }
}
