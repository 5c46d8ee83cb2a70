/*
 * Holds the input channel, the output channel and the close signal passed to the constructor, and
 * has no logic of its own.
 */
package httppipeline;

public final class PipelineChannels {
    public final jp.c1_2 inputChannel;
    public final jp.c1_2 outputChannel;
    public final jp.f0_2 closeSignal;

    public PipelineChannels(
            jp.t1_2 inputJob,
            jp.t1_2 outputJob,
            jp.r_2 closeSource) {
        this.inputChannel = inputJob;
        this.outputChannel = outputJob;
        this.closeSignal = closeSource;
    }
}
