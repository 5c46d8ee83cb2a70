package util;

/**
 * The callers keep enum constants as ints: 0 for none, otherwise the constant's ordinal plus one.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The ordinal of the constant that value stands for, or -1 for none. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
