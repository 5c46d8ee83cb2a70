/*
 * Adapts each value before passing it to a downstream collector, and kind picks the behavior. Kind
 * 0 forwards the first HingeFeature of a LayoutInfo, 1 wraps a preference string in StoredValue, 2
 * tags byte arrays with ids from an AtomicLong, and 3 runs a suspend callback before forwarding.
 * Any other kind reads values as counts. The type of owner depends on kind and is cast on each
 * emit, so a wrong pairing throws ClassCastException.
 */
package app.flow

import flow.ShareCommand
import flow.ValueCollector
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import prefkeys.PrefKeys
import prefs.PrefSnapshot
import settings.StoredValue
import windowinfo.HingeFeature
import windowinfo.LayoutInfo

class CollectorWrapper : ValueCollector<Any?> {
    @JvmField val kind:Int
    @JvmField val owner:Any?
    @JvmField val downstream:ValueCollector<Any?>

    /**
     * Builds the count-watching variant: kind 4, with the flag that records whether START was
     * sent.
     */
    constructor(started:Ref.BooleanRef, downstream:ValueCollector<Any?>) {
        this.kind = 4
        this.owner = started
        this.downstream = downstream
    }

    constructor(downstream:ValueCollector<Any?>, owner:Any?, kind:Int) {
        this.kind = kind
        this.downstream = downstream
        this.owner = owner
    }

    // Sends START once, on the first positive count
    suspend fun emitIfPositive(it:Int) {
        // Zero or negative counts send nothing and leave the flag unset. The BooleanRef may be
        // shared, so every holder sees the same flag and START goes out once.
        if (it > 0) {
            val started:Ref.BooleanRef = this.owner as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                this.downstream.emit(ShareCommand.START)
            }
        }

    }

    override suspend fun emit(value:Any?) {
        when(this.kind) {
            0 -> {
                val info:LayoutInfo = value as LayoutInfo
                // A LayoutInfo with no HingeFeature emits nothing downstream.
                val feature:HingeFeature = (info.features as Iterable<*>).firstOrNull { it is HingeFeature } as? HingeFeature ?: return
                this.downstream.emit(feature)
            }
            1 -> {
                val snapshot:PrefSnapshot = value as PrefSnapshot
                this.downstream.emit(StoredValue(snapshot.get(PrefKeys.VALUE_KEY) as String?))
            }
            2 -> {
                // The first id is the counter's value plus one, so a counter starting at 0 gives
                // ids 1, 2, 3.
                val id:Long = (this.owner as AtomicLong).incrementAndGet()
                this.downstream.emit(Pair(id, value as ByteArray))
            }
            3 -> {
                (this.owner as suspend (Any?) -> Any?).invoke(value)
                downstream.emit(value)
            }
            else -> emitIfPositive((value as Number).toInt())
        }
    }
}
