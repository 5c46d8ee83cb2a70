package androidx.recyclerview.widget;

/**
 * Stand-in for a shrinker-merged holder under RecyclerView's package: one class for several small
 * records of a long and an object, told apart by kind (3: an encoded audio chunk and its time,
 * MediaDecodeHandler; 1: made and dropped by Checkpoint). Only the members that are read.
 */
public final class c_2 {
    public final int kind;
    public long b;
    public Object c;

    public c_2(int kind) {
        this.kind = kind;
    }
}
