/*
 * Holds properties keyed by TransportProperty, and orders by priority.
 */
package app.transport;

import java.util.HashMap;

public final class TransportProperties implements Comparable {
    public final HashMap values = new HashMap();
    public int getPriority() {
        final HashMap values = this.values;
        final TransportProperty property = TransportProperty.PRIORITY;
        if (values.containsKey(property)) {
            // A missing PRIORITY entry, or one that is not an Integer, both count as 10. Smaller
            // numbers sort first, as in compareTo.
            return (values.get(property) instanceof Integer) ? ((Integer) values.get(property)).intValue() : 10;
        } else {
            return 10;
        }
    }

    @Override
    public int compareTo(final Object obj) {
        final TransportProperties comparisonTransportProperties = (TransportProperties) obj;
        final int myPriority = getPriority();
        final int otherPriority = comparisonTransportProperties.getPriority();
        // Plain subtraction: with priorities 1 and 10, this gives -9, so the priority-1 entry
        // sorts first.
        return myPriority - otherPriority;
    }
}
