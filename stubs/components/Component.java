// Stand-in for Firebase components (not served) under a recovered name: a component's provided types, its kind
// (0 = a value, other = a set element) and its dependencies.
package components;

import java.util.HashSet;
import java.util.Set;

public class Component {
    public Set providedTypes = new HashSet();
    public int kind;
    public Set dependencies = new HashSet();
}
