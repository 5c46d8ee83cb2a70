// Stand-in for a call of the embedded web server with the jobs of its request and response.
package servercalls

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.cancel

class PipelineCall(val requestJob: CallJob, val responseJob: CallJob) {
    class CallJob(val job: CompletableJob) {
        fun completeWithError(cause: Throwable) {
            job.completeExceptionally(cause)
        }

        fun cancelWith(cause: Throwable) {
            job.cancel(cause.message ?: "cancelled", cause)
        }
    }
}
