/*
 * Bundles many small adapters into one class. An Int type fixed at construction and an untyped
 * value field decide which role an instance plays, and each interface method casts value (or its
 * argument) to the class that role needs. A wrong pairing fails at the cast. The largest role is
 * process: it reads one request message from an AbstractProtocol, branches on the method name,
 * decodes the arguments, calls the DeviceRegistry held in value and writes a reply carrying the
 * request's sequence id. Other roles forward menu hover and selection events, apply window insets
 * to a CoordinatorLayout, expose a ContentInfo, keep per-key event state in a HashMap under this
 * object's lock, read shorts from a byte buffer and complete a deferred with billing product
 * details. Callers must pick the constructor whose value matches the methods they will call.
 */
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
import app.ads.base.AbstractProtocol
import app.device.rpc.ConnectionRequest
import app.device.rpc.Device
import app.device.rpc.DeviceCallback
import app.device.rpc.DeviceQuery
import app.device.rpc.DeviceRegistry
import app.device.rpc.MethodCall
import app.device.rpc.ServiceDescription2
import app.device.rpc.ServiceInfo2
import app.device.rpc.a0_2
import app.device.rpc.b0_2
import app.device.rpc.c0_2
import app.device.rpc.d0_2
import app.device.rpc.x_2
import app.device.rpc.z_2
import app.rpc.ServiceProcessor
import br.ListHeader
import protocol.DecodeException
import thrift.ApplicationError
import util.ProtocolUtil

/**
 * Of all the methods, only apply, onMenuModeChange, onMenuItemSelected and toString read type; the
 * rest depend on value alone, so two instances with different type but the same value behave alike
 * there.
 */
class ServiceWrapper : h1_2, g2, m_2, w_2, p_2, i_2, y_2, ServiceProcessor, pl.b_2, k6.b_2, ByteArrayLoader.Converter<InputStream> {

    // Selects which of the implemented behaviours this instance provides.
    @JvmField
    val type: Int

    @JvmField
    var value: Any? = null

    companion object {
        @JvmField
        @Volatile
        var instance: ServiceWrapper? = null
    }

    /**
     * Returns false only when process caught DecodeException and sent an error reply.
     */
    @Throws(ar.d_2::class, IOException::class)
    fun k(input: AbstractProtocol, output: AbstractProtocol): Boolean = process(input, output)

    /**
     * Tells ByteArrayLoader that convert yields an InputStream, so the declared data class matches
     * what convert returns.
     */
    override fun getDataClass(): Class<InputStream> = InputStream::class.java


    /**
     * Branches on type: 22 unwraps an n5.a_2, and any other type treats input as a List and wraps
     * it.
     */
    override fun apply(input: Any?): Any? {
        when (type) {
            22 -> {
                // input must be an n5.a_2 here; anything else, null included, fails the cast.
                val value = input as n5.a_2
                return value.a
            }
            else -> {
                val list = input as List<*>
                // An empty list maps to the shared l_2.b. A non-empty one goes to n5.a_2 and then
                // r_2: for listOf(x, y) the result is r_2(n5.a_2(listOf(x, y))).
                return if (list.isEmpty()) l_2.b else r_2(n5.a_2(list))
            }
        }
    }


    /**
     * Needs value to be a ContentInfo, as set by the ContentInfo constructor; b, d, l and n all
     * read that same object.
     */
    override fun b(): ClipData = (value as ContentInfo).clip

    /**
     * Finds where menu sits in the k list of the j.i_2 in value and schedules a j.g_2 for the
     * entry after it, 200 ms from now.
     */
    override fun onItemHoverEnter(menu: o_2, item: MenuItem) {
        val handler = (value as j.i_2).i

        // A null token clears every pending callback and message on the handler, so after this
        // call only the runnable it posts stays pending.
        handler.removeCallbacksAndMessages(null)
        val size: Int = (value as j.i_2).k.size

        // Linear search by identity (===), not equals. Example: k holds three entries and menu is
        // the b of the second, so the loop stops at 1; with no match index becomes -1.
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

        // An unmatched menu posts nothing, though the pending callbacks were already cleared
        // above.
        if (index == -1) {
            return
        }

        // Moves from the matched entry to the one after it. Example: a match at 1 of 3 gives 2,
        // the third entry; a match at the last index gives size, so nextInfo is null and j.g_2
        // gets null.
        index++

        val nextInfo = if (index < (value as j.i_2).k.size) {
            (value as j.i_2).k.get(index) as h_2
        } else {
            null
        }
        val runnable = j.g_2(this, nextInfo, item, menu, 0)

        // postAtTime runs on the uptimeMillis clock, so the base must come from
        // SystemClock.uptimeMillis, not wall time. Passing menu as the token lets onItemHoverExit
        // drop just this menu's runnable.
        val time = SystemClock.uptimeMillis() + 200
        (value as j.i_2).i.postAtTime(runnable, menu, time)
    }


    /**
     * Returns the source of the ContentInfo in value.
     */
    override fun d(): Int = (value as ContentInfo).source

    /**
     * Moves the pager held in holder.h one page forward with a smooth scroll, counting from the
     * currentItem of the given view.
     */
    override fun perform(view: View, arguments: y_2.CommandArguments?): Boolean {
        view as ViewPager2
        val holder = value as m2.k_2

        // Example: currentItem 3 gives 4; no upper bound is checked here.
        val itemNum = view.currentItem + 1

        val viewPager = holder.h
        // When user input is disabled on holder.h the page stays put.
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(itemNum, true)
        }

        // Reports the command as handled whether or not the page changed.
        return true
    }


    /**
     * Builds a new n_2 on each call from the d and f fields of the d0.c_2 in value; both casts
     * must hold or the call fails.
     */
    override fun f(): Any {
        val holder = value as d0.c_2
        return n_2(holder.d as u8.i_2, holder.f as l0.d_2)
    }

    /**
     * Type 5 passes the mode change to the ActionMenuView's own callback; any other type treats
     * value as a Toolbar.
     */
    override fun onMenuModeChange(menu: o_2) {
        when (type) {
            5 -> {
                val callback = (value as ActionMenuView).menuBuilderCallback
                // With no callback set on the ActionMenuView, nothing happens.
                if (callback != null) {
                    callback.onMenuModeChange(menu)
                }
            }
            else -> {
                val presenter = (value as Toolbar).b.v
                // While the overflow menu is showing nothing is called; a null presenter counts as
                // not showing.
                if (presenter == null || !presenter.isOverflowMenuShowing) {
                    // Calls s() on the a of each i0_2 in I.d, in iteration order.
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
     * I.J() or its own item-click listener takes the item. Every other type returns false.
     */
    override fun onMenuItemSelected(menu: o_2, item: MenuItem): Boolean {
        when (type) {
            5 -> {
                val clickListener = (value as ActionMenuView).C
                if (clickListener != null) {
                    val listener = clickListener as v3.c_2
                    val handled: Boolean

                    // When I.J() returns true, K is not consulted at all.
                    if ((listener.c as Toolbar).I.J()) {
                        handled = true
                    } else {
                        val delegate = (listener.c as Toolbar).K
                        // A null K means the item is not handled, so the method falls through to
                        // false.
                        handled = delegate != null && delegate.onMenuItemClick(item)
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
     * Removes only callbacks posted with this menu as the token, which is how onItemHoverEnter
     * posts, so runnables queued for other menus stay.
     */
    override fun onItemHoverExit(menu: o_2, item: MenuItem) {
        (value as j.i_2).i.removeCallbacksAndMessages(menu)
    }


    /**
     * Casts the argument, not value, to d0.g_2 and returns its b; m reads c from the same kind of
     * object.
     */
    override fun j(font: Any?): Int = (font as d0.g_2).b

    /**
     * Returns the flags of the ContentInfo in value.
     */
    override fun l(): Int = (value as ContentInfo).flags

    override fun m(font: Any?): Boolean = (font as d0.g_2).c

    /**
     * Returns value itself, so callers receive the very ContentInfo this instance holds.
     */
    override fun n(): ContentInfo = value as ContentInfo

    /**
     * ByteArrayInputStream reads straight from data, so later writes into the array show up in the
     * stream.
     */
    override fun convert(data: ByteArray): InputStream = ByteArrayInputStream(data)

    /**
     * Stores the insets on the CoordinatorLayout in value only when they differ from the stored p,
     * then lays out again; equal insets return at once with no layout pass.
     */
    override fun onApplyWindowInsets(view: View, insets: l2_2): l2_2 {
        val value = value as CoordinatorLayout
        if (!androidx.core.util.ObjectsCompat.equals(value.p, insets)) {
            value.p = insets
            // q is true when the top system window inset is above zero. Example: top 24 gives q
            // true and setWillNotDraw(false); top 0 with no background gives setWillNotDraw(true),
            // so the layout skips drawing.
            value.q = insets.systemWindowInsetTop > 0
            value.setWillNotDraw(!value.q && value.background == null)

            // The child loop runs only for insets not yet consumed, visiting children in index
            // order.
            if (!insets.isConsumed) {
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
                        insets.isConsumed
                    ) {
                        break
                    }
                    i++
                }
            }
            // requestLayout runs after p and q are updated, so the next layout pass sees the new
            // insets.
            value.requestLayout()
        }
        // Returns the insets unchanged; nothing here consumes them.
        return insets
    }


    /**
     * Adds every event from the t, grouped by key, to that key's state, holding this object's lock
     * for the whole pass.
     */
    @Synchronized
    fun addEvents(event: t) {
        // When k7.a_2.b(event) is true, or reading event.b.entries throws (the throwable goes to
        // k7.a_2.a), entries stays null and the return in the loop header adds nothing.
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
        for ((key, value) in entries ?: return) {
            // getOrCreateState locks this object too; the lock is reentrant, so the nested call
            // from here does not block.
            val sessionEventsState = getOrCreateState(key as com.facebook.appevents.b_2)
            // Keys for which no state can be made are skipped, and their events are dropped.
            if (sessionEventsState != null) {
                val events = value as List<*>
                for (appEvent in events) {
                    // Events are added in list order, one a call each.
                    sessionEventsState.a(appEvent as com.facebook.appevents.e_2)
                }
            }
        }
    }

    /**
     * value must be an m0.b2_2; the type-10 and insets constructors pick an m0 class by SDK level.
     */
    fun build(): l2_2 = (value as m0.b2_2).b()

    /**
     * Sums the c sizes of all states in the HashMap in value. Example: two states holding 3 and 5
     * events give 8.
     */
    @Synchronized
    fun getEventCount(): Int {
        var accumulatedEventCount = 0
        val it = (value as HashMap<*, *>).values.iterator()
        while (it.hasNext()) {
            var count = 0
            val sessionEventsState = it.next() as u_2
            // Locks this object first, then each state in turn while its count is read.
            synchronized(sessionEventsState) {
                // A state for which k7.a_2.b is true, or whose read throws (reported to k7.a_2.a),
                // counts as 0 instead of stopping the sum.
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
     * Reads a big-endian short at offset from the buffer made by the byte-array constructor,
     * without moving its position. Example: limit 10 and position 0 give remaining 10; offset 8
     * leaves 2 bytes and reads bytes 8 and 9, while offset 9 leaves 1 and returns -1.
     */
    fun readShort(offset: Int): Short {
        return if (((value as ByteBuffer).remaining() - offset) >= 2) {
            (value as ByteBuffer).getShort(offset)
        } else {
            (-1).toShort()
        }
    }

    /**
     * Type 9 shows the wrapped ContentInfo inside ContentInfoCompat{...}; every other type falls
     * back to Any.toString.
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
     * Returns the state stored for the key, or builds one from qa.e_2.H(context) and
     * k_2.b.m(context) and stores it. Once stored, later calls with an equal key return the same
     * object.
     */
    @Synchronized
    fun getOrCreateState(accessTokenAppIdPair: com.facebook.appevents.b_2): u_2? {
        var sessionEventsState = (value as HashMap<com.facebook.appevents.b_2, u_2>)[accessTokenAppIdPair]
        if (sessionEventsState == null) {
            val applicationContext = com.facebook.p_2.a()
            val identifiers = qa.e_2.H(applicationContext)
            // When qa.e_2.H returns null no state is built, and the null check below returns
            // without touching the map.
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

    /**
     * HashMap.keys is a live view of the map, not a copy: later adds and removes show through it,
     * and the lock covers only fetching the view, not the caller's iteration.
     */
    @Synchronized
    fun getKeys(): MutableSet<com.facebook.appevents.b_2> {
        return (value as HashMap<com.facebook.appevents.b_2, u_2>).keys
    }

    /**
     * Wraps the billing result and the product list (null allowed) into one ProductDetailsResult
     * and completes the deferred in value. CompletableDeferred.complete does nothing and returns
     * false when the deferred is already complete, so only the first result is kept.
     */
    fun deliverResult(billingResult: com.android.billingclient.api.BillingResult, list: ArrayList<*>?) {
        val result = com.android.billingclient.api.ProductDetailsResult(billingResult, list as List<com.android.billingclient.api.ProductDetails>?)
        (value as kotlinx.coroutines.CompletableDeferred<Any?>).complete(result)
    }

    // Reads one call from the input protocol, dispatches it by method name and writes the reply.
    @Throws(ar.d_2::class, IOException::class)
    override fun process(
        input: AbstractProtocol,
        output: AbstractProtocol
    ): Boolean {
        // header.a is the method name matched below and header.c the sequence id echoed in every
        // reply, error replies included.
        val header = input.readMessageBegin()!!
        val seqId = header.c
        // Only DecodeException is caught and turned into an error reply. IOException, ar.d_2 and any
        // other exception leave this method with no error reply written.
        try {
            // z_2 reads the whole argument struct itself; its b and c go to mergeChannels.
            if (header.a == "registerService") {
                val args = z_2()
                args.read(input)

                input.readMessageEnd()
                val service: ServiceDescription2? = (value as DeviceRegistry).mergeChannels(args.b, args.c)

                // Every success reply begins with the method name, the request's seqId and 2; the
                // error replies below pass 3 instead.
                output.writeMessageBegin(s31("registerService", seqId, 2))

                output.writeStructBegin()
                // A null result leaves the reply struct empty except for the stop marker, which
                // tells the caller that no result field is present.
                if (service != null) {
                    output.writeFieldBegin(w4.w_2.m)
                    service.write(output)
                    output.writeFieldEnd()
                }
                output.writeFieldStop()

                output.writeStructEnd()
                output.writeMessageEnd()
                // Flushing after writeMessageEnd pushes the complete reply out; every branch ends
                // this way.
                output.getSerializer()!!.flush()
            } else if (header.a == "deregisterService") {
                // Arguments are read field by field until type code 0. Only field 1 with type 12
                // is kept; every other field goes to ProtocolUtil.skip with its type code instead of being
                // parsed. A missing field 1 leaves service null, which deregisterService still receives. A
                // repeated field 1 keeps the last copy.
                input.readStructBegin()
                var service: ServiceDescription2? = null
                while (true) {
                    val field = input.readFieldBegin()!!
                    val fieldType = field.type
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.id
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            service = ServiceDescription2()
                            service.read(input)
                        } else {
                            ProtocolUtil.skip(input, fieldType)
                        }
                    } else {
                        ProtocolUtil.skip(input, fieldType)
                    }
                    // readFieldEnd() closes every field, including those handed to ProtocolUtil.skip.
                    input.readFieldEnd()
                }
                input.readStructEnd()

                // readMessageEnd() ends the request message before the handler runs, so the request is fully
                // read before any reply bytes are written.
                input.readMessageEnd()
                // This reply has no result field: only the struct from MethodCall is written, and the
                // number it takes differs per method.
                val response = MethodCall(14)
                (value as DeviceRegistry).deregisterService(service)
                output.writeMessageBegin(s31("deregisterService", seqId, 2))
                response.write(output)
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
                return true
            } else if (header.a == "registerCallback") {
                // x_2 reads its own struct; its five fields b, c, d, f and g go to createEntry in
                // that order.
                val params = x_2()
                params.read(input)

                input.readMessageEnd()
                val callback: DeviceCallback? = (value as DeviceRegistry).createEntry(
                    params.b, params.c, params.d, params.f, params.g
                )

                output.writeMessageBegin(s31("registerCallback", seqId, 2))

                output.writeStructBegin()
                // Same pattern as registerService: a null DeviceCallback gives an empty result
                // struct.
                if (callback != null) {
                    output.writeFieldBegin(w4.w_2.l)
                    callback.write(output)
                    output.writeFieldEnd()
                }
                output.writeFieldStop()

                output.writeStructEnd()
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
            } else if (header.a == "deregisterCallback") {
                input.readStructBegin()
                var callback: DeviceCallback? = null
                while (true) {
                    val field = input.readFieldBegin()!!
                    val fieldType = field.type
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.id
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            callback = DeviceCallback()
                            callback.read(input)
                        } else {
                            ProtocolUtil.skip(input, fieldType)
                        }
                    } else {
                        ProtocolUtil.skip(input, fieldType)
                    }
                    input.readFieldEnd()
                }
                input.readStructEnd()

                input.readMessageEnd()
                val response = MethodCall(12)
                (value as DeviceRegistry).removeChannel(callback)
                output.writeMessageBegin(s31("deregisterCallback", seqId, 2))
                response.write(output)
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
                return true
            } else if (header.a == "getLocalRegisteredServices") {
                // MethodCall(18) reads the argument struct of a call that takes no arguments,
                // consuming it so readMessageEnd lines up.
                val emptyArgs = MethodCall(18)
                emptyArgs.read(input)

                input.readMessageEnd()
                // A null list omits the field, while an empty list still writes the field with a
                // zero-count list.
                val list: List<*>? =
                    (value as DeviceRegistry).listServiceDescriptions()
                output.writeMessageBegin(s31("getLocalRegisteredServices", seqId, 2))
                output.writeStructBegin()
                if (list != null) {
                    output.writeFieldBegin(w4.w_2.i)
                    // List header with element type 12 and the item count. The count must equal
                    // the number of items the loop writes; writeListEnd() then closes the list and
                    // writeFieldEnd() the field.
                    output.writeListBegin(ListHeader(12.toByte(), list.size))
                    val iterator = list.iterator()

                    while (iterator.hasNext()) {
                        (iterator.next() as ServiceDescription2).write(output)
                    }

                    output.writeListEnd()
                    output.writeFieldEnd()
                }
                output.writeFieldStop()
                output.writeStructEnd()
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
            } else if (header.a == "search") {
                // b0_2 reads its own struct; assignChannels gets b and c, and the reply is the
                // struct of MethodCall(22).
                val args = b0_2()

                args.read(input)

                input.readMessageEnd()
                val call = MethodCall(22)
                (value as DeviceRegistry).assignChannels(args.b, args.c)
                output.writeMessageBegin(s31("search", seqId, 2))
                call.write(output)
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
            } else if (header.a == "searchAll") {
                // The b, c and d of a0_2 go to updateService in that order.
                val args = a0_2()

                args.read(input)

                input.readMessageEnd()
                val call = MethodCall(21)
                (value as DeviceRegistry).updateService(args.b, args.c, args.d)
                output.writeMessageBegin(s31("searchAll", seqId, 2))
                call.write(output)
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
            } else if (header.a == "cancelSearch") {
                // Same field loop as above, except field 1 must have type 15 and is read as a list
                // of strings; a field 1 of any other type is skipped and saveAll gets null.
                input.readStructBegin()
                var arrayList2: ArrayList<String>? = null
                while (true) {
                    val field = input.readFieldBegin()!!
                    val fieldType = field.type
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.id
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 15.toByte()) {
                            val listHeader = input.readListBegin()!!
                            val arrayList3 = ArrayList<String>()
                            var index = 0
                            // listHeader.size is the element count and each element is read with readString().
                            // A count of 0 or less gives an empty list, which differs from a
                            // missing field 1, where saveAll receives null.
                            while (index < listHeader.size) {
                                arrayList3.add(input.readString())
                                index++
                            }
                            // readListEnd closes the list before it is kept, so the following
                            // readFieldEnd matches the field.
                            input.readListEnd()
                            arrayList2 = arrayList3
                        } else {
                            ProtocolUtil.skip(input, fieldType)
                        }
                    } else {
                        ProtocolUtil.skip(input, fieldType)
                    }
                    input.readFieldEnd()
                }
                input.readStructEnd()

                input.readMessageEnd()
                val response = MethodCall(9)
                (value as DeviceRegistry).saveAll(arrayList2)
                output.writeMessageBegin(s31("cancelSearch", seqId, 2))
                response.write(output)
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
                return true
            } else if (header.a == "addRegistrarListener") {
                // addRegistrarListener and removeRegistrarListener parse the same one-field
                // DeviceCallback struct and differ only in the registry call (addChannel or
                // deleteChannel) and the MethodCall number.
                input.readStructBegin()
                var listener: DeviceCallback? = null
                while (true) {
                    val field = input.readFieldBegin()!!
                    val fieldType = field.type

                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.id

                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            listener = DeviceCallback()
                            listener.read(input)

                        } else {
                            ProtocolUtil.skip(input, fieldType)
                        }
                    } else {
                        ProtocolUtil.skip(input, fieldType)
                    }
                    input.readFieldEnd()
                }
                input.readStructEnd()

                input.readMessageEnd()
                val response = MethodCall(8)
                (value as DeviceRegistry).addChannel(listener)
                output.writeMessageBegin(s31("addRegistrarListener", seqId, 2))
                response.write(output)
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
                return true
            } else if (header.a == "removeRegistrarListener") {
                // A missing field 1 passes null to deleteChannel, just as addRegistrarListener
                // passes null to addChannel.
                input.readStructBegin()
                var listener: DeviceCallback? = null
                while (true) {
                    val field = input.readFieldBegin()!!
                    val fieldType = field.type

                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.id

                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            listener = DeviceCallback()
                            listener.read(input)

                        } else {
                            ProtocolUtil.skip(input, fieldType)
                        }
                    } else {
                        ProtocolUtil.skip(input, fieldType)
                    }
                    input.readFieldEnd()
                }
                input.readStructEnd()

                input.readMessageEnd()
                val response = MethodCall(20)
                (value as DeviceRegistry).deleteChannel(listener)
                output.writeMessageBegin(s31("removeRegistrarListener", seqId, 2))
                response.write(output)
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
                return true
            } else if (header.a == "getKnownDevices") {
                // The DeviceQuery filter is optional: with no field 1, listServicesByQuery
                // receives null.
                input.readStructBegin()
                var filter: DeviceQuery? = null
                while (true) {
                    val field = input.readFieldBegin()!!
                    val fieldType = field.type
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.id
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            filter = DeviceQuery()
                            filter.read(input)

                        } else {
                            ProtocolUtil.skip(input, fieldType)
                        }
                    } else {
                        ProtocolUtil.skip(input, fieldType)
                    }
                    input.readFieldEnd()
                }
                input.readStructEnd()

                input.readMessageEnd()
                val devices: List<*>? =
                    (value as DeviceRegistry).listServicesByQuery(filter)
                output.writeMessageBegin(s31("getKnownDevices", seqId, 2))
                output.writeStructBegin()
                if (devices != null) {
                    output.writeFieldBegin(w4.w_2.h)
                    // Each element is a Device written as a struct, so the header carries 12 and
                    // the size taken before the loop.
                    output.writeListBegin(ListHeader(12.toByte(), devices.size))
                    val iterator = devices.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as Device).write(output)
                    }
                    output.writeListEnd()
                    output.writeFieldEnd()
                }
                output.writeFieldStop()
                output.writeStructEnd()
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
                return true
            } else if (header.a == "verifyConnectivity") {
                // Only b of the d0_2 arguments is passed on.
                val args = d0_2()
                args.read(input)

                input.readMessageEnd()
                val response = MethodCall(24)
                (value as DeviceRegistry).verifyConnectivity(args.b)
                output.writeMessageBegin(s31("verifyConnectivity", seqId, 2))
                response.write(output)
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
            } else if (header.a == "getFilteredServices") {
                // Same parsing as getKnownDevices, but queryDevices answers and the list holds
                // ServiceDescription2 under w4.w_2.f.
                input.readStructBegin()
                var filter: DeviceQuery? = null
                while (true) {
                    val field = input.readFieldBegin()!!
                    val fieldType = field.type
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.id
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            filter = DeviceQuery()
                            filter.read(input)

                        } else {
                            ProtocolUtil.skip(input, fieldType)
                        }
                    } else {
                        ProtocolUtil.skip(input, fieldType)
                    }
                    input.readFieldEnd()
                }
                input.readStructEnd()

                input.readMessageEnd()
                val services: List<*>? =
                    (value as DeviceRegistry).queryDevices(filter)
                output.writeMessageBegin(s31("getFilteredServices", seqId, 2))
                output.writeStructBegin()
                if (services != null) {
                    output.writeFieldBegin(w4.w_2.f)
                    output.writeListBegin(ListHeader(12.toByte(), services.size))
                    val iterator = services.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as ServiceDescription2).write(output)
                    }
                    output.writeListEnd()
                    output.writeFieldEnd()
                }
                output.writeFieldStop()
                output.writeStructEnd()
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
                return true
            } else if (header.a == "getAllServices") {
                // MethodCall(15) consumes the empty argument struct; the reply list holds
                // ConnectionRequest objects under n41.y.
                val emptyArgs = MethodCall(15)
                emptyArgs.read(input)

                input.readMessageEnd()
                val deviceServices: List<*>? =
                    (value as DeviceRegistry).listServices()
                output.writeMessageBegin(s31("getAllServices", seqId, 2))
                output.writeStructBegin()
                if (deviceServices != null) {
                    output.writeFieldBegin(n41.y)
                    output.writeListBegin(ListHeader(12.toByte(), deviceServices.size))
                    val iterator = deviceServices.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as ConnectionRequest).write(output)
                    }
                    output.writeListEnd()
                    output.writeFieldEnd()
                }
                output.writeFieldStop()
                output.writeStructEnd()
                output.writeMessageEnd()
                output.getSerializer()!!.flush()

            } else if (header.a == "getServicesByDevice") {
                // A Device is read from field 1; without it listServicesForDevice gets null.
                input.readStructBegin()
                var device: Device? = null
                while (true) {
                    val field = input.readFieldBegin()!!
                    val fieldType = field.type
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.id
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            device = Device()
                            device.read(input)

                        } else {
                            ProtocolUtil.skip(input, fieldType)
                        }
                    } else {
                        ProtocolUtil.skip(input, fieldType)
                    }
                    input.readFieldEnd()
                }
                input.readStructEnd()

                input.readMessageEnd()
                val services: List<*>? =
                    (value as DeviceRegistry).listServicesForDevice(device)
                output.writeMessageBegin(s31("getServicesByDevice", seqId, 2))
                output.writeStructBegin()
                if (services != null) {
                    output.writeFieldBegin(w4.w_2.k)
                    output.writeListBegin(ListHeader(12.toByte(), services.size))

                    val iterator = services.iterator()

                    while (iterator.hasNext()) {
                        (iterator.next() as ServiceDescription2).write(output)
                    }
                    output.writeListEnd()
                    output.writeFieldEnd()
                }
                output.writeFieldStop()
                output.writeStructEnd()
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
                return true
            } else if (header.a == "getDevice") {
                // Field 1 is kept only with type 11, read by readString; any other type for it
                // leaves deviceId null.
                input.readStructBegin()
                var deviceId: String? = null
                while (true) {
                    val field = input.readFieldBegin()!!
                    val fieldType = field.type
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.id
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 11.toByte()) {
                            deviceId = input.readString()

                        } else {
                            ProtocolUtil.skip(input, fieldType)
                        }
                    } else {
                        ProtocolUtil.skip(input, fieldType)
                    }
                    input.readFieldEnd()
                }
                input.readStructEnd()

                input.readMessageEnd()
                val device: Device? =
                    (value as DeviceRegistry).getDevice(deviceId)
                output.writeMessageBegin(s31("getDevice", seqId, 2))
                output.writeStructBegin()
                if (device != null) {
                    output.writeFieldBegin(w4.w_2.b)
                    device.write(output)
                    output.writeFieldEnd()
                }
                output.writeFieldStop()
                output.writeStructEnd()
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
                return true
            } else if (header.a == "getDevicesAndAllExplorerRoutes") {
                // Reads the empty argument struct through MethodCall(17) and replies with
                // ConnectionRequest elements under w4.w_2.c.
                val methodCall = MethodCall(17)

                methodCall.read(input)
                input.readMessageEnd()

                val list: List<*>? =
                    (value as DeviceRegistry).listAllDevices()
                output.writeMessageBegin(s31("getDevicesAndAllExplorerRoutes", seqId, 2))
                output.writeStructBegin()
                if (list != null) {
                    output.writeFieldBegin(w4.w_2.c)
                    output.writeListBegin(ListHeader(12.toByte(), list.size))
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as ConnectionRequest).write(output)
                    }
                    output.writeListEnd()
                    output.writeFieldEnd()
                }
                output.writeFieldStop()
                output.writeStructEnd()
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
                return true
            } else if (header.a == "getConnectionInfo") {
                // getConnectionInfo and getConnectionInfo2 parse the same string argument; the
                // first asks findServiceByName and writes under n41.F, the second asks
                // lookupService and writes under n41.D.
                input.readStructBegin()
                var connectionId: String? = null
                while (true) {
                    val field = input.readFieldBegin()!!
                    val fieldType = field.type
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.id
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 11.toByte()) {
                            connectionId = input.readString()

                        } else {
                            ProtocolUtil.skip(input, fieldType)
                        }
                    } else {
                        ProtocolUtil.skip(input, fieldType)
                    }
                    input.readFieldEnd()
                }
                input.readStructEnd()

                input.readMessageEnd()
                val info: ServiceInfo2? =
                    (value as DeviceRegistry).findServiceByName(connectionId)
                output.writeMessageBegin(s31("getConnectionInfo", seqId, 2))
                output.writeStructBegin()
                if (info != null) {
                    output.writeFieldBegin(n41.F)
                    info.write(output)
                    output.writeFieldEnd()
                }
                output.writeFieldStop()
                output.writeStructEnd()
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
                return true
            } else if (header.a == "getConnectionInfo2") {
                input.readStructBegin()
                var connectionId: String? = null
                while (true) {
                    val field = input.readFieldBegin()!!
                    val fieldType = field.type
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.id
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 11.toByte()) {
                            connectionId = input.readString()

                        } else {
                            ProtocolUtil.skip(input, fieldType)
                        }
                    } else {
                        ProtocolUtil.skip(input, fieldType)
                    }
                    input.readFieldEnd()
                }
                input.readStructEnd()

                input.readMessageEnd()
                val info: ServiceInfo2? =
                    (value as DeviceRegistry).lookupService(connectionId)
                output.writeMessageBegin(s31("getConnectionInfo2", seqId, 2))
                output.writeStructBegin()
                if (info != null) {
                    output.writeFieldBegin(n41.D)
                    info.write(output)
                    output.writeFieldEnd()
                }
                output.writeFieldStop()
                output.writeStructEnd()
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
                return true
            } else if (header.a == "clearDiscoveredCache") {
                // The argument struct is read with MethodCall(10), while the reply uses a separate
                // MethodCall(11); the registry call is disconnect.
                val emptyArgs = MethodCall(10)
                emptyArgs.read(input)

                input.readMessageEnd()
                val response = MethodCall(11)
                (value as DeviceRegistry).disconnect()
                output.writeMessageBegin(s31("clearDiscoveredCache", seqId, 2))
                response.write(output)
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
            } else if (header.a == "getAvailableExplorers") {
                // Each element must be a String, since it is written with writeString.
                val emptyArgs = MethodCall(16)
                emptyArgs.read(input)

                input.readMessageEnd()
                val list: List<*>? =
                    (value as DeviceRegistry).listChannels()
                output.writeMessageBegin(s31("getAvailableExplorers", seqId, 2))
                output.writeStructBegin()
                if (list != null) {
                    output.writeFieldBegin(n41.B)
                    // Element type 11 here, because each element is written with writeString().
                    output.writeListBegin(ListHeader(11.toByte(), list.size))
                    val iterator = list.iterator()

                    while (iterator.hasNext()) {
                        output.writeString(iterator.next() as String)
                    }
                    output.writeListEnd()
                    output.writeFieldEnd()
                }
                output.writeFieldStop()
                output.writeStructEnd()
                output.writeMessageEnd()
                output.getSerializer()!!.flush()

            } else if (header.a == "setDiscoverable") {

                // The c0_2 fields go to applyPermissions as c, b, d, not in letter order; changes
                // to c0_2 must keep this mapping.
                val args = c0_2()
                args.read(input)

                input.readMessageEnd()
                val response = MethodCall(23)
                (value as DeviceRegistry).applyPermissions(args.c, args.b, args.d)

                output.writeMessageBegin(s31("setDiscoverable", seqId, 2))

                response.write(output)
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
            } else if (header.a == "registerDataExporter") {
                // w4.y_2 reads its own struct; b and c go to updateServiceChannels.
                val args = w4.y_2()
                args.read(input)

                input.readMessageEnd()
                val response = MethodCall(19)
                (value as DeviceRegistry).updateServiceChannels(args.b, args.c)

                output.writeMessageBegin(s31("registerDataExporter", seqId, 2))
                response.write(output)

                output.writeMessageEnd()
                output.getSerializer()!!.flush()
            } else if (header.a == "deregisterDataExporter") {
                // Same one-struct parse as deregisterService; removeService gets null when field 1
                // is missing.
                input.readStructBegin()
                var exporter: ServiceDescription2? = null
                while (true) {
                    val field = input.readFieldBegin()!!
                    val fieldType = field.type

                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.id
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 12.toByte()) {
                            exporter = ServiceDescription2()

                            exporter.read(input)
                        } else {
                            ProtocolUtil.skip(input, fieldType)
                        }
                    } else {
                        ProtocolUtil.skip(input, fieldType)
                    }
                    input.readFieldEnd()
                }
                input.readStructEnd()

                input.readMessageEnd()
                val response = MethodCall(13)
                (value as DeviceRegistry).removeService(exporter)
                output.writeMessageBegin(s31("deregisterDataExporter", seqId, 2))
                response.write(output)
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
                return true
            } else if (header.a == "whisperlinkConsumerInit") {
                // A single string argument, null when missing or not type 11, is passed to
                // removeDeviceById.
                input.readStructBegin()
                var consumerArg: String? = null
                while (true) {
                    val field = input.readFieldBegin()!!
                    val fieldType = field.type
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.id
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 11.toByte()) {
                            consumerArg = input.readString()

                        } else {
                            ProtocolUtil.skip(input, fieldType)
                        }
                    } else {
                        ProtocolUtil.skip(input, fieldType)
                    }
                    input.readFieldEnd()
                }
                input.readStructEnd()

                input.readMessageEnd()
                val response = MethodCall(25)
                (value as DeviceRegistry).removeDeviceById(consumerArg)
                output.writeMessageBegin(s31("whisperlinkConsumerInit", seqId, 2))
                response.write(output)
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
                return true
            } else if (header.a == "getAppId") {
                // The reply carries the resolved string under n41.A only when resolveDeviceName
                // returns non-null.
                input.readStructBegin()
                var appIdArg: String? = null
                while (true) {
                    val field = input.readFieldBegin()!!
                    val fieldType = field.type
                    if (fieldType == 0.toByte()) {
                        break
                    }
                    val fieldId = field.id
                    if (fieldId == 1.toShort()) {
                        if (fieldType == 11.toByte()) {
                            appIdArg = input.readString()
                        } else {
                            ProtocolUtil.skip(input, fieldType)
                        }
                    } else {
                        ProtocolUtil.skip(input, fieldType)
                    }
                    input.readFieldEnd()
                }
                input.readStructEnd()

                input.readMessageEnd()
                val appId = (value as DeviceRegistry).resolveDeviceName(appIdArg)
                output.writeMessageBegin(s31("getAppId", seqId, 2))
                output.writeStructBegin()
                if (appId != null) {
                    output.writeFieldBegin(n41.A)
                    output.writeString(appId)
                    output.writeFieldEnd()
                }
                output.writeFieldStop()
                output.writeStructEnd()
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
                return true
            } else {
                // Skips the whole argument struct of the unknown call so the stream stays aligned
                // for the next message, then replies with ApplicationError code 1 naming the
                // method.
                ProtocolUtil.skip(input, 12.toByte())
                input.readMessageEnd()

                val error = ApplicationError(1, "Invalid method name: '${header.a}'")

                // header.c is the same value as seqId; 3 marks this as an error reply.
                output.writeMessageBegin(s31(header.a, header.c, 3))
                error.write(output)
                output.writeMessageEnd()
                output.getSerializer()!!.flush()
            }
            // Every branch that reaches here returns true, including the unknown-method one. False
            // comes only from the DecodeException handler below.
            return true
        } catch (exception: DecodeException) {
            // Ends the request message before writing the error reply. The text comes from the
            // DecodeException's message, which Kotlin types as nullable.
            input.readMessageEnd()
            val error = ApplicationError(7, exception.message)
            output.writeMessageBegin(s31(header.a, seqId, 3))
            error.write(output)
            output.writeMessageEnd()
            output.getSerializer()!!.flush()
            // false tells the caller that this request failed to decode, even though a reply was
            // sent.
            return false
        }
    }

    /**
     * Type 17 keeps the class loader as value.
     */
    constructor(cl: ClassLoader) {
        this.type= 17
        this.value = cl
    }

    /**
     * type is stored as the type selector and value as the value, unchanged.
     */
    constructor(value: Any?, type: Int) {
        this.type= type
        this.value = value
    }

    /**
     * Picks a fresh starting value by type: 2 gives an empty ArrayDeque, 10 an m0 object chosen by
     * SDK level, 13 an AudioAttributes.Builder, 28 an ArrayDeque with initial capacity 0, 29 a
     * HashMap, and any other type a HashSet. Example: type 29 suits getEventCount,
     * getOrCreateState and getKeys, which cast value to HashMap.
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
                // SDK 30 and up gets m0.a2_2, 29 gets m0.z1_2, and anything lower gets m0.y1_2;
                // the insets constructor makes the same choice.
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
     * Type 16; value is the WebMessagePortBoundaryInterface form of the handler as returned by
     * BoundaryInterfaceReflectionUtil.castToSuppLibClass.
     */
    constructor(callback: InvocationHandler) {
        this.type= 16
        this.value = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebMessagePortBoundaryInterface::class.java,
            callback
        )
    }

    /**
     * Type 9 is what toString checks to print the ContentInfoCompat form.
     */
    constructor(content: ContentInfo) {
        this.type= 9
        this.value = content
    }

    /**
     * size becomes the limit, so bytes past it are out of reach. A size above bytes.size or below
     * 0 makes limit throw IllegalArgumentException. The array is wrapped, not copied.
     */
    constructor(bytes: ByteArray, size: Int){
        this.type= 27
        val byteBuffer = ByteBuffer.wrap(bytes)
        // ByteBuffer.wrap already starts big-endian; setting it here fixes the order readShort
        // depends on. Example: bytes 0x01, 0x02 read as 258.
        byteBuffer.order(ByteOrder.BIG_ENDIAN)
        // Position stays 0, so remaining() in readShort equals size.
        byteBuffer.limit(size)
        this.value = byteBuffer
    }

    /**
     * Same SDK-level choice as the type-10 constructor, but the new object is built from the given
     * insets, which may be null.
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
