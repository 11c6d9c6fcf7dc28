package unnamed;

/**
 * A type with only one value.
 */
public final class Unit {
    /**
     * The unit value.
     */
    public static final Unit INSTANCE = new Unit();
    
    /**
     * Private, so INSTANCE stays the only value.
     */
    private Unit() {
    }

    /**
     * @return string representation of the value.
     */
    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
