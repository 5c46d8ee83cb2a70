// Stand-in for RxJava's unbounded single-producer queue under its shrinker name; hands on to RxJava's
// SpscLinkedArrayQueue.
package gl;

import io.reactivex.internal.queue.SpscLinkedArrayQueue;

public final class d_2 implements bl.e_2 {
    private final SpscLinkedArrayQueue<Object> queue;

    public d_2(int capacity) {
        queue = new SpscLinkedArrayQueue<>(capacity);
    }

    @Override
    public boolean offer(Object value) {
        return queue.offer(value);
    }

    @Override
    public Object poll() {
        return queue.poll();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }
}
