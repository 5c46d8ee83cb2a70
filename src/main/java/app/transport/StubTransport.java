/*
 * Serializer that records only a key string. CacheTransportProvider returns these for both its
 * regular and shared opens, so any attempt to move data through one raises EncodeException.
 */
package app.transport;

import java.util.Hashtable;

import channel.EncodeException;
import channel.Serializer;

/**
 * A transport that always reports itself open and refuses reads and writes.
 */
public final class StubTransport extends Serializer {
    public static final Hashtable cache = new Hashtable();
    /**
     * The name or target IP the provider was asked to open.
     */
    public final String key;

    @Override
    public void open() {
    }

    @Override
    public void close() {
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws EncodeException {
        throw new EncodeException("Should not be read!!");
    }

    @Override
    public void write(byte[] bArr, int i, int i2) throws EncodeException {
        throw new EncodeException("Should not be written to!!");
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    public StubTransport(String str) {
        this.key = str;
    }
}
