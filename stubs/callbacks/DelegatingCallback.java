// Stand-in for a shrinker-merged callback class that keeps its owner and its case number (kind).
package callbacks;

public class DelegatingCallback {
    public final Object owner;
    public final int kind;

    public DelegatingCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
