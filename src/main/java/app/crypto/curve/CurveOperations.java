package app.crypto.curve;

import field.FieldElement;

import java.io.Serializable;

/**
 * Abstract arithmetic contract tied to one BaseCurve: each operation takes its operands as
 * CurveOperations and returns a FieldElement. PrecomputedTable assigns a FieldElement to a
 * CurveOperations field, so FieldElement is itself a subtype. A null curve is rejected, so curve
 * is never null in a built instance.
 */
public abstract class CurveOperations implements Serializable {
    private static final long serialVersionUID = 1239527465875676L;
    public final BaseCurve curve;

    public CurveOperations(BaseCurve curve) {
        if (curve == null) {
            throw new IllegalArgumentException("field cannot be null");
        }
        this.curve = curve;
    }

    public abstract FieldElement add(CurveOperations other);
    public abstract FieldElement squareTimes(CurveOperations other, int times);
    public abstract FieldElement negate();
    public abstract FieldElement multiply(CurveOperations other);
    public abstract FieldElement square();
    public abstract FieldElement subtract(CurveOperations other);
}
