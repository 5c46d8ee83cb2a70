/*
 * Holds a start and an end as long values that never change, with no check on their order.
 */
package app.cast.util;

public final class Range {
    public final long start;
    public final long end;

    public Range(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
