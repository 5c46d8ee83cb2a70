// Stand-in for the recovered device-link SDK's stream transport: a byte transport that reads from an
// input stream or writes to an output stream.
package app.rpc.transport;

import channel.EncodeException;
import channel.Serializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamTransport extends Serializer {
    public InputStream inputStream;
    public OutputStream outputStream;

    public StreamTransport(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public StreamTransport(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    @Override
    public boolean isOpen() {
        return inputStream != null || outputStream != null;
    }

    @Override
    public void open() {
    }

    @Override
    public void close() {
        try {
            if (inputStream != null) inputStream.close();
            if (outputStream != null) outputStream.close();
        } catch (IOException e) {
            // nothing left to release
        }
        inputStream = null;
        outputStream = null;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws EncodeException {
        if (inputStream == null) throw new EncodeException("Cannot read from null inputStream");
        try {
            return inputStream.read(buf, off, len);
        } catch (IOException e) {
            throw new EncodeException(e);
        }
    }

    @Override
    public void write(byte[] buf, int off, int len) throws EncodeException {
        if (outputStream == null) throw new EncodeException("Cannot write to null outputStream");
        try {
            outputStream.write(buf, off, len);
        } catch (IOException e) {
            throw new EncodeException(e);
        }
    }
}
