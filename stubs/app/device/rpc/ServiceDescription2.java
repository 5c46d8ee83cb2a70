// Stand-in for the recovered device-link SDK's service description: service id, access level,
// security, capability, kind and client flags, version, time to live, app data; isSet marks the primitive fields that were set.
package app.device.rpc;

import java.util.Objects;

public class ServiceDescription2 {
    public String sid;
    public String appData;
    public String channel;
    public int capabilities;
    public int kindFlags;
    public int clientFlags;
    public int accessLevel;
    public int security;
    public int timeToLive;
    public short version;
    /** mDNS advertising fields: the service type, lowest supported version, flags and service name. */
    public String apiServiceType;
    public short minVersion;
    public int flags;
    public String serviceName;
    public boolean[] isSet = new boolean[4];

    public ServiceDescription2() {
    }

    public ServiceDescription2(String sid, int accessLevel, short version) {
        this.sid = sid;
        this.accessLevel = accessLevel;
        this.version = version;
        isSet[0] = true;
    }

    public ServiceDescription2(ServiceDescription2 other) {
        sid = other.sid;
        appData = other.appData;
        channel = other.channel;
        capabilities = other.capabilities;
        kindFlags = other.kindFlags;
        clientFlags = other.clientFlags;
        accessLevel = other.accessLevel;
        security = other.security;
        timeToLive = other.timeToLive;
        version = other.version;
        isSet = other.isSet.clone();
    }

    public final boolean deepEquals(ServiceDescription2 other) {
        return other != null && Objects.equals(sid, other.sid) && Objects.equals(appData, other.appData)
                && accessLevel == other.accessLevel && security == other.security
                && timeToLive == other.timeToLive && version == other.version;
    }

    public final boolean matches(ServiceDescription2 other) {
        return deepEquals(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServiceDescription2 && deepEquals((ServiceDescription2) other);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sid, appData, accessLevel, security, timeToLive, version);
    }
}
