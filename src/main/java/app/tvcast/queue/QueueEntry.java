/*
 * Queue node for TaskQueue that pairs an absolute deadline in clock milliseconds with the job that
 * expireEntries cancels once the deadline has passed.
 */
package app.tvcast.queue;

import jobs.JobHandle;

public final class QueueEntry extends io.ktor.util.internal.b_2 implements QueueHandle {
    public final long timeMillis;
    public final JobHandle handle;

    public QueueEntry(long time, TaskContinuation continuation) {
        this.timeMillis = time;
        this.handle = continuation;
    }

    @Override
    public final void dispose() {
        // unlinks this entry from the queue
        this.g();
    }
}
