// Stand-in for RxJava's empty disposable under its shrinker name: the handle of a task not scheduled.
package zk;

public enum d_2 implements wk.b_2 {
    INSTANCE;

    @Override
    public void dispose() {
    }
}
