/*
 * Resumes a suspended emission into a CollectorWrapper: the resumed value goes into result, the
 * sign bit is set on the iteration field, and collector.emit is re-entered with a null value and
 * this object.
 */
package app.network2;

import app.flow.CollectorWrapper;
import continuations.SuspendingContinuation;
import coroutines.Continuation2;

public final class EmitContinuation extends SuspendingContinuation {
    public Object result;
    public int iteration;
    public final CollectorWrapper collector;

    public EmitContinuation(CollectorWrapper collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.iteration |= Integer.MIN_VALUE;
        return this.collector.emit((Object)null, this);
    }
}
