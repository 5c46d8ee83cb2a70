// Stand-in: the recovered name of the merged clock holder that app.installations.TokenValidator
// shares (one instance, made with its merged kind); the validator reads the system time itself.
package app.time;

public class Clock {
    public static Clock instance;
    public final int kind;

    public Clock(int kind) {
        this.kind = kind;
    }
}
