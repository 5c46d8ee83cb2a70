// Stand-in for a shrinker-merged class of the device-link SDK (a view-binding name, not part of it).
// Role written here: the mDNS explorer's service helper: the record store of parsed service names,
// the discovery store and discoverer, the explorer and its state, and the devices it reported.
// resolve turns a resolved mDNS service (its TXT record, as the engine advertises it) into a device
// and a service and reports them.
// Second role, made by the endpoint discovery service: one refresh event for a subscribed callback;
// connectFail logs that its callback could not be reached, invokeCallback hands the event to the
// callback's client (no callback client is served in this build, see manager.DeviceManager).
package binding;

import androidx.lifecycle.c0_2;

import announcement.AnnouncementState;

import app.device.rpc.Device;
import app.device.rpc.InetEndpoint;
import app.device.rpc.MjpegServerKt;
import app.device.rpc.ServiceDescription2;
import app.discovery.MdnsRecord;
import app.discovery2.Discoverer;
import app.discovery2.DiscoveryListener;
import app.discovery2.DiscoveryStore;
import app.discovery2.EndpointDiscoveryService;
import app.discovery2.RefreshEvent;
import app.device.rpc.CallbackClient;
import app.device.rpc.DeviceCallback;
import app.filter.FilterMatcher;
import remote.ClientException;
import app.mdns.TxtRecordParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;

public class ActivityBinding {
    public DiscoveryListener listener;
    public AnnouncementState jmdnsManager;
    public Discoverer discoverer;
    public DiscoveryStore store;
    public final c0_2 recordStore = new c0_2();
    public final Map<String, Device> deviceMap = new HashMap<>();

    public EndpointDiscoveryService service;
    public RefreshEvent event;
    public DeviceCallback target;
    public FilterMatcher filter;
    public List services;
    public DeviceCallback callback;

    public ActivityBinding(EndpointDiscoveryService service, RefreshEvent event, DeviceCallback target, FilterMatcher filter, List services, DeviceCallback callback) {
        this.service = service;
        this.event = event;
        this.target = target;
        this.filter = filter;
        this.services = services;
        this.callback = callback;
    }

    public void connectFail(int code) throws ClientException {
        com.facebook.internal.i_2.k("EndpointDiscoveryService", "Could not reach callback " + com.bumptech.glide.d_2.A(target) + " for " + event + ", code=" + code, null);
    }

    public boolean invokeCallback(CallbackClient client) {
        throw new UnsupportedOperationException("callback client for " + event);
    }

    public ActivityBinding(DiscoveryListener listener, AnnouncementState jmdnsManager, Discoverer discoverer) {
        this.listener = listener;
        this.jmdnsManager = jmdnsManager;
        this.discoverer = discoverer;
        this.store = jmdnsManager.engine.deviceInfoProvider;
    }

    /**
     * The stored device of a service name whose record is already resolved, else null; a record
     * whose device has been lost since is resolved anew.
     */
    public synchronized Device resolveKnownDevice(String name) {
        MdnsRecord record = recordStore.c(name);
        if (record == null || !record.completed) {
            return null;
        }
        Device device = store.getDevice(record.uuid, true);
        if (device == null) {
            synchronized (record) {
                record.completed = false;
            }
        }
        return device;
    }

    public void resolve(ServiceEvent event) {
        MdnsRecord record = recordStore.c(event.getName());
        ServiceInfo info = event.getInfo();
        if (record == null || info == null || info.getHostAddresses().length == 0) {
            return;
        }
        Map<String, String> txt = new TxtRecordParser(info, record).values;
        if (txt.isEmpty() && jmdnsManager.engine.jmDns != null) {
            // Resolved before its TXT record came in: the engine is asked for the whole service.
            ServiceInfo full = jmdnsManager.engine.jmDns.getServiceInfo(event.getType(), event.getName(), 3000);
            txt = full == null ? txt : new TxtRecordParser(full, record).values;
        }
        if (txt.isEmpty()) {
            return;
        }
        Device device = new Device();
        device.uuid = record.uuid;
        device.friendlyName = txt.get("n");
        device.deviceType = TxtRecordParser.parseInt(txt.get("t"), 0);
        device.accountHash = txt.get("at");
        device.capabilities = TxtRecordParser.parseInt(txt.get("c"), 0);
        device.family = txt.get("fy");
        device.protocolVersion = TxtRecordParser.parseInt(txt.get("pv"), 0);
        InetEndpoint route = new InetEndpoint();
        route.host = info.getHostAddresses()[0];
        route.port = info.getPort();
        route.securePort = TxtRecordParser.parseInt(txt.get("sp"), 0);
        device.routes.put("inet", route);
        ServiceDescription2 service = new ServiceDescription2();
        service.sid = record.sid;
        service.minVersion = (short) TxtRecordParser.parseInt(txt.get("mv"), 0);
        service.accessLevel = TxtRecordParser.parseInt(txt.get("a"), 0);
        service.version = (short) TxtRecordParser.parseInt(txt.get("v"), 0);
        service.security = TxtRecordParser.parseInt(txt.get("s"), 0);
        service.flags = TxtRecordParser.parseInt(txt.get("f"), 0);
        service.serviceName = txt.get("sn");
        synchronized (record) {
            record.completed = true;
        }
        synchronized (this) {
            store.addService(service, device);
            deviceMap.put(device.uuid, device);
        }
        MjpegServerKt.onDeviceResolved(device, store, discoverer, listener, true);
    }
}
