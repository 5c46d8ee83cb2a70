/*
 * Runnable with two modes chosen by constructor. Mode 0 passes to i_2.h how long it waited before
 * running, then runs the body with the thread name tagged by token. Mode 1 runs the body and,
 * unless the slot is disposed, reschedules itself so runs stay on a grid of start plus count times
 * period. It restarts that grid when the clock moves outside the tolerance.
 */
package app.task;

import app.rx.disposable.DisposableSlot;
import app.rx.disposable.Disposables;
import app.rx.scheduler.Explorer;
import app.rx.scheduler.Scheduler;

import com.facebook.internal.i_2;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

// In periodic mode (mode 1) startTime holds the last scheduler time, lastTimeMicros the period,
// periodNanos the start time and count the number of runs, all in nanoseconds.
public final class TimedTask implements Runnable {
    public final int mode;
    public long startTime;
    public final Serializable key;
    public final Object token;
    public final Runnable body;
    public long periodNanos;
    public long count;
    public long lastTimeMicros;

    public TimedTask(long startTime, long delay, Runnable body, String key, String token) {
        this.mode = 0;
        this.startTime = startTime;
        this.key = key;
        this.token = token;
        this.body = body;
        // Mode 0 subtracts count from the measured wait: startTime on the first run, this delay on
        // later ones. With 0 and 0, as ThreadUtils passes, a task created at 1000 µs and run at
        // 1500 µs reports 500.
        this.periodNanos = delay;
        this.lastTimeMicros = System.nanoTime() / 1000L;
        this.count = this.startTime;
    }

    public TimedTask(Scheduler scheduler, long periodNanos, Runnable body, long startTime, DisposableSlot slot, long lastTimeMicros) {
        this.mode = 1;
        this.token = scheduler;
        this.body = body;
        this.key = slot;
        this.lastTimeMicros = lastTimeMicros;
        this.startTime = startTime;
        this.periodNanos = periodNanos;
    }

    public final void run() {
        int mode = this.mode;
        Runnable body = this.body;
        Object token = this.token;
        Serializable key = this.key;
        switch (mode) {
            case 0: {
                long nowMicros = System.nanoTime() / 1000L;
                i_2.h((String) key, TimerEvent.ADD_TIMER, (double) (nowMicros - this.lastTimeMicros - this.count));
                String threadTag = (String) token;
                String previousName = ThreadUtils.renameThread(threadTag);

                try {
                    body.run();
                } finally {
                    ThreadUtils.restoreThreadName(threadTag, previousName);
                    // Updated even when the body throws, so the next run measures from this run's
                    // end.
                    this.lastTimeMicros = System.nanoTime() / 1000L;
                    this.count = this.periodNanos;
                }

                return;
            }
            default: {
                // An exception from the body leaves the method before rescheduling, which ends the
                // periodic runs.
                body.run();
                DisposableSlot slot = (DisposableSlot) key;
                if (!slot.isDisposed()) {
                    Scheduler scheduler = (Scheduler) token;
                    TimeUnit unit = TimeUnit.NANOSECONDS;
                    long now = Scheduler.now(unit);
                    long tolerance = Explorer.DRIFT_TOLERANCE_NANOS;
                    long lastNow = this.startTime;
                    long nextTime;
                    if (now + tolerance >= lastNow) {
                        long period = this.lastTimeMicros;
                        if (now < lastNow + period + tolerance) {
                            // Example with start 0, period 100, count 2, last time 200 and now
                            // 203: count becomes 3 and the next run is at 300, 97 after now.
                            nextTime = (++this.count) * period + this.periodNanos;
                        } else {
                            // The clock jumped forward: restart the schedule from now
                            nextTime = now + period;
                            // Example with last time 200, now 1000, period 100, count 2 and
                            // tolerance below 700: the next run is at 1100, count becomes 3 and
                            // start becomes 800, so later runs fall at 1200 and 1300.
                            this.periodNanos = nextTime - period * (++this.count);
                        }
                    } else {
                        // The clock went backwards: restart the schedule from now
                        long period = this.lastTimeMicros;
                        nextTime = now + period;
                        this.periodNanos = nextTime - period * (++this.count);
                    }

                    this.startTime = now;
                    // startTime keeps this clock reading for the next comparison, and the new
                    // schedule's handle replaces the old one in slot.
                    Disposables.replace(slot, scheduler.schedule(this, nextTime - now, unit));
                }

                return;
            }
        }
    }
}
