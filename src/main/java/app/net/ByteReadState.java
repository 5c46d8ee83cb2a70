/*
 * Holds the state of a suspended xr.a_2.s call; resuming stores the value, sets label's sign bit
 * and calls s with null, zero and this object.
 */
package app.net;

import java.io.EOFException;

public final class ByteReadState extends om.c_2 {
    public java.lang.Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) throws EOFException {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return xr.a_2.s(null, 0, this);
    }

    protected ByteReadState() {
        super(null);
    }
}
