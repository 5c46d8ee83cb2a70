/*
 * Turns the TXT properties of a discovered service into a map from key to text value. The
 * constructor first lists the property names with their bytes. It then walks a snapshot of those
 * keys, re-reading each key's bytes while holding the service object's lock and converting them to
 * a string. parseInt is a separate helper that turns such values into numbers, with a fallback.
 */
package app.mdns;

import app.discovery.MdnsRecord;
import javax.jmdns.ServiceInfo;
import javax.jmdns.impl.ServiceInfoImpl;
import javax.jmdns.impl.util.ByteWrangler;
import strings.StringUtils;

import com.facebook.internal.i_2;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Vector;

public final class TxtRecordParser {
    public static final Random random = new Random();
    /**
     * Filled only by the constructor; a key whose bytes read back as null maps to a null value.
     */
    public final HashMap values;

    public TxtRecordParser(ServiceInfo info, MdnsRecord record) {
        this.values = new HashMap();
        ServiceInfoImpl impl = (ServiceInfoImpl) info;
        Map properties = new HashMap(); for (String name : Collections.list(impl.getPropertyNames())) properties.put(name, impl.getPropertyBytes(name));
        Set keys;
        if (properties != null) {
            keys = properties.keySet();
        } else {
            keys = Collections.emptySet();
        }

        Enumeration enumeration = (new Vector(keys)).elements();

        while (enumeration.hasMoreElements()) {
            String key = (String) enumeration.nextElement();
            String value;
            synchronized (impl) {
                byte[] bytes = impl.getPropertyBytes(key);
                Object text;
                if (bytes == null) {
                    text = null;
                } else if (bytes == ByteWrangler.NO_VALUE) {
                    // A key without a value is treated as a boolean flag
                    text = "true";
                } else {
                    text = ByteWrangler.readUTF(bytes, 0, bytes.length);
                }

                value = (String) text;
            }

            this.values.put(key, value);
        }

    }

    /**
     * Returns defaultValue for an empty text or one Integer.valueOf rejects: "42" gives 42, while
     * "4x" is logged and gives the default.
     */
    public static int parseInt(String text, int defaultValue) {
        int result = defaultValue;
        if (!StringUtils.isEmpty(text)) {
            try {
                result = Integer.valueOf(text);
            } catch (NumberFormatException e) {
                i_2.c("AndroidMdnsUtil", "Can't parse int from txt=" + text, null);
            }
        }

        return result;
    }
}
