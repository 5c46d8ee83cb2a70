/*
 * Resumes a suspended SessionKey operation: invokeSuspend keeps the resumed value in value rather
 * than result, sets the sign bit of label and returns whatever owner.resume gives for this
 * continuation.
 */
package app.network2;

import continuations.SuspendingContinuation;
import coroutines.Continuation2;

public final class QueueContinuation extends SuspendingContinuation {
    public Object value;
    public int label;
    public SessionKey current;
    public SessionKey previous;
    public final SessionKey owner;

    public QueueContinuation(SessionKey owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
