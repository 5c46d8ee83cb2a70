/*
 * Holds the state of a suspended ChannelTransfers.flush call; resuming stores the value, sets
 * label's sign bit and calls flush again, passing only this object.
 */
package app.io;

public final class FlushState extends om.c_2 {
    public java.lang.Object result;

    public int label;
    public java.lang.Object buffer;
    public io.ktor.utils.io.k0_2 channel;
    public io.ktor.utils.io.g0_2 reader;
    public mk.a_2 sink;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ChannelTransfers.flush(null, null, this);
    }

    protected FlushState() {
        super(null);
    }
}
