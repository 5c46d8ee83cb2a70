/*
 * A ScheduledExecutorScheduler with a mutable scheduledTime, which EventLoopWorker sets and
 * DelayedTaskQueue's sweep reads.
 */
package app.scheduler;

public final class ThreadWorker extends ScheduledExecutorScheduler {
    public long scheduledTime;

    public ThreadWorker(RxThreadFactory threadFactory) {
        super(threadFactory);
        this.scheduledTime = 0L;
    }
}
