package httppipeline;

/**
 * Saves the state of PipelineStages.join so it can resume after suspending; L$0 keeps the stages
 * object.
 */
public final class JoinContinuation extends om.c_2 {
    public PipelineStages L$0;
    public Object result;
    public int label;
    public final PipelineStages this$0;

    public JoinContinuation(PipelineStages pipelineStages, mm.f_2 completion) {
        super(completion);
        this.this$0 = pipelineStages;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspension
        this.label |= Integer.MIN_VALUE;
        return this.this$0.join(this);
    }
}
