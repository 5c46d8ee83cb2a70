// Stand-in for the hash-code builder that the shrinker named v_2: a running total d, multiplied by
// c before each value is added (17 and 37 to start). Made with four numbers, it is the crash
// reporter's session settings: a the custom exception events kept, b the sessions kept, e and f the
// other two limits the settings give.
package m0;

public class v_2 {
    public int c = 37;
    public int d = 17;
    public int a;
    public int b;
    public int e;
    public int f;

    public v_2() {
    }

    public v_2(int a, int b, int e, int f) {
        this.a = a;
        this.b = b;
        this.e = e;
        this.f = f;
    }

    public final v_2 c(boolean value) {
        d = d * c + (value ? 0 : 1);
        return this;
    }

    public final v_2 b(Object value) {
        d = d * c + (value == null ? 0 : value.hashCode());
        return this;
    }
}
