// Stand-in for Firebase components (not served) under a recovered name: the dependency-graph node of a component.
package components;

import java.util.HashSet;
import java.util.Set;

public class ComponentNode {
    public final Component component;
    public final Set dependencies = new HashSet();
    public final Set dependents = new HashSet();

    public ComponentNode(Component component) {
        this.component = component;
    }
}
