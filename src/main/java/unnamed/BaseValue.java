/*
 * Base for named values that also act as a Value with a mutable property map. Each instance is
 * always truthy, reads as NaN as a number and as its name as a string, and its toValue returns
 * itself. Equality and hashing use only the name, so instances of different subclasses that share
 * a name compare equal. invoke answers toString directly and passes every other method name to
 * ValueUtils.callMethod, while subclasses supply callFunction.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseValue implements ValueProvider2, Value {
    /**
     * Keys are property names and values are Value objects; entries change only through
     * setProperty.
     */
    protected final Map properties = new HashMap();
    protected final String name;

    public BaseValue(String str) {
        this.name = str;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public Value toValue() {
        return this;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double asNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Iterator propertyIterator() {
        return ValueUtils.iterator(this.properties);
    }

    @Override
    public final Value invoke(String str, EvaluationContext evaluationContext, List list) {
        // Only the exact name toString is answered here; any other name is wrapped in a
        // StringValue for the generic dispatch.
        if (!"toString".equals(str)) {
            return ValueUtils.callMethod(this, new StringValue(str), evaluationContext, list);
        }
        return new StringValue(this.name);
    }

    @Override
    public final Value getProperty(String str) {
        // A missing key gives Value.UNDEFINED rather than null.
        return this.properties.containsKey(str) ? (Value) this.properties.get(str) : Value.UNDEFINED;
    }

    @Override
    public final boolean hasProperty(String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public final void setProperty(String str, Value value) {
        // Passing null removes the entry, so the map never holds a null value.
        if (value == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, value);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseValue)) {
            return false;
        }
        String str = this.name;
        // A null name makes an instance equal only to itself, which matches hashCode returning 0
        // for it.
        return str != null ? str.equals(((BaseValue) obj).name) : false;
    }

    public abstract Value callFunction(EvaluationContext evaluationContext, List list);

    @Override
    public int hashCode() {
        String str = this.name;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final String asString() {
        return this.name;
    }
}
