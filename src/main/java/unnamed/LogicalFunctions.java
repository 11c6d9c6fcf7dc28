/*
 * Handles the AND, NOT and OR commands over Values: it registers them as supported in the
 * constructor and dispatches on the command that FunctionUtils.commandOf finds for the name. AND
 * and OR short-circuit and return one of the operands itself, while NOT builds a new BooleanValue.
 * Any other command goes to rejectCommand.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbv;

import java.util.List;

public final class LogicalFunctions extends CommandHandler {
    protected LogicalFunctions() {
        this.supportedCommands.add(zzbv.AND);
        this.supportedCommands.add(zzbv.NOT);
        this.supportedCommands.add(zzbv.OR);
    }

    @Override
    public final Value execute(String str, EvaluationContext evaluationContext, List list) {
        Value resolve2;
        switch (FunctionUtils.commandOf(str)) {
            case AND:
                FunctionUtils.validateArgumentCount(zzbv.AND, 2, list);
                Value resolve3 = evaluationContext.resolve((Value) list.get(0));
                // A falsy first operand is returned as it is, and the second operand is never
                // resolved.
                if (!resolve3.asBoolean().booleanValue()) {
                    resolve2 = resolve3;
                } else {
                    resolve2 = evaluationContext.resolve((Value) list.get(1));
                }
                return resolve2;
            case NOT:
                FunctionUtils.validateArgumentCount(zzbv.NOT, 1, list);
                // Truthiness comes from asBoolean on the resolved operand, so any BaseValue
                // operand negates to false.
                return new BooleanValue(!evaluationContext.resolve((Value) list.get(0)).asBoolean().booleanValue());
            case OR:
                FunctionUtils.validateArgumentCount(zzbv.OR, 2, list);
                Value resolve4 = evaluationContext.resolve((Value) list.get(0));
                // A truthy first operand is returned without resolving the second one.
                if (resolve4.asBoolean().booleanValue()) {
                    return resolve4;
                }
                return evaluationContext.resolve((Value) list.get(1));
            default:
                return super.rejectCommand(str);
        }
    }
}
