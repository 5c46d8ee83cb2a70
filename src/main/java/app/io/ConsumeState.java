/*
 * Holds the state of a suspended ChannelOps.consume call; resuming stores the value, sets label's
 * sign bit and calls consume with only this object.
 */
package app.io;

public final class ConsumeState extends om.c_2 {
    public java.lang.Object result;

    public int label;
    public Object source;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ChannelOps.consume(null, null, this);
    }

    protected ConsumeState() {
        super(null);
    }
}
