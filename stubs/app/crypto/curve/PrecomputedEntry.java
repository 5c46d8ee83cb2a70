// Stand-in: the recovered name of a curve point held in one of the representations that
// PrecomputedTable keeps (projective, extended with or without precomputation, precomputed sums):
// the table it belongs to, its coordinates and the representation they stand in.
package app.crypto.curve;

import field.FieldElement;

public final class PrecomputedEntry {
    public final PrecomputedTable table;
    public final FieldElement[] coordinates;
    public final int representation;

    private PrecomputedEntry(PrecomputedTable table, int representation, FieldElement... coordinates) {
        this.table = table;
        this.representation = representation;
        this.coordinates = coordinates;
    }

    public static PrecomputedEntry fromCoordinates(PrecomputedTable table, FieldElement x, FieldElement y, FieldElement z) {
        return new PrecomputedEntry(table, 1, x, y, z);
    }

    public static PrecomputedEntry fromExtendedCoordinates(PrecomputedTable table, FieldElement x, FieldElement y,
            FieldElement z, FieldElement t, boolean precomputed) {
        return new PrecomputedEntry(table, precomputed ? 3 : 2, x, y, z, t);
    }

    public static PrecomputedEntry fromPrecomputed(PrecomputedTable table, FieldElement a, FieldElement b, FieldElement c) {
        return new PrecomputedEntry(table, 5, a, b, c);
    }
}
