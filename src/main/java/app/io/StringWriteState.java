/*
 * Holds the state of a suspended ChannelOps.writeString call; resuming stores the value, sets
 * label's sign bit and calls writeString with this object.
 */
package app.io;

import java.io.IOException;

public final class StringWriteState extends om.c_2 {
    public io.ktor.utils.io.k0_2 channel;
    public java.lang.Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ChannelOps.writeString(null, null, null, null, 0L, this);
    }

    protected StringWriteState() {
        super(null);
    }
}
