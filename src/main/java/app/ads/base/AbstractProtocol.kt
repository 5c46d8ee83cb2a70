/*
 * Holds one untyped target plus an integer kind, and each group of methods reads target as a
 * different type: a keyframe list, a pool queue of chunks, a text direction algorithm, a
 * serializer, or an AppComponents bundle. The constructor chosen decides what target is, so
 * callers must use only the accessors that match it, since a mismatched cast throws
 * ClassCastException. Subclasses implement the abstract read and write hooks, plus create(), which
 * supplies chunks when the pool is empty, and defaultIsRtl(), the fallback direction. The class
 * keeps no state beyond target and kind.
 */
package app.ads.base

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.ads.s31
import com.google.android.gms.common.util.Clock
import ae.Record
import errors.DeviceLookupException
import protocol.DecodeException
import br.c_2 as FieldHeader
import br.ListHeader
import br.MapHeader
import channel.EncodeException
import channel.Serializer
import j5.Element
import j6.TextDefaults
import app.platform.ConfigDefaults
import discovery.KeyframeSource
import s9.AppComponents
import s9.AppSettings
import s9.ComponentProvider
import s9.EventScheduler
import s9.Logger2
import s9.MeasurementLogger
import s9.MeasurementSessionUtils
import s9.PreferencesStore
import u5.Chunk
import z3.Keyframe
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Queue

/**
 * Shared base whose [target] is interpreted according to [kind]: a keyframe list,
 * a chunk pool, a direction algorithm, a serializer or the measurement components.
 */
abstract class AbstractProtocol : KeyframeSource, ComponentProvider {
  /**
   * Only toString reads this, printing kind 3 as a list and kind 6 as a Record; the constructors
   * set 2, 4 and 5.
   */
  @JvmField
  var kind: Int

  @JvmField
  val target: Any?

  constructor(target: Any?, kind: Int) {
    // Stores both values as given, without checking that target's type fits kind.
    this.kind = kind
    this.target = target
  }

  constructor() {
    kind = 4
    val characters = TextDefaults.characters
    // The initial capacity of 20 matches the cap that offer enforces.
    target = ArrayDeque<Chunk>(20)
  }

  constructor(components: AppComponents?) {
    kind = 5
    // Fails at construction on null rather than later inside the component getters.
    kotlin.jvm.internal.Intrinsics.checkNotNull(components)
    target = components
  }

  /**
   * toString has no case for kind 2, so it falls back to the default text.
   */
  constructor(pager: ViewPager2?) : this(pager, 2)

  /**
   * This class keeps no cursor or buffer for the codec hooks below; any position state lives in
   * the subclass.
   */
  @Throws(DeviceLookupException::class, IOException::class)
  abstract fun readMessageBegin(): s31?

  @Throws(DecodeException::class, EncodeException::class)
  abstract fun readMessageEnd()

  @Throws(DeviceLookupException::class)
  abstract fun writeMessageBegin(message: s31?)

  @Throws(EncodeException::class)
  abstract fun writeMessageEnd()

  @Throws(EncodeException::class)
  abstract fun writeStructBegin()

  @Throws(EncodeException::class)
  abstract fun writeStructEnd()

  @Throws(DeviceLookupException::class)
  abstract fun writeFieldBegin(field: FieldHeader?)

  @Throws(EncodeException::class)
  abstract fun writeFieldEnd()

  @Throws(EncodeException::class)
  abstract fun writeFieldStop()

  @Throws(DeviceLookupException::class)
  abstract fun writeMapBegin(map: MapHeader?)

  @Throws(EncodeException::class)
  abstract fun writeMapEnd()

  @Throws(DeviceLookupException::class)
  abstract fun writeListBegin(list: ListHeader?)

  @Throws(EncodeException::class)
  abstract fun writeListEnd()

  @Throws(DeviceLookupException::class)
  abstract fun writeBool(b: Boolean)

  @Throws(DeviceLookupException::class)
  abstract fun writeI16(i16: Short)

  @Throws(DeviceLookupException::class)
  abstract fun writeI32(i32: Int)

  @Throws(DeviceLookupException::class)
  abstract fun writeI64(i64: Long)

  @Throws(DeviceLookupException::class)
  abstract fun writeString(str: String?)

  @Throws(DecodeException::class, EncodeException::class)
  abstract fun readStructBegin(): Element?

  @Throws(DecodeException::class, EncodeException::class)
  abstract fun readStructEnd()

  @Throws(DecodeException::class, EncodeException::class)
  fun finishStruct() = readStructEnd()

  /**
   * Unlike the map, list and set begin methods, this one returns a non-null header.
   */
  @Throws(DecodeException::class, EncodeException::class, IOException::class)
  abstract fun readFieldBegin(): FieldHeader

  @Throws(DecodeException::class, EncodeException::class)
  abstract fun readFieldEnd()

  @Throws(DeviceLookupException::class, IOException::class)
  abstract fun readMapBegin(): MapHeader?

  @Throws(DecodeException::class, EncodeException::class)
  abstract fun readMapEnd()

  @Throws(DeviceLookupException::class, IOException::class)
  abstract fun readListBegin(): ListHeader?

  @Throws(DecodeException::class, EncodeException::class)
  abstract fun readListEnd()

  @Throws(DeviceLookupException::class, IOException::class)
  abstract fun readSetBegin(): ListHeader?

  @Throws(DecodeException::class, EncodeException::class)
  abstract fun readSetEnd()

  @Throws(DecodeException::class, EncodeException::class)
  abstract fun readBool(): Boolean

  @Throws(DecodeException::class, EncodeException::class)
  abstract fun readByte(): Byte

  @Throws(DecodeException::class, EncodeException::class)
  abstract fun readI16(): Short

  @Throws(DecodeException::class, EncodeException::class)
  abstract fun readI32(): Int

  @Throws(DecodeException::class, EncodeException::class)
  abstract fun readI64(): Long

  @Throws(DeviceLookupException::class, IOException::class)
  abstract fun readDouble(): Double

  @Throws(DeviceLookupException::class, IOException::class)
  abstract fun readString(): String

  @Throws(DecodeException::class, EncodeException::class, IOException::class)
  abstract fun readBinary(): ByteArray?

  abstract fun create(): Chunk?

  abstract fun defaultIsRtl(): Boolean

  /**
   * These four getters cast target to AppComponents; only preferences and session utils pass
   * through ensureNotNull, while settings and logger2 are returned unchecked.
   */
  fun getSettings(): AppSettings {
    return (target as AppComponents).settings
  }

  fun getLogger2(): Logger2 {
    return (target as AppComponents).logger2
  }

  fun getPreferences(): PreferencesStore {
    val preferences = (target as AppComponents).preferences
    AppComponents.ensureNotNull(preferences)
    return preferences
  }

  fun getSessionUtils(): MeasurementSessionUtils {
    val sessionUtils = (target as AppComponents).sessionUtils
    AppComponents.ensureNotNull(sessionUtils)
    return sessionUtils
  }

  /**
   * Open so subclasses can replace the check; the default resolves the scheduler, runs
   * ensureInitialized on it, then delegates.
   */
  open fun checkOnWorkerThread() {
    val scheduler = (target as AppComponents).scheduler
    AppComponents.ensureInitialized(scheduler)
    scheduler.checkOnWorkerThread()
  }

  /**
   * Unchecked cast: a null target returns null, and element types are not verified.
   */
  final override fun getKeyframes(): List<Any?>? {
    @Suppress("UNCHECKED_CAST")
    return target as List<Any?>?
  }

  final override fun isStatic(): Boolean {
    // No keyframes gives true, one keyframe gives that keyframe's isStatic(), and two or more give
    // false; a null target is not accepted here.
    val keyframes = target as List<*>
    return keyframes.isEmpty() || keyframes.size == 1 && (keyframes[0] as Keyframe).isStatic()
  }

  /** Takes a pooled chunk, or creates a new one when the pool is empty. */
  fun obtain(): Chunk? {
    // poll yields null on an empty queue, which sends the call to create().
    val chunk = (target as Queue<*>).poll() as Chunk?
    return chunk ?: create()
  }

  fun getSerializer(): Serializer? {
    return target as Serializer?
  }

  fun isRtl(count: Int, text: CharSequence?): Boolean {
    // Requires count between 0 and text.length inclusive: for "abc", 3 passes and 4 fails because
    // 3 - 4 < 0.
    if (text == null || count < 0 || text.length - count < 0) {
      throw IllegalArgumentException()
    }
    val algorithm = target as TextDirectionAlgorithm? ?: return defaultIsRtl()
    // Code 0 means right-to-left and 1 means left-to-right; any other code, like a missing
    // algorithm, defers to defaultIsRtl().
    return when (algorithm.checkDirection(count, text)) {
      0 -> true
      1 -> false
      else -> defaultIsRtl()
    }
  }

  /** Returns the chunk to the pool, which keeps at most 20 entries. */
  fun offer(chunk: Chunk?) {
    @Suppress("UNCHECKED_CAST")
    val pool = target as Queue<Chunk?>
    // With 20 entries already pooled the chunk is dropped, not queued; with the ArrayDeque from
    // the no-argument constructor, a null chunk makes offer throw NullPointerException.
    if (pool.size < 20) {
      pool.offer(chunk)
    }
  }

  override fun toString(): String {
    return when (kind) {
      // A list holding 1 and 2 prints values=[1, 2]; an empty list prints no text.
      3 -> {
        val builder = StringBuilder()
        val list = target as List<*>
        if (!list.isEmpty()) {
          builder.append("values=")
          builder.append(Arrays.toString(list.toTypedArray()))
        }
        builder.toString()
      }
      6 -> "[" + (target as Record).toString() + "]"
      else -> super.toString()
    }
  }

  /**
   * In these ComponentProvider overrides, logger and scheduler go through ensureInitialized, while
   * context, clock and config defaults are returned unchecked.
   */
  final override fun getContext(): Context {
    return (target as AppComponents).context
  }

  final override fun getClock(): Clock {
    return (target as AppComponents).clock
  }

  final override fun getConfigDefaults(): ConfigDefaults {
    return (target as AppComponents).configDefaults
  }

  final override fun getLogger(): MeasurementLogger {
    val logger = (target as AppComponents).logger
    AppComponents.ensureInitialized(logger)
    return logger
  }

  final override fun getScheduler(): EventScheduler {
    val scheduler = (target as AppComponents).scheduler
    AppComponents.ensureInitialized(scheduler)
    return scheduler
  }
}
