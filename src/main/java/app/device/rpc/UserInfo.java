/*
 * Carries a user id and optional first and last names as public fields set directly, with only the
 * implicit default constructor. equals, hashCode and toString each treat null as absent and walk
 * userId, firstName and lastName in that order, which is also the order of the short numbers 1, 2
 * and 3 in the descriptors, all built with byte code 11.
 */
package app.device.rpc;

import java.io.Serializable;
import br.c_2;
import m0.v_2;

public final class UserInfo implements Serializable {
    /**
     * Optional; a null value is left out by toString but still counts in equals and hashCode.
     */
    public String firstName;
    public String lastName;
    public static final c_2 lastNameDesc;
    public static final c_2 userIdDesc;
    public String userId;
    public static final c_2 firstNameDesc;

    static {
        userIdDesc = new c_2((byte) 11, (short) 1);
        firstNameDesc = new c_2((byte) 11, (short) 2);
        lastNameDesc = new c_2((byte) 11, (short) 3);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Only UserInfo instances can be equal; null or an object of any other class gives false.
        if (!(object instanceof UserInfo)) {
            return false;
        }
        UserInfo other = (UserInfo) object;
        // A field matches when it is absent on both sides or present and equal on both sides.
        boolean thisPresent = this.userId != null;
        boolean otherPresent = other.userId != null;
        if ((thisPresent || otherPresent) && !(thisPresent && otherPresent && this.userId.equals(other.userId))) {
            return false;
        }
        thisPresent = this.firstName != null;
        otherPresent = other.firstName != null;
        if ((thisPresent || otherPresent) && !(thisPresent && otherPresent && this.firstName.equals(other.firstName))) {
            return false;
        }
        thisPresent = this.lastName != null;
        otherPresent = other.lastName != null;
        if ((thisPresent || otherPresent) && !(thisPresent && otherPresent && this.lastName.equals(other.lastName))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // c takes each presence flag and b each non-null value, so a missing name still changes
        // what c sees; the result is field d.
        v_2 hashBuilder = new v_2();
        boolean bl2 = this.userId != null;
        hashBuilder.c(bl2);
        if (bl2) {
            hashBuilder.b(this.userId);
        }
        boolean bl3 = this.firstName != null;
        hashBuilder.c(bl3);
        if (bl3) {
            hashBuilder.b(this.firstName);
        }
        boolean bl4 = this.lastName != null;
        hashBuilder.c(bl4);
        if (bl4) {
            hashBuilder.b(this.lastName);
        }
        return hashBuilder.d;
    }

    @Override
    public final String toString() {
        // userId is always written, as null when absent, while firstName and lastName appear only
        // when set. For example, userId u1, firstName null and lastName x give UserInfo(userId:u1,
        // lastName:x).
        StringBuffer stringBuffer = new StringBuffer("UserInfo(");
        stringBuffer.append("userId:");
        if (this.userId == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.userId);
        }
        if (this.firstName != null) {
            stringBuffer.append(", ");
            stringBuffer.append("firstName:");
            if (this.firstName == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(this.firstName);
            }
        }
        if (this.lastName != null) {
            stringBuffer.append(", ");
            stringBuffer.append("lastName:");
            if (this.lastName == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(this.lastName);
            }
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }
}
