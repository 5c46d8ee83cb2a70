package listeners;

public class ListenerQueue {
}
