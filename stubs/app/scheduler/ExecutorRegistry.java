// Stand-in for RxJava's scheduler pool registry (the scheduler's name for it): every single-thread
// executor a scheduler worker makes is recorded here.
package app.scheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorRegistry {
    public static final Map<ScheduledThreadPoolExecutor, ScheduledExecutorService> executors = new ConcurrentHashMap<>();

    private ExecutorRegistry() {
    }
}
