/*
 * Opens a client connection to a described service, on either a local or a remote device, by
 * choosing a channel, building and opening a transport, and creating a client object through a
 * factory. The constructors validate their inputs and call initialize. The connect overloads go
 * through connectChannel, which records metrics, into connectWithRetries, which loops over
 * connectOnce. Inside that loop, a RetryException costs one attempt, and error code 2 or 1012
 * excludes the current transport and starts over. connectOnce builds a Quad of device,
 * description, channel and options, hands it to createTransport, and maps any failure through
 * handleConnectError and then handleHttpError. The client, transport, protocol and transportName
 * fields are shared mutable state, mostly guarded by the instance lock, and close must run before
 * a fresh transport is made.
 */
package app.task;

import android.support.v4.media.Holder;
import androidx.core.util.Pair;

import androidx.recyclerview.widget.u_2;

import app.ads.base.AbstractProtocol;

import app.device.rpc.CapabilityFlag;
import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.DeviceRegistry;
import app.device.rpc.InetEndpoint;
import app.device.rpc.MjpegServerKt;
import app.device.rpc.ServiceDescription2;
import app.device.rpc.ServiceFlags;
import app.device.rpc.ServiceInfo2;
import app.device.rpc.ServiceKind;

import app.platform.PlatformManager;

import app.transport.DelegatingTransport;
import app.transport.ChannelTransport;
import app.transport.PrioritizedTransport;
import app.transport.StubTransport;
import app.transport.TBridgeTransport;
import app.transport.TransportConfig;
import app.transport.TransportFactory;
import app.transport.TransportProperties;
import app.transport.TransportProperty;
import app.transport.WhisperLinkTransport;

import client.ServiceClientFactory;

import com.bumptech.glide.Net;
import com.facebook.internal.i_2;
import com.google.firebase.messaging.Quad;

import manager.DeviceManager;

import errors.RetryException;
import app.transport.TransportException;

import protocol.ProxyAdapter;

import strings.StringUtils;

import thrift.ClientFactory;
import errors.DeviceLookupException;

import channel.EncodeException;
import channel.Serializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

public final class ConnectionManager {
    /**
     * Errno names that handleConnectError searches for as substrings of an exception message; the
     * first one found turns the failure into error code 2, the unreachable code that can trigger
     * failover.
     */
    public static final String[] RETRYABLE_ERRNO_NAMES;
    /**
     * Used only inside metric names; initialize sets it to the platform package name when
     * Net.hasFQDN(description) is true, and to description.sid otherwise.
     */
    public String serviceId;
    /**
     * Optional channel names that connect(SessionOptions) tries in list order when options.name is
     * "FILTERED_CHANNELS"; initialize stores null when the list is empty.
     */
    public ArrayList<String> channels;
    public ServiceDescription2 description;
    /**
     * Cached client: connectWithRetries returns it at once when it is non-null, and only close
     * resets it to null.
     */
    public Object client;
    /**
     * The live transport, set by connectOnce from createTransport; close closes it and nulls it so
     * the next attempt builds a new one.
     */
    public Serializer transport;
    public ClientFactory factory;
    /**
     * A null device means local throughout this class; initialize stores null both for a null
     * input and when Net.isLocalDevice reports the device as local.
     */
    public Device device;
    /**
     * Protocol handed to createTransport; it is reset to null at the start of connectWithRetries
     * and replaced by handleHttpError when a 501 reply names another protocol.
     */
    public String protocol;
    /**
     * Channel name of the transport most recently chosen by createTransport; it is used in metric
     * names and is what gets added to the exclusion set on failover.
     */
    public String transportName;
    /**
     * When false, no counters or timers are recorded; the DeviceCallback constructor and the
     * constructor that takes a mode leave it false.
     */
    public boolean metricsEnabled;

    /**
     * Takes the device and service description from the callback, with no channel list;
     * metricsEnabled keeps its default of false.
     */
    public ConnectionManager(DeviceCallback deviceCallback, ClientFactory tServiceClientFactory) {
        if (deviceCallback == null)
            throw new IllegalArgumentException("Input DeviceCallback is null");
        ServiceDescription2 description = deviceCallback.callbackService;
        if (description == null)
            throw new IllegalArgumentException("Input DeviceCallback has null description");
        if (tServiceClientFactory == null)
            throw new IllegalArgumentException("Input TServiceClientFactory<T> is null");
        this.initialize(deviceCallback.device, description, tServiceClientFactory, null);
    }

    /**
     * Also serves as a reset: the cached client and transport are cleared, so the next connect
     * builds everything again.
     */
    public final void initialize(Device device, ServiceDescription2 description,
                                 ClientFactory factory, ArrayList<String> channels) {
        this.client = null;
        this.transport = null;
        this.factory = factory;
        this.device = device == null || Net.isLocalDevice(device) ? null : device;
        this.description = description;
        // A new list is made from the input, so later changes to the caller's list do not change
        // the channels tried.
        this.channels = channels == null || channels.isEmpty() ? null :
                new ArrayList<String>(channels);
        this.serviceId = Net.hasFQDN(description) ? PlatformManager.getInstance().getPackageName() :
                description.sid;
        i_2.a();
    }

    /**
     * Only reads the cached client; it returns null until a connect succeeds or after close.
     */
    public final synchronized Object getClient() {
        return this.client;
    }

    /**
     * Closes the transport before dropping the client, so a later connect cannot return a client
     * whose transport was closed.
     */
    public final synchronized void close() {
        i_2.b("Connection", "calling Connection.close for device() " + Net.toLogString(this.device), null);
        if (this.transport != null) {
            this.transport.close();
            this.transport = null;
        }
        this.client = null;
    }

    /**
     * Single attempt sequence with no channel, no options and a retry value of 0 passed down to
     * transport creation.
     */
    public final synchronized Object connect() throws DeviceLookupException {
        return this.connectChannel(null, 0, null);
    }

    /**
     * Same as connect(), but maxRetries is passed through to createTransport, where a negative
     * value is clamped to zero in the transport config.
     */
    public final synchronized Object connect(int maxRetries) throws DeviceLookupException {
        return this.connectChannel(null, maxRetries, null);
    }

    /**
     * options must be non-null, because options.name is read first. With filtering active, each
     * stored channel is tried in order and the first success is returned; if every channel fails,
     * the last DeviceLookupException is rethrown.
     */
    public final synchronized Object connect(SessionOptions options) throws DeviceLookupException {
        block7:
        {
            // Breaking out of the labelled block falls through to the single attempt with no
            // channel named, which also covers a missing or empty channel list.
            if (!("FILTERED_CHANNELS".equals(options.name)) || this.channels == null || this.channels.isEmpty()) break block7;
            Iterator<String> iterator = this.channels.iterator();
            DeviceLookupException deviceLookupException = null;
            while (iterator.hasNext()) {
                String channel = iterator.next();
                try {
                    return this.connectChannel(channel, 0, options);
                } catch (DeviceLookupException deviceLookupException2) {
                    i_2.k("Connection", String.format("Connection with %s fails", channel), null);
                    i_2.b("Connection", "Error:", deviceLookupException2);
                    deviceLookupException = deviceLookupException2;
                }
            }
            if (deviceLookupException != null) {
                throw deviceLookupException;
            }
            throw new DeviceLookupException("Cannot make connection");
        }
        return this.connectChannel(null, 0, options);
    }

    /**
     * Wraps connectWithRetries with attempt, success and failure counters; the second argument
     * reaches createTransport as its maxRetries.
     */
    public final synchronized Object connectChannel(String channelFilter,
                                                    int startWorldSeq, SessionOptions options) throws DeviceLookupException {
        // A fresh exclusion set is made for each call, so transports dropped during one connect
        // are offered again on the next.
        HashSet<String> excludedTransports = new HashSet<String>();
        try {
            if (this.metricsEnabled) {
                i_2.h("CONNECTION_ATTEMPTS_" + this.serviceId, TimerEvent.COUNTER, 1.0);
            }
            Object connectOnce = this.connectWithRetries(channelFilter, startWorldSeq,
                    options, excludedTransports);
            if (this.metricsEnabled) {
                i_2.h(String.format("%s%s_%s", "CONNECTION_SUCCESS_",
                        this.serviceId, this.transportName), TimerEvent.COUNTER, 1.0);
            }
            return connectOnce;
        } catch (DeviceLookupException e2) {
            // On failure with metrics on, one failure counter is bumped for each excluded
            // transport and one for the transport that failed last.
            if (!this.metricsEnabled) throw e2;
            if (!excludedTransports.isEmpty()) {
                for (String transportName : excludedTransports) {
                    i_2.h(String.format("%s%s_%s", "CONNECTION_FAILURE_",
                            this.serviceId, transportName), TimerEvent.COUNTER, 1.0);
                }
            }
            i_2.h(String.format("%s%s_%s", "CONNECTION_FAILURE_",
                    this.serviceId, this.transportName), TimerEvent.COUNTER, 1.0);
            throw e2;
        }
    }

    /**
     * Loops until connectOnce succeeds or an exception escapes. The outer loop restarts only after
     * a transport has been excluded, and the inner loop repeats after a RetryException that is
     * still within checkRetryLimit.
     */
    public final synchronized Object connectWithRetries(String str, int maxRetries,
                                                        SessionOptions options, HashSet<String> excludedTransports) throws DeviceLookupException {
        if (this.client != null) {
            return this.client;
        }
        // Clears any protocol chosen by an earlier 501 retry, so every connect starts from the
        // default protocol.
        this.protocol = null;
        while (true) {
            // The attempt counter starts again after a transport has been excluded
            int connectionAttemptNum = 0;
            while (true) {
                i_2.b("Connection", "Connection Attempt #:" + connectionAttemptNum + ": Excluded transports :" +
                        excludedTransports, null);
                // Tells the inner loop, after close, whether to leave and restart the attempt
                // count for the next transport.
                boolean transportExcluded = false;
                try {
                    try {
                        this.client = this.connectOnce(str, this.protocol, maxRetries,
                                options, excludedTransports);
                        return this.client;
                    } catch (RetryException e2) {
                        if (e2.exception instanceof TransportException && this.metricsEnabled) {
                            i_2.h(String.format("%s%d_%s_%s", "CLIENT_WPTE_ERROR_CODE_",
                                    ((TransportException) e2.exception).errorCode,
                                    this.serviceId,
                                    this.transportName), TimerEvent.COUNTER, 1.0);
                        }
                        // Example: the first RetryException gives a count of 1, so checkRetryLimit
                        // returns and the loop tries again. A second one gives 2, and
                        // checkRetryLimit throws TransportException(-1). So each transport gets at
                        // most two attempts.
                        ++connectionAttemptNum;
                        this.checkRetryLimit(connectionAttemptNum, e2);
                    } catch (TransportException e3) {
                        if (this.metricsEnabled) {
                            String message = e3.getMessage();
                            // A socket timeout is counted under code 1007 rather than the
                            // exception's own errorCode.
                            boolean bl3 = !StringUtils.isEmpty(message) && message.contains("SocketTimeoutException");
                            if (bl3) {
                                i_2.h(String.format("%s%d_%s_%s", "CLIENT_WPTE_ERROR_CODE_", 1007, this.serviceId, this.transportName), TimerEvent.COUNTER, 1.0);
                            } else {
                                i_2.h(String.format("%s%d_%s_%s", "CLIENT_WPTE_ERROR_CODE_", e3.errorCode, this.serviceId, this.transportName), TimerEvent.COUNTER, 1.0);
                            }
                        }
                        i_2.k("Connection", "Exception in connection. Exception code :" + e3.errorCode + " :" + TransportException.class.toString() + " :" + e3.getMessage(), null);
                        // Failover happens only when no specific channel was requested and the
                        // code is 2 (unreachable) or 1012. Any other code, or a null
                        // transportName, is rethrown and closes the connection.
                        boolean bl = StringUtils.isEmpty(str) && (e3.errorCode == 2 || e3.errorCode == 1012);
                        if (!bl || this.transportName == null) throw e3;
                        i_2.g("Connection", "Excluded transport :" + this.transportName, null);
                        if (this.metricsEnabled) {
                            i_2.h(String.format("%s%s_%s", "CONNECTION_FAIL_OVER_", this.serviceId, this.transportName), TimerEvent.COUNTER, 1.0);
                        }
                        // Putting the name in the set makes the secure-channel scan in
                        // createTransport skip this channel on the next attempt.
                        excludedTransports.add(this.transportName);
                        transportExcluded = true;
                    }
                } catch (Throwable e) {
                    this.close();
                    throw e;
                }
                // A failed attempt that is allowed to retry also closes the transport, so the next
                // connectOnce starts from a new one.
                this.close();
                if (transportExcluded) {
                    break;
                }
            }
        }
    }

    /**
     * One attempt: build the connection Quad, create the transport, reuse a cached client or open
     * the transport and build a client, and map any failure to a specific exception.
     */
    public final Object connectOnce(String str,
                                    String string, int maxRetries, SessionOptions sessionOptions,
                                    HashSet<String> hashSet) throws DeviceLookupException {
        Object object;
        synchronized (this) {
            Quad connectionInfo;
            AbstractProtocol abstractProtocol = null;
            i_2.b("Connection", "doConnectOnce, device=" + Net.toLogString(this.device) + ", service=" + this.description + ", protocol=" + string + ", channel=" + str + "; excluded=" + hashSet, null);
            block3:
            {
                try {
                    connectionInfo = this.buildConnectionInfo(str, sessionOptions);
                    // -1 means the options give no retry override for the transport.
                    int connectionRetries = -1;
                    if (sessionOptions != null) {
                        connectionRetries = sessionOptions.maxRetries;
                    }
                    // createTransport also sets transportName as a side effect, even when it
                    // returns null.
                    this.transport = this.createTransport(connectionInfo, string, maxRetries, hashSet);
                    if (this.transport == null) {
                        // A missing transport becomes code 1; the catch below passes it to
                        // handleConnectError, which rethrows it as "no route to service".
                        throw new TransportException(1);
                    }
                    // The override is applied only to the wrapping transport type, the only one
                    // that has a retries field.
                    if (connectionRetries != -1 && this.transport instanceof WhisperLinkTransport) {
                        ((WhisperLinkTransport) this.transport).retries = connectionRetries;
                    }
                    // For a stub transport, the client comes from a static cache and open is
                    // skipped; a cache miss leaves the client null and execution carries on to
                    // open.
                    this.client = this.getCachedClient();
                    // Leaving the labelled block skips opening the transport and building a new
                    // client.
                    if (this.client != null) break block3;
                    if (this.metricsEnabled) {
                        i_2.h(String.format("%s%s_%s", "CONNECTION_SETUP_TIME_", this.serviceId, this.transportName), TimerEvent.START_TIMER, 0.0);
                    }
                    this.transport.open();
                    if (this.transport instanceof WhisperLinkTransport) {
                        WhisperLinkTransport whisperLinkTransport = (WhisperLinkTransport) this.transport;
                        ClientFactory clientFactory = this.factory;
                        String string2;
                        // The protocol handler is built lazily, once per transport: a ProxyAdapter
                        // when the protocol is null or "bp", otherwise whatever Net.createProtocol
                        // returns.
                        if (whisperLinkTransport.protocolHandler == null) {
                            string2 = whisperLinkTransport.protocol;
                            whisperLinkTransport.protocolHandler = string2 == null || "bp".equals(string2) ? new ProxyAdapter(whisperLinkTransport) : Net.createProtocol(whisperLinkTransport.protocol, whisperLinkTransport);
                        }
                        this.client = clientFactory.createClient(whisperLinkTransport.protocolHandler);
                        // An associated data transport gets a protocol built by the same "bp"
                        // rule, and the factory is called with that protocol too.
                        Serializer dataTransport = whisperLinkTransport.assocTransport_;
                        if (dataTransport != null) {
                            string2 = whisperLinkTransport.protocol;
                            abstractProtocol = string2 == null || "bp".equals(string2) ? new ProxyAdapter(dataTransport) : Net.createProtocol(whisperLinkTransport.protocol, dataTransport);
                        }
                        if (abstractProtocol != null) {
                            this.factory.createClient(abstractProtocol);
                        }
                    } else {
                        this.client = this.factory.createClient(new ProxyAdapter(this.transport));
                    }
                    if (this.metricsEnabled) {
                        i_2.h(String.format("%s%s_%s", "CONNECTION_SETUP_TIME_", this.serviceId, this.transportName), TimerEvent.STOP_TIMER, 0.0);
                    }
                } catch (Exception e2) {
                    i_2.b("Connection", "Exception in connection:" + e2.getMessage(), e2);
                    if (this.metricsEnabled) {
                        // Removes the setup timer started earlier, so a failed attempt leaves no
                        // timer running.
                        i_2.h(String.format("%s%s_%s", "CONNECTION_SETUP_TIME_", this.serviceId, this.transportName), TimerEvent.REMOVE_TIMER, 0.0);
                    }
                    this.handleConnectError(e2);
                    this.handleHttpError(this.transport, string, e2);
                    throw new TransportException(-1, "Unknown error: " + e2.getClass().toString() + ":" + e2.getMessage());
                }
            }
            object = this.client;
            // Guards against a factory or cache that produced no client; this also becomes a -1
            // TransportException.
            if (object == null) {
                throw new TransportException(-1, "Connection client is null");
            }
        }
        return object;
    }

    /**
     * Only stub transports are looked up in the cache; for any other transport this returns the
     * current client field unchanged, which connectOnce has just cleared or never set.
     */
    public final Object getCachedClient() {
        if (this.transport instanceof StubTransport) {
            i_2.b("Connection", "Returning a cache transport for " + this.description.sid, null);
            String string = ((StubTransport) this.transport).key;
            this.client = StubTransport.cache.get(string);
            if (this.client == null) {
                i_2.k("Connection", "Unable to get client for TWpObjectCacheTransport: " + ((StubTransport) this.transport).key, null);
                if (this.metricsEnabled) {
                    i_2.h(String.format("%s%s_%s", "CLIENT_TWPOCTRANSPORT_ERROR_", this.serviceId, this.transportName), TimerEvent.COUNTER, 1.0);
                }
            }
        }
        return this.client;
    }

    /**
     * Checks run in a fixed order and the first match throws: code 1, then the errno names, then
     * EncodeException on a local device, then on a remote device. If nothing matches, it returns
     * normally and handleHttpError gets its turn.
     */
    public final void handleConnectError(Exception e2) throws TransportException {
        // Code 1 is rethrown as a new code 1 error that wraps the original exception.
        boolean bl = e2 instanceof TransportException && ((TransportException) e2).errorCode == 1;
        if (bl) {
            i_2.k("Connection", "No route to service :" + this.description + ": on device :" + Net.getDeviceName(this.device), null);
        }
        if (bl) {
            throw new TransportException(1, e2);
        }

        String string = e2.getMessage();
        boolean retryableNetworkError = false;
        if (string != null) {
            // Only the first matching name is used. For example, a message containing
            // "ECONNREFUSED" logs and counts that name, then becomes code 2.
            for (String string3 : RETRYABLE_ERRNO_NAMES) {
                if (!string.contains(string3)) continue;
                i_2.k("Connection", "Could not reach service." + this.description + "On device :" + Net.getDeviceName(this.device) + ". Error code :" + string3, null);
                i_2.b("Connection", "Message :" + string, null);
                retryableNetworkError = true;
                if (!this.metricsEnabled) break;
                i_2.h(String.format("%s%s_%s_%s", "CLIENT_WPTE_ERROR_CODE_", string3, this.serviceId, this.transportName), TimerEvent.COUNTER, 1.0);
                break;
            }
        }
        if (retryableNetworkError) {
            i_2.b("Connection", "Return ERROR_DEVICE_UNREACHABLE", null);
            throw new TransportException(2, e2);
        }

        // Device is local or unknown && error is EncodeException
        boolean remoteDeviceAES = (this.device == null || Net.isLocalDevice(this.device)) &&
                e2 instanceof EncodeException;
        // Every EncodeException on a local or unknown device throws here, so the remote check
        // below only ever sees remote devices.
        if (remoteDeviceAES) {
            final EncodeException encodeException = (EncodeException) e2;
            boolean aesLocalOpenSocket = false;

            string = encodeException.getMessage();
            // A "Connection refused" message for a local FQDN service becomes 1006; any other
            // local EncodeException becomes 1011.
            if (Net.hasFQDN(this.description) && ((this.device == null || Net.isLocalDevice(this.device)) &&
                    string != null) && string.contains("Connection refused")) {
                aesLocalOpenSocket = true;
            }

            if (aesLocalOpenSocket) {
                throw new TransportException(1006, e2);
            } else {
                throw new TransportException(1011, e2);
            }
        }

        // Device is remote && error is EncodeException
        remoteDeviceAES = this.device != null && !Net.isLocalDevice(this.device) &&
                e2 instanceof EncodeException;
        if (remoteDeviceAES) {
            // EncodeException types 1 and 3 on a remote device become 1012, which
            // connectWithRetries treats as a failover trigger; other types fall through and
            // return.
            boolean aesRemoteOpenSocket = ((EncodeException) e2).type == 1 ||
                    (((EncodeException) e2).type == 3);
            if (aesRemoteOpenSocket)
                throw new TransportException(1012, e2);
        }
    }

    /**
     * The log always shows the retry flag as true. Counts below 2 return and allow another
     * attempt, and from 2 on the original cause is thrown as a -1 TransportException.
     */
    public final void checkRetryLimit(int attemptCount, RetryException retryException) throws TransportException {
        i_2.b("Connection", "Attempts per channel :" + attemptCount + ": channel :" + this.transportName + ": should Retry :" + true, null);
        if (attemptCount < 2) {
            return;
        }
        throw new TransportException(-1, retryException.exception);
    }

    public final synchronized Quad buildConnectionInfo(String str, SessionOptions options) {
        // Session options are dropped for FQDN services, so their callback route, retry count, SSL
        // and verbose settings never reach createTransport.
        SessionOptions sessionOptions = Net.hasFQDN(this.description) ? null : options;
        return new Quad(this.device, this.description, str, sessionOptions);
    }

    /**
     * Reads back the four Quad parts in the order buildConnectionInfo stored them, resolves which
     * device and route to use, picks a channel, builds or wraps a transport, and records the
     * channel name in transportName.
     */
    public final Serializer createTransport(Quad connectionData,
                                            String protocol, int maxRetries,
                                            HashSet<String> excludedTransports) throws DeviceLookupException {
        Device device = (Device) connectionData.first;
        ServiceDescription2 description = (ServiceDescription2) connectionData.second;
        String string = (String) connectionData.third;
        SessionOptions options = (SessionOptions) connectionData.fourth;
        ServiceInfo2 connectionInfo;
        if (device != null && !Net.isLocalDevice(device)) {
            ConnectionManager connectionManager = null;
            try {
                // The registrar is reached through another ConnectionManager, whose client is read
                // as a DeviceRegistry; the finally block always closes that manager.
                connectionManager = Net.getADS();
                Object registrar;
                synchronized (connectionManager) {
                    registrar = connectionManager.client;
                }
                connectionInfo = ((DeviceRegistry) registrar).findServiceByName(device.uuid);
            } catch (DeviceLookupException deviceLookupException) {
                i_2.c("TTransportManager", "Exception when trying to get ConnectionInfo from Registrar. Using the default device passed in. Exception :" + deviceLookupException.getMessage(), null);
                connectionInfo = new ServiceInfo2();
                connectionInfo.defaultDevice = Net.getLocalDevice();
                connectionInfo.device = device;
            } finally {
                if (connectionManager != null) {
                    connectionManager.close();
                }
            }
            // Prefer the registrar's device when it has a route for the requested channel
            Device registeredDevice = connectionInfo.device;
            // Example: for requested channel "x", a registered device with a route for "x"
            // replaces the caller's device. Otherwise the caller's device is written back into
            // connectionInfo and used from then on.
            if (registeredDevice != null && registeredDevice.routeCount() != 0
                    && (StringUtils.isEmpty(string) || registeredDevice.routes.containsKey(string))) {
                device = registeredDevice;
            } else {
                connectionInfo.device = device;
            }
            // A callback endpoint from the options is added to the chosen device's routes under
            // the requested channel name, so the channel lookup below can find it.
            if (options != null) {
                InetEndpoint route = options.callback;
                if (route != null) {
                    connectionInfo.device.routes.put(string, route);
                }
            }
        } else {
            // For a local target, both the target and the default device are the local device, so
            // the branch below resolves the transport through DeviceManager.
            connectionInfo = new ServiceInfo2();
            connectionInfo.device = connectionInfo.defaultDevice = Net.getLocalDevice();
        }

        Pair transportRef;
        // Bridge services (capability TWO with kind BRIDGE) take a backend transport from
        // DeviceManager with no channel and wrap it in TBridgeTransport. A null backend gives a
        // null transport, which connectOnce turns into code 1.
        if (MjpegServerKt.hasFlag(description.capabilities, CapabilityFlag.TWO)
                && MjpegServerKt.hasFlag(description.kindFlags, ServiceKind.BRIDGE)) {
            i_2.b("TTransportManager", String.format("Get transport for bridge service %s", description.sid), null);
            // Get backend transport
            Pair tBackendRef = DeviceManager.resolveTransport(description, null, maxRetries, excludedTransports);
            if (tBackendRef != null) {
                // Create Bridge based on backend transport
                Serializer transport = (Serializer) tBackendRef.second;
                TBridgeTransport bridgeTransport = new TBridgeTransport(transport, device, false);
                String destString = (String) tBackendRef.first;
                transportRef = new Pair(destString, bridgeTransport);
            } else {
                transportRef = new Pair((String) null, (Serializer) null);
            }
        } else {
            // The options' retry value affects only the config count; the config limit still comes
            // from maxRetries.
            int currentMaxRetries = maxRetries;
            if (options != null) {
                currentMaxRetries = options.maxRetries;
            }

            Device targetDevice = connectionInfo.device;
            boolean map = false;
            String associatedId = null;
            Pair channelRef;
            if (targetDevice == null || Net.isLocalDevice(targetDevice)) {
                i_2.b("TTransportManager", String.format("Get transport for local device %s", description.sid), null);
                channelRef = DeviceManager.resolveTransport(description, string, maxRetries, excludedTransports);
            } else {
                i_2.b("TTransportManager", String.format("Get transport for remote device %s; channel:%s", description.sid, string), null);
                // The client flag decides whether the chosen channel is asked for a client
                // transport or a server transport below.
                map = MjpegServerKt.hasFlag(description.clientFlags, ServiceFlags.CLIENT);

                if (targetDevice != null && targetDevice.routeCount() != 0) {
                    ChannelTransport selChannel;
                    // A named channel is used only when the device has a route under that name;
                    // otherwise selChannel is null and no transport is built.
                    if (!StringUtils.isEmpty(string)) {
                        if (targetDevice.routeCount() != 0 && targetDevice.routes.containsKey(string)) {
                            i_2.b("TTransportManager", "Getting external transport for channel:" + string, null);
                            selChannel = PlatformManager.getInstance().getChannel(string);
                        } else {
                            selChannel = null;
                        }
                    } else {
                        // Get all secure connected channels and match if one of them available on device.
                        final TreeSet<ChannelTransport> commonChannels = new TreeSet<ChannelTransport>();
                        if (targetDevice.routeCount() != 0) {
                            for (String channel : targetDevice.routes.keySet()) {
                                ChannelTransport connectedTransport = PlatformManager.getInstance().getChannel(channel);
                                i_2.b("TTransportManager", "Getting external transport for channel:" + channel +
                                        ": Channel connected? :" + (connectedTransport != null && connectedTransport.isSecure()) +
                                        ": ext channel :" + connectedTransport, null);
                                // A channel is skipped if it is not connected, not secure, already
                                // excluded, or has no route on the device under its own name.
                                if (connectedTransport == null || !connectedTransport.isSecure() ||
                                        excludedTransports.contains(connectedTransport.getName()) ||
                                        targetDevice.routes.get(connectedTransport.getName()) == null) continue;
                                commonChannels.add(connectedTransport);
                            }
                        }
                        Iterator<ChannelTransport> externalTransport = commonChannels.iterator();
                        // The first element in the TreeSet's ordering wins, so the ordering of
                        // ChannelTransport decides the preference among usable channels.
                        selChannel = externalTransport.hasNext() ? externalTransport.next() : null;
                    }
                    if (selChannel == null) {
                        i_2.c("TTransportManager", "Unable to get external transport, channel factory is null, channel=" + string, null);
                        channelRef = null;
                    } else {
                        InetEndpoint extDeviceInfo = targetDevice.routes.get(selChannel.getName());
                        if (extDeviceInfo != null) {
                            Serializer tProto;
                            if (map) {
                                TransportConfig transportConfig = new TransportConfig();
                                transportConfig.target = extDeviceInfo;
                                // Negative values are clamped to zero; for example, maxRetries -1
                                // with options maxRetries 3 gives a limit of 0 and a count of 3.
                                transportConfig.limit = maxRetries < 0 ? 0 : maxRetries;
                                transportConfig.count = currentMaxRetries < 0 ? 0 : currentMaxRetries;
                                tProto = selChannel.createTransport(new TransportConfig(transportConfig));
                            } else {
                                TransportConfig transportConfig = new TransportConfig();
                                transportConfig.target = extDeviceInfo;
                                transportConfig.limit = maxRetries < 0 ? 0 : maxRetries;
                                transportConfig.count = currentMaxRetries < 0 ? 0 : currentMaxRetries;
                                tProto = selChannel.createServerTransport(new TransportConfig(transportConfig));
                            }
                            channelRef = new Pair(selChannel.getName(), tProto);
                        } else {
                            i_2.c("TTransportManager", "Unable to get external transport, route info null, channel=" + string, null);
                            channelRef = null;
                        }
                    }
                } else {
                    i_2.c("TTransportManager", "Unable to get external transport, device or routes is null, channel=" + string, null);
                    channelRef = null;
                }
                if (channelRef != null) {
                    // Only when options.ssl is TRUE is an associated channel searched for among
                    // the platform's consumers; its name becomes associatedId.
                    if (options != null && Boolean.TRUE.equals(options.ssl)) {
                        Map<TransportProperty, Object> reqProps = (Map<TransportProperty, Object>) new Holder(21).value;
                        if (options.ssl != null)
                            reqProps.put(TransportProperty.DATA_CHANNEL, options.ssl);
                        if (options.tls != null)
                            reqProps.put(TransportProperty.DATA_CHANNEL_RELIABILITY, options.tls);

                        TreeSet<PrioritizedTransport> commonChannels = new TreeSet<PrioritizedTransport>();
                        for (PrioritizedTransport channel : PlatformManager.getInstance().consumers.values()) {
                            i_2.g("TTransportManager", "Looking at channel :" + (channel != null ? channel.getName() : "No id"), null);
                            if (channel == null || channel.getProperties() == null) continue;
                            TransportProperties properties = channel.getProperties();
                            // A channel qualifies only if it satisfies every requested property
                            boolean matchesAll = false;
                            // A null or empty request map leaves matchesAll false, so in that case
                            // no channel qualifies.
                            if (reqProps != null && reqProps.size() != 0) {
                                matchesAll = true;
                                for (Map.Entry<TransportProperty, Object> entry : reqProps.entrySet()) {
                                    Object value = properties.values.get(entry.getKey());
                                    if (value == null) {
                                        matchesAll = false;
                                        break;
                                    }
                                    // A property at ordinal 0 needs an Integer at least as large
                                    // as the requested one; for example, a request of 2 accepts 3
                                    // but rejects 1. Ordinals 1 and 2 need an equal Boolean, and
                                    // any other ordinal is accepted once a value is present.
                                    int ordinal = entry.getKey().ordinal();
                                    if (ordinal != 0) {
                                        if ((ordinal == 1 || ordinal == 2) && (!(value instanceof Boolean)
                                                || ((Boolean) value).booleanValue()
                                                != ((Boolean) entry.getValue()).booleanValue())) {
                                            matchesAll = false;
                                            break;
                                        }
                                    } else if (!(value instanceof Integer) || ((Integer) value).intValue()
                                            < ((Integer) entry.getValue()).intValue()) {
                                        matchesAll = false;
                                        break;
                                    }
                                }
                            }
                            if (matchesAll) {
                                commonChannels.add(channel);
                            }
                        }
                        i_2.b("TTransportManager", "Associated channels size=" + commonChannels.size(), null);
                        // The first qualifying channel in TreeSet order is taken; with none,
                        // associatedId stays null.
                        PrioritizedTransport assocChannel = commonChannels.size() > 0 ? commonChannels.iterator().next() : null;
                        i_2.b("TTransportManager", "AssociatedFactory obtained :" + assocChannel, null);
                        associatedId = assocChannel != null ? assocChannel.getName() : null;
                        i_2.b("TTransportManager", "Associated Id obtained :" + associatedId, null);
                    }
                }
            }
            if (channelRef == null) {
                // With no channel found, transportName becomes the requested channel and the
                // transport is null, which connectOnce reports as code 1.
                transportRef = new Pair(string, (Serializer) null);
            } else {
                ChannelTransport transportChannel = PlatformManager.getInstance().getChannel((String) channelRef.first);
                String baseUrl = null;
                // The base URL is filled in only when the default device has a route under the
                // chosen channel name and that channel is available; it is described by the
                // channel itself.
                Device p2pDevice = connectionInfo.defaultDevice;
                if (transportChannel != null && p2pDevice != null &&
                        p2pDevice.routeCount() > 0 && p2pDevice.routes.containsKey((String) channelRef.first)) {
                    InetEndpoint endpoint = p2pDevice.routes.get((String) channelRef.first);
                    baseUrl = transportChannel.describeEndpoint(endpoint);
                }
                Serializer baseTransport = (Serializer) channelRef.second;
                // Delegating and stub transports are returned as they are; any other transport is
                // wrapped so it carries device, channel, protocol and id details.
                if (!(baseTransport instanceof DelegatingTransport) && !(baseTransport instanceof StubTransport)) {
                    if (PlatformManager.getInstance().hasComponent(TransportFactory.class) && map) {
                        u_2.x(PlatformManager.getInstance().getComponent(TransportFactory.class));
                        String utf8Name = p2pDevice.friendlyName;
                        Net.getId(p2pDevice);
                        throw null;
                    } else {
                        WhisperLinkTransport httpTransport = new WhisperLinkTransport(baseTransport, associatedId, description, p2pDevice, targetDevice, true, (String) channelRef.first, protocol, false, connectionInfo.connectionId, connectionInfo.queueId, baseUrl, p2pDevice.friendlyName, Net.getId(p2pDevice));
                        // A verbose flag of TRUE in the options marks the wrapper as a direct app
                        // connection.
                        if (options != null && Boolean.TRUE.equals(options.verbose)) {
                            httpTransport.directAppConnection = true;
                        }
                        baseTransport = httpTransport;
                    }
                }
                transportRef = new Pair((String) channelRef.first, baseTransport);
            }
        }
        // transportName is updated even when the returned transport is null, so failure metrics
        // and exclusion use this channel.
        this.transportName = (String) transportRef.first;
        return (Serializer) transportRef.second;
    }

    /**
     * Acts only on the wrapping transport type; for any other transport it returns normally and
     * connectOnce throws its generic -1 error. It always throws for the wrapping type.
     */
    public final void handleHttpError(Serializer tTransport, String string, Exception exception) throws DeviceLookupException {
        boolean performRetry = false;
        if (tTransport instanceof WhisperLinkTransport) {
            WhisperLinkTransport httpTransport = (WhisperLinkTransport) tTransport;
            int responseCode = -1;
            try {
                // Reads the response header to get a status code; if reading fails, the code stays
                // -1.
                httpTransport.readResponseHeader();
                responseCode = httpTransport.responseCode;
                i_2.b("Connection", "Error code obtained from response :" + responseCode, null);
            } catch (EncodeException transportException) {
                i_2.k("Connection", "ErrorType: " + transportException.type + " " + transportException, null);
            }
            if (responseCode == -1) {
                i_2.c("Connection", "Could not get response code for connection failure to :" + this.description + ": on device :" + Net.getDeviceName(this.device), null);
            }
            // With no status code, an EncodeException of nonzero type is rethrown as it is, and
            // everything else becomes -1.
            if (responseCode == -1) {
                if (exception instanceof EncodeException) {
                    EncodeException transportException2 = (EncodeException) exception;
                    if (transportException2.type != 0) {
                        throw transportException2;
                    }
                }
                throw new TransportException(-1, exception);
            }
            // The error is built from the status code before the switch, so the retry case and the
            // non-retry case carry the same error.
            TransportException transportException = WhisperLinkTransport.toTransportError(responseCode);
            synchronized (this) {
                switch (responseCode) {
                    // With a known device and no TransportFactory component, a 401 asks for a
                    // retry; connectWithRetries still caps this at two attempts per transport.
                    case 401: {
                        i_2.g("Connection", "Unable to authenticate with other device, clearing tokens and retrying (once).", null);
                        if (this.device != null) {
                            if (PlatformManager.getInstance().hasComponent(TransportFactory.class)) {
                                u_2.x(PlatformManager.getInstance().getComponent(TransportFactory.class));
                                throw null;
                            }
                            performRetry = true;
                        }

                        break;
                    }
                    // The header holds comma-separated protocol names. The first one that
                    // Net.isSupportedProtocol accepts and that differs from the current protocol
                    // is stored in this.protocol for the next attempt. Example: "bp, x" with
                    // current "bp" picks "x" if "x" is supported.
                    case 501: {
                        final String protocolHeader;
                        HashMap headers = httpTransport.headers;
                        protocolHeader = headers == null ? null : (String) headers.get("x-amzn-avail-prots");
                        {
                            i_2.g("Connection", "supported headers :" + protocolHeader, null);
                            String availableProtocol = null;
                            if (!StringUtils.isEmpty(protocolHeader)) {
                                for (String p : protocolHeader.split(",")) {
                                    p = p.trim();
                                    boolean isBestEffort = Net.isSupportedProtocol(p);
                                    if (isBestEffort && !p.equals(this.protocol)) {
                                        availableProtocol = p;
                                        break;
                                    }
                                }
                            }
                            performRetry = !StringUtils.isEmpty(availableProtocol);
                            if (!performRetry) break;
                            i_2.g("Connection", "Specified protocol " + string + " is not supported, attempting connection again with new protocol: " + availableProtocol, null);
                            this.protocol = availableProtocol;
                            break;
                        }
                    }
                    // With a known device, the retry decision is the result of
                    // DeviceMessenger.sendMessage for that device and transport name.
                    case 505: {
                        if (this.device != null) {
                            i_2.g("Connection", "Service requires symmetric discovery but the local device is unknown on destination device", null);
                            performRetry = DeviceMessenger.sendMessage(this.device, this.transportName);
                        }
                        i_2.b("Connection", "Error code is not recognized, code=" + responseCode, null);
                        break;
                    }
                    default: {
                        i_2.b("Connection", "Error code is not recognized, code=" + responseCode, null);
                        break;
                    }
                }
            }
            i_2.b("Connection", "Error code obtained from response=" + responseCode + ", performRetry=" + performRetry, null);
            // connectWithRetries catches a RetryException and counts it as an attempt; a plain
            // TransportException is handled by its failover rules instead.
            if (performRetry) {
                throw new RetryException(transportException);
            }
            throw transportException;
        }
    }

    static {
        // Compared as plain substrings, so the name can appear anywhere in the exception message.
        RETRYABLE_ERRNO_NAMES = new String[]{"ETIMEDOUT", "EHOSTUNREACH", "ECONNREFUSED"};
    }

    /**
     * Same as the list constructor with no channels; device and description must be non-null, and
     * metrics are on.
     */
    public ConnectionManager(Device device, ServiceDescription2 description, ServiceClientFactory factory) {
        this(device, description, factory, null);
        this.metricsEnabled = true;
    }

    /**
     * Builds the same connection as the constructor above but with metrics turned off; mode is not
     * read.
     */
    public ConnectionManager(Device device, ServiceDescription2 description, ServiceClientFactory factory, int mode) {
        this(device, description, factory, null);
        this.metricsEnabled = false;
    }

    /**
     * Rejects a null device or description before initialize runs; metrics are turned on.
     */
    public ConnectionManager(Device device, ServiceDescription2 description, ServiceClientFactory factory, ArrayList<String> arrayList) {
        if (device == null) {
            throw new IllegalArgumentException("Input Device is null");
        }
        if (description == null) {
            throw new IllegalArgumentException("Input Description is null");
        }
        this.initialize(device, description, factory, arrayList);
        this.metricsEnabled = true;
    }

    /**
     * No device, so initialize treats the target as local; the DeviceManager serves as the client
     * factory, and metrics are on.
     */
    public ConnectionManager(ServiceDescription2 description, DeviceManager deviceManager) {
        this.initialize(null, description, deviceManager, null);
        this.metricsEnabled = true;
    }
}
