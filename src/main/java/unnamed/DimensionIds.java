package unnamed;

/**
 * Holds two fixed integer ids; the private constructor blocks instantiation.
 */
public final class DimensionIds {
    public static final int dimenIdOne = 2131165273;
    public static final int dimenIdTwo = 2131165274;

    private DimensionIds() {}
}
