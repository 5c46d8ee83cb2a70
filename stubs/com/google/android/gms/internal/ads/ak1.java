// Stand-in for a Google Mobile Ads internal byte string under its shrinker name (ads are not served):
// w() is its size and l(i) the byte at i.
package com.google.android.gms.internal.ads;

public class ak1 {
    private final byte[] bytes;

    public ak1(byte[] bytes) {
        this.bytes = bytes;
    }

    public int w() {
        return bytes.length;
    }

    public byte l(int index) {
        return bytes[index];
    }
}
