/*
 * A two-argument suspend block that runs its body straight through without suspending. It passes
 * the stored holder, along with a fixed argument, to a call on that holder, then completes with
 * unit.
 */
package httppipeline;

public final class PipelineStartAction extends om.g_2 implements um.c_2 {
    public final qj.a_2 state;

    public PipelineStartAction(qj.a_2 pipelineHolder, mm.f_2 continuation) {
        super(2, continuation);
        this.state = pipelineHolder;
    }

    @Override
    public final mm.f_2 create(Object obj, mm.f_2 completion) {
        return new PipelineStartAction(this.state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs a new copy built by create rather than this instance, so each call starts
        // fresh. The body's return value is dropped, and unit is returned.
        PipelineStartAction block = (PipelineStartAction) create(scope, (mm.f_2) continuation);
        im.y_2 unit = im.y_2.a;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        nm.a_2 suspendState = nm.a_2.COROUTINE_SUSPENDED;
        u6.d_2.W($result);
        qj.a_2 holder = this.state;
        ((qj.d_2) holder).q.z(com.facebook.appevents.g_2.f, holder);
        return im.y_2.a;
    }
}
