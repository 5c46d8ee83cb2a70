// Stand-in for the recovered device-link SDK's byte transport: open/close, read/write of byte
// ranges, an optional read buffer (none here), and a full read that fails at end of stream.
package channel;

public abstract class Serializer {
    public abstract boolean isOpen();

    public abstract void open() throws EncodeException;

    public abstract void close();

    public abstract int read(byte[] buf, int off, int len) throws EncodeException;

    public abstract void write(byte[] buf, int off, int len) throws EncodeException;

    public void flush() throws EncodeException {
    }

    /** A short description for logs. */
    public String describe() {
        return getClass().getSimpleName();
    }

    /** Marks count bytes of the read buffer as used; a transport without a buffer has none. */
    public void configure(int count) {
    }

    public byte[] getBuffer() {
        return null;
    }

    /** Reads exactly length bytes into buf, or throws an end-of-stream EncodeException. */
    public int readInto(int length, byte[] buf) throws EncodeException {
        int got = 0;
        while (got < length) {
            int n = read(buf, got, length - got);
            if (n <= 0) {
                throw new EncodeException(EncodeException.END_OF_STREAM, "stream ended after " + got + " of " + length + " bytes");
            }
            got += n;
        }
        return got;
    }

    /** Bytes left in the read buffer; -1 when there is no buffer. */
    public int available() {
        return -1;
    }

    /** Position in the read buffer. */
    public int remaining() {
        return 0;
    }
}
