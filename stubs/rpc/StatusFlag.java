// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: the
// condition of a status reply, by its wire value (1..4).
package rpc;

public enum StatusFlag {
    FIRST, SECOND, THIRD, FOURTH;

    /** null for a value outside 1..4. */
    public static StatusFlag of(int value) {
        return value >= 1 && value <= 4 ? values()[value - 1] : null;
    }
}
