/*
 * Holds the state of a suspended ChannelOps.decode call; resuming stores the value, sets label's
 * sign bit and calls decode again, letting EOFException propagate.
 */
package app.io;

import java.io.EOFException;

public final class DecodeState extends om.c_2 {
    public java.lang.Object result;

    public int label;
    public ej.d_2 reader;

    @Override
    public final Object invokeSuspend(Object result) throws EOFException {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ChannelOps.decode(null, this);
    }

    protected DecodeState() {
        super(null);
    }
}
