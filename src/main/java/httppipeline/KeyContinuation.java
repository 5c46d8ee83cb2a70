package httppipeline;

/**
 * Saves the state of PipelineStages.lookup across a suspension.
 */
public final class KeyContinuation extends om.c_2 {
    public PipelineStages L$0;
    public Object result;
    public int label;
    public final PipelineStages this$0;

    public KeyContinuation(PipelineStages pipelineStages, mm.f_2 completion) {
        super(completion);
        this.this$0 = pipelineStages;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws dk.b_2 {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspension
        this.label |= Integer.MIN_VALUE;
        // The key argument is null on resumption, and a dk.b_2 thrown by lookup propagates from
        // here.
        return this.this$0.lookup(null, this);
    }
}
