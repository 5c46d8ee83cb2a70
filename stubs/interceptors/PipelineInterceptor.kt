// Stand-in for a shrinker-merged suspend-lambda class of the embedded web server: pipeline
// interceptors selected by kind, with their continuation. The interceptors' own work is not part of
// this build.
package interceptors

class PipelineInterceptor(val kind: Int, val continuation: Any?)
