package unnamed;

/**
 Clock that generates current time in microseconds
*/
public final class MicrosClock implements TimeSource {
  private MicrosClock() {}

  public static final MicrosClock INSTANCE = new MicrosClock();

  @Override
  public long nowMicros() {
    // Resolution is only milliseconds, so the last three digits are always zero; 1,500 ms gives
    // 1,500,000 µs.
    return System.currentTimeMillis() * 1000L;
  }
}
