/*
 * Pipeline configuration; its mutable timeoutSeconds field defaults to 45.
 */
package httppipeline;

public final class PipelineConfig extends qj.f_2 {

    public int timeoutSeconds = 45;
}
