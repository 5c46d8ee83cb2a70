/*
 * Holds static helpers in its companion and implements many callback interfaces, most of whose
 * instance methods are empty, fixed or pass-through. The static helpers are a timed wait on a
 * shared queue rooted at sq.d_2.j, lifecycle event dispatch and report-fragment setup, Room
 * trigger naming, caching of a database wrapper, scene-transition building and text-style parsing.
 * The instance methods with real behaviour log to standard output, build a preference summary,
 * turn a JSON user into a Profile, register a pipeline phase and parse a colour from tokens. None
 * of them share mutable state beyond the companion fields, so they can be called in any order.
 */
package app.helper

import android.app.Activity
import android.app.FragmentManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView
import androidx.core.app.i_2
import androidx.databinding.u_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistryOwner
import androidx.lifecycle.n_2
import androidx.lifecycle.p0_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.v_2
import androidx.lifecycle.x_2
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.savedstate.SavedStateRegistryOwner
import cj.c0_2
import com.facebook.Profile
import com.facebook.e0_2
import com.facebook.internal.j0_2
import com.google.android.gms.internal.measurement.b8_2
import com.google.android.gms.internal.measurement.z7_2
import com.tvcast.chromecast.tv.syleto.R
import app.io.p_2
import eq.r_2
import im.j_2
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.logging.Level
import jj.m_2
import app.dispatch.o_2
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.json.JSONObject
import s9.e3_2
import app.core.s_2
import w3.d0_2
import app.core2.h_2

/**
 * The no-argument constructor keeps no state, so the nine shared instances in the companion differ
 * only by identity.
 */
open class AppHelper() : androidx.databinding.d_2, m1.d_2, t1.d_2, j0_2, r_2, ln.c_2, o_2, h_2, e3_2, d0_2, m_2 {
    companion object {
        @JvmField
        var currentInstance: AppHelper? = null

        @JvmField
        val defaultInstance: AppHelper = AppHelper()

        @JvmField
        val secondaryInstance: AppHelper = AppHelper()

        @JvmField
        val tertiaryInstance: AppHelper = AppHelper()

        @JvmField
        val quaternaryInstance: AppHelper = AppHelper()

        @JvmField
        val quinaryInstance: AppHelper = AppHelper()

        @JvmField
        val senaryInstance: AppHelper = AppHelper()

        /**
         * One zero-length array shared by every call to f(), so no array is allocated per call.
         */
        @JvmField
        val emptyStrings: Array<String> = emptyArray()

        @JvmField
        val septenaryInstance: AppHelper = AppHelper()

        @JvmField
        val octonaryInstance: AppHelper = AppHelper()

        @JvmField
        val nonaryInstance: AppHelper = AppHelper()

        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): sq.d_2? {
            val head = sq.d_2.j!!
            val next = head.f
            // Nothing queued: wait idle, then hand back the head if still nothing arrived.
            if (next == null) {
                val start = System.nanoTime()
                (sq.d_2::class.java as java.lang.Object).wait(sq.d_2.h)

                // Elapsed time is measured rather than assumed, because wait can return early on
                // notify or spuriously.
                return if (sq.d_2.j!!.f == null && System.nanoTime() - start >= sq.d_2.i) {
                    sq.d_2.j
                } else {
                    null
                }
            }

            // Node field g is a deadline on the System.nanoTime scale, so this is the time still
            // left for the first node.
            val waitNanos = next.g - System.nanoTime()
            if (waitNanos > 0L) {
                // wait takes milliseconds plus extra nanoseconds: for 2,500,000 ns this gives 2 ms
                // and 500,000 ns.
                val waitMillis = waitNanos / 1000000L
                (sq.d_2::class.java as java.lang.Object).wait(
                    waitMillis,
                    (waitNanos - 1000000L * waitMillis).toInt()
                )
                // Null means nothing expired yet, and the queue may have changed while waiting.
                return null
            }

            // The first node has expired: unlink and return it.
            sq.d_2.j!!.f = next.f
            // Detaching the node keeps it from still pointing into the queue after removal.
            next.f = null
            return next
        }

        @JvmStatic
        fun createSavedStateController(owner: SavedStateRegistryOwner): y1.e_2 {
            return y1.e_2(owner)
        }

        @JvmStatic
        fun dispatchLifecycleEvent(
            activity: Activity,
            event: n_2
        ) {
            // A LifecycleRegistryOwner takes precedence, and an activity that matches neither
            // branch is silently ignored.
            if (activity is LifecycleRegistryOwner) {
                activity.o().e(event)
                return
            }
            if (activity is v_2) {
                val lifecycle = activity.a()
                if (lifecycle is x_2) {
                    lifecycle.e(event)
                }
            }
        }

        @JvmStatic
        fun requestKey(request: c0_2): Long {
            val extraPart = "${request.l()}:${request.j()}"
            // The key is the 32-bit hash of "l:j", widened to Long, so it always lies in Int
            // range, and distinct pairs can collide.
            return extraPart.hashCode().toLong()
        }

        @JvmStatic
        fun triggerTableName(tableName: String, triggerType: String): String {
            // For "users" and "INSERT" this yields `room_table_modification_trigger_users_INSERT`,
            // with the backticks quoting the name for SQL.
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        @JvmStatic
        fun getOrCreateSupportDb(
            container: id.c_2,
            db: SQLiteDatabase
        ): b2.c_2 {
            var wrapper = container.c as b2.c_2?
            if (wrapper == null || wrapper.b != db) {
                wrapper = b2.c_2(db)
                container.c = wrapper
            }
            return wrapper
        }

        @JvmStatic
        fun addLifecycleFragment(activity: Activity) {
            if (Build.VERSION.SDK_INT >= 29) {
                // On API 29+, we can register for the correct Lifecycle callbacks directly
                activity.registerActivityLifecycleCallbacks(p0_2())
            }

            val manager: FragmentManager = activity.getFragmentManager()
            // The tag check keeps repeated calls from adding a second report fragment. The
            // fragment is added on every API level, including 29+.
            if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                manager.beginTransaction()
                    .add(q0_2(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                // Runs the commit now, so the fragment is attached before this method returns.
                manager.executePendingTransactions()
            }
        }

        @JvmStatic
        fun makeSceneTransition(activity: FragmentActivity, vararg sharedElements: l0.c_2<View, String>): i_2 {
            // Copies each l0.c_2 into android.util.Pair, the type the platform call takes. An
            // empty vararg gives an empty array.
            val sharedElementPairs = arrayOfNulls<Pair<View, String>>(sharedElements.size)
            for (i in sharedElements.indices) {
                val sharedElement = sharedElements[i]
                sharedElementPairs[i] = Pair.create(sharedElement.a, sharedElement.b)
            }
            return i_2(
                androidx.core.app.k_2.b(activity, *sharedElementPairs))
        }

        @JvmStatic
        fun parseTextStyle(text: ej.c_2?): p_2? {
            if (text == null) {
                return null
            }
            // First tries the whole text as one entry. Only when that yields exactly one match is
            // it returned directly.
            val result = ej.b_2.b(p_2.f, text, 0, 0, true, s_2.f, 6)
            // Single match: return it directly.
            if (result.size == 1) {
                return (result[0] as j_2<*, *>).c as p_2
            }

            var totalStyle: p_2? = null
            var invalidStyles: ArrayList<String>? = null
            // Length comes from the c and b bounds, and text[i] is indexed from 0 within them.
            val length = text.c - text.b
            var i = 0
            var start = 0
            while (i < length) {
                // Skip leading delimiters; start keeps its previous value if only delimiters remain.
                do {
                    val ch = text[i]
                    if (ch != ' ' && ch != ',') {
                        start = i
                        break
                    }
                } while (++i < length)
                // Stops when only delimiters remain, so trailing spaces or commas add no empty
                // token.
                if (i >= length) break
                // go until hit delimiter
                while (i < length) {
                    val ch = text[i]
                    if (ch == ' ' || ch == ',') {
                        break
                    }
                    i++
                }
                // For "x,,y" the tokens are "x" and "y", and only the first match of each token is
                // used.
                val possibleStyle = p_2.f.a(text, start, i, true, s_2.g).firstOrNull() as j_2<*, *>?
                if (possibleStyle == null) {
                    if (invalidStyles == null) {
                        invalidStyles = ArrayList()
                    }
                    invalidStyles.add(text.subSequence(start, i).toString())
                    // The token's text is kept for the result, and i already points past it.
                    continue
                }
                val possibleTotalStyle = possibleStyle.c as p_2
                totalStyle = if (totalStyle == null) {
                    possibleTotalStyle
                } else {
                    // Merging ORs the three flags pairwise and gives the merged value an empty
                    // list. Any invalid tokens are attached only at the end.
                    p_2(
                        totalStyle.a || possibleTotalStyle.a,
                        totalStyle.b || possibleTotalStyle.b,
                        totalStyle.c || possibleTotalStyle.c,
                        emptyList()
                    )
                }
            }
            // When no token was recognised, p_2.e is the base, still carrying the invalid tokens
            // if there were any.
            val style = totalStyle ?: p_2.e
            return if (invalidStyles != null)
                p_2(
                    style.a,
                    style.b,
                    style.c,
                    invalidStyles
                )
            else style
        }
    }

    constructor(channel: io.ktor.utils.io.d0_2) : this() {
        val source = channel.f0()
        nk.b_2.i
        nk.b_2.m.a
        source.r().b
    }

    fun refresh() {
    }

    /**
     * Accepts every descriptor pair.
     */
    override fun j(classDescriptor: wo.j_2, functionDescriptor: wo.s_2): Boolean {
        return true
    }

    /**
     * Same output as a(), followed by the stack trace on standard output.
     */
    override fun h(level: Level?, msg: String?, thrown: Throwable) {
        println("[$level] $msg")
        thrown.printStackTrace(System.out)
    }

    override fun i(value: Int, data: Any?) {
    }

    override fun g() {
    }

    override fun f(): Array<String> {
        return emptyStrings
    }

    override fun e(p: Preference): CharSequence {
        val preference = p as EditTextPreference
        // Throws ClassCastException for other preference types. A null or empty value shows the
        // not_set string.
        return if (TextUtils.isEmpty(preference.o)) preference.b.getString(R.string.not_set) else preference.o
    }

    override fun d(error: com.facebook.j_2?) {
        Log.e("Profile", "Got unexpected exception: $error")
    }

    override fun c(pipeline: jj.d_2, pData: Any?) {
        val handler = pData as um.c_2
        val phase = ik.g_2("BeforeFallback")

        // Registers a new phase named BeforeFallback relative to jj.d_2.q, then installs an lj.c_2
        // wrapping the handler on it. pData must be a um.c_2.
        pipeline.i(jj.d_2.q, phase)

        pipeline.j(phase, lj.c_2(handler, null, 1))
    }

    override fun b(graphUser: JSONObject?) {
        // org.json's optString returns an empty string for a missing key, so id is null only when
        // graphUser itself is null.
        val id = if (graphUser == null) null else graphUser.optString("id")

        if (id == null) {
            Log.w("Profile", "No user ID returned on Me request")
            return
        }

        val linkUri =
            graphUser!!.optString("link")
        // With null as the fallback, a missing picture gives a null value and so no picture Uri.
        val picture = graphUser.optString("profile_picture", null)

        val profile = Profile(
            id, graphUser.optString("first_name"), graphUser.optString("middle_name"),
            graphUser.optString("last_name"), graphUser.optString("name"),
            if (linkUri != null) Uri.parse(linkUri) else null,
            if (picture != null) Uri.parse(picture) else null
        )
        // Passes the new profile, with true, to the object returned by e0_2.d.q().
        e0_2.d.q().a(profile, true)
    }

    override fun a(level: Level?, msg: String?) {
        println("[$level] $msg")
    }

    override fun q(ref: u_2, localFieldId: Int, g: ReferenceQueue<*>): androidx.databinding.v_2 {
        return android.support.v4.media.e_2(ref, localFieldId, g).c as androidx.databinding.v_2
    }

    override fun createWebView(webview: WebView): WebViewProviderBoundaryInterface? {
        // Always throws, so callers must never reach this implementation.
        throw UnsupportedOperationException(
            "This should never happen, if this method " +
                    "was called it means we're trying to reach into WebView APK code on an incompatible " +
                    "device. This most likely means the current method is being called too early, or is " +
                    "being called on start-up rather than lazily"
        )
    }

    override fun getStatics(): StaticsBoundaryInterface? {
        // Always throws, for the same reason as createWebView.
        throw UnsupportedOperationException(
            "This should never happen, if this method " +
                    "was called it means we're trying to reach into WebView APK code on an incompatible " +
                    "device. This most likely means the current method is being called too early, or is " +
                    "being called on start-up rather than lazily"
        )
    }

    override fun zza(): Any {
        s9.r_2.a
        z7_2.c.get() as b8_2
        // The cast throws if b8_2.t.a() is not a Long.
        return b8_2.t.a() as Long
    }

    @Throws(x3.a_2::class)
    override fun o0(pTokenizer: x3.b_2, pFloat: Float): Any {
        // Token 1 means the components are wrapped in an array
        val isParenthesized = pTokenizer.j() == 1
        if (isParenthesized) pTokenizer.a()
        var r = pTokenizer.g()
        var g = pTokenizer.g()
        var b = pTokenizer.g()
        var a = 1.0
        if (pTokenizer.j() == 7)
            a = pTokenizer.g()
        if (isParenthesized) pTokenizer.c()

        // If all the values are in the 0...1 range, then convert to 0...255 range
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255
            g *= 255
            b *= 255
            if (a <= 1) {
                a *= 255.0
            }
        }

        // toInt truncates, so 127.5 becomes 127.
        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }

    fun wrapInputConnection(
        connection: InputConnection,
        outAttrs: EditorInfo
    ): InputConnection {
        // The connection is returned unchanged, and outAttrs is not touched.
        return connection
    }

    fun setReplaceEnabled(enabled: Boolean) {
    }

    fun setEnabled(enabled: Boolean) {
    }

    fun setCapsEnabled(enabled: Boolean) {
    }

    fun isEnabled(): Boolean {
        // Always false, whatever setEnabled received.
        return false
    }

    fun getKeyListener(filter: KeyListener): KeyListener {
        // Returns the given listener unchanged.
        return filter
    }
}
