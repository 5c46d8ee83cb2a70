// Stand-in for a shrinker-merged action class that keeps its case number (kind).
package support;

public class IndexedAction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }
}
