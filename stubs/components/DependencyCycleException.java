// Stand-in for Firebase components (not served) under a recovered name: thrown for components whose dependencies form a cycle.
package components;

import java.util.List;

public class DependencyCycleException extends RuntimeException {
    public final List components;

    public DependencyCycleException(List components) {
        super("Dependency cycle detected: " + components);
        this.components = components;
    }
}
