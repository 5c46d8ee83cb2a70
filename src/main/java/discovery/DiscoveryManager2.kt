/*
 * Tracks discovered devices and their services, and also fills several unrelated builder roles,
 * all chosen by the `mode` set in each constructor and stored in five untyped slots. In mode 3 it
 * holds a `RegistrarService` and its device store, and routes explorer events through
 * `deviceFound`, `deviceLost`, `serviceAdded` and `serviceLost` into registrar callbacks. It also
 * keeps a `DeviceVerifierHub` whose two verifier threads `start` launches once. A mode-2 instance,
 * held as the mode-3 `delegate`, keeps the disabled-transport list and a session of tracked
 * devices, and sends route changes to a `CallbackHandler`. Static helpers in the companion look
 * up, search and stop explorers through `ExplorerRegistry`.
 */
package discovery

import android.accounts.Account
import client.ClientConfig
import com.bumptech.glide.d_2
import com.facebook.internal.i_2
import com.google.android.gms.internal.measurement.g5_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.firebase.messaging.s_2
import crash.StackFrameInfo
import crash.StackTraceInfo
import crash.ThreadState
import descriptors.ModuleDescriptor
import app.device.rpc.ConnectionRequest
import app.device.rpc.Device
import app.device.rpc.ServiceDescription2
import app.discovery2.CallbackHandler
import discovery.DeviceChange
import app.discovery2.ServiceStore
import app.discovery2.Discoverer
import app.discovery2.DiscoveryStore
import app.discovery2.DiscoveryListener as Explorer
import app.discovery2.RegistrarService
import app.discovery2.ServiceCallback
import discovery.TrackedDevice
import app.core.ExplorerRegistry
import format.StringFormatter
import helpers.Support
import app.task.NetworkFlags
import resolver.ModuleComponents
import resolver.TypeParameterResolver
import scopes.ScopeSet
import signin.SignInConfig
import source.SourceFile
import text.StringUtils
import app.discovery3.DelayedDeviceCheck
import app.discovery3.DeviceChannelKey
import app.discovery3.DeviceFoundVerifier
import app.discovery3.DeviceVerifierHub
import app.discovery3.ExpiringTimestamp
import app.discovery3.DeviceFoundDispatcher
import app.discovery3.DeviceLostDispatcher
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Encoding
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.Certificate
import org.bouncycastle.asn1.x509.TBSCertificate
import org.bouncycastle.jce.provider.X509CertificateObject
import x509.CertificateCache
import java.io.IOException
import java.security.cert.X509Certificate
import java.security.cert.CertificateParsingException

/**
 * Each instance acts in only one role, and each method casts the slots to the types its role
 * expects. Calling a method meant for another mode fails with a `ClassCastException` or
 * `NullPointerException` at the first cast.
 */
class DiscoveryManager2 : Discoverer {

    // Selects which role this instance plays; the fields below are shared by all roles
    @JvmField
    val mode: Int

    /**
     * Holds the `RegistrarService` in mode 3, the `CallbackHandler` in mode 2 and the
     * `ModuleComponents` in mode 12. It is read as the `type` in `stackTraceInfo`, as `pc` in
     * `stackFrameInfo` and as the `Account` in `clientConfig`.
     */
    @JvmField
    var owner: Any? = null

    /**
     * In mode 3 this holds the mode-2 manager. In mode 2 it holds the local device uuid that
     * `start` records and `reAnnounceDiscoveryRecords` compares. In modes 6 and 13 it holds the
     * value assigned by the constructor.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Holds the `DiscoveryStore` in mode 3 and the tracked-device session in mode 2. Every read of
     * the device store in mode 3 first synchronizes on this object.
     */
    @JvmField
    var store: Any? = null

    /**
     * Holds the `DeviceVerifierHub` in mode 3 and the mutable list of disabled transport ids in
     * mode 2. `generate` reads it as the signature `AlgorithmIdentifier`.
     */
    @JvmField
    var verifier: Any? = null

    /**
     * In modes 2 and 3 this is the monitor that guards the disabled-transport list and session
     * updates. Mode 12 stores the same `Lazy` here as in `verifier`.
     */
    @JvmField
    var lock: Any? = null

    /**
     * Only modes 6 and 13 assign anything here. Any other value leaves all five slots null, so the
     * caller must fill them before use.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            6 -> {
                delegate = SignInConfig.DEFAULT
            }
            13 -> {
                owner = CertificateCache()
                delegate = g5_2(21, 0)
            }
        }
    }

    /**
     * Builds the mode-12 role. The `Lazy` goes into both `verifier` and `lock`. `delegate` is
     * built last and receives `this` after the other slots are already assigned.
     */
    constructor(components: ModuleComponents, typeParameterResolver: TypeParameterResolver, delegateForDefaultTypeQualifiers: Lazy<*>) {
        mode = 12
        this.owner = components
        this.store = typeParameterResolver
        verifier = delegateForDefaultTypeQualifiers
        lock = delegateForDefaultTypeQualifiers
        delegate = s_2(this, typeParameterResolver)
    }

    /**
     * Builds the mode-1 role. Unlike mode 0, only `owner` is a `Section`; the other four slots
     * take `Item` values.
     */
    constructor(owner: Section?, verifier: Item?, lock: Item?, store: Item?, delegate: Item?) {
        mode = 1
        this.owner = owner
        this.verifier = verifier
        this.lock = lock
        this.store = store
        this.delegate = delegate
    }

    /**
     * Builds the mode-0 role. `owner`, `store` and `delegate` take `Section` values, while
     * `verifier` and `lock` take `Item` values.
     */
    constructor(owner: Section?, store: Section?, verifier: Item?, lock: Item?, delegate: Section?) {
        mode = 0
        this.owner = owner
        this.store = store
        this.verifier = verifier
        this.lock = lock
        this.delegate = delegate
    }

    /**
     * Builds the mode-2 role. The disabled-transport list starts empty, and a fresh plain object
     * serves as its lock. `delegate` stays null until `start` stores the local uuid.
     */
    constructor(owner: CallbackHandler?) {
        mode = 2
        store = android.support.v4.media.session.s_2()
        verifier = ArrayList<String>()
        lock = Any()
        delegate = null
        this.owner = owner
    }

    /**
     * Builds the mode-3 role on top of the registrar's device registry. The hub receives `this`,
     * so the verifier threads it later starts call back into this manager. The nested mode-2
     * manager shares the handler given here.
     */
    constructor(registrar: RegistrarService, handler: CallbackHandler?) {
        mode = 3
        this.owner = registrar
        store = registrar.deviceRegistry
        verifier = DeviceVerifierHub(this)
        lock = Support.create()
        delegate = DiscoveryManager2(handler)
    }

    fun addExtension(oid: ASN1ObjectIdentifier, value: ASN1Encodable) {
        // Mode 13 role (certificate generator): owner is the TBS generator, delegate the
        // extensions generator, verifier the signature algorithm, store its name, lock its OID.
        val writer = delegate as g5_2
        // A new identifier is built from the dotted id string instead of passing the caller's
        // instance on.
        val copy = ASN1ObjectIdentifier(oid.id)
        try {
            // The value is DER-encoded before it is handed on, together with `true`. An
            // `IOException` from encoding surfaces as an `IllegalArgumentException` carrying its
            // text.
            writer.c(copy, true, value.toASN1Primitive().getEncoded(ASN1Encoding.DER))
            return
        } catch (e: IOException) {
            throw IllegalArgumentException("error encoding value: $e")
        }
    }

    /**
     * Validates before building: `owner`, `verifier` and `delegate` are required, while `store`
     * and `lock` may be null. The missing names are collected into one message. For example, with
     * `owner` and `verifier` null, `str` becomes " type frames" before the overflow check.
     */
    fun stackTraceInfo(): StackTraceInfo {
        var str: String
        if ((owner as String?) == null) {
            str = " type"
        } else {
            str = ""
        }
        if ((verifier as List<*>?) == null) {
            str = str + " frames"
        }
        if ((delegate as Int?) == null) {
            str = Support.concat(str, " overflowCount")
        }
        // An empty `str` means every required slot is set. Otherwise the exception lists all
        // missing ones at once instead of failing at the first.
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + str)
        }
        return StackTraceInfo(
            owner as String?,
            store as String?,
            verifier as List<*>?,
            lock as ThreadState?,
            delegate as Int?)
    }

    /**
     * Works like `stackTraceInfo`: `owner`, `store`, `lock` and `delegate` must be set, and only
     * `verifier`, the third constructor argument, may be null.
     */
    fun stackFrameInfo(): StackFrameInfo {
        var str: String
        if ((owner as Long?) == null) {
            str = " pc"
        } else {
            str = ""
        }
        if ((store as String?) == null) {
            str = str + " symbol"
        }
        if ((lock as Long?) == null) {
            str = Support.concat(str, " offset")
        }
        if ((delegate as Int?) == null) {
            str = Support.concat(str, " importance")
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + str)
        }
        return StackFrameInfo(
            owner as Long?,
            store as String?,
            verifier as String?,
            lock as Long?,
            delegate as Int?)
    }

    /**
     * Builds the config straight from the slots without any checks. The third argument is always
     * null, and `delegate` supplies the `SignInConfig`, which the mode-6 constructor presets.
     */
    fun clientConfig(): ClientConfig {
        return ClientConfig(owner as Account?, store as ScopeSet?, null, verifier as String?, lock as String?, delegate as SignInConfig?)
    }

    /**
     * Returns true when the store gained a new entry for the device or merged new information into
     * an existing one. It returns false at once, without touching the store, when `d_2.U` reports
     * true for the device.
     */
    fun deviceFound(explorer: Explorer, device: Device): Boolean {
        val isLocal = d_2.U(device)
        var added = false
        if (isLocal) {
            i_2.c("DiscoveryManager", "Local device re-discovered again! This should not happen", null)
            return false
        }

        val deviceStore = store as DiscoveryStore
        // Takes a snapshot of the known devices under the store lock. The duplicate search below
        // then runs on this list without holding the lock.
        val knownDevices = synchronized(deviceStore) {
            val known = ArrayList<Device>(deviceStore.stores.size)
            for (entry in deviceStore.stores.entries) {
                val knownDevice = deviceStore.getDeviceFromEntry(entry as Map.Entry<*, *>)
                if (knownDevice != null) {
                    known.add(knownDevice)
                }
            }
            known
        }

        // Look for an already known device with the same CDS id
        val cdsId = device.cdsId
        var dup: Device? = null
        // The search is skipped when the new device has no cdsId or nothing is known yet. Ids
        // match ignoring case, and the first match wins; for example "AB12" matches "ab12".
        if (!StringUtils.isEmpty(cdsId) && knownDevices.size != 0) {
            for (candidate in knownDevices) {
                val candidateCdsId = candidate.cdsId
                if (!StringUtils.isEmpty(candidateCdsId) && cdsId.equals(candidateCdsId, ignoreCase = true)) {
                    i_2.b("WPDeviceUtil", "Found CdsId in list:" + d_2.B(candidate), null)
                    dup = candidate
                    break
                }
            }
        }

        var transferredServices: List<ServiceDescription2>? = null
        if (dup != null) {
            // Only a duplicate of device type 5 is replaced. Its services are read before
            // `deviceLost` so that they can be replayed onto the new device. Any other duplicate
            // is kept alongside the new device.
            if (dup.deviceType == 5) {
                i_2.g("DiscoveryManager", "Found duplicate WhisperCast device - removing and transferring services", null)
                transferredServices = (store as DiscoveryStore).getServicesFor(dup.uuid) as List<ServiceDescription2>?
                // Remove the old whispercast device
                deviceLost(explorer, dup)
            } else {
                i_2.b("DiscoveryManager", "Found CDS Duplicate that is not a WhisperCastDisplay! New Device=" + d_2.B(device) + " duplicate=" + d_2.B(dup), null)
            }
        }

        val entryStore = store as DiscoveryStore
        // The uuid decides whether a new entry is created. `or` is the non-short-circuit infix
        // function, so `mergeAndCheck` still runs for a freshly created entry, and the result is
        // true for any new entry.
        val updated = synchronized(entryStore) {
            val uuid = device.uuid
            var entry = entryStore.stores[uuid] as ServiceStore?
            if (entry == null) {
                entry = ServiceStore(null, device)
                entryStore.stores[uuid] = entry
                added = true
            }
            added or entry.mergeAndCheck(explorer, device)
        }
        i_2.g("DiscoveryManager", "deviceFound(): uuid=" + d_2.B(device) + " explorer=" + explorer.explorerId + " updated=$updated", null)
        // Transferred services are replayed through `serviceAdded` only when the store reported a
        // change. Otherwise the removed duplicate's services are not re-announced.
        if (updated) {
            if (transferredServices != null) {
                // Tell the registrar layer about the transferred services
                for (td in transferredServices) {
                    i_2.b("DiscoveryManager", "service transferred: device=" + d_2.B(device) + ", service=" + td.sid, null)
                    serviceAdded(explorer, td, device)
                }
            }
        }

        return updated
    }

    /**
     * The service list is read before the entry is disabled, so the lost callbacks can still name
     * every service. An unknown uuid yields false, and no callback fires.
     */
    fun deviceLost(explorer: Explorer, device: Device) {
        val services: List<ServiceDescription2>? = (store as DiscoveryStore).getServicesFor(device.uuid) as List<ServiceDescription2>?
        val deviceStore = store as DiscoveryStore
        val updated = synchronized(deviceStore) {
            val uuid = device.uuid
            if (deviceStore.stores.containsKey(uuid)) {
                (deviceStore.stores[uuid] as ServiceStore).disable(explorer)
            } else {
                false
            }
        }
        i_2.b("DiscoveryManager", "deviceLost(): uuid=" + d_2.B(device) + " explorer=" + explorer.explorerId + " updated=$updated", null)
        // A lost-service callback is sent for each stored service only when `disable` reported a
        // change for this explorer.
        if (updated) {
            if (services != null) {
                for (service in services) {
                    (owner as RegistrarService).invokeServiceLostCallback(explorer, service, device)
                }
            }
        }
    }

    /**
     * Used by the mode-2 role. The single request is wrapped in a list for the session call. The
     * whole check-and-dispatch runs under `lock`, so it cannot interleave with `onNetworkEvent`
     * rewriting the disabled list.
     */
    fun addConnectionRequest(explorer: Explorer, request: ConnectionRequest) {
        val connectionRequests = ArrayList<ConnectionRequest>()
        connectionRequests.add(request)

        synchronized(lock!!) {
            // Requests from an explorer whose transport is currently disabled are dropped
            // silently.
            if (!(verifier as List<*>).contains(explorer.transportId)) {
                val ops = (store as android.support.v4.media.session.s_2).I(explorer, connectionRequests)
                if (!ops.isEmpty()) {
                    (owner as CallbackHandler).dispatch(ops)
                }
            }
        }
    }

    // Removes the routes of disabled transports from every tracked device and reports the changes
    fun flushPending() {
        // Called from `onNetworkEvent` while `lock` is held. It does nothing when no transport is
        // disabled.
        if (!(verifier as List<*>).isEmpty()) {
            val session = store as android.support.v4.media.session.s_2
            val disabledTransports = verifier as List<*>
            val changes = ArrayList<DeviceChange>()
            // `session.f` is taken before `session.d`. Other code that takes both monitors in the
            // opposite order could deadlock with this block.
            synchronized(session.f) {
                synchronized(session.d) {
                    for (value in (session.c as Map<*, *>).values) {
                        val tracked = value as TrackedDevice
                        val change = DeviceChange()
                        // Example: with disabled ["inet", "cloud"] and a device whose routes are
                        // inet and bt, only the inet route is removed and recorded. The device
                        // keeps bt.
                        for (transport in disabledTransports) {
                            val transportId = transport as String
                            if (tracked.device.routes.remove(transportId) != null) {
                                DeviceChange.addRemovedRoute(change, transportId)
                            }
                        }
                        // Devices that had no route removed produce no change. Collected changes
                        // are dispatched after both session monitors are released.
                        if (change.removedRoutes != null) {
                            change.device = android.support.v4.media.session.s_2.m(tracked)
                            changes.add(change)
                        }
                    }
                }
            }
            if (!changes.isEmpty()) {
                (owner as CallbackHandler).dispatch(changes)
            }
        }
    }

    /**
     * Assembles an X.509 certificate from its three top-level parts, in the order the format
     * requires: the to-be-signed body, the signature algorithm taken from `verifier`, and the
     * `cert` bytes as the signature bit string.
     */
    @Throws(CertificateParsingException::class)
    fun generate(chain: TBSCertificate, cert: ByteArray): X509Certificate {
        // Capacity 8 holds the three parts added below; verifier must be an AlgorithmIdentifier in
        // this role.
        val cache = ASN1EncodableVector(8)
        cache.add(chain)
        cache.add(verifier as AlgorithmIdentifier)
        cache.add(DERBitString(cert))

        // Use the sequence directly when it already is a certificate sequence, otherwise parse it
        val sequence = DERSequence(cache)
        val value: Any = sequence
        return X509CertificateObject(if (value is Certificate) value else Certificate.getInstance(sequence))
    }

    /**
     * In mode 2, returns a new `Device` built from the tracked entry while `session.d` is held, or
     * null when the uuid is not tracked. Every other mode asks the `DiscoveryStore`.
     */
    override fun getDevice(uuid: String): Device? {
        return when (mode) {
            2 -> {
                val session = store as android.support.v4.media.session.s_2
                synchronized(session.d) {
                    val tracked = (session.c as Map<*, *>)[uuid] as TrackedDevice?
                    val device: Device?
                    if (tracked != null) {
                        val known = tracked.device
                        device = Device(known)
                    } else {
                        device = null
                    }
                    device
                }
            }
            else -> (store as DiscoveryStore).getDevice(uuid, true)
        }
    }

    /**
     * Valid only in mode 12, where `owner` is the `ModuleComponents`.
     */
    fun moduleDescriptor(): ModuleDescriptor? {
        return (owner as ModuleComponents).module
    }

    /**
     * Valid only in mode 12, like `moduleDescriptor`.
     */
    fun owningPackage(): SourceFile? {
        return (owner as ModuleComponents).sourceFile
    }

    override fun onNetworkEvent(flags: NetworkFlags) {
        when (mode) {
            2 -> {
                i_2.b("DiscoveryManager2", "onNetworkEvent: " + flags, null)
                // Rebuilds the disabled-transport list from the flags, then strips those routes.
                // With no wifi, ethernet or mobile, "inet" and "cloud" are disabled. With mobile
                // only, just "inet" is disabled. With wifi or ethernet, the list stays empty.
                synchronized(lock!!) {
                    (verifier as MutableList<String>).clear()
                    if (!flags.wifiEthMobile) {
                        (verifier as MutableList<String>).add("inet")
                        (verifier as MutableList<String>).add("cloud")
                    } else if (!flags.wifiEth) {
                        (verifier as MutableList<String>).add("inet")
                    }
                    flushPending()
                }
            }
            else -> {
                // Mode 3 updates the nested mode-2 manager first, so its disabled list is current
                // before any explorer reacts. Each explorer then receives the same flags.
                i_2.b("DiscoveryManager", "onNetworkEvent " + flags.toString(), null)

                val forcedUpdateExplorers = HashSet<String>()
                val explorers = allExplorers()
                (delegate as DiscoveryManager2).onNetworkEvent(flags)
                for (explorer in explorers) {
                    explorer.onNetworkEvent(flags)
                    // Collects transport ids whose pending checks must be cancelled. A "bt",
                    // "inet" or "cloud" id is added only when its network is down. Any other
                    // transport id is always added.
                    when (explorer.transportId) {
                        "bt" -> if (!flags.bluetooth) {
                            forcedUpdateExplorers.add(explorer.transportId)
                        }
                        "inet" -> if (!flags.wifiEth) {
                            forcedUpdateExplorers.add(explorer.transportId)
                        }
                        "cloud" -> if (!flags.wifiEthMobile) {
                            forcedUpdateExplorers.add(explorer.transportId)
                        }
                        else -> {
                            forcedUpdateExplorers.add(explorer.transportId)
                        }
                    }
                }

                // Drop the pending connectivity checks of transports that are no longer usable
                val keys = forcedUpdateExplorers.iterator()
                while (keys.hasNext()) {
                    val transport = keys.next()
                    val hub = verifier as DeviceVerifierHub
                    // An empty transport id aborts with an exception. Transports handled earlier
                    // in this loop have already had their checks removed.
                    if (StringUtils.isEmpty(transport)) {
                        throw IllegalArgumentException(StringFormatter.concat("Invalid transport id=", transport))
                    }
                    val routeVerifier = hub.lostVerifier
                    // Removes queued lost-device checks on this transport.
                    synchronized(routeVerifier) {
                        val checks = routeVerifier.queue.iterator()
                        while (checks.hasNext()) {
                            if (transport == (checks.next() as DelayedDeviceCheck).channelName) {
                                checks.remove()
                            }
                        }
                    }
                    val deviceVerifier = hub.foundVerifier
                    // Removes queued found-device keys and pending timed entries on this transport
                    // under one `foundVerifier` lock.
                    synchronized(deviceVerifier) {
                        val channels = deviceVerifier.queue.iterator()
                        while (channels.hasNext()) {
                            if (transport == (channels.next() as DeviceChannelKey).channelName) {
                                channels.remove()
                            }
                        }
                        val delayedChecks = deviceVerifier.pendingEntries.entries.iterator()
                        while (delayedChecks.hasNext()) {
                            if (transport == ((delayedChecks.next() as Map.Entry<*, *>).key as DeviceChannelKey).channelName) {
                                delayedChecks.remove()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Drains the registrar's pending queue under its lock. Items added after the copy stay for the
     * next call. The drained list appears only in the failure message below.
     */
    fun reAnnounceDiscoveryRecords(force: Boolean) {
        val holder = (owner as RegistrarService).taskQueue
        var tcommExplorer: Explorer? = null
        val drUpdate = synchronized(holder) {
            val pending = k4_2(9, ArrayList(holder.pending))
            holder.pending.clear()
            pending
        }
        i_2.b("DiscoveryManager", "reAnnounceDiscoveryRecords() update=" + drUpdate, null)

        val discoveryManager = delegate as DiscoveryManager2
        val previousDeviceId = discoveryManager.delegate as String?
        val localDevice = d_2.G()
        val curDeviceId = localDevice.uuid
        // The current uuid is stored even when unchanged. When it differs from the value saved by
        // `start` or by an earlier call, the tcomm explorer is reset and the handler gets the new
        // local device.
        discoveryManager.delegate = curDeviceId
        if (!StringUtils.areEqual(previousDeviceId, curDeviceId)) {
            // Device Info has changed on the local device. Send the change out.
            for (explorer in ExplorerRegistry.getInstance().explorers.values) {
                if ("tcomm" == explorer.explorerId) {
                    tcommExplorer = explorer
                    break
                }
            }
            if (tcommExplorer != null) {
                tcommExplorer.resetSearch()
            }
            // The handler's own lock is taken inside the mode-2 lock, the same nesting that mode-2
            // `start` uses for `handler.lock`.
            synchronized(discoveryManager.lock!!) {
                val handler = discoveryManager.owner as CallbackHandler
                synchronized(handler.lock) {
                    handler.localDevice = localDevice
                }
                val changes = (discoveryManager.store as android.support.v4.media.session.s_2).L()
                if (!changes.isEmpty()) {
                    (discoveryManager.owner as CallbackHandler).dispatch(changes)
                }
            }
        }

        // Now tell all the explorers to do their own re-announcements of info.
        val explorers = allExplorers()
        // Every explorer is reset. An exception from one is caught so that the rest still run.
        for (explorer in explorers) {
            try {
                explorer.resetSearch()
            } catch (e: Exception) {
                i_2.c("DiscoveryManager", "Explorer " + explorer.explorerId + " failed adding discovery record for " + (drUpdate.value as List<*>), e)
            }
        }
    }

    /**
     * The service is always stored. The registrar's listeners are notified only when `d_2.W`
     * accepts it; otherwise only a message naming the service and device is passed on.
     */
    fun serviceAdded(explorer: Explorer, service: ServiceDescription2, device: Device) {
        (store as DiscoveryStore).addService(service, device)
        val registrar = owner as RegistrarService
        // Only notify the app if its device is able to access the services
        if (d_2.W(service, d_2.E(device, d_2.G()))) {
            val explorerId = explorer.explorerId
            val callback = ServiceCallback(device, service, explorerId, 0)
            registrar.notifyListeners(callback)
        } else {
            i_2.b("RegistrarService", "Service :$service: from device :" + d_2.B(device) + " to be accessed from this device. Skipping serviceAdded callback", null)
        }
    }

    /**
     * The lost callback fires only when `removeService` returns true.
     */
    fun serviceLost(explorer: Explorer, service: ServiceDescription2, device: Device) {
        i_2.b("DiscoveryManager", "serviceLost: device=" + device.uuid + ", service=" + service.sid + ", explorer=" + explorer.explorerId, null)
        val lost = (store as DiscoveryStore).removeService(device.uuid, service.sid)
        if (lost) {
            (owner as RegistrarService).invokeServiceLostCallback(explorer, service, device)
        }
    }

    /**
     * In mode 2, records the local device on the handler and its uuid in `delegate`, then clears
     * the disabled transports. Mode 3 starts the verifiers, the nested manager and the explorers.
     */
    override fun start() {
        when (mode) {
            2 -> {
                val device = d_2.G()
                val handler = owner as CallbackHandler
                synchronized(handler.lock) {
                    handler.localDevice = device
                }
                delegate = device.uuid
                synchronized(lock!!) {
                    (verifier as MutableList<*>).clear()
                }
            }
            else -> {
                i_2.b("DiscoveryManager", "starting explorers", null)

                // Enable device checking if this is the first time start is called
                val hub = verifier as DeviceVerifierHub
                // `running` guards against a second start. It is set only after both dispatcher
                // threads have started, so a repeated call skips straight to starting the nested
                // manager and the explorers.
                if (hub.running) {
                    i_2.k("ConnectivityVerifier", "Already started, don't start again", null)
                } else {
                    val routeVerifier = hub.lostVerifier
                    synchronized(routeVerifier) {
                        val state = routeVerifier.listener
                        synchronized(state) {
                            state.init(1, false)
                        }
                        // Each dispatcher thread is created with this manager and is kept on its
                        // verifier. The lost verifier's listener is initialized first under both
                        // monitors.
                        val thread = DeviceLostDispatcher(routeVerifier, this, routeVerifier.listener)
                        routeVerifier.dispatcher = thread
                        thread.start()
                    }
                    val deviceVerifier = hub.foundVerifier
                    synchronized(deviceVerifier) {
                        val state = deviceVerifier.listener
                        synchronized(state) {
                            state.init(6, false)
                        }
                        val thread = DeviceFoundDispatcher(deviceVerifier, deviceVerifier.lostVerifier, deviceVerifier.listener, this)
                        deviceVerifier.dispatcher = thread
                        thread.start()
                    }
                    hub.running = true
                }
                (delegate as DiscoveryManager2).start()

                val removeHandle = ArrayList<Explorer>()

                val holder = (owner as RegistrarService).taskQueue
                // Drains the pending queue exactly as `reAnnounceDiscoveryRecords` does, before
                // any explorer starts.
                val drUpdate = synchronized(holder) {
                    val pending = k4_2(9, ArrayList(holder.pending))
                    holder.pending.clear()
                    pending
                }
                i_2.b("DiscoveryManager", "update=" + drUpdate, null)
                for (explorer in allExplorers()) {
                    // Each explorer receives this manager and the registrar, so its callbacks
                    // reach the mode-3 methods above.
                    explorer.start(this, owner as RegistrarService)
                }

                val manager = ExplorerRegistry.getInstance()
                // Each explorer listed here is removed from the registry and stopped. `!!` throws
                // when the id is no longer registered.
                for (explorer in removeHandle) {
                    val explorerId = explorer.explorerId
                    manager.explorers.remove(explorerId)!!.stop()
                }
            }
        }
    }

    /**
     * Needs a started hub and throws otherwise. A null or empty list changes nothing.
     */
    fun checkDevices(devices: List<String>?) {
        val hub = verifier as DeviceVerifierHub
        if (!hub.running) {
            throw IllegalStateException("Can't check devices before validator is started")
        }
        if (devices != null && !devices.isEmpty()) {
            val deviceVerifier = hub.foundVerifier
            // Replaces the whole found-device queue with keys built from the given devices instead
            // of appending to it.
            synchronized(deviceVerifier) {
                val channels = DeviceFoundVerifier.collectChannelKeys(devices)
                deviceVerifier.queue.clear()
                deviceVerifier.queue.addAll(channels)
            }
            val delayedVerifier = hub.foundVerifier
            // Drops only the pending entries whose timestamp has expired. Live ones stay.
            synchronized(delayedVerifier) {
                val iterator = delayedVerifier.pendingEntries.entries.iterator()
                while (iterator.hasNext()) {
                    if (((iterator.next() as Map.Entry<*, *>).value as ExpiringTimestamp).isExpired()) {
                        iterator.remove()
                    }
                }
            }
            // Queued lost-device checks are discarded on every non-empty call.
            val routeVerifier = hub.lostVerifier
            synchronized(routeVerifier) {
                routeVerifier.queue.clear()
            }
        } else {
            i_2.g("ConnectivityVerifier", "No devices to verifiy, return", null)
        }
    }

    companion object {

        /**
         * Marks the given explorers as discoverable or not discoverable and returns the ids that failed.
         */
        @JvmStatic
        fun markDiscoverable(explorers: List<String>, discoverable: Boolean): HashSet<String> {
            // Ids with no registered explorer and explorers that throw both end up in the result.
            // Any `Throwable` is caught, so the remaining ids are still processed. An empty input
            // yields an empty set.
            val failedExplorers: HashSet<String> = HashSet()
            for (id in explorers) {
                val explorer: Explorer? = findExplorer(id)
                if (explorer == null) {
                    failedExplorers.add(id)
                } else {
                    try {
                        if (discoverable) {
                            explorer.notifyRegistrar()
                        } else {
                            explorer.prepare()
                        }
                    } catch (th: Throwable) {
                        i_2.b("DiscoveryManager", "Failed to mark discoverable for explorer, explore id=" + id, th)
                        failedExplorers.add(id)
                    }
                }
            }
            return failedExplorers
        }

        /**
         * Returns the ids of all available explorers.
         */
        @JvmStatic
        fun explorerIds(): ArrayList<String> {
            // Ids come in the iteration order of the registry's value collection.
            val explorers = allExplorers()
            val ids = ArrayList<String>(explorers.size)
            for (explorer in explorers) {
                ids.add(explorer.explorerId)
            }
            return ids
        }

        /*
         * Retrieve explorer by id
         */
        @JvmStatic
        fun findExplorer(explorerId: String?): Explorer? {
            // Ids that `StringUtils.isEmpty` treats as empty return null without a registry
            // lookup.
            if (StringUtils.isEmpty(explorerId)) {
                return null
            }

            return ExplorerRegistry.getInstance().explorers.get(explorerId)
        }

        /**
         * Helper method which just returns all available explorers from EndpointDiscoveryService
         */
        @JvmStatic
        fun allExplorers(): Collection<Explorer> {
            // Returns the registry map's values view, so later changes to the registry show
            // through in the returned collection.
            return ExplorerRegistry.getInstance().explorers.values
        }

        /*
         * Create set of explorers by transport
         */
        @JvmStatic
        fun explorersForTransport(transport: String): HashSet<Explorer> {
            val explorers = allExplorers()
            // Capacity is twice the explorer count. The match on the transport id is exact and
            // case-sensitive.
            val targets = HashSet<Explorer>(explorers.size * 2)
            for (explorer in explorers) {
                if (transport == explorer.transportId) {
                    targets.add(explorer)
                }
            }
            return targets
        }

        /**
         * Starts searching on the given explorers, or on all explorers when no ids are given.
         */
        @JvmStatic
        fun startSearch(ids: List<String>?, flag: Boolean) {
            // Every target is tried before reporting. For example, with ids ["a", "b"] where "a"
            // is unknown and "b" throws, both end up in the exception from `checkFailures`. `flag`
            // is not read.
            val targetIds = ids ?: explorerIds()
            val failedExplorers = HashSet<String>()
            for (id in targetIds) {
                val explorer = findExplorer(id)
                if (explorer != null) {
                    try {
                        explorer.search()
                        continue
                    } catch (e: Throwable) {
                        i_2.b("DiscoveryManager", "Fail to search on explorer, explorer id=" + explorer.explorerId, null)
                        failedExplorers.add(explorer.explorerId)
                        continue
                    }
                }
                failedExplorers.add(id)
            }
            checkFailures("Start search", failedExplorers)
        }

        /**
         * Stops searching on the given explorers, or on all explorers when no ids are given.
         */
        @JvmStatic
        fun stopSearch(ids: ArrayList<String>?) {
            // Same flow as `startSearch`, calling `stopSearch` on each explorer and reporting all
            // failures together at the end.
            val targetIds = ids ?: explorerIds()
            val failedExplorers = HashSet<String>()
            for (id in targetIds) {
                val explorer = findExplorer(id)
                if (explorer != null) {
                    try {
                        explorer.stopSearch()
                        continue
                    } catch (e: Throwable) {
                        i_2.b("DiscoveryManager", "Failed to mark discoverable for explorer, explore id=" + id, e)
                        failedExplorers.add(id)
                        continue
                    }
                }
                failedExplorers.add(id)
            }
            checkFailures("Stop search", failedExplorers)
        }

        /*
         * Helper function to check if explorers are acted on properly.
         * Throw IllegalStateException with customized error string if not
         */
        @JvmStatic
        fun checkFailures(action: String, failedExplorers: HashSet<String>) {
            // Returns normally on an empty set. Otherwise the message combines the action with the
            // set, for example "Stop search failed on explorers, explorers ids=[x]".
            if (!failedExplorers.isEmpty()) {
                throw IllegalStateException(action + " failed on explorers, explorers ids=" + failedExplorers)
            }
        }
    }
}
