/*
 * TaggedHolder packs many unrelated callbacks and helpers into one class that has an integer tag
 * and two untyped slots, primary and secondary. Each constructor chooses a tag and fills the slots
 * for one role. Each method casts the slots to the types its role expects, so calling a method on
 * an instance built for another role fails with a ClassCastException. The tag itself changes
 * behaviour only in equals, hashCode and toString. Tag 7 gives pair semantics and tag 25 gives a
 * "Name{entries}" rendering. Several roles keep shared state in the slots, such as lock maps,
 * registries, cached backend maps and a live-data/result pair, and guard it with the holder's
 * monitor or the collection's own monitor.
 */
package app.core2

import android.app.Activity
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.util.Log
import android.widget.TextView

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.cast.framework.media.MediaNotificationService
import com.google.android.gms.internal.measurement.d0_2
import com.google.android.gms.internal.measurement.u7_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform

import binder.BaseProxy

import castmedia.CastClient
import castmedia.CastService
import castmedia.MediaChannel
import castmedia.RequestListener
import castmedia.RequestResult
import castmedia.TaskResultCallback

import checks.BindingAdapters

import clients.BaseClient

import config.FlagConfig

import dao.StatementAdapter

import database.AppDatabase

import decode.DecodeSizeListener

import drawables.ResourceWrapper

import engine.NetworkRoute

import evaluation.ExecutionState

import events.EventHandler

import fontloading.FontResult
import fontloading.FontRunnable

import futures.SettableResult

import app.shared.SharedHelper

import images.BitmapCallback

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.LinkedList
import java.util.Queue
import java.util.TreeMap

import listeners.ListenerWrapper

import com.bumptech.glide.load.model.ModelLoader
import loader.LoaderCache
import loader.LoaderFactory

import locks.KeyLock

import logging.AdLogHelper

import logs.LogSettings

import measure.Conversions

import media.StateSource

import messaging.MessengerClient
import messaging.TaskExecutors

import com.bumptech.glide.load.Options

import androidx.core.util.Pair

import app.platform.PlatformManager

import player.StateListener

import compat.BridgeAdapter

import registry.RegistryEntry

import runnables.CallbackTask

import text.Builders

import transport.ServerTransport

import work.FailureState
import work.ServiceCallback
import work.SuccessState

class TaggedHolder : ServiceCallback, EventHandler, com.bumptech.glide.load.data.DataFetcher.DataCallback<Any?>, BitmapCallback,
    RequestListener, com.google.android.gms.common.api.internal.o_2<Any, Any>, Continuation<Any?, Any?>,
    UserMessagingPlatform.OnConsentFormLoadSuccessListener, d0_2 {

    // Selects which of the behaviours bundled in this class the instance provides.
    @JvmField
    var tag: Int = 11

    /**
     * First payload slot; its runtime type depends on which constructor ran, and each method casts
     * it to the type its role needs.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second payload slot, cast per role like primary; in findBackend it starts null and is filled
     * lazily.
     */
    @JvmField
    var secondary: Any? = null

    constructor() : super()

    /**
     * Stores the first argument in primary and the third in secondary.
     */
    constructor(arg1: Any?, arg2: Int, arg3: Any?) : super() {
        this.tag = arg2
        this.primary = arg1
        this.secondary = arg3
    }

    /**
     * The argument order is reversed from the other three-argument constructor: the first argument
     * goes to secondary and the second to primary.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Int) : super() {
        this.tag = arg3
        this.secondary = arg1
        this.primary = arg2
    }

    /**
     * Tag 6 pairs the database with a statement adapter built around this holder; every other tag
     * pairs it with an empty set that compares elements by identity rather than equals.
     */
    constructor(arg1: AppDatabase, arg2: Int) : super() {
        this.tag = arg2
        if (arg2 != 6) {
            this.primary = arg1
            this.secondary = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            return
        }
        this.primary = arg1
        this.secondary = StatementAdapter(this, arg1, 3)
    }

    /**
     * Tag 25 role: secondary is the object whose simple class name heads toString, and primary
     * collects the entries appended by add. A null argument throws here instead of failing later
     * in toString.
     */
    constructor(arg1: Any?) : super() {
        this.tag = 25
        kotlin.jvm.internal.Intrinsics.checkNotNull(arg1)
        this.secondary = arg1
        this.primary = ArrayList<Any?>()
    }

    /**
     * Tag 20 role: primary ends up holding the config's enabled flag and secondary its extras.
     */
    constructor(arg1: FlagConfig) : super() {
        this.tag = 20
        this.primary = false
        FlagConfig.DEFAULT
        this.primary = arg1.enabled
        this.secondary = arg1.extras
    }

    /**
     * Wraps the state in a LoaderFactory and then builds the tag 15 loader role.
     */
    constructor(arg1: ExecutionState) : this(LoaderFactory(arg1))

    /**
     * Tag 15 role: a fresh LoaderCache in secondary next to the given factory.
     */
    constructor(arg1: LoaderFactory) : super() {
        this.tag = 15
        this.secondary = LoaderCache()
        this.primary = arg1
    }

    /**
     * Chooses the slot contents by tag. Tags 7 and 18 leave both slots null. 10 makes a label from
     * the identity hash plus a queue. 14 makes the lock map and pool used by release. 20 sets
     * primary to false. 28 makes the two ordered maps used by evaluateAll. 17 makes the key list
     * and map used by getListFor. Any other tag makes the live-data/result pair.
     */
    constructor(arg1: Int) : super() {
        this.tag = arg1
        if (arg1 != 7) {
            if (arg1 != 10) {
                if (arg1 != 14) {
                    if (arg1 != 20) {
                        if (arg1 != 28) {
                            if (arg1 != 17) {
                                if (arg1 != 18) {
                                    // Fallback role: postState needs both the live data and the
                                    // settable result before it runs, so the initial state is
                                    // posted last.
                                    this.primary = androidx.lifecycle.MutableLiveData<Any?>()
                                    this.secondary = SettableResult()
                                    this.postState(ServiceCallback.INITIAL_STATE)
                                    return
                                } else {
                                    return
                                }
                            } else {
                                // The list keeps the order in which keys are first seen, and the
                                // map holds each key's entries; both are used under the holder's
                                // monitor.
                                this.primary = ArrayList<Any?>()
                                this.secondary = HashMap<Any?, Any?>()
                                return
                            }
                        } else {
                            // Both maps are ordered by integer key, so evaluateAll runs the
                            // entries in ascending key order.
                            this.primary = TreeMap<Any?, Any?>()
                            this.secondary = TreeMap<Any?, Any?>()
                            return
                        }
                    } else {
                        this.primary = false
                        return
                    }
                } else {
                    // The map holds one lock per key, and the adapter's delegate queue serves as
                    // the pool that release refills.
                    this.primary = HashMap<Any?, Any?>()
                    this.secondary = BridgeAdapter(24)
                    return
                }
            } else {
                // The label is the holder's identity hash code followed by a space.
                this.primary = this.hashCode().toString() + " "
                this.secondary = LinkedList<Any?>()
                return
            }
        }
    }

    constructor(arg1: TextView) : super() {
        this.tag = 1
        this.primary = arg1
    }

    constructor(arg1: Context) : super() {
        this.tag = 19
        this.secondary = null
        this.primary = arg1
    }

    /**
     * Forwards to the listener kept in primary; with no listener the event is dropped.
     */
    override fun onRequestSent(arg2: Long) {
        val listener = this.primary as RequestListener?
        if (listener != null) {
            listener.onRequestSent(arg2)
        }
    }

    /**
     * Writes the completion callback and then the namespace array into one parcel and sends it
     * with transaction code 7. The order of these writes is the parcel layout, so it must not
     * change.
     */
    override fun accept(arg1: Any, arg2: Any) {
        val namespaces = this.secondary as Array<String>
        val client: BaseClient = arg1 as CastClient
        val source = arg2 as TaskCompletionSource<*>
        val callback = TaskResultCallback(source, 2)
        val service: BaseProxy = client.getService() as CastService
        val parcel: Parcel = service.obtainData()
        com.google.android.gms.internal.cast.g_2.d(parcel, callback)
        parcel.writeStringArray(namespaces)
        service.transact(parcel, 7)
    }

    /**
     * Reads the current state from the source in primary and hands it to the given listener.
     */
    override fun dispatch(p0: Any?) {
        (p0 as StateListener).onStateChanged((this.primary as StateSource).currentState())
    }

    /**
     * Reports the failure only while this holder's request is still the route's active request,
     * compared by identity. A late failure from a request the route has already replaced is
     * ignored.
     */
    override fun onLoadFailed(arg1: Exception) {
        val v0 = this.secondary as NetworkRoute
        val request = this.primary as ModelLoader.LoadData<*>
        val active = v0.activeRequest
        if (active != null && active === request) {
            val route = this.secondary as NetworkRoute
            val current = this.primary as ModelLoader.LoadData<*>
            val callback = route.callback
            val key = route.originalKey
            val fetcher = current.fetcher
            callback.onFetchFailed(key, arg1, fetcher, fetcher.dataSource)
        }
    }

    /**
     * With no listener in primary nothing happens, and the sequence-number refetch is skipped as
     * well. Result code 2001 logs a warning and starts the refetch before the listener is told.
     */
    override fun onRequestCompleted(arg1: Int, arg2: Long, arg3: RequestResult?) {
        if (this.primary as RequestListener? != null) {
            if (arg1 == 2001) {
                val v0 = this.secondary as MediaChannel
                v0.logger.log("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", arrayOf<Any?>(v0.sequenceNumber))
                (this.secondary as MediaChannel).queue.refetchSequenceNumber()
            }
            (this.primary as RequestListener).onRequestCompleted(arg1, arg2, arg3)
        }
    }

    /**
     * Appends one entry built from the name, "=" and the value's text to the list that toString
     * prints. A null value is rendered as "null" and does not throw.
     */
    fun add(arg1: Any?, arg2: String) {
        val v1 = AdLogHelper.concat(arg2, "=", arg1.toString())
        (this.primary as MutableList<String>).add(v1)
    }

    /**
     * For tag 7 the holder equals only an androidx Pair whose first matches secondary and whose
     * second matches primary. Any other object, including another holder, is unequal. Other tags
     * use identity.
     */
    override fun equals(arg3: Any?): Boolean {
        if (this.tag != 7) {
            return super.equals(arg3)
        }
        var matches = false
        if (arg3 is Pair<*, *> && arg3.first == this.secondary && arg3.second == this.primary) {
            matches = true
        }
        return matches
    }

    /**
     * Only logs the failure code; nothing is retried.
     */
    override fun onConnectFailed(arg3: Int) {
        com.facebook.internal.i_2.c("RegistrarService", "Failed to connect to discoverable complete callback: " + arg3, null)
    }

    override fun g(arg1: com.google.android.gms.internal.measurement.n_2): com.google.firebase.messaging.s_2 {
        val v0 = (this.primary as com.google.firebase.messaging.s_2).u()
        v0.v(this.secondary as String, arg1)
        return v0
    }

    override fun onBitmapLoaded(arg3: Bitmap?) {
        val v0 = this.primary as com.google.android.gms.internal.auth.l_2
        v0.d = arg3
        val v3 = this.secondary
        (v3 as MediaNotificationService).c = v0
        (v3 as MediaNotificationService).a()
    }

    /**
     * For tag 7 this matches the androidx Pair hash, the XOR of both element hashes with null
     * counting as 0, so equal pairs hash alike. For example, a secondary hash of 5 and a primary
     * hash of 3 give 6.
     */
    override fun hashCode(): Int {
        return if (this.tag != 7) {
            super.hashCode()
        } else {
            val v2 = if (this.secondary == null) 0 else this.secondary.hashCode()
            var v1 = 0
            if (this.primary != null) {
                v1 = this.primary.hashCode()
            }
            v2 xor v1
        }
    }

    /**
     * Ignores the result unless this request is still the route's active one. Non-null data from a
     * source the cache policy accepts is stored on the route and the route is rescheduled, so it
     * is handled on a later pass. Null data or uncacheable data goes straight to onFetchReady with
     * both keys.
     */
    override fun onDataReady(arg1: Any?) {
        val v0 = this.secondary as NetworkRoute
        val request = this.primary as ModelLoader.LoadData<*>
        val active = v0.activeRequest
        if (active != null && active === request) {
            val route = this.secondary as NetworkRoute
            val current = this.primary as ModelLoader.LoadData<*>
            val policy = route.helper.cachePolicy
            if (arg1 != null && policy.isDataCacheable(current.fetcher.dataSource)) {
                route.pendingData = arg1
                route.callback.reschedule()
            } else {
                val callback = route.callback
                val sourceKey = current.sourceKey
                val fetcher = current.fetcher
                callback.onFetchReady(sourceKey, arg1, fetcher, fetcher.dataSource, route.originalKey)
            }
        }
    }

    /**
     * Resolves a backend name to a factory instance. The name-to-class map is built from the
     * discovery service's metadata on the first call and cached in secondary, even when it is
     * empty, so later calls never read the metadata again.
     */
    fun findBackend(arg6: String): CctBackendFactory? {
        if (this.secondary == null) {
            val context = this.primary as Context
            var metadata: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    metadata = null
                } else {
                    // 128 is PackageManager.GET_META_DATA, without which metaData would not be
                    // filled in.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        metadata = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                metadata = null
            }
            val backends: Map<String, String>
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                // Only string values under keys that start with "backend:" count. Each
                // comma-separated name maps to the key minus its 8-character prefix. For example,
                // "backend:a.B" = "cct, x" gives cct→a.B and x→a.B, and blank names are skipped.
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        val names = value.split(",")
                        for (name in names) {
                            val trimmed = name.trim { it <= ' ' }
                            if (!trimmed.isEmpty()) {
                                // A name listed under two keys keeps whichever key is visited
                                // last.
                                found.put(trimmed, key.substring(8))
                            }
                        }
                    }
                }
                backends = found
            }
            this.secondary = backends
        }
        val className = (this.secondary as Map<String, String>).get(arg6)
        if (className == null) {
            return null
        }
        try {
            // Instantiates through the public no-argument constructor. A class that is not a
            // CctBackendFactory throws ClassCastException from asSubclass, which is not caught
            // here.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor()
                .newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", className), e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e)
        }
        // Every instantiation failure is logged and reported as null, the same as an unknown name.
        return null
    }

    @Synchronized
    fun getListFor(arg5: String): MutableList<Any?> {
        if (!(this.primary as MutableList<String>).contains(arg5)) {
            (this.primary as MutableList<String>).add(arg5)
        }
        var v0_2 = (this.secondary as MutableMap<String, MutableList<Any?>>).get(arg5)
        if (v0_2 == null) {
            v0_2 = ArrayList()
            (this.secondary as MutableMap<String, MutableList<Any?>>).put(arg5, v0_2)
        }
        return v0_2
    }

    @Synchronized
    fun collectImplementations(arg5: Class<*>, arg6: Class<*>): ArrayList<Any?> {
        val v0 = ArrayList<Any?>()
        for (key in this.primary as List<String>) {
            val entries = (this.secondary as Map<String, List<Any?>>).get(key) ?: continue
            for (item in entries) {
                val entry = item as RegistryEntry
                if (entry.dataClass.isAssignableFrom(arg5) && arg6.isAssignableFrom(entry.resourceClass) && !v0.contains(entry.resourceClass)) {
                    v0.add(entry.resourceClass)
                }
            }
        }
        return v0
    }

    /**
     * A null adapter skips registration but still runs the logging below. The wrapper is added
     * only if an equal wrapper is not already in the list, and the list's own monitor guards that
     * check and add.
     */
    fun register(arg5: BridgeAdapter?) {
        if (arg5 != null) {
            val wrapper = ListenerWrapper(arg5)
            synchronized(this.secondary as MutableList<Any?>) {
                if (!(this.secondary as MutableList<Any?>).contains(wrapper)) {
                    (this.secondary as MutableList<Any?>).add(wrapper)
                }
            }
        }
        // Throws if the platform config is absent; by then the listener has already been
        // registered.
        PlatformManager.getInstance().platformConfig!!
        LogSettings.level
        val message = "getValue(): ns=" + AdLogHelper.namespaceName(1) +
            " key=whisperplay.conn_policy_one_per_remote_device def={\"serviceIds\": [\"amzn.aiv.messaging\"]} val="
        // If logging the lookup message throws, the exception text is logged instead, so the
        // failure never reaches the caller.
        try {
            com.facebook.internal.i_2.b("b", message + "<null config>", null)
        } catch (e: Exception) {
            com.facebook.internal.i_2.c("b", Builders.startWith(message, "<exception> ").append(e.message).toString(), null)
        }
    }

    /**
     * Result code 0 posts the typeface to the callback; any other code posts a failure carrying
     * that code. Both go through the handler in secondary, so the callback always runs on that
     * handler's thread.
     */
    fun deliverResult(arg1: FontResult) {
        val resultCode = arg1.resultCode
        if (resultCode == 0) {
            val callback = this.primary as androidx.core.provider.FontsContractCompat.FontRequestCallback
            (this.secondary as Handler).post(FontRunnable(0, this, callback, arg1.typeface))
        } else {
            val callback = this.primary as androidx.core.provider.FontsContractCompat.FontRequestCallback
            (this.secondary as Handler).post(CallbackTask(this, callback, resultCode, 5, 0))
        }
    }

    /**
     * Shows the loaded form over the Activity in primary and reports dismissal to the listener in
     * secondary.
     */
    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        form.show(this.primary as Activity, this.secondary as ConsentForm.OnConsentFormDismissedListener)
    }

    /**
     * Drops one holder of the key's lock. Example: a count of 2 becomes 1 and the lock stays
     * mapped. A count of 1 becomes 0, the lock is removed from the map and pooled if the pool
     * holds fewer than 10. A missing key, or a count already below 1, throws.
     */
    fun release(arg2: String) {
        val keyLock: KeyLock
        synchronized(this) {
            val found = (this.primary as Map<String, Any?>).get(arg2)
            BindingAdapters.requireValue(found)
            keyLock = found as KeyLock
            val threads = keyLock.interestedThreads
            if (threads < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: " + arg2 +
                    ", interestedThreads: " + keyLock.interestedThreads)
            }
            keyLock.interestedThreads = threads - 1
            if (threads - 1 == 0) {
                val removed = (this.primary as MutableMap<String, Any?>).remove(arg2) as KeyLock
                // The removed entry is compared by equality, and if it is not the lock that was
                // just released the method throws rather than pool the wrong lock.
                if (removed != keyLock) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: " + keyLock +
                        ", but actually removed: " + removed + ", safeKey: " + arg2)
                }
                val pool = this.secondary as BridgeAdapter
                synchronized(pool.delegate as Queue<Any?>) {
                    if ((pool.delegate as Queue<Any?>).size < 10) {
                        (pool.delegate as Queue<Any?>).offer(removed)
                    }
                }
            }
        }
        // Unlocks only after leaving the holder's monitor, so other threads can take or release
        // locks on other keys while this unlock runs.
        keyLock.lock.unlock()
    }

    /**
     * Always posts the state to the live data, which delivers it on the main thread. A success
     * state also completes the future with that state, and a failure state fails it with its
     * error; other states only update the live data.
     */
    fun postState(arg4: ServerTransport) {
        (this.primary as androidx.lifecycle.MutableLiveData<Any?>).postValue(arg4)
        if (arg4 is SuccessState) {
            (this.secondary as SettableResult).set(arg4)
        } else if (arg4 is FailureState) {
            (this.secondary as SettableResult).setException(arg4.error)
        }
    }

    // Looks the key up in the shared settings cache and falls back to querying the provider.
    fun readSetting(): Any? {
        // Reads through a cache shared by every caller and guarded by the class monitor. The first
        // use creates the map and registers a content observer. When the reset flag has been set,
        // the caches are cleared and the version token is replaced.
        val loader = this.primary as com.google.android.gms.internal.auth.l_2
        val key = this.secondary as String
        val contentResolver: ContentResolver = (loader.c as Context).contentResolver
        val settingsUri: Uri = com.google.android.gms.internal.auth.g_2.a
        val version: Any?
        var value: String?
        synchronized(com.google.android.gms.internal.auth.g_2::class.java) {
            if (com.google.android.gms.internal.auth.g_2.e == null) {
                com.google.android.gms.internal.auth.g_2.d.set(false)
                com.google.android.gms.internal.auth.g_2.e = HashMap()
                com.google.android.gms.internal.auth.g_2.j = Any()
                contentResolver.registerContentObserver(com.google.android.gms.internal.auth.g_2.a, true,
                    com.google.android.gms.internal.auth.f_2(0))
            } else if (com.google.android.gms.internal.auth.g_2.d.getAndSet(false)) {
                com.google.android.gms.internal.auth.g_2.e.clear()
                com.google.android.gms.internal.auth.g_2.f.clear()
                com.google.android.gms.internal.auth.g_2.g.clear()
                com.google.android.gms.internal.auth.g_2.h.clear()
                com.google.android.gms.internal.auth.g_2.i.clear()
                com.google.android.gms.internal.auth.g_2.j = Any()
            }
            // The token is captured so the query result below can be discarded if the cache is
            // reset while the query runs.
            version = com.google.android.gms.internal.auth.g_2.j
            val containsKey = com.google.android.gms.internal.auth.g_2.e.containsKey(key)
            value = null
            // A cached entry, even a cached null, is returned without querying the provider.
            if (containsKey) {
                val stored = com.google.android.gms.internal.auth.g_2.e.get(key) as String?
                if (stored != null) {
                    value = stored
                }
                return value
            }
            val prefixCount = com.google.android.gms.internal.auth.g_2.k.size
        }
        // Queries outside the monitor so that a slow provider does not block other readers.
        val cursor: Cursor? = contentResolver.query(com.google.android.gms.internal.auth.g_2.a, null, null, arrayOf(key), null)
        if (cursor != null) {
            var string: String? = null
            try {
                // An empty cursor caches null for the key, so later reads skip the query until the
                // next reset.
                if (!cursor.moveToFirst()) {
                    synchronized(com.google.android.gms.internal.auth.g_2::class.java) {
                        if (version === com.google.android.gms.internal.auth.g_2.j) {
                            com.google.android.gms.internal.auth.g_2.e.put(key, null)
                        }
                    }
                } else {
                    // The value comes from the second column of the first row, and it is cached
                    // only if the token is unchanged.
                    string = cursor.getString(1)
                    if (string != null && string.equals(null)) {
                        string = null
                    }
                    synchronized(com.google.android.gms.internal.auth.g_2::class.java) {
                        if (version === com.google.android.gms.internal.auth.g_2.j) {
                            com.google.android.gms.internal.auth.g_2.e.put(key, string)
                        }
                    }
                }
            } catch (e: Throwable) {
                cursor.close()
                throw e
            }
            if (string != null) {
                value = string
            }
            cursor.close()
        }
        return value
    }

    /**
     * Runs every first-map entry in ascending key order, cloning the scope before each. A result
     * of 2, or a result that is not numeric (treated as -1), puts the cloned scope back. Any other
     * number keeps the changes. The second map's entries then run with no rollback, and their
     * results are ignored.
     */
    fun evaluateAll(arg6: com.google.firebase.messaging.s_2, arg7: ExecutionState) {
        val v0 = u7_2(arg7)
        for (index in (this.primary as TreeMap<Int, Any?>).keys) {
            val snapshot = (arg7.scope as com.google.android.gms.internal.measurement.c_2).clone() as com.google.android.gms.internal.measurement.c_2
            val outcome = ((this.primary as TreeMap<Int, Any?>).get(index) as com.google.android.gms.internal.measurement.o_2)
                .b(arg6, Collections.singletonList(v0))
            val code: Int
            if (outcome is com.google.android.gms.internal.measurement.g_2) {
                code = Conversions.toInt(outcome.zze())
            } else {
                code = -1
            }
            if (code != 2 && code != -1) {
                continue
            }
            arg7.scope = snapshot
        }
        for (index in (this.secondary as TreeMap<Int, Any?>).keys) {
            val outcome = ((this.secondary as TreeMap<Int, Any?>).get(index) as com.google.android.gms.internal.measurement.o_2)
                .b(arg6, Collections.singletonList(v0))
            if (outcome is com.google.android.gms.internal.measurement.g_2) {
                Conversions.toInt(outcome.zze())
            }
        }
    }

    /**
     * If the task succeeded and its bundle contains "google.messenger", the extras are sent
     * through the messenger client and that chained task is returned. Otherwise, including on
     * failure, the original task passes through unchanged.
     */
    override fun then(arg1: Task<Any?>): Any? {
        val client = this.primary as MessengerClient
        val extras = this.secondary as Bundle
        var next: Task<*> = arg1
        if (arg1.isSuccessful) {
            val result: BaseBundle? = arg1.result as Bundle?
            if (result != null && result.containsKey("google.messenger")) {
                next = client.send(extras).onSuccessTask(TaskExecutors.direct, SharedHelper.INSTANCE_L)
            }
        }
        return next
    }

    /**
     * Tag 25 renders the secondary object's simple class name and the entries added by add, for
     * example "Foo{x=1, y=2}". Tag 7 renders "Pair{secondary primary}", and other tags use the
     * default.
     */
    override fun toString(): String {
        if (this.tag == 25) {
            val v1 = StringBuilder(100)
            v1.append(this.secondary!!.javaClass.getSimpleName())
            v1.append('{')
            val v2 = (this.primary as List<String>).size
            var v0 = 0
            while (v0 < v2) {
                v1.append((this.primary as List<String>).get(v0))
                if (v0 < v2 - 1) {
                    v1.append(", ")
                }
                v0++
            }
            v1.append('}')
            return v1.toString()
        } else {
            return if (this.tag != 7) super.toString() else "Pair{${this.secondary} ${this.primary}}"
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedDrawable(source: ImageDecoder.Source, width: Int, height: Int, options: Options): ResourceWrapper {
            val drawable: Drawable = ImageDecoder.decodeDrawable(source, DecodeSizeListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: " + drawable)
            }
            return ResourceWrapper(drawable, 2)
        }
    }
}
