package app.io;

/**
 * Pool of {@link StringBuilder} instances with an initial capacity of 128 characters.
 */
public final class StringBuilderPool extends ok.d_2 {
    public StringBuilderPool() {
        super(2048);
    }

    @Override
    public final java.lang.Object b(java.lang.Object instance) {
        StringBuilder builder = (StringBuilder) instance;
        // A reused builder starts empty, while setLength keeps the capacity it already grew to.
        builder.setLength(0);
        return builder;
    }

    @Override
    public final java.lang.Object e() {
        return new StringBuilder(128);
    }
}
