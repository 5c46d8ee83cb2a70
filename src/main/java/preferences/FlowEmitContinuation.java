/*
 * Saved suspension state for FlowEmitter.emit. When resumed, it stores the result, marks the
 * label, and calls emit again with a null value and itself as the continuation.
 */
package preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter this$0;

    public FlowEmitContinuation(FlowEmitter flowEmitter, Continuation completion) {
        super(completion);
        this.this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspension
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
