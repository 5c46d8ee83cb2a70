/*
 * Continuation frame for the static CastSession.applyTransition. invokeSuspend keeps the resumed
 * value in result, ORs the sign bit into labelBits, and passes the owner, a null and itself.
 */
package app.connectivity;

import mm.f_2;
import om.c_2;

public final class SixthContinuation extends c_2 {
    public Object result;
    public final CastSession owner;
    public Object session;
    public Object step;
    public int labelBits;

    public SixthContinuation(CastSession castSession, f_2 continuation) {
        super(continuation);
        this.owner = castSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return CastSession.applyTransition(this.owner, null, this);
    }
}
