/*
 * Resumes suspended compression work: invokeSuspend stores the resumed value, flags label and
 * re-enters the owning BitmapEncoder's emit with this same object.
 */
package app.network2;

import android.graphics.Bitmap;

import continuations.SuspendingContinuation;
import coroutines.Continuation2;
import flows.Session;

public final class BitmapCompressContinuation extends SuspendingContinuation {
    public Session writer;
    public Bitmap bitmap;
    public BitmapEncoder current;
    public Bitmap.CompressFormat format;
    public Object result;
    public int label;
    public final BitmapEncoder encoder;

    public BitmapCompressContinuation(BitmapEncoder encoder1, Continuation2 completion) {
        super(completion);
        this.encoder = encoder1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.encoder.emit((Object)null, this);
    }
}
