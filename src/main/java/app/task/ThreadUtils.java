/*
 * Shared thread infrastructure: a thread group, a cached worker pool and a single-thread
 * scheduler, plus helpers that tag the current thread's name. renameThread and restoreThreadName
 * work as a pair: the first returns the name that the second puts back. runOnMainThread and
 * runInPool wrap the runnable in a TimedTask with zero offsets.
 */
package app.task;

import com.facebook.internal.i_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public abstract class ThreadUtils {
    public static final ThreadGroup threadGroup = new ThreadGroup("WPThreadGroup");
    public static final ExecutorService workerPool = Executors.newCachedThreadPool(new NamedThreadFactory("WPWorker"));
    public static final ScheduledExecutorService mainScheduler = Executors.newScheduledThreadPool(1, new NamedThreadFactory("WhisperPlayMainThread"));

    /**
     * tag only decides whether an End line is logged; the name is reset to previousName either
     * way.
     */
    public static void restoreThreadName(String tag, String previousName) {
        Thread current = Thread.currentThread();
        if (tag != null) {
            i_2.b("ThreadUtils", "End " + current.getName() + " isInterrupted=" + current.isInterrupted(), null);
            Thread.currentThread().setName(previousName);
            return;
        }

        Thread.currentThread().setName(previousName);
    }

    public static void runOnMainThread(String tag, Runnable runnable) {
        TimedTask task = new TimedTask(0L, 0L, runnable, "WHISPERLINK_MAIN_THREAD_TASK_TIME_TO_RUN_", tag);
        mainScheduler.execute(task);
    }

    public static void runInPool(String tag, Runnable runnable) {
        TimedTask task = new TimedTask(0L, 0L, runnable, "WHISPERLINK_THREADPOOL_TASK_TIME_TO_RUN_", tag);
        workerPool.execute(task);
    }

    public static String renameThread(String tag) {
        String oldName = Thread.currentThread().getName();
        if (tag != null) {
            // For example, thread "WP_1_WPWorker_0" with tag "sync" becomes
            // "WP_1_WPWorker_0(sync)"; a null tag leaves the name unchanged.
            Thread.currentThread().setName(oldName + "(" + tag + ")");
            i_2.b("ThreadUtils", "Start " + Thread.currentThread().getName(), null);
        }

        return oldName;
    }
}
