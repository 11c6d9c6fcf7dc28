/*
 * ValueHolder that always returns the int given at construction, and whose release does nothing.
 */
package unnamed;

final class FixedIntValue implements ValueHolder {
  private final int value;

  public FixedIntValue(final int value) {
    this.value = value;
  }

  @Override
  public void release() {
    // Nothing to release.
  }

  @Override
  public int getValue() {
    return value;
  }
}
