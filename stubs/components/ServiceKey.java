// Stand-in for Firebase components (not served) under a recovered name: a provided type, as a value or as a set element.
package components;

import java.util.Objects;

public final class ServiceKey {
    public final ServiceType type;
    public final boolean isSet;

    public ServiceKey(ServiceType type, boolean isSet) {
        this.type = type;
        this.isSet = isSet;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServiceKey && ((ServiceKey) other).type.equals(type) && ((ServiceKey) other).isSet == isSet;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, isSet);
    }
}
