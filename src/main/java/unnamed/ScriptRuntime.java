/*
 * Sets up a script runtime with a root evaluation context and one child global context, both
 * backed by a single FunctionRegistry. The root context gets a "require" function built on a
 * CallableRegistry seeded with "internal.platform", and a "runtime.counter" number that starts at
 * 0. registerCallable adds to that same registry after construction.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzft$zzd;

import java.util.concurrent.Callable;

public final class ScriptRuntime {
    private final FunctionRegistry scope;
    final EvaluationContext rootScope;
    final EvaluationContext globalScope;
    private final CallableRegistry callableRegistry;

    public ScriptRuntime() {
        FunctionRegistry functionRegistry = new FunctionRegistry();
        this.scope = functionRegistry;
        this.rootScope = new EvaluationContext(null, functionRegistry);
        this.globalScope = this.rootScope.createChild();
        this.callableRegistry = new CallableRegistry();

        this.rootScope.define(
                "require",
                new RequireFunction(this.callableRegistry)
        );

        this.callableRegistry.register("internal.platform", PlatformFunction::new);

        this.rootScope.define(
                "runtime.counter",
                new NumberValue(0.0)
        );
    }

    public final ScriptValue execute(EvaluationContext evaluationContext, zzft$zzd... statements) {
        ScriptValue result = ScriptValue.UNDEFINED;

        // Statements run in order and only the last result is returned; with no statements the
        // result is UNDEFINED. FunctionUtils.verify checks the root context after each statement,
        // and a FunctionValue or IdentifierValue result is evaluated further in the given context.
        for (zzft$zzd statement : statements) {
            result = com.google.android.gms.internal.measurement.j0.a(statement);

            FunctionUtils.verify(this.rootScope);

            if (result instanceof FunctionValue || result instanceof IdentifierValue) {
                result = this.scope.evaluate(evaluationContext, result);
            }
        }

        return result;
    }

    public final void registerCallable(String name, Callable callable) {
        this.callableRegistry.register(name, callable);
    }

}
