/*
 * Holds a device, a callback service description and two optional strings, and converts them to
 * and from a field-tagged protocol stream. write emits each non-null member as one field under its
 * header constant, and read walks incoming fields until a type-0 header, filling members by id and
 * skipping unknown ids or mismatched types. deepEquals, equals and hashCode treat a null member as
 * absent. DeviceServiceClient writes an instance as a call argument and reads one back as a call
 * result.
 */
package app.device.rpc;

import app.ads.base.AbstractProtocol;
import m0.v_2;
import java.io.IOException;
import java.io.Serializable;
import br.c_2;
import errors.DeviceLookupException;
import util.ProtocolUtil;

public final class DeviceCallback implements Serializable {

    // Field headers as (field type, field id)
    public static final c_2 DEVICE_FIELD = new c_2((byte) 12, (short) 1);
    /**
     * Ids 1 and 2 carry type 12, which read parses as a nested struct, and ids 3 and 4 carry type
     * 11, which read takes as a string; read must check the same pairs, or fields written here
     * come back skipped.
     */
    public static final c_2 CALLBACK_SERVICE_FIELD = new c_2((byte) 12, (short) 2);
    public static final c_2 COMM_CHANNEL_ID_FIELD = new c_2((byte) 11, (short) 3);
    public static final c_2 CONN_INFO_FIELD = new c_2((byte) 11, (short) 4);

    /**
     * A null member means absent: write leaves its field out, yet toString still prints it as
     * null.
     */
    public Device device;
    public ServiceDescription2 callbackService;

    public String commChannelId;
    public String connInfo;

    public DeviceCallback() {
    }

    /**
     * Arguments come service first, device second, the reverse of their field ids; commChannelId
     * and connInfo stay null.
     */
    public DeviceCallback(ServiceDescription2 callbackService, Device device) {
        this.device = device;
        this.callbackService = callbackService;
    }

    /**
     * Builds new Device and ServiceDescription2 objects from other's through their own copy
     * constructors, so the copy never holds the same objects as other; the strings are shared, as
     * String is immutable. A null other throws NullPointerException.
     */
    public DeviceCallback(final DeviceCallback other) {
        if (other.device != null) {
            this.device = new Device(other.device);
        }
        if (other.callbackService != null) {
            this.callbackService = new ServiceDescription2(other.callbackService);
        }
        if (other.commChannelId != null) {
            this.commChannelId = other.commChannelId;
        }
        if (other.connInfo != null) {
            this.connInfo = other.connInfo;
        }
    }

    /**
     * Checks members in id order and returns false at the first mismatch: both null counts as
     * equal, exactly one null fails, and otherwise the nested deepEquals or String.equals decides.
     * Example: with all else equal, this.connInfo null against "a" makes the last block see only
     * other_present_connInfo true, so false.
     */
    public boolean deepEquals(final DeviceCallback other) {
        if (other == null) {
            return false;
        }
        boolean this_present_device = device != null;
        boolean other_present_device = other.device != null;
        if (this_present_device || other_present_device) {
            if (!(this_present_device && other_present_device)) {
                return false;
            }
            if (!device.deepEquals(other.device)) {
                return false;
            }
        }
        boolean this_present_callbackService = callbackService != null;
        boolean other_present_callbackService = other.callbackService != null;
        if (this_present_callbackService || other_present_callbackService) {
            if (!(this_present_callbackService && other_present_callbackService)) {
                return false;
            }
            if (!callbackService.deepEquals(other.callbackService)) {
                return false;
            }
        }
        boolean this_present_commChannelId = commChannelId != null;
        boolean other_present_commChannelId = other.commChannelId != null;
        if (this_present_commChannelId || other_present_commChannelId) {
            if (!(this_present_commChannelId && other_present_commChannelId)) {
                return false;
            }
            if (!commChannelId.equals(other.commChannelId)) {
                return false;
            }
        }
        boolean this_present_connInfo = connInfo != null;
        boolean other_present_connInfo = other.connInfo != null;
        if (this_present_connInfo || other_present_connInfo) {
            if (!(this_present_connInfo && other_present_connInfo)) {
                return false;
            }
            if (!connInfo.equals(other.connInfo)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Members whose field never arrives keep their current value instead of being cleared, so a
     * reused instance can still hold earlier data afterwards. Errors from iprot or the nested
     * reads propagate.
     */
    public void read(AbstractProtocol iprot) throws DeviceLookupException, IOException {
        iprot.readStructBegin();
        while (true) {
            c_2 fieldTag = iprot.readFieldBegin();
            byte b = fieldTag.type;
            if (b == 0) {
                iprot.readStructEnd();
                return;
            }
            // A field is read only when its id and type both match; a known id with another type,
            // or any unknown id, goes to ProtocolUtil.skip. Example: id 3 arriving with type 12 is
            // skipped and commChannelId is left as it was.
            switch (fieldTag.id) {
                case 1:
                    if (b == 12) {
                        this.device = new Device();
                        this.device.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, b);
                    }
                    break;
                case 2:
                    if (b == 12) {
                        this.callbackService = new ServiceDescription2();
                        this.callbackService.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, b);
                    }
                    break;
                case 3:
                    if (b == 11) {
                        this.commChannelId = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, b);
                    }
                    break;
                case 4:
                    if (b == 11) {
                        this.connInfo = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, b);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, b);
            }
            iprot.readFieldEnd();
        }
    }

    /**
     * Writes members in id order, omitting each null one, then the field stop and struct end; with
     * every member null only those two closing writes happen.
     */
    public void write(AbstractProtocol oprot) throws DeviceLookupException {
        oprot.writeStructBegin();
        if (this.device != null) {
            oprot.writeFieldBegin(DEVICE_FIELD);
            this.device.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.callbackService != null) {
            oprot.writeFieldBegin(CALLBACK_SERVICE_FIELD);
            this.callbackService.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.commChannelId != null) {
            oprot.writeFieldBegin(COMM_CHANNEL_ID_FIELD);
            oprot.writeString(this.commChannelId);
            oprot.writeFieldEnd();
        }
        if (this.connInfo != null) {
            oprot.writeFieldBegin(CONN_INFO_FIELD);
            oprot.writeString(this.connInfo);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any DeviceCallback is compared by contents through deepEquals; null and every other type
        // give false.
        if (that instanceof DeviceCallback) {
            return this.deepEquals((DeviceCallback) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Passes each member's presence to builder.c and, only when present, the member itself to
        // builder.b, in the same order deepEquals checks them; the hash is builder.d.
        v_2 builder = new v_2();
        boolean present_device = this.device != null;
        builder.c(present_device);
        if (present_device) {
            builder.b(this.device);
        }
        boolean present_callbackService = this.callbackService != null;
        builder.c(present_callbackService);
        if (present_callbackService) {
            builder.b(this.callbackService);
        }
        boolean present_commChannelId = this.commChannelId != null;
        builder.c(present_commChannelId);
        if (present_commChannelId) {
            builder.b(this.commChannelId);
        }
        boolean present_connInfo = this.connInfo != null;
        builder.c(present_connInfo);
        if (present_connInfo) {
            builder.b(this.connInfo);
        }
        return builder.d;
    }

    @Override
    public String toString() {
        // device and callbackService always appear, as null when absent, while commChannelId and
        // connInfo appear only when set. Example: a no-argument instance prints
        // DeviceCallback(device:null, callbackService:null).
        StringBuffer ret = new StringBuffer("DeviceCallback(");
        ret.append("device:");
        if (this.device == null) {
            ret.append("null");
        } else {
            ret.append(this.device);
        }
        ret.append(", ");
        ret.append("callbackService:");
        if (this.callbackService == null) {
            ret.append("null");
        } else {
            ret.append(this.callbackService);
        }
        if (this.commChannelId != null) {
            ret.append(", ");
            ret.append("commChannelId:");
            if (this.commChannelId == null) {
                ret.append("null");
            } else {
                ret.append(this.commChannelId);
            }
        }
        if (this.connInfo != null) {
            ret.append(", ");
            ret.append("connInfo:");
            if (this.connInfo == null) {
                ret.append("null");
            } else {
                ret.append(this.connInfo);
            }
        }
        ret.append(")");
        return ret.toString();
    }
}
