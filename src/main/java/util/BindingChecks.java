package util;

/**
 * Variable checks of bindings whose variable is accepted but not stored (its value is not read
 * by any binding expression): every value, null included, is accepted.
 */
public final class BindingChecks {
    private BindingChecks() {
    }

    public static void checkVariable(Object variable) {
        // Nothing is kept: the binding only marks itself dirty and rebinds.
    }
}
