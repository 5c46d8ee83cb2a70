// Stand-in for Firebase components (not served) under a recovered name: the type a component provides.
package components;

public class ServiceType {
}
