/*
 * Names each thread "WP_<pool number>_<prefix>_<thread number>" and places it in
 * ThreadUtils.threadGroup. Pool numbers start at 1 across all factories; thread numbers start at 0
 * within one factory.
 */
package app.task;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolCounter = new AtomicInteger(0);
    public final AtomicInteger threadCounter = new AtomicInteger(0);
    public final String namePrefix;

    public NamedThreadFactory(String prefix) {
        this.namePrefix = "WP_" + poolCounter.incrementAndGet() + "_" + prefix + "_";
    }

    public final Thread newThread(Runnable task) {
        Thread thread = new Thread(ThreadUtils.threadGroup, task, this.namePrefix + threadCounter.getAndIncrement());
        return thread;
    }
}
