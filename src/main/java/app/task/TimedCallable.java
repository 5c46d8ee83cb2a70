/*
 * Callable wrapper. When called, it passes the microseconds since its creation to i_2.h under a
 * fixed key with ADD_TIMER. It then runs the delegate with the thread name tagged by the label,
 * restoring the name afterwards even when the delegate throws.
 */
package app.task;

import com.facebook.internal.i_2;

import java.util.concurrent.Callable;

public final class TimedCallable implements Callable {
    public final String metricName;
    public final Callable delegate;
    public final String label;
    public final long createdMicros;
    public final long offset;

    public TimedCallable(String name, Callable delegate) {
        this.metricName = "WHISPERLINK_THREADPOOL_TASK_TIME_TO_RUN_";
        this.offset = 0L;
        this.label = name;
        this.delegate = delegate;
        // Creation time in microseconds; offset is always 0, so the value passed is the whole
        // wait.
        this.createdMicros = System.nanoTime() / 1000L;
    }

    public final Object call() throws Exception {
        long nowMicros = System.nanoTime() / 1000L;
        i_2.h(this.metricName, TimerEvent.ADD_TIMER, (double) (nowMicros - this.createdMicros - this.offset));
        String threadName = this.label;
        String prevName = ThreadUtils.renameThread(threadName);

        Object result;
        try {
            result = this.delegate.call();
        } finally {
            ThreadUtils.restoreThreadName(threadName, prevName);
        }

        return result;
    }
}
