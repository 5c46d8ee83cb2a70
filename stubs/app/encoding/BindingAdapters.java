// Stand-in for a shrinker-merged class of the recovered device-link SDK: encodeBlock writes the
// Base64 characters (standard alphabet) of one block of 1 to 3 bytes, without padding.
package app.encoding;

public final class BindingAdapters {
    private static final byte[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();

    private BindingAdapters() {
    }

    public static void encodeBlock(byte[] source, int offset, int length, byte[] target, int targetOffset) {
        int bits = (source[offset] & 0xff) << 16;
        if (length > 1) {
            bits |= (source[offset + 1] & 0xff) << 8;
        }
        if (length > 2) {
            bits |= source[offset + 2] & 0xff;
        }
        for (int i = 0; i <= length; i++) {
            target[targetOffset + i] = ALPHABET[(bits >> (18 - 6 * i)) & 0x3f];
        }
    }
}
