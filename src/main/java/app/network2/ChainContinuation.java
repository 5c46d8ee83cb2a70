/*
 * Resumes a suspended ChainStep: invokeSuspend saves the result, sets the sign bit of label and
 * hands this continuation to owner.resume, returning whatever that call returns.
 */
package app.network2;

import continuations.SuspendingContinuation;
import coroutines.Continuation2;

public final class ChainContinuation extends SuspendingContinuation {
    public Object result;
    public int label;
    public ChainStep current;
    public ChainStep previous;
    public final ChainStep owner;

    public ChainContinuation(ChainStep owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
