/*
 * Continuation frame that re-enters the instance method dispatch on its owner, passing a null and
 * itself. invokeSuspend first saves the resumed value in result and sets the sign bit of
 * labelBits.
 */
package app.connectivity;

import mm.f_2;
import om.c_2;

public final class SeventhContinuation extends c_2 {
    public Object result;
    public final CastSession owner;
    public Object session;
    public Object step;
    public int labelBits;

    public SeventhContinuation(CastSession castSession, f_2 continuation) {
        super(continuation);
        this.owner = castSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
