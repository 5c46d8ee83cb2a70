// Stand-in for the hash-code builder that the shrinker named v_2: a running total d, multiplied by
// c before each value is added (17 and 37 to start).
package m0;

public class v_2 {
    public int c = 37;
    public int d = 17;

    public final v_2 c(boolean value) {
        d = d * c + (value ? 0 : 1);
        return this;
    }

    public final v_2 b(Object value) {
        d = d * c + (value == null ? 0 : value.hashCode());
        return this;
    }
}
