// Stand-in for the statics of RxJava's fixed-size (computation) scheduler that its worker pool reads:
// the workers' thread factory and the worker an empty pool hands out.
package app.scheduler;

public final class FixedPoolScheduler {
    public static final RxThreadFactory threadFactory = new RxThreadFactory("RxComputationThreadPool", Thread.NORM_PRIORITY);
    public static final ComputationScheduler emptyPoolWorker = new ComputationScheduler(new RxThreadFactory("RxComputationShutdown", Thread.NORM_PRIORITY));

    static {
        emptyPoolWorker.dispose();
    }

    private FixedPoolScheduler() {
    }
}
