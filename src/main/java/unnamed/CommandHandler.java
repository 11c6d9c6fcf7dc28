/*
 * Base for command handlers: subclasses implement execute and may list the command names they know
 * in supportedCommands, which rejectCommand checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandHandler {
    final List supportedCommands = new ArrayList();

    protected CommandHandler() {
    }

    /**
     * Never returns normally: a normalized name found in supportedCommands gives
     * UnsupportedOperationException, and any other name gives IllegalArgumentException.
     */
    final ScriptValue rejectCommand(String str) {
        if (this.supportedCommands.contains(FunctionUtils.normalize(str))) {
            throw new UnsupportedOperationException("Command not implemented: " + str);
        }
        throw new IllegalArgumentException("Command not supported");
    }

    public abstract ScriptValue execute(String str, EvaluationContext evaluationContext, List list);
}
