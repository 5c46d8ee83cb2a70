/*
 * Three shared, named constants for request handling, the HTTP pipeline and its writer.
 */
package httppipeline;

public abstract class PipelineDispatchers {

    public static final jp.a0_2 REQUEST_HANDLER = new jp.a0_2("request-handler");
    public static final jp.a0_2 HTTP_PIPELINE = new jp.a0_2("http-pipeline");
    public static final jp.a0_2 HTTP_PIPELINE_WRITER = new jp.a0_2("http-pipeline-writer");
}
