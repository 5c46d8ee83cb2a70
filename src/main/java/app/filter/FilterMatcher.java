/*
 * Wraps a discovery filter's string parameters and derives channel and proximity information from
 * them. The constructor keeps an untouched copy and a filter copy in which LOCAL_NETWORK is
 * renamed to inet. The channel lookups, the service id, equality and hashing all read the filter
 * copy.
 */
package app.filter;

import com.facebook.internal.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import text.Strings;
import strings.StringUtils;

public final class FilterMatcher {
    public static final List EXCLUDED_TRANSPORTS = Arrays.asList("inet", "cloud");
    public final HashMap filterParams;
    public final HashMap params;
    public final Boolean sameAccount;
    public final Boolean sameHousehold;

    public FilterMatcher(HashMap params) {
        // Both maps are copies, so later changes to the caller's map do not affect this filter.
        HashMap map = new HashMap(params);
        this.params = map;
        HashMap map2 = new HashMap(map);
        this.filterParams = map2;
        if (map2.containsKey("Channels")) {
            String replacement = (String) map2.get("Channels");
            if (replacement != null) {
                // Only the first whole LOCAL_NETWORK entry is rewritten: "ble,LOCAL_NETWORK"
                // becomes "ble,inet".
                replacement = replacement.replaceFirst("(^|,)LOCAL_NETWORK(,|$)", "$1inet$2");
            }
            map2.put("Channels", replacement);
        }
        // Boolean.valueOf gives true only for "true" in any letter case; a missing key gives
        // false.
        this.sameAccount = Boolean.valueOf((String) params.get("SameAccount"));
        this.sameHousehold = Boolean.valueOf((String) params.get("SameHousehold"));
    }

    public static List splitChannels(String input) {
        if (StringUtils.isEmpty(input)) {
            return Collections.emptyList();
        }
        // Wrapped in an ArrayList so that callers can remove entries from it.
        return new ArrayList(Arrays.asList(input.split(",")));
    }

    public final List getActiveTransports() {
        List channels = splitChannels((String) this.filterParams.get("Channels"));
        i_2.b("FilterMatcher", String.format("getActiveTransportsFromChannels gets channels: %s", channels), null);
        if (channels != null && !channels.isEmpty()) {
            // Drops inet and cloud, so "ble,inet" yields [ble] and "inet" yields an empty list.
            channels.removeAll(EXCLUDED_TRANSPORTS);
            return channels;
        }
        return channels;
    }

    public final String getServiceIdentifier() {
        return (String) this.filterParams.get("ServiceIdentifier");
    }

    public final boolean isProximityFilter() {
        if (this.filterParams.containsKey("Proximity")) {
            return true;
        }
        List channels = getActiveTransports();
        // True when Proximity is present, or when any channel other than inet or cloud remains.
        return (channels == null || channels.isEmpty()) ? false : true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FilterMatcher)) {
            return false;
        }
        // Compares the rewritten maps, so filters given LOCAL_NETWORK and inet compare equal.
        return this.filterParams.equals(((FilterMatcher) obj).filterParams);
    }

    @Override
    public final int hashCode() {
        return this.filterParams.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat(new StringBuilder("Filter[sid=").append(getServiceIdentifier()).append(" account=").append(this.sameAccount).append(" household=").append(this.sameHousehold).append(" channels="), (String) this.filterParams.get("Channels"), "]");
    }
}
