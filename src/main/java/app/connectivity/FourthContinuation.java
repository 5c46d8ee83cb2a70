/*
 * Continuation frame for CastSession.restart. invokeSuspend saves the resumed value in result,
 * sets the sign bit of labelBits, and calls restart with the owner, a null and itself. The session
 * and step fields are not touched here.
 */
package app.connectivity;

import mm.f_2;
import om.c_2;

public final class FourthContinuation extends c_2 {
    public Object result;
    public final CastSession owner;
    public CastSession session;
    public SessionStep step;
    public int labelBits;

    public FourthContinuation(CastSession castSession, f_2 continuation) {
        super(continuation);
        this.owner = castSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return CastSession.restart(this.owner, null, this);
    }
}
