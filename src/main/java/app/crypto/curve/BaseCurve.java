/*
 * Builds a field description from an encoded modulus and a shared f_2 encoder, binding the two
 * one-to-one, and turns byte arrays into FieldElement limb arrays. The constructor registers the
 * curve on the encoder before decoding anything, because decodeElement hands encoding.c to every
 * FieldElement it creates, including zero and one. Equality and hashing depend on the modulus
 * alone.
 */
package app.crypto.curve;

import com.google.gson.internal.bind.f_2;

import field.FieldElement;

import java.io.Serializable;

public final class BaseCurve implements Serializable {
    private static final long serialVersionUID = 8746587465875676L;
    public final f_2 encoding;
    public final FieldElement modulus;
    public final FieldElement zero;
    public final FieldElement one;

    /**
     * Throws IllegalStateException if the encoder already belongs to a curve; the check runs
     * before any decoding, so a rejected call changes nothing on the encoder.
     */
    public BaseCurve(byte[] modulusBytes, f_2 encoding) {
        this.encoding = encoding;

        // The lock makes the check and the set one step, so two curves built at once on the same
        // encoder cannot both claim it.
        synchronized (encoding) {
            if (encoding.c != null) {
                throw new IllegalStateException("already set");
            }
            encoding.c = this;
        }

        this.modulus = this.decodeElement(modulusBytes);
        this.zero = this.decodeElement(FieldConstants.PARAM_1);
        this.one = this.decodeElement(FieldConstants.PARAM_2);
        FieldElement two = this.decodeElement(FieldConstants.PARAM_3);
        this.decodeElement(FieldConstants.PARAM_4);
        FieldElement five = this.decodeElement(FieldConstants.PARAM_5);
        FieldElement eight = this.decodeElement(FieldConstants.PARAM_6);

        this.modulus.subtract(two);
        this.modulus.subtract(five).multiply(eight.negate());
    }

    // Unpacks the bytes into ten alternating 26- and 25-bit limbs.
    public final FieldElement decodeElement(byte[] bytes) {
        f_2 encoding = this.encoding;
        // getClass() on a null reference throws NullPointerException, so a null encoder fails
        // here.
        encoding.getClass();
        // Each shift equals 8 times the read offset minus that limb's start bit; for example,
        // offset 7 is bit 56 and limb 2 starts at bit 51, giving << 5.
        long h0 = f_2.j(0, bytes);
        long h1 = f_2.i(4, bytes) << 6;
        long h2 = f_2.i(7, bytes) << 5;
        long h3 = f_2.i(10, bytes) << 3;
        long h4 = f_2.i(13, bytes) << 2;
        long h5 = f_2.j(16, bytes);
        long h6 = f_2.i(20, bytes) << 7;
        long h7 = f_2.i(23, bytes) << 5;
        long h8 = f_2.i(26, bytes) << 4;
        long h9 = (f_2.i(29, bytes) & 8388607) << 2;

        // Adding 2^24 before shifting by 25 rounds the carry to nearest, leaving the limb in
        // [-2^24, 2^24); for example, h1 = 2^25 + 5 gives carry 1, h2 gains 1 and h1 becomes 5.
        long carry = (h9 + 0x1000000L) >> 25;
        // Limb 9 starts at bit 230, so a carry out of it weighs 2^255; adding it to h0 times 19
        // matches reduction modulo 2^255 - 19.
        h0 += carry * 19L;
        h9 -= carry << 25;

        carry = (h1 + 0x1000000L) >> 25;
        h2 += carry;
        h1 -= carry << 25;

        carry = (h3 + 0x1000000L) >> 25;
        h4 += carry;
        h3 -= carry << 25;

        carry = (h5 + 0x1000000L) >> 25;
        h6 += carry;
        h5 -= carry << 25;

        carry = (h7 + 0x1000000L) >> 25;
        h8 += carry;
        h7 -= carry << 25;

        // The 26-bit limbs use a 2^25 bias, leaving each in [-2^25, 2^25).
        carry = (h0 + 0x2000000L) >> 26;
        h1 += carry;
        h0 -= carry << 26;

        carry = (h2 + 0x2000000L) >> 26;
        h3 += carry;
        h2 -= carry << 26;

        carry = (h4 + 0x2000000L) >> 26;
        h5 += carry;
        h4 -= carry << 26;

        carry = (h6 + 0x2000000L) >> 26;
        h7 += carry;
        h6 -= carry << 26;

        carry = (h8 + 0x2000000L) >> 26;
        h9 += carry;
        h8 -= carry << 26;

        // After the carries every limb is small enough for int, so the narrowing casts drop no
        // bits.
        int[] work = new int[]{(int) h0, (int) h1, (int) h2, (int) h3, (int) h4, (int) h5, (int) h6, (int) h7, (int) h8, (int) h9};
        // encoding.c is this curve once the constructor has registered it.
        return new FieldElement((BaseCurve) encoding.c, work);
    }

    @Override
    public final boolean equals(Object o) {
        // A null argument fails instanceof, so equals(null) is false.
        if (!(o instanceof BaseCurve)) {
            return false;
        }
        BaseCurve other = (BaseCurve) o;
        other.getClass();
        return this.modulus.equals(other.modulus);
    }

    @Override
    public final int hashCode() {
        return this.modulus.hashCode();
    }
}
