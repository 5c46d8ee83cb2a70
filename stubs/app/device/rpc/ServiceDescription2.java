// Stand-in for the recovered device-link SDK's service description: service id, access level,
// security, capability, kind and client flags, version, time to live, app data; isSet marks the primitive fields that were set.
// read and write carry it as a struct, field ids in declaration order. (The whole file: the one in
// stubs/ plus read and write.)
package app.device.rpc;

import app.ads.base.AbstractProtocol;
import br.c_2;
import channel.EncodeException;
import errors.DeviceLookupException;
import java.io.IOException;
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

    /** Wire type of each field id (index): strings 11, i32s 8, i16s 6. */
    private static final byte[] TYPES = {0, 11, 11, 11, 8, 8, 8, 8, 8, 8, 6, 11, 6, 8, 11};

    public void write(AbstractProtocol oprot) throws DeviceLookupException {
        oprot.writeStructBegin();
        Device.writeString(oprot, 1, sid);
        Device.writeString(oprot, 2, appData);
        Device.writeString(oprot, 3, channel);
        int[] ints = {capabilities, kindFlags, clientFlags, accessLevel, security, timeToLive};
        for (int i = 0; i < ints.length; i++) {
            Device.writeI32(oprot, 4 + i, ints[i]);
        }
        writeI16(oprot, 10, version);
        Device.writeString(oprot, 11, apiServiceType);
        writeI16(oprot, 12, minVersion);
        Device.writeI32(oprot, 13, flags);
        Device.writeString(oprot, 14, serviceName);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    private static void writeI16(AbstractProtocol oprot, int id, short value) throws DeviceLookupException {
        oprot.writeFieldBegin(new c_2((byte) 6, (short) id));
        oprot.writeI16(value);
        oprot.writeFieldEnd();
    }

    /** Fields of an unknown id or an unexpected type are skipped. */
    public void read(AbstractProtocol iprot) throws DeviceLookupException {
        try {
            iprot.readStructBegin();
            for (c_2 field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin()) {
                if (field.id <= 0 || field.id >= TYPES.length || field.type != TYPES[field.id]) {
                    util.ProtocolUtil.skip(iprot, field.type);
                } else {
                    switch (field.id) {
                        case 1: sid = iprot.readString(); break;
                        case 2: appData = iprot.readString(); break;
                        case 3: channel = iprot.readString(); break;
                        case 4: capabilities = iprot.readI32(); break;
                        case 5: kindFlags = iprot.readI32(); break;
                        case 6: clientFlags = iprot.readI32(); break;
                        case 7: accessLevel = iprot.readI32(); isSet[0] = true; break;
                        case 8: security = iprot.readI32(); break;
                        case 9: timeToLive = iprot.readI32(); break;
                        case 10: version = iprot.readI16(); break;
                        case 11: apiServiceType = iprot.readString(); break;
                        case 12: minVersion = iprot.readI16(); break;
                        case 13: flags = iprot.readI32(); break;
                        default: serviceName = iprot.readString();
                    }
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        } catch (IOException e) {
            throw new EncodeException(e);
        }
    }
}
