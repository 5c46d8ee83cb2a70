/*
 * Continuation frame for CastSession.processStep. invokeSuspend keeps the resumed value in result,
 * ORs the sign bit into labelBits, and hands the owner, a null and itself back to processStep.
 */
package app.connectivity;

import mm.f_2;
import om.c_2;

public final class SecondContinuation extends c_2 {
    public Object result;
    public final CastSession owner;
    public SessionStep step;
    public int labelBits;

    public SecondContinuation(CastSession castSession, f_2 continuation) {
        super(continuation);
        this.owner = castSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return CastSession.processStep(this.owner, null, this);
    }
}
