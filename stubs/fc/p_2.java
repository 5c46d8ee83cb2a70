// Stand-in for Firebase's lazy set of provided values (the shrinker's name fc.p_2): a queues the
// providers while b (the values) is not made yet. Java, as its callers test and use b under its
// lock.
package fc;

import cd.c_2;
import java.util.HashSet;
import java.util.Set;

public final class p_2 {
    public final Set<c_2> a = new HashSet<>();
    public Set<Object> b;
}
