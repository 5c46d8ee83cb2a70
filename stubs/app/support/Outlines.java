// Stand-in for a class the shrinker filled with outlined helpers: consume takes a value and drops it.
package app.support;

public class Outlines {
    public static void consume(Object value) {
    }
}
