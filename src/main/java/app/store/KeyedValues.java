/*
 * Pairs a fixed string key with a map of values that can be replaced after construction.
 */
package app.store;

import java.util.HashMap;
import java.util.Map;

public final class KeyedValues {
    public final String key;
    public Map values;

    public KeyedValues(String key, HashMap values) {
        this.key = key;
        this.values = values;
    }
}
