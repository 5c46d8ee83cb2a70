/*
 * Executor over a fixed-size thread pool that wraps each task in an ExecutorTask. init must run
 * first, since enqueue throws until it does. enqueue numbers each task and attaches the shared
 * callbacks object and tag, and it may reject the task when thread limiting is on. shutdown stops
 * the pool in two timed waits and clears initialized, so init can set up a new pool afterwards.
 */
package app.task;

import android.support.v4.media.e_2;

import com.facebook.internal.i_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskExecutor implements Executor {
    public String tag;
    public ThreadPoolExecutor executor;
    public int maxThreads;
    public boolean limitThreads;
    /**
     * Created by init, then cancelled and dropped by shutdown; this list and activeCount are
     * replaced only while holding lock.
     */
    public ArrayList pendingTasks;
    public AtomicInteger activeCount;
    public e_2 callbacks;
    /**
     * Starts at 1 and rises by one per accepted task; a rejected task takes no id.
     */
    public int nextTaskId;
    public final Object lock;
    public boolean initialized;

    public TaskExecutor(String name) {
        this.tag = "TaskExecutor.";
        this.nextTaskId = 1;
        this.lock = new Object();
        this.executor = null;
        this.initialized = false;
        this.tag = "TaskExecutor." + name;
    }

    public synchronized void enqueue(ExecutorTask task) {
        if (!this.initialized) {
            throw new IllegalStateException("Task Executor not initialized");
        } else {
            Object monitor = this.lock;
            synchronized (monitor) {
                // With limiting on and maxThreads 4, an activeCount of 4 throws
                // RejectedExecutionException before the task gets an id.
                if (this.limitThreads && this.activeCount.get() >= this.maxThreads) {
                    throw new RejectedExecutionException("No free threads for execution. #Threads in use :" + this.activeCount.get() + ". #Total threads :" + this.maxThreads);
                }
            }

            task.id = this.nextTaskId++;
            task.owner = this.callbacks;
            task.tag = this.tag;
            i_2.b(task.tag, "Setting up task# " + task.id + " to execute. #Threads in use :" + this.activeCount.get() + ". #Total threads :" + this.maxThreads, null);
            this.executor.execute(task);
        }
    }

    public final synchronized void execute(Runnable task) {
        this.enqueue(new ExecutorTask(task));
    }

    public final synchronized void executeNamed(String name, Runnable task) {
        this.enqueue(new ExecutorTask(name, task));
    }

    public final synchronized void init(int threadSize, boolean limit) {
        if (this.initialized) {
            i_2.b(this.tag, "Task Executor already initialized. Skipping initialization", null);
        } else {
            ThreadFactory threadFactory = new NamedThreadFactory(this.tag);
            // Core and maximum sizes are both threadSize and the queue is unbounded, so extra
            // tasks wait in the queue. allowCoreThreadTimeOut lets idle threads end after 60
            // seconds.
            ThreadPoolExecutor pool = new ThreadPoolExecutor(threadSize, threadSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
            pool.allowCoreThreadTimeOut(true);
            this.executor = pool;
            this.maxThreads = threadSize;
            Object monitor = this.lock;
            synchronized (monitor) {
                this.pendingTasks = new ArrayList();
                this.activeCount = new AtomicInteger(0);
            }

            this.callbacks = new e_2(this);
            this.initialized = true;
            this.limitThreads = limit;
        }
    }

    /**
     * Both arguments are in milliseconds, and totalWaitMillis counts from the start.
     * shutdown(2000, 5000) waits up to 2 s, cancels pending tasks if threads are still running,
     * then waits up to 3 s more. An interrupt during the first wait skips the second.
     */
    public synchronized void shutdown(long firstWaitMillis, long totalWaitMillis) {
        if (this.executor == null || this.executor.isShutdown()) {
            i_2.g(this.tag, "Executor Service was already shutdown", null);
            return;
        }

        this.executor.shutdown();
        if (firstWaitMillis > 0L) {
            try {
                this.executor.awaitTermination(firstWaitMillis, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                i_2.k(this.tag, "Interrupted waiting for Server termination", e);
                Thread.currentThread().interrupt();
            }
        }

        if (!this.executor.isTerminated()) {
            Object monitor = this.lock;
            synchronized (monitor) {
                ArrayList tasks = this.pendingTasks;
                if (tasks != null && !this.pendingTasks.isEmpty()) {
                    Iterator iterator = this.pendingTasks.iterator();

                    while (iterator.hasNext()) {
                        ((ExecutorTask) iterator.next()).cancel();
                    }
                }

                this.pendingTasks = null;
            }

            totalWaitMillis -= firstWaitMillis;
            if (totalWaitMillis > 0L && !Thread.currentThread().isInterrupted()) {
                try {
                    this.executor.awaitTermination(totalWaitMillis, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    i_2.k(this.tag, "Interrupted waiting for Server termination", e);
                    Thread.currentThread().interrupt();
                }
            }
        }

        // Cleared even when threads are still running after both waits, so the executor can be
        // initialized again.
        this.executor = null;
        this.initialized = false;
    }
}
