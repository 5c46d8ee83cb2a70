package app.io;

/**
 * Pool of int arrays of 512 elements.
 */
public final class IntArrayPool extends ok.d_2 {
    public IntArrayPool() {
        super(1000);
    }

    @Override
    public final java.lang.Object e() {
        // Every array the pool creates has exactly 512 elements.
        return new int[512];
    }
}
