// Stand-in for Ktor's default object pool under its shrinker name, with the members its recovered
// pools override: the capacity, e() makes a new instance, b(instance) readies a returned one for reuse
// (as it is, unless a pool clears it).
package ok;

public abstract class d_2 {
    public final int capacity;

    public d_2(int capacity) {
        this.capacity = capacity;
    }

    public abstract Object e();

    public Object b(Object instance) {
        return instance;
    }
}
