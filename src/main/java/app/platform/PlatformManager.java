/*
 * Builds and runs a single process-wide platform object. The static initialize creates the one
 * instance, publishes it for getInstance and has configure build everything else. configure builds
 * the local device record (a persisted id, build details and a service map), reads the
 * hosted-service list from manifest metadata, and fills the internal-channel and
 * external-transport maps. getComponent and hasComponent look services up first in the platform's
 * own map, then in the initializer. start and stop share a static counter, so only the first start
 * and the stop that brings the counter back to zero touch the platform and its transports.
 */
package app.platform;

import app.core.ExplorerRegistry;

import app.runtime.PlatformInitializer;

import manager.DeviceManager;

import app.device.rpc.Device;

import app.device.rpc.Dictionary;

import app.device.rpc.ExtendedInfo;

import app.device.rpc.ServiceDescription2;

import errors.DeviceLookupException;

import app.memory.MemoryTransportProvider;

import app.auth.AuthDataStorage;

import app.device.rpc.Registrar;

import app.registrar.RegistrarSupport;

import app.socket.SocketFactoryConfig;

import app.hash.HashDatabaseHelper;

import strings.MessageUtils;
import strings.StringUtils;

import app.support.Outlines;

import app.task.NetworkFlags;

import app.transport.CacheTransportProvider;

import app.transport.ChannelPlugin;

import app.transport.ChannelTransport;

import app.transport.TransportProvider;

import app.transport2.UdpTransportFactory;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.appcompat.widget.y3_2;

import com.google.android.gms.internal.ads.a6_2;

import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Abstract base: concrete subclasses supply createChannelFactory and dispatch, while everything
 * else is shared here.
 */
public abstract class PlatformManager {

    /**
     * Null until initialize runs and never reset afterwards; getInstance returns it as a
     * PlatformManager, so the registry type is a subclass of this one.
     */
    public static ExplorerRegistry platformInstance;
    /**
     * Static, so all instances share it: it counts start calls not yet matched by stop, start acts
     * only when it reaches 1, and stop acts only when it drops back to 0.
     */
    public static final AtomicInteger startCount = new AtomicInteger();
    /**
     * In start it is used after every transport has started, and in stop before any transport is
     * stopped.
     */
    public final y3_2 lifecycle = new y3_2(2);
    public AndroidPlatform platformState;
    public PlatformInitializer platformConfig;
    /**
     * Raw map whose values start and stop cast to TransportProvider; configure replaces it
     * wholesale with the "cache" and "memory" entries.
     */
    public ConcurrentHashMap channelFactories = new ConcurrentHashMap();
    /**
     * Keyed by channel id for getChannel; configure replaces it with the socket and UDP
     * transports.
     */
    public ConcurrentHashMap<String, ChannelTransport> consumers = new ConcurrentHashMap<>();

    public static synchronized PlatformManager getInstance() {
        return platformInstance;
    }

    /**
     * May succeed once per process, and a second call throws InvalidParameterException. The
     * instance is stored in the static field before configure runs, so getInstance already returns
     * it during configuration.
     */
    public static synchronized ExplorerRegistry initialize(PlatformInitializer config) {
        if (platformInstance != null) {
            throw new InvalidParameterException("Platform already initialized!!");
        }
        // The config must be a PlatformInitializerBase, or the cast throws ClassCastException; a
        // null config passes the cast but fails on getClass.
        PlatformInitializerBase.class.cast(config).getClass();
        ExplorerRegistry instance = new ExplorerRegistry();
        platformInstance = instance;
        instance.configure(config);
        return instance;
    }

    /**
     * platformConfig is set first, so hasComponent and getComponent can fall back to the
     * initializer even if a later step throws.
     */
    public void configure(PlatformInitializer config) {
        this.platformConfig = config;
        PlatformInitializerBase platformInitializerBase = PlatformInitializerBase.class.cast(config);
        Iterator it = PlatformInitializerBase.emptyValue.a(PlatformPlugin.class).iterator();
        if (it.hasNext()) {
            Outlines.consume(it.next());
            throw null;
        }
        AndroidPlatform deviceEntry = new AndroidPlatform();
        deviceEntry.context = platformInitializerBase.holder.context;
        Context context = deviceEntry.context;
        com.facebook.internal.i_2.d = new AndroidLogHandler(context, 0);
        com.facebook.internal.i_2.g("WPLOG", "New log handler set is :" + String.valueOf(com.facebook.internal.i_2.d), null);
        deviceEntry.services = new HashMap();
        deviceEntry.services.put(PlatformHolder.class, new PlatformHolder(deviceEntry));
        deviceEntry.services.put(RegistrarSupport.class, new RegistrarSupport());
        com.facebook.internal.i_2.g("GenericAndroidPlatform", "Initializing.", null);
        boolean isNew = false;
        // The id is kept under "uuid" in a private preferences file, so it is generated only when
        // that key is missing and stays the same across launches.
        SharedPreferences sharedPreferences = deviceEntry.context.getSharedPreferences("WhisperLinkUUIDFile", Context.MODE_PRIVATE);
        String string = sharedPreferences.getString("uuid", null);
        if (string == null) {
            // Derive a new device id from the MD5 hash of a random UUID plus the package name
            Context appContext = deviceEntry.context;
            String seed = UUID.randomUUID().toString() + appContext.getPackageName();
            com.facebook.internal.i_2.b("DeviceIds", "m_szLongID " + seed, null);
            MessageDigest messageDigest;
            try {
                messageDigest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                com.facebook.internal.i_2.c("DeviceIds", "MessageDigst not found", e);
                messageDigest = null;
            }
            messageDigest.update(seed.getBytes(), 0, seed.length());
            byte[] digest = messageDigest.digest();
            String hex = new String();
            // Each byte is masked to 0..255 so negative bytes print correctly, and values up to 15
            // get a leading zero. For example, byte -1 gives 255 and "ff", and byte 10 gives "0a",
            // so the 16-byte MD5 digest becomes 32 hex characters.
            for (int i = 0; i < digest.length; i++) {
                int value = digest[i] & 0xff;
                if (value <= 15) {
                    hex = MessageUtils.concat(hex, "0");
                }
                hex = new StringBuilder(hex).append(Integer.toHexString(value)).toString();
            }
            // Locale.US keeps the upper-casing free of locale-specific letter rules.
            string = hex.toUpperCase(Locale.US);
            com.facebook.internal.i_2.b("DeviceIds", "-------------DeviceID Generated------------:" + string, null);
            com.facebook.internal.i_2.b("DeviceIds", "DeviceUUID to return :" + string, null);
            // commit writes synchronously, so the id is stored before setup continues; isNew is
            // true only on this path.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("uuid", string);
            editor.commit();
            isNew = true;
        }
        com.facebook.internal.i_2.g("GenericAndroidPlatform", "setupLocalDevice() UUID=" + string + " isNew=" + isNew, null);
        // The device record starts with an empty friendly name and type 0, and isSet[0] is flagged
        // alongside the type.
        Device device = new Device();
        device.friendlyName = "";
        device.uuid = string;
        device.deviceType = 0;
        device.isSet[0] = true;
        deviceEntry.router = device;
        device.properties = new HashMap();
        // Manufacturer, model, release and incremental build come from Build, with a capabilities
        // dictionary at version 1.
        ExtendedInfo extendedInfo = new ExtendedInfo(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.INCREMENTAL);
        Dictionary dictionary = new Dictionary();
        extendedInfo.capabilities = dictionary;
        dictionary.version = 1;
        dictionary.issetBits[0] = true;
        deviceEntry.router.exInfo = extendedInfo;
        // The storage object is registered under both AuthDataStorage and Registrar, so
        // getComponent for either class returns the same instance; the entry also maps its own
        // class to itself.
        deviceEntry.storage = new AuthDataStorage(deviceEntry.context, deviceEntry.router);
        deviceEntry.services.put(AuthDataStorage.class, deviceEntry.storage);
        deviceEntry.services.put(AuthDataStorage.class, deviceEntry.storage);
        deviceEntry.services.put(Registrar.class, deviceEntry.storage);
        deviceEntry.services.put(AndroidPlatform.class, deviceEntry);
        deviceEntry.storage.helper.initialize();
        deviceEntry.database = new HashDatabaseHelper(deviceEntry.context);
        deviceEntry.pendingServices = new y3_2(deviceEntry.context, new DeviceManager(8));
        try {
            PackageManager packageManager = deviceEntry.context.getPackageManager();
            // Without GET_META_DATA, metaData is not filled in.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(deviceEntry.context.getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle bundle = applicationInfo.metaData;
            // Missing metadata or a missing key is not an error: the entry simply hosts no
            // services.
            if (bundle == null || !bundle.containsKey("whisperplay")) {
                com.facebook.internal.i_2.g("GenericAndroidPlatform", "No Whisperplay XML, will not be hosting any services", null);
            } else {
                // The metadata value is an XML resource id, which is parsed together with the
                // package name into the entry's service lists.
                deviceEntry.pendingServices.l(packageManager.getResourcesForApplication(applicationInfo).getXml(applicationInfo.metaData.getInt("whisperplay")), applicationInfo.packageName);
                com.facebook.internal.i_2.b("GenericAndroidPlatform", "Found " + ((List) deviceEntry.pendingServices.b).size() + " services, and " + ((List) deviceEntry.pendingServices.c).size() + " dial services in " + applicationInfo.packageName + " xml", null);
            }
        } catch (Exception e) {
            com.facebook.internal.i_2.c("GenericAndroidPlatform", "Error parsing Application XML file. No services will be hosted", e);
        }
        com.facebook.internal.i_2.g("GenericAndroidPlatform", "Initialized.", null);
        // platformState is assigned only once the entry is fully built; before that, lookups skip
        // it and go to the initializer.
        this.platformState = deviceEntry;
        // The keys "cache" and "memory" name the internal channels that start and stop iterate
        // over.
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        concurrentHashMap.put("cache", new CacheTransportProvider());
        com.facebook.internal.i_2.g("PlatformOptionsImpl", "Added memory channel as internal channel", null);
        concurrentHashMap.put("memory", new MemoryTransportProvider());
        a6_2 registry = PlatformInitializerBase.emptyValue;
        Iterator it2 = registry.a(ChannelPlugin.class).iterator();
        if (it2.hasNext()) {
            Outlines.consume(it2.next());
            throw null;
        }
        this.channelFactories = concurrentHashMap;
        ConcurrentHashMap concurrentHashMap2 = new ConcurrentHashMap();
        // The socket factory receives the context and the device entry; putTransport chooses each
        // transport's key.
        PlatformInitializerBase.putTransport(concurrentHashMap2, new SocketFactoryConfig(platformInitializerBase.context, new android.support.v4.media.e_2(deviceEntry, 17)));
        PlatformInitializerBase.putTransport(concurrentHashMap2, new UdpTransportFactory());
        Iterator it3 = registry.a(ChannelPlugin.class).iterator();
        if (it3.hasNext()) {
            Outlines.consume(it3.next());
            throw null;
        }
        this.consumers = concurrentHashMap2;
    }

    /**
     * With no context, the fixed default package name is returned.
     */
    public final String getPackageName() {
        Context context = this.platformState.context;
        return context != null ? context.getPackageName() : "com.amzn.wp.default";
    }

    /**
     * A null or empty id gets a warning and null. An id that is simply not registered also yields
     * null, straight from the map.
     */
    public final ChannelTransport getChannel(String channelId) {
        if (StringUtils.isEmpty(channelId)) {
            com.facebook.internal.i_2.k("PlatformManager", "Input channel id is null, can't query external channel", null);
            return null;
        }
        return this.consumers.get(channelId);
    }

    /**
     * Searches the platform's own service map first, then the initializer, which must also be a
     * PluginInitializer. If neither has the class, it throws MissingPluginException. It shares
     * this object's lock with hasComponent.
     */
    public final synchronized PlatformService getComponent(Class cls) {
        AndroidPlatform deviceEntry = this.platformState;
        if (deviceEntry != null && deviceEntry.services.containsKey(cls)) {
            return (PlatformService) this.platformState.services.get(cls);
        } else if (this.platformConfig != null && PluginInitializer.class.cast(this.platformConfig).hasService(cls)) {
            return PluginInitializer.class.cast(this.platformConfig).getService(cls);
        } else {
            throw new MissingPluginException();
        }
    }

    public abstract TransportProvider createChannelFactory(ServiceDescription2 serviceDescription2, String str);

    /**
     * Uses the same lookup order as getComponent but returns false instead of throwing, so callers
     * can check before fetching.
     */
    public final synchronized boolean hasComponent(Class cls) {
        boolean z;
        AndroidPlatform deviceEntry = this.platformState;
        if (deviceEntry != null && deviceEntry.services.containsKey(cls)) {
            return true;
        }
        if (this.platformConfig != null) {
            if (PluginInitializer.class.cast(this.platformConfig).hasService(cls)) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    public abstract void dispatch(NetworkFlags networkFlags);

    /**
     * The counter is incremented before anything else is done. With two calls, the first sees 1
     * and starts the platform, then the channel factories, then the consumers; the second sees 2
     * and returns at once.
     */
    public void start() throws DeviceLookupException {
        com.facebook.internal.i_2.g("PlatformManager", "Starting; waiting on platform.waitForStart().", null);
        // configure must have run first: with no platform state this throws NullPointerException
        // before the counter changes.
        this.platformState.getClass();
        synchronized (this) {
            int incrementAndGet = startCount.incrementAndGet();
            if (incrementAndGet > 1) {
                com.facebook.internal.i_2.g("PlatformManager", "Start request ignored; already started, counter=" + incrementAndGet, null);
                return;
            }
            com.facebook.internal.i_2.g("PlatformManager", "Starting platform; counter=" + incrementAndGet, null);
            this.platformState.start();
            com.facebook.internal.i_2.b("PlatformManager", "Starting channel factories.", null);
            for (TransportProvider provider : (Collection<TransportProvider>) this.channelFactories.values()) {
                provider.start();
            }
            com.facebook.internal.i_2.b("PlatformManager", "Start; initializing consumer.", null);
            for (ChannelTransport transport : this.consumers.values()) {
                transport.start();
            }
            this.lifecycle.m();
            com.facebook.internal.i_2.g("PlatformManager", "Started.", null);
        }
    }

    /**
     * Teardown runs in the reverse of start's order: lifecycle, consumers, channel factories, then
     * the platform. After two starts, the first stop takes the counter to 1 and returns, and the
     * second takes it to 0 and tears down.
     */
    public synchronized void stop() {
        com.facebook.internal.i_2.g("PlatformManager", "Stopping.", null);
        int decrementAndGet = startCount.decrementAndGet();
        com.facebook.internal.i_2.g("PlatformManager", "Stopping platform manager, counter=" + decrementAndGet, null);
        if (decrementAndGet >= 1) {
            com.facebook.internal.i_2.g("PlatformManager", "Stop aborted; other components are using the platform object; counter=" + decrementAndGet, null);
            return;
        }
        if (decrementAndGet >= 0) {
            this.lifecycle.n();
            for (ChannelTransport transport : this.consumers.values()) {
                transport.stop();
            }
            for (TransportProvider provider : (Collection<TransportProvider>) this.channelFactories.values()) {
                provider.stop();
            }
            this.platformState.stop();
            com.facebook.internal.i_2.g("PlatformManager", "Stopped.", null);
            return;
        }
        // A count below zero means there were more stops than starts; this call's decrement is undone.
        startCount.incrementAndGet();
        com.facebook.internal.i_2.g("PlatformManager", "Stop request ignored; already stopped.", null);
    }
}
