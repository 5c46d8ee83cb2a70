/*
 * Holds the state of a suspended StreamSource.copyFile call, keeping the source, destination, open
 * input and output, buffer, file channel and file across resumptions. invokeSuspend stores the
 * resumed value, sets the sign bit of label and calls copyFile on the owning StreamSource with
 * only this object.
 */
package app.io;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileCopyState extends om.c_2 {
    public java.lang.Object result;

    public int label;
    public final StreamSource this$0;
    public java.lang.Object source;
    public java.lang.Object destination;
    public Closeable output;
    public Closeable input;
    public ByteBuffer buffer;
    public FileChannel channel;
    public File file;

    public FileCopyState(StreamSource owner, mm.f_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this$0.copyFile(null, this);
    }
}
