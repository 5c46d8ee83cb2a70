package app.crypto.curve;

import field.FieldElement;

import java.io.Serializable;

/**
 * Holds a generator decoded through a BaseCurve, its sum with itself, a coefficient element, and
 * four PrecomputedEntry values built from the curve's zero and one. select maps a small integer
 * code to one of those entries. Equality and hashing use only the curve, the generator and the
 * coefficient; the fields derived from them are never compared.
 */
public final class PrecomputedTable implements Serializable {
    private static final long serialVersionUID = 4578920872509827L;

    public final BaseCurve curve;
    public final FieldElement generator;
    public final FieldElement generatorDouble;
    public final CurveOperations coefficient;
    public final PrecomputedEntry precomputedBase;
    public final PrecomputedEntry precomputedNiels;
    public final PrecomputedEntry precomputedDouble;
    public final PrecomputedEntry precomputedSum;

    /**
     * bs is decoded by curve.decodeElement, which needs the curve's encoder to point back at it;
     * BaseCurve's constructor sets that link.
     */
    public PrecomputedTable(BaseCurve curve, byte[] bs, FieldElement coefficient) {
        this.curve = curve;
        this.generator = curve.decodeElement(bs);
        this.generatorDouble = this.generator.add(this.generator);
        // The fields are set before the entries are built because each factory receives this, so
        // anything they read through it is already assigned.
        this.coefficient = coefficient;
        FieldElement zero = curve.zero;
        FieldElement one = curve.one;
        this.precomputedBase = PrecomputedEntry.fromCoordinates(this, zero, one, one);
        this.precomputedNiels = PrecomputedEntry.fromExtendedCoordinates(this, zero, one, one, zero, false);
        this.precomputedDouble = PrecomputedEntry.fromExtendedCoordinates(this, zero, one, one, zero, true);
        this.precomputedSum = PrecomputedEntry.fromPrecomputed(this, one, one, zero);
    }

    // Maps a 1-based representation index to its entry; unknown indices give null.
    public final PrecomputedEntry select(int type) {
        // throw null raises NullPointerException, so code 0 fails rather than returning null.
        if (type == 0) {
            throw null;
        }
        // Code 1 gives base, 2 gives niels, 3 gives double and 5 gives sum; 4, negatives and
        // anything above 5 reach the final return null. For example, select(5) switches on 4 and
        // returns precomputedSum.
        switch (type - 1) {
            case 0:
                return this.precomputedBase;
            case 1:
                return this.precomputedNiels;
            case 2:
                return this.precomputedDouble;
            case 3:
                break;
            case 4:
                return this.precomputedSum;
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrecomputedTable)) {
            return false;
        }
        PrecomputedTable pt = (PrecomputedTable) o;
        // The chain of flags reduces to curve, generator and coefficient all being equal, and each
        // later comparison runs only if the earlier ones passed.
        boolean result = this.curve.equals(pt.curve);
        boolean generatorMatches = true;
        boolean coefficientMatches = true;
        if (result) {
            if (!this.generator.equals(pt.generator)) {
                generatorMatches = false;
            }
        } else {
            generatorMatches = false;
        }
        if (generatorMatches) {
            if (!this.coefficient.equals(pt.coefficient)) {
                coefficientMatches = false;
            }
        } else {
            coefficientMatches = false;
        }
        if (coefficientMatches) {
            result = generatorMatches;
        } else {
            result = false;
        }
        return (result);
    }

    @Override
    public final int hashCode() {
        // XOR of the same three hashes that equals compares keeps equal tables on equal hash
        // codes.
        return this.curve.hashCode() ^ this.generator.hashCode() ^ this.coefficient.hashCode();
    }
}
