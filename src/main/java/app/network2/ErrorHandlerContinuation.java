/*
 * Three-argument suspend lambda that ignores its first two arguments. invoke builds a fresh
 * handler bound to the given completion, runs its invokeSuspend with Unit and returns Unit;
 * invokeSuspend passes its input to CoreUtils.throwIfFailure before returning Unit.
 */
package app.network2;

import continuations.SuspendLambda;
import coroutines.Continuation2;
import functions.SuspendTriFunction;
import lang.Unit;
import util.CoreUtils;

public final class ErrorHandlerContinuation extends SuspendLambda implements SuspendTriFunction {
    public ErrorHandlerContinuation(Continuation2 completion) {
        super(3, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object completion) {
        ErrorHandlerContinuation handler = new ErrorHandlerContinuation((Continuation2)completion);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreUtils.throwIfFailure(result);
        return Unit.INSTANCE;
    }
}
