package httppipeline;

/**
 * Saves the state of PipelineStages.handle; L$0 and the byte array in L$1 survive suspension.
 */
public final class HandleContinuation extends om.c_2 {
    public Object L$0;
    public byte[] L$1;
    public Object result;
    public int label;
    public final PipelineStages this$0;

    public HandleContinuation(PipelineStages pipelineStages, mm.f_2 completion) {
        super(completion);
        this.this$0 = pipelineStages;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspension
        this.label |= Integer.MIN_VALUE;
        // On resumption handle receives null as its first argument.
        return this.this$0.handle(null, this);
    }
}
