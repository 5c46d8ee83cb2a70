/*
 * Runs one of many unrelated deferred actions, chosen by seq when run() executes, using
 * pendingTask and payload as that action's two inputs. Each branch casts both fields to the types
 * it expects, so an instance built with the wrong pair for its seq fails with ClassCastException
 * only when run. The branches cover purchase queries, app-event and u_2.c calls, App Check token
 * load and save, a single hand-off to fc.r_2, thread setup, callable completion, ad and web view
 * callbacks, toasts, and sending voice bytes or key codes over a RemoteConnection. All state lives
 * in the objects passed in.
 */
package app.shared

import android.app.job.JobParameters
import android.content.SharedPreferences
import android.database.SQLException
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast
import app.cast.util.ResultHolder
import app.remote2.RemoteConnection
import app.session.PinCodeListener
import com.applovin.impl.adview.p_2
import com.facebook.internal.q_2
import com.facebook.internal.r_2
import com.facebook.internal.u_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.polo.wire.protobuf.`RemoteProto$RemoteMessage` as RemoteMessage
import com.google.protobuf.ByteString
import polo.remote.RemoteMessageBuilder as w0_2
import com.ironsource.ld_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.sdk.controller.v_2
import com.ironsource.yc_2
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.fragment.SearchDeviceBottomSheet
import org.json.JSONException
import org.json.JSONObject
import polo.remote.AndroidKeyCode
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import w7.t

class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run(). Values 8, 13, 23 and above, and negatives all fall to the
     * key-code branch at the end.
     */
    val seq: Int
    /**
     * Untyped so that one class can carry every branch's inputs; the meaning of this field depends
     * entirely on seq.
     */
    val pendingTask: Any?
    val payload: Any?

    constructor(pendingTask: Any?, seq: Int, payload: Any?) : super() {
        this.seq = seq
        this.pendingTask = pendingTask
        this.payload = payload
    }

    /**
     * Fixes seq to 15. The arguments are stored crosswise: the latch goes into pendingTask and the
     * task into payload, which is the layout branch 15 reads.
     */
    constructor(task: Runnable, latch: CountDownLatch) : super() {
        this.seq = 15
        this.payload = task
        this.pendingTask = latch
    }

    override fun run() {
        when (this.seq) {
            0 -> {
                // pendingTask must be the BillingHelper and payload the Runnable that
                // queryPurchaseDetails receives.
                val billingHelper = this.pendingTask as BillingHelper
                val queryPurchaseHistoryRunnable = this.payload as Runnable
                if (!k7.a_2.b(BillingHelper::class.java)) {
                    try {
                        // Passing a new ArrayList hands the query a snapshot, so later changes to
                        // billingHelper.purchases do not affect this query.
                        billingHelper.queryPurchaseDetails(
                            ArrayList(billingHelper.purchases),
                            queryPurchaseHistoryRunnable
                        )
                    } catch (e: Throwable) {
                        k7.a_2.a(BillingHelper::class.java, e)
                    }
                }
            }

            1 -> {
                val applicationId = this.pendingTask as String
                // The single event is wrapped by jn.l0_2.T before being handed to c7.g_2.b.j
                // together with the application id.
                val event = this.payload as com.facebook.appevents.e_2
                if (!k7.a_2.b(c7.b_2::class.java)) {
                    try {
                        val events = jn.l0_2.T(event)
                        // The inner guard and catch are separate from the outer ones, so a failure
                        // inside c7.g_2 is reported against c7.g_2 and not against c7.b_2.
                        if (!k7.a_2.b(c7.g_2::class.java)) {
                            try {
                                c7.g_2.b.j(c7.d_2.CUSTOM_APP_EVENTS, applicationId, events)
                            } catch (e: Throwable) {
                                k7.a_2.a(c7.g_2::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        k7.a_2.a(c7.b_2::class.java, e)
                    }
                }
            }

            2 -> {
                // Eleven u_2.c calls, one per q_2 constant, run in the listed order.
                // FilterSensitiveParams is the only one built from com.facebook.appevents.m_2
                // instead of p_2.
                u_2.c(r_2(p_2(20), q_2.AAM))
                u_2.c(r_2(p_2(22), q_2.RestrictiveDataFiltering))
                u_2.c(r_2(p_2(23), q_2.PrivacyProtection))
                u_2.c(r_2(p_2(24), q_2.EventDeactivation))
                u_2.c(r_2(p_2(25), q_2.IapLogging))
                u_2.c(r_2(p_2(26), q_2.ProtectedMode))
                u_2.c(r_2(p_2(27), q_2.MACARuleMatching))
                u_2.c(r_2(p_2(28), q_2.BlocklistEvents))
                u_2.c(r_2(p_2(29), q_2.FilterRedactedEvents))
                u_2.c(r_2(com.facebook.appevents.m_2(0), q_2.FilterSensitiveParams))
                u_2.c(r_2(p_2(21), q_2.CloudBridge))
            }

            3 -> {
                val service = this.pendingTask as JobInfoSchedulerService
                val parameters = this.payload as JobParameters
                // Passing false for wantsReschedule tells JobScheduler that this job is complete
                // and must not be retried.
                service.jobFinished(parameters, false)
            }

            4 -> {
                val bVar = this.pendingTask as bc.b_2
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = this.payload as TaskCompletionSource<Void?>
                val logger = bc.f_2.b
                val preferences = bVar.c.a
                // Both the type string and the token must be present; if either is missing, b
                // stays null and the stored token is left as it is.
                val string = (preferences.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val storedToken = (preferences.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                var b: bc.a_2? = null
                if (string != null && storedToken != null) {
                    try {
                        // The stored type string is mapped to an index. Index 0 builds the token
                        // with bc.a_2.b, index 1 with bc.a_2.a, and any other index only logs.
                        when (s.h_2.c(androidx.recyclerview.widget.u_2.B(string))) {
                            0 -> b = bc.a_2.b(storedToken)
                            1 -> b = bc.a_2.a(storedToken)
                            else -> Log.e(
                                logger.b,
                                "Reached unreachable section in #retrieveAppCheckToken()", null
                            )
                        }
                    } catch (e: IllegalArgumentException) {
                        Log.e(
                            logger.b,
                            ae.c_2.s(
                                "Failed to parse TokenType of stored token  with type [",
                                string,
                                "] with exception: "
                            ).append(e.message).toString(), null
                        )
                        (preferences.get() as SharedPreferences).edit().remove(
                            "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                        ).remove(
                            "com.google.firebase.appcheck.TOKEN_TYPE",
                        ).apply()
                    }
                }
                // bVar.i is only overwritten when a token was parsed, so a missing or bad entry
                // keeps whatever value it already had.
                if (b != null) {
                    bVar.i = b
                }
                // The task is completed with null whether or not a token was restored. An
                // exception other than IllegalArgumentException would skip this line and leave the
                // task pending.
                taskCompletionSource.setResult(null)
            }

            5 -> {
                val bVar = this.pendingTask as bc.b_2
                val aVar = this.payload as ac.a_2
                val c = bVar.c
                val preferences = c.a

                if (aVar is bc.a_2) {
                    val editor = (preferences.get() as SharedPreferences).edit()
                    var serializedToken: String? = null
                    try {
                        // Stores the token's a, b and c fields as a JSON object under the keys
                        // token, receivedAt and expiresIn.
                        val jSONObject = JSONObject()
                        jSONObject.put("token", aVar.a)
                        jSONObject.put("receivedAt", aVar.b)
                        jSONObject.put("expiresIn", aVar.c)
                        serializedToken = jSONObject.toString()
                    } catch (e: JSONException) {
                        // If serialization fails, serializedToken stays null, and
                        // SharedPreferences treats a null putString as removing the key. The type
                        // is still written as DEFAULT_APP_CHECK_TOKEN.
                        Log.e("bc.a", "Could not serialize token: " + e.message)
                    }
                    editor.putString(
                        "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                        serializedToken
                    ).putString(
                        "com.google.firebase.appcheck.TOKEN_TYPE",
                        "DEFAULT_APP_CHECK_TOKEN"
                    ).apply()
                } else {
                    val editor = (preferences.get() as SharedPreferences).edit()
                    editor.putString(
                        "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                        (aVar as bc.a_2).a
                    ).putString(
                        "com.google.firebase.appcheck.TOKEN_TYPE",
                        "UNKNOWN_APP_CHECK_TOKEN"
                    ).apply()
                }
            }

            6 -> {
                val rVar = this.pendingTask as fc.r_2
                val cVar2 = this.payload as cd.c_2
                // The check reads rVar.b outside the lock; only the swap below runs synchronized
                // on rVar.
                if (rVar.b !== fc.r_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the lock, the current rVar.a is taken and cleared and rVar.b is set to the
                // new provider, so a second call fails the check above.
                val aVar = synchronized(rVar) {
                    val current = rVar.a
                    rVar.a = null
                    rVar.b = cVar2
                    current
                }
                // The captured object is notified outside the lock, which keeps its e() callback
                // from running while rVar is held.
                aVar.e(cVar2)
            }

            7 -> {
                val pVar2 = this.pendingTask as fc.p_2
                val dVar = this.payload as cd.c_2
                // Holds the lock on pVar2 so that b cannot change between the null check and the
                // add.
                synchronized(pVar2) {
                    // While b is null, the provider itself is queued in a. Once b exists, the
                    // provider's resolved value from get() is added to b instead.
                    if (pVar2.b == null) {
                        pVar2.a.add(dVar)
                    } else {
                        pVar2.b.add(dVar.get())
                    }
                }
            }

            9 -> {
                val threadPriority = this.pendingTask as gc.a_2
                val runnable = this.payload as Runnable
                // Both the priority and the StrictMode policy stay on the thread that runs this
                // branch after the wrapped runnable finishes.
                Process.setThreadPriority(threadPriority.d)
                // A null policy leaves the thread's current StrictMode policy unchanged.
                val strictMode: StrictMode.ThreadPolicy? = threadPriority.f
                if (strictMode != null) {
                    StrictMode.setThreadPolicy(strictMode)
                }
                runnable.run()
            }

            10 -> {
                val callable = this.pendingTask as Callable<*>
                val resultHolder = this.payload as ResultHolder
                // Only Exception is routed to n(). An Error thrown by the callable propagates and
                // neither m() nor n() is called.
                try {
                    val result = callable.call()
                    (resultHolder.value as gc.g_2).m(result)
                } catch (e: Exception) {
                    (resultHolder.value as gc.g_2).n(e)
                }
            }

            11 -> {
                val pinCodeListener = this.pendingTask as PinCodeListener
                val task = this.payload as Runnable
                val semaphore = pinCodeListener.semaphore
                // The finally block releases the semaphore and then calls notifyDone even when the
                // task throws, so a thread waiting on the semaphore is not left blocked.
                try {
                    task.run()
                } finally {
                    (semaphore as Semaphore).release()
                    pinCodeListener.notifyDone()
                }
            }

            12 -> {
                val dVar = this.pendingTask as qc.c_2
                val countDownLatch = this.payload as CountDownLatch
                try {
                    val uVar = dVar.h
                    val priority = t7.c_2.HIGHEST
                    // Only a w7.r_2 transport is sent, with HIGHEST priority and the value 1. Any
                    // other transport is only logged, at level 5 (WARN), when that tag is
                    // loggable.
                    if (uVar is w7.r_2) {
                        val e = uVar.a.c(priority)
                        t.a().d.a(e, 1)
                    } else {
                        val tag = jp.c0_2.R("ForcedSender")
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(
                                tag,
                                String.format("Expected instance of `TransportImpl`, got `%s`.", uVar)
                            )
                        }
                    }
                } catch (localized: SQLException) {
                    // database failures are ignored; the latch is still released below
                }
                // The latch is counted down on success, on SQLException and on the non-w7.r_2 path
                // alike, so whatever awaits it is released. Any other exception skips the
                // count-down.
                countDownLatch.countDown()
            }

            14 -> {
                val mVar = this.pendingTask as com.google.firebase.messaging.m_2
                @Suppress("UNCHECKED_CAST")
                val completionSource = this.payload as TaskCompletionSource<Any?>
                try {
                    // The result of mVar.a() or its exception settles the task. An Error thrown
                    // here leaves the task pending.
                    completionSource.setResult(mVar.a())
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }

            15 -> {
                val task = this.payload as Runnable
                val countDownLatch = this.pendingTask as CountDownLatch
                // The task runs first; the follow-up runnable built from the latch runs only if
                // the task returns without throwing.
                task.run()
                com.facebook.internal.t(countDownLatch, 10).run()
            }

            16 -> {
                val bVar = this.pendingTask as ld_2
                val string = this.payload as String
                // The payload is appended raw to the javascript: scheme, so it must already be
                // valid script for the page loaded in bVar.c.
                bVar.c.loadUrl("javascript:$string")
            }

            17 -> {
                val levelPlayNativeAd = this.pendingTask as LevelPlayNativeAd
                val ironSourceError = this.payload as IronSourceError
                val nativeAdLoadListener: NativeAdLoadListener? = levelPlayNativeAd.c
                // With no listener set on the ad, the failure is dropped.
                nativeAdLoadListener?.onAdLoadFailed(levelPlayNativeAd, ironSourceError)
            }

            18 -> {
                val factory = this.pendingTask as v_2
                val string = this.payload as String
                // The payload string and factory.r() are combined through m_2.b_2, and the built
                // message is passed to factory.V.a.
                val message = com.ironsource.sdk.controller.m_2.b_2(
                    string,
                    factory.r(),
                ).a()
                factory.V.a(message)
            }

            19 -> {
                val bVar = this.pendingTask as yc_2
                val testSuiteActivity = this.payload as TestSuiteActivity
                val viewGroup: ViewGroup? = bVar.c
                // bVar.d is attached inside bVar.c before bVar.c itself is added to the activity's
                // container.
                viewGroup?.addView(bVar.d)
                testSuiteActivity.container.addView(bVar.c)
            }

            20 -> {
                val connectDeviceActivity = this.pendingTask as ConnectDeviceActivity
                // A null payload falls back to the fixed retry message. This branch uses the
                // application context, so it does not depend on the activity still being shown.
                val string = this.payload as String?
                Toast.makeText(
                    connectDeviceActivity.applicationContext,
                    string ?: "Cannot connect to your tv. Please try again?",
                    Toast.LENGTH_LONG,
                ).show()
            }

            21 -> {
                val searchDeviceBottomSheet = this.pendingTask as SearchDeviceBottomSheet
                val string = this.payload as String?

                Toast.makeText(
                    searchDeviceBottomSheet.requireContext(),
                    string ?: "Cannot connect to your tv. Please try again?",
                    Toast.LENGTH_LONG
                ).show()
            }

            22 -> {
                val doVar = this.pendingTask as RemoteConnection
                val bArr: ByteArray = this.payload as ByteArray
                val socket = doVar.socket
                // With no connected socket, the voice bytes are discarded and only a reconnect is
                // requested.
                if (socket == null || !socket.isConnected) {
                    doVar.requestReconnect()
                } else {
                    val builder: w0_2 = RemoteMessage.newBuilder()
                    // Copies the whole array, from offset 0 to its full length, into an immutable
                    // ByteString.
                    val bytes = ByteString.copyFrom(bArr, 0, bArr.size)
                    val message = builder.build() as RemoteMessage
                    RemoteMessage.applyVoicePayload(message, bytes)
                    builder.build()
                    doVar.sendMessage(message)
                }
            }

            else -> {
                val doVar = this.pendingTask as RemoteConnection
                val apkVar = this.payload as AndroidKeyCode
                val socket = doVar.socket
                // A missing or disconnected socket requests a reconnect and the key code is not
                // sent.
                if (socket != null && socket.isConnected) {
                    // When secureMode is false, the key's number is written into buffers twice,
                    // each time with the byte 2 and each write followed by a flush. When it is
                    // true, the key is sent through sendKeyInject, first with 0 and then with 1.
                    if (!doVar.secureMode) {
                        val buffers = doVar.buffers
                        // A null buffers skips the write, but flush() is still called.
                        if (buffers != null) {
                            apkVar.getNumber()
                            RemoteBuffer(buffers, 2.toByte()).putInt(apkVar.getNumber())
                        }
                        doVar.flush()
                        // buffers is read again after the first flush instead of reusing the
                        // earlier reference.
                        val nextBuffers = doVar.buffers
                        if (nextBuffers != null) {
                            apkVar.getNumber()
                            RemoteBuffer(nextBuffers, 2.toByte()).putInt(apkVar.getNumber())
                        }
                        doVar.flush()
                    } else {
                        doVar.sendKeyInject(apkVar, 0)
                        doVar.sendKeyInject(apkVar, 1)
                    }
                } else {
                    doVar.requestReconnect()
                }
            }
        }
    }
}
