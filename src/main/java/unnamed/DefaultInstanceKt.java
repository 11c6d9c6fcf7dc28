/*
 * Extension-style helper whose receiver is only null-checked, then ignored; it returns
 * DefaultMessage.getInstance() and throws if that is null.
 */
package unnamed;

public abstract class DefaultInstanceKt {
    public static final DefaultMessage defaultInstance(Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        DefaultMessage instance = DefaultMessage.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }
}
