package unnamed;

/**
 * Holds a layout ID as a constant. The private constructor prevents instances.
 */
public final class LayoutIds {
    public static final int contentLayoutId = 2131296422;

    private LayoutIds() {
    }
}
