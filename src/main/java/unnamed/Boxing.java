/*
 * Wraps primitive boolean, int and long values in boxed objects; the int and long methods allocate
 * a new object on each call.
 */
package unnamed;

public abstract class Boxing {
    public static final Boolean boxBoolean(boolean value) {
        return value;
    }

    public static final Integer boxInt(int value) {
        return new Integer(value);
    }

    public static final Long boxLong(long value) {
        return new Long(value);
    }
}
