/*
 * Holds the sid, uuid, hash and sequence parts of a service name. parse is the validating factory.
 * Only status and completed can change after construction.
 */
package app.discovery;

import app.mdns.TxtRecordParser;

import com.facebook.internal.i_2;

import java.util.Random;

import strings.MessageUtils;

import strings.StringUtils;

/** Struct for parsed service name. */
public final class MdnsRecord {
    public final String hash;
    public final int sequence;
    public final String sid; // Service ID
    public final String uuid; // Unique ID
    public int status = 1;
    public final String name;

     public boolean completed;


    public MdnsRecord(String str, int i, String str2, String str3, String str4) {
        this.sid = str;
        this.uuid = str2;
        this.hash = str3;
        this.sequence = i;
        this.name = str4;
    }

    /**
     * Expects "sid:uuid:hash:sequence"; for example "s1:u1:h1:42" gives sid s1, uuid u1, hash h1
     * and sequence 42. An empty name throws. Any other part count, an empty part, a non-numeric
     * sequence (taken as -1) or a sequence outside 0 to 999999 returns null, so "s1:u1:h1:1000000"
     * is rejected.
     */
    public static MdnsRecord parse(String str) {
        String[] split;
        if (StringUtils.isEmpty(str)) {
            throw new IllegalArgumentException(MessageUtils.concat("Invalid avahi service name=", str));
        } else if ((split = str.split(":")) == null || split.length != 4) {
            return null;
        } else {
            String str2 = split[3];
            int i;
            try {
                i = Integer.parseInt(str2);
            } catch (NumberFormatException e) {
                i_2.c("AndroidMdnsRecord", "Fail to parse version str=".concat(str2), null);
                i = -1;
            }
            String str3 = split[0];
            String str4 = split[1];
            String str5 = split[2];
            if (!StringUtils.isEmpty(str3) && !StringUtils.isEmpty(str4) && !StringUtils.isEmpty(str5)) {
                Random random = TxtRecordParser.random;
                if (i < 1000000 && i >= 0) {
                    return new MdnsRecord(str3, i, str4, str5, str);
                }
            }
            return null;
        }
    }

    @Override
    public final synchronized String toString() {
        return "avahi service name=" + this.name + " sid=" + this.sid + " uuid=" + this.uuid + " hash=" + this.hash + " sequence=" + this.sequence + " completed=" + this.completed;
    }
}
