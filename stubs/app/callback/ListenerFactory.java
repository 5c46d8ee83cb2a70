package app.callback;

public class ListenerFactory {
}
