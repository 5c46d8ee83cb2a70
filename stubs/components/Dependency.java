// Stand-in for Firebase components (not served) under a recovered name: a dependency's type, cardinality and injection kind.
package components;

public class Dependency {
    public ServiceType type;
    public int cardinality;
    public int injection;
}
