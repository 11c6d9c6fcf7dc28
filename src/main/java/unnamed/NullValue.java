/*
 * Script null value: false as a boolean, 0.0 as a number, "null" as text, with no iterator, and
 * every function call failing.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements ScriptValue {

	@Override
	public final ScriptValue getNullConstant() {
		return ScriptValue.NULL_VALUE;
	}

	@Override
	public final Boolean toBoolean() {
		return false;
	}

	@Override
	public final Double toNumber() {
		return 0.;
	}

	@Override
	public final boolean equals(Object other) {
		// Every NullValue equals every other, so hashCode returns a constant to stay consistent
		// with equals.
		if (other == this)
			return true;
		if (!(other instanceof NullValue)) {
			return false;
		}
		return true;
	}

	@Override
	public final String toStringValue() {
		return "null";
	}

	@Override
	public final Iterator getIterator() {
		// Callers must check for null, since no iterator is returned.
		return null;
	}

	@Override
	public final int hashCode() {
		return 1;
	}

	@Override
	public final ScriptValue callFunction(String name, EvaluationContext context, List arguments){
		throw new IllegalStateException(String.format("null has no function %s", name));
	}
}
