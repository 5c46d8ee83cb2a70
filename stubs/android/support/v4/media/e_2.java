// Stand-in for a shrinker-merged class (filed under the support media package, not part of it; the
// first commit holds it as TypedHolder): c is the object it was made for, kind which of the merged
// roles it plays. Made with a binding, a field id and a reference queue, c is the binding's weak
// listener for that field, made by TypedHolder. As a task executor's callbacks (made with the
// executor) v and u count a task in and out of the executor's running tasks through TypedHolder's
// task role. Made with the device manager service (kind 18) it is that service's processor; no call
// of it is handled in this build (TypedHolder's processor names its protocol calls otherwise than
// AbstractProtocol, see the README), so process reports each as unsupported.
package android.support.v4.media;

import app.task.ExecutorTask;
import app.task.TaskExecutor;
import app.ads.base.AbstractProtocol;
import app.rpc.ServiceProcessor;

public class e_2 implements ServiceProcessor {
    public Object c;
    public int kind;

    public e_2() {
    }

    public e_2(Object c) {
        this.c = c;
    }

    public e_2(Object c, int kind) {
        this.c = c;
        this.kind = kind;
    }

    /** Made for a binding's observed field: c is its weak listener. */
    public e_2(androidx.databinding.ViewDataBinding binding, int localFieldId, java.lang.ref.ReferenceQueue<?> queue) {
        this.c = new TypedHolder(binding, localFieldId, queue).getTarget();
    }

    /** A task of the executor starts: the holder's task role (TypedHolder.addTask) counts it in. */
    public void v(ExecutorTask task) {
        new TypedHolder((TaskExecutor) c).addTask(task);
    }

    /** A task of the executor ends: the holder's task role (TypedHolder.removeTask) counts it out. */
    public void u(ExecutorTask task) {
        new TypedHolder((TaskExecutor) c).removeTask(task);
    }

    @Override
    public boolean process(AbstractProtocol input, AbstractProtocol output) {
        throw new UnsupportedOperationException("processor kind " + kind);
    }
}
