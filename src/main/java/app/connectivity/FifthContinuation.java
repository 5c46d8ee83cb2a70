/*
 * Continuation frame that re-enters CastSession.requestPermission. invokeSuspend stores the
 * resumed value in extra, then passes the owner, two nulls and itself back to that method. Public
 * fields typed CastSession, SessionStep and PermissionRequest are not touched here.
 */
package app.connectivity;

import app.permissions.PermissionRequest;
import mm.f_2;
import om.c_2;

public final class FifthContinuation extends c_2 {
    public Object extra;
    public final CastSession owner;
    public CastSession session;
    public SessionStep step;
    public Object pendingValue;
    public PermissionRequest pendingPermission;
    public int labelBits;

    public FifthContinuation(CastSession castSession, f_2 continuation) {
        super(continuation);
        this.owner = castSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.extra = obj;
        // Integer.MIN_VALUE has only the sign bit set, so this OR raises that bit and leaves bits
        // 0 to 30 of labelBits unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return CastSession.requestPermission(this.owner, null, null, this);
    }
}
