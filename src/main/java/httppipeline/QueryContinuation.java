/*
 * Saved suspension state for PipelineStages.query. It keeps the resumed result and a label, along
 * with the stages instance, one object and one flag held across suspension.
 */
package httppipeline;

public final class QueryContinuation extends om.c_2 {
    public PipelineStages L$0;
    public dj.p0_2 L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final PipelineStages this$0;

    public QueryContinuation(PipelineStages pipelineStages, mm.f_2 completion) {
        super(completion);
        this.this$0 = pipelineStages;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspension
        this.label |= Integer.MIN_VALUE;
        return this.this$0.query(false, this);
    }
}
