// Stand-in for a shrinker-merged class of the device-link SDK filed under Lifecycle (not part of it):
// the mDNS explorer's record store, parsed service-name records keyed by full service name.
package androidx.lifecycle;

import app.discovery.MdnsRecord;

import java.util.HashMap;
import java.util.Map;

public class c0_2 {
    public final Map<String, MdnsRecord> a = new HashMap<>();

    public synchronized MdnsRecord c(String name) {
        return a.get(name);
    }
}
