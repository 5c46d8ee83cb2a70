/*
 * Runs the platform's start and stop lifecycle on Android and adds transport routes to the router.
 * start initializes the auth database if needed, replaces the background handler thread, and
 * registers the network and time-change receivers on that thread. It then hands the queued service
 * definitions and markers to the registrar and posts a task that opens the hash database. stop
 * undoes these steps: it closes the auth database, unregisters both receivers, quits the thread
 * and posts a task that closes the hash database. start and stop both read the AuthDataStorage
 * entry from services, so that entry must be there before either one is called.
 */
package app.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.appcompat.widget.y3_2;

import com.facebook.internal.i_2;

import app.auth.AuthDataStorage;
import app.auth.AuthProvider;
import channel.EncodeException;
import app.core.AuthDatabaseHelper;
import app.core.ServiceDefinition;
import app.discovery2.DispatchRunnable;
import app.discovery2.Marker;
import app.discovery2.RegistrarService;
import app.discovery2.SearchEntry;
import app.hash.HashDatabaseHelper;
import app.device.rpc.Device;
import app.device.rpc.MjpegServerKt;
import app.device.rpc.InetEndpoint;
import app.device.rpc.SecurityFlags;
import app.device.rpc.ServiceDescription2;
import app.runtime.PlatformRuntime;
import app.task.ThreadUtils;
import app.time.TimeChangeReceiver;
import app.transport.ChannelTransport;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class AndroidPlatform implements PlatformService {
    public Context context;
    public HashDatabaseHelper database;
    /**
     * Bound to handlerThread's looper. Both receivers are registered with it, so their onReceive
     * calls run on that thread. start replaces it every time it runs.
     */
    public Handler handler;
    public HandlerThread handlerThread;
    public HashMap services;
    public AuthDataStorage storage;
    public Device router;
    /**
     * Supplies the two lists that start passes to the registrar. start reads it without a null
     * check, so it must be assigned before start is called.
     */
    public y3_2 pendingServices = null;
    public NetworkStateReceiver networkListener;
    public TimeChangeReceiver timeChangeListener;

    /**
     * Unregisters a receiver without letting a failure escape. An exception from
     * unregisterReceiver, for example for a receiver that was never registered, is caught and
     * passed on with a message. A null context or receiver is only reported and nothing is
     * unregistered.
     */
    public static void unregisterSafely(Context context, BroadcastReceiver broadcastReceiver) {
        if (context != null && broadcastReceiver != null) {
            try {
                context.unregisterReceiver(broadcastReceiver);
            }
            catch (Exception exception) {
                i_2.k("GenericAndroidPlatform", "Could not deregister receiver", exception);
            }
            return;
        }
        StringBuilder stringBuilder = new StringBuilder("Fail to deregister receiver due to invalid input, context=");
        stringBuilder.append(context);
        stringBuilder.append(", receiver=");
        stringBuilder.append(broadcastReceiver);
        i_2.b("GenericAndroidPlatform", stringBuilder.toString(), null);
    }

    public final void start() {
        i_2.b("GenericAndroidPlatform", "Starting.", null);
        // Throws NullPointerException if services has no AuthDataStorage, because storage is
        // dereferenced on the next lines.
        AuthDataStorage storage = (AuthDataStorage) this.services.get(AuthDataStorage.class);
        boolean initialized;
        // The static flag is read under the helper's monitor. stop holds the same lock while it
        // clears the flag.
        synchronized (storage.helper) {
            initialized = AuthDatabaseHelper.initialized;
        }
        if (!initialized) {
            storage.helper.initialize();
        }
        // Without a context, no thread or receivers are set up, but the registrar and
        // hash-database steps below still run.
        if (this.context != null) {
            HandlerThread thread = this.handlerThread;
            if (thread != null) {
                // Receivers bound to the old handler are unregistered so they are registered again
                // on the new one.
                unregisterSafely(this.context, this.networkListener);
                this.networkListener = null;
                unregisterSafely(this.context, this.timeChangeListener);
                this.timeChangeListener = null;
                // quit stops the old looper. The field is then cleared so a new thread replaces
                // it.
                thread.quit();
                this.handlerThread.interrupt();
                this.handlerThread = null;
            }
            // A fresh thread and handler are created on every start. The receivers registered
            // below get their broadcasts on this thread rather than on the main thread.
            this.handlerThread = new HandlerThread("GenericAndroidPlatform");
            this.handlerThread.start();
            Handler handler = new Handler(this.handlerThread.getLooper());
            this.handler = handler;
            i_2.b("GenericAndroidPlatform", "Seting up network state change listener, listner=" + this.networkListener, null);
            if (this.networkListener == null) {
                this.networkListener = new NetworkStateReceiver(this.context, handler);
                try {
                    i_2.g("GenericAndroidPlatform", "Registering network state change listener, listener=" + this.networkListener, null);
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.amazon.whisperplay.intent.mobile");
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    this.context.registerReceiver(this.networkListener, intentFilter, null, handler);
                }
                catch (Exception exception) {
                    // If registration fails, the field is cleared before rethrowing, so a later
                    // start tries to register again.
                    this.networkListener = null;
                    throw new RuntimeException("Starting NetworkStateChangeListener failed", exception);
                }
            }
            if (this.timeChangeListener == null) {
                TimeChangeReceiver receiver = this.timeChangeListener = new TimeChangeReceiver(0);
                try {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.intent.action.TIME_SET");
                    intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                    this.context.registerReceiver(receiver, intentFilter, null, this.handler);
                }
                catch (Exception exception) {
                    this.timeChangeListener = null;
                    throw new RuntimeException("Starting timeChangeListener failed");
                }
            }
        }
        RegistrarService registrar = PlatformRuntime.getInstance().getRegistrar();
        // Both lists are read from pendingServices. Markers are filed under their service id
        // before the startable definitions are checked.
        List startable = (List) this.pendingServices.b;
        List markers = (List) this.pendingServices.c;
        for (Marker marker : (List<Marker>) markers) {
            if (marker != null) {
                // Every non-null marker must also be a ServiceDefinition, because its sid is read
                // through that cast.
                registrar.pendingServices.put(((ServiceDefinition) marker).getDescription().sid, marker);
            }
        }
        ArrayList announced = new ArrayList<>();
        Iterator iterator = startable.iterator();
        while (iterator.hasNext()) {
            ServiceDefinition definition = (ServiceDefinition) iterator.next();
            ServiceDescription2 description = definition.getDescription();
            String sid = description.sid;
            // Services that need authentication are only valid when an auth provider is present
            boolean valid = !(MjpegServerKt.hasFlag(definition.getDescription().security, SecurityFlags.REQUIRES_AUTH)
                    && PlatformRuntime.getInstance().findService(AuthProvider.class) == null);
            String packageName = definition.packageName;
            // For example, a definition flagged REQUIRES_AUTH while no AuthProvider is registered
            // is skipped here and never announced.
            if (!valid) {
                i_2.k("RegistrarService", String.format("Ignoring invalid service %s from package %s", sid, packageName), null);
                continue;
            }
            SearchEntry entry = (SearchEntry) registrar.serviceCallbacks.get(sid);
            // A re-install with no change is skipped: the sid already has a callback entry whose
            // descriptor matches this description. As a result, announced holds only new or
            // changed services.
            if (entry != null && entry.descriptor.matches(description)) {
                i_2.b("RegistrarService", "Re-installing with no change, ignore, sid=" + sid, null);
                continue;
            }
            i_2.g("RegistrarService", String.format("Adding startable service %s from package %s", sid, packageName), null);
            // Each accepted service is recorded in whisperServices, added to deviceRegistry with
            // the device from the previous line, and queued for announcement.
            registrar.whisperServices.put(sid, definition);
            Device device = com.bumptech.glide.d_2.G();
            registrar.deviceRegistry.addService(description, device);
            announced.add(description);
        }
        i_2.b("RegistrarService", "services added for announcement=" + announced.size(), null);
        // The re-announce runs only when something was added and the task queue accepted the
        // batch. Because && short-circuits, enqueue is never called with an empty list.
        if (!announced.isEmpty() && registrar.taskQueue.enqueue(announced)) {
            ThreadUtils.runOnMainThread("RegistrarService_reAnnounce", new DispatchRunnable(1, registrar, false));
        }
        // Mode 0 of HashServiceTask closes any open hash database handle and opens a writable one.
        // It runs on the main thread.
        ThreadUtils.runOnMainThread("GenericAndroidPlatform_hashStart", new HashServiceTask(this, 0));
        i_2.b("GenericAndroidPlatform", "Started.", null);
    }

    public final void stop() {
        // Same precondition as start: services must hold an AuthDataStorage.
        SQLiteOpenHelper helper = ((AuthDataStorage) this.services.get(AuthDataStorage.class)).helper;
        synchronized (helper) {
            try {
                helper.close();
            }
            catch (Exception exception) {
                i_2.c("AuthDataStorageProviderImpl", "Unable to close database!", exception);
            }
            // Static state is cleared even if close throws, so the next start initializes again.
            AuthDatabaseHelper.database = null;
            AuthDatabaseHelper.initialized = false;
        }
        i_2.b("GenericAndroidPlatform", "Stopping.", null);
        // Both receivers are unregistered and their fields cleared before the handler thread they
        // deliver on is quit.
        if (this.context != null) {
            i_2.g("GenericAndroidPlatform", "Tearing down network state change listener, listner=" + this.networkListener, null);
            NetworkStateReceiver listener = this.networkListener;
            if (listener != null) {
                unregisterSafely(this.context, listener);
                this.networkListener = null;
            }
            i_2.g("GenericAndroidPlatform", "Tearing down time change listener", null);
            TimeChangeReceiver timeListener = this.timeChangeListener;
            if (timeListener != null) {
                unregisterSafely(this.context, timeListener);
                this.timeChangeListener = null;
            }
            HandlerThread thread = this.handlerThread;
            if (thread != null) {
                thread.quit();
                this.handlerThread.interrupt();
                this.handlerThread = null;
            }
        }
        // Mode 1 closes the hash database and clears its handle, again on the main thread.
        ThreadUtils.runOnMainThread("GenericAndroidPlatform_hashStop", new HashServiceTask(this, 1));
        i_2.b("GenericAndroidPlatform", "Stopped.", null);
    }

    public final void addExternalRoutes() {
        // Works on a copy of the registered transports, so later changes to the consumers map do
        // not affect this loop. A null or empty copy only reports that no external channel is
        // available.
        ArrayList list = ListUtils.copyOf(PlatformManager.getInstance().consumers.values());
        ChannelTransport[] transports;
        if (list == null) {
            transports = null;
        } else {
            transports = new ChannelTransport[list.size()];
            list.toArray(transports);
        }
        if (transports != null && transports.length != 0) {
            int length = transports.length;
            for (int index = 0; index < length; index++) {
                ChannelTransport transport = transports[index];
                // Unsupported transports are skipped, and a null default endpoint adds no route.
                // An EncodeException from one transport is reported and the loop moves on to the
                // next transport.
                if (transport.isSupported()) {
                    try {
                        InetEndpoint route = transport.getDefaultEndpoint();
                        if (route != null) {
                            // router must be set before this method is called. putRoute receives
                            // the endpoint together with the transport's name.
                            this.router.putRoute(route, transport.getName());
                        }
                    }
                    catch (EncodeException encodeException) {
                        i_2.k("GenericAndroidPlatform", "Couldn't add route for channel: " + transport.getName() + ". Reason :" + encodeException.getMessage(), null);
                    }
                }
            }
        } else {
            i_2.c("GenericAndroidPlatform", "No external channel is available", null);
        }
    }
}
