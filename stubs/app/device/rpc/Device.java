// Stand-in for the recovered device-link SDK's device record: uuid, friendly name, type, version,
// account fields, extended info and its routes by channel name ("inet", "cloud", ...). read and write
// carry it as a struct, field ids in declaration order (exInfo is not carried).
package app.device.rpc;

import app.ads.base.AbstractProtocol;
import br.MapHeader;
import br.c_2;
import channel.EncodeException;
import errors.DeviceLookupException;
import java.io.IOException;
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
        routes = other.routes == null ? null : new HashMap<>(other.routes);
        properties = other.properties == null ? null : new HashMap<>(other.properties);
        isSet = other.isSet.clone();
        cdsId = other.cdsId;
    }

    public final int routeCount() {
        return routes == null ? 0 : routes.size();
    }

    public final void putRoute(InetEndpoint route, String channel) {
        if (routes == null) {
            routes = new HashMap<>();
        }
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

    /** Wire type of each field id (index): strings 11, i32s 8, maps 13. */
    private static final byte[] TYPES = {0, 11, 11, 8, 8, 8, 11, 11, 11, 11, 8, 11, 13, 13};

    public void write(AbstractProtocol oprot) throws DeviceLookupException {
        oprot.writeStructBegin();
        writeString(oprot, 1, uuid);
        writeString(oprot, 2, friendlyName);
        writeI32(oprot, 3, deviceType);
        writeI32(oprot, 4, version);
        writeI32(oprot, 5, protocolVersion);
        writeString(oprot, 6, accountId);
        writeString(oprot, 7, accountHash);
        writeString(oprot, 8, accountHint);
        writeString(oprot, 9, family);
        writeI32(oprot, 10, capabilities);
        writeString(oprot, 11, extraData);
        if (routes != null) {
            oprot.writeFieldBegin(new c_2((byte) 13, (short) 12));
            oprot.writeMapBegin(new MapHeader((byte) 11, (byte) 12, routes.size()));
            for (Map.Entry<String, InetEndpoint> entry : routes.entrySet()) {
                InetEndpoint route = entry.getValue();
                oprot.writeString(entry.getKey());
                oprot.writeStructBegin();
                writeString(oprot, 1, route.host);
                writeString(oprot, 2, route.alternateHost);
                writeI32(oprot, 3, route.port);
                writeI32(oprot, 4, route.securePort);
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if (properties != null) {
            oprot.writeFieldBegin(new c_2((byte) 13, (short) 13));
            oprot.writeMapBegin(new MapHeader((byte) 11, (byte) 11, properties.size()));
            for (Map.Entry<String, String> entry : properties.entrySet()) {
                oprot.writeString(entry.getKey());
                oprot.writeString(entry.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /** Fields of an unknown id or an unexpected type are skipped. */
    public void read(AbstractProtocol iprot) throws DeviceLookupException {
        try {
            iprot.readStructBegin();
            for (c_2 field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin()) {
                if (field.id <= 0 || field.id >= TYPES.length || field.type != TYPES[field.id]) {
                    util.ProtocolUtil.skip(iprot, field.type);
                } else if (field.id == 12) {
                    MapHeader map = iprot.readMapBegin();
                    routes = new HashMap<>();
                    for (int i = 0; i < map.size; i++) {
                        String channel = iprot.readString();
                        routes.put(channel, readRoute(iprot));
                    }
                    iprot.readMapEnd();
                } else if (field.id == 13) {
                    MapHeader map = iprot.readMapBegin();
                    properties = new HashMap<>();
                    for (int i = 0; i < map.size; i++) {
                        String key = iprot.readString();
                        properties.put(key, iprot.readString());
                    }
                    iprot.readMapEnd();
                } else if (field.type == 8) {
                    int value = iprot.readI32();
                    switch (field.id) {
                        case 3: setDeviceType(value); break;
                        case 4: setVersion(value); break;
                        case 5: protocolVersion = value; break;
                        default: capabilities = value;
                    }
                } else {
                    String value = iprot.readString();
                    switch (field.id) {
                        case 1: uuid = value; break;
                        case 2: friendlyName = value; break;
                        case 6: accountId = value; break;
                        case 7: accountHash = value; break;
                        case 8: accountHint = value; break;
                        case 9: family = value; break;
                        default: extraData = value;
                    }
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        } catch (IOException e) {
            throw new EncodeException(e);
        }
    }

    private static InetEndpoint readRoute(AbstractProtocol iprot) throws DeviceLookupException, IOException {
        InetEndpoint route = new InetEndpoint();
        iprot.readStructBegin();
        for (c_2 field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin()) {
            byte expected = field.id == 1 || field.id == 2 ? (byte) 11 : (byte) 8;
            if (field.id < 1 || field.id > 4 || field.type != expected) {
                util.ProtocolUtil.skip(iprot, field.type);
            } else if (field.id == 1) {
                route.host = iprot.readString();
            } else if (field.id == 2) {
                route.alternateHost = iprot.readString();
            } else if (field.id == 3) {
                route.port = iprot.readI32();
            } else {
                route.securePort = iprot.readI32();
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return route;
    }

    /** Writes a string field; a null value is left out. */
    static void writeString(AbstractProtocol oprot, int id, String value) throws DeviceLookupException {
        if (value != null) {
            oprot.writeFieldBegin(new c_2((byte) 11, (short) id));
            oprot.writeString(value);
            oprot.writeFieldEnd();
        }
    }

    static void writeI32(AbstractProtocol oprot, int id, int value) throws DeviceLookupException {
        oprot.writeFieldBegin(new c_2((byte) 8, (short) id));
        oprot.writeI32(value);
        oprot.writeFieldEnd();
    }
}
