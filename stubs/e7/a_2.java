// Stand-in for the attribution tracker that the shrinker named e7.a_2: n is its shared holder and
// s0() hands out the tracker, which the purchase flow reports purchases to. The stand-in's tracker
// records and sends nothing. Only the members the project calls are written.
package e7;

public final class a_2 {
    /** The shared holder. */
    public static final a_2 n = new a_2();

    private static final Object TRACKER = new Object();

    private a_2() {
    }

    /** The tracker (started on first use): a plain object that does nothing. */
    public Object s0() {
        return TRACKER;
    }
}
