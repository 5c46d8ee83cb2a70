/*
 * Describes a device by six optional strings (device class major and minor, manufacturer, model,
 * OS major and minor) plus an optional Dictionary of capabilities, and gives it value equality,
 * hashing and a string form. matches, hashCode, toString and the copy constructor all walk the
 * same seven fields in declaration order and treat null as absent, so a field added here must be
 * added to each of them and given a descriptor. Capabilities are compared through
 * Dictionary.matches and copied through Dictionary's copy constructor.
 */
package app.device.rpc;

import java.io.Serializable;
import br.c_2;
import m0.v_2;

public final class ExtendedInfo implements Serializable {
    public String deviceClassMajor;
    public String deviceClassMinor;
    public String manufacturer;
    public String model;
    public String osMajor;
    public String osMinor;
    /**
     * Optional; when null, matches requires the other side's capabilities to be null too.
     */
    public Dictionary capabilities;
    public static final c_2 deviceClassMajorDesc;
    public static final c_2 deviceClassMinorDesc;
    public static final c_2 manufacturerDesc;
    public static final c_2 modelDesc;
    public static final c_2 osMajorDesc;
    public static final c_2 osMinorDesc;
    public static final c_2 capabilitiesDesc;

    static {
        // The six string fields share byte code 11 and capabilitiesDesc uses 12, the code
        // StringMapPayloadAlt.read and StringMapPayloadV2.read check before calling
        // DeviceEntry.read; the short numbers run 1 to 7 in field order.
        deviceClassMajorDesc = new c_2((byte) 11, (short) 1);
        deviceClassMinorDesc = new c_2((byte) 11, (short) 2);
        manufacturerDesc = new c_2((byte) 11, (short) 3);
        modelDesc = new c_2((byte) 11, (short) 4);
        osMajorDesc = new c_2((byte) 11, (short) 5);
        osMinorDesc = new c_2((byte) 11, (short) 6);
        capabilitiesDesc = new c_2((byte) 12, (short) 7);
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference; a
     * field passes when both sides are null or both are equal. For example, two objects alike
     * except that one has a null manufacturer and the other a non-null one do not match. A null
     * argument gives false.
     */
    public final boolean matches(ExtendedInfo extendedInfo) {
        if (extendedInfo == null) {
            return false;
        }
        boolean bl2 = this.deviceClassMajor != null;
        boolean bl3 = extendedInfo.deviceClassMajor != null;
        if (bl2 || bl3) {
            if (bl2 && bl3) {
                if (!this.deviceClassMajor.equals(extendedInfo.deviceClassMajor)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        bl2 = this.deviceClassMinor != null;
        bl3 = extendedInfo.deviceClassMinor != null;
        if (bl2 || bl3) {
            if (bl2 && bl3) {
                if (!this.deviceClassMinor.equals(extendedInfo.deviceClassMinor)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        bl2 = this.manufacturer != null;
        bl3 = extendedInfo.manufacturer != null;
        if (bl2 || bl3) {
            if (bl2 && bl3) {
                if (!this.manufacturer.equals(extendedInfo.manufacturer)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        bl2 = this.model != null;
        bl3 = extendedInfo.model != null;
        if (bl2 || bl3) {
            if (bl2 && bl3) {
                if (!this.model.equals(extendedInfo.model)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        bl2 = this.osMajor != null;
        bl3 = extendedInfo.osMajor != null;
        if (bl2 || bl3) {
            if (bl2 && bl3) {
                if (!this.osMajor.equals(extendedInfo.osMajor)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        bl2 = this.osMinor != null;
        bl3 = extendedInfo.osMinor != null;
        if (bl2 || bl3) {
            if (bl2 && bl3) {
                if (!this.osMinor.equals(extendedInfo.osMinor)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        bl2 = this.capabilities != null;
        bl3 = extendedInfo.capabilities != null;
        if (bl2 || bl3) {
            if (bl2 && bl3) {
                // Capabilities compare through Dictionary.matches, so only their version and
                // entries count.
                if (!this.capabilities.matches(extendedInfo.capabilities)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Only ExtendedInfo instances reach matches; null or an object of any other class is
        // unequal.
        if (object instanceof ExtendedInfo) {
            object = (ExtendedInfo)object;
            return this.matches((ExtendedInfo)object);
        }
        return false;
    }

    public ExtendedInfo() {
    }

    /**
     * Strings are shared, which is harmless because String is immutable; capabilities get a fresh
     * Dictionary, so changing the copy's map leaves the source alone. Null source fields leave the
     * new field null, and a null argument throws NullPointerException at the first read.
     */
    public ExtendedInfo(ExtendedInfo extendedInfo) {
        String value = extendedInfo.deviceClassMajor;
        if (value != null) {
            this.deviceClassMajor = value;
        }
        if ((value = extendedInfo.deviceClassMinor) != null) {
            this.deviceClassMinor = value;
        }
        if ((value = extendedInfo.manufacturer) != null) {
            this.manufacturer = value;
        }
        if ((value = extendedInfo.model) != null) {
            this.model = value;
        }
        if ((value = extendedInfo.osMajor) != null) {
            this.osMajor = value;
        }
        if ((value = extendedInfo.osMinor) != null) {
            this.osMinor = value;
        }
        Dictionary otherCapabilities = extendedInfo.capabilities;
        if (otherCapabilities != null) {
            this.capabilities = new Dictionary(otherCapabilities);
        }
    }

    /**
     * For each field in turn, c receives whether it is non-null and b receives the value only when
     * it is; the result is field d. The field order mirrors matches and must stay in step with it.
     */
    @Override
    public final int hashCode() {
        v_2 hashBuilder = new v_2();
        boolean bl2 = this.deviceClassMajor != null;
        hashBuilder.c(bl2);
        if (bl2) {
            hashBuilder.b(this.deviceClassMajor);
        }
        boolean bl3 = this.deviceClassMinor != null;
        hashBuilder.c(bl3);
        if (bl3) {
            hashBuilder.b(this.deviceClassMinor);
        }
        boolean bl4 = this.manufacturer != null;
        hashBuilder.c(bl4);
        if (bl4) {
            hashBuilder.b(this.manufacturer);
        }
        boolean bl5 = this.model != null;
        hashBuilder.c(bl5);
        if (bl5) {
            hashBuilder.b(this.model);
        }
        boolean bl6 = this.osMajor != null;
        hashBuilder.c(bl6);
        if (bl6) {
            hashBuilder.b(this.osMajor);
        }
        boolean bl7 = this.osMinor != null;
        hashBuilder.c(bl7);
        if (bl7) {
            hashBuilder.b(this.osMinor);
        }
        boolean bl8 = this.capabilities != null;
        hashBuilder.c(bl8);
        if (bl8) {
            hashBuilder.b(this.capabilities);
        }
        return hashBuilder.d;
    }

    /**
     * The six string fields always appear, shown as null when absent, but capabilities appears
     * only when non-null; osMajor and osMinor are labelled OSMajor and OSMinor.
     */
    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer("ExtendedInfo(");
        stringBuffer.append("deviceClassMajor:");
        if (this.deviceClassMajor == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.deviceClassMajor);
        }
        stringBuffer.append(", ");
        stringBuffer.append("deviceClassMinor:");
        if (this.deviceClassMinor == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.deviceClassMinor);
        }
        stringBuffer.append(", ");
        stringBuffer.append("manufacturer:");
        if (this.manufacturer == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.manufacturer);
        }
        stringBuffer.append(", ");
        stringBuffer.append("model:");
        if (this.model == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.model);
        }
        stringBuffer.append(", ");
        stringBuffer.append("OSMajor:");
        if (this.osMajor == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.osMajor);
        }
        stringBuffer.append(", ");
        stringBuffer.append("OSMinor:");
        if (this.osMinor == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.osMinor);
        }
        // With capabilities null, the output ends right after the OSMinor value, with no trailing
        // separator.
        if (this.capabilities != null) {
            stringBuffer.append(", ");
            stringBuffer.append("capabilities:");
            if (this.capabilities == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(this.capabilities);
            }
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }

    /**
     * Fixes the device class to Computer and Android and leaves capabilities null. For example,
     * arguments m, x, a and b give the toString ExtendedInfo(deviceClassMajor:Computer,
     * deviceClassMinor:Android, manufacturer:m, model:x, OSMajor:a, OSMinor:b).
     */
    public ExtendedInfo(String manufacturer, String model, String osMajor, String osMinor) {
        this.deviceClassMajor = "Computer";
        this.deviceClassMinor = "Android";
        this.manufacturer = manufacturer;
        this.model = model;
        this.osMajor = osMajor;
        this.osMinor = osMinor;
    }
}
