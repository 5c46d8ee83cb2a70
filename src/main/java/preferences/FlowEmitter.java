package preferences;

import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * CollectorFlow's collector for modes 0 and 1: each Preferences snapshot becomes the value stored
 * under key, or defaultValue when the key is absent, and goes on to the downstream collector.
 */
public final class FlowEmitter implements FlowCollector {
    public final FlowCollector downstream;
    public final Preferences.Key key;
    public final Object defaultValue;
    public final int mode;

    public FlowEmitter(FlowCollector downstream, Preferences.Key key, Object defaultValue, int mode) {
        this.downstream = downstream;
        this.key = key;
        this.defaultValue = defaultValue;
        this.mode = mode;
    }

    /**
     * Label 0 maps and emits; a suspended emit resumes through FlowEmitContinuation at label 1,
     * which only finishes.
     */
    @Override
    public final Object emit(Object value, Continuation completion) {
        FlowEmitContinuation frame;
        if (completion instanceof FlowEmitContinuation
                && (((FlowEmitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (FlowEmitContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FlowEmitContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                Object stored = ((Preferences) value).get(key);
                frame.label = 1;
                if (downstream.emit(stored != null ? stored : defaultValue, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
