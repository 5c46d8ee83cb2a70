// Stand-in for the recovered device-link SDK's device record: uuid, friendly name, type, version,
// account fields, extended info and its routes by channel name ("inet", "cloud", ...).
package app.device.rpc;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Device {
    public String uuid;
    public String friendlyName;
    public int deviceType;
    public int version;
    public int protocolVersion;
    public String accountId;
    public String accountHash;
    public String accountHint;
    public String family;
    public int capabilities;
    public String extraData;
    public ExtendedInfo exInfo;
    public Map<String, InetEndpoint> routes = new HashMap<>();
    public Map<String, String> properties;
    public boolean[] isSet = new boolean[3];
    /** The device's id in the cloud device service, apart from its uuid. */
    public String cdsId;

    public Device() {
    }

    public Device(Device other) {
        uuid = other.uuid;
        friendlyName = other.friendlyName;
        deviceType = other.deviceType;
        version = other.version;
        protocolVersion = other.protocolVersion;
        accountId = other.accountId;
        accountHash = other.accountHash;
        accountHint = other.accountHint;
        family = other.family;
        capabilities = other.capabilities;
        extraData = other.extraData;
        exInfo = other.exInfo;
        routes = new HashMap<>(other.routes);
        properties = other.properties == null ? null : new HashMap<>(other.properties);
        isSet = other.isSet.clone();
        cdsId = other.cdsId;
    }

    public final int routeCount() {
        return routes == null ? 0 : routes.size();
    }

    public final void putRoute(InetEndpoint route, String channel) {
        routes.put(channel, route);
    }

    public final void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        isSet[0] = true;
    }

    public final void setVersion(int version) {
        this.version = version;
        isSet[1] = true;
    }

    /** Same uuid, name, type, account and routes. */
    public final boolean deepEquals(Device other) {
        return other != null && Objects.equals(uuid, other.uuid) && Objects.equals(friendlyName, other.friendlyName)
                && deviceType == other.deviceType && Objects.equals(accountHint, other.accountHint)
                && Objects.equals(routes, other.routes) && Objects.equals(exInfo, other.exInfo);
    }

    public final boolean matches(Device other) {
        return deepEquals(other);
    }

    public final boolean isSame(Device other) {
        return deepEquals(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Device && deepEquals((Device) other);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, friendlyName, deviceType, accountHint, routes);
    }
}
