/*
 * Stateless; the public constructor ignores its marker and calls the private one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StubHolder {
    private StubHolder() {
    }

    public StubHolder(DefaultConstructorMarker marker) {
        this();
    }
}
