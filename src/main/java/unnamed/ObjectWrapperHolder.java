/*
 * Holds one ObjectWrapper, passed through Checks.checkNotNull at construction and returned
 * unchanged by the getter.
 */
package unnamed;

public final class ObjectWrapperHolder {
    private final ObjectWrapper wrapper;

    public ObjectWrapperHolder(ObjectWrapper obj) {
        this.wrapper = (ObjectWrapper) Checks.checkNotNull(obj);
    }

    public final ObjectWrapper getWrapper() {
        return this.wrapper;
    }
}
