// Stand-in for the device-link SDK's list helper: copyOf gives a new list of a collection (null for null).
package app.util;

import java.util.ArrayList;
import java.util.Collection;

public class ListUtils {
    public static <T> ArrayList<T> copyOf(Collection<T> values) {
        return values == null ? null : new ArrayList<>(values);
    }
}
