// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: the
// player states of a status reply, by their wire value (1..7).
package rpc;

public enum StatusType {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH;

    /** null for a value outside 1..7. */
    public static StatusType of(int value) {
        return value >= 1 && value <= 7 ? values()[value - 1] : null;
    }
}
