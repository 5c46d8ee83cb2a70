// Stand-in for the statics of RxJava's cached-thread (I/O) scheduler that its worker pool reads: the
// thread factories of the evictor and of the workers, and the worker handed out once the pool is shut.
package app.scheduler;

public final class CachedPoolScheduler {
    public static final RxThreadFactory evictorThreadFactory = new RxThreadFactory("RxCachedWorkerPoolEvictor", Thread.NORM_PRIORITY);
    public static final RxThreadFactory workerThreadFactory = new RxThreadFactory("RxCachedThreadScheduler", Thread.NORM_PRIORITY);
    public static final ThreadWorker disposedWorker = new ThreadWorker(new RxThreadFactory("RxCachedThreadSchedulerShutdown", Thread.NORM_PRIORITY));

    static {
        disposedWorker.dispose();
    }

    private CachedPoolScheduler() {
    }
}
