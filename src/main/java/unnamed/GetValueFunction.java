/*
 * Script function getValue(name, default): looks the name up in the PropertyStore and returns the
 * stored string as a StringValue, or else the default.
 */
package unnamed;

import java.util.List;

final class GetValueFunction extends BaseValue {
    private final PropertyStore store;

    GetValueFunction(HostContext context, String name, PropertyStore store) {
        super(name);
        this.store = store;
    }

    @Override
    public final ScriptValue callFunction(EvaluationContext context,
          List arguments) {
        // The argument list is checked against an expected count of 2 before either argument is
        // read.
        FunctionUtils.checkArgumentCount(
                "getValue",
                2,
                arguments
        );

        // Both arguments are resolved up front, so the default is evaluated even when the store
        // holds a value.
        ScriptValue nameValue = context.resolve((ScriptValue) arguments.get(0));
        ScriptValue defaultValue = context.resolve((ScriptValue) arguments.get(1));
        String varName = nameValue.asString();

        String result = store.get(varName);
        // A null from the store means absent. For example, getValue("mode", "x") with nothing
        // stored for mode returns the resolved "x" unchanged.
        if (result != null) return new StringValue(result);
        else return defaultValue;
    }
}
