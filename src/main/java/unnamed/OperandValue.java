/*
 * Interface for values readable as a boolean, a number or an EvaluatedValue, with a
 * continuation-taking evaluate step. DefaultImpls' evaluate returns Unit and ignores the
 * continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OperandValue {

    abstract class DefaultImpls {
        public static Object defaultEvaluate(OperandValue operandValue, Continuation continuation) {
            return Unit.INSTANCE;
        }
    }

    Boolean asBoolean();

    Object evaluate(Continuation continuation);

    EvaluatedValue toValue();

    Double asNumber();
}
