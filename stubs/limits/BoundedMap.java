// Stand-in for a map bounded in size: once past its limit, the eldest entry is dropped.
package limits;

import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedMap extends LinkedHashMap {
    private final int limit;

    public BoundedMap(int limit) {
        this.limit = limit;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > limit;
    }
}
