/*
 * Holds the state of a suspended ChannelTransfers.readLine call, including the consumed count,
 * limit and StringBuilder; resuming stores the value, sets label's sign bit and calls readLine
 * with only this object.
 */
package app.io;

import java.io.EOFException;

public final class ReadLineState extends om.c_2 {
    public java.lang.Object result;

    public long consumed;

    public long limit;
    public StringBuilder builder;
    public io.ktor.utils.io.k0_2 writer;
    public int label;
    public io.ktor.utils.io.g0_2 channel;

    @Override
    public final Object invokeSuspend(Object result) throws EOFException {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ChannelTransfers.readLine(null, null, this);
    }

    protected ReadLineState() {
        super(null);
    }
}
