/*
 * Resumes body copying: invokeSuspend stores the value, sets the sign bit of label and calls
 * AttrsHelper.copyBody with five nulls and this object. The protected constructor passes a null
 * completion.
 */
package app.network2;

import continuations.SuspendingContinuation;
import support.AttrsHelper;

public final class BodyCopyContinuation extends SuspendingContinuation {
    public byte[] chunk;
    public byte[] tempBuffer;
    public byte[] outBuffer;
    public io.ktor.utils.io.k0_2 byteChannel;
    public byte[] buffer;
    public byte[] tail;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AttrsHelper.copyBody(null, null, null, null, null, this);
    }

    protected BodyCopyContinuation() {
        super(null);
    }
}
