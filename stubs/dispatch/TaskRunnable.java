// Stand-in for a Firebase measurement task under a recovered name (analytics are not served; events
// are dropped): it holds its receiver, app id, event name and parameters, and running it does nothing.
package dispatch;

public class TaskRunnable implements Runnable {
    public final Object receiver;
    public final Object appId;
    public final Object name;
    public final Object params;
    public final int kind;

    public TaskRunnable(Object receiver, Object appId, Object name, Object params, int kind) {
        this.receiver = receiver;
        this.appId = appId;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
