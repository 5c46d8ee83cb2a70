// Stand-in for a shrinker-merged holder class that the shrinker filed under this package as f_2:
// app.task.ProtocolCodec keeps its decoder in one, the protocol factory (c) with the merged kind;
// app.crypto.curve.BaseCurve keeps its curve in c and reads little-endian limbs through i (3 bytes)
// and j (4 bytes).
package com.google.gson.internal.bind;

public class f_2 {
    public Object c;
    public final int kind;

    public f_2(Object c, int kind) {
        this.c = c;
        this.kind = kind;
    }

    public static long i(int offset, byte[] bytes) {
        return (bytes[offset] & 0xFFL) | (bytes[offset + 1] & 0xFFL) << 8 | (bytes[offset + 2] & 0xFFL) << 16;
    }

    public static long j(int offset, byte[] bytes) {
        return i(offset, bytes) | (bytes[offset + 3] & 0xFFL) << 24;
    }
}
