/*
 * Runs a named command by looking it up in the evaluation context and, when the bound value is a
 * BaseValue, calling it as a function with the given arguments.
 */
package unnamed;

import java.util.List;

public final class FunctionCallHandler extends CommandHandler {
    @Override // unnamed.CommandHandler
    public final ScriptValue execute(String name, EvaluationContext context, List args) {
        BaseValue baseValue;
        // Null, empty and unbound names all fail here, with the same message.
        if (name == null || name.isEmpty() || !context.has(name)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", name));
        }
        ScriptValue value = context.get(name);
        if (value instanceof BaseValue) {
            baseValue = (BaseValue) value;
        } else {
            baseValue = null;
        }
        // A name bound to something that is not a BaseValue gets a different error from a missing
        // name.
        if (baseValue != null) {
            return baseValue.callFunction(context, args);
        }
        throw new IllegalArgumentException(String.format("Function %s is not defined", name));
    }
}
