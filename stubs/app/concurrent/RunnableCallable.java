// Stand-in for the device-link SDK's Runnable-as-Callable adapter: call runs the task and returns null.
package app.concurrent;

import java.util.concurrent.Callable;

public class RunnableCallable implements Callable<Object> {
    public final Runnable task;

    public RunnableCallable(Runnable task) {
        this.task = task;
    }

    @Override
    public Object call() {
        task.run();
        return null;
    }
}
