/*
 * Collects what one merge of a discovery record changed: whether the device changed, which routes
 * changed, and which services were found, lost or changed, together with the merged record. The
 * route list and the service maps stay null until something is recorded, and toString prints null
 * ones as empty.
 */
package app.discovery2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.device.rpc.ConnectionRequest;
import app.device.rpc.ServiceDescription2;

public final class MergeResult {
    public boolean deviceChanged;
    public ConnectionRequest rec;
    public ArrayList routesChanged = null;
    public Map svcFound = null;
    public Map svcLost = null;
    public Map svcChanged = null;

    /**
     * Creates the route list on first use, so routesChanged stays null when no route changed.
     */
    public static void addRouteChanged(MergeResult result, String route) {
        if (result.routesChanged == null) {
            result.routesChanged = new ArrayList<>();
        }
        result.routesChanged.add(route);
    }

    /**
     * Requires rec, rec.device and rec.services to be set, with rec.services a List. When the
     * number of found services equals the record's service count it prints <same_as_found> instead
     * of each sid, so 3 found of 3 gives svcs=[<same_as_found>].
     */
    @Override
    public final String toString() {
        StringBuffer buf = new StringBuffer("MergeResult ");
        buf.append("uuid=").append(rec.device.uuid).append(" ");
        buf.append("acct=").append(rec.device.accountId).append(" ");
        buf.append("deviceChanged=").append(deviceChanged).append(" ");
        List routes = routesChanged;
        buf.append("routesChanged=").append(routes == null ? Collections.emptyList() : routes).append(" ");
        buf.append("svcFound=").append(svcFound == null ? Collections.emptyMap().keySet() : svcFound.keySet()).append(" ");
        buf.append("svcLost=").append(svcLost == null ? Collections.emptyMap().keySet() : svcLost.keySet()).append(" ");
        buf.append("svcs=[");
        if ((svcFound == null ? Collections.emptyMap() : svcFound).size() == rec.services.size()) {
            buf.append("<same_as_found>").append("]");
        } else {
            Iterator i = ((List) rec.services).iterator();
            while (i.hasNext() != false) {
                ServiceDescription2 svc = (ServiceDescription2)i.next();
                buf.append(svc.sid).append(" ");
            }
            buf.append("]");
        }
        buf.append(" ").append("svcChanged=");
        buf.append(svcChanged == null ? Collections.emptyMap().keySet() : svcChanged.keySet());
        return buf.toString();
    }

}
