/*
 * Holds the state of a suspended MessageParsing.parse call; resuming stores the value, sets
 * label's sign bit and calls parse with only this object.
 */
package app.io;

public final class ParseState extends om.c_2 {
    public java.lang.Object result;

    public int label;
    public ej.j_2 sink;
    public ParseResult state;
    public ej.d_2 decoder;
    public io.ktor.utils.io.g0_2 channel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return MessageParsing.parse(null, null, null, this);
    }

    protected ParseState() {
        super(null);
    }
}
