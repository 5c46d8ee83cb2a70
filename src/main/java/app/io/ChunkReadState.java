/*
 * Holds the state of a suspended ChannelTransfers.readChunk call between resumptions.
 * invokeSuspend stores the resumed value, sets the sign bit of label and calls readChunk again,
 * passing only this object.
 */
package app.io;

import java.nio.ByteBuffer;

public final class ChunkReadState extends om.c_2 {
    public java.lang.Object result;

    public int label;
    public int generation;
    public int locked;
    public int offset;
    public ByteBuffer buffer;
    public io.ktor.utils.io.k0_2 channel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ChannelTransfers.readChunk(null, null, 0, 0, this);
    }

    protected ChunkReadState() {
        super(null);
    }
}
