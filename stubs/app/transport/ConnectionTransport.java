package app.transport;

public class ConnectionTransport {
}
