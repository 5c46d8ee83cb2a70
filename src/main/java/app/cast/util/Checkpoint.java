/*
 * Pairs a timestamp with CheckpointData in fields that never change; loading the class sets FLAGS
 * to 0 and runs one construction whose result is dropped.
 */
package app.cast.util;

public final class Checkpoint {
    public static final int FLAGS;
    public final long timestamp;

    public final CheckpointData data;

    static {
        FLAGS = 0;
        // The created instance is not kept.
        new androidx.recyclerview.widget.c_2(1);
    }

    public Checkpoint(long timestamp, CheckpointData data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}
