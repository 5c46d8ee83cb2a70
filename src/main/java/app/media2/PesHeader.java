/*
 * Locates the payload inside a 188-byte MPEG transport stream packet starting at a given index.
 * For type 1 it also reads a PES header: a 24-bit start code, the PTS flag, the header data length
 * and an optional 33-bit PTS.
 */
package app.media2;

public final class PesHeader {

    public int packetId = 0;
    public int payloadSize = 0;
    public int offset = 0;
    public long timestamp = 0L;

    public PesHeader(int type, int start, byte[] byArray) {
        if (byArray == null) {
            throw new IllegalArgumentException();
        }
        if (type == 1) {
            this.packetId = ((byArray[start + 0] & 0xFF) << 16) + ((byArray[start + 1] & 0xFF) << 8) + ((byArray[start + 2] & 0xFF) << 0);
            start += 3;
            // This skips the stream id (1 byte), the PES packet length (2) and the first flags
            // byte (1) to reach the byte whose top bit flags a PTS.
            int flagsIndex = start + 1 + 2 + 1;
            int ptsFlag = (byArray[flagsIndex] & 0x80) >> 7;
            int lengthIndex = flagsIndex + 1;
            int headerLength = byArray[lengthIndex] & 0xFF;
            int ptsIndex = lengthIndex + 1;
            if (ptsFlag == 1) {
                // 33-bit presentation timestamp spread over five bytes with marker bits
                int bits32to30 = (byArray[ptsIndex] & 0xE) >> 1;
                int bits29to22 = (byArray[ptsIndex + 1] & 0xFF) >> 0;
                int bits21to15 = (byArray[ptsIndex + 2] & 0xFE) >> 1;
                int bits14to7 = (byArray[ptsIndex + 3] & 0xFF) >> 0;
                int bits6to0 = (byArray[ptsIndex + 4] & 0xFE) >> 1;
                this.timestamp = (long) bits32to30 << 30 | (long) bits29to22 << 22 | (long) bits21to15 << 15 | (long) bits14to7 << 7 | bits6to0;
            }
            // The offset is measured from the packet start. E.g. with start 4, ptsIndex is 13; a
            // header length of 5 gives offset 18 and payloadSize 170.
            start = ptsIndex + headerLength;
        }
        this.offset = start;
        this.payloadSize = 188 - start;
    }
}
