/*
 * Holds the resume state for SuspendingSource.execute. When it is resumed, it stores the result,
 * sets the sign bit of label, and calls execute again with itself so that execute can continue
 * from label.
 */
package app.coroutine;

import java.io.IOException;

/**
 * Continuation of {@link SuspendingSource#execute}.
 */
public final class SuspendContinuation extends om.c_2 {
    public final SuspendingSource owner;

    public int label;
    public Object result;

    public SuspendingSource state;
    public SuspendContinuation(SuspendingSource owner, mm.f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
