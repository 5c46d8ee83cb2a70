package httppipeline;

/**
 * Saves the state of PipelineStages.nextStep; resuming re-enters nextStep with this continuation.
 */
public final class NextContinuation extends om.c_2 {
    public PipelineStages L$0;
    public Object result;
    public int label;
    public final PipelineStages this$0;

    public NextContinuation(PipelineStages pipelineStages, mm.f_2 completion) {
        super(completion);
        this.this$0 = pipelineStages;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspension
        this.label |= Integer.MIN_VALUE;
        return this.this$0.nextStep(this);
    }
}
