// Stand-in: the recovered name of the field element that app.crypto.curve works with: ten limbs of
// alternately 26 and 25 bits (as BaseCurve.decodeElement makes them) of a number modulo 2^255 - 19,
// the prime that decodeElement's carry (times 19) reduces by. Each operation gives a new element.
package field;

import app.crypto.curve.BaseCurve;
import app.crypto.curve.CurveOperations;
import java.math.BigInteger;

public class FieldElement extends CurveOperations {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private static final int[] SHIFT = {0, 26, 51, 77, 102, 128, 153, 179, 204, 230};

    public final int[] limbs;

    public FieldElement(BaseCurve curve, int[] limbs) {
        super(curve);
        this.limbs = limbs;
    }

    public BigInteger toBigInteger() {
        BigInteger value = BigInteger.ZERO;
        for (int i = 0; i < 10; i++) {
            value = value.add(BigInteger.valueOf(limbs[i]).shiftLeft(SHIFT[i]));
        }
        return value.mod(P);
    }

    private FieldElement of(BigInteger value) {
        value = value.mod(P);
        int[] out = new int[10];
        for (int i = 0; i < 10; i++) {
            int width = (i % 2 == 0) ? 26 : 25;
            out[i] = value.shiftRight(SHIFT[i]).intValue() & ((1 << width) - 1);
        }
        return new FieldElement(curve, out);
    }

    private static BigInteger value(CurveOperations other) {
        return ((FieldElement) other).toBigInteger();
    }

    @Override
    public FieldElement add(CurveOperations other) {
        return of(toBigInteger().add(value(other)));
    }

    @Override
    public FieldElement subtract(CurveOperations other) {
        return of(toBigInteger().subtract(value(other)));
    }

    @Override
    public FieldElement multiply(CurveOperations other) {
        return of(toBigInteger().multiply(value(other)));
    }

    @Override
    public FieldElement square() {
        return multiply(this);
    }

    /** Squares this element the given number of times, then multiplies by other. */
    @Override
    public FieldElement squareTimes(CurveOperations other, int times) {
        FieldElement result = this;
        for (int i = 0; i < times; i++) {
            result = result.square();
        }
        return result.multiply(other);
    }

    @Override
    public FieldElement negate() {
        return of(toBigInteger().negate());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldElement && toBigInteger().equals(((FieldElement) o).toBigInteger());
    }

    @Override
    public int hashCode() {
        return toBigInteger().hashCode();
    }
}
