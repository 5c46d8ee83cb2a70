/*
 * Holds the state of a suspended ChannelOps.readString call, including buffers, remaining and
 * total positions, and the predicate. Resuming stores the value, sets label's sign bit and calls
 * readString with null and zero arguments plus this object.
 */
package app.io;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class StringReadState extends om.c_2 {
    public java.lang.Object result;

    public int label;
    public ByteBuffer tail;
    public String out;
    public ByteBuffer buffer;
    public long remaining;
    public long totalPosition;
    public int bufferDelta;
    public um.c_2 predicate;
    public io.ktor.utils.io.g0_2 channel;

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ChannelOps.readString(null, null, null, null, 0L, this);
    }

    protected StringReadState() {
        super(null);
    }
}
