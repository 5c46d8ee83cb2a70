/*
 * Static helpers grouped in a companion object, covering several unrelated areas: size-prefixed
 * Parcel sections, listeners attached to ListenableFutures, byte and text conversions, reads from
 * a byte channel up to a delimiter, Kotlin type approximation, building property accessors over
 * reflection, an Observer drain loop, and cached device-feature checks. Every sized Parcel writer
 * follows the same order: it calls beginParcelSection, writes its payload, then passes the
 * returned position to writeSectionSize so the placeholder length can be filled in. The only
 * shared state is the nullable Boolean fields in the companion. A null there means the feature has
 * not been checked yet; the first feature check stores its answer and later calls reuse it.
 */
package util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Pair

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.ads.internal.client.zzbe
import com.google.android.gms.ads.nonagon.signalgeneration.zzv
import com.google.android.gms.internal.ads.aa1
import com.google.android.gms.internal.ads.bz0
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.d71
import com.google.android.gms.internal.ads.ez0
import com.google.android.gms.internal.ads.fz0
import com.google.android.gms.internal.ads.g91
import com.google.android.gms.internal.ads.ga1
import com.google.android.gms.internal.ads.gh0
import com.google.android.gms.internal.ads.h91
import com.google.android.gms.internal.ads.i91
import com.google.android.gms.internal.ads.je0
import com.google.android.gms.internal.ads.k61
import com.google.android.gms.internal.ads.m41
import com.google.android.gms.internal.ads.mx0
import com.google.android.gms.internal.ads.n81
import com.google.android.gms.internal.ads.n91
import com.google.android.gms.internal.ads.na1
import com.google.android.gms.internal.ads.o81
import com.google.android.gms.internal.ads.o91
import com.google.android.gms.internal.ads.oh_2
import com.google.android.gms.internal.ads.p91
import com.google.android.gms.internal.ads.pa1
import com.google.android.gms.internal.ads.qw
import com.google.android.gms.internal.ads.r90
import com.google.android.gms.internal.ads.rm0
import com.google.android.gms.internal.ads.rw
import com.google.android.gms.internal.ads.t91
import com.google.android.gms.internal.ads.u91
import com.google.android.gms.internal.ads.w91
import com.google.android.gms.internal.ads.xh_2
import com.google.android.gms.internal.ads.yi_2
import com.google.android.gms.internal.ads.z61
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.tasks.Task
import com.google.common.collect.h2_2
import com.google.common.util.concurrent.ListenableFuture

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import dn.d1_2
import dn.v1_2
import dn.x1_2

import en.w_2

import f.m0_2

import io.ktor.utils.io.d0_2
import io.ktor.utils.io.g0_2
import io.ktor.utils.io.p0_2
import io.ktor.utils.io.r0_2
import io.ktor.utils.io.s0_2
import io.ktor.utils.io.x0_2

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.net.InetSocketAddress
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import jn.l0_2

import jp.c0_2
import jp.r_2

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.fuseable.SimpleQueue

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

import app.session.f0_2

import yo.b1_2
import yo.c1_2
import yo.f1_2
import yo.k0_2
import yo.l1_2
import yo.n1_2
import yo.q1_2
import yo.t
import yo.z_2

/**
 * Abstract base whose members are almost all companion statics; subclasses only need to supply
 * onConfigure.
 */
@Suppress("UNCHECKED_CAST")
abstract class CoreUtils : di.a_2 {
    constructor()

    /**
     * Takes an Int and ignores it; the result is the same as with the no-argument constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int)

    /**
     * The one abstract member; subclasses receive the h2_2 value here.
     */
    abstract fun onConfigure(config: h2_2)

    companion object {
        @JvmField
        var enabled = false
        // Cache for the watch hardware feature, filled by isWatchDevice; null until that method
        // first runs.
        @JvmField
        var isWatchFeature: Boolean? = null
        // Cache for hasCloudFeature. After the first call it keeps the answer from the first
        // context it saw.
        @JvmField
        var isCloudFeature: Boolean? = null
        // Cache for isServicesUpdaterPresent; it holds true only if both system features were
        // reported on the first call.
        @JvmField
        var isServicesUpdater: Boolean? = null
        @JvmField
        var flagG: Boolean? = null
        @JvmField
        var flagH: Boolean? = null
        @JvmField
        var flagI: Boolean? = null
        @JvmField
        val sentinel = r90(22)

        // Gets the fragment entry point through c0_2.D and follows .b.a() to a component. Builds
        // hi.f_2 from that component's d set, the delegate factory and its c builder.
        // Objects.requireNonNull throws a NullPointerException at once if the factory is null.
        @JvmStatic
        fun createFragmentComponent(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): hi.f_2 {
            val fragmentComponent = (c0_2.D(DefaultViewModelFactories.FragmentEntryPoint::class.java, fragment) as tg.g_2).b.a()
            return hi.f_2(
                fragmentComponent.d as Set<Any>,
                Objects.requireNonNull(delegateFactory),
                fragmentComponent.c as ViewModelComponentBuilder
            )
        }

        // Returns a capacity of at least minCapacity. A negative minCapacity means the caller's
        // count has already overflowed, so it fails fast with an AssertionError.
        @JvmStatic
        fun growCapacity(oldCapacity: Int, minCapacity: Int): Int {
            if (minCapacity < 0) throw AssertionError("cannot store more than MAX_VALUE elements")
            // Growth is 1.5x plus one. For example, oldCapacity 10 gives 10 + 5 + 1 = 16.
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                // When 1.5x growth is too small, the result becomes the next power of two at or
                // above minCapacity. For minCapacity 20, highestOneBit(19) is 16, and doubling
                // gives 32.
                val highestOneBit = Integer.highestOneBit(minCapacity - 1) + Integer.highestOneBit(minCapacity - 1)
                newCapacity = highestOneBit
            }
            // If the arithmetic wrapped past Int.MAX_VALUE the sum is negative, so the result is
            // clamped to MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        // Reads two hex digits per byte, high nibble first, so "0aFF" becomes [0x0A, 0xFF]. The
        // input must have an even length: with an odd length, reading s[position + 1] for the last
        // char goes past the end.
        @JvmStatic
        fun hexToBytes(s: String): ByteArray {
            val length = s.length
            val bytes = ByteArray(length / 2)
            var position = 0
            while (position < length) {
                bytes[position / 2] =
                    ((Character.digit(s[position], 16) shl 4) + Character.digit(s[position + 1], 16)).toByte()
                position += 2
            }
            return bytes
        }

        @JvmStatic
        fun immutableListOf(list: List<*>) = run {
            k61.c
            m0_2(true, k61.B(list))
        }

        // Looks at the type after E0(). It is an error type if the result is an ap.g_2 itself, or
        // a t whose I0() is an ap.g_2.
        @JvmStatic
        fun isErrorType(type: z_2): Boolean {
            val unwrapped = type.E0()
            if (unwrapped is ap.g_2) return true
            return unwrapped is t && unwrapped.I0() is ap.g_2
        }

        // Goes back to the zero placeholder that beginParcelSection wrote 4 bytes before start and
        // stores the payload length there. It then puts the cursor back at the end so later writes
        // append. For example, start 8 and an end position of 28 store 20.
        @JvmStatic
        fun writeSectionSize(parcel: Parcel, start: Int) {
            val dataPosition = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(dataPosition - start)
            parcel.setDataPosition(dataPosition)
        }

        // The check runs once. The stored answer is true only when the package manager reports
        // both features, and later calls ignore the context.
        @JvmStatic
        fun isServicesUpdaterPresent(context: Context): Boolean {
            if (isServicesUpdater == null) {
                val packageManager = context.packageManager
                isServicesUpdater =
                    packageManager.hasSystemFeature("com.google.android.feature.services_updater")
                        && packageManager.hasSystemFeature("cn.google.services")
            }
            return isServicesUpdater!!
        }

        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Before adding the new span, any span of the same
        // class with exactly the same range and flags is removed, so repeated calls do not stack
        // identical spans.
        @JvmStatic
        fun setUniqueSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            for (existing: Any in builder.getSpans(start, end, span.javaClass)) {
                // Spans that only overlap, or that use other flags, are kept; only exact
                // duplicates are removed.
                if (
                    builder.getSpanStart(existing) == start &&
                    builder.getSpanEnd(existing) == end &&
                    builder.getSpanFlags(existing) == 33
                ) {
                    builder.removeSpan(existing)
                }
            }
            builder.setSpan(span, start, end, 33)
        }

        // Decides whether a Transfer-Encoding value ends up chunked. The two ej.i_2.a checks
        // settle the exact values "chunked" and "identity" first. Otherwise the value is read as a
        // comma-separated list.
        @JvmStatic
        fun isChunkedEncoding(sequence: CharSequence): Boolean {
            if (ej.i_2.a(sequence, "chunked")) {
                return true
            }
            if (ej.i_2.a(sequence, "identity")) {
                return false
            } else {
                var chunked = false
                // Each token is trimmed and lower-cased with Locale.ROOT. So "gzip, chunked"
                // throws on "gzip", "identity, CHUNKED" gives true, and a trailing comma yields an
                // empty token that also throws.
                for (s in sequence.split(",") as List<String>) {
                    when (val encoding = s.trim().toString().lowercase(Locale.ROOT)) {
                        "chunked" -> {
                            // A second "chunked" in the list is rejected, so "chunked, chunked"
                            // fails instead of returning true.
                            require(!chunked) {
                                "Double-chunked TE is not supported: $sequence"
                            }
                            chunked = true
                        }

                        "identity" -> {}
                        else -> {
                            throw IllegalArgumentException("Unsupported transfer encoding ".plus(encoding))
                        }
                    }
                }
                return chunked
            }
        }

        // Rejects map entries with a null key or value. A null key is reported first, and its
        // message includes the value.
        @JvmStatic
        fun requireNonNullEntry(key: Any?, value: Any?) {
            if (key == null) {
                throw NullPointerException("null key in entry: null=" + value)
            }
            if (value == null) {
                throw NullPointerException(ae.c_2.i("null value in entry: ", key.toString(), "=null"))
            }
        }

        // Looks up the watch feature once and stores it in isWatchFeature. The value returned
        // comes only from hasCloudFeature and nq.f_2.f(), both of which must be true.
        @JvmStatic
        fun isWatchDevice(context: Context): Boolean {
            val packageManager: PackageManager = context.packageManager
            if (isWatchFeature == null) {
                isWatchFeature = packageManager.hasSystemFeature("android.hardware.type.watch")
            }
            isWatchFeature!!
            return hasCloudFeature(context) && nq.f_2.f()
        }

        @JvmStatic
        fun requireNecessaryRounding(condition: Boolean) {
            if (!condition) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        // Null becomes the empty string. A fixed locale keeps the result the same whatever the
        // device locale is.
        @JvmStatic
        fun toLowerCaseEnglish(s: String?): String {
            return s?.lowercase(Locale.ENGLISH) ?: ""
        }

        // Returns true at once for the same instance. Otherwise other must be a Map with equal
        // entry sets, so the two maps' own classes do not matter.
        @JvmStatic
        fun mapEquals(other: Any?, map: Map<*, *>): Boolean {
            if (map === other) {
                return true
            }
            return other is Map<*, *> && map.entries == other.entries
        }

        // Removing a key from a single-element context. For an mm.b_2 key, the element goes (an
        // empty context is returned) when the key matches the element's key or key.c, and key.b
        // maps the element to something non-null. For any other key, only
        // ContinuationInterceptor.Key removes it. getElement makes the same choices.
        @JvmStatic
        fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            if (key is mm.b_2) {
                val elementKey = element.key
                return if (
                    (elementKey === key || key.c === elementKey) &&
                    key.b.invoke(element) as CoroutineContext.Element? != null
                ) {
                    EmptyCoroutineContext
                } else {
                    element
                }
            }
            return if (ContinuationInterceptor.Key === key) EmptyCoroutineContext else element
        }

        @JvmStatic
        fun wrapProvider(delegate: d71) = z61(delegate)

        // A null input gives the empty string, because toLowerCaseEnglish maps null to "".
        @JvmStatic
        fun trimLowerCase(s: String?): String {
            // trims the same characters as java.lang.String.trim()
            return toLowerCaseEnglish(s).trim { it <= ' ' }
        }

        // Joins elements with separator between them and none before the first or after the last.
        // An empty iterator appends nothing. A null element throws a NullPointerException because
        // of the non-null assertion.
        @JvmStatic
        fun appendJoined(
            builder: StringBuilder,
            iterator: Iterator<*>,
            separator: String
        ) {
            try {
                if (iterator.hasNext()) {
                    val first = iterator.next()!!
                    builder.append(if (first is CharSequence) first else first.toString())
                    while (iterator.hasNext()) {
                        builder.append(separator as CharSequence)
                        val next = iterator.next()!!
                        builder.append(if (next is CharSequence) next else next.toString())
                    }
                }
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun checkNotNegative(value: Int, name: String) {
            if (value < 0) {
                throw IllegalArgumentException("$name may not be negative")
            }
        }

        @JvmStatic
        fun createFromList(list: ArrayList<*>): p91 {
            return p91(
                k61.B(list),
                true
            )
        }

        @JvmStatic
        fun checkNotNull(value: Any?, name: String) {
            if (value == null) {
                throw IllegalArgumentException("$name may not be null")
            }
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, parcelable: Parcelable, flags: Int) {
            val dataPosition = parcel.dataPosition()
            parcel.writeInt(1)
            val dataPosition2 = parcel.dataPosition()
            parcelable.writeToParcel(parcel, flags)
            val dataPosition3 = parcel.dataPosition()
            parcel.setDataPosition(dataPosition)
            parcel.writeInt(dataPosition3 - dataPosition2)
            parcel.setDataPosition(dataPosition3)
        }

        // Builds up values one at a time. accumulate(null, a) gives a, accumulate(a, b) gives a
        // new list [a, b], and accumulate([a, b], c) appends c to that same list and returns it. A
        // first value that is already an ArrayList is changed in place.
        @JvmStatic
        fun accumulate(first: Any?, second: Any?): Any? {
            if (first == null) {
                return second
            }
            return if (first is ArrayList<*>) {
                (first as ArrayList<Any?>).add(second)
                first
            } else {
                val list = ArrayList<Any?>(4)
                list.add(first)
                list.add(second)
                list
            }
        }

        // Does nothing unless yi_2.c.k() is true. When it is, the callback is wrapped in ez0 and
        // attached through addDeferredListener on the rw.f executor.
        @JvmStatic
        fun attachFailureListener(future: ListenableFuture<Any?>, callback: bz0) {
            if (!(yi_2.c.k() as Boolean)) {
                return
            }
            addDeferredListener(w91.p(future), ez0(callback), rw.f)
        }

        // Copies exactly size bytes from the source's unread range, which runs from b up to c,
        // into buffer at its current position. It throws EOFException before touching anything if
        // fewer bytes are available.
        @JvmStatic
        fun readBytesInto(source: mk.a_2, buffer: ByteBuffer, size: Int) {
            val headMemory = source.a
            val readPosition = source.b
            if (source.c - readPosition < size) {
                throw EOFException("Not enough bytes to read a buffer content of size $size.")
            }
            // The limit is narrowed to position + size so the copy cannot write more than size
            // bytes. The finally block restores the old limit even if the copy throws.
            val limit = buffer.limit()
            try {
                (buffer as Buffer).limit(buffer.position() + size)
                kotlin.jvm.internal.b0_2.z(headMemory, buffer, readPosition)
            } finally {
                (buffer as Buffer).limit(limit)
            }
            // The source is told about the size bytes only after the copy succeeds; a failed copy
            // leaves the source unchanged.
            source.c(size)
        }

        // Wraps the future, the exception class and the fallback in one o81 object. That object is
        // registered on the future with the executor from nq.d_2.D and returned to the caller.
        @JvmStatic
        fun addTypedListener(future: ListenableFuture<*>, exceptionType: Class<*>, fallback: m41, executor: Executor): o81 {
            val listener = o81(future, exceptionType, fallback)
            future.addListener(listener, nq.d_2.D(executor, listener))
            return listener
        }

        // First tries a copy that does not suspend, using the p0_2 consumer, which records the
        // copied count and a done flag. It returns -1 only when nothing was copied and
        // channelImpl.A() holds.
        @JvmStatic
        suspend fun readToBuffer(
            channel: g0_2,
            buffer: ByteBuffer,
            destination: ByteBuffer
        ): Int {
            require(buffer.hasRemaining()) {
                "Failed requirement."
            }
            require(buffer !== destination) {
                "Failed requirement."
            }
            val copied = Ref.IntRef()
            val done = Ref.BooleanRef()
            val consumer = p0_2(buffer, destination, done, copied, 0)
            val channelImpl = channel as d0_2
            channelImpl.E(consumer)
            // -1 is returned only when no byte was copied; a read that copied something returns
            // its count even if A() also holds.
            if (copied.element == 0 && channelImpl.A()) {
                return -1
            }
            // If destination still has room and the consumer did not mark done, the rest is read
            // by readSuspend, with the bytes copied so far passed as max.
            return if (destination.hasRemaining() && !done.element) {
                readSuspend(channelImpl, buffer, destination, copied.element)
            } else {
                copied.element
            }
        }

        // zzv.zzf(request) results of 1 or 2 map to 7; every other result, including 0 and
        // negative values, maps to 23.
        @JvmStatic
        fun getRetryCategory(request: mx0): Int {
            return when (zzv.zzf(request) - 1) {
                0, 1 -> 7
                else -> 23
            }
        }

        // Suspends until d0_2.F runs the r0_2 step, which produces the count. max must be
        // non-negative, and buffer and destination must be different objects.
        @JvmStatic
        suspend fun readSuspend(
            channel: g0_2,
            buffer: ByteBuffer,
            destination: ByteBuffer,
            max: Int
        ): Int {
            require(buffer !== destination) {
                "Failed requirement."
            }
            require(max >= 0) {
                "Failed requirement."
            }
            val done = Ref.BooleanRef()
            val channelImpl = channel as d0_2
            var count = (suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                d0_2.F(channelImpl, r0_2(max, buffer, destination, done, channel, null), continuation)
            } as Number).toInt()
            // After a positive count, if B() holds and done is still unset, one more read through
            // N fills destination. A negative result from that extra read adds nothing. A zero
            // count when A() holds becomes -1.
            if (count > 0 && channelImpl.B() && !done.element) {
                val more = (suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    channelImpl.N(destination, continuation)
                } as Number).toInt()
                count += if (more >= 0) more else 0
            } else if (count == 0 && channelImpl.A()) {
                count = -1
            }
            return count
        }

        // Looks for the fixed 22-byte record at the tail of a ZIP file, which may be followed by a
        // comment of up to maxCommentSize bytes. It returns the record as a little-endian slice
        // together with the record's absolute file offset, or null for files shorter than 22 bytes
        // or when no match is found.
        @JvmStatic
        @Throws(IOException::class)
        fun findEndOfCentralDirectory(
            file: RandomAccessFile,
            maxCommentSize: Int
        ): Pair<ByteBuffer, Long>? {
            val length = file.length()
            if (length < 22) {
                return null
            }
            // Only the tail that could hold the record is read. For a 1000-byte file with
            // maxCommentSize 65535, capacity is min(65535, 978) + 22 = 1000, so the whole file is
            // read.
            val capacity = Math.min(maxCommentSize.toLong(), length - 22).toInt() + 22
            val allocate = ByteBuffer.allocate(capacity)
            allocate.order(ByteOrder.LITTLE_ENDIAN)
            // The absolute file offset where the buffer starts; it is added to the match offset
            // for the returned Long.
            val position = length - allocate.capacity()
            file.seek(position)
            val bufferArray = allocate.array()
            val arrayOffset = allocate.arrayOffset()
            val capacity2 = allocate.capacity()
            file.readFully(bufferArray, arrayOffset, capacity2)
            checkLittleEndian(allocate)
            if (allocate.capacity() < 22) {
                return null
            }
            val position2 = allocate.capacity() - 22
            // The comment length field is 16 bits wide, so at most 65535 comment lengths are
            // tried. The candidate with no comment, which sits at the very end, is checked first.
            val jMin = Math.min(position2, 65535)
            // the record starts with 0x06054b50 and its comment length field must match the distance to the end
            val position3 = (0..jMin).firstNotNullOfOrNull {
                val offset = position2 - it
                if (
                    allocate.getInt(offset) == 101010256 && allocate
                        .getShort(
                            offset + 20,
                        )
                        .toInt() and 65535 == it
                ) {
                    offset
                } else {
                    null
                }
            }
            // The slice starts at the record, so index 0 of the returned buffer is the first byte
            // of the record. The slice gets its own little-endian order because slice() does not
            // copy the order of its source.
            return if (position3 != null) {
                (allocate as Buffer).position(position3)
                val buffer2 = allocate.slice()
                buffer2.order(ByteOrder.LITTLE_ENDIAN)
                Pair.create(buffer2, position + position3)
            } else {
                null
            }
        }

        // Same pattern as addTypedListener, but with an o91 callback wrapped in n81. The returned
        // n81 is the same object that was registered as the listener.
        @JvmStatic
        fun addListenerWithCallback(future: ListenableFuture<Any?>, exceptionType: Class<*>, callback: o91, executor: Executor): n81 {
            val listener = n81(future, exceptionType, callback)
            future.addListener(listener, nq.d_2.D(executor, listener))
            return listener
        }

        // Turns each approximation into a type argument and substitutes the list into type through
        // com.facebook.appevents.o_2.v. Each approximation holds a parameter a, a lower bound b
        // and an upper bound c.
        @JvmStatic
        fun substituteTypes(list: ArrayList<dp.d_2>, type: z_2): z_2 {
            type.z0().size
            list.size
            return com.facebook.appevents.o_2.v(
                type,
                list
                    .map { approximation ->
                        zo.d_2.a.b(approximation.b, approximation.c)
                        val lower = approximation.b
                        val upper = approximation.c
                        // Equal bounds need no projection; the argument becomes the plain
                        // k0_2(lower).
                        if (lower != upper) {
                            val parameter = approximation.a
                            val inVariance = q1_2.IN_VARIANCE
                            if (parameter.I() != inVariance) {
                                val isNothing = gn.k_2.F(lower)
                                val outVariance = q1_2.OUT_VARIANCE
                                val invariant = q1_2.INVARIANT
                                // When gn.k_2.F holds for the lower bound, the upper bound is used
                                // with an out projection. If the parameter already declares out
                                // variance, the projection is written as invariant so the variance
                                // is not stated twice.
                                if (isNothing && parameter.I() != inVariance) {
                                    return@map k0_2(
                                        upper,
                                        if (outVariance == parameter.I()) invariant else outVariance,
                                    )
                                }
                                // An upper bound that passes gn.k_2.y and C0() is replaced by the
                                // lower bound with an in projection, again invariant if the
                                // parameter already declares in variance. Any other case uses the
                                // upper bound projected out.
                                return@map if (gn.k_2.y(upper) && upper.C0()) {
                                    k0_2(lower, if (inVariance == parameter.I()) invariant else inVariance)
                                } else {
                                    k0_2(upper, if (outVariance == parameter.I()) invariant else outVariance)
                                }
                            }
                        }
                        // Also reached when the bounds differ but the parameter declares
                        // IN_VARIANCE, so such arguments take the lower bound without a
                        // projection.
                        k0_2(lower)
                    },
                null,
                6,
            )
        }

        @JvmStatic
        fun checkLittleEndian(buffer: ByteBuffer) {
            require(buffer.order() == ByteOrder.LITTLE_ENDIAN) {
                "ByteBuffer byte order must be little endian"
            }
        }

        // Checks isActive first, so a continuation that was cancelled or already resumed is left
        // alone. The value is passed together with an hg.e_2 object.
        @JvmStatic
        fun resumeIfActive(continuation: CancellableContinuation<Boolean?>, value: Boolean?) {
            if (!continuation.isActive) return
            continuation.resume(value, hg.e_2(null, 0))
        }

        // Under the same yi_2.c.k() gate as attachFailureListener, this attaches a q_2 built from
        // the source, the callback and the flag.
        @JvmStatic
        fun addPlatformListener(future: ListenableFuture<Any?>, source: fz0, callback: bz0, flag: Boolean) {
            if (!(yi_2.c.k() as Boolean)) {
                return
            }
            addDeferredListener(w91.p(future), com.bumptech.glide.manager.q_2(source, callback, flag), rw.f)
        }

        // Stores the three values in a dedicated shared-preferences file, using toString() on
        // each. apply() writes the file in the background.
        @JvmStatic
        fun saveCloudCredentials(map: HashMap<String, Any?>) {
            val sharedPreferences =
                com.facebook.p_2.a().getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0)
                    ?: return
            // Each key is required. If any of the three is missing or null, nothing is written and
            // the later calls are skipped too.
            val datasetID = map["dataset_id"] ?: return
            val endpoint = map["endpoint"] ?: return
            val accessKey = map["access_key"] ?: return
            val editor = sharedPreferences.edit()
            editor.putString("dataset_id", datasetID.toString())
            editor.putString("endpoint", endpoint.toString())
            editor.putString("access_key", accessKey.toString())
            editor.apply()

            com.facebook.internal.b0_2.d
            com.facebook.p_2.i(com.facebook.c0_2.APP_EVENTS)
        }

        // A null value gives the shared ca1.c instance instead of a new wrapper.
        @JvmStatic
        fun ofNullable(value: Any?): ca1<out Any?> {
            if (value == null) {
                return ca1.c
            }
            return ca1(value)
        }

        // Tries to finish with the dj.k0_2 consumer, which does not suspend and sets done when
        // buffer was fully handled. Only otherwise does it suspend, with an s0_2 writer passed to
        // d0_2.F.
        @JvmStatic
        suspend fun awaitRemaining(channel: g0_2, buffer: ByteBuffer) {
            require(buffer.hasRemaining()) {
                "Failed requirement."
            }
            val done = Ref.BooleanRef()
            val consumer = dj.k0_2(done, buffer, 1)
            val channelImpl = channel as d0_2
            channelImpl.E(consumer)
            if (done.element) {
                return
            }
            val writer = s0_2(buffer, null)
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                d0_2.F(channelImpl, writer, continuation)
            }
        }

        // Wraps the task in pa1, runs it, and returns the same pa1 so the caller can watch it. The
        // executor must actually be a qw, or the cast throws ClassCastException.
        @JvmStatic
        fun executeTask(task: n91, executor: ga1): pa1 {
            val pa1Var = pa1(task)
            (executor as qw).execute(pa1Var)
            return pa1Var
        }

        // Checks whether the unread data starts with the delimiter. The result is 0 when no data
        // is available, -1 on a mismatch, a smaller count when only a prefix could be compared,
        // and delimiter.remaining() on a full match.
        @JvmStatic
        fun matchDelimiter(session: x0_2, delimiter: ByteBuffer): Int {
            val first = session.a(0, 1) ?: return 0
            val index = c0_2.V(first, delimiter)
            // Only an index of 0 counts, so the delimiter must sit at the very start of the data
            // and not further inside the chunk.
            if (index != 0) {
                return -1
            }
            // min is how many delimiter bytes the first chunk could hold. For a 4-byte delimiter
            // and a chunk with 3 bytes remaining, min is 3 and 1 byte is left to check in the next
            // chunk.
            val min = Math.min(first.remaining() - index, delimiter.remaining())
            val remaining = delimiter.remaining() - min
            if (remaining > 0) {
                // If the next chunk is not available yet, the partial count min is returned so the
                // caller can tell a prefix match from a full one.
                val next = session.a(index + min, remaining) ?: return min
                if (!c0_2.C0(next, delimiter, min)) {
                    return -1
                }
            }
            return delimiter.remaining()
        }

        @JvmStatic
        fun addSimpleListener(future: ListenableFuture<*>, fallback: m41, executor: Executor): h91 {
            val listener = h91(future, fallback)
            future.addListener(listener, nq.d_2.D(executor, listener))
            return listener
        }

        // Keeps the first value and the direction of the progression but replaces the step size.
        // For example, 10 downTo 1 with step 3 becomes step -3, and fromClosedRange then yields
        // 10, 7, 4, 1.
        @JvmStatic
        fun withStep(progression: IntProgression, step: Int): IntProgression {
            require(step > 0) {
                "Step must be positive, was: $step."
            }
            val currentStep = progression.step
            return IntProgression.fromClosedRange(
                progression.first,
                progression.last,
                if (currentStep > 0) step else -step
            )
        }

        // Reads i91.l and then registers a g91 built from the future and callback on the executor
        // from nq.d_2.D. The returned g91 is the registered listener.
        @JvmStatic
        fun addCallbackOnExecutor(future: ListenableFuture<Any?>, callback: o91, executor: Executor): g91 {
            i91.l
            val listener = g91(future, callback)
            future.addListener(listener, nq.d_2.D(executor, listener))
            return listener
        }

        // Rethrows the exception in b when the value is an im.k_2, the type createFailure builds.
        // Any other value, null included, passes without effect.
        @JvmStatic
        fun throwIfFailure(value: Any?) {
            if (value is im.k_2) {
                throw value.b
            }
        }

        // A future that is already done is returned unchanged and nothing is scheduled. Otherwise
        // a na1 wraps it, and one je0 task is both scheduled after the delay and added as a
        // listener on the input future.
        @JvmStatic
        fun withTimeout(
            future: ListenableFuture<Any?>,
            delay: Long,
            unit: TimeUnit,
            service: ScheduledExecutorService
        ): ListenableFuture<Any?> {
            if (future.isDone) {
                return future
            }
            val timeoutFuture = na1(future)
            val timeoutTask = je0(timeoutFuture, 20)
            // The handle of the scheduled task is stored in the wrapper's k field, so the wrapper
            // can reach it later.
            timeoutFuture.k = service.schedule(timeoutTask, delay, unit)
            future.addListener(timeoutTask, t91.INSTANCE)
            return timeoutFuture
        }

        // Builds a wn.a_2 from kind and the two flags. Note that it takes otherFlag before flag. A
        // non-null parameter is first converted with ws.f_2.G; a null parameter stays null.
        @JvmStatic
        fun createOptions(
            kind: Int,
            flag: Boolean = false,
            otherFlag: Boolean = false,
            parameter: mn.k_2? = null
        ): wn.a_2 {
            f5_2.u(kind, "<this>")
            val visited = if (parameter != null) ws.f_2.G(parameter) else null
            return wn.a_2(kind, otherFlag, flag, visited, 34)
        }

        // Must only be called on a future that has finished; a pending future is rejected with
        // IllegalStateException instead of blocking. The result itself comes from n9.c0_2.x.
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDoneResult(future: Future<*>): Any? {
            if (!future.isDone) {
                throw IllegalStateException(f0_2.a0("Future was expected to be done: %s", future))
            }
            return n9.c0_2.x(future)
        }

        @JvmStatic
        fun stringToBytes(s: String): ByteArray {
            val length = s.length
            val bytes = ByteArray(length)
            for (i in 0 until length) bytes[i] = s[i].code.toByte()
            return bytes
        }

        // An Error cause is rethrown wrapped in u91 and any other cause in
        // androidx.fragment.app.v_2. That way callers do not handle the checked
        // ExecutionException.
        @JvmStatic
        fun getUnchecked(future: ListenableFuture<Any?>): Any? {
            return try {
                n9.c0_2.x(future)
            } catch (e: ExecutionException) {
                val cause = e.cause
                if (cause is Error) {
                    throw u91(cause)
                }
                throw androidx.fragment.app.v_2(cause)
            }
        }

        // Only 'A' to 'Z' are shifted by 32; other chars, such as 'Ä', are left as they are, so
        // the result does not depend on locale.
        @JvmStatic
        fun toLowerCaseAscii(s: String): String {
            val cs = s.toCharArray()
            var changed = false
            for (i in cs.indices) {
                val c = cs[i]
                if (c.code in 65..90) {
                    changed = true
                    cs[i] =
                        (c.code - 65 + 97).toChar()
                }
            }
            // When no letter changed, the original instance is returned and no new String is made.
            return if (changed) {
                String(cs)
            } else {
                s
            }
        }

        // Combines the future and the callback into a gh0 (with 19) that runs on the given
        // executor once the future completes.
        @JvmStatic
        fun addDeferredListener(future: ListenableFuture<Any?>, callback: aa1, executor: Executor) {
            future.addListener(gh0(future, 19, callback), executor)
        }

        // Always throws. Index 1 or 2 names "companionObject", 3 names "memberDescriptor", and any
        // other value names "propertyDescriptor". For example, index 3 reports
        // hasJvmFieldAnnotation of DescriptorsJvmAbiUtil.
        @JvmStatic
        fun reportNullArgument(index: Int) {
            val args = arrayOfNulls<Any>(3)
            if (index != 1 && index != 2) {
                if (index != 3) {
                    args[0] = "propertyDescriptor"
                } else {
                    args[0] = "memberDescriptor"
                }
            } else {
                args[0] = "companionObject"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil"
            args[2] = when (index) {
                1 -> "isClassCompanionObjectWithBackingFieldsInOuter"
                2 -> "isMappedIntrinsicCompanionObject"
                3 -> "hasJvmFieldAnnotation"
                else -> "isPropertyWithBackingFieldInOuterClass"
            }
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        // Works only for connections whose p() address is an InetSocketAddress; any other address
        // type throws IllegalStateException.
        @JvmStatic
        fun getInetSocketAddress(connection: y6.m_2): InetSocketAddress {
            val address = connection.p()
            if (address is InetSocketAddress) {
                return address
            }
            throw IllegalStateException("Expected inet socket address")
        }

        // The slice shares content with buffer from its current position, but has its own
        // position, limit and byte order. The caller's buffer keeps its own order.
        @JvmStatic
        fun createBigEndianView(buffer: ByteBuffer): nk.b_2 {
            nk.b_2.k
            kk.b_2.a
            val order = buffer.slice().order(ByteOrder.BIG_ENDIAN)

            return nk.b_2(order, null, null)
        }

        // Converts UTF-16 chars to UTF-8 bytes. For example, 'é' (0xE9) gives C3 A9, and the pair
        // D83D DE00 gives F0 9F 98 80.
        @JvmStatic
        @Throws(IOException::class)
        fun encodeUtf8(cs: CharArray, stream: ByteArrayOutputStream) {
            var i = 0
            while (i < cs.size) {
                var code = cs[i].code

                if (code < 0x80) {
                    stream.write(code) // write 7 bit ascii char
                } else {
                    if (code < 0x800) {
                        stream.write(code shr 6 or 0xc0) // write 11 bits, high 5
                    } else {
                        // A surrogate must be a high one followed by another char. The index moves
                        // ahead before the check, so a surrogate as the last char throws.
                        if (code in 0xd800..0xdfff) {
                            i++
                            if (i >= cs.size) {
                                throw IllegalStateException(
                                    "invalid UTF-16 codepoint",
                                )
                            }

                            val lowSurrogate = cs[i]

                            // A low surrogate in first position is rejected. For D83D DE00: (0x3D
                            // shl 10) or 0x200 is 0xF600, and adding 0x10000 gives code point
                            // 0x1F600.
                            if (code > 0xdbff) {
                                throw IllegalStateException(
                                    "invalid UTF-16 codepoint",
                                )
                            }

                            // utf-16 surrogate pair to 21 bit code point to 4 byte utf-8
                            code =
                                0x10000 + (
                                    ((code and 0x03ff) shl 10) or
                                        (lowSurrogate.code and 0x03ff)
                                    )

                            stream.write(code shr 18 or 0xf0) // high 3

                            stream.write(code shr 12 and 0x3f or 0x80) // next 6
                        } else {
                            stream.write(code shr 12 or 0xe0) // write 16 bits, high 4
                        }

                        stream.write(code shr 6 and 0x3f or 0x80) // middle 6 bits
                    }

                    stream.write(code and 0x3f or 0x80) // low 6 bits
                }
                i++
            }
        }

        @JvmStatic
        fun createEmpty(): r_2 {
            return r_2(null)
        }

        // The upper-case form of toLowerCaseAscii: only 'a' to 'z' change, and the same instance
        // comes back when nothing changed.
        @JvmStatic
        fun toUpperCaseAscii(s: String): String {
            val cs = s.toCharArray()
            var changed = false
            for (i in cs.indices) {
                val c = cs[i]
                if (c.code in 97..122) {
                    changed = true
                    cs[i] =
                        (c.code - 97 + 65).toChar()
                }
            }
            return if (changed) {
                String(cs)
            } else {
                s
            }
        }

        // The signature-algorithm tables of kotlin.jvm.internal.k_2 are keyed by upper-case names,
        // e.g. "SHA256WithRSAEncryption" is looked up as "SHA256WITHRSAENCRYPTION".
        @JvmStatic
        fun normalize(name: String): String = toUpperCaseAscii(name)

        // Builds the object that reads (isGetter) or writes the property. The choice depends on
        // how v1_2.b maps the descriptor: a property with method signatures, a field, a Java
        // method, or a method signature. The result is then usually passed through ws.f_2.h.
        @JvmStatic
        fun createPropertyCaller(property: d1_2, isGetter: Boolean): en.d_2 {
            val caller: en.d_2
            // When this check on the container's j holds, every other step is skipped and the
            // fixed en.y_2.a is returned.
            if (dn.d0_2.b.a(property.w().j)) {
                caller = en.y_2.a
            } else {
                v1_2.a
                val signature = v1_2.b(property.w().s())
                val accessor: en.d_2
                when (signature) {
                    is dn.n_2 -> {
                        val jvmPropertySignature = signature.f
                        val jvmMethodSignature =
                            if (isGetter) {
                                // Bit 4 of c says whether a getter signature is stored in g, and
                                // bit 8 whether a setter signature is stored in h. With the bit
                                // clear, no method lookup is tried.
                                if ((jvmPropertySignature.c and 4) == 4) {
                                    jvmPropertySignature.g
                                } else {
                                    null
                                }
                            } else {
                                if ((jvmPropertySignature.c and 8) == 8) {
                                    jvmPropertySignature.h
                                } else {
                                    null
                                }
                            }
                        var method: Method? = null
                        if (jvmMethodSignature != null) {
                            val nameResolver = signature.g
                            method = property.w().h.l(
                                nameResolver.getString(jvmMethodSignature.d),
                                nameResolver.getString(jvmMethodSignature.f),
                            )
                        }

                        // Without a method, a property that passes ko.h_2.d and has visibility
                        // jn.r_2.d is read through the unbox method of its inline class. Any other
                        // property needs a backing field, or creation fails.
                        accessor = if (method == null) {
                            if (ko.h_2.d(property.w().s()) &&
                                property.w().s().getVisibility() == jn.r_2.d
                            ) {
                                val inlineClass =
                                    ws.f_2.K(property.w().s().j_4())
                                        ?: throw u91(
                                            "Underlying property of inline class ${property.w()} should have a field",
                                            3,
                                        )

                                val unboxMethod = ws.f_2.t(inlineClass, property.w().s())

                                if (property.u()) {
                                    en.v_2(unboxMethod, getPropertyReceiver(property))
                                } else {
                                    w_2(unboxMethod)
                                }
                            } else {
                                val field = property.w().l.value as Field?
                                    ?: throw u91(
                                        "No accessors or field is found for property ${property.w()}",
                                        3,
                                    )
                                createFieldAccessor(property, isGetter, field)
                            }
                        } else if (!Modifier.isStatic(method.modifiers)) {
                            // The last number passed to en.r_2 gives the kind of member: 0 for an
                            // instance method, 1 for a static method whose annotations contain
                            // x1_2.a, and 2 for other static methods. createFieldAccessor uses the
                            // same numbers. property.u() selects the bound variants, which take
                            // the receiver from getPropertyReceiver.
                            if (property.u()) en.o_2(method, getPropertyReceiver(property)) else en.r_2(method, 0)
                        } else if (property.w().s().getAnnotations().v(x1_2.a)) {
                            if (property.u()) en.p_2(method) else en.r_2(method, 1)
                        } else {
                            if (property.u()) en.q_2(method, getPropertyReceiver(property)) else en.r_2(method, 2)
                        }
                    }

                    is dn.l_2 -> accessor = createFieldAccessor(
                        property,
                        isGetter,
                        signature.c,
                    )

                    is dn.m_2 -> {
                        // The elvis operator applies only to the setter branch: a getter always
                        // uses c, and only a missing setter d throws.
                        val method =
                            if (isGetter) signature.c else signature.d
                                ?: throw u91(
                                    "No source found for setter of Java method property: ${signature.c}",
                                    3,
                                )

                        accessor = if (property.u()) {
                            en.o_2(method, getPropertyReceiver(property))
                        } else {
                            en.r_2(method, 0)
                        }
                    }

                    is dn.o_2 -> {
                        // Here too, only a missing setter throws at this point. The method found
                        // next by name and descriptor must exist, or a u91 is thrown.
                        val methodSignature =
                            if (isGetter) signature.c else signature.d
                                ?: throw u91(
                                    "No setter found for property ${property.w()}",
                                    3,
                                )

                        val jvmMethodSignature = methodSignature.c

                        val method =
                            property
                                .w()
                                .h
                                .l(
                                    jvmMethodSignature.a,
                                    jvmMethodSignature.b,
                                )
                                ?: throw u91(
                                    "No accessor found for property ${property.w()}",
                                    3,
                                )

                        Modifier.isStatic(method.modifiers)
                        // This branch returns directly, so its result is not passed through
                        // ws.f_2.h as the other branches' results are.
                        return if (property.u()) {
                            en.o_2(method, getPropertyReceiver(property))
                        } else {
                            en.r_2(method, 0)
                        }
                    }

                    else -> throw androidx.fragment.app.v_2(null)
                }
                // Every branch except the dn.o_2 branch ends here. The accessor is combined with
                // property.v() in ws.f_2.h, with false as the last argument.
                caller = ws.f_2.h(accessor, property.v(), false)
            }
            return caller
        }

        // An exclusive end of Int.MIN_VALUE gives an empty range, because endExclusive - 1 would
        // wrap to Int.MAX_VALUE and create a huge range instead.
        @JvmStatic
        fun until(start: Int, endExclusive: Int): IntRange {
            return if (endExclusive <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(start, endExclusive - 1)
        }

        // Copies bytes into destination until the delimiter is reached, and consumes only what was
        // copied. The result is 0 when no data is available, a positive count when the delimiter
        // was not reached, and a negative count when it was found right after the copied bytes.
        @JvmStatic
        fun skipUntilDelimiter(session: x0_2, delimiter: ByteBuffer, destination: ByteBuffer): Int {
            val first = session.a(0, 1) ?: return 0
            val index = c0_2.V(first, delimiter) // start of the delimiter in the chunk or -1

            if (index == -1) {
                val copied = c0_2.o0(destination, first, first.remaining())
                session.b(copied)
                return copied
            }

            val min = Math.min(first.remaining() - index, delimiter.remaining())
            val remaining = delimiter.remaining() - min // amount of suffix to check
            // The whole delimiter is inside this chunk. Only the bytes before it are copied and
            // consumed, so the delimiter stays unread for skipDelimiterOrFail.
            if (remaining == 0) {
                val copied = c0_2.q0(destination, first, first.position() + index)
                session.b(copied)
                return -copied // fully matched
            }

            // matched prefix, now check the suffix in the next chunk
            val duplicate = first.duplicate()

            // The next chunk is requested from just past the prefix found in the first chunk,
            // which is where the rest of the delimiter would start.
            val next = session.a(index + min, 1)
            val copied: Int
            var found = false
            if (next == null) {
                copied = c0_2.q0(destination, duplicate, duplicate.position() + index)
            } else if (!c0_2.C0(next, delimiter, min)) {
                copied = c0_2.q0(destination, duplicate, duplicate.position() + index + 1) // mismatch, skip past the first byte
            } else if (next.remaining() < remaining) {
                // The next chunk is too short to confirm the rest of the delimiter, so only the
                // bytes before the delimiter are copied. The result is positive, so the caller
                // reads again once more data is available.
                copied = c0_2.q0(destination, duplicate, duplicate.position() + index)
            } else {
                copied = c0_2.q0(destination, duplicate, duplicate.position() + index)
                found = true
            }
            session.b(copied)
            return if (found) -copied else copied // negative when the delimiter was found
        }

        // Writes a header int and then the value as an int 1 or 0. Parcel has no boolean slot
        // here, so the flag takes 4 bytes.
        @JvmStatic
        fun writeBoolean(parcel: Parcel, id: Int, value: Boolean) {
            // The header keeps id in the low 16 bits and 4 in the high 16 bits (262144 is 4 shl
            // 16), which equals the 4 bytes written after it. An id above 65535 would mix into the
            // upper half.
            parcel.writeInt(id or 262144)
            parcel.writeInt(if (value) 1 else 0)
        }

        // Consumes the delimiter only when all of it is present. A mismatch throws IOException,
        // and a prefix or no data returns the smaller count without consuming anything.
        @JvmStatic
        fun skipDelimiterOrFail(session: x0_2, delimiter: ByteBuffer): Int {
            val matchDelimiter = matchDelimiter(session, delimiter)

            if (matchDelimiter == -1) {
                throw IOException("Failed to skip delimiter: actual bytes differ from delimiter bytes")
            }

            // For a partial match the smaller count is returned and nothing is consumed, so the
            // caller can retry when more bytes arrive.
            if (matchDelimiter < delimiter.remaining()) {
                return matchDelimiter
            }

            // The delimiter's bytes are consumed only once the full match is confirmed.
            session.b(delimiter.remaining())

            return delimiter.remaining()
        }

        // A null bundle writes nothing, not even the header, so the id is simply absent from the
        // Parcel.
        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            val beginParcelSection = beginParcelSection(parcel, id)
            parcel.writeBundle(bundle)
            writeSectionSize(parcel, beginParcelSection)
        }

        // Returns a pair (lower, upper) of types that approximate type without captured
        // projections. It recurses into flexible types and into each type argument.
        @JvmStatic
        fun getFlexibleTypeBounds(type: z_2): dp.a_2 {
            // For a flexible type, both parts are approximated separately. The new lower bound
            // combines the lower of the W part with the upper of the y0 part, and the upper bound
            // likewise, each rebuilt against type.
            if (l0_2.O(type)) {
                val lowerBounds = getFlexibleTypeBounds(l0_2.W(type))
                val upperBounds = getFlexibleTypeBounds(l0_2.y0(type))
                return dp.a_2(
                    kotlin.jvm.internal.b0_2.W(
                        c7.c_2
                            .e(
                                l0_2.W(lowerBounds.a as z_2),
                                l0_2.y0(upperBounds.a as z_2),
                            ),
                        type,
                    ),
                    kotlin.jvm.internal.b0_2.W(
                        c7.c_2
                            .e(
                                l0_2.W(lowerBounds.b as z_2),
                                l0_2.y0(upperBounds.b as z_2),
                            ),
                        type,
                    ),
                )
            }
            val constructor = type.B0()
            // A captured projection: j is the projected type with type's nullability (C0()).
            // Ordinal 1 keeps j as the lower bound, and ordinal 2 keeps j as the upper bound, with
            // the other bound taken from l0_2.v(type).
            if (type.B0() is lo.b_2) {
                val projection = (constructor as lo.b_2).d()
                val projectedType = projection.getType()

                val j =
                    n1_2.j(
                        projectedType,
                        type.C0(),
                    )

                // Any other projection kind was not expected to be captured here and throws
                // AssertionError.
                return when (projection.b().ordinal) {
                    1 -> dp.a_2(
                        j,
                        l0_2.v(
                            type,
                        ).p(),
                    )

                    2 -> dp.a_2(
                        n1_2.j(
                            l0_2.v(
                                type,
                            ).o(),

                            type.C0(),
                        ),
                        j,
                    )

                    else -> throw AssertionError(
                        "Only nontrivial projections should have been captured, not: $projection",
                    )
                }
            }

            // Arguments are approximated only when there are any and their count matches the
            // constructor's parameters. Otherwise the type is returned as both bounds.
            if (type.z0()
                    .isNotEmpty() &&
                type.z0().size == constructor.getParameters().size
            ) {
                val arrayList = ArrayList<dp.d_2>()
                val arrayList2 = ArrayList<dp.d_2>()

                val arguments =
                    type.z0()

                val parameters = constructor.getParameters()

                for (pair in arguments.zip(parameters)) {
                    val projection = pair.first as f1_2
                    val parameter = pair.second as jn.a1_2
                    val variance = parameter.I()
                    l1_2.b
                    val effectiveVariance =
                        if (projection.c()) {
                            q1_2.OUT_VARIANCE
                        } else {
                            l1_2.b(
                                variance,
                                projection.b(),
                            )
                        }
                    val approximation: dp.d_2
                    when (effectiveVariance.ordinal) {
                        0 -> {
                            val argumentType = projection.getType()

                            approximation =
                                dp.d_2(
                                    parameter,
                                    argumentType,
                                    projection.getType(),
                                )
                        }

                        1 -> {
                            val argumentType = projection.getType()
                            val nullableAny =
                                oo.c_2
                                    .e(
                                        parameter,
                                    )
                                    .p()

                            approximation =
                                dp.d_2(
                                    parameter,
                                    argumentType,
                                    nullableAny,
                                )
                        }

                        2 -> {
                            val nothing =
                                oo.c_2
                                    .e(
                                        parameter,
                                    ).o()

                            approximation =
                                dp.d_2(
                                    parameter,
                                    nothing,
                                    projection.getType(),
                                )
                        }

                        else -> throw androidx.fragment.app.v_2(null)
                    }
                    // An approximation from a projection where c() holds goes unchanged into both
                    // lists; every other approximation is refined by recursion first.
                    if (projection.c()) {
                        arrayList.add(approximation)
                        arrayList2.add(approximation)
                    } else {
                        // The lower list gets the narrowest pair (the upper of the lower bound,
                        // the lower of the upper bound). The upper list gets the widest pair (the
                        // lower of the lower bound, the upper of the upper bound).
                        val lowerBounds = getFlexibleTypeBounds(approximation.b)
                        val lowerOfLower = lowerBounds.a as z_2
                        val upperOfLower = lowerBounds.b as z_2
                        val upperBounds = getFlexibleTypeBounds(approximation.c)
                        val lowerOfUpper = upperBounds.a as z_2
                        val upperOfUpper = upperBounds.b as z_2
                        val typeParameter = approximation.a
                        arrayList.add(
                            dp.d_2(
                                typeParameter,
                                upperOfLower,
                                lowerOfUpper,
                            ),
                        )
                        arrayList2.add(
                            dp.d_2(
                                typeParameter,
                                lowerOfLower,
                                upperOfUpper,
                            ),
                        )
                    }
                }

                // a lower approximation that is not consistent collapses to Nothing
                val hasInconsistent =
                    arrayList.any {
                        !zo.d_2.a.b(it.b, it.c)
                    }

                val lower: z_2 =
                    if (hasInconsistent) {
                        l0_2
                            .v(
                                type,
                            ).o()
                    } else {
                        substituteTypes(
                            arrayList,
                            type,
                        )
                    }

                // The upper approximation is always built by substitution; only the lower one can
                // fall back as described above.
                val upper =
                    substituteTypes(
                        arrayList2,
                        type,
                    )

                return dp.a_2(
                    lower,
                    upper,
                )
            }

            // A type with no arguments, or whose argument count does not match, is its own lower
            // and upper bound.
            return dp.a_2(
                type,
                type,
            )
        }

        // A null array writes nothing, as with the other nullable writers.
        @JvmStatic
        fun writeByteArray(parcel: Parcel, id: Int, bs: ByteArray?) {
            if (bs == null) {
                return
            }
            val beginParcelSection = beginParcelSection(parcel, id)
            parcel.writeByteArray(bs)
            writeSectionSize(parcel, beginParcelSection)
        }

        // A finished task is handled without suspending. Its exception is thrown first, then
        // cancellation becomes CancellationException, and only then is its result returned.
        @JvmStatic
        suspend fun awaitTask(task: Task<Any?>): Any? {
            return when {
                task.isComplete -> {
                    // A failed task throws its own exception, so a task that is both failed and
                    // cancelled reports the failure.
                    task.exception?.let {
                        throw it
                    }

                    if (task.isCanceled) {
                        throw CancellationException(
                            "Task $task was cancelled normally.",
                        )
                    }
                    task.result
                }

                else -> suspendCoroutineUninterceptedOrReturn { continuation ->
                    val cancellable = jp.k_2(1, continuation.intercepted())
                    cancellable.v()
                    val onCompleteListener =
                        rm0(cancellable, 2)
                    task.addOnCompleteListener(
                        rp.a_2.b,
                        onCompleteListener,
                    )
                    cancellable.t()
                }
            }
        }

        // The header carries 8 in the upper 16 bits (524288 is 8 shl 16), which matches the 8-byte
        // double after it. writeLong uses the same header.
        @JvmStatic
        fun writeDouble(parcel: Parcel, id: Int, value: Double) {
            parcel.writeInt(id or 524288)
            parcel.writeDouble(value)
        }

        // Writes two lowercase hex digits per byte, high nibble first. For example, byte -1 (0xFF)
        // gives "ff", and an empty array gives "". Null input returns null.
        @JvmStatic
        fun bytesToHex(bs: ByteArray?): String? {
            if (bs == null) return null
            val sb = StringBuilder(bs.size * 2)

            for (b in bs) {
                // Masking with 240 before the shift stops sign extension from turning negative
                // bytes into large negative digits.
                sb.append(Character.forDigit(b.toInt() and 240 shr 4, 16))

                sb.append(Character.forDigit(b.toInt() and 15, 16))
            }

            return sb.toString()
        }

        // A float is 4 bytes, so it uses the same 262144 header as writeInt and writeBoolean.
        @JvmStatic
        fun writeFloat(parcel: Parcel, id: Int, value: Float) {
            parcel.writeInt(id or 262144)
            parcel.writeFloat(value)
        }

        // Returns true when the drain loop must stop, after disposing and notifying the observer
        // where needed. Items queued after completion are still delivered before onComplete.
        @JvmStatic
        fun checkTerminated(
            done: Boolean,
            empty: Boolean,
            observer: Observer<*>,
            queue: SimpleQueue<Any?>,
            disposable: Disposable,
            drain: cl.p_2
        ): Boolean {
            // A true f flag means stop now: the queue is emptied and the disposable disposed, but
            // the observer is not notified.
            if (drain.f) {
                queue.clear()
                disposable.dispose()
                return true
            }
            // Once the stream is done, a stored error is sent to onError right away, even if items
            // are still queued. Those items are cleared and never delivered.
            if (done) {
                val error = drain.h
                if (error != null) {
                    queue.clear()
                    disposable.dispose()
                    observer.onError(error)
                    return true
                }
                // Completion without an error is signalled only after the queue has been fully
                // drained.
                if (empty) {
                    disposable.dispose()
                    observer.onComplete()
                    return true
                }
            }
            return false
        }

        // A null binder writes nothing; otherwise the strong binder is written inside a sized
        // section.
        @JvmStatic
        fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
            if (binder == null) {
                return
            }
            val beginParcelSection = beginParcelSection(parcel, id)
            parcel.writeStrongBinder(binder)
            writeSectionSize(parcel, beginParcelSection)
        }

        // Clamps to plus or minus 4611686018427387903, which is 2^62 − 1. For example,
        // Long.MAX_VALUE becomes 4611686018427387903, and values inside the range are returned
        // unchanged.
        @JvmStatic
        fun clampDuration(value: Long): Long {
            return when {
                value < -4611686018427387903L ->
                    -4611686018427387903L
                value > 4611686018427387903L ->
                    4611686018427387903L
                else ->
                    value
            }
        }

        // The header carries id with 4 in its upper half, the size of the int value that follows.
        @JvmStatic
        fun writeInt(parcel: Parcel, id: Int, value: Int) {
            parcel.writeInt(id or 262144)
            parcel.writeInt(value)
        }

        // If either side is empty, the other side is returned as it is. Otherwise kn.i_2 combines
        // both, with first before second.
        @JvmStatic
        fun mergeAnnotations(
            first: kn.h_2,
            second: kn.h_2
        ): kn.h_2 {
            return if (first.isEmpty()) {
                second
            } else {
                if (second.isEmpty()) first else kn.i_2(arrayOf(first, second))
            }
        }

        // A null array writes nothing; otherwise the array goes inside a sized section.
        @JvmStatic
        fun writeIntArray(parcel: Parcel, id: Int, iArr: IntArray?) {
            if (iArr == null) {
                return
            }
            val beginParcelSection = beginParcelSection(parcel, id)
            parcel.writeIntArray(iArr)
            writeSectionSize(parcel, beginParcelSection)
        }

        // Builds the getter or setter for a field. A static field still gets the instance-style
        // accessor when forceInstance is true. The numbers 0, 1 and 2 mean the same kinds of
        // member as in createPropertyCaller.
        @JvmStatic
        fun createFieldAccessor(property: d1_2, isGetter: Boolean, field: Field): en.t {
            val descriptor = property.w().s()
            val containingDeclaration = descriptor.j_4()
            // forceInstance can only be true when ko.d_2.l holds for the containing declaration.
            // Then either the outer declaration fails both ko.d_2.n checks (2 and 5), or the
            // descriptor is a wo.r_2 whose D passes go.i_2.d.
            val forceInstance =
                if (ko.d_2.l(containingDeclaration)) {
                    val outer = containingDeclaration.j_4()
                    (!ko.d_2.n(outer, 2) && !ko.d_2.n(outer, 5)) ||
                        (descriptor is wo.r_2 && go.i_2.d(descriptor.D))
                } else {
                    false
                }
            // A static field whose annotations contain x1_2.a may use a bound receiver
            // (property.u()). A static field without the annotation is always handled with kind 2
            // and never bound.
            return if (!forceInstance && Modifier.isStatic(field.modifiers)) {
                if (property.w().s().getAnnotations().v(x1_2.a)) {
                    if (isGetter) {
                        if (property.u()) {
                            en.h_2(field)
                        } else {
                            en.i_2(field, 1)
                        }
                    } else {
                        if (property.u()) {
                            en.l_2(field, isNotNullable(property))
                        } else {
                            en.m_2(
                                field,
                                isNotNullable(property),
                                1,
                            )
                        }
                    }
                } else {
                    if (isGetter) {
                        en.i_2(field, 2)
                    } else {
                        en.m_2(
                            field,
                            isNotNullable(property),
                            2,
                        )
                    }
                }
            } else {
                if (isGetter) {
                    if (property.u()) {
                        en.g_2(getPropertyReceiver(property), field)
                    } else {
                        en.i_2(field, 0)
                    }
                } else {
                    if (property.u()) {
                        en.k_2(field, isNotNullable(property), getPropertyReceiver(property))
                    } else {
                        en.m_2(
                            field,
                            isNotNullable(property),
                            0,
                        )
                    }
                }
            }
        }

        // An 8-byte value, so the header has 8 in its upper half, as writeDouble does.
        @JvmStatic
        fun writeLong(parcel: Parcel, id: Int, value: Long) {
            parcel.writeInt(id or 524288)
            parcel.writeLong(value)
        }

        // True when n1_2.f does not hold for the property's declared type. Setters built by
        // createFieldAccessor receive this flag.
        @JvmStatic
        fun isNotNullable(property: d1_2): Boolean {
            return !n1_2.f(
                property.w().s().getType(),
            )
        }

        // A null array writes nothing; otherwise the array goes inside a sized section.
        @JvmStatic
        fun writeLongArray(parcel: Parcel, id: Int, ls: LongArray?) {
            if (ls == null) {
                return
            }
            val beginParcelSection = beginParcelSection(parcel, id)
            parcel.writeLongArray(ls)
            writeSectionSize(parcel, beginParcelSection)
        }

        // Wraps the exception in the im.k_2 type that throwIfFailure checks for.
        @JvmStatic
        fun createFailure(exception: Throwable): im.k_2 {
            return im.k_2(exception)
        }

        // Unlike writeParcelable, the object is written inside a header section with an id, and a
        // null object writes nothing at all.
        @JvmStatic
        fun writeNullableParcelable(
            parcel: Parcel,
            id: Int,
            parcelable: Parcelable?,
            flags: Int
        ) {
            if (parcelable == null) {
                return
            }
            val beginParcelSection = beginParcelSection(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            writeSectionSize(parcel, beginParcelSection)
        }

        // Maps each parameter of from, through f(), to the l0_2.g type of the parameter at the
        // same position in to. zip stops at the shorter list, so extra parameters on either side
        // are dropped.
        @JvmStatic
        fun buildTypeSubstitution(from: jn.g_2, to: mn.b_2): b1_2 {
            from.n().size
            to.n().size
            c1_2.b

            val list =
                (from.n() as List<jn.a1_2>)
                    .map { parameter -> parameter.f() }

            val list2 =
                (to.n() as List<jn.a1_2>)
                    .map { parameter -> l0_2.g(parameter.m()) }

            // If two parameters give the same f() key, toMap keeps the later mapping.
            return b1_2(
                list.zip(list2).toMap(),
                false,
            )
        }

        // A null string writes nothing, so an absent id, not an empty string, marks null.
        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, s: String?) {
            if (s == null) {
                return
            }
            val beginParcelSection = beginParcelSection(parcel, id)
            parcel.writeString(s)
            writeSectionSize(parcel, beginParcelSection)
        }

        // Delivers queued items to the observer until the queue is empty and no missed signals are
        // left. missed counts drain requests that arrived while this loop was running.
        @JvmStatic
        fun drainLoop(queue: SimpleQueue<Any?>, observer: Observer<*>, disposable: Disposable, drain: cl.p_2) {
            var missed = 1

            while (!checkTerminated(drain.g, queue.isEmpty(), observer, queue, disposable, drain)) {
                while (true) {
                    // done is read before polling, so an empty poll that follows really means no
                    // more items can arrive for this check.
                    val done = drain.g

                    val item =
                        try {
                            queue.poll()
                        } catch (e: Throwable) {
                            // A fatal throwable is rethrown. Any other failure in poll goes to
                            // onError and ends the loop.
                            Exceptions.throwIfFatal(e)
                            observer.onError(e)
                            return
                        }

                    val empty = item == null

                    if (checkTerminated(done, empty, observer, queue, disposable, drain)) {
                        return
                    }

                    if (empty) {
                        // drain.f(-missed) subtracts the requests handled so far. A result of 0
                        // lets the loop exit; a non-zero result means more requests came in, so
                        // the loop runs again.
                        missed = drain.f(-missed)
                        if (missed == 0) {
                            return
                        }
                        break
                    }
                    drain.a(observer, item)
                }
            }
        }

        // A null array writes nothing; otherwise the strings go inside a sized section.
        @JvmStatic
        fun writeStringArray(
            parcel: Parcel,
            id: Int,
            ss: Array<String>?
        ) {
            if (ss == null) {
                return
            }
            val beginParcelSection = beginParcelSection(parcel, id)
            parcel.writeStringArray(ss)
            writeSectionSize(parcel, beginParcelSection)
        }

        // ORs bits 0 to 7 of first xor second into bit 0. The result is 1 when the low 8 bits of
        // both values match and 0 otherwise. For example, (0x1FF, 0x0FF) gives 1, and (3, 1) gives
        // 0.
        @JvmStatic
        fun xorBitParity(first: Int, second: Int): Int {
            val diff = first xor second
            var bits = 0
            for (shift in 0..7) {
                bits = bits or (diff shr shift)
            }
            return (bits xor 1) and 1
        }

        // A null list writes nothing; otherwise the list goes inside a sized section.
        @JvmStatic
        fun writeStringList(parcel: Parcel, id: Int, list: List<String>?) {
            if (list == null) {
                return
            }
            val beginParcelSection = beginParcelSection(parcel, id)
            parcel.writeStringList(list)
            writeSectionSize(parcel, beginParcelSection)
        }

        // Returns null when the finder has no result for classId; otherwise it returns the
        // result's g.
        @JvmStatic
        fun getKotlinClassHeader(finder: ao.x_2, classId: ho.b_2, jvmMetadataVersion: go.g_2): ao.b0_2? {
            val result =
                (finder as on.d_2).b(classId, jvmMetadataVersion)
                    ?: return null

            return result.g
        }

        // Inside one section it writes the element count and then each element. A null entry is a
        // single int 0; any other entry is written by writeParcelable with its own size prefix.
        @JvmStatic
        fun writeParcelableArray(
            parcel: Parcel,
            id: Int,
            parcelables: Array<Parcelable?>?,
            flags: Int
        ) {
            if (parcelables == null) {
                return
            }

            val beginParcelSection = beginParcelSection(parcel, id)

            val length = parcelables.size
            parcel.writeInt(length)

            for (index in 0 until length) {
                val parcelable = parcelables[index]
                // A null entry is written as a lone 0, so the reader must check this int before
                // expecting a payload.
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    writeParcelable(parcel, parcelable, flags)
                }
            }

            writeSectionSize(parcel, beginParcelSection)
        }

        // Puts the names from every element into one set, where duplicates collapse. If any
        // element's d() is null, the whole result is null and names gathered so far are dropped.
        // An empty iterable gives an empty set.
        @JvmStatic
        fun flattenSets(iterable: Iterable<ro.m_2>): HashSet<Any?>? {
            val result = HashSet<Any?>()
            for (element in iterable) {
                val names = element.d() as Iterable<*>?
                if (names == null) return null
                names.toCollection(result)
            }
            return result
        }

        // Same layout as writeParcelableArray, but every element is written with flags 0.
        @JvmStatic
        fun writeParcelableList(parcel: Parcel, id: Int, list: List<Parcelable?>?) {
            if (list == null) {
                return
            }

            val beginParcelSection = beginParcelSection(parcel, id)
            val size = list.size
            parcel.writeInt(size)

            for (index in 0 until size) {
                val parcelable = list[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    writeParcelable(parcel, parcelable, 0)
                }
            }

            writeSectionSize(parcel, beginParcelSection)
        }

        // Masking with 0xFF stops sign extension, so byte -23 becomes char 233 ('é') and not a
        // negative code.
        @JvmStatic
        fun bytesToLatin1String(bs: ByteArray): String {
            val length = bs.size

            val chars = CharArray(length)

            for (i in 0 until length) chars[i] = (bs[i].toInt() and 0xFF).toChar()

            return String(chars)
        }

        // Maps 0 to 9 to the next number and every other value to 0. For example, 9 gives 10,
        // while 10 and -1 give 0.
        @JvmStatic
        fun plusOneOrZero(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                else -> 0
            }
        }

        // A null future is rejected with NullPointerException before wrapping.
        @JvmStatic
        fun wrapFuture(future: Future<Any?>?): wk.c_2 {
            if (future == null) {
                throw NullPointerException("future is null")
            }
            return wk.c_2(future)
        }

        // Writes a header with id in the low 16 bits and all high 16 bits set, followed by a zero
        // placeholder. It returns the position after the placeholder, which the caller must pass
        // to writeSectionSize once the payload is written.
        @JvmStatic
        fun beginParcelSection(parcel: Parcel, id: Int): Int {
            parcel.writeInt(id or -65536)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        // Decodes UTF-8 in two passes. The first pass sizes the char array and the second fills
        // it. A 4-byte sequence becomes two chars (a surrogate pair). Input must be well-formed: a
        // sequence cut short reads past the end of the array and throws.
        @JvmStatic
        fun decodeUtf8(bs: ByteArray): String {
            var charCount = 0
            var offset = 0

            // first pass counts the chars, a 4-byte sequence needs two
            while (offset < bs.size) {
                charCount++

                val lead = bs[offset].toInt()

                // The top nibble of the lead byte gives the length: 0xF_ means 4 bytes, 0xE_ means
                // 3, 0xC_ or 0xD_ mean 2, and anything else means 1. Both passes must agree on
                // these lengths, or the char count and the writes will not match.
                when (lead and 240) {
                    240 -> {
                        charCount++
                        4
                    }
                    224 -> 3
                    in 192..223 -> 2
                    else -> 1
                }.let { offset += it }
            }

            val chars = CharArray(charCount)

            var position = 0

            var charIndex = 0

            while (position < bs.size) {
                val lead = bs[position].toInt()

                val decoded =
                    when (lead and 240) {
                        // For example, F0 9F 98 80 gives 0x1F600. Subtracting 0x10000 leaves
                        // 0xF600, so the high surrogate is 0xD800 or 0x3D = D83D and the low one
                        // is 0xDC00 or 0x200 = DE00.
                        240 -> {
                            val codePoint =

                                (

                                    (

                                        (

                                            ((lead and 7) shl 18) or
                                                ((bs[position + 1].toInt() and 0x3f) shl 12)
                                            ) or
                                            ((bs[position + 2].toInt() and 0x3f) shl 6)
                                        ) or
                                        (bs[position + 3].toInt() and 0x3f)

                                    ) - 0x10000

                            chars[charIndex++] = (0xd800 or (codePoint shr 10)).toChar()

                            Pair(4, (0xdc00 or (codePoint and 0x03ff)).toChar())
                        }

                        in 224..239 ->

                            Pair(
                                3,
                                (((lead and 15) shl 12) or ((bs[position + 1].toInt() and 63) shl 6) or (bs[position + 2].toInt() and 63))
                                    .toChar(),
                            )

                        in 208..223 ->

                            Pair(
                                2,
                                (((lead and 31) shl 6) or (bs[position + 1].toInt() and 63))
                                    .toChar(),
                            )

                        in 192..223 ->

                            Pair(
                                2,
                                (((lead and 31) shl 6) or (bs[position + 1].toInt() and 63))
                                    .toChar(),
                            )

                        else -> {
                            // Lead bytes outside the multi-byte ranges, continuation bytes
                            // included, become the char with the same value from 0 to 255.
                            Pair(1, (lead and 0xff).toChar())
                        }
                    }

                chars[charIndex] = decoded.second

                position += decoded.first

                charIndex++
            }

            return String(chars)
        }

        // Returns an empty bundle unless the xh_2.i2 flag reads true. Callers must pass at least
        // two pairs, because the loop indexes pairs[0] and pairs[1] directly.
        @JvmStatic
        fun createBundle(vararg pairs: Pair<String, Long>): Bundle {
            val bundle = Bundle()

            val flag: oh_2 = xh_2.i2

            if (zzbe.zzc().a(flag) as Boolean) {
                // Only the first two pairs are read. A pair with an empty key, or a value of zero
                // or less, is left out.
                for (index in 0 until 2) {
                    val pair = pairs[index]
                    if (!TextUtils.isEmpty(pair.first) && pair.second > 0L) {
                        bundle.putLong(pair.first, pair.second)
                    }
                }
            }

            return bundle
        }

        // The lookup counterpart of minusKey. For an mm.b_2 key, it returns whatever key.b maps
        // the element to, but only when the key matches. For other keys, it returns the element
        // only for ContinuationInterceptor.Key and returns null for anything else.
        @JvmStatic
        fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            if (key !is mm.b_2) {
                return if (ContinuationInterceptor.Key === key) element else null
            }
            val elementKey = element.key
            if (elementKey === key || key.c === elementKey) {
                val invoke = key.b.invoke(element) as CoroutineContext.Element?

                if (invoke is CoroutineContext.Element) {
                    return invoke
                }
            }
            return null
        }

        // Zero is allowed; only negative values fail, and the message names the argument and its
        // value.
        @JvmStatic
        fun requireNonNegative(value: Int, name: String) {
            require(value >= 0) {
                "$name cannot be negative but was: $value"
            }
        }

        // The activity version of createFragmentComponent. Here the entry point yields the
        // component directly through a(), with no .b step.
        @JvmStatic
        fun createActivityComponent(
            activity: ComponentActivity,
            delegateFactory: ViewModelProvider.Factory
        ): hi.f_2 {
            val activityComponent =
                (c0_2.D(DefaultViewModelFactories.ActivityEntryPoint::class.java, activity) as tg.d_2).a()

            return hi.f_2(
                activityComponent.d as Set<Any>,
                Objects.requireNonNull(delegateFactory),
                activityComponent.c as ViewModelComponentBuilder
            )
        }

        // The Long version of requireNonNegative: zero passes, and any negative value throws
        // IllegalArgumentException.
        @JvmStatic
        fun checkNonNegativeLong(value: Long, name: String) {
            require(value >= 0) {
                "$name ($value) must be >= 0"
            }
        }

        // Gets the bound receiver that the property accessors pass along, from the container's k
        // and its descriptor, through ws.f_2.d.
        @JvmStatic
        fun getPropertyReceiver(property: d1_2): Any? {
            val container = property.w()
            val descriptor = container.s()
            return ws.f_2.d(
                container.k,
                descriptor,
            )
        }

        // Checked once per process; later calls return the stored answer and never query the
        // package manager again.
        @JvmStatic
        fun hasCloudFeature(context: Context): Boolean {
            if (isCloudFeature == null) {
                isCloudFeature =
                    context.packageManager.hasSystemFeature("cn.google")
            }
            return isCloudFeature!!
        }
    }
}
