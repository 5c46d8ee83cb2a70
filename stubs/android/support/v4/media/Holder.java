// Stand-in for a shrinker-merged value holder: the only kind called (21) holds a new empty map.
package android.support.v4.media;

import java.util.HashMap;

public class Holder {
    public final Object value;

    public Holder(int kind) {
        value = new HashMap<>();
    }
}
