/*
 * Holds the state of a suspended MessageParsing.parseHeader call; resuming stores the value, sets
 * label's sign bit and calls parseHeader with only this object.
 */
package app.io;

public final class HeaderState extends om.c_2 {
    public java.lang.Object result;

    public int label;
    public java.lang.Object output;
    public String key;
    public java.lang.Object channel;
    public java.lang.Object reader;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return MessageParsing.parseHeader(null, this);
    }

    protected HeaderState() {
        super(null);
    }
}
