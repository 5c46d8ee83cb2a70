// Stand-in for a shrinker-merged class (filed under the support media package, not part of it): c is its
// target object, kind which of the merged roles it plays.
package android.support.v4.media;

public class e_2 {
    public Object c;
    public int kind;

    public e_2() {
    }

    public e_2(Object c, int kind) {
        this.c = c;
        this.kind = kind;
    }
}
