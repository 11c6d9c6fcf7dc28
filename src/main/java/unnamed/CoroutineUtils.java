/*
 * Runs a factory call and turns its failures into thrown exceptions. invokeSafely calls create,
 * and on any throwable it passes that throwable to unwrapOrFail, which always throws. A non-null
 * throwable is rethrown unchecked, and a null one yields the missing-Main-dispatcher
 * IllegalStateException.
 */
package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;

public abstract class CoroutineUtils {
    static final CoroutineElement unwrapOrFail(Throwable x, String key) {
        if (x != null) {
            throw rethrow(x);
        } else {
            missingMainDispatcher();
            throw new KotlinNothingValueException();
        }
    }

    /**
     * Mask bit 1 sets x to null and bit 2 sets key to null. With bit 1 set the call always ends in
     * the IllegalStateException.
     */
    static CoroutineElement unwrapOrFail$default(Throwable x, String key, int mask, Object marker) {
        return unwrapOrFail((mask & 1) != 0 ? null : x, (mask & 2) != 0 ? null : key);
    }

    public static final boolean isFailure(ru_2 rrs) {
        return rrs.m0() instanceof CoroutineElement;
    }

    public static final Void missingMainDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    public static final ru_2 invokeSafely(TypedFactory f, List throwable) {
        ru_2 result;
        try {
            result = f.create(throwable);
        } catch (Throwable e) {
            result = unwrapOrFail(e, f.getKey());
        }

        return result;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
