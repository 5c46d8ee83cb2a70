// Stand-in for the recovered device-link SDK's binary protocol ("bp"): Thrift-binary framing over the
// channel.Serializer it is made with. Numbers are big-endian, strings and binaries carry an i32 length,
// a field is its type byte and i16 id (a lone 0 byte ends a struct), and with strictWrite a message
// header starts with the version word; strictRead refuses a header without it.
package protocol;

import app.ads.base.AbstractProtocol;
import br.ListHeader;
import br.MapHeader;
import br.c_2;
import channel.EncodeException;
import channel.Serializer;
import com.google.android.gms.internal.ads.s31;
import errors.DeviceLookupException;
import j5.Element;
import java.nio.charset.StandardCharsets;
import u5.Chunk;

public class ProxyAdapter extends AbstractProtocol {
    public static final int VERSION_MASK = 0xffff0000;
    public static final int VERSION_1 = 0x80010000;

    public final boolean strictRead;
    public final boolean strictWrite;
    private final byte[] buf = new byte[8];

    public ProxyAdapter(Serializer transport) {
        this(transport, false, true);
    }

    public ProxyAdapter(Serializer transport, boolean strictRead, boolean strictWrite) {
        super(transport, 7);
        this.strictRead = strictRead;
        this.strictWrite = strictWrite;
    }

    /** Reads the flag byte that TBridgeTransport's client writes first: 1 when a Device follows. */
    public final boolean hasDevice() throws EncodeException {
        return readByte() == 1;
    }

    @Override
    public void writeMessageBegin(s31 message) throws DeviceLookupException {
        if (strictWrite) {
            writeI32(VERSION_1 | message.b);
            writeString(message.a);
        } else {
            writeString(message.a);
            writeByte(message.b);
        }
        writeI32(message.c);
    }

    @Override
    public void writeMessageEnd() {
    }

    @Override
    public void writeStructBegin() {
    }

    @Override
    public void writeStructEnd() {
    }

    @Override
    public void writeFieldBegin(c_2 field) throws EncodeException {
        writeByte(field.type);
        writeI16(field.id);
    }

    @Override
    public void writeFieldEnd() {
    }

    @Override
    public void writeFieldStop() throws EncodeException {
        writeByte((byte) 0);
    }

    @Override
    public void writeMapBegin(MapHeader map) throws EncodeException {
        writeByte(map.keyType);
        writeByte(map.valueType);
        writeI32(map.size);
    }

    @Override
    public void writeMapEnd() {
    }

    @Override
    public void writeListBegin(ListHeader list) throws EncodeException {
        writeByte(list.elemType);
        writeI32(list.size);
    }

    @Override
    public void writeListEnd() {
    }

    @Override
    public void writeBool(boolean b) throws EncodeException {
        writeByte(b ? (byte) 1 : (byte) 0);
    }

    public void writeByte(byte b) throws EncodeException {
        buf[0] = b;
        getSerializer().write(buf, 0, 1);
    }

    @Override
    public void writeI16(short i16) throws EncodeException {
        writeBigEndian(i16, 2);
    }

    @Override
    public void writeI32(int i32) throws EncodeException {
        writeBigEndian(i32, 4);
    }

    @Override
    public void writeI64(long i64) throws EncodeException {
        writeBigEndian(i64, 8);
    }

    private void writeBigEndian(long value, int length) throws EncodeException {
        for (int i = 0; i < length; i++) {
            buf[i] = (byte) (value >> (8 * (length - 1 - i)));
        }
        getSerializer().write(buf, 0, length);
    }

    @Override
    public void writeString(String str) throws EncodeException {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        writeI32(bytes.length);
        getSerializer().write(bytes, 0, bytes.length);
    }

    @Override
    public s31 readMessageBegin() throws DeviceLookupException {
        int size = readI32();
        if (size < 0) {
            if ((size & VERSION_MASK) != VERSION_1) {
                throw new DecodeException("Bad version in readMessageBegin", 4);
            }
            String name = readString();
            return new s31(name, readI32(), (byte) (size & 0xff));
        }
        if (strictRead) {
            throw new DecodeException("Missing version in readMessageBegin, old client?", 4);
        }
        String name = new String(readBytes(size), StandardCharsets.UTF_8);
        byte type = readByte();
        return new s31(name, readI32(), type);
    }

    @Override
    public void readMessageEnd() {
    }

    @Override
    public Element readStructBegin() {
        return new Element();
    }

    @Override
    public void readStructEnd() {
    }

    @Override
    public c_2 readFieldBegin() throws EncodeException {
        byte type = readByte();
        return new c_2(type, type == 0 ? 0 : readI16());
    }

    @Override
    public void readFieldEnd() {
    }

    @Override
    public MapHeader readMapBegin() throws DeviceLookupException {
        byte keyType = readByte();
        byte valueType = readByte();
        return new MapHeader(keyType, valueType, checkSize(readI32()));
    }

    @Override
    public void readMapEnd() {
    }

    @Override
    public ListHeader readListBegin() throws DeviceLookupException {
        byte elemType = readByte();
        return new ListHeader(elemType, checkSize(readI32()));
    }

    @Override
    public void readListEnd() {
    }

    @Override
    public ListHeader readSetBegin() throws DeviceLookupException {
        return readListBegin();
    }

    @Override
    public void readSetEnd() {
    }

    @Override
    public boolean readBool() throws EncodeException {
        return readByte() == 1;
    }

    @Override
    public byte readByte() throws EncodeException {
        getSerializer().readInto(1, buf);
        return buf[0];
    }

    @Override
    public short readI16() throws EncodeException {
        return (short) readBigEndian(2);
    }

    @Override
    public int readI32() throws EncodeException {
        return (int) readBigEndian(4);
    }

    @Override
    public long readI64() throws EncodeException {
        return readBigEndian(8);
    }

    private long readBigEndian(int length) throws EncodeException {
        getSerializer().readInto(length, buf);
        long value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (buf[i] & 0xff);
        }
        return value;
    }

    @Override
    public double readDouble() throws EncodeException {
        return Double.longBitsToDouble(readI64());
    }

    @Override
    public String readString() throws DeviceLookupException {
        return new String(readBinary(), StandardCharsets.UTF_8);
    }

    @Override
    public byte[] readBinary() throws DecodeException, EncodeException {
        return readBytes(checkSize(readI32()));
    }

    private byte[] readBytes(int length) throws EncodeException {
        byte[] bytes = new byte[length];
        getSerializer().readInto(length, bytes);
        return bytes;
    }

    /** A negative length or count is bad data (type 2). */
    private static int checkSize(int size) throws DecodeException {
        if (size < 0) {
            throw new DecodeException("Negative length: " + size, 2);
        }
        return size;
    }

    /** Not a chunk pool: this kind of AbstractProtocol only speaks the wire format. */
    @Override
    public Chunk create() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean defaultIsRtl() {
        throw new UnsupportedOperationException();
    }
}
