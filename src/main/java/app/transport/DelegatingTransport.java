/*
 * Each Serializer operation forwards to the wrapped transport. Reads and readInto turn an
 * EncodeException of type 4 into -1, the end-of-stream result. Subclasses such as TBridgeTransport
 * add behaviour around open.
 */
package app.transport;

import channel.EncodeException;
import channel.Serializer;

/**
 * A simple transport decorator which delegates everything down.
 */
public abstract class DelegatingTransport extends Serializer {
    /**
     * Only isOpen, close and flush check for null; with no transport they report closed or do
     * nothing.
     */
    public Serializer transport;

    @Override
    public boolean isOpen() {
        if (transport == null) {
            return false;
        }
        return transport.isOpen();
    }

    @Override
    public void close() {
        if (transport == null) {
            return;
        }
        // Flushes before closing so buffered output is sent. A flush failure is swallowed so the
        // underlying close still runs.
        try {
            transport.flush();
        } catch (final Exception e) {
            // ignore flush issue on close
        }
        transport.close();
    }

    @Override
    public void write(final byte[] buf, final int off, final int len) throws EncodeException {
        transport.write(buf, off, len);
    }

    @Override
    public void flush() throws EncodeException {
        if (transport == null) {
            return;
        }
        transport.flush();
    }

    @Override
    public int read(final byte[] buf, final int off, final int len) throws EncodeException {
        try {
            return transport.read(buf, off, len);
        } catch (final EncodeException e) {
            // type 4 is reported as end of stream
            if (e.type == 4) {
                return -1;
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void configure(final int forever) {
        transport.configure(forever);
    }

    @Override
    public final byte[] getBuffer() {
        return transport.getBuffer();
    }

    /**
     * Uses the same end-of-stream mapping as read: type 4 gives -1 and any other type is rethrown.
     */
    @Override
    public int readInto(final int length, final byte[] buf) throws EncodeException {
        try {
            return transport.readInto(length, buf);
        } catch (final EncodeException e) {
            if (e.type == 4) {
                return -1;
            } else {
                throw e;
            }
        }
    }

    @Override
    public final int available() {
        return transport.available();
    }

    @Override
    public final int remaining() {
        return transport.remaining();
    }

    public DelegatingTransport(final Serializer transport) {
        this.transport = transport;
    }
}
