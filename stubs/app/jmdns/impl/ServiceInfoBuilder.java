// Thin subclass of jmDNS's ServiceInfoImpl under the recovered name its callers construct: a service
// built from a qualified name map and ready TXT bytes. The statics hand on to jmDNS: the name map of
// a type (read back from a service of that type), the map check, and the TXT encoding of a property map.
package app.jmdns.impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.jmdns.ServiceInfo;
import javax.jmdns.impl.ServiceInfoImpl;
import javax.jmdns.impl.util.ByteWrangler;

public class ServiceInfoBuilder extends ServiceInfoImpl {

    public ServiceInfoBuilder(Map<ServiceInfo.Fields, String> names, int port, int weight, int priority, boolean persistent, byte[] text) {
        super(names, port, weight, priority, persistent, Collections.<String, Object>emptyMap());
        setText(text);
    }

    public static HashMap nameMapForType(String type) {
        return new HashMap(ServiceInfo.create(type, "", 0, "").getQualifiedNameMap());
    }

    public static HashMap checkNameMap(Map<ServiceInfo.Fields, String> names) {
        return new HashMap(checkQualifiedNameMap(names));
    }

    public static byte[] encodeText(Map<String, ?> properties) {
        return ByteWrangler.textFromProperties(properties);
    }
}
