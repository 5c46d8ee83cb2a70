/*
 * Holds the state of a suspended StreamSource.pump call; resuming stores the value, sets label's
 * sign bit and calls pump on the owning StreamSource with this object.
 */
package app.io;

import java.io.IOException;

public final class ReadState extends om.c_2 {
    public java.lang.Object result;

    public int label;
    public final StreamSource this$0;
    public PumpTask task;

    public ReadState(StreamSource owner, mm.f_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this$0.pump(null, this);
    }
}
