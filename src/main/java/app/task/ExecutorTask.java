/*
 * Runnable wrapper that TaskExecutor submits. run appends the task's id and name to the thread
 * name and calls owner.v(this) before doWork. Whether or not doWork fails, it then calls
 * owner.u(this) and restores the thread name. Exceptions from doWork or from the closing call are
 * logged, not rethrown.
 */
package app.task;

import android.support.v4.media.e_2;

import com.facebook.internal.i_2;

public class ExecutorTask implements Runnable {
    public Runnable body;
    public String name;
    public int id;
    public String tag;
    public e_2 owner;

    public ExecutorTask(String name, Runnable body) {
        this.body = body;
        this.name = name;
    }

    /**
     * The int argument is ignored; with no body, doWork does nothing unless a subclass overrides
     * it.
     */
    public ExecutorTask(int i) {
        this.name = "TUdpReader-Receive";
    }

    public ExecutorTask(Runnable body) {
        this.body = body;
    }

    public void doWork() {
        Runnable task = this.body;
        if (task != null) {
            task.run();
        }

    }

    /**
     * Empty here; TaskExecutor.shutdown calls it on each task still listed as pending.
     */
    public void cancel() {
    }

    /**
     * Returns "_" plus the name, or "" when name is null. The result is never null, so
     * restoreThreadName always takes its logging branch.
     */
    public final String suffix() {
        String result;
        if (this.name == null) {
            result = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('_');
            builder.append(this.name);
            result = builder.toString();
        }

        return result;
    }

    public final void run() {
        // For example, id 5 and name "scan" make the thread name gain "(#5_scan)".
        String previousName = ThreadUtils.renameThread("#" + this.id + this.suffix());

        try {
            try {
                e_2 holder = this.owner;
                if (holder != null) {
                    holder.v(this);
                }

                this.doWork();
            } catch (Exception e) {
                i_2.c(this.tag, "Exception when executing task with ID :" + this.id, e);
                e_2 holder = this.owner;
                if (holder != null) {
                    i_2.c(((TaskExecutor) holder.c).tag, "Error executing task :" + this.id + ". Error Code :" + 0, null);
                }
            }
        } finally {
            try {
                e_2 holder = this.owner;
                if (holder != null) {
                    holder.u(this);
                }
            } catch (Exception e) {
                i_2.c(this.tag, "Exception when completing task with ID :" + this.id, e);
            }

            ThreadUtils.restoreThreadName(this.suffix(), previousName);
        }
    }
}
