package app.callback;

public class ConnectionCallback {
}
