package app.scheduler;

/**
 * A pool of {@link ComputationScheduler} workers handed out in a round-robin fashion.
 */
public final class RoundRobinPool {

    public final ComputationScheduler[] workers;
    public final int size;

    public long counter;

    /**
     * Each of the maxThreads workers gets its own single-thread executor. A negative count throws
     * NegativeArraySizeException.
     */
    public RoundRobinPool(int maxThreads) {
        this.size = maxThreads;
        this.workers = new ComputationScheduler[maxThreads];
        for (int i = 0; i < maxThreads; i++) {
            workers[i] = new ComputationScheduler(FixedPoolScheduler.threadFactory);
        }
    }

    /**
     * Returns the next {@link ComputationScheduler} worker from the pool, or the
     * empty-pool worker when the pool has no workers.
     * <p>
     * Note that there is no synchronization thus calling this method concurrently
     * needs to be synchronized externally.
     *
     * @return the next worker of the pool of workers
     */
    public ComputationScheduler nextWorker() {
        int size = this.size;
        // An empty pool always hands out the one shared emptyPoolWorker.
        if (size == 0) {
            return FixedPoolScheduler.emptyPoolWorker;
        }
        // With size 3, counter values 0 to 4 yield workers 0, 1, 2, 0, 1.
        int idx = (int) (counter++ % size);
        return workers[idx];
    }
}
