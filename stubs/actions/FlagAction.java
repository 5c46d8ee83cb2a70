// Stand-in for a shrinker-merged listener action that carries a flag and its case number (kind).
package actions;

public class FlagAction {
    public final boolean flag;
    public final int kind;

    public FlagAction(boolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }
}
