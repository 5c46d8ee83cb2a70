/*
 * Shares one int-array pool, built at class load, and an empty int array.
 */
package app.io;

public abstract class BufferPools {
    public static final IntArrayPool INT_ARRAY_POOL;

    static {
        INT_ARRAY_POOL = new IntArrayPool();
    }

    public static final int[] EMPTY_INT_ARRAY = new int[0];
}
