// Stand-in for RxJava's bounded single-producer queue under its shrinker name; hands on to RxJava's
// SpscArrayQueue.
package gl;

import io.reactivex.internal.queue.SpscArrayQueue;

public final class c_2 implements bl.e_2 {
    private final SpscArrayQueue<Object> queue;

    public c_2(int capacity) {
        queue = new SpscArrayQueue<>(capacity);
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
