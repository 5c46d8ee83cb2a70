// Stand-in for a listener set's event queue: events wait until flush hands them on (no listener is
// registered in this build, so flushing empties the queue).
package listeners;

import java.util.ArrayDeque;

public class ListenerQueue {
    private final ArrayDeque<Object[]> pending = new ArrayDeque<>();

    public void enqueue(int event, Object action) {
        pending.add(new Object[] {event, action});
    }

    public void flush() {
        pending.clear();
    }
}
