/*
 * Base for header-only protocols. readString builds the whole HTTP header as UTF-8 text:
 * readHeader consumes the start line and returns a parser state, and readRemainingHeader then
 * scans to the blank line. Writing sends raw UTF-8 strings only; structural writes do nothing and
 * primitive reads and writes throw DecodeException. Struct, field, list and set reads return null,
 * and readMapBegin returns a zero-size map header.
 */
package app.transport;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import channel.EncodeException;
import channel.Serializer;
import app.ads.base.AbstractProtocol;
import br.ListHeader;
import br.MapHeader;
import br.c_2;
import com.google.android.gms.internal.ads.s31;
import errors.DeviceLookupException;
import protocol.DecodeException;
import j5.Element;
import u5.Chunk;

/**
 * A Protocol that reads HTTP headers.
 */
public abstract class HttpHeaderProtocol extends AbstractProtocol {
    /**
     * Reads the start line into sb and returns the state readRemainingHeader should resume from: 0
     * in plain text, 2 right after a CR LF.
     */
    public abstract int readHeader(final ByteArrayOutputStream sb) throws DecodeException, EncodeException;

    // Reads until the blank line (CR LF CR LF) that ends the header.
    public final void readRemainingHeader(final ByteArrayOutputStream sb, int state) throws DeviceLookupException {
        // The shared 8-byte buffer; only b[0] is used here, one byte at a time.
        final byte[] b = buffer;
        // At most 8192 bytes are scanned after the start line before giving up.
        for (int i = 0; i < 8192; i++) {
            ((Serializer) target).readInto(1, b);
            sb.write(b, 0, 1);
            // State means 0 text, 1 seen CR, 2 seen CR LF, 3 seen CR LF CR; any unexpected byte
            // drops back to 0. Entered at 2, the bytes CR LF reach 3 and then return, which ends a
            // response that has no header fields.
            switch (state) {
                // in normal text
                case 0:
                    if (b[0] == '\r') {
                        state = 1;
                    }
                    break;
                case 1:
                    if (b[0] == '\n') {
                        state = 2;
                    } else {
                        state = 0;
                    }
                    break;
                case 2:
                    if (b[0] == '\r') {
                        state = 3;
                    } else {
                        state = 0;
                    }
                    break;
                case 3:
                    if (b[0] == '\n') {
                        return;
                    } else {
                        state = 0;
                    }
                    break;
                default:
                    // Reached only if the caller passes a starting state outside 0 to 3.
                    throw new DeviceLookupException("Unknown state reading header");
            }
        }
        throw new DecodeException("Header data too long.", 0);
    }

    /**
     * Structural writes put nothing on the wire; only writeString emits bytes.
     */
    @Override
    public final void writeFieldBegin(final c_2 name) {
    }

    @Override
    public final void writeMessageEnd() {
    }

    @Override
    public final void writeListBegin(final ListHeader struct) {
    }

    @Override
    public final void writeStructEnd() {
    }

    @Override
    public final void writeMapBegin(final MapHeader field) {
    }

    @Override
    public final void writeFieldEnd() {
    }

    @Override
    public final void writeFieldStop() {
    }

    @Override
    public final void writeMapEnd() {
    }

    @Override
    public final void writeListEnd() {
    }

    @Override
    public final void writeStructBegin() {
    }

    public final void writeElementEnd() {
    }

    public final void writeContainerEnd() {
    }

    @Override
    public final void writeBool(final boolean b) throws DecodeException {
        // Headers hold only text, so each primitive write is rejected with DecodeException.
        throw new DecodeException("Cannot write boolean to headers", 0);
    }

    @Override
    public final void writeI16(final short i16) throws DecodeException {
        throw new DecodeException("Cannot write i16 to headers", 0);
    }

    @Override
    public final void writeI32(final int i32) throws DecodeException {
        throw new DecodeException("Cannot write i32 to headers", 0);
    }

    @Override
    public final void writeI64(final long i64) throws DecodeException {
        throw new DecodeException("Cannot write i64 to headers", 0);
    }

    @Override
    public final void writeString(final String str) throws DeviceLookupException {
        try {
            // The limit counts chars, not encoded bytes, so the UTF-8 output written can be longer
            // than 8192 bytes.
            if (str.length() > 8192) {
                throw new DeviceLookupException("String write contains more than max chars. Size:" + str.length() + ". Max:" + 8192);
            }

            final byte[] b = str.getBytes("UTF-8");
            ((Serializer) target).write(b, 0, b.length);
        } catch (final UnsupportedEncodingException e) {
            throw new DeviceLookupException("JVM does not support UTF-8");
        }
    }

    @Override
    public final void writeMessageBegin(s31 object) {
    }

    @Override
    public final ListHeader readListBegin() {
        return null;
    }

    @Override
    public final void readStructEnd() {
    }

    @Override
    public final Element readStructBegin() {
        return null;
    }

    @Override
    public final void readMessageEnd() {
    }

    @Override
    public final c_2 readFieldBegin() {
        return null;
    }

    @Override
    public final void readMapEnd() {
    }

    @Override
    public final ListHeader readSetBegin() {
        return null;
    }

    @Override
    public final void readListEnd() {
    }

    @Override
    public final void readFieldEnd() {
    }

    @Override
    public final void readSetEnd() {
    }

    @Override
    public final MapHeader readMapBegin() {
        // A zero-size map header, so a caller reading a map finds no entries and reads nothing
        // further.
        return new MapHeader((byte) 0, (byte) 0, 0);
    }

    @Override
    public final boolean readBool() throws DecodeException {
        throw new DecodeException("Cannot read boolean from headers", 0);
    }

    @Override
    public final byte readByte() throws DecodeException {
        throw new DecodeException("Cannot read byte from headers", 0);
    }

    @Override
    public final short readI16() throws DecodeException {
        throw new DecodeException("Cannot read i16 from headers", 0);
    }

    @Override
    public final int readI32() throws DecodeException {
        throw new DecodeException("Cannot read i32 from headers", 0);
    }

    @Override
    public final long readI64() {
        // readI64 declares no checked exception, so the DecodeException is thrown and passed out
        // through sneakyThrow.
        try {
            throw new DecodeException("Cannot read i64 from headers", 0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final double readDouble() {
        // Delegates to readI64, so this always throws the same DecodeException.
        return readI64();
    }

    @Override
    public final byte[] readBinary() throws DecodeException {
        throw new DecodeException("Cannot read binary data from headers", 0);
    }

    @Override
    public final s31 readMessageBegin() {
        return null;
    }

    @Override
    public final String readString() throws DeviceLookupException {
        try {
            final ByteArrayOutputStream baos = new ByteArrayOutputStream(200);
            // The state returned by readHeader carries over, so scanning resumes exactly where the
            // start line ended. The result includes the start line and the final blank line.
            readRemainingHeader(baos, readHeader(baos));
            return baos.toString("UTF-8");
        } catch (final UnsupportedEncodingException e) {
            throw new DeviceLookupException("JVM does not support UTF-8");
        }
    }

    public HttpHeaderProtocol(final Serializer transport) {
        super(transport, 7);
    }

    /**
     * Scratch space shared by readHeader and readRemainingHeader; eight bytes fits
     * HttpHeaderReader's 8-byte readInto calls.
     */
    public final byte[] buffer = new byte[8];

    /** Not a chunk pool: this kind of AbstractProtocol only speaks the wire format. */
    @Override
    public final Chunk create() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean defaultIsRtl() {
        throw new UnsupportedOperationException();
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be taken as an unchecked type at the call site, so the checked
        // exception leaves undeclared. The method never returns normally.
        throw (T) thrown;
    }
}
