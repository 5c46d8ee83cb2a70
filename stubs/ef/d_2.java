package ef;

/**
 * Stand-in for the shrinker's ef.d_2: the (time, bytes) payload that b0_2.j posts to an audio
 * capture's handler for each encoded chunk.
 */
public final class d_2 {
    public final long timestamp;
    public final byte[] data;

    public d_2(long timestamp, byte[] data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}
