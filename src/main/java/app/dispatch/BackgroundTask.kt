package app.dispatch

import analytics.MeasurementHost
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.support.v4.media.session.s_2
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import app.device.rpc.InetEndpoint
import billing.BillingSetupTask
import billing.ServiceCallback
import com.google.android.gms.internal.measurement.m6_2
import com.google.android.gms.internal.play_billing.p_2
import com.google.android.gms.internal.play_billing.z_2
import functions.Mapper
import j5.j_2
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import session.ManagedSession
import socket.SocketFactoryConfig
import streams.ReplaySource
import telemetry.BillingEvents
import util.StringChecks

/**
 * Runs one job chosen by kind; payload must match the type each kind casts it to, or call() throws
 * ClassCastException.
 */
class BackgroundTask : Callable<Any?>, Mapper {

    val payload: Any
    var kind: Int

    constructor(payload: SocketFactoryConfig) {
        this.payload = payload
        this.kind = 1
    }

    constructor(payload: Any, kind: Int) {
        this.payload = payload
        this.kind = kind
    }

    /**
     * The view is held weakly so a pending task does not keep it alive; once it is collected the
     * capture returns "".
     */
    constructor(view: View) : this(WeakReference(view), 4)

    /**
     * The input is ignored; the mapped value is always payload.
     */
    override fun apply(input: Any?): Any? = payload

    override fun call(): Any? {
        return when (kind) {
            4 -> {
                val view = (payload as WeakReference<*>).get() as? View
                // Bitmap.createBitmap rejects a zero width or height, so an unlaid-out or
                // collected view yields "" instead of a bitmap.
                if (view == null || view.width == 0 || view.height == 0) {
                    ""
                } else {
                    // RGB_565 uses 2 bytes per pixel, so a 1080x1920 view takes about 4 MB before
                    // compression.
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                    val canvas = Canvas(bitmap)
                    view.draw(canvas)
                    val out = ByteArrayOutputStream()
                    // Quality 10 keeps the JPEG small; NO_WRAP gives one Base64 line with no
                    // newlines.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, out)
                    Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
                }
            }

            6 -> {
                val host = payload as MeasurementHost
                m6_2(host.measurementState)
            }

            7 -> payload
            // Mode 0 is Context.MODE_PRIVATE.
            5 -> (payload as Context).getSharedPreferences("google_sdk_flags", 0)
            1 -> {
                val factoryConfig = payload as SocketFactoryConfig
                var localIp: String? = null
                try {
                    val networks = NetworkInterface.getNetworkInterfaces()
                    while (networks.hasMoreElements()) {
                        val ni = networks.nextElement()
                        val name = ni.name ?: continue
                        if (StringChecks.isEmpty(name)) continue
                        // Only interfaces whose name starts with wlan or eth, in any case, are
                        // considered.
                        if (!name.matches(Regex("(?i)(wlan|eth).*"))) continue
                        // Interfaces without a hardware address are skipped because the endpoint
                        // needs a MAC.
                        val mac = ni.hardwareAddress ?: continue
                        var netName: String? = null
                        val addrs = ni.inetAddresses
                        while (addrs.hasMoreElements()) {
                            val addr = addrs.nextElement()
                            if (addr.isLoopbackAddress || addr.isLinkLocalAddress) continue
                            var ip = addr.hostAddress
                            // Drops any trailing text that begins with the interface name from the
                            // address string.
                            val idx = ip.lastIndexOf(ni.name)
                            if (idx != -1) ip = ip.substring(0, idx)
                            // Only an IPv4 address is taken for the route
                            if (addr is Inet4Address) {
                                netName = ip
                                break
                            }
                        }
                        // Skips the interface when neither address was found.
                        if (StringChecks.isEmpty(netName) && StringChecks.isEmpty(localIp)) continue
                        val sb = StringBuilder()
                        for (byte in mac) {
                            if (sb.length > 0) sb.append(':')
                            // Java's Formatter adds 256 to a negative Byte, so -1 prints as "ff";
                            // a MAC reads like "02:00:00:ab:cd:ef".
                            sb.append(String.format("%02x", byte))
                        }
                        val macAddress = sb.toString()
                        val endpoint = InetEndpoint()
                        endpoint.macAddress = macAddress
                        endpoint.ipAddress = netName
                        endpoint.secondaryAddress = localIp
                        // routeSettings is read under the config's lock so it is not changed
                        // mid-apply by other holders of that lock.
                        synchronized(factoryConfig.lock) {
                            endpoint.applySettings(factoryConfig.routeSettings)
                        }
                        val link = s_2(endpoint, factoryConfig.networkContext)
                        endpoint.ssid = link.c as String?
                        com.facebook.internal.i_2.b("TExternalSocketFactory", "Current SSID=" + link.A(), null as Throwable?)
                        com.facebook.internal.i_2.g("TExternalSocketFactory", "Valid inet route retrived on interface " + ni.name, null as Throwable?)
                        // The first qualifying interface wins; later ones are not examined.
                        return endpoint
                    }
                } catch (e: Exception) {
                    // Any failure ends the search and falls through to the null result.
                    Log.wtf("TExternalSocketFactory", "Can't find local address", e)
                }
                com.facebook.internal.i_2.k("TExternalSocketFactory", "No valid inet route available", null as Throwable?)
                null
            }

            0 -> JsReplyProxy(payload as JsReplyProxyBoundaryInterface)
            3 -> synchronized(payload as ManagedSession) {
                val session = payload
                // Without an active handle the session is left untouched.
                if (session.activeHandle != null) {
                    session.update()
                    if (session.needsReset()) {
                        session.reset()
                        session.counter = 0
                    }
                }
                null
            }

            2 -> {
                val task = payload as BillingSetupTask
                synchronized(task.lock) {}
                var extras: Bundle? = null
                if (!TextUtils.isEmpty(null)) {
                    extras = Bundle()
                    extras.putString("accountName", null)
                }
                var responseCode = 3
                var errorCode: Int
                try {
                    val service = task.client
                    // Highest subscription API level the service accepts; 0 when none does
                    var highestSubs = 0
                    var subsLevel = 20
                    // Probes from level 20 down to 3 and stops at the first 0 response, so
                    // highestSubs is the highest accepted level.
                    while (subsLevel >= 3) {
                        responseCode = if (extras == null) {
                            val z = task.client.g as z_2
                            val pkg = z.w0()
                            pkg.writeInt(subsLevel)
                            pkg.writeString(service.e.packageName)
                            pkg.writeString("subs")
                            val result = app.sort.U1(pkg, 1)
                            result.readInt().also { result.recycle() }
                        } else {
                            (task.client.g as z_2).T(subsLevel, service.e.packageName, "subs", extras)
                        }
                        if (responseCode == 0) {
                            p_2.d("BillingClient", "highestLevelSupportedForSubs: " + subsLevel)
                            highestSubs = subsLevel
                            break
                        }
                        subsLevel--
                    }
                    task.client.i = highestSubs >= 3

                    if (highestSubs >= 3) {
                        errorCode = 1
                    } else {
                        p_2.d("BillingClient", "In-app billing API does not support subscription on this device.")
                        errorCode = 9
                    }

                    // j is only written on a 0 response, so if every level fails it keeps its
                    // earlier value.
                    for (inappLevel in 20 downTo 3) {
                        val response = if (extras == null) {
                            val z = task.client.g as z_2
                            val pkg = z.w0()
                            pkg.writeInt(inappLevel)
                            pkg.writeString(service.e.packageName)
                            pkg.writeString("inapp")
                            val result = app.sort.U1(pkg, 1)
                            result.readInt().also { result.recycle() }
                        } else {
                            (task.client.g as z_2).T(inappLevel, service.e.packageName, "inapp", extras)
                        }
                        if (response == 0) {
                            task.client.j = inappLevel
                            p_2.d("BillingClient", "mHighestLevelSupportedForInApp: " + inappLevel)
                            responseCode = response
                            break
                        }
                        // After the loop responseCode is 0 only if some in-app level was accepted;
                        // this alone decides setup success.
                        responseCode = response
                    }

                    // Each flag is true when j reaches its threshold; for j = 17, k, l, m, n, o
                    // and p are true and q and r false.
                    task.client.r = task.client.j >= 20
                    task.client.q = task.client.j >= 19
                    task.client.p = task.client.j >= 17
                    task.client.o = task.client.j >= 16
                    task.client.n = task.client.j >= 15
                    task.client.m = task.client.j >= 14
                    task.client.l = task.client.j >= 9
                    task.client.k = task.client.j >= 6

                    if (task.client.j < 3) {
                        p_2.e("BillingClient", "In-app billing API version 3 is not supported on this device.")
                        // This overrides the 1 or 9 chosen from the subscription probe.
                        errorCode = 36
                    }

                    if (responseCode == 0) {
                        task.client.a = 2
                    } else {
                        task.client.a = 0
                        task.client.g = null
                    }
                } catch (e: Exception) {
                    p_2.f("BillingClient", "Exception while checking if billing is supported; try to reconnect", e)
                    task.client.a = 0
                    task.client.g = null
                    errorCode = 42
                }

                val setupResult: j_2
                if (responseCode == 0) {
                    setupResult = ServiceCallback.SETUP_OK
                    task.client.f.z(BillingEvents.success(6))
                } else {
                    setupResult = ServiceCallback.SETUP_FAILED
                    task.client.f.x(BillingEvents.failure(errorCode, 6, setupResult))
                }
                // The result is delivered on every path, including after an exception.
                task.deliverResult(setupResult)
                null
            }

            else -> (payload as ReplaySource).replay()
        }
    }
}
