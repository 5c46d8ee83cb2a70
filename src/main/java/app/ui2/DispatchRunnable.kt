/*
 * Runs one of many unrelated deferred tasks from a single Runnable. The constructor stores a
 * target object and an integer type, and run() casts the target to the class that type expects
 * before doing that task's work. The caller fixes the pairing of type and target, and a mismatched
 * pair fails with ClassCastException at the cast. Several branches hand work onward: the
 * progress-bar branch reposts this same instance, the audio branch posts chunks to the main
 * handler, and the reconnect branch starts read and connect threads.
 */
package app.ui2

import android.os.Bundle
import android.util.Log
import android.view.View
import app.callbacks.ConnectDeviceRunnable
import app.device.rpc.MjpegServerKt
import app.remote.handler.AndroidPermissionRunnable
import app.remote2.ConnectThread
import app.remote2.RemoteConnection
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.google.android.gms.internal.cast.s2_2
import com.google.android.gms.internal.cast.x0_2
import com.google.android.gms.internal.cast.zzw
import com.google.android.gms.internal.measurement.b0_2
import com.google.android.gms.internal.measurement.ha_2
import com.google.android.gms.internal.measurement.ka_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BehaviorInternals
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.ump.ConsentInformation
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.mikhaellopez.circularprogressbar.CircularProgressBar.ProgressDirection
import com.syleto.tvcast.ui.remote.fragment.AndroidRemoteFragment
import e3.h_2
import el.c1_2
import el.f6_2
import java.io.IOException
import java.net.InetAddress
import java.security.SecureRandom
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Semaphore
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager
import app.session.k_2
import app.session.l_2
import s9.e4_2
import s9.f4_2
import s9.r_2
import s9.y5_2

/**
 * type selects the branch in run() and target is the object that branch reads and changes; both
 * are fixed for the life of the instance, so it can be reposted as it is.
 */
class DispatchRunnable(
    val target: Any,
    val type: Int,
) : Runnable {
    /**
     * Binds an i9.f_2 target to type 3, the branch that removes the stored app set ID keys once
     * their last-used time has passed the expiry window.
     */
    constructor(provider: i9.f_2) : this(provider, 3)

    override fun run() {
        // Any type outside 0..21 falls to the else branch, which casts target to f6_2, so every
        // instance must carry a target that matches its type.
        when (type) {
            0 -> {
                val c = target as q8.e_2
                ExpandedControllerActivity.E
                throw NullPointerException()
            }

            1 -> {
                val targetRef = target as r8.p_2
                // The check of c and the e(15) call happen under the lock on the shared g object,
                // so c cannot change between them; a c of -1 skips the call.
                synchronized(r8.p_2.g) {
                    if (targetRef.c != -1L) {
                        targetRef.e(15)
                    }
                }
            }

            2 -> {
                val task = (target as TaskCompletionSource<*>)
                // trySetException succeeds only if the task has not already completed, so the
                // warning is logged only when the timeout decided the outcome; a reply that
                // arrived first makes this a no-op.
                val result = task.trySetException(IOException("TIMEOUT"))

                if (result) {
                    Log.w("Rpc", "No response")
                }
            }

            3 -> {
                val provider = target as i9.f_2
                val prefs = provider.a.getSharedPreferences("app_set_id_storage", 0)
                // A missing timestamp reads as -1, which later means nothing is cleared.
                val lastUsed = prefs.getLong("app_set_id_last_used_time", -1L)
                // For example, lastUsed 1000 gives expiration 33696001000, and the keys are
                // removed only once the clock passes that value.
                val expiration =
                    if (lastUsed != -1L) lastUsed + 33696000000L else -1L

                if (expiration != -1L && System.currentTimeMillis() > expiration) {
                    val context = provider.a
                    val editor = context.getSharedPreferences("app_set_id_storage", 0).edit()

                    // commit() writes synchronously and returns false on failure; the two keys are
                    // removed in separate commits, so one can fail while the other succeeds, and
                    // each failure is logged on its own.
                    if (!editor.remove("app_set_id").commit()) {
                        Log.e(
                            "AppSet",
                            "Failed to clear app set ID generated for App ${context.packageName}"
                        )
                    }

                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                            .remove("app_set_id_last_used_time")
                            .commit()
                    ) {
                        Log.e(
                            "AppSet",
                            "Failed to clear app set ID last used time for App ${context.packageName}"
                        )
                    }
                }
            }

            4 -> {
                val transfer = target as com.google.android.gms.internal.cast.e_2

                com.google.android.gms.internal.cast.e_2.a.e(
                    "transfer with type = %d has timed out",
                    0
                )
                transfer.a(101)
            }

            5 -> {
                val c = target as MjpegServerKt
                throw NullPointerException()
            }

            6 -> {
                val c = target as s2_2
                throw NullPointerException()
            }

            7 -> {
                val widget = target as zzw
                val view = widget.D
                if (view != null && widget.E != null) {
                    // D is hidden and E shown, only when both exist.
                    view.setVisibility(View.GONE)
                    widget.E.setVisibility(View.VISIBLE)
                }

                val listeners: CopyOnWriteArrayList<x0_2> =
                    widget.s as CopyOnWriteArrayList<x0_2>
                for (listener in listeners) {
                }
            }

            8 -> {
                val error = n9.x0_2(4, "Web view timed out.")
                // getAndSet(null) takes the listener and clears it in one atomic step, so this
                // failure is delivered at most once even if another path tries to deliver a result
                // at the same time.
                val listener = (target as l_2).i.getAndSet(null) as k_2?

                if (listener != null) {
                    listener.onConsentFormLoadFailure(error.b())
                }
            }

            9 -> {
                (target as n9.p_2).b()
            }

            10 -> (target as ConsentInformation.OnConsentInfoUpdateSuccessListener).onConsentInfoUpdateSuccess()
            11 -> {
                // Runs on the move to the background, as the log text states: it logs, passes true
                // to W().u.a, calls Y() and sets g, then records the timestamp in one of two ways.
                val task = target as y4.e_2
                val owner = task.f as b0_2
                val timestamp = task.c
                (owner.c as y5_2).Y()
                (owner.c as y5_2).zzj().p.e("Application going to the background")
                (owner.c as y5_2).W().u.a(true)

                val c = owner.c as y5_2
                c.Y()
                c.g = true

                // Only when U().l0() is false does it call a() on tracker.c and pass the elapsed
                // value d to the tracker's b with both flags false.
                if (!(owner.c as y5_2).U().l0()) {
                    val tracker =
                        (owner.c as y5_2).i
                    val elapsed = task.d
                    (tracker.c as s9.k_2).a()
                    (owner.c as y5_2).i.b(elapsed, false, false)
                }

                ha_2.c.get() as ka_2

                // When h0(null, r_2.B0) is true the timestamp is only logged; otherwise an _ab
                // event with origin auto and an empty Bundle is recorded at that timestamp.
                if ((owner.c as y5_2).U()
                        .h0(null, r_2.B0)
                ) {
                    (owner.c as y5_2).zzj().o.b(
                        timestamp,
                        "Application backgrounded at: timestamp_millis"
                    )
                } else {
                    (owner.c as y5_2).b0()
                        .i0(timestamp, Bundle(), "auto", "_ab")
                }
            }

            12 -> {
                val c = target as f4_2
                val checker = c.n
                // The static f4_2 helpers c, d and b are each applied to a field just before that
                // field is used.
                f4_2.c(checker)
                // If l1() is false the call only logs; otherwise e4_2 in mode 3 runs the r field's
                // work on a new thread, so registration does not block this one.
                if (!checker.l1()) {
                    val logger = c.k
                    f4_2.d(logger)
                    logger.l.e("registerTrigger called but app not eligible")
                } else {
                    val backendPartner = c.r
                    f4_2.b(backendPartner)
                    val backendPartner1 = e4_2(backendPartner, 3)
                    Thread(backendPartner1).start()
                }
            }

            13 -> {
                val c = target as w9.a_2
                // b() is checked again after d() and, if it is still true, c is forced to 1 before
                // e() runs; the whole sequence holds lock a.
                synchronized(c.a) {
                    if (c.b()) {
                        Log.e("WakeLock", "" + c.j + " ** IS FORCE-RELEASED ON TIMEOUT **")
                        c.d()
                        if (c.b()) {
                            c.c = 1
                            c.e()
                        }
                    }
                }
            }

            14 -> {
                val p = target as com.google.android.gms.common.api.internal.p_2

                // c is cleared first. While the drag helper still reports continueSettling(true),
                // p.d is called with the stored d value to carry on. Once settling stops and L
                // reports 2, J sets the behavior to state d.
                p.c = false
                val dragHelper = BehaviorInternals.M(p.b as BottomSheetBehavior<*>)
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    p.d(p.d)
                } else {
                    val behavior = p.b as BottomSheetBehavior<*>
                    if (BehaviorInternals.L(behavior) == 2) {
                        BehaviorInternals.J(behavior, p.d)
                    }
                }
            }

            15 -> {
                val owner = target as h_2
                (owner.f as ThreadLocal<Boolean>).set(true)
            }

            16 -> {
                val m = target as kd.m_2
                // Runs only when a() is true; a current time before config.b calls g() instead of
                // fetching.
                if (m.a()) {

                    val config = m.o.b()
                    val currentTime = System.currentTimeMillis()

                    val now = Date(currentTime)

                    if (now.before(config.b)) {
                        m.g()
                    } else {
                        val installations = m.i as dd.c_2
                        val continuation = installations.d()
                        val continuation2 = installations.c()

                        // whenAllComplete finishes even if one task fails. The first continuation
                        // builds the fetch from both results, and the second runs once that fetch
                        // finishes, both on executor f.
                        val combined = Tasks.whenAllComplete(continuation, continuation2)
                        val executor = m.f
                        val fetch = combined.continueWithTask(
                            executor,
                            com.connectsdk.service.webos.lgcast.remotecamera.api.a_2(
                                8, m, continuation, continuation2
                            )
                        )
                        Tasks.whenAllComplete(fetch).continueWith(
                            executor,
                            androidx.fragment.app.d_2(m, 17, fetch)
                        )
                    }
                }
            }

            17 -> {
                val runner = target as zd.a_2

                try {
                    // An xd.c_2 thrown by h.a is not rethrown; it is wrapped as the third argument
                    // of zd.c_2 and offered to queue j, so the failure reaches whoever reads j.
                    runner.h.a(runner)
                } catch (e: xd.c_2) {
                    e.toString()

                    runner.j.offer(zd.c_2(null, null, e))
                }
            }

            18 -> {
                val c = target as CircularProgressBar
                // While indeterminate, the runnable reposts itself before flipping direction, so
                // the cycle lasts until indeterminateMode is turned off; a null handler, as on a
                // detached view, stops it. For example, TO_LEFT becomes TO_RIGHT and animates to
                // 0, and the next pass becomes TO_LEFT and animates to progressMax.
                if (c.indeterminateMode) {
                    val handler = c.handler
                    if (handler != null) {
                        handler.postDelayed(this, 1500L)
                    }
                    c.progressDirection =
                        if (c.progressDirection == ProgressDirection.TO_RIGHT) ProgressDirection.TO_LEFT else ProgressDirection.TO_RIGHT
                    // The sweep goes to 0 or to progressMax in the same 1500 ms as the repost
                    // delay, so each pass ends as the next one starts; direction flips on each pass.
                    if (c.progressDirection == ProgressDirection.TO_RIGHT) {
                        c.setProgressWithAnimation(0.0f, 1500L)
                    } else {
                        c.setProgressWithAnimation(c.progressMax, 1500L)
                    }
                }
            }

            19 -> {
                val c = target as AndroidRemoteFragment
                // One buffer is reused for every read. The one-permit semaphore is handed to each
                // AudioChunkRunnable, and each acquire blocks until a permit is returned; in this
                // method that happens only in the catch path.
                val buffer = ByteArray(c.bufferSize)
                val semaphore = Semaphore(1)
                while (true) {
                    try {
                        semaphore.acquire()
                        if (c.audioRecord != null) {
                            val audioRecord = c.audioRecord!!
                            if (audioRecord.read(
                                    buffer,
                                    0,
                                    c.bufferSize
                                ) < 0
                            ) {
                                // Only a negative read result or a missing recorder ends the loop;
                                // exceptions are reported on the UI thread and the loop continues.
                                break
                            }
                            c.mainHandler.post(
                                AudioChunkRunnable(
                                    this,
                                    this,
                                    buffer,
                                    semaphore
                                )
                            )
                        } else {
                            break
                        }
                    } catch (e: Exception) {
                        // acquire throws InterruptedException before taking a permit, so none is
                        // returned then; other exceptions return the permit so the next acquire
                        // does not block. In both cases the UI is notified through
                        // AndroidPermissionRunnable mode 0.
                        if (e !is InterruptedException) semaphore.release()
                        val activity = c.activity
                        activity?.runOnUiThread(AndroidPermissionRunnable(c, 0))
                    }
                }

                // After the loop, the recorder is stopped and released, both fields are cleared,
                // and the UI is notified with mode 1.
                val audioRecord = c.audioRecord
                audioRecord?.stop()
                val audioRecord2 = c.audioRecord
                audioRecord2?.release()
                c.audioRecord = null
                c.recordingThread = null
                val activity2 = c.activity
                activity2?.runOnUiThread(AndroidPermissionRunnable(c, 1))
            }

            20 -> {
                val c = target as RemoteConnection
                var host = c.host
                // Null host and port are replaced with defaults so the types become non-null; a
                // bad address then fails in getByName or createSocket and takes the generic catch
                // below.
                if (host == null) {
                    host = ""
                }
                var port = c.port
                if (port == null) {
                    port = 0
                }
                // reconnecting stays true for the whole attempt and is reset on every return path
                // below.
                c.reconnecting = true

                // Build SSL context from pairing state
                var keyManagers: Array<KeyManager> = arrayOf()
                // If pairingState is null or the key store cannot be loaded, the catch leaves the
                // empty key manager array in place, and the trust managers below work the same
                // way; SSLContext.init then runs with whatever was built.
                try {
                    val pairingState = c.pairingState!!
                    val kmf =
                        KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                    kmf.init(pairingState.keyStore, "".toCharArray())
                    keyManagers = kmf.keyManagers
                } catch (e: Exception) {
                }

                var trustManagers: Array<TrustManager> = arrayOf()
                val pairingState = c.pairingState
                try {
                    trustManagers = arrayOf(pairingState!!.trustManager)
                } catch (e: Exception) {
                }

                // pendingSocket is set as soon as the socket exists, so both catch blocks can
                // close it if a later setting or the handshake throws.
                var pendingSocket: SSLSocket? = null
                val socket: SSLSocket = try {
                    val sslContext = SSLContext.getInstance("TLSv1.2")
                    sslContext.init(keyManagers, trustManagers, SecureRandom())
                    val address = InetAddress.getByName(host)
                    val factory = sslContext.socketFactory
                    val newSocket =
                        factory.createSocket(address, port) as SSLSocket
                    pendingSocket = newSocket
                    newSocket.needClientAuth = true
                    newSocket.useClientMode = true
                    newSocket.keepAlive = true
                    newSocket.tcpNoDelay = true
                    // The handshake runs now, so a certificate rejection throws SSLException here
                    // rather than on the first read.
                    newSocket.startHandshake()
                    c.socket = newSocket
                    newSocket
                } catch (e: SSLException) {
                    // Handshake failed: hand the host over to a connect thread
                    if (c.connectThread == null) {
                        // A ConnectThread is started only when none is stored, so repeated
                        // handshake failures do not start duplicates.
                        val connectThread = ConnectThread(c)
                        c.connectThread = connectThread
                        connectThread.host = host
                        connectThread.start()
                    }
                    try { pendingSocket?.close() } catch (ignored: IOException) {}
                    e.printStackTrace()
                    c.reconnecting = false
                    return
                } catch (e: Exception) {
                    try { pendingSocket?.close() } catch (ignored: IOException) {}
                    e.printStackTrace()
                    c.reconnecting = false
                    return
                }

                try {
                    // Both streams come from the new socket. The read thread then runs
                    // reconnectTask, and the listener's activity is told of the connection on the
                    // UI thread through ConnectDeviceRunnable mode 1.
                    c.inputStream = socket.getInputStream()

                    c.outputStream = c.socket?.getOutputStream()

                    val readThread = Thread(c.reconnectTask)
                    c.readThread = readThread
                    readThread.start()

                    // Notify listener
                    c.listener?.let { listener ->
                        listener.activity.runOnUiThread(
                            ConnectDeviceRunnable(
                                listener.activity,
                            listener.device,1)
                        )
                    }

                    // Outside secureMode, flush runs only when buffers is null, and any exception
                    // there is swallowed so that disconnected is still cleared.
                    if (!c.secureMode) {
                        try {
                            val buffers = c.buffers
                            if (buffers != null) {
                                c.generateIdentifier()
                                // This always throws, so with buffers set the flush below is skipped.
                                throw NullPointerException()
                            }
                            c.flush()
                        } catch (e: Exception) {
                        }
                    }

                    // disconnected is cleared only when every step above succeeded; an exception
                    // in the outer try skips it, but reconnecting is still reset.
                    c.disconnected = false

                } catch (e: Exception) {
                }
                c.reconnecting = false
                return
            }
            21 -> {
                val c = target as c1_2
                // finally makes f.dispose() run even if onComplete throws; that exception then
                // propagates out of run().
                try {
                    c.b.onComplete()
                } finally {
                    c.f.dispose()
                }
            }
            else -> {
                // Any type not matched above, including values beyond 21, lands here and disposes
                // owner.d.
                val owner = target as f6_2

                owner.d.dispose()
            }
        }
    }
}
