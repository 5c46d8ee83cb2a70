package app.wrapper

import android.content.ClipData
import android.media.AudioAttributes
import android.os.Build
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.g2
import androidx.appcompat.widget.MenuItemHoverListener as h1_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.i0_2
import androidx.viewpager2.widget.ViewPager2
import com.facebook.appevents.t
import com.facebook.appevents.u_2
import com.google.android.gms.internal.ads.n41
import com.google.android.gms.internal.ads.s31
import e0.p_2
import f.n0_2
import j.h_2
import androidx.appcompat.view.menu.MenuBuilder.Callback as m_2
import androidx.appcompat.view.menu.MenuBuilder as o_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import m0.i_2
import androidx.core.view.WindowInsetsCompat as l2_2
import androidx.core.view.OnApplyWindowInsetsListener as w_2
import androidx.core.view.accessibility.AccessibilityViewCommand as y_2
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import com.bumptech.glide.load.model.ByteArrayLoader
import t5.n_2
import ul.l_2
import ul.r_2
import app.device.rpc.a0_2
import app.device.rpc.b0_2
import app.device.rpc.c0_2
import app.device.rpc.d0_2
import app.device.rpc.f_2
import app.device.rpc.v_2
import app.device.rpc.x_2
import app.device.rpc.z_2

/**
 * One class carrying many unrelated behaviours. type, fixed at construction, selects which of them
 * applies, and the shape of value depends on the constructor used.
 */
class ServiceWrapper : h1_2, g2, m_2, w_2, p_2, i_2, y_2, ar.e_2, pl.b_2, k6.b_2, ByteArrayLoader.Converter<InputStream> {

    // Selects which of the implemented behaviours this instance provides.
    @JvmField
    val type: Int

    /**
     * Every method casts value to the shape it expects, so calling one on an instance of another
     * type throws ClassCastException.
     */
    @JvmField
    var value: Any? = null

    companion object {
        @JvmField
        @Volatile
        var instance: ServiceWrapper? = null
    }

    /**
     * Returns false only when process caught br.j_2 and sent an error reply.
     */
    @Throws(ar.d_2::class, IOException::class)
    override fun k(input: k0.h_2, output: k0.h_2): Boolean = process(input, output)

    override fun getDataClass(): Class<InputStream> = InputStream::class.java


    /**
     * Type 22 unwraps the a field of an n5.a_2. Every other type takes a list: an empty list gives
     * l_2.b, and any other list is wrapped as r_2(n5.a_2(list)).
     */
    override fun apply(input: Any?): Any? {
        when (type) {
            22 -> {
                val value = input as n5.a_2
                return value.a
            }
            else -> {
                val list = input as List<*>
                return if (list.isEmpty()) l_2.b else r_2(n5.a_2(list))
            }
        }
    }


    /**
     * b, d, l and n need value to be a ContentInfo; any other value throws ClassCastException.
     */
    override fun b(): ClipData = (value as ContentInfo).clip

    /**
     * Clears every pending callback on i, then schedules j.g_2 200 ms ahead, tagged with menu so
     * i() can cancel it. nextInfo is the k entry after the one whose b is menu, or null when that
     * entry is the last one.
     */
    override fun onItemHoverEnter(menu: o_2, item: MenuItem) {
        val device = (value as j.i_2).i

        // A null token removes all callbacks and messages, including those posted for other menus.
        device.removeCallbacksAndMessages(null)
        val size: Int = (value as j.i_2).k.size

        var index: Int = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            } else {
                if (menu === ((value as j.i_2).k.get(index) as h_2).b) {
                    break
                }
                index++
            }
        }

        // If menu is not in k, nothing is scheduled, but the clear above has already run.
        if (index == -1) {
            return
        }

        index++

        val nextInfo = if (index < (value as j.i_2).k.size) {
            (value as j.i_2).k.get(index) as h_2
        } else {
            null
        }
        val runnable = j.g_2(this, nextInfo, item, menu, 0)

        // postAtTime works on the uptimeMillis clock, which pauses in deep sleep. For example,
        // uptime 5000 posts for 5200.
        val time = SystemClock.uptimeMillis() + 200
        (value as j.i_2).i.postAtTime(runnable, menu, time)
    }


    override fun d(): Int = (value as ContentInfo).source

    /**
     * Moves one page forward with smooth scrolling, but only when holder.h.t is true. The event is
     * reported as handled either way. For example, currentItem 2 asks for item 3.
     */
    override fun perform(view: View, arguments: y_2.CommandArguments?): Boolean {
        view as ViewPager2
        val holder = value as m2.k_2

        val itemNum = view.currentItem + 1

        val viewPager = holder.h
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(itemNum, true)
        }

        return true
    }


    override fun f(): Any {
        val holder = value as d0.c_2
        return n_2(holder.d as u8.i_2, holder.f as l0.d_2)
    }

    /**
     * For type 5 the call goes to ActionMenuView.x when it is set. For other types, s() is called
     * on every i0_2 in Toolbar.I.d unless the presenter exists and its k() returns true.
     */
    override fun onMenuModeChange(menu: o_2) {
        when (type) {
            5 -> {
                val callback = (value as ActionMenuView).menuBuilderCallback
                if (callback != null) {
                    callback.onMenuModeChange(menu)
                }
            }
            else -> {
                val presenter = (value as Toolbar).b.v
                if (presenter == null || !presenter.isOverflowMenuShowing) {
                    val iterator = (value as Toolbar).I.d.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as i0_2).a.s()
                    }
                }
            }
        }
    }


    /**
     * Only type 5 can report handled, and only when a click listener is set and the Toolbar's
     * I.J() returns true. Every other type returns false.
     */
    override fun onMenuItemSelected(menu: o_2, item: MenuItem): Boolean {
        when (type) {
            5 -> {
                val clickListener = (value as ActionMenuView).C
                if (clickListener != null) {
                    val listener = clickListener as v3.c_2
                    val handled: Boolean

                    if ((listener.c as Toolbar).I.J()) {
                        handled = true
                    } else {
                        val delegate = (listener.c as Toolbar).K
                        if (delegate != null) {
                            ((delegate as android.support.v4.media.e_2).c as n0_2).javaClass
                            throw NullPointerException()
                        }
                        handled = false
                    }

                    if (handled) {
                        return true
                    }
                }

                return false
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Cancels only callbacks posted with this menu as their token, such as the one from c().
     */
    override fun onItemHoverExit(menu: o_2, item: MenuItem) {
        (value as j.i_2).i.removeCallbacksAndMessages(menu)
    }


    override fun j(font: Any?): Int = (font as d0.g_2).b

    override fun l(): Int = (value as ContentInfo).flags

    override fun m(font: Any?): Boolean = (font as d0.g_2).c

    override fun n(): ContentInfo = value as ContentInfo

    /**
     * ByteArrayInputStream reads data in place, so later changes to the array show up in the
     * stream.
     */
    override fun convert(data: ByteArray): InputStream = ByteArrayInputStream(data)

    /**
     * Nothing changes unless l0.b_2.a(p, insets) returns false. Then p and q are updated, drawing
     * is disabled only when q is false and there is no background, and a layout pass is requested.
     * The insets are returned as received.
     */
    override fun onApplyWindowInsets(view: View, insets: l2_2): l2_2 {
        val value = value as CoordinatorLayout
        if (!androidx.core.util.ObjectsCompat.equals(value.p, insets)) {
            value.p = insets
            // q is true only for a positive insets.e(); 0 turns it off.
            value.q = insets.systemWindowInsetTop > 0
            value.setWillNotDraw(!value.q && value.background == null)

            val impl = insets
            if (!impl.isConsumed) {
                val count = value.getChildCount()
                var i = 0
                while (true) {
                    if (i >= count) {
                        break
                    }
                    val childAt = value.getChildAt(i)
                    val weakMap = m0.a1_2.a
                    if (m0.j0_2.b(childAt) &&
                        (childAt.layoutParams as CoordinatorLayout.LayoutParams).behavior != null &&
                        impl.isConsumed
                    ) {
                        break
                    }
                    i++
                }
            }
            value.requestLayout()
        }
        return insets
    }


    /**
     * Runs under this instance's lock and merges event.b, grouped by key, into the per-key states
     * of the map. Events for a key whose state cannot be created are dropped.
     */
    @Synchronized
    fun addEvents(event: t) {
        var entries: Set<Map.Entry<*, *>>?
        if (!k7.a_2.b(event)) {
            try {
                entries = event.b.entries
            } catch (throwable: Throwable) {
                k7.a_2.a(event, throwable)
                entries = null
            }
        } else {
            entries = null
        }
        for ((key, value) in entries!!) {
            val sessionEventsState = getOrCreateState(key as com.facebook.appevents.b_2)
            if (sessionEventsState != null) {
                val events = value as List<*>
                for (appEvent in events) {
                    sessionEventsState.a(appEvent as com.facebook.appevents.e_2)
                }
            }
        }
    }

    fun build(): l2_2 = (value as m0.b2_2).b()

    /**
     * Sums the c sizes of all states. Each state is also locked on its own while it is read. A
     * state for which k7.a_2.b is true, or whose read throws, counts as 0.
     */
    @Synchronized
    fun getEventCount(): Int {
        var accumulatedEventCount = 0
        val it = (value as HashMap<*, *>).values.iterator()
        while (it.hasNext()) {
            var count = 0
            val sessionEventsState = it.next() as u_2
            synchronized(sessionEventsState) {
                count = if (!k7.a_2.b(sessionEventsState)) {
                    try {
                        sessionEventsState.c.size
                    } catch (th: Throwable) {
                        k7.a_2.a(sessionEventsState, th)
                        0
                    }
                } else 0
            }
            accumulatedEventCount += count
        }
        return accumulatedEventCount
    }


    /**
     * Reads absolutely at offset, big-endian as set in the ByteArray constructor, with the bound
     * counted from the current position. With position 0 and limit 10, offset 8 reads bytes 8 and
     * 9, while offset 9 returns -1. Bytes 0x01 0x02 read as 258. A negative offset passes the
     * check and makes getShort throw.
     */
    fun readShort(offset: Int): Short {
        return if (((value as ByteBuffer).remaining() - offset) >= 2) {
            (value as ByteBuffer).getShort(offset)
        } else {
            (-1).toShort()
        }
    }

    /**
     * Only type 9 gets the ContentInfoCompat{...} form, which wraps ContentInfo's own toString.
     */
    override fun toString(): String {
        return if (type == 9) {
            StringBuilder("ContentInfoCompat{")
                .append(value as ContentInfo)
                .append("}")
                .toString()
        } else {
            super.toString()
        }
    }

    /**
     * Returns the stored state or creates one from qa.e_2.H. When H returns null, the method
     * returns null and leaves the map unchanged. The put also runs for an existing state,
     * replacing it with itself.
     */
    @Synchronized
    fun getOrCreateState(accessTokenAppIdPair: com.facebook.appevents.b_2): u_2? {
        var sessionEventsState = (value as HashMap<com.facebook.appevents.b_2, u_2>)[accessTokenAppIdPair]
        if (sessionEventsState == null) {
            val applicationContext = com.facebook.p_2.a()
            val identifiers = qa.e_2.H(applicationContext)
            if (identifiers != null) {
                sessionEventsState =
                    u_2(identifiers, com.facebook.appevents.k_2.b.m(applicationContext))
            }
        }
        if (sessionEventsState == null) {
            return null
        }
        (value as HashMap<com.facebook.appevents.b_2, u_2>)[accessTokenAppIdPair] = sessionEventsState
        return sessionEventsState
    }

    @Synchronized
    fun getKeys(): MutableSet<com.facebook.appevents.b_2> {
        val keys = (value as HashMap<com.facebook.appevents.b_2, u_2>).keys
        return keys
    }

    /**
     * list may be null and is passed on as it is.
     */
    fun deliverResult(billingResult: com.android.billingclient.api.BillingResult, list: ArrayList<*>?) {
        val result = com.android.billingclient.api.ProductDetailsResult(billingResult, list as List<com.android.billingclient.api.ProductDetails>?)
        (value as kotlinx.coroutines.CompletableDeferred<Any?>).complete(result)
    }

    // Reads one call from the input protocol, dispatches it by method name and writes the reply.
    @Throws(ar.d_2::class, IOException::class)
    fun process(
        soltErrorInfo: k0.h_2,
        packet: k0.h_2
    ): Boolean {
        // The header's a is the method name and c is the call's sequence number. Every reply
        // below, error replies included, is written with that same number.
        val task_header = soltErrorInfo.x()
        val task_type = task_header.c
        // Only br.j_2 is caught and turned into an error reply. IOException, ar.d_2 and any other
        // exception leave this method with no error reply written.
        try {
            if (task_header.a == "registerService") {
                val args = z_2()
                args.a(soltErrorInfo)

                soltErrorInfo.y()
                val service: w4.c_2? = (value as v_2).h(args.b, args.c)

                // Message kind 2 is used for every normal reply in this method; kind 3 only for
                // errors.
                packet.P(s31("registerService", task_type, 2))

                // The result struct is always written. The result field is added only when the
                // handler returned non-null, so a null result becomes an empty struct, not an
                // error.
                packet.S()
                if (service != null) {
                    packet.F(w4.w_2.m)
                    service.c(packet)
                    packet.G()
                }
                packet.H()

                packet.T()
                packet.Q()
                packet.h().c()
            } else if (task_header.a == "deregisterService") {
                // Arguments are read field by field until type code 0. Only field 1 with type 12
                // is kept; every other field goes to k5.a_2.q with its type code instead of being
                // parsed. A missing field 1 leaves service null, which B still receives. A
                // repeated field 1 keeps the last copy.
                soltErrorInfo.C()
                var service: w4.c_2? = null
                while (true) {
                    val field = soltErrorInfo.o()
                    val fieldType = field.a
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.b
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            service = w4.c_2()
                            service.b(soltErrorInfo)
                        } else {
                            k5.a_2.q(soltErrorInfo, fieldType)
                        }
                    } else {
                        k5.a_2.q(soltErrorInfo, fieldType)
                    }
                    // p() closes every field, including those handed to k5.a_2.q.
                    soltErrorInfo.p()
                }
                soltErrorInfo.D()

                // y() ends the request message before the handler runs, so the request is fully
                // read before any reply bytes are written.
                soltErrorInfo.y()
                // This reply has no result field: only the struct from w4.j_2 is written, and the
                // number it takes differs per method.
                val response = w4.j_2(14)
                (value as v_2).B(service)
                packet.P(s31("deregisterService", task_type, 2))
                response.b(packet)
                packet.Q()
                packet.h().c()
                return true
            } else if (task_header.a == "registerCallback") {
                val params = x_2()
                params.a(soltErrorInfo)

                soltErrorInfo.y()
                val callback: w4.g_2? = (value as v_2).R(
                    params.b, params.c, params.d, params.f, params.g
                )

                packet.P(s31("registerCallback", task_type, 2))

                packet.S()
                if (callback != null) {
                    packet.F(w4.w_2.l)
                    callback.c(packet)
                    packet.G()
                }
                packet.H()

                packet.T()
                packet.Q()
                packet.h().c()
            } else if (task_header.a == "deregisterCallback") {
                soltErrorInfo.C()
                var callback: w4.g_2? = null
                while (true) {
                    val field = soltErrorInfo.o()
                    val fieldType = field.a
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.b
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            callback = w4.g_2()
                            callback.b(soltErrorInfo)
                        } else {
                            k5.a_2.q(soltErrorInfo, fieldType)
                        }
                    } else {
                        k5.a_2.q(soltErrorInfo, fieldType)
                    }
                    soltErrorInfo.p()
                }
                soltErrorInfo.D()

                soltErrorInfo.y()
                val response = w4.j_2(12)
                (value as v_2).x(callback)
                packet.P(s31("deregisterCallback", task_type, 2))
                response.b(packet)
                packet.Q()
                packet.h().c()
                return true
            } else if (task_header.a == "getLocalRegisteredServices") {
                val emptyArgs = w4.j_2(18)
                emptyArgs.a(soltErrorInfo)

                soltErrorInfo.y()
                val list: List<*>? =
                    (value as v_2).J()
                packet.P(s31("getLocalRegisteredServices", task_type, 2))
                packet.S()
                if (list != null) {
                    packet.F(w4.w_2.i)
                    // List header with element type 12 and the item count. The count must equal
                    // the number of items the loop writes; M() then closes the list and G() the
                    // field.
                    packet.L(br.h_2(12.toByte(), list.size))
                    val iterator = list.iterator()

                    while (iterator.hasNext()) {
                        (iterator.next() as w4.c_2).c(packet)
                    }

                    packet.M()
                    packet.G()
                }
                packet.H()
                packet.T()
                packet.Q()
                packet.h().c()
            } else if (task_header.a == "search") {
                val params_search = b0_2()

                params_search.a(soltErrorInfo)

                soltErrorInfo.y()
                val call = w4.j_2(22)
                (value as v_2).k(params_search.b, params_search.c)
                packet.P(s31("search", task_type, 2))
                call.b(packet)
                packet.Q()
                packet.h().c()
            } else if (task_header.a == "searchAll") {
                val params_search_all = a0_2()

                params_search_all.a(soltErrorInfo)

                soltErrorInfo.y()
                val call = w4.j_2(21)
                (value as v_2).y(params_search_all.b, params_search_all.c, params_search_all.d)
                packet.P(s31("searchAll", task_type, 2))
                call.b(packet)
                packet.Q()
                packet.h().c()
            } else if (task_header.a == "cancelSearch") {
                soltErrorInfo.C()
                var arrayList2: ArrayList<String>? = null
                while (true) {
                    val field = soltErrorInfo.o()
                    val fieldType = field.a
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.b
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 15.toByte()) {
                            val listHeader = soltErrorInfo.t()
                            val arrayList3 = ArrayList<String>()
                            var index = 0
                            // listHeader.b is the element count and each element is read with B().
                            // A count of 0 or less gives an empty list, which differs from a
                            // missing field 1, where t receives null.
                            while (index < listHeader.b) {
                                arrayList3.add(soltErrorInfo.B())
                                index++
                            }
                            soltErrorInfo.u()
                            arrayList2 = arrayList3
                        } else {
                            k5.a_2.q(soltErrorInfo, fieldType)
                        }
                    } else {
                        k5.a_2.q(soltErrorInfo, fieldType)
                    }
                    soltErrorInfo.p()
                }
                soltErrorInfo.D()

                soltErrorInfo.y()
                val response = w4.j_2(9)
                (value as v_2).t(arrayList2)
                packet.P(s31("cancelSearch", task_type, 2))
                response.b(packet)
                packet.Q()
                packet.h().c()
                return true
            } else if (task_header.a == "addRegistrarListener") {
                soltErrorInfo.C()
                var listener: w4.g_2? = null
                while (true) {
                    val field = soltErrorInfo.o()
                    val fieldType = field.a

                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.b

                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            listener = w4.g_2()
                            listener.b(soltErrorInfo)

                        } else {
                            k5.a_2.q(soltErrorInfo, fieldType)
                        }
                    } else {
                        k5.a_2.q(soltErrorInfo, fieldType)
                    }
                    soltErrorInfo.p()
                }
                soltErrorInfo.D()

                soltErrorInfo.y()
                val response = w4.j_2(8)
                (value as v_2).w(listener)
                packet.P(s31("addRegistrarListener", task_type, 2))
                response.b(packet)
                packet.Q()
                packet.h().c()
                return true
            } else if (task_header.a == "removeRegistrarListener") {
                soltErrorInfo.C()
                var listener: w4.g_2? = null
                while (true) {
                    val field = soltErrorInfo.o()
                    val fieldType = field.a

                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.b

                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            listener = w4.g_2()
                            listener.b(soltErrorInfo)

                        } else {
                            k5.a_2.q(soltErrorInfo, fieldType)
                        }
                    } else {
                        k5.a_2.q(soltErrorInfo, fieldType)
                    }
                    soltErrorInfo.p()
                }
                soltErrorInfo.D()

                soltErrorInfo.y()
                val response = w4.j_2(20)
                (value as v_2).T(listener)
                packet.P(s31("removeRegistrarListener", task_type, 2))
                response.b(packet)
                packet.Q()
                packet.h().c()
                return true
            } else if (task_header.a == "getKnownDevices") {
                soltErrorInfo.C()
                var filter: w4.d_2? = null
                while (true) {
                    val field = soltErrorInfo.o()
                    val fieldType = field.a
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.b
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            filter = w4.d_2()
                            filter.a(soltErrorInfo)

                        } else {
                            k5.a_2.q(soltErrorInfo, fieldType)
                        }
                    } else {
                        k5.a_2.q(soltErrorInfo, fieldType)
                    }
                    soltErrorInfo.p()
                }
                soltErrorInfo.D()

                soltErrorInfo.y()
                val devices: List<*>? =
                    (value as v_2).o(filter)
                packet.P(s31("getKnownDevices", task_type, 2))
                packet.S()
                if (devices != null) {
                    packet.F(w4.w_2.h)
                    packet.L(br.h_2(12.toByte(), devices.size))
                    val iterator = devices.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as f_2).g(packet)
                    }
                    packet.M()
                    packet.G()
                }
                packet.H()
                packet.T()
                packet.Q()
                packet.h().c()
                return true
            } else if (task_header.a == "verifyConnectivity") {
                val args = d0_2()
                args.a(soltErrorInfo)

                soltErrorInfo.y()
                val response = w4.j_2(24)
                (value as v_2).g(args.b)
                packet.P(s31("verifyConnectivity", task_type, 2))
                response.b(packet)
                packet.Q()
                packet.h().c()
            } else if (task_header.a == "getFilteredServices") {
                soltErrorInfo.C()
                var filter: w4.d_2? = null
                while (true) {
                    val field = soltErrorInfo.o()
                    val fieldType = field.a
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.b
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            filter = w4.d_2()
                            filter.a(soltErrorInfo)

                        } else {
                            k5.a_2.q(soltErrorInfo, fieldType)
                        }
                    } else {
                        k5.a_2.q(soltErrorInfo, fieldType)
                    }
                    soltErrorInfo.p()
                }
                soltErrorInfo.D()

                soltErrorInfo.y()
                val services: List<*>? =
                    (value as v_2).O(filter)
                packet.P(s31("getFilteredServices", task_type, 2))
                packet.S()
                if (services != null) {
                    packet.F(w4.w_2.f)
                    packet.L(br.h_2(12.toByte(), services.size))
                    val iterator = services.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as w4.c_2).c(packet)
                    }
                    packet.M()
                    packet.G()
                }
                packet.H()
                packet.T()
                packet.Q()
                packet.h().c()
                return true
            } else if (task_header.a == "getAllServices") {
                val emptyArgs = w4.j_2(15)
                emptyArgs.a(soltErrorInfo)

                soltErrorInfo.y()
                val deviceServices: List<*>? =
                    (value as v_2).L()
                packet.P(s31("getAllServices", task_type, 2))
                packet.S()
                if (deviceServices != null) {
                    packet.F(n41.y)
                    packet.L(br.h_2(12.toByte(), deviceServices.size))
                    val iterator = deviceServices.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as w4.m_2).b(packet)
                    }
                    packet.M()
                    packet.G()
                }
                packet.H()
                packet.T()
                packet.Q()
                packet.h().c()

            } else if (task_header.a == "getServicesByDevice") {
                soltErrorInfo.C()
                var device: f_2? = null
                while (true) {
                    val field = soltErrorInfo.o()
                    val fieldType = field.a
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.b
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            device = f_2()
                            device.d(soltErrorInfo)

                        } else {
                            k5.a_2.q(soltErrorInfo, fieldType)
                        }
                    } else {
                        k5.a_2.q(soltErrorInfo, fieldType)
                    }
                    soltErrorInfo.p()
                }
                soltErrorInfo.D()

                soltErrorInfo.y()
                val services: List<*>? =
                    (value as v_2).f(device)
                packet.P(s31("getServicesByDevice", task_type, 2))
                packet.S()
                if (services != null) {
                    packet.F(w4.w_2.k)
                    packet.L(br.h_2(12.toByte(), services.size))

                    val iterator = services.iterator()

                    while (iterator.hasNext()) {
                        (iterator.next() as w4.c_2).c(packet)
                    }
                    packet.M()
                    packet.G()
                }
                packet.H()
                packet.T()
                packet.Q()
                packet.h().c()
                return true
            } else if (task_header.a == "getDevice") {
                soltErrorInfo.C()
                var deviceId: String? = null
                while (true) {
                    val field = soltErrorInfo.o()
                    val fieldType = field.a
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.b
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 11.toByte()) {
                            deviceId = soltErrorInfo.B()

                        } else {
                            k5.a_2.q(soltErrorInfo, fieldType)
                        }
                    } else {
                        k5.a_2.q(soltErrorInfo, fieldType)
                    }
                    soltErrorInfo.p()
                }
                soltErrorInfo.D()

                soltErrorInfo.y()
                val device: f_2? =
                    (value as v_2).getDevice(deviceId)
                packet.P(s31("getDevice", task_type, 2))
                packet.S()
                if (device != null) {
                    packet.F(w4.w_2.b)
                    device.g(packet)
                    packet.G()
                }
                packet.H()
                packet.T()
                packet.Q()
                packet.h().c()
                return true
            } else if (task_header.a == "getDevicesAndAllExplorerRoutes") {
                val methodCall = w4.j_2(17)

                methodCall.a(soltErrorInfo)
                soltErrorInfo.y()

                val list: List<*>? =
                    (value as v_2).F()
                packet.P(s31("getDevicesAndAllExplorerRoutes", task_type, 2))
                packet.S()
                if (list != null) {
                    packet.F(w4.w_2.c)
                    packet.L(br.h_2(12.toByte(), list.size))
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as w4.m_2).b(packet)
                    }
                    packet.M()
                    packet.G()
                }
                packet.H()
                packet.T()
                packet.Q()
                packet.h().c()
                return true
            } else if (task_header.a == "getConnectionInfo") {
                soltErrorInfo.C()
                var connectionId: String? = null
                while (true) {
                    val field = soltErrorInfo.o()
                    val fieldType = field.a
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.b
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 11.toByte()) {
                            connectionId = soltErrorInfo.B()

                        } else {
                            k5.a_2.q(soltErrorInfo, fieldType)
                        }
                    } else {
                        k5.a_2.q(soltErrorInfo, fieldType)
                    }
                    soltErrorInfo.p()
                }
                soltErrorInfo.D()

                soltErrorInfo.y()
                val info: w4.b_2? =
                    (value as v_2).K(connectionId)
                packet.P(s31("getConnectionInfo", task_type, 2))
                packet.S()
                if (info != null) {
                    packet.F(n41.F)
                    info.b(packet)
                    packet.G()
                }
                packet.H()
                packet.T()
                packet.Q()
                packet.h().c()
                return true
            } else if (task_header.a == "getConnectionInfo2") {
                soltErrorInfo.C()
                var connectionId: String? = null
                while (true) {
                    val field = soltErrorInfo.o()
                    val fieldType = field.a
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.b
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 11.toByte()) {
                            connectionId = soltErrorInfo.B()

                        } else {
                            k5.a_2.q(soltErrorInfo, fieldType)
                        }
                    } else {
                        k5.a_2.q(soltErrorInfo, fieldType)
                    }
                    soltErrorInfo.p()
                }
                soltErrorInfo.D()

                soltErrorInfo.y()
                val info: w4.b_2? =
                    (value as v_2).m(connectionId)
                packet.P(s31("getConnectionInfo2", task_type, 2))
                packet.S()
                if (info != null) {
                    packet.F(n41.D)
                    info.b(packet)
                    packet.G()
                }
                packet.H()
                packet.T()
                packet.Q()
                packet.h().c()
                return true
            } else if (task_header.a == "clearDiscoveredCache") {
                val emptyArgs = w4.j_2(10)
                emptyArgs.a(soltErrorInfo)

                soltErrorInfo.y()
                val response = w4.j_2(11)
                (value as v_2).a()
                packet.P(s31("clearDiscoveredCache", task_type, 2))
                response.b(packet)
                packet.Q()
                packet.h().c()
            } else if (task_header.a == "getAvailableExplorers") {
                val emptyArgs = w4.j_2(16)
                emptyArgs.a(soltErrorInfo)

                soltErrorInfo.y()
                val list: List<*>? =
                    (value as v_2).b()
                packet.P(s31("getAvailableExplorers", task_type, 2))
                packet.S()
                if (list != null) {
                    packet.F(n41.B)
                    // Element type 11 here, because each element is written with R() as a string.
                    packet.L(br.h_2(11.toByte(), list.size))
                    val iterator = list.iterator()

                    while (iterator.hasNext()) {
                        packet.R(iterator.next() as String)
                    }
                    packet.M()
                    packet.G()
                }
                packet.H()
                packet.T()
                packet.Q()
                packet.h().c()

            } else if (task_header.a == "setDiscoverable") {

                val args = c0_2()
                args.a(soltErrorInfo)

                soltErrorInfo.y()
                val response = w4.j_2(23)
                (value as v_2).c(args.c, args.b, args.d)

                packet.P(s31("setDiscoverable", task_type, 2))

                response.b(packet)
                packet.Q()
                packet.h().c()
            } else if (task_header.a == "registerDataExporter") {
                val args = w4.y_2()
                args.a(soltErrorInfo)

                soltErrorInfo.y()
                val response = w4.j_2(19)
                (value as v_2).I(args.b, args.c)

                packet.P(s31("registerDataExporter", task_type, 2))
                response.b(packet)

                packet.Q()
                packet.h().c()
            } else if (task_header.a == "deregisterDataExporter") {
                soltErrorInfo.C()
                var exporter: w4.c_2? = null
                while (true) {
                    val field = soltErrorInfo.o()
                    val fieldType = field.a

                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.b
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            exporter = w4.c_2()

                            exporter.b(soltErrorInfo)
                        } else {
                            k5.a_2.q(soltErrorInfo, fieldType)
                        }
                    } else {
                        k5.a_2.q(soltErrorInfo, fieldType)
                    }
                    soltErrorInfo.p()
                }
                soltErrorInfo.D()

                soltErrorInfo.y()
                val response = w4.j_2(13)
                (value as v_2).e(exporter)
                packet.P(s31("deregisterDataExporter", task_type, 2))
                response.b(packet)
                packet.Q()
                packet.h().c()
                return true
            } else if (task_header.a == "whisperlinkConsumerInit") {
                soltErrorInfo.C()
                var consumerArg: String? = null
                while (true) {
                    val field = soltErrorInfo.o()
                    val fieldType = field.a
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.b
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 11.toByte()) {
                            consumerArg = soltErrorInfo.B()

                        } else {
                            k5.a_2.q(soltErrorInfo, fieldType)
                        }
                    } else {
                        k5.a_2.q(soltErrorInfo, fieldType)
                    }
                    soltErrorInfo.p()
                }
                soltErrorInfo.D()

                soltErrorInfo.y()
                val response = w4.j_2(25)
                (value as v_2).q(consumerArg)
                packet.P(s31("whisperlinkConsumerInit", task_type, 2))
                response.b(packet)
                packet.Q()
                packet.h().c()
                return true
            } else if (task_header.a == "getAppId") {
                soltErrorInfo.C()
                var appIdArg: String? = null
                while (true) {
                    val field = soltErrorInfo.o()
                    val fieldType = field.a
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.b
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 11.toByte()) {
                            appIdArg = soltErrorInfo.B()
                        } else {
                            k5.a_2.q(soltErrorInfo, fieldType)
                        }
                    } else {
                        k5.a_2.q(soltErrorInfo, fieldType)
                    }
                    soltErrorInfo.p()
                }
                soltErrorInfo.D()

                soltErrorInfo.y()
                val appId = (value as v_2).n(appIdArg)
                packet.P(s31("getAppId", task_type, 2))
                packet.S()
                // A null id gives an empty result struct, not an empty string.
                if (appId != null) {
                    packet.F(n41.A)
                    packet.R(appId)
                    packet.G()
                }
                packet.H()
                packet.T()
                packet.Q()
                packet.h().c()
                return true
            } else {
                // The unknown call's arguments are still read as a type-12 struct and the message
                // is ended before replying, so the input is left at the start of the next call.
                // The error uses code 1 under message kind 3.
                k5.a_2.q(soltErrorInfo, 12.toByte())
                soltErrorInfo.y()

                val error = ar.a_2(1, "Invalid method name: '${task_header.a}'")

                packet.P(s31(task_header.a, task_header.c, 3))
                error.b(packet)
                packet.Q()
                packet.h().c()
            }
            // Every branch that reaches here returns true, including the unknown-method one. False
            // comes only from the br.j_2 handler below.
            return true
        } catch (exception: br.j_2) {
            // Ends the input message before anything is written, as the normal path does. The
            // reply is an error with code 7 under message kind 3.
            soltErrorInfo.y()
            val error = ar.a_2(7, exception.message)
            packet.P(s31(task_header.a, task_type, 3))
            error.b(packet)
            packet.Q()
            packet.h().c()
            return false
        }
    }

    /**
     * Type 17 holds the class loader.
     */
    constructor(cl: ClassLoader) {
        this.type= 17
        this.value = cl
    }

    /**
     * cornerSize is stored as the type selector and val as the value, unchanged.
     */
    constructor(`val`: Any?, cornerSize: Int) {
        this.type= cornerSize
        this.value = `val`
    }

    /**
     * Types with no branch get an empty HashSet. Types 2 and 28 get an ArrayDeque, 13 gets an
     * AudioAttributes.Builder, and 10 gets an insets builder chosen by API level. Type 29 gets the
     * HashMap that the event-state methods cast value to.
     */
    constructor(type: Int) {
        this.type = type

        if (this.type != 2) {
            if (this.type != 10) {
                if (this.type != 13) {
                    if (this.type != 28) {
                        if (this.type != 29) {
                            this.value = HashSet<Any>()
                        } else {
                            this.value = HashMap<Any, Any>()
                        }
                    } else {
                        val PARSED = j6.m_2.a
                        this.value = ArrayDeque<Any>(0)
                    }
                } else {
                    this.value = AudioAttributes.Builder()
                }
            } else {
                // API 30 and above use m0.a2_2, 29 uses m0.z1_2, and older levels use m0.y1_2.
                // build() needs value to be an m0.b2_2.
                this.value = if (Build.VERSION.SDK_INT >= 30)
                    m0.a2_2()
                else if (Build.VERSION.SDK_INT >= 29)
                    m0.z1_2()
                else
                    m0.y1_2()
            }
        } else {
            this.value = ArrayDeque<Any>()
        }
    }

    /**
     * Type 16 holds what xr.a_2.c builds from the handler for WebMessagePortBoundaryInterface.
     */
    constructor(callback: InvocationHandler) {
        this.type= 16
        this.value = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebMessagePortBoundaryInterface::class.java,
            callback
        )
    }

    /**
     * Type 9; toString depends on this number to print the ContentInfoCompat form.
     */
    constructor(content: ContentInfo) {
        this.type= 9
        this.value = content
    }

    /**
     * size becomes the limit, so bytes past it are out of reach. A size above event.size or below
     * 0 makes limit throw IllegalArgumentException. The array is wrapped, not copied.
     */
    constructor(event: ByteArray, size: Int){
        this.type= 27
        val byteBuffer = ByteBuffer.wrap(event)
        byteBuffer.order(ByteOrder.BIG_ENDIAN)
        byteBuffer.limit(size)
        this.value = byteBuffer
    }

    /**
     * Same API-level choice as type 10 in the Int constructor, but built from the given insets,
     * which are passed on even when null.
     */
    constructor(insets: l2_2?) {
        this.type= 10
        this.value = if (Build.VERSION.SDK_INT >= 30)
            m0.a2_2(insets)
        else if (Build.VERSION.SDK_INT >= 29)
            m0.z1_2(insets)
        else
            m0.y1_2(insets)
    }

}
