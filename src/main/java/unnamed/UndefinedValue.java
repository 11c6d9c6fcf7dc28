/*
 * Script value for undefined. It reads as NaN, false and "undefined", throws for any function call
 * and has no iterator. All instances are equal and share one hash code.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements ScriptValue {
    @Override // unnamed.ScriptValue
    public final ScriptValue callFunction(String str, EvaluationContext evaluationContext, List list) {
        // Every function name fails; the message includes the requested name.
        throw new IllegalStateException(String.format("Undefined has no function %s", str));
    }

    @Override // unnamed.ScriptValue
    public final Double asNumber() {
        // NaN makes any arithmetic on undefined produce NaN.
        return Double.NaN;
    }

    @Override
    public final ScriptValue asUndefined() {
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final Iterator getIterator() {
        // Returns null, so callers must check before iterating.
        return null;
    }

    @Override // unnamed.ScriptValue
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final String asString() {
        return "undefined";
    }

    public final boolean equals(Object obj) {
        // Any two UndefinedValue instances are interchangeable.
        return this == obj || (obj instanceof UndefinedValue);
    }

    public final int hashCode() {
        // All instances share one hash code, matching equals.
        return UndefinedValue.class.hashCode();
    }
}
