package app.scheduler;

/** A single-threaded worker of a fixed-size pool. */
public final class ComputationScheduler extends ScheduledExecutorScheduler {
    protected ComputationScheduler() {
        super(null);
    }

    /**
     * Each instance owns one single-thread executor built from the given factory.
     */
    public ComputationScheduler(RxThreadFactory threadFactory) {
        super(threadFactory);
    }
}
