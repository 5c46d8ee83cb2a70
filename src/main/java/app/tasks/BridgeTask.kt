package app.tasks

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteException
import android.graphics.Typeface
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.s_2
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.WebView
import androidx.core.util.Consumer
import androidx.datastore.preferences.protobuf.y1_2
import androidx.work.impl.WorkDatabase
import app.action.ActionTask
import announcement.AnnouncementState
import app.bridge.TransportBridge
import app.callback2.ServiceCallback
import app.cast.NamespaceMessageListener
import app.cast.PendingCastCall
import app.consent.ActionHandler
import app.consent.ConsentInfoRequester
import app.consent.ConsentResult
import app.device.rpc.AccessLevel
import app.device.rpc.CapabilityFlag
import app.device.rpc.ConnectionRequest
import app.device.rpc.Device
import app.device.rpc.MjpegServerKt
import app.device.rpc.SecurityFlag
import app.device.rpc.ServiceDescription2
import app.discovery.JmdnsManager2
import app.discovery.JmdnsServiceListener
import app.discovery2.DeviceManagerService
import app.discovery2.Discoverer
import app.discovery2.DiscoveryStore
import app.discovery2.RegistrarService
import app.discovery2.ThreadPoolServiceRouter
import discovery.DiscoveryManager2
import app.jmdns.impl.JmdnsServiceInfo
import app.jseval.JsEvaluationWaiter
import app.jseval.JsResultCallback
import app.jseval.ScriptEvaluator
import app.jseval.ScriptWebView
import app.core.ServiceDefinition
import app.launch.LaunchableService
import app.net.NetworkUtils
import app.session.MeasurementLogger
import app.session.MeasurementRuntime
import app.session.MeasurementService
import app.session.MeasurementServiceRunner
import app.session.ReferrerConnection
import app.text.TextHelper
import app.transport.WhisperLinkTransport
import app.task.TimerEvent
import app.ui2.DispatchRunnable
import app.work.WorkLogger
import app.work.WorkResult
import app.work.impl.ExecutionCallback
import app.work.impl.WorkController
import app.work.impl.WorkRunner
import app.work.scheduler.ConstraintScheduler
import channel.EncodeException
import channel.Serializer
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.AdjustSessionSuccess
import com.facebook.internal.i_2
import com.google.android.gms.common.api.internal.LifecycleCallback
import com.google.android.gms.common.api.internal.b0
import com.google.android.gms.common.api.internal.c0
import com.google.android.gms.common.api.internal.p1_2
import com.google.android.gms.common.api.internal.zzd
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j0_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.measurement.internal.zzad
import com.google.android.gms.measurement.internal.zzbb
import com.google.android.gms.measurement.internal.zzbg
import com.google.android.gms.measurement.internal.zzo
import com.google.android.ump.ConsentInformation
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import errors.DeviceLookupException
import errors.WptException
import org.json.JSONException
import org.json.JSONObject
import javax.jmdns.ServiceEvent
import strings.MessageUtils
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.InetAddress
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.RejectedExecutionException

/**
 * Runnable that dispatches on [kind]; each constructor fills the slots in a different order.
 */
class BridgeTask : Runnable {

    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and every other value, not
     * only 29, falls into the final measurement-logging branch.
     */
    val kind: Int
    /**
     * Untyped slot whose meaning depends on kind: a Handler for kind 2, a WebView for kinds 9 to
     * 14, and a ThreadPoolServiceRouter for kind 18 and for the connection helpers, which cast it
     * again on every call.
     */
    val target: Any?
    val payload: Any?
    var extra: Any?

    constructor(kind: Int, target: Any?, payload: Any?, extra: Any?) {
        // Fills the slots in declaration order. Kind 2 uses this constructor for its follow-up, so
        // that task's target is the kind-2 task, its payload is the consumer and its extra is the
        // result.
        this.kind = kind; this.target = target; this.payload = payload; this.extra = extra
    }

    /**
     * Takes the same four slots with payload first and kind last. Swapping this constructor with
     * the one above type-checks, because all slots are Any?, and only shows up when run() casts a
     * slot and throws ClassCastException.
     */
    constructor(payload: Any?, extra: Any?, target: Any?, kind: Int) {
        this.kind = kind; this.payload = payload; this.extra = extra; this.target = target
    }

    /**
     * Fixes kind 20. Payload is the ServiceCallback, extra is the namespace used as the lookup
     * key, and target is the message text handed to the listener.
     */
    constructor(callback: ServiceCallback, namespace: String?, message: String?) {
        kind = 20; payload = callback; extra = namespace; target = message
    }

    /**
     * Fixes kind 18 for one accepted connection: target is the router and payload is the incoming
     * transport. Extra stays null, so each TextHelper.consume(extra) in forwardConnection receives
     * null.
     */
    constructor(router: ThreadPoolServiceRouter, task: Serializer) {
        kind = 18; target = router; extra = null; payload = task
    }

    /**
     * No branch catches a ClassCastException from a slot of the wrong type, so it propagates to
     * whatever executor or handler runs this task.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 hands the retrieved typeface, which may be null, to the holder's field
                // cast as FontRequestCallback. The ?. call skips the delivery when that field is
                // null.
                val holder = payload as android.support.v4.media.e_2
                val typeface = extra as Typeface?
                (holder.c as androidx.core.provider.FontsContractCompat.FontRequestCallback?)?.onTypefaceRetrieved(typeface)
            }

            // This is the second half of kind 2: it runs on the handler's thread and gives the
            // consumer in payload the callable's result from extra.
            1 -> (payload as Consumer<Any?>).accept(extra)
            2 -> {
                // Run the callable, then post its result to the handler as a kind-1 task.
                val callable = payload as Callable<*>
                // Stays null when the callable throws, because the exception is discarded, so the
                // consumer receives null both for a failure and for a genuine null result.
                var result: Any? = null
                try { result = callable.call() } catch (e: Exception) { /* ignored */ }
                // The follow-up uses the four-argument constructor, so kind 1 finds this consumer
                // in payload and the result in extra.
                val cont = extra as Consumer<Any?>?
                (target as Handler).post(BridgeTask(1, this, cont, result))
            }

            3 -> {
                // Starts as true, so when get() is interrupted or the future failed, the callback
                // is still told the work completed. Only a future that finishes and yields false
                // reports false.
                var completed = true
                try {
                    // Blocks the calling thread until the future finishes.
                    completed = (target as ListenableFuture<*>).get() as Boolean
                } catch (e: InterruptedException) {
                    // ignored
                } catch (e: ExecutionException) {
                }
                (payload as ExecutionCallback).onExecuted(extra as String?, completed)
            }

            4 -> {
                // Starts the worker once the preceding future completes.
                val runner = target as WorkRunner
                // A failure of the preceding future, including cancellation, and any throw from
                // startWork are all caught as Throwable and set on the settable future in extra,
                // so whoever waits on it sees the error through get().
                try {
                    // get() blocks until the preceding future is done and rethrows its failure.
                    // That failure is routed to the catch below before the worker is started.
                    val futureResult = (payload as ListenableFuture<*>).get()
                    WorkLogger.get().debug(WorkRunner.TAG, String.format("Starting work for %s", runner.workSpec.workerClassName))
                    // The worker's future is stored on the runner and then mirrored into extra by
                    // setFuture, so both hold the same outcome.
                    runner.innerFuture = runner.worker.startWork()
                    (extra as SettableFuture<WorkResult>).setFuture(runner.innerFuture)
                } catch (throwable: Throwable) {
                    (extra as SettableFuture<WorkResult>).setException(throwable)
                }
            }

            // Kind 5 collects the worker's result. onWorkFinished runs in the finally block, so it
            // runs after a result, a null result, cancellation, interruption or an execution
            // failure alike.
            5 -> {
                val runner = target as WorkRunner
                try {
                    // Blocks for the worker's result; cancellation/interruption/failure
                    // are handled below.
                    val resultInternal = (payload as SettableFuture<WorkResult>).get() as WorkResult?
                    if (resultInternal == null) {
                        // A null result leaves runner.result as it was; only the error line is
                        // written.
                        WorkLogger.get().error(
                            WorkRunner.TAG,
                            String.format("%s returned a null result. Treating it as a failure.", runner.workSpec.workerClassName)
                        )
                    } else {
                        WorkLogger.get().debug(
                            WorkRunner.TAG,
                            String.format("%s returned a %s result.", runner.workSpec.workerClassName, resultInternal)
                        )
                        // Only a non-null result replaces runner.result.
                        runner.result = resultInternal
                    }
                } catch (exception: CancellationException) {
                    // Cancellation is logged at info level rather than as an error. In this branch
                    // extra holds the name used in every message.
                    WorkLogger.get().info(
                        WorkRunner.TAG,
                        String.format("%s was cancelled", extra as String?),
                        exception
                    )
                } catch (exception: InterruptedException) {
                    WorkLogger.get().error(
                        WorkRunner.TAG,
                        String.format("%s failed because it threw an exception/error", extra as String?),
                        exception
                    )
                } catch (exception: ExecutionException) {
                    WorkLogger.get().error(
                        WorkRunner.TAG,
                        String.format("%s failed because it threw an exception/error", extra as String?),
                        exception
                    )
                } finally {
                    runner.onWorkFinished()
                }
            }

            // Kind 6 looks up the spec for the key in extra. Nothing changes unless the spec
            // exists and has constraints.
            6 -> {
                val key: String? = extra as String?
                val workSpec = (payload as WorkDatabase).p().h(key)
                if (workSpec != null && workSpec.isConstrained()) {
                    val scheduler = target as ConstraintScheduler
                    // The map, the list and the tracker are updated under the scheduler's lock so
                    // they change together. replace() receives the whole current list, not only
                    // the new spec.
                    synchronized(scheduler.lock) {
                        scheduler.constrainedSpecsById[key] = workSpec
                        scheduler.constrainedSpecs.add(workSpec)
                        scheduler.constraintTracker.replace(scheduler.constrainedSpecs)
                    }
                }
            }

            // Kind 7 starts the work named by extra through the controller's processor. Target is
            // passed as the second argument and may be null.
            7 -> {
                (payload as WorkController).processor.startWork(extra as String?, target as s_2?)
            }

            8 -> {
                // Evaluates the script in a WebView; the result comes back through JsResultCallback.
                val evaluator = ScriptEvaluator(this.payload as Context)
                // Backslashes are escaped first so the escapes added afterwards are not doubled.
                // Then quotes, "</" and line breaks are escaped so the script fits inside a
                // single-quoted JavaScript string within a script tag. For example, a'b becomes
                // a\'b and a line break becomes \n.
                val raw = (extra as StringBuilder).toString().replace("\\", "\\\\").replace("'", "\\'").replace("</", "<\\/").replace("\n", "\\n").replace("\r", "\\r")
                // The script runs through eval inside try/catch. On an error the value returned is
                // the exception marker followed by the error text, and kind 19 recognises it by
                // that prefix.
                val wrapped = String.format("%s.returnResultToJava(eval('try{%s}catch(e){\"%s\"+e}'));", "evgeniiJsEvaluator", raw, "evgeniiJsEvaluatorException")
                // The callback is set before the page is loaded, so a result reported by the page
                // has a receiver. The callback keeps this task, whose target kind 19 later reads.
                evaluator.callback.set(JsResultCallback(this))
                // The WebView host is created only when the evaluator has none yet.
                if (evaluator.webViewHost == null) {
                    evaluator.webViewHost = ScriptWebView(evaluator.context, evaluator)
                }
                val webViewHost = evaluator.webViewHost!!
                try {
                    // The page is passed as a base64 data URL, so characters such as # or % in the
                    // script are not read as URL syntax. Flag 0 is Base64.DEFAULT.
                    val encoded = Base64.encodeToString("<script>$wrapped</script>".toByteArray(charset("UTF-8")), 0)
                    (webViewHost.webView as WebView).loadUrl("data:text/html;charset=utf-8;base64,$encoded")
                } catch (e: UnsupportedEncodingException) {
                    // Only the UTF-8 charset lookup raises this exception here, and it is only
                    // printed.
                    e.printStackTrace()
                }
            }

            9 -> {
                // kind 9: AdjustAttribution
                val payload = payload as AdjustAttribution
                // Kind 9 builds a JSON object with every attribution field. A null field is stored
                // as JSONObject.NULL, so the key is still present as JSON null rather than being
                // dropped by put.
                val payloadObject = JSONObject()
                try {
                    payloadObject.put("trackerName", payload.trackerName ?: JSONObject.NULL)
                    payloadObject.put("trackerToken", payload.trackerToken ?: JSONObject.NULL)
                    payloadObject.put("campaign", payload.campaign ?: JSONObject.NULL)
                    payloadObject.put("network", payload.network ?: JSONObject.NULL)
                    payloadObject.put("creative", payload.creative ?: JSONObject.NULL)
                    payloadObject.put("adgroup", payload.adgroup ?: JSONObject.NULL)
                    payloadObject.put("clickLabel", payload.clickLabel ?: JSONObject.NULL)
                    payloadObject.put("costType", payload.costType ?: JSONObject.NULL)
                    val costAmount = payload.costAmount
                    // A null or NaN cost is sent as 0.0, because JSONObject.put rejects NaN with a
                    // JSONException. For example, NaN becomes 0.0 and 1.5 stays 1.5.
                    payloadObject.put("costAmount", if (costAmount == null || costAmount.isNaN()) 0.0 else costAmount.toDouble())
                    payloadObject.put("costCurrency", payload.costCurrency ?: JSONObject.NULL)
                    payloadObject.put("fbInstallReferrer", payload.fbInstallReferrer ?: JSONObject.NULL)
                    // "as" binds tighter than "+", so extra is the JavaScript function name. For
                    // example, extra "cb" gives javascript:cb({"trackerName":...});.
                    val call = "javascript:" + extra as String? + "(" + payloadObject.toString() + ");"
                    (target as WebView).loadUrl(call)
                } catch (e: Exception) {
                    // A JSON or WebView failure is only printed, and in that case the JavaScript
                    // function is not called.
                    e.printStackTrace()
                }
            }

            10 -> {
                // kind 10: AdjustSessionSuccess
                val payload = payload as AdjustSessionSuccess
                val payloadObject = JSONObject()
                try {
                    // Kind 10 uses the same JSON-to-JavaScript pattern as kind 9 with the session
                    // fields. Missing strings become JSON null.
                    payloadObject.put("message", payload.message ?: JSONObject.NULL)
                    payloadObject.put("adid", payload.adid ?: JSONObject.NULL)
                    payloadObject.put("timestamp", payload.timestamp ?: JSONObject.NULL)
                    payloadObject.put("jsonResponse", payload.jsonResponse ?: JSONObject.NULL)
                    val call = "javascript:" + extra as String? + "(" + payloadObject.toString() + ");"
                    (target as WebView).loadUrl(call)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            11 -> {
                // kind 11: AdjustSessionFailure
                val payload = payload as AdjustSessionFailure
                val payloadObject = JSONObject()
                try {
                    payloadObject.put("message", payload.message ?: JSONObject.NULL)
                    payloadObject.put("adid", payload.adid ?: JSONObject.NULL)
                    payloadObject.put("timestamp", payload.timestamp ?: JSONObject.NULL)
                    // willRetry is sent as the string "true" or "false", not as a JSON boolean, so
                    // the JavaScript side must compare strings.
                    payloadObject.put("willRetry", if (payload.willRetry) java.lang.String.valueOf(true) else java.lang.String.valueOf(false))
                    payloadObject.put("jsonResponse", payload.jsonResponse ?: JSONObject.NULL)
                    val call = "javascript:" + extra as String? + "(" + payloadObject.toString() + ");"
                    (target as WebView).loadUrl(call)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Kinds 12 and 13 apply the same pattern to tracked events in their own methods.
            12 -> notifyEventSuccess()
            13 -> notifyEventFailure()

            // Here the argument is not JSON-encoded: payload is the function name and extra is
            // placed between single quotes as it is. For example, payload "done" and extra "ok"
            // give javascript:done('ok');.
            14 -> {
                // kind 14: calls a JavaScript function with a single string argument
                val url = TextHelper.appendAll(
                    StringBuilder("javascript:").append(payload as String?).append("('"),
                    extra as String?,
                    "');"
                )
                (target as WebView).loadUrl(url)
            }

            // Kind 15 resolves the event in payload. In the finally block, the name in extra is
            // removed from resolvedServices under the listener's lock whether resolving succeeded
            // or threw, so the entry does not outlive the attempt.
            15 -> {
                // kind 15: resolves a discovered service
                val jmdnsService = target as JmdnsServiceListener
                try {
                    jmdnsService.serviceHelper.resolve(payload as ServiceEvent?)
                } catch (e: Exception) {
                    // Only Exceptions are logged and swallowed here. Errors still propagate, after
                    // the finally block runs.
                    i_2.k("JmdnsServiceListener", "Failed resolving service", e)
                } finally {
                    synchronized(jmdnsService.lock) { jmdnsService.resolvedServices.remove(extra as String?) }
                }
            }

            16 -> startJmdns()
            17 -> addDeviceServices()
            18 -> forwardConnection()
            19 -> handleJsEvaluatorResult()
            20 -> dispatchNamespaceMessage()
            21 -> failUnsupported()
            22 -> dispatchLifecycleEvents()
            23 -> dispatchFragmentLifecycle()
            24 -> runAction()
            25 -> requestConsentInfo()
            26 -> {
                fetchInstallReferrer()
                throw NullPointerException()
            }
            27 -> saveDefaultEventParams()
            28 -> storeAnalyticsEvent()
            else -> {
                // kind 29: logs an event
                val service = target as MeasurementService
                // The runner is initialised before the event is logged, the same order kind 28
                // uses.
                service.runner.ensureInitialized()
                service.runner.logEvent(payload as zzbg?, extra as String?)
            }
        }
    }

    /**
     * Kind 12 builds a JSON object for a successful tracked event, adding eventToken and
     * callbackId to the session fields, and passes it to the JavaScript function named by extra.
     * Null fields become JSON null.
     */
    private fun notifyEventSuccess() {
        val payload = payload as AdjustEventSuccess
        val payloadObject = JSONObject()
        try {
            payloadObject.put("eventToken", payload.eventToken ?: JSONObject.NULL)
            payloadObject.put("message", payload.message ?: JSONObject.NULL)
            payloadObject.put("adid", payload.adid ?: JSONObject.NULL)
            payloadObject.put("timestamp", payload.timestamp ?: JSONObject.NULL)
            payloadObject.put("callbackId", payload.callbackId ?: JSONObject.NULL)
            payloadObject.put("jsonResponse", payload.jsonResponse ?: JSONObject.NULL)
            val call = "javascript:" + extra as String? + "(" + payloadObject.toString() + ");"
            (target as WebView).loadUrl(call)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Kind 13 does the same for a failed event and also sends willRetry as the string "true" or
     * "false".
     */
    private fun notifyEventFailure() {
        val payload = payload as AdjustEventFailure
        val payloadObject = JSONObject()
        try {
            payloadObject.put("eventToken", payload.eventToken ?: JSONObject.NULL)
            payloadObject.put("message", payload.message ?: JSONObject.NULL)
            payloadObject.put("adid", payload.adid ?: JSONObject.NULL)
            payloadObject.put("timestamp", payload.timestamp ?: JSONObject.NULL)
            payloadObject.put("willRetry", if (payload.willRetry) java.lang.String.valueOf(true) else java.lang.String.valueOf(false))
            payloadObject.put("callbackId", payload.callbackId ?: JSONObject.NULL)
            payloadObject.put("jsonResponse", payload.jsonResponse ?: JSONObject.NULL)
            val call = "javascript:" + extra as String? + "(" + payloadObject.toString() + ");"
            (target as WebView).loadUrl(call)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // kind 16: startJmdns
    private fun startJmdns() {
        // Returns at once when the holder is already marked started, so a second start creates no
        // new lock or mDNS instance. The flag is set only after the whole start sequence succeeds.
        val holder = target as AnnouncementState
        if (holder.started) {
            i_2.g("JmdnsManager", "Ignoring start, already started.", null)
            return
        }
        val jmdnsManager = holder.engine as JmdnsManager2
        val discoverer = payload as Discoverer
        val discoveryStore = (discoverer as DiscoveryManager2).store as DiscoveryStore
        // These assignments must come before the listener is built, because the new
        // JmdnsServiceListener takes the jmdnsManager.discoverer set here.
        val registrarHolder = extra as RegistrarService?
        jmdnsManager.discoverer = discoverer
        jmdnsManager.deviceInfoProvider = discoveryStore
        jmdnsManager.serviceConfig = registrarHolder
        i_2.g("JmdnsManager", "Starting JMDNS", null)
        // An existing listener is kept across restarts; only a manager without one creates it.
        if (jmdnsManager.serviceListener == null) {
            i_2.g("JmdnsManager", "Fresh start, creating JmdnsServiceListener", null)
            jmdnsManager.serviceListener = JmdnsServiceListener(jmdnsManager.hostInfo, jmdnsManager.callbacks, jmdnsManager.discoverer)
        }
        var started: Boolean = false
        try {
            // Multicast lock prevents the OS from filtering inbound mDNS multicasts.
            val lock = jmdnsManager.multicastLock
            // A lock that exists and is still held is reused. Otherwise a new one is created,
            // stored and acquired, replacing any lock that was released. "wifi" is the name of the
            // WifiManager system service.
            if (lock == null || !lock.isHeld) {
                val newLock = (jmdnsManager.context.getSystemService("wifi") as WifiManager).createMulticastLock("WP JMDNS Explorer")
                jmdnsManager.multicastLock = newLock
                newLock.acquire()
                i_2.b("JmdnsManager", "Multicast Lock acquired", null)
            }
            // The mDNS instance binds to the local IP address. InetAddress.getByName can throw
            // UnknownHostException, which is an IOException and lands in the catch below.
            jmdnsManager.jmDns = JmdnsServiceInfo(InetAddress.getByName(NetworkUtils.getLocalIpAddress()))
            jmdnsManager.refreshServiceListener()
            jmdnsManager.registerService(com.bumptech.glide.d_2.z())
            started = true
        } catch (e: IOException) {
            i_2.c("JmdnsManager", "Failed to initialize JMDNS", e)
            jmdnsManager.stop()
            i_2.h("JMDNS_START_FAILURE", TimerEvent.COUNTER, 1.0)
            holder.started = false
            return
        }
        // Reached only after every step succeeded, so this always stores true.
        holder.started = started
    }

    // kind 17: addDeviceServices
    private fun addDeviceServices() {
        // Kind 17 passes the device, its services and the string in extra to the device manager. A
        // DeviceLookupException is logged with the device and swallowed; other exceptions
        // propagate.
        val request = payload as ConnectionRequest
        try {
            val deviceManager = target as DeviceManagerService
            deviceManager.remoteServicesFound(request.device, request.services, extra as String?)
        } catch (e: DeviceLookupException) {
            i_2.c(
                "DeviceManagerService",
                "Exception when adding services from device :" + com.bumptech.glide.d_2.B(request.device), e
            )
        }
    }

    // kind 18: forwards an incoming connection to the requested service or callback
    private fun forwardConnection() {
        // prefix names this connection's setup timer. It is passed with TimerEvent.STOP_TIMER on
        // success and with REMOVE_TIMER on failure.
        val prefix: String = ThreadPoolServiceRouter.connectionLogTag(
            "SERVER_CONNECTION_SETUP_TIME_",
            payload as Serializer?
        )
        // Declared outside the tries so the catch below can close whichever service or callback
        // transport was obtained before the failure.
        var callbackTransport: Serializer? = null
        try {
            try {
                val task = payload
                // Only a WhisperLinkTransport carries the device, service and header fields read
                // below. Any other transport is rejected, and the catch below closes it.
                if (task !is WhisperLinkTransport) {
                    throw EncodeException("Wrong TTransport returned from server.  Does not implement TWhisperLinkTransport.")
                }
                val serviceTransport: WhisperLinkTransport = task
                val router = this.target as ThreadPoolServiceRouter
                // The listener is told about the connecting device before any service check runs,
                // so this happens even when routing is rejected later.
                router.listener.handleConnectedDevice(serviceTransport.assembleDevice(), serviceTransport.serviceHash)
                val serviceSid = serviceTransport.service.sid

                // The thread count is read under the channel's monitor and is used only in the log
                // line.
                val activeThreads = synchronized(router.channel) {
                    router.channel.activeCount.get()
                }
                i_2.g(
                    router.tag,
                    String.format(
                        "Forwarding connection to Service: %s from Device: %s Connection Id: %s Channel: %s Threads: %d",
                        serviceSid,
                        serviceTransport.device.uuid,
                        serviceTransport.connectionId,
                        serviceTransport.channel,
                        activeThreads
                    ),
                    null
                )

                // Throws, with a response code already set, before anything is launched when the
                // service's rules reject this connection. An unknown SID yields a placeholder
                // description, not null.
                val serviceDescription = resolveServiceConnection(serviceSid, serviceTransport)
                var associatedTransport: Serializer? = null
                var isCallback = false
                // There are at most two attempts. A retry only happens after an EncodeException of
                // type 1, once the service has been deregistered. A callback gets a single
                // attempt, because isCallback ends the loop.
                var retries = 2
                var success = false

                // Trace for a service: retries goes from 2 to 1 on the first pass. A type-1
                // EncodeException deregisters the service and the loop runs again with retries at
                // 0, and a second such failure ends the loop. A callback leaves after one pass
                // because isCallback is true.
                while (retries > 0 && !isCallback) {
                    retries--
                    val flags = serviceDescription.flags
                    if (com.bumptech.glide.d_2.T(serviceDescription)) {
                        // Failures of getRunningCallback and getRunningService are outside the
                        // inner try, so they skip the retry and go straight to the outer catch
                        // with the response code those methods set, such as 404.
                        callbackTransport = getRunningCallback(serviceTransport, serviceSid, flags)
                        isCallback = true
                    } else {
                        callbackTransport = getRunningService(serviceTransport, serviceSid, flags)
                        // The associated transport is looked up by the same SID, and only when the
                        // incoming connection has one.
                        if (serviceTransport.assocTransport_ != null) {
                            associatedTransport = router.listener.getTransport(serviceSid)
                        }
                    }

                    try {
                        bridgeConnections(serviceTransport, callbackTransport, associatedTransport)
                        serviceTransport.writeResponseHeaders()
                        // On success the timer is stopped and the loop exits with success set,
                        // skipping the 500 below.
                        TextHelper.consume(extra)
                        i_2.h(prefix, TimerEvent.STOP_TIMER, 0.0)
                        success = true
                        break
                    } catch (e: WptException) {
                        TextHelper.consume(extra)
                        // Counts the error code together with the channel name before failing the
                        // connection.
                        i_2.h(String.format("%s%s_%s", "ROUTER_WPTE_ERROR_CODE_", e.code, router.channelName), TimerEvent.COUNTER, 1.0)
                        TextHelper.consume(extra)
                        i_2.h(prefix, TimerEvent.REMOVE_TIMER, 0.0)
                        // WptException code 1002 maps to 503 and every other code to 500.
                        // For example, the pool-full 1001 from bridgeConnections gives 500.
                        serviceTransport.responseCode = if (e.code != 1002) 500 else 503
                        // Rethrown to the outer catch, which logs it and closes both transports.
                        throw e
                    } catch (e: EncodeException) {
                        TextHelper.consume(extra)
                        i_2.h(prefix, TimerEvent.REMOVE_TIMER, 0.0)

                        // Only type 1 leads to deregistration and a retry. Any other type sets 500
                        // and fails the connection at once.
                        if (e.type != 1) {
                            TextHelper.consume(extra)
                            i_2.h(String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_", e.type, router.channelName), TimerEvent.COUNTER, 1.0)
                            serviceTransport.responseCode = 500
                            throw e
                        }

                        // After deregistration, the next pass calls getRunningService again, which
                        // may launch the service anew.
                        i_2.g(router.tag, "Unable to connect to service, deregistering: $serviceDescription", null)
                        if (com.bumptech.glide.d_2.T(serviceDescription)) {
                            TextHelper.consume(extra)
                            i_2.h(String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_", "CALLBACK_NOT_PRESENT", router.channelName), TimerEvent.COUNTER, 1.0)
                            router.listener.removeServiceCallback(serviceDescription.sid)
                        } else {
                            TextHelper.consume(extra)
                            i_2.h(String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_", "SERVICE_NOT_PRESENT", router.channelName), TimerEvent.COUNTER, 1.0)
                            router.listener.deregisterService(serviceDescription)
                        }
                    }
                }

                // Reached when the loop ends without success: two type-1 failures for a service or
                // one for a callback. Both cases set 500.
                if (!success && (retries == 0 || isCallback)) {
                    serviceTransport.responseCode = 500
                    throw EncodeException("Can't connect to the service after retry, sid=$serviceSid")
                }
                TextHelper.consume(extra)
                return
            } catch (e: Exception) {
                // Every Exception ends here, including the WptException and EncodeException
                // rethrown above. It is logged, both the service-side and incoming transports are
                // closed, and nothing is rethrown, so the executor sees normal completion.
                i_2.g((this.target as ThreadPoolServiceRouter).tag, "Connection received but execution failed", e)
                callbackTransport?.close()
                (payload as Serializer?)?.close()
            }
        } catch (throwable: Throwable) {
            // Reached only by throwables the inner catch does not take, such as Errors, or by a
            // failure while closing. extra is consumed and the throwable rethrown.
            TextHelper.consume(extra)
            throw throwable
        }
        TextHelper.consume(extra)
    }

    // kind 19: hands the evaluated script result to the waiting evaluator
    private fun handleJsEvaluatorResult() {
        // A result that starts with the exception marker wakes the waiter without setting result,
        // so the waiter keeps its previous value. Any other text, including null, is stored first
        // and then signalled.
        if ((payload as String?)?.startsWith("evgeniiJsEvaluatorException") == true) {
            val rawResult = (payload as String).substring("evgeniiJsEvaluatorException".length)
            val waiter = (extra as JsResultCallback).task.target as JsEvaluationWaiter
            // The lock is held around each signal and is released in finally even if signalling
            // throws.
            waiter.lock.lock()
            try {
                waiter.resultReady.signal()
            } finally {
                waiter.lock.unlock()
            }
        } else {
            val text = (payload as String?)
            val waiter = (extra as JsResultCallback).task.target as JsEvaluationWaiter
            waiter.lock.lock()
            try {
                waiter.result = text
                waiter.resultReady.signal()
            } finally {
                waiter.lock.unlock()
            }
        }
    }

    // kind 20: dispatchNamespaceMessage
    private fun dispatchNamespaceMessage() {
        // Kind 20 reads the listener under the map's monitor but calls it after releasing the
        // monitor, so a slow listener does not hold the map locked.
        val castHolder = payload as ServiceCallback
        val namespaceListener = synchronized(castHolder.namespaceCallbacks) {
            castHolder.namespaceCallbacks[extra as String?] as NamespaceMessageListener?
        }
        if (namespaceListener != null) {
            namespaceListener.onMessageReceived(castHolder.device, extra as String?, target as String?)
        } else {
            // A message for a namespace with no registered listener is logged at debug level and
            // dropped.
            ServiceCallback.logger.debug("Discarded message for unknown namespace '%s'", extra as String?)
        }
    }

    // kind 21: always throws a NullPointerException
    private fun failUnsupported() {
        payload as PendingCastCall
        throw NullPointerException()
    }

    // kind 22: replays the lifecycle state reached so far onto the callback
    private fun dispatchLifecycleEvents() {
        // Kind 22 compares the stored level with 1 to 5 and replays the lifecycle calls in order.
        // For example, level 3 gives onCreate, onStart and onResume. onCreate receives the saved
        // bundle under the key in extra when a saved state exists, and null otherwise.
        val holder = target as p1_2
        val level = holder.c
        val callback = payload as LifecycleCallback
        if (level > 0) callback.onCreate(if (holder.d != null) holder.d!!.getBundle(extra as String?) else null)
        // These checks read the field again instead of the captured level, so a change made by an
        // earlier callback affects which later calls run.
        if (holder.c >= 2) callback.onStart()
        if (holder.c >= 3) callback.onResume()
        if (holder.c >= 4) callback.onStop()
        if (holder.c >= 5) callback.onDestroy()
    }

    // kind 23: dispatchFragmentLifecycle
    private fun dispatchFragmentLifecycle() {
        // Kind 23 does the same replay as kind 22, reading the level and saved state from the
        // fragment's fields.
        val fragment = target as zzd
        val level = fragment.b0
        val callback = payload as LifecycleCallback
        if (level > 0) callback.onCreate(if (fragment.c0 != null) fragment.c0!!.getBundle(extra as String?) else null)
        if (fragment.b0 >= 2) callback.onStart()
        if (fragment.b0 >= 3) callback.onResume()
        if (fragment.b0 >= 4) callback.onStop()
        if (fragment.b0 >= 5) callback.onDestroy()
    }

    // kind 24: offers the action to each handler until one accepts it
    private fun runAction() {
        // A null or empty action name is logged and nothing runs.
        val actionName = payload as String?
        if (TextUtils.isEmpty(actionName)) {
            Log.d("UserMessagingPlatform", "Error on action: empty action name")
            return
        }
        val rawArgs = extra as String?
        val actionLabel = actionName!!.lowercase(Locale.getDefault())
        // Empty args become an empty JSON object. Args that cannot be parsed are logged, and no
        // handler is tried.
        val args = if (TextUtils.isEmpty(rawArgs)) {
            JSONObject()
        } else {
            try {
                JSONObject(rawArgs)
            } catch (e: JSONException) {
                Log.d("UserMessagingPlatform", "Action[$actionLabel]: failed to parse args: $rawArgs")
                return
            }
        }
        val acts = target as Array<ActionHandler>
        Log.d("UserMessagingPlatform", "Action[$actionLabel]: $args")
        // Handlers are tried in array order. Each runs on its own executor while this thread
        // blocks in get(). The first one that returns true stops the loop; false, a failure or an
        // interruption moves on to the next handler.
        for (act in acts) {
            val runner = ActionTask(act, actionLabel, 5, args)
            val future: FutureTask<Boolean?> = FutureTask(runner)
            act.executor().execute(future)
            try {
                val didRun = future.get() as Boolean
                if (didRun) break
            } catch (e: ExecutionException) {
                Log.d("UserMessagingPlatform", TextHelper.join("Failed to run Action[", actionLabel, "]: "), e.cause)
            } catch (e: InterruptedException) {
                Log.d("UserMessagingPlatform", "Thread interrupted for Action[$actionLabel]: ", e)
            }
        }
    }

    // kind 25: posts the success callback to the handler, then loads the privacy options form if needed
    private fun requestConsentInfo() {
        // Kind 25 posts the success listener to the handler, so it runs on that handler's thread,
        // possibly after the form load below has started. The form is loaded for every status
        // except NOT_REQUIRED, which includes UNKNOWN.
        val params = payload as ConsentInfoRequester
        val listener = extra as ConsentInformation.OnConsentInfoUpdateSuccessListener
        val info = target as ConsentResult
        val task = DispatchRunnable(listener, 10)
        params.handler.post(task)
        if (info.privacyOptionsStatus != ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
            params.privacyOptionsForm.load()
        }
    }

    // kind 26: queries the install referrer service; always ends by throwing IllegalStateException
    private fun fetchInstallReferrer() {
        val helper = target as com.facebook.internal.b_2
        val service = helper.d as ReferrerConnection
        val packageName = helper.c as String?
        val binder = payload as j0_2?
        val runtime = service.runtime
        // Both the start and the end of this method check that the measurement scheduler is
        // initialised and that the call is on its worker thread.
        MeasurementRuntime.checkInitialized(runtime.scheduler)
        runtime.scheduler.assertOnWorkerThread()
        val logger = runtime.logger
        var result: Bundle? = null

        // Without a binder, only a warning is logged. With one, a bundle holding package_name is
        // written to a parcel, sent through transact, and the reply is read back as a Bundle.
        if (binder != null) {
            val referrerBundle = Bundle()
            referrerBundle.putString("package_name", packageName)
            try {
                val transport = binder as l0_2
                val parcel = transport.obtainParcel()
                com.google.android.gms.internal.measurement.h0_2.c(parcel, referrerBundle)
                val response = transport.transact(parcel, 1)
                result = com.google.android.gms.internal.measurement.h0_2.a(response, Bundle.CREATOR) as Bundle?
                response.recycle()
                // A null reply or any exception during the exchange is logged, and execution
                // continues to the final checks.
                if (result == null) {
                    MeasurementRuntime.checkInitialized(logger)
                    logger.errorLog.log("Install Referrer Service returned a null response")
                }
            } catch (e: Exception) {
                MeasurementRuntime.checkInitialized(logger)
                logger.errorLog.logWithArg(e.message, "Exception occurred while retrieving the Install Referrer")
            }
        } else {
            MeasurementRuntime.checkInitialized(logger)
            logger.warningLog.log("Attempting to use Install Referrer Service while it is not initialized")
        }

        MeasurementRuntime.checkInitialized(service.runtime.scheduler)
        service.runtime.scheduler.assertOnWorkerThread()
        throw IllegalStateException("Unexpected call on client side")
    }

    // kind 27: saveDefaultEventParams
    private fun saveDefaultEventParams() {
        // Kind 27 runs on the database's worker thread, which is checked before any work.
        // packageName must be non-empty, or Preconditions throws.
        val gWriter = payload as MeasurementService
        val packageName = extra as String?
        val rawParams = target as Bundle?
        val database = gWriter.runner.database
        MeasurementServiceRunner.checkInitialized(database)
        database.assertOnWorkerThread()
        database.checkInitialized()
        val helper = database.runtime as MeasurementRuntime
        Preconditions.checkNotEmpty(packageName)
        Preconditions.checkNotEmpty("dep")
        TextUtils.isEmpty("")

        // A null or empty bundle still produces a row, with an empty parameter set, so it replaces
        // any earlier defaults stored for the app.
        val parameters: zzbb =
            if (rawParams == null || rawParams.isEmpty) {
                zzbb(Bundle())
            } else {
                // Drop parameters with a null name or a value that cannot be stored.
                val sanitized = Bundle(rawParams)
                val iter = sanitized.keySet().iterator()
                while (iter.hasNext()) {
                    val key: String? = iter.next()
                    if (key == null) {
                        MeasurementRuntime.checkInitialized(helper.logger)
                        helper.logger.errorLog.log("Param name can't be null")
                        iter.remove()
                    } else {
                        MeasurementRuntime.checkCreated(helper.utils)
                        // Each value is normalised. A null result drops the key with a warning;
                        // otherwise putParam writes the normalised value back under the same key.
                        val normalizedValue = helper.utils.normalizeParamValue(sanitized.get(key), key)
                        if (normalizedValue == null) {
                            MeasurementRuntime.checkInitialized(helper.logger)
                            helper.logger.warningLog.logWithArg(
                                helper.formatter.formatParamName(key), "Param value can't be null")
                            iter.remove()
                        } else {
                            MeasurementRuntime.checkCreated(helper.utils)
                            helper.utils.putParam(key, normalizedValue, sanitized)
                        }
                    }
                }
                zzbb(sanitized)
            }

        // Each remaining key becomes one value entry filled by setParamValue. The finished message
        // is serialised to the bytes stored in the parameters column.
        val proto = database.protoWriter()
        val bundleBuilder = e3_2.E()
        bundleBuilder.i()
        e3_2.B(0L, bundleBuilder.c as e3_2)
        val bundleIter = y1_2(parameters)
        while (bundleIter.hasNext()) {
            val key = bundleIter.next() as String
            val valueMessage = i3_2.F()
            valueMessage.l(key)
            val originalValue = parameters.b[key]
            // Sanitising removed null values, so every key still present has a value here.
            Preconditions.checkNotNull(originalValue)
            proto.setParamValue(valueMessage, originalValue)
            bundleBuilder.k(valueMessage)
        }
        val serializedBytes = (bundleBuilder.g() as e3_2).c()
        val logger = database.logger()
        val sqlId = database.formatter().formatAppId(packageName)
        logger.verboseLog.logWithArgs(sqlId, "Saving default event parameters, appId, data size", serializedBytes.size)
        val values = ContentValues()
        values.put("app_id", packageName)
        values.put("parameters", serializedBytes)
        try {
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row is
            // overwritten. A -1 result or an SQLiteException is only logged and not rethrown.
            if (database.writableDatabase().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                database.logger().errorLog.logWithArg(MeasurementLogger.safeAppId(packageName), "Failed to insert default event parameters (got -1). appId")
            }
        } catch (sqle: SQLiteException) {
            database.logger().errorLog.logWithArgs(MeasurementLogger.safeAppId(packageName), "Error storing default event parameters. appId", sqle)
        }
    }

    // kind 28: clears the conditional property when it has no value, otherwise sets it
    private fun storeAnalyticsEvent() {
        val gWriter = target as MeasurementService
        // Kind 28 makes sure the runner is initialised before it clears or sets the property, with
        // extra as the second argument in both cases.
        gWriter.runner.ensureInitialized()
        val conditionalProperty = payload as zzad
        if (conditionalProperty.d.w() == null) {
            gWriter.runner.clearConditionalUserProperty(conditionalProperty, extra as zzo?)
        } else {
            gWriter.runner.setConditionalUserProperty(conditionalProperty, extra as zzo?)
        }
    }

    /**
     * Copies the connection's header values onto the service transport, opens it and starts
     * the threads that pump data between both ends.
     */
    @Throws(EncodeException::class, IOException::class)
    fun bridgeConnections(
        connection: WhisperLinkTransport,
        serviceTransport: Serializer?,
        associatedTransport: Serializer?
    ) {
        // Only the router's thread pool is used here; the connection and service transport come
        // from the caller.
        val router = target as ThreadPoolServiceRouter

        // Headers are copied only into a server-side WhisperLinkTransport. A client-side one gets
        // an error log and keeps its own values. A transport of another type is opened as it is.
        if (serviceTransport is WhisperLinkTransport) {
            val localTransport: WhisperLinkTransport = serviceTransport
            if (!localTransport.isServer) {
                i_2.c("TWhisperLinkTransport", "Attempting to change header values incorrectly.", null)
            } else {
                val sid = connection.service.sid
                localTransport.service.sid = sid

                val remote = connection.device
                val localDevice: Device = localTransport.device
                localDevice.uuid = remote.uuid
                localDevice.friendlyName = remote.friendlyName
                localDevice.routes = remote.routes
                localDevice.exInfo = remote.exInfo

                localTransport.appId = connection.appId
                localTransport.channel = connection.channel
                localTransport.validationResult = connection.validationResult
                localTransport.protocol = connection.protocol
                // The protocol handler is cleared rather than copied from the incoming connection.
                localTransport.protocolHandler = null
                localTransport.connectionId = connection.connectionId
                localTransport.connectionVersion = connection.connectionVersion
                localTransport.connectionMetadata = connection.connectionMetadata
                localTransport.serviceHash = connection.serviceHash
                localTransport.accountHint = connection.accountHint
                localTransport.amznDevType = connection.amznDevType
                localTransport.localPubKey = connection.localPubKey

                localTransport.remotePubKey = connection.remotePubKey
                localTransport.token = connection.token

                localTransport.appConnectionInfo = connection.appConnectionInfo
                localTransport.directAppConnection = connection.directAppConnection
                i_2.b("TWhisperLinkTransport", "isAuthenticationFeatureTransport - " + "transport:" + localTransport.describe(), null)
            }
        }

        // serviceTransport must be non-null. The !! throws NullPointerException before any thread
        // is started.
        serviceTransport!!.open()

        if (serviceTransport is WhisperLinkTransport) {
            // For a direct app connection, the service transport's app connection info is put into
            // the incoming connection's headers under that name. A map of capacity 1 is created
            // when the connection has no headers.
            if (connection.directAppConnection) {
                val appConnInfo = serviceTransport.appConnectionInfo
                if (connection.headers == null) {
                    connection.headers = HashMap<Any?, Any?>(1)
                }
                connection.headers!!["x-amzn-app-conn-info"] = appConnInfo
            }
        }

        try {
            // One bridge per direction, each tagged with the connection id. A rejected submit
            // becomes WptException 1001.
            router.channel.executeNamed("Ext-Svc:" + connection.connectionId, TransportBridge(connection, serviceTransport, "External->Service Connection Id: " + connection.connectionId))
            router.channel.executeNamed("Svc-Ext:" + connection.connectionId, TransportBridge(serviceTransport, connection, "Service->External Connection Id: " + connection.connectionId))
            // The third bridge is started only when both sides have an associated transport, and
            // it pumps in one direction only, from the incoming associated transport to the
            // service's.
            if (associatedTransport != null && connection.assocTransport_ != null) {
                associatedTransport.open()
                router.channel.executeNamed("Assoc-Svc:" + connection.connectionId, TransportBridge(connection.assocTransport_, associatedTransport, "External(Associated)->Service"))
            }
        } catch (e: RejectedExecutionException) {
            i_2.c(
                router.tag,
                "Transport bridge thread pool full. Connection Id: " + connection.connectionId + " Cannot execute connection :" + e.message,
                null
            )
            // forwardConnection maps this code to response 500 and then closes both transports.
            throw WptException(1001)
        }
    }

    /**
     * Retrieves a running callback from the registrar.
     *
     * @param connection - Connection between client/service.
     * @param sid - ID of the service for the running callback.
     * @return the running callback.
     */
    @Throws(EncodeException::class)
    fun getRunningCallback(
        connection: WhisperLinkTransport,
        sid: String?,
        codePoint: Int
    ): Serializer {
        // Nothing is launched here: the callback must already be registered under the SID. When it
        // is missing, the stale registration is removed, 404 is set and an EncodeException is
        // thrown.
        val router = target as ThreadPoolServiceRouter
        val callback = router.listener.getTransport(sid)
        if (callback == null) {
            router.listener.removeServiceCallback(sid)
            connection.responseCode = 404
            throw EncodeException(MessageUtils.concat("No running callback found for connection, sid=", sid))
        } else {
            return callback
        }
    }

    /**
     * Will attempt to bring up a service, given the SID of the service to bring up.
     *
     * This method will check if the service is either already running, or the service is currently
     * in the process of being launched. If neither case is true, the service is then launched. If
     * the service is already running, no services are started again.
     */
    @Throws(EncodeException::class, InterruptedException::class)
    fun getRunningService(
        connection: WhisperLinkTransport,
        sid: String?,
        codePoint: Int
    ): Serializer {
        val listener = (target as ThreadPoolServiceRouter).listener
        val timeoutMillis = ThreadPoolServiceRouter.TIMEOUT_MILLIS
        // The service's registered definition doubles as the launch monitor, so concurrent
        // connections for the same SID line up on it.
        val sidLock = listener.whisperServices[sid] as ServiceDefinition?
        val containsSid = listener.systemServices.containsKey(sid)
        run launch@{
            // With no definition nothing is launched, and only an error is logged when the SID is
            // neither a system service nor accepted by com.bumptech.glide.d_2.S. The method then
            // goes on to the lookup at the end.
            if (sidLock == null) {
                if (!containsSid && !com.bumptech.glide.d_2.S(sid)) {
                    i_2.c("RegistrarService", "Expected startAndWait to launch a service, service not found for: $sid", null)
                }
            } else if (!containsSid && !com.bumptech.glide.d_2.S(sid)) {
                // Lock object as only one client should be attempting to start a service.
                synchronized(sidLock) {
                    // Checked under the monitor, so a service that finished launching while this
                    // thread waited for the lock is not started again.
                    if (listener.serviceCallbacks.containsKey(sid)) {
                        i_2.b("RegistrarService", "$sid is already running. Not starting it again.", null)
                        return@launch
                    }
                    synchronized(listener.activeServiceNames) {
                        // Only the first caller launches the service; the others wait for it.
                        val firstToAdd = listener.activeServiceNames.add(sid)
                        if (firstToAdd) {
                            (sidLock as LaunchableService).launch()
                        } else {
                            i_2.b("RegistrarService", "$sid is already being started. Waiting for it to start.", null)
                        }
                    }

                    i_2.a()
                    try {
                        // Waits in slices. For example, with a 10000 ms timeout, a wake-up after
                        // 4000 ms leaves 6000 ms for the next wait. A backward clock jump makes
                        // diff negative and pushes the remaining time above the timeout, which
                        // also ends the loop.
                        var startTimeStamp = System.currentTimeMillis()
                        i_2.h("SERVICE_LAUNCH_TIME_$sid", TimerEvent.START_TIMER, 0.0)
                        var timeRemaining = timeoutMillis
                        while (timeRemaining > 0L && timeRemaining <= timeoutMillis && !listener.serviceCallbacks.containsKey(sid)) {
                            i_2.b("RegistrarService", "Waiting on service $sid to launch", null)
                            // Wait for the service to start, since callbacks only come back
                            // on "success", we assume the service is launched once the entry
                            // shows up in the call back map.
                            (sidLock as java.lang.Object).wait(timeRemaining)
                            // The thread gets woken by time out or service startup, if
                            // the latter, we need to subtract the time waited and try
                            // again if there is "time left".
                            val endTimeStamp = System.currentTimeMillis()
                            val diff = endTimeStamp - startTimeStamp
                            timeRemaining -= diff
                            i_2.b("RegistrarService", "diff=$diff, remaining timeout=$timeRemaining", null)
                            startTimeStamp = endTimeStamp
                        }
                        // Unlike the failed lookup below, a timeout sets no response code before
                        // throwing.
                        if (!listener.serviceCallbacks.containsKey(sid)) {
                            i_2.h("SERVICE_LAUNCH_TIME_$sid", TimerEvent.REMOVE_TIMER, 0.0)
                            i_2.h("SERVICE_LAUNCH_TIMED_OUT_$sid", TimerEvent.COUNTER, 1.0)
                            i_2.c("RegistrarService", "$sid timed out trying to launch.", null)
                            throw EncodeException("$sid timed out trying to launch.")
                        }
                        i_2.h("SERVICE_LAUNCH_TIME_$sid", TimerEvent.STOP_TIMER, 0.0)
                        i_2.b("RegistrarService", "$sid successfully launched, continuing", null)
                    } finally {
                        synchronized(listener.activeServiceNames) {
                            // Release!
                            listener.activeServiceNames.remove(sid)
                        }
                    }
                }
                i_2.b("RegistrarService", "Service $sid has launched, continuing to process connection", null)
            } else {
                // A definition exists, but the SID is a system service or is accepted by
                // com.bumptech.glide.d_2.S. This is logged, and the method falls through to the
                // lookup.
                i_2.c("RegistrarService", "Bad SID found attempting to start system service: $sid", null)
            }
        }

        // Every branch ends with this lookup. A service that is still missing gives 404 and an
        // EncodeException.
        val service = (target as ThreadPoolServiceRouter).listener.getTransport(sid)
        if (service == null) {
            i_2.k((target as ThreadPoolServiceRouter).tag, "Service is null: $sid", null)
            connection.responseCode = 404
            throw EncodeException(MessageUtils.concat("No running service found for connection, sid=", sid))
        } else {
            return service
        }
    }

    /**
     * Looks up the description of the requested service and checks that the connection
     * is allowed to reach it.
     */
    @Throws(EncodeException::class)
    fun resolveServiceConnection(
        sid: String?,
        connection: WhisperLinkTransport
    ): ServiceDescription2 {
        val router = target as ThreadPoolServiceRouter
        // An unknown SID gets a placeholder named SERVICE_UNKNOWN with default fields, and the
        // checks below run against those defaults.
        var svc = router.listener.deviceRegistry.getService(com.bumptech.glide.d_2.H(), sid)
        if (svc == null) {
            svc = ServiceDescription2()
            svc.sid = "SERVICE_UNKNOWN"
        }

        val idOfDeviceConnectingToMe = connection.device.uuid
        // The log calls the FOUR capability "symmetric discovery". When it is set, the connecting
        // device must be known.
        val symmetricDiscoveryRequired = MjpegServerKt.hasFlag(svc.flags, CapabilityFlag.FOUR)
        i_2.b(router.tag, "Service: ${svc.sid} requires symmetric discovery=$symmetricDiscoveryRequired", null)

        // The checks run in order and the first to fail sets the response code: 505 for an unknown
        // device, 404 for a local-only service or a security mismatch, and 506 for a rejected
        // direct app connection.
        if (symmetricDiscoveryRequired && com.bumptech.glide.d_2.x(idOfDeviceConnectingToMe) == null) {
            connection.responseCode = 505
            throw EncodeException(MessageUtils.concat("Incoming connection is from unknown device=", idOfDeviceConnectingToMe))
        }
        if (MjpegServerKt.hasFlag(svc.accessLevel, AccessLevel.LOCAL)) {
            connection.responseCode = 404
            throw EncodeException(TextHelper.join("Local service ", sid, " can't be executed from remote device!"))
        }

        // The service's SECURE flag must equal the router's secure setting. A secure service on a
        // non-secure router and a non-secure service on a secure router both get 404.
        if (MjpegServerKt.hasFlag(svc.security, SecurityFlag.SECURE) != router.secure) {
            connection.responseCode = 404
            throw EncodeException("This service requires a secure connection.")
        }

        // A direct app connection is accepted only when the service has the EIGHT capability.
        if (connection.directAppConnection && !MjpegServerKt.hasFlag(svc.flags, CapabilityFlag.EIGHT)) {
            connection.responseCode = 506
            throw EncodeException("Service does not allow direct application connection")
        }
        return svc
    }
}
