/*
 * Base for platform initializers. It holds the context, its holder and a plugins map keyed by
 * class, and it builds the map of discovery services. createServiceMap always puts a JmdnsManager
 * under "mdns". It also adds a TransportService for each registered transport whose name appears
 * in TransportService.CHANNEL_MAP.
 */
package app.platform;

import android.content.Context;

import com.facebook.internal.i_2;
import com.google.android.gms.internal.ads.a6_2;

import app.discovery2.TransportService;
import app.discovery.JmdnsManager;
import app.runtime.PlatformInitializer;
import app.transport.ChannelTransport;
import app.core2.TaggedHolder;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PlatformInitializerBase implements PlatformInitializer {

    public static final a6_2 emptyValue = new a6_2(0);
    public Context context;
    public ContextHolder holder;
    public final HashMap plugins = new HashMap();
    public final TaggedHolder cache = new TaggedHolder(10);

    /**
     * Stores the transport under its own name. A failure is caught and reported, so one bad
     * transport does not stop the rest from loading. One such failure is a null name, which
     * ConcurrentHashMap rejects as a key.
     */
    public static void putTransport(ConcurrentHashMap map, ChannelTransport transport) {
        try {
            map.put(transport.getName(), transport);
        } catch (Exception e) {
            i_2.k("PlatformInitializerAndroidBase", "Failed to load external transport: " + transport + "message=" + e.getMessage(), null);
        }
    }

    public final HashMap createServiceMap() {
        HashMap hashMap = new HashMap<>();
        hashMap.put("mdns", new JmdnsManager(this.context));
        for (ChannelTransport transport : (Collection<ChannelTransport>) PlatformManager.getInstance().consumers.values()) {
            String name = transport.getName();
            String serviceName = (String) TransportService.CHANNEL_MAP.get(name);
            TransportService service;
            // Transports with no CHANNEL_MAP entry are left out. Each service is keyed by its
            // channel field, so when two services share a channel the later one replaces the
            // earlier.
            if (serviceName != null) {
                service = new TransportService(name, serviceName);
            } else {
                service = null;
            }
            if (service != null) {
                hashMap.put(service.channel, service);
            }
        }
        return hashMap;
    }

}
