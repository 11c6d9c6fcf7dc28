/*
 * Converts between kotlin.Result values and the coroutine state objects CompletedExceptionally and
 * CompletedContinuation, in both directions.
 */
package unnamed;

import kotlin.Result;

public abstract class ResultsKt
{

    public ResultsKt()
    {
    }

    public static final Object unwrapResult(Object result, Continuation continuation1)
    {
        // A CompletedExceptionally state becomes a failed Result carrying its cause; any other
        // object is wrapped as a success value.
        if (result instanceof CompletedExceptionally)
        {
            Result.Companion obj = Result.Companion;
            return Result.a(kotlin.ResultKt.createFailure(((CompletedExceptionally)result).cause));
        } else
        {
            return Result.a(result);
        }
    }

    public static final Object wrapFailure(Object result, CancellableContinuation continuation1)
    {
        Throwable throwable = Result.c(result);
        // When Result.c gives no throwable, the value passes through unchanged; otherwise the
        // throwable is wrapped in CompletedExceptionally.
        if (throwable == null)
        {
            return result;
        } else
        {
            return new CompletedExceptionally(throwable, false, 2, null);
        }
    }

    public static final Object wrapWithContext(Object result, ObjectTransformer objectTransformer)
    {
        Throwable throwable = Result.c(result);
        if (throwable == null)
        {
            // A successful value is paired with the transformer in a CompletedContinuation only
            // when a transformer is given.
            if (objectTransformer != null)
            {
                return new CompletedContinuation(result, objectTransformer);
            } else
            {
                return result;
            }
        } else
        {
            return new CompletedExceptionally(throwable, false, 2, null);
        }
    }

    public static Object wrapWithContextDefault(Object result, ObjectTransformer objectTransformer, int defaultsMask, Object defaultMarks)
    {
        // Bit 1 of defaultsMask replaces the transformer with null, so the value comes back bare
        // or as a failure.
        return wrapWithContext(result, (defaultsMask & 1) != 0 ? null : objectTransformer);
    }
}
