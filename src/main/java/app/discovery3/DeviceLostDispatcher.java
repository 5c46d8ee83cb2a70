package app.discovery3;

import app.task.TaskExecutor;

import app.task.ThreadUtils;

import discovery.DiscoveryManager2;

/** A dispatcher task that take device lost event from a queue and make another call to confirm */
public final class DeviceLostDispatcher extends Thread {
    static final String LOG_TAG = "DeviceLostTaskDispatcher";

    // The parent
    public final DiscoveryManager2 connector;

    // The device verifier
    public final DeviceLostVerifier lostVerifier;

    // Executor for the verification tasks
    public final TaskExecutor listener;

    /**
     * Constructor for DeviceLostTaskDispatcher
     *
     * @param connector
     *            Parent discovery manager
     */
    public DeviceLostDispatcher(final DeviceLostVerifier verifier, final DiscoveryManager2 connector, final TaskExecutor listener) {
        super(ThreadUtils.threadGroup, DeviceLostDispatcher.LOG_TAG);
        this.lostVerifier = verifier;
        this.connector = connector;
        this.listener = listener;
    }

    @Override
    public final void run() {
        while (!Thread.currentThread().isInterrupted()) {
            // If the queue has none expired event wait until the next up
            final DeviceLostVerifier lostVerifier = this.lostVerifier;
            DelayedDeviceCheck notification;
            {
                DelayedDeviceCheck ret = null;
                try {
                    // DelayQueue.take() blocks until the earliest entry's trigger time has passed,
                    // so each check runs no sooner than its delay.
                    ret = (DelayedDeviceCheck) lostVerifier.queue.take();
                } catch (InterruptedException e) {
                    com.facebook.internal.i_2.b(DeviceLostVerifier.LOG_TAG, "Interrupted while waiting for next task", null);
                }
                notification = ret;
            }
            // Only an interrupt during take() yields null. Catching it clears the interrupt flag,
            // so the break is what stops the thread.
            if (notification == null) {
                break;
            }

            // Task can be dropped if there is no listener. So move on.
            {
                final TaskExecutor listener = this.listener;
                boolean initialized = false;
                synchronized (listener) {
                    initialized = listener.initialized;
                }
                // When the executor is not initialized the entry is dropped and not put back, so
                // that device and channel get no further lost check.
                if (initialized) {
                    final DeviceLostTask newTask = new DeviceLostTask(this, notification);
                    listener.enqueue(newTask);
                } else {
                    continue;
                }
            }
        }
    }
}
