/*
 * Continuation frame for CastSession.startSession. invokeSuspend saves the resumed value in
 * result, sets the sign bit of labelBits, and calls startSession with the owner, a null and
 * itself. The SessionResource field and the done, started and failed flags are not read here.
 */
package app.connectivity;

import app.resources.SessionResource;
import mm.f_2;
import om.c_2;

public final class StartContinuation extends c_2 {
    public Object result;
    public final CastSession owner;
    public CastSession session;
    public SessionStep step;
    public SessionResource pendingResource;
    public int labelBits;
    public boolean done, started, failed;

    public StartContinuation(CastSession castSession, f_2 continuation) {
        super(continuation);
        this.owner = castSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return CastSession.startSession(this.owner, null, this);
    }
}
