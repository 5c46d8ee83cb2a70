package httppipeline;

/**
 * Saves the state of PipelineStages.process across a suspension; L$0 keeps the stages object.
 */
public final class ProcessContinuation extends om.c_2 {
    public PipelineStages L$0;
    public Object result;
    public int label;
    public final PipelineStages this$0;

    public ProcessContinuation(PipelineStages pipelineStages, mm.f_2 completion) {
        super(completion);
        this.this$0 = pipelineStages;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspension
        this.label |= Integer.MIN_VALUE;
        // Resuming calls process again with this same continuation.
        return this.this$0.process(this);
    }
}
