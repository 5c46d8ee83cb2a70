/*
 * Gathers unrelated static helpers in the companion of an abstract base class whose instance side
 * only declares hooks for subclasses. The helpers fall into groups: UTF-8 decoding of two-, three-
 * and four-byte sequences (B0, z0, y0) that share the continuation test D0; ByteBuffer copying and
 * slicing (A, z, q0); coroutine delay and timeout handling, where E and p0 find their scheduler
 * through O and v0 stores its timeout before p0 runs the block; rewriting of type projections and
 * substitutions (B, x0, w0, W, R); class lookup by nested names (I, H, J); and reading of compact
 * zone and time data (j0, k0). The rest are small null checks, hashes, array copies and equality
 * tests.
 */
package kotlin.jvm.internal

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import com.google.android.gms.internal.ads.gl1
import com.google.android.gms.internal.ads.r90
import com.google.android.gms.internal.measurement.l4_2
import io.ktor.utils.io.d0_2
import java.io.DataInput
import java.io.IOException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import jn.a1_2
import jn.l0_2
import jp.e0_2
import jp.h0_2
import jp.l1_2
import jp.n1_2
import jp.x1_2
import jp.y1_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import m0.p0_2
import yo.f0_2
import yo.f1_2
import yo.i0_2
import yo.j1_2
import yo.k0_2
import yo.o1_2
import yo.p1_2
import yo.q1_2
import yo.u0_2

abstract class b0_2 : di.a_2 {
    companion object {
        @JvmField
        var c: Boolean? = null

        @JvmField
        val b = r90(7)

        /**
         * From here to D, each field holds what x0.e_2 returns for one fixed setting name, built
         * once when the companion is initialised and shared by every caller.
         */
        @JvmField
        val d = x0.e_2("NOTIFY_SLOW_CONNECTIONS")

        @JvmField
        val f = x0.e_2("HTML_ENABLE_BUTTONS")

        @JvmField
        val g = x0.e_2("HTML_SHOW_PRESS_START")

        @JvmField
        val h = x0.e_2("HTML_BACK_COLOR")

        @JvmField
        val i = x0.e_2("VR_MODE")

        @JvmField
        val j = x0.e_2("IMAGE_CROP")

        @JvmField
        val k = x0.e_2("IMAGE_CROP_TOP")

        @JvmField
        val l = x0.e_2("IMAGE_CROP_BOTTOM")

        @JvmField
        val m = x0.e_2("IMAGE_CROP_LEFT")

        @JvmField
        val n = x0.e_2("IMAGE_CROP_RIGHT")

        @JvmField
        val o = x0.e_2("IMAGE_GRAYSCALE")

        @JvmField
        val p = x0.e_2("JPEG_QUALITY")

        @JvmField
        val q = x0.e_2("RESIZE_FACTOR")

        @JvmField
        val r = x0.e_2("ROTATION")

        @JvmField
        val s = x0.e_2("MAX_FPS")

        @JvmField
        val t_2 = x0.e_2("ENABLE_PIN")

        @JvmField
        val u = x0.e_2("HIDE_PIN_ON_START")

        @JvmField
        val v = x0.e_2("NEW_PIN_ON_APP_START")

        @JvmField
        val w = x0.e_2("AUTO_CHANGE_PIN")

        @JvmField
        val x = x0.e_2("PIN")

        @JvmField
        val y = x0.e_2("BLOCK_ADDRESS")

        @JvmField
        val z = x0.e_2("USE_WIFI_ONLY")

        @JvmField
        val A = x0.e_2("ENABLE_IPV6")

        @JvmField
        val B = x0.e_2("ENABLE_LOCAL_HOST")

        @JvmField
        val C = x0.e_2("LOCAL_HOST_ONLY")

        @JvmField
        val D = x0.e_2("SERVER_PORT")

        /**
         * Consumes all of source into destination starting at destinationOffset. With a writable
         * array-backed source, the remaining bytes are wrapped as a big-endian slice and handed to
         * kk.b_2.a, then the source position is moved to its limit by hand because that path reads
         * the array without advancing it. Otherwise q0 carves a window of exactly
         * source.remaining() bytes from destination and put() advances the source itself.
         */
        @JvmStatic
        fun A(source: ByteBuffer, destination: ByteBuffer, destinationOffset: Int) {
            if (source.hasArray() && !source.isReadOnly) {
                val array = source.array()
                val start = source.position() + source.arrayOffset()
                val remaining = source.remaining()
                val wrapped = ByteBuffer.wrap(array, start, remaining).slice().order(ByteOrder.BIG_ENDIAN)
                kk.b_2.a(wrapped, destination, 0, remaining, destinationOffset)
                (source as Buffer).position(source.limit())
                return
            }
            q0(destination, destinationOffset, source.remaining()).put(source)
        }

        /**
         * Returns normally for any non-null value and throws only for null; the value is neither
         * changed nor returned.
         */
        @JvmStatic
        fun A0(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * A null parameter or an invariant projection is returned unchanged. When the parameter's
         * variance equals the projection's, the result is a k0_2: built lazily through the storage
         * manager when c() is true, otherwise from the projection's type directly. Any other
         * variance pairing goes through lo.c_2 and lo.a_2 with the attributes u0_2.d.
         */
        @JvmStatic
        fun B(projection: f1_2, parameter: a1_2?): f1_2 {
            if (parameter != null && projection.b() != q1_2.INVARIANT) {
                if (parameter.I() == projection.b()) {
                    val result: k0_2
                    if (projection.c()) {
                        val storageManager = xo.p_2.e
                        val computation = jo.i_2(projection, 1)
                        result = k0_2(yo.c0_2(storageManager, computation))
                    } else {
                        result = k0_2(projection.type)
                    }
                    return result
                }
                val constructor = lo.c_2(projection)
                val attributes = u0_2.d
                return k0_2(lo.a_2(projection, constructor, false, attributes))
            }
            return projection
        }

        @JvmStatic
        @Throws(gl1::class)
        fun B0(first: Byte, second: Byte, chars: CharArray, index: Int) {
            // Lead bytes below -62 (0xC0 and 0xC1) could only start an overlong form, and the
            // second byte must be a continuation byte. Example: C3 A9 gives (3 shl 6) or 0x29 =
            // 0xE9, written as one char at index.
            if (first < -62 || D0(second)) {
                throw gl1("Protocol message had invalid UTF-8.")
            }
            chars[index] = (((first.toInt() and 0x1f) shl 6) or (second.toInt() and 0x3f)).toChar()
        }

        /**
         * Maps 1 to qa.d_2(); 0 and every other value give qa.i_2().
         */
        @JvmStatic
        fun C(type: Int): b0_2 {
            if (type != 0) {
                if (type != 1) {
                    return qa.i_2()
                }
                return qa.d_2()
            }
            return qa.i_2()
        }

        @JvmStatic
        fun C0(type: Class<*>, value: Any?) {
            // The message uses the class's canonical name, which is null for local and anonymous
            // classes.
            if (value == null) {
                throw IllegalStateException("${type.canonicalName} must be set")
            }
        }

        @JvmStatic
        fun D(): qa.e_2 {
            return qa.e_2(0)
        }

        // True when the byte is not a UTF-8 continuation byte
        @JvmStatic
        fun D0(value: Byte): Boolean {
            return value > -65
        }

        /**
         * Non-positive times return unit at once without suspending. Otherwise a jp.k_2 is built
         * around the continuation, and the element O finds schedules it after time; for
         * Long.MAX_VALUE nothing is scheduled here. A result of COROUTINE_SUSPENDED from t() is
         * passed up so the caller suspends; any other result means the wait already ended and unit
         * is returned.
         */
        @JvmStatic
        fun E(time: Long, continuation: mm.f_2): Any? {
            val unit = im.y_2.a
            if (time <= 0L) {
                return unit
            }
            val cancellable = jp.k_2(1, com.bumptech.glide.d_2.Q(continuation))
            cancellable.v()
            if (time < Long.MAX_VALUE) {
                O(cancellable.g).e(time, cancellable)
            }
            val result = cancellable.t()
            if (result === nm.a_2.COROUTINE_SUSPENDED) {
                return result
            }
            return unit
        }

        /**
         * Class objects are compared with ==, so a method returning a subtype or supertype of the
         * class does not match.
         */
        @JvmStatic
        fun G(method: Method, clazz: an.d_2): Boolean {
            val javaClass = l0_2.y(clazz)
            return method.returnType == javaClass
        }

        @JvmStatic
        fun H(module: jn.b0_2, classId: ho.b_2): jn.g_2? {
            return I(module, classId) as? jn.g_2
        }

        @JvmStatic
        fun I(module: jn.b0_2, classId: ho.b_2): jn.i_2? {
            // Runs module.u with ko.m_2.a before the lookup.
            ae.c_2.w(module.u(ko.m_2.a))
            val packageFqName = classId.h()
            val packageView = module.b0(packageFqName)
            // The relative class name is split into its nested segments; the first segment is
            // looked up in the package's member scope and every later one in the previous class's
            // n0() scope.
            val segments: List<ho.f_2> = classId.i().a.f()
            val memberScope = (packageView as mn.a0_2).i
            val firstName = jm.p_2.S0(segments) as ho.f_2
            val location = qn.c_2.FROM_DESERIALIZATION
            var current: jn.i_2? = memberScope.c(firstName, location)
            if (current == null) {
                return null
            }
            // Each step needs the current result to be a jn.g_2; a miss or a result of another
            // kind ends the search with null. With a single segment the loop does not run and the
            // first lookup is returned.
            for (name in segments.subList(1, segments.size)) {
                if (current !is jn.g_2) {
                    return null
                }
                current = current.n0().c(name, location) as? jn.g_2 ?: return null
            }
            return current
        }

        @JvmStatic
        fun J(module: jn.b0_2, classId: ho.b_2, notFoundClasses: com.google.firebase.messaging.s_2): jn.g_2 {
            // Unlike H, never returns null: when lookup fails it falls back to notFoundClasses.h
            // with a sequence derived from classId.
            val found = H(module, classId)
            if (found != null) {
                return found
            }
            return notFoundClasses.h(classId, gp.k_2.l0(gp.k_2.h0(gp.l_2.c0(classId, jn.t.b), jn.u_2.b)))
        }

        // Hands every received item to the handler until the source yields null
        @JvmStatic
        @Throws(IOException::class)
        suspend fun K(source: dj.i_2, handler: qj.a0_2) {
            while (true) {
                val item: fj.i_2 = source.c() ?: break
                handler.invoke(item)
            }
        }

        /**
         * Each set bit in mask replaces one argument with a fixed value: bit 1 the context with
         * mm.k_2.b, bit 2 the capacity with -3, bit 4 the overflow with SUSPEND. Example: mask 6
         * keeps context but forces capacity -3 and SUSPEND.
         */
        @JvmStatic
        fun L(flow: np.p_2, context: n1_2?, capacity: Int, overflow: lp.a_2?, mask: Int): mp.f_2 {
            return flow.b(
                if ((mask and 1) != 0) mm.k_2.b else context,
                if ((mask and 2) != 0) -3 else capacity,
                if ((mask and 4) != 0) lp.a_2.SUSPEND else overflow,
            )
        }

        /**
         * Returns the element only when its key equals key, otherwise null; Z is the matching
         * removal, returning mm.k_2.b on a match.
         */
        @JvmStatic
        fun M(element: mm.h_2, key: mm.i_2): mm.h_2? {
            return if (element.key != key) null else element
        }

        @JvmStatic
        fun O(context: mm.j_2): h0_2 {
            // The entry under e7.a_2.q is used only when it is an h0_2; a missing or differently
            // typed entry falls back to e0_2.a, so the result is never null.
            val element = context.s(e7.a_2.q)
            val delay: h0_2? = if (element is h0_2) element else null
            return delay ?: e0_2.a
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun Q(future: Future<*>) {
            // Requires a finished future, so get() below does not wait for a result.
            if (!future.isDone) {
                throw IllegalStateException(e9.g_2.o("Future was expected to be done: %s", future))
            }
            var interrupted = false
            // get() is retried after each interrupt, and the interrupt flag is set again once it
            // returns or throws, so the interrupt is kept for the caller. A failed future surfaces
            // as the ExecutionException from get().
            while (true) {
                try {
                    future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return
            }
        }

        @JvmStatic
        fun R(type: yo.z_2): yo.z_2? {
            // A non-o1_2 type yields null, which W passes on to w0 so the type comes back
            // unchanged.
            return if (type is o1_2) type.C() else null
        }

        @JvmStatic
        fun S(type: an.d_2): ArrayList<Any?> {
            // Keeps only the members of o() that are an.g_2, in their order; an empty list when
            // there are none.
            val result = ArrayList<Any?>()
            for (member in type.o()) {
                if (member is an.g_2) {
                    result.add(member)
                }
            }
            return result
        }

        /**
         * Null gives 0 and an empty array gives 1. Otherwise the seed is size + 1 and bytes are
         * mixed from last to first as hash * 257 xor byte. Example: [1] gives 2 * 257 xor 1 = 515.
         */
        @JvmStatic
        fun U(data: ByteArray?): Int {
            if (data == null) {
                return 0
            }
            var index = data.size
            var hash = index + 1
            while (--index >= 0) {
                hash = (hash * 257) xor data[index].toInt()
            }
            return hash
        }

        // Hash over the serial name, the type parameters and the element names and kinds
        @JvmStatic
        fun V(descriptor: tp.g_2, typeParams: Array<tp.g_2>): Int {
            // Seeds with the serial name hash times 31 plus the array hash of typeParams. Two
            // separate tp.i_2 passes then fold each element's a() into namesHash and its l() into
            // kindsHash as h * 31 + hash, with null counting as 0. With no elements both stay 1.
            val result = descriptor.a().hashCode() * 31 + Arrays.hashCode(typeParams)
            val names = tp.i_2(descriptor, 0)
            var kindsHash = 1
            var namesHash = 1
            while (names.hasNext()) {
                val name = (names.next() as tp.g_2).a()
                namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
            }
            val kinds = tp.i_2(descriptor, 0)
            while (kinds.hasNext()) {
                val kind = (kinds.next() as tp.g_2).l()
                kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
            }
            return (result * 31 + namesHash) * 31 + kindsHash
        }

        @JvmStatic
        fun W(type: p1_2, origin: yo.z_2): p1_2 {
            return w0(type, R(origin))
        }

        @JvmStatic
        fun X(block: um.b_2, continuation: mm.f_2): Any? {
            // While gk.d_2.a holds false the block runs straight on the caller's continuation;
            // otherwise it runs through l4_2.A with hk.c_2() added to the context and the block
            // wrapped in gk.b_2.
            if (!gk.d_2.a.value) {
                return block.invoke(continuation)
            }
            return l4_2.A(continuation, continuation.context.o(hk.c_2()), gk.b_2(block, null))
        }

        @JvmStatic
        fun Z(element: mm.h_2, key: mm.i_2): mm.j_2 {
            return if (element.key == key) mm.k_2.b else element
        }

        @JvmStatic
        fun e(runnable: Runnable): Thread {
            // The thread is started before it is returned, so the runnable may already be running
            // when the caller gets it.
            val thread = Thread(runnable)
            thread.start()
            return thread
        }

        @JvmStatic
        fun h0(connection: hj.l_2): d0_2 {
            // Creates a channel and registers it with the connection under the label reading, with
            // impl.j and an hj.h_2 in mode 0; i0 does the same for writing with impl.i and mode 1.
            // The connection must be an hj.m_2, or the cast throws ClassCastException.
            val channel = d0_2(false)
            val impl = connection as hj.m_2
            impl.a("reading", channel, impl.j, hj.h_2(impl, channel, 0))
            return channel
        }

        @JvmStatic
        fun i0(connection: hj.l_2): d0_2 {
            val channel = d0_2(false)
            val impl = connection as hj.m_2
            impl.a("writing", channel, impl.i, hj.h_2(impl, channel, 1))
            return channel
        }

        @JvmStatic
        fun j(handler: Handler?, timestamp: Long, data: ByteArray) {
            // Message.obtain takes a message from the shared pool; with a null handler nothing is
            // sent.
            val message = Message.obtain()
            message.obj = ef.d_2(timestamp, data)
            handler?.sendMessage(message)
        }

        // Reads a zone by its tag: 'C' cached, 'F' fixed offset, 'P' precalculated
        @JvmStatic
        @Throws(IOException::class)
        fun j0(input: DataInput, id: String): `is`.j_2 {
            val encoding = input.readUnsignedByte()
            if (encoding != 67) {
                if (encoding != 70) {
                    if (encoding != 80) {
                        // Tags other than 67, 70 and 80 fail here; 'P' (80) is read by ns.e_2.r
                        // alone.
                        throw IOException("Invalid encoding")
                    }
                    return ns.e_2.r(input, id)
                }
                // For 'F' the two offsets use k0's compact format, truncated to Int; a result
                // equal to `is`.j_2.c is swapped for that shared instance.
                val nameKey = input.readUTF()
                val wallOffset = k0(input).toInt()
                val standardOffset = k0(input).toInt()
                val fixed = ns.h_2(wallOffset, standardOffset, id, nameKey)
                val utc = `is`.j_2.c
                return if (fixed == utc) utc else fixed
            }
            // For 'C' the zone is read as for 'P' and wrapped in ns.b_2 unless it already is one.
            val zone = ns.e_2.r(input, id)
            val candidate: Any = zone
            return if (candidate is ns.b_2) candidate else ns.b_2(zone)
        }

        // Reads a time in milliseconds stored in 1, 4, 5 or 9 bytes
        @JvmStatic
        @Throws(IOException::class)
        fun k0(input: DataInput): Long {
            val head = input.readUnsignedByte()
            // The top two bits of the first byte select one of four forms; in forms 0 to 2 the low
            // six bits are sign-extended into the top of the value.
            val kind = head shr 6
            val units: Long
            val unitMillis: Long
            if (kind != 1) {
                if (kind != 2) {
                    if (kind == 3) {
                        // Form 3 stores the full eight-byte millisecond value with no scaling.
                        return input.readLong()
                    }
                    // Form 0: the byte alone is a signed count of half hours, -32 to 31. Example:
                    // 0x02 gives 2 * 1800000 = 3600000.
                    units = ((head shl 26) shr 26).toLong()
                    unitMillis = 1800000L
                } else {
                    // Form 2: the six bits land at bits 32 to 37 with their sign and four more
                    // bytes fill the low 32 bits, a signed count of seconds.
                    units = ((head.toLong() shl 58) shr 26) or
                        (input.readUnsignedByte() shl 24).toLong() or
                        (input.readUnsignedByte() shl 16).toLong() or
                        (input.readUnsignedByte() shl 8).toLong() or
                        input.readUnsignedByte().toLong()
                    unitMillis = 1000L
                }
            } else {
                // Form 1: the six bits sit above three more bytes, a signed count of minutes.
                // Example: 40 00 00 3C gives 60 * 60000 = 3600000, the same hour as form 0.
                val high = ((head shl 26) shr 2) or (input.readUnsignedByte() shl 16) or (input.readUnsignedByte() shl 8)
                units = (input.readUnsignedByte() or high).toLong()
                unitMillis = 60000L
            }
            return units * unitMillis
        }

        // Sums the elevation of all parent views and stores it on the drawable
        @JvmStatic
        fun m0(view: View, drawable: qa.g_2) {
            val overlay = drawable.b.b
            // Nothing happens unless drawable.b.b exists and its flag a is set.
            if (overlay != null && overlay.a) {
                var parent: ViewParent? = view.parent
                var elevation = 0.0f
                // The walk stops at the first parent that is not a View, so only View ancestors
                // add elevation.
                while (parent is View) {
                    elevation += p0_2.i(parent)
                    parent = parent.parent
                }
                val state = drawable.b
                // n() runs only when the sum differs from the stored one, so repeated calls with
                // an unchanged hierarchy do nothing.
                if (state.m != elevation) {
                    state.m = elevation
                    drawable.n()
                }
            }
        }

        @JvmStatic
        fun p(first: ByteArray?, second: ByteArray?): Boolean {
            // The same reference, including both null, is equal; exactly one null is not.
            if (first === second) {
                return true
            }
            if (first != null && second != null) {
                if (first.size != second.size) {
                    return false
                }
                for (index in first.indices) {
                    if (first[index] != second[index]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun p0(coroutine: y1_2, block: um.c_2): Any? {
            // Registers the timer from the scheduler O finds for the coroutine, and hands the
            // handle to the coroutine through jp.n0_2 before the block starts.
            val handle = O(coroutine.f.context).c(coroutine.g, coroutine, coroutine.d)
            coroutine.j(jp.n0_2(handle, 0))
            var result: Any?
            try {
                // A throw from the block becomes a jp.u_2 result, so it goes through the same
                // state check as a normal return.
                result = block.invoke(coroutine, coroutine)
            } catch (e: Throwable) {
                result = jp.u_2(e, false)
            }
            var returned: Any? = nm.a_2.COROUTINE_SUSPENDED
            if (result !== returned) {
                // The returned state decides the outcome. k0_2.n keeps COROUTINE_SUSPENDED. A
                // jp.u_2 cause is rethrown unless it is this coroutine's own x1_2; in that case an
                // exceptional block result is thrown, and otherwise that result is returned. Any
                // other state is unwrapped with Q.
                val state = coroutine.a0(result)
                if (state !== com.facebook.internal.k0_2.n) {
                    if (state is jp.u_2) {
                        val cause = state.a
                        if (cause !is x1_2 || cause.b !== coroutine) {
                            throw cause
                        }
                        if (result is jp.u_2) {
                            throw result.a
                        }
                    } else {
                        result = com.facebook.internal.k0_2.Q(state)
                    }
                    returned = result
                }
            }
            return returned
        }

        @JvmStatic
        suspend fun q(call: hj.i_2) {
            // The call must be an hj.k_2; v() is called on its job before g0() is checked, and a
            // cancelled g0() has its h() thrown.
            val job: l1_2 = (call as hj.k_2).f
            job.v()
            val base: hj.a_2 = call
            if (base.g0().isCancelled) {
                throw base.g0().h()
            }
        }

        @JvmStatic
        fun q0(buffer: ByteBuffer, offset: Int, size: Int): ByteBuffer {
            // Works on a duplicate, so buffer's own position and limit are untouched while the
            // slice shares its contents. offset must not exceed buffer's limit and offset + size
            // must not exceed its capacity, or Buffer throws IllegalArgumentException.
            val duplicate = buffer.duplicate()
            (duplicate as Buffer).position(offset)
            (duplicate as Buffer).limit(offset + size)
            return duplicate.slice()
        }

        // Delivers the source's events to the observer on the calling thread until done or disposed
        @JvmStatic
        fun s0(source: vk.l_2, observer: vk.n_2) {
            // cl.g_2 puts the source's events on this queue; the observer gets it as its
            // subscription, so disposing it ends the loop below.
            val queue = LinkedBlockingQueue<Any?>()
            val blocking = cl.g_2(queue)
            observer.onSubscribe(blocking)
            source.subscribe(blocking)
            var disposed: Boolean
            var value: Any?
            do {
                val disposedState = zk.c_2.DISPOSED
                if (blocking.get() === disposedState) {
                    return
                }
                // poll() takes a ready value without blocking, and take() waits otherwise. An
                // interrupt while waiting disposes the subscription and hands the
                // InterruptedException to observer.onError.
                value = queue.poll()
                if (value == null) {
                    try {
                        value = queue.take()
                    } catch (e: InterruptedException) {
                        blocking.dispose()
                        observer.onError(e)
                        return
                    }
                }
                // Besides disposal, the loop ends when jl.n_2.b returns true for the value it
                // passes to the observer.
                disposed = blocking.get() === disposedState
            } while (!disposed && source !== cl.g_2.c && !jl.n_2.b(observer, value))
        }

        @JvmStatic
        fun t0(error: Throwable) {
            // Rethrows VirtualMachineError, ThreadDeath and LinkageError; any other throwable
            // returns normally so the caller can handle it.
            if (error is VirtualMachineError) {
                throw error
            }
            if (error is ThreadDeath) {
                throw error
            }
            if (error is LinkageError) {
                throw error
            }
        }

        @JvmStatic
        fun u(data: ByteArray?): ByteArray? {
            // Null stays null and an empty array gives a new empty array; otherwise the result is
            // a separate array with the same bytes.
            if (data == null) {
                return null
            }
            val copy = ByteArray(data.size)
            System.arraycopy(data, 0, copy, 0, data.size)
            return copy
        }

        @JvmStatic
        fun u0(message: String?, check: um.a_2): Boolean {
            try {
                // A false result logs the message under ReflectionGuard when one is given.
                // ClassNotFoundException and NoSuchMethodException are logged and give false;
                // other exceptions, including a non-Boolean result failing the cast, propagate.
                val passed = check.invoke() as Boolean
                if (!passed && message != null) {
                    Log.e("ReflectionGuard", message)
                }
                return passed
            } catch (e: ClassNotFoundException) {
                Log.e("ReflectionGuard", "ClassNotFound: " + (message ?: ""))
            } catch (e: NoSuchMethodException) {
                Log.e("ReflectionGuard", "NoSuchMethod: " + (message ?: ""))
            }
            return false
        }

        // Runs the block with a timeout and returns null when this timeout fires
        @JvmStatic
        suspend fun v0(timeMillis: Long, block: um.c_2): Any? {
            // A non-positive time returns null without running the block.
            if (timeMillis <= 0L) {
                return null
            }
            // timeoutHolder.b keeps the y1_2 made inside the suspend block, so the catch can tell
            // this call's timeout from an x1_2 thrown by another timeout, which is rethrown.
            val timeoutHolder = x_2()
            try {
                return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val timeout = y1_2(timeMillis, continuation)
                    timeoutHolder.b = timeout
                    p0(timeout, block)
                }
            } catch (e: x1_2) {
                if (e.b !== timeoutHolder.b) {
                    throw e
                }
                return null
            }
        }

        @JvmStatic
        fun w0(type: p1_2, origin: yo.z_2?): p1_2 {
            // o1_2 wrappers are unwrapped through u0() first. A null origin or one equal to the
            // type returns the type. Otherwise f0_2 pairs with origin as i0_2 and yo.t as yo.v_2;
            // any other type throws.
            if (type is o1_2) {
                return w0(type.u0(), origin)
            }
            if (origin != null && origin != type) {
                val result: p1_2
                if (type is f0_2) {
                    result = i0_2(type, origin)
                } else {
                    if (type !is yo.t) {
                        throw androidx.fragment.app.v_2(null)
                    }
                    result = yo.v_2(type, origin)
                }
                return result
            }
            return type
        }

        @JvmStatic
        fun x0(substitution: j1_2): j1_2 {
            val result: j1_2
            // Arguments and parameters are paired up to the shorter length and each pair goes
            // through B. Example: 3 arguments and 2 parameters give 2 rewritten projections and
            // the third argument is dropped. Other substitutions go to lo.d_2.
            if (substitution is yo.w_2) {
                val arguments = substitution.c
                val parameters = substitution.b
                val count = Math.min(arguments.size, parameters.size)
                val pairs = ArrayList<im.j_2>(count)
                for (index in 0 until count) {
                    pairs.add(im.j_2(arguments[index], parameters[index]))
                }
                val wrapped = ArrayList<f1_2>(jm.m_2.C0(pairs, 10))
                for (pair in pairs) {
                    wrapped.add(B(pair.b as f1_2, pair.c as a1_2))
                }
                result = yo.w_2(parameters, wrapped.toTypedArray(), true)
            } else {
                result = lo.d_2(substitution, true)
            }
            return result
        }

        @JvmStatic
        fun y(toIndex: Int, size: Int) {
            // toIndex equal to size passes; only larger values throw.
            if (toIndex > size) {
                throw IndexOutOfBoundsException(t5.m_2.i("toIndex (", toIndex, ") is greater than size (", size, ")."))
            }
        }

        // Decodes a four byte UTF-8 sequence into a surrogate pair
        @JvmStatic
        @Throws(gl1::class)
        fun y0(first: Byte, second: Byte, third: Byte, fourth: Byte, chars: CharArray, index: Int) {
            // Besides the continuation checks on the last three bytes, the shifted sum of the
            // first two bytes rejects lead and second-byte pairs whose code point would fall
            // outside the four-byte range.
            if (D0(second) || ((second + 112 + (first.toInt() shl 28)) shr 30) != 0 || D0(third) || D0(fourth)) {
                throw gl1("Protocol message had invalid UTF-8.")
            }
            val codePoint = ((first.toInt() and 7) shl 18) or
                ((second.toInt() and 0x3f) shl 12) or
                ((third.toInt() and 0x3f) shl 6) or
                (fourth.toInt() and 0x3f)
            // Splits the code point into a UTF-16 high and low surrogate. Example: F0 9F 98 80
            // gives 0x1F600; 0x7D + 55232 = 0xD83D at index, and 0x200 + 56320 = 0xDE00 at index +
            // 1.
            chars[index] = ((codePoint ushr 10) + 55232).toChar()
            chars[index + 1] = ((codePoint and 0x3ff) + 56320).toChar()
        }

        @JvmStatic
        fun z(source: ByteBuffer, destination: ByteBuffer, offset: Int) {
            // Copies destination.remaining() bytes from source starting at absolute index offset,
            // ignoring source's position. Both paths leave source's position alone and advance
            // destination's position by that count.
            val size = destination.remaining()
            // The direct array copy needs both buffers array-backed and writable; otherwise a
            // duplicate of source is limited to offset + size and put into destination.
            if (source.hasArray() && !source.isReadOnly && destination.hasArray() && !destination.isReadOnly) {
                val position = destination.position()
                System.arraycopy(
                    source.array(),
                    source.arrayOffset() + offset,
                    destination.array(),
                    destination.arrayOffset() + position,
                    size,
                )
                (destination as Buffer).position(position + size)
                return
            }
            val duplicate = source.duplicate()
            (duplicate as Buffer).limit(size + offset)
            (duplicate as Buffer).position(offset)
            destination.put(duplicate)
        }

        @JvmStatic
        @Throws(gl1::class)
        fun z0(first: Byte, second: Byte, third: Byte, chars: CharArray, index: Int) {
            // The second and third bytes must be continuation bytes. Lead 0xE0 (-32) needs a
            // second byte of at least 0xA0, which rules out overlong forms, and lead 0xED (-19)
            // needs one below 0xA0, which keeps out surrogate code points. Example: E2 82 AC gives
            // 0x20AC.
            if (!D0(second) &&
                !(first.toInt() == -32 && second < -96) &&
                !(first.toInt() == -19 && second >= -96) &&
                !D0(third)
            ) {
                chars[index] = (((first.toInt() and 0xf) shl 12) or ((second.toInt() and 0x3f) shl 6) or (third.toInt() and 0x3f)).toChar()
                return
            }
            throw gl1("Protocol message had invalid UTF-8.")
        }
    }

    /**
     * Subclasses implement the abstract hooks from here on; the open ones return false or null, or
     * do nothing, unless overridden.
     */
    abstract fun F(p0: Boolean)

    abstract fun N(p0: Float, p1: Float, p2: qa.t)

    abstract fun P(): Int

    abstract fun T(): Context

    open fun Y(): Boolean = false

    open fun a0(configuration: Configuration?) {}

    open fun b0() {}

    abstract fun c0(p0: Int): View?

    abstract fun d0(): Boolean

    abstract fun e0(p0: Int, p1: KeyEvent?): Boolean

    open fun f0(event: KeyEvent?): Boolean = false

    open fun g0(): Boolean = false

    abstract fun l0(p0: Boolean)

    abstract fun n0(p0: Boolean)

    abstract fun o0(p0: CharSequence?)

    /**
     * The default returns null, so callers must handle no i.b_2 being produced for the callback.
     */
    open fun r0(callback: f.u_2?): i.b_2? = null

    open fun w(): Boolean = false

    abstract fun x(): Boolean
}
