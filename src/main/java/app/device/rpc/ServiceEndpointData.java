/*
 * Bundles a Device, a ServiceDescription2 and a list of channel ids into one value with field-wise
 * equality, hashing and a string form. equals, hashCode and toString each visit the three fields
 * in the same order and treat null as absent, and the static descriptors give them the short
 * numbers 1, 2 and 3 in that order.
 */
package app.device.rpc;

import java.io.Serializable;
import java.util.List;
import br.c_2;
import m0.v_2;

public final class ServiceEndpointData implements Serializable {
    public static final c_2 channelIdsDesc;
    public static final c_2 deviceDesc;
    public static final c_2 serviceDescDesc;
    public Device device;
    public ServiceDescription2 serviceDescription;
    public List channelIds;

    /**
     * Stores the three references as passed, with no null checks and no copy, so later changes to
     * the caller's list show through this object.
     */
    public ServiceEndpointData(Device device, ServiceDescription2 serviceDescription, List channelIds) {
        this.device = device;
        this.serviceDescription = serviceDescription;
        this.channelIds = channelIds;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof ServiceEndpointData)) {
            return false;
        }
        ServiceEndpointData other = (ServiceEndpointData) object;
        // A field matches when it is absent on both sides or present and equal on both sides.
        boolean thisPresent = this.device != null;
        boolean otherPresent = other.device != null;
        // Device and service compare through their own matches methods, while the channel list
        // uses List.equals, which needs the same elements in the same order; for example lists [1,
        // 2] and [2, 1] do not match.
        if ((thisPresent || otherPresent) && !(thisPresent && otherPresent && this.device.matches(other.device))) {
            return false;
        }
        thisPresent = this.serviceDescription != null;
        otherPresent = other.serviceDescription != null;
        if ((thisPresent || otherPresent) && !(thisPresent && otherPresent && this.serviceDescription.matches(other.serviceDescription))) {
            return false;
        }
        thisPresent = this.channelIds != null;
        otherPresent = other.channelIds != null;
        if ((thisPresent || otherPresent) && !(thisPresent && otherPresent && this.channelIds.equals(other.channelIds))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field adds a presence flag through c and, only when present, its value through b;
        // the result is field d after all three.
        v_2 hashBuilder = new v_2();
        boolean bl2 = this.device != null;
        hashBuilder.c(bl2);
        if (bl2) {
            hashBuilder.b(this.device);
        }
        boolean bl3 = this.serviceDescription != null;
        hashBuilder.c(bl3);
        if (bl3) {
            hashBuilder.b(this.serviceDescription);
        }
        boolean bl4 = this.channelIds != null;
        hashBuilder.c(bl4);
        if (bl4) {
            hashBuilder.b(this.channelIds);
        }
        return hashBuilder.d;
    }

    @Override
    public final String toString() {
        // All three fields always appear, with null shown for an absent one.
        StringBuffer stringBuffer = new StringBuffer("ServiceEndpointData(");
        stringBuffer.append("device:");
        if (this.device == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.device);
        }
        stringBuffer.append(", ");
        stringBuffer.append("serviceDescription:");
        if (this.serviceDescription == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.serviceDescription);
        }
        stringBuffer.append(", ");
        stringBuffer.append("channelIds:");
        if (this.channelIds == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.channelIds);
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }

    static {
        deviceDesc = new c_2((byte) 12, (short) 1);
        serviceDescDesc = new c_2((byte) 12, (short) 2);
        channelIdsDesc = new c_2((byte) 15, (short) 3);
    }
}
