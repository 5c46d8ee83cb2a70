/*
 * Wraps an upstream Flow and, on each collect, sends the upstream values to an emitter chosen by
 * mode. Modes 0 and 1 build a FlowEmitter from a preference key and an options value, while any
 * other mode builds a StreamEmitter from a byte stream and a stream source. The wrapper keeps no
 * state beyond its four constructor values, so every collection gets a new emitter wrapping the
 * caller's collector.
 */
package preferences;

import app.network2.StreamEmitter;
import app.streams.StreamSource;

import androidx.datastore.preferences.core.Preferences;

import java.io.ByteArrayOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorFlow implements Flow {
    /**
     * Only 0 and 1 are told apart; every other value, negative ones included, takes the stream
     * branch.
     */
    public final int mode;
    public final Flow source;
    public final Object payload;
    public final Object options;

    public CollectorFlow(
            Flow source,
            Object payload,
            Object options,
            int mode) {
        this.mode = mode;
        this.source = source;
        this.payload = payload;
        this.options = options;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        Object result;
        // payload and options must match the mode's casts, or a ClassCastException follows: an
        // Preferences.Key for modes 0 and 1, otherwise a ByteArrayOutputStream and a StreamSource.
        switch (this.mode) {
            case 0:
                result = source.collect(new FlowEmitter(collector, (Preferences.Key) payload, options, 0), completion);
                // The suspension marker is passed through so the caller suspends too; any other
                // upstream result becomes Unit.INSTANCE.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) { return result;
                } else { return Unit.INSTANCE;
                }

            case 1:
                // Mode 1 differs from mode 0 only in the mode value passed on to FlowEmitter.
                result = source.collect(new FlowEmitter(collector, (Preferences.Key) payload, options, 1), completion);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                } else { return Unit.INSTANCE;
                }

            default:
                result = source.collect(new StreamEmitter(collector, (ByteArrayOutputStream) payload, (StreamSource) options), completion);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                } else { return Unit.INSTANCE;
                }
        }
    }
}
