/*
 * Holds a version number and a map, which the copy constructor reads as String keys and values,
 * and gives them value equality, hashing and a readable string form. Equality goes through
 * matches, which equals uses and which ExtendedInfo.matches calls for its capabilities field;
 * hashCode feeds the same two fields. The two static descriptors pair a byte code with the short
 * numbers 1 and 2 for version and entries.
 */
package app.device.rpc;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import br.c_2;
import m0.v_2;

public final class Dictionary implements Serializable {
    /**
     * Length is always one; the copy constructor copies it, but it takes no part in matches,
     * hashCode or toString.
     */
    public final boolean[] issetBits = new boolean[1];
    public short version;
    public Map entries;
    public static final c_2 entriesDesc;
    public static final c_2 versionDesc;

    static {
        versionDesc = new c_2((byte) 6, (short) 1);
        entriesDesc = new c_2((byte) 13, (short) 2);
    }

    /**
     * Copies the map into a new HashMap, so later puts on either object do not reach the other; a
     * null map stays null, and a key or value that is not a String throws ClassCastException
     * during the copy.
     */
    public Dictionary(Dictionary other) {
        boolean[] otherIssetBits = other.issetBits;
        System.arraycopy(otherIssetBits, 0, this.issetBits, 0, otherIssetBits.length);
        this.version = other.version;
        if (other.entries != null) {
            HashMap hashMap = new HashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) other.entries.entrySet()) {
                hashMap.put((String) entry.getKey(), (String) entry.getValue());
            }
            this.entries = hashMap;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof Dictionary) {
            object = (Dictionary)object;
            return this.matches((Dictionary)object);
        }
        return false;
    }

    public Dictionary() {
    }

    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer("Dictionary(");
        stringBuffer.append("version:");
        stringBuffer.append(this.version);
        stringBuffer.append(", ");
        stringBuffer.append("entries:");
        if (this.entries == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.entries);
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }

    /**
     * A null argument gives false; entries match when both are null, or both are non-null and
     * equal under Map.equals.
     */
    public final boolean matches(Dictionary dictionary) {
        if (dictionary == null) {
            return false;
        }
        if (this.version != dictionary.version) {
            return false;
        }
        boolean bl2 = this.entries != null;
        boolean bl3 = dictionary.entries != null;
        if (bl2 || bl3) {
            if (bl2 && bl3) {
                if (!this.entries.equals(dictionary.entries)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        v_2 hashBuilder = new v_2();
        hashBuilder.c(true);
        // The version is always present and is mixed straight into the running hash.
        hashBuilder.d = hashBuilder.d * hashBuilder.c + this.version;
        boolean bl2 = this.entries != null;
        hashBuilder.c(bl2);
        if (bl2) {
            hashBuilder.b(this.entries);
        }
        return hashBuilder.d;
    }
}
