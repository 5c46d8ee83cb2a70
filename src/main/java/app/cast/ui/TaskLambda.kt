/*
 * Packs several unrelated zero-argument actions into one Function0, picked by the mode number
 * given at construction along with up to three untyped arguments. invoke dispatches: modes 0–3 run
 * side effects through runAction and return Unit, mode 4 resolves a generic supertype by Java
 * reflection, mode 5 reads a byte stream, and every other mode returns a list from computeList.
 * Each branch casts arg1–arg3 to the types it expects, so the arguments must be passed in the
 * order that mode reads them, or invoke throws ClassCastException.
 */
package app.cast.ui

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.command.ServiceCommandError
import com.google.android.gms.internal.ads.u91
import com.syleto.browser.model.MediaSource
import com.syleto.tvcast.ui.browser.activity.CastBrowserActivity
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.fragment.SearchDeviceBottomSheet
import dn.w_2
import dn.x1_2
import java.io.ByteArrayInputStream
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.net.Proxy
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import okhttp3.Address
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList
import wo.p_2

class TaskLambda(val mode: Int, val arg1: Any?, val arg2: Any?, val arg3: Any?) :
    Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a mode-6 instance; the order changes here so that name becomes arg2 and certificates
     * becomes arg3, which is what computeList mode 6 reads.
     */
    constructor(owner: eq.m_2, certificates: List<*>, name: String) : this(6, owner, name, certificates)

    override fun invoke(): Any? {
        when (mode) {
            0, 1, 2, 3 -> {
                runAction()
                return Unit
            }
            4 -> {
                val classifier = (arg1 as yo.z_2).B0().a()
                // Only a jn.g_2 value can be mapped to a Java class here; anything else throws.
                if (classifier !is jn.g_2) {
                    throw u91("Supertype not a class: $classifier", 3)
                }
                val superClass = x1_2.j(classifier)
                    ?: throw u91("Unsupported superclass of ${arg2 as w_2}: $classifier", 3)
                val owner = arg3 as dn.z_2
                val jClass = owner.c
                // If the mapped class is the direct superclass, genericSuperclass gives its
                // generic form; otherwise it must be a declared interface, and the same index into
                // genericInterfaces works because both arrays keep declaration order, e.g.
                // interfaces [A, B] with superClass B gives index 1 and genericInterfaces[1].
                val genericSuperclass: Type = if (jClass.superclass == superClass) {
                    jClass.genericSuperclass
                } else {
                    val index = jClass.interfaces.indexOf(superClass)
                    if (index < 0) {
                        throw u91("No superclass of ${arg2 as w_2} in Java reflection for $classifier", 3)
                    }
                    jClass.genericInterfaces[index]
                }
                return genericSuperclass
            }
            5 -> {
                val reader = arg1 as io.y_2
                val stream = arg2 as ByteArrayInputStream
                // Mode 5 hands the stream and a config taken from arg3 to the reader and returns
                // whatever it produces.
                val config: io.i_2 = ((arg3 as p_2).b.a as uo.m_2).p
                return (reader as io.b_2).a(stream, config)
            }
            else -> return computeList()
        }
    }

    fun runAction() {
        when (mode) {
            0 -> {
                val activity = arg1 as CastBrowserActivity
                val mediaSource = arg2 as MediaSource
                val mediaSources = arg3 as List<MediaSource>
                activity.openPlayer(mediaSource, mediaSources)
            }
            1 -> {
                // Modes 1 and 2 show an error only when there is a localized message; a null error
                // or a null message does nothing.
                val error = arg1 as ServiceCommandError?
                val message = error?.localizedMessage
                if (message != null) {
                    val activity = arg2 as ConnectDeviceActivity
                    val device = arg3 as ConnectableDevice
                    activity.showError(device, message)
                }
            }
            2 -> {
                val error = arg1 as ServiceCommandError?
                val message = error?.localizedMessage
                if (message != null) {
                    val sheet = arg2 as SearchDeviceBottomSheet
                    val device = arg3 as ConnectableDevice
                    sheet.showConnectionError(device, message)
                }
            }
            else -> {
                // Any mode other than 0–2 runs this registry pass: it first calls qj.d_2.a for
                // every name in registry.o, then handles each callback in registry.e.
                val registry = arg1 as qj.d_2
                val names = registry.o as Iterable<String>
                val loader = arg2 as ClassLoader
                val target = arg3 as jj.a_2
                for (name in names) {
                    qj.d_2.a(registry, name, loader, target)
                }
                for (callback in registry.e as List<(jj.a_2) -> Unit>) {
                    val function = callback as? an.g_2
                    // Only callbacks that are an.g_2 can yield a reflected Method; every other
                    // callback takes the class-name path.
                    val method: Method? = if (function != null) ws.f_2.q(function) else null
                    // Prefer the referenced method's qualified name, else the callback class's invoke
                    val name = if (method != null) {
                        // For example, a method init declared in Foo gives "Foo.init", while a
                        // callback of class Bar$1 gives "Bar$1.invoke".
                        method.declaringClass.name + "." + method.name
                    } else {
                        callback.javaClass.name + ".invoke"
                    }
                    // If the lookup by this name throws rj.c_2, the callback is run directly with
                    // target instead.
                    try {
                        qj.d_2.a(registry, name, loader, target)
                    } catch (e: rj.c_2) {
                        callback.invoke(target)
                    }
                }
            }
        }
    }

    /**
     * Modes 6 and 7 return certificate lists; every other mode returns the proxies to try.
     */
    fun computeList(): List<*>? {
        return when (mode) {
            6 -> {
                val processor = (arg1 as eq.m_2).b
                // If arg1 has a processor, its clean result replaces the list unless it returns
                // null; the list is then cast element by element to X509Certificate.
                val certificates = if (processor != null) {
                    processor.clean(arg3 as List<Certificate>, arg2 as String) ?: arg3 as List<Certificate>
                } else {
                    arg3 as List<Certificate>
                }
                certificates.map { it as X509Certificate }
            }
            7 -> {
                // Mode 7 requires a processor, so !! throws if it is absent; clean gets the
                // handshake's peer certificates and the host, and its result may be null.
                val processor = (arg1 as eq.m_2).b!!
                val certificates = (arg2 as Handshake).peerCertificates
                processor.clean(certificates, (arg3 as Address).url.host)
            }
            else -> {
                // An explicit proxy wins as a one-element list; a URI with no host, or a selector
                // that returns null or nothing, gives just NO_PROXY, so this branch never returns
                // an empty list.
                val proxy = arg2 as Proxy?
                if (proxy != null) {
                    listOf(proxy)
                } else {
                    val uri = (arg3 as HttpUrl).toUri()
                    if (uri.host == null) {
                        immutableListOf(Proxy.NO_PROXY)
                    } else {
                        val proxies = (arg1 as iq.p_2).e.proxySelector.select(uri)
                        if (proxies.isNullOrEmpty()) {
                            immutableListOf(Proxy.NO_PROXY)
                        } else {
                            proxies.toImmutableList()
                        }
                    }
                }
            }
        }
    }
}
