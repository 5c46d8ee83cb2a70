/*
 * Continuation frame for CastSession.startStreaming. invokeSuspend stores the resumed value in
 * result, sets the sign bit of labelBits, and calls startStreaming with the owner, two nulls and
 * itself. The z0_2 field pendingStream is not touched here.
 */
package app.connectivity;

import mm.f_2;
import mp.z0_2;
import om.c_2;

public final class ThirdContinuation extends c_2 {
    public Object result;
    public final CastSession owner;
    public CastSession session;
    public SessionStep step;
    public z0_2 pendingStream;
    public int labelBits;

    public ThirdContinuation(CastSession castSession, f_2 continuation) {
        super(continuation);
        this.owner = castSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return CastSession.startStreaming(this.owner, null, null, this);
    }
}
