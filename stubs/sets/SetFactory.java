// Stand-in for the device-link SDK's set maker: a new empty hash set.
package sets;

import java.util.HashSet;
import java.util.Set;

public class SetFactory {
    public static Set newSet() {
        return new HashSet();
    }
}
